/*
 * Shows a list of multiple-choice questions, one row per DataClass entry, with each row inflated
 * fresh from lv_mcq. getView numbers the question from 1, fills the four options and colors them
 * by the stored answer. The list, activity and typeface come from the constructor and are read on
 * every getView call, while the dc field only holds the entry of the latest row.
 */
package adapters;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import maruti.constitutionofindia.DataClass;
import maruti.constitutionofindia.R;

public class AdapterForMcq extends BaseAdapter
{

	ArrayList<DataClass> al_data;
	Activity ACTIVITY;
	/**
	 * Overwritten on each getView call, so it only holds the row being built.
	 */
	DataClass dc;
	Typeface typeface;
	
	public AdapterForMcq(Activity ACTIVITY, ArrayList<DataClass> al_data, Typeface typeface) 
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
		// Every row reports id 0, so callers cannot tell rows apart by id and must use the
		// position.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		 // convertView is never reused, so each call builds a new row and the colors below always
		 // start from the layout's defaults.
		 View v = ACTIVITY.getLayoutInflater().inflate(R.layout.lv_mcq,null);

          
         TextView txt_que = (TextView) v.findViewById(R.id.txt_que_lv_mcq);
         TextView txt_opt_a = (TextView) v.findViewById(R.id.txt_opt_a);
         TextView txt_opt_b = (TextView) v.findViewById(R.id.txt_opt_b);
         TextView txt_opt_c = (TextView) v.findViewById(R.id.txt_opt_c);
         TextView txt_opt_d = (TextView) v.findViewById(R.id.txt_opt_d);
         
         
         txt_que.setTypeface(typeface);
         txt_opt_a.setTypeface(typeface);
         txt_opt_b.setTypeface(typeface);
         txt_opt_c.setTypeface(typeface);
         txt_opt_d.setTypeface(typeface);
         
         // getAns() must not be null or the comparison below throws. The match ignores case, so
         // "A" and "a" both select option a.
         dc = al_data.get(position);
         
         // set color according to ans
         if(dc.getAns().equalsIgnoreCase("a"))
         {
        	 // The option named by the answer gets #119911 and the other three get #991111. An
        	 // answer other than a to d leaves all four at the layout's color.
        	 txt_opt_a.setTextColor(Color.parseColor("#119911"));
        	 txt_opt_b.setTextColor(Color.parseColor("#991111"));
        	 txt_opt_c.setTextColor(Color.parseColor("#991111"));
        	 txt_opt_d.setTextColor(Color.parseColor("#991111"));
         }
         else if(dc.getAns().equalsIgnoreCase("b"))
         {
        	 txt_opt_b.setTextColor(Color.parseColor("#119911"));
        	 txt_opt_a.setTextColor(Color.parseColor("#991111"));
        	 txt_opt_c.setTextColor(Color.parseColor("#991111"));
        	 txt_opt_d.setTextColor(Color.parseColor("#991111"));
         }
         else if(dc.getAns().equalsIgnoreCase("c"))
         {
        	 txt_opt_c.setTextColor(Color.parseColor("#119911"));
        	 txt_opt_b.setTextColor(Color.parseColor("#991111"));
        	 txt_opt_a.setTextColor(Color.parseColor("#991111"));
        	 txt_opt_d.setTextColor(Color.parseColor("#991111"));
         }
         else if(dc.getAns().equalsIgnoreCase("d"))
         {
        	 txt_opt_d.setTextColor(Color.parseColor("#119911"));
        	 txt_opt_b.setTextColor(Color.parseColor("#991111"));
        	 txt_opt_c.setTextColor(Color.parseColor("#991111"));
        	 txt_opt_a.setTextColor(Color.parseColor("#991111"));
         }
         
         // Numbering adds one to the zero-based position, so position 0 shows "1 : " followed by
         // the question.
         txt_que.setText((position+1)+ " : " + dc.getQue());
         txt_opt_a.setText(dc.getOpt_a());
         txt_opt_b.setText(dc.getOpt_b());
         txt_opt_c.setText(dc.getOpt_c());
         txt_opt_d.setText(dc.getOpt_d());
         
		return v;
	}

}
