/*
 * Checks the dressing and umbrella columns of WeatherData: they are read when the cursor has them
 * and are null when it does not. The same thirteen base columns are used, with the two extra
 * columns appended in one test.
 */
package com.obtatec.amiweather.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.MatrixCursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeatherDataTest {

    private static final String[] COLUMNS = {QueryConstant.CITY, QueryConstant.DATE,
            QueryConstant.FORECAST_STATE, QueryConstant.FORECAST_TEMPERATURE, QueryConstant.LIVE_STATE,
            QueryConstant.LIVE_TEMPERATURE, QueryConstant.PM_25_VALUE, QueryConstant.TEMPERATURE_UNIT,
            QueryConstant.LANGUAGE, QueryConstant.UPDATE_DATE, QueryConstant.ACCESSING_CITY,
            QueryConstant.LIVE_STATE_INT, QueryConstant.FORECAST_STATE_INT};

    /**
     * The cursor is moved onto its only row before obtain reads it, and is closed when the helper
     * returns.
     */
    private static WeatherData obtain(String[] columns, Object... values) {
        try (MatrixCursor cursor = new MatrixCursor(columns)) {
            cursor.addRow(values);
            cursor.moveToFirst();
            return WeatherData.obtain(cursor);
        }
    }

    @Test
    public void dressingAndUmbrellaAreRead() {
        // Dressing and umbrella take the 14th and 15th positions, matching the last two values of
        // the row below.
        String[] columns = java.util.Arrays.copyOf(COLUMNS, COLUMNS.length + 2);
        columns[COLUMNS.length] = QueryConstant.DRESSING;
        columns[COLUMNS.length + 1] = QueryConstant.TAKING_UMBRELLA;
        WeatherData data = obtain(columns, "广州-101280101", "2026-12-12", "小雨", "15~20", "中雨", "18",
                "60", "℃", "zh", "", "", 27, 20, "薄外套", "带伞");

        assertEquals("广州", data.getCityName());
        assertEquals("101280101", data.getCityId());
        assertEquals("18℃", data.getLiveTemperatureWithUnit());
        assertEquals("薄外套", data.getDressing());
        assertEquals("带伞", data.shouldTakeUmbrella());
    }

    @Test
    public void missingDressingAndUmbrellaAreNull() {
        // Without the two columns, both getters return null instead of throwing.
        // shouldTakeUmbrella gives back the stored string, not a boolean.
        WeatherData data = obtain(COLUMNS, "广州-101280101", "2026-12-12", "小雨", "15~20", "中雨", "18",
                "60", "℃", "zh", "", "", 27, 20);

        assertNull(data.getDressing());
        assertNull(data.shouldTakeUmbrella());
    }
}
