// Stand-in for the ads SDK, which is not rebuilt here: no ad is ever served; only what SettingActivity calls.
package com.google.android.gms.ads;

/** Told what becomes of an ad: every load here ends in onAdFailedToLoad. */
public abstract class AdListener {
    public void a() {
    }

    public void onAdLoaded() {
    }

    public void c() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
