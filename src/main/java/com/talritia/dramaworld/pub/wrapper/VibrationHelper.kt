/*
 * One short vibration through the system Vibrator, longer for a stronger type.
 */
package com.talritia.dramaworld.pub.wrapper

import android.os.VibrationEffect
import android.os.Vibrator
import com.applovia.mediation.gamemoven.utils.VibratorType
import com.talritia.dramaworld.bridge.application

object VibrationHelper {

    fun vibrate(type: VibratorType) {
        val vibrator = application().getSystemService(Vibrator::class.java)
        // Returns before any timing is chosen when there is no Vibrator service or the hardware
        // has none, so the call then does nothing.
        if (vibrator == null || !vibrator.hasVibrator()) return
        // LIGHT is 20 ms, MEDIUM 40 ms and HEAVY 80 ms, each at the default amplitude. Because
        // this when is an expression, it must cover every VibratorType.
        val millis = when (type) {
            VibratorType.LIGHT  -> 20L
            VibratorType.MEDIUM -> 40L
            VibratorType.HEAVY  -> 80L
        }
        vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
    }
}
