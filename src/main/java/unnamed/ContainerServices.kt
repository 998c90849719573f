package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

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

class FavoritesService(val sources: SourceStore, val scope: CoroutineScope)

class RewardsService(val api: ApiClient, val session: SessionStore, val scope: CoroutineScope)

class SubscriptionService(val api: ApiClient, val session: SessionStore, val context: Context, val scope: CoroutineScope)

class ParentalControls(val settings: SettingsStore)

class RecommendationService(val api: ApiClient, val scope: CoroutineScope)

class MediaSessionManager(val context: Context)

class SearchIndex(val context: Context)
