package unnamed;

import androidx.media3.exoplayer.source.SequenceableLoader;

/** A Media3 SequenceableLoader that also tells how far its samples have been read. */
public interface ContinuousLoader extends SequenceableLoader {
    long getReadPositionUs();
}
