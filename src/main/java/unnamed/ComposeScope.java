/*
 * Wraps a runtime Composer so callers can use it as a ComposeScope. Each override calls the
 * wrapped composer first, then copies its inserting flag and compound key hash into the public
 * fields, so a field read right after any call sees that call's effect. The of method keeps one
 * wrapper per composer for as long as that wrapper stays reachable, holding it in a weak map. The
 * alias methods add no behaviour of their own: each routes through an override, so the fields are
 * refreshed there too.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The runtime's Composer under the name the compiled screens use. Every Composer method hands on
 * to the composer it wraps; the extra forms below are the screens' names for the same calls.
 * inserting and the key hash fields are read directly, so they are refreshed from the wrapped
 * composer after every call. The key hash fields hold the runtime's int hash as an unsigned
 * long: the screens fold them with Long.hashCode, which gives the int back.
 */
public class ComposeScope implements Composer {
    /**
     * Weak keys let a composition's composer be collected once it is gone. The values are
     * WeakReferences because a strong value would hold delegate, its own key, alive for good.
     * WeakHashMap is not thread-safe, so every access to it happens inside synchronized
     * (WRAPPERS).
     */
    private static final Map<Composer, WeakReference<ComposeScope>> WRAPPERS = new WeakHashMap<>();

    /**
     * Every call reaches the runtime through this composer, and it is the only source sync copies
     * from.
     */
    private final Composer delegate;
    /**
     * inserting and isInserting always hold the same value, copied by sync from
     * delegate.getInserting(); it is true while new groups are being written rather than compared
     * with existing ones.
     */
    public boolean inserting;
    public boolean isInserting;
    /**
     * All six key fields get the same value in sync: the compound key hash widened to a long
     * without its sign. A hash of -1 becomes 4294967295, and Long.hashCode of that is 0xFFFFFFFF ^
     * 0, which is -1 again; a hash of 7 stays 7.
     */
    public long compoundKeyHash;
    public long compoundKey;
    public long compositeKeyHash;
    public long compositionKey;
    public long compositionId;
    public long groupKeyHash;
    /** The slot position read when keying movable groups; the runtime's slots are not open, so it is empty. */
    public final SlotCursor slotCursor = new SlotCursor();

    /**
     * A wrapper built here directly is not put into WRAPPERS, so of will never return it for its
     * composer.
     */
    protected ComposeScope(Composer delegate) {
        this.delegate = delegate;
        // Fills the public fields before the wrapper is read for the first time.
        sync();
    }

    /**
     * The composer as a ComposeScope: itself when it already is one, else the wrapper kept for
     * that composer (made on first use).
     */
    public static ComposeScope of(Object composer) {
        // A wrapper is returned as itself, so of never wraps one wrapper in another.
        if (composer instanceof ComposeScope) {
            return (ComposeScope) composer;
        }
        // Any other argument must be a Composer, or this cast throws ClassCastException; a null
        // argument gets through the cast and fails later, in sync.
        Composer real = (Composer) composer;
        synchronized (WRAPPERS) {
            WeakReference<ComposeScope> ref = WRAPPERS.get(real);
            ComposeScope scope = ref == null ? null : ref.get();
            // A missing entry and a reference the collector has already cleared both lead to a
            // fresh wrapper, which replaces the stale entry.
            if (scope == null) {
                scope = new ComposeScope(real);
                WRAPPERS.put(real, new WeakReference<>(scope));
            } else {
                // A reused wrapper may have missed calls made straight on the real composer, so
                // its fields are refreshed before it is handed out.
                scope.sync();
            }
            return scope;
        }
    }

    /**
     * Reads the wrapped composer directly, not through this class's getInserting and
     * getCompoundKeyHash overrides, because those call sync and would recurse without end.
     */
    private void sync() {
        boolean nowInserting = delegate.getInserting();
        inserting = nowInserting;
        isInserting = nowInserting;
        // The mask keeps only the low 32 bits, so a negative hash turns into a large positive long
        // instead of being sign-extended: -2 becomes 4294967294, not -2.
        long hash = delegate.getCompoundKeyHash() & 0xFFFFFFFFL;
        compoundKeyHash = hash;
        compoundKey = hash;
        compositeKeyHash = hash;
        compositionKey = hash;
        compositionId = hash;
        groupKeyHash = hash;
    }

