/*
 * WeatherData copies the current row of a Cursor, usually one returned by a query on a
 * QueryConstant URI, into plain fields so the row can be read after the cursor moves or closes.
 * Callers go through obtain, which runs the private constructor and then init. The getters return
 * the stored values, and a few derive from them: temperature text with the unit, an int
 * temperature, and flags. Each init also updates the static lastLang, which every instance shares.
 */
package com.obtatec.amiweather.library;

import android.database.Cursor;

/**
 * 保存Cursor当前行中QueryConstant所列字段的天气数据<br>
 * 初始化后可以根据所提供的方法来获取其中包含的数据
 * 
 * @see QueryConstant
 */
public class WeatherData {

	/**
	 * Language of the most recently parsed row, shared by all instances; init overwrites it
	 * whenever a row's language differs.
	 */
	private volatile static String lastLang = "zh";
	
	// Cursor中的数据
	private String city;
	/**
	 * Both this and cityId come only from splitting city in init, so they follow its "name-id"
	 * format.
	 */
	private String cityName; // 城市名
	private String cityId; // 城市id
	private String date;
	private String forecastState;
	private String forecastTemp;
	private String liveState;
	private String liveTemp;
	private String pm25;
	private String dressing;
	private String takingUmbrella;
	private String tempUnit;
	private String lang;
	private String updateDate;
	private String accessingCity;
	private int liveStateInt;
	private int forecastStateInt;
	private int isLocationCityInt;
	private int isDataOverdueInt;
	
	/**
	 * 禁止外部构造此类
	 */
	private WeatherData(Cursor cursor) {
		// The cursor must already sit on a valid row, because init reads every column from the
		// current position.
		init(cursor);
	}
	
	/**
	 * 使用Cursor的当前行初始化，cursor为null时返回null
	 */
	public static WeatherData obtain(Cursor cursor) {
		// Only null is rejected here; an empty or unpositioned cursor still reaches init.
		if (cursor == null) {
			return null;
		}
		return new WeatherData(cursor);
	}
	
	public boolean isChineseData() {
		
		// Exact, case-sensitive match, so "ZH" or a null language both give false.
		return  "zh".equals(lang);
	}
	
	public String getDataLanguage() {
		
		return lang;
	}

	/**
	 * 获取城市名-城市id
	 */
	public String getCity() {
		
		return city;
	}

	/**
	 * 获取城市名称
	 */
	public String getCityName() {
		
		return cityName;
	}

	/**
	 * 获取城市的ID
	 */
	public String getCityId() {
		
		return cityId;
	}

	/**
	 * 获取当前正在访问天气的城市
	 */
	public String getAccessingCity() {
		
		return accessingCity;
	}
	
	/**
	 * 获取数据对应的日期
	 */
	public String getDate() {
		
		return date;
	}
	
	/**
	 * 获取预测天气大体状况<br>
	 * 比如雾，阴，晴，雨等
	 */
	public String getForecastState() {
		
		return forecastState;
	}
	
	/**
	 * 获取实时天气的大概概括<br>
	 * 比如晴，雨，阴，雾，等
	 */
	public String getLiveState() {
	
		return liveState;
	}

	/**
	 * 获取穿衣建议
	 */
	public String getDressing() {
		
		return dressing;
	}
	
	/**
	 * 获取是否需要带伞
	 */
	public String shouldTakeUmbrella() {

		return takingUmbrella;
	}
	
	/**
	 * 获取实时天气状况编号
	 */
	public int getLiveStateInt() {
		
		return liveStateInt;
	}
	
	/**
	 * 获取预测天气状况编号
	 */
	public int getForecastStateInt() {
		
		return forecastStateInt;
	}

	/**
	 * 实时温度+带温度单位
	 */
	public String getLiveTemperatureWithUnit() {
		
		// String.valueOf turns a null temperature into the text "null", so a missing value with
		// unit "C" yields "nullC", not an empty string.
		return String.valueOf(liveTemp) + tempUnit;
	}
	
	/**
	 * 实时温度，无法解析时返回0
	 */
	public int getLiveTemperature() {
		
		try {
			// "25" gives 25; null, "25.5" or "-" throw NumberFormatException and fall to the 0
			// below, so 0 can mean either zero degrees or unparseable.
			return Integer.parseInt(liveTemp);
		} catch (Exception e) {
			return 0;
		}
	}
	
	/**
	 * 预测天气温度+带温度单位
	 */
	public String getForecastTemperatureWithUnit() {
		
		return String.valueOf(forecastTemp) + tempUnit;
	}
	
	/**
	 * 获取预测温度
	 */
	public String getForecastTemperature() {
		
		return forecastTemp;
	}
	
	/**
	 * 获取PM2.5的数值
	 */
	public String getPM25() {
		
		return pm25;
	}
	
	/**
	 * 获取温度单位
	 */
	public String getTemperatureUnit() {
		
		return tempUnit;
	}

    /**
     * 获取更新时间
     */
	public String getUpdateDate() {

	    return updateDate;
	}
	
	/**
	 * 此城市是否为当前正在访问天气的城市
	 */
	public boolean isAccessing() {
		
		// True only when the full "name-id" strings are equal; a null city gives false without
		// touching accessingCity.
		return city != null ? city.equals(accessingCity) : false;
	}
	
	public boolean isLocationCity() {
		
		// Only exactly 1 counts; 0, any other value, or a missing column (stored as 0 in init)
		// mean false.
		if (isLocationCityInt == 1) {
			return true;
		}
		return false;
	}
	
