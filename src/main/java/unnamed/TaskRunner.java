/*
 * Runs tasks from many TaskQueues on threads of a shared executor. busyQueues holds queues with
 * scheduled tasks and no running task, and readyQueues holds those whose task is running. enqueue
 * and finish update both lists, takeNextTask hands a due task to a worker or lets one thread wait
 * for the next, and startThread submits the worker. Callers must hold the runner's monitor, since
 * takeNextTask and enqueue call wait and notify on it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

/** Coordinates the execution of many task queues. */
public final class TaskRunner {
   public static final TaskRunner INSTANCE;
   public static final Logger LOGGER;

   static {
      Logger logger = Logger.getLogger(TaskRunner.class.getName());
      LOGGER = logger;
      String threadName = StringFormatter.appendTwo(new StringBuilder(), Util.THREAD_NAME_PREFIX,
                                                    " TaskRunner");
      NamedThreadFactory namedThreadFactory = new NamedThreadFactory(threadName, true);
      TaskBackend delegate = new TaskBackend();
      // Core size 0 with a SynchronousQueue: each execute reuses an idle thread or creates a new
      // one, and idle threads end after 60 seconds.
      delegate.delegate = new ThreadPoolExecutor(0,
                                                          Integer.MAX_VALUE,
                                                          60L,
                                                          TimeUnit.SECONDS,
                                                          new SynchronousQueue<Runnable>(),
                                                          namedThreadFactory);
      INSTANCE = new TaskRunner(delegate);
   }

   public final TaskBackend backend;
   public int nextQueueId;

   public final Logger logger;
   public int executeCount;
   public int maxExecuteCount;
   /**
    * True while one thread sits in takeNextTask's timed wait; nextRunAt is when that thread plans
    * to wake.
    */
   public boolean running;
   public final ArrayList readyQueues;
   public long nextRunAt;
   public final TaskRunnable runnable;
   public final ArrayList busyQueues;

   public TaskRunner(TaskBackend backend) {
      LOGGER.getClass();
      this.backend = backend;
      logger = LOGGER;
      nextQueueId = 10000;
      readyQueues = new ArrayList();
      busyQueues = new ArrayList();
      runnable = new TaskRunnable(this, (byte) 1);
   }

   /** Completes a task and reschedules it for future execution. */
   public final void finish(final NamedTimer task, final long delayNanos, final boolean recurrence) {
      final TaskQueue currentQueue = task.parent;
      currentQueue.getClass();
      {
         // The task must be its queue's active task; otherwise Logger3.fail is called.
         if (currentQueue.activeTask == task) {
            final boolean cancelActive = currentQueue.cancelActive;
            currentQueue.cancelActive = false;
            currentQueue.activeTask = null;
            readyQueues.remove(currentQueue);
            // A delay of -1 means no rerun; a rerun is also dropped if cancellation was requested
            // while the task ran or the queue is shut down.
            if (delayNanos != -1 && !cancelActive && !currentQueue.shutdown) {
               currentQueue.scheduleTask(task, delayNanos, true);
            }
            if (!currentQueue.futureTasks.isEmpty()) {
               busyQueues.add(currentQueue);
               // A new worker is started only when recurrence is false.
               if (!recurrence) {
                  startThread();
               }
            }
         } else {
            String message = "Check failed.";
            Logger3.fail(message);
         }
      }
   }

