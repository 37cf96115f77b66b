/*
 * Menu screen for the constitution topics, in English or Hindi. onCreate loads the saved language
 * into Constant.LANGUAGE, and getView picks fonts and texts from it. One touch listener per topic
 * highlights the pressed text. On release it stores the destination in Constant's static fields,
 * starts IndexScreen or DescScreen and finishes this screen. getAds builds the AdClass that the
 * resume, pause, destroy and detach callbacks forward to, so it runs in onCreate before those
 * callbacks arrive.
 */
package maruti.constitutionofindia;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import utils.AdClass;
import utils.CommanClass;
import utils.Constant;
import utils.FontClass;
import utils.PrefSetting;

public class ConstitutionScreen extends BaseActivity 
{

	TextView txt_title, txt_st_topic, txt_st_mcq, txt_preamble, txt_parts,
			 txt_schedules, txt_amendments;
	
	AdView adView;
	AdClass adClass;
	LinearLayout ll;
	
	/**
	 * Localised titles. getView reads indexes 0 to 3, so the array needs at least four entries.
	 */
	String[] str_titles;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.constitution_screen);
		
		txt_title = (TextView) findViewById(R.id.con_txt_title);
		txt_st_topic = (TextView) findViewById(R.id.con_txt_subtitle_topic);
		txt_st_mcq = (TextView) findViewById(R.id.con_txt_subtitle_mcq);
		txt_preamble = (TextView) findViewById(R.id.con_txt_topic_preamble);
		txt_parts = (TextView) findViewById(R.id.con_txt_topic_parts);
		txt_schedules = (TextView) findViewById(R.id.con_txt_topic_shedules);
		txt_amendments = (TextView) findViewById(R.id.con_txt_topic_amendments);
		
		// Must come before getView, which chooses fonts and texts from this value. Any value other
		// than "english", ignoring case, selects Hindi.
		Constant.LANGUAGE = PrefSetting.getPref(ConstitutionScreen.this, "language", "english");

		// handle view here
			getView();
		
		// handle click here
		txt_preamble.setOnTouchListener(touch());
		txt_parts.setOnTouchListener(touch());
		txt_schedules.setOnTouchListener(touch());
		txt_amendments.setOnTouchListener(touch());
		txt_st_mcq.setOnTouchListener(touch());
		
		getAds();
	}

	// for ads
	void getAds()
	{
		adView = (AdView) findViewById(R.id.adsbar);
		ll = (LinearLayout) findViewById(R.id.ll_divider_bottom);
		
		adClass = new AdClass(ConstitutionScreen.this, adView, ll);
		
		// When offline, the banner and interstitial calls are skipped and only setNullAds runs.
		if(CommanClass.isOnline(ConstitutionScreen.this))
		{
			adClass.visibleBanner();
			adClass.displayBannerAd();
			adClass.loadInterstitialAd();
		}
		else
		{
			adClass.setNullAds();
		}
	}
	
	public void getView()
	{
		if(Constant.LANGUAGE.equalsIgnoreCase("english"))
		{
			txt_title.setTypeface(FontClass.english(getActivity()));
			txt_st_topic.setTypeface(FontClass.english(getActivity()));
			txt_st_mcq.setTypeface(FontClass.english(getActivity()));
			txt_preamble.setTypeface(FontClass.english(getActivity()));
			txt_parts.setTypeface(FontClass.english(getActivity()));
			txt_schedules.setTypeface(FontClass.english(getActivity()));
			txt_amendments.setTypeface(FontClass.english(getActivity()));
			
			str_titles = getResources().getStringArray(R.array.en_constitution_titles);

			txt_title.setText(getResources().getString(R.string.en_title_constitution));
			txt_st_topic.setText(getResources().getString(R.string.en_subtitle_topic));
			txt_st_mcq.setText(getResources().getString(R.string.en_mcq));
		}
		else
		{
			txt_title.setTypeface(FontClass.hindi(getActivity()));
			txt_st_topic.setTypeface(FontClass.hindi(getActivity()));
			txt_st_mcq.setTypeface(FontClass.hindi(getActivity()));
			txt_preamble.setTypeface(FontClass.hindi(getActivity()));
			txt_parts.setTypeface(FontClass.hindi(getActivity()));
			txt_schedules.setTypeface(FontClass.hindi(getActivity()));
			txt_amendments.setTypeface(FontClass.hindi(getActivity()));
			
			str_titles = getResources().getStringArray(R.array.hn_constitution_titles);
			
			txt_title.setText(getResources().getString(R.string.hn_title_constitution));
			txt_st_topic.setText(getResources().getString(R.string.hn_subtitle_topic));
			txt_st_mcq.setText(getResources().getString(R.string.hn_mcq));
		}
		
		txt_preamble.setText(str_titles[0]);
		txt_parts.setText(str_titles[1]);
		// The array is read out of order: index 3 goes to schedules and index 2 to amendments.
		txt_schedules.setText(str_titles[3]);
		txt_amendments.setText(str_titles[2]);
	}
	
	// handle click here
	
	public View.OnTouchListener touch()
	{
		// Each call returns a new listener, and that listener handles all five views by switching
		// on the touched view's id.
		return new View.OnTouchListener()
		{
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				Intent i = new Intent(ConstitutionScreen.this.getActivity(), IndexScreen.class);
				
				switch(event.getAction())
				{
				case MotionEvent.ACTION_UP:
					
					// set default color to view when event up
					v.setBackgroundColor(Color.TRANSPARENT);
					
					// Navigation happens only on release, after the highlight is cleared. A
					// cancelled touch clears the highlight without navigating.
					switch(v.getId())
					{
					case R.id.con_txt_subtitle_mcq:
						
						// The choice is passed through static fields of Constant rather than
						// Intent extras. The title is the label as shown, in the current language.
						Constant.FROM = "mcq";
						
						Constant.TITLE = txt_st_mcq.getText().toString();
						
						startActivity(i);
						
						// finish takes this screen off the back stack once the next one is
						// started.
						finish();
						
						break;
					case R.id.con_txt_topic_preamble:
						
						// The preamble opens DescScreen directly and uses the separate FROM2 and
						// TITLE2 fields, leaving FROM and TITLE as they were.
						Intent i2 = new Intent(ConstitutionScreen.this.getActivity(), DescScreen.class);
						
						Constant.FROM2 = "preamble";
						
						Constant.TITLE2 = txt_preamble.getText().toString();
						
						startActivity(i2);
						
						finish();
						
						break;
					case R.id.con_txt_topic_parts:
						
						Constant.FROM = "part";
						
						Constant.TITLE = txt_parts.getText().toString();
						startActivity(i);
						
						finish();
						
						break;
					case R.id.con_txt_topic_shedules:
						
						Constant.FROM = "schedule";
						
						Constant.TITLE = txt_schedules.getText().toString();
						startActivity(i);
						
						finish();
						
						break;
					case R.id.con_txt_topic_amendments:
						
						Constant.FROM = "amendments";
						
						Constant.TITLE = txt_amendments.getText().toString();
						startActivity(i);
						
						finish();
						
						break;
					}
					break;
				// The highlight #90663311 is drawn while the finger is down.
				case MotionEvent.ACTION_DOWN:
					
					// set highlight color to view when event down
					v.setBackgroundColor(Color.parseColor("#90663311"));
					break;
				case MotionEvent.ACTION_CANCEL:
					
					// set default color to view when event cancel
					v.setBackgroundColor(Color.TRANSPARENT);
					break;
				}
				// Returning true consumes the touch, which lets ACTION_UP and ACTION_CANCEL reach
				// this listener after ACTION_DOWN.
				return true;
			}
		};
	}
	
	/**
	 * Back always starts HomeScreen and closes this screen, whatever came before it.
	 */
	@Override
	public void onBackPressed() 
	{
		Intent i = new Intent(ConstitutionScreen.this.getActivity(), HomeScreen.class);
		startActivity(i);
		finish();
	}
	
	//methods to handle ads
			@Override
			protected void onResume() 
			{
				// In resume, pause, destroy and detach alike, the ad calls run before the super
				// call.
				adClass.onResumeBanner();
				adClass.onResumeInterstitial();
				
				super.onResume();
			}
			
			@Override
			protected void onPause() {
				
				adClass.onPauseBanner();
				adClass.onPauseInterstitial();
				
				super.onPause();
			}
			
			@Override
			protected void onDestroy() {
				
				adClass.onDestroyBanner();
				adClass.onDestroyInterstitial();
				
				super.onDestroy();
			}
			
			@Override
			public void onDetachedFromWindow() {
				
				adClass.onDetachedBanner();
				adClass.onDetachedInterstitial();
				
				super.onDetachedFromWindow();
			}
}
