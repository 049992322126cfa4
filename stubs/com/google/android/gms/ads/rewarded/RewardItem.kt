// Stand-in for Google Mobile Ads' RewardItem (the reward a rewarded ad grants); no registry serves that SDK here.
package com.google.android.gms.ads.rewarded

/** The reward of a rewarded ad: its type and amount. */
interface RewardItem {
    fun getType(): String

    fun getAmount(): Int
}
