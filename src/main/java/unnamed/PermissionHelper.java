/*
 * Requests runtime permissions from an activity after rejecting null or empty names. Below API 33
 * it first drops POST_NOTIFICATIONS, a permission that only exists from API 33.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;

public abstract class PermissionHelper extends ContextColors {

  public static void requestPermissionsFiltered(final Activity activity, final String[] mPermissions, int mRequestCode) {
      HashSet skippedPermissionIndexes = new HashSet<>();
      for (int i = 0; i < mPermissions.length; i++) {
          if (TextUtils.isEmpty(mPermissions[i])) {
              ThrowHelper.fail(TextUtils2.concat(new StringBuilder("Permission request for permissions "), Arrays.toString(mPermissions),
                      " must not contain null or empty values"));
              // Returns after reporting through ThrowHelper.fail, so a list with any null or empty
              // entry is never requested.
              return;
          }

          // Skip POST_NOTIFICATION before Android 13/T.
          if (Build.VERSION.SDK_INT < 33
                  && TextUtils.equals(mPermissions[i], "android.permission.POST_NOTIFICATIONS")) {
              skippedPermissionIndexes.add(i);
          }
      }
      String[] permissions = mPermissions;
      final int skippedCount = skippedPermissionIndexes.size();
      // Example: on API 32, {CAMERA, POST_NOTIFICATIONS, RECORD_AUDIO} gives skipped {1} and a
      // two-slot array holding CAMERA and RECORD_AUDIO in their original order.
      if (skippedCount > 0) {
          permissions = new String[mPermissions.length - skippedCount];
      }

      // If skipped count is length of permissions, no need to request permissions.
      if (skippedCount > 0) {
          // When every entry was POST_NOTIFICATIONS nothing is left to ask for, so no request is
          // sent.
          if (skippedCount == mPermissions.length) {
              return;
          }
          for (int i = 0, mPermissionsIndex = 0; mPermissionsIndex < mPermissions.length; mPermissionsIndex++) {
              if (!skippedPermissionIndexes.contains(mPermissionsIndex)) {
                  permissions[i] = mPermissions[mPermissionsIndex];
                  i++;
              }
          }
      }
      activity.requestPermissions(permissions, mRequestCode);
  }
}
