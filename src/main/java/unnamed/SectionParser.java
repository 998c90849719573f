/*
 * Decodes one splice information section into a Metadata object holding at most one command. A bit
 * reader takes the header fields from the first 14 bytes, while a byte reader skips those same 14
 * bytes and then walks the command. Times from the command go through a TimestampAdjuster, which
 * is reused while the input's subsample offset stays the same.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.metadata.MetadataInputBuffer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Parses a splice information section into a metadata entry
public final class SectionParser extends MiscUtils {
    public final ParsableByteArray payloadReader;
    public TimestampAdjuster timeBase;
    public final BitBuffer bitReader;

    public SectionParser() {
        super();
        this.payloadReader = new ParsableByteArray();
        this.bitReader = new BitBuffer();
    }

    @Override
    public Metadata decodeWithBuffer(MetadataInputBuffer container, ByteBuffer buffer) {
        final var reader = this.payloadReader;
        final var bits = this.bitReader;
        final var current = this.timeBase;
        var upToDate = false;
        // An existing adjuster is kept only when its timestamp offset equals the new subsample
        // offset; otherwise a new one starts at timeUs and is primed with timeUs minus that
        // offset.
        if (current != null) {
            final long offset = container.subsampleOffsetUs;
            final long firstSample;
            synchronized (current) {
                firstSample = current.getTimestampOffsetUs();
            }
            upToDate = offset == firstSample;
        }
        if (!upToDate) {
            final long time = container.timeUs;
            (this.timeBase = new TimestampAdjuster(time)).adjustSampleTimestamp(container.timeUs - container.subsampleOffsetUs);
        }
        // Both readers start at index 0 of the backing array and stop at limit, ignoring the
        // buffer's position, and array() requires an array-backed buffer.
        final var array = buffer.array();
        final var limit = buffer.limit();
        reader.reset(array, limit);
        bits.setBuffer(limit, array);
        // The bit fields read here add up to 39 + 1 + 32 + 20 + 12 + 8 = 112 bits, which are the
        // 14 bytes that reader skips below.
        bits.skipBits(39);
        // This forms a 33-bit value: one high bit shifted to bit 32, joined with the low 32 bits.
        final var ptsAdjustment = ((long) bits.readBits(1) << 32) | bits.readBits(32);
        bits.skipBits(20);
        final var sectionLength = bits.readBits(12);
        final var commandType = bits.readBits(8);
        reader.skipBytes(14);
        SectionCommand command;
        if (commandType == 0) {
            command = new EmptyFeature();
        } else if (commandType == 255) {
            final var identifier = reader.readUnsignedInt();
            // The rest of the command, sectionLength less the 4 identifier bytes, is read into a
            // throwaway array only to advance the reader.
            final var length = sectionLength - 4;
            reader.readBytes(new byte[length], 0, length);
            command = new TimedCommand((byte) 0, identifier, ptsAdjustment);
        } else if (commandType == 4) {
            // Each event is read field by field only to move the reader; the command returned for
            // this type is an EmptyFeature.
            final var eventCount = reader.readUnsignedByte();
            final var events = new ArrayList<RecordingUtil>(eventCount);
            for (int i = 0; i < eventCount; i++) {
                reader.readUnsignedInt();
                // The top bit marks a cancelled event, which has no further fields.
                final var cancelled = (reader.readUnsignedByte() & 128) != 0;
                var components = new ArrayList<RecordingUtil>();
                if (!cancelled) {
                    final var eventFlags = reader.readUnsignedByte();
                    // Bit 64 sets programSplice and bit 32 sets hasDuration; without
                    // programSplice, a component count and the fields for each component follow.
                    final var programSplice = (eventFlags & 64) != 0;
                    final var hasDuration = (eventFlags & 32) != 0;
                    if (programSplice) {
                        reader.readUnsignedInt();
                    }
                    if (!programSplice) {
                        final var componentCount = reader.readUnsignedByte();
                        components = new ArrayList<RecordingUtil>(componentCount);
                        for (int k = 0; k < componentCount; k++) {
                            reader.readUnsignedByte();
                            reader.readUnsignedInt();
                            components.add(new RecordingUtil(0));
                        }
                    }
                    if (hasDuration) {
                        reader.readUnsignedByte();
                        reader.readUnsignedInt();
                    }
                    reader.readUnsignedShort();
                    reader.readUnsignedByte();
                    reader.readUnsignedByte();
                }
                final var event = new RecordingUtil(0);
                Collections.unmodifiableList(components);
                events.add(event);
            }
            command = new EmptyFeature();
            Collections.unmodifiableList(events);
        } else if (commandType == 5) {
            final var baseTime = this.timeBase;
            reader.readUnsignedInt();
            final var cancelled = (reader.readUnsignedByte() & 128) != 0;
            List list = Collections.EMPTY_LIST;
            long spliceTime;
            if (!cancelled) {
                final var eventFlags = reader.readUnsignedByte();
                final var programSplice = (eventFlags & 64) != 0;
                final var hasDuration = (eventFlags & 32) != 0;
                final var immediate = (eventFlags & 16) != 0;
                // A splice time is parsed only for a program splice that is not immediate;
                // otherwise spliceTime takes the same constant as a cancelled event.
                spliceTime = programSplice && !immediate
                        ? TimedCommand.parseSpliceTime(ptsAdjustment, reader) : -9223372036854775807L;
                if (!programSplice) {
                    final var componentCount = reader.readUnsignedByte();
                    final var components = new ArrayList<RecordingUtil>(componentCount);
                    for (int l = 0; l < componentCount; l++) {
                        reader.readUnsignedByte();
                        // Component times pass through the adjuster, but the results are dropped;
                        // baseTime is non-null because it was set at the top of the method.
                        baseTime.adjustTsTimestamp(!immediate
                                ? TimedCommand.parseSpliceTime(ptsAdjustment, reader) : -9223372036854775807L);
                        components.add(new RecordingUtil(0));
                    }
                    list = components;
                }
                if (hasDuration) {
                    reader.readUnsignedByte();
                    reader.readUnsignedInt();
                }
                reader.readUnsignedShort();
                reader.readUnsignedByte();
                reader.readUnsignedByte();
            } else {
                spliceTime = -9223372036854775807L;
            }
            final var adjusted = baseTime.adjustTsTimestamp(spliceTime);
            command = new TimedCommand(spliceTime, adjusted, list);
        } else if (commandType != 6) {
            command = null;
        } else {
            final var baseTime = this.timeBase;
            final var spliceTime = TimedCommand.parseSpliceTime(ptsAdjustment, reader);
            final var adjusted = baseTime.adjustTsTimestamp(spliceTime);
            command = new TimedCommand((byte) 2, spliceTime, adjusted);
        }
        if (command == null) {
            return new Metadata(new MetadataEntry[0]);
        } else return new Metadata(new MetadataEntry[]{command});
    }
}
