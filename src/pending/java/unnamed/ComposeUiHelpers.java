/*
 * Composable UI functions written directly against the scope's group calls. Each one opens a
 * restart group and records in a flags word whether each argument changed. It then runs its body
 * or skips to the group end. Finally it stores an object with the same arguments in the restart
 * scope, so the function can be run again. Remembered values are rebuilt only when their inputs
 * change or nothing is stored yet (ComposerNull.INSTANCE).
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;

public abstract class ComposeUiHelpers {

    /**
     * (0x1e & 1) is 0, so the first option is true; showPaneWithItems passes these options to
     * ComposeHost.render.
     */
    public static final StyleOptions DEFAULT_OPTIONS = new StyleOptions(
            (0x1e & 1) == 0, Direction.Inherit, true
    );

    public static void showCompactPanel(PanelData data, PanelAction action, ComposeScope scope, int i) {
        scope.startRestartGroup(1904307118);
        int flags;
        // When bits 0x6 of i are clear, data is compared now and recorded as 4 (changed) or 2
        // (same). The 8 bit switches to an instance comparison. Bits 0x30 do the same for action,
        // using 32 and 16.
        if ((6 & i) == 0) {
            flags = i | (((i & 8) == 0 ? scope.changed(data) : scope.changedInstance(data)) ? 4 : 2);
        } else {
            flags = i;
        }
        if ((i & 0x30) == 0) {
            flags |= scope.changedInstance(action) ? 32 : 16;
        }
        // The second argument is false only when both inputs are recorded unchanged (2 + 16 = 18)
        // and the 1 bit is clear.
        if (scope.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            Context context;
            // Below API 28 no context is read and null goes into the effect; each branch opens and
            // closes its own group key.
            if (Build.VERSION.SDK_INT >= 28) {
                scope.startReplaceableGroup(-1009482584);
                context = (Context) scope.consume(LocalValues.LOCAL_CONTEXT);
                scope.endReplaceableGroup(false);
            } else {
                scope.startReplaceableGroup(-1009433480);
                scope.endReplaceableGroup(false);
                context = null;
            }
            boolean changed = scope.changedInstance(action)
                    | (4 == (flags & 0xe) || (8 & flags) != 0 && scope.changedInstance(data))
                    | scope.changedInstance(context);
            Object t2 = scope.rememberedValue();
            if (changed || t2 == ComposerNull.INSTANCE) {
                t2 = new PanelLambda(action, context, data, (byte) 1);
                scope.updateRememberedValue(t2);
            }
            EffectRunner.runEffect(null, null, (SuspendBlock) t2, scope, 0, 3);
        } else {
            scope.skipToGroupEnd();
        }
        // A non-null restart scope gets a block holding the same arguments, so the function can be
        // called again with them.
        LayoutNodeState restartScope = scope.endRestartGroup();
        if (restartScope != null) {
            restartScope.content = new RecomposeBlock(
                    (byte) 4,
                    i,
                    data,
                    action
            );
        }
    }

    /**
     * Resolves a theme attribute to a resource id, then draws that resource with padding through a
     * colour filter built from bg.
     */
    public static void applyThemeAttribute(int attr, long bg, ComposeScope scope, int i) {
        scope.startRestartGroup(-1240244237);
        int iFlags;
        if ((i & 6) == 0) {
            iFlags = (scope.changedInt(attr) ? 4 : 2) | i;
        } else {
            iFlags = i;
        }
        if ((i & 0x30) == 0) {
            iFlags |= scope.changedLong(bg) ? 32 : 16;
        }
        if (scope.shouldExecute(
                iFlags & 1, (iFlags & 0x13) != 18
        )) {
            Context context = (Context) scope.consume(LocalValues.LOCAL_CONTEXT);
            boolean changed = (iFlags & 0xe) == 4 | scope.changed(context);
            Object t = scope.rememberedValue();
            if (changed || t == ComposerNull.INSTANCE) {
                // The id is remembered per attr and context. The TypedArray is recycled straight
                // after reading, and -1 comes back when the attribute has no resource.
                TypedArray typedArray = context.obtainStyledAttributes(new int[]{attr});
                t = Integer.valueOf(typedArray.getResourceId(0, -1));
                typedArray.recycle();
                scope.updateRememberedValue(t);
            }
            int i3 = ((Number) t).intValue();
            // With the attribute unresolved, nothing is drawn. The group ends here and the method
            // returns, so the closing endRestartGroup below is not reached.
            if (i3 == -1) {
                LayoutNodeState restartScope = scope.endRestartGroup();
                if (restartScope != null) {
                    restartScope.content = new ThemeAttrUpdate(
                            attr,
                            bg,
                            i,
                            (byte) 1
                    );
                    return;
                }
                return;
            }
            ColorSource color = ColorResources.colorResource(
                    i3, scope
            );
            int i2 = 0;
            // A value of 32 under mask 0x70 means bg was recorded as changed, which forces a new
            // filter.
            if ((iFlags & 0x70) == 32) {
                i2 = 1;
            }
            Object t3 = scope.rememberedValue();
            ColorFilterSpec filter = null;
            if (i2 != 0 || t3 == ComposerNull.INSTANCE) {
                // A bg of exactly 16 yields no filter; any other value is turned into one.
                if (bg != 16L) {
                    t3 = ColorFilterFactory.of(bg);
                } else {
                    t3 = null;
                }
                scope.updateRememberedValue(t3);
            }
            filter = (ColorFilterSpec) t3;
            ImageResources.render(
                    DrawUtils.withFilter(
                            ModifierFactory.paddingAllAbsolute(
                                    ModifierBase.DEFAULT,
                                    DefaultValues.getDefaultHeight()
                            ),
                            color,
                            filter
                    ),
                    scope,
                    0
            );
        } else {
            scope.skipToGroupEnd();
        }
        LayoutNodeState restartScope = scope.endRestartGroup();
        if (restartScope != null) {
            restartScope.content = new ThemeAttrUpdate(attr, bg, i, (byte) 0);
        }
    }

    public static void showPaneWithItems(PanelData data, PaneItems items, ValueSupplier3 onClick, ComposeScope scope, int i) {
        scope.startRestartGroup(-2040393164);
        int iFlags;
        if ((i & 6) == 0) {
            iFlags = (((i & 8) == 0 ? scope.changed(data) : scope.changedInstance(data)) ? 4 : 2) | i;
        } else {
            iFlags = i;
        }
        if ((i & 0x30) == 0) {
            iFlags |= ((i & 0x40) == 0 ? scope.changed(items) : scope.changedInstance(items)) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            iFlags |= scope.changedInstance(onClick) ? 256 : 128;
        }
        // With three inputs, the unchanged pattern under mask 0x93 is 2 + 16 + 128 = 146.
        if (scope.shouldExecute(iFlags & 1, (iFlags & 0x93) != 146)) {
            // The item state depends only on items, so a new onClick alone does not rebuild it;
            // the click action depends only on data.
            boolean i3 = (iFlags & 0x70) == 32 || (iFlags & 0x40) != 0 && scope.changed(items);
            Object t = scope.rememberedValue();
            if (i3 || t == ComposerNull.INSTANCE) {
                t = new ItemsState(
                        new TaskHolder(
                                new OpcodeTask(
                                        items, onClick, (byte) 9
                                )
                        )
                );
                scope.updateRememberedValue(t);
            }
            ItemsState itemsState = (ItemsState) t;
            boolean i4 = 4 == (iFlags & 0xe) || (8 & iFlags) != 0 && scope.changedInstance(data);
            Object clickAction = scope.rememberedValue();
            if (i4 || clickAction == ComposerNull.INSTANCE) {
                clickAction = new ClickAction(data, (byte) 7);
                scope.updateRememberedValue(clickAction);
            }
            ValueSupplier3 clickAction2 = (ValueSupplier3) clickAction;
            ComposableLambdaImpl2 content = ComposableHelpersKt.rememberState(
                    1315155414, new PaneContent(items, data, (byte) 3), scope
            );
            ComposeHost.render(
                    itemsState,
                    clickAction2,
                    DEFAULT_OPTIONS,
                    content,
                    scope, 3456, 0
            );
        } else {
            scope.skipToGroupEnd();
        }
        LayoutNodeState restartScope = scope.endRestartGroup();
        if (restartScope != null) {
            restartScope.content = new PaneUpdate(data, items, onClick, i, (byte) 5);
        }
    }

    public static void showHeader(Inset modifier, ComposableLambdaImpl2 content, ComposeScope scope, int i) {
        scope.startRestartGroup(1392105195);
        int iFlags;
        if ((i & 6) == 0) {
            iFlags = (scope.changed(modifier) ? 4 : 2) | i;
        } else {
            iFlags = i;
        }
        if ((i & 0x30) == 0) {
            iFlags |= scope.changedInstance(content) ? 32 : 16;
        }
        if (scope.shouldExecute(
                iFlags & 1, (iFlags & 0x13) != 18
        )) {
            // Modifier's bits stay in place and content's bits move six places up, from 0x70 to
            // 0x1c00, with the fixed 0x1b0 added.
            ComposableHelpersKt.ViewModelHost(
                    modifier, ViewModelDefaults.DEFAULT, content, scope,
                    iFlags << 6 & 0x1c00 | (iFlags & 0xe | 0x1b0)
            );
        } else {
            scope.skipToGroupEnd();
        }
        LayoutNodeState restartScope = scope.endRestartGroup();
        if (restartScope != null) {
            restartScope.content = new HeaderUpdate(
                    modifier,
                    content,
                    i,
                    (byte) 3
            );
        }
    }

}
