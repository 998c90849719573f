package unnamed

import java.io.File

/** Kotlin's bottom-up file tree walk under [root]: a directory comes after its entries. */
fun FileWalk(root: File): FileTreeWalk = root.walkBottomUp()

/** The iterator over the files of [walk]. */
fun FileWalkIterator(walk: FileTreeWalk): Iterator<File> = walk.iterator()
