/*
 * Acts as a Boolean callback that ignores its argument, logs an analytics event and launches the
 * activity's auto-start screen, swallowing any exception.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier.ui.main

import utils.Analytics

internal class AutoStartLauncherAction(
    private val activity: MainActivity,
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        try {
            Analytics.logEvent()
            activity.autoStartLauncher.launch(activity.findAutoStartIntent())
        } catch (_: Exception) {
        }
    }
}
