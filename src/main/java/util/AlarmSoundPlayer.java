package util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.welnotix.batterycharging.chargingshow.batterynotifier.service.IncomingCallService;

import java.io.IOException;

/** The app's one sound and asset helper. */
public final class AlarmSoundPlayer {
    private AlarmSoundPlayer() {
    }

    /** Plays assets audio/name through the given player, replacing what it played before. */
    public static void play(Context context, String name, MediaPlayer mediaPlayer) {
        try (AssetFileDescriptor fd = context.getAssets().openFd("audio/" + name)) {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Whether IncomingCallService (the charging animation service) is running. */
    @SuppressWarnings("deprecation")
    public static boolean isRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (IncomingCallService.class.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** The bundled animations: the folder names under assets/animate, sorted. */
    public static java.util.ArrayList<String> getAnimateNames(Context context) {
        java.util.ArrayList<String> names = new java.util.ArrayList<>();
        try {
            for (String entry : context.getAssets().list("animate")) {
                // some asset managers list the files inside the folders ("name/animate.json")
                String name = entry.split("/")[0];
                if (!names.contains(name)) {
                    names.add(name);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        java.util.Collections.sort(names);
        return names;
    }

    /** The text of an asset file; empty when it can't be read. */
    public static String readAsset(Context context, String path) {
        try (java.io.InputStream in = context.getAssets().open(path)) {
            return new String(kotlin.io.ByteStreamsKt.readBytes(in), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /** The alarm sounds: the file names under assets/audio. */
    public static java.util.ArrayList<String> getSoundList(Context context) {
        java.util.ArrayList<String> sounds = new java.util.ArrayList<>();
        try {
            sounds.addAll(java.util.Arrays.asList(context.getAssets().list("audio")));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sounds;
    }

    /** A bundled animation as AnimateAdapter shows it: its lottie JSON text. */
    public static String loadAnimation(Context context, String path) {
        return readAsset(context, path);
    }
}
