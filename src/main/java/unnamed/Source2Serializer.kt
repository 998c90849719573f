package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * The three source kinds as one serializer: an object with the kind's fields and a "type" of
 * "m3u" (M3uPlaylist), "xtream" (Message2) or "stalker" (EmptySource). It is the sealed
 * serializer itself (not a wrapper), so that Json writes and reads the "type" field.
 */
@OptIn(InternalSerializationApi::class)
val Source2Serializer: KSerializer<Source2> = SealedClassSerializer(
    "app.fenrivan.domain.model.Source",
    Source2::class,
    arrayOf(M3uPlaylist::class, Message2::class, EmptySource::class),
    arrayOf(M3uPlaylist.Companion.serializer(), Message2.serializer(), EmptySource.serializer()),
)
