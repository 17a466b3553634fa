// Stand-in for Vungle's ad SDK: playAd() shows the ad as an Intent.
package com.vungle.publisher;

import android.content.Context;
import android.content.Intent;

public class VunglePub {
    private static final VunglePub instance = new VunglePub();
    private Context context;
    private String appId;

    public static VunglePub getInstance() { return instance; }

    public void init(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    /**
     * Unlike Vungle's SDK, this stub downloads and caches no ad and checks none is ready.
     */
    public void playAd(AdConfig config) {
        context.startActivity(new Intent("com.vungle.AD").putExtra("appId", appId)
                .putExtra("incentivized", config.incentivized).putExtra("userId", config.userId));
    }
}
