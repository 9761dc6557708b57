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

    private val config get() = checkNotNull(GameSDK.config) { "DramaWorld.init has not run" }

    fun interstitialAd(): BaseMaxAd? = ads[config.applovinInterstitialUnit]
    fun rewardAd(): BaseMaxAd? = ads[config.applovinRewardItem]
    fun rewardCashAd(): BaseMaxAd? = ads[config.applovinRewardCash]
    fun openAd(): BaseMaxAd? = ads[config.applovinOpenUnit]

    fun loadAd(adType: AdType, activity: Activity) {
        val unit = when (adType) {
            AdType.banner       -> config.applovinBannerUnit
            AdType.interstitial -> config.applovinInterstitialUnit
            AdType.item_reward  -> config.applovinRewardItem
            AdType.cash_reward  -> config.applovinRewardCash
            AdType.open         -> config.applovinOpenUnit
        }
        ads.getOrPut(unit) { BaseMaxAd(unit) }.load(activity)
    }

    fun currentActivity(): Activity? = GameSDK.currentActivity
}
