package utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import maruti.constitutionofindia.R;

/**
 * The banner and the interstitial of one screen. ll is the divider drawn under the banner, shown
 * and hidden with it.
 */
public class AdClass
{
	Activity activity;
	AdView adView;
	LinearLayout ll;
	InterstitialAd interstitial;

	public AdClass(Activity activity, AdView adView, LinearLayout ll)
	{
		this.activity = activity;
		this.adView = adView;
		this.ll = ll;
	}

	public void visibleBanner()
	{
		adView.setVisibility(View.VISIBLE);
		ll.setVisibility(View.VISIBLE);
	}

	public void setNullAds()
	{
		adView.setVisibility(View.GONE);
		ll.setVisibility(View.GONE);
	}

	public void displayBannerAd()
	{
		adView.setAdUnitId(activity.getString(R.string.adsId_banner));
		adView.loadAd(new AdRequest.Builder().build());
	}

	public void loadInterstitialAd()
	{
		interstitial = new InterstitialAd(activity);
		interstitial.setAdUnitId(activity.getString(R.string.adsId_interstitial));
		interstitial.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Shows the interstitial if one has loaded and opens the intent when it is closed; without
	 * one the intent opens at once. Either way this screen finishes.
	 */
	public void displayInterstitial(final Intent intent)
	{
		if(interstitial != null && interstitial.isLoaded())
		{
			interstitial.setAdListener(new AdListener()
			{
				@Override
				public void onAdClosed()
				{
					open(intent);
				}
			});
			interstitial.show();
		}
		else
		{
			open(intent);
		}
	}

	void open(Intent intent)
	{
		activity.startActivity(intent);
		activity.finish();
	}

	public void onResumeBanner()
	{
		adView.resume();
	}

	public void onPauseBanner()
	{
		adView.pause();
	}

	public void onDestroyBanner()
	{
		adView.destroy();
	}

	public void onDetachedBanner()
	{
		onDestroyBanner();
	}

	// An interstitial has no resume or pause of its own; it is only let go on destroy.
	public void onResumeInterstitial() {}

	public void onPauseInterstitial() {}

	public void onDestroyInterstitial()
	{
		interstitial = null;
	}

	public void onDetachedInterstitial()
	{
		onDestroyInterstitial();
	}
}
