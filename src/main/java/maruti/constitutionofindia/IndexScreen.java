/*
 * Shows one list screen whose content depends on the shared static Constant.FROM: constitution
 * parts, schedules or amendments read from the database, or the names of the MCQ sets from a
 * string array. onCreate opens the database, reads the language preference, picks a font and an
 * adapter, then attaches a click handler. That handler writes the chosen row into Constant fields,
 * starts the next screen and finishes this one. SubIndexScreen, DescScreen and McqScreen read
 * those fields, so they must be set before startActivity. Ads are set up last in onCreate because
 * every lifecycle override below uses adClass.
 */
package maruti.constitutionofindia;

import adapters.AdapterForMcqSet;
import adapters.AdapterForParts;
import adapters.AdapterForSchedule;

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

public class IndexScreen extends BaseActivity
{
    DataClass dc;
    DBHelper db;
    Typeface typeface;
    TextView txt_title;
    ListView lv;
    AdView adView;
    AdClass adClass;
    LinearLayout ll;
    ArrayList<DataClass> al_data;
    String from,title,mcq_set[];

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_screen);
        db = new DBHelper(this);
        // The database is created and opened before any query below, and the matching close is in
        // onDestroy.
        db.createDatabase();
        db.openDatabase();
        // Starting from an empty list means that if a query below throws, the adapter gets an
        // empty list instead of null.
        al_data = new ArrayList<DataClass>();
        txt_title = (TextView) findViewById(R.id.index_txt_title);
        lv = (ListView) findViewById(R.id.index_list);
        Constant.LANGUAGE = PrefSetting.getPref(this,"language","english");
        from = Constant.FROM;
        title = Constant.TITLE;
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
        // A FROM value other than the four handled here leaves the list with no adapter, and the
        // click handler then does nothing.
        if(from.equalsIgnoreCase("part"))
        {
            // Stores this part-list title in preferences under sub_index_title.
            PrefSetting.setPref(getActivity(),"sub_index_title",title);
            try {
                // The table name joins the source and the language, so FROM "part" with language
                // "hindi" reads table "part_hindi".
                al_data = db.getParts(from + "_" + Constant.LANGUAGE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            lv.setAdapter(new AdapterForParts(getActivity(), al_data, typeface));
        }
        else if(from.equalsIgnoreCase("schedule") || from.equalsIgnoreCase("amendments"))
        {
            try {
                al_data = db.getData(from + "_" + Constant.LANGUAGE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            lv.setAdapter(new AdapterForSchedule(getActivity(), al_data, typeface));
        }
        else if(from.equalsIgnoreCase("mcq"))
        {
            // The array is looked up by name, so the language value must match a resource such as
            // mcq_set_english. getIdentifier returns 0 for an unknown name, and getStringArray
            // then throws.
            mcq_set = getResources().getStringArray(getResources().getIdentifier("mcq_set_" + Constant.LANGUAGE, "array", getPackageName()));
            lv.setAdapter(new AdapterForMcqSet(getActivity(),mcq_set,typeface));
        }
        dc = new DataClass();
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                if(from.equalsIgnoreCase("part"))
                {
                    dc = al_data.get(position);
                    Intent i = new Intent(getActivity(),SubIndexScreen.class);
                    // SubIndexScreen uses FROM2 as its table prefix, so "articles" sends it to the
                    // articles_<language> table.
                    Constant.FROM2 = "articles";
                    Constant.TITLE2 = dc.getDesc();
                    // Rows are 0-based but part numbers are 1-based, so tapping the third row sets
                    // SET to 3, which SubIndexScreen passes to getArticles.
                    Constant.SET = position + 1;
                    i.putExtra("index_title",txt_title.getText().toString());
                    startActivity(i);
                    // Each branch finishes this screen, so each screen's onBackPressed opens its
                    // parent explicitly instead of relying on the back stack.
                    finish();
                }
                else if(from.equalsIgnoreCase("schedule") || from.equalsIgnoreCase("amendments"))
                {
                    dc = al_data.get(position);
                    Intent i = new Intent(getActivity(),DescScreen.class);
                    Constant.FROM2 = from;
                    Constant.TITLE2 = dc.getTitle();
                    // Schedules and amendments pass the row's own database id to DescScreen, not
                    // its list position.
                    Constant.ID = dc.getId();
                    startActivity(i);
                    finish();
                }
                else if(from.equalsIgnoreCase("mcq"))
                {
                    Intent i = new Intent(getActivity(),McqScreen.class);
                    Constant.ID = position + 1;
                    // ID is the 1-based set number, and the shared TITLE is overwritten with the
                    // set name, which McqScreen shows as its header.
                    Constant.TITLE = mcq_set[position];
                    startActivity(i);
                    finish();
                }

            }
        });
        getAds();
    }

    void getAds()
    {
        adView = (AdView) findViewById(R.id.adsbar);
        ll = (LinearLayout) findViewById(R.id.ll_divider_bottom);
        adClass = new AdClass(this,adView,ll);
        // The banner is loaded only when the device is online; offline, setNullAds is called
        // instead.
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
        Constant.SET = 0;
        startActivity(new Intent(getActivity(),ConstitutionScreen.class));
        finish();
    }

    @Override
    protected void onResume()
    {
        // adClass is set here because getAds runs at the end of onCreate, which always comes
        // before onResume.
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
        // Closes the database opened in onCreate, after the banner has been released.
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
