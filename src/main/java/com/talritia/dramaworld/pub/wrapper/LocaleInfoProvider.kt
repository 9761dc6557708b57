/*
 * The device's default locale and time zone.
 */
package com.talritia.dramaworld.pub.wrapper

import java.util.Locale
import java.util.TimeZone

/**
 * Each value is read fresh from the JVM defaults on every call, so a later Locale.setDefault or
 * TimeZone.setDefault shows up at once.
 */
object LocaleInfoProvider {
    fun getLocale(): Locale = Locale.getDefault()
    val timezone: String get() = TimeZone.getDefault().id
    val countryCode: String get() = getLocale().country
    val languageCode: String get() = getLocale().language
}
