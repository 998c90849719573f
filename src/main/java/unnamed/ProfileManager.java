package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.text.CharsKt;

/**
 * Stateless. Every operation returns a new ProfileList and leaves its input as it was.
 */
public final class ProfileManager {
    public static final ProfileManager INSTANCE = new ProfileManager();

    /** The prompt shown when the parental PIN is needed to manage profiles. */
    public static final PromptInfo parentalPinPrompt;

    static {
        parentalPinPrompt = new PromptInfo(
                "Enter the parental PIN",
                "The profile in use is behind the parental lock. Its PIN is needed to add, switch or delete a profile."
        );
    }

    /**
     * Adds a profile named [name] whose id is derived from [time]. Throws on an empty or too
     * long name, a full profile list, or a name already taken in any case.
     */
    public static ProfileList addProfile(ProfileList list, String name, long time) {
        List profiles = list.profiles;
        // A null name counts as empty. The trimmed length must be 1 to 24, so 25 characters is
        // rejected.
        int length = StringUtils.trim(name == null ? "" : name).toString().length();
        if (1 > length || length >= 25) {
            throw new ProfileException("profile_name_required");
        }
        // Checked before adding, so a list can reach 6 profiles but no more.
        if (profiles.size() >= 6) {
            throw new ProfileException("profile_limit_reached");
        }
        String trimmed = StringUtils.trim(name == null ? "" : name).toString();
        if (!profiles.isEmpty()) {
            Iterator iterator = profiles.iterator();
            while (iterator.hasNext()) {
                String existingName = ((Profile) iterator.next()).name;
                // Lowercasing with Locale.ROOT keeps the comparison independent of the device
                // language. The wanted name is trimmed, so surrounding spaces cannot get round the
                // check.
                Locale locale = Locale.ROOT;
                String existing = existingName.toLowerCase(locale);
                String wanted = trimmed.toLowerCase(locale);
                if (existing.equals(wanted)) {
                    throw new ProfileException("profile_name_taken");
                }
            }
        }
        CharsKt.checkRadix(36);
        // The id is time in base 36 with a "p" prefix. For example, time 36 gives "10", so the id
        // is "p10".
        String encoded = Long.toString(time, 36);
        String id = "p".concat(encoded);
        return list.copy(list.activeId, CollectionUtils.plus(profiles, new Profile(id, trimmed, LongParser.format(time))));
    }

    /**
     * Returns a usable store: a missing or empty one becomes just the default profile, and an
     * active id that names no profile falls back to the first profile.
     */
    public static ProfileList ensureActiveProfile(ProfileList list) {
        if (list != null) {
            List profiles = list.profiles;
            if (!profiles.isEmpty()) {
                if (!profiles.isEmpty()) {
                    Iterator iterator = profiles.iterator();
                    while (iterator.hasNext()) {
                        if (Equality.areEqual(((Profile) iterator.next()).id, list.activeId)) {
                            return list;
                        }
                    }
                }
                // If the active id names no profile, the first profile becomes active.
                return list.copy(((Profile) profiles.get(0)).id, list.profiles);
            }
        }
        // A null or empty list is replaced by one holding only the "default" profile, which is
        // also made active.
        return new ProfileList("default", Collections.singletonList(new Profile("default", Localizer.localize("Everyone", null), null)));
    }

    /**
     * Removes [id]'s profile. Throws on the permanent default profile or when no profile would
     * remain. Removing the active profile makes the default one active.
     */
    public static ProfileList removeProfile(ProfileList list, String id) {
        String activeId = list.activeId;
        // Checked before scanning, so the default profile is refused even when it is not in the
        // list.
        if (id.equals("default")) {
            throw new ProfileException("profile_default_permanent");
        }
        Iterable profiles = list.profiles;
        ArrayList kept = new ArrayList<>();
        for (Object profile : profiles) {
            if (!Equality.areEqual(((Profile) profile).id, id)) {
                kept.add(profile);
            }
        }
        // Empty only when every entry had this id. An unknown id returns a new list with the same
        // profiles.
        if (kept.isEmpty()) {
            throw new ProfileException("profile_last_remaining");
        }
        if (Equality.areEqual(activeId, id)) {
            // Falls back to "default" because this method never removes that id.
            // ensureActiveProfile repairs the list if no default profile is present.
            activeId = "default";
        }
        return new ProfileList(activeId, kept);
    }

    /**
     * Renames [id]'s profile to [name], keeping its id and category. Throws on an empty or too
     * long name.
     */
    public static ProfileList renameProfile(ProfileList list, String id, String name) {
        // Only the length rule from addProfile applies here. The count limit and the name-taken
        // check are not applied.
        int length = StringUtils.trim(name == null ? "" : name).toString().length();
        if (1 > length || length >= 25) {
            throw new ProfileException("profile_name_required");
        }
        Iterable profiles = list.profiles;
        ArrayList renamed = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(profiles, 10));
        for (Profile profile : (Iterable<Profile>) profiles) {
            // An unknown id leaves every profile unchanged. Every profile with a matching id gets
            // the new name.
            if (Equality.areEqual(profile.id, id)) {
                String trimmed = StringUtils.trim(name == null ? "" : name).toString();
                String profileId = profile.id;
                String category = profile.createdAt;
                profile = new Profile(profileId, trimmed, category);
            }
            renamed.add(profile);
        }
        return list.copy(list.activeId, renamed);
    }
}
