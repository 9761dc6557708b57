/*
 * Stand-in for the ad and analytics SDK's entry point, which is not rebuilt here. init keeps every
 * argument for DramaWorld to read back, and tracks the resumed activity of the Application.
 */
package com.applovia.mediation.gamemoven

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.applovia.mediation.gamemoven.bridge.IConverterDelegate

object GameSDK {
    var isInitialized = false
        private set
    var context: Application? = null
        private set
    var config: SDKConfig? = null
        private set
    var cocosCallback: ICocosCallback? = null
        private set
    var UICallback: IUICallback? = null
        private set
    var aliLogParamsBuilder: IAliLogParamsBuilder? = null
        private set
    var converterDelegate: IConverterDelegate? = null
        private set
    var currentActivity: Activity? = null
        private set

    private val activityTracker = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            currentActivity = activity
        }
        override fun onActivityPaused(activity: Activity) {
            if (currentActivity === activity) currentActivity = null
        }
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    fun init(
        app: Application,
        config: SDKConfig,
        cocosCallback: ICocosCallback?,
        uiCallback: IUICallback?,
        aliLogParamsBuilder: IAliLogParamsBuilder? = null,
        converterDelegate: IConverterDelegate? = null
    ) {
        context?.unregisterActivityLifecycleCallbacks(activityTracker)
        app.registerActivityLifecycleCallbacks(activityTracker)
        currentActivity = null
        context = app
        this.config = config
        this.cocosCallback = cocosCallback
        UICallback = uiCallback
        this.aliLogParamsBuilder = aliLogParamsBuilder
        this.converterDelegate = converterDelegate
        isInitialized = true
    }
}