   /** Returns the next ready task, taken from the front of a task queue, or waits until one is due. */
   public final NamedTimer takeNextTask() {
      while (true) {
         if (this.busyQueues.isEmpty()) {
            return null;
         }
         final long now = System.nanoTime();
         final ArrayList readyQueues = this.busyQueues;
         NamedTimer minQueue = null;
         boolean multipleReadyTasks = false;

         long waitNanos = Long.MAX_VALUE;
         Iterator iterator = readyQueues.iterator();
         // Walks each waiting queue's head: the first due head is chosen, a second due head sets
         // multipleReadyTasks and stops the scan, and future heads only lower waitNanos. E.g. with
         // heads at now-5 ns, now+3 ms and now, the first is taken and the third sets the flag.
         while (iterator.hasNext()) {
            Object queueObject = iterator.next();
            NamedTimer futureTask = (NamedTimer) ((TaskQueue) queueObject).futureTasks.get(0);
            final long delayNanos2 = Math.max(0L, futureTask.timestamp - now);
            if (delayNanos2 > 0L) {
               waitNanos = Math.min(delayNanos2, waitNanos);
            } else if (minQueue == null) {
               minQueue = futureTask;
            } else {
               multipleReadyTasks = true;
               break;
            }
         }
         final ArrayList readyQueues2 = this.readyQueues;
         {
            NamedTimer readyTask = minQueue;
            if (readyTask != null) {
               // Timestamp -1 marks the task as taken; its queue moves to readyQueues with this
               // task active, so no thread takes from that queue until finish.
               readyTask.timestamp = -1L;
               final TaskQueue queue = readyTask.parent;
               queue.getClass();
               queue.futureTasks.remove(readyTask);
               readyQueues.remove(queue);
               queue.activeTask = readyTask;
               readyQueues2.add(queue);
               // Another worker starts if a second task is already due, or if no thread is waiting
               // yet other queues still hold tasks.
               if (multipleReadyTasks || (!this.running && !readyQueues.isEmpty())) {
                  startThread();
               }
               return readyTask;
            }
            TaskRunner taskRunner = this;
            // Nothing is due: an existing waiter is woken only if this wait ends before its
            // planned wake time, and this thread returns null.
            if (taskRunner.running) {
               if (waitNanos < taskRunner.nextRunAt - now) {
                  taskRunner.notify();
               }
               return null;
            }
            taskRunner.running = true;
            taskRunner.nextRunAt = now + waitNanos;
            try {
               if (waitNanos > 0) {
                  // waitNanos is finite here because some head is in the future; e.g. 2,500,000 ns
                  // becomes wait(2, 500000), after which the loop rescans.
                  long mils = waitNanos / 1000000;
                  long leftoverNanos = waitNanos - (mils * 1000000);
                  if (mils > 0 || waitNanos > 0) {
                     taskRunner.wait(mils, (int) leftoverNanos);
                  }
               }
            } catch (InterruptedException e) {
               // On interrupt, all queues are cancelled and waiting ones left empty are dropped;
               // indexes run backwards so removals skip nothing.
               int i = readyQueues2.size() - 1;
               int i2 = -1;
               while (i2 < i) {
                  ((TaskQueue) readyQueues2.get(i)).cancelAll();
                  --i;
               }
               int size = readyQueues.size() - 1;
               while (i2 < size) {
                  TaskQueue readyQueue = (TaskQueue) readyQueues.get(size);
                  readyQueue.cancelAll();
                  if (readyQueue.futureTasks.isEmpty()) {
                     readyQueues.remove(size);
                  }
                  --size;
               }
            } finally {
               taskRunner.running = false;
            }
         }
      }
   }

   /** Updates the pending list for {@code queue}, then wakes the waiting thread or starts a new one. */
   public final void enqueue(TaskQueue queue) {
      // Only a queue without a running task is added to or removed from busyQueues; finish re-adds
      // a queue after its task if the queue still has tasks.
      if (queue.activeTask == null) {
         if (!queue.futureTasks.isEmpty()) {
            if (!this.busyQueues.contains(queue)) {
               this.busyQueues.add(queue);
            }
         } else {
            this.busyQueues.remove(queue);
         }
      }
      if (this.running) {
         notify();
         return;
      }
      startThread();
   }

   public final TaskQueue newQueue() {
      int queueId;
      synchronized (this) {
         queueId = this.nextQueueId++;
      }
      return new TaskQueue(this, StringFormatter.concatInt("Q", queueId));
   }

   public final void startThread() {
      int i = this.executeCount;
      // From the initial 0 counts, the first call submits the runnable and sets executeCount to 1;
      // later calls return early while executeCount exceeds maxExecuteCount.
      if (i > this.maxExecuteCount) {
         return;
      }
      this.executeCount = i + 1;
      ((ThreadPoolExecutor) this.backend.delegate).execute(this.runnable);
   }
}
