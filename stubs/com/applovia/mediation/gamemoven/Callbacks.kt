/*
 * Stand-in for the ad and analytics SDK's callback types, which the host app implements and hands in.
 */
package com.applovia.mediation.gamemoven

import com.applovin.mediation.MaxAd

interface ICocosCallback {
    fun onAdPlayStart(adType: String, revenue: Double)
    fun onAdPlayOver(adType: String, revenue: Double)
    fun onAdPlayOver(adType: String, revenue: Double, clicked: Boolean, maxAd: MaxAd?)
    fun onAdClicked(adType: String, maxAd: MaxAd?)
    fun onAdPlayError(adType: String)
    fun onAdjustAttribution(network: String)
    fun notifyCocos(api: String, data: String)
}

interface IUICallback

interface IAliLogParamsBuilder
