// Stand-in for the mobile ads SDK, an ad service that is not rebuilt here: only what AppActivity calls.
package com.google.android.gms.ads.rewarded;

/** The reward for watching to the end. */
public class RewardItem {
}
