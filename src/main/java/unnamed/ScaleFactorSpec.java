/*
 * Coroutine context element that reports a scale factor of 1.0 for every kind. It delegates
 * minusKey, plus and get to Json helpers, and folds by applying the operation to itself once.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ScaleFactorSpec implements ScaleFactorSource {
    /**
     * Shared instance with kind 0; every branch behaves the same, so other kinds act identically.
     */
    public static final ScaleFactorSpec DEFAULT = new ScaleFactorSpec((byte) 0);
    public final byte kind;

    public ScaleFactorSpec(byte b) {
        this.kind = b;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        switch (this.kind) {
            case 0:
                return Json.minusKey(this, key);
            default:
                return Json.minusKey(this, key);
        }
    }

    @Override
    public final float getScaleFactor() {
        switch (this.kind) {
            case 0:
                return 1.0f;
            default:
                return 1.0f;
        }
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        switch (this.kind) {
            case 0:
                return Json.plus(this, context);
            default:
                return Json.plus(this, context);
        }
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        switch (this.kind) {
            case 0:
                return Json.get(this, key);
            default:
                return Json.get(this, key);
        }
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        // Applies the operation once, as operation(initial, this), so a context holding only this
        // element folds to that single result.
        switch (this.kind) {
            case 0:
                return operation.invoke(initial, this);
            default:
                return operation.invoke(initial, this);
        }
    }
}
