/*
 * Holds one row of weather data, copied from a Cursor into a snapshot. Callers go through obtain,
 * which passes the cursor to init. init looks up each column by name, copies the values into
 * fields, splits the combined city key into name and id, and blanks PM2.5 when LanguageUtils
 * reports English. The getters read those fields, and a few derive values: a temperature joined to
 * its unit, a parsed live temperature, and 0/1 integers turned into booleans. The cursor must
 * already sit on the wanted row, since init reads whichever row is current.
 */
package com.obtatec.amiweather.library;

import android.database.Cursor;

public class WeatherData {

    /**
     * Combined key of the form name-id. init splits it into cityName and cityId, and isAccessing
     * compares this whole string, not just the name.
     */
    private String city;
    private String cityName;
    private String cityId;
    private String date;
    private String forecastState;
    private String forecastTemp;
    private String liveState;
    private String liveTemp;
    private String pm25;
    private String tempUnit;
    private String lang;
    private String updateDate;
    private String accessingCity;
    private int liveStateInt;
    private int forecastStateInt;
    /**
     * Raw 0/1 flags as stored in the cursor. Only the value 1 counts as true in isLocationCity and
     * isDataOverdue, and both default to 0 when their column is absent.
     */
    private int isLocationCityInt;
    private int isDataOverdueInt;
    /**
     * Language of the most recently read row, in one field shared by all instances and marked
     * volatile for reads across threads.
     */
    private static volatile String lastLang = "zh";

    private WeatherData(Cursor cursor) {
        init(cursor);
    }

    /**
     * Returns null for a null cursor instead of throwing, so callers must check the result.
     * Otherwise it reads the cursor's current row and does not move the cursor.
     */
    public static WeatherData obtain(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        return new WeatherData(cursor);
    }

    public boolean isChineseData() {
        return "zh".equals(lang);
    }

    public String getDataLanguage() {
        return lang;
    }

