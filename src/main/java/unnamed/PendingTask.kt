package unnamed

import java.io.File
import kotlinx.coroutines.Job

/**
 * One recording being written: the schedule entry, its file, the id of the volume it is on, the
 * profile whose schedule it belongs to, and the job that writes it (attached before it starts).
 */
class PendingTask(
    private val entry: Identifier,
    @JvmField val file: File,
    @JvmField val volumeId: String,
    @JvmField val key: String,
) {
    private lateinit var job: Job

    /** Set once its writing stopped (scanFiles). */
    @JvmField var done = false

    /** The profiles whose schedule this recording is stored in: [key]. */
    val paths: List<String> get() = listOf(key)

    fun attach(job: Job) {
        this.job = job
    }

    fun job(): Job = job

    fun recording(): Identifier = entry

    fun belongsTo(profileId: String): Boolean = key == profileId

    /** Still writing for this profile. */
    fun isActiveFor(profileId: String): Boolean = belongsTo(profileId) && job.isActive

    /** Not finished yet for this profile, also when its job has not started. */
    fun isStaleFor(profileId: String): Boolean = belongsTo(profileId) && !job.isCompleted

    fun matches(profileId: String): Boolean = isActiveFor(profileId)
}
