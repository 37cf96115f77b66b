/*
 * Shows one entry of the constitution text, chosen through static Constant fields that the
 * previous screen sets before opening it (FROM2, TITLE2, ID, SET and LANGUAGE). The preamble comes
 * from a string resource with every control hidden. Articles are loaded as a whole set into a list
 * and paged by position, and other sections are fetched row by row from DBHelper. The bookmark,
 * zoom and next/previous buttons share one click listener. Text size lives in Constant.TEXTSIZE
 * and is saved to preferences, and a back press returns to a parent screen through AdClass's
 * interstitial.
 */
package maruti.constitutionofindia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import utils.AdClass;
import utils.CommanClass;
import utils.Constant;
import utils.Debug;
import utils.FontClass;
import utils.PrefSetting;

public class DescScreen extends BaseActivity{

	DataClass dc;
	DBHelper db;
	AdClass adClass;
	AdView adView;
	LinearLayout ll;
	/**
	 * tname names the table queried in DBHelper and is also the key stored with a bookmark, built
	 * as from plus "_" plus language, for example "articles_english".
	 */
	String from,title,tname,prev_msg,next_msg;
	/**
	 * id is 1-based: for articles it is a position in al_data, and for other sections it is the
	 * row id passed to getText.
	 */
	int id,set;
	TextView txt_title,txt_text;
	ImageView next,prev,zoomin,zoomout,bookmark;
	/**
	 * Filled only for articles; for other sections it stays empty and is never read.
	 */
	ArrayList<DataClass> al_data;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.desc_screen);
		
		db = new DBHelper(DescScreen.this);
		// The database must be created and opened here, before getSetup and the click handlers
		// query it.
		db.createDatabase();
		db.openDatabase();
		dc = new DataClass();
		al_data = new ArrayList<DataClass>();
		
		txt_title = (TextView) findViewById(R.id.desc_txt_title);
		txt_text = (TextView) findViewById(R.id.desc_txt_text);
		next = (ImageView) findViewById(R.id.desc_next);
		prev = (ImageView) findViewById(R.id.desc_prev);
		zoomin = (ImageView) findViewById(R.id.desc_zoomin);
		zoomout = (ImageView) findViewById(R.id.desc_zoomout);
		bookmark = (ImageView) findViewById(R.id.desc_bookmark);
		
		if(Constant.LANGUAGE.equalsIgnoreCase("english")){
			txt_title.setTypeface(FontClass.english(getActivity()));
			txt_text.setTypeface(FontClass.english(getActivity()));
		}else{
			txt_title.setTypeface(FontClass.hindi(getActivity()));
			txt_text.setTypeface(FontClass.hindi(getActivity()));		
		}
		
		// Stored in Constant so setTextSize and both zoom handlers work on one value; 23 is only
		// the default used when no size has been saved.
		Constant.TEXTSIZE	= PrefSetting.getPref(getActivity(),"textsize",23);
		from 				= Constant.FROM2;
		title				= Constant.TITLE2;
		id 					= Constant.ID;
		set 				= Constant.SET;		
		// from must be assigned before this line, since tname is derived from it.
		tname 				= from+"_"+Constant.LANGUAGE;
		
    	// If getSetup throws, the error is only logged and the screen still wires its listeners
    	// and ads.
    	try {
			getSetup();
		} catch (Exception e) {
			e.printStackTrace();
		}
    	
    	// Sets next_msg and prev_msg only for articles, schedule and amendments; for any other
    	// section they stay null.
    	getToastMsg();
		
		next.setOnClickListener(click());
		prev.setOnClickListener(click());
		zoomin.setOnClickListener(click());
		zoomout.setOnClickListener(click());
		bookmark.setOnClickListener(click());
		
		getAds();
	}
	void getAds() {
		adView 			= (AdView) findViewById(R.id.adsbar);
		ll 				= (LinearLayout) findViewById(R.id.ll_divider_bottom);
		adClass 		= new AdClass(this,adView,ll);
		if(CommanClass.isOnline(this)){
			adClass.visibleBanner();
			adClass.displayBannerAd();
			adClass.loadInterstitialAd();
		}else{
			adClass.setNullAds();
		}	
	}
	/**
	 * Applies the text size first so every branch shows text at the saved size, then picks how to
	 * load content from the value of from.
	 */
	public void getSetup() throws Exception{
		setTextSize();
		if(from.equalsIgnoreCase("preamble")){
			next.setVisibility(View.GONE);
			prev.setVisibility(View.GONE);
			zoomin.setVisibility(View.GONE);
			zoomout.setVisibility(View.GONE);
			bookmark.setVisibility(View.GONE);
			txt_title.setText(title);
			if(Constant.LANGUAGE.equalsIgnoreCase("english")){
				txt_text.setText(getResources().getString(R.string.en_preamble_text));
			}else{
				txt_text.setText(getResources().getString(R.string.hn_preamble_text));
			}
		}else if(from.equalsIgnoreCase("articles")){
			Debug.i("Articles "," id = "+id);
			al_data = db.getArticles(tname,set);
			// Converts the 1-based id to a list index: id 3 reads al_data.get(2).
			dc = al_data.get(id-1);
			getView();
		}else{
			dc = db.getText(tname,id);
			getView();
		}
	}
	public void getView(){
		txt_title.setText(dc.getTitle());
		// The stored text holds a literal backslash-n, which is turned into a real line break; the
		// asterisk, bracket, hash and hyphen characters are then removed throughout, so every
		// hyphen in the text disappears as well.
		txt_text.setText(dc.getText().replace("\\n", "\n").replace("*", "").replace("[", "").replace("]", "").replace("#", "").replace("-",""));
		DataClass dc2 = db.getBookmark(Constant.LANGUAGE);
		// The icon shows as bookmarked only when table, id and set all match the bookmark stored
		// for the current language.
		if(dc2.getDesc().equalsIgnoreCase(tname) && dc2.getId() == id && dc2.getSet() == set){
			setBookmark0();
		}else{
			setBookmark1();
		}
	}
	public void setTextSize(){
		txt_text.setTextSize(Constant.TEXTSIZE);
	}
	public View.OnClickListener click(){
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.desc_next:
					if(from.equalsIgnoreCase("articles")){
						// A following entry exists only while id is below the list size: with 5
						// entries, id 5 keeps its place, greys the next icon and shows next_msg.
						if(id < al_data.size()){
							id++;
							dc = al_data.get(id-1);
							getView ();
							setPrev1();
						}else{
							setNext0();
							ToastActivity(next_msg);
						}
					}else{
						// Other sections have no known length, so the next id is probed and the
						// result is checked afterward.
						id++;
						try {
							dc = db.getText(tname, id);
						} catch (Exception e) {
							e.printStackTrace();
						}
						// A title of "null" marks a row past the end, so id is stepped back to the
						// last valid entry.
						if(dc.getTitle().equalsIgnoreCase("null")){
							id--;
							setNext0();
							ToastActivity(next_msg);
						}else{
							getView ();
							setPrev1();
						}
					}
					break;
				case R.id.desc_prev:
					if(from.equalsIgnoreCase("articles")){
						// Id 1 is the first entry, so the lower bound is the same for both
						// branches.
						if(id > 1){
							id--;
							dc = al_data.get(id-1);
							getView ();
							setNext1();
						}else{
							setPrev0();
							ToastActivity(prev_msg);
						}
					}else{
						if(id > 1){
							id--;
							try {
								dc = db.getText(tname, id);
							} catch (Exception e) {
								e.printStackTrace();
							}
							getView ();
							setNext1();
						}else{
							setPrev0();
							ToastActivity(prev_msg);
						}
					}
					break;
				case R.id.desc_zoomin:
					// Size moves in steps of 2 between 19 and 31: from the default 23, four
					// zoom-ins reach 31, and the next press only greys the icon.
					if(Constant.TEXTSIZE < 31){
				    	Constant.TEXTSIZE = Constant.TEXTSIZE + 2;
				    	setTextSize();
				    	setZoomout1();
				    	// Saved at once so the next DescScreen reads the new size in onCreate.
				    	PrefSetting.setPref(getActivity(),"textsize",Constant.TEXTSIZE);
					}else{
						setZoomin0();
					}					
					break;
				case R.id.desc_zoomout:
					if(Constant.TEXTSIZE > 19){
				    	Constant.TEXTSIZE = Constant.TEXTSIZE - 2;
				    	setTextSize();
				    	setZoomin1();
				    	PrefSetting.setPref(getActivity(),"textsize",Constant.TEXTSIZE);
					}else{
						setZoomout0();
					}
					break;
				case R.id.desc_bookmark:
					DataClass dc2 = db.getBookmark(Constant.LANGUAGE);
					// Pressing again on the bookmarked entry clears it by writing the "null"
					// placeholders. HomeScreen treats a desc of "null" as no bookmark. The match is
					// the one getView uses for the icon: table, id and set.
					if(dc2.getDesc().equalsIgnoreCase(tname) && dc2.getId() == id && dc2.getSet() == set){
						db.setBookmark("null", 0, "null",0, "null", Constant.LANGUAGE);
						setBookmark1();
						getBookmarkMsg(false);
					}else{
						if(from.equalsIgnoreCase("articles")){
							// Articles also store TITLE2 and set, which HomeScreen needs to
							// rebuild the article list; other sections store "null" and 0 in those
							// slots.
							db.setBookmark(tname, id,Constant.TITLE2,set, Constant.TITLE,Constant.LANGUAGE);
						}else{
							db.setBookmark(tname, id,"null",0, Constant.TITLE,Constant.LANGUAGE);
						}
						setBookmark0();
						getBookmarkMsg(true);
					}
				break;
				default:
					break;
				}
			}
		};		
	}
	/**
	 * Articles return to SubIndexScreen, schedule and amendments to IndexScreen, and everything
	 * else, the preamble included, to ConstitutionScreen; AdClass is handed the intent and is
	 * responsible for starting it.
	 */
	@Override  
    public void onBackPressed() {
		if (from.equalsIgnoreCase("articles")) {
			Intent i = new Intent(getActivity(),SubIndexScreen.class);
			adClass.displayInterstitial(i);
		}else if (from.equalsIgnoreCase("schedule")) {
			Intent i = new Intent(getActivity(),IndexScreen.class);
			adClass.displayInterstitial(i);
		}else if (from.equalsIgnoreCase("amendments")) {
			Intent i = new Intent(getActivity(),IndexScreen.class);
			adClass.displayInterstitial(i);
		}else{
			Intent i = new Intent(getActivity(),ConstitutionScreen.class);
			adClass.displayInterstitial(i);
		}
    }
	/**
	 * Icons ending in 1 are the normal state and those ending in 0 are shown at a limit; for the
	 * bookmark, bookmark0 marks a saved entry.
	 */
	private void setNext1() {
		next.setImageDrawable(getResources().getDrawable(R.drawable.next));
	}
	private void setNext0() {
		next.setImageDrawable(getResources().getDrawable(R.drawable.next0));
	}
	private void setPrev1() {
		prev.setImageDrawable(getResources().getDrawable(R.drawable.prev));		
	}
	private void setPrev0() {
		prev.setImageDrawable(getResources().getDrawable(R.drawable.prev0));
	}
	private void setZoomin1() {
		zoomin.setImageDrawable(getResources().getDrawable(R.drawable.zoomin));
	}
	private void setZoomin0() {
		zoomin.setImageDrawable(getResources().getDrawable(R.drawable.zoomin0));
	}
	private void setZoomout1() {
		zoomout.setImageDrawable(getResources().getDrawable(R.drawable.zoomout));		
	}
	private void setZoomout0() {
		zoomout.setImageDrawable(getResources().getDrawable(R.drawable.zoomout0));
	}
	private void setBookmark1() {
		bookmark.setImageDrawable(getResources().getDrawable(R.drawable.bookmark1));		
	}
	private void setBookmark0() {
		bookmark.setImageDrawable(getResources().getDrawable(R.drawable.bookmark0));
	}
	public void ToastActivity(String text){
		Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
	}
	/**
	 * fl is true right after saving a bookmark and false after clearing one, and it picks the
	 * message in the current language.
	 */
	public void getBookmarkMsg(boolean fl){
		String msg = "";
		if(fl){
			if(Constant.LANGUAGE.equalsIgnoreCase("english")){
				msg = getResources().getString(R.string.bookmark_done_english);
			}else{
				msg = getResources().getString(R.string.bookmark_done_hindi);
			}
		}else{
			if(Constant.LANGUAGE.equalsIgnoreCase("english")){
				msg = getResources().getString(R.string.bookmark_removed_english);
			}else{
				msg = getResources().getString(R.string.bookmark_removed_hindi);
			}
		}
		ToastActivity(msg);
	}
	/**
	 * Messages are chosen from the section and the language, and they are shown when next or
	 * previous reaches the end.
	 */
	public void getToastMsg(){
		if(Constant.LANGUAGE.equalsIgnoreCase("english")){
			if(from.equalsIgnoreCase("articles")){
				next_msg = getResources().getString(R.string.last_article_english);
				prev_msg = getResources().getString(R.string.first_article_english);
			}else if(from.equalsIgnoreCase("schedule")){
				next_msg = getResources().getString(R.string.last_schedule_english);
				prev_msg = getResources().getString(R.string.first_schedule_english);
			}else if(from.equalsIgnoreCase("amendments")){
				next_msg = getResources().getString(R.string.last_amendments_english);
				prev_msg = getResources().getString(R.string.first_amendments_english);
			}
		}else{
			if(from.equalsIgnoreCase("articles")){
				next_msg = getResources().getString(R.string.last_article_hindi);
				prev_msg = getResources().getString(R.string.first_article_hindi);
			}else if(from.equalsIgnoreCase("schedule")){
				next_msg = getResources().getString(R.string.last_schedule_hindi);
				prev_msg = getResources().getString(R.string.first_schedule_hindi);
			}else if(from.equalsIgnoreCase("amendments")){
				next_msg = getResources().getString(R.string.last_amendments_hindi);
				prev_msg = getResources().getString(R.string.first_amendments_hindi);
			}
		}
	}
	/**
	 * Forwards the lifecycle to the banner and interstitial before calling the superclass.
	 */
	protected void onResume() {
		adClass.onResumeBanner();
    	adClass.onResumeInterstitial();
        super.onResume();
    }
	
	protected void onPause() {
		adClass.onPauseBanner();
    	adClass.onPauseInterstitial();
        super.onPause();
    }
	
	protected void onDestroy() {
    	adClass.onDestroyBanner();
    	adClass.onDestroyInterstitial();
    	// The database is closed only here, so it stays open for every click handler while the
    	// activity exists.
    	db.close();
        super.onDestroy();
    }
	
	public void onDetachedFromWindow() {
		adClass.onDetachedBanner();
		adClass.onDetachedInterstitial();
	    super.onDetachedFromWindow();
	}
}
