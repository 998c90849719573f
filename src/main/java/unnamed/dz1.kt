/*
 * Gives Coil's ImageRequest, under the alias dz1, short read-only properties that return its own
 * values unchanged: context, target, file system, the three cache policies, scale, precision,
 * extras and defaults.
 */
package unnamed

import android.content.Context
import coil3.Extras
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.size.Precision
import coil3.size.Scale
import coil3.target.Target
import okio.FileSystem

// Coil's image request.
typealias dz1 = ImageRequest

val ImageRequest.a: Context get() = context
val ImageRequest.c: Target? get() = target
val ImageRequest.e: FileSystem get() = fileSystem
val ImageRequest.i: CachePolicy get() = memoryCachePolicy
val ImageRequest.j: CachePolicy get() = diskCachePolicy
val ImageRequest.k: CachePolicy get() = networkCachePolicy
val ImageRequest.q: Scale get() = scale
val ImageRequest.r: Precision get() = precision
val ImageRequest.s: Extras get() = extras
val ImageRequest.u: ImageRequest.Defaults get() = defaults
/**
 * Reads the extras held by the request's Defaults, kept apart from the request's own extras in s.
 */
val ImageRequest.Defaults.n: Extras get() = extras
