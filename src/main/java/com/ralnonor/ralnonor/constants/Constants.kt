package com.ralnonor.ralnonor.constants

import android.graphics.Typeface

import com.ralnonor.ralnonor.RalnonorApplication
import com.ralnonor.ralnonor.R

/**
 * Properties initialise on first access to Constants and read RalnonorApplication.instance, so
 * nothing here may be touched before that instance is set.
 */
object Constants {
    var isHardcodedLanguage: String =
        RalnonorApplication.instance.applicationContext.getString(R.string.is_hardcoded_language)
    var defaultLanguage: String =
        RalnonorApplication.instance.applicationContext.getString(R.string.starting_language)

    var SETTINGS_KEY = "ralnonorKey"

    /**
     * Each typeface is loaded from assets once, when Constants initialises; a missing font file
     * fails that initialisation for every constant.
     */
    val SAMSUNG_ONE_400 = Typeface.createFromAsset(RalnonorApplication.instance.assets, "fonts/SamsungOne-400.ttf")
    val SAMSUNG_ONE_700 = Typeface.createFromAsset(RalnonorApplication.instance.assets, "fonts/SamsungOne-700.ttf")
    val SAMSUNG_SHARP = Typeface.createFromAsset(RalnonorApplication.instance.assets, "fonts/samsung_s_sharp_by_629lyric-d8y77l9.ttf")
    val SAMSUNG_SHARP_SANS_BOLD = Typeface.createFromAsset(RalnonorApplication.instance.assets, "fonts/SamsungSharpSans-Bold.ttf")
    val SAMSUNG_SHARP_SANS_REGULAR = Typeface.createFromAsset(RalnonorApplication.instance.assets, "fonts/SamsungSharpSansRegular-Regular.ttf")

    /** Dialog margin in dp. */
    val DIALOG_MARGIN_IN_DP = 40
    /** Shared preferences filename for the app. */
    val PREFERENCES_FILE_NAME = "prefs"
    /**
     * Key used inside the "prefs" preferences file.
     */
    val PREFERENCES_LEARNDRAWER_KEY = "matchDrawer"
}
