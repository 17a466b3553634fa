// Stand-in for Vungle's ad settings.
package com.vungle.publisher;

public class AdConfig {
    boolean incentivized;
    String userId;

    public void setIncentivized(boolean incentivized) { this.incentivized = incentivized; }

    public void setIncentivizedUserId(String userId) { this.userId = userId; }
}
