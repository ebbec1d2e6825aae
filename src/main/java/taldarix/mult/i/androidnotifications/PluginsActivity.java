/*
 * Runs a camera capture for a Unity game and offers static device helpers that Unity calls
 * directly. MakePhoto stores the destination path in a static field and starts this activity.
 * onCreate opens the camera app, which writes to a timestamped file in the public Pictures folder.
 * onActivityResult then shrinks that image to the display size, writes it as a JPEG to the stored
 * path and reports the outcome to Unity's "Main Camera" object as a PhotoTaken message. The static
 * fields carry state between the static entry points and the activity instance, and they are saved
 * and restored if the activity is recreated.
 */
package taldarix.mult.i.androidnotifications;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Display;

import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedList;
import java.util.List;

public class PluginsActivity extends Activity {
	/**
	 * Request code passed to the camera and matched in onActivityResult to recognise its result.
	 */
	static int TAKE_PHOTO_CODE = 0;
	/**
	 * Destination set by MakePhoto; the final scaled JPEG is written here.
	 */
	static String mPhotoPath = "";
	/**
	 * File the camera app writes the full-size photo to, named photo_ followed by the current
	 * milliseconds.
	 */
	static String mPath = "";
	/**
	 * Set when the camera is launched and cleared in onActivityResult, so a second launch is
	 * skipped while a capture is pending.
	 */
	static boolean mInProgress = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Capture starts as soon as the activity is created; a recreated activity (with saved
		// state) is still waiting for that camera's result, so the camera is not launched again.
		if (savedInstanceState == null)
			MakePhotoFromCamera(mPhotoPath);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Saving both paths lets onRestoreInstanceState refill the statics if the process is
		// killed while the camera is open.
		outState.putString("mPath", mPath);
		outState.putString("mPhotoPath", mPhotoPath);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		// getString yields null when the key is absent.
		mPhotoPath = savedInstanceState.getString("mPhotoPath");
		mPath = savedInstanceState.getString("mPath");
	}

	/**
	 * Decodes the encoded image bytes, re-encodes them as JPEG at quality 90 into
	 * Pictures/screen_<millis>.jpg, then has the media scanner index the file; returns false on
	 * file errors.
	 */
	public static boolean SaveScreenshotToLibrary(byte[] data) {
		boolean ret = true;
		String outputFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/screen_" + System.currentTimeMillis() + ".jpg";
		Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
		try {
			File imageFile = new File(outputFile);
			OutputStream fout = new FileOutputStream(imageFile);
			try {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fout);
				fout.flush();
			} finally {
				// Closing in finally releases the stream even if compress throws.
				fout.close();
			}
			// The scan starts only after the stream is closed, so it indexes the finished file.
			MediaScannerConnection.scanFile(UnityPlayer.currentActivity.getBaseContext(),
					new String[]{imageFile.getPath()},
					new String[]{"image/jpeg"}, null);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			ret = false;
		} catch (IOException e) {
			e.printStackTrace();
			ret = false;
		}
		return ret;
	}

	public static boolean IsHasCamera() {
		PackageManager pckManager = UnityPlayer.currentActivity.getPackageManager();
		return pckManager.hasSystemFeature(PackageManager.FEATURE_CAMERA);
	}

	private void MakePhotoFromCamera(String photoPath) {
		if (!mInProgress) {
			mInProgress = true;

			mPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/photo_" + System.currentTimeMillis() + ".jpg";

			File newfile = new File(mPath);

			// A failed create is ignored and the camera is still launched with this path.
			if (!newfile.exists()) {
				try {
					newfile.createNewFile();
				} catch (IOException e) {
					// the camera app may still create the file itself
				}
			}

			Uri outputFileUri = Uri.fromFile(newfile);

			Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// With EXTRA_OUTPUT the camera writes the full image to this file rather than
			// returning a thumbnail in the intent.
			cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
			startActivityForResult(cameraIntent, TAKE_PHOTO_CODE);
		}
	}

	/**
	 * The path is stored before the activity starts, because onActivityResult reads it from the
	 * static field.
	 */
	public static void MakePhoto(String photoPath) {
		Intent myIntent = new Intent(UnityPlayer.currentActivity, PluginsActivity.class);

		mPhotoPath = photoPath;

		UnityPlayer.currentActivity.startActivity(myIntent);
	}

	public static boolean IsTablet() {
		// Masking screenLayout isolates the size class; large or xlarge screens count as a tablet.
		boolean xlarge = ((UnityPlayer.currentActivity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
		boolean large = ((UnityPlayer.currentActivity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
		return (xlarge || large);
	}

	public static String GetGoogleUsername() {
		AccountManager accountManager = AccountManager.get(UnityPlayer.currentActivity);
		Account[] accounts = accountManager.getAccountsByType("com.google");

		List<String> possibleEmails = new LinkedList<String>();

		for (Account account : accounts) {
			possibleEmails.add(account.name);
		}

		if (!possibleEmails.isEmpty() && possibleEmails.get(0) != null) {
			String[] parts = possibleEmails.get(0).split("@");

			if (parts.length > 0 && parts[0] != null)
				return parts[0];
			else
				return null;
		} else
			return null;
	}

	public static void MoveTaskToBack() {
		// Passing true moves the task back even when this activity is not the task's root.
		UnityPlayer.currentActivity.moveTaskToBack(true);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Results for other request codes are ignored and leave the activity open.
		if (requestCode == TAKE_PHOTO_CODE) {
			if (resultCode == Activity.RESULT_OK) {
				MediaScannerConnection.scanFile(UnityPlayer.currentActivity.getBaseContext(),
						new String[]{mPath},
						new String[]{"image/jpeg"}, null);

				File imageFile = new File(mPath);

				try {
					Bitmap photo = MediaStore.Images.Media.getBitmap(UnityPlayer.currentActivity.getContentResolver(), Uri.fromFile(imageFile));

					// RGB_565 uses two bytes per pixel, half of ARGB_8888, which reduces memory
					// before scaling.
					photo = photo.copy(Bitmap.Config.RGB_565, true);

					Display display = getWindowManager().getDefaultDisplay();
					Point size = new Point();
					display.getSize(size);

					// Scales to the exact display size with no filtering and without keeping the
					// aspect ratio, so a 4000x3000 photo on a 1080x1920 display becomes 1080x1920.
					photo = Bitmap.createScaledBitmap(photo, size.x, size.y, false);

					File tmpFile = new File(mPhotoPath);
					OutputStream fout = new FileOutputStream(tmpFile);
					try {
						photo.compress(Bitmap.CompressFormat.JPEG, 80, fout);
						fout.flush();
					} finally {
						fout.close();
					}

					UnityPlayer.UnitySendMessage("Main Camera", "PhotoTaken", "success");
				} catch (FileNotFoundException e) {
					e.printStackTrace();

					UnityPlayer.UnitySendMessage("Main Camera", "PhotoTaken", "faild");
				} catch (IOException e) {
					e.printStackTrace();

					UnityPlayer.UnitySendMessage("Main Camera", "PhotoTaken", "faild");
				}
			} else {
				UnityPlayer.UnitySendMessage("Main Camera", "PhotoTaken", "faild");
			}

			// The flag is cleared and the activity finishes for every result, returning control to
			// Unity.
			mInProgress = false;
			finish();
		}
	}
}
