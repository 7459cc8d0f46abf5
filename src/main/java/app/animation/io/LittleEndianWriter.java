/*
 * Writes little-endian integers and four-character codes through ByteBufferWriter.putByte, in the
 * same byte order that LittleEndianReader decodes.
 */
package app.animation.io;

import android.text.TextUtils;

import com.github.penfeizhou.animation.io.ByteBufferWriter;

public class LittleEndianWriter extends ByteBufferWriter {
    public void writeInt24MinusOne(int i) {
        // Pairs with readInt24PlusOne: 16777216 is written as FF FF FF, and 0 wraps to those same
        // bytes.
        writeInt24(i - 1);
    }

    public void writeFourCC(String str) {
        if (TextUtils.isEmpty(str) || str.length() != 4) {
            // A bad code still takes four bytes, so later fields keep their offsets.
            skip(4);
            return;
        }
        // Only the low eight bits of each character are kept.
        putByte((byte) (str.charAt(0) & 255));
        putByte((byte) (str.charAt(1) & 255));
        putByte((byte) (str.charAt(2) & 255));
        putByte((byte) (str.charAt(3) & 255));
    }

    public void writeInt24(int i) {
        putByte((byte) (i & 255));
        putByte((byte) ((i >> 8) & 255));
        // Bits above the 24th are dropped.
        putByte((byte) ((i >> 16) & 255));
    }

    public void writeInt32(int i) {
        putByte((byte) (i & 255));
        putByte((byte) ((i >> 8) & 255));
        putByte((byte) ((i >> 16) & 255));
        putByte((byte) ((i >> 24) & 255));
    }
}
