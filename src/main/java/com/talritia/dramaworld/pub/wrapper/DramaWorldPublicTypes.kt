package com.talritia.dramaworld.pub.wrapper

/**
 * The device log flags kept in the SDK cache.
 */
data class DramaWorldDeviceLogRecord(
    var isUserInitMax: Boolean,
    var isGameInitStart: Boolean,
    var isGameInitFinish: Boolean,
    var isGameStart: Boolean,
    var isUserFirstVideo: Boolean,
)
