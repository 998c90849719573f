/*
 * Splits an MPEG transport stream into 188-byte packets and routes each packet's payload to a
 * reader chosen by its packet ID. Once the stream is marked seekable, it first estimates the
 * duration from the first and last PCR values in order to build a seek map. The caller invokes
 * read repeatedly: each call does one step (a probe stage, a pending seek, or at most one packet)
 * and returns 0 to continue, 1 when the input must be repositioned to seekPosition.position, or -1
 * at end of input. The packet buffer, continuity counters and payload readers are shared state
 * that seek resets together. Mode 2 is handled as HLS: seek rejects it, continuity checks are
 * skipped, and input without sync bytes is refused.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TsExtractor implements ContainerExtractor {
    public final PayloadReaderFactory payloadReaderFactory;
    public final byte mode;
    public final int flags;
    public final ParserFactory timestampAdjuster;
    /**
     * Holds the Source objects that seek walks. In modes 1 and 2 this is an immutable one-element
     * list; in other modes it is an ArrayList.
     */
    public final List timestampAdjusters;
    /**
     * A 9400-byte array, room for 50 packets of 188 bytes; read refills it and compacts it.
     */
    public final ByteParser packetBuffer;
    public final SparseBooleanArray seenPids;
    public final SparseBooleanArray startedPids;
    public final SparseArray payloadReaders; // Map<Integer, PacketPayloadReader>
    /**
     * Last continuity counter seen for each PID. seek clears it, so the next packet on each PID is
     * accepted as continuous.
     */
    public final SparseIntArray continuityCounters;
    public final DurationProbe durationReader;

    public OutputSink output;
    /**
     * Starts at -1; while it is 0 or below, the duration probe finishes at once without a
     * duration.
     */
    public int pcrPid;
    public boolean seekable;
    public int unusedCounter;
    public PcrSeeker seeker;
    public boolean outputInitialized;
    public boolean seekPending;
    /**
     * Bytes discarded while searching for a sync byte, summed over calls that found no whole
     * packet. It returns to 0 once a whole packet fits, and on seek.
     */
    public int skippedBytes;
    public PacketPayloadReader currentReader;

    public TsExtractor(int mode, int flags, ParserFactory timestampAdjuster, Source source, PayloadReaderFactory payloadReaderFactory) {
        this.payloadReaderFactory = payloadReaderFactory;

        // Extractor-specific initialization
        this.mode = (byte) mode;
        this.flags = flags;
        this.timestampAdjuster = timestampAdjuster;
        if (mode == 1 || mode == 2) {
            this.timestampAdjusters = Collections.singletonList(source);
        } else {
            List list = new ArrayList();
            this.timestampAdjusters = list;
            list.add(source);
        }

        // Instance fields initialization
        this.packetBuffer = new ByteParser(0, new byte[9400]);
        this.seenPids = new SparseBooleanArray();
        this.startedPids = new SparseBooleanArray();
        this.payloadReaders = new SparseArray();
        this.continuityCounters = new SparseIntArray();
        this.durationReader = new DurationProbe((byte) 1);
        this.output = OutputSink.PLACEHOLDER;
        this.pcrPid = -1;
        this.seenPids.clear();
        this.payloadReaders.clear();
        SparseArray createInitialPayloadReaders = new SparseArray();
        int size = createInitialPayloadReaders.size();
        for (int i = 0; i < size; i++) {
            this.payloadReaders.put(createInitialPayloadReaders.keyAt(i), (PacketPayloadReader) createInitialPayloadReaders.valueAt(i));
        }
        // Section reader registered for PID 0
        ProgramTableReader pmi = new ProgramTableReader();
        pmi.extractor = this;
        byte[] sectionData = new byte[4];
        pmi.scratch = new BitReader(4, sectionData);
        // PID 0 carries the program association table in the TS standard. This is the only reader
        // registered at construction, so packets on any other PID are skipped until a reader is
        // added for that PID.
        this.payloadReaders.put(0, new SectionAssembler(pmi));
        this.currentReader = null;
    }

    @Override
    public final void release() {
    }

    @Override
    public final boolean sniff(InputSource input) {
        byte[] scratch = this.packetBuffer.data;
        DefaultInput inputReader = (DefaultInput) input;
        // Peeks 940 bytes, five packets, without consuming them, reusing the packet buffer's array
        // as scratch space.
        inputReader.peek(scratch, 0, 940, false);
        // Look for five consecutive packets starting with the sync byte (71)
        for (int i = 0; i < 188; i++) {
            boolean headerFound = true;
            for (int j = 0; j < 5; j++) {
                if (scratch[(j * 188) + i] != 71) {
                    headerFound = false;
                    break;
                }
            }
            if (headerFound) {
                inputReader.skip(i, false);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void seek(long position, long timeUs) {
        long firstTimestamp;
        SparseArray readers = this.payloadReaders;
        List list = this.timestampAdjusters;
        // Seeking is refused when mode is 2.
        Preconditions.checkState(this.mode != 2);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Source source = (Source) list.get(i);
            synchronized (source) {
                firstTimestamp = source.firstSampleTimestamp;
            }
            boolean needsReset;
            // The value -9223372036854775807L marks "not set". A source with no first sample yet
            // is always reset; otherwise it is reset only when its offset is set, nonzero and
            // different from timeUs.
            if (firstTimestamp == -9223372036854775807L) {
                needsReset = true;
            } else {
                long offset = source.getTimestampOffset();
                needsReset = offset != -9223372036854775807L && offset != 0 && offset != timeUs;
            }
            if (needsReset) {
                source.reset(timeUs);
            }
        }
        // A seek to time 0 leaves the PCR seeker untouched; any other time becomes its new target.
        if (timeUs != 0) {
            PcrSeeker currentSeeker = this.seeker;
            if (currentSeeker != null) {
                currentSeeker.setSeekTarget(timeUs);
            }
        }
        // Drops buffered bytes, forgets the continuity counters and resets every reader, so
        // parsing starts afresh at the new position.
        this.packetBuffer.reset(0);
        this.continuityCounters.clear();
        for (int index = 0; index < readers.size(); index++) {
            ((PacketPayloadReader) readers.valueAt(index)).seek();
        }
        this.skippedBytes = 0;
    }

    @Override
    public final int read(InputSource input, SeekTarget seekPosition) throws ExceptionWithCode, StreamFormatException, EntityDecodeException, InputReadException, StreamAccessException, ContainerException, ExtractionException {
        long length = input.getLength();
        boolean hlsMode = this.mode == 2;
        if (this.seekable) {
            if (length != -1 && !hlsMode) {
                DurationProbe probe = this.durationReader;
                // The probe runs as a state machine across calls: find the last PCR near the end,
                // then the first PCR at the start, then compute the duration. Each stage returns,
                // so the caller can seek or simply call again.
                if (!probe.durationRead) {
                    // Estimate the duration from the first and last PCR values
                    int pcrPid = this.pcrPid;
                    Source source = probe.source;
                    ByteParser probeBuffer = probe.buffer;
                    long lastPcr = -9223372036854775807L;
                    if (pcrPid <= 0) {
                        probe.finish(input);
                        return 0;
                    }
                    if (!probe.lastValueRead) {
                        long inputLength = input.getLength();
                        // Searches at most 112800 bytes, which is 600 packets; for a 50000-byte
                        // input the search covers the whole file, starting at 0.
                        int bytesToSearch = (int) Math.min(112800L, inputLength);
                        long searchStart = inputLength - bytesToSearch;
                        if (input.getPosition() != searchStart) {
                            seekPosition.position = searchStart;
                            return 1;
                        }
                        probeBuffer.reset(bytesToSearch);
                        input.resetPeek();
                        input.peekFully(probeBuffer.data, 0, bytesToSearch);
                        int start = probeBuffer.position;
                        int end = probeBuffer.limit;
                        // Scans backwards one byte at a time, starting from the last full packet
                        // slot. A candidate counts only once five consecutive slots among offsets
                        // -4..4 start with a sync byte. For the final slot, offsets 1..4 lie past
                        // the end and reset the count, so the run must come from offsets -4..0.
                        int packetStart = end - 188;
                        search:
                        while (packetStart >= start) {
                            byte[] probeData = probeBuffer.data;
                            int offset = -4;
                            int syncCount = 0;
                            while (offset <= 4) {
                                int syncIndex = (offset * 188) + packetStart;
                                if (syncIndex < start || syncIndex >= end || probeData[syncIndex] != 71) {
                                    syncCount = 0;
                                } else if (++syncCount == 5) {
                                    long pcr = PacketUtils.readPcr(probeBuffer, packetStart, pcrPid);
                                    if (pcr != -9223372036854775807L) {
                                        lastPcr = pcr;
                                        break search;
                                    }
                                    break;
                                }
                                offset++;
                            }
                            packetStart--;
                        }
                        probe.lastValue = lastPcr;
                        probe.lastValueRead = true;
                        return 0;
                    }
                    // Without a PCR near the end, no duration can be derived.
                    if (probe.lastValue == -9223372036854775807L) {
                        probe.finish(input);
                        return 0;
                    }
                    if (!probe.firstValueRead) {
                        int bytesToSearch = (int) Math.min(112800L, input.getLength());
                        // The first-PCR stage needs the input at offset 0; returning 1 asks the
                        // caller to seek there.
                        if (input.getPosition() != 0L) {
                            seekPosition.position = 0L;
                            return 1;
                        }
                        probeBuffer.reset(bytesToSearch);
                        input.resetPeek();
                        input.peekFully(probeBuffer.data, 0, bytesToSearch);
                        int index = probeBuffer.position;
                        int end = probeBuffer.limit;
                        long firstPcr;
                        while (true) {
                            if (index >= end) {
                                firstPcr = -9223372036854775807L;
                                break;
                            }
                            // Unlike the end search, any single sync byte is tried here, scanning
                            // forward until some packet yields a PCR or the buffer runs out.
                            if (probeBuffer.data[index] == 71) {
                                firstPcr = PacketUtils.readPcr(probeBuffer, index, pcrPid);
                                if (firstPcr != -9223372036854775807L) {
                                    break;
                                }
                            }
                            index++;
                        }
                        probe.firstValue = firstPcr;
                        probe.firstValueRead = true;
                        return 0;
                    }
                    long firstValue = probe.firstValue;
                    if (firstValue == -9223372036854775807L) {
                        probe.finish(input);
                        return 0;
                    }
                    long firstTime = source.adjustTimestamp(firstValue);
                    // The duration is the converted last PCR minus the adjusted first PCR, both
                    // computed through the probe's source.
                    probe.duration = source.convertTimestamp(probe.lastValue) - firstTime;
                    probe.finish(input);
                    return 0;
                }
            }
            // Runs once. With a known duration, a PcrSeeker supplies the seek map; otherwise
            // SeekMapImpl receives the unset duration.
            if (!this.outputInitialized) {
                this.outputInitialized = true;
                long duration = this.durationReader.duration;
                if (duration != -9223372036854775807L) {
                    Source source = this.durationReader.source;
                    int pcrPid = this.pcrPid;
                    SeekTimeMapper timeMapper = new SeekTimeMapper((byte) 28);
                    PcrSearcher searcher = new PcrSearcher();
                    searcher.pcrPid = pcrPid;
                    searcher.source = source;
                    searcher.buffer = new ByteParser();
                    this.seeker = new PcrSeeker(timeMapper, searcher, duration, duration + 1L, 0L, length, 188L, 940);
                    this.output.setSeekMap(this.seeker.seekMap);
                } else {
                    this.output.setSeekMap(new SeekMapImpl(duration));
                }
            }
            // Set when a packet made the stream seekable. Parsing restarts from offset 0, and the
            // call returns 1 if the input is elsewhere.
            if (this.seekPending) {
                this.seekPending = false;
                seek(0, 0);
                if (input.getPosition() != 0) {
                    seekPosition.position = 0;
                    return 1;
                }
            }
            PcrSeeker activeSeeker = this.seeker;
            if (activeSeeker != null && activeSeeker.pendingSeek != null) {
                return activeSeeker.handlePendingSeek(input, seekPosition);
            }
        }

        ByteParser buffer = this.packetBuffer;
        byte[] data = buffer.data;
        // Compacts when fewer than 188 bytes of space remain after the position. For example, with
        // position 9300 and limit 9350, the 50 unread bytes move to the front of the array.
        if (9400 - buffer.position < 188) {
            int remaining = buffer.bytesLeft();
            if (remaining > 0) {
                System.arraycopy(data, buffer.position, data, 0, remaining);
            }
            buffer.resetData(remaining, data);
        }
        // Reads until a whole packet is buffered, since a single read may return fewer bytes than
        // asked for.
        while (buffer.bytesLeft() < 188) {
            int writeOffset = buffer.limit;
            int read = input.read(data, writeOffset, 9400 - writeOffset);
            if (read == -1) {
                // Handle payload readers at end of stream
                boolean canConsume;
                // At end of input, each PES reader in state 1, or in state 3 with payload size -1,
                // gets a final consume with flag 1 and an empty buffer. In HLS mode this is
                // skipped for readers that cannot consume empty input or that hold an
                // HlsSkippedReader.
                for (int index = 0; index < this.payloadReaders.size(); index++) {
                    PacketPayloadReader payloadReader = (PacketPayloadReader) this.payloadReaders.valueAt(index);
                    if (payloadReader instanceof PesPacketReader) {
                        PesPacketReader pesReader = (PesPacketReader) payloadReader;
                        if (!hlsMode || pesReader.canConsumeEmpty()) {
                            canConsume = true;
                        } else {
                            canConsume = false;
                        }
                        if ((pesReader.state == 3 && pesReader.payloadSize == -1) || pesReader.state == 1) {
                            if ((!hlsMode || !(pesReader.streamReader instanceof HlsSkippedReader)) && canConsume) {
                                pesReader.consume(1, new ByteParser());
                            }
                        }
                    }
                }
                return -1;
            }
            buffer.setLimit(writeOffset + read);
        }

        // Full TS packet; parse its data
        int limit = buffer.limit;
        int start = buffer.position;
        int syncIndex = start;
        // Bytes before the next sync byte are dropped.
        while (syncIndex < limit && data[syncIndex] != 71) {
            syncIndex++;
        }
        buffer.setPosition(syncIndex);
        int packetEnd = syncIndex + 188;
        // No whole packet follows the sync byte. The skipped bytes are summed across calls, and in
        // HLS mode more than 376 (two packets) fails the stream.
        if (packetEnd > limit) {
            int skipped = (syncIndex - start) + this.skippedBytes;
            this.skippedBytes = skipped;
            if (this.mode == 2 && skipped > 376) {
                throw StreamFormatException.malformed("Cannot find sync byte. Most likely not a Transport Stream.", null);
            }
        } else {
            this.skippedBytes = 0;
        }
        int currentLimit = buffer.limit;
        if (packetEnd > currentLimit) {
            // Returning 0 lets the next call refill the buffer.
            return 0;
        }
        // Fields of the 4-byte TS header: transport error bit (8388608), payload unit start
        // (4194304), 13-bit PID (mask 2096896, shifted right by 8), adaptation field (32), payload
        // present (16) and continuity counter (low 4 bits).
        int header = buffer.readInt();
        // A packet with the transport error bit set is skipped whole.
        if ((8388608 & header) != 0) {
            buffer.setPosition(packetEnd);
            return 0;
        }
        // Flag 1 marks the start of a new payload unit; flag 2 may be added from the adaptation
        // field.
        int packetFlags = (4194304 & header) != 0 ? 1 : 0;
        int pid = (2096896 & header) >> 8;
        boolean hasAdaptationField = (header & 32) != 0;
        // A packet without the payload bit, or with no reader for its PID, is skipped.
        PacketPayloadReader reader = (header & 16) != 0 ? (PacketPayloadReader) this.payloadReaders.get(pid) : null;
        if (reader == null) {
            buffer.setPosition(packetEnd);
            return 0;
        }
        if (this.mode != 2) {
            int counter = header & 15;
            // The default of counter-1 makes a PID's first packet look continuous. After counter
            // 15, a counter of 0 is continuous because (15+1)&15 = 0. A repeated counter is a
            // duplicate and is dropped; any other jump resets the reader.
            int previousCounter = this.continuityCounters.get(pid, counter - 1);
            this.continuityCounters.put(pid, counter);
            if (previousCounter == counter) {
                buffer.setPosition(packetEnd);
                return 0;
            }
            if (counter != ((previousCounter + 1) & 15)) {
                reader.seek();
            }
        }
        if (hasAdaptationField) {
            int adaptationLength = buffer.readUnsignedByte();
            // Bit 64 of the adaptation flags byte (random access indicator in the TS standard)
            // sets flag 2. The rest of the field, adaptationLength minus the flags byte already
            // read, is skipped.
            packetFlags |= (buffer.readUnsignedByte() & 64) != 0 ? 2 : 0;
            buffer.skipBytes(adaptationLength - 1);
        }
        boolean wasSeekable = this.seekable;
        if (hlsMode || wasSeekable || !this.startedPids.get(pid, false)) {
            // The limit is narrowed to this packet so the reader cannot read past it, and restored
            // afterwards.
            buffer.setLimit(packetEnd);
            reader.consume(packetFlags, buffer);
            buffer.setLimit(currentLimit);
        }
        // If this consume turned seekable on in a non-HLS stream of known length, the next calls
        // probe the duration and then restart parsing from offset 0.
        if (!hlsMode && !wasSeekable && this.seekable && length != -1) {
            this.seekPending = true;
        }
        buffer.setPosition(packetEnd);
        return 0;
    }

    @Override
    public final void init(OutputSink output) {
        // With flag bit 0 clear, the sink is wrapped in WrappedOutput together with
        // timestampAdjuster; with it set, the sink is used as given.
        this.output = (this.flags & 1) == 0 ? new WrappedOutput(output, this.timestampAdjuster) : output;
    }
}
