/*
 * Adapts bound method references on several receivers into zero-argument suppliers whose get()
 * runs one action chosen by the byte opcode. Each constructor passes the superclass a receiver,
 * owner class, method name and JVM signature, and stores the opcode; get() switches on that opcode
 * alone and casts the stored receiver to the type that branch expects. Branches cover playback
 * controls, settings-screen device flows, update install, cancel and store links, closing an
 * AutoCloseable, and reloading episodes. Shared mutable state lives in the receivers' state flows
 * and in the update installer's install job, which the install and cancel branches both read and
 * write.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActionFunction extends ReflectiveFunctionReference implements ValueSupplier3 {
    /**
     * Branch selector for get(); it must fit the receiver type given to the constructor, or the
     * cast in get() throws ClassCastException.
     */
    public final byte opcode;

    /**
     * The reported name follows the opcode: 6 gives stopTyping, 10 stopAdding, 7 and 9
     * startAdding, and any other value leaveTyping. The name and signature only describe the
     * reference; what get() runs depends on the opcode.
     */
    public ActionFunction(Navigator2 receiver , byte navigationType) {
        super(0 , receiver , Navigator2.class ,
                (navigationType == 6) ? "stopTyping" : (navigationType == 10) ? "stopAdding" : (navigationType == 7) ? "startAdding" : (navigationType == 9) ? "startAdding" : "leaveTyping",
                (navigationType == 6) ? "stopTyping()V" : (navigationType == 10) ? "stopAdding()V" : (navigationType == 7) ? "startAdding()V" : (navigationType == 9) ? "startAdding()V" : "leaveTyping()V",
                0);
        opcode = navigationType;
    }

    /**
     * Describes a reference to now() with a long return signature; get() answers opcodes 11 to 13
     * with the current time in milliseconds.
     */
    public ActionFunction(Database2 clock , byte type) {
        super(0 , clock , Database2.class , "now" , "now()J" , 0);
        opcode = type;
    }

    /**
     * Passes every reference field straight through, for receivers the typed constructors do not
     * cover.
     */
    public ActionFunction(int arity , Object boundReceiver , Class owner , String name , String signature , int flags , byte type) {
        super(arity , boundReceiver , owner , name , signature , flags);
        opcode = type;
    }

    /**
     * Opcode 15 names cancelInstall, 16 openInstallSettings, and any other value installUpdate.
     */
    public ActionFunction(UpdateActions actions , byte type) {
        super(0 , actions , UpdateActions.class ,
                (type == 15) ? "cancelInstall" : (type == 16) ? "openInstallSettings" : "installUpdate",
                (type == 15) ? "cancelInstall()V" : (type == 16) ? "openInstallSettings()V" : "installUpdate()V",
                0);
        opcode = type;
    }

    /**
     * Opcode 21 binds to EpisodesViewModel's retryEpisodes; every other opcode binds to
     * Navigator2's stopAdding.
     */
    public ActionFunction(Object target , byte type) {
        super(0 , target , (type == 21) ? EpisodesViewModel.class : Navigator2.class ,
                (type == 21) ? "retryEpisodes" : "stopAdding",
                (type == 21) ? "retryEpisodes()V" : "stopAdding()V",
                0);
        opcode = type;
    }

    /** Closes the receiver of a bound close() reference (opcodes 18 and 19). */
    private static void close(AutoCloseable target) {
        // Runtime exceptions pass through unchanged; checked exceptions from close() are wrapped
        // in IllegalStateException because get() cannot declare them.
        try {
            target.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final Object get() {
        byte opCode = opcode;
        Unit unit = Unit.INSTANCE;
        Object thisNode = receiver;
            // Any opcode without a case, including 21 and negative values, falls to default, which
            // treats the receiver as an EpisodesViewModel. Action branches return Unit; only 11 to
            // 13 return a value.
            switch (opCode) {
                case 0: {
                    PlaybackViewModel vm = (PlaybackViewModel) thisNode;
                    vm.pausePlayback();
                    return unit;
                }
                case 1: {
                    PlaybackViewModel vm = (PlaybackViewModel) thisNode;
                    vm.playNext();
                    return unit;
                }
                // Replays the player's current episode; with no player or nothing current, nothing
                // happens.
                case 2: {
                    PlaybackViewModel vm = (PlaybackViewModel) thisNode;
                    PlayerSlot player = vm.player;
                    if (player != null) {
                        Episode episode = player.current;
                        if (episode != null) {
                            vm.playEpisode(episode);
                        }
                    }
                    return unit;
                }
                case 3: {
                    PlaybackViewModel vm = (PlaybackViewModel) thisNode;
                    vm.playNext();
                    return unit;
                }
                case 4: {
                    PlaybackViewModel vm = (PlaybackViewModel) thisNode;
                    vm.refreshState();
                    return unit;
                }
                // The failure is read before stopTyping runs, so the check sees the state as it
                // was when the action fired; only a REFUSAL failure then goes on to startAdding.
                case 5: {
                    Navigator2 nav = (Navigator2) thisNode;
                    MutableStateFlow flow = nav.state;
                    SettingsScreenState state = (SettingsScreenState) flow.getValue();
                    DeviceFailure error = state.failure;
                    nav.stopTyping();
                    if (error == DeviceFailure.REFUSAL) {
                        nav.startAdding();
                    }
                    return unit;
                }
                case 6: {
                    Navigator2 nav = (Navigator2) thisNode;
                    nav.stopTyping();
                    return unit;
                }
                case 7: {
                    Navigator2 nav = (Navigator2) thisNode;
                    nav.startAdding();
                    return unit;
                }
                case 8: {
                    Navigator2 nav = (Navigator2) thisNode;
                    nav.stopAdding();
                    return unit;
                }
                case 9: {
                    Navigator2 nav = (Navigator2) thisNode;
                    nav.startAdding();
                    return unit;
                }
                case 10: {
                    Navigator2 nav = (Navigator2) thisNode;
                    nav.stopAdding();
                    return unit;
                }
                case 11: {
                    // Returns wall-clock milliseconds boxed as a Long, matching the now()
                    // reference's long result.
                    return (long) (System.currentTimeMillis());
                }
                case 12: {
                    return (long) (System.currentTimeMillis() );
                }
                case 13: {
                    return (long) (System.currentTimeMillis());
                }
                // Walks container, update checker and its info flow to the pending install
                // request; a missing link anywhere makes this a no-op that still returns Unit.
                case 14: {
                    UpdateActions site = (UpdateActions) thisNode;
                    AppContainer container = ((UpdateActionsImpl) site).container;
                    UpdateChecker na = (UpdateChecker) container.getUpdateChecker().getValue();
                    UpdateState info = (UpdateState) na.getInfoFlow().getValue();
                    if (info != null) {
                        InstallRequest assetInfo = info.request;
                        if (assetInfo != null) {
                            UpdateInstaller updater = container.updateInstaller();
                            if (updater != null) {
                                Job installListener = updater.installListener;
                                // A new install starts only when no install job exists or the last
                                // one is no longer active, so repeated calls do not launch
                                // parallel installs.
                                if (installListener == null || !installListener.isActive()) {
                                    // Any earlier installer session is abandoned before the
                                    // permission check.
                                    updater.abandonSession2();
                                    boolean canInstall = false;
                                    try {
                                        // A SecurityException counts as not allowed, leaving
                                        // canInstall false.
                                        canInstall = updater.context.getPackageManager().canRequestPackageInstalls();
                                    } catch (SecurityException ignored) {
                                    }
                                    MutableValueFlow stateFlow = updater.stateFlow;
                                    if (!canInstall) {
                                        // The permission-required state carries whether
                                        // getUnknownSourcesIntent() returned an intent.
                                        boolean canOpenSettings = updater.getUnknownSourcesIntent() != null;
                                        InstallPermissionRequired needed = new InstallPermissionRequired(canOpenSettings);
                                        stateFlow.updateState(null, needed);
                                    } else {
                                        // State moves to in-progress before the coroutine is
                                        // launched, and the returned job is kept in
                                        // installListener so the guard above and opcode 15 can see
                                        // it.
                                        InstallInProgress permission = new InstallInProgress(null);
                                        stateFlow.updateState(null, permission);
                                        CoroutineScope scope = updater.scope;
                                        IoDispatcher dispatcher = DispatcherHolder.io;
                                        updater.installListener = ComposableHelpersKt.startCoroutineDefault(scope, EmptyCoroutineContext.INSTANCE, null,
                                                new SuspendTask(updater, assetInfo, null, (byte) 12), 2);
                                    }
                                }
                            }
                        }
                    }
                    return unit;
                }
                case 15: {
                    UpdateActions site = (UpdateActions) thisNode;
                    UpdateInstaller updater = ((UpdateActionsImpl) site).container.updateInstaller();
                    if (updater != null) {
                        Job installListener = updater.installListener;
                        // The install job is cancelled and cleared first so opcode 14's guard
                        // allows a new install later; then the session is abandoned, a FetchAction
                        // coroutine starts and the state resets to idle.
                        if (installListener != null) {
                            installListener.cancel(null);
                        }
                        updater.installListener = null;
                        updater.abandonSession2();
                        CoroutineScope scope = updater.scope;
                        IoDispatcher dispatcher = DispatcherHolder.io;
                        FetchAction action = new FetchAction(updater, null, (byte) 5);
                        ComposableHelpersKt.startCoroutineDefault(scope, EmptyCoroutineContext.INSTANCE, null, action, 2);
                        MutableValueFlow stateFlow = updater.stateFlow;
                        stateFlow.updateState(null, UpdateIdle.INSTANCE);
                    }
                    return unit;
                }
                case 16: {
                    UpdateActions site = (UpdateActions) thisNode;
                    UpdateInstaller updater = ((UpdateActionsImpl) site).container.updateInstaller();
                    if (updater != null) {
                        // Does nothing without a settings intent; a missing activity or a
                        // SecurityException is swallowed, so the call simply has no effect.
                        Intent intent = updater.getUnknownSourcesIntent();
                        if (intent != null) {
                            try {
                                updater.context.startActivity(intent.addFlags(268435456));
                            } catch (ActivityNotFoundException ignored) {
                            } catch (SecurityException ignored) {
                            }
                        }
                    }
                    return unit;
                }
                case 17: {
                    UpdateActions site = (UpdateActions) thisNode;
                    AppContainer c = ((UpdateActionsImpl) site).container;
                    Context context = c.app;
                    String packageName = context.getPackageName();
                    packageName.getClass();
                    try {
                        // Opens the app's own store listing by package name, pinned to the
                        // com.android.vending package; a missing activity or a refused launch is
                        // swallowed.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
                        intent.setPackage("com.android.vending");
                        intent.addFlags(268435456);
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    } catch (SecurityException ignored) {
                    }
                    return unit;
                }
                case 18: {
                    AutoCloseable st = (AutoCloseable) thisNode;
                    close(st);
                    return unit;
                }
                case 19: {
                    AutoCloseable st = (AutoCloseable) thisNode;
                    close(st);
                    return unit;
                }
                case 20: {
                    // Reads the current item from state (getClass() makes a null item throw
                    // NullPointerException), normalizes its title with ArrayUtils.normalize and
                    // starts an EpisodeLoadTask coroutine with that text.
                    EpisodesViewModel vm = (EpisodesViewModel) thisNode;
                    MutableStateFlow stateFlow = vm.state;
                    VodItem item = ((EpisodesState) stateFlow.getValue()).item;
                    item.getClass();
                    String then = ArrayUtils.normalize(null , null, item.title);
                    ComposableHelpersKt.startCoroutineDefault(vm.scope, null, null, new EpisodeLoadTask(vm, then, null, (byte) 5), 3);
                    return unit;
                }
                default:
                    EpisodesViewModel vm = (EpisodesViewModel) thisNode;
                    MutableStateFlow flow = vm.state;
                    // Skips everything while a load is running. Otherwise the compareAndSet loop
                    // rereads the state and retries until its copy replaces exactly the value it
                    // was based on, so concurrent updates are not lost, and only then calls
                    // loadEpisodes().
                    if (!((EpisodesState) flow.getValue()).isLoading) {
                        Object value;
                        while (!flow.compareAndSet(value = flow.getValue(), EpisodesState.copy((EpisodesState) value, null, null, false, null, null, false, null, null, null, null, 7679))) {
                            // retry until the state update succeeds
                        }
                        vm.loadEpisodes();
                    }
                    return unit;
            }
        }
    }
