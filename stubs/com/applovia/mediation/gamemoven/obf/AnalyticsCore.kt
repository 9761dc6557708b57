/*
 * Stand-in for the ad and analytics SDK's analytics core, which is not rebuilt here: no analytics
 * service is reached. Each call writes one Logcat line (tag AnalyticsCore) with the event, its
 * params and the channel it goes to.
 */
package com.applovia.mediation.gamemoven.obf

import android.content.Context
import android.util.Log
import com.applovia.mediation.gamemoven.analytics.AnalyticsType

object AnalyticsCore {
    private fun send(event: String, params: Any?, type: AnalyticsType) {
        Log.i("AnalyticsCore", "event=$event params=$params channel=$type")
    }

    fun initialize(context: Context) = send("initialize", context.packageName, AnalyticsType.All)

    fun logEvent(name: String, params: Map<String, Any>, type: AnalyticsType) = send(name, params, type)

    /** Silent events go to the SDK's own log only. */
    fun logEventSilently(name: String, params: Map<String, Any>) = send(name, params, AnalyticsType.AliLog)

    fun logEventWithParam(eventName: String, params: String?, type: AnalyticsType) = send(eventName, params, type)

    fun logSimpleEvent(eventName: String, params: String?) = send(eventName, params, AnalyticsType.All)

    fun startSession() = send("session_start", null, AnalyticsType.All)

    fun endSession() = send("session_end", null, AnalyticsType.All)

    fun setUserProperty(name: String, value: String?) = send("user_property", "$name=$value", AnalyticsType.All)

    fun logValueEvent(category: String, item: String?, value: Double?, type: AnalyticsType) =
        send(category, "item=$item value=$value", type)
}
