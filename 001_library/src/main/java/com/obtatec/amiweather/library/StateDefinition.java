/*
 * Maps free-text weather conditions, in Chinese or English, to an English display text or to an
 * integer code from 1 to 29, with 0 when the input is null or nothing matches. A single lazily
 * built instance compiles one Pattern per BeiJingString.StatePattern group; toEnglishState and
 * getStateInt then run the same ordered chain of find calls and stop at the first hit, so the
 * order, not the patterns alone, decides overlapping cases. getStateInt sends Latin-letter input
 * to getStateIntEn, which compares it against the StatePatternEn texts instead. The codes line up
 * between both paths, e.g. 17 for 特大暴雨 and for Heavy rainstorm.
 */
package com.obtatec.amiweather.library;

import com.obtatec.amiweather.library.BeiJingString.StatePattern;
import com.obtatec.amiweather.library.BeiJingString.StatePatternEn;

import java.util.regex.Pattern;

/**
 * 定义天气状况
 */
public class StateDefinition {

    /**
     * One compiled pattern per StatePattern group, set once by initPattern and only read
     * afterwards.
     */
    private Pattern mBaoXue;
    private Pattern mBingBao;
    private Pattern mDaBaoYu;
    private Pattern mDaXue;
    private Pattern mDaYu;
    private Pattern mDongYu;
    private Pattern mDuoYun;
    private Pattern mFuChen;
    private Pattern mLeiZhenYu;
    private Pattern mMai;
    private Pattern mNongWu;
    private Pattern mQiangShaChenBao;
    private Pattern mQingWu;
    private Pattern mQin;
    private Pattern mShaChenBao;
    private Pattern mShuangDong;
    private Pattern mTeDaBaoYu;
    private Pattern mWu;
    private Pattern mXiaoXue;
    private Pattern mXiaoYu;
    private Pattern mYan;
    private Pattern mYangSha;
    private Pattern mYin;
    private Pattern mYuJiaXue;
    private Pattern mZhenYu;
    private Pattern mZhongXue;
    private Pattern mZhongyu;
    private Pattern mBaoyu;
    private Pattern mZhenXue;

    /**
     * Private so the only instance is the one Holder creates; every pattern is compiled here,
     * before obtain can hand it out.
     */
    private StateDefinition() {
        initPattern();
    }

    /**
     * Initialisation-on-demand holder: the JVM builds INSTANCE when Holder is first touched, on
     * the first obtain call, and runs that class initialisation only once.
     */
    private static final class Holder {
        private static final StateDefinition INSTANCE = new StateDefinition();
    }

    public static StateDefinition obtain() {
        return Holder.INSTANCE;
    }

