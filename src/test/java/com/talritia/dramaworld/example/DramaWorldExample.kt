/*
 * Runs a host app's start-up as one Robolectric test and prints each value DramaWorld returns. The
 * emulated device is first given memory and a validated internet connection, because the later
 * DramaWorldDevice reads report on this device. The built config then goes into the singleton's
 * init. Ad readiness is printed on each side of a main-looper idle, because the stub BaseMaxAd
 * turns ready only when the looper runs the task its load posted.
 */
package com.talritia.dramaworld.example

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.applovia.mediation.gamemoven.ads.AdType
import com.talritia.dramaworld.pub.DramaWorld
import com.talritia.dramaworld.pub.DramaWorldConfig
import com.talritia.dramaworld.pub.DramaWorldDevice
import com.talritia.dramaworld.pub.wrapper.AdReadinessManager
import com.talritia.dramaworld.pub.wrapper.AnalyticsFacade
import com.talritia.dramaworld.pub.wrapper.DramaWorldCacheManager
import com.talritia.dramaworld.pub.wrapper.IDramaWorldAdCallback
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Plays a host app's start-up under Robolectric and prints what DramaWorld gives back. Run it with
 * `mvn -B -q test -Dtest=DramaWorldExample -Drobolectric.logging=stdout`.
 */
@RunWith(RobolectricTestRunner::class)
class DramaWorldExample {

    @Test
    fun hostAppStartUp() {
        val app: Application = RuntimeEnvironment.getApplication()
        // Robolectric's device has no memory size and no internet by default: give it a real device's.
        val memory = ActivityManager.MemoryInfo().apply { totalMem = 4L shl 30 }
        // 4L shl 30 is 4 × 2^30 = 4,294,967,296 bytes, and the shadow makes getMemoryInfo on this
        // service return it.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(memory)
        // !! fails the test at once if no ConnectivityManager comes back.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // New capabilities start with none set, and INTERNET plus VALIDATED is how Android marks a
        // network that has reached the internet.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // The capabilities are keyed by activeNetwork, so a lookup of the active network's
        // capabilities returns these.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)

        // applovinOpenUnit is not named, so createConfig's default for it applies, and only the
        // config that applyDefaults returns is used afterwards.
        val config = DramaWorldConfig.applyDefaults(
            DramaWorldConfig.createConfig(
                app, applovinSdkKey = "sdk-key", applovinBannerUnit = "banner-unit",
                applovinInterstitialUnit = "interstitial-unit", applovinRewardItem = "reward-item-unit",
                applovinRewardCash = "reward-cash-unit", adjustAppId = "adjust-app", aliLogEndpoint = "log-endpoint",
                aliLogProject = "log-project", aliLogLogstore = "logstore", aliLogProgramLogstore = "program-logstore",
                aliLogAccessKeyID = "key-id", aliLogAccessKeySecret = "key-secret", logType = "all",
                facebookAppId = "fb-app", facebookClientToken = "fb-token", facebookAutoInit = "true",
                facebookAutoEvents = "true", appName = "Example", packageName = app.packageName,
                versionName = "1.0", versionCode = 1,
            )
        )
        // Both prefs fields are nullable String?, so an unset one prints as null.
        println("config: interstitial unit ${config.applovinInterstitialUnit}, device id prefs ${config.deviceIdSpFileName}/${config.deviceIdSpKey}")

        val sdk = DramaWorld.getInstance()
        // cocosCallback is left to init's default, and the object overrides only the two play
        // callbacks.
        sdk.init(app, config, adCallback = object : IDramaWorldAdCallback {
            override fun onAdPlayStart(adType: String, revenue: Double) = println("ad callback: $adType started, revenue $revenue")
            override fun onAdPlayOver(adType: String, revenue: Double) = println("ad callback: $adType over, revenue $revenue")
        })
        println("initialized: ${sdk.isInitialized}")
        // ?. skips these calls when cocosCallback is null. Otherwise they report an interstitial
        // start and end at revenue 0.02, not clicked and with no MaxAd.
        sdk.cocosCallback?.onAdPlayStart("interstitial", 0.02)
        sdk.cocosCallback?.onAdPlayOver("interstitial", 0.02, false, null)

        // setup() drives create, start and resume, so a lifecycle tracker on the Application, such
        // as the one the stub GameSDK.init registers, records this activity as resumed.
        Robolectric.buildActivity(Activity::class.java).setup()
        println("current activity: ${AdReadinessManager.currentActivity()?.javaClass?.simpleName}")
        println("interstitial ready before its load: ${AdReadinessManager.checkAdReady(AdType.interstitial)}")
        // Runs every task queued on the main looper, including any posted ad-load completion.
        shadowOf(Looper.getMainLooper()).idle()
        println("interstitial ready after its load: ${AdReadinessManager.checkAdReady(AdType.interstitial)}")

        AnalyticsFacade.logEventWithParams("level_complete", mapOf("level" to 3))

        // with makes DramaWorldDevice the receiver, so the bare names below are its members.
        with(DramaWorldDevice) {
            println("device id: $deviceId")
            println("status bar: $statusBarHeight px, navigation bar: $navigationBarHeight px")
            println("screen: $sceneSize px, $dpi dpi, $updateRate Hz")
            println("os: $osInfo, cpu: $cpuInfo, memory: $memoryCapacity bytes")
            // Both values depend on the capabilities installed on the active network at the top.
            println("network available: $networkAvailable, online: ${isActuallyOnline()}")
            println("locale: ${getLocale()}, time zone: ${getTimezone()}, country: ${getCountryCode()}, language: ${getLanguageCode()}")
        }

        // These are written just before the read-back print, so the print shows what the cache
        // manager returns for freshly set values.
        DramaWorldCacheManager.userId = "player-1"
        DramaWorldCacheManager.isAdjustInit = true
        println("cached user id: ${DramaWorldCacheManager.userId}, adjust initialized: ${DramaWorldCacheManager.isAdjustInit}")
    }
}
