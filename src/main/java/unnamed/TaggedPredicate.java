package unnamed;

import com.google.common.base.Predicate;

/**
 * Metadata tests chosen by tag. Tag 14: an InternalEntry holding iTunes gapless info (domain
 * com.apple.iTunes, description iTunSMPB).
 */
public final class TaggedPredicate implements Predicate<Object> {
    public static final byte ITUNES_GAPLESS = 14;

    public final byte tag;

    public TaggedPredicate(byte tag) {
        if (tag != ITUNES_GAPLESS) {
            throw new IllegalArgumentException("Unknown predicate tag " + tag);
        }
        this.tag = tag;
    }

    @Override
    public boolean apply(Object value) {
        if (!(value instanceof InternalEntry)) {
            return false;
        }
        InternalEntry entry = (InternalEntry) value;
        return "com.apple.iTunes".equals(entry.domain) && "iTunSMPB".equals(entry.description);
    }
}
