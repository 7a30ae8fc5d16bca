/*
 * Checks, through StateDefinition, how a weather-state string maps to an English label and to an
 * integer code. Plain Chinese states, combined states that contain shorter ones, a state with a
 * leading modifier, English labels, and unmatched or null input are each pinned to exact results.
 */
package com.obtatec.amiweather.library;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StateDefinitionTest {

    /**
     * JUnit 4 makes a new test-class instance for each test method, so obtain() is called afresh
     * before every test.
     */
    private final StateDefinition states = StateDefinition.obtain();

    @Test
    public void chineseStatesGiveLabelAndCode() {
        assertEquals("Sunny", states.toEnglishState("晴"));
        assertEquals(14, states.getStateInt("晴"));
        assertEquals("Heavy fog", states.toEnglishState("浓雾"));
        assertEquals(11, states.getStateInt("浓雾"));
        assertEquals("Fog", states.toEnglishState("观测前雾"));
        assertEquals(18, states.getStateInt("观测前雾"));
        assertEquals("Snow shower", states.toEnglishState("阵雪"));
        assertEquals(29, states.getStateInt("阵雪"));
    }

    @Test
    public void statesComeOutAheadOfPatternsTheyContain() {
        assertEquals("Heavy rainstorm", states.toEnglishState("特大暴雨"));
        assertEquals(17, states.getStateInt("特大暴雨"));
        assertEquals("Rainstorm", states.toEnglishState("大雨-暴雨"));
        assertEquals(28, states.getStateInt("大雨-暴雨"));
        assertEquals("Moderate rain", states.toEnglishState("小雨-中雨"));
        assertEquals(27, states.getStateInt("小雨-中雨"));
        assertEquals(3, states.getStateInt("大暴雨"));
        assertEquals(28, states.getStateInt("暴雨"));
        assertEquals(5, states.getStateInt("中雨-大雨"));
        assertEquals(20, states.getStateInt("小雨"));
        assertEquals(27, states.getStateInt("中雨"));
    }

    @Test
    public void modifiedPrefixIsStrippedForTheCode() {
        assertEquals(25, states.getStateInt("局部阵雨"));
    }

    @Test
    public void englishLabelGivesItsCode() {
        assertEquals(9, states.getStateInt("Thunder shower"));
        assertEquals(5, states.getStateInt("Heavy rain"));
        assertEquals(0, states.getStateInt("sunny"));
    }

    @Test
    public void noMatchOrNull() {
        assertEquals("Unknown", states.toEnglishState("未知"));
        assertEquals(0, states.getStateInt("未知"));
        assertEquals(0, states.getStateInt(null));
    }
}
