package unnamed;

import android.content.Context;
import android.widget.ScrollView;

/** The scroll view whose first child ScrollInsetsCallback measures; skipInsets lets insets pass. */
public class ScrollInsetsView extends ScrollView {
    public boolean skipInsets;

    public ScrollInsetsView(Context context) {
        super(context);
    }
}
