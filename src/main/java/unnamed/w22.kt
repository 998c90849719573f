package unnamed

// Indices filed under one category: a holds the values, b how many are in use.
class w22 {
    @JvmField
    var a: IntArray = IntArray(0)

    @JvmField
    var b: Int = 0
}
