/*
 * Android helpers for a Unity game: static methods that Unity calls through
 * UnityPlayer.currentActivity, plus an invisible activity that takes a photo. A photo request runs
 * MakePhoto, which stores the caller's destination in a static field and starts this activity;
 * onCreate opens the camera, and onActivityResult scales the shot, writes it to that destination
 * and reports to Unity. The static fields are shared by the static entry points and the activity
 * instance. Saved instance state carries the two paths across a recreation of the activity.
 */
package com.dordevia.plugins;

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
   * Request code for the camera intent; onActivityResult handles only results with this code.
   */
  static int TAKE_PHOTO_CODE = 0;  
  /**
   * Destination supplied by MakePhoto; the scaled JPEG is written here in onActivityResult.
   */
  static String mPhotoPath = "";  
  /**
   * Full-size file the camera app writes into, named in MakePhotoFromCamera.
   */
  static String mPath = "";
  /**
   * Set when the camera opens and cleared only after a TAKE_PHOTO_CODE result is handled.
   */
  static boolean mInProgress = false;
  
  @Override  
  protected void onCreate(Bundle savedInstanceState) {  
          super.onCreate(savedInstanceState);  
          // The camera opens as soon as this activity is created. No layout is ever shown. A recreated
          // activity (with saved state) is still waiting for that camera's result, so it opens none.
          if (savedInstanceState == null) MakePhotoFromCamera(mPhotoPath);  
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
          // A new process starts these static fields over at "", so the paths travel in the bundle
          // to reach onActivityResult.
          outState.putString("mPath", mPath);  
          outState.putString("mPhotoPath", mPhotoPath);  
  }  
  
  @Override  
  protected void onRestoreInstanceState(Bundle savedInstanceState) {  
          super.onRestoreInstanceState(savedInstanceState);  
          mPhotoPath  = savedInstanceState.getString("mPhotoPath");  
          mPath = savedInstanceState.getString("mPath");  
  }  
  
  public static boolean SaveScreenshotToLibrary(byte[] pngData)
  {
      // The name embeds the current milliseconds, for example screen_<millis>.jpg; the decoded
      // image is re-encoded as JPEG at quality 90.
      String outputFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/screen_" + System.currentTimeMillis()+ ".jpg";
      boolean bOK = true;
      Bitmap img = BitmapFactory.decodeByteArray(pngData,0, pngData.length);
      try {
          File newfile = new File(outputFile);
          OutputStream fout = new FileOutputStream(newfile);
          try {
              img.compress(Bitmap.CompressFormat.JPEG, 90, fout);
              fout.flush();
          } finally {
              // Closing in finally releases the stream even when compress or flush throws.
              fout.close();
          }

          // Registers the new file with the media store; the null callback means the scan result
          // is not awaited.
          MediaScannerConnection.scanFile(UnityPlayer.currentActivity.getBaseContext(), new String[] { newfile.getPath() }, new String[] { "image/jpeg" }, null);
          bOK = true;

      } catch (FileNotFoundException e) {
          e.printStackTrace();
          bOK = false;
      } catch (IOException e) {
          e.printStackTrace();
          bOK = false;
      }
      // False only when one of the two caught I/O exceptions occurred.
      return bOK;
  }
  
  public static boolean IsHasCamera() 
  { 
    PackageManager pckManager = UnityPlayer.currentActivity.getPackageManager(); 
    return pckManager.hasSystemFeature(PackageManager.FEATURE_CAMERA); 
  }

  private void MakePhotoFromCamera(String path) 
  { 
    // The flag is static, so a second MakePhoto before the result arrives opens no second camera.
    if(mInProgress) return;
    mInProgress = true;
    // The path argument is not used here; the camera always gets a new timestamped file in the
    // public Pictures folder.
    mPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/photo_" + System.currentTimeMillis()+ ".jpg";
    File newfile = new File(mPath);
    // Creation failures are ignored, and the camera is still given the file's URI.
    if (!newfile.exists()) 
    {
      try
      {
        newfile.createNewFile();
      }
      catch (IOException e) {} 
    }
    Uri outputFileUri = Uri.fromFile(newfile); 
    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri); 
    // The result arrives in onActivityResult with TAKE_PHOTO_CODE.
    startActivityForResult(cameraIntent, TAKE_PHOTO_CODE); 
  } 
  
  public static void MakePhoto(String path) 
  { 
    Intent myIntent = new Intent(UnityPlayer.currentActivity, PluginsActivity.class);
    // Must be set before the activity starts, because onActivityResult reads it as the output
    // file.
    mPhotoPath = path;
    UnityPlayer.currentActivity.startActivity(myIntent);
  } 
  
  public static boolean IsTablet()
  {
    // Extra-large and large screens both count as a tablet.
    boolean xlarge = ((UnityPlayer.currentActivity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
    // Masks the size bits of screenLayout, so normal and small screens return false.
    boolean large = ((UnityPlayer.currentActivity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
    return (xlarge || large);
  }
  
  public static String GetGoogleUsername()
  {
    Account[] accounts = AccountManager.get(UnityPlayer.currentActivity).getAccountsByType("com.google"); 
    List<String> possibleEmails = new LinkedList<String>();
    for (Account account : accounts) 
    { 
      possibleEmails.add(account.name);
    }
    if(!possibleEmails.isEmpty() && possibleEmails.get(0) != null)
    {
      String[] parts = possibleEmails.get(0).split("@");
      if(parts.length > 0 && parts[0] != null) return parts[0];
      else return null;
    }
    else return null;
  }
  
  public static void MoveTaskToBack()
  {
    // True moves the task back even when the current activity is not its root.
    UnityPlayer.currentActivity.moveTaskToBack(true);
  }
  
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {  
    super.onActivityResult(requestCode, resultCode, data);  
    if(requestCode == TAKE_PHOTO_CODE) 
    {  
        if (resultCode == RESULT_OK) 
        {
          MediaScannerConnection.scanFile(UnityPlayer.currentActivity.getBaseContext(), new String[] { mPath }, new String[] { "image/jpeg" }, null);
          File file = new File(mPath);  
          try 
          {  
            Bitmap photo = MediaStore.Images.Media.getBitmap(UnityPlayer.currentActivity.getContentResolver(), Uri.fromFile(file));
            // RGB_565 stores 2 bytes per pixel instead of 4 and drops alpha; the copy is mutable.
            photo = photo.copy(Bitmap.Config.RGB_565, true);
            Display display = getWindowManager().getDefaultDisplay();
            // 取得屏幕的宽和高
            Point size = new Point();
            display.getSize(size);
            // Stretches to the exact screen size without filtering, so a 4000x3000 photo on a
            // 1080x1920 screen becomes 1080x1920.
            photo = Bitmap.createScaledBitmap(photo, size.x, size.y, false);
            File tmpFile = new File(mPhotoPath);
            // The scaled image goes to the caller's path at JPEG quality 80, not to the camera
            // file.
            OutputStream fout = new FileOutputStream(tmpFile);
            try {
              photo.compress(Bitmap.CompressFormat.JPEG, 80, fout);
              fout.flush();
            } finally {
              fout.close();
            }
            // Calls PhotoTaken on the "Main Camera" object; the failure paths send the string
            // "faild" exactly as spelled.
            UnityPlayer.UnitySendMessage("Main Camera", "PhotoTaken", "success");
          }  
          catch (FileNotFoundException e) 
          { 
            e.printStackTrace();
            UnityPlayer.UnitySendMessage("Main Camera", "PhotoTaken", "faild"); 
          } 
          catch (IOException e) 
          { 
            e.printStackTrace(); 
            UnityPlayer.UnitySendMessage("Main Camera", "PhotoTaken", "faild"); 
          } 
        } 
        else
        {
          UnityPlayer.UnitySendMessage("Main Camera", "PhotoTaken", "faild"); 
        }
        // Cleared on success, failure and cancel alike, so a later MakePhoto can open the camera;
        // finish then returns to Unity.
        mInProgress = false;
        finish();
    } 
  }  


}
