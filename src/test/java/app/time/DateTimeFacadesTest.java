/*
 * Checks the kotlinx-datetime entry points: the defaults holder returns the current Instant,
 * ProviderBinder turns an Instant into a LocalDateTime in a time zone, and the three store
 * providers parse ISO date-time, date and time strings.
 */
package app.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import kotlinx.datetime.Clock;
import kotlinx.datetime.DateTimeFormatException;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.LocalTime;
import kotlinx.datetime.TimeZone;
import org.junit.Test;

public class DateTimeFacadesTest {
    @Test
    public void readsNowBindsToALocalDateTimeAndParsesIsoFormats() {
        Instant before = Clock.System.INSTANCE.now();
        Instant now = DefaultSettingsHolder.instance.getDefaults();
        // The returned Instant must fall between two system-clock readings taken around it.
        assertTrue(now.compareTo(before) >= 0 && now.compareTo(Clock.System.INSTANCE.now()) <= 0);
        assertEquals(new LocalDateTime(2024, 3, 5, 10, 15, 30, 0),
                ProviderBinder.bind(Instant.Companion.fromEpochSeconds(1709633730L, 0), TimeZone.Companion.getUTC()));
        // Seconds left out of the text parse as zero.
        assertEquals(new LocalDateTime(2024, 3, 5, 10, 15, 0, 0), SecondaryStoreProvider.provide().parse("2024-03-05T10:15"));
        assertEquals(new LocalDate(2024, 3, 5), ArchiveStoreProvider.provide().parse("2024-03-05"));
        assertEquals(new LocalTime(10, 15, 30, 0), PrimaryStoreProvider.provide().parse("10:15:30"));
    }

    /**
     * Month 13 is out of range, so parsing throws DateTimeFormatException.
     */
    @Test(expected = DateTimeFormatException.class)
    public void rejectsMonthThirteen() {
        ArchiveStoreProvider.provide().parse("2024-13-05");
    }
}
