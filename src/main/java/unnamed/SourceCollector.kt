/*
 * Runs one settings action chosen by variant: nonzero refreshes the second, zero loads the first.
 */
package unnamed

class SourceCollector(private val owner: SourceHost, private val variant: Byte) {
    suspend operator fun invoke() {
        if (variant.toInt() != 0) {
            owner.settings.second.refresh()
        } else {
            owner.settings.first.load()
        }
    }
}
