/*
 * Tracks the app's chosen language and region, keeping them in SPSingleton preferences with
 * APILibAPP.channelInfo values as defaults. initLanguage applies the stored language to app
 * resources and then loads the stored region fields. updateAfterSwitchRegion copies the region
 * fields from channelInfo, saves them, and applies the language again. updateLanguageNative must
 * run before updateLanguageWeb, because the web value is only a copy of selectedLanguageValue.
 * setLanguage only saves the code, and resources do not change until updateLanguageNative runs
 * again.
 */
package com.pelriria.base.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import com.hjq.base.R
import com.pelriria.configure.APILibAPP
import java.util.Locale

object LanguageUtil {

    /**
     * Starts with the channelInfo language and is replaced by the stored choice each time
     * updateLanguageNative runs.
     */
    var selectedLanguageValue=APILibAPP.channelInfo.language
    /**
     * Stays "en" until updateLanguageWeb copies selectedLanguageValue into it.
     */
    var selectedLanguageValueForWeb="en"
    var regionCode: String?     = APILibAPP.channelInfo.regionCode

    var countryName: String? = APILibAPP.channelInfo.countryName

    var abbreviation: String? = APILibAPP.channelInfo.abbreviation

    //国家区号
    var phoneCountry: String? = APILibAPP.channelInfo.countryCode

    fun initLanguage() {
        // The locale is built before the stored region fields below are read, so for "en" it uses
        // whatever regionCode holds at this moment.
        updateLanguageNative(APILibAPP.get())
        updateLanguageWeb()
        regionCode = SPSingleton.get().getString("region_code", APILibAPP.channelInfo.regionCode)
        countryName = SPSingleton.get().getString("country_name", APILibAPP.channelInfo.countryName)
        abbreviation = SPSingleton.get().getString("abbreviation", APILibAPP.channelInfo.abbreviation)
        phoneCountry = SPSingleton.get().getString("key_country_phone_no", APILibAPP.channelInfo.countryCode)
    }

    /**
     * Only saves the code under language_value, and updateLanguageNative must run afterwards for
     * resources to follow.
     */
    fun setLanguage(lan :String){
        SPSingleton.get().putString("language_value",lan)
    }

    fun updateAfterSwitchRegion() {
        // The fields are set before updateLanguageNative, so an English locale picks up the new
        // region code.
        regionCode = APILibAPP.channelInfo.regionCode
        countryName = APILibAPP.channelInfo.countryName
        abbreviation = APILibAPP.channelInfo.abbreviation
        phoneCountry = APILibAPP.channelInfo.countryCode
        SPSingleton.get().putString("region_code", regionCode)
        SPSingleton.get().putString("country_name", countryName)
        SPSingleton.get().putString("abbreviation", abbreviation)
        SPSingleton.get().putString("key_country_phone_no", phoneCountry)
        updateLanguageNative(APILibAPP.get())
        updateLanguageWeb()
    }

    @JvmStatic
    fun updateLanguageNative(context: Context): Context {
        val language: String = getSelectedLanguage()
        selectedLanguageValue=language
        val resources: Resources = context.getResources()
        // Works on a copy so that the current Configuration object is not changed directly.
        val configuration: Configuration = Configuration(resources.getConfiguration())
        // Only English gets a country part: "en" with regionCode "US" gives en_US, and a null
        // region gives an empty country. Other languages ignore the region.
        val locale: Locale = if ("en" == language)
                Locale(language, regionCode ?: "")
             else Locale(language)
        // From API 24 the method returns a new configured Context and leaves the given one as it
        // was. Older versions update the shared Resources in place and return the same context.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale)
            context.createConfigurationContext(configuration)
        } else {
            configuration.locale = locale
            resources.updateConfiguration(configuration, resources.getDisplayMetrics())
            context
        }
    }

    @JvmStatic
    fun updateLanguageWeb() {
        selectedLanguageValueForWeb=selectedLanguageValue
    }


    @JvmStatic
    fun getSelectedLanguage(): String {
        // The stored value wins, and a missing key or any exception while reading preferences
        // falls back to channelInfo.language.
        val value: String = runCatching {
            SPSingleton.get().getString("language_value",null)?:APILibAPP.channelInfo.language
        }.getOrElse { APILibAPP.channelInfo.language }
        return value
    }

    /**
     * Pairs the two arrays by index and returns the name whose value equals the selected code, or
     * the first name if none matches. names needs at least one entry and as many entries as
     * values.
     */
    @JvmStatic
    fun getSelectedLanguageName(nameIds: Int = R.array.language_names, valueIds: Int = R.array.language_values): String {
        val value: String = getSelectedLanguage()
        APILibAPP.get()
        val names: Array<String> = ResourceUtils.getStringArray( nameIds)
        val values: Array<String> = ResourceUtils.getStringArray( valueIds)
        val length: Int = values.size
        for (i in 0 until length) {
            if (values[i] == value) {
                return names[i]
            }
        }
        return names[0]
    }

    /**
     * Does the same lookup as the overload above, with the default language arrays.
     */
    @JvmStatic
    fun getSelectedLanguageName(): String {
        val value: String = getSelectedLanguage()
        APILibAPP.get()
        val names: Array<String> = ResourceUtils.getStringArray( R.array.language_names)
        val values: Array<String> = ResourceUtils.getStringArray(R.array.language_values)
        val length: Int = values.size
        for (i in 0 until length) {
            if (values[i] == value) {
                return names[i]
            }
        }
        return names[0]
    }

    /**
     * 获取系统语言
     */
    @JvmStatic
    val systemLocale: Locale
        get() {
            // Uses the first entry of the default LocaleList on API 24 and later, and the JVM
            // default before that. If this throws or gives null, Locale.getDefault() is the
            // result.
            var locale: Locale? = null
            try {
                locale =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        LocaleList.getDefault()[0]
                    } else {
                        Locale.getDefault()
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (locale == null) {
                locale = Locale.getDefault()
            }
            return locale
        }

}
