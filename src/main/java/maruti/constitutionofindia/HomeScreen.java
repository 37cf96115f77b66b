/*
 * Start menu that first makes sure a display language is stored, showing a non-cancelable chooser
 * if none is, and otherwise localizes the title, fonts, icons and messages. One listener factory
 * serves every button and dialog item, fading the tapped view and dispatching on its id. Buttons
 * open the constitution or settings screens, offer a rate / more-apps dialog when online, or
 * reopen the saved bookmark. The bookmark is turned into the static Constant fields that
 * DescScreen reads in its onCreate, so those fields must be written before DescScreen is started.
 */
package maruti.constitutionofindia;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import utils.CommanClass;
import utils.Constant;
import utils.FontClass;
import utils.PrefSetting;

public class HomeScreen extends BaseActivity {
	
	DataClass dc2;
	DBHelper db;
	/**
	 * Holds the rate dialog built in onCreate, but alert_for_language replaces it with the
	 * language dialog when no language is stored.
	 */
	Dialog dialog_costom;
	AlertDialog.Builder alert;
	AlertDialog dialog;
	ImageView con,bookmark,rate,setting;
	RelativeLayout rl_fake;
	TextView dialog_english,dialog_hindi,txt_title,dialog_txt_rate,dialog_txt_moreapp;
	View dialog_view;
	Animation anim;
	String lan[];
	String internet_msg,bookmark_msg;
	/**
	 * Index 0 labels the rate option and index 1 the more-apps option; the array is loaded only
	 * once a language is known.
	 */
	String rate_moreapp[];
	
