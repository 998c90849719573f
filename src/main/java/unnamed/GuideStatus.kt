package unnamed

/**
 * The guide's explanation of an empty grid: a [title] and an optional [detail] in the interface
 * language, the [error] reported by the guide's address when loading failed, and whether a retry
 * is offered.
 */
data class GuideStatus(
    val kind: GuideStatusKind,
    val title: String,
    val detail: String? = null,
    val error: String? = null,
    val canRetry: Boolean = false,
) {
    // The guide screen's accessors (GuideContent.StatusMessage); message is the error text.
    fun kind(): GuideStatusKind = kind

    fun title(): String = title

    fun detail(): String? = detail

    fun message(): String? = error

    fun canRetry(): Boolean = canRetry
}
