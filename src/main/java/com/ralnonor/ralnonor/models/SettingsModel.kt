/*
 * Mutable settings holder defaulting to empty strings, agreement not accepted, and
 * Constants.defaultLanguage.
 */
package com.ralnonor.ralnonor.models

import com.ralnonor.ralnonor.constants.Constants

open class SettingsModel {

    var databaseLoadedVersion = ""
    var currentLanguage: String = Constants.defaultLanguage
    var agreementAccepted:Boolean = false
    var appId:String = ""
}
