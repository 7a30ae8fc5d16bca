/*
 * Runs the library end to end under Robolectric. Rows are inserted through a ContentResolver into
 * the WeatherProvider registered under two authorities. They are then read back city by city into
 * WeatherData and printed with their English label, state code and Fahrenheit temperature. Finally
 * it registers a receiver and sends the change-city broadcast. Nothing is asserted; all results go
 * to standard output.
 */
package com.obtatec.amiweather.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Looper;

import com.obtatec.amiweather.library.QueryConstant;
import com.obtatec.amiweather.library.StateDefinition;
import com.obtatec.amiweather.library.WeatherData;
import com.obtatec.amiweather.library.WeatherUtils;
import com.obtatec.amiweather.stubs.WeatherProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The library at work on Robolectric: the weather app's rows go into its provider (the stand-in
 * from stubs/), and an app reads them back as the javadoc of QueryConstant shows.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherExample {

    /**
     * Fifteen columns, including dressing and umbrella. The provider fills each projected column
     * from the inserted values, so a column a row never set comes back null.
     */
    private static final String[] PROJECTION = {QueryConstant.CITY, QueryConstant.DATE,
            QueryConstant.FORECAST_STATE, QueryConstant.FORECAST_TEMPERATURE, QueryConstant.LIVE_STATE,
            QueryConstant.LIVE_TEMPERATURE, QueryConstant.PM_25_VALUE, QueryConstant.TEMPERATURE_UNIT,
            QueryConstant.DRESSING, QueryConstant.TAKING_UMBRELLA, QueryConstant.UPDATE_DATE,
            QueryConstant.ACCESSING_CITY, QueryConstant.LANGUAGE, QueryConstant.LIVE_STATE_INT,
            QueryConstant.FORECAST_STATE_INT};

    /**
     * Builds one complete row in which forecast and live share the same state and temperature. The
     * state code comes from StateDefinition, so both code columns agree with the text: 14 for "晴"
     * and 27 for "小雨-中雨". The city is also stored as the accessing city.
     */
    private static ContentValues row(String city, String liveState, String liveTemperature) {
        int stateCode = StateDefinition.obtain().getStateInt(liveState);
        ContentValues values = new ContentValues();
        values.put(QueryConstant.CITY, city);
        values.put(QueryConstant.DATE, "2026-12-12");
        values.put(QueryConstant.FORECAST_STATE, liveState);
        values.put(QueryConstant.FORECAST_TEMPERATURE, liveTemperature);
        values.put(QueryConstant.LIVE_STATE, liveState);
        values.put(QueryConstant.LIVE_TEMPERATURE, liveTemperature);
        values.put(QueryConstant.PM_25_VALUE, "75");
        values.put(QueryConstant.TEMPERATURE_UNIT, WeatherUtils.UNIT_CELSIUS_TEMPERATURE);
        values.put(QueryConstant.UPDATE_DATE, "2026-12-12 08:00");
        values.put(QueryConstant.ACCESSING_CITY, city);
        values.put(QueryConstant.LANGUAGE, "zh");
        values.put(QueryConstant.LIVE_STATE_INT, stateCode);
        values.put(QueryConstant.FORECAST_STATE_INT, stateCode);
        return values;
    }

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        // Both authorities go in one semicolon-separated string, as in a manifest entry. The
        // provider must be set up before the resolver is first used.
        Robolectric.setupContentProvider(WeatherProvider.class, "com.obtatec.amiweather;com.coolwind.weather");
        ContentResolver resolver = app.getContentResolver();

        // Only Beijing gets dressing and umbrella, so Guangzhou's getters print null.
        ContentValues beijing = row("北京-101010100", "晴", "-3");
        beijing.put(QueryConstant.DRESSING, "羽绒服");
        beijing.put(QueryConstant.TAKING_UMBRELLA, "不用带伞");
        // The provider ignores the URI and appends a copy of each row, so both inserts land in one
        // list.
        resolver.insert(QueryConstant.QUERY_WEATHER_CASE_LANGUAGE, beijing);
        resolver.insert(QueryConstant.QUERY_WEATHER_CASE_LANGUAGE, row("广州-101280101", "小雨-中雨", "18"));

        StateDefinition states = StateDefinition.obtain();
        for (String city : new String[] {"北京-101010100", "广州-101280101"}) {
            // The city is passed as the selection with no arguments. The provider compares it for
            // equality with each row's "city" value, so each query yields only that city's row.
            try (Cursor cursor = resolver.query(QueryConstant.QUERY_WEATHER_CASE_LANGUAGE, PROJECTION, city,
                    null, null)) {
                // moveToNext starts from before the first row, so the loop visits each matching
                // row once, and obtain reads the current one.
                while (cursor.moveToNext()) {
                    WeatherData data = WeatherData.obtain(cursor);
                    // Beijing's "-3" with ℃ gives "-3℃". The conversion below reads that as a
                    // single negative number, as it reads -5℃ in the utils tests.
                    String temperature = data.getLiveTemperatureWithUnit();
                    System.out.println(data.getCityName() + " (" + data.getCityId() + "): " + data.getLiveState()
                            + " = " + states.toEnglishState(data.getLiveState()) + " / "
                            + states.getStateInt(data.getLiveState()) + ", " + temperature + " = "
                            + WeatherUtils.toFahrenheitWithUnit(temperature) + ", dressing: " + data.getDressing()
                            + ", umbrella: " + data.shouldTakeUmbrella());
                }
            }
        }

        // The receiver is registered as not exported. Idling the main looper after sending lets
        // Robolectric deliver the broadcast, so "received" is printed before run returns.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                System.out.println("received: " + intent.getAction());
            }
        }, new IntentFilter(WeatherUtils.ACTION_CHANGE_CITY), Context.RECEIVER_NOT_EXPORTED);
        WeatherUtils.sendChangeCityBroadcast(app);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
