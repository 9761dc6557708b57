/*
 * Tests how AdReadinessManager.checkAdReady loads ads on demand under Robolectric. Each test
 * starts the SDK through initDramaWorld with its own argument and may start an Activity. It then
 * runs the main looper so that queued loads can finish. A check on a missing ad returns false.
 * Readiness follows only once the looper has run, and only when an Activity was current and the ad
 * type is not a banner or an open ad with an empty unit.
 */
package com.talritia.dramaworld

import android.app.Activity
import android.os.Looper
import com.applovia.mediation.gamemoven.ads.AdType
import com.talritia.dramaworld.pub.wrapper.AdReadinessManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdReadinessTest {

    /**
     * setup() takes the Activity through create, start and resume, which makes it the current
     * activity that the manager reports.
     */
    private fun startActivity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * idle() runs every task queued on the main looper, including any tasks posted while it runs.
     */
    private fun finishLoads() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aMissingAdIsLoadedOnceAndThenReportsReady() {
        initDramaWorld("load")
        val activity = startActivity()
        assertSame(activity, AdReadinessManager.currentActivity())

        assertFalse(AdReadinessManager.checkAdReady(AdType.interstitial))
        assertFalse(AdReadinessManager.checkAdReady(AdType.interstitial))
        // The second check found the ad loading and started no second load.
        val mainLooper = shadowOf(Looper.getMainLooper())
        // Runs exactly one queued task. The isIdle check then shows that the two checks queued
        // only one load between them.
        mainLooper.runOneTask()
        assertTrue(mainLooper.isIdle)
        assertTrue(AdReadinessManager.checkAdReady(AdType.interstitial))
    }

    @Test
    fun eachRewardTypeLoadsItsOwnUnit() {
        initDramaWorld("rewards")
        startActivity()
        assertFalse(AdReadinessManager.checkAdReady(AdType.item_reward))
        finishLoads()
        assertTrue(AdReadinessManager.checkAdReady(AdType.item_reward))
        // item_reward has finished loading, yet cash_reward still reports false: the two types use
        // separate units, and one load does not serve the other.
        assertFalse(AdReadinessManager.checkAdReady(AdType.cash_reward))
    }

    @Test
    fun withoutAnActivityNothingLoads() {
        initDramaWorld("no-activity")
        assertNull(AdReadinessManager.currentActivity())
        assertFalse(AdReadinessManager.checkAdReady(AdType.interstitial))
        finishLoads()
        // With no current Activity, the ad is still not ready even after the looper has run.
        assertFalse(AdReadinessManager.checkAdReady(AdType.interstitial))
    }

    @Test
    fun bannersAndAnOpenAdWithoutUnitNeverBecomeReady() {
        initDramaWorld("never")
        startActivity()
        assertFalse(AdReadinessManager.checkAdReady(AdType.banner))
        assertFalse(AdReadinessManager.checkAdReady(AdType.open))
        finishLoads()
        // The open unit from initDramaWorld is "", and neither this nor a banner becomes ready
        // after idling.
        assertFalse(AdReadinessManager.checkAdReady(AdType.banner))
        assertFalse(AdReadinessManager.checkAdReady(AdType.open))
    }
}
