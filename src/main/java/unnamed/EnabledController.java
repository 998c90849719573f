/*
 * Tracks an enabled flag over a group of back-press callbacks. setEnabled records the flag on
 * enabledUpdateListener, narrows each listed callback to it and then forwards it to
 * enabledDispatcher.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherOwner;

import java.util.ArrayList;

public final class EnabledController {
	public final EnabledDispatcher enabledDispatcher;
	public nj1 enabledListener;
	public final ControllerSelectionState enabledUpdateListener = new ControllerSelectionState(this);

	public EnabledController(OnBackPressedDispatcherOwner listenerHost) {
		this.enabledDispatcher = new EnabledDispatcher(this, listenerHost);
	}

	public final void setEnabled(boolean enabled) {
		EventSource updateListener = this.enabledUpdateListener;
		updateListener.enabled = enabled;

		ArrayList items = updateListener.items;
		int size = items.size();
		int index = 0;
		while (index < size) {
			Object entry = items.get(index);
			index++;
			OnBackPressedCallback item = (OnBackPressedCallback) entry;
			// Here a callback can only be switched off. Passing true leaves every callback as it
			// was, so one already disabled stays disabled.
			item.setEnabled(item.isEnabled() && enabled);
		}

		this.enabledDispatcher.dispatch(enabled);
	}
}
