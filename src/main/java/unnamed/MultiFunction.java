package unnamed;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * The maskers CrashReporter applies to exception messages, by kind: 14 keeps a credential's name and
 * hides its value, 15 hides a host name unless it reads as a package name, 16 hides a long token
 * that contains a digit or token punctuation (plain long words and identifiers stay).
 */
public final class MultiFunction implements Function1 {
    public final byte kind;

    public MultiFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        MatchResult match = (MatchResult) arg;
        String text = match.getValue();
        switch (this.kind) {
            case 14:
                return match.getGroupValues().get(1) + "=<redacted>";
            case 15: {
                int dot = text.indexOf('.');
                String first = (dot < 0 ? text : text.substring(0, dot)).toLowerCase(Locale.ROOT);
                return CrashReporter.PACKAGE_PREFIXES.contains(first) ? text : "<host>";
            }
            case 16:
                for (int i = 0; i < text.length(); i++) {
                    char c = text.charAt(i);
                    if (Character.isDigit(c) || c == '+' || c == '/' || c == '=') {
                        return "<token>";
                    }
                }
                return text;
            default:
                throw new IllegalStateException("MultiFunction kind " + this.kind);
        }
    }
}
