/*
 * A BroadcastReceiver whose work is picked by kind. Kind 0 rebuilds capabilities from each intent
 * that is not an initial sticky broadcast and hands them to a CapabilitiesMonitor, while any other
 * kind defers handling to a NetworkTypeWatcher's executor.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public final class BroadcastHandler extends BroadcastReceiver {
   public final byte kind;
   public final Object payload;

   public BroadcastHandler(Object payload, byte kind) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      switch (kind) {
         case 0:
            CapabilitiesMonitor monitor = (CapabilitiesMonitor) payload;
            // Sticky broadcasts replayed on registration are ignored.
            if (!this.isInitialStickyBroadcast()) {
               // The current device list is read first, then combined with the intent, the
               // monitor's attributes and its routed device.
               List devices = monitor.deviceList();
               monitor.onChanged(CapabilitiesFactory.fromIntent(context, intent, monitor.attributes, monitor.routedDevice, devices));
            }
            return;
         // Other kinds do no work on the receiver's thread; a DeferredTask of kind 19, carrying
         // this receiver and the context, runs on the watcher's executor.
         default:
            ((NetworkTypeWatcher) payload).executor.execute(new DeferredTask(this, context, (byte) 19));
            return;
      }
   }
}
