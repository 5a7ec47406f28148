package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.welnotix.batterycharging.chargingshow.batterynotifier.R;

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

    /** The animation the charging service shows: lottie JSON text, or a URL for an online one (Preview2Activity saves it). */
    public static final String KEY_ANIMATION = "animation";
    public static final String KEY_TEXT_COLOR = "text_color";
    public static final String DEFAULT_TEXT_COLOR = "#FFFFFF";
    /** The animation unlocked by rating the app; empty while none is. */
    public static final String KEY_ANIMATE_UNLOCK_BY_RATE = "animate_unlock_by_rate";
    /** True until the main screen has shown the onboarding pages once. */
    public static final String KEY_FIRST_START = "first_start";
    /** Names of the bundled animations (asset folders) that are free for everyone. */
    public static final java.util.ArrayList<String> LIST_ANIMATE_FREE =
            new java.util.ArrayList<>(java.util.Arrays.asList("achristmas1", "achristmas2"));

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

    /** The saved text colour of the charging texts, "#RRGGBB". */
    public static String getTextColor(Context context) {
        return getPreferences(context).getString(KEY_TEXT_COLOR, DEFAULT_TEXT_COLOR);
    }

    public static String getAnimateUnLockByRate(Context context) {
        return getPreferences(context).getString(KEY_ANIMATE_UNLOCK_BY_RATE, "");
    }

    /** The alarm entries of the main screen's animation strip. */
    public static final java.util.ArrayList<Object> items = new java.util.ArrayList<>();

    /** The strip's alarm entry: names the chosen alarm sound. */
    public static String createItem(Context context) {
        // The strip has one alarm entry: a new main screen's entry replaces the one before.
        items.clear();
        return context.getString(R.string.alarm_item, getPreferences(context).getString(KEY_ALARM_SOUND, DEFAULT_ALARM_SOUND));
    }
}
