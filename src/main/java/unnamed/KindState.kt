package unnamed

/** The daily pick of one kind, with the catalogue and day it was made for. */
data class KindState(
    val generation: Long,
    val count: Int,
    val key: RowCodec,
    val bucket: ScoreBucket,
    val day: Long,
    val pick: VodItem?,
)
