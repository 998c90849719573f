/*
 * A worker thread that repeatedly waits, while holding TimeoutNode.lock, for the next expired
 * TimeoutNode and then calls onTimedOut on it after releasing the lock. It ends when the wait
 * returns the head node, setting head to null first.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class CleanupThread extends Thread {
    public CleanupThread(String name) {
        super(name);
    }

    @Override
    public final void run() {
        // The outer loop resumes waiting after an InterruptedException, so interrupting the thread
        // does not stop it.
        while (true) {
            try {
                while (true) {
                    ReentrantLock lock = TimeoutNode.lock;
                    lock.lock();
                    TimeoutNode expired;
                    try {
                        expired = NodeTraversal.awaitExpired();

                        // Se for o nó sentinela (head), limpamos a fila e encerramos a thread
                        if (expired == TimeoutNode.head) {
                            TimeoutNode.head = null;
                            return;
                        }
                    } finally {
                        lock.unlock();
                    }

                    // onTimedOut runs after unlock, so its work does not hold the shared lock; a
                    // null result means no node was returned this round, and the loop waits again.
                    if (expired != null) {
                        expired.onTimedOut();
                    }
                }
            } catch (InterruptedException ie) {
                // Capturar InterruptedException e ignorar
            }
        }
    }
}
