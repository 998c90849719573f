package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Kind 11, the language grid's content: a cell per language of LanguageCatalog; a press holds its
 * code in selected and has the settings model switch to it and store it. Kind 1, one frame of a
 * SessionHost's running session (Compose's Animatable.runAnimation frame block): the owner follows
 * the frame, and a value out of the owner's bounds is clamped, ends the session and raises the flag.
 */
public final class SampleRequest implements SuspendFunction {
    public final FocusRequester focusRequester;
    public final Navigator2 navigator;
    public final MutableState selected;
    public final byte kind;
    public final SessionHost host;
    public final PlayerState3 session;
    public final ReachedFlag bound;

    public SampleRequest(FocusRequester focusRequester, Navigator2 navigator, MutableState selected, byte kind) {
        this.focusRequester = focusRequester;
        this.navigator = navigator;
        this.selected = selected;
        this.kind = kind;
        this.host = null;
        this.session = null;
        this.bound = null;
    }

    public SampleRequest(SessionHost host, PlayerState3 session, ReachedFlag bound, byte kind) {
        this.focusRequester = null;
        this.navigator = null;
        this.selected = null;
        this.kind = kind;
        this.host = host;
        this.session = session;
        this.bound = bound;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 1) {
            host.follow(session);
            Object value = session.getPhase();
            Object clamped = host.getClamp().invoke(value);
            if (!java.util.Objects.equals(clamped, value)) {
                host.getCurrent().getStateFlow().setValue(clamped);
                session.setPhase(clamped);
                session.setPaused(false);
                bound.reached = true;
            }
            return Unit.INSTANCE;
        }
        java.util.List<kotlin.Pair<String, String>> languages = new java.util.ArrayList<>();
        for (SupportedLanguage language : LanguageCatalog.INSTANCE.getLanguages()) {
            if (language.isAvailable()) {
                languages.add(new kotlin.Pair<>(language.tag, language.getName()));
            }
        }
        SettingsPanes.languageCells((LazyGridScope) scope, languages, selected, code -> {
            navigator.chooseLanguage(code);
            return Unit.INSTANCE;
        }, null);
        return Unit.INSTANCE;
    }
}
