/*
 * Keeps one shared DramaWorld instance that passes initialization to GameSDK and reads GameSDK's
 * state back out. Init picks one ad callback: an IDramaWorldAdCallback is wrapped in an adapter
 * that implements ICocosCallback, otherwise the raw ICocosCallback is passed through. The other
 * delegates reach GameSDK unchanged. The properties hold no state of their own, so every read
 * reflects what GameSDK holds at that moment.
 */
package com.talritia.dramaworld.pub

import android.app.Application
import com.applovia.mediation.gamemoven.GameSDK
import com.applovia.mediation.gamemoven.IAliLogParamsBuilder
import com.applovia.mediation.gamemoven.ICocosCallback
import com.applovia.mediation.gamemoven.IUICallback
import com.applovia.mediation.gamemoven.SDKConfig
import com.applovia.mediation.gamemoven.bridge.IConverterDelegate
import com.applovin.mediation.MaxAd
import com.talritia.dramaworld.pub.wrapper.IDramaWorldAdCallback

/**
 * DramaWorld SDK facade.
 */
class DramaWorld private constructor() {

    /**
     * Initialize the SDK.
     *
     * @param adCallback       Ad event delegate; takes precedence over cocosCallback when set.
     * @param cocosCallback    Manual wiring via ICocosCallback, used when adCallback is null.
     * @param uiCallback       UI delegate.
     * @param aliLogParamsBuilder Log params builder.
     * @param converterDelegate  Converter delegate.
     */
    fun init(
        app                  : Application,
        config               : SDKConfig,
        adCallback           : IDramaWorldAdCallback? = null,
        cocosCallback        : ICocosCallback? = null,
        uiCallback           : IUICallback? = null,
        aliLogParamsBuilder  : IAliLogParamsBuilder? = null,
        converterDelegate    : IConverterDelegate? = null
    ) {
        // If both callbacks are given, cocosCallback is ignored. If both are null, GameSDK
        // receives null.
        val resolvedCallback = if (adCallback != null) adCallback.toCocosCallback() else cocosCallback
        GameSDK.init(app, config, resolvedCallback, uiCallback, aliLogParamsBuilder = aliLogParamsBuilder, converterDelegate = converterDelegate)
    }


    // ─── Adapter: wrap IDramaWorldAdCallback into ICocosCallback ─────────────
    private fun IDramaWorldAdCallback.toCocosCallback(): ICocosCallback {
        val delegate = this
        // Each ad event is forwarded one-to-one with the same arguments, so the delegate sees
        // exactly what the adapter receives.
        return object : ICocosCallback {
            override fun onAdPlayStart(adType: String, revenue: Double) =
                delegate.onAdPlayStart(adType, revenue)
            override fun onAdPlayOver(adType: String, revenue: Double) =
                delegate.onAdPlayOver(adType, revenue)
            override fun onAdPlayOver(adType: String, revenue: Double, clicked: Boolean, maxAd: MaxAd?) =
                delegate.onAdPlayOver(adType, revenue, clicked, maxAd)
            override fun onAdClicked(adType: String, maxAd: MaxAd?) =
                delegate.onAdClicked(adType, maxAd)
            override fun onAdPlayError(adType: String) =
                delegate.onAdPlayError(adType)
            override fun onAdjustAttribution(network: String) =
                delegate.onAdjustAttribution(network)

            override fun notifyCocos(api: String, data: String) {
                // Cocos notifications are not forwarded to the ad delegate
            }
        }
    }

    /**
     * Each getter re-reads GameSDK on every access instead of caching, so values stored by
     * GameSDK.init show up here with no further step.
     */
    val isInitialized get() = GameSDK.isInitialized
    val context  get() = GameSDK.context
    val config   get() = GameSDK.config
    val cocosCallback get() = GameSDK.cocosCallback
    val UICallback get() = GameSDK.UICallback
    val aliLogParamsBuilder get() = GameSDK.aliLogParamsBuilder
    val converterDelegate get() = GameSDK.converterDelegate

    companion object {
        @Volatile private var instance: DramaWorld? = null
        @JvmStatic
        fun getInstance(): DramaWorld = instance ?: synchronized(this) {
            instance ?: DramaWorld().also { instance = it }
        }

    }
}
