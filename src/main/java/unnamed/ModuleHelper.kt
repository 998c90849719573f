/*
 * Gives one class many unrelated roles, picked by the kind byte, with each role's state kept in
 * the two untyped slots first and second. Each constructor sets kind and fills the slots the way
 * its role's methods expect. Each method casts the slots to its own role's types, so calling it on
 * an instance built for another role fails at the cast. The roles include an AndroidKeyStore
 * AES-GCM key with string decryption, saved-state registry bookkeeping, image decode options, text
 * edit batches, offset animation, Room upserts, index grouping by category, cached system services
 * and layout-node dispatch. Some roles need calls in order: restoreState must run before
 * consumeRestoredState returns anything, and a registered provider key cannot be registered again.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.app.ActivityManager
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.database.SQLException
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.StrongBoxUnavailableException
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import android.view.autofill.AutofillManager
import android.view.inputmethod.InputMethodManager
import android.app.Activity
import app.fenrivan.tv.R
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyFactory
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.ProviderException
import java.security.UnrecoverableKeyException
import java.security.spec.X509EncodedKeySpec
import java.util.Arrays
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateTo
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditingBuffer
import androidx.compose.ui.text.input.TextFieldValue
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import coil3.Extras
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.serialization.builtins.serializer
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * The interface overrides work only for the kinds whose slots hold the types they cast to; cancel
 * is the only override that checks kind (13 against every other value).
 */
open class ModuleHelper : mc0, gx4, a41, mu4, q30, c85, n84, Saver<Any?, Any> {
    // Selects which of the merged behaviours this instance carries.
    @JvmField
    var kind: Byte = 0

    /**
     * Role-dependent slot: for example the key alias for kind 12, the registry for kinds 24 and
     * 25, the last TextFieldValue for edit batches, or the running animation Job for offsets.
     */
    @JvmField
    var first: Any? = null

    /**
     * Role-dependent slot, often a lazily filled cache (clipboard, autofill, dispatch array) or
     * the repository that the suspend helpers cast to zi.
     */
    @JvmField
    var second: Any? = null

    // The second slot under the name Kotlin callers use.
    // For the player's services (kind 3) that is the app behind them.
    val secondary: Any?
        get() = (second as? PlayerServices)?.container ?: second

    // The active catalogue (the live player's channel switch reads its state).
    fun getProvider(): SourceCache = (secondary as AppContainer).getProvider()

    // How many channels the catalogue state holds (a typed number beyond it changes nothing).
    fun channelCount(state: PlayerState): Int = state.channels?.count ?: 0

    // Kind 17: the licence-token public key, or the failure to decode it.
    val publicKey: Result<java.security.PublicKey>
        get() = Result(second)

    // Kind 17: the token audiences accepted.
    val audiences: Set<String>
        get() = first as Set<String>

    /**
     * Presets state for kinds 7, 12, 16, 17, 19 and 20; any other value, 0 included, takes the
     * else branch and becomes kind 6.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            7 -> {
                // The counter starts at Int.MIN_VALUE, so the first incrementAndEmit stores
                // Int.MIN_VALUE + 1 together with its value.
                val state = bt2.L(bc3(Int.MIN_VALUE, null)) as ar4
                first = state
                second = gi0(state, 0.toByte())
            }
            12 -> {
                // getOrCreateKey looks the AES key up under this alias, and buildKeySpec reads it
                // from first to name a new key.
                first = "lumen.secure.v1"
                val instance = KeyStore.getInstance("AndroidKeyStore")
                // An AndroidKeyStore instance must be loaded with a null parameter before getKey
                // can be called on it.
                instance.load(null)
                second = instance
            }
            16 -> {
                val converter = Float.VectorConverter
                val initial = 0.0f
                // Both frame times are Long.MIN_VALUE and the running flag is false, so the state
                // starts idle at 0.
                second = AnimationState(converter, initial, converter.convertToVector(initial), Long.MIN_VALUE, Long.MIN_VALUE, false)
            }
            17 -> {
                first = vf4.F("lumen-webos")
                // A bad key does not throw from the constructor: second holds either the PublicKey
                // or the failure from createFailure, and publicKey wraps whichever is there.
                second = try {
                    KeyFactory.getInstance("RSA")
                        .generatePublic(X509EncodedKeySpec(Base64.getDecoder()
                            .decode("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtv+6dKJZh5fp2pvpB5d7jIyURzp180gUWPLXjmfXgPQoFoHq8TaXc8PV45+BC0TnoHatEZQvk4NNuf298vvAJ0QgUVP92u9ji+MrGX2p3+gZqMPUFotXj3IB67mYTX6Q9+Uhif9hDtX3GEifsKxnMeUnYx8d4Qf7ZcQrSMcpyjpHB1xqE5Fbnb0QBhvsCc5pdTrcSpZseuIqxtGSJXEBNNriOCgZWHNHSM/aH9BeT8cK/Nu3oLWNMdGtntur0Vq9CCrLUsVPlK2FDjzuOYLPiCiY+ExuyIPLqJOtDr6A3q/dp5Vn+DGYkgf0uqvPo1sM6DdM1aJcn3UChxZJgFbvpQIDAQAB")))
                } catch (e: IllegalArgumentException) {
                    // Thrown by the Base64 decoder when the embedded text is not valid Base64.
                    createFailure(e)
                } catch (e: GeneralSecurityException) {
                    // Covers an unavailable RSA algorithm and a key spec the factory rejects.
                    createFailure(e)
                }
            }
            19 -> {
                first = q03()
                second = q03()
            }
            // The pending-node list starts with room for 16 entries; dispatch sorts it and works
            // through it.
            20 -> first = z03(arrayOfNulls<p92>(16))
            else -> {
                // Same state as the category-grouping constructor with the default category.
                val category = mx1.d("Uncategorized", null)
                // Resetting kind keeps appendIndex and snapshot working on an instance that was
                // created with an unlisted kind.
                this.kind = 6
                first = category
                second = LinkedHashMap<String, w22>()
            }
        }
    }

    /**
     * Stores the value as given; nothing checks that it fits the role that kind selects.
     */
    constructor(value: Any?, kind: Byte) {
        this.kind = kind
        first = value
    }

