/*
 * Builds the SDKConfig from DramaWorldConfig.createConfig's arguments, each kept under its own
 * name, and fills the device-id prefs names that a config leaves null.
 */
package com.talritia.dramaworld.pub.wrapper

import android.app.Application
import com.applovia.mediation.gamemoven.AnalyticsKeysConfig
import com.applovia.mediation.gamemoven.SDKConfig

/**
 * Works in two steps: buildConfig keeps the device-id prefs file name and key as given, null
 * included, and withDeviceIdPrefs then fills only the null ones. PlatformBridge.deviceId opens the
 * prefs file and key that these two fields name.
 */
object SdkConfigFactory {

    /**
     * The arguments go to SDKConfig by position, in the order the parameters are declared here,
     * and most of them are Strings. A change to either order would silently swap two values rather
     * than fail to compile. The config test catches this by giving each String argument its own
     * name as its value.
     */
    fun buildConfig(
        application: Application,
        applovinSdkKey: String,
        applovinBannerUnit: String,
        applovinInterstitialUnit: String,
        applovinOpenUnit: String,
        applovinRewardItem: String,
        applovinRewardCash: String,
        adjustAppId: String,
        aliLogEndpoint: String,
        aliLogProject: String,
        aliLogLogstore: String,
        aliLogProgramLogstore: String,
        aliLogAccessKeyID: String,
        aliLogAccessKeySecret: String,
        logType: String,
        facebookAppId: String,
        facebookClientToken: String,
        facebookAutoInit: String,
        facebookAutoEvents: String,
        appName: String,
        packageName: String,
        versionName: String,
        versionCode: Int,
        debugMode: Boolean,
        sdkLogEnabled: Boolean,
        analyticsKeys: AnalyticsKeysConfig,
        deviceIdSpFileName: String?,
        deviceIdSpKey: String?,
    ): SDKConfig = SDKConfig(
        application, applovinSdkKey, applovinBannerUnit, applovinInterstitialUnit,
        applovinOpenUnit, applovinRewardItem, applovinRewardCash, adjustAppId, aliLogEndpoint,
        aliLogProject, aliLogLogstore, aliLogProgramLogstore, aliLogAccessKeyID, aliLogAccessKeySecret,
        logType, facebookAppId, facebookClientToken, facebookAutoInit, facebookAutoEvents,
        appName, packageName, versionName, versionCode, debugMode, sdkLogEnabled,
        analyticsKeys, deviceIdSpFileName, deviceIdSpKey
    )

    /** A copy whose null device-id prefs file name and key become "db_prefs" and "device_id". */
    fun withDeviceIdPrefs(config: SDKConfig): SDKConfig = config.copy(
        deviceIdSpFileName = config.deviceIdSpFileName ?: "db_prefs",
        deviceIdSpKey = config.deviceIdSpKey ?: "device_id",
    )
}
