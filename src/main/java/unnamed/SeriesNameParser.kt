package unnamed

/**
 * Splits a provider's title into the name and a release year that the provider appended, as in
 * "The Quiet Harbour (2019)", "The Quiet Harbour [2019]" or "The Quiet Harbour - 2019". A year is
 * taken only from 1900 to 2099, and never when it is the whole title.
 */
object SeriesNameParser {
    class Parsed(@JvmField val title: String, @JvmField val year: Int?)

    private val TRAILING_YEAR = Regex("^(.*?\\S)\\s*(?:\\((\\d{4})\\)|\\[(\\d{4})]|-\\s*(\\d{4}))\\s*$")

    @JvmStatic
    fun parse(name: String?): Parsed {
        val text = name?.trim().orEmpty()
        val match = TRAILING_YEAR.find(text) ?: return Parsed(text, null)
        val groups = match.groupValues
        val year = (groups[2].ifEmpty { groups[3] }.ifEmpty { groups[4] }).toInt()
        if (year !in 1900..2099) {
            return Parsed(text, null)
        }
        return Parsed(groups[1], year)
    }
}
