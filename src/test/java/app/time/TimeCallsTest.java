/*
 * Checks java.time wrappers: ISO date parsing, second of day, a formatter built with an offset-id
 * field that parses into a ZoneOffset, and a "+HHMM" offset formatter.
 */
package app.time;

import static org.junit.Assert.assertEquals;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import org.junit.Test;

public class TimeCallsTest {
    @Test
    public void parsesFormatsAndReadsOffsets() {
        assertEquals(LocalDate.of(2024, 3, 5), LocalDateParser.parse("2024-03-05"));
        // 1 h 0 min 30 s is 3600 + 30 = 3630 seconds.
        assertEquals(3630, LocalTimeSecondOfDay.getSecondOfDay(LocalTime.of(1, 0, 30)));
        ZoneOffset offset = (ZoneOffset) FormatterParser.parse(FormatterBuilds.buildFormatter(
                OffsetIdAppender.appendOffsetId(DateTimeFormatterBuilderFactory.newBuilder())),
                "+05:30", new ZoneOffsetQuery());
        assertEquals(ZoneOffset.ofHoursMinutes(5, 30), offset);
        // +05:30 is 5 × 3600 + 30 × 60 = 19800 seconds.
        assertEquals(19800, ZoneOffsetTotalSeconds.getTotalSeconds(offset));
        // "+HHMM" prints hours and minutes without a colon; a zero offset would print the given
        // "Z" instead.
        assertEquals("+0530", FormatterBuilds.buildFormatter(OffsetAppender.appendOffset(
                DateTimeFormatterBuilderFactory.newBuilder(), "+HHMM", "Z")).format(offset));
    }

    @Test(expected = DateTimeParseException.class)
    public void rejectsAnImpossibleDate() {
        // February has no 30th, so parsing fails rather than rolling into March.
        LocalDateParser.parse("2024-02-30");
    }
}
