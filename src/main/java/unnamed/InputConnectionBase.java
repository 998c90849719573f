/*
 * Forwards each InputConnection call to target until the connection is closed, then answers every
 * call as closed. There are two ways to close. closeConnection, called by the editor, closes
 * target, clears it and notifies onClosed. disposeDelegate does the same but stays silent. Both do
 * nothing once target is null, so the delegate is closed and onClosed called at most once per
 * target.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

import kotlin.jvm.functions.Function1;

/**
 * An InputConnection that hands every call to target while it is set. Once the connection is
 * closed (by the editor or through disposeDelegate) target is null and every call answers as a
 * closed connection would: false, null or 0. onClosed hears of a close the editor asked for.
 */
public class InputConnectionBase implements InputConnection {
    /**
     * Public and mutable. Every method reads it once into a local, so the null check and the
     * forwarded call use the same reference even if a close clears the field in between.
     */
    public InputConnection target;
    /**
     * Called with this wrapper as its argument, after target has already been cleared.
     */
    public final Function1 onClosed;

    public InputConnectionBase(InputConnection target, Function1 onClosed) {
        this.target = target;
        this.onClosed = onClosed;
    }

    /** Closes the delegate without telling onClosed; used when the text field goes away. */
    public final void disposeDelegate() {
        // A second call finds null and does nothing.
        InputConnection current = this.target;
        if (current != null) {
            // The delegate is closed before the field is cleared, so it always gets its
            // closeConnection.
            current.closeConnection();
            this.target = null;
        }
    }

    @Override
    public final void closeConnection() {
        InputConnection current = this.target;
        if (current != null) {
            current.closeConnection();
            this.target = null;
            // Runs last, so the callback already sees this connection as closed and can replace
            // it.
            this.onClosed.invoke(this);
        }
    }

    @Override
    public CharSequence getTextBeforeCursor(int n, int flags) {
        InputConnection current = this.target;
        // null is what a closed connection returns for text queries.
        return current != null ? current.getTextBeforeCursor(n, flags) : null;
    }

    @Override
    public CharSequence getTextAfterCursor(int n, int flags) {
        InputConnection current = this.target;
        return current != null ? current.getTextAfterCursor(n, flags) : null;
    }

    @Override
    public CharSequence getSelectedText(int flags) {
        InputConnection current = this.target;
        return current != null ? current.getSelectedText(flags) : null;
    }

    @Override
    public int getCursorCapsMode(int reqModes) {
        InputConnection current = this.target;
        // 0 means no capitalization mode applies.
        return current != null ? current.getCursorCapsMode(reqModes) : 0;
    }

    @Override
    public ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
        InputConnection current = this.target;
        return current != null ? current.getExtractedText(request, flags) : null;
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        InputConnection current = this.target;
        // Once closed, every edit answers false: the text was not changed.
        return current != null && current.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        InputConnection current = this.target;
        return current != null && current.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }

    @Override
    public boolean setComposingText(CharSequence text, int newCursorPosition) {
        InputConnection current = this.target;
        return current != null && current.setComposingText(text, newCursorPosition);
    }

    @Override
    public boolean setComposingRegion(int start, int end) {
        InputConnection current = this.target;
        return current != null && current.setComposingRegion(start, end);
    }

    @Override
    public boolean finishComposingText() {
        InputConnection current = this.target;
        return current != null && current.finishComposingText();
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        InputConnection current = this.target;
        return current != null && current.commitText(text, newCursorPosition);
    }

    @Override
    public boolean commitCompletion(CompletionInfo text) {
        InputConnection current = this.target;
        return current != null && current.commitCompletion(text);
    }

    @Override
    public boolean commitCorrection(CorrectionInfo correctionInfo) {
        InputConnection current = this.target;
        return current != null && current.commitCorrection(correctionInfo);
    }

    @Override
    public boolean setSelection(int start, int end) {
        InputConnection current = this.target;
        return current != null && current.setSelection(start, end);
    }

    @Override
    public boolean performEditorAction(int editorAction) {
        InputConnection current = this.target;
        return current != null && current.performEditorAction(editorAction);
    }

    @Override
    public boolean performContextMenuAction(int id) {
        InputConnection current = this.target;
        return current != null && current.performContextMenuAction(id);
    }

    @Override
    public boolean beginBatchEdit() {
        InputConnection current = this.target;
        // false tells the editor no batch was started; a later endBatchEdit also answers false.
        return current != null && current.beginBatchEdit();
    }

    @Override
    public boolean endBatchEdit() {
        InputConnection current = this.target;
        return current != null && current.endBatchEdit();
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        InputConnection current = this.target;
        return current != null && current.sendKeyEvent(event);
    }

    @Override
    public boolean clearMetaKeyStates(int states) {
        InputConnection current = this.target;
        return current != null && current.clearMetaKeyStates(states);
    }

    /**
     * Forwarded like the other flags; answers false once closed.
     */
    @Override
    public boolean reportFullscreenMode(boolean enabled) {
        InputConnection current = this.target;
        return current != null && current.reportFullscreenMode(enabled);
    }

    @Override
    public boolean performPrivateCommand(String action, Bundle data) {
        InputConnection current = this.target;
        return current != null && current.performPrivateCommand(action, data);
    }

    @Override
    public boolean requestCursorUpdates(int cursorUpdateMode) {
        InputConnection current = this.target;
        return current != null && current.requestCursorUpdates(cursorUpdateMode);
    }

    @Override
    public Handler getHandler() {
        InputConnection current = this.target;
        // null once closed, as no handler thread belongs to a closed connection.
        return current != null ? current.getHandler() : null;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        InputConnection current = this.target;
        // false once closed: the content was not accepted.
        return current != null && current.commitContent(inputContentInfo, flags, opts);
    }
}
