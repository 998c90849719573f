package unnamed;

/**
 * Exception thrown when AudioTrack initialization fails.
 */
public final class AudioSinkInitException extends Exception {

  /**
   * Holds the constructor flag exactly as given.
   */
  public final boolean recoverable;

  public AudioSinkInitException(
          int sampleRate,
          int channelConfig,
          int encoding,
          int bufferSize,
          MediaFormat2 format,
          boolean recoverable,
          InitFailureCause cause) {
    // The message lists sample rate, channel config, encoding and buffer size, then the format. It
    // ends with " (recoverable)" when the flag is set.
    super(
            "AudioTrack init failed 0 Config("
                    + sampleRate
                    + ", "
                    + channelConfig
                    + ", "
                    + encoding
                    + ", "
                    + bufferSize
                    + ") "
                    + format
                    + (recoverable ? " (recoverable)" : ""),
            cause);
    this.recoverable = recoverable;
  }
}
