/*
 * Stand-in for the ad SDK's banner view (stubs/, not the real SDK). It reaches no ad server, so a
 * request never fills and the banner stays empty; it only lets the screens that hold one run.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View
{
	public AdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setAdUnitId(String adUnitId) {}

	public void loadAd(AdRequest request) {}

	public void resume() {}

	public void pause() {}

	public void destroy() {}
}
