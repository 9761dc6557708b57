/*
 * The SDK's ad objects: one for each ad unit of GameSDK's config, made and loaded by loadAd, and
 * null for a unit that was never loaded.
 */
package com.talritia.dramaworld.bridge

import android.app.Activity
import com.applovia.mediation.gamemoven.GameSDK
import com.applovia.mediation.gamemoven.ads.AdType
import com.applovia.mediation.gamemoven.ads.max.BaseMaxAd

object AdRegistry {
    private val ads = HashMap<String, BaseMaxAd>()

    /** The ad unit of the type in the current config. */
    private fun unitOf(adType: AdType): String = sdkConfig().run {
        when (adType) {
            AdType.banner       -> applovinBannerUnit
            AdType.interstitial -> applovinInterstitialUnit
            AdType.item_reward  -> applovinRewardItem
            AdType.cash_reward  -> applovinRewardCash
            AdType.open         -> applovinOpenUnit
        }
    }

    fun interstitialAd(): BaseMaxAd? = ads[unitOf(AdType.interstitial)]
    fun rewardAd(): BaseMaxAd? = ads[unitOf(AdType.item_reward)]
    fun rewardCashAd(): BaseMaxAd? = ads[unitOf(AdType.cash_reward)]
    fun openAd(): BaseMaxAd? = ads[unitOf(AdType.open)]

    fun loadAd(adType: AdType, activity: Activity) {
        val unit = unitOf(adType)
        ads.getOrPut(unit) { BaseMaxAd(unit) }.load(activity)
    }

    fun currentActivity(): Activity? = GameSDK.currentActivity
}
