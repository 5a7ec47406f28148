/*
 * When invoked, clears the first_ask_start preference, which makes checkOverlayPermission return
 * early from then on, and then opens the power settings through the activity's
 * powerSettingsLauncher.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier.ui.main

import util.AlarmPreferences
import tools.PowerSettingsOpener

internal class FirstAskDismissAction(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        AlarmPreferences
            .getPreferences(activity.requireContext())
            .edit()
            .putBoolean("first_ask_start", false)
            .apply()
        PowerSettingsOpener.open(activity, activity.powerSettingsLauncher)
    }
}
