/*
 * Builds the home screen's content rows from catalogue, viewing history, guide channels and
 * favourites. It filters by content category, ranks candidates with topNSorted and a scorer, and
 * wraps each pick as an entry or history item inside a ContentRow. Most rows hold at most 12
 * items. Instances carry a kind byte and act as small policy objects: equality, layout placement,
 * socket matching, range copying and debug names, each chosen by a switch on that byte. Further
 * static helpers cover hex and UTF-8 byte strings, gradient brushes, the cipher suite registry in
 * CipherSuiteEntry.BY_NAME, episode lookup by id or season/episode key, and channel tile text.
 * buildRows first calls buildSections and then appends the because, added-this-week, top-rated and
 * group rows in that order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.net.ssl.SSLSocket;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

import okio.ByteString;

/**
 * Behaviour of each instance comes from its kind byte alone. The switches test kinds 4, 7, 19, 20
 * and 29, and any other kind takes each default branch.
 */
public final class PolicyKind implements SizeSource, AnchorSource, SocketHandlerFactory, RangeCopier, EquivalencePolicy,
        ColorSource, HorizontalArrangement, VerticalArrangement, BothWaysArrangement, DebugLabel {
    public static final PolicyKind KIND_0 = new PolicyKind((byte) 0);
    /**
     * Kind 2 takes every default branch; buildRows uses this instance as the receiver for the
     * instance row builders recentlyAdded and buildTopRated.
     */
    public static final PolicyKind ROW_BUILDER = new PolicyKind((byte) 2);
    public static final PolicyKind KIND_3 = new PolicyKind((byte) 3);
    /**
     * Kind 4 makes equivalent compare by identity and toString return ReferentialEqualityPolicy.
     */
    public static final PolicyKind REFERENTIAL_EQUALITY = new PolicyKind((byte) 4);
    public static final PolicyKind KIND_5 = new PolicyKind((byte) 5);
    public static final AuxiliaryKind AUX_12 = new AuxiliaryKind((byte) 12);
    public static final AuxiliaryKind AUX_13 = new AuxiliaryKind((byte) 13);
    public static final AuxiliaryKind AUX_14 = new AuxiliaryKind((byte) 14);
    public static final AuxiliaryKind AUX_15 = new AuxiliaryKind((byte) 15);
    /**
     * Kind 7 makes equivalent fall through to Equality.areEqual and gives the
     * StructuralEqualityPolicy debug name.
     */
    public static final PolicyKind STRUCTURAL_EQUALITY = new PolicyKind((byte) 7);
    /** The same policy under the name the state restorers read it by. */
    public static final PolicyKind STRUCTURAL_POLICY = STRUCTURAL_EQUALITY;
    public static final PolicyKind KIND_8 = new PolicyKind((byte) 8);
    public static final PolicyKind KIND_9 = new PolicyKind((byte) 9);
    public static final PolicyKind KIND_10 = new PolicyKind((byte) 10);
    public static final PolicyKind KIND_11 = new PolicyKind((byte) 11);
    public static final PolicyKind KIND_12 = new PolicyKind((byte) 12);
    public static final AuxiliaryKind AUX_19 = new AuxiliaryKind((byte) 19);
    public static final SharedValue SHARED = new SharedValue();
    /**
     * Fixed at construction; every switch in the instance methods reads it.
     */
    public final byte kind;

    public PolicyKind(byte kind) {
        this.kind = kind;
    }

    /**
     * Returns pool entries of the same ItemKind as item, ranked by similarTo against an anchor
     * built from item's id, title, genre and group. A null item yields the shared empty list, and
     * every pool element must be a VodItem or the cast fails.
     */
    public static List similarSeries(VodItem item, ArrayList pool) {
        if (item == null) {
            return EmptyItems.INSTANCE;
        }
        ItemKind itemKind;
        // The anchor's type string is "series" for SERIES items and "movies" for every other kind.
        MediaItem2 anchor = MediaItem2.anchor(item.id, (itemKind = item.kind) == ItemKind.SERIES ? "series" : "movies",
                itemKind, item.title, item.genre, item.group);
        ArrayList sameKind = new ArrayList<>();
        int size = pool.size();
        int index = 0;
        while (index < size) {
            Object candidate = pool.get(index);
            index++;
            // Only same-kind candidates reach the scorer, so a series is never offered for a film
            // or the reverse.
            if (((VodItem) candidate).kind == item.kind) {
                sameKind.add(candidate);
            }
        }
        return similarTo(sameKind, anchor);
    }

    /**
     * Splits on commas, trims each part, drops empty parts, keeps the first limit parts and joins
     * them with ", ". For example " a, ,b,c " with limit 2 splits to " a"," ","b","c ", trims to
     * a,"",b,c, drops the empty one and returns "a, b". Null text gives "". The last joinToString
     * argument is passed through unchanged.
     */
    public static String limitCommaList(String text, int limit) {
        String source = text == null ? "" : text;
        char[] separators = new char[1];
        int index = 0;
        separators[0] = ',';
        Iterable parts = StringUtils.split(source, separators);
        ArrayList trimmed = new ArrayList<>(CollectionUtils2.sizeOrDefault(parts, 10));
        for (String part : (Iterable<String>) parts) {
            trimmed.add(StringUtils.trim(part).toString());
        }
        ArrayList nonEmpty = new ArrayList<>();
        int size = trimmed.size();
        while (index < size) {
            Object part = trimmed.get(index);
            index++;
            if (((String) part).length() > 0) {
                nonEmpty.add(part);
            }
        }
        return CollectionUtils.joinToString(CollectionUtils.take(nonEmpty, limit), ", ", null, null, null, 62);
    }

    /**
     * True when any event whose status is "scheduled" has now inside its window. For start
     * 1,000,000 and end 2,000,000, now 300,000 qualifies because 1,000,000 − 720,000 = 280,000 ≤
     * 300,000 and 2,000,000 > 300,000. The window start is inclusive and its end exclusive. An
     * empty list returns false.
     */
    public static boolean isAnyScheduledNow(long now, List events) {
        if (!events.isEmpty()) {
            for (Identifier event : (List<Identifier>) events) {
                if (Equality.areEqual(event.status, "scheduled")) {
                    // A missing or unparsable start becomes Long.MAX_VALUE, so the window test
                    // fails unless now is within 720000 of that maximum.
                    Long start = LongParser.parseOrNull(event.startTime);
                    // An event counts from 12 minutes before its start until its end.
                    if ((start != null ? start.longValue() : Long.MAX_VALUE) - 720000L <= now) {
                        // A missing or unparsable end becomes Long.MIN_VALUE, which is never
                        // greater than now, so such an event never counts.
                        Long end = LongParser.parseOrNull(event.endTime);
                        if ((end != null ? end.longValue() : Long.MIN_VALUE) > now) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Linear scan of BufferProfile entries for the first whose key equals the given key. When the
     * iterator runs out, found is set to null and BufferProfile.DEFAULT is returned instead.
     */
    public static BufferProfile optionForKey(String key) {
        List entries = BufferProfile.getEntries();
        Iterator iterator = entries.iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!((BufferProfile) found).key.equals(key));
        BufferProfile option = (BufferProfile) found;
        if (option == null) {
            return BufferProfile.DEFAULT;
        }
        return option;
    }

    /**
     * Wraps a copy of the whole array, so later writes to bytes do not change the returned
     * ByteString.
     */
    public static ByteString byteSequenceOf(byte[] bytes) {
        ByteString empty = ByteString.EMPTY;
        int length = bytes.length;
        Bounds.checkOffsetAndCount(bytes.length, 0L, length);
        return new ByteString(ArrayOps.copyOfRange(bytes, 0, length));
    }

    /**
     * For MYLIST it returns only a favourites row, built from the first 12 vod items, or no rows
     * at all when vod is empty. For any other type it builds a continue-watching row from matching
     * guide channels and a favourites row from matching vod items. Only when neither row exists
     * does it add a group row from namedGroup. A null type or HOME matches every item.
     */
    public static List buildSections(ContentCategory type, List guideChannels, List vod, NamedGroup namedGroup,
            int namedGroupLimit) {
        Iterable faves = null;
        // Star-prefixed translated label shared by both favourites-row branches.
        String favLabel = StringJoin.concat("\u2605  ", Translations.lookup("Favourites", null));
        ContentCategory myList = ContentCategory.MYLIST;
        RowKind favourite = RowKind.FAVOURITE;
        if (type == myList) {
            List picked = CollectionUtils.take(vod, 12);
            if (picked.isEmpty()) {
                return EmptyItems.INSTANCE;
            }
            ArrayList items = new ArrayList<>(CollectionUtils2.sizeOrDefault(picked, 10));
            for (MediaItem entry : (List<MediaItem>) picked) {
                items.add(new EntryItem(entry));
            }
            return ArrayUtils.listOf(new ContentRow("favourites", favourite, favLabel, items, null, null, 48));
        }
        ArrayList sections = new ArrayList<>();
        ArrayList matchingChannels = new ArrayList<>();
        Iterator channelIter = guideChannels.iterator();
        ContentCategory home;
        while (true) {
            boolean hasNext = channelIter.hasNext();
            home = ContentCategory.HOME;
            if (!hasNext) {
                break;
            }
            Object channel = channelIter.next();
            String ctype = ((MediaItem2) channel).type;
            // The category filter keeps a channel when type is null or HOME, and otherwise only
            // when the channel's type string equals type.key.
            if (type != null && type != home && !type.key.equals(ctype)) {
                continue;
            }
            matchingChannels.add(channel);
        }
        // Keeps the first 12 matches in guideChannels order; null here means no continue-watching
        // row is added.
        List recent = CollectionUtils.take(matchingChannels, 12);
        if (recent.isEmpty()) {
            recent = null;
        }
        int index = 0;
        if (recent != null) {
            String continueLabel = Translations.lookup("Continue watching", null);
            ArrayList items = new ArrayList<>(CollectionUtils2.sizeOrDefault(recent, 10));
            for (MediaItem2 media : (List<MediaItem2>) recent) {
                items.add(new HistoryItem(media, false));
            }
            sections.add(new ContentRow("continue", RowKind.RESUME, continueLabel, items, null, null, 48));
        }
        ArrayList matchingFaves = new ArrayList<>();
        Iterator vodIter = vod.iterator();
        while (vodIter.hasNext()) {
            Object element = vodIter.next();
            MediaItem entry = (MediaItem) element;
            String ctype;
            // ChannelInfo entries count as "live" and VodItem entries as "movies" or "series" by
            // kind. Any other MediaItem goes to Failures.noWhenBranchMatched, and the whole build
            // returns null if that call returns.
            if (entry instanceof ChannelInfo) {
                ctype = "live";
            } else {
                if (!(entry instanceof VodItem)) {
                    Failures.noWhenBranchMatched();
                    return null;
                }
                ctype = ((VodItem) entry).kind == ItemKind.MOVIE ? "movies" : "series";
            }
            if (type != null && type != home && !type.key.equals(ctype)) {
                continue;
            }
            matchingFaves.add(element);
        }
        List pickedFaves = CollectionUtils.take(matchingFaves, 12);
        if (!pickedFaves.isEmpty()) {
            faves = pickedFaves;
        }
        if (faves != null) {
            ArrayList items = new ArrayList<>(CollectionUtils2.sizeOrDefault(faves, 10));
            for (MediaItem entry : (Iterable<MediaItem>) faves) {
                items.add(new EntryItem(entry));
            }
            sections.add(new ContentRow("favourites", favourite, favLabel, items, null, null, 48));
        }
        // The named group is a fallback only: it is used when neither the continue nor the
        // favourites row was produced. Its items are not capped at 12, and namedGroupLimit travels
        // as the row's Integer value.
        if (sections.isEmpty() && namedGroup != null) {
            ArrayList groupItems = namedGroup.items;
            if (!groupItems.isEmpty()) {
                String id = StringJoin.concat("group:", namedGroup.name);
                String name = namedGroup.name;
                ArrayList items = new ArrayList<>(CollectionUtils2.sizeOrDefault(groupItems, 10));
                int size = groupItems.size();
                // Reuses index, which is still 0 here because nothing earlier advances it.
                while (index < size) {
                    Object element = groupItems.get(index);
                    index++;
                    items.add(new EntryItem((MediaItem) element));
                }
                Integer limit = namedGroupLimit;
                sections.add(new ContentRow(id, RowKind.GROUP, name, items, limit, null, 32));
            }
        }
        return sections;
    }

    /**
     * Rows are appended in a fixed order: category sections (without a named group), the because
     * row when anchorMedia yields similar items, added this week, top rated, then up to 12 group
     * rows. recentEpisodesAll serves as the catalogue for all three catalogue rows, and each of
     * those rows is skipped when it comes back null.
     */
    public static ArrayList buildRows(ContentCategory type, List channels, List vod, List recentEpisodesAll,
            MediaItem2 anchorMedia, ArrayList groupRows, long lastSyncDate) {
        int added = 0;
        ArrayList rows = new ArrayList<>(buildSections(type, channels, vod, null, 0));

        if (anchorMedia != null) {
            ContentRow because = buildBecause(recentEpisodesAll, anchorMedia);
            if (because != null) {
                rows.add(because);
            }
        }

        PolicyKind rowBuilder = PolicyKind.ROW_BUILDER;
        // lastSyncDate is passed as now, so the seven-day window ends at the last sync rather than
        // at the current clock.
        ContentRow newThisWeek = rowBuilder.recentlyAdded(lastSyncDate, recentEpisodesAll);
        if (newThisWeek != null) {
            rows.add(newThisWeek);
        }

        ContentRow topRated = rowBuilder.buildTopRated(recentEpisodesAll);
        if (topRated != null) {
            rows.add(topRated);
        }

        // Group names already used; a repeated name adds no second row, which keeps the "group:"
        // row ids unique.
        HashSet seen = new HashSet<>();
        int size = groupRows.size();
        int index = 0;
        while (index < size) {
            Object element = groupRows.get(index);
            index++;
            GroupSummary group = (GroupSummary) element;
            // The check runs before each group is examined, so at most 12 group rows are added.
            // Groups skipped for a non-positive count, null or empty items, or a duplicate name do
            // not count towards the limit.
            if (added == 12) {
                break;
            }
            int count = group.count;
            String name = group.name;
            if (count <= 0) {
                continue;
            }
            List all = group.items;
            if (all == null) {
                continue;
            }
            if (!all.isEmpty() && seen.add(name)) {
                String id = StringJoin.concat("group:", name);
                String label = group.name;
                Iterable picked = CollectionUtils.take(all, 12);
                ArrayList items = new ArrayList<>(CollectionUtils2.sizeOrDefault(picked, 10));
                for (MediaItem entry : (Iterable<MediaItem>) picked) {
                    items.add(new EntryItem(entry));
                }
                // The row is labelled with the group's full count, which can exceed the 12 items
                // actually shown.
                Integer total = group.count;
                rows.add(new ContentRow(id, RowKind.GROUP, label, items, total, null, 32));
                added++;
            }
        }
        return rows;
    }

    /**
     * Returns up to n items with the highest finite scores, sorted in descending order. Null, NaN
     * and infinite scores are skipped, and an empty source or n ≤ 0 gives the empty list. For
     * example, with scores 3, 5, 3, 9 and n = 2 the list goes [3], then [5,3]; the second 3 is
     * rejected because it does not beat the last score; 9 gives [9,5,3], which is trimmed to
     * [9,5].
     */
    public static List topNSorted(List source, int n, Function1 score) {
        if (!source.isEmpty() && n > 0) {
            int capacity;
            ArrayList bestItems = new ArrayList<>(capacity = n + 1);
            ArrayList bestVals = new ArrayList<>(capacity);
            for (Object item : source) {
                Double d = (Double) score.invoke(item);
                if (d != null) {
                    double s = d;
                    // Math.abs fails this test for NaN and infinities. Once the list is full, a
                    // new score must be strictly greater than the current last score to enter.
                    if (Math.abs(s) <= Double.MAX_VALUE
                            && (bestItems.size() != n || !(s <= ((Number) bestVals.get(n - 1)).doubleValue()))) {
                        int pos;
                        // Moves left only past strictly smaller scores, so among equal scores the
                        // earlier item stays first.
                        for (pos = bestItems.size(); pos > 0 && ((Number) bestVals.get(pos - 1)).doubleValue() < s; pos--) {}
                        bestItems.add(pos, item);
                        bestVals.add(pos, d);
                        // Insert first, then drop the tail; that is why both lists are sized n +
                        // 1.
                        if (bestItems.size() > n) {
                            bestItems.remove(bestItems.size() - 1);
                            bestVals.remove(bestVals.size() - 1);
                        }
                    }
                }
            }
            return bestItems;
        }
        return EmptyItems.INSTANCE;
    }

    public static LogoPalette avatarColorFor(String name) {
        if (name == null) {
            name = "";
        }
        int length = name.length();
        // 32-bit FNV-1a hash of the name picks a stable palette entry.
        int hash = -2128831035;
        for (int index = 0; index < length; index++) {
            hash = (hash ^ name.charAt(index)) * 16777619;
        }
        List palette = LogoPalette.getEntries();
        // Masking reads the hash as unsigned, so the modulo is never negative; a hash of −1
        // becomes 4294967295 before the modulo. A null name hashes as "" and picks the slot of the
        // basis value.
        return (LogoPalette) palette.get((int) ((hash & 0xffffffffL) % palette.size()));
    }

    /**
     * Bit 2 of defaults forces startY to 0, and bit 4 forces endY to positive infinity. Each
     * offset packs x into the high 32 bits and y into the low 32 bits as raw float bits. x is 0
     * for both ends, so the gradient runs vertically.
     */
    public static GradientBrush verticalGradient(List colors, float startY, float endY, int defaults) {
        float start = (defaults & 2) != 0 ? 0.0F : startY;
        float end = (defaults & 4) != 0 ? Float.POSITIVE_INFINITY : endY;
        long startOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(start) & 0xffffffffL;
        long endOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(end) & 0xffffffffL;
        return new GradientBrush(colors, null, startOffset, endOffset);
    }

    /**
     * Copies the stops array and runs the gradient from y 0 to positive infinity, with x 0 at both
     * ends.
     */
    public static GradientBrush verticalGradientOf(Pair2[] stops) {
        return linearGradient(Arrays.copyOf(stops, stops.length),
                (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL,
                (long) Float.floatToRawIntBits(0.0F) << 32
                | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL);
    }

    /**
     * Picks up to 12 non-live history entries with non-empty ids, one per series, skipping
     * anything the resume list already covers. The series key is "show:" plus seriesId, or the id
     * itself when there is no series. If two episodes of one series are in history and neither is
     * being resumed, only the first one appears. Returns null when nothing qualifies.
     */
    public static ContentRow buildWatched(List history, List resumeItems) {
        HashSet seriesKeys = new HashSet<>();
        for (MediaItem2 x : (List<MediaItem2>) resumeItems) {
            // Resume entries contribute both their ids and their show keys, so an in-progress
            // series hides all of its episodes from this row.
            if (x.id.length() > 0) {
                seriesKeys.add(x.id);
            }
            String seriesId = x.seriesId;
            if (seriesId != null) {
                seriesKeys.add("show:".concat(seriesId));
            }
        }
        HashSet seenSeries = new HashSet<>();
        ArrayList items = new ArrayList<>();
        for (MediaItem2 item : (List<MediaItem2>) history) {
            String id = item.id;
            if (id.length() == 0 || Equality.areEqual(item.type, "live")) {
                continue;
            }
            String seriesId = item.seriesId;
            String groupKey;
            if (seriesId != null) {
                groupKey = "show:".concat(seriesId);
            } else {
                groupKey = id;
            }
            // seenSeries.add fails for a key already taken, which enforces one entry per series or
            // id.
            if (seriesKeys.contains(groupKey) || seriesKeys.contains(id) || !seenSeries.add(groupKey)) {
                continue;
            }
            items.add(new HistoryItem(item, true));
            if (items.size() >= 12) {
                break;
            }
        }
        if (items.isEmpty()) {
            return null;
        }
        String label = Translations.lookup("Already watched", null);
        RowKind watched = RowKind.WATCHED;
        return new ContentRow("watched", watched, label, items, null, null, 48);
    }

    /**
     * Returns null when similarTo finds nothing. The label uses the anchor's series title when it
     * is non-empty, and its title otherwise.
     */
    public static ContentRow buildBecause(List catalogue, MediaItem2 anchor) {
        List sims = similarTo(catalogue, anchor);
        boolean empty = sims.isEmpty();
        String anchorLabel = null;
        if (empty) {
            return null;
        }
        String seriesTitle = anchor.seriesTitle;
        if (seriesTitle != null) {
            if (seriesTitle.length() != 0) {
                anchorLabel = seriesTitle;
            }
            if (anchorLabel == null) {
                anchorLabel = anchor.title;
            }
        } else {
            anchorLabel = anchor.title;
        }
        // Fills the {title} placeholder with the chosen anchor label.
        String title = ResourceUtils.substituteSingle("title", anchorLabel, "Because you watched {title}");
        ArrayList items = new ArrayList<>(CollectionUtils2.sizeOrDefault(sims, 10));
        for (VodItem item : (List<VodItem>) sims) {
            items.add(new EntryItem(item));
        }
        return new ContentRow("because", RowKind.CATALOGUE, title, items, null, null, 48);
    }

    /**
     * Needs an anchor with at least one genre tag or a non-empty group key; otherwise it returns
     * the empty list. An empty seriesId is handed to SimilarityScorer as null, and the top 12
     * scored catalogue items are returned.
     */
    public static List similarTo(List catalogue, MediaItem2 anchor) {
        if (anchor != null) {
            Set tags = splitToSet(anchor.genre);
            String tagKey = normalizedTagKey(anchor);
            if (!tags.isEmpty() || tagKey.length() != 0) {
                String seriesId = anchor.seriesId;
                String nonEmptySeriesId = seriesId != null ? seriesId.length() == 0 ? null : seriesId : null;
                return topNSorted(catalogue, 12, new SimilarityScorer(anchor, nonEmptySeriesId, tags, tagKey, (byte) 6));
            }
        }
        return EmptyItems.INSTANCE;
    }

    /**
     * Media with a seriesId read seriesGroup, and all other media read group. The value is trimmed
     * and lower-cased in Locale.ROOT, and null becomes "".
     */
    public static String normalizedTagKey(MediaItem2 media) {
        String source;
        if (media.seriesId != null) {
            source = media.seriesGroup;
        } else {
            source = media.group;
        }
        String trimmed;
        String normalized;
        if (source != null && (trimmed = StringUtils.trim(source).toString()) != null) {
            normalized = trimmed.toLowerCase(Locale.ROOT);
        } else {
            normalized = null;
        }
        return normalized == null ? "" : normalized;
    }

    /**
     * Normalises item.group the same way as normalizedTagKey: trimmed, lower-cased in Locale.ROOT,
     * and "" for null.
     */
    public static String normalizedTitle(VodItem item) {
        String group = item.group;
        String trimmed;
        String normalized;
        if (group != null && (trimmed = StringUtils.trim(group).toString()) != null) {
            normalized = trimmed.toLowerCase(Locale.ROOT);
        } else {
            normalized = null;
        }
        return normalized == null ? "" : normalized;
    }

    /**
     * Each pair of characters forms one byte, high nibble first; "1f" gives (1 << 4) + 15 = 31. An
     * odd length goes to Failures.illegalArgument with the text in the message, and the method
     * returns null if that call returns.
     */
    public static ByteString decodeHex(String hex) {
        if (hex.length() % 2 == 0) {
            int byteCount = hex.length() / 2;
            byte[] bytes = new byte[byteCount];
            for (int index = 0; index < byteCount; index++) {
                int charIndex = index * 2;
                int high = HexDigits.digitValue(hex.charAt(charIndex)) << 4;
                bytes[index] = (byte) (HexDigits.digitValue(hex.charAt(charIndex + 1)) + high);
            }
            return new ByteString(bytes);
        }
        Failures.illegalArgument("Unexpected hex string: ".concat(hex));
        return null;
    }

    public static ByteString encodeUtf8(String text) {
        // setUtf8$okio records text as the ByteString's UTF-8 form, so it does not have to be
        // decoded back from the bytes.
        ByteString bytes = new ByteString(Objects.requireNonNull(text.getBytes(Charsets.UTF_8)));
        bytes.setUtf8$okio(text);
        return bytes;
    }

    /** Lookup keys of an episode: its id, if any, then its season/episode pair. */
    public static ArrayList episodeKeys(Episode episode) {
        String id = episode.getId();
        String idKey = null;
        if (id != null) {
            if (id.length() == 0) {
                id = null;
            }
            if (id != null) {
                idKey = "id:".concat(id);
            }
        }
        String[] keys = new String[2];
        keys[0] = idKey;
        Integer season = episode.getSeason();
        Integer number = episode.getEpisode();
        // This key is always built, even when season or episode is null, in which case Java string
        // concatenation gives "snullenull". findEpisode builds its own season/episode key only
        // when both parts are non-null, so such a key never matches there.
        keys[1] = "s" + season + "e" + number;
        // Drops the absent id key, leaving one or two keys with the id key first.
        return ArrayOps.filterNotNull(keys);
    }

    /**
     * Null media, or media with neither a non-empty episodeId nor both season and episode, gives
     * null. Otherwise it returns the episode whose id equals episodeId exactly, or else the first
     * episode sharing any key with the media. For example, media with an empty episodeId, season 2
     * and episode 5 builds only "s2e5" and returns the first episode that yields that key.
     */
    public static Episode findEpisode(List episodes, MediaItem2 media) {
        Object match = null;
        if (media != null) {
            String episodeId = media.episodeId;
            String idKey;
            if (episodeId != null) {
                String nonEmptyId;
                if (episodeId.length() == 0) {
                    nonEmptyId = null;
                } else {
                    nonEmptyId = episodeId;
                }
                if (nonEmptyId != null) {
                    idKey = "id:".concat(nonEmptyId);
                } else {
                    idKey = null;
                }
            } else {
                idKey = null;
            }
            Integer season = media.season;
            Integer episode = media.episode;
            Set keys = CollectionUtils.toSet(ArrayOps.filterNotNull(
                    new String[]{idKey, season != null && episode != null ? "s" + season + "e" + episode : null}));
            if (!keys.isEmpty()) {
                if (episodeId != null) {
                    if (episodeId.length() == 0) {
                        episodeId = null;
                    }
                    if (episodeId != null) {
                        // The exact-id pass runs first, so an id match wins even when an earlier
                        // episode matches by season and episode.
                        Iterator iterator = episodes.iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!Equality.areEqual(((Episode) candidate).getId(), episodeId));
                        Episode byId = (Episode) candidate;
                        if (byId != null) {
                            return byId;
                        }
                    }
                }
                Iterator iterator = episodes.iterator();
                // The labelled continue moves to the next candidate once all of this candidate's
                // keys have missed.
                candidates: while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    ArrayList candidateKeys = episodeKeys((Episode) candidate);
                    if (candidateKeys.isEmpty()) {
                        continue;
                    }
                    int size = candidateKeys.size();
                    int index = 0;
                    Object key;
                    do {
                        if (index >= size) {
                            continue candidates;
                        }
                        key = candidateKeys.get(index);
                        index++;
                    } while (!keys.contains((String) key));
                    match = candidate;
                    break;
                }
                return (Episode) match;
            }
        }
        return null;
    }

    /**
     * Splits on the middle dot, trims and lower-cases in Locale.ROOT, and drops empty parts. For
     * example "Drama · Crime ·" becomes {drama, crime}. Null gives an empty set.
     */
    public static Set splitToSet(String src) {
        String source = src == null ? "" : src;
        char[] separators = new char[1];
        int index = 0;
        separators[0] = '\u00b7';
        Iterable parts = StringUtils.split(source, separators);
        ArrayList normalized = new ArrayList<>(CollectionUtils2.sizeOrDefault(parts, 10));
        for (String part : (Iterable<String>) parts) {
            String lowered = StringUtils.trim(part).toString().toLowerCase(Locale.ROOT);
            normalized.add(lowered);
        }
        ArrayList nonEmpty = new ArrayList<>();
        int size = normalized.size();
        while (index < size) {
            Object part = normalized.get(index);
            index++;
            if (((String) part).length() > 0) {
                nonEmpty.add(part);
            }
        }
        return CollectionUtils.toSet(nonEmpty);
    }

    /**
     * Puts the new entry under javaName, replacing any entry already stored there.
     */
    public static CipherSuiteEntry registerCipherSuite(String javaName) {
        CipherSuiteEntry suite = new CipherSuiteEntry(javaName);
        CipherSuiteEntry.BY_NAME.put(javaName, suite);
        return suite;
    }

    /**
     * Colours come from each pair's second value and positions from its first, in the same order,
     * so both lists have one entry per stop. The second value must be a ColorValue and the first a
     * Number.
     */
    public static GradientBrush linearGradient(Pair2[] stops, long start, long end) {
        int length = stops.length;
        ArrayList colors = new ArrayList<>(length);
        int index = 0;
        for (int colorIndex = 0; colorIndex < length; colorIndex++) {
            ColorValue color = (ColorValue) stops[colorIndex].second;
            long value = color.value;
            colors.add(color);
        }
        int stopCount = stops.length;
        ArrayList positions = new ArrayList<>(stopCount);
        for (; index < stopCount; index++) {
            positions.add(Float.valueOf(((Number) stops[index].first).floatValue()));
        }
        return new GradientBrush(colors, positions, start, end);
    }

    /**
     * Tries the episode's id key before its season/episode key and returns the first progress
     * found, or null.
     */
    public static EpisodeProgress progressFor(Map progressByKey, Episode episode) {
        ArrayList keys = episodeKeys(episode);
        int size = keys.size();
        int index = 0;
        while (index < size) {
            Object key = keys.get(index);
            index++;
            EpisodeProgress progress = (EpisodeProgress) progressByKey.get((String) key);
            if (progress != null) {
                return progress;
            }
        }
        return null;
    }

    /**
     * Bit 0x20 of defaults forces inline to true, bit 0x40 forces progress to null, and bit 0x100
     * forces expanded to false. Name and group are trimmed, and null becomes "". A non-empty
     * programme title replaces the group as subtitle and sets the PROGRAMME kind. The action is
     * PAGE only when neither inline nor expanded is set.
     */
    public static ChannelTile buildChannelTile(String name, String group, Programme programme, long now,
            boolean inline, Double progress, boolean highlighted, boolean expanded, int defaults) {
        int live = 1;
        boolean inlineOrDefault = (defaults & 0x20) != 0 ? true : inline;
        TileAction noAction = null;
        Double progressOrDefault;
        if ((defaults & 0x40) != 0) {
            progressOrDefault = null;
        } else {
            progressOrDefault = progress;
        }
        boolean expandedOrDefault = (defaults & 0x100) != 0 ? false : expanded;
        String trimmedName;
        if (name != null) {
            trimmedName = StringUtils.trim(name).toString();
        } else {
            trimmedName = null;
        }
        String programmeTitle = "";
        if (trimmedName == null) {
            trimmedName = "";
        }
        String subtitle;
        if (group != null) {
            subtitle = StringUtils.trim(group).toString();
        } else {
            subtitle = null;
        }
        if (subtitle == null) {
            subtitle = "";
        }
        String rawTitle;
        String trimmedTitle;
        if (programme != null && (rawTitle = programme.getTitle()) != null) {
            trimmedTitle = StringUtils.trim(rawTitle).toString();
        } else {
            trimmedTitle = null;
        }
        if (trimmedTitle != null) {
            programmeTitle = trimmedTitle;
        }
        int hasProgramme;
        if (programmeTitle.length() > 0) {
            hasProgramme = 1;
        } else {
            hasProgramme = 0;
        }
        // The programme is live when now lies within [start, stop).
        if (hasProgramme != 0 && programme != null) {
            long stop = programme.getStop();
            long start = programme.getStart();
            // A programme whose stop is not after its start never counts as live.
            if (stop <= start || start > now || now >= stop) {
                live = 0;
            }
        } else {
            live = 0;
        }
        // The initial and colour both come from the trimmed name, so " abc" and "abc" get the same
        // avatar.
        String initial = initialOf(trimmedName);
        LogoPalette color = avatarColorFor(trimmedName);
        if (hasProgramme != 0) {
            subtitle = programmeTitle;
        }
        TileSubtitleKind subtitleKind = hasProgramme != 0 ? TileSubtitleKind.PROGRAMME : TileSubtitleKind.GROUP;
        Double shownProgress;
        if (progressOrDefault != null) {
            double abs = Math.abs(progressOrDefault.doubleValue());
            // A given progress is clamped to 0..1 (1.4 becomes 1.0, −0.2 becomes 0.0), and NaN or
            // infinite values become 0.0. Without a given progress, only a live programme gets
            // one, from ProgrammeTiming.
            shownProgress = abs <= Double.MAX_VALUE ? Math.min(1.0, Math.max(0.0, progressOrDefault.doubleValue())) : 0.0;
        } else if (live != 0) {
            ProgrammeTiming settings = ProgrammeTiming.INSTANCE;
            shownProgress = settings.progress(programme, now);
        } else {
            shownProgress = null;
        }
        TileAction action = !inlineOrDefault && !expandedOrDefault ? TileAction.PAGE : noAction;
        return new ChannelTile(initial, color, trimmedName, subtitle, subtitleKind, shownProgress, action);
    }

    /** First letter or number of the text, upper-cased, or "?" when it has none. */
    public static String initialOf(String text) {
        if (text != null) {
            int index = 0;
            while (index < text.length()) {
                int codePoint = text.codePointAt(index);
                if (!Character.isLetter(codePoint)) {
                    // Types 9, 10 and 11 are Character.DECIMAL_DIGIT_NUMBER, LETTER_NUMBER and
                    // OTHER_NUMBER; they stop the scan just as letters do. Every other code point
                    // is skipped by its char count, so a surrogate pair is stepped over whole, and
                    // "#1a" yields "1".
                    switch (Character.getType(codePoint)) {
                        case 9:
                        case 10:
                        case 11:
                            break;
                        default:
                            index += Character.charCount(codePoint);
                            continue;
                    }
                }
                char[] chars = Character.toChars(codePoint);
                String initial = new String(chars).toUpperCase(Locale.ROOT);
                return initial;
            }
        }
        return "?";
    }

    /**
     * Returns the 12 best catalogue items by ScoreFunction kind 18, or null when none scores.
     */
    public ContentRow buildTopRated(List catalogue) {
        List top = topNSorted(catalogue, 12, new ScoreFunction((byte) 18));
        if (top.isEmpty()) {
            top = null;
        }
        if (top != null) {
            String label = Translations.lookup("Top rated in your catalogue", null);
            ArrayList items = new ArrayList<>(CollectionUtils2.sizeOrDefault(top, 10));
            for (VodItem item : (List<VodItem>) top) {
                items.add(new EntryItem(item));
            }
            return new ContentRow("rated", RowKind.CATALOGUE, label, items, null, null, 48);
        }
        return null;
    }

    @Override
    public float getSpacing() {
        switch (kind) {
            case 19:
                return 0.0F;
            default:
                return 0.0F;
        }
    }

    @Override
    public float getFallbackSize() {
        return Float.NaN;
    }

    /**
     * True when the socket's runtime class name starts with the given package prefix.
     */
    @Override
    public boolean matchesSocket(SSLSocket socket) {
        return StringUtils.startsWithText(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public byte[] copyRange(byte[] source, int offset, int length) {
        // A negative length fails at allocation, and offsets outside source make System.arraycopy
        // throw IndexOutOfBoundsException.
        byte[] copy = new byte[length];
        System.arraycopy(source, offset, copy, 0, length);
        return copy;
    }

    @Override
    public boolean equivalent(Object first, Object second) {
        // Kind 4 compares by identity; every other kind uses Equality.areEqual.
        switch (kind) {
            case 4:
                return first == second;
            default:
                return Equality.areEqual(first, second);
        }
    }

    @Override
    public long getColor() {
        int spaceId = ColorValue.SPACE_ID;
        return ColorValue.UNSPECIFIED;
    }

    @Override
    public SocketHandler createHandler(SSLSocket socket) throws NoSuchMethodException {
        Class type;
        Class socketType = type = socket.getClass();
        // Walks up the superclass chain to the first class whose simple name is OpenSSLSocketImpl.
        // The handler is built on that class, not on the socket's own class, and an AssertionError
        // is thrown when no such class exists.
        while (!type.getSimpleName().equals("OpenSSLSocketImpl")) {
            type = type.getSuperclass();
            if (type == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketType);
            }
        }
        return new ReflectiveSocketHandler(type);
    }

    @Override
    public void arrangeHorizontally(Density density, int totalSize, int[] sizes, LayoutDirection direction,
            int[] outPositions) {
        byte kind = this.kind;
        LayoutDirection ltr = LayoutDirection.Ltr;
        // Kind 19 centres the children and every other kind spreads them with space between. The
        // last argument is true for any direction other than Ltr.
        switch (kind) {
            case 19:
                if (direction == ltr) {
                    Placement.placeCenter(totalSize, sizes, outPositions, false);
                } else {
                    Placement.placeCenter(totalSize, sizes, outPositions, true);
                }
                return;
            default:
                if (direction == ltr) {
                    Placement.placeSpaceBetween(totalSize, sizes, outPositions, false);
                } else {
                    Placement.placeSpaceBetween(totalSize, sizes, outPositions, true);
                }
                return;
        }
    }

    @Override
    public Anchor getAnchor() {
        return null;
    }

    @Override
    public void arrangeVertically(Density density, int totalSize, int[] sizes, int[] outPositions) {
        // Same split by kind as arrangeHorizontally, but never reversed.
        switch (kind) {
            case 19:
                Placement.placeCenter(totalSize, sizes, outPositions, false);
                return;
            default:
                Placement.placeSpaceBetween(totalSize, sizes, outPositions, false);
                return;
        }
    }

    /**
     * RecencyScorer receives the window start in seconds and now in milliseconds; for now =
     * 1,000,000,000 ms the start is 395,200 s. Returns null when no item scores.
     */
    public ContentRow recentlyAdded(long now, List catalogue) {
        // Items added within the last 7 days, newest first.
        List picked = topNSorted(catalogue, 12, new RecencyScorer((now - 604800000L) / 1000.0, now));
        if (picked.isEmpty()) {
            picked = null;
        }
        if (picked != null) {
            String label = Translations.lookup("Added this week", null);
            ArrayList items = new ArrayList<>(CollectionUtils2.sizeOrDefault(picked, 10));
            for (VodItem item : (List<VodItem>) picked) {
                items.add(new EntryItem(item));
            }
            return new ContentRow("added", RowKind.CATALOGUE, label, items, null, null, 48);
        }
        return null;
    }

    /**
     * Synchronised on this instance. After an exact miss, the name with its 4-character TLS_ or
     * SSL_ prefix swapped is tried, and a new entry is made only if that also misses. The result
     * is stored under the requested name, so the next lookup hits directly and both prefixes share
     * one entry.
     */
    public synchronized CipherSuiteEntry cipherSuiteFor(String javaName) {
        LinkedHashMap byName = CipherSuiteEntry.BY_NAME;
        CipherSuiteEntry suite = (CipherSuiteEntry) byName.get(javaName);
        if (suite == null) {
            // Retry under the other prefix before creating a new entry.
            suite = (CipherSuiteEntry) byName.get(StringUtils.startsWithText(javaName, "TLS_", false)
                    ? "SSL_".concat(javaName.substring(4))
                    : StringUtils.startsWithText(javaName, "SSL_", false) ? "TLS_".concat(javaName.substring(4))
                    : javaName);
            if (suite == null) {
                suite = new CipherSuiteEntry(javaName);
            }
            byName.put(javaName, suite);
        }
        return suite;
    }

    @Override
    public String toString() {
        // Debug names exist for kinds 4, 7, 19, 20 and 29; other kinds use Object's default text.
        switch (kind) {
            case 4:
                return "ReferentialEqualityPolicy";
            case 7:
                return "StructuralEqualityPolicy";
            case 19:
                return "Arrangement#Center";
            case 20:
                return "Arrangement#SpaceBetween";
            case 29:
                return "Empty";
            default:
                return super.toString();
        }
    }

    /**
     * The text and markers of a film or series card: the fallback name and title are the item's
     * title, the subtitle is shown when showSubtitle, progress (0 to 1, null for none) draws the bar,
     * live marks it with the LIVE badge unless a badge is given. startMs is the moment the
     * progress was read at; cards only draw the fraction. Bits 16 and 64 of defaults give
     * showSubtitle true and live false.
     */
    public static CardDetail create(String title, String subtitle, Double progress, long startMs, boolean showSubtitle,
            CardBadge badge, boolean live, boolean series, int defaults) {
        boolean withSubtitle = (defaults & 16) != 0 || showSubtitle;
        boolean isLive = (defaults & 64) == 0 && live;
        CardKind kind = series ? CardKind.SERIES : CardKind.MOVIE;
        // An explicit badge wins even when the card is live. With no badge, only a live card gets
        // LIVE, and otherwise the badge is null.
        CardBadge shownBadge = badge != null ? badge : isLive ? CardBadge.LIVE : null;
        return new CardDetail(title, title, withSubtitle ? subtitle : null, kind, kind, shownBadge, progress);
    }
}
