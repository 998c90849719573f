/*
 * Extracts encoder delay and padding from gapless-playback comment metadata. populateGaplessInfo
 * first scans comment entries whose description is exactly "iTunSMPB". If none of those parse, it
 * falls back to internal entries that a tagged predicate accepts. It passes each text to
 * parseGaplessComment until one succeeds. A successful parse writes both public fields; otherwise
 * they keep their previous values, which start at -1.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GaplessInfoParser {
    /**
     * The text must begin with a space and an 8-hex-digit field, and groups 1 and 2 capture the
     * next two 8-digit fields. Example: " 00000000 00000210 000003C0" yields delay 528 and padding
     * 960.
     */
    public static final Pattern GAPLESS_COMMENT_PATTERN =

            Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");
    public int encoderDelay = -1;
    public int encoderPadding = -1;

    /**
     * Returns true only when the pattern matches and at least one value is positive, and then sets
     * both fields together. A match of two zeros returns false and leaves the fields unchanged. A
     * field above 7FFFFFFF does not fit an int, so parseInt throws, the exception is swallowed and
     * the result is false.
     */
    public final boolean parseGaplessComment(String str) {
        Pattern pattern = GAPLESS_COMMENT_PATTERN;
        Matcher matcher = pattern.matcher(str);
        boolean anyMatches = matcher.find();
        if (anyMatches) {
            try {
                String encoderDelayString = matcher.group(1);
                String text = CommonUtils.TEXT;
                int encoderDelayHex = Integer.parseInt(encoderDelayString, 16);
                String encoderPaddingString = matcher.group(2);
                int encoderPaddingHex = Integer.parseInt(encoderPaddingString, 16);
                boolean isAnyValuePositive = encoderDelayHex > 0 || encoderPaddingHex > 0;
                if (isAnyValuePositive) {
                    encoderDelay = encoderDelayHex;
                    encoderPadding = encoderPaddingHex;
                    anyMatches = true;
                    return anyMatches;
                }
            } catch (NumberFormatException ignored) {
            }
        }
        return false;
    }

    public final void populateGaplessInfo(MetadataList metadata) {

        // The getClass() call makes a null argument fail with NullPointerException before any work
        // is done.
        metadata.getClass();

        ByteSink builder = KeyHolder.builder();

        MetadataEntry[] entries = metadata.entries;

        int length = entries.length;
        int index = 0;
        while (true) {

            MetadataEntry element = null;

            if (index >= length) {
                break;
            }

            Class<CommentEntry> targetClass = CommentEntry.class;

            MetadataEntry entry = entries[index];
            // An entry qualifies only if it is a CommentEntry (or subclass) whose description
            // equals "iTunSMPB" exactly. Every other entry is skipped.
            if (targetClass.isAssignableFrom((Class<?>) entry.getClass())) {
                Class<CommentEntry> casted = CommentEntry.class;
                MetadataEntry candidate = (MetadataEntry) casted.cast(entry);
                if (((CommentEntry) candidate).description.equals("iTunSMPB")) {
                    element = (MetadataEntry) candidate;
                }
            }
            if (element != null) {
                builder.add(element);
            }
            index++;
        }
        ObjectIterator iterator = builder.build().listIterator(0);

        while (iterator.hasNext()) {
            String comment = ((CommentEntry) iterator.next()).text;

            boolean gaplessInfo = parseGaplessComment(comment);
            // The first successful parse ends the method, so later comment entries and the whole
            // internal-entry fallback are never read.
            if (gaplessInfo) {
                return;
            }
        }
        // In the fallback pass, only InternalEntry instances that pass the predicate built with
        // tag 14 are collected. They are then parsed in array order, just like the first pass.
        Predicate<Object> pred = new TaggedPredicate((byte) 14);

        builder = KeyHolder.builder();

        MetadataEntry[] internalEntries = metadata.entries;

        int internalLength = internalEntries.length;
        int i;
        for (i = 0; i < internalLength; ++i) {
            MetadataEntry match = null;
            MetadataEntry current = internalEntries[i];
            if (InternalEntry.class.isAssignableFrom(current.getClass())) {
                match = (MetadataEntry) InternalEntry.class.cast(current);
                if (!pred.apply(match)) {
                    match = null;
                }
            }
            if (match != null) {
                builder.add(match);
            }
        }

        iterator = builder.build().listIterator(0);
        while (iterator.hasNext()) {
            String comment = ((InternalEntry) iterator.next()).text;
            // If no entry parses, the method returns without touching encoderDelay or
            // encoderPadding.
            boolean gaplessInfo = parseGaplessComment(comment);
            if (gaplessInfo) {
                return;
            }
        }
    }
}
