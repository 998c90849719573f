package unnamed;

/** A splice command read from an SCTE-35 splice information section, carried as a metadata entry. */
public interface SectionCommand extends MetadataEntry {
}
