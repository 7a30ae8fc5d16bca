/*
 * Checks WeatherUtils temperature conversion on ints, on plain strings and on strings with a unit
 * or a range, and checks the change-city broadcast under Robolectric. Unparsable text is expected
 * back unchanged, and a null context is expected to throw.
 */
package com.obtatec.amiweather.library;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeatherUtilsTest {

    @Test
    public void intConversionsRoundOppositeWays() {
        assertEquals(69, WeatherUtils.toFahrenheit(21));
        assertEquals(30, WeatherUtils.toFahrenheit(-1));
        assertEquals(21, WeatherUtils.toCelsius(69));
        assertEquals(20, WeatherUtils.toCelsius(68));
    }

    @Test
    public void stringConversions() {
        assertEquals("69", WeatherUtils.toFahrenheit("21"));
        assertEquals("21", WeatherUtils.toCelsius("69"));
        assertEquals("n/a", WeatherUtils.toFahrenheit("n/a"));
        assertEquals("n/a", WeatherUtils.toCelsius("n/a"));
    }

    @Test
    public void withUnitConversions() {
        assertEquals("69℉", WeatherUtils.toFahrenheitWithUnit("21℃"));
        assertEquals("68-77℉", WeatherUtils.toFahrenheitWithUnit("20-25℃"));
        assertEquals("21℃", WeatherUtils.toCelsiusWithUnit("69℉"));
        assertEquals("20-25℃", WeatherUtils.toCelsiusWithUnit("68-77℉"));
        assertEquals("23℉", WeatherUtils.toFahrenheitWithUnit("-5℃"));
        assertEquals("23-37℉", WeatherUtils.toFahrenheitWithUnit("-5-3℃"));
        assertEquals("-5℃", WeatherUtils.toCelsiusWithUnit("23℉"));
        assertEquals("1-2-3℃", WeatherUtils.toFahrenheitWithUnit("1-2-3℃"));
        assertEquals("hot℃", WeatherUtils.toFahrenheitWithUnit("hot℃"));
        assertEquals("a-b℉", WeatherUtils.toCelsiusWithUnit("a-b℉"));
    }

    @Test
    public void changeCityBroadcastReachesTheApplication() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> actions = new ArrayList<>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                actions.add(intent.getAction());
            }
        }, new IntentFilter(WeatherUtils.ACTION_CHANGE_CITY), Context.RECEIVER_NOT_EXPORTED);

        WeatherUtils.sendChangeCityBroadcast(app);
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one broadcast arrived, and it carried the change-city action.
        assertEquals(List.of(WeatherUtils.ACTION_CHANGE_CITY), actions);
    }

    @Test(expected = RuntimeException.class)
    public void changeCityBroadcastWithoutContextThrows() {
        WeatherUtils.sendChangeCityBroadcast(null);
    }
}
