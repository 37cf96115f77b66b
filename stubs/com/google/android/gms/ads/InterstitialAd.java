/*
 * Stand-in for the ad SDK's full-screen ad (stubs/, not the real SDK). It reaches no ad server, so
 * a request never fills: isLoaded() stays false and there is never anything to show.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd
{
	private String adUnitId;
	private boolean loaded;
	private AdListener listener;

	public InterstitialAd(Context context) {}

	public void setAdUnitId(String adUnitId)
	{
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener)
	{
		this.listener = listener;
	}

	public void loadAd(AdRequest request)
	{
		loaded = false;
	}

	public boolean isLoaded()
	{
		return loaded;
	}

	// Nothing has loaded, so nothing is shown and the listener is never called.
	public void show() {}
}
