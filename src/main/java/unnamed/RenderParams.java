/*
 * Rendering parameters with fixed defaults for size limits, density and corner radius;
 * implementers supply both times and progress.
 */
package unnamed;

public interface RenderParams {
	default float getMaxSize() {
		return Float.MAX_VALUE;
	}
	default float getDensity() {
		return 2.0f;
	}
	default float getCornerRadius() {
		return 16.0f;
	}
	default long getMinSize() {
		return bt2.sizeOf(48.0f, 48.0f);
	}
	long getStartTime();
	long getEndTime();
	float getProgress();
}
