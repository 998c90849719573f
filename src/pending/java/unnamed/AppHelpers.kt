/*
 * Holds a set of unrelated static helpers in the companion of an abstract class, whose subclasses
 * implement three callbacks for a font result: a loaded Typeface or an Int failure code. The
 * helpers cover canvas quick-reject checks, heap and device memory figures, query stripping,
 * binary search, packed offset and range arithmetic, coroutine context switching and exception
 * dispatch, cache deletion, and frame-size lookup from the companion's tables. Most helpers keep
 * no state between calls. characterBreakIterator is the exception: it keeps a cached iterator and
 * its locale across calls.
 */
package unnamed

import android.app.ActivityManager
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityNodeInfo
import app.fenrivan.tv.LumenApp
import java.io.File
import java.text.BreakIterator
import java.util.Collections
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

abstract class AppHelpers {
    abstract fun onFontFetchFailed(code: Int)

    abstract fun onFontLoaded(typeface: Typeface)

    abstract fun onFontApplyFailed(code: Int)

    companion object {
        val LOCK: lu3 = lu3()

        val BITRATES: IntArray = intArrayOf(
            32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640,
        )

        val BLOCK_COUNTS: IntArray = intArrayOf(1, 2, 3, 6)

        val CHANNEL_COUNTS: IntArray = intArrayOf(2, 1, 2, 3, 3, 4, 4, 5)

        val FRAME_SIZES: IntArray = intArrayOf(
            69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114,
            1253, 1393,
        )

        val LOW_SAMPLE_RATES: IntArray = intArrayOf(24000, 22050, 16000)

        val SAMPLE_RATES: IntArray = intArrayOf(48000, 44100, 32000)

        val REFERENCE_FACTORY_A: ReferenceFactory = ReferenceFactory(25.toByte())

        val REFERENCE_FACTORY_B: ReferenceFactory = ReferenceFactory(26.toByte())

        val HEADER_CONFIG_A: ComposableLambdaImpl2 = ComposableLambdaImpl2(
            -1131826196, false, ValueFactory(3.toByte()),
        )

        val HEADER_CONFIG_B: ComposableLambdaImpl2 = ComposableLambdaImpl2(
            -511340809, false, ValueFactory2(4.toByte()),
        )

        val LOCK_OBJECT: Any = Any()

        // Each sentinel is a distinct bare object that equals only itself, so it can mark a state
        // that no ordinary value can match.
        val SENTINEL_R: Any = Any()

        val SENTINEL_S: Any = Any()

        val SENTINEL_T: Any = Any()

        val SENTINEL_U: Any = Any()

        val SENTINEL_V: Any = Any()

        val MEMORY_POLICY_A: ModuleHelper = ModuleHelper(
            ValueFactory(8.toByte()),
            SpecFactory(25.toByte()),
            26.toByte(),
        )

        val MEMORY_POLICY_B: ModuleHelper = ModuleHelper(
            ValueFactory(9.toByte()),
            SpecFactory(26.toByte()),
            26.toByte(),
        )

        val MEMORY_POLICY_C: ModuleHelper = ModuleHelper(
            ValueFactory(10.toByte()),
            SpecFactory(27.toByte()),
            26.toByte(),
        )

        val MEMORY_POLICY_D: ModuleHelper = ModuleHelper(
            ValueFactory(11.toByte()),
            SpecFactory(28.toByte()),
            26.toByte(),
        )

        val MEMORY_POLICY_E: ModuleHelper = ModuleHelper(
            ValueFactory(12.toByte()),
            SpecFactory(29.toByte()),
            26.toByte(),
        )

        fun quickRejectRect(
            canvas: Canvas,
            f: Float,
            f1: Float,
            f2: Float,
            f3: Float,
        ): Boolean {
            return canvas.quickReject(f, f1, f2, f3)
        }

        fun quickRejectPath(
            canvas: Canvas,
            path: Path,
        ): Boolean {
            return canvas.quickReject(path)
        }

        fun quickRejectRectF(
            canvas: Canvas,
            f: RectF,
        ): Boolean {
            return canvas.quickReject(f)
        }

        fun getMemoryStats(
            app: LumenApp,
            reservedBytes: Long,
        ): DeviceMemoryInfo {
            val am = app.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val mi = ActivityManager.MemoryInfo()
            // When the ActivityManager service is unavailable, the class limits are 0 and the
            // low-RAM flag is false. totalDeviceRamBytes then comes from a MemoryInfo that was
            // never filled in.
            am?.getMemoryInfo(mi)

            val runtime = Runtime.getRuntime()
            val vmTotal = runtime.totalMemory()
            val vmFree = runtime.freeMemory()
            val vmMax = runtime.maxMemory()

            // Heap in use is totalMemory minus freeMemory, less reservedBytes, floored at zero.
            // For example, 64 MB total, 16 MB free and 8 MB reserved give 40 MB, and a reservation
            // larger than the used heap gives 0.
            val pssMem =
                (vmTotal - vmFree - reservedBytes).let {
                    if (it < 0) 0L else it
                }

            return DeviceMemoryInfo(
                standardLimitMb = am?.memoryClass ?: 0,
                largeLimitMb = am?.largeMemoryClass ?: 0,
                isLowEndDevice = am?.isLowRamDevice == true,
                totalDeviceRamBytes = mi.totalMem,
                vmMaxHeapLimitBytes = vmMax,
                appPssMemoryBytes = pssMem,
            )
        }

        // An opaque Uri, or one without a CMCD parameter, is returned as it is. Otherwise the
        // query is rebuilt from every other key with all of its values, so ?a=1&CMCD=x&a=2 becomes
        // ?a=1&a=2.
        fun stripCmcdParams(uri: Uri): Uri {
            if (!uri.isHierarchical) {
                return uri
            }
            if (uri.getQueryParameter("CMCD") == null) {
                return uri
            }

            val builder = uri.buildUpon()
            // buildUpon copies the existing query, so it must be cleared first; otherwise the CMCD
            // pair would survive the rebuild.
            builder.clearQuery()

            for (key in uri.queryParameterNames) {
                if (key == "CMCD") continue
                for (value in uri.getQueryParameters(key)) {
                    builder.appendQueryParameter(key, value)
                }
            }
            return builder.build()
        }

        // Searches table.offsets for key + 1 over indices 0 to values.size - 1, so offsets must
        // hold at least that many entries in ascending order. With offsets [0, 3, 7], key 2 finds
        // 3 at index 1, while key 4 looks for 5 and falls through to 2.
        fun binarySearchIndex(
            table: SortedTable,
            key: Int,
        ): Int {
            val lo = table.offsets
            val hi = key + 1
            var low = 0
            var high = table.values.size - 1
            while (low <= high) {
                // Shifting with ushr keeps the midpoint non-negative even if low + high overflows
                // Int.
                val mid = (low + high) ushr 1
                val midValue = lo[mid]
                if (midValue < hi) {
                    low = mid + 1
                } else if (midValue <= hi) {
                    return mid
                } else {
                    high = mid - 1
                }
            }
            // Insertion point when no exact match was found
            return low
        }

        // Continuations of type NamedCoroutine print themselves. Others try their own toString
        // plus @ and the identity hash; if that toString throws, the class name is used with the
        // same hash instead.
        fun safeToString(sk: Continuation<*>): String {
            if (sk is NamedCoroutine) return sk.toString()
            return runCatching { "$sk@" + identityHex(sk) }
                .getOrElse { sk.javaClass.name + '@' + identityHex(sk) }
        }

        // A NaN x or y is replaced by 0 before repacking, so a packed (NaN, 5) becomes (0, 5),
        // while finite components pass through unchanged.
        fun toSafeOffset(l: Long): Long {
            return OffsetPacking.pack(
                if (PackedOffset.x(l).isNaN()) 0F else PackedOffset.x(l),
                if (PackedOffset.y(l).isNaN()) 0F else PackedOffset.y(l),
            )
        }

        fun attachListener(
            va: Video,
            q: ChangeCallback,
        ) {
            NodeObservers.observe(va, CallbackRunner(q, 14.toByte()))
        }

        // Maps range l to where it lands once the span l1 is cut out. A range after l1 shifts left
        // by l1's length, and one before it stays put. A range inside l1 collapses to l1's start,
        // and one containing l1 shrinks by its length. A partial overlap is clipped at l1's
        // boundary. With l1 spanning 2 to 5 with length 3, l from 10 to 20 becomes 7 to 17, and l
        // from 3 to 8 becomes 3 to 5.
        fun intersectRange(
            l: Long,
            l1: Long,
        ): Long {
            return when {
                !(PackedRange.start(l1) < PackedRange.end(l) && PackedRange.start(l) < PackedRange.end(l1)) ->
                    when {
                        // In this non-overlapping branch, end(l) > start(l1) forces start(l) >=
                        // end(l1), so l lies wholly after l1 and is shifted.
                        PackedRange.end(l) > PackedRange.start(l1) ->
                            RangePacking.pack(
                                PackedRange.start(l) - PackedRange.length(l1),
                                PackedRange.end(l) - PackedRange.length(l1),
                            )
                        else ->
                            RangePacking.pack(
                                PackedRange.start(l),
                                PackedRange.end(l),
                            )
                    }
                (PackedRange.start(l1) <= PackedRange.start(l)) and (PackedRange.end(l) <= PackedRange.end(l1)) ->
                    RangePacking.pack(
                        PackedRange.start(l1),
                        PackedRange.start(l1),
                    )
                (PackedRange.start(l) <= PackedRange.start(l1)) and (PackedRange.end(l1) <= PackedRange.end(l)) ->
                    RangePacking.pack(
                        PackedRange.start(l),
                        PackedRange.end(l) - PackedRange.length(l1),
                    )
                else ->
                    when {
                        (PackedRange.start(l) < PackedRange.end(l1)) and (PackedRange.start(l1) <= PackedRange.start(l)) ->
                            RangePacking.pack(
                                PackedRange.start(l1),
                                PackedRange.end(l) - PackedRange.length(l1),
                            )
                        else ->
                            RangePacking.pack(
                                PackedRange.start(l),
                                PackedRange.start(l1),
                            )
                    }
            }
        }

        // Installs xl's thread context for zd, then starts dk with value and a continuation
        // wrapped as ContextContinuation. The finally block puts the previous context back whether
        // the block returns or throws. It also does so when the block suspends, because suspending
        // makes this call return at once.
        suspend fun runWithSession(
            xl: Codec,
            value: Any?,
            zd: Any?,
            dk: Function2<Any?, Any?, Any?>?,
        ): Any? {
            val oldContext = ThreadContexts.update(xl, zd)
            try {
                return suspendCoroutineUninterceptedOrReturn { uCont ->
                    val otc = ContextContinuation(uCont, xl)
                    if (dk == null) {
                        CoroutineStarter.startWrapped(dk, value, otc)
                    } else {
                        dk(value, otc)
                    }
                }
            } finally {
                ThreadContexts.restore(xl, oldContext)
            }
        }

        suspend fun runWithDefaults(
            xl: Codec,
            zd: zd1,
            k: Function2<Any?, Any?, Any?>?,
        ): Any? {
            // zd becomes the block's argument, and ThreadContexts.countElements(xl) becomes the
            // context value that runWithSession installs.
            return runWithSession(
                xl,
                zd,
                ThreadContexts.countElements(xl),
                k,
            )
        }

        fun clearCache(
            context: Context,
            cq: MessageDelegate,
        ) {
            // From API 34 this picks the device-protected cache directory; below that it picks the
            // device-protected code cache. deleteRecursively empties the directory but keeps it,
            // and the outcome is reported as message 14 on success or 15 otherwise.
            val cacheDir =
                if (Build.VERSION.SDK_INT >= 34) {
                    context.createDeviceProtectedStorageContext().cacheDir
                } else {
                    context.createDeviceProtectedStorageContext().codeCacheDir
                }
            if (deleteRecursively(cacheDir)) {
                cq.send(14, null)
            } else {
                cq.send(15, null)
            }
        }

        // Frame size for a sample rate index and frame size code, or -1 when either is out of range
        fun getFrameSize(
            sampleRateIndex: Int,
            frameSizeCode: Int,
        ): Int {
            // Each pair of codes shares one table slot. A code of 38 or more, or a sample rate
            // index outside 0 to 2, falls through to -1.
            val sizeIndex = frameSizeCode / 2
            if (sampleRateIndex >= 0 && sampleRateIndex < 3 && frameSizeCode >= 0 && sizeIndex < 19) {
                val sampleRate = SAMPLE_RATES[sampleRateIndex]
                if (sampleRate == 44100) {
                    // At 44100 the low bit of the code adds one unit before doubling. For example,
                    // index 1 with code 5 gives (1 + FRAME_SIZES[2]) * 2 = (1 + 104) * 2 = 210.
                    return (frameSizeCode % 2 + FRAME_SIZES[sizeIndex]) * 2
                }
                val bitrate = BITRATES[sizeIndex]
                if (sampleRate == 32000) {
                    // With code 4, index 2 gives BITRATES[2] * 6 = 48 * 6 = 288 at 32000, and
                    // index 0 gives 48 * 4 = 192 at 48000.
                    return bitrate * 6
                }
                return bitrate * 4
            }
            return -1
        }

        fun isLowSwipeAngle(
            h: ScrollAxis,
            f: Float,
        ): Boolean {
            // Horizontal accepts angles up to 30; any other axis accepts only the band above 30 up
            // to 90. So 45 passes only on the other axis, and exactly 30 passes only horizontally.
            return if (h == ScrollAxis.Horizontal) {
                f <= 30F
            } else {
                f > 30F && f <= 90F
            }
        }

        fun ensureWrapped(
            zd: zd1,
            xl: Codec,
        ): zd1 {
            // ChannelCollector and NoOpCollector instances are returned unchanged; every other
            // collector is wrapped in a ContextCollector bound to xl.
            return when (zd) {
                is ChannelCollector -> {
                    zd
                }

                is NoOpCollector -> {
                    zd
                }

                else -> {
                    ContextCollector(zd, xl)
                }
            }
        }

        fun buildMediaSource(
            t: StreamVariant,
            s: String,
            xw: UriRange,
            i: Int,
        ): RequestSpec {
            val headers = Collections.EMPTY_MAP
            val uri = MiscUtils.parseResolvedUri(s, xw.reference)
            val mediaUid = t.cacheKey()
            // The cache key is t.cacheKey() when present. Otherwise it is the first base URL
            // resolved against xw.reference, which requires baseUrls to be non-empty in that case.
            val captureCallback: String =
                mediaUid ?: MiscUtils.parseResolvedUri((t.baseUrls[0] as BaseAddress).url, xw.reference).toString()
            // Throws when s did not resolve to a uri. This check runs only after the cache key has
            // been computed.
            Checks.checkStateNotNull(uri, "The uri must be set.")
            return RequestSpec(
                uri,
                1,
                null,
                HeaderMap.EMPTY,
                xw.start,
                xw.length,
                captureCallback,
                i,
            )
        }

        fun buildCountSummary(
            eo: eo4?,
            s: String?,
            list: ArrayList<Any?>,
            s1: String?,
        ): CountSummary {
            val refCount = eo?.b()
            // The count from eo.b() is clamped to the range 1 to 10, and is 1 when eo is null or
            // the value is below 1.
            val connectionCount = if (refCount != null && refCount >= 1) minOf(refCount, 10) else 1

            val filteredList = list.filter { (it as String).isNotEmpty() }
            // The connected total counts the distinct non-empty strings from list, plus s, which
            // is added even when empty. Every list element must be a String. For example, b() =
            // 15, list [a, "", a, b] and s = c give 10 and 3, leaving 7.
            val uniqueCount = LinkedHashSet(filteredList).also { s?.let { param -> it.add(param) } }

            val totalConnected = uniqueCount.size
            // When s1 equals s or appears anywhere in the raw list, empty strings included, both
            // flags are true and the remainder is floored at 0. Otherwise a non-positive remainder
            // makes both flags false.
            return if (s1 != null && (s == s1 || s1 in list)) {
                CountSummary(true, true, connectionCount, totalConnected, maxOf(0, connectionCount - totalConnected))
            } else {
                val activeCount = connectionCount - totalConnected
                if (activeCount <= 0) {
                    CountSummary(false, false, connectionCount, totalConnected, 0)
                } else {
                    CountSummary(true, false, connectionCount, totalConnected, activeCount)
                }
            }
        }

        fun withErrorHandler(
            hx: hx2,
            zz: ElementCallback,
        ): hx2 {
            return hx.h(CallbackElement(zz))
        }

        fun clearClipboard(clipboardManager: ClipboardManager) {
            clipboardManager.clearPrimaryClip()
        }

        fun getFloatHigh(l: Long): Float {
            // Reads the upper 32 bits of l as a float, so a value built as floatToRawIntBits(1.5f)
            // shifted left by 32 reads back as 1.5.
            return java.lang.Float.intBitsToFloat((l shr 32).toInt())
        }

        fun isBitOneSet(l: Long): Boolean {
            return l and 0x1L != 0L
        }

        fun isBitTwoSet(l: Long): Boolean {
            return l and 0x2L != 0L
        }

        // Orders first by flag 0x1, with set values first, then by the high float in ascending
        // order. When either float is negative, the float order alone decides. Otherwise, if flag
        // 0x2 differs, the value with 0x2 set comes first regardless of the floats, so 5.0 with
        // 0x2 sorts before 2.0 without it. A NaN difference yields a signum of NaN, which converts
        // to 0.
        fun compareRanges(
            l: Long,
            l1: Long,
        ): Int {
            val isBitOneSet = isBitOneSet(l)
            return when {
                isBitOneSet != isBitOneSet(l1) ->
                    if (isBitOneSet) {
                        -1
                    } else {
                        1
                    }
                else -> {
                    val signum =
                        Math
                            .signum(getFloatHigh(l) - getFloatHigh(l1))
                            .toInt()
                    when {
                        minOf(
                            getFloatHigh(l),
                            getFloatHigh(l1),
                        ) < 0F -> signum
                        isBitTwoSet(l) == isBitTwoSet(l1) -> signum
                        isBitTwoSet(l) -> -1
                        else -> 1
                    }
                }
            }
        }

        fun isSameEntry(
            bc: FailureReason?,
            y: BufferProfile,
            b: Boolean?,
        ): Boolean {
            // A null bc never matches. A null b matches any non-null bc; otherwise bc must equal a
            // FailureReason built from y and b.
            return bc != null &&
                (
                    b == null ||
                        bc ==
                        FailureReason(
                            y,
                            b,
                        )
                )
        }

        fun getViewConfiguration(va: Video): ViewConfigurationWrapper {
            return ViewConfigurationWrapper(
                ViewConfiguration.get(ComposableHelpersKt.requireView(va).context),
            )
        }

        fun getExtendedSelectionAction(): AccessibilityNodeInfo.AccessibilityAction {
            return AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_EXTENDED_SELECTION
        }

        fun toMillisIfEnabled(
            y: BufferProfile,
            z: Boolean,
        ): Long? {
            // Converts y.durationSeconds to milliseconds only when z is true, so 5 becomes 5000;
            // otherwise the result is null.
            return if (z) {
                y.durationSeconds * 1000L
            } else {
                null
            }
        }

        fun withFilter(
            hx: hx2,
            yb: FilterSource,
            qd: ColorFilterSpec,
        ): hx2 {
            return hx.h(FilterElement(yb, qd))
        }

        fun logStackFrame() {
            val name = BlendModeConverter::class.java.simpleName
            val clearingFrame = Exception().getStackTrace()[0]
            val clearedFrame =
                StackTraceElement(
                    "_COROUTINE.".plus(name),
                    "_",
                    clearingFrame.fileName,
                    clearingFrame.lineNumber,
                )
            return
        }

        fun mainHandler(): Handler {
            return Handler(Looper.getMainLooper())
        }

        // Deletes the contents of a directory, or a single file; false if a directory cannot be listed
        fun deleteRecursively(file: File): Boolean {
            if (file.isDirectory) {
                var result = true

                // A null listing stops work on this directory at once and yields false. The
                // directory itself is never removed, only its contents.
                val files = file.listFiles() ?: return false
                for (f in files) {
                    // The recursive call runs before the && test, so a failure in one entry does
                    // not stop later siblings from being processed.
                    val status = deleteRecursively(f)
                    result = result && status
                }

                return result
            } else {
                // The result of delete is not checked, so this branch reports success even if the
                // file remains.
                file.delete()
                return true
            }
        }

        fun identityHex(o: Any?): String {
            return Integer.toHexString(System.identityHashCode(o))
        }

        private var breakIteratorLocale: Locale? = null

        // Keeps a single holder in BreakIteratorHolder.instance and rebuilds it whenever the
        // requested locale differs from the last one. Repeated calls with one locale reuse the
        // iterator, while alternating locales recreate it on every call.
        fun characterBreakIterator(locale: Locale): BreakIteratorHolder {
            var cache = BreakIteratorHolder.instance
            if (cache == null || locale != breakIteratorLocale) {
                cache = BreakIteratorHolder(0.toByte())
                cache.iterator = BreakIterator.getCharacterInstance(locale)
                BreakIteratorHolder.instance = cache
                breakIteratorLocale = locale
            }
            return cache
        }

        fun handleCoroutineException(
            n: Codec,
            t: Throwable,
        ) {
            // Calls every registered handler in turn. If a handler throws, its error goes to the
            // current thread's uncaught-exception handler, wrapped in a RuntimeException that
            // carries t as suppressed unless the error is t itself. The loop then moves on to the
            // next handler.
            for (am in ExceptionHandlers.handlers as List<ExceptionHandlerService>) {
                try {
                    am.handleException(n, t)
                } catch (next: Throwable) {
                    val newException =
                        if (t === next) {
                            t
                        } else {
                            RuntimeException(
                                "Exception while trying to handle coroutine exception",
                                next,
                            ).apply {
                                Checks.addSuppressed(
                                    this,
                                    t,
                                )
                            }
                        }
                    val currentThread = Thread.currentThread()
                    val uncaughtExceptionHandler = currentThread.uncaughtExceptionHandler
                    try {
                        uncaughtExceptionHandler.uncaughtException(currentThread, newException)
                    } catch (ignored: Throwable) {
                    }
                }
            }
            // t then gets a ContextDiagnosticException for n as suppressed and is delivered to the
            // uncaught-exception handler as well. This happens even when every handler succeeded,
            // and failures in these last steps are swallowed.
            try {
                Checks.addSuppressed(
                    t,
                    ContextDiagnosticException(n),
                )
            } catch (ignored: Throwable) {
            }
            val currentThread2 = Thread.currentThread()
            val uncaughtExceptionHandler2 = currentThread2.uncaughtExceptionHandler
            try {
                uncaughtExceptionHandler2.uncaughtException(currentThread2, t)
            } catch (ignored: Throwable) {
            }
        }
    }
}
