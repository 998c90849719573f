package unnamed;

public final class DispatchConsumer implements Consumer2 {
    public final byte mode;
    public final Pair3 args;
    public final Listener listener;
    public final Options options;

    @Override
    public final void accept(Object obj) {
        Receiver receiver = (Receiver) obj;
        // Mode 0 uses deliver and any other mode uses deliverAlternate. Both receive the same
        // pair, listener and options.
        switch (mode) {
            case 0:
                receiver.deliver(args.first, args.second, listener, options);
                return;
            default:
                receiver.deliverAlternate(args.first, args.second, listener, options);
                return;
        }
    }

    public DispatchConsumer(Pair3 args, Listener listener, Options options, byte mode) {
        this.mode = mode;
        this.args = args;
        this.listener = listener;
        this.options = options;
    }
}
