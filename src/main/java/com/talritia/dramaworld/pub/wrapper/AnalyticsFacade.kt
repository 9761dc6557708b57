/*
 * Thin pass-through over AnalyticsCore in which every method forwards its arguments unchanged. The
 * only logic here is defaulting: parameters become an empty LinkedHashMap and the channel becomes
 * AnalyticsType.All when the caller gives none. No method here checks that initialize ran first,
 * or that startSession and endSession are called in pairs.
 */
package com.talritia.dramaworld.pub.wrapper

import android.content.Context
import com.applovia.mediation.gamemoven.analytics.AnalyticsType
import com.applovia.mediation.gamemoven.obf.AnalyticsCore

/**
 * Analytics reporting API.
 *
 * Use these methods to log analytics events through the Applovia platform.
 *
 * Usage:
 * AnalyticsFacade.logEvent("level_complete")
 * AnalyticsFacade.logEventWithParams("purchase", mapOf("item" to "gem", "price" to 4.99))
 */
object AnalyticsFacade {

    /**
     * Initializes the analytics subsystem with the given context.
     *
     * @param context Application or Activity context.
     */
    fun initialize(context: Context) {
        AnalyticsCore.initialize(context)
    }

    /**
     * Logs a simple analytics event.
     *
     * @param name The event name.
     */
    fun logEvent(name: String) {
        // A new empty LinkedHashMap is created on each call, so no map is shared between calls.
        // The call targets AnalyticsType.All, which makes it equivalent to
        // logEventWithParams(name).
        AnalyticsCore.logEvent(name, LinkedHashMap(), AnalyticsType.All)
    }

    /**
     * Logs an analytics event with optional key-value parameters.
     *
     * @param name      The event name.
     * @param params    Map of event parameters (string keys, mixed values).
     */
    fun logEventWithParams(name: String, params: Map<String, Any> = LinkedHashMap()) {
        // The default map is a fresh LinkedHashMap per call. A map given by the caller is passed
        // here by reference, so its iteration order is whatever that map keeps.
        AnalyticsCore.logEvent(name, params, AnalyticsType.All)
    }

    /**
     * Logs an event to a specific analytics provider channel.
     *
     * @param name   The event name.
     * @param params Map of event parameters.
     * @param type   Target [AnalyticsType].
     */
    fun logEventWithType(name: String, params: Map<String, Any>, type: AnalyticsType) {
        // Works like logEventWithParams, except the caller picks the channel instead of
        // AnalyticsType.All.
        AnalyticsCore.logEvent(name, params, type)
    }

    /**
     * Logs an event with optional key-value parameters.
     *
     * @param name   The event name.
     * @param params Optional event parameters.
     */
    fun logEventSilently(name: String, params: Map<String, Any> = LinkedHashMap()) {
        // Unlike the other logging calls, this one passes no AnalyticsType, so
        // AnalyticsCore.logEventSilently alone decides where the event goes.
        AnalyticsCore.logEventSilently(name, params)
    }

    /**
     * Logs an event with a string payload and a type.
     *
     * @param eventName The event name.
     * @param params    Optional string payload.
     * @param type      Target [AnalyticsType]. Defaults to All.
     */
    fun logEventWithParam(
        eventName: String,
        params: String?,
        type: AnalyticsType = AnalyticsType.All
    ) {
        // Takes a single nullable string instead of a map, and a null payload is forwarded as is.
        AnalyticsCore.logEventWithParam(eventName, params, type)
    }

    /**
     * Logs a minimal two-string analytics event.
     *
     * @param eventName The event name.
     * @param params    Optional string payload.
     */
    fun logSimpleEvent(eventName: String, params: String?) {
        // Passes no type argument, unlike logEventWithParam, so the channel is left to
        // AnalyticsCore.
        AnalyticsCore.logSimpleEvent(eventName, params)
    }

    /**
     * Starts an analytics session.
     */
    fun startSession() {
        AnalyticsCore.startSession()
    }

    /**
     * Ends the current analytics session.
     */
    fun endSession() {
        AnalyticsCore.endSession()
    }

    /**
     * Sets a user property on the analytics platform.
     *
     * @param name  Property name.
     * @param value Property value.
     */
    fun setUserProperty(name: String, value: String?) {
        // A null value is forwarded unchanged, and AnalyticsCore decides how it is handled.
        AnalyticsCore.setUserProperty(name, value)
    }

    /**
     * Logs a value-typed analytics event.
     *
     * @param category The event category.
     * @param item     Optional item name.
     * @param value    Optional numeric value.
     * @param type     Target [AnalyticsType]. Defaults to All.
     */
    fun logValueEvent(
        category: String,
        item: String? = null,
        value: Double? = null,
        type: AnalyticsType = AnalyticsType.All
    ) {
        // Item and value both default to null, so logValueEvent("level") sends only a category to
        // every channel.
        AnalyticsCore.logValueEvent(category, item, value, type)
    }
}
