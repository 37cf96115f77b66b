/*
 * Lists the questions of one MCQ set chosen on IndexScreen, reusing the index_screen layout. The
 * set number comes from the shared Constant.ID and the header from Constant.TITLE, and IndexScreen
 * writes both just before it starts this screen. Questions are read from the mcq_<language> table
 * and shown through AdapterForMcq. Besides a banner, this screen prepares an interstitial ad and
 * routes the back action through it.
 */
package maruti.constitutionofindia;

import adapters.AdapterForMcq;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import utils.AdClass;
import utils.CommanClass;
import utils.Constant;
import utils.FontClass;
import utils.PrefSetting;

public class McqScreen extends BaseActivity
{
    ListView lv;
    DataClass dc;
    DBHelper db;
    TextView txt_title;
    Typeface typeface;
    AdView adView;
    AdClass adClass;
    LinearLayout ll;
    ArrayList<DataClass> al_data;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_screen);
        db = new DBHelper(this);
        db.createDatabase();
        db.openDatabase();
        // The empty list keeps the adapter's data non-null if getMcq throws.
        al_data = new ArrayList<DataClass>();
        dc = new DataClass();
        lv = (ListView) findViewById(R.id.index_list);
        txt_title = (TextView) findViewById(R.id.index_txt_title);
        Constant.LANGUAGE = PrefSetting.getPref(getActivity(),"language","english");
        // Both branches set the same title text; only the font differs by language.
        if(Constant.LANGUAGE.equalsIgnoreCase("english"))
        {
            typeface = FontClass.english(getActivity());
            txt_title.setTypeface(typeface);
            txt_title.setText(Constant.TITLE);
        }
        else
        {
            typeface = FontClass.hindi(getActivity());
            txt_title.setTypeface(typeface);
            txt_title.setText(Constant.TITLE);
        }
        try {
            // Constant.ID is 1-based, so the second set on IndexScreen with language "english"
            // queries getMcq("mcq_english", 2).
            al_data = db.getMcq("mcq_" + Constant.LANGUAGE, Constant.ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        lv.setAdapter(new AdapterForMcq(getActivity(), al_data, typeface));
        getAds();
    }

    void getAds()
    {
        adView = (AdView) findViewById(R.id.adsbar);
        ll = (LinearLayout) findViewById(R.id.ll_divider_bottom);
        adClass = new AdClass(this,adView,ll);
        if(CommanClass.isOnline(this))
        {
            adClass.visibleBanner();
            adClass.displayBannerAd();
            // The interstitial is loaded only when the device is online, alongside the banner.
            adClass.loadInterstitialAd();
        }
        else
        {
            adClass.setNullAds();
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back hands the ConstitutionScreen intent to displayInterstitial instead of starting it
        // directly. Unlike the other screens, it calls no finish() here.
        adClass.displayInterstitial(new Intent(getActivity(), ConstitutionScreen.class));
    }

    @Override
    protected void onResume()
    {
        adClass.onResumeBanner();
        // The banner and interstitial hooks run in every lifecycle method even when offline,
        // because adClass is created in both branches of getAds.
        adClass.onResumeInterstitial();
        super.onResume();
    }

    @Override
    protected void onPause()
    {
        adClass.onPauseBanner();
        adClass.onPauseInterstitial();
        super.onPause();
    }

    @Override
    protected void onDestroy()
    {
        adClass.onDestroyBanner();
        adClass.onDestroyInterstitial();
        // Closes the database opened in onCreate.
        db.close();
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow()
    {
        adClass.onDetachedBanner();
        adClass.onDetachedInterstitial();
        super.onDetachedFromWindow();
    }
}
