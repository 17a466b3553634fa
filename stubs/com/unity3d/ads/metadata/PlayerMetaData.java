// Stand-in for Unity Ads' player data: commit() hands the server id to the ads.
package com.unity3d.ads.metadata;

import android.content.Context;

public class PlayerMetaData {
    public static String serverId;
    private String pending;

    public PlayerMetaData(Context context) {}

    public void setServerId(String serverId) { pending = serverId; }

    public void commit() { serverId = pending; }
}