    /** The compiler's skip test (ComposerCompat.shouldExecute): true when the body must run. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        // The test itself runs on the wrapped composer; sync follows it, as it follows every other
        // call.
        boolean result = ComposerCompat.shouldExecute(delegate, flags, parametersChanged);
        sync();
        return result;
    }

    public boolean shouldRun(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public boolean shouldCompose(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    /**
     * Like the other aliases here, it returns shouldExecute's answer unchanged, so true means the
     * body must run.
     */
    public boolean shouldSkip(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public boolean shouldUpdate(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    /**
     * Goes through the override, so the fields are synced afterwards.
     */
    public boolean defaultsInvalid() {
        return getDefaultsInvalid();
    }

    /**
     * Each typed form calls the changed overload for its own primitive type, chosen by Java's
     * overload resolution. changedValue uses the Object overload, which compares by equality
     * rather than by reference.
     */
    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedValue(Object value) {
        return changed(value);
    }

    /** A parameter compared by reference. */
    public boolean changedRef(Object value) {
        return changedInstance(value);
    }

    /** A replace group; its end is endGroup(false). */
    public void startGroup(int key) {
        startReplaceGroup(key);
    }

    /** The no-key form opens the layout node that follows (ReusableComposeNode). */
    public void startReplaceGroup() {
        // In Compose's node pattern this is followed by insertNode when inserting is true, else by
        // reuseNode, and the node is then closed with endGroup(true).
        startReusableNode();
    }

    /** Closes a node when node is true, else a replace group. */
    public void endGroup(boolean node) {
        // The flag chooses which end call runs, so it must match how the group was opened: true
        // after a node start, false after startGroup.
        if (node) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /** Closes a node when node is true, else a replace group (the guide's form). */
    public void end(boolean node) {
        // end, endNode(boolean) and endReplaceableGroup(boolean) all take the same node flag and
        // route through endGroup. With false, endReplaceableGroup(boolean) closes a replace group,
        // not a replaceable one.
        endGroup(node);
    }

    public void endNode(boolean node) {
        endGroup(node);
    }

    public void endReplaceableGroup(boolean node) {
        endGroup(node);
    }

    /**
     * Used only while inserting: the runtime records a new node built from factory. reuseNode is
     * the branch that keeps the existing node.
     */
    public <T> void insertNode(Function0<? extends T> factory) {
        createNode(factory);
    }

    public void reuseNode() {
        useNode();
    }

    /**
     * Passes over the rest of the current group and keeps what was composed there before.
     */
    public void skipGroup() {
        skipToGroupEnd();
    }

    /**
     * All three update forms store value in the slot that rememberedValue, or nextSlot, has just
     * read.
     */
    public void storeRemembered(Object value) {
        updateRememberedValue(value);
    }

    public void updateRemembered(Object value) {
        updateRememberedValue(value);
    }

    public void updateValue(Object value) {
        updateRememberedValue(value);
    }

    public <T> T read(CompositionLocal<T> key) {
        return consume(key);
    }

    /**
     * Builds a new LocalsMap around the current map on each call, so two calls give two separate
     * wrappers.
     */
    public LocalsMap currentLocals() {
        return new LocalsMap(getCurrentCompositionLocalMap());
    }

    /**
     * These five names all return the current composition local map through the syncing override.
     */
    public CompositionLocalMap currentLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public CompositionLocalMap getLocals() {
        return getCurrentCompositionLocalMap();
    }

    public CompositionLocalMap locals() {
        return getCurrentCompositionLocalMap();
    }

    /** The composition locals read beside the key hash before a node is materialized. */
    public CompositionLocalMap composition() {
        return getCurrentCompositionLocalMap();
    }

    /**
     * Every override below has one shape: call delegate, sync, then return the delegate's result,
     * so the public fields show the state after the call.
     */
    @Override
    public Applier<?> getApplier() {
        Applier<?> result = delegate.getApplier();
        sync();
        return result;
    }

    @Override
    public boolean getInserting() {
        boolean result = delegate.getInserting();
        sync();
        return result;
    }

    @Override
    public boolean getSkipping() {
        boolean result = delegate.getSkipping();
        sync();
        return result;
    }

    @Override
    public boolean getDefaultsInvalid() {
        boolean result = delegate.getDefaultsInvalid();
        sync();
        return result;
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        RecomposeScope result = delegate.getRecomposeScope();
        sync();
        return result;
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        Object result = delegate.getRecomposeScopeIdentity();
        sync();
        return result;
    }

    @Override
    public int getCompoundKeyHash() {
        // The runtime's signed int is returned here, while the fields hold the same bits as an
        // unsigned long: -3 here shows up there as 4294967293.
        int result = delegate.getCompoundKeyHash();
        sync();
        return result;
    }

    @Override
    public void startReplaceableGroup(int key) {
        delegate.startReplaceableGroup(key);
        sync();
    }

    @Override
    public void endReplaceableGroup() {
        delegate.endReplaceableGroup();
        sync();
    }

    @Override
    public void startReplaceGroup(int key) {
        delegate.startReplaceGroup(key);
        sync();
    }

    @Override
    public void endReplaceGroup() {
        delegate.endReplaceGroup();
        sync();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        delegate.startMovableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endMovableGroup() {
        delegate.endMovableGroup();
        sync();
    }

    @Override
    public void startDefaults() {
        delegate.startDefaults();
        sync();
    }

    @Override
    public void endDefaults() {
        delegate.endDefaults();
        sync();
    }

    @Override
    public ComposeScope startRestartGroup(int key) {
        // The delegate's return value is dropped and this wrapper is returned instead, so the
        // caller keeps going through the wrapper and its fields stay in step.
        delegate.startRestartGroup(key);
        sync();
        return this;
    }

    @Override
    public ScopeUpdate endRestartGroup() {
        ScopeUpdateScope result = delegate.endRestartGroup();
        sync();
        // The runtime returns null when the group needs no restart scope; null is passed on as it
        // is, and any other result is wrapped in a new ScopeUpdate on each call.
        return result == null ? null : new ScopeUpdate(result);
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        delegate.insertMovableContent(value, parameter);
        sync();
    }

    @Override
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        delegate.insertMovableContentReferences(references);
        sync();
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        // Source information only feeds tooling data; it is forwarded and synced like every other
        // call.
        delegate.sourceInformation(sourceInformation);
        sync();
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        delegate.sourceInformationMarkerStart(key, sourceInformation);
        sync();
    }

    @Override
    public void sourceInformationMarkerEnd() {
        delegate.sourceInformationMarkerEnd();
        sync();
    }

    @Override
    public void skipToGroupEnd() {
        delegate.skipToGroupEnd();
        sync();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        delegate.deactivateToEndGroup(changed);
        sync();
    }

    @Override
    public void skipCurrentGroup() {
        delegate.skipCurrentGroup();
        sync();
    }

    @Override
    public void startNode() {
        delegate.startNode();
        sync();
    }

    @Override
    public void startReusableNode() {
        delegate.startReusableNode();
        sync();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        delegate.createNode(factory);
        sync();
    }

    @Override
    public void useNode() {
        delegate.useNode();
        sync();
    }

    @Override
    public void endNode() {
        delegate.endNode();
        sync();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        delegate.startReusableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endReusableGroup() {
        delegate.endReusableGroup();
        sync();
    }

    @Override
    public void disableReusing() {
        delegate.disableReusing();
        sync();
    }

    @Override
    public void enableReusing() {
        delegate.enableReusing();
        sync();
    }

    /**
     * The marker is a position token from the runtime. Passing it back unchanged to endToMarker
     * closes every group opened after it was taken.
     */
    @Override
    public int getCurrentMarker() {
        int result = delegate.getCurrentMarker();
        sync();
        return result;
    }

    @Override
    public void endToMarker(int marker) {
        delegate.endToMarker(marker);
        sync();
    }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        // The block is queued to run against the current node with value when changes are applied,
        // not at once.
        delegate.apply(value, block);
        sync();
    }

    @Override
    public Object joinKey(Object left, Object right) {
        Object result = delegate.joinKey(left, right);
        sync();
        return result;
    }

    /**
     * Returns the runtime's empty-slot marker (ComposerNull.EMPTY) while the slot holds nothing
     * yet; callers test for it before they compute a value and store it with
     * updateRememberedValue.
     */
    @Override
    public Object rememberedValue() {
        Object result = delegate.rememberedValue();
        sync();
        return result;
    }

    @Override
    public void updateRememberedValue(Object value) {
        delegate.updateRememberedValue(value);
        sync();
    }

    @Override
    public boolean changed(Object value) {
        // Each changed overload compares value with the one kept in the next slot and stores it
        // when the two differ, so each call uses up one slot, and the calls must come in the same
        // order on every recomposition.
        boolean result = delegate.changed(value);
        sync();
        return result;
    }

    @Override
    public boolean changed(boolean value) {
        boolean result = delegate.changed(value);
        sync();
        return result;
    }

    @Override
    public boolean changed(char value) {
        boolean result = delegate.changed(value);
        sync();
        return result;
    }

    @Override
    public boolean changed(byte value) {
        boolean result = delegate.changed(value);
        sync();
        return result;
    }

    @Override
    public boolean changed(short value) {
        boolean result = delegate.changed(value);
        sync();
        return result;
    }

    @Override
    public boolean changed(int value) {
        boolean result = delegate.changed(value);
        sync();
        return result;
    }

    @Override
    public boolean changed(float value) {
        boolean result = delegate.changed(value);
        sync();
        return result;
    }

    @Override
    public boolean changed(long value) {
        boolean result = delegate.changed(value);
        sync();
        return result;
    }

    @Override
    public boolean changed(double value) {
        boolean result = delegate.changed(value);
        sync();
        return result;
    }

    @Override
    public boolean changedInstance(Object value) {
        // Compares by reference, so an equal but distinct object counts as changed.
        boolean result = delegate.changedInstance(value);
        sync();
        return result;
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
        delegate.recordUsed(scope);
        sync();
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        // The effect runs after the current composition has been applied, not when it is recorded.
        delegate.recordSideEffect(effect);
        sync();
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        CompositionLocalMap result = delegate.getCurrentCompositionLocalMap();
        sync();
        return result;
    }

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        T result = delegate.consume(key);
        sync();
        return result;
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        // startProviders must pair with endProviders, and startProvider with endProvider; consume
        // calls between them see the provided values.
        delegate.startProviders(values);
        sync();
    }

    @Override
    public void endProviders() {
        delegate.endProviders();
        sync();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        delegate.startProvider(value);
        sync();
    }

    @Override
    public void endProvider() {
        delegate.endProvider();
        sync();
    }

    @Override
    public CompositionData getCompositionData() {
        CompositionData result = delegate.getCompositionData();
        sync();
        return result;
    }

    @Override
    public void collectParameterInformation() {
        delegate.collectParameterInformation();
        sync();
    }

    @Override
    public CompositionContext buildContext() {
        // Builds a child composition context tied to the current position, which subcompositions
        // use.
        CompositionContext result = delegate.buildContext();
        sync();
        return result;
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        CoroutineContext result = delegate.getApplyCoroutineContext();
        sync();
        return result;
    }

    @Override
    public ControlledComposition getComposition() {
        ControlledComposition result = delegate.getComposition();
        sync();
        return result;
    }

    @Override
    public void disableSourceInformation() {
        delegate.disableSourceInformation();
        sync();
    }

    /** The remembered value of the next slot (rememberedValue), under the detail screens' name. */
    public Object nextSlot() {
        // Reads the same slot as rememberedValue, so it returns the empty-slot marker until a
        // value has been stored with updateSlot.
        return rememberedValue();
    }

    /** Stores value in the slot nextSlot read (updateRememberedValue). */
    public void updateSlot(Object value) {
        // Has to follow the nextSlot read of the same slot, because updateRememberedValue writes
        // to the slot that was just read.
        updateRememberedValue(value);
    }
}
