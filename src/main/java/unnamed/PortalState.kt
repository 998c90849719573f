package unnamed

/**
 * What the playlist entry form starts from: the form as first shown ([formState]), the pairing the
 * form was opened beside ([pairingState], null when there is none; while there is one, back
 * returns to it) and, after a failed attempt, the extra action the form offers ([errorAction]).
 */
class PortalState @JvmOverloads constructor(
    @JvmField val formState: PortalFormState,
    @JvmField val pairingState: Any? = null,
    @JvmField val errorAction: SetupErrorAction? = null,
)

/** The extra button of a form whose last attempt failed: try the same again, or go back. */
enum class SetupErrorAction {
    RETRY,
    BACK,
}
