package unnamed;

/**
 * Equality and hash delegate to job, so delegates for equal jobs are interchangeable as keys.
 */
public final class BaseRequestDelegate implements y34 {
    public final a52 job;

    public BaseRequestDelegate(a52 currentJob) {
        this.job = currentJob;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof BaseRequestDelegate && this.job.equals(((BaseRequestDelegate) other).job);
    }

    @Override
    public final int hashCode() {
        return this.job.hashCode();
    }

    @Override
    public final String toString() {
        return "BaseRequestDelegate(job=" + this.job + ')';
    }
}
