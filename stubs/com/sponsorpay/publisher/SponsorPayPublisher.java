// Stand-in for SponsorPay's ad SDK: its offer wall is an Intent for the session.
package com.sponsorpay.publisher;

import android.content.Context;
import android.content.Intent;

import com.sponsorpay.SponsorPay;

public class SponsorPayPublisher {
    public static Intent getIntentForOfferWallActivity(Context context, boolean shouldStayOpen) {
        return new Intent("com.sponsorpay.OFFER_WALL").putExtra("appId", SponsorPay.appId).putExtra("userId", SponsorPay.userId);
    }
}
