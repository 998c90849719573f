/*
 * Builds a compressor animation setup from a threshold, a ratio and an optional key that the
 * context turns into a lookup. Equality and hashing cover all three fields.
 */
package unnamed;

public final class CompressorFactory implements Factory {
	public final float threshold;
	public final float ratio;
	public final Object key;

	/**
	 * Threshold and ratio always take the defaults 1.0 and 1500.0. When bit 4 of i is set, the key
	 * is dropped to null; for example, i = 4 gives a null key.
	 */
	public CompressorFactory(int i, Object obj) {
		this(1.0f, 1500.0f, (i & 4) != 0 ? null : obj);
	}

	public CompressorFactory(float threshold, float ratio, Object obj) {
		super();
		this.threshold = threshold;
		this.ratio = ratio;
		this.key = obj;
	}

	@Override
	public AnimationSetup create(VectorContext context) {
		Object key = this.key;
		// A null key skips conversion, so the lookup stays null.
		Lookup lookup = key == null ? null : (Lookup) context.converter.convert(key);
		int defaults = AnimationDefaults.VALUE;
		float threshold = this.threshold;
		float ratio = this.ratio;
		// The shared default curve is used when no lookup is present and both values are the defaults.
		CompressorCurve compressorCurve = lookup == null && threshold == 1.0f && ratio == 1500.0f ? DefaultEffectScope.DEFAULT : lookup != null ? new CompressorCurve(lookup, threshold, ratio) : new CompressorCurve(threshold, ratio);

		// Each call wraps the chosen curve in a new delegate holder, so no two setups share a
		// delegate.
		CompressorDelegate delegate = new CompressorDelegate();
		delegate.delegate = new DelegateHolder(compressorCurve);
		return delegate;
	}

	@Override
	public boolean equals(Object obj) {
		boolean z = false;
		if (obj instanceof CompressorFactory) {
			CompressorFactory other = (CompressorFactory) obj;
			if (other.threshold == threshold) {
				if (other.ratio == ratio && Objects2.areEqual(other.key, key)) {
					z = true;
				}
			}
		}
		return z;
	}

	@Override
	public int hashCode() {
		int key = this.key != null ? this.key.hashCode() : 0;
		// Mixes 31 times the key hash into the threshold hash, then adds the ratio hash.
		key = ValueHelpers.hashFloat(threshold, key * 31, 31);
		key = Float.hashCode(ratio) + key;
		return key;
	}
}
