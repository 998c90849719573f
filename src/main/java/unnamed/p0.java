package unnamed;

import kotlinx.serialization.json.internal.AbstractJsonLexer;

/**
 * kotlinx.serialization-json's AbstractJsonLexer under the name the tree reader uses: u() peeks
 * the next token's code, p(message) fails at the current position.
 */
public final class p0 {
    public final AbstractJsonLexer lexer;

    public p0(AbstractJsonLexer lexer) {
        this.lexer = lexer;
    }

    public byte u() {
        return lexer.peekNextToken();
    }

    /** Throws the lexer's JsonDecodingException; never returns. */
    public <T> T p(String message) {
        lexer.fail(message, lexer.currentPosition, "");
        throw new IllegalStateException(message);
    }
}
