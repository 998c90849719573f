/*
 * Implements nine coroutine bodies in one class, selected by the kind byte. invoke calls create
 * for a fresh instance and runs its invokeSuspend with Unit; create carries the receiver and
 * argument over for the same kind, and for kinds 2, 3 and 5 it takes the receiver from invoke's
 * first argument. The bodies push Compose state into holders, start a chained job in a shared
 * slot, map a presentation, commit focus, run a blocking callable that reacts to job cancellation,
 * load a JSON translation asset, clear a profile's state, and AES-GCM-encrypt a string to Base64.
 * Any throwable is rethrown unchanged.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.ResultKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonPrimitive;

import kotlin.coroutines.Continuation;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.ProviderException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;

import sun.misc.Unsafe;

public final class SuspendTaskLambda extends CompletionFirstBase implements BinaryCallable {
    /**
     * Picks the branch in invoke, create and invokeSuspend, and create passes the same value to
     * each instance it builds.
     */
    public final byte kind;
    /**
     * Not final, because create assigns it after construction for kinds 2, 3 and 5.
     */
    public Object receiver;
    public final Object argument;

    /**
     * create uses this constructor for kinds 2 and 5, then sets receiver from invoke's first
     * argument.
     */
    public SuspendTaskLambda(Object obj, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.argument = obj;
    }

    public SuspendTaskLambda(Object obj, Object other, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.receiver = obj;
        this.argument = other;
    }

    /**
     * This constructor always produces kind 3, whose argument is the mapper applied to the
     * presentation.
     */
    public SuspendTaskLambda(Continuation continuation, ValueMapper mapper) {
        super(2, continuation);
        this.kind = (byte) 3;
        this.argument = mapper;
    }

    @Override
    public final Object invoke(Object first, Object continuation) {
        Unit unit = VoidValue.INSTANCE;
        switch (this.kind) {
            case 0:
                ((SuspendTaskLambda) create((Continuation) continuation, (CoroutineScope) first)).invokeSuspend(unit);
                return unit;
            case 1:
                ((SuspendTaskLambda) create((Continuation) continuation, (CoroutineScope) first)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((SuspendTaskLambda) create((Continuation) continuation, (CoroutineScope) first)).invokeSuspend(unit);
            case 3:
                // Kind 3 is the only branch that casts the first argument to PresentationProvider
                // instead of CoroutineScope.
                return ((SuspendTaskLambda) create((Continuation) continuation, (PresentationProvider) first)).invokeSuspend(unit);
            case 4:
                ((SuspendTaskLambda) create((Continuation) continuation, (CoroutineScope) first)).invokeSuspend(unit);
                return unit;
            case 5:
                return ((SuspendTaskLambda) create((Continuation) continuation, (CoroutineScope) first)).invokeSuspend(unit);
            case 6:
                return ((SuspendTaskLambda) create((Continuation) continuation, (CoroutineScope) first)).invokeSuspend(unit);
            case 7:
                ((SuspendTaskLambda) create((Continuation) continuation, (CoroutineScope) first)).invokeSuspend(unit);
                return unit;
            default:
                return ((SuspendTaskLambda) create((Continuation) continuation, (CoroutineScope) first)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        Object argument = this.argument;
        switch (this.kind) {
            case 0:
                return new SuspendTaskLambda((LiveModeHolder) this.receiver, (MutableState) argument, continuation, (byte) 0);
            case 1:
                return new SuspendTaskLambda((BrowseViewModel) this.receiver, (State) argument, continuation, (byte) 1);
            case 2: {
                SuspendTaskLambda lambda = new SuspendTaskLambda((SerialJobRunner) argument, continuation, (byte) 2);
                // Invoke's first argument becomes the receiver: a coroutine scope for kinds 2 and
                // 5, and a presentation provider for kind 3.
                lambda.receiver = obj;
                return lambda;
            }
            case 3: {
                SuspendTaskLambda lambda = new SuspendTaskLambda(continuation, (ValueMapper) argument);
                lambda.receiver = obj;
                return lambda;
            }
            case 4:
                return new SuspendTaskLambda((FocusHolder) this.receiver, (FocusCommitter) argument, continuation, (byte) 4);
            case 5: {
                SuspendTaskLambda lambda = new SuspendTaskLambda((Callable) argument, continuation, (byte) 5);
                lambda.receiver = obj;
                return lambda;
            }
            case 6:
                return new SuspendTaskLambda((LanguageManager) this.receiver, (String) argument, continuation, (byte) 6);
            case 7:
                return new SuspendTaskLambda((RecordingStatus) this.receiver, (ModuleHelper) argument, continuation, (byte) 7);
            default:
                // Any kind not matched above, including 8, becomes a kind 8 instance built from a
                // SettingsRepository receiver and a String argument.
                return new SuspendTaskLambda((SettingsRepository) this.receiver, (String) argument, continuation, (byte) 8);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // This is kind 2's result, and it stays false unless the compare-and-set below stores
            // the new task.
            boolean started = false;
            Unit unit = VoidValue.INSTANCE;
            switch (this.kind) {
                case 0: {
                    // throwOnFailure rethrows when the resumed value is a failed Result, before
                    // the body does any work.
                    ResultKt.throwOnFailure(obj);
                    LiveModeHolder liveModeHolder = (LiveModeHolder) this.receiver;
                    State state = (MutableState) this.argument;
                    ModuleToken token = PlayerBindings.TOKEN;
                    ContentCategory category = ((PlayerUiState) state.getValue()).category;
                    // Sends true to the live sink only when the player's current category is LIVE,
                    // and false otherwise.
                    liveModeHolder.liveSink.update(category == ContentCategory.LIVE);
                    return unit;
                }
                case 1: {
                    ResultKt.throwOnFailure(obj);
                    BrowseViewModel browseViewModel = (BrowseViewModel) this.receiver;
                    State state = (State) this.argument;
                    ModuleToken token = PlayerBindings.TOKEN;
                    Boolean value = (Boolean) state.getValue();
                    // Copies the Compose state's current Boolean into isFirstLoad, with null as
                    // the first argument.
                    browseViewModel.isFirstLoad.updateState(null, value);
                    return unit;
                }
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    SerialJobRunner runner = (SerialJobRunner) this.argument;
                    // getAndSet takes and clears the previous job in one atomic step, so only this
                    // call hands it to the new chained lambda.
                    Job previous = (Job) runner.pending.getAndSet(null);
                    AtomicReference pending = runner.pending;
                    // The new coroutine receives the previous job and the runner through
                    // ChainedTaskLambda.
                    Job task = ComposableHelpersKt.startCoroutineDefault(scope, null, null,
                            new ChainedTaskLambda(previous, runner, null, (byte) 2), 3);
                    // Stores the new task only while the slot is still empty
                    while (true) {
                        if (pending.compareAndSet(null, task)) {
                            started = true;
                        } else if (pending.get() == null) {
                            continue;
                        }
                        return started;
                    }
                }
                case 3: {
                    ResultKt.throwOnFailure(obj);
                    PresentationProvider host = (PresentationProvider) this.receiver;
                    // The presentation is read from the provider when the body runs, not when the
                    // lambda is created.
                    Presentation presentation = ((PresentationProvider) host).getPresentation();
                    return ((ValueMapper) this.argument).apply(presentation);
                }
                case 4:
                    ResultKt.throwOnFailure(obj);
                    // Commits focus only when the focus holder is null; with a non-null receiver
                    // this body does nothing.
                    if ((FocusHolder) this.receiver == null) {
                        FocusCommitter.commitFocus((FocusCommitter) this.argument);
                    }
                    return unit;
                case 5: {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    CoroutineContext context = scope.getCoroutineContext();
                    Callable block = (Callable) this.argument;
                    try {
                        // Lets the InterruptedException handler below compile
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        InterruptState state = new InterruptState();
                        // Registers the interrupt state as a completion handler on the job found
                        // in the coroutine context; requireJob is given the context.
                        state.cancelHandle = JobUtils.onCompletion(JobUtils.requireJob(context), state);
                        while (true) {
                            Unsafe unsafe = UnsafeAccess.UNSAFE;
                            long offset = InterruptState.STATE_OFFSET;
                            // State 0 must survive a compare-and-swap to 0, retrying if another
                            // thread changed it in between. States 2 and 3 go straight to the
                            // block, and any other value goes to invalidState.
                            int current = unsafe.getIntVolatile(state, offset);
                            if (current != 0) {
                                if (current != 2 && current != 3) {
                                    InterruptState.invalidState(current);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(state, offset, current, 0)) {
                                continue;
                            }
                            try {
                                return block.call();
                            } finally {
                                // clearInterrupt runs after block.call, whether the call returns
                                // or throws.
                                state.clearInterrupt();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An InterruptedException from the block becomes a CancellationException,
                        // with the original exception as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                }
                case 6: {
                    ResultKt.throwOnFailure(obj);
                    LanguageManager languageManager = (LanguageManager) this.receiver;
                    String language = (String) this.argument;
                    // Opens the asset named after the language; for example, "de" opens
                    // i18n/de.json.
                    InputStream open = languageManager.app.getAssets().open("i18n/" + language + ".json");
                    Charset charset = Charsets.UTF_8;
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open, charset), 8192);
                    Map map;
                    try {
                        // The whole file must parse as one JSON object, and any value that is not
                        // a JSON primitive makes the cast below throw.
                        Map content = JsonElements.toJsonObject(Json.Default.parseToJsonElement(TextStreamsKt.readText(bufferedReader))).content;
                        // Sized through capacityFor from the entry count. LinkedHashMap keeps the
                        // keys in the file's order.
                        map = new LinkedHashMap<>(MapLookup.capacityFor(content.size()));
                        for (Object item : content.entrySet()) {
                            Map.Entry entry = (Map.Entry) item;
                            // getContent gives the primitive's text without quotes, so numbers and
                            // booleans are stored as strings too.
                            map.put(entry.getKey(), ((JsonPrimitive) entry.getValue()).getContent());
                        }
                    } catch (Throwable e) {
                        // On failure, closeFinally closes the reader with the error attached and
                        // the error is rethrown; on success the reader is closed after the loop.
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(bufferedReader, e);
                        }
                    }
                    bufferedReader.close();
                    return map;
                }
                case 7:
                    ResultKt.throwOnFailure(obj);
                    // Clears the profile's state only when the status is NONE and the container
                    // returns a non-null profile.
                    if (((RecordingStatus) this.receiver) == RecordingStatus.NONE) {
                        ModuleHelper moduleHelper = (ModuleHelper) this.argument;
                        SearchSessionManager profile = ((AppContainer) moduleHelper.second).getProfile();
                        if (profile != null) {
                            profile.clearState();
                        }
                    }
                    return unit;
                default:
                    ResultKt.throwOnFailure(obj);
                    SettingsRepository settingsRepository = (SettingsRepository) this.receiver;
                    String plainText = (String) this.argument;
                    ModuleHelper keyHelper = settingsRepository.cipher;
                    plainText.getClass();
                    try {
                        // Mode 1 is Cipher.ENCRYPT_MODE, and the key comes from the repository's
                        // cipher helper through getOrCreateKey.
                        Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
                        instance.init(1, keyHelper.getOrCreateKey());
                        // No IV is supplied, so init generates one, and it is prepended to the
                        // output so that decryption can recover it.
                        byte[] iv = instance.getIV();
                        iv.getClass();
                        byte[] bytes = plainText.getBytes(Charsets.UTF_8);
                        bytes.getClass();
                        byte[] encrypted = instance.doFinal(bytes);
                        encrypted.getClass();
                        int length = iv.length;
                        int encryptedLength = encrypted.length;
                        // The layout is the IV followed by the ciphertext and tag; for example, a
                        // 12-byte IV, 5 plaintext bytes and a 16-byte tag give 33 bytes.
                        byte[] combined = Arrays.copyOf(iv, length + encryptedLength);
                        System.arraycopy(encrypted, 0, combined, length, encryptedLength);
                        // Flag 2 is Base64.NO_WRAP, so the result contains no line breaks.
                        String encodeToString = Base64.encodeToString(combined, 2);
                        encodeToString.getClass();
                        return encodeToString;
                    } catch (ProviderException e) {
                        throw new KeystoreException("keystore_unavailable", e);
                    } catch (GeneralSecurityException e) {
                        throw new KeystoreException("keystore_unavailable", e);
                    }
            }
        } catch (Throwable thrown) {
            // Any throwable from any body, checked or not, is rethrown as it is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
