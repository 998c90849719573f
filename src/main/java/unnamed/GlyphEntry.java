package unnamed;

/** One emoji's metadata table (emoji2's flatbuffer MetadataItem) as a FlatTable view. */
public final class GlyphEntry extends FlatTable {
}
