/*
 * Supplies the string keys for analytics events, event parameters and AliLog fields. Each builder
 * passes its arguments unchanged, by name, to AnalyticsKeysFactory and returns the matching
 * AnalyticsKeysConfig type. Every argument has a default, so a caller overrides only the keys it
 * needs and the rest keep these literals. The builders hold no state and can be called in any
 * order.
 */
package com.talritia.dramaworld.pub.wrapper

import com.applovia.mediation.gamemoven.AnalyticsKeysConfig
import com.applovia.mediation.gamemoven.obf.AnalyticsKeysFactory

object AnalyticsKeysWrapper {

    /**
     * Called with no arguments, this returns event names built from the four defaults. Passing
     * only adPlayError, for example, replaces that one key and keeps the other three.
     */
    fun buildEventNames(
        adjustInit: String = "adramaworldssInit",
        adPlayStart: String = "adramaworldssPlay",
        adPlayFinish: String = "adramaworldsf",
        adPlayError: String = "adramaworldse"
    ): AnalyticsKeysConfig.EventNames {
        // Named arguments tie each value to the factory parameter of the same name, whatever order
        // that factory declares them in.
        return AnalyticsKeysFactory.createEventNames(
            adjustInit = adjustInit,
            adPlayStart = adPlayStart,
            adPlayFinish = adPlayFinish,
            adPlayError = adPlayError
        )
    }

    /**
     * The three parameter keys are built the same way. No value is checked here, so an empty or
     * repeated string goes through as given.
     */
    fun buildParamKeys(
        adRevenue: String = "addramaworldru",
        adType: String = "addramaworldtyp",
        adError: String = "adError"
    ): AnalyticsKeysConfig.ParamKeys {
        return AnalyticsKeysFactory.createParamKeys(
            adRevenue = adRevenue,
            adType = adType,
            adError = adError
        )
    }

    /**
     * Seventeen keys map one to one onto factory parameters of the same names. If two fields are
     * given the same string, nothing here notices.
     */
    fun buildAliLogKeys(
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
        releaseTag: String = "releasedramaworldtag"
    ): AnalyticsKeysConfig.AliLogKeys {
        // The factory's trailing parameter is left at its default.
        return AnalyticsKeysFactory.createAliLogKeys(
            softwareName = softwareName,
            nation = nation,
            machineId = machineId,
            deviceType = deviceType,
            networkType = networkType,
            eventTimestamp = eventTimestamp,
            zoneOffset = zoneOffset,
            eventId = eventId,
            sessionId = sessionId,
            activityTitle = activityTitle,
            activityTime = activityTime,
            activityVariety = activityVariety,
            releasePackage = releasePackage,
            framework = framework,
            playerId = playerId,
            version = version,
            releaseTag = releaseTag
        )
    }
}
