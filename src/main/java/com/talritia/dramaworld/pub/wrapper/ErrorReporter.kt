/*
 * Forwards errors and messages to PlatformBridge unchanged and keeps no state. reportCrash accepts
 * null for all three fields and passes them through as they are.
 */
package com.talritia.dramaworld.pub.wrapper

import com.talritia.dramaworld.bridge.PlatformBridge

/**
 * Error reporting for SDK issues.
 */
object ErrorReporter {

    /**
     * Logs a throwable.
     */
    fun logThrowable(err: Throwable) {
        PlatformBridge.logThrowable(err)
    }

    /**
     * Submits a crash report with stack trace information.
     */
    fun reportCrash(stackTrace: String?, msg: String?, reason: String?) {
        PlatformBridge.reportCrash(stackTrace, msg, reason)
    }

    /**
     * Logs a plain-text message.
     */
    fun logMessage(msg: String) {
        PlatformBridge.logMessage(msg)
    }
}
