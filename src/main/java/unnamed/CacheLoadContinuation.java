package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.serialization.KSerializer;

/**
 * Runs one of four suspend bodies, chosen by caseIndex. Case 0 loads and decodes a stored setting,
 * case 1 writes a string to a storage key, case 2 seeds the search query, and case 3 requests
 * focus on a non-empty list. n builds a fresh copy bound to a new continuation. h calls n and then
 * runs r with Unit.
 */
public final class CacheLoadContinuation extends zv4 implements dk1 {
    public final byte caseIndex;
    public final Object extra;
    public final Object input;
    public Object target;

    public CacheLoadContinuation(SettingsRepository repository, String key, KSerializer deserializer, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = (byte) 0;
        this.target = repository;
        this.input = key;
        this.extra = deserializer;
    }

    /**
     * Only cases 1 and 3 are built through this constructor; target stays unset until n stores the
     * receiver in it.
     */
    public CacheLoadContinuation(Object first, Object second, Continuation continuation, byte caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.input = first;
        this.extra = second;
    }

    public CacheLoadContinuation(String text, SearchViewModel searchViewModel, State bannerStateFlow, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = (byte) 2;
        this.input = text;
        this.target = searchViewModel;
        this.extra = bannerStateFlow;
    }

    @Override
    public final Continuation n(Continuation continuation, Object receiver) {
        byte index = this.caseIndex;
        Object extraValue = this.extra;
        Object inputValue = this.input;
        switch (index) {
            case 0:
                return new CacheLoadContinuation((SettingsRepository) this.target, (String) inputValue, (KSerializer) extraValue, continuation);
            case 1:
                CacheLoadContinuation cacheLoadContinuation = new CacheLoadContinuation((String) inputValue, (StorageKey) extraValue, continuation, (byte) 1);
                cacheLoadContinuation.target = receiver;
                return cacheLoadContinuation;
            case 2:
                return new CacheLoadContinuation((String) inputValue, (SearchViewModel) this.target, (State) extraValue, continuation);
            default:
                CacheLoadContinuation cacheLoadContinuation2 = new CacheLoadContinuation((ItemList) inputValue, (FocusRequester) extraValue, continuation, (byte) 3);
                cacheLoadContinuation2.target = receiver;
                return cacheLoadContinuation2;
        }
    }

    @Override
    public final Object h(Object receiver, Object continuation) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                return ((CacheLoadContinuation) n((Continuation) continuation, (ValueProvider) receiver)).r(unit);
            case 1:
                return ((CacheLoadContinuation) n((Continuation) continuation, (PreferenceEditor) receiver)).r(unit);
            case 2:
                return ((CacheLoadContinuation) n((Continuation) continuation, (ValueProvider) receiver)).r(unit);
            default:
                return ((CacheLoadContinuation) n((Continuation) continuation, (ValueProvider) receiver)).r(unit);
        }
    }

    @Override
    public final Object r(Object state) {
        int i = this.caseIndex;
        Object extraValue = this.extra;
        Object inputValue = this.input;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Rethrows when the resumed state is a failed Result, so a failure never reaches
                // the read below.
                ResultKt.throwOnFailure(state);
                SettingsRepository repository = (SettingsRepository) this.target;
                String stored = repository.preferences.getString((String) inputValue);
                Object decoded = null;
                // A missing key returns null without calling the decoder.
                if (stored != null) {
                    try {
                        decoded = repository.serializer.decodeFromString((KSerializer) extraValue, stored);
                    } catch (IllegalArgumentException e) {
                        // a stored value that cannot be decoded is treated as absent
                    }
                }
                return decoded;
            case 1:
                PreferenceEditor preferences = (PreferenceEditor) this.target;
                ResultKt.throwOnFailure(state);
                String value = (String) inputValue;
                StorageKey storageKey = (StorageKey) extraValue;
                // A null value is still passed through, so writeToStorageKey receives null for a
                // missing value.
                if (value == null) {
                    preferences.writeToStorageKey(storageKey, null);
                    return unit;
                }
                preferences.writeToStorageKey(storageKey, value);
                return unit;
            case 2:
                ResultKt.throwOnFailure(state);
                String query = (String) inputValue;
                // Seeds the query only when the incoming text is non-empty and the current query
                // is empty. For example, "news" with a current query of "" calls setQuery("news"),
                // while a current query of "n" leaves it unchanged.
                if (query.length() > 0 && ((SearchUiState) ((State) extraValue).getValue()).query.length() == 0) {
                    ((SearchViewModel) this.target).setQuery(query);
                }
                return unit;
            default:
                ValueProvider valueProvider = (ValueProvider) this.target;
                ResultKt.throwOnFailure(state);
                ItemList items = (ItemList) inputValue;
                // An empty list skips the focus request.
                if (items.getItemCount() > 0) {
                    try {
                        ((FocusRequester) extraValue).requestFocus();
                    } catch (Throwable th) {
                        // focus requests may fail while the list is not attached yet
                    }
                }
                return unit;
        }
    }
}
