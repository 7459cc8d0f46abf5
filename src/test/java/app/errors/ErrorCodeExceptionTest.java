/*
 * An ErrorCodeException keeps the numeric code it is built with, and an empty message is refused
 * with IllegalArgumentException carrying a fixed text.
 */
package app.errors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ErrorCodeExceptionTest {
    @Test
    public void keepsTheCodeAndRequiresAMessage() {
        assertEquals(13, new ErrorCodeException("m", 13).getCode());
        assertEquals("Provided message must not be empty.",
                assertThrows(IllegalArgumentException.class, () -> new ErrorCodeException("", 1)).getMessage());
    }
}
