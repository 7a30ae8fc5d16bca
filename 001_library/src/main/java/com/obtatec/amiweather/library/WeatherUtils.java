/*
 * Converts temperatures between Celsius and Fahrenheit, and sends the broadcast that asks for a
 * city change. The int converters do the arithmetic. The String forms parse a plain integer and
 * return their input unchanged on any failure. The WithUnit forms also strip the source unit sign,
 * handle a two-value range joined by '-', and append the target unit. Nothing is kept between
 * calls.
 */
package com.obtatec.amiweather.library;

import android.content.Context;
import android.content.Intent;

public final class WeatherUtils {

    public static final String UNIT_CELSIUS_TEMPERATURE = "℃";
    public static final String UNIT_FAHRENHEIT_TEMPERATURE = "℉";

    private WeatherUtils () {
    }

    /**
     * Rounds down: 1 gives 33.8, floored to 33, and -18 gives -0.4, floored to -1.
     */
    public static int toFahrenheit(final int celsius) {
        return (int) Math.floor(celsius * 1.8 + 32);
    }

    /**
     * A null or non-integer input, such as "20-25", is returned unchanged.
     */
    public static String toFahrenheit(final String celsius) {
        try {
            int celsiusInt = Integer.parseInt(celsius);
            return String.valueOf(toFahrenheit(celsiusInt));
        } catch (Exception e) {
        }
        return celsius;

    }

    public static String toFahrenheitWithUnit(final String celsius) {
        try {
            // A range such as "20-25℃" becomes "68-77℉". Only a '-' that follows a digit separates
            // the range, so a minus sign stays with its number: "-5℃" gives "23℉", "-5-3℃" "23-37℉".
            String temp = celsius.replace(UNIT_CELSIUS_TEMPERATURE, "");
            if (temp.matches(".*\\d-.*")) {
                String[] celArr = temp.split("(?<=\\d)-");
                // A trailing dash leaves one piece ("5-" splits to just "5"), and "1-2-3" leaves
                // three pieces. Both are returned unchanged.
                if (celArr.length > 2 || celArr.length <= 1) {
                    return celsius;
                }
                int cel1 = Integer.parseInt(celArr[0]);
                int cel2 = Integer.parseInt(celArr[1]);
                return new StringBuilder(String.valueOf(toFahrenheit(cel1))).append("-").append(toFahrenheit(cel2))
                        .append(UNIT_FAHRENHEIT_TEMPERATURE).toString();
            } else {
                int celsiusInt = Integer.parseInt(temp);
                return new StringBuilder(String.valueOf(toFahrenheit(celsiusInt)))
                        .append(UNIT_FAHRENHEIT_TEMPERATURE).toString();
            }
        } catch (Exception e) {
        }
        // Reached after any parse failure or a null input, so the input comes back as given. A
        // value with the Fahrenheit sign instead of the Celsius one also fails to parse and is
        // returned unchanged.
        return celsius;
    }

    public static int toCelsius(final int fahrenheit) {
        // Rounds up, pairing with the floor in toFahrenheit: 33 gives 0.56, which becomes 1, so 1℃
        // goes to 33℉ and back to 1℃.
        return (int) Math.ceil((fahrenheit - 32) / 1.8);
    }

    public static String toCelsius(final String fahrenheit) {
        try {
            int fahrenheitInt = Integer.parseInt(fahrenheit);
            return String.valueOf(toCelsius(fahrenheitInt));
        } catch (Exception e) {
        }
        return fahrenheit;
    }

    /**
     * Mirrors toFahrenheitWithUnit with the units swapped, so "33-40℉" becomes "1-5℃".
     */
    public static String toCelsiusWithUnit(final String fahrenheit) {
        try {
            String temp = fahrenheit.replace(UNIT_FAHRENHEIT_TEMPERATURE, "");
            if (temp.matches(".*\\d-.*")) {
                String[] fahArr = temp.split("(?<=\\d)-");
                if (fahArr.length > 2 || fahArr.length <= 1) {
                    return fahrenheit;
                }
                int fah1 = Integer.parseInt(fahArr[0]);
                int fah2 = Integer.parseInt(fahArr[1]);
                return new StringBuilder(String.valueOf(toCelsius(fah1))).append("-").append(toCelsius(fah2))
                        .append(UNIT_CELSIUS_TEMPERATURE).toString();
            } else {
                int fahrenheitInt = Integer.parseInt(temp);
                return new StringBuilder(String.valueOf(toCelsius(fahrenheitInt)))
                        .append(UNIT_CELSIUS_TEMPERATURE).toString();
            }
        } catch (Exception e) {
        }
        return fahrenheit;
    }

    public static final String ACTION_CHANGE_CITY = "com.coolwind.weather.widget_change_city";

    /**
     * Throws on a null context rather than skipping the send. The intent carries only the action,
     * with no extras and no target component.
     */
    public static void sendChangeCityBroadcast(Context context) {
        if (context == null) {
            throw new RuntimeException("context is null!");
        }
        Intent intent = new Intent(ACTION_CHANGE_CITY);
        context.sendBroadcast(intent);
    }
}
