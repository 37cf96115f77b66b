/*
 * Lists DataClass entries as two-line rows from lv_parts, with the title above and the description
 * below, both in the constructor's typeface. Each getView call inflates a new row and reads the
 * entry at that position.
 */
package adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import maruti.constitutionofindia.DataClass;
import maruti.constitutionofindia.R;

public class AdapterForParts extends BaseAdapter
{

	ArrayList<DataClass> al_data;
	Activity ACTIVITY;
	/**
	 * Reused across calls, so it holds only the entry of the row last built.
	 */
	DataClass dc;
	Typeface typeface;
	
	public AdapterForParts(Activity ACTIVITY, ArrayList<DataClass> al_data, Typeface typeface) 
	{
		this.al_data = al_data;
		this.ACTIVITY = ACTIVITY;
		this.typeface = typeface;
	}

	@Override
	public int getCount() {
		return al_data.size();
	}

	@Override
	public Object getItem(int position) {
		return al_data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		 View v = ACTIVITY.getLayoutInflater().inflate(R.layout.lv_parts,null);
         
         TextView txt_main = (TextView) v.findViewById(R.id.txt_lv_parts_main);
         TextView txt_sub = (TextView) v.findViewById(R.id.txt_lv_parts_sub);
         
         txt_main.setTypeface(typeface);
         txt_sub.setTypeface(typeface);
         
         dc = al_data.get(position);

         txt_main.setText(dc.getTitle());
         // Removing every newline joins the description's lines with nothing between them, so
         // "a\nb" shows as "ab". A null description throws here.
         txt_sub.setText(dc.getDesc().replace("\n", ""));
         
		return v;
	}

}
