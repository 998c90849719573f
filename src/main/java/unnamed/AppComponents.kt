/*
 * Bundles unrelated services into one object whose three untyped slots, store, cache and helper,
 * get a fixed layout from the constructor or factory that built it, and each method casts the
 * slots to the types its layout needs. The layouts cover a per-thread value map, a locale cache,
 * tracked item groups, a mutex-guarded current task, a compare-and-set state with listeners, a
 * routed HTTP client that copies plain or HLS streams with retries, an emoji segmenter, and a
 * singleton that discovers and initializes startup components. A method only works on an instance
 * built with its layout; otherwise one of its casts fails. Some methods share locks or call each
 * other: tryAcquire and unblock2 lock the instance, runSuspendingBlock and runAndClear share the
 * mutex in cache, and writeStream drives fetchNext, which calls resolveSource and fetchUrl.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.LocaleList
import android.os.Trace
import app.fenrivan.tv.R
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import androidx.startup.StartupException

/**
 * Which methods are usable depends only on what the three slots were filled with; nothing here
 * records the chosen layout, so a mismatched call surfaces as a failed cast at run time.
 */
class AppComponents : ComponentHost, ComponentOwner {
    /**
     * First slot; by layout it holds a buffer, listener list, keyed store, tracked group,
     * AtomicReference to the thread map, weak map, the last LocaleList, an HTTP client, the
     * initialized-component map or an AtomicInteger counter.
     */
    @JvmField
    var store: Any? = null

    /**
     * Second slot; by layout a monitor object, mutex, mutable state, the discovered-class set, a
     * clock producer, the emoji pair, the cached LocaleSet, an AtomicBoolean flag or a listener
     * key.
     */
    @JvmField
    var cache: Any? = null

    /**
     * Third slot; by layout the main thread's value, the current task, a router, the application
     * Context, a glyph checker, a DrawHolder or a SyncLock.
     */
    @JvmField
    var helper: Any? = null

    /**
     * Picks a slot layout from a byte code; slots a branch does not set stay null, which some
     * methods rely on as their starting state.
     */
    constructor(variant: Byte) {
        when (variant.toInt()) {
            2 -> {
                store = ObjectBuffer(16)
                val emptyGroup = HashDefaults.emptyGroup
                cache = KeyedStore()
                helper = SyncLock(13.toByte())
                return
            }
            12 -> {
                // Layout for updateState: listeners in store, the mutable state in cache and a
                // read-only view of that same state in helper.
                store = ListenerList()
                val state = StateFlows.createMutable(null)
                cache = state
                helper = StateFlows.readOnly(state)
                return
            }
            9 -> {
                store = KeyedStore()
                return
            }
            7 -> {
                // Layout for dispatch, isBlocked and hasPending: three separate groups.
                store = TrackedGroup(10.toByte())
                cache = TrackedGroup(10.toByte())
                helper = TrackedGroup(10.toByte())
                return
            }
            15 -> {
                val emptyGroup = HashDefaults.emptyGroup
                store = KeyedStore()
                return
            }
            18 -> {
                // Layout for setThreadLocalValue and getValue: the thread map starts empty and
                // cache is a plain object used only as the writers' monitor.
                store = AtomicReference(ThreadMapDefaults.empty)
                cache = Any()
                return
            }
            20 -> {
                store = ObjectBuffer(8)
                return
            }
            21 -> {
                store = WeakHashMap<Any, Any>()
                cache = WeakHashMap<Any, Any>()
                helper = WeakHashMap<Any, Any>()
                return
            }
            else -> {
                // Any unlisted code gives the getLocales layout: only the lock is set, so store
                // and cache start null and the first getLocales call builds the set.
                helper = SyncLock(13.toByte())
                return
            }
        }
    }

    /**
     * Sets the slots as given with no checks; forDrawContext uses this form.
     */
    constructor(store: Any?, cache: Any?, helper: Any?) {
        this.store = store
        this.cache = cache
        this.helper = helper
    }

