/*
 * FieldIndexGuard.throwUnknownField raises kotlinx.serialization's UnknownFieldException, whose
 * message names the offending index, here 3.
 */
package app.fields;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import kotlinx.serialization.UnknownFieldException;
import org.junit.Test;

public class FieldIndexGuardTest {
    @Test
    public void throwsUnknownFieldForTheIndex() {
        assertEquals("An unknown field for index 3",
                assertThrows(UnknownFieldException.class, () -> FieldIndexGuard.throwUnknownField(3)).getMessage());
    }
}
