/*
 * The SDK's cache: values kept in one SharedPreferences file of the Application, so they outlast a
 * restart. An unset value reads as "" or false.
 */
package com.talritia.dramaworld.bridge

import android.content.Context

/**
 * Every property goes to the prefs file on each get and set and keeps nothing in memory, so each
 * access needs application() and throws IllegalStateException until DramaWorld.init has handed
 * GameSDK its context.
 */
object CacheAccessor {
    /**
     * Stored as logRecord.v1 to logRecord.v5 in the order of these five fields, so the getter and
     * setter below must keep the same pairing of field and key.
     */
    data class LogRecord(
        val isUserInitMax: Boolean, val isGameInitStart: Boolean, val isGameInitFinish: Boolean,
        val isGameStart: Boolean, val isUserFirstVideo: Boolean
    )

    private val prefs get() = application().getSharedPreferences("dramaworld_cache", Context.MODE_PRIVATE)

    /**
     * A key that was never written returns the "" default.
     */
    private fun string(key: String): String = prefs.getString(key, "")!!
    /**
     * apply() writes to disk in the background, but the in-memory prefs already hold the new
     * value, so a read right after sees it.
     */
    private fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    var userId: String
        get() = string("userId")
        set(value) = putString("userId", value)

    var adid: String
        get() = string("adid")
        set(value) = putString("adid", value)

    var local: String
        get() = string("local")
        set(value) = putString("local", value)

    var userMaxInitTime: String
        get() = string("userMaxInitTime")
        set(value) = putString("userMaxInitTime", value)

    var adjustInit: Boolean
        get() = prefs.getBoolean("adjustInit", false)
        set(value) = prefs.edit().putBoolean("adjustInit", value).apply()

    /**
     * The setter puts all five flags in one editor with one apply, so the five keys change
     * together.
     */
    var logRecord: LogRecord
        get() = prefs.run {
            LogRecord(
                getBoolean("logRecord.v1", false), getBoolean("logRecord.v2", false),
                getBoolean("logRecord.v3", false), getBoolean("logRecord.v4", false),
                getBoolean("logRecord.v5", false)
            )
        }
        set(value) = prefs.edit()
            .putBoolean("logRecord.v1", value.isUserInitMax).putBoolean("logRecord.v2", value.isGameInitStart)
            .putBoolean("logRecord.v3", value.isGameInitFinish).putBoolean("logRecord.v4", value.isGameStart)
            .putBoolean("logRecord.v5", value.isUserFirstVideo).apply()
}
