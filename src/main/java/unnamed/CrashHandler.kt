package unnamed

// Saves an uncaught crash through the store, then hands it on to the handler that was the
// default before, so the platform still ends the process as it would have.
class CrashHandler(
    @JvmField val store: CrashReportStore,
    private val previous: Thread.UncaughtExceptionHandler?,
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            store.record(thread, throwable)
        } finally {
            if (previous != null) {
                previous.uncaughtException(thread, throwable)
            } else {
                // What the thread group does when no default handler is set.
                System.err.print("Exception in thread \"" + thread.name + "\" ")
                throwable.printStackTrace(System.err)
            }
        }
    }
}
