/*
 * Gives the outer layer one object for device values, URL opening, locale, vibration and error
 * reporting, and forwards each call to a wrapper object. Every property is a custom getter, so
 * each read goes back to the wrapper, and two reads can return different values.
 */
package com.talritia.dramaworld.pub

import com.applovia.mediation.gamemoven.utils.VibratorType
import com.talritia.dramaworld.pub.wrapper.DeviceInfoProvider
import com.talritia.dramaworld.pub.wrapper.DramaWorldRemoteConfig
import com.talritia.dramaworld.pub.wrapper.ErrorReporter
import com.talritia.dramaworld.pub.wrapper.LocaleInfoProvider
import com.talritia.dramaworld.pub.wrapper.UrlOpener
import com.talritia.dramaworld.pub.wrapper.VibrationHelper
import java.util.Locale

/**
 * Device capabilities exposed to the outer layer.
 * delegates to wrapper package objects. No business logic.
 */
object DramaWorldDevice {

    /**
     * Each of these getters reads the DramaWorldRemoteConfig property it names on every access.
     * This object caches nothing.
     */
    val deviceId: String get() = DramaWorldRemoteConfig.deviceId
    val statusBarHeight: Int get() = DramaWorldRemoteConfig.statusBarHeight
    val navigationBarHeight: Int get() = DramaWorldRemoteConfig.navigationBarHeight
    val sceneSize: String get() = DramaWorldRemoteConfig.sceneSize
    val dpi: String get() = DramaWorldRemoteConfig.dpi
    val updateRate: String get() = DramaWorldRemoteConfig.updateRate
    val osInfo: String get() = DramaWorldRemoteConfig.osInfo
    val cpuInfo: String get() = DramaWorldRemoteConfig.cpuInfo
    val memoryCapacity: String get() = DramaWorldRemoteConfig.memoryCapacity

    /**
     * The expression body infers its return type from UrlOpener.openUrl, so changing that function
     * changes what this one returns.
     */
    fun launcher(url: String) = UrlOpener.openUrl(url)

    val networkAvailable: String get() = DeviceInfoProvider.networkAvailable
    /**
     * This calls DeviceInfoProvider.isEnabled() again on every call, so callers can poll it.
     */
    fun isActuallyOnline(): Boolean = DeviceInfoProvider.isEnabled()

    // ── Locale info — delegates to LocaleInfoProvider ──

    fun getLocale(): Locale = LocaleInfoProvider.getLocale()
    /**
     * The timezone, the country code and the language code are three separate reads of
     * LocaleInfoProvider. Callers should not assume they come from one snapshot.
     */
    fun getTimezone(): String = LocaleInfoProvider.timezone
    fun getCountryCode(): String = LocaleInfoProvider.countryCode
    fun getLanguageCode(): String = LocaleInfoProvider.languageCode

    // ── Vibration — delegates to VibrationHelper ──

    fun vibrate(type: VibratorType) = VibrationHelper.vibrate(type)

    // ── Error reporting — delegates to ErrorReporter ──

    fun recordException(err: Throwable) = ErrorReporter.logThrowable(err)
    /**
     * The nullable stack trace, message and reason go straight to ErrorReporter.reportCrash, which
     * decides how to handle nulls. Throwables from Kotlin code go through recordException instead.
     */
    fun recordCocosException(stackTrace: String?, msg: String?, reason: String?) =
        ErrorReporter.reportCrash(stackTrace, msg, reason)
    /**
     * This sends plain messages through the same ErrorReporter as the two exception calls.
     */
    fun log(msg: String) = ErrorReporter.logMessage(msg)
}
