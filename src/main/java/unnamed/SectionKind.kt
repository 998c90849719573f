package unnamed

/** What a browse section holds: a catalogue rail, a group's items, the favourites. */
enum class SectionKind {
    CATALOGUE,
    GROUP,
    FAVOURITE,
}
