/*
 * Stand-in for the ad and analytics SDK's builder of analytics key sets.
 */
package com.applovia.mediation.gamemoven.obf

import com.applovia.mediation.gamemoven.AnalyticsKeysConfig

object AnalyticsKeysFactory {
    fun createEventNames(adjustInit: String, adPlayStart: String, adPlayFinish: String, adPlayError: String) =
        AnalyticsKeysConfig.EventNames(adjustInit, adPlayStart, adPlayFinish, adPlayError)

    fun createParamKeys(adRevenue: String, adType: String, adError: String) =
        AnalyticsKeysConfig.ParamKeys(adRevenue, adType, adError)

    fun createAliLogKeys(
        softwareName: String, nation: String, machineId: String, deviceType: String,
        networkType: String, eventTimestamp: String, zoneOffset: String, eventId: String,
        sessionId: String, activityTitle: String, activityTime: String, activityVariety: String,
        releasePackage: String, framework: String, playerId: String, version: String, releaseTag: String,
    ) = AnalyticsKeysConfig.AliLogKeys(
        softwareName, nation, machineId, deviceType, networkType, eventTimestamp, zoneOffset,
        eventId, sessionId, activityTitle, activityTime, activityVariety, releasePackage,
        framework, playerId, version, releaseTag
    )
}
