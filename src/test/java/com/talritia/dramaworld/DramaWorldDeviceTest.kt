/*
 * Checks that DramaWorldDevice reports values from the Robolectric device: display and memory
 * sizes, ABIs, the stored device id, network state, locale, URL launching, vibration and Logcat
 * output. Most tests call initDramaWorld first, because these reads go through the Application
 * that GameSDK holds. The locale test skips it, since locale and time zone come from JVM defaults
 * alone. Shadows set the device state that each case needs before the read.
 */
package com.talritia.dramaworld

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Vibrator
import com.applovia.mediation.gamemoven.utils.VibratorType
import com.talritia.dramaworld.pub.DramaWorldDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class DramaWorldDeviceTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun deviceValuesComeFromTheDevice() {
        initDramaWorld()
        // The shadow returns this fixed total, so the expected value is exactly "4000000000".
        val memory = ActivityManager.MemoryInfo().apply { totalMem = 4_000_000_000 }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(memory)
        val id = DramaWorldDevice.deviceId
        // A second read must return the same id. The raw lookup under db_prefs and device_id shows
        // that the id was stored under the names that the config defaults fill.
        assertEquals(id, DramaWorldDevice.deviceId)
        assertEquals(id, app.getSharedPreferences("db_prefs", Context.MODE_PRIVATE).getString("device_id", null))
        assertTrue(DramaWorldDevice.statusBarHeight > 0)
        assertTrue(DramaWorldDevice.navigationBarHeight > 0)
        // The two heights differ, so code that read the wrong dimension name for either one would
        // fail here.
        assertNotEquals(DramaWorldDevice.statusBarHeight, DramaWorldDevice.navigationBarHeight)
        assertEquals("720x1280", DramaWorldDevice.sceneSize)
        assertEquals("320", DramaWorldDevice.dpi)
        assertEquals("60.0", DramaWorldDevice.updateRate)
        assertEquals(Build.VERSION.RELEASE, DramaWorldDevice.osInfo)
        assertEquals(Build.SUPPORTED_ABIS.joinToString(","), DramaWorldDevice.cpuInfo)
        assertEquals("4000000000", DramaWorldDevice.memoryCapacity)
    }

    @Test
    fun networkIsOnlineOnlyWithInternetThatTheSystemValidated() {
        initDramaWorld()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // The capabilities start empty, so both reads are false. Adding INTERNET alone makes
        // networkAvailable true, while isActuallyOnline also needs VALIDATED.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        assertEquals("false", DramaWorldDevice.networkAvailable)
        assertFalse(DramaWorldDevice.isActuallyOnline())

        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        assertEquals("true", DramaWorldDevice.networkAvailable)
        assertFalse(DramaWorldDevice.isActuallyOnline())

        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        assertTrue(DramaWorldDevice.isActuallyOnline())
    }

    @Test
    fun localeValuesFollowTheDefaultLocale() {
        // CANADA_FRENCH has country "CA" and language "fr", the two codes checked below.
        Locale.setDefault(Locale.CANADA_FRENCH)
        TimeZone.setDefault(TimeZone.getTimeZone("America/Toronto"))
        assertEquals(Locale.CANADA_FRENCH, DramaWorldDevice.getLocale())
        assertEquals("America/Toronto", DramaWorldDevice.getTimezone())
        assertEquals("CA", DramaWorldDevice.getCountryCode())
        assertEquals("fr", DramaWorldDevice.getLanguageCode())
    }

    @Test
    fun launcherOpensAUrlAsANewTaskAndStartsNothingWhenItCannot() {
        initDramaWorld()
        val started = shadowOf(app)
        // The shadow records startActivity on the Application, and nextStartedActivity returns
        // that intent so its action, data and NEW_TASK flag can be checked.
        assertTrue(DramaWorldDevice.launcher("https://example.com/page"))
        val intent = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.com/page", intent.dataString)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // A blank URL returns false before any intent is built.
        assertFalse(DramaWorldDevice.launcher(" "))
        // With checkActivities(true), the shadow throws ActivityNotFoundException for an intent
        // that no activity resolves. The launcher then returns false, and no started activity is
        // recorded.
        started.checkActivities(true)
        assertFalse(DramaWorldDevice.launcher("https://example.com/page"))
        assertNull(started.nextStartedActivity)
    }

    @Test
    fun vibrateLastsLongerForAStrongerTypeAndNeedsAVibrator() {
        initDramaWorld()
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        DramaWorldDevice.vibrate(VibratorType.LIGHT)
        // milliseconds holds the length of the last one-shot. LIGHT must be at least 1 and shorter
        // than HEAVY.
        val light = vibrator.milliseconds
        DramaWorldDevice.vibrate(VibratorType.HEAVY)
        assertTrue(light in 1 until vibrator.milliseconds)

        vibrator.setHasVibrator(false)
        DramaWorldDevice.vibrate(VibratorType.MEDIUM)
        // Without a vibrator the call returns early, so the last recorded length is still the 80
        // from the HEAVY call.
        assertEquals(80L, vibrator.milliseconds)
    }

    @Test
    fun errorsAndMessagesReachLogcat() {
        initDramaWorld()
        val error = IllegalStateException("broken")
        DramaWorldDevice.recordException(error)
        DramaWorldDevice.recordCocosException("at game.js:1", "boom", "TypeError")
        DramaWorldDevice.log("hello")
        // The entries come in call order: the exception with its throwable, then the crash line
        // holding message, reason and stack trace, then the plain message.
        val logs = ShadowLog.getLogsForTag("DramaWorld")
        assertEquals(error, logs[0].throwable)
        assertTrue(logs[1].msg.contains("boom") && logs[1].msg.contains("TypeError") && logs[1].msg.contains("at game.js:1"))
        assertEquals("hello", logs[2].msg)
    }
}
