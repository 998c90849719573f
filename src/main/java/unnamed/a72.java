package unnamed;

import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.AbstractJsonLexer;
import kotlinx.serialization.json.internal.JsonTreeReader;

/**
 * kotlinx.serialization-json's JsonTreeReader under the name ElementReader uses: c is its lexer
 * (a p0); i, h and g read the value, object or array that begins at the next token. The library
 * keeps those readers private, so each hands on to its read(), which picks the same reader from
 * the same token.
 */
public final class a72 {
    public final Object c;
    private final JsonTreeReader reader;

    public a72(JsonConfiguration configuration, AbstractJsonLexer lexer) {
        this.c = new p0(lexer);
        this.reader = new JsonTreeReader(configuration, lexer);
    }

    /** A string (isString) or other literal. */
    public JsonElement i(boolean isString) {
        return reader.read();
    }

    /** An object; scope is the deep recursion it is read in. */
    public JsonElement h(Object scope) {
        return reader.read();
    }

    /** An array. */
    public JsonElement g() {
        return reader.read();
    }
}
