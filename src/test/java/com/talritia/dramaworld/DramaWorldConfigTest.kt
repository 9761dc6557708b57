/*
 * Checks DramaWorldConfig's builders. createConfig must keep each argument in its own SDKConfig
 * field. initDramaWorld's defaults and applyDefaults must fill only null device-id prefs names.
 * The analytics key builders must keep their defaults beside any key that a caller overrides. The
 * String checks use reflection: each String argument gets its own parameter name as its value, so
 * two arguments swapped in a positional call make the matching fail.
 */
package com.talritia.dramaworld

import android.app.Application
import com.applovia.mediation.gamemoven.AnalyticsKeysConfig
import com.talritia.dramaworld.pub.DramaWorldConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DramaWorldConfigTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** Each String field of [value] holds its own name, so two swapped arguments fail. */
    private fun assertEachStringHoldsItsName(value: Any) {
        // declaredFields holds only fields declared on the class itself, not inherited ones.
        // Non-String fields are skipped here and are checked by the explicit asserts in each test.
        for (field in value.javaClass.declaredFields.filter { it.type == String::class.java }) {
            // isAccessible lets get read the private backing field of a Kotlin property.
            field.isAccessible = true
            assertEquals(field.name, field.get(value))
        }
    }

    @Test
    fun createConfigKeepsEachArgumentUnderItsOwnName() {
        // The config must hold this very instance, because the assertSame below compares by
        // identity.
        val keys = AnalyticsKeysConfig(eventNames = DramaWorldConfig.createEventNames())
        val config = DramaWorldConfig.createConfig(
            app, applovinSdkKey = "applovinSdkKey", applovinBannerUnit = "applovinBannerUnit",
            applovinInterstitialUnit = "applovinInterstitialUnit", applovinOpenUnit = "applovinOpenUnit",
            applovinRewardItem = "applovinRewardItem", applovinRewardCash = "applovinRewardCash",
            adjustAppId = "adjustAppId", aliLogEndpoint = "aliLogEndpoint", aliLogProject = "aliLogProject",
            aliLogLogstore = "aliLogLogstore", aliLogProgramLogstore = "aliLogProgramLogstore",
            aliLogAccessKeyID = "aliLogAccessKeyID", aliLogAccessKeySecret = "aliLogAccessKeySecret",
            logType = "logType", facebookAppId = "facebookAppId", facebookClientToken = "facebookClientToken",
            facebookAutoInit = "facebookAutoInit", facebookAutoEvents = "facebookAutoEvents",
            appName = "appName", packageName = "packageName", versionName = "versionName", versionCode = 42,
            debugMode = true, sdkLogEnabled = false, analyticsKeys = keys,
            deviceIdSpFileName = "deviceIdSpFileName", deviceIdSpKey = "deviceIdSpKey",
        )
        assertEachStringHoldsItsName(config)
        assertSame(app, config.application)
        assertEquals(42, config.versionCode)
        // debugMode is true here, while the default in the next test is false, so an argument that
        // is dropped and falls back to its default would fail.
        assertTrue(config.debugMode)
        assertFalse(config.sdkLogEnabled)
        assertSame(keys, config.analyticsKeys)
    }

    @Test
    fun createConfigDefaultsAndApplyDefaultsFillOnlyNullPrefsNames() {
        // initDramaWorld returns the config it used: the open unit is unset and reads "", both
        // flags are false, the keys are default, and the prefs names are already filled.
        val config = initDramaWorld()
        assertEquals("", config.applovinOpenUnit)
        assertFalse(config.debugMode)
        assertFalse(config.sdkLogEnabled)
        assertEquals(AnalyticsKeysConfig(), config.analyticsKeys)
        assertEquals("db_prefs", config.deviceIdSpFileName)
        assertEquals("device_id", config.deviceIdSpKey)

        // Example: a file name of null and a key of "mine" come out as "db_prefs" and "mine". The
        // equality check below shows that no other field changed.
        val filled = DramaWorldConfig.applyDefaults(config.copy(deviceIdSpFileName = null, deviceIdSpKey = "mine"))
        assertEquals("db_prefs", filled.deviceIdSpFileName)
        assertEquals("mine", filled.deviceIdSpKey)
        assertEquals(config.copy(deviceIdSpKey = "mine"), filled)
    }

    @Test
    fun analyticsKeysKeepDefaultsBesideAnOverriddenKey() {
        // Only adPlayError is overridden. The other three event names must keep their defaults,
        // and EventNames is compared by position.
        val events = DramaWorldConfig.createEventNames(adPlayError = "error")
        assertEquals(AnalyticsKeysConfig.EventNames("adramaworldssInit", "adramaworldssPlay", "adramaworldsf", "error"), events)
        // Overriding adType changes only the middle one of the three param keys.
        assertEquals(
            AnalyticsKeysConfig.ParamKeys("addramaworldru", "type", "adError"),
            DramaWorldConfig.createParamKeys(adType = "type"),
        )
        assertEquals("softwaredramaworldname", DramaWorldConfig.createAliLogKeys().softwareName)
        // Seventeen positional Strings in declaration order, so createAliLogKeys must pass each
        // argument to its own field.
        assertEachStringHoldsItsName(
            DramaWorldConfig.createAliLogKeys(
                "softwareName", "nation", "machineId", "deviceType", "networkType", "eventTimestamp",
                "zoneOffset", "eventId", "sessionId", "activityTitle", "activityTime", "activityVariety",
                "releasePackage", "framework", "playerId", "version", "releaseTag",
            )
        )
    }
}
