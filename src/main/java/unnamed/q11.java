package unnamed;

/** The form group names and patterns are compared in (SearchText.normalizeForSearch). */
public final class q11 {
    private q11() {
    }

    public static String b(String text) {
        return SearchText.normalizeForSearch(text);
    }
}
