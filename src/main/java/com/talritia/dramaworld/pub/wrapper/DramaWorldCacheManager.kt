/*
 * Exposes cached SDK values as read-write properties that forward every get and set straight to
 * CacheAccessor. Nothing is stored in this object, so each read returns whatever the accessor
 * holds at that moment and each write lands there at once.
 */
package com.talritia.dramaworld.pub.wrapper

import com.talritia.dramaworld.bridge.CacheAccessor

/**
 * Public access to values kept in the SDK cache.
 */
object DramaWorldCacheManager {

    var userId: String
        get() = CacheAccessor.userId
        set(value) {
            CacheAccessor.userId = value
        }

    var ADID: String
        get() = CacheAccessor.adid
        set(value) {
            CacheAccessor.adid = value
        }

    var local: String
        get() = CacheAccessor.local
        set(value) {
            CacheAccessor.local = value
        }

    var userMaxInitTime: String
        get() = CacheAccessor.userMaxInitTime
        set(value) {
            CacheAccessor.userMaxInitTime = value
        }

    var isAdjustInit: Boolean
        get() = CacheAccessor.adjustInit
        set(value) {
            CacheAccessor.adjustInit = value
        }

    var deviceLogRecord: DramaWorldDeviceLogRecord
        get() {
            // A new wrapper is built from the cached record on every read, so changing the
            // returned object reaches the cache only when it is assigned back through the setter.
            val r = CacheAccessor.logRecord
            return DramaWorldDeviceLogRecord(
                r.isUserInitMax, r.isGameInitStart, r.isGameInitFinish, r.isGameStart, r.isUserFirstVideo
            )
        }
        set(value) {
            // The five flags are passed by position, so their order here must match the parameter
            // order of LogRecord's constructor.
            CacheAccessor.logRecord = CacheAccessor.LogRecord(
                value.isUserInitMax, value.isGameInitStart,
                value.isGameInitFinish, value.isGameStart, value.isUserFirstVideo
            )
        }
}
