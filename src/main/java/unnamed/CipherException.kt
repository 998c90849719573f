package unnamed

// A value could not be sealed or unsealed with the app's key.
open class CipherException(message: String, cause: Throwable?) : Exception(message, cause)
