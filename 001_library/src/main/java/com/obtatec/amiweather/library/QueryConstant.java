/*
 * Declares the content URIs and result column names for querying the weather content provider
 * under AUTHORITY, in a language-independent and a language-specific variant. The class is final
 * with only static constants, so it serves purely as a set of query keys; the column names are
 * plain strings that must match the provider's own names exactly.
 */
package com.obtatec.amiweather.library;

import android.net.Uri;

public final class QueryConstant {

    private static final String AUTHORITY = "com.coolwind.weather";
    /**
     * Parsed once at class load; withAppendedPath adds a slash and one path segment, so the
     * case-language URI is this authority URI followed by /open_query_weather_case_language.
     */
    private static final Uri AUTHORITY_URI = Uri.parse("content://" + AUTHORITY);

    /**
     * Query weather info Uncase of language. 获取不分语言的天气数据
     */
    public static final Uri QUERY_WEATHER_UNCASE_LANGUAGE = Uri.withAppendedPath(AUTHORITY_URI,
            "open_query_weather_uncase_language");

    /**
     * Query weather info Case of language.
     * 获取分语言的天气数据
     */
    public static final Uri QUERY_WEATHER_CASE_LANGUAGE = Uri.withAppendedPath(AUTHORITY_URI,
            "open_query_weather_case_language");

    /**
     * 城市名称
     */
    public static final String CITY = "city";

    /**
     * 日期
     */
    public static final String DATE = "date";

    /**
     * 预报天气状况
     */
    public static final String FORECAST_STATE = "forecast_state";

    /**
     * 预报温度，具体的温度单位参考温度单位字段
     */
    public static final String FORECAST_TEMPERATURE = "forecast_temperature";

    /**
     * 实时天气状况
     */
    public static final String LIVE_STATE = "live_state";

    /**
     * 实时温度，具体的温度单位参考温度单位字段
     */
    public static final String LIVE_TEMPERATURE = "live_temperature";

    /**
     * 温度单位:摄氏度，华氏度
     */
    public static final String TEMPERATURE_UNIT = "temperature_unit";

    /**
     * PM25
     */
    public static final String PM_25_VALUE = "pm_25_value";

    /**
     * 当前语言环境
     */
    public static final String LANGUAGE = "language";

    /**
     * 上次查询日期
     */
    public static final String UPDATE_DATE = "update_date";

    /**
     * 正在访问城市
     */
    public static final String ACCESSING_CITY = "accessing_city";

    /**
     * 实时天气状态码
     */
    public static final String LIVE_STATE_INT = "live_state_int";

    /**
     * 预报天气状态码
     */
    public static final String FORECAST_STATE_INT = "forecast_state_int";

    /**
     * 是否是定位城市
     */
    public static final String IS_LOCATION_CITY_INT = "is_location_city_int";

    /**
     * 数据是否过期
     */
    public static final String IS_DATA_OVERDUE_INT = "is_data_overdue_int";
}
