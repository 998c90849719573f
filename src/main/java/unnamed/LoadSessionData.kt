/*
 * Builds HeroSources for one content category. Only HOME and LIVE load a channel and its guide,
 * and those are null for the other categories. Each daily pick is made only for certain ordinals,
 * and only when the matching session list is non-null.
 */
package unnamed

fun loadSessionData(
	screen: ContentCategory,
	loader: BrowseViewModel,
	session: SettingsState,
	time: Long,
	items: List<*>
): suspend () -> HeroSources = {
	val repository = loader.container
	val withDetails = screen == ContentCategory.HOME || screen == ContentCategory.LIVE
	val details = if (withDetails) repository.container.navigator().loadChannel(session, 0) as HeroChannel else null
	val current = when (screen.ordinal) {
		// Ordinals 0 and 2 get a movie pick for time.
		0, 2 -> session.movies?.let { repository.container.sources().catalog.dailyPick(it, time) as HeroPick }
		1, 3, 4 -> null
		else -> throw NoWhenBranchMatchedException()
	}
	val next = when (screen.ordinal) {
		// Ordinals 0 and 3 get a series pick.
		0, 3 -> session.series?.let { repository.container.sources().catalog.dailyPick(it, time) as HeroPick }
		1, 2, 4 -> null
		else -> throw NoWhenBranchMatchedException()
	}
	val extras = if (withDetails) loader.runSafely(GuideFetch(loader, details, time, null, 1.toByte())) as HeroGuide else null
	HeroSources(current, next, details, extras, items, time)
}
