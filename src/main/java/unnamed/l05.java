package unnamed;

import androidx.compose.foundation.text.TextLayoutResultProxy;

/** Compose's TextLayoutResultProxy (a text field's layout), with its TextLayoutResult as a. */
public final class l05 {
    public final TextLayoutResultProxy proxy;
    public final k05 a;

    public l05(TextLayoutResultProxy proxy) {
        this.proxy = proxy;
        this.a = new k05(proxy.getValue());
    }
}
