package app.fenrivan.tv.stubs;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in helper: the short media the provider stand-in serves, computed on each request. A
 * stream is an MPEG transport stream (PAT, PMT and one ID3 timed-metadata stream whose tags carry
 * the stream's name and the second it stands for), an HLS playlist lists such segments, and
 * artwork is a solid PNG whose colour follows its name.
 */
public final class StreamFiles {
    public static final int SEGMENT_SECONDS = 6;
    private static final int PMT_PID = 0x1000;
    private static final int ID3_PID = 0x0100;

    private StreamFiles() {
    }

    /** A transport stream of the given seconds, one ID3 tag a second, timestamps from startSecond. */
    public static byte[] transportStream(String name, long startSecond, int seconds) {
        return transportStream(name, startSecond, seconds, false);
    }

    /**
     * The same, and with clock a PCR on each tag's packet, as a film's file carries: a player reads
     * its length from the first and last one and can seek in it.
     */
    public static byte[] transportStream(String name, long startSecond, int seconds, boolean clock) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int cc = 0;
        for (int s = 0; s < seconds; s++) {
            if (s % 2 == 0) {
                out.writeBytes(packet(0, true, s / 2, section(pat())));
                out.writeBytes(packet(PMT_PID, true, s / 2, section(pmt())));
            }
            long second = startSecond + s;
            byte[] tag = id3(name + " | second " + second);
            out.writeBytes(packet(ID3_PID, true, cc++, pes(tag, second * 90_000L), clock ? second * 90_000L : -1));
        }
        return out.toByteArray();
    }

    /** A live HLS playlist: a window of three segments ending at now; or the whole of a VOD. */
    public static String hlsPlaylist(String segmentPrefix, long nowMillis, boolean live, int totalSegments) {
        StringBuilder m = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT_SECONDS + "\n");
        long first = live ? nowMillis / 1000 / SEGMENT_SECONDS - 2 : 0;
        int count = live ? 3 : totalSegments;
        m.append("#EXT-X-MEDIA-SEQUENCE:").append(first).append('\n');
        if (!live) {
            m.append("#EXT-X-PLAYLIST-TYPE:VOD\n");
        }
        for (long seq = first; seq < first + count; seq++) {
            m.append("#EXTINF:").append(SEGMENT_SECONDS).append(".0,\n").append(segmentPrefix).append(seq).append(".ts\n");
        }
        if (!live) {
            m.append("#EXT-X-ENDLIST\n");
        }
        return m.toString();
    }

    /** A solid PNG, the colour taken from the name, with a lighter band across the middle. */
    public static byte[] png(String name, int width, int height) {
        int hash = name.hashCode();
        int r = 60 + (hash & 0x7f), g = 60 + ((hash >> 8) & 0x7f), b = 60 + ((hash >> 16) & 0x7f);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            boolean band = y > height * 2 / 5 && y < height * 3 / 5;
            for (int x = 0; x < width; x++) {
                raw.write(band ? Math.min(255, r + 80) : r);
                raw.write(band ? Math.min(255, g + 80) : g);
                raw.write(band ? Math.min(255, b + 80) : b);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        int32(ihdr, width);
        int32(ihdr, height);
        ihdr.writeBytes(new byte[]{8, 2, 0, 0, 0});
        chunk(png, "IHDR", ihdr.toByteArray());
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        int32(out, data.length);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        int32(out, (int) crc.getValue());
    }

    private static void int32(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    private static byte[] pat() {
        // transport_stream_id 1, version 0 current; program 1 on PMT_PID
        return new byte[]{0x00, 0, 0, 0x00, 0x01, (byte) 0xC1, 0x00, 0x00,
                0x00, 0x01, (byte) (0xE0 | (PMT_PID >> 8)), (byte) PMT_PID};
    }

    private static byte[] pmt() {
        // program 1, PCR on the ID3 PID, one stream of type 0x15 (ID3 metadata in PES)
        return new byte[]{0x02, 0, 0, 0x00, 0x01, (byte) 0xC1, 0x00, 0x00,
                (byte) (0xE0 | (ID3_PID >> 8)), (byte) ID3_PID, (byte) 0xF0, 0x00,
                0x15, (byte) (0xE0 | (ID3_PID >> 8)), (byte) ID3_PID, (byte) 0xF0, 0x00};
    }

    /** Fills in section_length, appends the MPEG-2 CRC and puts the pointer field in front. */
    private static byte[] section(byte[] body) {
        int length = body.length - 3 + 4;
        body[1] = (byte) (0xB0 | (length >> 8));
        body[2] = (byte) length;
        int crc = crc32Mpeg(body);
        byte[] out = new byte[body.length + 5];
        out[0] = 0;
        System.arraycopy(body, 0, out, 1, body.length);
        out[out.length - 4] = (byte) (crc >>> 24);
        out[out.length - 3] = (byte) (crc >>> 16);
        out[out.length - 2] = (byte) (crc >>> 8);
        out[out.length - 1] = (byte) crc;
        return out;
    }

    static int crc32Mpeg(byte[] data) {
        int crc = 0xFFFFFFFF;
        for (byte d : data) {
            crc ^= (d & 0xff) << 24;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
        }
        return crc;
    }

    private static byte[] pes(byte[] payload, long pts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{0, 0, 1, (byte) 0xBD});
        int length = 3 + 5 + payload.length;
        out.write(length >> 8);
        out.write(length);
        out.write(0x84);
        out.write(0x80);
        out.write(5);
        out.write((int) (0x21 | ((pts >> 29) & 0x0E)));
        out.write((int) (pts >> 22));
        out.write((int) (0x01 | ((pts >> 14) & 0xFE)));
        out.write((int) (pts >> 7));
        out.write((int) (0x01 | ((pts << 1) & 0xFE)));
        out.writeBytes(payload);
        return out.toByteArray();
    }

    /** An ID3v2.4 tag with one UTF-8 TIT2 frame. */
    private static byte[] id3(String text) {
        byte[] value = text.getBytes(StandardCharsets.UTF_8);
        int frameSize = 1 + value.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{'I', 'D', '3', 4, 0, 0});
        syncsafe(out, 10 + frameSize);
        out.writeBytes(new byte[]{'T', 'I', 'T', '2'});
        syncsafe(out, frameSize);
        out.writeBytes(new byte[]{0, 0, 3});
        out.writeBytes(value);
        return out.toByteArray();
    }

    private static void syncsafe(ByteArrayOutputStream out, int v) {
        out.write((v >> 21) & 0x7f);
        out.write((v >> 14) & 0x7f);
        out.write((v >> 7) & 0x7f);
        out.write(v & 0x7f);
    }

    /** One 188-byte packet; a short payload is padded with adaptation-field stuffing. */
    private static byte[] packet(int pid, boolean start, int cc, byte[] payload) {
        return packet(pid, start, cc, payload, -1);
    }

    /** With pcr ≥ 0 its adaptation field carries that program clock (in 90 kHz ticks). */
    private static byte[] packet(int pid, boolean start, int cc, byte[] payload, long pcr) {
        if (payload.length > (pcr < 0 ? 184 : 176)) {
            throw new IllegalArgumentException("payload too long for one packet: " + payload.length);
        }
        byte[] p = new byte[188];
        p[0] = 0x47;
        p[1] = (byte) ((start ? 0x40 : 0) | (pid >> 8));
        p[2] = (byte) pid;
        int stuffing = 184 - payload.length;
        int at = 4;
        if (stuffing == 0) {
            p[3] = (byte) (0x10 | (cc & 0x0f));
        } else {
            p[3] = (byte) (0x30 | (cc & 0x0f));
            p[4] = (byte) (stuffing - 1);
            at = 5;
            if (pcr >= 0) {
                p[5] = 0x10;
                p[6] = (byte) (pcr >> 25);
                p[7] = (byte) (pcr >> 17);
                p[8] = (byte) (pcr >> 9);
                p[9] = (byte) (pcr >> 1);
                p[10] = (byte) ((pcr << 7) | 0x7E);
                p[11] = 0;
                at = 12;
                for (int i = 0; i < stuffing - 8; i++) {
                    p[at++] = (byte) 0xFF;
                }
            } else if (stuffing > 1) {
                p[5] = 0;
                at = 6;
                for (int i = 0; i < stuffing - 2; i++) {
                    p[at++] = (byte) 0xFF;
                }
            }
        }
        System.arraycopy(payload, 0, p, at, payload.length);
        return p;
    }
}