	public boolean isDataOverdue() {
		
		if (isDataOverdueInt == 1) {
			return true;
		}
		return false;
	}
	
	
	/**
	 * 解析Cursor中的数据 给变量赋值
	 */
	private void init(Cursor cursor) {
		
		// getColumnIndex returns -1 for a column absent from the projection; only dressing,
		// umbrella, location-city and overdue are treated as optional below.
		int cityIndex = cursor.getColumnIndex(QueryConstant.CITY);
		int dateIndex = cursor.getColumnIndex(QueryConstant.DATE);
		int forecastStateIndex = cursor.getColumnIndex(QueryConstant.FORECAST_STATE);
		int forecastTempIndex = cursor.getColumnIndex(QueryConstant.FORECAST_TEMPERATURE);
		int liveStateIndex = cursor.getColumnIndex(QueryConstant.LIVE_STATE);
		int liveTempIndex = cursor.getColumnIndex(QueryConstant.LIVE_TEMPERATURE);
		int pm25Index = cursor.getColumnIndex(QueryConstant.PM_25_VALUE);
		int dressingIndex = cursor.getColumnIndex(QueryConstant.DRESSING);
		int takingUmbrellaIndex = cursor.getColumnIndex(QueryConstant.TAKING_UMBRELLA);
		int tempUnitIndex = cursor.getColumnIndex(QueryConstant.TEMPERATURE_UNIT); 
		int langIndex  = cursor.getColumnIndex(QueryConstant.LANGUAGE);
		int updateDateIndex  = cursor.getColumnIndex(QueryConstant.UPDATE_DATE);
		int accessingIndex = cursor.getColumnIndex(QueryConstant.ACCESSING_CITY);
		int liveStateIntIndex = cursor.getColumnIndex(QueryConstant.LIVE_STATE_INT);
		int forecastStateIntIndex = cursor.getColumnIndex(QueryConstant.FORECAST_STATE_INT);
		int isLocationCityBoolIndex = cursor.getColumnIndex(QueryConstant.IS_LOCATION_CITY_INT);
		int isDataOverdueBoolIndex = cursor.getColumnIndex(QueryConstant.IS_DATA_OVERDUE_INT);
		
		city = cursor.getString(cityIndex);
		date = cursor.getString(dateIndex);
		forecastState = cursor.getString(forecastStateIndex);
		forecastTemp = cursor.getString(forecastTempIndex);
		liveState = cursor.getString(liveStateIndex);
		liveTemp = cursor.getString(liveTempIndex);
		pm25 = cursor.getString(pm25Index);
		if(dressingIndex != -1){
		    // When the column is absent the field stays null, so shouldTakeUmbrella and
		    // getDressing can return null.
		    dressing = cursor.getString(dressingIndex);
		}
		if(takingUmbrellaIndex != -1){
	          takingUmbrella = cursor.getString(takingUmbrellaIndex);
		}
		tempUnit = cursor.getString(tempUnitIndex);
		lang = cursor.getString(langIndex);
		updateDate = cursor.getString(updateDateIndex);
		accessingCity = cursor.getString(accessingIndex);
		liveStateInt = cursor.getInt(liveStateIntIndex);
		forecastStateInt = cursor.getInt(forecastStateIntIndex);
		if (isLocationCityBoolIndex == -1) {
			isLocationCityInt = 0;
		} else {
			isLocationCityInt = cursor.getInt(isLocationCityBoolIndex);
		}
		if (isDataOverdueBoolIndex == -1) {
			isDataOverdueInt = 0;
		} else {
			isDataOverdueInt = cursor.getInt(isDataOverdueBoolIndex);
		}
		
		// city的格式为“城市名-城市id”
		String[] cityStrings = city.split("-");
		// For city "Beijing-101", split gives ["Beijing", "101"]; the row's city must hold a
		// hyphen with text after it for index 1 to exist.
		cityName = cityStrings[0];
		cityId = cityStrings[1];
		
		// Calls equals on lang, so the language column must be non-null here.
		if(!lang.equals(lastLang)) {
			lastLang = lang;
		}
		
		// 美式英语环境下不提供PM2.5数值
		if (LanguageUtils.isENUSLanguage()) {
			// Runs after the row is read, so it overrides the stored value with an empty string
			// rather than null.
			pm25 = "";
		}
	}

	/**
	 * 获取天气数据所有信息
	 */
	@Override
	public String toString() {
		// Includes the derived cityName and cityId and the raw int flags, so it shows what init
		// actually stored.
		return "WeatherData [city=" + city + ", cityName=" + cityName + ", cityId=" + cityId
						+ ", date=" + date + ", forecastState=" + forecastState
						+ ", forecastTemp=" + forecastTemp + ", liveState="
						+ liveState + ", liveTemp=" + liveTemp + ", pm25=" + pm25
						+ ", dressing=" + dressing + ", takingUmbrella=" + takingUmbrella
						+ ", tempUnit=" + tempUnit + ", lang=" + lang 
						+ ", updateDate=" + updateDate + ", accessingCity=" + accessingCity 
						+ ", liveStateInt=" + liveStateInt + ", forecastStateInt=" + forecastStateInt
						+ ", isLocationCityInt=" + isLocationCityInt
						+ ", isDataOverdueInt=" + isDataOverdueInt
						+ "]";
	}
}