    /**
     * Stores both slots as given, in argument order; the methods of the chosen kind decide how
     * they are read.
     */
    constructor(value: Any?, p: Any?, kind: Byte) {
        this.kind = kind
        first = value
        second = p
    }

    /**
     * Kind 25 keeps the registry in first and a kind-24 helper over the same registry in second.
     */
    constructor(registry: j84) {
        kind = 25
        first = registry
        second = ModuleHelper(registry, 24.toByte())
    }

    constructor(kind: Byte, flag: Boolean) {
        this.kind = kind
    }

    /**
     * The category becomes the default group key used by appendIndex for null or empty categories;
     * the LinkedHashMap keeps groups in first-insertion order.
     */
    constructor(category: String) {
        kind = 6
        first = category
        second = LinkedHashMap<String, w22>()
    }

    /**
     * currentValue later reads second as a State and casts its value back to a MeasurePolicy.
     */
    constructor(node: LayoutNode, value: MeasurePolicy) {
        kind = 11
        first = node
        second = jh1.C(value)
    }

    /**
     * Chooses the er1 that buildOptions and downgradeHardwareConfig consult: if fr1.a is true,
     * uz1(false) is used; otherwise SDK 26 and 27 use er1.coil(p) and every other SDK uses
     * uz1(true).
     */
    constructor(p: ux3) {
        kind = 2
        first = p
        second = if (fr1.a) {
            uz1(false)
        } else {
            val i = Build.VERSION.SDK_INT
            if (i != 26 && i != 27) uz1(true) else er1.coil(p)
        }
    }

    constructor(resource: ep) {
        // cancel's else branch uses bm(0) so that (first as ep).b() is reached only by a call
        // whose compareAndSet(0, 1) succeeds.
        kind = 21
        first = resource
        second = bm(0)
    }

    /**
     * The input-method service lookup sits in a lambda, so it runs when inputMethodManager() first
     * reads the Lazy value and not at construction.
     */
    constructor(view: View) {
        kind = 0
        first = view
        val initializer = { view.context.getSystemService(Context.INPUT_METHOD_SERVICE) }
        second = di1.B(wd2.NONE, initializer)
    }

    constructor(p: xb2) {
        kind = 15
        first = p
        second = f03()
    }

    /**
     * The sq2 placeholder's lambda returns false until attachPreDrawListener replaces second with
     * the caller's listener.
     */
    constructor(activity: Activity) {
        kind = 29
        first = activity
        second = sq2 { false }
    }

    /**
     * The slots are the reverse of the argument order: the provider goes into first and the target
     * into second.
     */
    constructor(target: sa3, provider: ModuleHelper) {
        kind = 22
        second = target
        first = provider
    }

    /**
     * Most suspend helpers read second as zi, and first holds qg built from the same repository.
     */
    constructor(repository: zi) {
        kind = 3
        second = repository
        first = qg(repository)
    }

