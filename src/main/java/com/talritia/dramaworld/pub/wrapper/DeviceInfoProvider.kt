/*
 * Network state of the device, from the capabilities of its active network.
 */
package com.talritia.dramaworld.pub.wrapper

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.talritia.dramaworld.bridge.application

object DeviceInfoProvider {

    private fun activeCapabilities(): NetworkCapabilities? {
        val connectivity = application().getSystemService(ConnectivityManager::class.java)!!
        return connectivity.getNetworkCapabilities(connectivity.activeNetwork)
    }

    /** "true" when the active network offers internet access, else "false". */
    val networkAvailable: String
        get() = (activeCapabilities()?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true).toString()

    /** True when the active network offers internet access and the system has validated it. */
    fun isEnabled(): Boolean = activeCapabilities()?.let {
        it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    } == true
}
