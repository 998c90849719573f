package unnamed

/** Why the guide shows no programmes. */
enum class GuideStatusKind {
    LOADING,
    FAILED,
    OUTDATED,
    NO_IDS,
    NO_MATCH,
    NO_PROGRAMMES,
    NO_URL,
}
