/*
 * Builds an ICU number formatter with usage "temperature" and input unit Celsius, localizes it,
 * formats 1, then reads the identifier of the unit the output ended up in.
 */
package app.icu.format;

import static org.junit.Assert.assertEquals;

import android.icu.util.MeasureUnit;

import java.util.Locale;

import org.junit.Test;

public class TemperatureUnitTest {
  private static String temperatureUnit(Locale locale) {
    Object withUsage = FormatterUsage.setUsage(NumberFormatterFactory.newFormatter(), "temperature");
    Object withUnit = FormatterUnit.setUnit(FormatterCast.asUnlocalizedFormatter(withUsage), MeasureUnit.CELSIUS);
    return UnitIdentity.getIdentifier(FormattedOutputUnit.getOutputUnit(FormatterFormat.formatNumber(
        FormatterLocale.withLocale(FormatterCast.asUnlocalizedFormatter(withUnit), locale), 1)));
  }

  @Test
  public void temperatureUnitOfLocale() {
    // The usage lets the locale choose the output unit: the US converts to Fahrenheit while
    // Germany keeps Celsius.
    assertEquals("fahrenheit", temperatureUnit(Locale.US));
    assertEquals("celsius", temperatureUnit(Locale.GERMANY));
  }
}