    public String getCity() {
        return city;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getAccessingCity() {
        return accessingCity;
    }

    public String getDate() {
        return date;
    }

    public String getForecastState() {
        return forecastState;
    }

    public String getLiveState() {
        return liveState;
    }

    public int getLiveStateInt() {
        return liveStateInt;
    }

    public int getForecastStateInt() {
        return forecastStateInt;
    }

    public String getLiveTemperatureWithUnit() {
        // String.valueOf and append each turn a null into the text "null". With liveTemp "25" and
        // tempUnit "℃" the result is "25℃".
        return new StringBuilder(String.valueOf(liveTemp)).append(tempUnit).toString();
    }

    public int getLiveTemperature() {
        // Any value that is not a plain integer, including null or a range like "20-25", gives 0,
        // so a 0 here cannot tell a real zero from unreadable data.
        try {
            return Integer.parseInt(liveTemp);
        } catch (Exception e) {
            return 0;
        }
    }

    public String getForecastTemperatureWithUnit() {
        return new StringBuilder(String.valueOf(forecastTemp)).append(tempUnit).toString();
    }

    public String getForecastTemperature() {
        return forecastTemp;
    }

    public String getPM25() {
        return pm25;
    }

    public String getTemperatureUnit() {
        return tempUnit;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public boolean isAccessing() {
        // True only when city is non-null and equals accessingCity exactly. A null city gives
        // false rather than an exception.
        return city != null ? city.equals(accessingCity) : false;
    }

    public boolean isLocationCity() {
        if (isLocationCityInt == 1) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isDataOverdue() {
        if (isDataOverdueInt == 1) {
            return true;
        } else {
            return false;
        }
    }

    private void init(Cursor cursor) {
        // getColumnIndex returns -1 for an absent column. The two flag columns below turn that
        // into a default of 0, while the other columns are read with whatever index comes back.
        final int cityIndex = cursor.getColumnIndex(QueryConstant.CITY);
        final int dateIndex = cursor.getColumnIndex(QueryConstant.DATE);
        final int forecastStateIndex = cursor.getColumnIndex(QueryConstant.FORECAST_STATE);
        final int forecastTempIndex = cursor.getColumnIndex(QueryConstant.FORECAST_TEMPERATURE);
        final int liveStateIndex = cursor.getColumnIndex(QueryConstant.LIVE_STATE);
        final int liveTempIndex = cursor.getColumnIndex(QueryConstant.LIVE_TEMPERATURE);
        final int pm25Index = cursor.getColumnIndex(QueryConstant.PM_25_VALUE);
        final int tempUnitIndex = cursor.getColumnIndex(QueryConstant.TEMPERATURE_UNIT);
        final int langIndex = cursor.getColumnIndex(QueryConstant.LANGUAGE);
        final int updateDateIndex = cursor.getColumnIndex(QueryConstant.UPDATE_DATE);
        final int accessingIndex = cursor.getColumnIndex(QueryConstant.ACCESSING_CITY);
        final int liveStateIntIndex = cursor.getColumnIndex(QueryConstant.LIVE_STATE_INT);
        final int forecastStateIntIndex = cursor.getColumnIndex(QueryConstant.FORECAST_STATE_INT);
        final int isLocationCityBoolIndex = cursor.getColumnIndex(QueryConstant.IS_LOCATION_CITY_INT);
        final int isDataOverdueBoolIndex = cursor.getColumnIndex(QueryConstant.IS_DATA_OVERDUE_INT);
        city = cursor.getString(cityIndex);
        date = cursor.getString(dateIndex);
        forecastState = cursor.getString(forecastStateIndex);
        forecastTemp = cursor.getString(forecastTempIndex);
        liveState = cursor.getString(liveStateIndex);
        liveTemp = cursor.getString(liveTempIndex);
        pm25 = cursor.getString(pm25Index);
        tempUnit = cursor.getString(tempUnitIndex);
        lang = cursor.getString(langIndex);
        updateDate = cursor.getString(updateDateIndex);
        accessingCity = cursor.getString(accessingIndex);
        liveStateInt = cursor.getInt(liveStateIntIndex);
        forecastStateInt = cursor.getInt(forecastStateIntIndex);
        // 字段不存在时返回0，否则出现异常
        if (isLocationCityBoolIndex == -1) {
            isLocationCityInt = 0;
        } else {
            isLocationCityInt = cursor.getInt(isLocationCityBoolIndex);
        }
        // 字段不存在时返回0，否则出现异常
        if (isDataOverdueBoolIndex == -1) {
            isDataOverdueInt = 0;
        } else {
            isDataOverdueInt = cursor.getInt(isDataOverdueBoolIndex);
        }
        // city must be non-null and contain at least one '-'. For "Name-123", cityName is "Name"
        // and cityId is "123", and any pieces after the second are dropped.
        String[] cityStrings = city.split("-");
        cityName = cityStrings[0];
        cityId = cityStrings[1];
        // lang must be non-null here, because equals is called on it.
        if (!lang.equals(lastLang)) {
            lastLang = lang;
        }
        // 英文不显示PM2.5数据
        if (LanguageUtils.isENUSLanguage()) {
            pm25 = "";
        }
    }

    @Override
    public String toString() {
        return new StringBuilder("WeatherData [city=").append(city).append(", cityName=").append(cityName)
                .append(", cityId=").append(cityId).append(", date=").append(date).append(", forecastState=")
                .append(forecastState).append(", forecastTemp=").append(forecastTemp).append(", liveState=")
                .append(liveState).append(", liveTemp=").append(liveTemp).append(", pm25=").append(pm25)
                .append(", tempUnit=").append(tempUnit).append(", lang=").append(lang).append(", updateDate=")
                .append(updateDate).append(", accessingCity=").append(accessingCity).append(", liveStateInt=")
                .append(liveStateInt).append(", forecastStateInt=").append(forecastStateInt)
                .append(", isLocationCityInt=").append(isLocationCityInt).append(", isDataOverdueInt=")
                .append(isDataOverdueInt).append("]").toString();
    }

}
