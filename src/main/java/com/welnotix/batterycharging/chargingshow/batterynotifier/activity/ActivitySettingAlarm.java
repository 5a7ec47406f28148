/*
 * Runs the alarm-sound settings screen: a switch backed by the stored enabled flag and a list of
 * sound files found in the audio assets folder. onCreate reads the file names, sorts them and
 * connects a list adapter whose click callback stores the chosen name, plays it through the single
 * MediaPlayer held by the activity and turns the alarm on if it was off. The stored sound name is
 * then matched against the sorted list, and a match is passed to the adapter. onDestroy stops and
 * releases the player.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier.activity;

import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.AlarmSoundAdapter;

import kotlin.collections.CollectionsKt;

import databinding.ActivityAlarmBinding;

import kotlin.jvm.functions.Function2;

import util.AlarmPreferences;
import util.AlarmSoundPlayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.text.StringsKt;

import app.ui.click.AlarmBackClickListener;
import app.ui.click.BindingActivity;

public final class ActivitySettingAlarm extends BindingActivity<ActivityAlarmBinding> {
    public AlarmSoundAdapter adapter;
    public MediaPlayer mediaPlayer;

    public ActivitySettingAlarm() {
        // Passes the inflater singleton that builds the ActivityAlarmBinding for this screen.
        super(ActivitySettingAlarmInflater.INSTANCE);
    }

    @Override 
    public final void onCreate(Bundle bundle) {
        int selectedIndex;
        super.onCreate(bundle);
        // The switch starts off when the enabled flag was never saved.
        getBinding().swAlarm.setChecked(AlarmPreferences.getPreferences(this).getBoolean(AlarmPreferences.KEY_ALARM_ENABLED, false));
        getBinding().swAlarm.setOnCheckedChangeListener(new AlarmSwitchListener(this));
        getBinding().imgBack.setOnClickListener(new AlarmBackClickListener(this));
        // One player is shared by every selection on this screen and is stopped and released in onDestroy.
        this.mediaPlayer = new MediaPlayer();
        List list = new ArrayList();
        try {
            AssetManager assets = getAssets();
            Intrinsics.checkNotNullExpressionValue(assets, "getAssets(...)");
            // AssetManager.list returns bare file names inside the audio folder; if it throws
            // IOException, the list stays empty.
            String[] files = assets.list("audio");
            list = new ArrayList(Arrays.asList(files));
        } catch (IOException ignored) {
        }
        // Sorting in plain, case-sensitive string order fixes the positions that the adapter and
        // the click callback both rely on.
        CollectionsKt.sortWith(list, new AlarmNameComparator<>());
        final List sounds = list;
        // Selects the clicked sound, saves it, plays it and turns the alarm on
        final class SoundSelectedListener extends Lambda implements Function2 {
            SoundSelectedListener() {
                super(2);
            }

            @Override // kotlin.jvm.functions.Function2
            public final Object invoke(Object obj, Object obj2) {
                // The second argument is the clicked position. It indexes sounds, which is the
                // same list object passed to the adapter, so the two stay in step.
                int position = ((Number) obj2).intValue();
                ActivitySettingAlarm activity = ActivitySettingAlarm.this;
                AlarmSoundAdapter alarmSoundAdapter = activity.adapter;
                Intrinsics.checkNotNull(alarmSoundAdapter);
                alarmSoundAdapter.d(position);
                String item = (String) sounds.get(position);
                SharedPreferences.Editor editor = AlarmPreferences.getPreferences(activity).edit();
                editor.putString(AlarmPreferences.KEY_ALARM_SOUND, item);
                // apply writes in the background, so the name is saved without blocking the click.
                editor.apply();
                AlarmSoundPlayer.play(activity, item, activity.mediaPlayer);
                SharedPreferences preferences = AlarmPreferences.getPreferences(activity);
                if (!preferences.getBoolean(AlarmPreferences.KEY_ALARM_ENABLED, false)) {
                    AlarmPreferences.setAlarmEnabled(activity, true);
                    activity.getBinding().swAlarm.setChecked(true);
                }
                return Unit.INSTANCE;
            }
        }
        SoundSelectedListener listener = new SoundSelectedListener();
        this.adapter = new AlarmSoundAdapter(list, listener);
        getBinding().recyclerView.setAdapter(this.adapter);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // When no sound was ever saved, DEFAULT_ALARM_SOUND is looked up instead.
        String string = AlarmPreferences.getPreferences(this).getString(AlarmPreferences.KEY_ALARM_SOUND, AlarmPreferences.DEFAULT_ALARM_SOUND);
        List names = list;
        Iterator it = names.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                selectedIndex = -1;
                break;
            } else if (StringsKt.equals(string, (String) it.next(), false)) {
                selectedIndex = index;
                break;
            } else {
                index++;
            }
        }
        if (selectedIndex != -1) {
            AlarmSoundAdapter alarmSoundAdapter = this.adapter;
            Intrinsics.checkNotNull(alarmSoundAdapter);
            alarmSoundAdapter.d(selectedIndex);
        }
    }

    @Override 
    public final void onDestroy() {
        super.onDestroy();
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // The player created in onCreate is stopped and then released; after release it cannot be
        // used again.
        Intrinsics.checkNotNull(mediaPlayer);
        mediaPlayer.stop();
        mediaPlayer.release();
    }
}
