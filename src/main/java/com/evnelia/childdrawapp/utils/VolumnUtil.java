/*
 * Checks whether the music stream volume is zero and, if so, shows a short toast asking the user
 * to raise it.
 */
package com.evnelia.childdrawapp.utils;

import android.content.Context;
import android.media.AudioManager;
import android.widget.Toast;

public class VolumnUtil {
	/**
	 * 静音检测
	 */
	public static void testVolume(Context context) {
		// Any exception from the lookup or the toast is printed and dropped, so the caller carries
		// on.
		try {
			// get audiomanager
			AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
			// find stream volumn
			int pStreamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			// judge
			if (pStreamVolume == 0) {
				Toast.makeText(context, "当前状态为静音\n请调整音量", Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
