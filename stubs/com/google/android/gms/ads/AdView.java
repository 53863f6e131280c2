// Stand-in for the ads SDK, which is not rebuilt here: no ad is ever served; only what SettingActivity calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The banner view that a layout holds. */
public class AdView extends FrameLayout implements AdRequest.AdListenerHolder {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        adRequest.failLater(this);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public AdListener getAdListener() {
        return adListener;
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
