package util;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's one preferences helper: keys, defaults and small accessors of its settings file. */
public final class AlarmPreferences {
    public static final String PREFS_NAME = "battery_charging_prefs";
    public static final String KEY_ALARM_ENABLED = "alarm_enabled";
    public static final String KEY_ALARM_SOUND = "alarm_sound";
    /** A file name under assets/audio. */
    public static final String DEFAULT_ALARM_SOUND = "beep.wav";
    /** How long the charging animation stays shown, in seconds (ActivitySettingTime sets it). */
    public static final String KEY_ANIMATION_DURATION = "animation_duration";
    /** The choices offered on the time screen, in seconds. */
    public static final int[] ANIMATION_DURATIONS = {5, 10, 30, 60};
    public static final int DEFAULT_ANIMATION_DURATION = 10;
    /** Settings screen switches: show over the lock screen, charge % on the animation, alarm sound. */
    public static final String KEY_ALLOW_LOCKSCREEN = "allow_lockscreen";
    public static final String KEY_SHOW_BATTERY_PERCENT = "show_battery_percent";
    public static final String KEY_ALLOW_SOUND = "allow_sound";

    private AlarmPreferences() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void setAlarmEnabled(Context context, boolean enabled) {
        getPreferences(context).edit().putBoolean(KEY_ALARM_ENABLED, enabled).apply();
    }

    /** Seconds the charging animation stays shown. */
    public static int getAnimationDuration(Context context) {
        return getPreferences(context).getInt(KEY_ANIMATION_DURATION, DEFAULT_ANIMATION_DURATION);
    }

    public static void setAnimationDuration(Context context, int seconds) {
        getPreferences(context).edit().putInt(KEY_ANIMATION_DURATION, seconds).apply();
    }
}
