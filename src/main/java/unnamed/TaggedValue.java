/*
 * Holds a key, a title and a two-argument Kotlin function. It has no behavior of its own, and the
 * fields cannot change after construction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TaggedValue {
    public final String key;
    public final String title;
    public final Function2 provider;

    public TaggedValue(String key, String title, Function2 provider) {
        this.key = key;
        this.title = title;
        this.provider = provider;
    }
}
