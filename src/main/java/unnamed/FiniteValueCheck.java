/*
 * Kotlin Function0 that, each time it runs, reads the packed value from its source and answers
 * whether its masked bits differ from one fixed pattern; both kind branches run that same test.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FiniteValueCheck implements Function0 {
    public final byte kind;
    public final y53 source;

    public FiniteValueCheck(y53 offsetSource, byte b) {
        this.kind = b;
        this.source = offsetSource;
    }

    // true unless the packed value equals the "unspecified" marker
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf((this.source.packedValue() & 9223372034707292159L) != 9205357640488583168L);
            default:
                return Boolean.valueOf((this.source.packedValue() & 9223372034707292159L) != 9205357640488583168L);
        }
    }
}
