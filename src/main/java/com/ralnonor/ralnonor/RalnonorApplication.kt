/*
 * Sets up process-wide state at startup: onCreate publishes the instance, loads settings, may
 * force the configured default language, and then builds the database and a repository over its
 * four DAOs. The companion fields are lateinit, so anything that reads them must run after
 * onCreate has assigned them. When the stored database version differs from the app's versionName,
 * the bundled data is cleared and refilled on a background task.
 */
package com.ralnonor.ralnonor

import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.AsyncTask
import com.ralnonor.ralnonor.constants.Constants
import com.ralnonor.ralnonor.database.RalnonorDatabase
import com.ralnonor.ralnonor.database.DatabaseRepository
import com.ralnonor.ralnonor.helpers.DatabaseImportHelper
import com.ralnonor.ralnonor.helpers.SettingsHelper

class RalnonorApplication : Application() {

    companion object {
        lateinit var instance: RalnonorApplication
            private set
        lateinit var repository: DatabaseRepository
        lateinit var db: RalnonorDatabase
    }

    override fun onCreate() {
        super.onCreate()

        // Assigned first because initRepository reads instance to reach the application context.
        instance = this

        SettingsHelper.initSettings()
        // Only the exact string "yes" turns the override on; when it is on, the default language
        // is written and saved on every start.
        if (Constants.isHardcodedLanguage == "yes") {
            SettingsHelper.settings.currentLanguage = Constants.defaultLanguage
            SettingsHelper.saveSettings()
        }
        initRepository()
    }

    fun initRepository() {
        db = RalnonorDatabase.getDatabase()
        val errorCodeDao = db.ErrorCodeDao()
        val ledDbDao = db.LedDbDao()
        val optionCodeDao = db.OptionCodeDao()
        val deviceCharacteristicsDao = db.DeviceCharacteristicsDao()
        repository = DatabaseRepository(errorCodeDao, ledDbDao, optionCodeDao, deviceCharacteristicsDao)

        // Reload the database whenever the app version differs from the loaded one
        try {
            val pInfo: PackageInfo = instance.getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0)
            val version = pInfo.versionName!!
            if (SettingsHelper.settings.databaseLoadedVersion != version) {
                AsyncTask.execute(Runnable {
                    DatabaseImportHelper.clearDatabase()
                    DatabaseImportHelper.fillDatabase()
                    // The version is saved only after the clear and the fill finish, so an import
                    // that stops before this point leaves the old version stored and the check
                    // above runs again on the next start.
                    SettingsHelper.settings.databaseLoadedVersion = version
                    SettingsHelper.saveSettings()
                })

            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }
}
