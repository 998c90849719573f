/*
 * Pushes audio through a chain of processors, each stage reading the output of the one before it.
 * feed keeps sweeping the stages until a full sweep neither consumes input nor produces output.
 * Along the way it hands an end of stream on from any ended stage to the next. The ended flag, the
 * last stage's state and its unread bytes together decide isEnded, while equality and hashing go
 * by the processor list given to the constructor.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;

import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class BufferPipeline {
    public final ImmutableList<AudioProcessor> buffers;
    public final ArrayList<AudioProcessor> outputs;
    /**
     * Slot i holds the latest output of outputs.get(i); its length, not the list size, sets
     * getLastIndex, so outputs needs at least as many entries.
     */
    public ByteBuffer[] outputBuffers;
    public boolean ended;

    public BufferPipeline(ImmutableList<AudioProcessor> buffers) {
        this.buffers = buffers;
        this.outputs = new ArrayList<>();
        this.outputBuffers = new ByteBuffer[0];
        AudioProcessor.AudioFormat unsetFormat = AudioProcessor.AudioFormat.NOT_SET;
        this.ended = false;
    }

    public final int getLastIndex() {
        return this.outputBuffers.length - 1;
    }

    public final boolean isEnded() {
        // Needs at least one slot, since getLastIndex is -1 when outputBuffers is empty.
        return this.ended && this.outputs.get(getLastIndex()).isEnded() && !this.outputBuffers[getLastIndex()].hasRemaining();
    }

    public final boolean hasOutput() {
        return !this.outputs.isEmpty();
    }

    public final void feed(ByteBuffer byteBuffer) {
        ByteBuffer input;
        boolean progressed = true;
        // Whole sweeps repeat because a stage whose output was drained can take more input on a
        // later pass; the loop stops once a sweep changes nothing.
        while (progressed) {
            progressed = false;
            for (int i = 0; i <= getLastIndex(); i++) {
                // A stage whose output has not been fully read by the next stage is skipped, so no
                // output is overwritten before use.
                if (!this.outputBuffers[i].hasRemaining()) {
                    AudioProcessor processor = this.outputs.get(i);
                    if (processor.isEnded()) {
                        if (!this.outputBuffers[i].hasRemaining() && i < getLastIndex()) {
                            this.outputs.get(i + 1).queueEndOfStream();
                        }
                    } else {
                        if (i > 0) {
                            input = this.outputBuffers[i - 1];
                        } else {
                            input = byteBuffer.hasRemaining() ? byteBuffer : AudioProcessor.EMPTY_BUFFER;
                        }
                        long remaining = input.remaining();
                        processor.queueInput(input);
                        this.outputBuffers[i] = processor.getOutput();
                        // Progress means input was consumed or output appeared, e.g. 4096 bytes
                        // queued with 1024 left counts 3072 consumed, so another sweep runs.
                        progressed |= ((remaining - ((long) input.remaining())) > 0) || this.outputBuffers[i].hasRemaining();
                    }
                }
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BufferPipeline)) {
            return false;
        }
        ImmutableList<AudioProcessor> other = ((BufferPipeline) obj).buffers;
        ImmutableList<AudioProcessor> own = this.buffers;
        if (own.size() != other.size()) {
            return false;
        }
        for (int i = 0; i < own.size(); i++) {
            // Processors are compared by reference, in order.
            if (own.get(i) != other.get(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.buffers.hashCode();
    }
}
