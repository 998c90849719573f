/*
 * Collects unrelated static helpers used across the app: Compose screens for a live-channel
 * banner, the parental-lock settings and the PIN prompt; text-editing and pointer-event helpers
 * for Compose; media helpers for MediaFormat, FLAC seek tables, decoder choice and bitrate; SQLite
 * index and foreign-key readers; and checked integer arithmetic. The composable functions share
 * one pattern. Each opens a restart group, folds argument changes into a dirty mask, runs its body
 * only when the composer allows, emits layout nodes through NodeUpdater setters, then attaches a
 * restart object. ParentalLockSettings embeds GroupAndChannelLockList, which builds its rows from
 * SearchField and ChannelLockRow, and ChannelInfoCard draws each quick chip through
 * ProgramInfoRow. log2Exact and ceilDiv report inexact rounding through checkRoundingExact.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.room.util.TableInfo;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.ScrollState;
import kotlin.collections.EmptyList;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.inputmethod.HandwritingGesture;
import android.webkit.MimeTypeMap;

import java.io.IOException;
import java.math.RoundingMode;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LookaheadDelegate;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.SlotWriter;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.lifecycle.LegacySavedStateHandleController;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandleController;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistry;
import coil3.BitmapImage;
import coil3.Image;
import coil3.Image_androidKt;
import coil3.request.ImageRequestsKt;
import coil3.request.ImageRequests_androidKt;
import coil3.request.Options;
import coil3.size.Precision;
import coil3.util.Utils_androidKt;
import kotlin.collections.ArraysKt;

public abstract class AppUtils {

    public static final int SMALL_SPACING = 9;

    /**
     * MEDIUM_SPACING and LARGE_SPACING get their values in the static initializer instead of
     * inline, so unlike SMALL_SPACING they are not compile-time constants. Other classes read them
     * at run time rather than having 10 and 12 copied into their own code.
     */
    public static final int MEDIUM_SPACING;

    public static final int LARGE_SPACING;

    static {
        MEDIUM_SPACING = 10;
        LARGE_SPACING = 12;
    }

    // Walks up the layout tree to the topmost linked node and returns its root.
    public static final LookaheadDelegate findRootNode(LookaheadDelegate rootNode) {
        // Starts from the layout node behind the given delegate; the argument is used only to
        // reach that node.
        LayoutNode node = rootNode.getLayoutNode();
        while (true) {
            // Each pass moves to the lookahead root of the current node's parent. The loop ends
            // when there is no parent or the parent reports no lookahead root, so the result is
            // the outermost lookahead root reachable by chaining parents.
            LayoutNode parent = node.getParent$ui_release();
            LayoutNode parentLayoutNode = parent != null ? parent.getLookaheadRoot$ui_release() : null;
            if (parentLayoutNode == null) {
                break;
            }
            node = node.getParent$ui_release().getLookaheadRoot$ui_release();
        }
        // The returned delegate belongs to the outer coordinator of that outermost root, not to
        // the starting node. A node with no lookahead ancestors gets the delegate of its own outer
        // coordinator.
        LookaheadDelegate rootNode2 = node.getOuterCoordinator$ui_release().getLookaheadDelegate();
        return rootNode2;
    }

    /** getCursorSpan of the layout result k05 holds. */
    public static final ResolvedTextDirection getCursorSpan(k05 layout, int i) {
        return getCursorSpan(layout.result, i);
    }

    /**
     * Chooses the text direction for a cursor at offset i: the bidi run direction when a
     * neighbouring character lies on the same line, otherwise the paragraph direction.
     */
    public static final ResolvedTextDirection getCursorSpan(TextLayoutResult keyboardActionHandler, int i) {
        TextLayoutInput editorState = keyboardActionHandler.getLayoutInput();
        MultiParagraph offsetMapping = keyboardActionHandler.getMultiParagraph();
        // Empty text has no characters to take a run direction from, so the paragraph direction is
        // used directly.
        if (editorState.getText().getText().length() != 0) {
            int line = offsetMapping.getLineForOffset(i);
            if ((i != 0 && line == offsetMapping.getLineForOffset(i - 1))
                    || (i != editorState.getText().getText().length() && line == offsetMapping.getLineForOffset(i + 1))) {
                return keyboardActionHandler.getBidiRunDirection(i);
            }
        }
        // Reached for empty text or when neither neighbour shares the line of i.
        return keyboardActionHandler.getParagraphDirection(i);
    }

    /**
     * The message is "http_" followed by the status code, so 503 yields "http_503"; the code is
     * also passed on as its own argument.
     */
    public static FetchException createHttpError(int i) {
        return new FetchException(ValueHelpers.concatInt("http_", i), i, null, 12);
    }

    /**
     * Returns the base-2 logarithm of a positive power of two. With the mode set to UNNECESSARY,
     * the input must have exactly one bit set. For 8 there are 28 leading zeros, giving 31 - 28 =
     * 3, while 6 fails the single-bit test and throws ArithmeticException through
     * checkRoundingExact.
     */
    public static int log2Exact(int i) {
        RoundingMode roundingMode = RoundingMode.UNNECESSARY;
        if (i > 0) {
            switch (roundingMode) {
                case UNNECESSARY:
                    // (i - 1) & i clears the lowest set bit, so it is zero only for powers of two:
                    // 8 & 7 is 0, but 12 & 11 is 8.
                    checkRoundingExact(i > 0 & (((i - 1) & i) == 0));
                    break;
                case DOWN:
                case FLOOR:
                    break;
                case UP:
                case CEILING:
                    return 32 - Integer.numberOfLeadingZeros(i - 1);
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN: {
                    int numberOfLeadingZeros = Integer.numberOfLeadingZeros(i);
                    return 31 - numberOfLeadingZeros + (~~((-1257966797 >>> numberOfLeadingZeros) - i) >>> 31);
                }
                default:
                    throw new AssertionError();
            }
            // 31 minus the leading-zero count is the index of the highest set bit, which for a
            // power of two is its exact logarithm.
            return 31 - Integer.numberOfLeadingZeros(i);
        }
        // Zero and negative inputs are reported with a message such as "x (0) must be > 0"; 0 is
        // returned only if ErrorReporter.raise comes back without throwing.
        ErrorReporter.raise(ValueHelpers.wrapInt(i, "x (", ") must be > 0"));
        return 0;
    }

    /**
     * -1 means the value is absent, so the key is left out of the format entirely instead of being
     * stored as -1.
     */
    public static void setIntegerIfSet(MediaFormat mediaFormat, String str, int i) {
        if (i != -1) {
            mediaFormat.setInteger(str, i);
        }
    }

    /**
     * Picks the decoder filter from the two flags. When z is false, PRIMARY is used. When z is
     * true, SECONDARY is used if z2 is set, and no filter at all is used if it is not.
     */
    public static DecoderInfo findDecoderInfo(MediaSourceInput mediaSourceInput, boolean z, boolean z2) {
        DecoderFilter decoderFilter;
        if (z) {
            decoderFilter = z2 ? DecoderFilters.SECONDARY : null;
        } else {
            decoderFilter = DecoderFilters.PRIMARY;
        }
        // A new selector is built on every call and asked with the chosen filter and 0 as its last
        // argument.
        DecoderSelector decoderSelector = new DecoderSelector((byte) 0);
        DecoderInfo info = decoderSelector.select(mediaSourceInput, decoderFilter, 0);
        // A result that lists no codecs counts as no match, so callers see null both for a missing
        // result and for an empty one.
        return (info == null || info.codecs.length == 0) ? null : info;
    }

    // Extends a collapsed selection over the adjoining word, then moves the cursor to its end.
    public static void selectWordRange(long j, AnnotatedString annotatedText, boolean z, u resultCallback) {
        // When z is false, the range is left as given and the callback still receives the commands
        // built from the unchanged j.
        if (z) {
            int i = u05.c;
            // j packs two offsets: the high 32 bits give the start and the low 32 bits give the
            // end.
            int i2 = (int) (j >> 32);
            int i3 = (int) (j & 4294967295L);
            // Outside the text, the neighbour is taken as code point 10, a line feed, so both text
            // edges act as if a line break stood there.
            int iCodePointBefore = i2 > 0 ? Character.codePointBefore(annotatedText, i2) : 10;
            int iCodePointAt = i3 < annotatedText.length() ? Character.codePointAt(annotatedText, i3) : 10;
            // Case one needs a word code point before the start and punctuation or whitespace
            // after the end. The start then walks back one code point at a time, with charCount
            // moving across surrogate pairs by two, until it meets a non-word code point or offset
            // 0. In "hello world" with both offsets at 5, 'o' precedes and a space follows, so the
            // start walks back to 0 and the range becomes 0 to 5.
            if (CharacterCategories.isWordCodePoint(iCodePointBefore) && (CharacterCategories.isPunctuation(iCodePointAt) || CharacterCategories.isWhitespaceCodePoint(iCodePointAt))) {
                do {
                    i2 -= Character.charCount(iCodePointBefore);
                    if (i2 == 0) {
                        break;
                    } else {
                        iCodePointBefore = Character.codePointBefore(annotatedText, i2);
                    }
                } while (CharacterCategories.isWordCodePoint(iCodePointBefore));
                j = vf4.b(i2, i3);
            } else if (CharacterCategories.isWordCodePoint(iCodePointAt) && (CharacterCategories.isPunctuation(iCodePointBefore) || CharacterCategories.isWhitespaceCodePoint(iCodePointBefore))) {
                while (true) {
                    i3 += Character.charCount(iCodePointAt);
                    if (i3 == annotatedText.length() || !CharacterCategories.isWordCodePoint(Character.codePointAt(annotatedText, i3))) {
                        break;
                    } else {
                        iCodePointAt = Character.codePointAt(annotatedText, i3);
                    }
                }
                j = vf4.b(i2, i3);
            }
        }
        // Both edit commands are read from j after any widening, and they are delivered together
        // in one array through the callback.
        resultCallback.a(new br1(new EditCommand[]{new rf4((int) (4294967295L & j), (int) (j & 4294967295L)), new DeleteSurroundingTextCommand(u05.d(j), 0)}));
    }

    /**
     * Closes groups in the slot writer until the group that contains index i is the current
     * parent.
     */
    public static final void ensureVisible(SlotWriter nodeTree, Applier onOffMarker, int i) {
        while (true) {
            // Stops once i lies strictly inside the current parent group, or when the writer is at
            // the root with parent 0 and i is 0.
            if ((i > nodeTree.getParent() && i < nodeTree.getCurrentGroupEnd()) || (nodeTree.getParent() == 0 && i == 0)) {
                break;
            }
            // Each step skips to the end of the current parent group and ends it. When that group
            // is a node, the applier first moves up one level so that it stays at the same depth
            // as the writer.
            nodeTree.skipToGroupEnd();
            if (nodeTree.isNode(nodeTree.getParent())) {
                onOffMarker.up();
            }
            nodeTree.endGroup();
        }
    }

    /**
     * Reads one entry per cursor row, taking id and seq as ints and from and to as strings, and
     * returns the built entries as a list. The column indexes are looked up once, before the loop.
     */
    public static final List readForeignKeys(Cursor3 cursor3) {
        int idColumn = SharedHelpers.columnIndexOf(cursor3, "id");
        int seqColumn = SharedHelpers.columnIndexOf(cursor3, "seq");
        int fromColumn = SharedHelpers.columnIndexOf(cursor3, "from");
        int toColumn = SharedHelpers.columnIndexOf(cursor3, "to");
        SortKeyBuilder sortKeyBuilder = ArrayUtils.createBuilder();
        // The cursor is read to its end but not closed here; closing it is left to the caller.
        while (cursor3.moveToNext()) {
            sortKeyBuilder.add(new SortKey((int) cursor3.getLong(idColumn), (int) cursor3.getLong(seqColumn), cursor3.getStringValue(fromColumn), cursor3.getStringValue(toColumn)));
        }
        return ListOps.copyAsList(ArrayUtils.build(sortKeyBuilder));
    }

    public static final TableInfo.Index readIndexInfo(Database database, String str, boolean z) {
        Cursor3 cursor = database.executeQuery("PRAGMA index_xinfo(`" + str + "`)");
        TableInfo.Index indexInfo;
        try {
            int seqnoColumn = SharedHelpers.columnIndexOf(cursor, "seqno");
            int cidColumn = SharedHelpers.columnIndexOf(cursor, "cid");
            int nameColumn = SharedHelpers.columnIndexOf(cursor, "name");
            int descColumn = SharedHelpers.columnIndexOf(cursor, "desc");
            if (seqnoColumn != -1 && cidColumn != -1 && nameColumn != -1 && descColumn != -1) {
                LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                LinkedHashMap linkedHashMap2 = new LinkedHashMap<>();
                while (cursor.moveToNext()) {
                    // SQLite reports cid -1 for the rowid and -2 for an expression, so only real
                    // table columns (cid 0 and up) are kept.
                    if (((int) cursor.getLong(cidColumn)) >= 0) {
                        int i = (int) cursor.getLong(seqnoColumn);
                        String stringValue = cursor.getStringValue(nameColumn);
                        // Any positive desc value maps to "DESC", and everything else maps to
                        // "ASC".
                        String str2 = cursor.getLong(descColumn) > 0L ? "DESC" : "ASC";
                        // Both maps are keyed by seqno, the column's position within the index.
                        // Keeping names and orders in separate maps with the same keys lets each
                        // one be sorted and flattened on its own.
                        linkedHashMap.put(i, stringValue);
                        linkedHashMap2.put(i, str2);
                    }
                }
                // The entries are sorted with a KeyComparator and only their values are kept,
                // which gives the column names as a list; the orders are handled the same way
                // below.
                Iterable iterableSortedBy = ListOps.sortedBy((Iterable) linkedHashMap.entrySet(), new KeyComparator((byte) 16));
                ArrayList arrayList = new ArrayList<>(CollectionSizes.sizeOrDefault(iterableSortedBy, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) iterableSortedBy) {
                    arrayList.add((String) entry.getValue());
                }
                List unmodifiable = ListOps.toUnmodifiable(arrayList);
                Iterable iterableSortedBy2 = ListOps.sortedBy((Iterable) linkedHashMap2.entrySet(), new KeyComparator((byte) 17));
                ArrayList arrayList2 = new ArrayList<>(CollectionSizes.sizeOrDefault(iterableSortedBy2, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) iterableSortedBy2) {
                    arrayList2.add((String) entry.getValue());
                }
                // Column names and their orders become two unmodifiable lists inside the Index,
                // together with the index name and the unique flag.
                indexInfo = new TableInfo.Index(str, z, unmodifiable, ListOps.toUnmodifiable(arrayList2));
            } else {
                indexInfo = null;
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CommonHelpers.closeFinally(cursor, th);
            }
        }
        // On the normal path, the cursor is closed with no pending error once the index info is
        // fully built.
        CommonHelpers.closeFinally(cursor, null);
        return indexInfo;
    }

    /**
     * Parses a FLAC SEEKTABLE metadata block from the reader's current position and leaves the
     * reader just past the block.
     */
    public static FlacStreamMetadata.SeekTable readSeekPoints(ParsableByteArray byteReader) {
        // The first byte holds the block header's last-block flag and type and is skipped; the
        // next 24 bits give the length of the block body.
        byteReader.skipBytes(1);
        int i = byteReader.readUnsignedInt24();
        long jPosition = (long) byteReader.getPosition() + i;
        // Each seek point takes 18 bytes: an 8-byte sample number, an 8-byte stream offset and a
        // 2-byte sample count, which is skipped. A 54-byte body holds 54 / 18 = 3 points.
        int i2 = i / 18;
        long[] jArr = new long[i2];
        long[] jArr2 = new long[i2];
        for (int i3 = 0; i3 < i2; i3++) {
            long j = byteReader.readLong();
            // A sample number of -1 (all bits set) marks a placeholder point in FLAC. The arrays
            // are cut down to the points read so far, and no later points are read.
            if (j == -1) {
                jArr = Arrays.copyOf(jArr, i3);
                jArr2 = Arrays.copyOf(jArr2, i3);
                break;
            } else {
                jArr[i3] = j;
                jArr2[i3] = byteReader.readLong();
                byteReader.skipBytes(2);
            }
        }
        // Skips whatever is left of the block, such as placeholder points or bytes after the last
        // whole point, using the end position computed from the declared length.
        byteReader.skipBytes((int) (jPosition - byteReader.getPosition()));
        return new FlacStreamMetadata.SeekTable(jArr, jArr2);
    }

    /**
     * Maps a network IOException to a short error text. It returns "provider_unknown_host" when a
     * "Failed to fetch" message or an UnknownHostException has an UnknownHostException somewhere
     * in its cause chain, and otherwise returns the exception's own message.
     */
    public static String describeNetworkError(IOException iOException) {
        if (Equality.areEqual(iOException.getMessage(), "Failed to fetch") || (iOException instanceof UnknownHostException)) {
            HashSet hashSet = new HashSet<>();
            Throwable th = iOException;
            int i = 0;
            // The cause walk stops after 12 steps, at a null cause, or when a throwable repeats
            // (HashSet.add returns false), so a cyclic cause chain cannot loop forever.
            while (th != null && i < 12 && hashSet.add(th)) {
                if (th instanceof UnknownHostException) {
                    return "provider_unknown_host";
                }
                th = th.getCause();
                i++;
            }
        }
        // A "Failed to fetch" with no UnknownHostException in its chain falls through to here and
        // returns its message. A null message becomes "Failed to fetch".
        String message = iOException.getMessage();
        return message == null ? "Failed to fetch" : message;
    }

    /**
     * Removes and returns the element at index size - 1.
     */
    public static final Object removeLast(ElementDeque elementDeque) {
        if (!elementDeque.isEmpty()) {
            int i = elementDeque.size - 1;
            Object element = elementDeque.getAt(i);
            elementDeque.removeAt(i);
            return element;
        }
        // An empty deque is reported through UnreachableHandler.fail; null is returned only if
        // that call comes back.
        UnreachableHandler.fail("List is empty.");
        return null;
    }

    /**
     * Builds an IntList that owns a copy of iArr, so later writes to iArr do not reach the list.
     */
    public static IntList createIntList(int[] iArr) {
        IntList intList = new IntList((byte) 1);
        // An empty input gets a fresh 16-slot backing array with size 0 instead of a zero-length
        // copy. A non-empty input is copied at its exact length.
        intList.data = iArr.length == 0 ? new int[16] : Arrays.copyOf(iArr, iArr.length);
        intList.size = iArr.length;
        // min is set to -1 for an empty input and to Integer.MAX_VALUE otherwise.
        intList.min = iArr.length == 0 ? -1 : Integer.MAX_VALUE;
        return intList;
    }

    /**
     * Stores each byte array as codec-specific data under the keys "csd-0", "csd-1" and so on, in
     * list order. ByteBuffer.wrap shares each array rather than copying it.
     */
    public static void setCodecSpecificData(MediaFormat mediaFormat, List list) {
        for (int i = 0; i < list.size(); i++) {
            mediaFormat.setByteBuffer(ValueHelpers.concatInt("csd-", i), ByteBuffer.wrap((byte[]) list.get(i)));
        }
    }

    /**
     * Returns true when the first key ranks strictly higher and false when it ranks lower. On
     * equal ranks it defers to compareValues on the two values with the given comparator. For
     * ranks 3 and 2, the answer is true without the values being touched.
     */
    public static final boolean compareKeys(CompareKey compareKey, CompareKey compareKey2, ValueComparator valueComparator) {
        int i = compareKey.rank;
        int i2 = compareKey2.rank;
        if (i > i2) {
            return true;
        }
        return i >= i2 && SharedHelpers.compareValues(compareKey.value, compareKey2.value, valueComparator);
    }

    /**
     * Builds a label such as "Foo@00a1b2c": the class name, "@", and the identity hash code in
     * lowercase hex, padded with zeros to at least seven digits.
     */
    public static final String identityString(Object obj) {
        // Anonymous classes have an empty simple name, so their full binary name is used instead.
        return ValueHelpers.concatThree(obj.getClass().isAnonymousClass() ? obj.getClass().getName() : obj.getClass().getSimpleName(), "@", String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(obj))}, 1)));
    }

    /**
     * Builds the skip step for content type str. "series" finds the episode matching str2, takes
     * the entry before it in the episode list, and uses episode labels. "movies" gets no skipping.
     * Any other type skips between channels when z is true and does not skip at all when z is
     * false.
     */
    public static SkipStep createSkipStep(String str, List list, String str2, boolean z) {
        if (Equality.areEqual(str, "series")) {
            Episode episode = EffectHelpers.findEpisode(str2, list);
            List listEpisodeList = EffectHelpers.episodeList(list);
            int iIndexOfEpisode = EffectHelpers.indexOfEpisode(str2, listEpisodeList);
            // An index of 0 or below gives null instead of reading before the start of the list.
            Episode stepNode = iIndexOfEpisode <= 0 ? null : (Episode) ListOps.elementAt(iIndexOfEpisode - 1, listEpisodeList);
            String nextLabel = Localizer.translate("Next episode", null);
            String previousLabel = Localizer.translate("Previous episode", null);
            SkipKind skipKind = SkipKind.EPISODE;
            return new SkipStep(skipKind, episode, stepNode, nextLabel, previousLabel);
        }
        // This test comes before the z test, so movies never get channel skipping even when z is
        // true.
        if (Equality.areEqual(str, "movies")) {
            SkipKind skipKind2 = SkipKind.NONE;
            return new SkipStep(skipKind2, null, null, null, null);
        }
        if (!z) {
            SkipKind skipKind3 = SkipKind.NONE;
            return new SkipStep(skipKind3, null, null, null, null);
        }
        // The channel step carries only its two labels; no episode objects are attached.
        String nextLabel = Localizer.translate("Next channel", null);
        String previousLabel = Localizer.translate("Previous channel", null);
        SkipKind skipKind4 = SkipKind.CHANNEL;
        return new SkipStep(skipKind4, null, null, nextLabel, previousLabel);
    }

    /**
     * Each of these four helpers always throws its named exception and never returns normally.
     */
    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    /**
     * The message is fixed, so this helper takes no argument.
     */
    public static final void throwInconsistentSize() {
        throw new IllegalStateException("LruCache.sizeOf() is reporting inconsistent results!");
    }

    public static final void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    public static final void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    /**
     * Forwards the event offset by j and marked as a cancel. sendPointerEventNoFlag below forwards
     * it with its action unchanged.
     */
    public static final void sendPointerEvent(PointerInput pointerInput, long j, TouchEventForwarder touchEventForwarder) {
        sendPointerEventInternal(pointerInput, j, touchEventForwarder, true);
    }

    public static final void sendPointerEventNoFlag(PointerInput pointerInput, long j, EventDispatcher eventDispatcher) {
        sendPointerEventInternal(pointerInput, j, eventDispatcher, false);
    }

    // Offsets the event by the packed position, optionally as a cancel, and restores it afterwards.
    public static final void sendPointerEventInternal(PointerInput pointerInput, long j, Function1 action, boolean z) {
        MotionEvent event = pointerInput.getEvent();
        // A missing MotionEvent is reported through ErrorReporter.raise below instead of anything
        // being forwarded.
        if (event != null) {
            // The original action is saved so that it can be put back after the handler runs.
            int action1 = event.getAction();
            if (z) {
                // Action 3 is MotionEvent.ACTION_CANCEL.
                event.setAction(3);
            }
            // The high and low 32 bits of j hold the x and y offsets as float bits. Subtracting
            // them moves the event into the target's coordinates, so with an offset of (100, 50) a
            // touch at (120, 80) arrives as (20, 30).
            event.offsetLocation(-Float.intBitsToFloat((int) (j >> 32)), -Float.intBitsToFloat((int) (j & 4294967295L)));
            action.invoke(event);
            // The location and then the action are restored, so the caller's event object is
            // unchanged once the handler returns; if the handler throws, they are not restored.
            event.offsetLocation(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
            event.setAction(action1);
            return;
        }
        ErrorReporter.raise("The PointerEvent receiver cannot have a null MotionEvent.");
    }

    /**
     * Formats f rounded to one decimal place; NaN and the two infinities are spelled out as words.
     */
    public static final String formatFloat(float f) {
        if (Float.isNaN(f)) {
            return "NaN";
        }
        if (Float.isInfinite(f)) {
            return f < 0.0f ? "-Infinity" : "Infinity";
        }
        // Math.max(1, 0) is 1, so fPow is 10 and the result keeps one fractional digit.
        int iMax = Math.max(1, 0);
        float fPow = (float) Math.pow(10.0d, iMax);
        float f2 = f * fPow;
        int i = (int) f2;
        // The part beyond the first decimal is compared with 0.5 to round. For example, 2.36
        // becomes 23.6, truncates to 23, and the 0.6 remainder bumps it to 24, giving "2.4".
        float f3 = ((f2 - ((float) i)) >= 0.5f ? i + 1 : i) / fPow;
        return iMax > 0 ? String.valueOf(f3) : String.valueOf((int) f3);
    }

    /**
     * Draws a row holding a weighted text field followed by a trailing text. The trailing text
     * comes from invoking trailing each time the body runs.
     */
    public static final void SearchField(String str, Action1 onValueChange, String str2, Action0 trailing, ComposeScope composer, int changed) {
        // 48 is the dp value used both for the gap between the two children and for the box's
        // padding.
        Integer spacing = 48;
        composer.startRestartGroup(-595007697);
        int dirty;
        // For each argument whose bits in changed are zero, the composer is asked whether that
        // value changed, and the answer is recorded in dirty. Bits the caller already set are kept
        // as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(str2) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(trailing) ? 2048 : 1024;
        }
        // The body runs only when shouldExecute agrees; otherwise the whole group is skipped and
        // its earlier output is kept.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            float gap = DpResolver.dp(spacing, composer);
            // The row spaces its children by the 48 dp gap and centres them vertically.
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(gap, new SpacingAlignment((byte) 1)), LayoutTokens.CENTER_VERTICAL, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier emptyModifier = Modifier.Companion;
            Modifier materialized = ModifierMaterializer.materialize(composer, emptyModifier);
            // A layout node starts here. A new node is created only while the composer is
            // inserting; otherwise the existing node is reused and updated by the setters below.
            composer.startNode();
            boolean inserting = composer.inserting;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutTokens.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = LayoutTokens.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutTokens.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            // Here the key hash is set and then finished through NodeUpdater in two calls; the
            // nested box below does the same in one setCompositeKeyHash call.
            NodeUpdater.finishKeyHash(composer);
            NodeSetter setModifier = LayoutTokens.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            // The box around the field takes the remaining width (weight 1, fill true) and is
            // padded by 48 dp on one side.
            Modifier fieldModifier = Equality.padSpecified(new WeightModifier(1.0F, true), 0.0F, 0.0F, DpResolver.dp(spacing, composer), 0.0F, 11);
            MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(LayoutTokens.TOP_START, false);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap2 = composer.currentLocalMap();
            Modifier materialized2 = ModifierMaterializer.materialize(composer, fieldModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocalMap, composer, localMap2);
            ValueHelpers.setCompositeKeyHash(keyHash2, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materialized2);
            // The field fills the box width. Its change bits are taken from dirty for the text,
            // callback and placeholder, combined with a constant for the fixed arguments.
            TextInputs.field(str, onValueChange, str2, Sizing.fillWidth(emptyModifier, 1.0F), false, 0, null, null, false, composer,
                    dirty & 0xe | 0xc00 | dirty & 0x70 | dirty & 0x380, 496);
            // Closes the box node, so the trailing text becomes the row's second child.
            composer.endGroup(true);
            // The string returned by trailing is drawn in the muted hint style and also gets
            // weight 1.
            TextViews.text((String) trailing.invoke(), TextStyles.HINT, Palette.TEXT_MUTED, new WeightModifier(1.0F, true), 0, 0, 0, null, composer, 0, 496);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, it receives a restart object built from the same four
        // arguments and the original changed value.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new AppUtilsRestart(str, onValueChange, str2, trailing, changed);
        }
    }

    /**
     * Creates a mutable bitmap of width i and height i2, with its config derived from i3 and a
     * platform ColorSpace resolved from the sRGB holder.
     */
    public static BitmapHolder createColorBitmap(int i, int i2, int i3) {
        ColorSpaceHolder colorSpaceHolder = ColorSpaces.SRGB;
        ArrayUtils.toBitmapConfig(i3);
        Bitmap.Config config = ArrayUtils.toBitmapConfig(i3);
        ColorSpace space;
        resolve: {
            // The holder here is ColorSpaces.SRGB, which this first test matches. The tests that
            // follow map each named holder to the platform ColorSpace of the same name.
            if (Equality.areEqual(colorSpaceHolder, colorSpaceHolder)) {
                space = ColorSpace.get(ColorSpace.Named.SRGB);
            } else if (Equality.areEqual(colorSpaceHolder, ColorSpaces.ACES)) {
                space = ColorSpace.get(ColorSpace.Named.ACES);
            } else if (Equality.areEqual(colorSpaceHolder, ColorSpaces.ACESCG)) {
                space = ColorSpace.get(ColorSpace.Named.ACESCG);
            } else if (Equality.areEqual(colorSpaceHolder, ColorSpaces.ADOBE_RGB)) {
                space = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
            } else if (Equality.areEqual(colorSpaceHolder, ColorSpaces.BT2020)) {
                space = ColorSpace.get(ColorSpace.Named.BT2020);
            } else if (Equality.areEqual(colorSpaceHolder, ColorSpaces.BT709)) {
                space = ColorSpace.get(ColorSpace.Named.BT709);
            } else if (Equality.areEqual(colorSpaceHolder, ColorSpaces.CIE_LAB)) {
                space = ColorSpace.get(ColorSpace.Named.CIE_LAB);
            } else if (Equality.areEqual(colorSpaceHolder, ColorSpaces.CIE_XYZ)) {
                space = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
            } else if (Equality.areEqual(colorSpaceHolder, ColorSpaces.DCI_P3)) {
                space = ColorSpace.get(ColorSpace.Named.DCI_P3);
            } else if (Equality.areEqual(colorSpaceHolder, ColorSpaces.DISPLAY_P3)) {
                space = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
            } else if (Equality.areEqual(colorSpaceHolder, ColorSpaces.EXTENDED_SRGB)) {
                space = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
            } else if (Equality.areEqual(colorSpaceHolder, ColorSpaces.LINEAR_EXTENDED_SRGB)) {
                space = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
            } else if (Equality.areEqual(colorSpaceHolder, ColorSpaces.LINEAR_SRGB)) {
                space = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
            } else if (Equality.areEqual(colorSpaceHolder, ColorSpaces.NTSC_1953)) {
                space = ColorSpace.get(ColorSpace.Named.NTSC_1953);
            } else if (Equality.areEqual(colorSpaceHolder, ColorSpaces.PRO_PHOTO_RGB)) {
                space = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
            } else if (Equality.areEqual(colorSpaceHolder, ColorSpaces.SMPTE_C)) {
                space = ColorSpace.get(ColorSpace.Named.SMPTE_C);
            } else {
                // Named spaces that exist only in later Android releases are looked up only when
                // SDK_INT allows: BT2020_HLG and BT2020_PQ from 34, and OK_LAB from 36.
                int sdk = Build.VERSION.SDK_INT;
                ColorSpace.Rgb.TransferParameters parameters = null;
                if (sdk >= 34) {
                    if (Equality.areEqual(colorSpaceHolder, ColorSpaces.BT2020_HLG)) {
                        space = ColorSpace.get(ColorSpace.Named.BT2020_HLG);
                    } else if (Equality.areEqual(colorSpaceHolder, ColorSpaces.BT2020_PQ)) {
                        space = ColorSpace.get(ColorSpace.Named.BT2020_PQ);
                    } else {
                        space = null;
                    }
                    if (space != null) {
                        break resolve;
                    }
                }
                if (sdk >= 36) {
                    if (Equality.areEqual(colorSpaceHolder, ColorSpaces.OK_LAB)) {
                        space = ColorSpace.get(ColorSpace.Named.OK_LAB);
                    } else {
                        space = null;
                    }
                    if (space != null) {
                        break resolve;
                    }
                }
                // A holder with no platform match is rebuilt as a ColorSpace.Rgb. The rebuild uses
                // its name, its primaries, its white point converted to XYZ, and either its
                // parametric transfer coefficients or its oetf and eotf curves.
                if (colorSpaceHolder != null) {
                    String name = colorSpaceHolder.name;
                    float[] whitePoint = colorSpaceHolder.whitePoint.toXyz();
                    TransferParams transfer = colorSpaceHolder.transfer;
                    if (transfer != null) {
                        parameters = new ColorSpace.Rgb.TransferParameters(transfer.coefA, transfer.coefB, transfer.coefC, transfer.coefD, transfer.coefE, transfer.coefF, transfer.gamma);
                    }
                    float[] transform = colorSpaceHolder.transform;
                    ColorSpace.Rgb rgb;
                    if (parameters != null) {
                        rgb = new ColorSpace.Rgb(name, colorSpaceHolder.primaries, whitePoint, parameters);
                        // When the holder carries a transform (first entry not NaN) that differs
                        // from the one derived from its primaries, the space is rebuilt from that
                        // transform, so the holder's own matrix is the one used.
                        if (!Float.isNaN(transform[0]) && !Arrays.equals(rgb.getTransform(), transform)) {
                            space = new ColorSpace.Rgb(name, transform, parameters);
                        } else {
                            space = rgb;
                        }
                    } else {
                        // Without transfer parameters, the holder's two curves are wrapped as
                        // operators, and its min and max values bound the range.
                        CurveOperator oetf = new CurveOperator(colorSpaceHolder.oetf, (byte) 0);
                        CurveOperator eotf = new CurveOperator(colorSpaceHolder.eotf, (byte) 1);
                        rgb = new ColorSpace.Rgb(name, colorSpaceHolder.primaries, whitePoint, oetf, eotf, colorSpaceHolder.minValue, colorSpaceHolder.maxValue);
                        space = rgb;
                    }
                } else {
                    // A null holder falls back to sRGB.
                    space = ColorSpace.get(ColorSpace.Named.SRGB);
                }
            }
        }
        // Passes null display metrics and hasAlpha true to Bitmap.createBitmap, then wraps the
        // result in a BitmapHolder.
        Bitmap bitmap = Bitmap.createBitmap(null, i, i2, config, true, space);
        return new BitmapHolder(bitmap);
    }

    /**
     * Draws the live-channel banner at the bottom centre of a box. A header row holds the number,
     * logo, a title column and a status row with a spinner or icon plus chips. A programme row
     * follows, with a title and progress or a status text and an optional up-next block. A footer
     * holds the quick chips and a hint. Each quickChips entry becomes a ProgramInfoRow, and the
     * one at selectedIndex is highlighted while choosing is true.
     */
    public static final void ChannelInfoCard(ChannelCardData card, ArrayList quickChips, boolean choosing, int selectedIndex, boolean opening, ComposeScope composer, int changed) {
        NodeSetter setModifier = LayoutTokens.SET_MODIFIER;
        NodeSetter setKeyHash = LayoutTokens.SET_KEY_HASH;
        NodeSetter setLocalMap = LayoutTokens.SET_LOCAL_MAP;
        NodeSetter setMeasurePolicy = LayoutTokens.SET_MEASURE_POLICY;
        String subtitle = card.subtitle;
        Integer smallGap = 8;
        Integer logoSize = 156;
        VerticalAlignment centerVertical = LayoutTokens.CENTER_VERTICAL;
        HorizontalAlignment start = LayoutTokens.START;
        VerticalArrangement top = CommonHelpers.TOP;
        Integer sidePadding = 160;
        Integer rowGap = 48;
        // The first dirty slot tracks the box scope object, because the banner aligns itself
        // within a box.
        composer.startRestartGroup(1980244811);
        BoxScopeRef boxScope = BoxScopeRef.INSTANCE;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(boxScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(card) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // One bit in changed decides whether quickChips is compared by equals or by identity.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(quickChips) : composer.changedInstance(quickChips)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(choosing) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(selectedIndex) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(opening) ? 131072 : 65536;
        }
        // As in the other composables here, the body runs only when shouldExecute agrees;
        // otherwise the previous output is kept.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
            BoxAlignment bottomCenter = LayoutTokens.BOTTOM_CENTER;
            Modifier empty = Modifier.Companion;
            // The banner fills the width along the bottom centre of the box.
            Modifier fullWidth = Sizing.fillWidth(boxScope.align(empty, bottomCenter), 1.0F);
            // The vertical gradient has three stops at 0, 0.45 and 1, all black, with withAlpha
            // values of 0, 84 and 94 in that order.
            Pair2[] stops = new Pair2[3];
            Float stop0 = 0.0F;
            int paletteLoaded = Palette.LOADED;
            long black = Palette.BLACK;
            long color0 = Palette.withAlpha(0, black);
            ColorValue colorValue0 = new ColorValue(color0);
            stops[0] = new Pair2(stop0, colorValue0);
            Float stop1 = 0.45F;
            long color1 = Palette.withAlpha(84, black);
            ColorValue colorValue1 = new ColorValue(color1);
            stops[1] = new Pair2(stop1, colorValue1);
            Float stop2 = 1.0F;
            long color2 = Palette.withAlpha(94, black);
            ColorValue colorValue2 = new ColorValue(color2);
            stops[2] = new Pair2(stop2, colorValue2);
            Modifier withGradient = ArrayUtils.gradientBackground(fullWidth, DetailDraw.verticalGradient(stops), null, 6);
            float startPadding = DpResolver.dp(sidePadding, composer);
            float endPadding = DpResolver.dp(sidePadding, composer);
            // Pads 160 dp at the start and end, with 280 and 96 dp in the other two slots. The
            // test tag "at-live-banner" lets UI tests find the banner.
            Modifier bannerModifier = EffectHelpers.testTag(Equality.paddingEach(withGradient, startPadding, DpResolver.dp(280, composer), endPadding, DpResolver.dp(96, composer)), "at-live-banner");
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, bannerModifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, localMap);
            ValueHelpers.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materialized);
            float headerGap = DpResolver.dp(rowGap, composer);
            // The header row spaces its children 48 dp apart and centres them vertically.
            MeasurePolicy headerPolicy = RowPolicies.rowPolicy(new SpacedArrangement(headerGap, new SpacingAlignment((byte) 1)), centerVertical, composer, 48);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap2 = composer.currentLocalMap();
            Modifier materialized2 = ModifierMaterializer.materialize(composer, empty);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            NodeUpdater.set(setLocalMap, composer, localMap2);
            ValueHelpers.setCompositeKeyHash(keyHash2, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materialized2);
            // Each optional part opens a replace group with a different key for its present and
            // absent cases, so switching between them replaces that slot.
            Number number = card.number;
            if (number == null) {
                composer.startReplaceGroup(470806934);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(470806935);
                TextViews.text(String.valueOf(number.intValue()), TextStyles.BANNER_NUMBER, Palette.ACCENT, null, 0, 1, 0, null, composer, 196608, 472);
                composer.endGroup(false);
            }
            // The logo is drawn with 156 dp for both sizes and 36 dp as a further size.
            ChannelArt.logo(card.name, card.logo, DpResolver.dp(logoSize, composer), DpResolver.dp(logoSize, composer), DpResolver.dp(36, composer), TextStyles.BANNER_LOGO, composer, 0, 0);
            WeightModifier titleWeight = new WeightModifier(1.0F, true);
            MeasurePolicy titlePolicy = ColumnPolicies.columnPolicy(top, start, composer, 0);
            int keyHash3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap3 = composer.currentLocalMap();
            Modifier materialized3 = ModifierMaterializer.materialize(composer, titleWeight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, titlePolicy);
            NodeUpdater.set(setLocalMap, composer, localMap3);
            ValueHelpers.setCompositeKeyHash(keyHash3, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materialized3);
            TextViews.text(card.name, TextStyles.BANNER_TITLE, Palette.TEXT_PRIMARY, null, 0, 1, 2, null, composer, 1769472, 408);
            // The subtitle is drawn only when it is non-empty, padded 8 dp from the title.
            if (subtitle.length() > 0) {
                composer.startReplaceGroup(1526491591);
                TextViews.text(subtitle, TextStyles.BANNER_SUBTITLE, Palette.TEXT_SECONDARY, Equality.padSpecified(empty, 0.0F, DpResolver.dp(smallGap, composer), 0.0F, 0.0F, 13), 0, 1, 2, null, composer,
                        1769472, 400);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1526676103);
                composer.endGroup(false);
            }
            // Closes the title column; the status row that follows is still inside the header row.
            composer.endGroup(true);
            float statusGap = DpResolver.dp(20, composer);
            MeasurePolicy statusPolicy = RowPolicies.rowPolicy(new SpacedArrangement(statusGap, new SpacingAlignment((byte) 1)), centerVertical, composer, 48);
            int keyHash4 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap4 = composer.currentLocalMap();
            Modifier materialized4 = ModifierMaterializer.materialize(composer, empty);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, statusPolicy);
            NodeUpdater.set(setLocalMap, composer, localMap4);
            ValueHelpers.setCompositeKeyHash(keyHash4, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materialized4);
            // While opening, a spinner with "Opening" is shown. Failing that, a channel the player
            // is ready on shows the status icon, and otherwise nothing is drawn.
            if (opening) {
                composer.startReplaceGroup(398350042);
                MeasurePolicy openingPolicy = RowPolicies.rowPolicy(CommonHelpers.START, centerVertical, composer, 48);
                int keyHash5 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap localMap5 = composer.currentLocalMap();
                Modifier materialized5 = ModifierMaterializer.materialize(composer, empty);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, openingPolicy);
                NodeUpdater.set(setLocalMap, composer, localMap5);
                ValueHelpers.setCompositeKeyHash(keyHash5, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, materialized5);
                // The opening indicator is a 56 dp box with a centred spinner, followed in the
                // same row by the "Opening" text.
                Modifier spinnerSize = Sizing.size(empty, DpResolver.dp(56, composer));
                MeasurePolicy spinnerPolicy = BoxPolicies.boxPolicy(LayoutTokens.CENTER, false);
                int keyHash6 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap localMap6 = composer.currentLocalMap();
                Modifier materialized6 = ModifierMaterializer.materialize(composer, spinnerSize);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, spinnerPolicy);
                NodeUpdater.set(setLocalMap, composer, localMap6);
                ValueHelpers.setCompositeKeyHash(keyHash6, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, materialized6);
                ChannelArt.spinner(0, composer);
                composer.endGroup(true);
                TextViews.text(Localizer.translate("Opening", null), TextStyles.OPENING, Palette.TEXT_SECONDARY, null, 0, 0, 0, null, composer, 0, 504);
                composer.endGroup(true);
                composer.endGroup(false);
            } else if (card.ready) {
                composer.startReplaceGroup(398676131);
                ChannelArt.statusIcon(0, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(398724181);
                composer.endGroup(false);
            }
            // Each entry of card.chips is drawn as a text label with a border and rounded corners;
            // the loop runs over a count read before it starts.
            composer.startReplaceGroup(-1372609817);
            ArrayList chips = card.chips;
            int chipCount = chips.size();
            for (int index = 0; index < chipCount; index++) {
                String chipText = ((Chip) chips.get(index)).text;
                TypeStyle chipStyle = TextStyles.CHIP;
                int paletteLoaded2 = Palette.LOADED;
                TextViews.text(chipText, chipStyle, Palette.TEXT_PRIMARY,
                        ValueHelpers.padding(6, composer, CommonHelpers.border(empty, DpResolver.dp(3, composer), Palette.withAlpha(25, Palette.WHITE), ValueHelpers.roundedShape(14, composer)), DpResolver.dp(22, composer)), 0, 1, 0,
                        null, composer, 196608, 464);
            }
            composer.endGroup(false);
            // Closes the status row and then the header row.
            composer.endGroup(true);
            composer.endGroup(true);
            // The programme row sits 44 dp below the header, fills the width, aligns its children
            // to the bottom and spaces them 80 dp apart.
            Modifier programRowModifier = Equality.padSpecified(Sizing.fillWidth(empty, 1.0F), 0.0F, DpResolver.dp(44, composer), 0.0F, 0.0F, 13);
            float programGap = DpResolver.dp(80, composer);
            MeasurePolicy programPolicy = RowPolicies.rowPolicy(new SpacedArrangement(programGap, new SpacingAlignment((byte) 1)), LayoutTokens.BOTTOM, composer, 48);
            int keyHash7 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap7 = composer.currentLocalMap();
            Modifier materialized7 = ModifierMaterializer.materialize(composer, programRowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, programPolicy);
            NodeUpdater.set(setLocalMap, composer, localMap7);
            ValueHelpers.setCompositeKeyHash(keyHash7, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materialized7);
            WeightModifier programWeight = new WeightModifier(1.0F, true);
            MeasurePolicy programColumnPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0);
            int keyHash8 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap8 = composer.currentLocalMap();
            Modifier materialized8 = ModifierMaterializer.materialize(composer, programWeight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, programColumnPolicy);
            NodeUpdater.set(setLocalMap, composer, localMap8);
            ValueHelpers.setCompositeKeyHash(keyHash8, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materialized8);
            String programTitle = card.programTitle;
            if (programTitle != null) {
                composer.startReplaceGroup(803363564);
                TextViews.text(programTitle, TextStyles.PROGRAM_TITLE, Palette.TEXT_PRIMARY, null, 0, 1, 2, null, composer, 1769472, 408);
                // With a programme title, the title is followed by a progress row whose content
                // lambda is remembered and holds the card.
                ProgressRow.show(ComposeLambdas.rememberLambda(121101338, new ProgressContent(card, (byte) 5), composer), composer, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(804223566);
                String statusText = card.statusText;
                // Without a programme title, the status text is shown when present. Both inner
                // branches open a group that the shared endGroup right after them closes, and then
                // the outer group is closed.
                if (statusText == null) {
                    composer.startReplaceGroup(804223565);
                } else {
                    composer.startReplaceGroup(804223566);
                    TextViews.text(statusText, TextStyles.PROGRAM_DESCRIPTION, Palette.TEXT_SECONDARY, null, 0, 2, 2, null, composer, 1769472, 408);
                }
                composer.endGroup(false);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            // The up-next block is 1040 dp wide, shifted by a 4 dp offset, and padded 48 dp from
            // the programme column.
            NextUp nextUp = card.nextUp;
            if (nextUp == null) {
                composer.startReplaceGroup(48860281);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(48860282);
                float offset = DpResolver.dp(4, composer);
                Modifier nextUpWidth = Sizing.width(empty, DpResolver.dp(1040, composer));
                // The offset provider is remembered and rebuilt only when the 4 dp value changes,
                // so the same object is reused on later runs.
                boolean offsetChanged = composer.changed(offset);
                Object offsetProvider = composer.rememberedValue();
                if (offsetChanged || offsetProvider == ComposerNull.EMPTY) {
                    offsetProvider = new OffsetProvider(offset, (byte) 0);
                    composer.updateRememberedValue(offsetProvider);
                }
                Modifier nextUpModifier = Equality.padSpecified(CommonHelpers.offset(nextUpWidth, (Action1) offsetProvider), DpResolver.dp(rowGap, composer), 0.0F, 0.0F, 0.0F, 14);
                MeasurePolicy nextUpPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0);
                int keyHash9 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap localMap9 = composer.currentLocalMap();
                Modifier materialized9 = ModifierMaterializer.materialize(composer, nextUpModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, nextUpPolicy);
                NodeUpdater.set(setLocalMap, composer, localMap9);
                ValueHelpers.setCompositeKeyHash(keyHash9, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, materialized9);
                // The label joins the translated "Up next", a middle dot and the time, for example
                // "Up next · 21:00".
                TextViews.text(ValueHelpers.join3(Localizer.translate("Up next", null), " \u00b7 ", nextUp.time), TextStyles.UP_NEXT_LABEL, Palette.TEXT_SECONDARY, null, 0, 1, 0, null, composer, 196608,
                        472);
                TextViews.text(nextUp.title, TextStyles.UP_NEXT_TITLE, Palette.TEXT_PRIMARY, Equality.padSpecified(empty, 0.0F, DpResolver.dp(smallGap, composer), 0.0F, 0.0F, 13), 0, 1, 2, null, composer,
                        1769472, 400);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            // The footer row sits 52 dp below the programme row and puts 40 dp between its chip
            // group, a weighted spacer and the hint.
            Modifier footerModifier = Equality.padSpecified(Sizing.fillWidth(empty, 1.0F), 0.0F, DpResolver.dp(52, composer), 0.0F, 0.0F, 13);
            float footerGap = DpResolver.dp(40, composer);
            MeasurePolicy footerPolicy = RowPolicies.rowPolicy(new SpacedArrangement(footerGap, new SpacingAlignment((byte) 1)), centerVertical, composer, 48);
            int keyHash10 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap10 = composer.currentLocalMap();
            Modifier materialized10 = ModifierMaterializer.materialize(composer, footerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, footerPolicy);
            NodeUpdater.set(setLocalMap, composer, localMap10);
            ValueHelpers.setCompositeKeyHash(keyHash10, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materialized10);
            float chipGap = DpResolver.dp(28, composer);
            MeasurePolicy chipRowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(chipGap, new SpacingAlignment((byte) 1)), centerVertical, composer, 48);
            int keyHash11 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap11 = composer.currentLocalMap();
            Modifier materialized11 = ModifierMaterializer.materialize(composer, empty);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, chipRowPolicy);
            NodeUpdater.set(setLocalMap, composer, localMap11);
            ValueHelpers.setCompositeKeyHash(keyHash11, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materialized11);
            // Quick chips are walked by position with a separate running index, and that index is
            // what is compared with selectedIndex. For example, chip 2 is highlighted when
            // choosing is true and selectedIndex is 2.
            composer.startReplaceGroup(-559722535);
            int quickChipCount = quickChips.size();
            int index = 0;
            int position = 0;
            while (position < quickChipCount) {
                Object item = quickChips.get(position);
                position++;
                int nextIndex = index + 1;
                // A negative running index can only come from int overflow. It is reported through
                // throwIndexOverflow, and throw null stops execution should that call return.
                if (index < 0) {
                    ArrayUtils.throwIndexOverflow();
                    throw null;
                }
                ProgramInfoRow((QuickChip) item, choosing && index == selectedIndex, composer, 0);
                index = nextIndex;
            }
            composer.endGroup(false);
            composer.endGroup(true);
            // The weighted spacer pushes the hint to the far end of the footer.
            BoxPolicies.spacer(new WeightModifier(1.0F, true), composer, 0);
            // The hint text follows choosing: while choosing, it names the choose and close keys;
            // otherwise it lists the keys for controls, channels and settings.
            TextViews.text(Localizer.translate(choosing ? "OK choose \u00b7 Back close" : "OK controls \u00b7 \u25c0 channels \u00b7 \u25b6 settings",
                    null), TextStyles.FOOTER_HINT, Palette.TEXT_MUTED, null, 0, 1, 2, null, composer, 1769472, 408);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart object keeps all five arguments and the original changed value.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ChannelInfoCardRecompose(card, quickChips, choosing, selectedIndex, opening, changed);
        }
    }

    /**
     * Lists the groups and channels the parental PIN can lock. It keeps remembered state for all
     * groups, the group filter, the channel search query, the channel search results (starting as
     * null), the locked channels' details and a coroutine scope. Three effects fill these from the
     * repository.
     */
    public static final void GroupAndChannelLockList(ParentalState state, MediaRepository repository, Action1 onUpdate, ComposeScope composer, int changed) {
        NodeSetter setModifier = LayoutTokens.SET_MODIFIER;
        NodeSetter setKeyHash = LayoutTokens.SET_KEY_HASH;
        NodeSetter setLocalMap = LayoutTokens.SET_LOCAL_MAP;
        NodeSetter setMeasurePolicy = LayoutTokens.SET_MEASURE_POLICY;
        List lockedChannels = state.lockedChannels;
        HorizontalAlignment start = LayoutTokens.START;
        Integer gap = 12;
        composer.startRestartGroup(2071419384);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // One bit in changed decides whether repository is compared by equals or by identity.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(repository) : composer.changedInstance(repository)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onUpdate) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Each remembered holder is created on the first run, when the slot holds
            // ComposerNull.EMPTY, and is reused afterwards.
            Object groupsHolder = composer.rememberedValue();
            EmptyList emptyList = EmptyList.INSTANCE;
            Object empty = ComposerNull.EMPTY;
            if (groupsHolder == empty) {
                groupsHolder = StateFactory.mutableStateOf(emptyList);
                composer.updateRememberedValue(groupsHolder);
            }
            State allGroups = (MutableState) groupsHolder;
            Object groupQueryHolder = composer.rememberedValue();
            if (groupQueryHolder == empty) {
                groupQueryHolder = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(groupQueryHolder);
            }
            MutableState groupQuery = (MutableState) groupQueryHolder;
            Object channelQueryHolder = composer.rememberedValue();
            if (channelQueryHolder == empty) {
                channelQueryHolder = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(channelQueryHolder);
            }
            MutableState channelQuery = (MutableState) channelQueryHolder;
            Object channelResultsHolder = composer.rememberedValue();
            if (channelResultsHolder == empty) {
                channelResultsHolder = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(channelResultsHolder);
            }
            MutableState channelResults = (MutableState) channelResultsHolder;
            Object lockedInfosHolder = composer.rememberedValue();
            if (lockedInfosHolder == empty) {
                lockedInfosHolder = StateFactory.mutableStateOf(emptyList);
                composer.updateRememberedValue(lockedInfosHolder);
            }
            MutableState lockedChannelInfos = (MutableState) lockedInfosHolder;
            Object scopeHolder = composer.rememberedValue();
            if (scopeHolder == empty) {
                scopeHolder = EffectHelpers.rememberScope(composer);
                composer.updateRememberedValue(scopeHolder);
            }
            CoroutineScope scope = (CoroutineScope) scopeHolder;
            int repositoryBits = dirty & 0x70;
            // repositoryChanged is 1 when the repository's dirty slot reports a change, or when
            // the identity bit is set and changedInstance reports a new repository. The group
            // loader is rebuilt only then.
            int repositoryChanged = repositoryBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(repository)) ? 0 : 1;
            Object loadGroups = composer.rememberedValue();
            if (repositoryChanged != 0 || loadGroups == empty) {
                loadGroups = new EffectTask(repository, allGroups, null, (byte) 12);
                composer.updateRememberedValue(loadGroups);
            }
            // The group loader effect is keyed on Unit.
            EffectHelpers.launchedEffect((Function2) loadGroups, composer, kotlin.Unit.INSTANCE);
            // The locked-channel loader is rebuilt when the state or the repository instance
            // changes. Its effect is keyed on the lockedChannels list taken from state.
            boolean loaderChanged = composer.changedInstance(state) | (repositoryBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(repository));
            Object loadLocked = composer.rememberedValue();
            if (loaderChanged || loadLocked == empty) {
                loadLocked = new LockedChannelsLoader(state, repository, lockedChannelInfos, null);
                composer.updateRememberedValue(loadLocked);
            }
            EffectHelpers.launchedEffect((Function2) loadLocked, composer, lockedChannels);
            String channelQueryValue = (String) channelQuery.getValue();
            // Repeats the repositoryChanged test for the search task.
            int searchChanged = repositoryBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(repository)) ? 0 : 1;
            Object searchTask = composer.rememberedValue();
            if (searchChanged != 0 || searchTask == empty) {
                searchTask = new ChannelSearchTask(repository, channelQuery, channelResults, null, (byte) 4);
                composer.updateRememberedValue(searchTask);
            }
            // The search effect is keyed on the current channel query text, so each edit of the
            // query gives a new key.
            EffectHelpers.launchedEffect((Function2) searchTask, composer, channelQueryValue);
            List groupsValue = (List) allGroups.getValue();
            String groupQueryValue = (String) groupQuery.getValue();
            // The filtered group list is recomputed only when the loaded groups or the filter text
            // change; otherwise the remembered list is reused.
            boolean filterChanged = composer.changed(groupsValue) | composer.changed(groupQueryValue);
            Object filtered = composer.rememberedValue();
            if (filterChanged || filtered == empty) {
                TextPattern pattern = SearchText.PATTERN;
                Iterable groups = (List) allGroups.getValue();
                String queryText = (String) groupQuery.getValue();
                // Both the query and each group name pass through SearchText.normalize before the
                // contains check, which is called with false as its last argument. An empty
                // normalized query keeps every group.
                String normalizedQuery = SearchText.normalize(queryText);
                if (normalizedQuery.length() == 0) {
                    filtered = groups;
                } else {
                    ArrayList matches = new ArrayList<>();
                    for (Object group : groups) {
                        TextPattern groupPattern = SearchText.PATTERN;
                        String groupName = (String) group;
                        if (StringOps.containsText(SearchText.normalize(groupName), normalizedQuery, false)) {
                            matches.add(group);
                        }
                    }
                    filtered = matches;
                }
                composer.updateRememberedValue(filtered);
            }
            List filteredGroups = (List) filtered;
            SettingsUi.sectionHeader(Localizer.translate("What the PIN protects", null), composer, 0);
            SettingsUi.description(Localizer.translate("Lock a whole group and everything in it is locked, including whatever the provider adds to it later. Lock a channel and only that channel is.",
                    null), null, composer, 0, 2);
            String groupQueryText = (String) groupQuery.getValue();
            Object groupQuerySetter = composer.rememberedValue();
            if (groupQuerySetter == empty) {
                groupQuerySetter = new ValueSetter(groupQuery, (byte) 15);
                composer.updateRememberedValue(groupQuerySetter);
            }
            Action1 onGroupQuery = (Action1) groupQuerySetter;
            String groupPlaceholder = Localizer.translate("Filter groups", null);
            boolean filteredChanged = composer.changedInstance(filteredGroups);
            Object groupTrailing = composer.rememberedValue();
            if (filteredChanged || groupTrailing == empty) {
                // The group field's trailing text comes from a remembered action holding the
                // filtered and full lists, rebuilt whenever the filtered list instance changes.
                groupTrailing = new ListAction(filteredGroups, allGroups, (byte) 20);
                composer.updateRememberedValue(groupTrailing);
            }
            SearchField(groupQueryText, onGroupQuery, groupPlaceholder, (Action0) groupTrailing, composer, 48);
            float topPadding = DpResolver.dp(gap, composer);
            Modifier emptyModifier = Modifier.Companion;
            Modifier groupListModifier = Equality.padSpecified(emptyModifier, 0.0F, topPadding, 0.0F, 0.0F, 13);
            float itemGap = DpResolver.dp(gap, composer);
            MeasurePolicy groupListPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(itemGap, new SpacingAlignment((byte) 1)), start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, groupListModifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, groupListPolicy);
            NodeUpdater.set(setLocalMap, composer, localMap);
            ValueHelpers.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materialized);
            composer.startReplaceGroup(1287576949);
            // Only the first 20 filtered groups are drawn, so a filter that matches more shows
            // just those 20.
            for (String group : (List<String>) ListOps.take(filteredGroups, 20)) {
                // Each row sits in a movable group keyed by the group name, so a row's state
                // follows its group when the order changes.
                composer.startMovableGroup(-623004323, group);
                boolean locked = state.lockedGroups.contains(group);
                // The toggle is rebuilt when onUpdate's dirty slot reports a change, when the
                // state instance changes, or when the row's key changes.
                boolean rowChanged = (dirty & 0x380) == 256 | composer.changedInstance(state) | composer.changed(group);
                Object toggle = composer.rememberedValue();
                if (rowChanged || toggle == empty) {
                    toggle = new LockRowAction(onUpdate, state, group, (byte) 0);
                    composer.updateRememberedValue(toggle);
                }
                // Group rows have no subtitle, and their locked flag comes from
                // state.lockedGroups.
                ChannelLockRow(group, null, locked, (Action0) toggle, composer, 48);
                composer.endGroup(false);
            }
            composer.endGroup(false);
            // The "No group matches" line appears only when groups were loaded but the filter
            // removed all of them, so an empty group list shows no message.
            if (filteredGroups.isEmpty() && !((List) allGroups.getValue()).isEmpty()) {
                composer.startReplaceGroup(1287585309);
                SettingsUi.description(Templates.format("q", (String) groupQuery.getValue(), "No group matches \u201c{q}\u201d."), null, composer, 0, 2);
            } else {
                composer.startReplaceGroup(1260495616);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            SettingsUi.sectionHeader(Localizer.translate("One channel at a time", null), composer, 0);
            String channelQueryText = (String) channelQuery.getValue();
            Object channelQuerySetter = composer.rememberedValue();
            if (channelQuerySetter == empty) {
                channelQuerySetter = new ValueSetter(channelQuery, (byte) 14);
                composer.updateRememberedValue(channelQuerySetter);
            }
            Action1 onChannelQuery = (Action1) channelQuerySetter;
            String channelPlaceholder = Localizer.translate("Find a channel", null);
            Object channelTrailing = composer.rememberedValue();
            if (channelTrailing == empty) {
                // The channel search field's trailing text is supplied by a remembered NoOpAction.
                channelTrailing = new NoOpAction((byte) 10);
                composer.updateRememberedValue(channelTrailing);
            }
            Action0 noTrailing = (Action0) channelTrailing;
            SearchField(channelQueryText, onChannelQuery, channelPlaceholder, noTrailing, composer, 3120);
            List results = (List) channelResults.getValue();
            // While the results state is null, the results section is left out entirely.
            if (results == null) {
                composer.startReplaceGroup(-433142878);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-433142877);
                Modifier resultsModifier = Equality.padSpecified(emptyModifier, 0.0F, DpResolver.dp(gap, composer), 0.0F, 0.0F, 13);
                float resultsGap = DpResolver.dp(gap, composer);
                MeasurePolicy resultsPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(resultsGap, new SpacingAlignment((byte) 1)), start, composer, 0);
                int keyHash2 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap localMap2 = composer.currentLocalMap();
                Modifier materialized2 = ModifierMaterializer.materialize(composer, resultsModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, resultsPolicy);
                NodeUpdater.set(setLocalMap, composer, localMap2);
                ValueHelpers.setCompositeKeyHash(keyHash2, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, materialized2);
                composer.startReplaceGroup(883628800);
                for (ChannelInfo channel : (List<ChannelInfo>) results) {
                    String channelKey = ArrayUtils.channelKey(channel);
                    composer.startMovableGroup(1513725313, channelKey);
                    String title = channel.getTitle();
                    String subtitle = channel.getSubtitle();
                    // A channel's lock flag is looked up by its channel key in
                    // state.lockedChannels.
                    boolean locked = lockedChannels.contains(channelKey);
                    boolean rowChanged = (dirty & 0x380) == 256 | composer.changedInstance(state) | composer.changed(channelKey);
                    Object toggle = composer.rememberedValue();
                    if (rowChanged || toggle == empty) {
                        toggle = new LockRowAction(onUpdate, state, channelKey, (byte) 1);
                        composer.updateRememberedValue(toggle);
                    }
                    ChannelLockRow(title, subtitle, locked, (Action0) toggle, composer, 0);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
                // An empty result list shows a "No channel matches" line containing the query.
                if (results.isEmpty()) {
                    composer.startReplaceGroup(883638878);
                    SettingsUi.description(Templates.format("q", (String) channelQuery.getValue(), "No channel matches \u201c{q}\u201d."), null, composer, 0, 2);
                } else {
                    composer.startReplaceGroup(1623061987);
                }
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // The third section lists channels locked one by one, using lockedChannelInfos as
            // filled by the loader effect. Each row's content lambda holds the channel, the scope,
            // onUpdate, the state and the key.
            if (!((List) lockedChannelInfos.getValue()).isEmpty()) {
                composer.startReplaceGroup(-432552668);
                SettingsUi.sectionHeader(Localizer.translate("Locked channel by channel", null), composer, 0);
                float lockedGap = DpResolver.dp(gap, composer);
                MeasurePolicy lockedPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(lockedGap, new SpacingAlignment((byte) 1)), start, composer, 0);
                int keyHash3 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap localMap3 = composer.currentLocalMap();
                Modifier materialized3 = ModifierMaterializer.materialize(composer, emptyModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, lockedPolicy);
                NodeUpdater.set(setLocalMap, composer, localMap3);
                ValueHelpers.setCompositeKeyHash(keyHash3, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, materialized3);
                composer.startReplaceGroup(57198978);
                for (ChannelInfo channel : (List<ChannelInfo>) lockedChannelInfos.getValue()) {
                    String channelKey = ArrayUtils.channelKey(channel);
                    composer.startMovableGroup(1128641515, channelKey);
                    SettingsUi.row(false, false, null, 0L, null, ComposeLambdas.rememberLambda(769260450, new ChannelLockToggle(channel, scope, onUpdate, state, channelKey), composer), composer,
                            196608, 31);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-431870358);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ParentalLockRecomposer(state, repository, onUpdate, changed, (byte) 12);
        }
    }

    /**
     * Settings row for one lockable item, with str as the title, an optional str2 and the locked
     * flag z. The row content is a remembered lambda holding all four arguments.
     */
    public static final void ChannelLockRow(String str, String str2, boolean z, Action0 onClick, ComposeScope composer, int changed) {
        composer.startRestartGroup(259928741);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(str2) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(z) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // dirty >> 6 & 0xe moves z's slot into the first slot, matching z's position as the
            // row's first argument.
            SettingsUi.row(z, false, null, 0L, null, ComposeLambdas.rememberLambda(-1228831809, new ChannelLockContent(str, str2, z, onClick), composer), composer, dirty >> 6 & 0xe | 0x30000,
                    30);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new UpdateLambda(str, str2, z, onClick, changed, (byte) 2);
        }
    }

    /**
     * Settings screen for the parental lock. When the lock is off, it explains the lock and offers
     * Turn on. When the lock is on, it shows the lock counts, Change PIN and Turn off buttons, and
     * either the lock list or a button to open it. A non-null pinState opens the PIN dialog, and
     * confirmingOff opens the turn-off confirmation.
     */
    public static final void ParentalLockSettings(ParentalState state, MediaRepository repository, Action0 onDone, Action1 onUpdate, ComposeScope composer, int changed) {
        Integer gap = 12;
        List lockedGroups = state.lockedGroups;
        List lockedChannels = state.lockedChannels;
        boolean enabled = state.enabled;
        composer.startRestartGroup(-1253676616);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(repository) : composer.changedInstance(repository)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDone) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onUpdate) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The remembered state holds pinState (null means no PIN dialog), error and info
            // texts, whether the off-confirmation is showing, whether locks are being edited, a
            // focus handle and an attempt counter.
            Object pinStateHolder = composer.rememberedValue();
            Object empty = ComposerNull.EMPTY;
            if (pinStateHolder == empty) {
                pinStateHolder = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(pinStateHolder);
            }
            MutableState pinState = (MutableState) pinStateHolder;
            Object errorHolder = composer.rememberedValue();
            if (errorHolder == empty) {
                errorHolder = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(errorHolder);
            }
            MutableState errorMessage = (MutableState) errorHolder;
            Object infoHolder = composer.rememberedValue();
            if (infoHolder == empty) {
                infoHolder = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(infoHolder);
            }
            MutableState infoMessage = (MutableState) infoHolder;
            Object confirmHolder = composer.rememberedValue();
            if (confirmHolder == empty) {
                confirmHolder = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(confirmHolder);
            }
            MutableState confirmingOff = (MutableState) confirmHolder;
            Object editingHolder = composer.rememberedValue();
            if (editingHolder == empty) {
                editingHolder = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(editingHolder);
            }
            MutableState editingLocks = (MutableState) editingHolder;
            Object focusHolder = composer.rememberedValue();
            // The focus handle comes from the slot table when present, and otherwise from
            // rememberFocusHandle.
            FocusHandle focus = (FocusHandle) (focusHolder == empty ? ValueHelpers.rememberFocusHandle(composer) : focusHolder);
            Object attemptsHolder = composer.rememberedValue();
            if (attemptsHolder == empty) {
                attemptsHolder = StateFactory.mutableStateOf(0);
                composer.updateRememberedValue(attemptsHolder);
            }
            MutableState attempts = (MutableState) attemptsHolder;
            Integer attemptValue = ((Number) attempts.getValue()).intValue();
            Object focusTask = composer.rememberedValue();
            if (focusTask == empty) {
                focusTask = new EffectTask(attempts, focus, null, (byte) 13);
                composer.updateRememberedValue(focusTask);
            }
            // The focus effect is keyed on the attempt count, so each change to attempts gives a
            // new key. Its task holds the attempts state and the focus handle.
            EffectHelpers.launchedEffect((Function2) focusTask, composer, attemptValue);
            ScrollState scroll = EffectHelpers.rememberScroll(composer);
            Modifier emptyModifier = Modifier.Companion;
            Modifier scrollModifier = EffectHelpers.verticalScroll(emptyModifier, scroll, true, true);
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(CommonHelpers.TOP, LayoutTokens.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, scrollModifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutTokens.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = LayoutTokens.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutTokens.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.finishKeyHash(composer);
            NodeSetter setModifier = LayoutTokens.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            ButtonDecoration noVariant = ButtonDecoration.NONE;
            // Each PIN button remembers its own PinActionLambda over the same error, info and pin
            // states, and the lambdas differ only in their last byte argument.
            if (!enabled) {
                composer.startReplaceGroup(553758667);
                SettingsUi.description(Localizer.translate("Set a PIN, then choose the channels and groups it should protect. A locked channel asks for the PIN before it plays \u2014 nothing of it reaches the screen or the speakers first.",
                        null), null, composer, 0, 2);
                String turnOn = Localizer.translate("Turn on", null);
                Object turnOnAction = composer.rememberedValue();
                if (turnOnAction == empty) {
                    turnOnAction = new PinActionLambda(errorMessage, infoMessage, pinState, (byte) 2);
                    composer.updateRememberedValue(turnOnAction);
                }
                Buttons.action(turnOn, (Action0) turnOnAction, null, null, null, false, false, noVariant, focus, null, null, composer, 113246256, 0, 1660);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(553998576);
                Pair2[] counts = new Pair2[2];
                // The counts use plural forms. For example, 1 locked channel and 3 locked groups
                // give "1 channel" and "3 groups", which fill the Active sentence.
                String channelCount = Localizer.plural(lockedChannels.size(), "{n} channel", "{n} channels", null);
                counts[0] = new Pair2("channels", channelCount);
                String groupCount = Localizer.plural(lockedGroups.size(), "{n} group", "{n} groups", null);
                counts[1] = new Pair2("groups", groupCount);
                SettingsUi.description(Localizer.translate("Active \u2014 {channels} and {groups} locked.", Maps.mapOf(counts)), null, composer, 0, 2);
                float buttonGap = DpResolver.dp(48, composer);
                MeasurePolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(buttonGap, new SpacingAlignment((byte) 1)), LayoutTokens.CENTER_VERTICAL, composer, 48);
                int keyHash2 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap localMap2 = composer.currentLocalMap();
                Modifier materialized2 = ModifierMaterializer.materialize(composer, emptyModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(setLocalMap, composer, localMap2);
                ValueHelpers.setCompositeKeyHash(keyHash2, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, materialized2);
                String changePin = Localizer.translate("Change PIN", null);
                Object changePinAction = composer.rememberedValue();
                if (changePinAction == empty) {
                    changePinAction = new PinActionLambda(errorMessage, infoMessage, pinState, (byte) 3);
                    composer.updateRememberedValue(changePinAction);
                }
                Buttons.action(changePin, (Action0) changePinAction, null, null, null, false, false, noVariant, focus, null, null, composer, 113246256, 0, 1660);
                String turnOff = Localizer.translate("Turn off and clear all locks", null);
                Object turnOffAction = composer.rememberedValue();
                if (turnOffAction == empty) {
                    turnOffAction = new PinActionLambda(errorMessage, infoMessage, pinState, (byte) 4);
                    composer.updateRememberedValue(turnOffAction);
                }
                // Only the first two buttons receive the focus handle; Turn off is created without
                // one.
                Buttons.action(turnOff, (Action0) turnOffAction, null, null, null, false, false, noVariant, null, null, null, composer, 12582960, 0, 1916);
                composer.endGroup(true);
                TextViews.text(Localizer.translate("Keeps every lock. Turning the lock off is what clears them.", null), TextStyles.HINT, Palette.TEXT_MUTED,
                        Equality.padSpecified(emptyModifier, 0.0F, DpResolver.dp(gap, composer), 0.0F, 0.0F, 13), 0, 0, 0, null, composer, 0, 496);
                composer.endGroup(false);
            }
            // The error text and the info text each render only when not null; the info text uses
            // the accent colour with 12 dp of padding.
            String errorValue = (String) errorMessage.getValue();
            if (errorValue == null) {
                composer.startReplaceGroup(554922282);
            } else {
                composer.startReplaceGroup(554922283);
                SettingsUi.errorText(errorValue, composer, 0);
            }
            composer.endGroup(false);
            String infoValue = (String) infoMessage.getValue();
            if (infoValue == null) {
                composer.startReplaceGroup(554960629);
            } else {
                composer.startReplaceGroup(554960630);
                TextViews.text(infoValue, TextStyles.HINT, Palette.ACCENT, Equality.padSpecified(emptyModifier, 0.0F, DpResolver.dp(gap, composer), 0.0F, 0.0F, 13), 0, 0, 0, null, composer, 0,
                        496);
            }
            composer.endGroup(false);
            if (enabled) {
                composer.startReplaceGroup(555103354);
                if ((Boolean) editingLocks.getValue()) {
                    composer.startReplaceGroup(555117180);
                    // The nested list gets this screen's dirty bits remapped. state and repository
                    // keep their slots, and onUpdate's slot, shifted down by three bits, lands in
                    // the list's third slot to match its parameter order.
                    GroupAndChannelLockList(state, repository, onUpdate, composer, dirty & 0x7e | dirty >> 3 & 0x380);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(555214086);
                    String changeLocks = Localizer.translate("Change what is locked", null);
                    Modifier buttonModifier = Equality.padSpecified(emptyModifier, 0.0F, DpResolver.dp(gap, composer), 0.0F, 0.0F, 13);
                    Object changeLocksAction = composer.rememberedValue();
                    if (changeLocksAction == empty) {
                        changeLocksAction = new PinActionLambda(errorMessage, infoMessage, pinState, (byte) 5);
                        composer.updateRememberedValue(changeLocksAction);
                    }
                    Buttons.action(changeLocks, (Action0) changeLocksAction, buttonModifier, null, null, false, false, noVariant, null, null, null, composer, 12582960, 0, 1912);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(555478144);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            PinState currentPin = (PinState) pinState.getValue();
            // The dialog copy depends on step and mode. The current-PIN step explains why the PIN
            // is asked for when turning off, editing locks or changing the PIN. The choose step
            // asks for 4 to 8 digits, and any other step asks for the PIN to be repeated.
            if (currentPin == null) {
                composer.startReplaceGroup(760003195);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(760003196);
                Map messages = PinLogic.MESSAGES;
                PinMode pinMode = currentPin.mode;
                PinStep pinStep = currentPin.step;
                PinStep currentStep = PinStep.CURRENT;
                CopyContent copyContent;
                if (pinStep == currentStep && pinMode == PinMode.OFF) {
                    copyContent = new CopyContent("Your current PIN", "Needed before the lock comes off");
                } else if (pinStep == currentStep && pinMode == PinMode.EDIT) {
                    copyContent = new CopyContent("Your current PIN", "Needed before a lock is changed");
                } else if (pinStep == currentStep) {
                    copyContent = new CopyContent("Your current PIN", "Then you can choose a new one");
                } else if (pinStep == PinStep.CHOOSE) {
                    copyContent = new CopyContent("Choose a PIN", "4 to 8 digits");
                } else {
                    copyContent = new CopyContent("Repeat the PIN", "The two must match");
                }
                String dialogTitle = Localizer.translate("Parental lock", null);
                String stepTitle = Localizer.translate(copyContent.title, null);
                String stepSubtitle = Localizer.translate(copyContent.subtitle, null);
                String done = Localizer.translate("Done", null);
                // The submit handler is rebuilt when the state instance, onDone or onUpdate
                // changes. It receives the callbacks together with every remembered state holder.
                boolean flowChanged = composer.changedInstance(state) | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048;
                Object flow = composer.rememberedValue();
                if (flowChanged || flow == empty) {
                    PinFlow pinFlow = new PinFlow(state, onDone, onUpdate, pinState, errorMessage, confirmingOff, editingLocks, attempts, infoMessage);
                    composer.updateRememberedValue(pinFlow);
                    flow = pinFlow;
                }
                Action1 onSubmit = (Action1) flow;
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    // Dismissing the dialog runs a remembered ClearAction over pinState.
                    dismiss = new ClearAction(pinState, (byte) 7);
                    composer.updateRememberedValue(dismiss);
                }
                PinDialogs.show(currentPin, dialogTitle, stepTitle, stepSubtitle, null, done, false, onSubmit, (Action0) dismiss, composer, 100687872, 64);
                composer.endGroup(false);
            }
            // The confirmation repeats the locked counts. Its confirm action is rebuilt only when
            // onUpdate's dirty slot reports a change.
            if ((Boolean) confirmingOff.getValue()) {
                composer.startReplaceGroup(760433042);
                Pair2[] counts = new Pair2[2];
                String channelCount = Localizer.plural(lockedChannels.size(), "{n} channel", "{n} channels", null);
                counts[0] = new Pair2("channels", channelCount);
                String groupCount = Localizer.plural(lockedGroups.size(), "{n} group", "{n} groups", null);
                counts[1] = new Pair2("groups", groupCount);
                Map countMap = Maps.mapOf(counts);
                String confirmTitle = Localizer.translate("Turn the parental lock off?", null);
                String confirmText = ValueHelpers.join3(Localizer.translate("The PIN is forgotten, and the {channels} and {groups} you locked stop being locked.",
                        countMap), " ", Localizer.translate("Locking them again means locking each one again.", null));
                String confirmLabel = Localizer.translate("Turn it off", null);
                String cancelLabel = Localizer.translate("Cancel", null);
                int onUpdateChanged = (dirty & 0x1c00) != 2048 ? 0 : 1;
                Object confirm = composer.rememberedValue();
                if (onUpdateChanged != 0 || confirm == empty) {
                    confirm = new ControlsAction(onUpdate, confirmingOff, errorMessage, infoMessage, attempts, (byte) 1);
                    composer.updateRememberedValue(confirm);
                }
                Action0 onConfirm = (Action0) confirm;
                Object cancel = composer.rememberedValue();
                if (cancel == empty) {
                    cancel = new ClearAction(confirmingOff, (byte) 8);
                    composer.updateRememberedValue(cancel);
                }
                SettingsUi.confirmDialog(confirmTitle, confirmText, confirmLabel, cancelLabel, onConfirm, (Action0) cancel, composer, 196608);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(761224906);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new AppUtilsRestart(state, repository, onDone, onUpdate, changed, (byte) 5);
        }
    }

    /**
     * Clears the PIN dialog state and any error, then stores the initial PIN state for pinMode in
     * nextState.
     */
    public static final void resetPinState(MutableState pinState, MutableState errorMessage, MutableState nextState, PinMode pinMode) {
        pinState.setValue(null);
        errorMessage.setValue(null);
        nextState.setValue(PinLogic.initialState(pinMode));
    }

    /**
     * Shows the PIN prompt for a locked channel. While a countdown derived from state runs, input
     * is blocked. The message says how long to wait or that the last PIN was wrong, and answers go
     * to viewModel.answerGate.
     */
    public static final void PinPrompt(Interval channel, ParentalState state, PlaybackViewModel viewModel, Action0 onCancel, ComposeScope composer, int changed) {
        int failedAttempts = state.failedAttempts;
        composer.startRestartGroup(-463960700);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(channel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 256 : 128;
        }
        int dirty2 = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onCancel) ? 2048 : 1024) : dirty;
        int one = 1;
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            // The countdown object is rebuilt whenever state changes, starting from the remaining
            // milliseconds computed against the current wall-clock time.
            boolean stateChanged = composer.changed(state);
            Object countdownHolder = composer.rememberedValue();
            Object empty = ComposerNull.EMPTY;
            if (stateChanged || countdownHolder == empty) {
                TextPattern pattern = SearchText.PATTERN;
                long remaining = RecordingTimer.remainingMillis(state, System.currentTimeMillis());
                CountdownState countdownState = new CountdownState(remaining);
                composer.updateRememberedValue(countdownState);
                countdownHolder = countdownState;
            }
            CountdownState countdown = (CountdownState) countdownHolder;
            boolean countdownChanged = composer.changed(countdown) | composer.changedInstance(state);
            Object countdownTask = composer.rememberedValue();
            if (countdownChanged || countdownTask == empty) {
                countdownTask = new SuspendTask(state, countdown, null, (byte) 0);
                composer.updateRememberedValue(countdownTask);
            }
            // The countdown task effect is keyed on state.
            EffectHelpers.launchedEffect((Function2) countdownTask, composer, state);
            boolean lockedOut;
            // Any positive remaining time counts as a lockout.
            if (countdown.remaining() > 0L) {
                lockedOut = true;
            } else {
                lockedOut = false;
            }
            String message;
            if (lockedOut) {
                // Milliseconds are rounded up to whole seconds: 1500 ms shows 2 s, and 1 ms shows
                // 1 s.
                Map map = Collections.singletonMap("n", (countdown.remaining() + 999L) / 1000L);
                message = Localizer.translate("Too many wrong PINs. Try again in {n} s.", map);
            } else {
                // Without a lockout, the message is "Wrong PIN" after at least one failed attempt
                // and null before any.
                message = failedAttempts > 0 ? Localizer.translate("Wrong PIN", null) : null;
            }
            String channelId = channel.id;
            Integer attemptKey = failedAttempts;
            // The dialog key pairs the channel id with the failed-attempt count, so the key
            // differs after each wrong PIN.
            Pair2 promptKey = new Pair2(channelId, attemptKey);
            String title = Localizer.translate("Locked", null);
            String name = channel.name;
            // An empty name falls back to displayName, and to an empty string when that is null.
            if (name.length() == 0) {
                name = channel.displayName;
                if (name == null) {
                    name = "";
                }
            }
            String prompt = Localizer.translate("Enter the parental PIN to watch this channel.", null);
            String unlock = Localizer.translate("Unlock", null);
            boolean inputEnabled = !lockedOut;
            int viewModelBits = dirty2 & 0x380;
            // One bit in changed decides whether viewModel is compared by equals or by identity.
            // The adapter that forwards to answerGate is rebuilt when that comparison reports a
            // new view model.
            int viewModelChanged = viewModelBits != 256 && ((dirty2 & 0x200) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object answer = composer.rememberedValue();
            if (viewModelChanged != 0 || answer == empty) {
                CallbackAdapter callbackAdapter = new CallbackAdapter(1, viewModel, PlaybackViewModel.class, "answerGate", "answerGate(Ljava/lang/String;)V", 0, (byte) 26);
                composer.updateRememberedValue(callbackAdapter);
                answer = callbackAdapter;
            }
            Action1 onAnswer = (Action1) answer;
            // The cancel action is rebuilt when either the view model or onCancel changes.
            int cancelChanged = (viewModelBits != 256 && ((dirty2 & 0x200) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1) | ((dirty2 & 0x1c00) != 2048 ? 0 : one);
            Object cancel = composer.rememberedValue();
            if (cancelChanged != 0 || cancel == empty) {
                cancel = new ListAction(viewModel, onCancel, (byte) 22);
                composer.updateRememberedValue(cancel);
            }
            PinDialogs.show(promptKey, title, name, prompt, message, unlock, inputEnabled, onAnswer, (Action0) cancel, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new AppUtilsRestart(channel, state, viewModel, onCancel, changed, (byte) 6);
        }
    }

    /**
     * Draws a rounded chip for one quick setting, with the label and an optional value in a
     * bordered row.
     */
    public static final void ProgramInfoRow(QuickChip info, boolean selected, ComposeScope composer, int changed) {
        composer.startRestartGroup(-452990049);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(info) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            CornerShape shape = ValueHelpers.roundedShape(24, composer);
            int paletteLoaded = Palette.LOADED;
            // Selection raises the background's withAlpha value from 8 to 16 and switches the
            // border from the outline colour to the accent.
            long background = Palette.withAlpha(selected ? 16 : 8, Palette.WHITE);
            Modifier emptyModifier = Modifier.Companion;
            Modifier rowModifier = ValueHelpers.padding(22, composer, CommonHelpers.border(ArrayUtils.background(emptyModifier, background, shape), DpResolver.dp(4, composer), selected ? Palette.ACCENT : Palette.OUTLINE, shape), DpResolver.dp(40, composer));
            VerticalAlignment centerVertical = LayoutTokens.CENTER_VERTICAL;
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(CommonHelpers.START, centerVertical, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutTokens.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(LayoutTokens.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(LayoutTokens.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.finishKeyHash(composer);
            NodeUpdater.set(LayoutTokens.SET_MODIFIER, composer, materialized);
            String label = info.label;
            TypeStyle rowStyle = TextStyles.ROW_TEXT;
            // The label colour follows this priority: selected uses primary text, otherwise a
            // setting that is on uses the accent, and otherwise secondary text is used.
            TextViews.text(label, rowStyle, selected ? Palette.TEXT_PRIMARY : info.isOn ? Palette.ACCENT : Palette.TEXT_SECONDARY, null, 0, 1, 0, null, composer, 196608, 472);
            String value = info.value;
            // When present, the value is padded 16 dp from the label and capped at 420 dp wide.
            if (value == null) {
                composer.startReplaceGroup(-1600936097);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1600936096);
                TextViews.text(value, rowStyle, selected ? Palette.TEXT_SECONDARY : Palette.TEXT_MUTED,
                        Sizing.widthIn(Equality.padSpecified(emptyModifier, DpResolver.dp(16, composer), 0.0F, 0.0F, 0.0F, 14), 0.0F, DpResolver.dp(420, composer), 1), 0, 1, 2, null,
                        composer, 1769472, 400);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ProgramInfoRecomposer(info, selected, changed);
        }
    }

    /**
     * Draws number as a badge aligned to the top end of a box, on a dark rounded background. The
     * tag "at-zap-badge" lets UI tests find it.
     */
    public static final void ChannelNumberBadge(int number, ComposeScope composer, int changed) {
        composer.startRestartGroup(1834455411);
        BoxScopeRef boxScope = BoxScopeRef.INSTANCE;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(number) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String text = String.valueOf(number);
            TypeStyle badgeStyle = TextStyles.ZAP_BADGE;
            int paletteLoaded = Palette.LOADED;
            // The badge is padded 140 and 160 dp in two of its padding slots, then given 56 and 12
            // dp of symmetric inner padding.
            TextViews.text(text, badgeStyle, Palette.ACCENT,
                    EffectHelpers.testTag(Equality.paddingSymmetric(ArrayUtils.background(Equality.padSpecified(boxScope.align(Modifier.Companion, LayoutTokens.TOP_END), 0.0F, DpResolver.dp(140, composer), DpResolver.dp(160, composer), 0.0F, 9),
                    Palette.withAlpha(72, Palette.DARK), Shapes.rounded(DpResolver.dp(32, composer))), DpResolver.dp(56, composer), DpResolver.dp(12, composer)), "at-zap-badge"), 0, 0, 0,
                    null, composer, 0, 496);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ChannelBadgeRecompose(number, changed);
        }
    }

    /**
     * Always returns th itself. When a group anchor is given, a trace appender built from the
     * context, slot writer and anchor is attached to th first.
     */
    public static final Throwable addSuppressedCause(Throwable th, Anchor groupAnchor, SlotWriter nodeTree, TraceContext traceContext) {
        if (groupAnchor == null) {
            return th;
        }
        ErrorTraces.attach(th, new TraceAppender(traceContext, nodeTree, groupAnchor, (byte) 9));
        return th;
    }

    /**
     * Wraps the anchor and slot writer together as an AnchoredTree.
     */
    public static final AnchoredTree newScope(Anchor groupAnchor, SlotWriter nodeTree) {
        return new AnchoredTree(groupAnchor, nodeTree);
    }

    /**
     * Reattaches a view model's saved-state controller, stored under the
     * "androidx.lifecycle.savedstate.vm.tag" key, to the registry and lifecycle when it is not
     * attached yet. Controllers that are missing or already attached are left alone.
     */
    public static final void restoreSavedState(ViewModel viewModel, SavedStateRegistry owner, Lifecycle registry) {
        SavedStateHandleController stateController = (SavedStateHandleController) viewModel.getCloseable("androidx.lifecycle.savedstate.vm.tag");
        if (stateController != null && !stateController.isAttached()) {
            stateController.attachToLifecycle(owner, registry);
            Lifecycle.State lifecycleStep = registry.getCurrentState();
            // While the lifecycle is past INITIALIZED but below STARTED, meaning CREATED or
            // DESTROYED, an observer is added instead of acting at once.
            if (lifecycleStep != Lifecycle.State.INITIALIZED && lifecycleStep.compareTo(Lifecycle.State.STARTED) < 0) {
                registry.addObserver(new StateObserver(owner, registry));
                return;
            }
            // In every other state, the OnRecreation class is registered with the registry for the
            // next recreation.
            owner.runOnNextRecreation(LegacySavedStateHandleController.OnRecreation.class);
        }
    }

    /**
     * Checks only the first i entries, so entries at index i and beyond may be null. A null at
     * index 2 throws a NullPointerException with the message "at index 2".
     */
    public static void checkNotNullElements(int i, Object[] objArr) {
        for (int i2 = 0; i2 < i; i2++) {
            if (objArr[i2] == null) {
                throw new NullPointerException(ValueHelpers.concatInt("at index ", i2));
            }
        }
    }

    /**
     * For example, j = -5 with str "count" throws "count (-5) must be >= 0"; zero passes.
     */
    public static void checkNonNegative(long j, String str) {
        if (j < 0) {
            throw new IllegalArgumentException(new StringBuilder(str).append(" (").append(j).append(") must be >= 0").toString());
        }
    }

    /**
     * Throws ArithmeticException when z is false and does nothing otherwise.
     */
    public static void checkRoundingExact(boolean z) {
        if (!z) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    /**
     * The sum is formed as a long so it cannot wrap; if narrowing it to int changes the value, the
     * inputs overflowed. Adding 1 to Integer.MAX_VALUE throws "overflow: checkedAdd(2147483647,
     * 1)".
     */
    public static int checkedAdd(int i, int i2) {
        long j = (long) i + i2;
        int i3 = (int) j;
        if (j != i3) {
            throw new ArithmeticException(ValueHelpers.concatFive("overflow: checkedAdd(", i, ", ", i2, ")"));
        }
        return i3;
    }

    /**
     * Formats a number of seconds as m:ss or h:mm:ss. 3725.9 floors to 3725, which is 1 h, 2 min
     * and 5 s, giving "1:02:05"; 65 gives "1:05".
     */
    public static String formatDuration(Double d) {
        // null, NaN, the infinities (whose absolute value is not <= MAX_VALUE) and negative values
        // all give "0:00".
        if (d == null || !(Math.abs(d.doubleValue()) <= Double.MAX_VALUE) || d.doubleValue() < 0.0d) {
            return "0:00";
        }
        long jFloor = (long) Math.floor(d.doubleValue());
        long j = jFloor / 3600;
        long j2 = (jFloor % 3600) / 60;
        long j3 = jFloor % 60;
        String strValueOf = String.valueOf(j2);
        // Minutes are zero-padded only when hours are shown, and seconds are always padded to two
        // digits.
        if (j > 0) {
            strValueOf = StringOps.padZero(strValueOf, 2);
        }
        String str = j > 0 ? j + ":" : "";
        StringBuilder sbAppend = new StringBuilder(str).append(strValueOf).append(":");
        String string = String.valueOf(j3);
        return sbAppend.append(StringOps.padZero(string, 2)).toString();
    }

    /**
     * Computes j * 8,000,000 / j2 with half-up rounding through scaleLargeValue, which avoids
     * overflowing the product. With j = 1,000 and j2 = 1,000,000, the result is 8,000.
     * Non-positive inputs, non-positive results and results above Integer.MAX_VALUE return
     * -2147483647 instead.
     */
    public static int computeBitrate(long j, long j2) {
        long j3;
        return (j <= 0 || j2 <= 0 || (j3 = androidx.media3.common.util.Util.scaleLargeValue(j, 8000000L, j2, RoundingMode.HALF_UP)) <= 0 || j3 > 2147483647L) ? -2147483647 : (int) j3;
    }

    /**
     * Returns the image's own bitmap when it is a BitmapImage whose config is allowed for
     * transformations. Anything else is drawn into a new bitmap using the request's config, size,
     * scale, maximum size and precision.
     */
    public static final Bitmap loadBitmap(Image itemDrawer, Options bitmapRequest, List list) {
        if (itemDrawer instanceof BitmapImage) {
            Bitmap bitmap = ((BitmapImage) itemDrawer).getBitmap();
            Bitmap.Config config2 = bitmap.getConfig();
            // A bitmap that reports no config is treated as ARGB_8888 for this check only.
            if (config2 == null) {
                config2 = Bitmap.Config.ARGB_8888;
            }
            if (ArraysKt.contains(Utils_androidKt.getVALID_TRANSFORMATION_CONFIGS(), config2)) {
                return bitmap;
            }
        }
        // The last argument is true only when the request's precision is INEXACT.
        return MediaUtils.drawableToBitmap(Image_androidKt.asDrawable(itemDrawer, bitmapRequest.getContext().getResources()), ImageRequests_androidKt.getBitmapConfig(bitmapRequest), bitmapRequest.getSize(), bitmapRequest.getScale(), ImageRequestsKt.getMaxBitmapSize(bitmapRequest), bitmapRequest.getPrecision() == Precision.INEXACT);
    }

    public static HandlerExecutor createHandlerExecutor(Handler handler) {
        return new HandlerExecutor(handler);
    }

    /**
     * Integer division rounded toward positive infinity. 7 / 2 gives 3 with remainder 1; since
     * both signs match, it rounds up to 4. -7 / 2 gives -3 with remainder -1; the signs differ, so
     * -3 is kept, as it is already the ceiling of -3.5. Exact divisions return the quotient
     * unchanged.
     */
    public static int ceilDiv(int i, int i2) {
        RoundingMode roundingMode = RoundingMode.CEILING;
        // A zero divisor throws ArithmeticException with the message "/ by zero" before any
        // division happens.
        if (i2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        int i3 = i / i2;
        int i4 = i - i2 * i3;
        if (i4 != 0) {
            // (i ^ i2) >> 31 is -1 when the signs differ and 0 when they match, and OR-ing with 1
            // turns that into -1 or +1. That value is the step a rounded result moves away from
            // the truncated quotient.
            int i5 = (i ^ i2) >> 31 | 1;
            switch (roundingMode) {
                case UNNECESSARY:
                    checkRoundingExact(i4 == 0);
                    return i3;
                case DOWN:
                    return i3;
                case FLOOR:
                    if (i5 < 0) {
                        break;
                    }
                    return i3;
                case UP:
                    break;
                case CEILING:
                    if (i5 > 0) {
                        break;
                    }
                    return i3;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN: {
                    int iAbs = Math.abs(i4);
                    int iAbs2 = iAbs - (Math.abs(i2) - iAbs);
                    if (iAbs2 == 0) {
                        RoundingMode halfUp = RoundingMode.HALF_UP;
                        RoundingMode halfEven = RoundingMode.HALF_EVEN;
                        return i3;
                    }
                    if (iAbs2 > 0) {
                        break;
                    }
                    return i3;
                }
                default:
                    throw new AssertionError();
            }
            i3 += i5;
        }
        return i3;
    }

    /**
     * Builds a fresh event with action 3 (ACTION_CANCEL) at (0, 0), using j as both down time and
     * event time and setting source 0. It hands the event to the forwarder and then recycles it,
     * so the forwarder must not keep it.
     */
    public static final void sendCancelEvent(long j, TouchEventForwarder touchEventForwarder) {
        MotionEvent motionEventObtain = MotionEvent.obtain(j, j, 3, 0.0f, 0.0f, 0);
        motionEventObtain.setSource(0);
        touchEventForwarder.invoke(motionEventObtain);
        motionEventObtain.recycle();
    }

    public static final boolean isZero(int $this$isZero) {
        return $this$isZero == 0;
    }

    /**
     * Returns null when MimeTypeMap does not know the extension.
     */
    public static final String getMimeType(String str) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(str);
    }

    /**
     * Without fallback text, nothing is sent and 3 is returned. Otherwise the fallback text is
     * sent through the callback and 5 is returned.
     */
    public static int handleHandwritingGesture(HandwritingGesture handwritingGesture, u resultCallback) {
        String fallbackText = handwritingGesture.getFallbackText();
        if (fallbackText == null) {
            return 3;
        }
        resultCallback.a(new se0(fallbackText, 1));
        return 5;
    }

    /** The simple name of value's class (the classSimpleName extension property). */
    public static String getClassSimpleName(Object value) {
        // Anonymous classes yield an empty string here, unlike identityString, which switches to
        // the full class name for them.
        return value.getClass().getSimpleName();
    }
}
