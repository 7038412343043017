/*
 * Copies a raw audio resource to title.ogg in a fixed external folder, then announces it to the
 * media scanner and registers it in MediaStore, flagged as ringtone, notification and alarm.
 */
package com.melratix.game.gunsound.data;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SaveRingtoneUtil {
	private static final String FILE_EXTENSION = ".ogg";
	private static final String SAVE_PATH = "/sdcard/media/audio/ringtones/guns/";

	public static boolean saveAs(Activity activity, String title, int raw) {
		boolean rs = true;

		InputStream fIn = activity.getBaseContext().getResources()
				.openRawResource(raw);
		byte[] buffer = null;
		try {
			// The whole resource is read in one call into a buffer sized by available().
			int size = fIn.available();
			buffer = new byte[size];
			fIn.read(buffer);
			fIn.close();

			String filename = title + FILE_EXTENSION;
			FileOutputStream save;

			File f = new File(SAVE_PATH);
			if (!f.exists()) {
				// Creates the folder and any missing parents before writing.
				f.mkdirs();
			}

			save = new FileOutputStream(SAVE_PATH + filename);
			try {
				save.write(buffer);
				save.flush();
			} finally {
				save.close();
			}

		} catch (FileNotFoundException e) {
			// Only read or write failures return false; the broadcast and insert below run only
			// after a successful write.
			return false;
		} catch (IOException e) {
			return false;
		}

		activity.sendBroadcast(new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
				Uri.parse("file://" + SAVE_PATH
						+ title + FILE_EXTENSION)));
		File file = new File(SAVE_PATH, title + FILE_EXTENSION);

		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, title);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/ogg");
		values.put(MediaStore.Audio.Media.ARTIST, "cssounds ");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		// Insert it into the database
		try {
			// A failed MediaStore insert is ignored, so the method still returns true.
			activity.getContentResolver()
					.insert(MediaStore.Audio.Media.getContentUriForPath(file
							.getAbsolutePath()), values);
		} catch (Exception e) {

		}

		return rs;
	}
}
