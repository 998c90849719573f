/*
 * Runs one of many small coroutine bodies, chosen by the byte `state` that each constructor sets,
 * and keeps that body's captured values in `first` and `second`. A caller goes through `invoke`,
 * which asks `create` for a fresh copy carrying the same state and captured values (and, for some
 * states, the input), then starts that copy with `invokeSuspend`. `resumeState` holds the bodies
 * themselves, covering flow collection, frame-by-frame popup tracking, preference and settings
 * writes, view model reloads, timed callbacks, a countdown, an HTTP body fetch and a deferred
 * await. In most bodies `started` is the only progress marker. It is false on first entry and set
 * to true just before the one suspending call, so the next resume takes the finishing branch.
 */
package unnamed

import java.io.IOException

/**
 * Suspend lambda shared by several call sites; [state] selects which body runs.
 * [first] and [second] hold the captured values of the selected body and
 * [started] records whether the body has already suspended once.
 */
public class SuspendBlock : CompletionFirstLambda, SuspendBinaryFunction {
    /**
     * Starts as a captured value, or as the input that `create` stores. Some bodies overwrite it
     * so it survives suspension: state 2 stores its scope, state 26 the response and state 28 the
     * launched job. States 8 and 11 clear it to null before suspending.
     */
    var first: Any? = null
    /**
     * Set once in a constructor and never reassigned. Each `resumeState` branch casts it to the
     * type that branch expects, so the constructor that built the block must have stored the
     * matching kind of value.
     */
    val second: Any?
    var started: Boolean = false
    /**
     * Picks the branch in `invoke`, `create` and `resumeState`. The first constructor fixes it at
     * 16 and the two-argument one at 17; the others take it from the caller, and `create` turns
     * any value outside 0..28 into 29.
     */
    val state: Byte

    /**
     * Builds a state-16 block. The runner goes into `first` and the action into `second`, which is
     * exactly how `resumeState` case 16 and `create` case 16 cast them back.
     */
    constructor(continuation: CoroutineContinuation?, action: SingleArgFunction?, runner: GuardedRunner?) : super(2, continuation) {
        this.state = 16
        this.first = runner
        this.second = action
    }

    /**
     * Each call gets its own instance from `create`, so the `started` flag and the `first` slot of
     * one run never leak into another. The input cast only checks the type; whether the input is
     * kept depends on the `create` branch for this state.
     */
    public override fun invoke(input: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (this.state.toInt()) {
            // State 5 and the fallback branch throw away whatever `invokeSuspend` returns and
            // always report Unit. Every other state passes the body's result back, which may be
            // COROUTINE_SUSPENDED.
            5 -> {
                (this.create(completion as CoroutineContinuation?, input as Scope?) as SuspendBlock).invokeSuspend(unit)
                return unit
            }
            8 -> return (this.create(completion as CoroutineContinuation?, input as ValuePair?) as SuspendBlock).invokeSuspend(unit)
            11 -> return (this.create(completion as CoroutineContinuation?, input as InputEvent?) as SuspendBlock).invokeSuspend(unit)
            17 -> return (this.create(completion as CoroutineContinuation?, input as ReceiverScope?) as SuspendBlock).invokeSuspend(unit)
            21 -> return (this.create(completion as CoroutineContinuation?, input as ChannelScope?) as SuspendBlock).invokeSuspend(unit)
            26 -> return (this.create(completion as CoroutineContinuation?, input as HttpResponse?) as SuspendBlock).invokeSuspend(unit)
            in 0..28 -> return (this.create(completion as CoroutineContinuation?, input as Scope?) as SuspendBlock).invokeSuspend(unit)
            else -> {
                (this.create(completion as CoroutineContinuation?, input as Scope?) as SuspendBlock).invokeSuspend(unit)
                return unit
            }
        }
    }

