/*
 * Turns a provider error into the state a player error screen shows. buildErrorState returns null
 * when there is no error, a Notice for notice errors, and a RetryingStatus while reconnecting.
 * Otherwise it returns a FocusItem built from the category that resolveErrorType picks. That item
 * holds a translated title, a body, an optional hint, and a list of actions in which only the
 * first is marked. Messages written in snake case are treated as keys and mapped to text; other
 * messages are shown as written.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Pair;

public abstract class PlaybackErrorMapper {

    /**
     * Codes in this set classify as TELEVISION; they are checked before the 1000-range rule.
     */
    public static final Set<Integer> UNSUPPORTED_ERROR_CODES = jk.l1(
            new Integer[]{3016, 4032, 6001});

    /**
     * Codes in this set classify as ENTRY.
     */
    public static final Set<Integer> PROVIDER_ERROR_CODES = vf4.F(4000);

    /**
     * Matches lower-case words joined by single underscores, with at least two parts: "pip_failed"
     * matches, but "pip" and "Pip_failed" do not.
     */
    public static final o12 SNAKE_CASE_PATTERN = new o12("^[a-z][a-z0-9]*(?:_[a-z0-9]+)+$");

    // A type already known wins; offline always means network; otherwise the tag and code decide.
    public static ProviderErrorType resolveErrorType(Integer code, String tag, ProviderErrorType knownType, boolean online) {
        if (knownType != null) {
            return knownType;
        }
        if (!online) {
            return ProviderErrorType.NETWORK;
        }
        if (e42.O(tag, "browser_unsupported")) {
            return ProviderErrorType.TELEVISION;
        }
        // With no code, only the tag could have classified the error, so the result is UNKNOWN.
        if (code == null) {
            return ProviderErrorType.UNKNOWN;
        }
        if (UNSUPPORTED_ERROR_CODES.contains(code)) {
            return ProviderErrorType.TELEVISION;
        }
        if (PROVIDER_ERROR_CODES.contains(code)) {
            return ProviderErrorType.ENTRY;
        }
        // floorDiv puts codes 1000 to 1999 into PROVIDER: 1404 gives 1, while -5 gives -1 and
        // stays UNKNOWN.
        if (Math.floorDiv(code.intValue(), 1000) == 1) {
            return ProviderErrorType.PROVIDER;
        }
        return ProviderErrorType.UNKNOWN;
    }

    public static PlaybackErrorState buildErrorState(ProviderError error, String mediaType, boolean hasNextEpisode, boolean hasNextChannel, boolean online) {
        String string;
        String resolved;
        if (error == null) {
            return null;
        }

        boolean isProviderSlow = error.providerSlow;
        String message = error.message;

        // A snake-case key becomes the fixed sentence for "pip_failed" or the classifier's text;
        // other trimmed text is kept as written. A blank message or an unmapped key falls back to
        // the picture-in-picture sentence, and a null or empty message gives "".
        if (error.notice) {
            if (message != null && message.length() != 0) {
                String trimmed = lt4.K0(message).toString();
                if (trimmed.length() != 0) {
                    if (SNAKE_CASE_PATTERN.e(trimmed)) {
                        if (trimmed.equals("pip_failed")) {
                            string = Translations.formatPattern("Picture-in-picture is not available on this device.", null);
                        } else {
                            ErrorDescription mapped = ErrorMessages.classifyError(trimmed, null);
                            string = mapped != null ? mapped.text : null;
                        }
                    } else {
                        string = trimmed;
                    }
                } else {
                    string = null;
                }

                if (string == null) {
                    string = Translations.formatPattern("Picture-in-picture is not available on this device.", null);
                }
            } else {
                string = "";
            }
            return new Notice(string);
        } else if (error.reconnecting) {
            int retryTotal = RetryPolicy.MAX_RETRIES;
            // The attempt number is attempt + 1, clamped to 1..MAX_RETRIES. With a total of 3,
            // attempt 0 gives 1 and attempt 5 gives 3.
            int retryNumber = Math.min(retryTotal, Math.max(1, error.attempt + 1));

            if (isProviderSlow) {
                string = Translations.formatPattern(
                        "Your provider is not answering. Try again in a moment.", null);
            } else {
                string = Translations.formatPattern(
                        "Reconnecting {n} of {total}",
                        ps2.U(new Pair[]{
                                new Pair("n", retryNumber),
                                new Pair("total", retryTotal)
                        })
                );
            }

            return new RetryingStatus(retryNumber, retryTotal, string);
        } else {
            ProviderErrorType resolvedType = resolveErrorType(error.code, error.tag, error.type, online);
            ErrorCopy copy;

            // The branches depend on the declaration order of ProviderErrorType, so reordering
            // that enum changes which copy each type gets.
            switch (resolvedType.ordinal()) {
                case 0:
                    copy = new ErrorCopy(
                            "The stream stopped",
                            "The provider is not answering for this one.",
                            "Nothing is wrong with your connection or this television.",
                            true);
                    break;
                case 1:
                    copy = new ErrorCopy(
                            "This television is offline",
                            "It cannot reach anything until the connection is back.",
                            null,
                            true);
                    break;
                case 2:
                    copy = new ErrorCopy(
                            "This one will not play here",
                            "The stream is in a form this television cannot decode.",
                            "Trying again would reach this screen again.",
                            false);
                    break;
                case 3:
                    copy = new ErrorCopy(
                            "There is no stream here",
                            "Nothing playable could be found at this address.",
                            null,
                            false);
                    break;
                case 4:
                    copy = new ErrorCopy(
                            "The stream stopped",
                            "The player could not say why.",
                            null,
                            true);
                    break;
                default:
                    x11.b();
                    return null;
            }

            // The body is chosen in this order: NETWORK always uses its own copy, then the
            // slow-provider sentence, then the raw message, then the copy's default text.
            if (resolvedType == ProviderErrorType.NETWORK) {
                resolved = Translations.formatPattern((String) copy.message, null);
            } else if (isProviderSlow) {
                resolved = Translations.formatPattern(
                        "Your provider is not answering. Try again in a moment.", null);
            } else if (message != null && message.length() != 0) {
                resolved = message;
            } else {
                resolved = Translations.formatPattern((String) copy.message, null);
            }

            ArrayList actions = new ArrayList<>();

            // Actions are built in this order: retry if the copy allows it, then next episode for
            // series or next channel for live, and Back always last.
            if (copy.retryable) {
                actions.add(new Pair(
                        NavigationAction.RETRY,
                        Translations.formatPattern("Try again", null)));
            }

            if (e42.O(mediaType, "series") && hasNextEpisode) {
                actions.add(new Pair(
                        NavigationAction.NEXT,
                        Translations.formatPattern("Next episode", null)));
            } else if (e42.O(mediaType, "live") && hasNextChannel) {
                actions.add(new Pair(
                        NavigationAction.NEXT,
                        Translations.formatPattern("Next channel", null)));
            }

            actions.add(new Pair(
                    NavigationAction.BACK,
                    Translations.formatPattern("Back", null)));

            String headline = Translations.formatPattern((String) copy.title, null);
            String note = (String) copy.hint;
            if (note != null) {
                note = Translations.formatPattern(note, null);
            }

            // Each action becomes an ErrorAction whose flag is true only at index 0: retry when
            // present, otherwise next, otherwise back.
            ArrayList mapped = new ArrayList<>(jd0.G0(actions, 10));
            int index = 0;
            for (Object item : actions) {
                int currentIndex = index++;
                if (currentIndex < 0) {
                    b8.z0();
                    throw null;
                }
                Pair action = (Pair) item;
                mapped.add(new ErrorAction((NavigationAction) action.getFirst(), (String) action.getSecond(), currentIndex == 0));
            }

            return new FocusItem(resolvedType, headline, resolved, note, mapped);
        }
    }
}
