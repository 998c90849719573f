/*
 * Checked exception for a failed audio write, keeping the numeric error code, the format being
 * written and whether the caller may retry; the message carries the code.
 */
package unnamed;

import androidx.media3.common.Format;

public final class AudioWriteException extends Exception {
  public final boolean isRecoverable;

    public AudioWriteException(int errorCode, Format format, boolean recoverable) {
        super(ValueHelpers.concatInt("AudioTrack write failed: ", errorCode));
        this.isRecoverable = recoverable;
        this.errorCode = errorCode;
        this.format = format;
    }

  public final int errorCode;

  public final Format format;
}
