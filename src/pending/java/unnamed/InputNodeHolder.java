package unnamed;

/**
 * The queue shares the context stored in context.
 */
public final class InputNodeHolder {
    public final InputContext context;
    public final InputQueue queue;

    public InputNodeHolder(long j, InputContext inputContext, QueueConfig config) {
        this.context = inputContext;
        this.queue = new InputQueue(j, inputContext, config);
    }
}
