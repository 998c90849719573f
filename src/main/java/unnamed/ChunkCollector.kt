package unnamed

/** Loads the ids in [from, to) of [source] and returns the result as a list. */
fun chunkCollector(source: ChunkedLoader, from: Int, to: Int): suspend () -> Any? = {
	val load = source.load
	val ids = source.ids
	val chunk = ids.copyOfRange(from, to)
	id0.T0(load(chunk) as Iterable<*>)
}
