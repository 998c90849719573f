package unnamed

/**
 * The maker API's pairing calls as the pairing screens use them; ApiClient is the real one.
 * [startPairing] asks for a code (purpose "restore" when a backup is expected, else null) and
 * [getPairResult] reads what the phone sent for it so far.
 */
interface PairingClient {
    suspend fun startPairing(deviceId: String, purpose: String?): StartResponse

    suspend fun getPairResult(pairId: String, deviceId: String): PairResult
}

/** The maker API's refusal: ApiClient raises it with the reply's error code as its detail. */
typealias ApiException = HttpException
