// Stand-in video: a plain green 16x16 H.264 picture (one uncompressed I_PCM macroblock) held for a minute, in an MP4.
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

final class Clip {
    /** Bits written MSB first, as H.264's RBSP reads them. */
    private static final class Bits {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        int cur, n;
        Bits u(int bits, int v) { for (int i = bits - 1; i >= 0; i--) { cur = cur << 1 | (v >> i & 1); if (++n == 8) { out.write(cur); cur = n = 0; } } return this; }
        Bits ue(int v) { int len = 32 - Integer.numberOfLeadingZeros(v + 1); return u(len - 1, 0).u(len, v + 1); }
        Bits align() { while (n != 0) u(1, 0); return this; }
        /** The NAL unit: its header byte, then the RBSP with emulation prevention bytes. */
        byte[] nal(int header) {
            u(1, 1).align();
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            b.write(header);
            int zeros = 0;
            for (byte x : out.toByteArray()) {
                if (zeros == 2 && (x & 0xff) <= 3) { b.write(3); zeros = 0; }
                b.write(x);
                zeros = x == 0 ? zeros + 1 : 0;
            }
            return b.toByteArray();
        }
    }

    // Baseline profile, level 1, one 16x16 macroblock, frame_num of 4 bits, picture order type 2.
    private static final byte[] SPS = new Bits().u(8, 66).u(8, 0xC0).u(8, 10).ue(0).ue(0).ue(2).ue(1).u(1, 0).ue(0).ue(0).u(1, 1).u(1, 1).u(1, 0).u(1, 0).nal(0x67);
    private static final byte[] PPS = new Bits().ue(0).ue(0).u(1, 0).u(1, 0).ue(0).ue(0).ue(0).u(1, 0).u(2, 0).ue(0).ue(0).ue(0).u(1, 0).u(1, 0).u(1, 0).nal(0x68);

    /** An IDR I slice whose one macroblock is I_PCM: raw Y, Cb and Cr samples of one colour. */
    private static byte[] idr() {
        Bits b = new Bits().ue(0).ue(7).ue(0).u(4, 0).ue(0).u(1, 0).u(1, 0).ue(0).ue(25).align();
        for (int i = 0; i < 256; i++) b.u(8, 0x91);
        for (int i = 0; i < 64; i++) b.u(8, 0x36);
        for (int i = 0; i < 64; i++) b.u(8, 0x22);
        return b.nal(0x65);
    }

    private static byte[] box(String type, byte[]... parts) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int size = 8;
        for (byte[] p : parts) size += p.length;
        b.writeBytes(ints(size));
        b.writeBytes(type.getBytes(StandardCharsets.US_ASCII));
        for (byte[] p : parts) b.writeBytes(p);
        return b.toByteArray();
    }

    private static byte[] ints(int... v) {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(v.length * 4);
        for (int x : v) b.putInt(x);
        return b.array();
    }

    private static byte[] bytes(int... v) {
        byte[] b = new byte[v.length];
        for (int i = 0; i < v.length; i++) b[i] = (byte) v[i];
        return b;
    }

    private static final int[] MATRIX = {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000};

    private static byte[] moov(int ms, int sampleSize, int offset) {
        byte[] avcC = box("avcC", bytes(1, 66, 0xC0, 10, 0xFF, 0xE1, 0, SPS.length), SPS, bytes(1, 0, PPS.length), PPS);
        byte[] avc1 = box("avc1", new byte[6], bytes(0, 1), new byte[16], bytes(0, 16, 0, 16), ints(0x480000, 0x480000, 0),
                bytes(0, 1), new byte[32], bytes(0, 0x18, 0xFF, 0xFF), avcC);
        byte[] stbl = box("stbl", box("stsd", ints(0, 1), avc1), box("stts", ints(0, 1, 1, ms)), box("stsc", ints(0, 1, 1, 1, 1)),
                box("stsz", ints(0, 0, 1, sampleSize)), box("stco", ints(0, 1, offset)));
        byte[] minf = box("minf", box("vmhd", ints(1, 0, 0)), box("dinf", box("dref", ints(0, 1), box("url ", ints(1)))), stbl);
        byte[] mdia = box("mdia", box("mdhd", ints(0, 0, 0, 1000, ms), bytes(0x55, 0xC4, 0, 0)),
                box("hdlr", ints(0, 0), "vide".getBytes(StandardCharsets.US_ASCII), new byte[12], "Video\0".getBytes(StandardCharsets.US_ASCII)), minf);
        byte[] tkhd = box("tkhd", ints(3, 0, 0, 1, 0, ms, 0, 0, 0, 0), ints(MATRIX), ints(16 << 16, 16 << 16));
        byte[] mvhd = box("mvhd", ints(0, 0, 0, 1000, ms, 0x10000), bytes(1, 0, 0, 0), new byte[8], ints(MATRIX), new byte[24], ints(2));
        return box("moov", mvhd, box("trak", tkhd, mdia));
    }

    /** ftyp, moov, then mdat with the one picture (4-byte length prefixed), shown for [ms]. */
    private static byte[] mp4(int ms) {
        byte[] frame = idr();
        byte[] sample = java.nio.ByteBuffer.allocate(4 + frame.length).putInt(frame.length).put(frame).array();
        byte[] ftyp = box("ftyp", "isom".getBytes(StandardCharsets.US_ASCII), ints(512), "isomavc1mp41".getBytes(StandardCharsets.US_ASCII));
        int offset = ftyp.length + moov(ms, sample.length, 0).length + 8;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.writeBytes(ftyp);
        b.writeBytes(moov(ms, sample.length, offset));
        b.writeBytes(box("mdat", sample));
        return b.toByteArray();
    }

    /** Declared last: it is built from the constants above. */
    static final byte[] MP4 = mp4(60_000);
}
