/*
 * Stand-in for the ad and analytics SDK's configuration, which is not rebuilt here: the values that
 * DramaWorldConfig.createConfig passes, under its parameter names.
 */
package com.applovia.mediation.gamemoven

import android.app.Application

data class SDKConfig(
    val application: Application,
    val applovinSdkKey: String,
    val applovinBannerUnit: String,
    val applovinInterstitialUnit: String,
    val applovinOpenUnit: String,
    val applovinRewardItem: String,
    val applovinRewardCash: String,
    val adjustAppId: String,
    val aliLogEndpoint: String,
    val aliLogProject: String,
    val aliLogLogstore: String,
    val aliLogProgramLogstore: String,
    val aliLogAccessKeyID: String,
    val aliLogAccessKeySecret: String,
    val logType: String,
    val facebookAppId: String,
    val facebookClientToken: String,
    val facebookAutoInit: String,
    val facebookAutoEvents: String,
    val appName: String,
    val packageName: String,
    val versionName: String,
    val versionCode: Int,
    val debugMode: Boolean,
    val sdkLogEnabled: Boolean,
    val analyticsKeys: AnalyticsKeysConfig,
    val deviceIdSpFileName: String?,
    val deviceIdSpKey: String?,
)

/** Null parts keep the SDK's own keys. */
data class AnalyticsKeysConfig(
    val eventNames: EventNames? = null,
    val paramKeys: ParamKeys? = null,
    val aliLogKeys: AliLogKeys? = null,
) {
    data class EventNames(
        val adjustInit: String,
        val adPlayStart: String,
        val adPlayFinish: String,
        val adPlayError: String,
    )

    data class ParamKeys(
        val adRevenue: String,
        val adType: String,
        val adError: String,
    )

    data class AliLogKeys(
        val softwareName: String,
        val nation: String,
        val machineId: String,
        val deviceType: String,
        val networkType: String,
        val eventTimestamp: String,
        val zoneOffset: String,
        val eventId: String,
        val sessionId: String,
        val activityTitle: String,
        val activityTime: String,
        val activityVariety: String,
        val releasePackage: String,
        val framework: String,
        val playerId: String,
        val version: String,
        val releaseTag: String,
    )
}
