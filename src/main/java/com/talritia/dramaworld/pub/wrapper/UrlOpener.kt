/*
 * Opens a URL in whichever app of the device handles it.
 */
package com.talritia.dramaworld.pub.wrapper

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.talritia.dramaworld.bridge.application

object UrlOpener {

    /** Starts a view of the URL as a new task; false, with nothing started, when the URL is blank or no app handles it. */
    fun openUrl(url: String): Boolean {
        if (url.isBlank()) return false
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            application().startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
