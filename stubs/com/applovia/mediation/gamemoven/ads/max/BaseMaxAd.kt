/*
 * Stand-in for the ad and analytics SDK's ad object, which is not rebuilt here: no ad network is
 * asked. An ad with a unit id is loading until the main looper runs the load's completion, then
 * ready; an ad without one never loads.
 */
package com.applovia.mediation.gamemoven.ads.max

import android.app.Activity
import android.os.Handler
import android.os.Looper

open class BaseMaxAd(val adUnitId: String) {
    var isLoading = false
        private set
    private var ready = false

    fun isReady(): Boolean = ready

    fun load(activity: Activity) {
        if (adUnitId.isEmpty()) return
        isLoading = true
        Handler(Looper.getMainLooper()).post {
            isLoading = false
            ready = true
        }
    }
}
