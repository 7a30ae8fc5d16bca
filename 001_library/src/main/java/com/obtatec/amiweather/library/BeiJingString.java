/*
 * Holds the Chinese weather-condition regexes and their English display texts, plus unit, prefix
 * and format strings. StateDefinition compiles each StatePattern group and, on its first match,
 * reads the same-named StatePatternEn field or the matching numeric code, so the two nested
 * classes need the same field names.
 */
package com.obtatec.amiweather.library;

/**
 * Chinese
 */
final class BeiJingString {

    private BeiJingString() {
    }

    /**
     * Fallback text for an unrecognised condition; StatePattern.OTHER reuses it and is the one
     * StatePattern field StateDefinition never compiles.
     */
    public static final String CN_UNKNOW_STRING = "未知";

    /**
     * The Unicode degree Celsius sign; the next field is the degree Fahrenheit sign.
     */
    public static String UNIT_CELSIUS_TEMPERATURE = "\u2103";
    public static String UNIT_FAHRENHEIT_TEMPERATURE = "\u2109";
    /**
     * getStateInt strips this from the front of a Chinese condition before matching, so 局部小雨 and
     * 小雨 get the same code.
     */
    public static String MODIFIED_STATE_PREFIX = "局部";
    /**
     * Two %s slots for a low and a high value, e.g. String.format with 3 and 10 gives 3~10.
     */
    public static final String FORMAT_TEMPERATURE = "%s~%s";


    /**
     * Each value is a regex group of alternatives joined by |; StateDefinition searches with find,
     * so any substring hit counts and overlapping entries are settled only by test order.
     */
    public static final class StatePattern {

        public static final String BAOXUE = "(暴雪)";
        public static final String BINGBAO = "(冰雹)";
        public static final String DABAOYU = "(大暴雨)";
        /**
         * Its 大雨-暴雨 alternative also contains DAYU's 大雨, so BAOYU is tested before DAYU and that
         * text yields code 28.
         */
        public static final String BAOYU = "(暴雨|雷暴|观测前雷暴|大雨-暴雨)";
        public static final String DAXUE = "(大雪)";
        /**
         * 中雨-大雨 also contains ZHONGYU's 中雨; DAYU is tested first, so it maps to code 5, not 27.
         */
        public static final String DAYU = "(大雨|中雨-大雨)";
        public static final String DONGYU = "(冻雨)";
        public static final String DUOYUN = "(多云)";
        public static final String FUCHEN = "(浮尘)";
        public static final String LEIZHENYU = "(雷阵雨)";
        public static final String MAI = "(霾)";
        public static final String NONGWU = "(浓雾)";
        public static final String QIANGSHACHENBAO = "(强沙尘暴)";
        public static final String QINGWU = "(轻雾)";
        public static final String QIN = "(晴)";
        public static final String SHACHENBAO = "(沙尘暴)";
        public static final String SHUANGDONG = "(霜冻)";
        public static final String TEDABAOYU = "(特大暴雨)";
        public static final String WU = "(雾|观测前雾)";
        public static final String XIAOXUE = "(小雪)";
        public static final String XIAOYU = "(小雨|观测前小雨|毛毛雨)";
        public static final String YAN = "(烟)";
        public static final String YANGSHA = "(扬沙)";
        public static final String YIN = "(阴|有雷无雨|闪电)";
        public static final String YUJIAXUE = "(雨夹雪|观测前雨夹雪)";
        public static final String ZHENYU = "(阵雨|观测前阵雨|小阵雨|中阵雨)";
        public static final String ZHONGXUE = "(中雪)";
        public static final String ZHONGYU = "(中雨|视区有雨|小雨-中雨)";
        public static final String ZHENXUE = "(阵雪)";
        public static final String OTHER = CN_UNKNOW_STRING;
    }

    public static final class StatePatternEn {

        public static final String BAOXUE = "Blizzard";
        public static final String BINGBAO = "Hail";
        public static final String DABAOYU = "Heavy rain";
        public static final String BAOYU = "Rainstorm";
        public static final String DAXUE = "Heavy snow";
        public static final String DAYU = "Heavy rain";
        public static final String DONGYU = "Freezing rain";
        public static final String DUOYUN = "Cloudy";
        public static final String FUCHEN = "Fly ash";
        public static final String LEIZHENYU = "Thunder shower";
        public static final String MAI = "Haze";
        public static final String NONGWU = "Heavy fog";
        public static final String QIANGSHACHENBAO = "Strong sandstorms";
        public static final String QINGWU = "Mist";
        public static final String QIN = "Sunny";
        public static final String SHACHENBAO = "Dust storms";
        public static final String SHUANGDONG = "Frost";
        public static final String TEDABAOYU = "Heavy rainstorm";
        public static final String WU = "Fog";
        public static final String XIAOXUE = "Light snow";
        public static final String XIAOYU = "Light rain";
        public static final String YAN = "Smoke";
        public static final String YANGSHA = "Blowing sand";
        public static final String YIN = "Overcast";
        public static final String YUJIAXUE = "Sleet";
        public static final String ZHENYU = "Shower";
        public static final String ZHONGXUE = "Moderate snow";
        public static final String ZHONGYU = "Moderate rain";
        public static final String ZHENXUE = "Snow shower";
        public static final String OTHER = "Unknown";
    }
}
