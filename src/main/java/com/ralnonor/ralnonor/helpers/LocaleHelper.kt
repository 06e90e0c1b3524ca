/*
 * Applies the language stored in settings to the default locale, the application resources and the
 * given context, then posts a LanguageUpdatedEvent on the greenrobot event bus. The public
 * setLocale picks the locale and does nothing when the language already matches the default. The
 * private overload updates the application context before the passed one. Each of those two
 * updates also reinitializes StringConstants.
 */
package com.ralnonor.ralnonor.helpers

import android.content.Context
import android.os.Build
import com.ralnonor.ralnonor.RalnonorApplication
import com.ralnonor.ralnonor.constants.StringConstants
import com.ralnonor.ralnonor.events.LanguageUpdatedEvent
import org.greenrobot.eventbus.EventBus
import java.util.Locale

object LocaleHelper {
    fun setLocale(context: Context): Context {
        // Unknown or unset language codes keep this Dutch default.
        var newLocale = Locale("nl", "NL") //default nl

        when (SettingsHelper.settings.currentLanguage) {

            "fr" -> {
                newLocale = Locale("fr", "FR")
            }
            "nl" -> {
                newLocale = Locale("nl", "NL")
            }
            "de" -> {
                newLocale = Locale("de", "DE")
            }
        }
        val oldLocale = Locale.getDefault()
        // Only the language is compared, so a difference in country alone changes nothing and
        // posts no event.
        if (oldLocale.language == newLocale.language) {
            return context
        }
        Locale.setDefault(newLocale)

        val updatedContext = setLocale(context, newLocale)

        EventBus.getDefault().post(LanguageUpdatedEvent())

        return updatedContext
    }


    private fun setLocale(context: Context, locale: Locale): Context {
        val applicationContext = RalnonorApplication.instance.applicationContext
        // The application context is updated too, so resources read through it match the returned
        // context.
        updateResourcesLegacy(applicationContext, locale)

        return updateResourcesLegacy(context, locale)
    }

    private fun updateResourcesLegacy(context: Context, locale: Locale): Context {
        Locale.setDefault(locale)

        val resources = context.resources

        val configuration = resources.configuration
        configuration.locale = locale
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLayoutDirection(locale)
        }
        resources.updateConfiguration(configuration, resources.displayMetrics)

        StringConstants.initStrings()

        return context
    }
}
