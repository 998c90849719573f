/*
 * Keeps a TV guide database in step with a remote source and answers programme queries against one
 * stored import generation. start and setChannelSource bump a shared run counter and launch retry,
 * which runs sync. sync either reuses a recent complete import found by a hash of the source
 * address, or streams the source through EpgParser into a fresh generation written in batches.
 * State goes out through two flows, and updateState and updateProgress drop any change whose run
 * number no longer matches the counter, so a superseded run cannot overwrite newer state. Queries
 * call checkAndRefresh first, which forces a resync when the loaded channels do not cover the
 * requested ones.
 */
package unnamed

import android.database.SQLException
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import java.io.IOException
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okio.buffer

class EpgRepository(
    private val database: TrackSyncer,
    private val source: RemoteFetcher,
    private val scope: CoroutineScope,
) {
    /**
     * Single time source for the keep window, the reuse age check and the saved import time.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }
    private val _status = MutableStateFlow(GuideSnapshot())
    val status: StateFlowView<GuideSnapshot> = StateFlowView(_status.asStateFlow())
    private val _progress = MutableStateFlow(GuideProgress())
    val progress: StateFlow<GuideProgress> = _progress.asStateFlow()

    /**
     * Run counter, raised by start and setChannelSource; each run keeps its value as gen, and its
     * state updates are accepted only while the counter still equals it.
     */
    private val generation = AtomicLong()
    /**
     * Lets clearStaleGenerations run at most once per repository instance, on the first sync.
     */
    private val generationsCleared = AtomicBoolean(false)
    /**
     * Highest run that has published a state change through updateState; isBusy compares it with
     * the counter.
     */
    private val generationGuard = AtomicLong()
    /**
     * Highest import generation handed out, so successive imports get distinct ids even before the
     * database holds their rows.
     */
    private val lastImportGeneration = AtomicLong()
    /** The writable status, progress and run counter, for the refresh scheduler (OfferCacheUpdater). */
    @JvmField val mutableStatus: MutableStateFlow<GuideSnapshot> = _status
    @JvmField val mutableProgress: MutableStateFlow<GuideProgress> = _progress
    /**
     * Same AtomicLong as generation, so a raise made through it invalidates the running sync.
     */
    @JvmField val requestCounter: AtomicLong = generation
    /**
     * Latest launched sync; setChannelSource cancels it and isBusy inspects it.
     */
    var refreshJob: Job? = null
    /**
     * Serialises checkAndRefresh and setChannelSource, which both read the snapshot and replace
     * the job.
     */
    private val lock = Any()
    /**
     * Channel set recorded when checkAndRefresh last forced a resync; the same non-null set does
     * not trigger another.
     */
    var lastChannels: Set<String>? = null
    var paused = false
    var channelProvider: ChannelSetProvider? = null

    /** Set once MediaRepository has handed the guide its first source address. */
    @Volatile var started = false

    /** The guide ids the guide should hold, as a suspend function (AppContainer.guideIdsWanted); sets channelProvider. */
    var guideIdsProvider: (suspend () -> Set<String>?)? = null
        set(value) {
            field = value
            // Wraps the suspend function so sync can call channelProvider.load; assigning null
            // clears both.
            channelProvider = value?.let { load -> ChannelSetProvider { load() } }
        }

    /**
     * True only while the job is active and the current run has not yet published through
     * updateState, so a run that reused its import stops counting as busy even before its job
     * ends.
     */
    val isBusy: Boolean
        get() {
            val job = refreshJob
            return job != null && job.isActive && generationGuard.get() != generation.get()
        }

    /**
     * Returns true as soon as any chunk finds a row of generation gen for a non-blank requested
     * id; an empty or all-blank list gives false without a query. The checkAndRefresh call may
     * launch a resync but does not wait for it.
     */
    suspend fun hasProgrammes(gen: Long, channelIds: ArrayList<String>): Boolean {
        checkAndRefresh(channelIds)
        val ids = channelIds.filter { it.length > 0 }
        // SQLite limits the number of bound arguments, so the ids are queried in chunks
        for (chunk in ids.distinct().chunked(900)) {
            val builder = StringBuilder()
            builder.append("SELECT EXISTS(SELECT 1 FROM programme WHERE generation = ? AND channel_id IN (")
            appendPlaceholders(builder, chunk.size)
            builder.append("))")
            val sql = builder.toString()
            val exists = performSuspending(database.db, true, false) { connection ->
                connection.prepare(sql).use { statement ->
                    statement.bindLong(1, gen)
                    // Placeholder 1 holds gen, so the ids take positions 2 onward.
                    var index = 2
                    for (id in chunk) {
                        statement.bindText(index, id)
                        index++
                    }
                    // A false step means no row came back, read as no match.
                    statement.step() && statement.getLong(0) != 0L
                }
            }
            if (exists) return true
        }
        return false
    }

    fun updateState(gen: Long, fn: (GuideSnapshot) -> GuideSnapshot) {
        _status.update {
            if (generation.get() == gen) {
                // Marks this run as having published, which ends isBusy for it.
                generationGuard.accumulateAndGet(gen) { current, value -> maxOf(current, value) }
                // The version rises on every accepted change, so each accepted update yields a
                // snapshot unequal to the previous one.
                fn(it).copy(version = it.version + 1)
            } else it
        }
    }

    suspend fun importGuide(url: String, gen: Long, channels: Set<String>?, onProgress: (Int) -> Unit): ImportResult {
        // Parsing and inserting run on the IO dispatcher, off the caller's thread.
        return withContext(Dispatchers.IO) {
            parseAndStore(url, gen, channels, onProgress)
        }
    }

    fun updateProgress(gen: Long, state: GuideProgress) {
        _progress.update {
            if (generation.get() == gen) state else it
        }
    }

    /**
     * One above the larger of the stored maximum and the last id handed out: stored 5 and last 7
     * give 8; stored 9 and last 7 give 10.
     */
    suspend fun nextImportGeneration(): Long {
        val stored = performSuspending(database.db, true, false) { connection ->
            database.readMaxGeneration(connection)
        }
        return lastImportGeneration.updateAndGet { current -> maxOf(current, stored) + 1 }
    }

    suspend fun nowAndNext(gen: Long, channelId: String?, time: Long): Any? {
        // Null or empty ids give null without touching the database.
        if (channelId == null || channelId.length == 0) return null
        checkAndRefresh(listOf(channelId))
        val rows = performSuspending(database.db, true, false) { connection ->
            database.readChannelProgrammes(connection, gen, time, channelId)
        }
        // GuideRules.pickAt chooses, from the channel's rows read for this time, what to return.
        return GuideRules.pickAt(time, rows.map { toProgramme(it) })
    }

    suspend fun programmesAt(gen: Long, time: Long, offset: Int): Map<String, Programme> {
        val rows = performSuspending(database.db, true, false) { connection ->
            database.readProgrammesAt(connection, offset, gen, time)
        }
        // Keyed by channel; if several rows share a channel, associateBy keeps the last one.
        return rows.associateBy({ it.channelId }, { toProgramme(it) })
    }

    suspend fun parseAndStore(url: String, gen: Long, channels: Set<String>?, onProgress: (Int) -> Unit): ImportResult {
        val now = clock()
        // Only programmes from two hours ago up to about a week ahead are kept
        val windowStart = now - 7200000L
        // 626400000 ms is 174 hours, the "about a week" of the comment above.
        val windowEnd = now + 626400000L
        var parsedCount = 0
        // Lengths of kept programmes for the percentile, doubled in size whenever full.
        var durations = LongArray(16384)
        var durationCount = 0
        // parsedCount grows on every onParsed call, whether made by the parser or by the programme
        // callback below, and each new value is reported.
        val onParsed: () -> Unit = {
            parsedCount++
            onProgress(parsedCount)
        }
        val batch = ArrayList<ProgrammeEntity>(1000)
        source.open(url).use { raw ->
            EpgParser.shared.parse(raw.buffer().inputStream(), channels, onParsed) { programme ->
                onParsed()
                // Overlap test: a programme that began three hours ago but ends in ten minutes is
                // kept, and one ending exactly at windowStart is not.
                if (programme.stop > windowStart && programme.start < windowEnd) {
                    if (durationCount == durations.size) {
                        durations = durations.copyOf(durations.size * 2)
                    }
                    durations[durationCount++] = programme.stop - programme.start
                    // Rows carry the new import generation, so queries on the old generation do
                    // not see them.
                    batch.add(programme.copy(generation = gen))
                    // Every 1000 kept rows are flushed in one write transaction and the batch is
                    // reused.
                    if (batch.size >= 1000) {
                        performSuspending(database.db, false, true) { connection ->
                            database.insertProgrammes(connection, batch)
                        }
                        batch.clear()
                    }
                }
            }
        }
        // Flushes the remainder of fewer than 1000 rows.
        if (batch.isNotEmpty()) {
            performSuspending(database.db, false, true) { connection ->
                database.insertProgrammes(connection, batch)
            }
        }
        val count = parsedCount
        val sample = durations.copyOf(durationCount)
        // 99th percentile of the collected values
        val p99: Long? = if (sample.isEmpty()) {
            null
        } else {
            val sorted = sample.sortedArray()
            // For 250 samples ceil(247.5) is 248, giving index 247; for one sample ceil(0.99) is
            // 1, giving index 0; min keeps the index in range.
            sorted[min(sorted.size - 1, ceil(sorted.size * 0.99).toInt() - 1)]
        }
        // The count is every parse callback, not only kept rows; p99 is null only when nothing
        // fell in the window.
        return ImportResult(count, p99)
    }

    /** Runs the guide's sync when one is due and waits for it (ChainInvoker kind 1). */
    suspend fun load() {
        // Returns at once when start declines, with no address or while busy.
        start(false)?.join()
    }

    fun start(force: Boolean): Job? {
        val url = _status.value.address
        if (url == null || isBusy) return null
        // Raising the counter makes updates from any older run stale.
        val gen = generation.incrementAndGet()
        val job = scope.launch { retry(gen, url, force) }
        refreshJob = job
        return job
    }

    suspend fun sync(gen: Long, url: String, force: Boolean) {
        // The import metadata is keyed by a hash of the source address
        val digest = MessageDigest.getInstance("SHA-256").digest("epg:$url".toByteArray(Charsets.UTF_8))
        val hex = StringBuilder(digest.size * 2)
        for (b in digest) {
            // Lowercase hex, high nibble first, two characters per byte.
            hex.append("0123456789abcdef"[(b.toInt() shr 4) and 0xf])
            hex.append("0123456789abcdef"[b.toInt() and 0xf])
        }
        val hash = hex.toString()
        if (generationsCleared.compareAndSet(false, true)) {
            performSuspending(database.db, false, true) { connection ->
                database.clearStaleGenerations(connection)
            }
        }
        val meta = performSuspending(database.db, true, false) { connection ->
            database.readImportMeta(connection, hash)
        }
        val storedChannels: Set<String>? = meta?.channels?.let {
            if (it.length == 0) emptySet() else it.split("\u001f").toSet()
        }
        // Null when no provider is set or the provider returns null.
        val wanted: Set<String>? = channelProvider?.load()
        // An import counts as complete with a recorded p99, or with zero programmes, where p99
        // stays null.
        val complete = meta != null && (meta.p99 != null || meta.programmeCount == 0)
        // A complete import younger than six hours covering the wanted channels is reused
        val reusable = if (meta != null && !force && complete) {
            val importedAt: Long = meta.importedAt
            val now = clock()
            // An importedAt of 0 is never reused; 21600000 ms is six hours, and a null wanted set
            // is checked as empty.
            importedAt != 0L && now - importedAt <= 21600000L &&
                GuideRules.covers(storedChannels, wanted ?: emptySet())
        } else {
            false
        }
        if (meta != null) {
            val applyMeta: (GuideSnapshot) -> GuideSnapshot = {
                it.copy(
                    dataGeneration = meta.generation,
                    programmeCount = meta.programmeCount,
                    channels = storedChannels,
                    loading = !reusable,
                )
            }
            // Only the reuse path goes through updateState and so ends isBusy; the direct update
            // keeps the run busy while it imports, though it still drops stale runs.
            if (reusable) {
                updateState(gen, applyMeta)
            } else {
                _status.update {
                    if (generation.get() == gen) {
                        applyMeta(it).copy(version = it.version + 1)
                    } else it
                }
            }
        }
        if (reusable) {
            // Reuse reports DONE with the stored count and skips the import.
            updateProgress(gen, GuideProgress(LoadPhase.DONE, meta?.programmeCount ?: 0))
            return
        }
        // The import writes to a new generation, leaving the stored one in place until the
        // snapshot switches.
        val target = nextImportGeneration()
        updateProgress(gen, GuideProgress(LoadPhase.RUNNING))
        try {
            val result = importGuide(url, target, wanted) { count ->
                updateProgress(gen, GuideProgress(LoadPhase.RUNNING, count))
            }
            val count = result.programmeCount
            database.saveImport(hash, target, clock(), count, wanted?.joinToString("\u001f"), result.p99)
            updateState(gen) {
                it.copy(
                    dataGeneration = target,
                    programmeCount = count,
                    channels = wanted,
                    loading = false,
                    error = null,
                )
            }
            updateProgress(gen, GuideProgress(LoadPhase.DONE, count))
        } catch (e: CancellationException) {
            // NonCancellable lets the partial generation still be deleted after the coroutine is
            // cancelled.
            withContext(NonCancellable) {
                database.deleteGeneration(target)
            }
            throw e
        } catch (e: IOException) {
            // The partial import is deleted; an error message is set only when no earlier import
            // exists, otherwise the old data stays with progress DONE and its old count.
            database.deleteGeneration(target)
            val message = if (meta == null) e.message ?: "provider_unreachable" else null
            updateState(gen) { it.copy(loading = false, error = message) }
            updateProgress(
                gen,
                if (meta == null) GuideProgress(LoadPhase.FAILED) else GuideProgress(LoadPhase.DONE, meta.programmeCount),
            )
        } catch (e: SQLException) {
            // A failed delete is swallowed so the original SQLException reaches retry.
            try {
                database.deleteGeneration(target)
            } catch (ignored: SQLException) {
            }
            throw e
        }
    }

    suspend fun programmesInRange(
        gen: Long,
        channelIds: Collection<String>,
        from: Long,
        to: Long,
    ): Map<String, List<Programme>> {
        checkAndRefresh(channelIds)
        val ids = channelIds.filter { it.length > 0 }.distinct()
        // No usable ids returns without a query.
        if (ids.isEmpty()) return emptyMap()
        val grouped = LinkedHashMap<String, MutableList<Programme>>()
        for (chunk in ids.chunked(900)) {
            val builder = StringBuilder()
            builder.append("SELECT * FROM programme WHERE generation = ? AND channel_id IN (")
            val size = chunk.size
            appendPlaceholders(builder, size)
            // Overlap test against from and to: rows ending after from and starting before to.
            builder.append(") AND stop > ")
            builder.append("?")
            builder.append(" AND start < ")
            builder.append("?")
            builder.append(" ORDER BY channel_id, start, id")
            val sql = builder.toString()
            val rows = performSuspending(database.db, true, false) { connection ->
                connection.prepare(sql).use { statement ->
                    statement.bindLong(1, gen)
                    var index = 2
                    for (id in chunk) {
                        statement.bindText(index, id)
                        index++
                    }
                    // from and to follow the ids, at size + 2 and size + 3.
                    statement.bindLong(size + 2, from)
                    statement.bindLong(size + 3, to)
                    database.readProgrammes(statement)
                }
            }
            // Rows come ordered by channel and start, so each channel's list is chronological, and
            // one map entry gathers a channel across chunks.
            for (row in rows) {
                grouped.getOrPut(row.channelId) { ArrayList() }.add(toProgramme(row))
            }
        }
        return grouped
    }

    /**
     * Handles only SQLException from sync; IOException is handled inside sync and cancellation
     * propagates.
     */
    suspend fun retry(gen: Long, url: String, force: Boolean) {
        try {
            sync(gen, url, force)
        } catch (e: SQLException) {
            updateState(gen) { it.copy(loading = false) }
            val value = _status.value
            // FAILED when no generation was ever loaded; otherwise DONE with the count on record.
            val state = if (value.dataGeneration == null) {
                GuideProgress(LoadPhase.FAILED)
            } else {
                GuideProgress(LoadPhase.DONE, value.programmeCount ?: 0)
            }
            updateProgress(gen, state)
        }
    }

    fun checkAndRefresh(channels: Collection<String>) {
        synchronized(lock) {
            val current = _status.value
            // Skips while a sync is loading or when there is no address.
            if (!current.loading && current.address != null) {
                if (!GuideRules.covers(current.channels, channels)) {
                    val known = current.channels
                    // A null channel set always retriggers; a non-null set retriggers only if it
                    // differs from the one that last did.
                    if (known == null || known != lastChannels) {
                        lastChannels = current.channels
                        // Forces a full resync from the same address and type.
                        setChannelSource(current.address, current.sourceType, true)
                    }
                }
            }
        }
    }

    fun setChannelSource(address: String?, sourceType: String?, force: Boolean) {
        synchronized(lock) {
            // Cancels the running sync before raising the counter, so its later updates are
            // dropped anyway.
            refreshJob?.cancel(null)
            val gen = generation.incrementAndGet()
            _status.update {
                // The snapshot is rebuilt with only address, type, loading and version, clearing
                // generation, count, channels and error until sync reads the import metadata.
                GuideSnapshot(
                    address = address,
                    sourceType = sourceType,
                    loading = address != null,
                    version = it.version + 1,
                )
            }
            _progress.value = GuideProgress(if (address == null) LoadPhase.NONE else LoadPhase.WAITING)
            // With no address, no job is launched and progress stays NONE.
            refreshJob = if (address != null) scope.launch { retry(gen, address, force) } else null
        }
    }

    companion object {
        @JvmStatic
        fun toProgramme(entity: ProgrammeEntity): Programme {
            val categories = entity.categories
            return Programme(
                entity.channelId,
                entity.start,
                entity.stop,
                entity.title,
                entity.description,
                if (categories.length == 0) emptyList() else categories.split("\u001f"),
                entity.icon,
            )
        }
    }
}
