/*
 * Read-only properties that query PlatformBridge again on every access. No value is cached here,
 * so each read reflects what the bridge holds at that moment.
 */
package com.talritia.dramaworld.pub.wrapper

import com.talritia.dramaworld.bridge.PlatformBridge

/**
 * Read-only access to platform configuration values.
 */
object DramaWorldRemoteConfig {

    val serverUrl: String
        get() = PlatformBridge.serverUrl

    val versionCode: Int
        get() = PlatformBridge.versionCode

    val buildNumber: Int
        get() = PlatformBridge.buildNumber

    val appName: String
        get() = PlatformBridge.appName

    val publisherId: String
        get() = PlatformBridge.publisherId

    val bannerUnitId: String
        get() = PlatformBridge.bannerUnitId

    val language: String

        get() = PlatformBridge.language

    val rewardUnitId: String

        get() = PlatformBridge.countryCode

    val bundleId: String

        get() = PlatformBridge.bundleId
}
