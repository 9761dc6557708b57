/*
 * Builds the ad and analytics SDK's SDKConfig and its analytics key sets by passing every argument
 * unchanged to SdkConfigFactory or AnalyticsKeysWrapper, and keeps no state of its own. The value
 * of this object lies in its default values. The createEventNames, createParamKeys and
 * createAliLogKeys functions return the nested parts of AnalyticsKeysConfig, which is the type
 * createConfig accepts as analyticsKeys. createConfig does not call
 * SdkConfigFactory.withDeviceIdPrefs, so a caller that wants those adjustments must pass the built
 * config to applyDefaults afterwards and use the returned SDKConfig.
 */
package com.talritia.dramaworld.pub

import android.app.Application
import com.applovia.mediation.gamemoven.AnalyticsKeysConfig
import com.applovia.mediation.gamemoven.SDKConfig
import com.talritia.dramaworld.pub.wrapper.AnalyticsKeysWrapper
import com.talritia.dramaworld.pub.wrapper.SdkConfigFactory

/**
 * SDK configuration factory.
 * Config construction is delegated to [SdkConfigFactory], analytics key
 * construction to AnalyticsKeysWrapper, both in the wrapper package.
 * Facade orchestrates the call chain — no business logic here.
 */
object DramaWorldConfig {

    /**
     * Post-build adjustments, delegated to [SdkConfigFactory].
     */
    fun applyDefaults(config: SDKConfig): SDKConfig = SdkConfigFactory.withDeviceIdPrefs(config)

    /**
     * Create SDKConfig with defaults for the optional parameters.
     */
    fun createConfig(
        application: Application,
        applovinSdkKey: String,
        applovinBannerUnit: String,
        applovinInterstitialUnit: String,
        applovinOpenUnit: String = "",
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
        debugMode: Boolean = false,
        sdkLogEnabled: Boolean = false,
        analyticsKeys: AnalyticsKeysConfig = AnalyticsKeysConfig(),
        deviceIdSpFileName: String? = "db_prefs",
        deviceIdSpKey: String? = "device_id",
    ): SDKConfig {
        // The arguments are passed by position, so their order must match the parameter list of
        // SdkConfigFactory.buildConfig exactly. Almost all of them are Strings, so swapping two of
        // them would still compile and would send a key or unit to the wrong setting. If a caller
        // names only the required arguments, they get debugMode false, sdkLogEnabled false, a
        // default AnalyticsKeysConfig, and deviceIdSpFileName "db_prefs" with deviceIdSpKey
        // "device_id". Both of those last two are nullable, so an explicit null is forwarded just
        // as it was given.
        return SdkConfigFactory.buildConfig(
            application, applovinSdkKey, applovinBannerUnit, applovinInterstitialUnit,
            applovinOpenUnit, applovinRewardItem, applovinRewardCash, adjustAppId, aliLogEndpoint,
            aliLogProject, aliLogLogstore, aliLogProgramLogstore, aliLogAccessKeyID, aliLogAccessKeySecret,
            logType, facebookAppId, facebookClientToken, facebookAutoInit, facebookAutoEvents,
            appName, packageName, versionName, versionCode, debugMode, sdkLogEnabled,
            analyticsKeys, deviceIdSpFileName, deviceIdSpKey
        )
    }

    /**
     * Create AnalyticsKeysConfig.EventNames with default event names.
     */
    fun createEventNames(
        adjustInit: String = "adramaworldssInit",
        adPlayStart: String = "adramaworldssPlay",
        adPlayFinish: String = "adramaworldsf",
        adPlayError: String = "adramaworldse",
    ): AnalyticsKeysConfig.EventNames =
        AnalyticsKeysWrapper.buildEventNames(
            adjustInit, adPlayStart, adPlayFinish, adPlayError
        )

    /**
     * Create AnalyticsKeysConfig.ParamKeys with default param keys.
     */
    fun createParamKeys(
        adRevenue: String = "addramaworldru",
        adType: String = "addramaworldtyp",
        adError: String = "adError",
    ): AnalyticsKeysConfig.ParamKeys =
        AnalyticsKeysWrapper.buildParamKeys(
            adRevenue, adType, adError
        )

    /**
     * Create AnalyticsKeysConfig.AliLogKeys with default log keys.
     */
    fun createAliLogKeys(
        softwareName: String = "softwaredramaworldname",
        nation: String = "dramaworldnation",
        machineId: String = "machinedramaworldid",
        deviceType: String = "device_type",
        networkType: String = "network_type",
        eventTimestamp: String = "event_timestamp",
        zoneOffset: String = "zone_offset",
        eventId: String = "event_id",
        sessionId: String = "session_id",
        activityTitle: String = "activitydramaworldtitle",
        activityTime: String = "activitydramaworldtime",
        activityVariety: String = "activitydramaworldvariety",
        releasePackage: String = "releasedramaworldpkg",
        framework: String = "dramaworldframework",
        playerId: String = "playerdramaworldid",
        version: String = "version",
        releaseTag: String = "releasedramaworldtag",
    ): AnalyticsKeysConfig.AliLogKeys =
        AnalyticsKeysWrapper.buildAliLogKeys(
            softwareName, nation, machineId, deviceType, networkType,
            eventTimestamp, zoneOffset, eventId, sessionId, activityTitle,
            activityTime, activityVariety, releasePackage, framework, playerId,
            version, releaseTag
        )

}
