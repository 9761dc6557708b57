/*
 * The SDK's cache: values kept in one SharedPreferences file of the Application, so they outlast a
 * restart. An unset value reads as "" or false.
 */
package com.talritia.dramaworld.bridge

import android.content.Context

object CacheAccessor {
    data class LogRecord(val v1: Boolean, val v2: Boolean, val v3: Boolean, val v4: Boolean, val v5: Boolean)

    private val prefs get() = application().getSharedPreferences("dramaworld_cache", Context.MODE_PRIVATE)

    private fun string(key: String): String = prefs.getString(key, "")!!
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

    var logRecord: LogRecord
        get() = prefs.run {
            LogRecord(
                getBoolean("logRecord.v1", false), getBoolean("logRecord.v2", false),
                getBoolean("logRecord.v3", false), getBoolean("logRecord.v4", false),
                getBoolean("logRecord.v5", false)
            )
        }
        set(value) = prefs.edit()
            .putBoolean("logRecord.v1", value.v1).putBoolean("logRecord.v2", value.v2)
            .putBoolean("logRecord.v3", value.v3).putBoolean("logRecord.v4", value.v4)
            .putBoolean("logRecord.v5", value.v5).apply()
}
