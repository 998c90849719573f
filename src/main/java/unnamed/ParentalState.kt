package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The parental lock: whether it is on, the PIN as salt and SHA digest, the locked channel ids and
 * groups, and the wrong-PIN count with the lockout deadline (epoch ms, 0 when none). Stored under
 * "parental" and carried in a backup with the names enabled, salt, digest, channels, groups, wrong
 * and lockedUntil.
 */
@Serializable
data class ParentalState(
    @JvmField val enabled: Boolean = false,
    @JvmField val salt: String? = null,
    @JvmField @SerialName("digest") val pinHash: String? = null,
    @JvmField @SerialName("channels") val lockedIds: List<String> = emptyList(),
    @JvmField @SerialName("groups") val lockedGroups: List<String> = emptyList(),
    @JvmField @SerialName("wrong") val failedAttempts: Int = 0,
    @JvmField val lockedUntil: Long = 0L,
) {
    /** The channels locked one by one (lockedIds) under the name the lock settings read. */
    @Transient
    @JvmField
    val lockedChannels: List<String> = lockedIds

    companion object {
        /**
         * The copy that Java callers make: a set bit i of mask keeps field i of source (0 enabled,
         * 1 salt, 2 pinHash, 3 lockedIds, 4 lockedGroups, 5 failedAttempts, 6 lockedUntil), a clear
         * bit takes the argument.
         */
        @JvmStatic
        fun copy(
            source: ParentalState,
            enabled: Boolean,
            salt: String?,
            pinHash: String?,
            lockedIds: List<String>?,
            lockedGroups: List<String>?,
            failedAttempts: Int,
            lockedUntil: Long,
            mask: Int,
        ): ParentalState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return ParentalState(
                if (keep(0)) source.enabled else enabled,
                if (keep(1)) source.salt else salt,
                if (keep(2)) source.pinHash else pinHash,
                if (keep(3)) source.lockedIds else lockedIds!!,
                if (keep(4)) source.lockedGroups else lockedGroups!!,
                if (keep(5)) source.failedAttempts else failedAttempts,
                if (keep(6)) source.lockedUntil else lockedUntil,
            )
        }

        @JvmStatic
        fun `copy$default`(
            source: ParentalState,
            enabled: Boolean,
            salt: String?,
            pinHash: String?,
            lockedIds: List<String>?,
            lockedGroups: List<String>?,
            failedAttempts: Int,
            lockedUntil: Long,
            mask: Int,
        ): ParentalState = copy(source, enabled, salt, pinHash, lockedIds, lockedGroups, failedAttempts, lockedUntil, mask)
    }
}

/** The names the Kotlin callers use for the parental lock. */
typealias HighlightSet = ParentalState
typealias LockRecord = ParentalState

/** The parental lock's rules as the backup import applies them. */
object LockRules {
    /**
     * Empty salt or digest become null, and the lock stays on only when both are present; empty ids
     * and groups are dropped. The wrong-PIN count and the lockout are kept.
     */
    fun normalize(lock: ParentalState): ParentalState {
        val salt = lock.salt?.takeIf { it.isNotEmpty() }
        val hash = lock.pinHash?.takeIf { it.isNotEmpty() }
        return lock.copy(
            enabled = lock.enabled && salt != null && hash != null,
            salt = salt,
            pinHash = hash,
            lockedIds = lock.lockedIds.filter { it.isNotEmpty() },
            lockedGroups = lock.lockedGroups.filter { it.isNotEmpty() },
        )
    }
}
