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

    /** The singular or plural text for count, {n} and args filled in (Localizer.plural). */
    @JvmStatic
    fun b(count: Int, singular: String, plural: String, args: Map<String, Any?>?): String =
        Localizer.plural(count, singular, plural, args)
}
