/*
 * A compact value holder for a glyph's column, row, weight and start and end offsets, with the
 * integer values stored as shorts.
 */
package unnamed;

public final class GlyphMetrics {
    public final short columnIndex;
    public final short rowIndex;
    public final float weight;
    public final short startOffset;
    public final short endOffset;

    public GlyphMetrics(int column, int row, float weight, long start, long end) {
        // Narrowing keeps only the low 16 bits, so 40000 becomes -25536.
        this.columnIndex = (short) column;
        this.rowIndex = (short) row;
        this.weight = weight;
        this.startOffset = (short) start;
        this.endOffset = (short) end;
    }
}
