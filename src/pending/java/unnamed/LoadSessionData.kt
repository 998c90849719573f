package unnamed

fun loadSessionData(
	screen: ScreenType,
	loader: SessionLoader,
	session: Session,
	time: Long,
	items: List<*>
): suspend () -> SessionData = {
	val repository = loader.repository
	val withDetails = screen == ScreenType.HOME || screen == ScreenType.LIVE
	val details = if (withDetails) repository.database.sessionDao().load(session, 0) as SessionDetails else null
	val current = when (screen.ordinal) {
		// Only ordinals 0 and 2 load the current program; a null session.current yields null.
		0, 2 -> session.current?.let { repository.database.programDao().source.find(it, time) as Program }
		1, 3, 4 -> null
		else -> throw NoWhenBranchMatchedException()
	}
	val next = when (screen.ordinal) {
		// Ordinals 0 and 3 load the next program, so only ordinal 0 gets both.
		0, 3 -> session.next?.let { repository.database.programDao().source.find(it, time) as Program }
		1, 2, 4 -> null
		else -> throw NoWhenBranchMatchedException()
	}
	val extras = if (withDetails) loader.fetch(ExtrasLoader(loader, details, time, null, 1.toByte())) as SessionExtras else null
	SessionData(current, next, details, extras, items, time)
}
