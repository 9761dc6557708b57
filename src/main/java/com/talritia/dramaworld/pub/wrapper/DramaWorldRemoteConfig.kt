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

    val deviceId: String
        get() = PlatformBridge.deviceId

    val statusBarHeight: Int
        get() = PlatformBridge.statusBarHeight

    val navigationBarHeight: Int
        get() = PlatformBridge.navigationBarHeight

    val sceneSize: String
        get() = PlatformBridge.sceneSize

    val dpi: String
        get() = PlatformBridge.dpi

    val updateRate: String
        get() = PlatformBridge.updateRate

    val osInfo: String
        get() = PlatformBridge.osInfo

    val cpuInfo: String
        get() = PlatformBridge.cpuInfo

    val memoryCapacity: String
        get() = PlatformBridge.memoryCapacity
}
