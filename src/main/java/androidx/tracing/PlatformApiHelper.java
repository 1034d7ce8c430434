/*
 * Each static method here either builds a framework object or writes one public field on a
 * caller-supplied Android object. The methods are independent: they share no state, so they can be
 * called in any order.
 */
package androidx.tracing;

import android.app.Notification;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.session.MediaSessionManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import java.util.Map;

/**
 * Static helpers that construct or configure newer platform API objects.
 */
public final class PlatformApiHelper {

  /*
   * BitmapFactory
   *
   */

  public static void setPreferredColorSpace(
      BitmapFactory.Options options, ColorSpace colorSpace) {
    // The field is written on the caller's own options object, so any later decode using these
    // options sees the change; a null colorSpace is stored as given.
    options.inPreferredColorSpace = colorSpace;
  }


  /*
   * MediaSessionManager
   *
   */

  public static MediaSessionManager.RemoteUserInfo newRemoteUserInfo(
      String packageName, int pid, int uid) {
    // The three arguments go to the constructor unchanged; this helper performs no checks of its
    // own.
    return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
  }

  /*
   * Notification
   *
   */

  public static Notification.DecoratedMediaCustomViewStyle newDecoratedMediaCustomViewStyle() {
    // Each call returns a new style instance that is not yet attached to any notification builder.
    return new Notification.DecoratedMediaCustomViewStyle();
  }

  /*
   * EditorInfo
   *
   */

  public static void setContentMimeTypes(EditorInfo info, String[] contentMimeTypes) {
    // The array reference itself is stored, not a copy, so later changes to the caller's array
    // appear in the editor info.
    info.contentMimeTypes = contentMimeTypes;
  }

  /*
   * AccessibilityNodeInfo
   *
   */

  public static AccessibilityNodeInfo.TouchDelegateInfo newTouchDelegateInfo(
      Map targetMap) {
    // The map is raw-typed and passed straight through, so its key and value types are not checked
    // at compile time here.
    return new AccessibilityNodeInfo.TouchDelegateInfo(targetMap);
  }
}
