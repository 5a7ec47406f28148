package util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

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
}
