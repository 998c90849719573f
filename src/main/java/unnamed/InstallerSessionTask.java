/*
 * Runs one of four suspend bodies, chosen by caseId, over a payload of a matching type. Case 0
 * checks which package installed this app, case 1 flags a view model as prefetched, case 2 builds
 * channel groups, and the last case clears cached updates and abandons this app's installer
 * sessions. h makes a fresh copy through n and runs its r with Unit, and n rebuilds the task with
 * the same payload and caseId, casting the payload to the type that case expects.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Set;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class InstallerSessionTask extends zv4 implements dk1 {
   /**
    * Picks the body run by r and the payload cast in n. Only 0, 1 and 2 are matched by name; any
    * other value takes the default branch, and copies made by n then carry 3.
    */
   public final byte caseId;
   public final Object payload;

   public InstallerSessionTask(Object payload, Continuation completion, byte caseId) {
      super(2, completion);
      this.caseId = caseId;
      this.payload = payload;
   }

   @Override
   public final Object h(Object scope, Object completion) {
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      Continuation continuation = (Continuation) completion;
      // Cases 0 and 2 return r's result to the caller. Case 1 and the default discard it and
      // return Unit, which matches what those branches of r return anyway.
      switch (this.caseId) {
         case 0:
            return ((InstallerSessionTask)this.n(continuation, coroutineScope)).r(unit);
         case 1:
            ((InstallerSessionTask)this.n(continuation, coroutineScope)).r(unit);
            return unit;
         case 2:
            return ((InstallerSessionTask)this.n(continuation, coroutineScope)).r(unit);
         default:
            ((InstallerSessionTask)this.n(continuation, coroutineScope)).r(unit);
            return unit;
      }
   }

   @Override
   public final Continuation n(Continuation completion, Object value) {
      switch (this.caseId) {
         case 0:
            return new InstallerSessionTask((AppContainer)this.payload, completion, (byte)0);
         case 1:
            return new InstallerSessionTask((BrowseViewModel)this.payload, completion, (byte)1);
         case 2:
            return new InstallerSessionTask((InstallerArgs)this.payload, completion, (byte)2);
         default:
            return new InstallerSessionTask((UpdateInstaller)this.payload, completion, (byte)3);
      }
   }

   @Override
   public final Object r(Object result) {
      switch (this.caseId) {
         case 0:
            // Rethrows the stored exception if the resume value is a failed kotlin Result, so no
            // body runs on a failed resume.
            ResultKt.throwOnFailure(result);
            Context context = ((AppContainer)this.payload).app;
            String pkg = null;
            try {
               PackageManager pkgManager = context.getPackageManager();
               // From API level 30 the install source info is used; older levels fall back to
               // getInstallerPackageName. If the package is not found or the argument is rejected,
               // the exception is swallowed and pkg stays null, so e42.O receives null alongside
               // the store package name.
               if (Build.VERSION.SDK_INT >= 30) {
                  pkg = pkgManager.getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
               } else {
                  pkg = pkgManager.getInstallerPackageName(context.getPackageName());
               }
            } catch (PackageManager.NameNotFoundException e) {
            } catch (IllegalArgumentException e) {
            }
            return e42.O(pkg, "com.android.vending");
         case 1:
            ResultKt.throwOnFailure(result);
            ((BrowseViewModel)this.payload).setHasPrefetched(true);
            return Unit.INSTANCE;
         case 2:
            ResultKt.throwOnFailure(result);
            Set defaultIds = ChannelPlaylistUtils.defaultIds;
            InstallerArgs args = (InstallerArgs)this.payload;
            return ChannelPlaylistUtils.buildChannelGroups(
               args.channels,
               args.specialIds,
               args.rangeIds,
               args.groupIds
            );
         default:
            ResultKt.throwOnFailure(result);
            UpdateInstaller cleaner = (UpdateInstaller)this.payload;
            MutableSharedFlow bufferConfig = UpdateInstaller.bufferConfig;
            // Cached update files are deleted before any installer session is touched.
            cleaner.deleteCachedUpdates();
            PackageManager packageManager = cleaner.context.getPackageManager();
            PackageInstaller installerSession = packageManager.getPackageInstaller();
            // getMySessions lists only sessions this app created. Each one is abandoned in turn,
            // and a SecurityException on one session skips it without stopping the loop.
            for (PackageInstaller.SessionInfo session : installerSession.getMySessions()) {
               try {
                  installerSession.abandonSession(session.getSessionId());
               } catch (SecurityException e) {
                  // just move on
               }
            }

            return Unit.INSTANCE;
      }
   }
}
