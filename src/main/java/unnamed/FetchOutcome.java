package unnamed;

/** One fetch of one URL by RemoteFetcher: the response, or the failure with its FetchStatus. */
public sealed interface FetchOutcome permits SuccessOutcome, TaggedPayload {
}
