/*
 * Keeps a foreground service alive that waits for the charger to be plugged in and then places a
 * full-screen window over other apps. Each power-connected broadcast calls showAnimation, which
 * reads the stored preferences and loads the animation into a Lottie view. It then optionally
 * shows the battery level, adds the window, may start the alarm sound, and posts closer.
 * closeAnimation undoes all of this whether it is reached by a tap, by closer or by onDestroy;
 * overlay and mediaPlayer are the shared state it clears, and a non-null overlay blocks a second
 * window.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.welnotix.batterycharging.chargingshow.batterynotifier.R;

import app.ui.click.AnimationLoadErrorListener;
import util.AlarmPreferences;
import util.AlarmSoundPlayer;

/**
 * The charging animation service: runs in the foreground and, when the charger is connected, shows
 * the chosen animation over other apps with the charge % and plays the alarm sound, as the settings
 * say. A tap or the time chosen on the time screen closes it.
 */
public final class IncomingCallService extends Service {
    /**
     * This id both creates the channel and builds the notification, and from Android O the two
     * must match for the notification to post.
     */
    public static final String CHANNEL_ID = "charging_animation";
    public static final String DEFAULT_ANIMATION = "animate/achristmas1/animate.json";

    /**
     * The handler is bound to the main looper, so closer runs on the thread that added the window.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance lets removeCallbacks cancel exactly the timeout that
     * showAnimation posted.
     */
    private final Runnable closer = this::closeAnimation;
    private View overlay;
    /** The alarm sound while the animation shows. */
    public MediaPlayer mediaPlayer;

    private final BroadcastReceiver chargerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showAnimation();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Channels exist only from Android O, and low importance keeps the ongoing notification
        // silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.charging_channel),
                    NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        startForeground(1, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.charging_service_running))
                .setOngoing(true)
                .build());
        // The receiver is registered in code, so broadcasts arrive only while this service lives;
        // onDestroy unregisters it.
        registerReceiver(chargerReceiver, new IntentFilter(Intent.ACTION_POWER_CONNECTED));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // After the system kills the service, START_STICKY lets it be recreated with a null
        // intent, and nothing here reads the intent.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Shows the animation window unless it is already shown or drawing over other apps is not allowed. */
    public void showAnimation() {
        // Returns early when a window is already up, so repeated plug-ins do not stack windows. It
        // also returns when the overlay permission is missing on Android M and later, where the
        // window would be refused.
        if (overlay != null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this))) {
            return;
        }
        SharedPreferences prefs = AlarmPreferences.getPreferences(this);
        View view = LayoutInflater.from(this).inflate(R.layout.view_charging_overlay, null);
        LottieAnimationView lottie = view.findViewById(R.id.lottie_charging);
        lottie.setFailureListener(new AnimationLoadErrorListener());
        // The preview saves lottie JSON text or a URL.
        String animation = prefs.getString(AlarmPreferences.KEY_ANIMATION, null);
        // There are three sources: null uses the bundled asset, a value starting with "http" loads
        // from that URL, and anything else is parsed as Lottie JSON text.
        if (animation == null) {
            lottie.setAnimation(DEFAULT_ANIMATION);
        } else if (animation.startsWith("http")) {
            lottie.setAnimationFromUrl(animation);
        } else {
            lottie.setAnimationFromJson(animation, null);
        }
        lottie.setRepeatCount(LottieDrawable.INFINITE);
        lottie.playAnimation();

        TextView percent = view.findViewById(R.id.tv_percent);
        if (prefs.getBoolean(AlarmPreferences.KEY_SHOW_BATTERY_PERCENT, true)) {
            BatteryManager battery = (BatteryManager) getSystemService(BATTERY_SERVICE);
            // Capacity is a whole percent, so for example 87 shows as "87 %".
            percent.setText(battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) + " %");
            percent.setTextColor(Color.parseColor(AlarmPreferences.getTextColor(this)));
        } else {
            percent.setVisibility(View.GONE);
        }
        view.setOnClickListener(v -> closeAnimation());

        int flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        // The window stays off the lock screen unless that setting is on; when it is,
        // FLAG_TURN_SCREEN_ON also wakes the screen.
        if (prefs.getBoolean(AlarmPreferences.KEY_ALLOW_LOCKSCREEN, false)) {
            flags |= WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON;
        }
        // From Android O an overlay must use TYPE_APPLICATION_OVERLAY, while earlier releases use
        // TYPE_PHONE.
        @SuppressWarnings("deprecation")
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, type, flags, PixelFormat.TRANSLUCENT);
        ((WindowManager) getSystemService(WINDOW_SERVICE)).addView(view, params);
        // overlay is set only after addView returns, so a failed add leaves overlay null and
        // closeAnimation skips removeView.
        overlay = view;

        // Sound needs both switches on, and each defaults to off. The player is kept in the field
        // so closeAnimation can release it.
        if (prefs.getBoolean(AlarmPreferences.KEY_ALLOW_SOUND, false) && prefs.getBoolean(AlarmPreferences.KEY_ALARM_ENABLED, false)) {
            mediaPlayer = new MediaPlayer();
            AlarmSoundPlayer.play(this, prefs.getString(AlarmPreferences.KEY_ALARM_SOUND, AlarmPreferences.DEFAULT_ALARM_SOUND), mediaPlayer);
        }
        // The duration is stored in seconds, so for example 10 becomes 10000 ms; the long literal
        // keeps the product in long arithmetic.
        handler.postDelayed(closer, AlarmPreferences.getAnimationDuration(this) * 1000L);
    }

    /** Removes the animation window and stops the sound. */
    public void closeAnimation() {
        // Cancelling first stops an old timeout from closing a window shown later.
        handler.removeCallbacks(closer);
        if (overlay != null) {
            ((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(overlay);
            overlay = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        // The receiver registered in onCreate is released here, and then the window and sound are
        // removed so they do not outlive the service.
        unregisterReceiver(chargerReceiver);
        closeAnimation();
        super.onDestroy();
    }
}
