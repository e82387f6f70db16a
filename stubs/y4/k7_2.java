// Stand-in for the media extractor's parsable byte array; not the real SDK.
package y4;

public class k7_2 {
    private final byte[] data;
    private int position;

    public k7_2(byte[] data) {
        this.data = data;
    }

    /** Bytes left to read. */
    public int l() {
        return data.length - position;
    }

    /** Reads a big-endian 32-bit int. */
    public int K() {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value = (value << 8) | (data[position++] & 0xFF);
        }
        return value;
    }

    /** Reads one unsigned byte. */
    public int A() {
        return data[position++] & 0xFF;
    }
}
