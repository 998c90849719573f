package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * The language grid's content: a cell per language of LanguageCatalog; a press holds its code in
 * selected and has the settings model switch to it and store it.
 */
public final class SampleRequest implements SuspendFunction {
    public final FocusRequester focusRequester;
    public final Navigator2 navigator;
    public final MutableState selected;
    public final byte kind;

    public SampleRequest(FocusRequester focusRequester, Navigator2 navigator, MutableState selected, byte kind) {
        this.focusRequester = focusRequester;
        this.navigator = navigator;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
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
