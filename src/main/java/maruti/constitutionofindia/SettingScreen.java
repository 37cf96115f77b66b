/*
 * Settings page with three tappable labels: one switches between English and Hindi, one chooses a
 * reading text size, and one shares the app. onCreate reads the stored language, and getTypeface
 * then fills in each label's text and font for it. A single listener built by click() dispatches
 * on the view id. Choices are written to preferences under "language" and "textsize". A language
 * change restarts this activity so that all labels are rebuilt.
 */
package maruti.constitutionofindia;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import utils.CommanClass;
import utils.Constant;
import utils.FontClass;
import utils.PrefSetting;

public class SettingScreen extends BaseActivity
{
    TextView txt_title,txt_lang,txt_textsize,txt_share;
    String toast_msg;
    AlertDialog dialog;
    AlertDialog.Builder alert;
    LinearLayout ll_lang,ll_textsize;
    /**
     * These are the labels shown in the size dialog. alert_for_textsize maps each position to the
     * same number, so the two must stay in step.
     */
    String[] size = new String[] { "19","21","23","25","27","29","31"};
    Animation anim;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_screen);
        // Fades from fully opaque to invisible over 300 ms, and is played on whichever label is
        // tapped.
        anim=new AlphaAnimation(1.0f,0.0f);
        anim.setDuration(300);
        txt_title = (TextView) findViewById(R.id.set_txt_title);
        txt_lang  = (TextView) findViewById(R.id.set_txt_language);
        txt_textsize = (TextView) findViewById(R.id.set_txt_textsize);
        txt_share = (TextView) findViewById(R.id.set_txt_share);
        // With no stored language, English is taken, as on the other screens.
        Constant.LANGUAGE = PrefSetting.getPref(this,"language","english");
        getTypeface();
        // Each label gets its own listener instance from click(), but all of them share the same
        // dispatch logic.
        txt_lang.setOnClickListener(click());
        txt_textsize.setOnClickListener(click());
        txt_share.setOnClickListener(click());
    }

    /**
     * Must run after the views are found and Constant.LANGUAGE is set. The language label is
     * written in the other language, in that language's font, because tapping it switches to that
     * language. toast_msg likewise names the target language, ready for the click handler.
     */
    public void getTypeface()
    {
        if(Constant.LANGUAGE.equalsIgnoreCase("english"))
        {
            txt_title.setTypeface(FontClass.english(getActivity()));
            txt_lang.setTypeface(FontClass.hindi(getActivity()));
            txt_textsize.setTypeface(FontClass.english(getActivity()));
            txt_share.setTypeface(FontClass.english(getActivity()));
            txt_title.setText(getResources().getString(R.string.en_title_setting));
            txt_lang.setText(getResources().getString(R.string.hn_));
            txt_textsize.setText(getResources().getString(R.string.en_textsize));
            txt_share.setText(getResources().getString(R.string.en_share_app));
            toast_msg = getResources().getString(R.string.hindi_bhasha);
        }
        else
        {
            txt_title.setTypeface(FontClass.hindi(getActivity()));
            txt_lang.setTypeface(FontClass.english(getActivity()));
            txt_textsize.setTypeface(FontClass.hindi(getActivity()));
            txt_share.setTypeface(FontClass.hindi(getActivity()));
            txt_title.setText(getResources().getString(R.string.hn_title_setting));
            txt_lang.setText(getResources().getString(R.string.en_));
            txt_textsize.setText(getResources().getString(R.string.hn_textsize));
            txt_share.setText(getResources().getString(R.string.hn_share_app));
            toast_msg = getResources().getString(R.string.english_bhasha);
        }
    }

    public View.OnClickListener click()
    {
        return new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                v.startAnimation(anim);
                switch (v.getId())
                {
                    case R.id.set_txt_language:
                        // Stores the opposite of the current language. Constant.LANGUAGE itself is
                        // left unchanged here, because the restarted screen reloads it in
                        // onCreate.
                        if(Constant.LANGUAGE.equalsIgnoreCase("english"))
                        {
                            PrefSetting.setPref(getActivity(),"language","hindi");

                        }
                        else
                        {
                            PrefSetting.setPref(getActivity(),"language","english");
                        }
                        // Relaunching with getIntent() and then finishing re-runs onCreate, which
                        // reads the new preference and redraws every label. toast_msg still holds
                        // the value computed for the old language, and that value names the new
                        // one.
                        startActivity(getIntent());
                        CommanClass.toastMsg(getActivity(),toast_msg);
                        finish();
                        break;

                    case R.id.set_txt_textsize:
                        alert_for_textsize();
                        break;

                    case R.id.set_txt_share:
                        // Passes the app's store listing link to the shared share helper.
                        CommanClass.share(getActivity(),"https://play.google.com/store/apps/details?id=maruti.constitutionofindia&hl=en");
                        break;
                }
            }
        };
    }

    public void alert_for_textsize()
    {
        // The themed context gives the dialog the Holo button-bar alert style.
        alert = new AlertDialog.Builder(new ContextThemeWrapper(this,android.R.style.Holo_ButtonBar_AlertDialog));
        // Passing -1 as the checked item means no size is preselected, whatever value is stored.
        alert.setSingleChoiceItems(size,-1,new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // Each position stores 19 + 2 × position, matching the labels in size; for
                // example, position 3 stores 25 under "textsize".
                switch(which) {
                    case 0:
                        PrefSetting.setPref(getActivity(), "textsize", 19);
                        break;
                    case 1:
                        PrefSetting.setPref(getActivity(), "textsize", 21);
                        break;
                    case 2:
                        PrefSetting.setPref(getActivity(), "textsize", 23);
                        break;
                    case 3:
                        PrefSetting.setPref(getActivity(), "textsize", 25);
                        break;
                    case 4:
                        PrefSetting.setPref(getActivity(), "textsize", 27);
                        break;
                    case 5:
                        PrefSetting.setPref(getActivity(), "textsize", 29);
                        break;
                    case 6:
                        PrefSetting.setPref(getActivity(), "textsize", 31);
                        break;
                }
            // Here dialog is the callback parameter, which shadows the field. Dismissing it closes
            // the picker right after a single choice.
            dialog.dismiss();
            }
        });
        dialog = alert.create();
        dialog.show();
    }

    @Override
    public void onBackPressed()
    {
        // Back always opens HomeScreen explicitly and finishes, whichever screen came before.
        startActivity(new Intent(getActivity(), HomeScreen.class));
        finish();
    }
}
