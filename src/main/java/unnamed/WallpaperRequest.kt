package unnamed

/**
 * One image to load ahead into Coil's cache: its size in pixels (a null height leaves only the
 * width limiting) and whether it fills the box (cropped) or fits inside it.
 */
data class WallpaperRequest(val width: Int, val height: Int?, val url: String, val fill: Boolean)
