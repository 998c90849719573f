package unnamed

import kotlinx.serialization.json.JsonElement

/** Reads one element from [owner], chosen by the lexer's next token. */
public class ElementReader(
    public val owner: a72,
) {
    public suspend operator fun invoke(token: tr0): JsonElement = with(owner) {
        // The code of the next token picks the reader. Any other code fails with an
        // unexpected-token error.
        when ((c as p0).u().toInt()) {
            1 -> i(true)
            0 -> i(false)
            6 -> h(token) as JsonElement
            8 -> g()
            else -> (c as p0).p("Can't begin reading element, unexpected token")
        }
    }
}
