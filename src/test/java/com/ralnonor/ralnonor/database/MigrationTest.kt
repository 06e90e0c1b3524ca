/*
 * Builds a version-1 database file by hand with raw SQL and puts one row into each of two tables.
 * It then opens the file through Room with both migrations and checks that the rows survive, that
 * the added columns hold empty or zero values, and that the schema reaches version 3.
 */
package com.ralnonor.ralnonor.database

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.ralnonor.ralnonor.RalnonorApplication
import com.ralnonor.ralnonor.awaitImport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MigrationTest {

    @Test
    fun aVersion1DatabaseOpensAtVersion3WithItsRows() {
        // Waits for the start's import so it does not run on while this test works.
        awaitImport()
        val context = RalnonorApplication.instance
        // The file sits in the app's database folder, where Room's databaseBuilder finds it by the
        // same name.
        val file = context.getDatabasePath("version1.db")
        // The database folder may not exist yet, and opening a file there needs it.
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { v1 ->
            v1.execSQL("CREATE TABLE `errorCodes` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `errorCode` TEXT NOT NULL, `system` TEXT NOT NULL, `problem` TEXT NOT NULL, `solution` TEXT NOT NULL)")
            v1.execSQL("CREATE TABLE `ledErrors` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `system` TEXT NOT NULL, `systemType` TEXT NOT NULL, `systemSubType` TEXT NOT NULL, `model` TEXT NOT NULL, `ledOperation` INTEGER NOT NULL, `ledKlokje` INTEGER NOT NULL, `ledTurbo` INTEGER NOT NULL, `ledOption` INTEGER NOT NULL, `ledDefrost` INTEGER NOT NULL, `ledOntdooien` INTEGER NOT NULL, `ledTimer` INTEGER NOT NULL, `ledVentilator` INTEGER NOT NULL, `ledFilter` INTEGER NOT NULL, `ledYellow` INTEGER NOT NULL, `ledLightBlue` INTEGER NOT NULL, `ledYellowGreen` INTEGER NOT NULL, `ledBlue` INTEGER NOT NULL, `ledGreen` INTEGER NOT NULL, `ledRed` INTEGER NOT NULL, `problem` TEXT NOT NULL, `solution` TEXT NOT NULL)")
            v1.execSQL("CREATE TABLE `deviceCharacteristics` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `model` TEXT NOT NULL, `temperature` INTEGER NOT NULL, `resistanceKohm` TEXT NOT NULL)")
            v1.execSQL("CREATE TABLE `optionCodes` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `optionCode` TEXT NOT NULL, `solution` TEXT NOT NULL)")
            v1.execSQL("INSERT INTO errorCodes (errorCode, system, problem, solution) VALUES (?, ?, ?, ?)", arrayOf("E101", "RAC", "Fout", "Herstart"))
            // ledOperation is 3 and ledRed is 0 as literals; the six remaining values are bound in
            // order from the array.
            v1.execSQL("INSERT INTO ledErrors (system, systemType, systemSubType, model, ledOperation, ledKlokje, ledTurbo, ledOption, ledDefrost, ledOntdooien, ledTimer, ledVentilator, ledFilter, ledYellow, ledLightBlue, ledYellowGreen, ledBlue, ledGreen, ledRed, problem, solution) VALUES (?, ?, ?, ?, 3, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, ?, ?)",
                arrayOf("aq01", "Wand", "Wand", "AQ-09W", "Voeler", "Meten"))
            // The stored version of 1 is what makes Room run MIGRATION_1_2 and then MIGRATION_2_3
            // on open.
            v1.version = 1
        }

        // Both migrations are needed: with only one, Room has no path from 1 to 3 and fails on
        // open.
        val db = Room.databaseBuilder(context, RalnonorDatabase::class.java, "version1.db")
            .addMigrations(RalnonorDatabase.MIGRATION_1_2, RalnonorDatabase.MIGRATION_2_3)
            .allowMainThreadQueries().build()
        // Room opens the file on this first query, so the migrations run here.
        val error = db.ErrorCodeDao().getItemByErrorCode("E101").single()
        assertEquals("Herstart", error.solution)
        assertEquals("", error.solutionFR)
        val led = db.LedDbDao().getAllItems().single()
        // The values are compared as strings so one list can hold the model text and the two
        // numbers.
        assertEquals(listOf("AQ-09W", "3", "0"), listOf(led.model, led.ledOperation.toString(), led.ledRedA.toString()))
        assertEquals(3, db.openHelper.readableDatabase.version)
        db.close()
    }
}
