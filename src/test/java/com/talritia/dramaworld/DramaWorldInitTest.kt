/*
 * Checks the callback wiring of DramaWorld.init. When an IDramaWorldAdCallback is given, the SDK's
 * cocosCallback is a different object that forwards each ad event to it. The forms that take a
 * MaxAd arrive at the short forms, and the Cocos callback passed alongside receives nothing. When
 * no ad callback is given, the Cocos callback and the other delegates are kept as the same
 * objects. Events are recorded in order, so the final list shows both what arrived and in which
 * sequence.
 */
package com.talritia.dramaworld

import com.applovia.mediation.gamemoven.IAliLogParamsBuilder
import com.applovia.mediation.gamemoven.ICocosCallback
import com.applovia.mediation.gamemoven.IUICallback
import com.applovia.mediation.gamemoven.bridge.IConverterDelegate
import com.applovin.mediation.MaxAd
import com.talritia.dramaworld.pub.DramaWorld
import com.talritia.dramaworld.pub.wrapper.IDramaWorldAdCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DramaWorldInitTest {
    /**
     * A single log shared by both callbacks. Any "cocos" entry would show that the unused Cocos
     * callback was reached.
     */
    private val events = mutableListOf<String>()

    /** Overrides only the short forms, as a host app that needs no MaxAd does. */
    private val adCallback = object : IDramaWorldAdCallback {
        // Each entry holds its arguments, so a dropped revenue or a swapped ad type changes the
        // string.
        override fun onAdPlayStart(adType: String, revenue: Double) { events += "start $adType $revenue" }
        override fun onAdPlayOver(adType: String, revenue: Double) { events += "over $adType $revenue" }
        override fun onAdClicked(adType: String) { events += "clicked $adType" }
        override fun onAdPlayError(adType: String) { events += "error $adType" }
        override fun onAdjustAttribution(network: String) { events += "attribution $network" }
    }

    /**
     * Every method only records "cocos", so the exact list asserted in the first test proves that
     * none of them ran.
     */
    private val unusedCocosCallback = object : ICocosCallback {
        override fun onAdPlayStart(adType: String, revenue: Double) { events += "cocos" }
        override fun onAdPlayOver(adType: String, revenue: Double) { events += "cocos" }
        override fun onAdPlayOver(adType: String, revenue: Double, clicked: Boolean, maxAd: MaxAd?) { events += "cocos" }
        override fun onAdClicked(adType: String, maxAd: MaxAd?) { events += "cocos" }
        override fun onAdPlayError(adType: String) { events += "cocos" }
        override fun onAdjustAttribution(network: String) { events += "cocos" }
        override fun notifyCocos(api: String, data: String) { events += "cocos" }
    }

    @Test
    fun adEventsSentToTheSdkReachTheAdCallback() {
        val config = initDramaWorld(adCallback = adCallback, cocosCallback = unusedCocosCallback)
        val sdk = DramaWorld.getInstance()
        assertTrue(sdk.isInitialized)
        assertSame(RuntimeEnvironment.getApplication(), sdk.context)
        assertSame(config, sdk.config)

        // assertNotSame shows that init put its own forwarding object in place of the Cocos
        // callback it was given.
        val callback = sdk.cocosCallback!!
        assertNotSame(unusedCocosCallback, callback)
        callback.onAdPlayStart("interstitial", 0.5)
        callback.onAdPlayOver("interstitial", 1.5)
        // The four-argument playOver and the MaxAd click reach the short forms, so clicked and
        // maxAd are dropped. notifyCocos adds no entry, which leaves six events for seven calls.
        callback.onAdPlayOver("item_reward", 2.5, true, null)
        callback.onAdClicked("open", null)
        callback.onAdPlayError("banner")
        callback.onAdjustAttribution("organic")
        callback.notifyCocos("api", "data")
        assertEquals(
            listOf(
                "start interstitial 0.5", "over interstitial 1.5", "over item_reward 2.5",
                "clicked open", "error banner", "attribution organic",
            ),
            events,
        )
    }

    @Test
    fun aCocosCallbackAloneAndTheOtherDelegatesArePassedThrough() {
        // Empty objects compile only because these interfaces have no abstract members.
        val ui = object : IUICallback {}
        val builder = object : IAliLogParamsBuilder {}
        val converter = object : IConverterDelegate {}
        val sdk = DramaWorld.getInstance()
        // With null in place of an ad callback, each of the four objects must come back as the
        // same instance.
        sdk.init(RuntimeEnvironment.getApplication(), initDramaWorld(), null, unusedCocosCallback, ui, builder, converter)
        assertSame(unusedCocosCallback, sdk.cocosCallback)
        assertSame(ui, sdk.UICallback)
        assertSame(builder, sdk.aliLogParamsBuilder)
        assertSame(converter, sdk.converterDelegate)
    }
}
