package unnamed;

public final class JobHolder {
    public TaskHandle job;

    /**
     * Does nothing when no job has been assigned.
     */
    public final void cancel() {
        TaskHandle j = this.job;
        if(j != null) {
            j.cancel();
        }
    }
}
