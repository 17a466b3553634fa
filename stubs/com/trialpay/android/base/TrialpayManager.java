// Stand-in for the TrialPay SDK, an ad service that is not rebuilt: open() shows the offer wall
// as an Intent carrying the sid and the VIC registered for the touchpoint.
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

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void registerVic(String touchpoint, String vic) {
        vics.put(touchpoint, vic);
    }

    // No TrialPay server here to ask for balances.
    public void initiateBalanceChecks() {
    }

    public void open(String touchpoint) {
        activity.startActivity(new Intent("com.trialpay.OFFER_WALL").putExtra("sid", sid).putExtra("vic", vics.get(touchpoint)));
    }
}
