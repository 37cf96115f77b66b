/*
 * Lists the articles of one part chosen on IndexScreen, reusing the index_screen layout and
 * AdapterForParts. The table prefix, the header and the part number come from Constant.FROM2,
 * TITLE2 and SET, which IndexScreen writes just before it starts this screen. Tapping a row
 * records its 1-based position in Constant.ID and opens DescScreen. Back returns to IndexScreen.
 */
package maruti.constitutionofindia;

import adapters.AdapterForParts;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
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

public class SubIndexScreen extends BaseActivity
{
    ListView lv;
    DataClass dc;
    DBHelper db;
    Typeface typeface;
    TextView txt_title;
    AdView adView;
    AdClass adClass;
    LinearLayout ll;
    ArrayList<DataClass> al_data;
    String from,title,index_title;
    int set;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_screen);
        db = new DBHelper(this);
        db.createDatabase();
        db.openDatabase();
        al_data  = new ArrayList<DataClass>();
        dc = new DataClass();
        txt_title = (TextView) findViewById(R.id.index_txt_title);
        lv = (ListView) findViewById(R.id.index_list);
        Constant.LANGUAGE = PrefSetting.getPref(this,"language","english");
        from = Constant.FROM2;
        title = Constant.TITLE2;
        // SET is the 1-based part number set by IndexScreen; IndexScreen's back handler resets it
        // to 0.
        set = Constant.SET;
        if(Constant.LANGUAGE.equalsIgnoreCase("english"))
        {
            typeface = FontClass.english(getActivity());
        }
        else
        {
            typeface = FontClass.hindi(getActivity());
        }
        txt_title.setTypeface(typeface);
        txt_title.setText(title);
        try {
            // With FROM2 "articles", language "english" and part 4, this calls
            // getArticles("articles_english", 4). If the call throws, the empty list created above
            // stays in place.
            al_data = db.getArticles(from + "_" + Constant.LANGUAGE, set);
        } catch (Exception e) {
            e.printStackTrace();
        }
        lv.setAdapter(new AdapterForParts(getActivity(), al_data, typeface));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                dc = al_data.get(position);
                Intent i = new Intent(getActivity(),DescScreen.class);
                // ID is the row's position within this part plus one, so the second row gives 2;
                // it is not the row's database id. FROM2, TITLE2 and SET keep the values
                // IndexScreen set.
                Constant.ID = position + 1;
                startActivity(i);
                finish();
            }
        });
        getAds();
    }

    void getAds()
    {
        adView = (AdView) findViewById(R.id.adsbar);
        ll = (LinearLayout) findViewById(R.id.ll_divider_bottom);
        adClass = new AdClass(this,adView,ll);
        // The banner is loaded only when the device is online; otherwise setNullAds is called.
        if(CommanClass.isOnline(this))
        {
            adClass.visibleBanner();
            adClass.displayBannerAd();
        }
        else
        {
            adClass.setNullAds();
        }
    }

    @Override
    public void onBackPressed()
    {
        // IndexScreen rebuilds its list from Constant.FROM and Constant.TITLE. This screen does
        // not change those fields, so the same index reappears.
        Intent i = new Intent(getActivity(),IndexScreen.class);
        startActivity(i);
        finish();
    }

    @Override
    protected void onResume()
    {
        // adClass is assigned in getAds at the end of onCreate, so it exists by the time this
        // runs.
        adClass.onResumeBanner();
        super.onResume();
    }

    @Override
    protected void onPause()
    {
        adClass.onPauseBanner();
        super.onPause();
    }

    @Override
    protected void onDestroy()
    {
        adClass.onDestroyBanner();
        // Closes the database opened in onCreate; each of these screens opens and closes its own
        // DBHelper.
        db.close();
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow()
    {
        adClass.onDetachedBanner();
        super.onDetachedFromWindow();
    }
}
