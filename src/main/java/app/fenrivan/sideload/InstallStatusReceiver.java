/*
 * Handles package-installer session status broadcasts and forwards each outcome to UpdateInstaller
 * as an InstallResult. Broadcasts without a status extra are ignored. When the installer asks for
 * user confirmation, the receiver tries to open the confirmation activity. If that activity cannot
 * be started, it reports status 1 instead of the pending status.
 */
package app.fenrivan.sideload;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Build;

import unnamed.ExtrasCompat;
import unnamed.InstallResult;
import unnamed.UpdateInstaller;

public final class InstallStatusReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(final Context context, final Intent intent) {
    if (!intent.hasExtra(PackageInstaller.EXTRA_STATUS)) return;
    // The session id comes from EXTRA_SESSION_ID, then from the app's own extra, and is -1 if
    // neither is present.
    final int sessionId = intent.getIntExtra(PackageInstaller.EXTRA_SESSION_ID,
        intent.getIntExtra("app.fenrivan.sideload.SESSION", -1));
    // A missing status defaults to 1, which is PackageInstaller.STATUS_FAILURE.
    final int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, 1);
    if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
      final Intent userAction;
      // On API 34 and higher the extra is read through ExtrasCompat. Older levels read it untyped
      // and keep it only if it is an Intent.
      if (Build.VERSION.SDK_INT >= 34) {
        userAction = (Intent) ExtrasCompat.getParcelableIntent(intent);
      } else {
        final Object extra = intent.getParcelableExtra("android.intent.extra.INTENT");
        userAction = extra instanceof Intent ? (Intent) extra : null;
      }
      boolean startedUserAction = false;
      if (userAction != null) {
        // A resolved confirmation activity that belongs to a non-system app is never started.
        boolean isSystemInstaller = true;
        // isSystemInstaller stays true when the intent resolves to no activity or when the package
        // lookup throws NameNotFoundException.
        try {
          final ComponentName targetComponent = userAction.resolveActivity(context.getPackageManager());
          final String targetPackage = targetComponent == null ? null : targetComponent.getPackageName();
          if (targetPackage != null) {
            final PackageManager packageManager = context.getPackageManager();
            isSystemInstaller = (packageManager.getApplicationInfo(targetPackage, 0).flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
          }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (isSystemInstaller) {
          try {
            // FLAG_ACTIVITY_NEW_TASK is required because a receiver context is not an activity. A
            // lookup or permission failure is swallowed and leaves startedUserAction false.
            context.startActivity(userAction.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            startedUserAction = true;
          } catch (ActivityNotFoundException | SecurityException ignored) {
          }
        }
      }
      if (!startedUserAction) {
        // For example, pending status -1 with no startable activity is posted as 1, and the method
        // returns early. If the activity was started, the -1 falls through to the post below.
        UpdateInstaller.Companion.post(new InstallResult(sessionId, 1));
        return;
      }
    }
    UpdateInstaller.Companion.post(new InstallResult(sessionId, status));
  }
}
