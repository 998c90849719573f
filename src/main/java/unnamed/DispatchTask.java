/*
 * DisposableEffectResult whose dispose runs one of eleven teardowns, chosen by kind. Kinds 0 to 9
 * each cast target to one owner type, and any other kind treats target as a WebViewHolder. Each
 * teardown cancels pending work, closes or releases what the owner holds, or clears references and
 * flags. Disposing once for each registration is the expected use.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.view.ActionMode;
import android.webkit.WebView;
import android.os.CancellationSignal;
import androidx.compose.runtime.DisposableEffectResult;
import kotlinx.coroutines.Job;

public final class DispatchTask implements DisposableEffectResult {
   /**
    * Selects the teardown in dispose. It must match target's runtime type, or the cast there
    * throws ClassCastException.
    */
   public final byte kind;
   public final Object target;

   public DispatchTask(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void dispose() {
      byte kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0: {
            ActionModeSession session = (ActionModeSession)target;
            ActionModeController controller = session.controller;
            CancellationSignal pending = controller.pending;
            // The pending cancellation signal is cancelled before the controller is released and
            // the action mode is finished.
            if (pending != null) {
               pending.cancel();
            }

            controller.release();
            ActionMode actionMode = session.actionMode;
            if (actionMode != null) {
               actionMode.finish();
            }

            // Cleared so the session no longer refers to the finished action mode.
            session.actionMode = null;
            return;
         }
         case 1: {
            // Only the resource currently held in the state is closed. A null value means there is
            // nothing to close.
            HeldResource resource = (HeldResource)((ResourceHolder)target).resourceState.getValue();
            if (resource != null) {
               resource.close();
            }

            return;
         }
         case 2:
            ((JobOwner)target).cancelAll();
            return;
         case 3: {
            StateBinding binding = (StateBinding)target;
            // A null target is tolerated for this kind and does nothing.
            if (binding != null) {
               binding.state.setValue(null);
            }

            return;
         }
         case 4:
            ((ListenerHolder)target).listener = null;
            return;
         case 5: {
            ContentController session = (ContentController)target;
            ContentBinding flag = session.binding;
            if (flag != null) {
               flag.active = false;
            }

            session.binding = null;
            return;
         }
         case 6: {
            ScanState scan = (ScanState)target;
            scan.cancelled = true;
            scan.count = 0;
            scan.reset();
            return;
         }
         case 7: {
            // Each non-null job is cancelled, but of the four fields only layoutFlow is also set
            // to null.
            LiveViewModel viewModel = (LiveViewModel)target;
            Job layoutFlow = viewModel.layoutFlow;
            if (layoutFlow != null) {
               layoutFlow.cancel(null);
            }

            viewModel.layoutFlow = null;
            Job contentFlow = viewModel.contentFlow;
            if (contentFlow != null) {
               contentFlow.cancel(null);
            }

            Job rebuildJob = viewModel.rebuildJob;
            if (rebuildJob != null) {
               rebuildJob.cancel(null);
            }

            Job statusFlow = viewModel.statusFlow;
            if (statusFlow != null) {
               statusFlow.cancel(null);
            }

            // The lock is replaced and the debouncer and timestamp are reset before the state flow
            // is rewritten.
            viewModel.mutex = new PageLock();
            viewModel.debouncer.reset();
            viewModel.lastTimestamp = -4611686018427387904L;
            MutableStateFlow stateHolder = viewModel.stateHolder;
            Object current;
            LiveState state;
            boolean keep;
            // Resets the selection; category, rows and provider are kept only while the provider still matches the channel.
            do {
               // Compare-and-set loop: if another writer changes the flow between the read and the
               // write, the copy is rebuilt from the newer value and retried.
               current = stateHolder.getValue();
               state = (LiveState)current;
               keep = false;
               String provider = state.guideChannelKey;
               if (provider != null) {
                  ChannelInfo channel = state.currentItem;
                  // A null current item gives a null key, which never equals the non-null
                  // provider, so nothing is kept.
                  if (provider.equals(channel != null ? ArrayUtils.channelKey(channel) : null)) {
                     keep = true;
                  }
               }
            } while (!stateHolder.compareAndSet(current, LiveState.copy(state, null, null, "", 0, null, null, false, null, null, keep ? state.nowProgram : null, keep ? state.programs : EmptyItems.INSTANCE, keep ? state.guideChannelKey : null, null, null, null, "", 0, false, 94603)));

            return;
         }
         case 8:
            ((VsyncDisplayListener)target).stop();
            return;
         case 9:
            ((ServiceScope)target).cancel();
            return;
         default: {
            WebViewHolder holder = (WebViewHolder)target;
            // The destroyed flag is set even when no web view is held.
            holder.destroyed = true;
            WebView webView = holder.webView;
            if (webView != null) {
               // The field is cleared before teardown, so a second dispose finds null and only
               // sets the flag again.
               holder.webView = null;
               webView.stopLoading();
               // After loading stops, further teardown of the view is posted to poster to run
               // later rather than inline.
               holder.poster.post(new WebViewHolder.Teardown(webView, (byte)10));
            }

            return;
         }
      }
   }
}
