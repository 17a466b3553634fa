// Stand-in for the Unity Ads SDK: show() plays the ad as an Intent.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Intent;

import com.unity3d.ads.metadata.PlayerMetaData;

public class UnityAds {
    private static String gameId;

    public static void initialize(Activity activity, String gameId) { UnityAds.gameId = gameId; }

    public static void show(Activity activity, String placementId) {
        activity.startActivity(new Intent("com.unity3d.ads.SHOW").putExtra("gameId", gameId)
                .putExtra("placementId", placementId).putExtra("serverId", PlayerMetaData.serverId));
    }
}
