/*
 * Three composable bodies share one lambda class, picked by variant, and each branch casts the
 * four untyped captured values in its own way. Variant 0 builds a subcompose-based lazy layout,
 * optionally wiring a prefetch state to a dispatcher and a prefetch modifier. Variant 1 draws the
 * Lumen brand column and then either an empty or an elevated card. Every other variant returns a
 * Modifier that adds key-event handling to a text field when input support, focus and a collapsed
 * selection all line up. Variants 0 and 1 return Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.os.Build;
import android.view.View;

import app.fenrivan.tv.R;

public final class LumenScreenLambda implements ComposeLambda {
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public LumenScreenLambda(Object first, Object second, Object third, Object fourth, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        // Starts as ColorScheme.empty, which the default branch returns unless key handling is
        // attached. The other branches use it only as the base for spacer heights.
        Modifier offsetFlags = ColorScheme.empty;
        PolicyKind policyKind = ComposerNull.EMPTY;
        // Stays null unless the view tag already holds a FallbackDispatcher.
        FallbackDispatcher fallbackDispatcher = null;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (b) {
            case 0: {
                // Variant 0 reads first as the prefetch state, which may be null, second as the
                // base modifier, third as the measure provider and fourth as mutable state. The
                // receiver is the state holder.
                PrefetchState prefetchState = (PrefetchState) firstValue;
                Modifier modifier = (Modifier) secondValue;
                MeasureProvider measureProvider = (MeasureProvider) thirdValue;
                MutableState mutableFlag = (MutableState) fourthValue;
                StateHolder stateHolder = (StateHolder) receiver;
                ComposeScope scope = (ComposeScope) composer;
                ((Integer) changed).getClass();
                // The content factory and the subcompose state are created only when nothing is
                // remembered, so they survive recomposition even if the receiver or mutableFlag
                // changes.
                Object factoryValue = scope.rememberedValue();
                if (factoryValue == policyKind) {
                    factoryValue = new ItemContentFactory(stateHolder, new ValueLambda(mutableFlag, (byte) 10));
                    scope.updateRememberedValue(factoryValue);
                }
                ItemContentFactory itemContentFactory = (ItemContentFactory) factoryValue;
                Object stateValue = scope.rememberedValue();
                if (stateValue == policyKind) {
                    stateValue = new SubcomposeState(new ItemReusePolicy(itemContentFactory));
                    scope.updateRememberedValue(stateValue);
                }
                SubcomposeState subcomposeState = (SubcomposeState) stateValue;
                PrefetchState keyedState = prefetchState;
                if (prefetchState != null) {
                    // The outer group also covers the effect setup and closes after it. The inner
                    // group closes as soon as the dispatcher is chosen.
                    scope.startReplaceGroup(1743490539);
                    scope.startReplaceGroup(887527095);
                    // Under Robolectric, recognised by a build fingerprint equal to robolectric, a
                    // remembered TestFallbackDispatcher replaces the view-based one.
                    String str = Build.FINGERPRINT;
                    FallbackDispatcher dispatcher;
                    if (str != null && str.equals("robolectric")) {
                        scope.startReplaceGroup(1345548711);
                        Object testValue = scope.rememberedValue();
                        if (testValue == policyKind) {
                            testValue = new TestFallbackDispatcher();
                            scope.updateRememberedValue(testValue);
                        }
                        dispatcher = (TestFallbackDispatcher) testValue;
                        scope.endGroup(false);
                    } else {
                        scope.startReplaceGroup(1345729441);
                        View view = (View) scope.consume(AndroidLocals.localView);
                        boolean viewChanged = scope.changed(view);
                        Object dispatcherValue = scope.rememberedValue();
                        // Resolved again whenever the local View changes; otherwise the remembered
                        // dispatcher is kept.
                        if (viewChanged || dispatcherValue == policyKind) {
                            // one dispatcher per view, shared through the view's tag
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            if (tag instanceof FallbackDispatcher) {
                                fallbackDispatcher = (FallbackDispatcher) tag;
                            }
                            // The tag is written only when no FallbackDispatcher was found, so an
                            // existing one is never overwritten.
                            if (fallbackDispatcher == null) {
                                fallbackDispatcher = new ViewFallbackDispatcher(view);
                                view.setTag(R.id.compose_prefetch_scheduler, fallbackDispatcher);
                            }
                            dispatcherValue = fallbackDispatcher;
                            scope.updateRememberedValue(dispatcherValue);
                        }
                        dispatcher = (FallbackDispatcher) dispatcherValue;
                        scope.endGroup(false);
                    }
                    scope.endGroup(false);
                    // The effect lambda is rebuilt when any of these four values changes, and the
                    // same four are passed as keys to Delay.disposableEffect.
                    Object[] keys = {prefetchState, itemContentFactory, subcomposeState, dispatcher};
                    boolean keysChanged = scope.changed(prefetchState) | scope.changedInstance(itemContentFactory)
                            | scope.changedInstance(subcomposeState) | scope.changedInstance(dispatcher);
                    Object effectValue = scope.rememberedValue();
                    if (keysChanged || effectValue == policyKind) {
                        effectValue = new EffectLambda(prefetchState, itemContentFactory, subcomposeState, dispatcher, (byte) 2);
                        scope.updateRememberedValue(effectValue);
                    }
                    Delay.disposableEffect(keys, (SuspendFunction) effectValue, scope);
                    scope.endGroup(false);
                } else {
                    keyedState = prefetchState;
                    // When the state is null, an empty group under its own key stands in for the
                    // prefetch groups.
                    scope.startReplaceGroup(1744076749);
                    scope.endGroup(false);
                }
                int stability = LazyLayoutConfig.stability;
                if (keyedState != null) {
                    // The prefetch element is appended only when the prefetch state is non-null.
                    // The null check on the result keeps the original modifier otherwise.
                    Modifier prefetchModifier = modifier.then(new PrefetchElement(keyedState));
                    if (prefetchModifier != null) {
                        modifier = prefetchModifier;
                    }
                }
                // The measure policy is rebuilt when the content factory or the measure provider
                // changes. It then drives ComposeUi.subcomposeLayout together with the remembered
                // subcompose state.
                boolean policyChanged = scope.changed(itemContentFactory) | scope.changed(measureProvider);
                Object policyValue = scope.rememberedValue();
                if (policyChanged || policyValue == policyKind) {
                    policyValue = new MeasurePolicyLambda(itemContentFactory, measureProvider, (byte) 6);
                    scope.updateRememberedValue(policyValue);
                }
                ComposeUi.subcomposeLayout(subcomposeState, modifier, (Function2) policyValue, scope, 8);
                return unit;
            }
            case 1: {
                // Variant 1 reads first and second as strings and third and fourth as value
                // suppliers. The receiver must be a non-null column scope.
                String str2 = (String) firstValue;
                String str3 = (String) secondValue;
                ValueSupplier3 valueSupplier3 = (ValueSupplier3) thirdValue;
                ValueSupplier3 valueSupplier32 = (ValueSupplier3) fourthValue;
                ColumnContentScope columnScope = (ColumnContentScope) receiver;
                ComposeScope scope = (ComposeScope) composer;
                int intValue = ((Integer) changed).intValue();
                columnScope.getClass();
                if (scope.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    LumenScreenKt.LumenBrandMark(0, scope);
                    TextKt.spacer(scope, UnitBindings.height(offsetFlags, CursorUtils.scaled(64, scope)));
                    // The title is assembled as Lumen, a styled middle dot, then TV. The style
                    // pushed for the dot is popped in finally, so only the dot carries the accent
                    // style and the builder stays balanced even if append throws.
                    AnnotatedTextBuilder builder = new AnnotatedTextBuilder();
                    builder.append("Lumen");
                    int styleIndex = builder.pushStyle(new TextSpanStyle(FontSizeToken.accent, 0L, null, new FontStyleSpec(1),
                            null, null, null, 0L, null, null, null, 0L, null, null, 65526));
                    try {
                        builder.append("·");
                    } finally {
                        builder.pop(styleIndex);
                    }
                    builder.append("TV");
                    TextKt.styledText(builder.toAnnotatedText(), TextStyles.title, FontSizeToken.primary, null, 3, 0, null, 0,
                            scope, 0, 232);
                    TextKt.spacer(scope, UnitBindings.height(offsetFlags, CursorUtils.scaled(72, scope)));
                    TextKt.plainText(PluralRules.format("Premium Player · Android TV", null), TextStyles.subtitle,
                            FontSizeToken.secondary, null, 3, 0, 0, null, scope, 0, 488);
                    TextKt.spacer(scope, UnitBindings.height(offsetFlags, CursorUtils.scaled(128, scope)));
                    // A null first value selects the empty card. Otherwise both strings and both
                    // suppliers go to the elevated card.
                    if (str2 == null) {
                        scope.startReplaceGroup(1058221251);
                        LumenScreenKt.LumenEmptyCard(0, scope);
                    } else {
                        scope.startReplaceGroup(1058221766);
                        LumenScreenKt.LumenElevatedCard(str2, str3, valueSupplier3, valueSupplier32, scope, 0);
                    }
                    scope.endGroup(false);
                } else {
                    scope.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Other variants read first as input options, second as field state, third as the
                // text value (its selection held as a long) and fourth as the input session. The
                // receiver is the base modifier.
                TextInputOptions options = (TextInputOptions) firstValue;
                TextFieldState fieldState = (TextFieldState) secondValue;
                TextValue textValue = (TextValue) thirdValue;
                long selection = textValue.selection;
                TextInputSession session = (TextInputSession) fourthValue;
                Modifier modifier = (Modifier) receiver;
                ComposeScope scope = (ComposeScope) composer;
                ((Integer) changed).getClass();
                scope.startReplaceGroup(-84507373);
                // The key input state is rebuilt whenever the boolean read from NodeKeys.localFlag
                // changes.
                boolean booleanValue = ((Boolean) scope.consume(NodeKeys.localFlag)).booleanValue();
                boolean g = scope.changedBoolean(booleanValue);
                Object inputStateValue = scope.rememberedValue();
                if (g || inputStateValue == policyKind) {
                    inputStateValue = new KeyInputState(booleanValue);
                    scope.updateRememberedValue(inputStateValue);
                }
                KeyInputState inputState = (KeyInputState) inputStateValue;
                // Key handling needs all four conditions: input support available, the field
                // focused, a collapsed selection and an options mode other than 16.
                boolean z2 = options.mode != 16L;
                if (((InputSupport) scope.consume(NodeKeys.localInputSupport)).isAvailable() && fieldState.hasFocus()
                        && TextRange.isCollapsed(selection) && z2) {
                    scope.startReplaceGroup(-707487962);
                    AnnotatedText text = textValue.text;
                    TextRange textRange = new TextRange(selection);
                    boolean stateChanged = scope.changedInstance(inputState);
                    Object launchValue = scope.rememberedValue();
                    // The launched effect is keyed on the text and the selection range. It
                    // receives a RequestBlock that is rebuilt only when the input state changes.
                    if (stateChanged || launchValue == policyKind) {
                        launchValue = new RequestBlock(inputState, null, (byte) 9);
                        scope.updateRememberedValue(launchValue);
                    }
                    Delay.launchedEffect(text, textRange, (Function2) launchValue, scope);
                    // The key command captures the input state, session, text value, field state
                    // and options, and is rebuilt when any of them changes.
                    boolean commandChanged = scope.changedInstance(inputState) | scope.changedInstance(session)
                            | scope.changed(textValue) | scope.changedInstance(fieldState) | scope.changed(options);
                    Object commandValue = scope.rememberedValue();
                    if (commandChanged || commandValue == policyKind) {
                        TextInputCommand textInputCommand = new TextInputCommand(inputState, session, textValue, fieldState, options);
                        scope.updateRememberedValue(textInputCommand);
                        commandValue = textInputCommand;
                    }
                    // Only on this path is the returned Modifier built from the receiver; the
                    // other path returns ColorScheme.empty.
                    offsetFlags = ComposeUi.onKeyEvent(modifier, (SuspendFunction) commandValue);
                    scope.endGroup(false);
                } else {
                    scope.startReplaceGroup(-705473241);
                    scope.endGroup(false);
                }
                scope.endGroup(false);
                return offsetFlags;
            }
        }
    }
}
