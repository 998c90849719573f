package unnamed

/** The value an image request holds under an Extras key (see TaskHelpers.getExtra). */
class RequestExtra(@JvmField val value: Any)
