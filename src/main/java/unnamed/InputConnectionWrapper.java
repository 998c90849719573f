/*
 * InputConnection wrapper that passes commitContent through to the wrapped connection and hands
 * both the connection and the callback to InputConnectionBase.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

import kotlin.jvm.functions.Function1;

public class InputConnectionWrapper extends InputConnectionBase {
    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        InputConnection connectionRef = this.target;
        // With no target connection, the content is refused by returning false rather than
        // throwing.
        if (connectionRef != null) {
            return connectionRef.commitContent(inputContentInfo, i, bundle);
        }
        return false;
    }

    public InputConnectionWrapper(InputConnection connectionRef, Function1 callback) {
        super(connectionRef, callback);
    }
}
