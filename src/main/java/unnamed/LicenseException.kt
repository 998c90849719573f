package unnamed

/** Raised when an action needs a licence the device does not hold; [reason] is the code. */
class LicenseException(val reason: String) : Exception(reason)
