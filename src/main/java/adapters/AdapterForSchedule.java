/*
 * Lists DataClass titles as numbered rows in the lv_schedule layout. It has the same row shape as
 * AdapterForMcqSet but reads from a list of entries instead of a string array.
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

public class AdapterForSchedule extends BaseAdapter
{

	ArrayList<DataClass> al_data;
	Activity ACTIVITY;
	DataClass dc;
	Typeface typeface;
	
	public AdapterForSchedule(Activity ACTIVITY, ArrayList<DataClass> al_data, Typeface typeface) 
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
		 // A new row is inflated on every call, and convertView is not reused.
		 View v = ACTIVITY.getLayoutInflater().inflate(R.layout.lv_schedule,null);
         
         TextView txt_main = (TextView) v.findViewById(R.id.txt_lv_schedule_main);

         txt_main.setTypeface(typeface);
         
         dc = al_data.get(position);
         
         // Only the title is shown, so position 2 with title "T" reads "3 : T".
         txt_main.setText((position+1) + " : " + dc.getTitle());
         
		return v;
	}

}
