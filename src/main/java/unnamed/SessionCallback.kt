package unnamed

/**
 * As an update: marks the entry as recording into the file of its running session, unless it
 * already is. As the session job's completion handler: drops the session from the coordinator.
 */
class SessionCallback : ValueMapper, (Throwable?) -> Unit {
    private val entry: Identifier
    private val coordinator: RecordingCacheCoordinator
    private val session: PendingTask

    constructor(entry: Identifier, coordinator: RecordingCacheCoordinator, session: PendingTask) {
        this.entry = entry
        this.coordinator = coordinator
        this.session = session
    }

    constructor(coordinator: RecordingCacheCoordinator, entry: Identifier, session: PendingTask) {
        this.entry = entry
        this.coordinator = coordinator
        this.session = session
    }

    override fun apply(value: Any?): Any? {
        val list = value as List<*>
        val stored = list.firstOrNull { (it as Identifier).id == entry.id } as Identifier?
        if (stored == null || stored.status == "recording") {
            return list
        }
        return ChannelQueries.updateRecording(
            list, entry.id, "recording", coordinator.clock.get(), null, null,
            session.file.absolutePath, session.file.parent, 304
        )
    }

    override fun invoke(cause: Throwable?) {
        coordinator.sessions.remove(entry.id, session)
    }
}
