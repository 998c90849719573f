package unnamed

// Text lookup with {name} placeholders filled from args.
object mx1 {
    @JvmStatic
    fun d(text: String, args: Map<String, Any?>?): String {
        var result = text
        if (args != null) {
            for ((name, value) in args) {
                result = result.replace("{" + name + "}", value.toString())
            }
        }
        return result
    }
}
