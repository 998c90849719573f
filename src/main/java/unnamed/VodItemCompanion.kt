package unnamed

import kotlinx.serialization.KSerializer

/** VodItem's companion: hands out its serializer. */
class VodItemCompanion {
    fun serializer(): KSerializer<VodItem> = VodItemSerializer
}
