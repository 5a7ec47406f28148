/*
 * One-argument callback that takes a Boolean result, calls AdHelper.beforeExternalLaunch and then
 * opens the activity's auto-start screen through autoStartLauncher.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier.ui.settings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import ads.AdHelper;

public final class OverlayResultCallback extends Lambda implements Function1 {
    public final PreferencesActivity activity;

    @Override
    public final Object invoke(Object result) {
        ((Boolean) result).booleanValue();
        try {
            AdHelper.beforeExternalLaunch();
            PreferencesActivity activity = this.activity;
            activity.autoStartLauncher.launch(activity.findAutoStartIntent());
        } catch (Exception e) {
            // Launch failures are ignored
        }
        return Unit.INSTANCE;
    }

    public OverlayResultCallback(PreferencesActivity activity) {
        super(1);
        this.activity = activity;
    }
}
