package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputContentInfo;

public class InputConnectionWrapper extends InputConnectionBase {
    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        ConnectionRef connectionRef = this.target;
        if (connectionRef != null) {
            return connectionRef.commitContent(inputContentInfo, i, bundle);
        }
        return false;
    }

    public InputConnectionWrapper(ConnectionRef connectionRef, Callback callback) {
        super(connectionRef, callback);
    }
}
