/*
 * A no-argument callback that does nothing, used where a dialog needs an action slot filled.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier.ui.main

internal object EmptyUnitAction : () -> Unit {
    override fun invoke() = Unit
}
