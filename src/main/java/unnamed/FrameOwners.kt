package unnamed

/*
 * The owners of suspend functions that a compiled frame re-enters on resume (called with null
 * arguments and the frame, which holds the state) and that no class under any name has; as with
 * ContinuationHandler and SuspendingTask, only the function the frame calls, and the types of the
 * frame's saved fields, with no member used.
 */

/** execute(statement): ResultContinuation6. */
interface StatementExecutor {
    suspend fun execute(statement: Statement?): Any?
}

/** The statement a StatementExecutor runs. */
interface Statement

/** fetchLatest(pageKey): SuspendingContinuation3, which keeps the page key and its RequestState. */
interface LatestFetcher {
    suspend fun fetchLatest(pageKey: String?): Any?
}

/** The state of a request that fetchLatest keeps across a suspension. */
interface RequestState

/** fetchPage(collector, factory): ResumeContinuation2. */
interface PageFetchOwner {
    suspend fun fetchPage(collector: PageCollector?, factory: ResourceFactory?): Any?
}

/** Where fetchPage hands a page. */
interface PageCollector

/** What fetchPage makes a page's resources with. */
interface ResourceFactory

/** lookup(name): SuspendingLookupContinuation. */
interface LookupProvider {
    suspend fun lookup(name: String?): Any?
}

/** buildDailyData(scope): BatchContinuation, over a catalogue state's channel cursor. */
interface DailyDataBuilder {
    suspend fun buildDailyData(scope: PlayerState?): Any?
}

/** flush(pageIndex, force): FlushPageLambda (not suspending). */
interface PageFlusher {
    fun flush(pageIndex: Int, force: Boolean)
}

/** h(finished): ResultContinuation7, which keeps a wq4 cursor and the finished flag. */
interface xq0 {
    suspend fun h(finished: Boolean): Any?
}

/** The cursor ResultContinuation7 keeps for xq0.h. */
interface wq4

/** execute(...): DelegatingContinuation2, which keeps an image request and its handle, scope and store. */
interface RequestExecutor {
    suspend fun execute(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?): Any?
}

/** The handle, scope and store that a RequestExecutor keeps across a suspension. */
interface HandleRef

interface ScopeRef

interface StoreRef

/** useResource(resource, session): ResourceContinuation, which keeps the Closeable and its session. */
interface ResourceUser {
    suspend fun useResource(resource: Any?, session: Any?): Any?
}

/** The session a ResourceUser keeps open across a suspension. */
interface ResourceSession

/** The state EpgRepository.nowAndNext keeps across a suspension (SuspendDelegateContinuation.delegate). */
interface ResumeState
