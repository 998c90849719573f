/*
 * Serves two roles chosen by the constructor and recorded in variant: a codec factory whose object
 * fields hold thread suppliers, and a single-selection layout whose fields hold a start Selection
 * and an end SelectionInfo. createCodec creates a MediaCodec by name, wraps it in a CodecAdapter
 * with a queue that depends on the SDK level, then configures it. The selection methods read the
 * end info's offsets. Each method casts the shared fields, so it fits only the constructor that
 * stored matching types.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.Surface;

import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.Selection;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

import java.io.IOException;

public final class CodecHandle implements CodecAdapterFactory {
    // Selects which role this instance plays (0: codec factory, 1: supplier pair, 2: empty, 3: selection layout).
    public final byte variant;
    /**
     * Cast to ThreadSupplier for the callback thread in createCodec, or to Selection by
     * getStartHandle, depending on which constructor filled it.
     */
    public Object codecHandleData;
    /**
     * Cast to ThreadSupplier for the queueing thread in createCodec, or to SelectionInfo by the
     * selection methods.
     */
    public Object mediaCodecAdapterFactory;
    public boolean multiSelectPanel;

    public CodecHandle(boolean start, ValueSupplier3 first, ValueSupplier3 second) {
        this.variant = 1;
        this.multiSelectPanel = start;
        this.codecHandleData = first;
        this.mediaCodecAdapterFactory = second;
    }

    @Override
    public CodecAdapter createCodec(MediaCodecAdapter.Configuration configuration) throws IOException {
        String codecName = ((MediaCodecInfo) configuration.codecInfo).name;
        CodecAdapter adapter = null;
        MediaCodec codec = null;
        try {
            Trace.beginSection("createCodec:" + codecName);
            codec = MediaCodec.createByCodecName(codecName);
            CodecQueue queue;
            int flags;
            // On SDK 36 or later with the flag set, the codec is wrapped directly and configure
            // flag 4 is set; otherwise an AsyncCodecQueue runs on the supplied queueing thread and
            // no extra flag is set.
            if (this.multiSelectPanel && Build.VERSION.SDK_INT >= 36) {
                queue = new CodecWrapper(codec, (byte) 11);
                flags = 4;
            } else {
                queue = new AsyncCodecQueue(codec, (HandlerThread) ((ThreadSupplier) this.mediaCodecAdapterFactory).get());
                flags = 0;
            }
            adapter = new CodecAdapter(codec, (HandlerThread) ((ThreadSupplier) this.codecHandleData).get(), queue, configuration.loudnessCodecController);
            Trace.endSection();
            Surface surface = (Surface) configuration.surface;
            // Adds flag 8 only when there is no output surface, the decoder supports a detached
            // surface and the SDK is 35 or later; for example, flags 4 becomes 12 and flags 0
            // becomes 8.
            int configureFlags = surface == null && ((MediaCodecInfo) configuration.codecInfo).detachedSurfaceSupported && Build.VERSION.SDK_INT >= 35 ? flags | 8 : flags;
            adapter.configure((MediaFormat) configuration.mediaFormat, surface, (MediaCrypto) configuration.crypto, configureFlags);
            return adapter;
        } catch (Exception e) {
            // Whichever object exists is released before the original exception is rethrown: the
            // adapter once it was built, otherwise the bare codec if creation got that far.
            if (adapter == null) {
                if (codec != null) {
                    codec.release();
                }
            } else {
                adapter.release();
            }
            throw e;
        }
    }

    public CrossStatus getCrossedState() {
        SelectionInfo endHandle = getEndHandle();
        int start = endHandle.startOffset;
        int end = endHandle.endOffset;
        // Compares the end info's offsets: start 3 and end 7 give NOT_CROSSED, 7 and 3 give
        // CROSSED, and equal offsets give COLLAPSED.
        return start < end ? CrossStatus.NOT_CROSSED : start > end ? CrossStatus.CROSSED : CrossStatus.COLLAPSED;
    }

    public SelectionInfo getEndHandle() {
        return (SelectionInfo) this.mediaCodecAdapterFactory;
    }

    public Selection getStartHandle() {
        return (Selection) this.codecHandleData;
    }

    public boolean isStartHandle() {
        return this.multiSelectPanel;
    }

    public boolean isDifferentFrom(CodecHandle other) {
        // Returns false only when this start Selection is non-null, other is non-null, both have
        // the same start flag and their end infos share start and end offsets; any other case
        // counts as different.
        if ((Selection) this.codecHandleData != null && other != null && this.multiSelectPanel == other.multiSelectPanel) {
            SelectionInfo info = (SelectionInfo) this.mediaCodecAdapterFactory;
            SelectionInfo otherInfo = (SelectionInfo) other.mediaCodecAdapterFactory;
            if (info.startOffset == otherInfo.startOffset && info.endOffset == otherInfo.endOffset) {
                return false;
            }
        }
        return true;
    }

    public OpcodeTask createLayoutPlacement(ValueSupplier3 info) {
        return new OpcodeTask(this, info, (byte) 15);
    }

    @Override
    public String toString() {
        switch (this.variant) {
            case 3:
                return "SingleSelectionLayout(isStartHandle=" + this.multiSelectPanel + ", crossed=" + getCrossedState() + ", info=\n\t" + ((SelectionInfo) this.mediaCodecAdapterFactory) + ')';
            default:
                return super.toString();
        }
    }

    public CodecHandle(ThreadSupplier callbackThread, ThreadSupplier queueingThread) {
        // Variant 0 sets the flag true, so createCodec takes the CodecWrapper path whenever the
        // SDK is 36 or above.
        this.variant = 0;
        this.codecHandleData = callbackThread;
        this.mediaCodecAdapterFactory = queueingThread;
        this.multiSelectPanel = true;
    }

    public CodecHandle() {
        this.variant = 2;
    }

    public CodecHandle(boolean start, Selection startPx, SelectionInfo endPx) {
        this.variant = 3;
        this.multiSelectPanel = start;
        this.codecHandleData = startPx;
        this.mediaCodecAdapterFactory = endPx;
    }

    public SelectionInfo getEndHandleInfo() {
        return getEndHandle();
    }
}
