package unnamed

// One catalogue entry as loaded by key and time: for a channel's guide, a the programme on air
// at that time and b the one after it (null when the guide has none).
open class f61(@JvmField val a: mt3?, @JvmField val b: mt3?)
