/*
 * Static helpers grouped only by this class: building a filtered node collection, copying a
 * read-only text and group tree into builders, text and byte formatting, cursor position packing,
 * URL handling and I/O error classification. URL resolution runs through three of them:
 * parseUrlParts splits a string into index markers, resolveUrl uses the markers of base and
 * reference to join them, and removeDotSegments then edits the joined path in place. classifyError
 * maps an exception chain to a FailureReason, which isRetriableIo feeds into UrlUtils. As an
 * abstract class it also defines metadata decoding, where decode checks the buffer layout before
 * passing it to the subclass's decodeWithBuffer.
 */
package unnamed;

import android.net.Uri;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.TtsSpan;
import android.view.View;

import androidx.compose.ui.node.DelegatableNode;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.ByteBuffer;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLException;

import androidx.compose.ui.text.TtsAnnotation;
import androidx.compose.ui.text.VerbatimTtsAnnotation;
import androidx.media3.common.Metadata;
import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.metadata.MetadataInputBuffer;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public abstract class MiscUtils {

    public static ViewWrapper createWrapper(View view) {
        return new ViewWrapper(view);
    }

    /**
     * Lets SetUtils.collectInto visit the node with adapters around a FilterHolder, whose items
     * and filters lists are then read back. SentinelHolder.EMPTY acts as a separator that is
     * dropped at the start and end and never repeated. Example: items S, A, S, S, B, S give A, S,
     * B; if a filter rejects B the output is A, S, and the trailing S is then removed, leaving
     * just A.
     */
    public static final FilteredCollection collectFiltered(DelegatableNode nodeList) {
        FilterHolder filterHolder = new FilterHolder();
        MemberFunctionReference addFilter = new MemberFunctionReference(1, filterHolder, FilterHolder.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, (byte) 6);
        FilterAdapter holderAdapter = new FilterAdapter(filterHolder, (byte) 5);
        FilterAdapter nodeFilters = new FilterAdapter(holderAdapter, addFilter);
        SetUtils.collectInto(nodeList, NodeFilters.INSTANCE, nodeFilters);
        ElementList result = new ElementList();
        ElementList collected = filterHolder.items;
        Object[] objArr = collected.items;
        int count = collected.size;
        boolean atStart = true;
        BaseHolder previous = null;
        BaseHolder separator = SentinelHolder.EMPTY;
        for (int i = 0; i < count; i++) {
            BaseHolder node = (BaseHolder) objArr[i];
            // Leading separators are dropped
            if (atStart && node == separator) {
                continue;
            }
            atStart = false;
            // Consecutive separators collapse into one
            if (node == separator && previous == separator) {
                continue;
            }
            // Separators skip the filters, while a holder must pass every filter. A rejected
            // holder leaves previous unchanged, so separators on both sides of it still collapse
            // into one.
            boolean accepted = true;
            if (node != separator) {
                ElementList filters = filterHolder.filters;
                Object[] filterArray = filters.items;
                int filterCount = filters.size;
                for (int j = 0; j < filterCount; j++) {
                    if (!(Boolean) ((Function1) filterArray[j]).invoke(node)) {
                        accepted = false;
                        break;
                    }
                }
            }
            if (accepted) {
                result.add(node);
                previous = node;
            }
        }
        // An empty result gives null here, so nothing is removed.
        BaseHolder last = !result.isEmpty() ? (BaseHolder) result.items[result.size - 1] : null;
        // A trailing separator is dropped
        if (last == separator) {
            result.removeAt(result.size - 1);
        }
        // The list view is created once and cached on the result list.
        ElementListView listView = result.listView;
        if (listView == null) {
            listView = new ElementListView(result);
            result.listView = listView;
        }
        return new FilteredCollection(listView);
    }

    /**
     * Recursively mirrors a read-only tree into builders: each StyledTextParams becomes a
     * TextStyleBuilder and each nested ReadOnlySetHolder a VectorGroupBuilder, inserted at the
     * same index i as in the source, while items of any other type are skipped. Each copied field
     * is followed by invalidate on the builder.
     */
    public static final void copyNodes(VectorGroupBuilder nodeBuilder, ReadOnlySetHolder readOnlySetHolder) {
        ArrayList list = readOnlySetHolder.children;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ReadOnlyItem item = (ReadOnlyItem) list.get(i);
            if (item instanceof StyledTextParams) {
                TextStyleBuilder textBuilder = new TextStyleBuilder();
                StyledTextParams text = (StyledTextParams) item;

                textBuilder.text = text.text;
                textBuilder.textChanged = true;
                textBuilder.invalidate();
                int maxLines = text.maxLines;
                textBuilder.layout.setMaxLines(maxLines);
                textBuilder.invalidate();
                textBuilder.invalidate();
                textBuilder.background = text.background;
                textBuilder.invalidate();
                textBuilder.radius = text.radius;
                textBuilder.invalidate();
                textBuilder.borderBrush = text.borderBrush;
                textBuilder.invalidate();
                textBuilder.borderWidth = text.borderWidth;
                textBuilder.invalidate();
                textBuilder.cornerRadius = text.cornerRadius;
                textBuilder.shapeChanged = true;
                textBuilder.invalidate();
                textBuilder.gravity = text.gravity;
                textBuilder.shapeChanged = true;
                textBuilder.invalidate();
                textBuilder.shapeFlags = text.shapeFlags;
                textBuilder.shapeChanged = true;
                textBuilder.invalidate();
                textBuilder.paddingStart = text.paddingStart;
                textBuilder.shapeChanged = true;
                textBuilder.invalidate();
                textBuilder.paddingTop = text.paddingTop;
                textBuilder.paddingChanged = true;
                textBuilder.invalidate();
                textBuilder.paddingEnd = text.paddingEnd;
                textBuilder.paddingChanged = true;
                textBuilder.invalidate();
                textBuilder.paddingBottom = text.paddingBottom;
                textBuilder.paddingChanged = true;
                textBuilder.invalidate();

                nodeBuilder.insertChild(i, textBuilder);
            } else if (item instanceof ReadOnlySetHolder) {
                VectorGroupBuilder insertChild = new VectorGroupBuilder();
                ReadOnlySetHolder copyNodes = (ReadOnlySetHolder) item;

                insertChild.text = copyNodes.text;
                insertChild.invalidate();
                insertChild.spans = copyNodes.spans;
                insertChild.layoutDirty = true;
                insertChild.invalidate();
                insertChild.radius = copyNodes.radius;
                insertChild.layoutDirty = true;
                insertChild.invalidate();
                insertChild.borderBrush = copyNodes.borderBrush;
                insertChild.layoutDirty = true;
                insertChild.invalidate();
                insertChild.borderWidth = copyNodes.borderWidth;
                insertChild.layoutDirty = true;
                insertChild.invalidate();
                insertChild.cornerRadius = copyNodes.cornerRadius;
                insertChild.layoutDirty = true;
                insertChild.invalidate();
                insertChild.maxLines = copyNodes.maxLines;
                insertChild.layoutDirty = true;
                insertChild.invalidate();
                insertChild.background = copyNodes.background;
                insertChild.layoutDirty = true;
                insertChild.invalidate();
                insertChild.gravity = copyNodes.gravity;
                insertChild.gravityDirty = true;
                insertChild.invalidate();

                // The new group is filled with its own children before it is inserted into the
                // parent.
                copyNodes(insertChild, copyNodes);
                nodeBuilder.insertChild(i, insertChild);

            }
        }
    }

    /**
     * True when the strings are equal, or when the whole signature is one balanced parenthesised
     * group whose trimmed inside equals the descriptor. Example: "( int )" matches "int", while
     * "(a)(b)" fails because the depth returns to zero before the last character. i2 and i3 always
     * hold the same index.
     */
    public static final boolean matchesSignature(String signature, String descriptor) {
        if (signature.equals(descriptor)) {
            return true;
        }
        // An empty signature could only match an empty descriptor, which the equals check above
        // already handled.
        if (signature.length() == 0) {
            return false;
        }
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (i3 < signature.length()) {
            char charAt = signature.charAt(i3);
            int i4 = i2 + 1;
            // The first character must open a group.
            if (i2 == 0 && charAt != '(') {
                return false;
            }
            if (charAt == '(') {
                i++;
            } else if (charAt == ')') {
                i--;
                // The outermost group must close exactly at the last character.
                if (i == 0 && i2 != signature.length() - 1) {
                    return false;
                }
            }
            i3++;
            i2 = i4;
        }
        // Unbalanced parentheses never match.
        if (i != 0) {
            return false;
        }
        String substring = signature.substring(1, signature.length() - 1);
        return Equality.areEqual(StringsKt.trim((CharSequence) substring).toString(), descriptor);
    }

    public static final void applyBuilderSettings(StaticLayout.Builder builder) {
        LayoutBuilderCompat.configure(builder);
    }

    /**
     * Builds a C-style escaped string: named escapes for bell, backspace, tab, newline, vertical
     * tab, form feed, carriage return, both quotes and backslash, printable ASCII 32 to 126
     * unchanged, and any other byte as a backslash with three octal digits.
     */
    public static String escapeBytes(ByteSequence byteString) {
        StringBuilder sb = new StringBuilder(byteString.size());
        for (int i = 0; i < byteString.size(); i++) {
            byte byteAt = byteString.byteAt(i);
            switch (byteAt) {
                case 7:
                    sb.append("\\a");
                    break;
                case 8:
                    sb.append("\\b");
                    break;
                case 9:
                    sb.append("\\t");
                    break;
                case 10:
                    sb.append("\\n");
                    break;
                case 11:
                    sb.append("\\v");
                    break;
                case 12:
                    sb.append("\\f");
                    break;
                case 13:
                    sb.append("\\r");
                    break;
                case 34:
                    sb.append("\\\"");
                    break;
                case 39:
                    sb.append("\\'");
                    break;
                case 92:
                    sb.append("\\\\");
                    break;
                default:
                    if (byteAt >= 32 && byteAt <= 126) {
                        sb.append((char) byteAt);
                        break;
                    } else {
                        // Octal escape
                        sb.append('\\');
                        // The byte is sign-extended to int, so masking the top digit with 3 keeps
                        // it in 0 to 3: byte 27 gives \033 and byte -1 gives \377.
                        sb.append((char) (((byteAt >>> 6) & 3) + 48));
                        sb.append((char) (((byteAt >>> 3) & 7) + 48));
                        sb.append((char) ((byteAt & 7) + 48));
                        break;
                    }
            }
        }
        return sb.toString();
    }

    public static final String formatBlockOrEmpty(Collection collection) {
        if (!collection.isEmpty()) {
            // The non-empty form ends with "}," while the empty form is " }", so callers get a
            // closing brace either way.
            return CollectionUtils.joinToString(collection, ",\n", "\n", "\n", null, 56).concat("},");
        }
        return " }";
    }

    public static long unspecifiedSize() {
        // Size.Unspecified, packed: NaN width and height.
        return 9205357640488583168L;
    }

    /**
     * Returns the cursor position for offset i as packed x and y floats, or the same unspecified
     * value as unspecifiedSize when i lies on a line at or past lineCount. The size holds width in
     * its high 32 bits and height in its low 32 bits; x is clamped to the width and y, the line
     * top, to the height.
     */
    public static final long packedCursorOffset(KeyboardActionHandler keyboardActionHandler, int i, boolean z, boolean isAtCursor) {
        TextLayoutHolder textLayoutHolder = keyboardActionHandler.layout;
        long j = keyboardActionHandler.size;
        int lineForOffset = textLayoutHolder.getLineForOffset(i);
        if (lineForOffset >= textLayoutHolder.lineCount) {
            return 9205357640488583168L;
        }
        // The offset probed is i when exactly one of z and isAtCursor is true, otherwise i - 1
        // floored at 0; the primary horizontal position is used only when its adjusted value
        // equals the origin offset for i.
        boolean usePrimary = keyboardActionHandler.adjustOffset(z && !isAtCursor || !z && isAtCursor ? i : Math.max(i - 1, 0)) == keyboardActionHandler.getOriginOffset(i);
        float clamp = CursorUtils.clamp(textLayoutHolder.getHorizontalPosition(i, usePrimary), 0.0f, (int) (j >> 32));
        float clamp2 = CursorUtils.clamp(textLayoutHolder.getLineTop(lineForOffset), 0.0f, (int) (j & 4294967295L));
        // x in the high 32 bits, y in the low 32 bits
        return ((long) Float.floatToRawIntBits(clamp) << 32) | (Float.floatToRawIntBits(clamp2) & 4294967295L);
    }

    public static int[] parseUrlParts(String str) {
        int[] iArr = new int[4];
        if (TextUtils.isEmpty(str)) {
            iArr[0] = -1;
            return iArr;
        }
        int end = str.length();
        int fragmentIndex = str.indexOf('#');
        if (fragmentIndex != -1) {
            end = fragmentIndex;
        }
        int i = str.indexOf('?');
        if (i == -1 || i > end) {
            i = end;
        }
        int slashIndex = str.indexOf('/');
        int pathLimit = slashIndex == -1 || slashIndex > i ? i : slashIndex;
        int indexOf2 = str.indexOf(':');
        // A colon after the first slash, query or fragment belongs to the path, not to a scheme.
        if (indexOf2 > pathLimit) {
            indexOf2 = -1;
        }
        int i2 = indexOf2 + 2;
        int indexOf;
        // Two slashes right after the colon, or at the very start when there is none, open an
        // authority, so the path starts at the next slash after it, or at the query if there is
        // none.
        if (i2 < i && str.charAt(indexOf2 + 1) == '/' && str.charAt(i2) == '/') {
            indexOf = str.indexOf('/', indexOf2 + 3);
            if (indexOf == -1 || indexOf > i) {
                indexOf = i;
            }
        } else {
            indexOf = indexOf2 + 1;
        }
        iArr[0] = indexOf2;
        iArr[1] = indexOf;
        iArr[2] = i;
        iArr[3] = end;
        return iArr;
    }

    public static boolean isPunctuation(int i) {
        int type = Character.getType(i);
        // The seven codes are Character's punctuation categories: dash, start, end, connector,
        // other, initial quote and final quote.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * Classifies the exception with classifyError, passes that with an UNKNOWN lock state through
     * UrlUtils.classifyError, and returns whether UrlUtils counts the outcome as a transport
     * failure.
     */
    public static boolean isRetriableIo(IOException throwable) {
        List list = UrlUtils.trustedHosts;
        return UrlUtils.isTransportFailure(UrlUtils.classifyError(ConnectionLockState.UNKNOWN, classifyError(throwable)));
    }

    /**
     * Differs from joinBracedComma only in the suffix, " }" here against "}," there.
     */
    public static final String joinBraced(Collection collection) {
        return CollectionUtils.joinToString(collection, ",", null, null, null, 62).concat(" }");
    }

    public static final String joinBracedComma(Collection collection) {
        return CollectionUtils.joinToString(collection, ",", null, null, null, 62).concat("},");
    }

    /**
     * Formats leniently: each %s takes the next argument in order, extra arguments go in brackets
     * at the end, and spare %s markers stay as written. Example: ("a %s b", 1, 2) gives "a 1 b
     * [2]" and ("%s %s", 1) gives "1 %s". Each argument is replaced by its string form in the
     * caller's array.
     */
    public static String formatTemplate(String str, Object... objArr) {
        String message = String.valueOf(str);
        for (int i = 0; i < objArr.length; ++i) {
            Object o = objArr[i];
            // A null argument prints as "null", and one whose toString throws prints as
            // "<Class@hexhash threw ExceptionClass>" after a WARNING log, so formatting itself
            // does not fail.
            if (o == null) {
                o = "null";
            } else {
                try {
                    o = o.toString();
                } catch (Exception e) {
                    String string = o.getClass().getName();
                    int identityHashCode = System.identityHashCode(o);

                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for ".
                            concat(new StringBuilder(string).append('@').append(Integer.toHexString(identityHashCode)).toString()), e);
                    o = "<" + new StringBuilder(string).append('@').append(Integer.toHexString(identityHashCode)).toString() + " threw " + e.getClass().getName() + ">";
                }
            }
            objArr[i] = o;
        }
        // The capacity guesses 16 characters per argument.
        StringBuilder sb = new StringBuilder(message.length() + objArr.length * 16);
        int fromIndex = 0;
        int placeholderIndex;
        int argIndex;
        for (placeholderIndex = 0, argIndex = 0; argIndex < objArr.length; ++argIndex) {
            placeholderIndex = message.indexOf("%s", fromIndex);
            if (placeholderIndex == -1) {
                break;
            }
            sb.append(message, fromIndex, placeholderIndex);
            sb.append(objArr[argIndex]);
            fromIndex = placeholderIndex + 2;
        }
        sb.append(message, fromIndex, message.length());
        // Arguments without a placeholder are appended in brackets
        if (argIndex < objArr.length) {
            sb.append(" [");
            sb.append(objArr[argIndex++]);
            while (argIndex < objArr.length) {
                sb.append(", ");
                sb.append(objArr[argIndex++]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Keeps the low 15 bits of each value in four fields at bits 0, 15, 30 and 45 and always sets
     * the sign bit; bits 60 to 62 stay zero. Values outside 0 to 32767 lose their higher bits, so
     * 32768 is stored as 0.
     */
    public static long packFourInts(int i, int i2, int i3, int i4) {
        return (i & 0x7FFFL)
                | (((long) i2 & 0x7FFFL) << 15)
                | (((long) i3 & 0x7FFFL) << 30)
                | (((long) i4 & 0x7FFFL) << 45)
                | Long.MIN_VALUE;
    }

    /**
     * Walks the exception and its causes, at most 12 levels and stopping on a repeat, and returns
     * the first FailureReason found, or null if none matches. Subclasses are tested before their
     * parents: SocketTimeoutException before InterruptedIOException, and the connect failures
     * before SocketException.
     */
    public static FailureReason classifyError(Throwable th) {
        HashSet<Throwable> hashSet = new HashSet<>();
        Throwable error = th;
        int i = 0;
        while (true) {
            if (error == null || i >= 12 || !hashSet.add(error)) {
                return null;
            }
            FailureReason reason = null;
            if (error instanceof CancellationException) {
                reason = FailureReason.CANCELLED;
            } else if (error instanceof UnknownServiceException || error instanceof UnknownHostException) {
                reason = FailureReason.UNRELATED;
            } else if (error instanceof SSLException) {
                // For an SSLException the reason comes from its causes: the first timeout, refused
                // connection, socket error or EOF found decides it, while a certificate error, the
                // end of the chain, 12 levels or a repeated cause all give TLS.
                HashSet<Throwable> visitedCauses = new HashSet<>();
                int depth = 0;
                Throwable exception = error.getCause();
                while (true) {
                    if (exception == null || depth >= 12 || !visitedCauses.add(exception) || exception instanceof CertificateException) {
                        reason = FailureReason.TLS;
                        break;
                    }
                    if (exception instanceof SocketTimeoutException) {
                        reason = FailureReason.DEADLINE;
                        break;
                    }
                    if (exception instanceof ConnectException || exception instanceof NoRouteToHostException || exception instanceof PortUnreachableException) {
                        reason = FailureReason.REFUSED;
                        break;
                    }
                    if (exception instanceof SocketException) {
                        String message = ((SocketException) exception).getMessage();
                        // The match ignores case; a closed socket counts as cancelled, any other
                        // socket error as reset.
                        if (StringsKt.contains(message != null ? message : "", "Socket closed", true)) {
                            reason = FailureReason.CANCELLED;
                        } else {
                            reason = FailureReason.RESET;
                        }
                        break;
                    }
                    if (exception instanceof EOFException) {
                        reason = FailureReason.RESET;
                        break;
                    }
                    exception = exception.getCause();
                    depth++;
                }
            } else if (error instanceof CertificateException) {
                reason = FailureReason.TLS;
            } else if (error instanceof SocketTimeoutException) {
                reason = FailureReason.DEADLINE;
            } else if (error instanceof InterruptedIOException) {
                reason = FailureReason.CANCELLED;
            } else if (error instanceof ConnectException || error instanceof NoRouteToHostException || error instanceof PortUnreachableException) {
                reason = FailureReason.REFUSED;
            } else if (error instanceof SocketException) {
                String message = error.getMessage();
                if (StringsKt.contains(message == null ? "" : message, "Socket closed", true)) {
                    reason = FailureReason.CANCELLED;
                } else {
                    reason = FailureReason.RESET;
                }
            } else if (error instanceof EOFException) {
                reason = FailureReason.RESET;
            } else if (error instanceof ProtocolException) {
                // Only this exact, case-sensitive text maps to TLS; any other protocol error
                // leaves reason null and the walk moves on to the cause.
                String message = error.getMessage();
                if (StringsKt.contains(message != null ? message : "", "Unexpected status line", false)) {
                    reason = FailureReason.TLS;
                }
            } else if (Equality.areEqual(error.getMessage(), "Canceled")) {
                // An exception of any other type counts as cancelled only when its message is
                // exactly "Canceled".
                reason = FailureReason.CANCELLED;
            }
            if (reason != null) {
                // A TLS failure among the suppressed exceptions takes precedence over transport failures
                if (reason == FailureReason.REFUSED || reason == FailureReason.RESET || reason == FailureReason.DEADLINE) {
                    Throwable[] suppressed = error.getSuppressed();
                    for (int j = 0; j < suppressed.length; j++) {
                        Throwable other = suppressed[j];
                        // Suppressed exceptions are classified recursively; an exception
                        // suppressing itself is skipped so it is not classified again.
                        if (other != error && classifyError(other) == FailureReason.TLS) {
                            return FailureReason.TLS;
                        }
                    }
                }
                return reason;
            }
            error = error.getCause();
            i++;
        }
    }

    /**
     * Removes "." and ".." segments from sb between i and i2 in place and returns the whole buffer
     * as a string; a leading slash at i is kept. Example: "/a/b/../c" with i 0 and i2 9 becomes
     * "/a/c", and "/a/./b" becomes "/a/b".
     */
    public static String removeDotSegments(StringBuilder sb, int i, int i2) {
        if (i >= i2) {
            return sb.toString();
        }
        if (sb.charAt(i) == '/') {
            i++;
        }
        int end = i2;
        int pos = i;
        int segmentStart = pos;
        while (pos <= end) {
            int segmentEnd;
            if (pos == end) {
                segmentEnd = pos;
            } else {
                if (sb.charAt(pos) != '/') {
                    pos++;
                    continue;
                }
                segmentEnd = pos + 1;
            }
            // end shrinks by each deletion so the scan stays within the original range.
            if (pos == segmentStart + 1 && sb.charAt(segmentStart) == '.') {
                // "." segment
                sb.delete(segmentStart, segmentEnd);
                end -= segmentEnd - segmentStart;
            } else {
                if (pos == segmentStart + 2 && sb.charAt(segmentStart) == '.' && sb.charAt(segmentStart + 1) == '.') {
                    // ".." segment removes the preceding segment as well
                    segmentStart -= 2;
                    // Stepping back two characters lands before the slash that ends the previous
                    // segment, so lastIndexOf finds the slash before that segment; deleting from
                    // no earlier than i keeps ".." from removing text before the range.
                    pos = sb.lastIndexOf("/", segmentStart) + 1;
                    int deleteFrom = Math.max(pos, i);
                    sb.delete(deleteFrom, segmentEnd);
                    end -= segmentEnd - deleteFrom;
                } else {
                    pos++;
                }
                segmentStart = pos;
            }
            pos = segmentStart;
        }
        return sb.toString();
    }

    /**
     * Resolves the reference second against the base first, a null for either counting as empty;
     * firstParts holds the markers of second and secondParts those of first. A reference with a
     * scheme stands alone; otherwise the base is cut just before the part the reference starts
     * with: fragment, query, authority or path, or for a relative path the base's last directory.
     */
    public static String resolveUrl(String first, String second) {
        StringBuilder sb = new StringBuilder();
        String str = first == null ? "" : first;
        if (second == null) {
            second = "";
        }
        int[] firstParts = parseUrlParts(second);
        if (firstParts[0] != -1) {
            sb.append(second);
            return removeDotSegments(sb, firstParts[1], firstParts[2]);
        }
        int[] secondParts = parseUrlParts(str);
        // An empty reference, or one starting with "#", keeps the base up to its fragment.
        if (firstParts[3] == 0) {
            sb.append(str, 0, secondParts[3]).append(second);
            return sb.toString();
        }
        int end;
        // A reference starting with "?" keeps the base path and replaces the query.
        if (firstParts[2] == 0) {
            sb.append(str, 0, secondParts[2]).append(second);
            return sb.toString();
        }
        // A nonzero path start without a scheme means the reference opened with "//", so only the
        // base scheme and colon are kept.
        if (firstParts[1] != 0) {
            String i = second;
            end = secondParts[0] + 1;
            sb.append(str, 0, end).append(i);
            return removeDotSegments(sb, end + firstParts[1], end + firstParts[2]);
        } else if (second.charAt(firstParts[1]) == '/') {
            String i2 = second;
            sb.append(str, 0, secondParts[1]).append(i2);
            return removeDotSegments(sb, secondParts[1], secondParts[1] + firstParts[2]);
        } else {
            int i4;
            if (secondParts[0] + 2 < secondParts[1] && secondParts[1] == secondParts[2]) {
                String i3 = second;
                sb.append(str, 0, secondParts[1])
                        .append('/')
                        .append(i3);
                return removeDotSegments(sb, secondParts[1], secondParts[1] + 1 + firstParts[2]);
            } else {
                i4 = str.lastIndexOf('/', secondParts[2] - 1);
                i4 = i4 == -1 ? secondParts[1] : i4 + 1;
                return removeDotSegments(sb.append(str, 0, i4).append(second), secondParts[1], i4 + firstParts[2]);
            }
        }
    }

    public static Uri parseResolvedUri(String str, String str2) {
        return Uri.parse(resolveUrl(str, str2));
    }

    /**
     * Only verbatim annotations convert; any other type goes to
     * ComposeDiagnostics.reportUnsupported, and null is returned if that call returns.
     */
    public static final TtsSpan toTtsSpan(TtsAnnotation textElement) {
        if (textElement instanceof VerbatimTtsAnnotation) {
            return new TtsSpan.VerbatimBuilder(((VerbatimTtsAnnotation) textElement).getVerbatim()).build();
        }
        ComposeDiagnostics.reportUnsupported();

        return null;
    }

    public abstract Metadata decodeWithBuffer(MetadataInputBuffer request, ByteBuffer buffer);

    /**
     * The checks mean the buffer's backing array starts at the first data byte, which
     * decodeWithBuffer receives along with the request.
     */
    public Metadata decode(MetadataInputBuffer request) {
        ByteBuffer byteBuffer = request.data;
        Assertions.checkArgument(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0);
        return decodeWithBuffer(request, byteBuffer);
    }
}
