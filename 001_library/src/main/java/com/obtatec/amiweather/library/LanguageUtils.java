/*
 * Classifies the default locale's language as Chinese or English for this package; only an English
 * locale counts as English.
 */
package com.obtatec.amiweather.library;

import java.util.Locale;

class LanguageUtils{

	enum LanguageType{
		CN_ZH,
        EN_US,
    }
	
	static LanguageType getLanguageEnvir() {
        String language = Locale.getDefault().getLanguage();
        if (language.equals(Locale.CHINESE.toString())) {
            return LanguageType.CN_ZH;
        } else if (language.equals(Locale.ENGLISH.toString())) {
            return LanguageType.EN_US;
        }
        // Any language other than zh or en also falls back to CN_ZH.
        return LanguageType.CN_ZH;
    }
	
	static boolean isCNZHLanguage(){
		return !isENUSLanguage();
	}

	static boolean isENUSLanguage() {
		if (getLanguageEnvir() == LanguageType.EN_US) {
			return true;
		}
		return false;
	}

}
