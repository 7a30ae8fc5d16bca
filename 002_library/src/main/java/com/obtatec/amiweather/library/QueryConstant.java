package com.obtatec.amiweather.library;

import android.net.Uri;

/**
 * 查询接口中用到的常量<br>
 * 通过这些URI和字段名查询天气数据并从Cursor中提取数据<br>
 * 
 * <p>
 * 使用方法：<br>
 * Uri uri = QueryConstant.QUERY_WEATHER_CASE_LANGUAGE;<br>
 * Projection = new String[] { QueryConstant.CITY, QueryConstant.DATE,<br>
 * QueryConstant.FORECAST_STATE, QueryConstant.FORECAST_TEMPERATURE,<br>
 * QueryConstant.LIVE_STATE, QueryConstant.LIVE_TEMPERATURE,<br>
 * QueryConstant.PM_25_VALUE, QueryConstant.TEMPERATURE_UNIT,<br>
 * QueryConstant.DRESSING, QueryConstant.TAKING_UMBRELLA,
 * QueryConstant.UPDATE_DATE, QueryConstant.ACCESSING_CITY,<br>
 * QueryConstant.LANGUAGE, QueryConstant.LIVE_STATE_INT, QueryConstant.FORECAST_STATE_INT };<br>
 * Cursor cursor = context.getContentResolver().query(
 * QueryConstant.QUERY_WEATHER_CASE_LANGUAGE, Projection, City, null, null);
 */
public final class QueryConstant {

    /** 金立天气数据的URI授权 */
    private static final String AUTHORITY_FOR_GIONEE = "com.coolwind.weather";
    /** 天气大师数据的URI授权 */
    private static final String AUTHORITY = "com.obtatec.amiweather";
    /** 金立天气数据的URI授权URI */
    private static final Uri AUTHORITY_URI_FOR_GIONEE = Uri.parse("content://" + AUTHORITY_FOR_GIONEE);
    /** 天气大师数据的URI授权URI */
    private static final Uri AUTHORITY_URI = Uri.parse("content://" + AUTHORITY);

    /**
     * 金立天气API，查询结果是金立天气数据
     */    
    public static final Uri QUERY_WEATHER_UNCASE_LANGUAGE_FOR_GIONEE = Uri.withAppendedPath(
            AUTHORITY_URI_FOR_GIONEE, "open_query_weather_uncase_language");

    /**
     * 天气大师API，查询结果是天气大师数据
     */
    public static final Uri QUERY_WEATHER_UNCASE_LANGUAGE = Uri.withAppendedPath(AUTHORITY_URI,
            "open_query_weather_uncase_language");

    /** 
     * 金立天气API，查询结果是金立天气数据
     */    
    public static final Uri QUERY_WEATHER_CASE_LANGUAGE_FOR_GIONEE = Uri.withAppendedPath(
            AUTHORITY_URI_FOR_GIONEE, "open_query_weather_case_language");

    /** 
     * 天气大师API，查询结果是天气大师数据
     */
    public static final Uri QUERY_WEATHER_CASE_LANGUAGE = Uri.withAppendedPath(AUTHORITY_URI,
            "open_query_weather_case_language");

    /** 天气数据: 城市名-城市id */
    public static final String CITY = "city";
    /** 天气数据：日期 */
    public static final String DATE = "date";
    /** 天气数据：预测状态 */
    public static final String FORECAST_STATE = "forecast_state";
    /** 天气数据：预测温度 */
    public static final String FORECAST_TEMPERATURE = "forecast_temperature";
    /** 天气数据：实时天气状况 */
    public static final String LIVE_STATE = "live_state";
    /** 天气数据：当前温度 */
    public static final String LIVE_TEMPERATURE = "live_temperature";
    /** 天气数据：温度单位 */
    public static final String TEMPERATURE_UNIT = "temperature_unit";
    /** 天气数据：PM2.5数值 */
    public static final String PM_25_VALUE = "pm_25_value";
    /** 天气数据：穿衣建议 */
    public static final String DRESSING = "dressing";
    /** 天气数据：是否应该带伞 */
    public static final String TAKING_UMBRELLA = "taking_umbrella";
    /** 天气数据：数据语言版本 */
    public static final String LANGUAGE = "language";
    
    /** 天气数据：数据更新时间 */
    public static final String UPDATE_DATE = "update_date";
    /** 天气数据：当前正在访问天气所在的城市  */
    public static final String ACCESSING_CITY = "accessing_city";
    /** 天气数据：实时天气状况编号 */
    public static final String LIVE_STATE_INT = "live_state_int";
    /** 天气数据：预测天气状况编号 */
    public static final String FORECAST_STATE_INT = "forecast_state_int";
    /** 天气数据：城市是否是定位城市，1代表是，0代表不是 */
    public static final String IS_LOCATION_CITY_INT = "is_location_city_int";
    /** 天气数据：数据是否超时，1代表超时了，0或者其他代表没有超时 */
    public static final String IS_DATA_OVERDUE_INT = "is_data_overdue_int";
}
