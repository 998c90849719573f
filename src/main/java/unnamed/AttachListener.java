package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

/**
 * Listens to the trailer WebView joining and leaving the window: once attached the holder keeps it
 * and attachedState turns true; once detached attachedState turns false.
 */
public final class AttachListener implements View.OnAttachStateChangeListener {
    public final WebViewHolder holder;
    public final MutableState attachedState;

    public AttachListener(WebViewHolder holder, MutableState attachedState) {
        this.holder = holder;
        this.attachedState = attachedState;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        if (view instanceof WebView) {
            holder.attached((WebView) view);
        }
        attachedState.setValue(Boolean.TRUE);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        attachedState.setValue(Boolean.FALSE);
    }
}
