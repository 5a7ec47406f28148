/*
 * Zero-argument callback that sets the "first_ask_start" flag to false in the AlarmPreferences
 * store and then opens the screen behind the activity's appSettingsLauncher.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier.ui.settings;

import android.content.SharedPreferences;

import util.AlarmPreferences;
import utils.ActivityLauncher;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FirstAskStartAction extends Lambda implements Function0 {
    public final PreferencesActivity activity;

    @Override
    public final Object invoke() {
        PreferencesActivity activity = this.activity;
        SharedPreferences.Editor edit = AlarmPreferences.getPreferences(activity.requireContext()).edit();
        edit.putBoolean("first_ask_start", false);
        // apply() updates the in-memory preferences at once and writes to disk later, so the flag
        // already reads false when the launch below runs.
        edit.apply();
        ActivityLauncher.launch(activity, activity.appSettingsLauncher);
        return Unit.INSTANCE;
    }

    public FirstAskStartAction(PreferencesActivity activity) {
        super(0);
        this.activity = activity;
    }
}
