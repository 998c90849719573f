/*
 * Wraps a Media3 DataSource so that reads fail once a shared generation counter has moved on. open
 * records the counter's current value, and each read compares against it before delegating. Any
 * IOException raised after the counter changed is rethrown as SlowConnectionReplacedException.
 * Other calls pass straight to the upstream source.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import java.io.IOException;
import java.util.Map;

public final class GenerationCheckingDataSource implements DataSource {

  public final DataSource upstream;

  public final TransferMonitor generationHolder;

  /**
   * Generation seen at the last open, or at construction; a later mismatch makes read throw.
   */
  public int expectedGeneration;

  public GenerationCheckingDataSource(DataSource upstream, TransferMonitor connectionPool) {
    connectionPool.getClass();
    this.upstream = upstream;
        this.generationHolder = connectionPool;
        this.expectedGeneration = connectionPool.generation.get();
    }

  @Override
  public final void close() throws IOException {
    this.upstream.close();
  }

  @Override
  public final Map getResponseHeaders() {
    Map responseHeaders = this.upstream.getResponseHeaders();
    responseHeaders.getClass();
    return responseHeaders;
  }

  @Override
  public final long open(DataSpec dataSpec) {
    dataSpec.getClass();
        this.expectedGeneration = this.generationHolder.generation.get();
        try {
            return this.upstream.open(dataSpec);
        } catch (Exception e) {
            // Only IOExceptions are wrapped, and only if the generation moved during the call; an
            // exception already of the replacement type, or any non-IO exception, is rethrown
            // unchanged.
            if (e instanceof IOException && !(e instanceof SlowConnectionReplacedException) && this.generationHolder.generation.get() != this.expectedGeneration) {
                e = new SlowConnectionReplacedException((IOException) e);
            }
            throw sneakyThrow(e);
        }
    }

  @Override
  public final void addTransferListener(TransferListener recordingListener) {
    recordingListener.getClass();
    this.upstream.addTransferListener(recordingListener);
  }

  @Override
  public final Uri getUri() {
    return this.upstream.getUri();
  }

  @Override
  public final int read(byte[] bArr, int i, int i2) {
    bArr.getClass();
        // Checked before touching upstream, so a source whose generation is stale stops even when
        // upstream could still return data.
        if (this.generationHolder.generation.get() != this.expectedGeneration) {
            throw sneakyThrow(new SlowConnectionReplacedException(null));
        }
        try {
            return this.upstream.read(bArr, i, i2);
        } catch (Exception e) {
            if (e instanceof IOException && !(e instanceof SlowConnectionReplacedException) && this.generationHolder.generation.get() != this.expectedGeneration) {
                e = new SlowConnectionReplacedException((IOException) e);
            }
            throw sneakyThrow(e);
        }
    }

  /** Rethrows the given exception unchanged, without declaring checked exceptions. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
