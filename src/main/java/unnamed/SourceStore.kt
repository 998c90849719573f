package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/** The user's saved sources and which of them is selected, in private preferences. */
class SourceStore(context: Context) {
    private val prefs = context.getSharedPreferences("tv.lumen.app.sources", Context.MODE_PRIVATE)
    private val json = Json { ignoreUnknownKeys = true }

    /** Nothing saved, or a list that no longer decodes, gives an empty list. */
    suspend fun loadSources(): SourceList = withContext(Dispatchers.IO) {
        val stored = prefs.getString(KEY_SOURCES, null) ?: return@withContext SourceList()
        try {
            json.decodeFromString(SourceList.serializer(), stored)
        } catch (_: SerializationException) {
            SourceList()
        } catch (_: IllegalArgumentException) {
            SourceList()
        }
    }

    suspend fun saveSources(sources: SourceList) = withContext(Dispatchers.IO) {
        val editor = prefs.edit().putString(KEY_SOURCES, json.encodeToString(SourceList.serializer(), sources))
        // A selection whose source is gone is cleared with it.
        val selected = prefs.getString(KEY_SELECTED, null)
        if (selected != null && sources.items.none { it.id == selected }) {
            editor.remove(KEY_SELECTED)
        }
        editor.commit()
        Unit
    }

    /** The selected source, or the first saved one when none is selected; null with none saved. */
    suspend fun loadSavedSource(): SourceEntry? {
        val sources = loadSources().items
        val selected = withContext(Dispatchers.IO) { prefs.getString(KEY_SELECTED, null) }
        return sources.firstOrNull { it.id == selected } ?: sources.firstOrNull()
    }

    /** Returns false, and selects nothing, for an id that is not saved. */
    suspend fun selectSource(id: String): Boolean {
        if (loadSources().items.none { it.id == id }) return false
        withContext(Dispatchers.IO) { prefs.edit().putString(KEY_SELECTED, id).commit() }
        return true
    }

    companion object {
        private const val KEY_SOURCES = "sources"
        private const val KEY_SELECTED = "selected_source"
    }
}
