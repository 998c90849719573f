package unnamed

// The keystore could not provide or use the app's key; code names the failure.
class KeystoreException(@JvmField val code: String, cause: Throwable?) : CipherException(code, cause)
