package unnamed;

import kotlin.jvm.functions.Function0;

/** The player UI's click and dismiss actions (Kotlin's Function0). */
public interface Callback extends Function0 {
}