    /**
     * Store keeps the pair itself; the two casts throw when the pair holds other types, so
     * getSource and getRouter can cast without checks later.
     */
    constructor(config: Pair<*, *>) {
        this.store = config
        val sourceConfig = config.first as SourceConfig
        cache = DefaultSource(sourceConfig)
        val routerConfig = config.second as RouterConfig
        helper = DefaultRouter(routerConfig)
    }

    /**
     * Leaves all slots null; getInstance fills them before publishing the object.
     */
    constructor()

    /**
     * Main-thread writes go straight to helper with no lock; other threads go through the map
     * keyed by thread id.
     */
    fun setThreadLocalValue(value: Any?) {
        val threadId = ThreadIds.current()
        if (threadId == MainThread.id) {
            this.helper = value
            return
        }
        // Writers serialize on the cache object so two threads adding entries at once cannot each
        // publish a map that lacks the other's entry; readers in getValue take no lock and just
        // read whatever map the reference holds.
        synchronized(cache!!) {
            val map = (store as AtomicReference<ThreadValueMap>).get()
            val index = map.indexOf(threadId)
            if (index >= 0) {
                // A thread that already has an entry overwrites its slot in the current values
                // array instead of publishing another map.
                map.values[index] = value
                return
            }
            (store as AtomicReference<ThreadValueMap>).set(map.withEntry(threadId, value))
        }
    }

    /**
     * This setter and the three after it, with their matching getters, need helper to be a
     * DrawHolder, as forDrawContext sets it, and act on its config.
     */
    fun setCallback(callback: ConfigCallback) {
        (helper as DrawHolder).config.callback = callback
    }

    fun setHandler(handler: ConfigHandler) {
        (helper as DrawHolder).config.handler = handler
    }

    fun setFilter(filter: ConfigFilter) {
        (helper as DrawHolder).config.filter = filter
    }

    fun setTimeout(timeout: Long) {
        (helper as DrawHolder).config.timeout = timeout
    }

    /**
     * Each slot must already hold a SlotValue; pairs with getSlot and setSlot, which use the same
     * store, cache, helper order.
     */
    fun createSnapshot(): SlotSnapshot {
        return SlotSnapshot(store as SlotValue, cache as SlotValue, helper as SlotValue)
    }

