/*
 * Lists a fixed array of strings as numbered rows, using the lv_schedule row layout and the
 * typeface given to the constructor.
 */
package adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import maruti.constitutionofindia.R;

public class AdapterForMcqSet extends BaseAdapter
{

	String[] al_data;
	Activity ACTIVITY;
	Typeface typeface;
	
	public AdapterForMcqSet(Activity ACTIVITY, String[] al_data, Typeface typeface) 
	{
		this.al_data = al_data;
		this.ACTIVITY = ACTIVITY;
		this.typeface = typeface;
	}

	@Override
	public int getCount() {
		return al_data.length;
	}

	@Override
	public Object getItem(int position) {
		return al_data[position];
	}

	@Override
	public long getItemId(int position) {
		// Every row has id 0, so the position is the only way to tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		 View v = ACTIVITY.getLayoutInflater().inflate(R.layout.lv_schedule,null);
         
         TextView txt_main = (TextView) v.findViewById(R.id.txt_lv_schedule_main);

         txt_main.setTypeface(typeface);
         
         // Position 0 with entry "X" shows "1 : X". convertView is ignored, so every call inflates
         // a new row.
         txt_main.setText((position+1) + " : " + al_data[position]);
         
		return v;
	}

}
