/*
 * One class used in two shapes, chosen by constructor. With a SampleListener, it buffers
 * timestamped byte samples in a priority queue capped at maxSize, grouping samples of equal time
 * into one SampleNode and recycling nodes and buffers through two deques. With two loopers, it
 * wraps each looper in a HandlerWrapper, keeps a track id in queue, and forwards id changes to the
 * player held in pool.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.PriorityQueue;

public final class SampleQueue {
  public final Object listener;
  public Object lastSample;
    public int maxSize;
    public final Object pool;
    public Object queue;
    public final Object releaseHandler;

    public SampleQueue(SampleListener sampleListener) {
        this.queue = new PriorityQueue();
        // -1 means no cap until setMaxSize is called.
        this.maxSize = -1;
        this.listener = sampleListener;
        this.releaseHandler = new ArrayDeque();
        this.pool = new ArrayDeque();
    }

    public SampleQueue(Object obj, Looper looper, Looper looper2, PlayerHolder playerHolder) {
        this.listener = new HandlerWrapper(new Handler(looper, null));
        this.releaseHandler = new HandlerWrapper(new Handler(looper2, null));
        this.queue = obj;
        this.lastSample = obj;
        this.pool = playerHolder;
    }

    public final void queueSample(long j, ParsableByteArray sampleBuffer) {
        ArrayDeque arrayDeque = (ArrayDeque) this.pool;
        PriorityQueue priorityQueue = (PriorityQueue) this.queue;
        // The queue is bypassed when the time is unset (Long.MIN_VALUE + 1, Media3's
        // C.TIME_UNSET), when the cap is 0, or when the queue is full and the sample is earlier
        // than the head node. For example, with cap 2 holding times 10 and 20, a sample at 5 goes
        // straight to the listener.
        if (j == -9223372036854775807L || this.maxSize == 0 || (this.maxSize != -1 && priorityQueue.size() >= this.maxSize && j < ((SampleNode) priorityQueue.peek()).timeUs)) {
            ((SampleListener) this.listener).consume(j, sampleBuffer);
            return;
        }
        ParsableByteArray sampleBuffer2 = (ParsableByteArray) (((ArrayDeque) this.releaseHandler).isEmpty() ? new ParsableByteArray() : ((ArrayDeque) this.releaseHandler).pop());
        sampleBuffer2.reset(sampleBuffer.bytesLeft());
        // The unread bytes are copied into a pooled buffer sized to them, so the queued sample
        // does not share the caller's array.
        System.arraycopy(sampleBuffer.getData(), sampleBuffer.getPosition(), sampleBuffer2.getData(), 0, sampleBuffer2.bytesLeft());
        SampleNode sampleNode = (SampleNode) this.lastSample;
        // A sample with the same time as the last queued node joins that node instead of creating
        // a new one.
        if (sampleNode != null && j == sampleNode.timeUs) {
            sampleNode.samples.add(sampleBuffer2);
            return;
        }
        SampleNode sampleNode2 = (SampleNode) (arrayDeque.isEmpty() ? new SampleNode() : arrayDeque.pop());
        ArrayList arrayList = sampleNode2.samples;
        Assertions.checkArgument(j != -9223372036854775807L);
        Assertions.checkState(arrayList.isEmpty());
        sampleNode2.timeUs = j;
        arrayList.add(sampleBuffer2);
        priorityQueue.add(sampleNode2);
        this.lastSample = sampleNode2;
        if (this.maxSize != -1) {
            trimTo(this.maxSize);
        }
    }

    /**
     * Polls nodes from the head until at most i remain. Each removed node's buffers go to the
     * listener in insertion order, then buffers and node return to their pools. lastSample is
     * cleared when its time matches, so no later sample is appended to a recycled node.
     */
    public final void trimTo(int i) {
        PriorityQueue priorityQueue = (PriorityQueue) this.queue;
        while (priorityQueue.size() > i) {
            SampleNode sampleNode = (SampleNode) priorityQueue.poll();
            for (int i2 = 0; i2 < sampleNode.samples.size(); i2++) {
                ParsableByteArray sampleBuffer2 = (ParsableByteArray) sampleNode.samples.get(i2);
                ((SampleListener) this.listener).consume(sampleNode.timeUs, sampleBuffer2);
                ((ArrayDeque) this.releaseHandler).push(sampleBuffer2);
            }
            sampleNode.samples.clear();
            if (this.lastSample != null && ((SampleNode) this.lastSample).timeUs == sampleNode.timeUs) {
                this.lastSample = null;
            }
            ((ArrayDeque) this.pool).push(sampleNode);
        }
    }

    public final void post(Runnable runnable) {
        HandlerWrapper handlerWrapper = (HandlerWrapper) this.listener;
        // The runnable is posted only while the target looper's thread is alive; otherwise it is
        // dropped.
        if (handlerWrapper.handler.getLooper().getThread().isAlive()) {
            handlerWrapper.post(runnable);
        }
    }

    public final void setMaxSize(int i) {
        // A negative cap is rejected, and a smaller cap flushes excess nodes to the listener at
        // once.
        Assertions.checkState(i >= 0);
        this.maxSize = i;
        trimTo(i);
    }

    public final void setTrackId(Object obj) {
        Object previous = this.queue;
        this.queue = obj;
        // Only a different id is forwarded, after the application-thread check: the new value goes
        // to the internal player's handler, and a TrackEvent goes to the listeners.
        if (!previous.equals(obj)) {
            Playback playback = ((PlayerHolder) this.pool).playback;
            ((Integer) previous).getClass();
            int iIntValue2 = ((Integer) obj).intValue();
            playback.verifyApplicationThread();
            playback.internalPlayer.handler.obtainMessage(40, iIntValue2, 0).sendToTarget();
            playback.listeners.sendEvent(21, new TrackEvent(iIntValue2, (byte) 4));
        }
    }
}
