/*
 * The SDK's own access to the device: values read from the Application that DramaWorld.init handed
 * to GameSDK, and error reports written to Logcat.
 */
package com.talritia.dramaworld.bridge

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.util.Log
import android.view.Display
import com.applovia.mediation.gamemoven.GameSDK
import com.applovia.mediation.gamemoven.SDKConfig
import java.util.UUID

/** The Application that DramaWorld.init handed to GameSDK. */
internal fun application(): Application = checkNotNull(GameSDK.context) { NOT_INITIALIZED }

/** The config that DramaWorld.init handed to GameSDK. */
internal fun sdkConfig(): SDKConfig = checkNotNull(GameSDK.config) { NOT_INITIALIZED }

private const val NOT_INITIALIZED = "DramaWorld.init has not run"

object PlatformBridge {
    private const val TAG = "DramaWorld"

    /** A random id, made on the first read and kept in the prefs file and key that the config names. */
    val deviceId: String
        get() {
            val config = sdkConfig()
            val prefs = application().getSharedPreferences(config.deviceIdSpFileName, Context.MODE_PRIVATE)
            return prefs.getString(config.deviceIdSpKey, null)
                ?: UUID.randomUUID().toString().also { prefs.edit().putString(config.deviceIdSpKey, it).apply() }
        }

    val statusBarHeight: Int get() = systemDimension("status_bar_height")

    val navigationBarHeight: Int get() = systemDimension("navigation_bar_height")

    val sceneSize: String
        get() = application().resources.displayMetrics.let { "${it.widthPixels}x${it.heightPixels}" }

    val dpi: String get() = application().resources.displayMetrics.densityDpi.toString()

    val updateRate: String
        get() = application().getSystemService(DisplayManager::class.java)!!
            .getDisplay(Display.DEFAULT_DISPLAY).refreshRate.toString()

    val osInfo: String get() = Build.VERSION.RELEASE

    val cpuInfo: String get() = Build.SUPPORTED_ABIS.joinToString(",")

    val memoryCapacity: String
        get() = ActivityManager.MemoryInfo()
            .also { application().getSystemService(ActivityManager::class.java)!!.getMemoryInfo(it) }
            .totalMem.toString()

    fun logThrowable(err: Throwable) {
        Log.e(TAG, "exception", err)
    }

    fun reportCrash(stackTrace: String?, msg: String?, reason: String?) {
        Log.e(TAG, "crash: $msg (reason: $reason)\n$stackTrace")
    }

    fun logMessage(msg: String) {
        Log.i(TAG, msg)
    }

    /** A system dimension in px, 0 where the system has none of that name. */
    private fun systemDimension(name: String): Int {
        val resources = application().resources
        val id = resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
