/*
 * Holds the state of a LiveViewModel.reloadItems call across suspension, with the fields keeping
 * its locals.
 */
package unnamed;

import java.util.List;

public final class ResumableCall extends Continuation2 {
    public PlayerState request;
    public String name;
    public InstallerArgs mode;
    public boolean done;
    public Integer count;
    public Object result;
    public int retries;
    public int label;
    public Cursor2 cursor;
    public List items;
    public int offset;
    public int limit;
    public final LiveViewModel owner;

    public ResumableCall(LiveViewModel liveViewModel, Continuation2 _cont) {
        super(_cont);
        this.owner = liveViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Keeps the low bits of label as the resume point and sets the sign bit before re-entering
        // reloadItems with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.reloadItems(null, null, false, this);
    }

}
