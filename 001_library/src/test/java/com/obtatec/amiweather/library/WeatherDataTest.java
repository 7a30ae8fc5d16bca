/*
 * Checks that WeatherData.obtain turns the current row of a cursor into getter values, using
 * one-row MatrixCursors under Robolectric. One test reads every column, including the two optional
 * flag columns. Another pins the results for flag values other than 1, an unparsable temperature
 * and absent flag columns. The last shows that PM2.5 depends on the default locale. Because that
 * test changes the locale, it is restored after each test.
 */
package com.obtatec.amiweather.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.MatrixCursor;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeatherDataTest {

    /**
     * Thirteen base columns that every row supplies, in the order the value arrays below follow;
     * the two flag columns are added only by withFlags.
     */
    private static final String[] COLUMNS = {QueryConstant.CITY, QueryConstant.DATE,
            QueryConstant.FORECAST_STATE, QueryConstant.FORECAST_TEMPERATURE, QueryConstant.LIVE_STATE,
            QueryConstant.LIVE_TEMPERATURE, QueryConstant.PM_25_VALUE, QueryConstant.TEMPERATURE_UNIT,
            QueryConstant.LANGUAGE, QueryConstant.UPDATE_DATE, QueryConstant.ACCESSING_CITY,
            QueryConstant.LIVE_STATE_INT, QueryConstant.FORECAST_STATE_INT};

    /**
     * Captured when the test instance is built, before any test changes it, so restoreLocale can
     * put it back.
     */
    private final Locale defaultLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(defaultLocale);
    }

    /**
     * A new cursor sits before its first row, so it is moved onto its only row before obtain reads
     * it. The cursor is closed on return and the getters are called afterwards, so the tests
     * expect obtain to have read the values already.
     */
    private static WeatherData obtain(String[] columns, Object... values) {
        try (MatrixCursor cursor = new MatrixCursor(columns)) {
            cursor.addRow(values);
            cursor.moveToFirst();
            return WeatherData.obtain(cursor);
        }
    }

    /**
     * Appends the location-city and data-overdue columns after the thirteen base ones, so the 14th
     * and 15th values of a row feed them.
     */
    private static String[] withFlags() {
        String[] columns = java.util.Arrays.copyOf(COLUMNS, COLUMNS.length + 2);
        columns[COLUMNS.length] = QueryConstant.IS_LOCATION_CITY_INT;
        columns[COLUMNS.length + 1] = QueryConstant.IS_DATA_OVERDUE_INT;
        return columns;
    }

    @Test
    public void obtainReadsTheCursorRow() {
        // The accessing city equals the city and both flags are 1, so all three booleans read
        // true. Language "zh" makes isChineseData true, and "8" with unit "℃" gives "8℃".
        WeatherData data = obtain(withFlags(), "北京-101010100", "2026-12-12", "多云",
                "3~12", "晴", "8", "75", "℃", "zh", "2026-12-12 08:00", "北京-101010100", 14, 7, 1, 1);

        assertEquals("北京-101010100", data.getCity());
        assertEquals("北京", data.getCityName());
        assertEquals("101010100", data.getCityId());
        assertEquals("8℃", data.getLiveTemperatureWithUnit());
        assertEquals(8, data.getLiveTemperature());
        assertEquals("3~12℃", data.getForecastTemperatureWithUnit());
        assertEquals("晴", data.getLiveState());
        assertEquals("多云", data.getForecastState());
        assertEquals(14, data.getLiveStateInt());
        assertEquals(7, data.getForecastStateInt());
        assertTrue(data.isChineseData());
        assertTrue(data.isAccessing());
        assertTrue(data.isLocationCity());
        assertTrue(data.isDataOverdue());
    }

    @Test
    public void flagsOtherThanOneAndAbsentColumnsReadFalse() {
        // Here the accessing city differs from the city, the flags are 2 and 0, and the live
        // temperature "bad" cannot be parsed. The tests therefore expect false three times and a
        // temperature of 0.
        WeatherData flagged = obtain(withFlags(), "上海-101020100", "2026-12-12", "阴",
                "5~9", "小雨", "bad", "80", "℃", "en", "", "北京-101010100", 20, 23, 2, 0);
        assertFalse(flagged.isAccessing());
        assertFalse(flagged.isLocationCity());
        assertFalse(flagged.isDataOverdue());
        assertEquals(0, flagged.getLiveTemperature());

        // Without the flag columns, both flags read false instead of failing.
        WeatherData plain = obtain(COLUMNS, "上海-101020100", "2026-12-12", "阴", "5~9",
                "小雨", "6", "80", "℃", "zh", "", "上海-101020100", 20, 23);
        assertFalse(plain.isLocationCity());
        assertFalse(plain.isDataOverdue());
    }

    @Test
    public void obtainOfNullCursorIsNull() {
        assertNull(WeatherData.obtain(null));
    }

    @Test
    public void pm25IsKeptInChineseAndEmptiedInEnglish() {
        // The row is identical in both reads and its language is "zh", so only the default locale
        // differs: China keeps "75" and the US gives an empty string.
        Object[] values = {"北京-101010100", "2026-12-12", "多云", "3~12", "晴", "8", "75", "℃", "zh", "",
                "", 14, 7};
        Locale.setDefault(Locale.CHINA);
        assertEquals("75", obtain(COLUMNS, values).getPM25());
        Locale.setDefault(Locale.US);
        assertEquals("", obtain(COLUMNS, values).getPM25());
    }
}
