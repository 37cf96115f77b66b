/*
 * Stand-in for the ad SDK's listener (stubs/, not the real SDK): the callback an interstitial
 * makes when it is closed.
 */
package com.google.android.gms.ads;

public abstract class AdListener
{
	public void onAdClosed() {}
}
