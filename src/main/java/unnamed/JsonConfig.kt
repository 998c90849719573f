package unnamed

import kotlinx.serialization.json.JsonBuilder

/**
 * The Json settings of a store's format (kind 9: backups). Stored and imported JSON may come
 * from another app version, so keys this version does not know are skipped rather than refused.
 */
class JsonConfig(private val kind: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
