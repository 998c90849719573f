/*
 * Holds channel-curation settings: a curation mode string plus seven string lists for hidden, kept
 * and unkept channels and groups, kept patterns and a group order. Instances never change. copy
 * builds a new object from an existing one plus chosen replacements. The flag-taking constructor
 * fills only the fields whose bit is set and defaults the rest. The static serializers array
 * supplies one lazily built serializer per list field, in field order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

public final class ChannelPrefs {
    /**
     * One entry per field in declaration order. Slot 0 (curation) is null, and slots 1 to 7 hold
     * the serializers for the seven lists.
     */
    public static final Lazy[] serializers;
    public final String curation;
    public final List<String> hiddenChannels;
    public final List<String> hiddenGroups;
    public final List<String> keptChannels;
    public final List<String> keptGroups;
    public final List<String> keptPatterns;
    public final List<String> unkeptGroups;
    public final List<String> groupOrder;

    /**
     * Allowed curation values, filled in the static block as "hide" then "keep". The default
     * curation, "hide", is the first.
     */
    public static final List CURATIONS;
    public static final ChannelPrefsCompanion Companion = new ChannelPrefsCompanion();

    /**
     * Each bit of flags says whether the matching argument was supplied: 1 is curation, then 2, 4,
     * 8, 16, 32, 64 and 128 are the seven lists in field order. A clear bit puts "hide" in
     * curation or j41.j in a list, and the argument is ignored. Example: flags 5 (1 + 4) keeps the
     * given curation and hiddenGroups, and every other list becomes j41.j.
     */
    public ChannelPrefs(int flags, String curation, List list, List list2, List list3, List list4, List list5, List list6, List list7) {
        this.curation = (flags & 1) == 0 ? "hide" : curation;
        List empty = j41.j;
        this.hiddenChannels = ((flags & 2) == 0) ? empty : list;
        this.hiddenGroups = ((flags & 4) == 0) ? empty : list2;
        this.keptChannels = ((flags & 8) == 0) ? empty : list3;
        this.keptGroups = ((flags & 16) == 0) ? empty : list4;
        this.keptPatterns = ((flags & 32) == 0) ? empty : list5;
        this.unkeptGroups = ((flags & 64) == 0) ? empty : list6;
        this.groupOrder = ((flags & 128) == 0) ? empty : list7;
    }

    /**
     * Here a set bit in i keeps the existing field and a clear bit takes the argument, so i = 254
     * changes only curation, to str. hiddenChannels and keptChannels have no parameter and are
     * always carried over, so bits 2 and 8 are never tested.
     */
    public static ChannelPrefs copy$default(ChannelPrefs channelPrefs, String str, List list, List list2, List list3, List list4, List list5, int i) {
        String _curation = (i & 1) != 0 ? channelPrefs.curation : str;
        List hiddenChannels = channelPrefs.hiddenChannels;
        List hiddenGroups = (i & 4) != 0 ? channelPrefs.hiddenGroups : list;
        List keptChannels = channelPrefs.keptChannels;
        List keptGroups = (i & 16) != 0 ? channelPrefs.keptGroups : list2;
        List keptPatterns = (i & 32) != 0 ? channelPrefs.keptPatterns : list3;
        List unkeptGroups = (i & 64) != 0 ? channelPrefs.unkeptGroups : list4;
        List groupOrder = (i & 128) != 0 ? channelPrefs.groupOrder : list5;

        // getClass() throws NullPointerException on a null value, so a null argument whose bit is
        // clear fails here, before any object is built.
        _curation.getClass();
        hiddenChannels.getClass();
        hiddenGroups.getClass();
        keptChannels.getClass();
        keptGroups.getClass();
        keptPatterns.getClass();
        unkeptGroups.getClass();
        groupOrder.getClass();

        return new ChannelPrefs(_curation, hiddenChannels, hiddenGroups, keptChannels, keptGroups, keptPatterns, unkeptGroups, groupOrder);
    }

    public static ChannelPrefs copy(ChannelPrefs channelPrefs, String str, List list, List list2, List list3, List list4, List list5, int i) {
        return copy$default(channelPrefs, str, list, list2, list3, list4, list5, i);
    }

    public static KSerializer<ChannelPrefs> serializer() {
        return Companion.serializer();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChannelPrefs)) return false;

        ChannelPrefs channelPrefs = (ChannelPrefs) other;

        // Fields are compared through e42.O in declaration order, and the first mismatch returns
        // false.
        if (!e42.O(curation, channelPrefs.curation)) return false;
        if (!e42.O(hiddenChannels, channelPrefs.hiddenChannels)) return false;
        if (!e42.O(hiddenGroups, channelPrefs.hiddenGroups)) return false;
        if (!e42.O(keptChannels, channelPrefs.keptChannels)) return false;
        if (!e42.O(keptGroups, channelPrefs.keptGroups)) return false;
        if (!e42.O(keptPatterns, channelPrefs.keptPatterns)) return false;
        if (!e42.O(unkeptGroups, channelPrefs.unkeptGroups)) return false;
        if (!e42.O(groupOrder, channelPrefs.groupOrder)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from curation.hashCode() * 31, so a null curation throws. Each list
        // except the last is folded in with multiplier 31 via combineHashList, and groupOrder's
        // hash is added at the end with no further multiply. Adding a field means changing equals,
        // hashCode and toString together.
        int hashListCombine = ChannelPrefsCompanion.combineHashList(curation.hashCode() * 31, 31, this.hiddenChannels);
        int hashListCombine2 = ChannelPrefsCompanion.combineHashList(hashListCombine, 31, this.hiddenGroups);
        int hashListCombine3 = ChannelPrefsCompanion.combineHashList(hashListCombine2, 31, this.keptChannels);
        int hashListCombine4 = ChannelPrefsCompanion.combineHashList(hashListCombine3, 31, this.keptGroups);
        int hashListCombine5 = ChannelPrefsCompanion.combineHashList(hashListCombine4, 31, this.keptPatterns);
        int hashListCombine6 = ChannelPrefsCompanion.combineHashList(hashListCombine5, 31, this.unkeptGroups);

        return hashListCombine6 + this.groupOrder.hashCode();
    }

    /**
     * Stores the arguments exactly as given, with no null checks or defaults. copy$default does
     * its null checks before calling this.
     */
    public ChannelPrefs(String _curation, List hiddenChannels, List hiddenGroups, List keptChannels, List keptGroups, List keptPatterns, List unkeptGroups, List groupOrder) {
        this.curation = _curation;
        this.hiddenChannels = hiddenChannels;
        this.hiddenGroups = hiddenGroups;
        this.keptChannels = keptChannels;
        this.keptGroups = keptGroups;
        this.keptPatterns = keptPatterns;
        this.unkeptGroups = unkeptGroups;
        this.groupOrder = groupOrder;
    }

    /**
     * Default settings: curation "hide" and j41.j for all seven lists. These are the same values
     * the flag constructor uses for absent fields.
     */
    public ChannelPrefs() {
        this("hide", j41.j, j41.j, j41.j, j41.j, j41.j, j41.j, j41.j);
    }

    public final String toString() {
        return "ChannelPrefs(curation=" + this.curation + ", hiddenChannels=" + this.hiddenChannels + ", hiddenGroups=" + this.hiddenGroups + ", keptChannels=" + this.keptChannels + ", keptGroups=" + this.keptGroups + ", keptPatterns=" + this.keptPatterns + ", unkeptGroups=" + this.unkeptGroups + ", groupOrder=" + this.groupOrder + ")";
    }

    static {
        // Each lazy is made through di1.B with LazyThreadSafetyMode.PUBLICATION. In that mode,
        // concurrent first reads may run ChannelPrefsCompanion::stringList more than once, but all
        // readers see one published value.
        serializers = new Lazy[]{null,
            di1.B(
                LazyThreadSafetyMode.PUBLICATION,
                ChannelPrefsCompanion::stringList),
            di1.B(
                LazyThreadSafetyMode.PUBLICATION,
                ChannelPrefsCompanion::stringList),
            di1.B(
                LazyThreadSafetyMode.PUBLICATION,
                ChannelPrefsCompanion::stringList),
            di1.B(
                LazyThreadSafetyMode.PUBLICATION,
                ChannelPrefsCompanion::stringList),
            di1.B(
                LazyThreadSafetyMode.PUBLICATION,
                ChannelPrefsCompanion::stringList),
            di1.B(
                LazyThreadSafetyMode.PUBLICATION,
                ChannelPrefsCompanion::stringList),
            di1.B(
                LazyThreadSafetyMode.PUBLICATION,
                ChannelPrefsCompanion::stringList)};

        List list = b8.X(new String[]{"hide", "keep"});
        CURATIONS = list;
    }
}
