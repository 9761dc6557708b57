/*
 * Read-only properties that forward to an EndpointConfig value on every access and hold no state
 * of their own.
 */
package com.talritia.dramaworld.pub.wrapper

import com.talritia.dramaworld.bridge.EndpointConfig

/**
 * Read-only access to endpoint values.
 */
object IdentifierProvider {

    val primaryUrl: String
        get() = EndpointConfig.primaryUrl

    val secondaryUrl: String
        get() = EndpointConfig.secondaryUrl

    val tertiaryUrl: String
        get() = EndpointConfig.tertiaryUrl

    /** The fallback endpoint URL. */
    val fallbackUrl: String
        get() = EndpointConfig.fallbackUrl
}