    /**
     * Holding the mutex while cancelling and joining the previous task means concurrent callers
     * queue, and a new task is recorded only after the old one has finished; the result is always
     * true, and the finally block releases the mutex even if join throws.
     */
    suspend fun runSuspendingBlock(task: TaskHandle): Boolean {
        val mutex = cache as MutexLock
        mutex.lock()
        try {
            val current = helper as TaskHandle?
            current?.cancel()
            current?.attach(ReleaseHandler(store as Releasable))
            if (current != null) {
                current.join()
            }
            helper = task
            return true
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Shares the instance monitor with tryAcquire, which increments the same counter; an unblock
     * without a matching successful tryAcquire takes it from 0 to -1 and throws, leaving the
     * counter at -1.
     */
    fun unblock2() {
        synchronized(this) {
            (store as AtomicInteger).decrementAndGet()
            if ((store as AtomicInteger).get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }

    /**
     * Removes the producer in helper from the list stored under the key in cache; a missing list
     * is ignored, and an emptied list is not passed to update.
     */
    fun removeListener() {
        val listeners = store as KeyedStore
        val key = cache as String
        val list = listeners.lookup(key) as MutableList<Producer>?
        list?.remove(helper as Producer)
        if (list != null && !list.isEmpty()) {
            listeners.update(key, list)
        }
    }

    /**
     * Routes by ordinal: 0 adds to store and helper groups, 1 to cache and helper; for 2 and 3 an
     * owned item goes only to helper, while an unowned one goes to store (2) or cache (3). For
     * example, an unowned item with ordinal 3 lands only in cache.
     */
    fun dispatch(item: OwnedNode, kind: ChangeKind) {
        val storeGroup = store as TrackedGroup
        val cacheGroup = cache as TrackedGroup
        val helperGroup = helper as TrackedGroup
        when (kind.ordinal) {
            0 -> {
                storeGroup.add(item)
                helperGroup.add(item)
            }
            1 -> {
                cacheGroup.add(item)
                helperGroup.add(item)
            }
            2 -> {
                if (item.owner != null) {
                    helperGroup.add(item)
                } else {
                    storeGroup.add(item)
                }
            }
            3 -> {
                if (item.owner != null) {
                    helperGroup.add(item)
                } else {
                    cacheGroup.add(item)
                }
            }
            else -> Failures.noWhenBranch()
        }
    }

    /**
     * The flag in cache blocks acquisition while set; the check and increment happen under the
     * same monitor as unblock2, so no decrement can interleave between them.
     */
    fun tryAcquire(): Boolean {
        synchronized(this) {
            if (!(cache as AtomicBoolean).get()) {
                (store as AtomicInteger).incrementAndGet()
                return true
            }
        }
        return false
    }

    /**
     * A route without a fallback gives a single fetch whose errors propagate unchanged; with a
     * fallback, only retryable IOExceptions move on to the second address.
     */
    suspend fun resolveSource(url: String, userAgent: String?): Any? {
        val router = helper as UrlRouter
        var target = url
        val route = router.route(url)
        val rewritten = route.rewrittenUrl()
        if (rewritten != null) {
            target = rewritten
        }
        val fallback = route.fallbackUrl() ?: return fetchUrl(target, userAgent)
        try {
            return fetchUrl(target, userAgent) as HttpResponse
        } catch (e: IOException) {
            // Rethrows as cancellation if the coroutine was cancelled, so a cancelled call never
            // goes on to the fallback.
            JobChecks.ensureActive(coroutineContext)
            if (!NetworkErrors.isRetryable(e)) {
                throw e
            }
        }
        // The first address failed with a retryable error: try the fallback and remember it when it works.
        val response = fetchUrl(fallback, userAgent) as HttpResponse
        if (response.isSuccessful) {
            router.remember(route.routeKey())
        }
        return response
    }

    /**
     * A blank user agent is treated like null so no empty User-Agent header is sent; the request
     * runs on the client in store and the call suspends until HttpCalls.await returns.
     */
    suspend fun fetchUrl(url: String, userAgent: String?): Any? {
        val builder = RequestBuilder()
        builder.url(url)
        var agent: String? = userAgent
        if (agent != null) {
            if (StringChecks.isBlank(agent)) {
                agent = null
            }
            if (agent != null) {
                builder.header("User-Agent", agent)
            }
        }
        val request = builder.build()
        val client = store as HttpClient
        return HttpCalls.await(HttpCall(client, request))
    }

    /**
     * True only for an owned item found in the store or cache group; the helper group is not
     * consulted, and an unowned item is never blocked.
     */
    fun isBlocked(item: OwnedNode): Boolean {
        val detached = item.owner == null
        val tracked = ((store as TrackedGroup).items as ItemSet).contains(item) ||
            ((cache as TrackedGroup).items as ItemSet).contains(item)
        return !detached && tracked
    }

    /**
     * Pair layout: returns the DefaultRouter built from the pair's second element.
     */
    override fun getRouter(): Router {
        return helper as DefaultRouter
    }

    /**
     * Pair layout: returns the DefaultSource built from the pair's first element.
     */
    override fun getSource(): ContentSource {
        return cache as DefaultSource
    }

    /**
     * Singleton layout from getInstance. A null bundle does nothing; otherwise each key whose
     * string value equals the startup resource string is loaded as a class and kept when it
     * implements ComponentInitializer.
     */
    fun discoverComponents(bundle: Bundle?) {
        val discovered = cache as HashSet<Class<*>>
        val startupValue = (helper as Context).getString(R.string.androidx_startup)
        if (bundle != null) {
            try {
                // One in-progress set is shared by every top-level initialize call below so cycle
                // detection spans the whole pass.
                val initializing = HashSet<Class<*>>()
                for (key in bundle.keySet()) {
                    if (startupValue == bundle.getString(key, null)) {
                        val initializerType = ComponentInitializer::class.java
                        val candidate = Class.forName(key)
                        if (initializerType.isAssignableFrom(candidate)) {
                            discovered.add(candidate)
                        }
                    }
                }
                // The discovered set lives in cache, so classes found by earlier calls are
                // iterated again; initialize returns their stored result without re-running them.
                for (component in discovered) {
                    initialize(component, initializing)
                }
            } catch (e: ClassNotFoundException) {
                // A key naming a class that cannot be loaded aborts the pass as a
                // StartupException.
                throw StartupException(e)
            }
        }
    }

    /**
     * Memoized depth-first creation: dependencies are created before the component, and a
     * component in the in-progress set means a cycle. For A depending on B and B on A,
     * initialize(A) marks A, recurses into B, which recurses into A and throws
     * IllegalStateException; B's catch wraps it in StartupException and A's catch wraps that
     * again.
     */
    fun initialize(
        component: Class<*>,
        initializing: HashSet<Class<*>>
    ): Any? {
        val initialized = store as HashMap<Class<*>, Any?>
        val tracing = TraceUtils.isEnabled()
        val result: Any?
        try {
            if (tracing) {
                // When tracing is enabled, each component's creation, including its dependencies,
                // shows as a nested trace section named after the class.
                Trace.beginSection(TraceUtils.sectionName(component.simpleName))
            }
            if (initializing.contains(component)) {
                throw IllegalStateException("Cannot initialize " + component.name + ". Cycle detected.")
            }
            // containsKey rather than a null check, so a component whose create returned null is
            // still treated as done.
            if (!initialized.containsKey(component)) {
                initializing.add(component)
                try {
                    // Each initializer needs a no-argument constructor; any failure from here on,
                    // including nested cycle errors, becomes a StartupException, and the failed
                    // component is never removed from the in-progress set.
                    val initializer = component.getDeclaredConstructor().newInstance() as ComponentInitializer
                    val dependencies = initializer.dependencies()
                    if (!dependencies.isEmpty()) {
                        for (dependency in dependencies) {
                            if (!initialized.containsKey(dependency)) {
                                initialize(dependency, initializing)
                            }
                        }
                    }
                    // Create receives the application context held in helper.
                    result = initializer.create(helper as Context)
                    initializing.remove(component)
                    initialized.put(component, result)
                } catch (th: Throwable) {
                    throw StartupException(th)
                }
            } else {
                result = initialized.get(component)
            }
        } finally {
            Trace.endSection()
        }
        return result
    }

    /**
     * Ordinal 0, 1, 2 map to store, cache, helper; the chosen slot must hold a SlotValue.
     */
    fun getSlot(kind: SlotKind): SlotValue? {
        return when (kind.ordinal) {
            0 -> store as SlotValue
            1 -> cache as SlotValue
            2 -> helper as SlotValue
            else -> {
                Failures.noWhenBranch()
                null
            }
        }
    }

    /**
     * Reads without locking: the main thread reads helper, others read the map currently
     * referenced; a thread with no entry gets null, the same as one that stored null.
     */
    fun getValue(): Any? {
        val threadId = ThreadIds.current()
        if (threadId == MainThread.id) {
            return this.helper
        }
        val map = (store as AtomicReference<ThreadValueMap>).get()
        val index = map.indexOf(threadId)
        if (index >= 0) {
            return map.values[index]
        }
        return null
    }

    fun getCallback(): ConfigCallback {
        return (helper as DrawHolder).config.callback
    }

    /**
     * Holds the SyncLock in helper so concurrent callers do not rebuild and overwrite the pair at
     * once; the LocaleList in store and the LocaleSet in cache are always replaced together.
     */
    fun getLocales(): LocaleSet {
        val localeList = LocaleList.getDefault()
        synchronized(helper as SyncLock) {
            val cached = cache as LocaleSet?
            // The platform hands out the same LocaleList instance until the locales change.
            if (cached == null || localeList !== store) {
                val size = localeList.size()
                val entries = ArrayList<LocaleEntry>(size)
                for (i in 0 until size) {
                    entries.add(LocaleEntry(localeList.get(i)))
                }
                val locales = LocaleSet(entries)
                this.store = localeList
                this.cache = locales
                return locales
            }
            return cached
        }
    }

    fun getHandler(): ConfigHandler {
        return (helper as DrawHolder).config.handler
    }

    fun getFilter(): ConfigFilter {
        return (helper as DrawHolder).config.filter
    }

    fun getTimeout(): Long {
        return (helper as DrawHolder).config.timeout
    }

    /**
     * Polls an HLS playlist until the clock in cache reaches deadline. Returns null when time runs
     * out and otherwise a reason string: "ended", "unsupported", "no_connection" or
     * "provider_refused". The cursor keeps the playlist URL and last sequence, so a later call
     * resumes where this one stopped.
     */
    suspend fun fetchNext(
        cursor: StreamCursor,
        userAgent: String?,
        stream: OutputStream,
        deadline: Long,
        progress: ProgressCounter
    ): String? {
        val clock = cache as Producer
        var switches = 0
        poll@ while ((clock.produce() as Number).toLong() < deadline) {
            JobChecks.ensureActive(coroutineContext)
            val pending = cursor.pendingPlaylist()
            // Playlist text already held by the cursor, from the first response, is used once;
            // later rounds download the playlist again.
            cursor.clearPendingPlaylist()
            val source: TextPair
            if (pending != null) {
                source = TextPair(pending, cursor.playlistUrl())
            } else {
                val response = resolveSource(cursor.playlistUrl(), userAgent) as HttpResponse
                source = response.use {
                    if (response.code >= 400) {
                        return "provider_refused"
                    }
                    val text = response.body?.string() ?: ""
                    // Pairs the text with the URL of the request that produced the response, which
                    // differs from playlistUrl when the router rewrote it or the fallback was
                    // used.
                    TextPair(text, response.request.url.text)
                }
            }
            val playlist = PlaylistParser.parse(source.left as String, source.right as String)
            when (GeneralUtils.getKindOfTransition(playlist)) {
                -1 -> return "no_connection"
                0 -> return "unsupported"
                1 -> {
                    // A master playlist: follow one of its variants, at most a few times.
                    val variant = ListUtils.pick((playlist as MasterPlaylist).variantUrls()) as String?
                        ?: return "no_connection"
                    cursor.switchPlaylist(variant)
                    // Two variant switches are allowed: the first and second master playlists
                    // continue polling, the third returns "unsupported".
                    if (++switches <= 2) {
                        continue@poll
                    }
                    return "unsupported"
                }
                2 -> {
                    val media = playlist as MediaPlaylist
                    // Only segments after the cursor's last sequence are taken, so reloads never
                    // copy a segment twice.
                    val segments = PlaylistParser.newSegments(media, cursor.lastSequence())
                    for (segment in segments) {
                        // Checked before each segment so a long list cannot run far past the
                        // deadline; an interrupted pass returns null, not a reason.
                        if ((clock.produce() as Number).toLong() >= deadline) {
                            return null
                        }
                        val mediaSegment = segment as MediaSegment
                        val response = resolveSource(mediaSegment.url(), userAgent) as HttpResponse
                        response.use {
                            if (response.code >= 400) {
                                return "provider_refused"
                            }
                            val body = response.body
                            if (body != null) {
                                // Passes Long.MAX_VALUE where writeStream passes its deadline, so
                                // a segment that has started is copied in full.
                                IoRunner.runOnIo(
                                    BodyCopyTask(this, Long.MAX_VALUE, body.source().inputStream(), progress, stream, response, null)
                                )
                            } else {
                                true
                            }
                        }
                        // Advanced only after the segment's body was copied, so a failure
                        // mid-segment leaves it to be fetched again.
                        cursor.updateLastSequence(mediaSegment.sequence())
                    }
                    if (media.isEnded()) {
                        return "ended"
                    }
                    val config = PlaylistParser.config
                    // The reload delay depends on whether this round found new segments.
                    Delays.delay(PlaylistParser.reloadDelay(media, !segments.isEmpty()))
                }
                else -> {
                    Failures.noWhenBranch()
                    return null
                }
            }
        }
        return null
    }

    /**
     * Copies url into stream until the deadline, retrying after errors. The first request decides
     * the mode: an HLS response creates the cursor and later rounds go through fetchNext; any
     * other body is copied directly.
     */
    suspend fun writeStream(
        url: String,
        userAgent: String?,
        stream: FileOutputStream,
        deadline: Long,
        progress: ProgressCounter
    ): StreamResult {
        var cursor: StreamCursor? = null
        var failures = 0
        while (((cache as Producer).produce() as Number).toLong() < deadline) {
            JobChecks.ensureActive(coroutineContext)
            val before = progress.bytesWritten()
            var reason: String? = null
            try {
                val current = cursor
                if (current != null) {
                    reason = fetchNext(current, userAgent, stream, deadline, progress)
                } else {
                    val response = resolveSource(url, userAgent) as HttpResponse
                    reason = response.use {
                        val code = response.code
                        val body = response.body
                        if (code >= 400) {
                            "provider_refused"
                        } else if (isHlsResponse(response)) {
                            // No bytes are written in this round; the playlist text is kept in the
                            // cursor for fetchNext to parse first.
                            cursor = StreamCursor(response.request.url.text, body?.string())
                            null
                        } else {
                            val copied: Boolean = if (body != null) {
                                IoRunner.runOnIo(
                                    BodyCopyTask(this, deadline, body.source().inputStream(), progress, stream, response, null)
                                )
                            } else {
                                true
                            }
                            val finalBody = response.body
                            // A finished copy counts as ended only when there was no body or its
                            // length was known; an unknown length (-1) gives null, so the loop
                            // requests the url again.
                            if (copied && (finalBody == null || finalBody.contentLength() != -1L)) {
                                "ended"
                            } else {
                                null
                            }
                        }
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: StreamStopException) {
                throw e
            } catch (e: IllegalArgumentException) {
                reason = "unsupported"
            } catch (e: IOException) {
                JobChecks.ensureActive(coroutineContext)
                reason = "no_connection"
            }
            if (reason == "ended") {
                return StreamResult(progress.bytesWritten(), null)
            }
            if (reason == "unsupported") {
                return StreamResult(progress.bytesWritten(), "write_failed")
            }
            // A playlist round that wrote nothing is not counted as a failure.
            val playlistIdle = reason == null && cursor != null && progress.bytesWritten() == before
            // A round that added no bytes counts as a failure unless it was an idle playlist
            // round; any progress resets the count. Six straight failures (6 > 5) end the download
            // with the last reason, or "no_connection" if there was none.
            if (progress.bytesWritten() <= before && !playlistIdle) {
                failures++
            } else {
                failures = 0
            }
            if (failures > 5) {
                return StreamResult(progress.bytesWritten(), reason ?: "no_connection")
            }
            if (!playlistIdle) {
                // Waits max(1, failures) times 2 s: 2 s after a round with progress, 6 s after the
                // third straight failure; idle playlist rounds skip this wait.
                Delays.delay(Math.max(1, failures) * 2000L)
            }
        }
        return StreamResult(progress.bytesWritten(), null)
    }

    /**
     * Walks code points through the emoji trie rooted at the first element of the pair in cache,
     * reporting each complete emoji as [segmentStart, index) to callback and returning
     * callback.result(). It stops after maxEmojis reports or once the callback returns false, and
     * start must be a valid index, as the first code point is read before any bound check.
     */
    fun segment(
        sequence: CharSequence,
        start: Int,
        end: Int,
        maxEmojis: Int,
        replaceAll: Boolean,
        callback: SpanCallback
    ): Any? {
        var index = start
        val machine = EmojiStateMachine((cache as Pair<*, *>).first as EmojiNode)
        var codePoint = Character.codePointAt(sequence, index)
        var emojiCount = 0
        var keepGoing = true
        // Machine state 2 means a candidate emoji sequence is being walked;
        // 65038 and 65039 are the text and emoji variation selectors.
        outer@ while (true) {
            val segmentStart = index
            while (index < end && emojiCount < maxEmojis && keepGoing) {
                val next = machine.currentNode.children.get(codePoint) as EmojiNode?
                val action: Int
                // Action 1 drops the candidate and restarts one code point after segmentStart,
                // action 2 consumes the code point, action 3 reports the emoji that ended just
                // before the current code point.
                if (machine.state != 2) {
                    if (next == null) {
                        machine.reset()
                        action = 1
                    } else {
                        machine.state = 2
                        machine.currentNode = next
                        machine.matchCount = 1
                        action = 2
                    }
                } else if (next != null) {
                    machine.currentNode = next
                    machine.matchCount++
                    action = 2
                } else if (codePoint == 65038) {
                    machine.reset()
                    action = 1
                } else if (codePoint != 65039) {
                    val current = machine.currentNode
                    if (current.match != null) {
                        // A single-code-point match counts only when isEmojiStyle holds; longer
                        // matches always count.
                        if (machine.matchCount == 1) {
                            if (!machine.isEmojiStyle()) {
                                machine.reset()
                                action = 1
                            } else {
                                machine.flushNode = machine.currentNode
                                machine.reset()
                                action = 3
                            }
                        } else {
                            machine.flushNode = current
                            machine.reset()
                            action = 3
                        }
                    } else {
                        machine.reset()
                        action = 1
                    }
                } else {
                    action = 2
                }
                machine.lastCodepoint = codePoint
                when (action) {
                    1 -> {
                        index = Character.charCount(Character.codePointAt(sequence, segmentStart)) + segmentStart
                        if (index < end) {
                            codePoint = Character.codePointAt(sequence, index)
                        }
                        continue@outer
                    }
                    2 -> {
                        index += Character.charCount(codePoint)
                        if (index < end) {
                            codePoint = Character.codePointAt(sequence, index)
                        }
                    }
                    // The code point that ended the emoji is not consumed and becomes the start of
                    // the next segment.
                    3 -> {
                        // Unless replaceAll is set, emojis the font can already draw are skipped
                        // and do not count toward maxEmojis.
                        if (!replaceAll && matchesSegment(sequence, segmentStart, index, machine.flushNode.match)) {
                            continue@outer
                        }
                        keepGoing = callback.handleEmoji(sequence, segmentStart, index, machine.flushNode.match)
                        emojiCount++
                        continue@outer
                    }
                }
            }
            // Flushes a match that runs right up to end, where the inner loop stops without
            // reaching action 3; the same single-code-point, limit and glyph rules apply.
            if (machine.state == 2 && machine.currentNode.match != null &&
                (machine.matchCount > 1 || machine.isEmojiStyle()) && emojiCount < maxEmojis && keepGoing &&
                (replaceAll || !matchesSegment(sequence, segmentStart, index, machine.currentNode.match))
            ) {
                callback.handleEmoji(sequence, segmentStart, index, machine.currentNode.match)
            }
            return callback.result()
        }
    }

    /**
     * Shares the mutex with runSuspendingBlock and clears helper only if it still holds this task,
     * so a finishing old task cannot clear a newer one.
     */
    suspend fun runAndClear(task: TaskHandle) {
        val mutex = cache as MutexLock
        mutex.lock()
        try {
            if (task === helper as TaskHandle?) {
                helper = null
            }
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Returns true only when the cached result says a glyph exists. For flags 4, the low bits are
     * 0, so the check runs; a glyph present gives 4 or 2 = 6, and 6 and 3 = 2 returns true, with
     * bit 4 kept.
     */
    fun matchesSegment(sequence: CharSequence, start: Int, end: Int, match: EmojiMatch): Boolean {
        // The two low flag bits cache the glyph check: 1 = no glyph, 2 = glyph present.
        if ((match.flags and 3) == 0) {
            val checker = helper as GlyphChecker
            val table = match.metadata()
            val offset = table.fieldOffset(8)
            if (offset != 0) {
                table.buffer.getShort(offset + table.position)
            }
            // One StringBuilder from GlyphChecker.builderCache is reused, created on first use and
            // emptied before each use.
            val builders = GlyphChecker.builderCache
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            val builder = builders.get() as StringBuilder
            builder.setLength(0)
            for (index in start until end) {
                builder.append(sequence[index])
            }
            val hasGlyph = PaintChecks.hasGlyph(checker.paint, builder.toString())
            val kept = match.flags and 4
            match.flags = if (hasGlyph) {
                kept or 2
            } else {
                kept or 1
            }
        }
        return (match.flags and 3) == 2
    }

    /**
     * Compare-and-set loop on the state in cache: an unchanged combination returns without
     * notifying anyone, and a lost race recomputes from the value the other writer installed.
     */
    fun updateState(snapshot: SlotSnapshot, otherSnapshot: SlotSnapshot) {
        val holder = this.cache as MutableStateHolder
        var updated: SlotState
        do {
            val value = holder.value
            val current = value as SlotState
            updated = SlotStates.combine(current, snapshot, otherSnapshot)
            if (current == updated) {
                return
            }
        } while (!holder.compareAndSet(value, updated))
        // Listeners run on the calling thread and receive the state this call installed.
        for (listener in store as ListenerList) {
            (listener as StateListener).onStateChanged(updated)
        }
    }

    /**
     * True while any of the three groups still holds an item.
     */
    fun hasPending(): Boolean {
        return ((store as TrackedGroup).items as ItemSet).isEmpty().not() ||
            ((helper as TrackedGroup).items as ItemSet).isEmpty().not() ||
            ((cache as TrackedGroup).items as ItemSet).isEmpty().not()
    }

    /**
     * Mirrors getSlot: ordinal 0, 1, 2 replace store, cache, helper.
     */
    fun setSlot(kind: SlotKind, value: SlotValue) {
        when (kind.ordinal) {
            0 -> store = value
            1 -> cache = value
            2 -> helper = value
            else -> Failures.noWhenBranch()
        }
    }

    companion object {
        /**
         * Double-checked locking: the outer check skips the lock once created, and the volatile
         * write publishes the instance only after all three slots are set.
         */
        @Volatile
        var instance: AppComponents? = null
        val lock = Any()

        fun getInstance(context: Context): AppComponents {
            if (instance == null) {
                synchronized(lock) {
                    if (instance == null) {
                        val created = AppComponents()
                        // The application context is kept rather than the argument, so a
                        // shorter-lived context is not held by the singleton.
                        created.helper = context.applicationContext
                        created.cache = HashSet<Class<*>>()
                        created.store = HashMap<Class<*>, Any?>()
                        instance = created
                    }
                }
            }
            return instance!!
        }

        /**
         * The draw-context form: store holds the context's transform, cache its graphics layer and
         * helper the context itself (read through getCallback/getTimeout and their setters).
         */
        @JvmStatic
        fun forDrawContext(context: androidx.compose.ui.graphics.drawscope.DrawContext): AppComponents =
            AppComponents(context.transform, context.graphicsLayer, DrawHolder(context))

        /**
         * A Content-Type containing "mpegurl" (any case) skips the peek; otherwise up to 512 bytes
         * are peeked, and an exception during the peek yields null instead of failing.
         * PlaylistSniffer makes the final call from type, request URL and peek.
         */
        fun isHlsResponse(response: HttpResponse): Boolean {
            val contentType = response.headers.get("Content-Type")
            var bodyPeek: String? = null
            if (contentType == null || !StringChecks.contains(contentType, "mpegurl", true)) {
                bodyPeek = runCatching { response.peekBody(512L).string() }.getOrNull()
            }
            val config = PlaylistSniffer.config
            return PlaylistSniffer.looksLikePlaylist(contentType, response.request.url.text, bodyPeek)
        }
    }
}
