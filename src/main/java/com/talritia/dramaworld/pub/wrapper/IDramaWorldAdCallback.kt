/*
 * Every method has a default body, so an implementer overrides only what it needs. The richer
 * onAdPlayOver and onAdClicked overloads fall through to the simpler ones, so an override of the
 * short form still receives events sent through the longer forms.
 */
package com.talritia.dramaworld.pub.wrapper

import com.applovin.mediation.MaxAd

/**
 * Callback interface for ad events.
 */
interface IDramaWorldAdCallback {
    fun onAdPlayStart(adType: String, revenue: Double) {}
    fun onAdPlayOver(adType: String, revenue: Double) {}
    fun onAdPlayOver(adType: String, revenue: Double, clicked: Boolean) {
        onAdPlayOver(adType, revenue)
    }
    fun onAdPlayOver(adType: String, revenue: Double, clicked: Boolean, maxAd: MaxAd?) {
        onAdPlayOver(adType, revenue, clicked)
    }
    fun onAdClicked(adType: String) {}
    fun onAdClicked(adType: String, maxAd: MaxAd?) {
        onAdClicked(adType)
    }
    fun onAdPlayError(adType: String) {}
    fun onAdjustAttribution(network: String) {}
}
