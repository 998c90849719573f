/*
 * Receives progress as amount done, total, and fraction completed.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(long done, long total, float fraction);
}
