package unnamed;

/**
 * Polynomial least-squares fitting by QR decomposition (Gram-Schmidt).
 */
public final class LeastSquares {
    private LeastSquares() {
    }

    /**
     * Fits y = c0 + c1*x + c2*x^2 ... over the first sampleCount points, with the degree given by
     * coefficients.length - 1 (lowered to sampleCount - 1 when there are fewer points), and writes
     * the coefficients into coefficients. Throws IllegalArgumentException when there is no point,
     * the degree is below 1, or the points admit no unique fit.
     */
    public static float[] polyFit(float[] x, float[] y, int sampleCount, float[] coefficients) {
        int degree = coefficients.length - 1;
        if (degree < 1) {
            throw new IllegalArgumentException("The degree must be at positive integer");
        }
        if (sampleCount == 0) {
            throw new IllegalArgumentException("At least one point must be provided");
        }
        int truncatedDegree = degree >= sampleCount ? sampleCount - 1 : degree;
        int n = sampleCount;
        int m = truncatedDegree + 1;
        // a[i][h] = x[h]^i
        float[][] a = new float[m][n];
        for (int h = 0; h < n; h++) {
            a[0][h] = 1.0f;
            for (int i = 1; i < m; i++) {
                a[i][h] = a[i - 1][h] * x[h];
            }
        }
        float[][] q = new float[m][n];
        float[][] r = new float[m][m];
        for (int j = 0; j < m; j++) {
            System.arraycopy(a[j], 0, q[j], 0, n);
            for (int i = 0; i < j; i++) {
                float dot = dot(q[j], q[i], n);
                for (int h = 0; h < n; h++) {
                    q[j][h] -= dot * q[i][h];
                }
            }
            float norm = (float) Math.sqrt(dot(q[j], q[j], n));
            if (norm < 0.000001f) {
                throw new IllegalArgumentException("Vectors are linearly dependent or zero so no solution");
            }
            float inverseNorm = 1.0f / norm;
            for (int h = 0; h < n; h++) {
                q[j][h] *= inverseNorm;
            }
            for (int i = 0; i < m; i++) {
                r[j][i] = i < j ? 0.0f : dot(q[j], a[i], n);
            }
        }
        // Back-substitution of R * c = Q^T * y.
        for (int i = m - 1; i >= 0; i--) {
            float value = dot(q[i], y, n);
            for (int j = m - 1; j > i; j--) {
                value -= r[i][j] * coefficients[j];
            }
            coefficients[i] = value / r[i][i];
        }
        for (int i = m; i <= degree; i++) {
            coefficients[i] = 0.0f;
        }
        return coefficients;
    }

    private static float dot(float[] a, float[] b, int n) {
        float sum = 0.0f;
        for (int i = 0; i < n; i++) {
            sum += a[i] * b[i];
        }
        return sum;
    }
}
