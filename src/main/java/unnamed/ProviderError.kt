package unnamed

/**
 * A playback or provider fault as the player UI state carries it: its kind when already known, the
 * Media3 code and a tag, the provider's message, the reconnect attempt (0-based) while reconnecting,
 * whether the provider is merely slow, and whether the message is a plain notice.
 */
data class ProviderError(
    @JvmField val type: ProviderErrorType? = null,
    @JvmField val code: Int? = null,
    @JvmField val tag: String? = null,
    @JvmField val message: String? = null,
    @JvmField val attempt: Int = 0,
    @JvmField val reconnecting: Boolean = false,
    @JvmField val providerSlow: Boolean = false,
    @JvmField val notice: Boolean = false,
    /** The HTTP status a stream's server answered with, when that was the fault. */
    @JvmField val httpStatus: Int? = null,
) {
    /** The masked form the Java callers build: the reconnect [attempt] (null: 0) and whether it is [reconnecting]. */
    constructor(type: ProviderErrorType?, code: Int?, tag: String?, message: String?, attempt: Int?, reconnecting: Boolean, mask: Int) :
        this(type, code, tag, message, attempt ?: 0, reconnecting)

    companion object {
        /** [error] with the [detail] found for it (PlaybackErrorMapper reads a snake-case tag). */
        @JvmStatic
        fun withDetail(error: ProviderError, detail: String?): ProviderError = if (detail == null) error else error.copy(tag = detail)
    }
}