    /**
     * One TypedValue is reused, so each resolveAttribute overwrites it. Only the animated-icon and
     * post-splash-theme lookups lead to an action, and each acts only when its lookup succeeds.
     */
    open fun applySplashTheme() {
        val value = TypedValue()
        val activity = first as Activity
        val theme = activity.theme
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, value, true)
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, value, true)) {
            wm.C(activity, value.resourceId)
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, value, true)
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true)) {
            val resourceId = value.resourceId
            // A resource id of 0 names no resource, so the activity keeps its current theme.
            if (resourceId != 0) {
                activity.setTheme(resourceId)
            }
        }
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class
    )
    /**
     * The key persists in AndroidKeyStore under the alias, so only the first call on a device
     * generates it and later calls return the stored key. decryptString calls this on every
     * decryption.
     */
    fun getOrCreateKey(): SecretKey {
        val keyStore = second as KeyStore
        val alias = first as String
        val key = keyStore.getKey(alias, null) as? SecretKey
        if (key == null) {
            // The same generator is re-initialised in the fallback, because the first init already
            // ran before the failure.
            val generator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
            return try {
                generator.init(buildKeySpec(this, true))
                generator.generateKey()
            } catch (e: StrongBoxUnavailableException) {
                generator.init(buildKeySpec(this, false))
                generator.generateKey()
            }
        }
        return key
    }

    /**
     * The result is whatever yu.v returns for four inputs: the count from repository.f().c for the
     * current b80, lr0.a(), whether the device reports low RAM, and the category's preferred
     * setting, which may be null.
     */
    suspend fun computeCapacity(): Int {
        val repository = second as zi
        val category = repository.m().a.m.j.value as b80
        val systemService = repository.a.getSystemService("activity")
        // A missing or unexpected service counts as not low-RAM, not as an error.
        val manager = if (systemService is ActivityManager) systemService else null
        val lowRam = manager != null && manager.isLowRamDevice
        val count = (repository.f().c(category) as Number).toInt()
        val limit = lr0.a()
        val settings = category.a
        val preferred = settings?.b()
        return yu.v(count, limit, lowRam, preferred)
    }

    fun notifyVisibilityChanged(view: View, virtualId: Int, visible: Boolean) {
        // Nothing happens below API 27. On 27 and later the !! throws if autofillManager() found
        // no service.
        if (Build.VERSION.SDK_INT >= 27) {
            autofillManager()!!.notifyViewVisibilityChanged(view, virtualId, visible)
        }
    }

    /**
     * Returns null without querying when the current up1 state has no source id; otherwise the id
     * is widened to Long for the lookup.
     */
    suspend fun loadEntry(key: String, time: Long): f61? {
        val repository = second as zi
        val sourceId = (repository.m().b.f.j.value as up1).e
        if (sourceId != null) {
            val longValue = sourceId.toLong()
            return repository.m().b.f(longValue, key, time) as f61
        }
        return null
    }

    /**
     * Builds the d93 decode options from the request. The bitmap config can be forced to
     * ARGB_8888, and the RGB-565 flag is recomputed. Only the extras entries whose values changed
     * are rewritten in a copy of the request's extras.
     */
    fun buildOptions(request: dz1, size: yk4): d93 {
        val context = request.a
        val scale = request.q
        val precision = request.r
        val fileSystem = request.e
        val memoryPolicy = request.i
        val diskPolicy = request.j
        val networkPolicy = request.k
        val configKey = gz1.b
        var config = tu.u(request, configKey) as Bitmap.Config?
        val allowRgbKey = gz1.h
        val allowRgb565 = tu.u(request, allowRgbKey) as Boolean
        val transformationsKey = fz1.a
        // True when the transformation list is empty, or when jk.O0 accepts the requested config
        // against aa5.a.
        val configValid = (tu.u(request, transformationsKey) as List<*>).isEmpty() ||
            jk.O0(aa5.a, tu.u(request, configKey) as Bitmap.Config?)
        // A non-HARDWARE config always passes. HARDWARE passes only if isHardwareAllowed is true
        // and er1.a(size) is true.
        val hardwareValid = tu.u(request, configKey) as Bitmap.Config? != Bitmap.Config.HARDWARE ||
            (isHardwareAllowed(request, tu.u(request, configKey) as Bitmap.Config?) && (second as er1).a(size))
        // Example: a request for HARDWARE whose target view is attached but not
        // hardware-accelerated fails isHardwareAllowed, so config becomes ARGB_8888.
        if (!configValid || !hardwareValid) {
            config = Bitmap.Config.ARGB_8888
        }
        // RGB-565 stays allowed only if the request allows it, there are no transformations and
        // the config is not ALPHA_8.
        val allowRgb = allowRgb565 && (tu.u(request, transformationsKey) as List<*>).isEmpty() &&
            config != Bitmap.Config.ALPHA_8
        val extras = ps2.W(request.u.n.a, request.s.a)
        val updated = LinkedHashMap<Any?, Any?>(extras)
        // An unchanged config leaves extras alone; a null config would remove the key, not store
        // null.
        if (config != tu.u(request, configKey) as Bitmap.Config?) {
            if (config != null) {
                updated[configKey] = config
            } else {
                updated.remove(configKey)
            }
        }
        if (allowRgb != tu.u(request, allowRgbKey) as Boolean) {
            updated[allowRgbKey] = allowRgb
        }
        // The rebuilt extras are wrapped in ma1 and go in the last position; the fifth argument is
        // always null here.
        val wrapped = ma1(tu.K(updated))
        return d93(context, size, scale, precision, null, fileSystem, memoryPolicy, diskPolicy, networkPolicy, wrapped)
    }

    /**
     * Restores the registry from the bundle. This is allowed only while the owner's lifecycle is
     * below STARTED, and only once. A second call goes to w71.o and keeps the bundle already
     * stored.
     */
    fun restoreState(savedState: Bundle?) {
        val registry = first as j84
        val owner = registry.a
        // registry.a() runs before the lifecycle check whenever registry.e is false.
        if (!registry.e) {
            registry.a()
        }
        if (owner.g().h.compareTo(xf2.STARTED) < 0) {
            if (!registry.g) {
                // Only the nested bundle under SAVED_STATE_KEY is kept; a null or missing bundle
                // stores null, and registry.g still becomes true.
                registry.f = if (savedState != null && b91.z(SAVED_STATE_KEY, savedState)) {
                    b91.M(SAVED_STATE_KEY, savedState)
                } else {
                    null
                }
                registry.g = true
                return
            }
            w71.o("SavedStateRegistry was already restored.")
            return
        }
        throw IllegalStateException("performRestore cannot be called when owner is " + owner.lifecycle.currentState)
    }

    /**
     * Builds the nested bundle: entries restored but never consumed come first, and then each
     * provider's fresh bundle. A provider key that matches a restored key therefore replaces it.
     */
    fun saveState(outBundle: Bundle) {
        val registry = first as j84
        val state = bt2.R()
        val restored = registry.f
        if (restored != null) {
            state.putAll(restored)
        }
        // Uses the same lock as registerStateProvider and getStateProvider, so the provider map is
        // not changed during this loop.
        synchronized(registry.c) {
            for (entry in registry.d.entries) {
                val key = entry.key as String
                val saved = (entry.value as i84).a()
                state.putBundle(key, saved)
            }
        }
        // Nothing is written under SAVED_STATE_KEY when b91.S(state) is true.
        if (!b91.S(state)) {
            outBundle.putBundle(SAVED_STATE_KEY, state)
        }
    }

    fun launchJob(block: suspend () -> Unit) {
        tu.z((second as zi).b, null, null, { block() }, 3)
    }

    /**
     * The blocking execute runs on Dispatchers.IO. IOException and hf4 both become null, so
     * callers cannot tell a network failure from the other null cases. A non-null Response has a
     * body that the caller must close.
     */
    suspend fun fetchResponse(request: Request): Response? {
        return try {
            val client = (second as zi).M.value as OkHttpClient
            tu.M(Dispatchers.IO, { client.newCall(request).execute() }) as Response
        } catch (e: IOException) {
            null
        } catch (e: hf4) {
            null
        }
    }

    fun registerStateProvider(key: String, provider: i84) {
        val registry = first as j84
        synchronized(registry.c) {
            // A second registration for the same key throws and leaves the first provider in
            // place.
            if (registry.d.containsKey(key)) {
                throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            }
            registry.d.put(key, provider)
        }
    }

    /**
     * Allowed only when registry.h is true; otherwise w71.o reports that the call came after
     * onSaveInstanceState.
     */
    fun registerStateRestorer() {
        if ((first as j84).h) {
            val recreator = second as w04?
            second = recreator ?: w04(this)
            try {
                // ee2 must have a no-argument constructor; if it has none, the
                // NoSuchMethodException becomes the cause of an IllegalArgumentException.
                ee2::class.java.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                throw IllegalArgumentException(
                    "Class " + ee2::class.java.simpleName +
                        " must have default constructor in order to be automatically recreated", e
                )
            }
            (second as w04?)?.b(ee2::class.java.name)
            return
        }
        w71.o("Can not perform this action after onSaveInstanceState")
    }

    fun incrementAndEmit(value: Any?) {
        val state = first as ar4
        // Each call stores a new bc3 whose counter is one higher than the current one. Int
        // addition wraps from Int.MAX_VALUE back to Int.MIN_VALUE.
        state.k(null, bc3(((state.value as bc3<*, *>).j as Number).toInt() + 1, value))
    }

    fun attachPreDrawListener(listener: sq2) {
        // The listener is stored before gp4 is registered, and gp4 receives this helper. The !!
        // throws if the activity has no content view.
        second = listener
        val content = (first as Activity).findViewById<View>(android.R.id.content)!!
        content.viewTreeObserver.addOnPreDrawListener(gp4(this, content))
    }

    fun resetState() {
        // Any running animation is cancelled before the state is replaced with a fresh one at 0.
        val job: Job? = first as Job?
        job?.cancel(null)
        second = AnimationState(Float.VectorConverter, 0.0f)
    }

    /**
     * Returns the same d93 instance unless its config is HARDWARE and er1.c() is false. In that
     * case only the config entry in the extras is replaced with ARGB_8888, and every other field
     * is copied.
     */
    fun downgradeHardwareConfig(options: d93): d93 {
        var extras = options.j
        val configKey = gz1.b
        val changed: Boolean
        if (tu.v(options, configKey) as Bitmap.Config? == Bitmap.Config.HARDWARE && !(second as er1).c()) {
            val values = LinkedHashMap<Any?, Any?>(extras.a)
            val config: Bitmap.Config? = Bitmap.Config.ARGB_8888
            if (config != null) {
                values[configKey] = config
            } else {
                values.remove(configKey)
            }
            extras = ma1(tu.K(values))
            changed = true
        } else {
            changed = false
        }
        if (changed) {
            return d93(options.a, options.b, options.c, options.d, options.e, options.f, options.g, options.h, options.i, extras)
        }
        return options
    }

    /**
     * Deltas no larger than density.A(1.0f) are ignored. A larger delta cancels the previous
     * animation, moves the offset by minus delta and launches an animation back to 0. The job goes
     * into first, so the next call or resetState can cancel it.
     */
    fun adjustOffset(delta: Float, density: hw0, scope: gm0) {
        if (delta <= density.A(1.0f)) {
            return
        }
        // The snapshot's read observer and the value from vf4.y are both handed to vf4.C in
        // finally, so the finally step also runs when the animation setup throws.
        val snapshot = vf4.p()
        val observer: ((Any) -> Unit)? = snapshot?.readObserver
        val previous = vf4.y(snapshot)
        try {
            // The current offset is read before the job is cancelled, so the new state continues
            // from wherever the old animation stopped.
            val current = ((second as oe).k.value as Number).toFloat()
            val job: Job? = first as Job?
            job?.cancel(null)
            val state = second as oe
            // Example: if state.o is true with the offset at 5f, a delta of 3f gives b8.C(state,
            // 2f). If state.o is false, a fresh state starts at -3f.
            second = if (state.o) {
                b8.C(state, current - delta)
            } else {
                AnimationState(Float.VectorConverter, -delta)
            }
            first = tu.z(scope, null, null, { (second as AnimationState<Float, AnimationVector1D>).animateTo(0.0f, sequentialAnimation = true) }, 3)
        } finally {
            vf4.C(snapshot, previous, observer)
        }
    }

    // Inserts the entity; on a unique-constraint conflict it is updated instead.
    fun upsert(connection: g74, entity: Any?) {
        try {
            val insertAdapter = first as EntityInsertAdapter<Any?>
            // insert prepares, binds, steps and closes the statement itself.
            insertAdapter.insert(connection, entity)
            return
        } catch (e: SQLException) {
            // An SQLException without a message is rethrown at once.
            val message = e.message ?: throw e
            // The exception falls through to the update only when lt4.j0 matches "unique" ignoring
            // case, or "2067" or "1555" with case respected. Every other SQLException is rethrown.
            if (!lt4.j0(message, "unique", true) && !lt4.j0(message, "2067", false) && !lt4.j0(message, "1555", false)) {
                throw e
            }
        }
        val updateAdapter = second as EntityDeleteOrUpdateAdapter<Any?>
        // The adapter's own UPDATE statement binds the key twice, once in SET and again in WHERE:
        // "UPDATE `catalog_meta` SET `key` = ?,`generation` = ?,`fetched_at` = ?,`count` = ? WHERE `key` = ?"
        // or "UPDATE `epg_meta` SET `url_key` = ?,`generation` = ?,`fetched_at` = ?,`count` = ?,`kept_for` = ?,`ends_at` = ? WHERE `url_key` = ?".
        // This runs only on the update path. A successful insert returns early without reaching
        // it.
        updateAdapter.handle(connection, entity)
    }

    /**
     * Returns null until c has added at least one span.
     */
    override fun a(): Any? {
        return first as s85?
    }

    /**
     * If the node state exists it is passed to state.b first; the result always comes from state.e
     * with the value in second.
     */
    override fun apply(): nu4 {
        val state = first as da2
        val nodeState = findNodeState()
        if (nodeState != null) {
            state.b(nodeState, false)
        }
        return state.e(second)
    }

    override fun b(value: Any?): Any? {
        return (second as Function1<Any?, Any?>).invoke(value)
    }

    /**
     * When bit value 4 is set in metadata.c, the method returns true without adding a span.
     * Otherwise it creates the s85 wrapper on the first call, reusing a Spannable as is and
     * copying other text into a SpannableString.
     */
    override fun c(text: CharSequence, start: Int, end: Int, metadata: x65): Boolean {
        if ((metadata.c and 4) > 0) {
            return true
        }
        if (first as s85? == null) {
            first = s85(if (text is Spannable) text else SpannableString(text))
        }
        val span = y65(metadata)
        (first as s85).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    override fun cancel() {
        when (kind.toInt()) {
            13 -> {
                val nodeState = findNodeState()
                // For kind 13, (first as da2).g(second) runs only when the node state and its
                // composition both exist.
                if ((nodeState?.f) != null) {
                    (first as da2).g(second)
                }
            }
            else -> {
                // Every kind other than 13 lands here and needs a bm in second and an ep in first;
                // repeated cancels reach ep.b() at most once.
                if ((second as bm).compareAndSet(0, 1)) {
                    (first as ep).b()
                }
            }
        }
    }

    override fun d(type: t74, value: Any?): Any? {
        return (first as Function2<t74, Any?, Any?>).invoke(type, value)
    }

    /**
     * Appends the index to its category's group, kept in w22 as an IntArray plus a count in b. A
     * null or empty category is filed under the default category from first.
     */
    fun appendIndex(category: String?, index: Int) {
        val groups = second as LinkedHashMap<String, w22>
        var key = category
        if (key != null) {
            if (key.length == 0) {
                key = null
            }
            if (key == null) {
                key = first as String
            }
        } else {
            key = first as String
        }
        var group = groups[key]
        if (group == null) {
            val created = w22()
            group = created
            // New groups start with capacity 4.
            created.a = IntArray(4)
            groups[key] = group
        }
        val count = group.b
        var values = group.a
        // A full array doubles: the fifth index into a group of capacity 4 copies it to length 8,
        // and the ninth copies it to 16.
        if (count == values.size) {
            values = Arrays.copyOf(values, count * 2)
            group.a = values
        }
        values[group.b++] = index
    }

    /**
     * Applies the commands in order to the EditingBuffer in second, then returns a TextFieldValue
     * built from the buffer and stores it in first for the next batch.
     */
    fun applyEditBatch(commands: List<*>): TextFieldValue {
        var command: EditCommand? = null
        try {
            val size = commands.size
            command = null
            for (i in 0 until size) {
                command = commands[i] as EditCommand
                command.applyTo(second as EditingBuffer)
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            val length = (second as EditingBuffer).length
            val composition = (second as EditingBuffer).composition
            val buffer = second as EditingBuffer
            val selection = buffer.selection.toString()
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + selection + "):"
            )
            builder.append('\n')
            val failed = command
            commands.joinTo(builder, separator = "\n") { (if (failed === it) " > " else "   ") + (it as EditCommand).toString() }
            throw RuntimeException(builder.toString(), e)
        }
        val buffer = second as EditingBuffer
        val text = buffer.toAnnotatedString()
        val current = second as EditingBuffer
        val range = current.selection
        val boxed = range
        var kept: TextRange? = null
        // The new selection is reversed whenever the previous value's selection was reversed,
        // whatever direction the buffer's selection has.
        if (!(first as TextFieldValue).selection.reversed) {
            kept = boxed
        }
        // Example: buffer selection 2..5 with a reversed previous value gives TextRange(5, 2).
        val selection = kept ?: TextRange(range.max, range.min)
        val composition = (second as EditingBuffer).composition
        val value = TextFieldValue(text, selection, composition)
        first = value
        return value
    }

    suspend fun fetchBufferProfile(): Enum<*> {
        val store = (second as zi).j()
        // The stored "buffer_profile" string may be null; tv3.D turns the raw value into the enum.
        val raw = store.b("buffer_profile", jt4.a, store.c) as String?
        return tv3.D(raw)
    }

    // Kind 0 (the watch helper; second is the app container): the saved buffer profile, which a
    // stream takes when it opens, so a change applies from the next channel on.
    suspend fun currentMode(): BufferProfile {
        val settings = (second as WatchHost).getSettings()
        return BufferProfile.fromKey(settings.read("buffer_profile", String.serializer(), settings.json))
    }

    // Kind 0: the catalogue of the active source; its playerState is what streams resolve against.
    fun playerModel(): SourceCache {
        return (second as WatchHost).getCatalog().repository
    }

    // Kind 4 (an image request's start callback; first is the LoadRequest, second the painter): the
    // request's placeholder becomes the painter's loading state.
    fun onImageStart(image: coil3.Image?) {
        val request = (first as LoadRequest).request
        (second as AsyncImagePainter).updateState(ImageLoadingState(image?.let { zg1.q(it, request.context) }))
    }

    fun snapshot(): ld5 {
        return ld5(second as LinkedHashMap<String, w22>)
    }

    /**
     * Returns true when there is no node state or no composition; otherwise the result of
     * composition.c().
     */
    override fun i(): Boolean {
        val nodeState = findNodeState()
        if (nodeState != null) {
            val composition = nodeState.f
            if (composition != null) {
                return composition.c()
            }
        }
        return true
    }

    /**
     * Runs the work only when a composition exists and its c() is false, with the snapshot read
     * observer handed back to vf4.C afterwards; otherwise returns true without running it.
     */
    override fun j(work: oq3): Boolean {
        val nodeState = findNodeState()
        var observer: ((Any) -> Unit)? = null
        val composition: kf3? = nodeState?.f
        if (composition != null && !composition.c()) {
            val snapshot = vf4.p()
            if (snapshot != null) {
                observer = snapshot.readObserver
            }
            val previous = vf4.y(snapshot)
            try {
                return composition.e(work)
            } finally {
                vf4.C(snapshot, previous, observer)
            }
        }
        return true
    }

    /**
     * The loader's cached ao0 counts only when its a equals category.b. Otherwise category.e.b is
     * used, or 0 when the category has no source.
     */
    fun countItems(category: b80): Int {
        val loader = (second as zi).f()
        var cached: ao0? = loader.d
        if (cached != null) {
            if (cached.a != category.b) {
                cached = null
            }
            if (cached != null) {
                return cached.f.size
            }
        }
        val source = category.e
        if (source != null) {
            return source.b
        }
        return 0
    }

    suspend fun fetchItems(category: b80, item: kj3): Any? {
        return (second as zi).f().g(category, b8.c0(item), item.c)
    }

    /**
     * A category without a source yields an empty list without a query, and a null description is
     * passed as an empty string.
     */
    suspend fun queryItems(category: b80, item: kj3): List<*> {
        var list: List<*>? = null
        val source = category.e
        if (source != null) {
            val repository = (second as zi).m().a
            val description = item.D
            list = repository.f(source, item.c, description ?: "", item.b) as List<*>
        }
        if (list == null) {
            return emptyList<Any?>()
        }
        return list
    }

    /**
     * Returns the bundle under key at most once, because the key is removed on read. Once the
     * restored bundle is empty it is dropped, so saveState no longer copies it. Calls before
     * restoreState go to w71.o and return null.
     */
    fun consumeRestoredState(key: String): Bundle? {
        val registry = first as j84
        if (registry.g) {
            val restored = registry.f ?: return null
            val bundle = if (b91.z(key, restored)) b91.M(key, restored) else null
            restored.remove(key)
            if (b91.S(restored)) {
                registry.f = null
            }
            return bundle
        }
        w71.o("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state")
        return null
    }

    // Input is Base64 of a 12-byte IV followed by the AES-GCM ciphertext.
    fun decryptString(encoded: String): String? {
        try {
            val data = android.util.Base64.decode(encoded, android.util.Base64.NO_WRAP)
            // Input of 12 bytes or fewer returns null without touching the key.
            if (data.size > 12) {
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(Cipher.DECRYPT_MODE, getOrCreateKey(), GCMParameterSpec(128, data, 0, 12))
                // The ciphertext part includes the 16-byte GCM tag, which doFinal checks. Example:
                // 28 decoded bytes decrypt to an empty string; 13 to 27 bytes fail inside doFinal
                // and return null.
                val plain = cipher.doFinal(data, 12, data.size - 12)
                return String(plain, Charsets.UTF_8)
            }
        } catch (e: GeneralSecurityException) {
            // malformed or tampered input yields null
        } catch (e: IllegalArgumentException) {
        } catch (e: ProviderException) {
        }
        // Every caught failure ends here, including key store errors from getOrCreateKey, which
        // are GeneralSecurityException subclasses.
        return null
    }

    // Kind 26: a Compose saver whose save and restore are the two functions held.
    override fun SaverScope.save(value: Any?): Any? = d(this, value)

    /**
     * Delegates to b, which applies the one-argument function stored in second.
     */
    override fun restore(value: Any): Any? = b(value)

    override fun onError(error: my1?) {}

    /**
     * The placeholder is converted with zg1.q; when it is absent and the request flag gz1.l is
     * true, listener.j() supplies a fallback. The listener always receives fl(image), even when
     * image is null.
     */
    override fun onStart(placeholder: my1?) {
        val request = first as dz1
        val listener = second as il
        var image: yb3? = if (placeholder != null) zg1.q(placeholder, request.a) else null
        if (image == null && tu.u(request, gz1.l) as Boolean) {
            val fallback = listener.j()
            if (fallback != null) {
                image = fallback
            }
        }
        listener.n(fl(image))
    }

    override fun onSuccess(result: my1) {}

    /**
     * Sorts the first size pending entries with j73.k, copies them into a reusable array, calls
     * pending.g(), and then dispatches from the last sorted entry to the first. Only nodes whose X
     * flag is set are dispatched.
     */
    fun dispatch() {
        val pending = first as z03<p92>
        val content = pending.j
        val size = pending.l
        Arrays.sort(content, 0, size, j73.k)
        val count = pending.l
        var cache = second as Array<p92?>?
        if (cache == null || cache.size < count) {
            // The cache array is at least 16 long and grows to the pending count: 20 pending nodes
            // with a 16-slot cache allocate a new array of 20.
            cache = arrayOfNulls(Math.max(16, count))
        }
        // second stays null while the loop runs, so a dispatch call made inside the loop cannot
        // reuse the array being read.
        second = null
        for (i in 0 until count) {
            cache[i] = pending.j[i] as p92?
        }
        pending.g()
        for (index in count - 1 downTo 0) {
            val node = cache[index]!!
            if (node.X) {
                dispatchHierarchy(node)
            }
            // Each slot is nulled after use, so the cached array holds no nodes between calls.
            cache[index] = null
        }
        second = cache
    }

    fun categoryState(): gx3 {
        return (second as zi).m().a.m
    }

    /**
     * The clipboard service is looked up once and then kept in second; the cast throws if the
     * lookup returns null.
     */
    fun clipboardManager(): ClipboardManager {
        var manager = second as ClipboardManager?
        if (manager == null) {
            val systemService = (first as Context).getSystemService("clipboard")
            manager = systemService as ClipboardManager
            second = manager
        }
        return manager
    }

    fun inputMethodManager(): InputMethodManager {
        return (second as Lazy<*>).value as InputMethodManager
    }

    fun currentValue(): MeasurePolicy {
        return (second as State<*>).value as MeasurePolicy
    }

    /**
     * Looks the p92 up in state.s using the key in second, then the v92 in state.o; either lookup
     * can return null.
     */
    fun findNodeState(): v92? {
        val state = first as da2
        val node = state.s.g(second) as p92?
        if (node != null) {
            return state.o.g(node) as v92?
        }
        return null
    }

    /**
     * A successful lookup is cached. A failed one goes to w71.o and caches nothing, so the next
     * call looks again.
     */
    fun autofillManager(): AutofillManager? {
        val cached = second as AutofillManager?
        if (cached == null) {
            val manager = (first as Context).getSystemService(AutofillManager::class.java)
            if (manager != null) {
                second = manager
                return manager
            }
            w71.o("Could not locate AutofillManager from context")
            return null
        }
        return cached
    }

    /**
     * Scans the provider map under the registry lock and returns the first entry whose key equals
     * key, or null.
     */
    fun getStateProvider(key: String): i84? {
        val registry = first as j84
        synchronized(registry.c) {
            for (entry in registry.d.entries) {
                val entryKey = entry.key as String
                val provider = entry.value as i84
                if (entryKey == key) {
                    return provider
                }
            }
            return null
        }
    }

    companion object {
        /**
         * restoreState reads and saveState writes the nested bundle under this key;
         * consumeRestoredState uses caller keys inside that nested bundle.
         */
        private const val SAVED_STATE_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key"

        @JvmStatic
        fun isHardwareAllowed(request: dz1, config: Bitmap.Config?): Boolean {
            if (config == Bitmap.Config.HARDWARE) {
                if (tu.u(request, gz1.g) as Boolean) {
                    val target = request.c
                    if (target !is qd5) {
                        return true
                    }
                    val view = target.view
                    if (!view.isAttachedToWindow || view.isHardwareAccelerated) {
                        return true
                    }
                }
                return false
            }
            return true
        }

        @JvmStatic
        fun dispatchHierarchy(node: p92) {
            if (node.Y > 0) {
                if (node.P.d == l92.Idle && !node.p() && !node.q() && !node.Z && node.J()) {
                    val head = node.O.f
                    if ((head.m and 0x100) != 0) {
                        var element: gx2? = head
                        while (element != null) {
                            // element.m is the bit combined over this element and the ones after
                            // it, while element.l is this element's own bit; only elements with
                            // their own bit are searched.
                            if ((element.l and 0x100) != 0) {
                                var current: gx2? = element
                                var stack: z03<gx2>? = null
                                while (current != null) {
                                    if (current is xl1) {
                                        current.w(b8.s0(current, 256))
                                    } else if ((current.l and 0x100) != 0 && current is wv0) {
                                        var child: gx2? = current.y
                                        var count = 0
                                        while (child != null) {
                                            if ((child.l and 0x100) != 0) {
                                                // The first matching child is followed directly with
                                                // no stack. From the second match on, the pending
                                                // current and each further child go onto a stack
                                                // that starts with 16 slots.
                                                count++
                                                if (count == 1) {
                                                    current = child
                                                } else {
                                                    if (stack == null) {
                                                        stack = z03(arrayOfNulls<gx2>(16))
                                                    }
                                                    if (current != null) {
                                                        stack.b(current)
                                                        current = null
                                                    }
                                                    stack.b(child)
                                                }
                                            }
                                            child = child.o
                                        }
                                        // With exactly one matching child the walk goes straight
                                        // into it; otherwise the next current comes from
                                        // b8.l0(stack).
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    current = b8.l0(stack)
                                }
                            }
                            // Stops once no later element in the chain carries the bit.
                            if ((element.m and 0x100) == 0) {
                                break
                            }
                            element = element.o
                        }
                    }
                }
                // X is cleared and the children are visited even when the idle and attachment
                // checks failed.
                node.X = false
                val children = node.z()
                val content = children.j
                val size = children.l
                for (i in 0 until size) {
                    dispatchHierarchy(content[i] as p92)
                }
            }
        }

        @JvmStatic
        fun findLifecycle(request: dz1): jg2? {
            val target = request.c
            var context: Context? = if (target is qd5) {
                target.view.context
            } else {
                request.a
            }
            while (context !is hg2) {
                if (context !is ContextWrapper) {
                    return null
                }
                context = context.baseContext
            }
            return context.g()
        }

        @JvmStatic
        fun buildKeySpec(helper: ModuleHelper, strongBox: Boolean): KeyGenParameterSpec {
            // purpose 3: encrypt and decrypt
            val builder = KeyGenParameterSpec.Builder(helper.first as String, 3).setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding").setKeySize(256)
            if (strongBox && Build.VERSION.SDK_INT >= 28) {
                v2.m(builder)
            }
            return builder.build()
        }
    }
}
