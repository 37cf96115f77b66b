/*
 * Stand-in for the ad SDK's full-screen ad (stubs/, not the real SDK). It reaches no ad server, so
 * a request never fills: isLoaded() stays false and there is never anything to show.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd
{
	public InterstitialAd(Context context) {}

	public void setAdUnitId(String adUnitId) {}

	public void setAdListener(AdListener listener) {}

	public void loadAd(AdRequest request) {}

	public boolean isLoaded()
	{
		return false;
	}

	public void show() {}
}
