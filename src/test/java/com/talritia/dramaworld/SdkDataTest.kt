/*
 * Checks the SDK's stored cache, its analytics facade and its endpoint addresses. The cache test
 * writes every value, calls initDramaWorld again as a restart would, and reads each value back
 * from the prefs file. The analytics test reads the lines logged under the tag AnalyticsCore to
 * see each call arrive with its channel. The endpoint test checks only the shape of the four URLs.
 */
package com.talritia.dramaworld

import android.app.Application
import com.applovia.mediation.gamemoven.analytics.AnalyticsType
import com.talritia.dramaworld.pub.wrapper.AnalyticsFacade
import com.talritia.dramaworld.pub.wrapper.DramaWorldCacheManager
import com.talritia.dramaworld.pub.wrapper.DramaWorldDeviceLogRecord
import com.talritia.dramaworld.pub.wrapper.IdentifierProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.io.File

/** The SDK's cache, its analytics events and its endpoints. */
@RunWith(RobolectricTestRunner::class)
class SdkDataTest {

    @Test
    fun cacheValuesAreReadBackFromTheCacheFile() {
        initDramaWorld()
        // Before any write, the unset values read as "" and false.
        assertEquals("", DramaWorldCacheManager.userId)
        assertFalse(DramaWorldCacheManager.isAdjustInit)

        DramaWorldCacheManager.userId = "user-7"
        DramaWorldCacheManager.ADID = "adid-7"
        DramaWorldCacheManager.local = "fr_CA"
        DramaWorldCacheManager.userMaxInitTime = "1700000000"
        DramaWorldCacheManager.isAdjustInit = true
        // Each pass sets exactly one of the five flags, so a flag written to or read from another
        // key fails the equality. For example, pass 0 is true, false, false, false, false.
        for (set in 0 until 5) {
            val flags = List(5) { it == set }
            val record = DramaWorldDeviceLogRecord(flags[0], flags[1], flags[2], flags[3], flags[4])
            DramaWorldCacheManager.deviceLogRecord = record
            assertEquals(record, DramaWorldCacheManager.deviceLogRecord)
        }

        // The second init uses the same Application and its prefs, so these reads see what the
        // setters stored.
        initDramaWorld() // the host starts again
        assertEquals("user-7", DramaWorldCacheManager.userId)
        assertEquals("adid-7", DramaWorldCacheManager.ADID)
        assertEquals("fr_CA", DramaWorldCacheManager.local)
        assertEquals("1700000000", DramaWorldCacheManager.userMaxInitTime)
        assertTrue(DramaWorldCacheManager.isAdjustInit)
        val app: Application = RuntimeEnvironment.getApplication()
        // At least one prefs file exists under the app's shared_prefs directory.
        assertTrue(File(app.dataDir, "shared_prefs").list()!!.isNotEmpty())
    }

    @Test
    fun everyAnalyticsCallReachesTheSdkWithItsChannel() {
        initDramaWorld()
        AnalyticsFacade.initialize(RuntimeEnvironment.getApplication())
        AnalyticsFacade.logEvent("level_complete")
        AnalyticsFacade.logEventWithParams("purchase", mapOf("item" to "gem"))
        AnalyticsFacade.logEventWithType("install", mapOf("source" to "ad"), AnalyticsType.Adjust)
        AnalyticsFacade.logEventSilently("heartbeat")
        AnalyticsFacade.logEventWithParam("share", "{\"to\":\"chat\"}", AnalyticsType.Facebook)
        AnalyticsFacade.logSimpleEvent("open", null)
        AnalyticsFacade.startSession()
        AnalyticsFacade.endSession()
        AnalyticsFacade.setUserProperty("tier", "gold")
        AnalyticsFacade.logValueEvent("level", "boss", 3.0)
        val lines = ShadowLog.getLogsForTag("AnalyticsCore").map { it.msg }
        // Eleven calls give eleven lines, one for each call in call order, so lines[k] belongs to
        // the k-th call, counting initialize as 0. Calls given no channel report All. The string
        // param of logEventWithParam appears as it was passed.
        assertEquals(11, lines.size)
        assertEquals("event=level_complete params={} channel=All", lines[1])
        assertEquals("event=install params={source=ad} channel=Adjust", lines[3])
        assertEquals("event=share params={\"to\":\"chat\"} channel=Facebook", lines[5])
        assertEquals("event=level params=item=boss value=3.0 channel=All", lines[10])
    }

    @Test
    fun endpointsAreTheFourLocalAddresses() {
        val urls = listOf(
            IdentifierProvider.primaryUrl, IdentifierProvider.secondaryUrl,
            IdentifierProvider.tertiaryUrl, IdentifierProvider.fallbackUrl,
        )
        // Only the last path segment and the localhost prefix are fixed by this test; the ports
        // are not checked. No initDramaWorld runs first, so these reads must not need the
        // Application.
        assertEquals(listOf("primary", "secondary", "tertiary", "fallback"), urls.map { it.substringAfterLast('/') })
        assertTrue(urls.all { it.startsWith("http://localhost:") })
    }
}
