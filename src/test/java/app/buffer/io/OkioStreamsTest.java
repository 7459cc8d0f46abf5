/*
 * Writes a string and an int to a temp file through a buffered sink, reads them back through a
 * buffered source, then reopens the file through appendingSink$default to compare appending with
 * the default. A missing file is expected to raise FileNotFoundException itself, not a wrapper.
 */
package app.buffer.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OkioStreamsTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesReadsAndAppendsAFile() throws Exception {
        File file = folder.newFile();
        BufferedSink sink = OkioKt.buffer(OkioKt.sink(file));
        sink.writeUtf8("hello").writeInt(42);
        // Closing flushes the buffered bytes, so the source below sees them.
        sink.close();
        BufferedSource source = OkioKt.buffer(OkioKt.source(file));
        assertEquals("hello", source.readUtf8(5));
        assertEquals(42, source.readInt());
        // "hello" takes five UTF-8 bytes and the int four, so nothing is left and another readInt
        // hits end of file.
        assertTrue(source.exhausted());
        assertThrows(EOFException.class, source::readInt);
        source.close();

        // Mask 0 keeps the passed true, so "!" is appended: 5 + 4 + 1 = 10 bytes.
        BufferedSink appending = OkioKt.buffer(OkioKt.appendingSink$default(file, true, 0, null));
        appending.writeUtf8("!").close();
        assertEquals(10, file.length());
        // Mask 1 drops the passed true for the parameter's default; the one-byte result shows that
        // default truncates.
        BufferedSink defaulted = OkioKt.buffer(OkioKt.appendingSink$default(file, true, 1, null));
        defaulted.writeUtf8("!").close();
        assertEquals(1, file.length());
    }

    @Test
    public void missingFileThrowsUnwrapped() {
        assertThrows(FileNotFoundException.class, () -> OkioKt.source(new File(folder.getRoot(), "missing")));
    }
}
