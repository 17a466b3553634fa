// Stand-in for TrialPay's ad SDK: open() shows the offer wall as an Intent with the sid and VIC.
package com.trialpay.android.base;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;

public class TrialpayManager {
    private final HashMap<String, String> vics = new HashMap<>();
    private Activity activity;
    private String sid;

    public static TrialpayManager getInstance(Activity activity) {
        TrialpayManager manager = new TrialpayManager();
        manager.activity = activity;
        return manager;
    }

    public void setSid(String sid) { this.sid = sid; }

    public void registerVic(String touchpoint, String vic) { vics.put(touchpoint, vic); }

    // No TrialPay server here to ask for balances.
    public void initiateBalanceChecks() {}

    public void open(String touchpoint) {
        activity.startActivity(new Intent("com.trialpay.OFFER_WALL").putExtra("sid", sid).putExtra("vic", vics.get(touchpoint)));
    }
}
