/*
 * Builds its message from the audio track's sample rate, channel configuration, encoding, buffer
 * size and media format, and keeps the cause. Callers read the recoverable flag to decide whether
 * the failure can be retried.
 */
package unnamed;

import androidx.media3.common.Format;

/**
 * Exception thrown when AudioTrack initialization fails.
 */
public final class AudioSinkInitException extends Exception {

  public final boolean recoverable;

  public AudioSinkInitException(
          int sampleRate,
          int channelConfig,
          int encoding,
          int bufferSize,
          Format format,
          boolean recoverable,
          Exception cause) {
    // The message lists the four numbers in that order, then the format, and adds the recoverable
    // suffix only when the flag is true.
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