    private void initPattern() {
        // Compile order does not matter here; only the test order in the matching methods does.
        mBaoyu = Pattern.compile(StatePattern.BAOYU, Pattern.CASE_INSENSITIVE);
        mBaoXue = Pattern.compile(StatePattern.BAOXUE, Pattern.CASE_INSENSITIVE);
        mBingBao = Pattern.compile(StatePattern.BINGBAO, Pattern.CASE_INSENSITIVE);
        mDaBaoYu = Pattern.compile(StatePattern.DABAOYU, Pattern.CASE_INSENSITIVE);
        mDaXue = Pattern.compile(StatePattern.DAXUE, Pattern.CASE_INSENSITIVE);
        mDaYu = Pattern.compile(StatePattern.DAYU, Pattern.CASE_INSENSITIVE);
        mDongYu = Pattern.compile(StatePattern.DONGYU, Pattern.CASE_INSENSITIVE);
        mDuoYun = Pattern.compile(StatePattern.DUOYUN, Pattern.CASE_INSENSITIVE);
        mFuChen = Pattern.compile(StatePattern.FUCHEN, Pattern.CASE_INSENSITIVE);
        mLeiZhenYu = Pattern.compile(StatePattern.LEIZHENYU, Pattern.CASE_INSENSITIVE);
        mMai = Pattern.compile(StatePattern.MAI, Pattern.CASE_INSENSITIVE);
        mNongWu = Pattern.compile(StatePattern.NONGWU, Pattern.CASE_INSENSITIVE);
        mQiangShaChenBao = Pattern.compile(StatePattern.QIANGSHACHENBAO, Pattern.CASE_INSENSITIVE);
        mQingWu = Pattern.compile(StatePattern.QINGWU, Pattern.CASE_INSENSITIVE);
        mQin = Pattern.compile(StatePattern.QIN, Pattern.CASE_INSENSITIVE);
        mShaChenBao = Pattern.compile(StatePattern.SHACHENBAO, Pattern.CASE_INSENSITIVE);
        mShuangDong = Pattern.compile(StatePattern.SHUANGDONG, Pattern.CASE_INSENSITIVE);
        mTeDaBaoYu = Pattern.compile(StatePattern.TEDABAOYU, Pattern.CASE_INSENSITIVE);
        mWu = Pattern.compile(StatePattern.WU, Pattern.CASE_INSENSITIVE);
        mXiaoXue = Pattern.compile(StatePattern.XIAOXUE, Pattern.CASE_INSENSITIVE);
        mXiaoYu = Pattern.compile(StatePattern.XIAOYU, Pattern.CASE_INSENSITIVE);
        mYan = Pattern.compile(StatePattern.YAN, Pattern.CASE_INSENSITIVE);
        mYangSha = Pattern.compile(StatePattern.YANGSHA, Pattern.CASE_INSENSITIVE);
        mYin = Pattern.compile(StatePattern.YIN, Pattern.CASE_INSENSITIVE);
        mYuJiaXue = Pattern.compile(StatePattern.YUJIAXUE, Pattern.CASE_INSENSITIVE);
        mZhenYu = Pattern.compile(StatePattern.ZHENYU, Pattern.CASE_INSENSITIVE);
        mZhongXue = Pattern.compile(StatePattern.ZHONGXUE, Pattern.CASE_INSENSITIVE);
        mZhongyu = Pattern.compile(StatePattern.ZHONGYU, Pattern.CASE_INSENSITIVE);
        mZhenXue = Pattern.compile(StatePattern.ZHENXUE, Pattern.CASE_INSENSITIVE);
    }

    /**
     * Returns the English text of the first condition found anywhere in cn, or
     * StatePatternEn.OTHER when none is. The test order mirrors getStateInt; a leading 局部 is kept,
     * and find simply skips over it, e.g. 局部小雨 reaches mXiaoYu and gives Light rain.
     */
    public String toEnglishState(String cn) {
        String state_en = StatePatternEn.OTHER;
        if (mBaoXue.matcher(cn).find()) {
            state_en = StatePatternEn.BAOXUE;
        } else if (mBingBao.matcher(cn).find()) {
            state_en = StatePatternEn.BINGBAO;
        } else if (mTeDaBaoYu.matcher(cn).find()) {
            // 特大暴雨 contains 大暴雨, so this test stays ahead of mDaBaoYu, which in turn stays ahead
            // of mBaoyu, whose 暴雨 alternative would match both.
            state_en = StatePatternEn.TEDABAOYU;
        } else if (mDaBaoYu.matcher(cn).find()) {
            // Gives the same Heavy rain text as mDaYu, so the English result no longer tells 大暴雨
            // from 大雨.
            state_en = StatePatternEn.DABAOYU;
        } else if (mDaXue.matcher(cn).find()) {
            state_en = StatePatternEn.DAXUE;
        } else if (mBaoyu.matcher(cn).find()){
        	// Tested before mDaYu so 大雨-暴雨 counts as Rainstorm rather than Heavy rain.
        	state_en = StatePatternEn.BAOYU;
        } else if (mDaYu.matcher(cn).find()) {
            state_en = StatePatternEn.DAYU;
        } else if (mDongYu.matcher(cn).find()) {
            state_en = StatePatternEn.DONGYU;
        } else if (mDuoYun.matcher(cn).find()) {
            state_en = StatePatternEn.DUOYUN;
        } else if (mFuChen.matcher(cn).find()) {
            state_en = StatePatternEn.FUCHEN;
        } else if (mLeiZhenYu.matcher(cn).find()) {
            // Ahead of mZhenYu, whose 阵雨 would also match 雷阵雨.
            state_en = StatePatternEn.LEIZHENYU;
        } else if (mMai.matcher(cn).find()) {
            state_en = StatePatternEn.MAI;
        } else if (mNongWu.matcher(cn).find()) {
            // 浓雾 and 轻雾 both contain 雾, so mNongWu and mQingWu stay ahead of mWu.
            state_en = StatePatternEn.NONGWU;
        } else if (mQiangShaChenBao.matcher(cn).find()) {
            // 强沙尘暴 contains 沙尘暴, so this stays ahead of mShaChenBao.
            state_en = StatePatternEn.QIANGSHACHENBAO;
        } else if (mQingWu.matcher(cn).find()) {
            state_en = StatePatternEn.QINGWU;
        } else if (mQin.matcher(cn).find()) {
            state_en = StatePatternEn.QIN;
        } else if (mShaChenBao.matcher(cn).find()) {
            state_en = StatePatternEn.SHACHENBAO;
        } else if (mShuangDong.matcher(cn).find()) {
            state_en = StatePatternEn.SHUANGDONG;
        } else if (mWu.matcher(cn).find()) {
            state_en = StatePatternEn.WU;
        } else if (mXiaoXue.matcher(cn).find()) {
            state_en = StatePatternEn.XIAOXUE;
        } else if (mZhongyu.matcher(cn).find()) {
            // Ahead of mXiaoYu because 小雨-中雨 also contains 小雨; that text thus gives Moderate rain.
            state_en = StatePatternEn.ZHONGYU;
        } else if (mXiaoYu.matcher(cn).find()) {
            state_en = StatePatternEn.XIAOYU;
        } else if (mYan.matcher(cn).find()) {
            state_en = StatePatternEn.YAN;
        } else if (mYangSha.matcher(cn).find()) {
            state_en = StatePatternEn.YANGSHA;
        } else if (mYin.matcher(cn).find()) {
            state_en = StatePatternEn.YIN;
        } else if (mYuJiaXue.matcher(cn).find()) {
            state_en = StatePatternEn.YUJIAXUE;
        } else if (mZhenYu.matcher(cn).find()) {
            state_en = StatePatternEn.ZHENYU;
        } else if (mZhongXue.matcher(cn).find()) {
            state_en = StatePatternEn.ZHONGXUE;
        } else if (mZhenXue.matcher(cn).find()){
        	state_en = StatePatternEn.ZHENXUE;
        }
        
        return state_en;
    }

