/*
 * Immutable snapshot of six memory figures with value equality. Two snapshots are equal only when
 * every field matches, and hashCode and toString cover the same six fields.
 */
package unnamed;

public final class DeviceMemoryInfo {
    public final int memoryClassMb;
    public final int largeMemoryClassMb;
    public final boolean lowRam;
    public final long totalMemBytes;
    public final long maxMemoryBytes;
    public final long usedBytes;

    public DeviceMemoryInfo(
            int memoryClassMb,
            int largeMemoryClassMb,
            boolean lowRam,
            long totalMemBytes,
            long maxMemoryBytes,
            long usedBytes
    ) {
        this.memoryClassMb = memoryClassMb;
        this.largeMemoryClassMb = largeMemoryClassMb;
        this.lowRam = lowRam;
        this.totalMemBytes = totalMemBytes;
        this.maxMemoryBytes = maxMemoryBytes;
        this.usedBytes = usedBytes;
    }

    @Override
    public boolean equals(Object other) {
        // A same-reference check returns early, and null or any other type fails the instanceof
        // test.
        if (this == other) {
            return true;
        }

        if (!(other instanceof DeviceMemoryInfo)) {
            return false;
        }

        DeviceMemoryInfo info = (DeviceMemoryInfo) other;

        // Fields are compared in declaration order, and the first difference returns false.
        if (memoryClassMb != info.memoryClassMb) {
            return false;
        }

        if (largeMemoryClassMb != info.largeMemoryClassMb) {
            return false;
        }

        if (lowRam != info.lowRam) {
            return false;
        }

        if (totalMemBytes != info.totalMemBytes) {
            return false;
        }

        if (maxMemoryBytes != info.maxMemoryBytes) {
            return false;
        }

        return usedBytes == info.usedBytes;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, each step using multiplier 31 through the helper
        // calls, and adds Long.hashCode(usedBytes) last. Equal snapshots therefore always give
        // equal hashes.
        int result = Integer.hashCode(memoryClassMb) * 31;
        int combined = StringFormatter.hashLong(
                StringFormatter.hashLong(
                        ResourceUtils.combineHashBoolean(
                                StringFormatter.hashInt(largeMemoryClassMb, result, 31), 31, lowRam),
                        31,
                        totalMemBytes),
                31,
                maxMemoryBytes);
        return Long.hashCode(usedBytes) + combined;
    }

    @Override
    public String toString() {
        // The text starts with the prefix Device( rather than the class name and lists all six
        // fields in declaration order.
        StringBuilder result = StringFormatter.newBuilderInts("Device(memoryClassMb=", memoryClassMb, ", largeMemoryClassMb=", largeMemoryClassMb, ", lowRam=");
        result.append(lowRam);
        result.append(", totalMemBytes=");
        result.append(totalMemBytes);
        result.append(", maxMemoryBytes=");
        result.append(maxMemoryBytes);
        result.append(", usedBytes=");
        return GeneralUtils.appendLongAndString(result, usedBytes, ")");
    }
}
