package unnamed;

public final class ComposableContentHolder {
    public final ContentList children = new ContentList();

    public static void addContent(ComposableContentHolder holder, Function2 content, ComposableLambdaImpl2 decoration, ValueSupplier3 callback, int mask) {
        // Bit 8 of mask drops the decoration and passes null instead.
        ComposableLambdaImpl2 resolvedDecoration = (mask & 8) != 0 ? null : decoration;
        holder.children.add(new ComposableLambdaImpl2(-1789283891, true, new LicenseScreenLambda(content, holder, resolvedDecoration, callback)));
    }

    public final void render(ContentScope scope, ComposeScope composer, int i) {
        composer.startRestartGroup(-798501095);
        int changed;
        // If the caller left these bits clear, scope is compared here: 4 means changed, 2 means
        // unchanged. Bits 32 and 16 do the same for this.
        if ((i & 6) == 0) {
            changed = (composer.changed(scope) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= composer.changed(this) ? 32 : 16;
        }
        // (changed & 19) == 18 only when scope and this are both unchanged and bit 1 is clear.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            ContentList list = this.children;
            int size = list.size();
            for (int i2 = 0; i2 < size; i2++) {
                ((ComposeLambda) list.get(i2)).invoke(scope, composer, changed & 14);
            }
        } else {
            composer.skipToGroupEnd();
        }
        LayoutNodeState restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block reruns render with the original i, not the computed changed.
            restartScope.updateBlock = new RecomposeLambda((byte) 3, i, this, scope);
        }
    }
}
