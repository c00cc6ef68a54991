// Stand-in for the Google Mobile Ads SDK's InterstitialAd, which is not rebuilt here. With no ad
// network nothing loads, so isLoaded() answers false and show() is never reached.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
