/*
 * Runs the plug-in's jobs once in order as a printed walk-through, with a bare Robolectric
 * activity as the game. Each call's answer is printed; MakePhoto is followed through its whole
 * camera round trip, and the stored photo is decoded to print its size.
 */
package com.dordevia.plugins;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * The start: plays Unity's part under Robolectric and calls every job of the plug-in once, printing
 * what comes back. Run it with {@code mvn -q test -Dtest=UnityExample}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UnityExample {

  @Test
  public void playTheGame() throws Exception {
    // Sends log output to the console, so the PhotoTaken line that the stub logs appears among the
    // printed results.
    ShadowLog.stream = System.out;
    Activity game = Robolectric.buildActivity(Activity.class).setup().get();
    UnityPlayer.currentActivity = game;

    System.out.println("IsHasCamera: " + PluginsActivity.IsHasCamera());
    System.out.println("IsTablet: " + PluginsActivity.IsTablet());
    // Without a Google account the username would print as null.
    shadowOf(AccountManager.get(game)).addAccount(new Account("player@gmail.com", "com.google"));
    System.out.println("GetGoogleUsername: " + PluginsActivity.GetGoogleUsername());

    ByteArrayOutputStream png = new ByteArrayOutputStream();
    Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
    System.out.println("SaveScreenshotToLibrary: " + PluginsActivity.SaveScreenshotToLibrary(png.toByteArray()));

    File path = new File(game.getCacheDir(), "photo.jpg");
    PluginsActivity.MakePhoto(path.getPath());
    // setup makes the plug-in activity ask for the camera, whose intent is picked up next.
    Activity plugin = Robolectric.buildActivity(PluginsActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
    // The camera app: it writes a photo at EXTRA_OUTPUT and answers RESULT_OK.
    Intent camera = shadowOf(plugin).getNextStartedActivityForResult().intent;
    OutputStream shot = new FileOutputStream(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
    // The printed size after the round trip shows how the plug-in resized this 800x600 shot.
    Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, shot);
    shot.close();
    shadowOf(plugin).receiveResult(camera, Activity.RESULT_OK, null);
    byte[] photo = Files.readAllBytes(path.toPath());
    Bitmap taken = BitmapFactory.decodeByteArray(photo, 0, photo.length);
    System.out.println("MakePhoto wrote " + taken.getWidth() + "x" + taken.getHeight() + " to " + path);

    PluginsActivity.MoveTaskToBack();
    System.out.println("MoveTaskToBack: game moved to back: " + shadowOf(game).isTaskMovedToBack());
  }
}
