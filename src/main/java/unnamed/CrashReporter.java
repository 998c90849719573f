package unnamed;

import android.os.Build;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.CharRange;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Builds crash reports whose fields are limited to safe characters and whose exception messages
 * are scrubbed of URLs, credentials, e-mail addresses, hosts and long tokens.
 */
public final class CrashReporter {

    public static final CrashReporter INSTANCE = new CrashReporter();

    public static final LinkedHashSet IDENTIFIER_CHARS = SetUtils.union(SetUtils.union(SetUtils.union(CollectionUtils.toSet(new CharRange('a', 'z')), new CharRange('A', 'Z')), new CharRange('0', '9')), (Iterable) ListUtils.arrayToSet(new Character[]{'_', '$', '.'}));
    public static final LinkedHashSet GENERIC_CHARS = SetUtils.union(IDENTIFIER_CHARS, (Iterable) ListUtils.arrayToSet(new Character[]{'<', '>', '-'}));
    public static final TextPattern URL_PATTERN = new TextPattern("(?i)\\b[a-z][a-z0-9+.-]*://\\S*");
    public static final TextPattern CREDENTIAL_PATTERN = new TextPattern("(?i)\\b(username|password|passwd|pass|pwd|user|login|token|auth|key|secret|mac|sn)=[^&\\s\"',;]*");
    public static final TextPattern EMAIL_PATTERN = new TextPattern("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
    public static final TextPattern IPV4_PATTERN = new TextPattern("\\b\\d{1,3}(?:\\.\\d{1,3}){3}(?::\\d{1,5})?\\b");
    public static final TextPattern IPV6_PATTERN = new TextPattern("\\[?\\b(?:[0-9a-fA-F]{1,4}:){2,7}[0-9a-fA-F]{1,4}\\b]?(?::\\d{1,5})?");
    public static final TextPattern DOMAIN_PATTERN = new TextPattern("(?<![\\w.$-])(?:[a-z0-9](?:[a-z0-9-]{0,61}[a-z0-9])?\\.)+[a-z]{2,24}(?::\\d{1,5})?(?:/\\S*)?(?![\\w(.$])");
    public static final TextPattern TOKEN_PATTERN = new TextPattern("[A-Za-z0-9_+/=-]{24,}");
    public static final TextPattern CONTROL_CHARS_PATTERN = new TextPattern("[\\u0000-\\u001f\\u007f]+");
    /** The characters a frame's "Class.method" may keep; others become '?'. */
    public static final LinkedHashSet allowedChars = GENERIC_CHARS;
    public static final Set PACKAGE_PREFIXES = ListUtils.arrayToSet(new String[]{"java", "javax", "jdk", "sun", "android", "androidx", "kotlin", "kotlinx", "dalvik", "libcore", "com", "org", "net", "io", "app", "okhttp3", "okio", "coil3", "junit"});

    public static CrashReport buildReport(Throwable throwable, String str, CrashMetadata crashReportMetadata, long j) throws IOException {
        String cleanedMessage;
        crashReportMetadata.getClass();
        StringBuilder sb = new StringBuilder();

        int i2 = 0;
        while (i2 < 8) {
            char charAt = "1.0.1105".charAt(i2);
            if (Character.isLetterOrDigit(charAt) || StringUtils.containsChar("._+-", charAt)) {
                sb.append(charAt);
            }
            i2++;
        }

        String version = StringUtils.take(sb.toString(), 32);
        String str2 = crashReportMetadata.channel;
        String str3 = null;
        if (str2 != null) {
            StringBuilder sb2 = new StringBuilder();
            int length = str2.length();
            int i3 = 0;
            while (i3 < length) {
                char charAt2 = str2.charAt(i3);
                if (Character.isLetterOrDigit(charAt2) || StringUtils.containsChar(" ._-", charAt2)) {
                    sb2.append(charAt2);
                }
                i3++;
            }

            String cleanedChannel = StringUtils.take(sb2.toString(), 32);
            if (cleanedChannel.length() != 0) {
                str3 = cleanedChannel;
            }
        }
        String model = Build.MODEL;
        String str4 = null;
        if (model != null) {
            StringBuilder sb3 = new StringBuilder();
            int length2 = model.length();
            int i4 = 0;
            while (i4 < length2) {
                char charAt3 = model.charAt(i4);
                if (Character.isLetterOrDigit(charAt3) || StringUtils.containsChar(" ,._()+-", charAt3)) {
                    sb3.append(charAt3);
                }
                i4++;
            }

            String cleanedModel = StringUtils.trim(StringUtils.take(sb3.toString(), 64)).toString();
            str4 = cleanedModel.length() == 0 ? null : cleanedModel;
        }
        Integer num = crashReportMetadata.buildNumber;
        if (!(num.intValue() > 0)) {
            num = null;
        }

        String str5 = null;
        if (str != null) {
            int length3 = str.length();
            ArrayList arrayList = new ArrayList(length3);
            int i5 = 0;
            while (i5 < str.length()) {
                char charAt4 = str.charAt(i5);
                if (!Character.isLetterOrDigit(charAt4) && !StringUtils.containsChar(" ._#:()-", charAt4)) {
                    charAt4 = '?';
                }
                arrayList.add(Character.valueOf(charAt4));
                i5++;
            }

            String cleanedTag = StringUtils.trim(StringUtils.take(CollectionUtils.join(arrayList, "", null, null, null, 62), 64)).toString();
            str5 = cleanedTag.length() == 0 ? null : cleanedTag;
        }
        long j2 = j / 1000;
        ArrayList arrayList2 = new ArrayList(4);

        // Walk the cause chain, stopping at four entries or at a cycle.
        Throwable th = throwable;
        while (th != null && arrayList2.size() < 4) {
            boolean seen = false;
            for (int k = 0; k < arrayList2.size(); k++) {
                if ((Throwable) arrayList2.get(k) == th) {
                    seen = true;
                    break;
                }
            }
            if (seen) {
                break;
            }
            arrayList2.add(th);
            th = th.getCause();
        }

        int capacity = CollectionsKt.collectionSizeOrDefault(arrayList2, 10);
        ArrayList arrayList3 = new ArrayList(capacity);

        int size2 = arrayList2.size();
        int i6 = 0;
        while (i6 < size2) {
            Throwable th2 = (Throwable) arrayList2.get(i6);
            i6++;
            ThrowableInfo.Companion.getClass();
            String name = th2.getClass().getName();
            int length4 = name.length();
            ArrayList arrayList4 = new ArrayList(length4);
            int i7 = 0;
            while (i7 < name.length()) {
                char charAt5 = name.charAt(i7);
                arrayList4.add(Character.valueOf(IDENTIFIER_CHARS.contains(Character.valueOf(charAt5)) ? charAt5 : '?'));
                i7++;
            }

            String className = StringUtils.take(CollectionUtils.join(arrayList4, "", null, null, null, 62), 160);
            String message = th2.getMessage();
            if (message == null || StringUtils.isBlank(message)) {
                cleanedMessage = null;
            } else {
                String withoutUrls = URL_PATTERN.replace(message, "<url>");
                MultiFunction credentialMasker = new MultiFunction((byte) 14);
                String withoutCredentials = CREDENTIAL_PATTERN.replaceWith(withoutUrls, credentialMasker);
                String withoutEmails = EMAIL_PATTERN.replace(withoutCredentials, "<email>");
                String withoutIpv4 = IPV4_PATTERN.replace(withoutEmails, "<host>");
                String withoutIpv6 = IPV6_PATTERN.replace(withoutIpv4, "<host>");
                MultiFunction domainMasker = new MultiFunction((byte) 15);
                String withoutDomains = DOMAIN_PATTERN.replaceWith(withoutIpv6, domainMasker);
                MultiFunction tokenMasker = new MultiFunction((byte) 16);
                cleanedMessage = CONTROL_CHARS_PATTERN.replace(TOKEN_PATTERN.replaceWith(withoutDomains, tokenMasker), " ");

                CharSequence trimmed = StringUtils.trim(cleanedMessage);
                cleanedMessage = trimmed.toString();
                if (cleanedMessage.length() == 0) {
                    cleanedMessage = null;
                } else if (cleanedMessage.length() > 300) {
                    cleanedMessage = StringUtils.take(cleanedMessage, 299) + "\u2026";
                }
            }
            StackTraceElement[] stackTrace = th2.getStackTrace();
            stackTrace.getClass();
            Sequence frames = SequencesKt.take(ArraysKt.asSequence(stackTrace), 12);
            CrashReporter crashReporter = INSTANCE;
            Function1<StackTraceElement, String> frameFormatter = crashReporter::frame;
            List frameList = SequencesKt.toList(SequencesKt.map(frames, frameFormatter));
            arrayList3.add(new ThrowableInfo(className, cleanedMessage, frameList));
        }
        return new CrashReport(version, str3, str4, num, str5, j2, arrayList3);
    }

    /** "Class.method:line", sanitised to allowedChars and at most 192 characters before the line. */
    public final String frame(StackTraceElement element) {
        String joined = element.getClassName() + "." + element.getMethodName();
        StringBuilder sb = new StringBuilder(joined.length());
        for (int i = 0; i < joined.length(); i++) {
            char c = joined.charAt(i);
            sb.append(allowedChars.contains(Character.valueOf(c)) ? c : '?');
        }
        // -2 is what StackTraceElement reports for native methods.
        int line = Math.max(-2, Math.min(999999, element.getLineNumber()));
        return StringUtils.take(sb.toString(), 192) + ":" + line;
    }

    public static boolean isRecent(CrashReport crashReport, long j) {
        if (!crashReport.chain.isEmpty() && j / 1000 - crashReport.at <= 1209600) {
            return true;
        }
        return false;
    }
}
