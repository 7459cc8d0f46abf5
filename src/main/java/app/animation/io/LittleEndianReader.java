/*
 * Reads little-endian integers and four-character codes from a wrapped Reader. Each multi-byte
 * value is read into a per-thread four-byte array and decoded before the call returns, so reads do
 * not allocate a new array.
 */
package app.animation.io;

import android.text.TextUtils;

import com.github.penfeizhou.animation.io.FilterReader;
import com.github.penfeizhou.animation.io.Reader;

import java.io.IOException;

public class LittleEndianReader extends FilterReader {

    // Per-thread scratch buffer for the multi-byte reads below.
    private static ThreadLocal<byte[]> buffers = new ThreadLocal<>();

    public LittleEndianReader(Reader reader) {
        super(reader);
    }

    /**
     * Creates the calling thread's array on first use and reuses it afterwards. Four bytes cover
     * the widest read. A caller must finish decoding before its next read on the same thread
     * overwrites the array.
     */
    protected static byte[] ensureBytes() {
        byte[] bArr = buffers.get();
        if (bArr != null) {
            return bArr;
        }
        byte[] bArr2 = new byte[4];
        buffers.set(bArr2);
        return bArr2;
    }

    public int readInt24PlusOne() throws IOException {
        // Results run from 1 to 16777216; the bytes FF FF FF read as 16777216.
        return readInt24() + 1;
    }

    public int readInt32() throws IOException {
        byte[] bArrEnsureBytes = ensureBytes();
        read(bArrEnsureBytes, 0, 4);
        // The first byte read is the lowest, so bytes 01 02 03 04 give 0x04030201. A last byte of
        // 0x80 or more makes the result negative.
        return (((bArrEnsureBytes[3] & 255) << 24) | (bArrEnsureBytes[0] & 255) | ((bArrEnsureBytes[1] & 255) << 8) | ((bArrEnsureBytes[2] & 255) << 16));
    }

    public int readInt16() throws IOException {
        byte[] bArrEnsureBytes = ensureBytes();
        read(bArrEnsureBytes, 0, 2);
        return ((bArrEnsureBytes[1] & 255) << 8) | (bArrEnsureBytes[0] & 255);
    }

    public int readInt24() throws IOException {
        byte[] bArrEnsureBytes = ensureBytes();
        read(bArrEnsureBytes, 0, 3);
        // Three bytes give 0 to 16777215 and never a negative value; bytes 01 02 03 give 0x030201,
        // which is 197121.
        return ((bArrEnsureBytes[2] & 255) << 16) | (bArrEnsureBytes[0] & 255) | ((bArrEnsureBytes[1] & 255) << 8);
    }

    public int readFourByteInt() throws IOException {
        byte[] bArrEnsureBytes = ensureBytes();
        read(bArrEnsureBytes, 0, 4);
        // Decodes exactly as readInt32 does.
        return (((bArrEnsureBytes[3] & 255) << 24) | (bArrEnsureBytes[0] & 255) | ((bArrEnsureBytes[1] & 255) << 8) | ((bArrEnsureBytes[2] & 255) << 16));
    }

    public boolean matchesFourCC(String str) throws IOException {
        // An empty or wrong-length code returns false before any byte is consumed.
        if (TextUtils.isEmpty(str) || str.length() != 4) {
            return false;
        }
        // Once reached, the four bytes are consumed even if the match then fails.
        int i = readInt32();
        for (int i2 = 0; i2 < 4; i2++) {
            // Stream byte i sits in bits 8i to 8i+7 and is compared with character i, so a
            // character above 255 can never match.
            if (((i >> (i2 * 8)) & 255) != str.charAt(i2)) {
                return false;
            }
        }
        return true;
    }
}
