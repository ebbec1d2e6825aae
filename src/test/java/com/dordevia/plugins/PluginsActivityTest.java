/*
 * Checks each static job of two PluginsActivity classes by running every test once per class and
 * calling the jobs by name through reflection, so both classes must offer the same public static
 * methods. Before each test a bare Activity plays the game and is placed in
 * UnityPlayer.currentActivity. The photo tests follow one chain: MakePhoto starts the plug-in
 * activity, which asks the camera for a result; the test plays the camera by writing a JPEG at
 * EXTRA_OUTPUT and then delivers the result. The plug-in answers through UnitySendMessage, which
 * the stub logs, so photoTaken reads the last Unity log line.
 */
package com.dordevia.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** Each job of both PluginsActivity classes, called by name as Unity calls them. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PluginsActivityTest {

  @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
  public static List<Object[]> plugins() {
    // The {0} in the name above labels each run with the class under test.
    return Arrays.asList(new Object[][] {
        {PluginsActivity.class}, {taldarix.mult.i.androidnotifications.PluginsActivity.class}});
  }

  private final Class<? extends Activity> plugin;
  /**
   * A new activity is made for each test in startGame, so one test's started intents and task
   * state never reach another.
   */
  private Activity game;

  public PluginsActivityTest(Class<? extends Activity> plugin) {
    this.plugin = plugin;
  }

  @Before
  public void startGame() {
    game = Robolectric.buildActivity(Activity.class).setup().get();
    // Every job is called after this, so the plug-in sees this test's activity and not one left by
    // an earlier test.
    UnityPlayer.currentActivity = game;
  }

  /**
   * Takes the first public method with a matching name and invokes it with a null target, so the
   * job must be static, overloads are not told apart, and an exception thrown by the job arrives
   * wrapped in InvocationTargetException.
   */
  private Object call(String job, Object... args) throws Exception {
    for (Method method : plugin.getMethods()) {
      if (method.getName().equals(job)) return method.invoke(null, args);
    }
    throw new NoSuchMethodException(job);
  }

  private static File pictures() {
    return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
  }

  private static String photoTaken() {
    // If the plug-in sent no message the list is empty and get(-1) throws, which fails the test.
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Unity");
    ShadowLog.LogItem last = logs.get(logs.size() - 1);
    // The stub logs with Log.i, so any other level means the line did not come from
    // UnitySendMessage.
    assertEquals(Log.INFO, last.type);
    return last.msg;
  }

  /** Calls MakePhoto and builds the activity that it starts, which asks for the camera. */
  private ActivityController<? extends Activity> makePhoto(String path) throws Exception {
    call("MakePhoto", path);
    Intent started = shadowOf(game).getNextStartedActivity();
    // MakePhoto must start the class under test and not some other activity.
    assertEquals(plugin.getName(), started.getComponent().getClassName());
    shadowOf(game).getNextStartedActivityForResult(); // Robolectric lists this start with the camera's too
    // Building from the started intent and calling setup runs create through resume, and during
    // that the plug-in starts the camera; the controller is returned so the recreate test can
    // drive the lifecycle itself.
    return Robolectric.buildActivity(plugin, started).setup();
  }

  /** Plays the camera app: writes a photo where the camera was asked to put it. */
  private static void shoot(Intent camera) throws Exception {
    Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    // getPath reads the Uri as a file path, so this only works when the plug-in gives a file Uri.
    OutputStream out = new FileOutputStream(output.getPath());
    // A 40x30 shot is far smaller than the screen, so an output at screen size shows that the
    // plug-in scaled it.
    Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
    // The stream must be closed before the result is delivered, or the plug-in may read a partial
    // file.
    out.close();
  }

  private static void assertJpeg(File file, int width, int height) throws Exception {
    byte[] data = Files.readAllBytes(file.toPath());
    BitmapFactory.Options options = new BitmapFactory.Options();
    // Only the header is read: no bitmap is built, yet outMimeType, outWidth and outHeight are
    // still filled in.
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeByteArray(data, 0, data.length, options);
    assertEquals("image/jpeg", options.outMimeType);
    assertEquals(width, options.outWidth);
    assertEquals(height, options.outHeight);
  }

  @Test
  public void makePhotoWritesThePhotoScaledToTheScreenAndTellsTheGame() throws Exception {
    File path = new File(game.getCacheDir(), "photo.jpg");
    Activity activity = makePhoto(path.getPath()).get();

    IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
    File shot = new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
    // The camera writes into the public Pictures folder, not into the path the game asked for.
    assertEquals(pictures(), shot.getParentFile());
    assertTrue(shot.getName().matches("photo_\\d+\\.jpg"));

    shoot(camera.intent);
    shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);

    Point screen = new Point();
    activity.getWindowManager().getDefaultDisplay().getSize(screen);
    // The 40x30 shot ends up at the exact screen size at the game's path.
    assertJpeg(path, screen.x, screen.y);
    assertEquals("Main Camera.PhotoTaken(success)", photoTaken());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void makePhotoTellsTheGameOfFailure() throws Exception {
    Activity cancelled = makePhoto(new File(game.getCacheDir(), "photo.jpg").getPath()).get();
    IntentForResult camera = shadowOf(cancelled).getNextStartedActivityForResult();
    shadowOf(cancelled).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
    // The string must match exactly as the plug-in sends it.
    assertEquals("Main Camera.PhotoTaken(faild)", photoTaken());
    assertTrue(cancelled.isFinishing());

    // The cache has no folder named missing, so the plug-in cannot write there even though the
    // camera succeeded, and it reports the same failure.
    Activity unwritable = makePhoto(new File(game.getCacheDir(), "missing/photo.jpg").getPath()).get();
    camera = shadowOf(unwritable).getNextStartedActivityForResult();
    shoot(camera.intent);
    shadowOf(unwritable).receiveResult(camera.intent, Activity.RESULT_OK, null);
    assertEquals("Main Camera.PhotoTaken(faild)", photoTaken());
  }

  @Test
  public void makePhotoSurvivesTheActivityBeingRecreatedWhileTheCameraIsOpen() throws Exception {
    File path = new File(game.getCacheDir(), "photo.jpg");
    ActivityController<? extends Activity> controller = makePhoto(path.getPath());
    IntentForResult camera = shadowOf(controller.get()).getNextStartedActivityForResult();

    // A recreate in the same process must not open the camera a second time.
    Activity recreated = controller.recreate().get();
    assertNull(shadowOf(recreated).getNextStartedActivityForResult());

    // Android kills the process: its statics start again, and only the saved state is left.
    Bundle state = new Bundle();
    // Saving the state before destroy gives the bundle that a new process gets back.
    controller.pause().saveInstanceState(state).stop().destroy();
    // These three static fields must be declared on both classes, or getDeclaredField throws; they
    // are set to the values the test treats as a fresh process's.
    Object[][] fresh = {{"mInProgress", false}, {"mPath", ""}, {"mPhotoPath", ""}};
    for (Object[] field : fresh) {
      Field running = plugin.getDeclaredField((String) field[0]);
      running.setAccessible(true);
      running.set(null, field[1]);
    }
    // Same intent and the saved bundle, as Android would restore them; the camera must still not
    // be started again.
    recreated = Robolectric.buildActivity(plugin, recreated.getIntent()).setup(state).get();
    assertNull(shadowOf(recreated).getNextStartedActivityForResult());

    shoot(camera.intent);
    shadowOf(recreated).receiveResult(camera.intent, Activity.RESULT_OK, null);
    assertEquals("Main Camera.PhotoTaken(success)", photoTaken());
    // The first camera's result still lands, and the photo is written at the path that could only
    // have come back from the bundle.
    assertTrue(path.length() > 0);
  }

  @Test
  public void saveScreenshotToLibraryWritesAJpegToPicturesForTheGallery() throws Exception {
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);

    // A 16x9 PNG goes in, and a 16x9 JPEG must come out.
    assertEquals(true, call("SaveScreenshotToLibrary", (Object) png.toByteArray()));

    File[] saved = pictures().listFiles((dir, name) -> name.matches("screen_\\d+\\.jpg"));
    // Exactly one match means that one call writes one file.
    assertEquals(1, saved.length);
    assertJpeg(saved[0], 16, 9);
    // The file must also be handed to the media scanner so that the gallery lists it.
    assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getPath()));
  }

  @Test
  public void isHasCameraFollowsTheCameraFeature() throws Exception {
    shadowOf(game.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
    assertEquals(true, call("IsHasCamera"));
    shadowOf(game.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, false);
    assertEquals(false, call("IsHasCamera"));
  }

  @Test
  public void isTabletOnLargeAndXlargeScreensOnly() throws Exception {
    assertEquals(false, call("IsTablet"));
    for (String size : new String[] {"large", "xlarge"}) {
      // The old activity keeps its configuration, so a new one is built under the new qualifiers
      // and handed to the plug-in.
      RuntimeEnvironment.setQualifiers(size);
      UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
      assertEquals(size, true, call("IsTablet"));
    }
  }

  @Test
  public void getGoogleUsernameIsTheFirstGoogleAccountBeforeTheAt() throws Exception {
    // With no accounts the result is null, and an account of another type also gives null.
    assertNull(call("GetGoogleUsername"));
    AccountManager accounts = AccountManager.get(game);
    shadowOf(accounts).addAccount(new Account("someone@example.com", "com.example"));
    assertNull(call("GetGoogleUsername"));
    shadowOf(accounts).addAccount(new Account("jane.doe@gmail.com", "com.google"));
    shadowOf(accounts).addAccount(new Account("john@gmail.com", "com.google"));
    assertEquals("jane.doe", call("GetGoogleUsername"));
  }

  @Test
  public void moveTaskToBackSendsTheGameToTheBack() throws Exception {
    assertFalse(shadowOf(game).isTaskMovedToBack());
    call("MoveTaskToBack");
    // The job acts on the game's activity, not on any activity of the plug-in.
    assertTrue(shadowOf(game).isTaskMovedToBack());
  }
}
