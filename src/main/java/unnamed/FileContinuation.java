/*
 * Holds the paused state of fetchAndInstall; on resume it keeps the result in value, sets the top
 * bit of label to mark a resumed call and re-enters fetchAndInstall with itself.
 */
package unnamed;

import java.io.File;

public final class FileContinuation extends Continuation2 {
    public InstallRequest kind;
    public File file;
    public Object value;
    public int label;
    public final UpdateInstaller installer;

    public FileContinuation(UpdateInstaller updateInstaller, Continuation2 continuation) {
        super(continuation);
        this.installer = updateInstaller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.installer.fetchAndInstall(null, this);
    }
}
