/*
 * Checks that LittleEndianWriter and LittleEndianReader round-trip a four-character code, a 32-bit
 * int and a 24-bit value stored one less than given. It also checks that a short or different code
 * fails to match.
 */
package app.animation.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.github.penfeizhou.animation.io.ByteBufferReader;
import java.nio.ByteBuffer;
import java.util.Arrays;
import org.junit.Test;

public class LittleEndianTest {
    @Test
    public void writesAndReadsBackFourCCAndIntegers() throws Exception {
        LittleEndianWriter writer = new LittleEndianWriter();
        writer.writeFourCC("RIFF");
        writer.writeInt32(0x80000001);
        // 25 is stored as 24 in three bytes; readInt24PlusOne adds the one back.
        writer.writeInt24MinusOne(25);
        writer.writeFourCC("bad");
        // 4 + 4 + 3 + 4: the three-letter code still takes four bytes.
        assertEquals(15, writer.position());
        byte[] bytes = Arrays.copyOf(writer.toByteArray(), 15);
        assertArrayEquals(new byte[] {82, 73, 70, 70, 1, 0, 0, -128, 24, 0, 0, 0, 0, 0, 0}, bytes);

        LittleEndianReader reader = new LittleEndianReader(new ByteBufferReader(ByteBuffer.wrap(bytes)));
        assertTrue(reader.matchesFourCC("RIFF"));
        assertEquals(0x80000001, reader.readInt32());
        assertEquals(25, reader.readInt24PlusOne());
        assertFalse(reader.matchesFourCC("bad"));
        // Still 11 after the failed match, so a mismatch consumes nothing.
        assertEquals(11, reader.position());
        // The same four bytes are compared again, this time against another code.
        assertFalse(reader.matchesFourCC("RIFX"));
    }
}
