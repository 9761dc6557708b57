/*
 * The SDK's endpoint URLs, read once from endpoints.properties beside this class.
 */
package com.talritia.dramaworld.bridge

import java.util.Properties

object EndpointConfig {
    private val endpoints = Properties().apply {
        EndpointConfig::class.java.getResourceAsStream("endpoints.properties")!!.use { load(it) }
    }

    val primaryUrl: String = endpoints.getProperty("primaryUrl")
    val secondaryUrl: String = endpoints.getProperty("secondaryUrl")
    val tertiaryUrl: String = endpoints.getProperty("tertiaryUrl")
    val fallbackUrl: String = endpoints.getProperty("fallbackUrl")
}
