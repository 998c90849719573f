/*
 * Implements several Compose content blocks and callbacks selected by kind, each working on one
 * captured object. The two-argument invoke is the restart path: it composes
 * LumenScreens.LumenHeader again with the saved modifier, content and change flags. The
 * three-argument invoke draws a live content item, device card texts, a panel or an update chip,
 * or it forwards an error or a pointer position. The composable kinds skip when the change flags
 * allow it, keep values across recompositions through rememberedValue and updateRememberedValue,
 * and open replace groups that are matched by end calls.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.Collections;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import java.util.List;
import java.util.Map;

public final class ScreenContentLambda implements ComposeLambda, Function2 {
    public final byte kind;
    /**
     * Receiver for the chosen kind; its type differs per kind and is cast on use.
     */
    public final Object captured;

    public final Object modifier;
    public final Object content;
    /**
     * Change flags saved for the restart path.
     */
    public final int changed;

    /**
     * Used for the three-argument kinds, which need no saved modifier, content or flags.
     */
    public ScreenContentLambda(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
        this.modifier = null;
        this.content = null;
        this.changed = 0;
    }

    /** A restart block: kind 11 composes LumenScreens.LumenHeader again with the arguments it had. */
    public ScreenContentLambda(Object captured, Object modifier, Object content, int changed, byte kind) {
        this.kind = kind;
        this.captured = captured;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // OR-ing in bit 1 makes the restarted call run instead of being skipped.
        LumenScreens.LumenHeader((ValueSupplier3) this.captured, (Modifier) this.modifier, (ComposeLambda) this.content,
                ComposeScope.of(composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final Object empty = ComposerNull.EMPTY;
        switch (kind) {
            case 0:
                {
                    final State ui = (State) this.captured;
                    final ComposeScope composer = ComposeScope.of(p2);
                    final int changed = (Integer) p3;
                    // shouldRun decides from the force bit and the change bits whether to compose;
                    // when it declines, skipToGroupEnd keeps the previous output.
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        final ContentState content = (ContentState) ui.getValue();
                        // A remembered one-slot list that holds the last item shown; it starts as
                        // null and survives recompositions.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = CommonUtils.mutableListOf(new ContentItem[]{null});
                            composer.updateRememberedValue(remembered);
                        }
                        final List items = (List) remembered;
                        UpdateFeed feed;
                        if (content != null) {
                            feed = content.updates;
                        } else {
                            feed = null;
                        }
                        State latest;
                        // With no feed, an empty replace group keeps the group structure the same
                        // and nothing is collected.
                        if (feed == null) {
                            composer.startReplaceGroup(-2102077771);
                            composer.end(false);
                            latest = null;
                        } else {
                            composer.startReplaceGroup(347833036);
                            // Seeds the state with the feed's current value, so the first frame
                            // shows it before any update arrives.
                            final Object initial = feed.current.getValue();
                            final CoroutineContext mode = EmptyCoroutineContext.INSTANCE;
                            final boolean invalid = composer.changed(mode) | composer.changed(feed);
                            Object block = composer.rememberedValue();
                            // The TaskLambda source is rebuilt only when the context or the feed
                            // changes.
                            if (invalid || block == empty) {
                                block = new TaskLambda(mode, feed, null, (byte) 6);
                                composer.updateRememberedValue(block);
                            }
                            final Function2 source = (Function2) block;
                            Object holder = composer.rememberedValue();
                            // The state holder is created once and reused afterwards.
                            if (holder == empty) {
                                holder = StateFactory.mutableStateOf(initial);
                                composer.updateRememberedValue(holder);
                            }
                            latest = (MutableState) holder;
                            final boolean sourceChanged = composer.changed(source);
                            Object effect = composer.rememberedValue();
                            // The relay from source into latest is rebuilt when source changes,
                            // then passed to launchedEffect together with feed and mode.
                            if (sourceChanged || effect == empty) {
                                effect = new RelayLambda(source, latest, null, (byte) 17);
                                composer.updateRememberedValue(effect);
                            }
                            ComposeUtils.launchedEffect(feed, mode, (Function2) effect, composer);
                            composer.end(false);
                        }
                        ContentItem newest = null;
                        if (latest != null) {
                            newest = (ContentItem) latest.getValue();
                        }
                        // Keep showing the last item received.
                        if (newest != null) {
                            items.set(0, newest);
                        }
                        // A null slot, meaning no item has arrived yet, draws nothing inside an
                        // empty group.
                        final ContentItem item = (ContentItem) items.get(0);
                        if (item == null) {
                            composer.startReplaceGroup(-2101976494);
                            composer.end(false);
                        } else {
                            final String label = item.label;
                            composer.startReplaceGroup(-2101976493);
                            final Modifier fill = SizeModifiers.FILL;
                            final LayoutPolicy policy = BoxLayouts.boxPolicy(UiConstants.BOX_ALIGNMENT, false);
                            // Builds a box node filling the available space, setting the policy,
                            // locals, key hash and modifier before its children.
                            final int keyHash = Long.hashCode(composer.compoundKeyHash);
                            final LocalsMap locals = composer.currentLocals();
                            final Modifier modifier = ModifierUtils.materialize(composer, fill);
                            composer.startReusableNode();
                            // While inserting, a new node is created; on recomposition the
                            // existing one is reused.
                            if (composer.inserting) {
                                composer.createNode(ComposeUiNode.Companion.getConstructor());
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(UiConstants.SET_POLICY, composer, policy);
                            NodeUpdater.set(UiConstants.SET_LOCALS, composer, locals);
                            final Integer boxedHash = keyHash;
                            NodeUpdater.set(UiConstants.SET_KEY_HASH, composer, boxedHash);
                            NodeUpdater.syncKeyHash(composer);
                            NodeUpdater.set(UiConstants.SET_MODIFIER, composer, modifier);
                            // The current wall-clock time is passed to showItem on each
                            // recomposition.
                            ItemViews.showItem(item, System.currentTimeMillis(), composer, 8);
                            // The label is drawn, aligned inside the box, only when it is
                            // non-empty; both branches open a group, so the end calls below stay
                            // balanced.
                            if (label.length() > 0) {
                                composer.startReplaceGroup(1682490669);
                                final Alignment alignment = UiConstants.TEXT_ALIGNMENT;
                                Labels.label(label, BoxScopeImpl.INSTANCE.align(EmptyModifier.INSTANCE, alignment), composer, 0);
                            } else {
                                composer.startReplaceGroup(617659888);
                            }
                            // Closes, in order, the label group, the node, and the item's replace
                            // group.
                            composer.end(false);
                            composer.end(true);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
                }
            case 1:
                {
                    final CurrentDevice device = (CurrentDevice) this.captured;
                    final CardScope cardScope = (CardScope) p1;
                    final ComposeScope composer = ComposeScope.of(p2);
                    int changed = (Integer) p3;
                    // When the caller passed no information about cardScope (bits 6 clear), the
                    // flags record it as 4 for changed or 2 for unchanged.
                    if ((changed & 6) == 0) {
                        changed |= composer.changedInstance(cardScope) ? 4 : 2;
                    }
                    if (composer.shouldRun(changed & 1, (changed & 0x13) != 18)) {
                        TextViews.text(ResourceResolver.formatPattern("This television", null), TextStyles.TITLE, Palette.PRIMARY, cardScope.weighted(true), 0, 1, 0, null, composer, 196608, 464);
                        final String addedDate = device.addedDate;
                        String subtitle;
                        if (addedDate != null) {
                            // Only the first 10 characters of addedDate fill {date}.
                            final Map singletonMap = Collections.singletonMap("date", StringHelpers.take(addedDate, 10));
                            subtitle = ResourceResolver.formatPattern("Added {date}", singletonMap);
                            // A null from formatting falls back to the same text as a missing
                            // date.
                            if (subtitle == null) {
                                subtitle = ResourceResolver.formatPattern("Not on the licence", null);
                            }
                        } else {
                            subtitle = ResourceResolver.formatPattern("Not on the licence", null);
                        }
                        TextViews.text(subtitle, TextStyles.CAPTION, Palette.MUTED, null, 0, 0, 0, null, composer, 0, 504);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
                }
            case 2:
                {
                    final OtherDevice uiState2 = (OtherDevice) this.captured;
                    final CardScope cardScope = (CardScope) p1;
                    final ComposeScope composer = ComposeScope.of(p2);
                    int changed = (Integer) p3;
                    if ((changed & 6) == 0) {
                        changed |= composer.changedInstance(cardScope) ? 4 : 2;
                    }
                    if (composer.shouldRun(changed & 1, (changed & 0x13) != 18)) {
                        String s2;
                        if (uiState2.name != null) {
                            s2 = uiState2.name;
                            // An empty name is treated like a missing one and replaced by the
                            // generic title.
                            if (s2.length() == 0) {
                                s2 = null;
                            }
                            if (s2 == null) {
                                s2 = ResourceResolver.formatPattern("Another television", null);
                            }
                        } else {
                            s2 = ResourceResolver.formatPattern("Another television", null);
                        }
                        TextViews.text(s2, TextStyles.TITLE, Palette.ACCENT, cardScope.weighted(true), 0, 1, 2, null, composer, 1769472, 400);
                        final String c = uiState2.addedDate;
                        String formatPattern;
                        if (c != null) {
                            final Map singletonMap = Collections.singletonMap("date", StringHelpers.take(c, 10));
                            final String c2 = ResourceResolver.formatPattern("added {date}", singletonMap);
                            // Unlike kind 1, a missing date or a null format leaves the caption
                            // empty.
                            if (c2 != null) {
                                formatPattern = c2;
                            } else {
                                formatPattern = "";
                            }
                        } else {
                            formatPattern = "";
                        }
                        TextViews.text(formatPattern, TextStyles.CAPTION, Palette.MUTED, null, 0, 0, 0, null, composer, 0, 504);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
                }
            case 3:
                {
                    final PanelModel model = (PanelModel) this.captured;
                    final ComposeScope composer = ComposeScope.of(p2);
                    final int changed = (Integer) p3;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        PanelViews.panel(model, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
                }
            case 4:
                {
                    final ErrorSink sink = (ErrorSink) this.captured;
                    final Throwable error = (Throwable) p1;
                    // Only p1 is used, and it must be a Throwable.
                    sink.onError(error);
                    break;
                }
            case 5:
                {
                    final DragHandler handler = (DragHandler) this.captured;
                    final PointerChange change = (PointerChange) p2;
                    final long position = change.position;
                    // Only the pointer position from p2 is passed on, with Sentinel.DEFAULT; p1
                    // and p3 are ignored.
                    handler.state.dispatch(position, Sentinel.DEFAULT);
                    break;
                }
            default:
                {
                    final UpdateActions prompt = (UpdateActions) this.captured;
                    final ComposeScope composer = ComposeScope.of(p2);
                    final int changed = (Integer) p3;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        final String label = ResourceResolver.formatPattern("Open Google Play", null);
                        // The click handler is a reference to UpdateActions.openStore, rebuilt
                        // whenever prompt changes so that it targets the current instance.
                        final boolean promptChanged = composer.changed(prompt);
                        Object onClick = composer.rememberedValue();
                        if (promptChanged || onClick == empty) {
                            final ActionFunction action = new ActionFunction(0, prompt, UpdateActions.class, "openStore", "openStore()V", 0, (byte) 17);
                            composer.updateRememberedValue(action);
                            onClick = action;
                        }
                        ChipComponents.ChipWithOptions(label, (ValueSupplier3) (ReflectiveFunctionReference) onClick, ComposeUtils.testTag(EmptyModifier.INSTANCE, "at-open-store"), ButtonSize.SMALL, null, false, false, ChipPalette.NONE, null, null, null, composer, 12586368, 0, 1904);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
                }
        }
        return unit;
    }
}
