/*
 * Holds the state for parsing NAL units into a ByteSource: SPS and PPS entries in two
 * SparseArrays, a previous and a current ParamSet header, and a 128-byte buffer wrapped by a
 * bit-array reader. The constructor leaves the current header neither filled nor complete, with
 * filling and reading off.
 */
package unnamed;

import android.util.SparseArray;

import androidx.media3.container.ParsableNalUnitBitArray;

public final class NalUnitParser {
    public int length;
    public int unitType;
    public long unitStart;
    public long unitTime;
    public long sampleStart;
    public long sampleTime;
    public boolean keyframe;
    public boolean sampleReady;
    public final ByteSource output;
    public final boolean allowPartial;
    public final boolean strict;
    public final SparseArray spsArray;
    public final SparseArray ppsArray;
    public ParamSet previousHeader;
    public ParamSet currentHeader;
    public byte[] buffer;
    private final ParsableNalUnitBitArray scratch;
    public boolean filling;
    public boolean reading;

    public NalUnitParser(ByteSource byteSource, boolean z, boolean z2) {
        this.output = byteSource;
        this.allowPartial = z;
        this.strict = z2;
        this.spsArray = new SparseArray<>();
        this.ppsArray = new SparseArray<>();
        this.previousHeader = new ParamSet();
        this.currentHeader = new ParamSet();
        // scratch is created over this same array with a limit of 0.
        byte[] bytes = this.buffer = new byte[128];
        this.scratch = new ParsableNalUnitBitArray(bytes, 0, 0);
        this.filling = false;
        this.reading = false;
        ParamSet header = this.currentHeader;
        header.filled = false;
        header.complete = false;
    }
}
