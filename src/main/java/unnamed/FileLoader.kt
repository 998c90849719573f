/*
 * Runs one of two loads chosen by mode. Mode 0 treats the source as an AppContainer and fetches an
 * account token only when none is stored. Any other mode reads a FileSource's file through
 * StateReader, and gives NoFile(true) when the file cannot be found.
 */
package unnamed

import java.io.FileInputStream
import java.io.FileNotFoundException

class FileLoader(private val source: Any, private val mode: Int) {
    suspend fun load(): Any = when (mode) { 0 -> loadAccountState(); else -> loadFile() }

    private suspend fun loadAccountState() {
        val container = source as AppContainer
        // Returns early when a token is already stored, so no fetch or refresh happens.
        if (container.accountStore().data.settings.state.value.token != null) return
        val prefs = container.client()
        val result = container.client().fetchToken()
        prefs.config.token = result.token
        container.refresher.refresh()
    }

    private suspend fun loadFile(): Any {
        val file = (source as FileSource).file
        try {
            return FileInputStream(file).use { StateReader.read(it) }
        } catch (e: FileNotFoundException) {
            // The file may exist but have failed to open; retry once before treating it as missing.
            if (file.exists()) {
                try {
                    return FileInputStream(file).use { StateReader.read(it) }
                } catch (e: Exception) {
                    throw if (e is FileNotFoundException) FileErrors.wrap(file.parent, e) else e
                }
            }
            return NoFile(true)
        }
    }
}
