package unnamed

/**
 * What the setup screen shows instead of the pairing flow: a title and a message (English, the
 * i18n lookup's keys) and whether the screen can go back to pairing from it.
 */
enum class SetupNotice(@JvmField val title: String, @JvmField val message: String, @JvmField val canPair: Boolean) {
    /** No device ID: the maker's API cannot tell this TV apart, so no phone can be paired. */
    NO_DEVICE(
        "Pairing is not available",
        "This TV did not give Lumen\u00b7TV a device ID, so a phone cannot be paired with it. Type the playlist address with the remote instead.",
        false,
    ),

    /** The user chose to type the address rather than pair a phone. */
    MANUAL_ENTRY(
        "Type the address instead",
        "Enter your playlist address, Xtream Codes account or Stalker portal with the remote.",
        true,
    ),
}
