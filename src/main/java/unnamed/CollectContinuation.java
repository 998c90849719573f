/*
 * Holds the suspended state of SettingsPanels.collectItems. invokeSuspend saves the result, sets
 * label's top bit and re-enters collectItems with itself.
 */
package unnamed;

public final class CollectContinuation extends Continuation2 {
    public ItemSource L$0;
    public ItemBuffer L$1;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SettingsPanels.collectItems(null, null, this);
    }

    public CollectContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
