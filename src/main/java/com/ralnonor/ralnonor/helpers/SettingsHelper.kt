/*
 * Holds one process-wide SettingsModel in a companion object, stored as a single JSON string under
 * "settings" in private SharedPreferences. initSettings must run before getBaseSettings, which
 * dereferences mContext with !!, and it loads the stored values and gives a first run a random
 * UUID appId. saveSettings writes and commits, then reloads so the in-memory copy matches what was
 * stored.
 */
package com.ralnonor.ralnonor.helpers

import android.content.Context
import android.hardware.GeomagneticField
import android.location.Location
import android.util.Log
import com.ralnonor.ralnonor.RalnonorApplication
import com.ralnonor.ralnonor.models.SettingsModel
import java.util.UUID

class SettingsHelper {
    companion object {
        var settings = SettingsModel()

        var location : Location? = null
        var geomagneticField : GeomagneticField? = null

        private var mContext: Context? = null

        private var KEY = "MushroomKey"

        fun initSettings() {
            mContext = RalnonorApplication.instance

            this.settings = getBaseSettings()

            // An empty appId marks settings that were never saved, so the UUID is made and
            // persisted only once.
            if (settings.appId == "") {
                this.settings.appId = UUID.randomUUID().toString()
                saveSettings()
            }
        }

        fun saveSettings() {

            if (settings == null) {
                settings = SettingsModel()
            }
            mContext = RalnonorApplication.instance
            val editor = mContext!!.getSharedPreferences(KEY, Context.MODE_PRIVATE).edit()
            Log.e("JSON STRING", JsonHelper.toJson(settings))
            editor.putString("settings", JsonHelper.toJson(settings))
            editor.commit()

            //after commiting update our static object
            this.settings = getBaseSettings()
        }

        fun getBaseSettings() : SettingsModel {
            val settingsPreferences = mContext!!.getSharedPreferences(KEY, Context.MODE_PRIVATE)
            try {
                val json = settingsPreferences.getString("settings", "{}")
                if (json != null) {

                    val result = JsonHelper.fromJson<SettingsModel>(json)
                    // getBaseSettings replaces settings as a side effect: a null parse keeps the
                    // current object, while a thrown exception resets it to defaults.
                    if (result != null) this.settings = result
                }
            } catch (e: Exception) {
                this.settings = SettingsModel()
            }
            return settings
        }
    }
}
