/*
 * Finds a connection by racing route plans. connectRoute takes the planner's next plan and returns
 * at once if that plan is ready or failed; otherwise it schedules the plan to connect on a
 * background task and records it as pending. intercept starts new attempts at most every 250 ms
 * while others are pending and waits on routeQueue for their results. The first success cancels
 * every other pending plan. IOExceptions are gathered, and the first one is thrown when no route
 * is left. The finally block always releases pending plans before intercept exits.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;
import okhttp3.internal.connection.FailedPlan;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.RoutePlanner;
import okhttp3.internal.connection.RoutePlanner.ConnectResult;
import okhttp3.internal.connection.RoutePlanner.Plan;

public final class ConnectionFinder implements ConnectionLocator {
    public final RoutePlanner call;
    public final TaskRunner taskRunner;
    /**
     * Earliest time the next attempt may start. The first loop pass starts one regardless, because
     * failedRoutes is empty then.
     */
    public long nextAttemptNanos;
    /**
     * Plans scheduled to connect whose result has not yet been taken from routeQueue.
     */
    public final CopyOnWriteArrayList failedRoutes;
    /**
     * ConnectResults of background attempts, which intercept polls with a timeout.
     */
    public final LinkedBlockingDeque routeQueue;

    public ConnectionFinder(RoutePlanner connectPlanner, TaskRunner taskRunner) {
        taskRunner.getClass();
        this.call = connectPlanner;
        this.taskRunner = taskRunner;
        this.nextAttemptNanos = Long.MIN_VALUE;
        this.failedRoutes = new CopyOnWriteArrayList();
        this.routeQueue = new LinkedBlockingDeque();
    }

    @Override
    public final RoutePlanner getCall() {
        return this.call;
    }

    /**
     * Cancels each pending plan and appends any retry plan it offers to the end of the planner's
     * deferred plans, then empties the list. It runs after a success and in intercept's finally
     * block.
     */
    public final void releaseFailedRoutes() {
        CopyOnWriteArrayList copyOnWriteArrayList = this.failedRoutes;
        Iterator it = copyOnWriteArrayList.iterator();
        while (it.hasNext()) {
            Plan routePlan = (Plan) it.next();
            routePlan.cancel();
            Plan retryPlan = routePlan.retry();
            if (retryPlan != null) {
                this.call.getDeferredPlans().addLast(retryPlan);
            }
        }
        copyOnWriteArrayList.clear();
    }

    /**
     * Returns null both when the planner has nothing left and when the plan was handed to a
     * background task; the caller then waits on routeQueue.
     */
    public final ConnectResult connectRoute() {
        Plan plan;
        RoutePlanner connectPlanner = this.call;
        if (connectPlanner.hasNext(null)) {
            try {
                plan = connectPlanner.plan();
            } catch (Throwable th) {
                // Catching every Throwable turns a planning error into a FailedPlan, so it comes
                // back as an ordinary failed result.
                plan = new FailedPlan(th);
            }
            if (plan.isReady()) {
                return new ConnectResult(plan, null, null);
            }
            if (plan instanceof FailedPlan) {
                return ((FailedPlan) plan).getResult();
            }
            // Recorded before scheduling, so a result arriving at once can still be matched and
            // removed.
            this.failedRoutes.add(plan);
            String string = Util.THREAD_NAME_PREFIX + " connect " + connectPlanner.getAddress().url().redact();
            this.taskRunner.newQueue().schedule(new TaskResultJob(string, plan, this), 0L);
        }
        return null;
    }

    @Override
    public final RealConnection intercept() {
        try {
            IOException iOException = null;
            try {
                // Keeps going while attempts are pending or the planner has more plans.
                while (!this.failedRoutes.isEmpty() || this.call.hasNext(null)) {
                    if (this.call.isCanceled()) {
                        throw new IOException("Canceled");
                    }
                    TaskBackend taskBackend = this.taskRunner.backend;
                    long jNanoTime = System.nanoTime();
                    // Nanoseconds left before another attempt may start; zero or less means one
                    // may start now.
                    long j = this.nextAttemptNanos - jNanoTime;
                    ConnectResult next;
                    // Attempts are pending and the stagger has not elapsed, so no new attempt
                    // starts on this pass.
                    if (!this.failedRoutes.isEmpty() && j > 0L) {
                        next = null;
                    } else {
                        next = connectRoute();
                        // Example: an attempt started at time t allows the next one at t + 250 ms.
                        // The same 250 ms becomes the poll timeout below.
                        j = 250000000L;
                        this.nextAttemptNanos = jNanoTime + 250000000L;
                    }
                    if (next == null) {
                        CopyOnWriteArrayList copyOnWriteArrayList = this.failedRoutes;
                        // Waits up to j nanoseconds for a finished attempt. Its plan is removed
                        // from the pending list so that releaseFailedRoutes does not cancel the
                        // winner.
                        if (!copyOnWriteArrayList.isEmpty() && (next = (ConnectResult) this.routeQueue.poll(j, TimeUnit.NANOSECONDS)) != null) {
                            copyOnWriteArrayList.remove(next.getPlan());
                        } else {
                            next = null;
                        }
                        if (next == null) {
                            // Nothing arrived in time: loop again to check for cancellation and
                            // maybe start another attempt.
                            continue;
                        }
                    }
                    if (next.isSuccess()) {
                        // The other racing plans are cancelled before the winner finishes
                        // connecting.
                        releaseFailedRoutes();
                        if (!next.getPlan().isReady()) {
                            // A connected plan that is not yet ready runs its TLS and later steps,
                            // which yields a new result.
                            next = next.getPlan().connectTlsEtc();
                        }
                        if (next.isSuccess()) {
                            return next.getPlan().handleSuccess();
                        }
                    }
                    Throwable throwable = next.getThrowable();
                    if (throwable != null) {
                        // Errors other than IOException end the search at once. The first
                        // IOException is kept and later ones are attached to it as suppressed, and
                        // a FatalIOException stops the loop.
                        if (!(throwable instanceof IOException)) {
                            throw throwable;
                        }
                        if (iOException == null) {
                            iOException = (IOException) throwable;
                        } else {
                            Preconditions.addSuppressed(iOException, throwable);
                        }
                        if (throwable instanceof FatalIOException) {
                            break;
                        }
                    }
                    Plan routePlan = next.getNextPlan();
                    if (routePlan != null) {
                        // A follow-up plan goes to the front of the deferred plans so that it is
                        // tried next.
                        this.call.getDeferredPlans().addFirst(routePlan);
                    }
                }
            } finally {
                releaseFailedRoutes();
            }
            // Reached only when the loop ends without success; getClass acts as a null check on
            // the recorded exception.
            iOException.getClass();
            throw iOException;
        } catch (Throwable th2) {
            // Rethrows everything caught unchanged, including the IOExceptions thrown above,
            // without declaring it.
            throw sneakyThrow(th2);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
