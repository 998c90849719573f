/*
 * Sends a signed release request for the given licence through the client.
 */
package unnamed

public class AccountApi(
    public val client: ApiClient,
) {
    public suspend fun release(licence: String) {
        client.sendSigned("/v1/account/release", licence, null)
    }
}
