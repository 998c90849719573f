/*
 * One-shot gate that threads wait on until open() sets its flag, with an untimed wait and a wait
 * bounded in milliseconds of SystemClock.elapsedRealtime. All three methods hold this object's
 * monitor, and open wakes every waiter.
 */
package unnamed;

import android.os.SystemClock;
import androidx.media3.common.util.Clock;

public final class BlockingFlag {
    public final Clock lock;
    public boolean open;

    public BlockingFlag(int ignored) {
        this.lock = Clock.DEFAULT;
    }

    public final synchronized void block() {
        // An interrupt does not end the wait; the thread's interrupt status is restored once the
        // flag is open.
        boolean wasInterrupted = false;
        while (!this.open) {
            try {
                this.lock.getClass();
                wait();
            } catch (InterruptedException e) {
                wasInterrupted = true;
            }
        }
        if (wasInterrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public final synchronized boolean blockTimeout(long timeout) {
        // A zero or negative timeout only polls the flag.
        if (timeout <= 0L) {
            return this.open;
        }

        this.lock.getClass();
        long startTime = SystemClock.elapsedRealtime();
        long timeoutTime = startTime + timeout;
        // If the deadline overflows a long, the wait is unbounded, as in block.
        if (timeoutTime < startTime) {
            block();
        } else {
            boolean wasInterrupted = false;
            long nowTime = startTime;
            // Started at 1000 with timeout 500, a wakeup at 1200 waits 300 more; the loop ends at
            // the deadline or when the flag opens.
            while (!this.open && nowTime < timeoutTime) {
                try {
                    this.lock.getClass();
                    wait(timeoutTime - nowTime);
                } catch (InterruptedException e) {
                    wasInterrupted = true;
                }
                this.lock.getClass();
                nowTime = SystemClock.elapsedRealtime();
            }
            if (wasInterrupted) {
                Thread.currentThread().interrupt();
            }
        }
        return this.open;
    }

    /**
     * Returns true only for the call that opens the flag; later calls return false.
     */
    public final boolean open() {
        synchronized (this) {
            if (!this.open) {
                this.open = true;
                notifyAll();
                return true;
            }
            return false;
        }
    }
}
