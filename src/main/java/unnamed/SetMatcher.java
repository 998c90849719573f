package unnamed;

import java.util.Set;

/**
 * ThemeTokens.createMatcher's matcher for prefs without kept patterns: a group is kept when it is
 * one of the kept groups. kind is the matcher's kind as the caller numbers it.
 */
public final class SetMatcher implements pj1 {
    public final Set keptGroups;
    public final byte kind;

    public SetMatcher(Set keptGroups, byte kind) {
        this.keptGroups = keptGroups;
        this.kind = kind;
    }

    @Override
    public Object a(Object group) {
        return keptGroups.contains(group);
    }
}
