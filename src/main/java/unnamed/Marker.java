package unnamed;

/**
 * Marker type with no members. It also holds the guide's reading of a channel name: what kind of
 * character it begins with (the logo tile's colour) and its initials (shown until the logo loads).
 */
public interface Marker {
    static NameKind kindOf(String name) {
        String trimmed = name.trim();
        if (trimmed.isEmpty()) {
            return NameKind.OTHER;
        }
        int first = trimmed.codePointAt(0);
        if (Character.isLetter(first)) {
            return NameKind.LETTER;
        }
        return Character.isDigit(first) ? NameKind.DIGIT : NameKind.OTHER;
    }

    /** The first letter or digit of the first two words, upper-cased: "BBC One HD" gives "BO". */
    static String initialsOf(String name) {
        StringBuilder initials = new StringBuilder();
        for (String word : name.trim().split("\\s+")) {
            if (word.isEmpty()) {
                continue;
            }
            int first = word.codePointAt(0);
            if (Character.isLetterOrDigit(first)) {
                initials.appendCodePoint(Character.toUpperCase(first));
                if (initials.length() >= 2) {
                    break;
                }
            }
        }
        return initials.length() == 0 ? "?" : initials.toString();
    }
}
