package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import java.util.Set;

/**
 * Renders the guide screen: the time ruler, a marker at the current time, and the focusable list
 * with its key handler. All of the state comes from the captured holders.
 */
public final class PlayerScreenContent implements dk1 {
    public final w03 stateHolder;
    public final mg1 modifier;
    public final GuideViewModel onAction;
    public final CoroutineScope dataSource;
    public final id2 scope;
    public final pj1 onDismiss;
    public final int index;
    public final Set selected;
    public final pj1 onSelect;
    public final w03 titleState;
    public final w03 subtitleState;
    public final w03 durationState;
    public final mg1 onSeek;
    public final w03 volumeState;
    public final w03 mutedState;
    public final mg1 onToggle;

    public PlayerScreenContent(w03 stateHolder, mg1 modifier, GuideViewModel onAction, CoroutineScope dataSource, id2 scope, pj1 onDismiss, int index, Set selected, pj1 onSelect, w03 titleState, w03 subtitleState, w03 durationState, mg1 onSeek, w03 volumeState, w03 mutedState, mg1 onToggle) {
        this.stateHolder = stateHolder;
        this.modifier = modifier;
        this.onAction = onAction;
        this.dataSource = dataSource;
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.index = index;
        this.selected = selected;
        this.onSelect = onSelect;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.durationState = durationState;
        this.onSeek = onSeek;
        this.volumeState = volumeState;
        this.mutedState = mutedState;
        this.onToggle = onToggle;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        xk1 composer = (xk1) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless the change bits say nothing changed and the composer may skip. When
        // it skips, T() keeps the previous output.
        if (composer.Q(changed & 1, (changed & 3) != 2)) {
            w03 stateHolder = this.stateHolder;
            GuideTimeline.TimeRuler(((GuideUiState) stateHolder.getValue()).timeWindow(), composer, 0);
            hx2 boxModifier = bl4.a(ge0.a(), 1.0F);
            nt2 measurePolicy = ev.c(kv3.l, false);
            int compositeKey = Long.hashCode(composer.T);
            dg3 localMap = composer.l();
            hx2 layoutModifier = bt2.i0(composer, boxModifier);
            ng0.c.getClass();
            // Opens the box node. When inserting, a new node is created from the factory.
            // Otherwise the existing node is reused. Policy, locals, key hash and modifier are
            // then written in that order.
            composer.c0();
            if (composer.S) {
                composer.k(p92.b0);
            } else {
                composer.l0();
            }
            sk1.F(kv3.G, composer, measurePolicy);
            sk1.F(kv3.F, composer, localMap);
            Integer keyHash = compositeKey;
            sk1.F(kv3.H, composer, keyHash);
            sk1.y(composer);
            sk1.F(kv3.E, composer, layoutModifier);
            DimensUtils2 timeWindow = ((GuideUiState) stateHolder.getValue()).timeWindow();
            long now = ((GuideUiState) stateHolder.getValue()).currentTimeMs;
            long start = timeWindow.start;
            // Offset of the current time inside the window, 240 units per hour.
            Number offset;
            // The marker exists only while now lies inside [start, end], both ends included.
            // Example: 90 minutes after start gives 1.5 h × 240 = 360.
            if (now >= start && now <= timeWindow.end) {
                offset = (now - start) / 3.6E06 * 240.0;
            } else {
                offset = null;
            }
            if (offset == null) {
                // The two branches use different group keys so that composition slots stay aligned
                // when the marker appears or disappears.
                composer.Z(253201155);
                composer.p(false);
            } else {
                composer.Z(253201156);
                // The marker is shifted by 280 and doubled before scaling. Example: offset 360
                // gives (360 + 280) × 2 = 1280.
                float lineX = DimensUtils.scale((offset.doubleValue() + 280.0) * 2.0, composer);
                hx2 lineModifier = bl4.h(b8.f0(ex2.b, lineX, 0.0F, 2), DimensUtils.scale(4, composer)).h(bl4.b).h(new al5(1.0F));
                int alphaLevel = Palette.alphaLevel;
                ev.a(b8.s(lineModifier, Palette.withAlpha(70, Palette.primary), bt2.g), composer, 0);
                composer.p(false);
            }
            hx2 focusModifier = b50.z(bl4.c, this.modifier);
            Object positionCallback = composer.N();
            tv3 empty = tg0.a;
            // Created once through the empty sentinel and reused on every later composition.
            if (positionCallback == empty) {
                positionCallback = new LayoutCallbacks((byte) 20);
                composer.i0(positionCallback);
            }
            hx2 positionedModifier = bt2.c0(focusModifier, (pj1) positionCallback);
            boolean stateChanged = composer.f(stateHolder);
            GuideViewModel onAction = this.onAction;
            boolean actionChanged = stateChanged | composer.h(onAction);
            CoroutineScope dataSource = this.dataSource;
            boolean sourceChanged = actionChanged | composer.h(dataSource);
            id2 scope = this.scope;
            boolean handlerChanged = sourceChanged | composer.f(scope);
            Object keyHandler = composer.N();
            w03 titleState = this.titleState;
            w03 subtitleState = this.subtitleState;
            w03 durationState = this.durationState;
            mg1 onSeek = this.onSeek;
            w03 volumeState = this.volumeState;
            // Only stateHolder, onAction, dataSource and scope key this handler. The other holders
            // it captures come from whichever composition built it.
            if (handlerChanged || keyHandler == empty) {
                KeyEventHandler2 handler = new KeyEventHandler2(titleState, stateHolder, onAction, dataSource, subtitleState, durationState, scope, onSeek, volumeState);
                composer.i0(handler);
                keyHandler = handler;
            }
            hx2 keyModifier = g45.y(b8.h0(positionedModifier, (pj1) keyHandler));
            Object stateCallback = composer.N();
            if (stateCallback == empty) {
                stateCallback = new StateCallbacks(this.mutedState, (byte) 6);
                composer.i0(stateCallback);
            }
            hx2 listModifier = e42.q0(keyModifier, (pj1) stateCallback);
            // The list content is rebuilt when the state holder, action target, index, selection
            // set, or either callback changes.
            boolean contentStateChanged = composer.f(stateHolder) | composer.h(onAction);
            int index = this.index;
            boolean indexChanged = contentStateChanged | composer.d(index);
            Set selected = this.selected;
            boolean selectionChanged = indexChanged | composer.h(selected);
            pj1 onDismiss = this.onDismiss;
            boolean dismissChanged = selectionChanged | composer.f(onDismiss);
            pj1 onSelect = this.onSelect;
            boolean contentChanged = dismissChanged | composer.f(onSelect);
            Object content = composer.N();
            if (contentChanged || content == empty) {
                GuideListContent listContent = new GuideListContent(index, this.onToggle, onSeek, onDismiss, onSelect, onAction, stateHolder, titleState, volumeState, durationState, subtitleState, selected);
                composer.i0(listContent);
                content = listContent;
            }
            yg1.c(listModifier, scope, null, null, null, null, false, null, (pj1) content, composer, 0, 508);
            // Closes the box node opened by c0().
            composer.p(true);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