    /**
     * Works as a factory: the receiver acts as a template, and every branch returns a brand-new
     * block whose `started` is false unless it is copied explicitly.
     */
    public override fun create(continuation: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        when (this.state.toInt()) {
            // These states keep only `second` from the template and put the incoming value into
            // `first`, where their bodies later read it as a scope, pair, event, response and so
            // on.
            2, 8, 11, 21, 26, 28 -> {
                val k = SuspendBlock(this.second, continuation, this.state)
                k.first = value
                return k
            }
            // State 5 also copies `started`. A template built with `started` true therefore yields
            // copies that skip the reload body entirely.
            5 -> return SuspendBlock(this.started, this.first, this.second, continuation, 5.toByte())
            16 -> {
                val runner = this.first as GuardedRunner?
                return SuspendBlock(continuation, this.second as SingleArgFunction?, runner)
            }
            // The state-17 constructor carries only the action; the value passed to `invoke` lands
            // in `first`.
            17 -> {
                val k = SuspendBlock(continuation, this.second as SingleArgFunction?)
                k.first = value
                return k
            }
            in 0..28 -> return SuspendBlock(this.first, this.second, continuation, this.state)
            else -> return SuspendBlock(this.started, this.first, this.second, continuation, 29.toByte())
        }
    }

    /**
     * Most branches follow one pattern. On first entry they check `result`, read their captured
     * values, set `started`, make a single suspending call with `this` as the continuation, and
     * return COROUTINE_SUSPENDED if that call suspended. On re-entry they rethrow any failure
     * carried in `result` and finish. `outcome` defaults to Unit.
     */
    public override fun resumeState(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        // Suspending calls return this marker when they did not finish at once; the body must hand
        // it straight back so the caller knows to wait.
        val suspended: Any? = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        // Only state 22 uses this, to hold the parsed digit value.
        var number: Int? = null
        when (this.state.toInt()) {
            // State 0 collects the flow source into the primary collector and finishes when the
            // collection completes.
            0 -> {
                val wasStarted = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = this.first as FlowSource
                    val collector = this.second as PrimaryCollector?
                    this.started = true
                    // `started` is set before `collect` because the collector may resume this
                    // continuation, and that resume must land in the finishing branch.
                    if (source.collect(collector, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // State 1 is the same as state 0 but collects into the secondary collector.
            1 -> {
                val wasStarted = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = this.first as FlowSource
                    val collector = this.second as SecondaryCollector?
                    this.started = true
                    if (source.collect(collector, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // State 2 keeps a popup aligned with its anchor. On every frame it compares the
            // anchor's on-screen position with the last one seen and repositions the popup when
            // either coordinate changed.
            2 -> {
                val wasStarted = this.started
                var scope: Scope?
                if (wasStarted) {
                    if (!wasStarted) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the scope is read back from `first`, where the loop saved it
                    // before suspending.
                    scope = this.first as Scope?
                    ResultChecks.throwOnFailure(result)
                    val popup = this.second as AnchoredPopupView
                    // The popup's location buffer holds the previous position.
                    // `getLocationOnScreen` overwrites it, so the old x and y must be copied out
                    // first. For example, buffer [100, 200] and anchor now at [100, 240] means y
                    // differs, so `updatePosition` runs.
                    val location = popup.locationBuffer
                    if (popup.isAttachedToWindow) {
                        val x = location[0]
                        val y = location[1]
                        popup.anchorView.getLocationOnScreen(location)
                        if (x != location[0] || y != location[1]) {
                            popup.updatePosition()
                        }
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = this.first as Scope?
                }
                // Re-check the anchor position on every frame while the scope is active
                while (true) {
                    // This is the only normal way out: once the scope is no longer active the body
                    // completes with Unit.
                    if (!CommonFunctions.isActive(scope)) {
                        return outcome
                    }
                    val frameCallback = FrameLambda(3.toByte())
                    // The scope is stored in `first` on each pass because the frame wait may
                    // suspend, and the resume branch restores the scope from there.
                    this.first = scope
                    this.started = true
                    val frameContext = context
                    // If the context carries an element under `policyKey`, the body reports it as
                    // unsupported and leaves the loop, ending with null instead of waiting for
                    // frames.
                    if (frameContext.get(ContextKeys.policyKey) != null) {
                        ContextErrors.reportUnsupported()
                        break
                    }
                    // Waits for the next frame from the clock found in this coroutine's context.
                    // If the frame has already arrived, the position check runs at once in the
                    // same call.
                    if (FrameClocks.clockFrom(frameContext).withFrame(this, frameCallback) == suspended) {
                        return suspended
                    }
                    val popup = this.second as AnchoredPopupView
                    val location = popup.locationBuffer
                    // A detached popup is not measured; the loop goes straight to the next frame.
                    if (!popup.isAttachedToWindow) {
                        continue
                    }
                    val x = location[0]
                    val y = location[1]
                    popup.anchorView.getLocationOnScreen(location)
                    if (x == location[0] && y == location[1]) {
                        continue
                    }
                    popup.updatePosition()
                }
                return null
            }
            // State 3 stores the language string under the "audio_language" preference key,
            // passing "default" as the third argument.
            3 -> {
                val wasStarted = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        try {
                            // Only IOException is swallowed, so a failed I/O write still completes
                            // with Unit; any other failure carried in `result` propagates.
                            ResultChecks.throwOnFailure(result)
                        } catch (e: IOException) {
                            // I/O failures while saving are ignored
                        }
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val preferences = (this.first as PreferencesOwner).preferences()
                        val language = this.second as String?
                        this.started = true
                        if (preferences.putString("audio_language", language, "default", this) == suspended) {
                            outcome = suspended
                        }
                    } catch (e: IOException) {
                        // I/O failures while saving are ignored
                    }
                }
                return outcome
            }
            // State 4 wraps the target in a forwarding lambda and collects the state source into
            // it until collection ends.
            4 -> {
                val wasStarted = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = this.first as StateSource?
                    val target = this.second as StateTarget?
                    val forwarder = ForwardingLambda(target, 4.toByte())
                    this.started = true
                    if (SharedFunctions.collectInto(source, forwarder, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // State 5 never suspends. `first` is a one-element BooleanArray that every copy made
            // by `create` shares, because the same array reference is passed on, so it records
            // across runs whether a reload has already happened.
            5 -> {
                val done = this.first as BooleanArray?
                ResultChecks.throwOnFailure(result)
                // A block created with `started` true does nothing at all.
                if (!this.started) {
                    val hadRun = done!![0]
                    val model = this.second as BrowserViewModel
                    // On the first run the flag is false, so the model always reloads. Later runs
                    // reload only when the loaded item or its cached entry is out of date.
                    if (hadRun) {
                        val holder = model.repository.store.session().currentItem
                        // The entry is looked up by the id of the current selection and may be
                        // missing, which also forces a reload.
                        val entry = model.entries.get((model.selection.value as SelectionKey).id) as CachedEntry?
                        val longValue = (holder.state.value as Number).toLong()
                        val loaded = model.loadedId
                        // A reload is skipped only when three things hold: an item is loaded, it
                        // matches the current item, and its entry exists. For example, loadedId
                        // 42, current item 42 and an entry whose key still equals
                        // `periodKeyFor(now)` means no reload; if that key no longer matches, the
                        // model reloads.
                        if (loaded != null && longValue == loaded && entry != null) {
                            val currentTimeMillis = System.currentTimeMillis()
                            if (!UtilityFunctions.sameValue(entry.key, model.periodKeyFor(currentTimeMillis))) {
                                model.reload()
                            }
                        } else {
                            model.reload()
                        }
                    } else {
                        model.reload()
                    }
                    // Set after whichever path ran, so every later run uses the comparison path.
                    done[0] = true
                }
                return outcome
            }
            // State 6 hands two method references to the tracker, one for `navigationMoving` and
            // one for `navigationSettled`.
            6 -> {
                val wasStarted = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val tracker = this.first as NavigationTracker
                    val model = this.second as BrowserViewModel?
                    val onMoving = MethodReference(0, model, BrowserViewModel::class.java, "navigationMoving", "navigationMoving()V", 0,
                            1.toByte())
                    val onSettled = MethodReference(0, model, BrowserViewModel::class.java, "navigationSettled", "navigationSettled()V", 0, 2.toByte())
                    this.started = true
                    tracker.track(onMoving, onSettled, this)
                    // COROUTINE_SUSPENDED is returned whatever `track` returned, so this body
                    // completes only when the tracker resumes this continuation.
                    outcome = suspended
                }
                return outcome
            }
            // State 7 runs a lambda built from the list state and the overlay controller, passing
            // 480 as the timeout to `runWithTimeout`.
            7 -> {
                val wasStarted = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val listState = this.first as ListState?
                    val overlay = this.second as OverlayController?
                    val action = PairLambda(listState, overlay, 6.toByte())
                    this.started = true
                    if (SharedFunctions.runWithTimeout(480L, action, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // State 8 handles the (id, flag) pairs that state 9 produces. It reloads the model 300
            // ms after a pair whose flag is true and whose id is not the one already loaded.
            8 -> {
                val model = this.second as BrowserViewModel
                val pair = this.first as ValuePair?
                val wasStarted = this.started
                if (wasStarted) {
                    if (!wasStarted) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val longValue = (pair!!.first as Number).toLong()
                    // A false flag ends the body with no reload.
                    if (!(pair.second as Boolean)) {
                        return outcome
                    }
                    val loaded = model.loadedId
                    // An id equal to `loadedId` is already shown, so nothing happens. For example,
                    // pair (7, true) with loadedId 5 waits 300 ms and then reloads, while (7,
                    // true) with loadedId 7 returns at once.
                    if (loaded != null && longValue == loaded) {
                        return outcome
                    }
                    // The pair is dropped before waiting so it is not held while the delay runs.
                    this.first = null
                    this.started = true
                    if (SharedFunctions.delay(300L, this) == suspended) {
                        return suspended
                    }
                }
                // Reached either directly, when the delay did not suspend, or on resume after the
                // delay.
                model.reload()
                return outcome
            }
            // State 9 combines the current-item holder with the model's filter state and collects
            // the combined flow with a state-8 block bound to the same model.
            9 -> {
                val model = this.second as BrowserViewModel
                val wasStarted = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val holder = this.first as StateHolder?
                    val filter = model.filterState
                    val combiner = CombineLambda(3, null)
                    val combined = CombinedFlow(holder, filter, combiner)
                    // This uses the (value, continuation, kind) constructor, so the model goes
                    // into `second`, as state 8 expects, and `first` later receives each pair
                    // through `create`.
                    val handler = SuspendBlock(model, null, 8.toByte())
                    this.started = true
                    if (CommonFunctions.collectLatest(combined, handler, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // State 10 writes a settings change through the store's writer and clears the model's
            // busy flag once the write finishes.
            10 -> {
                val model = this.first as BrowserViewModel
                val wasStarted = this.started
                if (wasStarted) {
                    if (!wasStarted) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = model.repository
                    val change = this.second as SettingsChange?
                    this.started = true
                    val written = repository.store.writer().write(change, this)
                    // This returns COROUTINE_SUSPENDED only when the write suspended; otherwise
                    // execution falls through to `setBusy`.
                    if ((if (written != suspended) outcome else written) == suspended) {
                        return suspended
                    }
                }
                // This runs both after an immediate write and after a resumed one. A failed write
                // throws in `throwOnFailure`, so the busy flag stays set.
                model.setBusy(false)
                return outcome
            }
            // State 11 forwards the event it received through `create` to the handler.
            11 -> {
                val event = this.first as InputEvent?
                val wasStarted = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val handler = this.second as EventHandler
                    // `first` is cleared before the handler runs, so the event is not kept alive
                    // while the handler is suspended.
                    this.first = null
                    this.started = true
                    if (handler.handle(event, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // State 12 animates the dismiss offset to the negative of its current value, hides the
            // view and then runs the callback in `second`.
            12 -> {
                val dismiss = this.first as DismissState
                val wasStarted = this.started
                if (wasStarted) {
                    if (!wasStarted) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animator = dismiss.offsetAnimator
                    this.started = true
                    // The target is the current offset mirrored through zero: a current value of
                    // 120 animates to -120.
                    val animated = animator.animateTo(0.0f - animator.current, this)
                    if ((if (animated != suspended) outcome else animated) == suspended) {
                        return suspended
                    }
                }
                (dismiss.visibleHolder.state as MutableValue).value = false
                (this.second as Runnable).run()
                // The visibility change and the callback happen only after the animation
                // completes, whether it finished at once or on resume.
                return outcome
            }
            // State 13 delegates to the captured suspend function with the pointer data. Its
            // result, or the value later resumed into `result`, becomes this body's result.
            13 -> {
                val wasStarted = this.started
                var returned: Any?
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                        returned = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        returned = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val function = this.first as SuspendBinaryFunction
                    val input = this.second as PointerData?
                    this.started = true
                    returned = function.invoke(input, this)
                    if (returned == suspended) {
                        returned = suspended
                    }
                }
                return returned
            }
            // State 14 works like state 13 but passes the box's value, which is read once before
            // the call.
            14 -> {
                val wasStarted = this.started
                var returned: Any?
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                        returned = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        returned = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val function = this.first as SuspendBinaryFunction
                    val value = (this.second as ValueBox).value
                    this.started = true
                    returned = function.invoke(value, this)
                    if (returned == suspended) {
                        returned = suspended
                    }
                }
                return returned
            }
            // State 15 runs tap detection on the pointer scope and reports taps to the target
            // through a callback lambda.
            15 -> {
                val wasStarted = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pointerScope = this.first as PointerScope?
                    val target = this.second as TapTarget?
                    val onTap = CallbackLambda(target, 11.toByte())
                    this.started = true
                    if (GestureDetection.detectTaps(pointerScope, null, onTap, this, 7) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // State 16 runs a lambda wrapping the action through the guarded runner, passing false
            // as the first argument, and returns the runner's result.
            16 -> {
                val wasStarted = this.started
                var returned: Any?
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                        returned = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        returned = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val runner = this.first as GuardedRunner
                    val block = RunLambda(null, this.second as SingleArgFunction?, runner)
                    this.started = true
                    returned = runner.run(false, block, this)
                    if (returned == suspended) {
                        returned = suspended
                    }
                }
                return returned
            }
            // State 17 calls the captured action with this block as its continuation and returns
            // what the action returns.
            17 -> {
                val wasStarted = this.started
                var returned: Any?
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                        returned = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        returned = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val action = this.second as SingleArgFunction
                    this.started = true
                    returned = action.invoke(this)
                    if (returned == suspended) {
                        returned = suspended
                    }
                }
                return returned
            }
            // State 18 waits 800 ms and then passes the payload in `second` to the delayed
            // callback's action.
            18 -> {
                val delayed = this.first as DelayedCallback
                val wasStarted = this.started
                if (wasStarted) {
                    if (!wasStarted) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.started = true
                    if (SharedFunctions.delay(800L, this) == suspended) {
                        return suspended
                    }
                }
                (delayed.action as SingleArgFunction).invoke(this.second as Payload?)
                return outcome
            }
            // State 19 resets the overlay controller and then animates the value to 1f with a
            // tween built from 250, 2 and the standard easing.
            19 -> {
                val wasStarted = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    OverlayController.reset(this.first as OverlayController?)
                    val animated = this.second as androidx.compose.animation.core.Animatable<Float, *>?
                    val target: Float = 1.0f
                    val spec = SharedFunctions.tween(250, 2, Easings.standard)
                    this.started = true
                    if (AnimatedValue.animateTo(animated, target, spec, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // State 20 calls the function in `second` after the configured delay, or does nothing
            // when the config is disabled.
            20 -> {
                val wasStarted = this.started
                if (wasStarted) {
                    if (!wasStarted) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val config = this.first as DelayConfig
                    // A disabled config ends the body without the delay and without the call.
                    if (!config.enabled) {
                        return outcome
                    }
                    val delayMillis = config.delayMillis
                    this.started = true
                    if (SharedFunctions.delay(delayMillis, this) == suspended) {
                        return suspended
                    }
                }
                (this.second as NoArgFunction).invoke()
                return outcome
            }
            // State 21 repeatedly runs a scroll lambda over the channel scope and pager, passing
            // 100 and the layout's interval to `repeatEvery`.
            21 -> {
                val wasStarted = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val channelScope = this.first as ChannelScope?
                    val pager = this.second as PagerController
                    val scroller = ScrollLambda(channelScope, pager, 0.toByte())
                    // The interval is read once when the body starts, so later layout changes do
                    // not alter the repeat rate.
                    val interval = (pager.layoutState.value as LayoutInfo).interval
                    this.started = true
                    if (Repeaters.repeatEvery(scroller, 100, interval, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // State 22 waits 1500 ms after digit entry and then treats the typed digits as a
            // 1-based position in the model's values.
            22 -> {
                val model = this.first as NumberEntryModel
                val wasStarted = this.started
                if (wasStarted) {
                    if (!wasStarted) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.started = true
                    if (SharedFunctions.delay(1500L, this) == suspended) {
                        return suspended
                    }
                }
                val buffer = model.digitBuffer
                var text: String? = buffer.text
                // Empty text is turned into null so it yields no number and therefore no
                // selection.
                if (text!!.length == 0) {
                    text = null
                }
                if (text != null) {
                    // Text that does not fit an Int makes `toInt` throw NumberFormatException
                    // before the buffer and UI state are reset.
                    number = text.toInt()
                }
                val length = model.values.size
                // Only numbers from 1 to the size are accepted. With 5 values, "3" gives index 2,
                // while "0", "9" or no digits give -1.
                val index = if (number != null && number >= 1 && number <= length) number - 1 else -1
                // The buffer and the UI state are reset whether or not the number selected
                // anything.
                model.digitBuffer = DigitBuffer()
                val uiState = model.uiState
                // Clear the typed digits in the UI state, retrying until the update wins
                while (true) {
                    val value = uiState.value
                    // `compareAndSet` succeeds only if no other writer changed the state since it
                    // was read; otherwise the loop rereads and retries, so concurrent updates are
                    // not overwritten.
                    if (uiState.compareAndSet(value,
                            LiveState.copy(value as LiveState, null, null, null, 0, null, null, false, null, null, null, null, null,
                            null, null, null, "", 0, false, 229375))) {
                        break
                    }
                }
                // The listener is called only for a valid index, after the UI state has been
                // cleared.
                if (index >= 0) {
                    val listener = this.second as ValueListener
                    val selected = model.values[index]
                    listener.onValue(selected)
                }
                return outcome
            }
            // State 23 waits for the first ready-state value that the predicate accepts and then
            // runs the function in `second`.
            23 -> {
                val wasStarted = this.started
                if (wasStarted) {
                    if (!wasStarted) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val readyState = (this.first as BrowserViewModel).readyState
                    val predicate = PredicateLambda(2, null, 2.toByte())
                    this.started = true
                    if (UtilityFunctions.awaitFirst(readyState, predicate, this) == suspended) {
                        return suspended
                    }
                }
                (this.second as NoArgFunction).invoke()
                return outcome
            }
            // State 24 is a countdown that rewrites `countdown` roughly once a second from the
            // scheduled item's end time and now, and stops when it reaches zero or below.
            24 -> {
                val countdown = this.second as LongState
                val wasStarted = this.started
                if (wasStarted) {
                    if (!wasStarted) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // A countdown that is already at or below zero is left alone and no timer
                    // starts.
                    if (countdown.longValue <= 0L) {
                        return outcome
                    }
                    this.started = true
                    if (SharedFunctions.delay(1000L, this) == suspended) {
                        return suspended
                    }
                }
                // Update the remaining time once per second until it runs out
                do {
                    // Each pass recomputes from the end time instead of subtracting a second, so
                    // time spent suspended is accounted for. The loop exits with Unit as soon as
                    // the value is at or below zero.
                    countdown.longValue = Countdowns.remainingMillis((this.first as ScheduledItem).endTime, System.currentTimeMillis())
                    if (countdown.longValue <= 0L) {
                        return outcome
                    }
                    // `started` stays true, so each resume after a delay goes through the
                    // finishing branch and back into this loop.
                    this.started = true
                } while (SharedFunctions.delay(1000L, this) != suspended)
                // Reached only when a delay suspended; the loop continues when the block is
                // resumed.
                outcome = suspended
                return outcome
            }
            // State 25 removes the scheduled item's program through the schedule model's
            // repository.
            25 -> {
                val wasStarted = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = (this.first as ScheduleModel).repository
                    val program = (this.second as ScheduledItem).program
                    this.started = true
                    if (repository.removeScheduled(program, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // State 26 reads the HTTP response body through the fetcher and returns a fetch result
            // marked as coming from the network.
            26 -> {
                val fetcher = this.second as HttpFetcher
                val response = this.first as HttpResponse
                val wasStarted = this.started
                val source: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    source = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val body = response.body
                    // A response with no body fails with "body == null" and returns null without
                    // reading anything.
                    if (body == null) {
                        Failures.illegalState("body == null")
                        return null
                    }
                    // The response is kept in `first` so the resume path can still read its
                    // headers for the MIME type.
                    this.first = response
                    this.started = true
                    source = fetcher.readBody(body, this)
                    if (source == suspended) {
                        return suspended
                    }
                }
                // The source comes either from the immediate `readBody` result or from the resumed
                // `result`.
                val imageSource = source as ImageSourceData?
                val mimeType = HttpFetcher.mimeTypeFor(fetcher.url, response.responseHeaders.contentType())
                // The MIME type is derived from the fetcher's URL and the response's Content-Type
                // header.
                return FetchResult(imageSource, mimeType, DataOrigin.NETWORK)
            }
            // State 27 runs the captured block as a scroll on the host's scroll target at
            // user-input priority.
            27 -> {
                val wasStarted = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val target = (this.first as ScrollHost).scrollTarget
                    val block = this.second as SuspendBinaryFunction?
                    this.started = true
                    if (target.scroll(MutationPriority.UserInput, block, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // State 28 starts a helper job in the captured scope, awaits the deferred in `second`,
            // and returns the deferred's value.
            28 -> {
                val wasStarted = this.started
                val job: JobHandle
                var value: Any? = null
                // The helper job is cancelled once the task completes or fails
                if (wasStarted) {
                    if (!wasStarted) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    job = this.first as JobHandle
                    try {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The helper is launched before the await, so it runs alongside it.
                    job = Launcher.launch(this.first as Scope?, null, null, LaunchedLambda(2, null), 3)
                    try {
                        val task = DeferredAwait(this.second as kotlinx.coroutines.Deferred<*>)
                        // The job replaces the scope in `first` so the resume branch can cancel
                        // it.
                        this.first = job
                        this.started = true
                        value = task.await(this)
                        if (value == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                }
                // Reached only on success, after the value is available either at once or through
                // resume.
                job.cancel(null)
                return value
            }
            else -> {
                // Covers state 29 and any other state outside 0..28. It never suspends, and here
                // `started` is a setting copied in by `create` rather than progress: text is
                // delivered to the receiver only when it is true.
                ResultChecks.throwOnFailure(result)
                if (this.started) {
                    (this.first as TextReceiver).accept(CommonFunctions.wrapText(this.second as String?))
                }
                return outcome
            }
        }
    }

    /**
     * Builds a state-17 block. `first` stays null until `create` stores the input there.
     */
    constructor(continuation: CoroutineContinuation?, action: SingleArgFunction?) : super(2, continuation) {
        this.state = 17
        this.second = action
    }

    /**
     * Puts the value into `second` and leaves `first` null. `create` uses this form for states
     * that later store the input in `first`, and state 9 uses it to build its state-8 handler.
     */
    constructor(value: Any?, continuation: CoroutineContinuation?, kind: Byte) : super(2, continuation) {
        this.state = kind
        this.second = value
    }

    /**
     * Used by `create` to copy both captured values for states without special handling; `started`
     * starts false.
     */
    constructor(first: Any?, second: Any?, continuation: CoroutineContinuation?, kind: Byte) : super(2, continuation) {
        this.state = kind
        this.first = first
        this.second = second
    }

    /**
     * Also copies `started`, which states 5 and 29 read as a setting that decides whether their
     * body runs.
     */
    constructor(started: Boolean, first: Any?, second: Any?, continuation: CoroutineContinuation?, kind: Byte) : super(2, continuation) {
        this.state = kind
        this.started = started
        this.first = first
        this.second = second
    }
}
