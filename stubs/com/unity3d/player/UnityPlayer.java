// A plain stand-in for Unity's player class, with only what this plug-in calls. Unity brings the
// real class: this one is compiled for the build and the tests, and left out of the jar.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
  /** The game's activity, which the host sets. */
  public static Activity currentActivity;

  /** Unity hands the message to a method of a game object; here it is written to the log. */
  public static void UnitySendMessage(String gameObject, String method, String message) {
    // Nothing is delivered to any game object here; the message only becomes an INFO line tagged
    // Unity, in the form object.method(message), which the tests read back.
    Log.i("Unity", gameObject + "." + method + "(" + message + ")");
  }
}
