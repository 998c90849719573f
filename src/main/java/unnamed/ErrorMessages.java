/*
 * Turns raw provider error strings and load state into user-facing English text. classifyError
 * trims and lowercases an error, tries regex families in a fixed order and returns the text of the
 * first family that matches, together with a flag. parseHttpStatus pulls the three-digit code out
 * of an "http_NNN" token and serves both classifyError and parse. buildLoadMessage separately
 * builds the two notice lines shown while an older or partial list is on screen, the second saying
 * when the provider will be asked again.
 */
package unnamed;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ErrorMessages {
    /**
     * Each pattern is tried with containsMatchIn, so it matches anywhere in the text, and
     * classifyError applies it to trimmed, lowercased input.
     */
    public static final Regex NETWORK_ERROR_PATTERN = new Regex("failed to fetch|networkerror|network request failed|load failed|timeout|timed out|econnrefused|econnreset|enotfound|dns");
    public static final Regex SERVER_ERROR_PATTERN = new Regex("internal_error|bad gateway|service unavailable|^http[ _][45]\\d\\d(?![A-Za-z0-9_])|(?<![A-Za-z0-9_])5\\d\\d(?![A-Za-z0-9_])");
    public static final Regex AUTH_ERROR_PATTERN = new Regex("invalid_signature|unauthorized|forbidden|invalid_payload|stale");
    public static final Regex TOKEN_ERROR_PATTERN = new Regex("invalid_mac|no_token");
    public static final Regex PARSE_ERROR_PATTERN = new Regex("bad_json|unexpected_shape|unparseable_link|no_link");
    public static final Regex UNKNOWN_SOURCE_PATTERN = new Regex("unknown_source_type");
    public static final Regex PROVIDER_TIMEOUT_PATTERN = new Regex("provider_timeout");
    public static final Regex PROVIDER_TOO_LARGE_PATTERN = new Regex("provider_too_large");
    public static final Regex PROVIDER_CUT_PATTERN = new Regex("provider_cut");
    public static final Regex PROVIDER_EMPTY_PATTERN = new Regex("provider_empty_list");
    public static final Regex PROVIDER_SHRANK_PATTERN = new Regex("provider_list_shrank");
    public static final Regex UNKNOWN_HOST_PATTERN = new Regex("provider_unknown_host");
    /**
     * Also catches JSON parser messages, such as "unexpected end of json" or ".map is not a
     * function", as an answer that is not a list.
     */
    public static final Regex NOT_A_LIST_PATTERN = new Regex("provider_not_a_playlist|provider_not_a_list|syntaxerror|in json|is not valid json|json\\.parse|unexpected end of json|\\.map is not a function");
    /**
     * Captures the first three digits after "http_": "http_404" gives 404, and "http_4041" also
     * gives 404.
     */
    public static final Regex HTTP_STATUS_PATTERN = new Regex("http_(\\d{3})");
    /** Any error code of the provider that classifyError names (the provider_ codes). */
    public static final TextPattern PATTERN = new TextPattern("provider_[a-z_]+");
    /**
     * Anchored and case-sensitive; classifyError applies it to the trimmed source address without
     * lowercasing it.
     */
    public static final Regex HTTPS_PATTERN = new Regex("^https://");

    /**
     * Returns null for null info; otherwise the first line depends on info.kind and the second on
     * whether a retry time is set.
     */
    public static NoticeLines buildLoadMessage(LoadFallback info, long currentTime) {
        String message;
        String defaultShot;
        if (info == null) {
            return null;
        }
        int ordinal = info.kind.ordinal();
        // Kind ordinal 0 is the no-answer case and ordinal 1 the cut-short case; any other ordinal
        // reports unreachable through Logger3 and returns null.
        if (ordinal == 0) {
            long lastSuccessfulLoadTime = info.loadedAt;
            // A load time of zero or less gives no usable moment, so the wording falls back to "an
            // earlier load" without a time.
            if (lastSuccessfulLoadTime > 0) {
                Map map = Collections.singletonMap("when", ShapeUtils.formatRelative(lastSuccessfulLoadTime, currentTime));
                defaultShot = PluralRules.formatPattern("The provider did not answer. The list shown was loaded {when}.", map);
            } else {
                defaultShot = PluralRules.formatPattern("The provider did not answer. The list shown is from an earlier load.", null);
            }
        } else {
            if (ordinal != 1) {
                Logger3.unreachable();
                return null;
            }
            defaultShot = PluralRules.formatPattern("The provider stopped part-way, so this list is incomplete.", null);
        }
        Number nextRetryTime = info.nextRetryAt;
        if (nextRetryTime != null) {
            // Whole minutes until the retry, rounded up: a retry 90 000 ms away gives ceil(1.5) =
            // 2, and one 30 000 ms away gives 1.
            long minutes = (long) Math.ceil((nextRetryTime.longValue() - currentTime) / 60000.0d);
            // A retry that is due now or already past rounds to 0 or below and is worded as
            // happening now.
            if (minutes >= 1) {
                Long valueOf = Long.valueOf(minutes);
                message = PluralRules.formatPlural(valueOf, "It will be asked again by itself in {n} minute.", "It will be asked again by itself in {n} minutes.", null);
            } else {
                message = PluralRules.formatPattern("Asking the provider again…", null);
            }
        } else {
            // With no retry scheduled the second line is null.
            message = null;
        }
        return new NoticeLines(defaultShot, message);
    }

    /**
     * The flag is false only for the unknown-kind, too-large, MAC, refused-credentials and 404
     * cases.
     */
    public static ErrorDescription classifyError(String rawError, String sourceUrl) {
        Integer statusCode;
        // Null becomes the empty string, which the blank check below turns into a null result.
        String str = rawError == null ? "" : rawError;
        String e = StringUtils.trim(str).toString().toLowerCase(Locale.ROOT);
        // Parsed from the lowercased text, so "HTTP_503" in the raw error still yields 503; the
        // status is consulted only after every named code has been ruled out.
        statusCode = parseHttpStatus(e);
        if (e.length() == 0) {
            return null;
        }
        // Order matters: the specific provider codes come before the network rule, since
        // "provider_timeout" contains "timeout" and would otherwise be reported as an unreachable
        // address.
        if (UNKNOWN_SOURCE_PATTERN.containsMatchIn(e)) {
            return new ErrorDescription(PluralRules.formatPattern("This playlist is of a kind this app does not know how to open. That is a fault here, not with the address.", null), false);
        }
        if (PROVIDER_TIMEOUT_PATTERN.containsMatchIn(e)) {
            return new ErrorDescription(PluralRules.formatPattern("The provider accepted the connection and then did not answer. That is usually the provider being busy rather than anything here — try again in a moment.", null), true);
        }
        if (PROVIDER_TOO_LARGE_PATTERN.containsMatchIn(e)) {
            return new ErrorDescription(PluralRules.formatPattern("This provider’s list is larger than this television can hold. Ask them for a smaller one, or use a playlist with fewer categories in it.", null), false);
        }
        if (TOKEN_ERROR_PATTERN.containsMatchIn(e)) {
            return new ErrorDescription(PluralRules.formatPattern("This portal did not accept the television’s MAC address. Providers register it, so it usually has to be given to them before it will work.", null), false);
        }
        if (PARSE_ERROR_PATTERN.containsMatchIn(e)) {
            return new ErrorDescription(PluralRules.formatPattern("This portal answered with something the app could not read. It may not be a Stalker portal, or it may be down.", null), true);
        }
        if (PROVIDER_CUT_PATTERN.containsMatchIn(e)) {
            return new ErrorDescription(PluralRules.formatPattern("The provider started sending the list and stopped part-way. That is usually the provider or the line being busy — try again in a moment.", null), true);
        }
        if (PROVIDER_EMPTY_PATTERN.containsMatchIn(e)) {
            return new ErrorDescription(PluralRules.formatPattern("The provider answered with an empty list. That is usually its server restarting, or a subscription that has run out — try again in a moment.", null), true);
        }
        if (PROVIDER_SHRANK_PATTERN.containsMatchIn(e)) {
            return new ErrorDescription(PluralRules.formatPattern("The provider answered with far fewer channels than last time, so the list you had is kept. Try again in a moment.", null), true);
        }
        if (NOT_A_LIST_PATTERN.containsMatchIn(e)) {
            return new ErrorDescription(PluralRules.formatPattern("The provider answered, but not with a list this app can read. Check the address, then try again.", null), true);
        }
        if (statusCode != null) {
            // 511 is grouped with 401 and 403 as a refusal of credentials.
            if (statusCode.intValue() == 401 || statusCode.intValue() == 403 || statusCode.intValue() == 511) {
                return new ErrorDescription(PluralRules.formatPattern("The provider refused these credentials. Check the username and password, and that the subscription has not run out.", null), false);
            }
            if (statusCode.intValue() == 404) {
                return new ErrorDescription(PluralRules.formatPattern("There is nothing at that address. Check it against what the provider sent, character for character.", null), false);
            }
            // Any code from 500 up, such as "http_503", is a server error; the remaining codes,
            // such as 429 or even 200, fall through to the generic refusal below.
            if (statusCode.intValue() >= 500) {
                return new ErrorDescription(PluralRules.formatPattern("The provider’s server answered with an error. Nothing is wrong with this television or its network — try again in a moment.", null), true);
            }
            return new ErrorDescription(PluralRules.formatPattern("The provider’s server refused the request. Check the address, then try again.", null), true);
        }
        if (UNKNOWN_HOST_PATTERN.containsMatchIn(e)) {
            return new ErrorDescription(PluralRules.formatPattern("The name in that address could not be found. Check it against what the provider sent, character for character, and that the television is online.", null), true);
        }
        if (NETWORK_ERROR_PATTERN.containsMatchIn(e)) {
            String e2 = StringUtils.trim(sourceUrl == null ? "" : sourceUrl).toString();
            if (HTTPS_PATTERN.containsMatchIn(e2)) {
                return new ErrorDescription(PluralRules.formatPattern("Nothing answered at that address, over https or over http. Check the address and the network connection, then try again.", null), true);
            }
            return new ErrorDescription(PluralRules.formatPattern("That address could not be reached. Check the television’s network connection, and that the address is right.", null), true);
        }
        // Text that no rule recognises, such as "disk full", yields null.
        return null;
    }

    /**
     * Null is read as empty text and yields null, as does text without an "http_NNN" token; only
     * the first token counts, so "http_404 after http_500" gives 404.
     */
    public static Integer parseHttpStatus(String str) {
        if (str == null) {
            str = "";
        }
        MatchResult match = HTTP_STATUS_PATTERN.find(str, 0);
        if (match == null) {
            return null;
        }
        String code = (String) ((List) match.getGroupValues()).get(1);
        if (code != null) {
            return Integer.valueOf(Integer.parseInt(code));
        }
        return null;
    }

    /** The HTTP status pattern as the detail screen reads it ("http_404" gives 404). */
    public static final ErrorPattern pattern = new ErrorPattern(HTTP_STATUS_PATTERN);

    /** The HTTP status named in an error code, or null (parseHttpStatus). */
    public static Integer statusCode(String error) {
        return parseHttpStatus(error);
    }

    /**
     * The error as the UI shows it: classifyError's text, with the HTTP status the code names;
     * null when the error is blank or unrecognised.
     */
    public static FailureInfo parse(String error, String sourceUrl) {
        ErrorDescription description = classifyError(error, sourceUrl);
        if (description == null) {
            return null;
        }
        // The first and last FailureInfo fields are always null and false on this path.
        return new FailureInfo(null, description.text, parseHttpStatus(error), false);
    }
}