	@SuppressLint("InflateParams")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_screen);
		db = new DBHelper(this);
		db.createDatabase();
		db.openDatabase();
		
		dc2 = new DataClass();
		
		// Fades from fully opaque to transparent over 300 ms, played on every tapped view.
		anim = new AlphaAnimation(1.0f, 0.0f);
		anim.setDuration(300);
		
		con 				= (ImageView) findViewById(R.id.home_img_con);
		bookmark 			= (ImageView) findViewById(R.id.home_img_bookmark);
		rate 				= (ImageView) findViewById(R.id.home_img_rate);
		setting 			= (ImageView) findViewById(R.id.home_img_setting);
		
		txt_title 			= (TextView) findViewById(R.id.home_txt_title);
		rl_fake 			= (RelativeLayout) findViewById(R.id.home_rl_fake);
		
		// The string "null" is the default that marks that no language has been chosen yet.
		Constant.LANGUAGE = PrefSetting.getPref(this, "language", "null");
		
		// Built before the language check so the rate dialog's text views exist when listeners are
		// attached below, even while the language dialog is showing.
		dialog_view 	= getLayoutInflater().inflate(R.layout.dialog_screen, null);
		dialog_costom 	= new Dialog(getActivity());
		dialog_txt_rate = (TextView) dialog_view.findViewById(R.id.dialog_txt_rate);
		dialog_txt_moreapp = (TextView) dialog_view.findViewById(R.id.dialog_txt_moreapp);
		
        dialog_costom.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog_costom.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#000000")));
		dialog_costom.setContentView(dialog_view);
		
		if(Constant.LANGUAGE.equalsIgnoreCase("null")){
			alert_for_language();
		}else{
			if(Constant.LANGUAGE.equalsIgnoreCase("hindi")){
				txt_title.setTypeface(FontClass.hindi(getActivity()));
				txt_title.setText(getResources().getString(R.string.hn_home_title));
				dialog_txt_rate.setTypeface(FontClass.hindi(getActivity()));
				dialog_txt_moreapp.setTypeface(FontClass.hindi(getActivity()));
				con.setImageDrawable(getResources().getDrawable(R.drawable.hn_home_con));
				bookmark.setImageDrawable(getResources().getDrawable(R.drawable.hn_home_bookmark));
				rate.setImageDrawable(getResources().getDrawable(R.drawable.hn_home_rate));
				setting.setImageDrawable(getResources().getDrawable(R.drawable.hn_home_setting));
				// rl_fake is hidden only once a language is known; in the unset branch it stays
				// visible behind the chooser.
				rl_fake.setVisibility(View.GONE);
				rate_moreapp = getActivity().getResources().getStringArray(R.array.hn_rate_moreapp);
				bookmark_msg = getResources().getString(R.string.you_have_not_bookmark_hn);
				internet_msg = getResources().getString(R.string.no_internet_hindi);
			}else{
				txt_title.setTypeface(FontClass.english(getActivity()));
				dialog_txt_rate.setTypeface(FontClass.english(getActivity()));
				dialog_txt_moreapp.setTypeface(FontClass.english(getActivity()));
				rl_fake.setVisibility(View.GONE);
				rate_moreapp = getActivity().getResources().getStringArray(R.array.en_rate_moreapp);
				bookmark_msg = getResources().getString(R.string.you_have_not_bookmark_en);
				internet_msg = getResources().getString(R.string.no_internet_english);
			}		
		}
		
		con.setOnClickListener(click());
		bookmark.setOnClickListener(click());
		rate.setOnClickListener(click());
		setting.setOnClickListener(click());
		dialog_txt_rate.setOnClickListener(click());
		dialog_txt_moreapp.setOnClickListener(click());
		
	}	
	public View.OnClickListener click(){
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				v.startAnimation(anim);
				switch (v.getId()) {
				case R.id.home_img_rate:
					if(CommanClass.isOnline(getActivity())){
						alert_for_rate_moreapp();
					}else{
						CommanClass.toastMsg(getActivity(),internet_msg);
					}
				break;
				case R.id.home_img_setting:
					startActivity(new Intent(getActivity(), SettingScreen.class));
					// Home is finished when moving on, so it does not stay on the back stack.
					finish();
				break;
				case R.id.home_img_con:
					startActivity(new Intent(HomeScreen.this, ConstitutionScreen.class));
					finish();
				break;
				case R.id.dialog_txt_english:
					// After saving the choice, the activity finishes and restarts with its own
					// intent so onCreate runs again and reads the new language.
					PrefSetting.setPref(getActivity(), "language","english");
					dialog_costom.dismiss();
					finish();
					startActivity(getIntent());
					break;
				case R.id.dialog_txt_hindi:
					PrefSetting.setPref(getActivity(), "language","hindi");
					dialog_costom.dismiss();
					finish();
					startActivity(getIntent());
				break;
				case R.id.dialog_txt_rate:
					CommanClass.rate_moreapp(getActivity(), "market://details?id=maruti.constitutionofindia");
					dialog_costom.dismiss();
				break;
				case R.id.dialog_txt_moreapp:
					CommanClass.rate_moreapp(getActivity(), "market://search?q=pub:Sample+Studio");
					dialog_costom.dismiss();
				break;
				case R.id.home_img_bookmark:
					// DescScreen writes a desc of "null" when a bookmark is cleared, so that value
					// means nothing is saved.
					dc2 =db.getBookmark(Constant.LANGUAGE);
					if(dc2.getDesc().equalsIgnoreCase("null")){
						CommanClass.toastMsg(getActivity(), bookmark_msg);
					}else{
						getBookActivity();
					}
				break; 
				default:
				break;
			}
		}
	};
}
	@SuppressLint("InflateParams")
	public void alert_for_language(){
        // Replaces dialog_costom with the language chooser, so its two items get the shared
        // listener.
        dialog_view = getLayoutInflater().inflate(R.layout.dialog_laguage, null);
        dialog_costom = new Dialog(getActivity());
        dialog_english = (TextView) dialog_view.findViewById(R.id.dialog_txt_english);
        dialog_hindi = (TextView) dialog_view.findViewById(R.id.dialog_txt_hindi);
        dialog_costom.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog_costom.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#000000")));
		dialog_costom.setContentView(dialog_view);
		dialog_english.setOnClickListener(click());
		dialog_hindi.setOnClickListener(click());
		dialog_costom.show();
		// The chooser can't be dismissed without picking a language.
		dialog_costom.setCancelable(false);
	}
	/**
	 * Only reachable from the rate button, which is set up only after a language has been chosen,
	 * so rate_moreapp is filled by then.
	 */
	public void alert_for_rate_moreapp(){
		dialog_txt_rate.setText(rate_moreapp[0]);
		dialog_txt_moreapp.setText(rate_moreapp[1]);
		dialog_costom.show();
	}
	@Override  
    public void onBackPressed() {
			// The explicit finish follows the default back handling, which also ends the activity.
			super.onBackPressed();
			finish();
    }
	@Override
	protected void onDestroy() {
		db.close();
		super.onDestroy();
	}
	/**
	 * Maps the stored table name back to the navigation fields: a desc of "articles_english" gives
	 * FROM "part" and FROM2 "articles" and restores SET, ID and both titles. For schedule and
	 * amendments, Constant.SET is left as it was.
	 */
	public void getBookActivity(){
		Intent i = new Intent(getActivity(), DescScreen.class);
		if(dc2.getDesc().equalsIgnoreCase("articles_hindi") || dc2.getDesc().equalsIgnoreCase("articles_english")){
			Constant.FROM= "part";
			Constant.FROM2= "articles";
			Constant.SET = dc2.getSet();
			Constant.ID = dc2.getId();
			Constant.TITLE2 = dc2.getTitle();
			Constant.TITLE = dc2.getSubtitle();
		}else if(dc2.getDesc().equalsIgnoreCase("schedule_hindi") || dc2.getDesc().equalsIgnoreCase("schedule_english")){
			Constant.FROM= "schedule";
			Constant.FROM2= "schedule";
			Constant.TITLE2 = dc2.getTitle();
			Constant.ID = dc2.getId();
			Constant.TITLE = dc2.getSubtitle();
		}else if(dc2.getDesc().equalsIgnoreCase("amendments_hindi") || dc2.getDesc().equalsIgnoreCase("amendments_english")){
			Constant.FROM= "amendments";
			Constant.FROM2= "amendments";
			Constant.TITLE2 = dc2.getTitle();
			Constant.ID = dc2.getId();
			Constant.TITLE = dc2.getSubtitle();
		}
		startActivity(i);
		finish();
	}	
}
