/*
 * Gives Coil's image-loading Options, under the alias d93, short read-only properties that each
 * return one of its own values unchanged: context, size, scale, precision, disk cache key, file
 * system, the memory, disk and network cache policies, and extras.
 */
package unnamed

import android.content.Context
import coil3.Extras
import coil3.request.CachePolicy
import coil3.request.Options
import coil3.size.Precision
import coil3.size.Scale
import coil3.size.Size
import okio.FileSystem

typealias d93 = Options

val Options.a: Context get() = context
val Options.b: Size get() = size
val Options.c: Scale get() = scale
val Options.d: Precision get() = precision
val Options.e: String? get() = diskCacheKey
val Options.f: FileSystem get() = fileSystem
val Options.g: CachePolicy get() = memoryCachePolicy
val Options.h: CachePolicy get() = diskCachePolicy
val Options.i: CachePolicy get() = networkCachePolicy
val Options.j: Extras get() = extras
/**
 * Exposes an Extras' contents as a key-to-value map through Coil's asMap.
 */
val Extras.a: Map<Extras.Key<*>, Any> get() = asMap()