    /**
     * Maps an English condition text to the same codes getStateInt uses, returning 0 when no
     * branch matches. The incoming status is the regular expression and each StatePatternEn
     * constant is the text tested against it, so plain input must equal a constant exactly, case
     * and spacing included: Sunny gives 14, sunny gives 0.
     */
    private int getStateIntEn(String status) {
        int result = 0;
        if (StatePatternEn.BAOXUE.matches(status)) {
            result = 1;
        } else if (StatePatternEn.BINGBAO.matches(status)) {
            result = 2;
        } else if (StatePatternEn.DAYU.matches(status)) {
            // "Heavy rain" returns 5, the code of "大雨", because DABAOYU and DAYU share that text
            // and this branch comes first.
            result = 5;
        } else if (StatePatternEn.DABAOYU.matches(status)) {
            result = 3;
        } else if (StatePatternEn.DAXUE.matches(status)) {
            result = 4;
        } else if (StatePatternEn.DONGYU.matches(status)) {
            result = 6;
        } else if (StatePatternEn.DUOYUN.matches(status)) {
            result = 7;
        } else if (StatePatternEn.FUCHEN.matches(status)) {
            result = 8;
        } else if (StatePatternEn.LEIZHENYU.matches(status)) {
            result = 9;
        } else if (StatePatternEn.MAI.matches(status)) {
            result = 10;
        } else if (StatePatternEn.NONGWU.matches(status)) {
            result = 11;
        } else if (StatePatternEn.QIANGSHACHENBAO.matches(status)) {
            result = 12;
        } else if (StatePatternEn.QINGWU.matches(status)) {
            result = 13;
        } else if (StatePatternEn.QIN.matches(status)) {
            result = 14;
        } else if (StatePatternEn.SHACHENBAO.matches(status)) {
            result = 15;
        } else if (StatePatternEn.SHUANGDONG.matches(status)) {
            result = 16;
        } else if (StatePatternEn.TEDABAOYU.matches(status)) {
            result = 17;
        } else if (StatePatternEn.WU.matches(status)) {
            result = 18;
        } else if (StatePatternEn.XIAOXUE.matches(status)) {
            result = 19;
        } else if (StatePatternEn.XIAOYU.matches(status)) {
            result = 20;
        } else if (StatePatternEn.YAN.matches(status)) {
            result = 21;
        } else if (StatePatternEn.YANGSHA.matches(status)) {
            result = 22;
        } else if (StatePatternEn.YIN.matches(status)) {
            result = 23;
        } else if (StatePatternEn.YUJIAXUE.matches(status)) {
            result = 24;
        } else if (StatePatternEn.ZHENYU.matches(status)) {
            result = 25;
        } else if (StatePatternEn.ZHONGXUE.matches(status)) {
            result = 26;
        } else if (StatePatternEn.ZHONGYU.matches(status)) {
            result = 27;
        } else if (StatePatternEn.BAOYU.matches(status)) {
            result = 28;
        } else if (StatePatternEn.ZHENXUE.matches(status)) {
            result = 29;
        }
        return result;
    }

