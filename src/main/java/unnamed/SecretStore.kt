package unnamed

/** Where the device secret given at enrolment is kept; null while the device is not enrolled. */
fun interface SecretStore {
    suspend fun loadSecret(): String?
}
