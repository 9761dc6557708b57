package com.talritia.dramaworld

import android.app.Application
import com.applovia.mediation.gamemoven.ICocosCallback
import com.applovia.mediation.gamemoven.SDKConfig
import com.talritia.dramaworld.pub.DramaWorld
import com.talritia.dramaworld.pub.DramaWorldConfig
import com.talritia.dramaworld.pub.wrapper.IDramaWorldAdCallback
import org.robolectric.RuntimeEnvironment

/**
 * Plays the host app's start-up: builds a config whose ad units carry [units] (ads are kept per
 * unit, so a test that loads ads names its own) and initialises DramaWorld with it.
 */
fun initDramaWorld(
    units: String = "unit",
    adCallback: IDramaWorldAdCallback? = null,
    cocosCallback: ICocosCallback? = null,
    openUnit: String = "",
): SDKConfig {
    val app: Application = RuntimeEnvironment.getApplication()
    val config = DramaWorldConfig.applyDefaults(
        DramaWorldConfig.createConfig(
            app, "sdk-key", "$units-banner", "$units-interstitial", openUnit, "$units-reward-item",
            "$units-reward-cash", "adjust", "endpoint", "project", "logstore", "program-logstore",
            "key-id", "key-secret", "all", "fb-app", "fb-token", "true", "true", "Host", "com.host",
            "1.0", 1,
        )
    )
    DramaWorld.getInstance().init(app, config, adCallback, cocosCallback)
    return config
}
