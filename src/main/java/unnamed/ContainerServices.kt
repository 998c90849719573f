package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/*
 * Services that AppContainer builds lazily and that nothing calls into yet: each holds what the
 * container hands it. Members go here as callers appear.
 */

class DownloadsRepository(val context: Context, val scope: CoroutineScope)

class PlaylistService(val api: ApiClient, val scope: CoroutineScope)

class NotificationsService(val api: ApiClient, val scope: CoroutineScope)

class CacheService(val context: Context, val scope: CoroutineScope)

class AppLogger(val context: Context)

class HistoryService(val api: ApiClient, val session: SessionStore, val scope: CoroutineScope)

class PreviewPipeline(val scope: CoroutineScope)

/** The favourite keys of the profile, kept in the preferences (PreferencesRepository.favorites). */
class FavoritesService(val preferences: PreferencesRepository, val scope: CoroutineScope) {
    private val lock = Mutex()

    /** Adds key to the favourites, or removes it when present; the change is saved in the background. */
    fun toggle(key: String) {
        scope.launch {
            // One change at a time, so two quick toggles never read the same list.
            lock.withLock { preferences.saveFavorites(preferences.loadFavorites().toggle(key)) }
        }
    }
}

class RewardsService(val api: ApiClient, val session: SessionStore, val scope: CoroutineScope)

class SubscriptionService(val api: ApiClient, val session: SessionStore, val context: Context, val scope: CoroutineScope)

class ParentalControls(val settings: SettingsStore)

class RecommendationService(val api: ApiClient, val scope: CoroutineScope)

class MediaSessionManager(val context: Context)

class SearchIndex(val context: Context)
