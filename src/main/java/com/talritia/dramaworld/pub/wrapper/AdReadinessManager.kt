/*
 * Reports whether an ad of a given type can be shown, and asks AdRegistry to load it when it is
 * missing or is neither ready nor loading. checkAdReady looks up the ad object for the type, logs
 * its state, and calls loadAd only when a current activity exists. Banners never map to an ad
 * object, so they always report not ready.
 */
package com.talritia.dramaworld.pub.wrapper

import android.app.Activity
import android.util.Log
import com.applovia.mediation.gamemoven.ads.AdType
import com.applovia.mediation.gamemoven.ads.max.BaseMaxAd
import com.talritia.dramaworld.bridge.AdRegistry

/**
 * Manages ad availability checks and loading.
 */
object AdReadinessManager {

    /**
     * Checks ad readiness for a given type, triggering a load if needed.
     */
    fun checkAdReady(adType: AdType): Boolean {
        Log.i("fpqmob", "fvveom adType: " + adType.name)

        // Banner has no ad object here, so it always takes the !exists branch below.
        val baseAd: BaseMaxAd? = when (adType) {
            AdType.banner         -> null
            AdType.interstitial   -> AdRegistry.interstitialAd()
            AdType.item_reward    -> AdRegistry.rewardAd()
            AdType.cash_reward    -> AdRegistry.rewardCashAd()
            AdType.open           -> AdRegistry.openAd()
        }

        val exists = baseAd != null
        val ready = baseAd?.isReady() ?: false
        val loading = baseAd?.isLoading

        Log.i(
            "fpqmob",
            "fvveom status for ${adType.name}: adExists=$exists, isReady=$ready, isLoading=$loading"
        )

        // For example, an interstitial that exists, is not ready and is not loading triggers
        // loadAd and still returns false, while one that is already loading is left alone. With no
        // current activity, no load is requested.
        when {
            !exists -> {
                AdRegistry.currentActivity()?.let { loadAd(adType, it) }
                return false
            }
            // isAdLoading looks the ad up again in AdRegistry instead of reusing baseAd, and it
            // treats a missing ad as not loading.
            !ready && !isAdLoading(adType) -> {
                AdRegistry.currentActivity()?.let { loadAd(adType, it) }
            }
        }

        return ready
    }

    /**
     * Loads the specified ad using the provided [activity].
     */
    fun loadAd(adType: AdType, activity: Activity) {
        AdRegistry.loadAd(adType, activity)
    }

    /**
     * Returns the current foreground activity, if set.
     */
    fun currentActivity(): Activity? = AdRegistry.currentActivity()

    // Private

    private fun isAdLoading(adType: AdType): Boolean = when (adType) {
        AdType.banner         -> false
        AdType.interstitial   -> AdRegistry.interstitialAd()?.isLoading ?: false
        AdType.item_reward    -> AdRegistry.rewardAd()?.isLoading ?: false
        AdType.cash_reward    -> AdRegistry.rewardCashAd()?.isLoading ?: false
        AdType.open           -> AdRegistry.openAd()?.isLoading ?: false
    }
}
