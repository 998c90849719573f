/*
 * Fills every field by calling one TransferParameters getter each in the constructor; a null
 * argument throws NullPointerException at the first call, getA, before any field is set.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.TransferParameters;

/** An RGB space's ICC parametric curve (Compose's TransferParameters) as fields. */
public final class TransferParams {
    public final double coefA;
    public final double coefB;
    public final double coefC;
    public final double coefD;
    public final double coefE;
    public final double coefF;
    /**
     * Comes from getGamma, not from the lettered getters that fill coefA to coefF.
     */
    public final double gamma;

    public TransferParams(TransferParameters parameters) {
        this.coefA = parameters.getA();
        this.coefB = parameters.getB();
        this.coefC = parameters.getC();
        this.coefD = parameters.getD();
        this.coefE = parameters.getE();
        this.coefF = parameters.getF();
        this.gamma = parameters.getGamma();
    }
}