    /**
     * Returns 0 for null, hands Latin-letter text to getStateIntEn, and otherwise removes a
     * leading 局部 and runs the ordered find chain, where the first matching pattern fixes the code.
     */
    public int getStateInt(String status) {
        if (status == null) {
            return 0;
        }
        // Needs at least two ASCII letters, optionally split by one whitespace run, and nothing
        // else: Thunder shower and Sunny qualify, while Heavy-rain or three-word text falls
        // through to the Chinese patterns and ends at 0.
        if (status.matches("[a-zA-Z]+\\s*[a-zA-Z]+")) {
            return getStateIntEn(status);
        }
        // Example: 局部小雨 becomes 小雨, which passes every earlier test and reaches mXiaoYu for 20.
        if (status.startsWith(BeiJingString.MODIFIED_STATE_PREFIX)) {
            status = status.replaceFirst(BeiJingString.MODIFIED_STATE_PREFIX, "");
        }
        // Stays 0 when nothing below matches, e.g. for an empty string.
        int result = 0;
        if (mBaoXue.matcher(status).find()) {
            result = 1;
        } else if (mBingBao.matcher(status).find()) {
            result = 2;
        } else if (mTeDaBaoYu.matcher(status).find()) {
            // Same ordering rule as toEnglishState: 特大暴雨 is tested before 大暴雨, otherwise it would
            // come out as 3.
            result = 17;
        } else if (mDaBaoYu.matcher(status).find()) {
            result = 3;
        } else if (mDaXue.matcher(status).find()) {
            result = 4;
        } else if (mBaoyu.matcher(status).find()){
        	// 大雨-暴雨 lands here as 28 because this precedes the 大雨 test; 中雨-大雨 has no 暴雨 and falls
        	// through to 5 below.
        	result = 28;
        } else if (mDaYu.matcher(status).find()) {
            result = 5;
        } else if (mDongYu.matcher(status).find()) {
            result = 6;
        } else if (mDuoYun.matcher(status).find()) {
            result = 7;
        } else if (mFuChen.matcher(status).find()) {
            result = 8;
        } else if (mLeiZhenYu.matcher(status).find()) {
            result = 9;
        } else if (mMai.matcher(status).find()) {
            result = 10;
        } else if (mNongWu.matcher(status).find()) {
            result = 11;
        } else if (mQiangShaChenBao.matcher(status).find()) {
            result = 12;
        } else if (mQingWu.matcher(status).find()) {
            result = 13;
        } else if (mQin.matcher(status).find()) {
            result = 14;
        } else if (mShaChenBao.matcher(status).find()) {
            result = 15;
        } else if (mShuangDong.matcher(status).find()) {
            result = 16;
        } else if (mWu.matcher(status).find()) {
            result = 18;
        } else if (mXiaoXue.matcher(status).find()) {
            result = 19;
        } else if (mZhongyu.matcher(status).find()) {
            // Before mXiaoYu so 小雨-中雨 gives 27, while a plain 小雨 skips this and gets 20.
            result = 27;
        } else if (mXiaoYu.matcher(status).find()) {
            result = 20;
        } else if (mYan.matcher(status).find()) {
            result = 21;
        } else if (mYangSha.matcher(status).find()) {
            result = 22;
        } else if (mYin.matcher(status).find()) {
            result = 23;
        } else if (mYuJiaXue.matcher(status).find()) {
            result = 24;
        } else if (mZhenYu.matcher(status).find()) {
            result = 25;
        } else if (mZhongXue.matcher(status).find()) {
            result = 26;
        } else if (mZhenXue.matcher(status).find()){
        	result = 29;
        }
        return result;
    }

}
