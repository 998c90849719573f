/*
 * Stateless helpers for a channel list: they build the ordered channel groups from favourite,
 * recent, full and sidebar id lists, pick which group and row to select for a channel, shape the
 * now-playing guide panel for a given time, and choose the playback status of a row. Each method
 * takes everything it needs as arguments and returns a new value, so the methods can be called in
 * any order. The id sets at the top are fixed when the class loads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;

public abstract class ChannelPlaylistUtils {

    /**
     * Two runs of ids, one starting at 7 and one at 144, each stepping by 1 and joined in that
     * order; the LinkedHashSet keeps that order.
     */
    public static final LinkedHashSet RANGE_CHANNEL_IDS = SetUtils.union(
            CollectionUtils.toList(new IntInterval(7, 16, 1)),
            (Iterable) CollectionUtils.toList(new IntInterval(144, 153, 1))
    );
    /**
     * Ten fixed ids; both aliases below point at this same set, so changing it changes what both
     * readers see.
     */
    public static final Set SPECIAL_CHANNEL_IDS = ListUtils.setOf(
            new Integer[]{19, 20, 21, 22, 92, 93, 166, 167, 186, 229}
    );

    /** The fixed key codes under the name the live player's key handler reads them by. */
    public static final Set iptvOrInternetSources = SPECIAL_CHANNEL_IDS;

    /** The fixed ids under the name InstallerSessionTask reads them by. */
    public static final Set defaultIds = SPECIAL_CHANNEL_IDS;

    /**
     * Groups come in a fixed order: favourites, recently watched, all channels, then one per
     * sidebar entry. Favourites and all channels are added even when empty, while recent and
     * sidebar groups are dropped when they have no ids. Each sidebarItems element must be a kotlin
     * Pair of a name and an int array.
     */
    public static ArrayList buildChannelGroups(List sidebarItems, int[] allChannelIds, int[] favoriteIds, int[] usedChannelIds) {
        ArrayList groups = new ArrayList<>();
        String label = Localizer.localize("Favourites", null);
        int[] ids = CollectionUtils.toIntArray(ListUtils.toList(favoriteIds));
        GroupKind kind = GroupKind.FAVOURITES;
        groups.add(new ChannelGroup("fav", kind, label, ids));
        int[] ids2 = CollectionUtils.toIntArray(ListUtils.toList(usedChannelIds));
        if (ids2.length != 0) {
            String label2 = Localizer.localize("Recently watched", null);
            GroupKind kind2 = GroupKind.RECENT;
            groups.add(new ChannelGroup("recent", kind2, label2, ids2));
        }
        String label3 = Localizer.localize("All channels", null);
        GroupKind kind3 = GroupKind.ALL;
        groups.add(new ChannelGroup("all", kind3, label3, allChannelIds));
        // A sidebar pair ("News", [5, 6]) becomes group id "g:News" with label "News"; the prefix
        // keeps these ids distinct from "fav", "recent" and "all".
        for (Pair sidebarItem : (Iterable<Pair>) sidebarItems) {
            String str = (String) sidebarItem.getFirst();
            int[] ids3 = (int[]) sidebarItem.getSecond();
            if (ids3.length == 0) {
                continue;
            }
            String str2 = StringHelpers.concatTwo("g:", str);
            GroupKind kind4 = GroupKind.GROUP;
            groups.add(new ChannelGroup(str2, kind4, str, ids3));
        }
        return groups;
    }

    /**
     * The fallback group is the one with id "all", or else the first group, and an empty list
     * gives ("all", -1). Example: the target is "fav" holding [4, 9], "all" holds [1, 4, 7, 9] and
     * the channel is 7. Channel 7 is not in fav, so the result becomes ("all", 2).
     */
    public static ChannelSelection findChannelSelection(List list, String targetGroupId, Integer channelIdOrNull) {
        ChannelGroup group = null;
        for (Object entry : list) {
            if (((ChannelGroup) entry).id.equals("all")) {
                group = (ChannelGroup) entry;
                break;
            }
        }
        ChannelGroup allGroup = group;
        if (allGroup == null) {
            allGroup = (ChannelGroup) CollectionUtils.firstOrNull(list);
            if (allGroup == null) {
                return new ChannelSelection("all", -1);
            }
        }
        Object obj = null;
        Iterator list2 = list.iterator();
        while (list2.hasNext()) {
            obj = list2.next();
            if (((ChannelGroup) obj).id.equals(targetGroupId)) {
                break;
            } else {
                obj = null;
            }
        }
        Object group2 = obj;
        if (group2 == null) {
            group2 = (Object) allGroup;
        }
        ChannelGroup matchedGroup = (ChannelGroup) group2;
        int[] groupIds = matchedGroup.channelIds;
        String groupId = matchedGroup.id;
        // With no channel to find, the first row is selected, or -1 if the group is empty.
        if (channelIdOrNull == null) {
            return new ChannelSelection(groupId, groupIds.length > 0 ? 0 : -1);
        }
        int channelId = channelIdOrNull;
        Integer num = ListUtils.indexOf(channelIdOrNull, groupIds);
        Integer num2 = num < 0 ? null : num;
        if (num2 != null) {
            return new ChannelSelection(groupId, num2);
        }
        // The channel is missing from the chosen group, so the fallback group is searched and the
        // selection moves to it. If it is there too missing, the chosen group's first row is used.
        int[] allGroupIds = allGroup.channelIds;
        int indexInAll = ListUtils.indexOf(channelId, allGroupIds);
        Integer indexInGroup = indexInAll >= 0 ? indexInAll : null;
        if (indexInGroup != null) {
            return new ChannelSelection(allGroup.id, indexInGroup);
        }
        return new ChannelSelection(groupId, groupIds.length > 0 ? 0 : -1);
    }

    /**
     * A snapshot programme counts as current only while nowMs lies inside its start and end. With
     * a current programme, the panel gets title, range, progress, minutes left and description.
     * With only later programmes, it gets just the preview. With neither, it gets a message chosen
     * from loadingState.
     */
    public static NowPlayingGuide buildGuideState(ChannelGuideSnapshot snapshot, List rawItems, GuideLoadState loadingState, long nowMs) {
        NowProgramme current = null;
        NowProgramme item = snapshot != null ? snapshot.programme : null;
        // Only a programme that is running right now counts as current.
        if (item != null && item.startMillis <= nowMs && item.endMillis > nowMs) {
            current = item;
        }
        ArrayList upcoming = new ArrayList<>();
        Iterator list2 = rawItems.iterator();
        while (list2.hasNext()) {
            Object mt = list2.next();
            if (((NowProgramme) mt).startMillis > nowMs) {
                upcoming.add(mt);
            }
        }
        // Nothing is sorted here, so the preview holds the first three future items in the order
        // given.
        Iterable preview = CollectionUtils.take(upcoming, 3);
        ArrayList upcomingIterable = new ArrayList(CollectionUtils.collectionSizeOrDefault(preview, 10));
        Iterator mtList = preview.iterator();
        while (mtList.hasNext()) {
            NowProgramme mt = (NowProgramme) mtList.next();
            upcomingIterable.add(new GuideEntry(TimeFormatter.formatText(mt.startMillis), mt.title));
        }
        List previews = upcomingIterable;
        if (current != null) {
            NowProgramme currentMt = current;
            long endMillis = currentMt.endMillis;
            endMillis -= nowMs;
            // Remaining time is rounded up to whole minutes: 90,000 ms left is 1.5 minutes, shown
            // as 2.
            int minutesLeft = Math.max(0, (int) Math.ceil((double) endMillis / 60000.0d));
            String title = currentMt.title;
            String stringTimeEnd = TimeFormatter.formatText(currentMt.startMillis);
            String range2 = TimeFormatter.formatText(currentMt.endMillis);
            String timeRangeText = CollectionUtils.joinToString(ListUtils.asList(new String[]{stringTimeEnd, range2}), " – ", null, null, null, 62);

            Double progress = TimeFormatter.computeProgress(currentMt, nowMs);
            String timeText = null;
            if (minutesLeft > 0) {
                timeText = Localizer.localize(
                        "{n} min left",
                        Collections.singletonMap("n", Integer.valueOf(minutesLeft))
                );
            }
            String description = currentMt.description;
            return new NowPlayingGuide(title, timeRangeText, progress, timeText, description, previews, null);
        }
        if (!previews.isEmpty()) {
            return new NowPlayingGuide(null, null, null, null, "", previews, null);
        }
        // The message is held in channelId despite its name. A null or empty playlist id gives the
        // no-guide text. Otherwise loading wins over error, and a finished load without an error
        // means the guide has nothing for this channel.
        String channelId2 = loadingState.playlistId;
        Object channelId;
        if (channelId2 != null && channelId2.length() != 0) {
            if (loadingState.loading) {
                channelId = Localizer.localize("Loading the guide…", null);
            } else {
                channelId = loadingState.error != null ? Localizer.localize("The guide could not be loaded.",
                        null) : Localizer.localize("The guide has nothing for this channel.", null);
            }
        } else {
            channelId = Localizer.localize("No guide for this playlist", null);
        }
        return new NowPlayingGuide(null, null, null, null, "", Collections.emptyList(), (String) channelId);
    }

    /**
     * For the row whose id equals playingId, only hasError and isPlaying matter. For any other
     * row, only isProtected and isWaiting matter. Nothing playing at all is IDLE.
     */
    public static PlaybackStatus resolvePlaybackStatus(String playingId, String channelId, boolean isPlaying, boolean hasError, boolean isProtected, boolean isWaiting) {
        PlaybackStatus playingStatus = PlaybackStatus.IDLE;
        if (playingId == null) {
            return playingStatus;
        }
        if (playingId.equals(channelId)) {
            if (hasError) {
                return PlaybackStatus.FAILED;
            }
            return isPlaying ? PlaybackStatus.PLAYING : PlaybackStatus.OPENING;
        }
        if (isProtected) {
            return PlaybackStatus.LOCKED;
        }
        return isWaiting ? PlaybackStatus.WAITING : playingStatus;
    }
}
