/*
 * Tests the CSV import that the start runs: what the tables hold afterwards, and that it runs
 * again only when the recorded version differs from the build's. It also tests how a quoted cell
 * and the LED state words are parsed.
 */
package com.ralnonor.ralnonor.helpers

import com.ralnonor.ralnonor.BuildConfig
import com.ralnonor.ralnonor.RalnonorApplication
import com.ralnonor.ralnonor.awaitImport
import com.ralnonor.ralnonor.importedCounts
import com.ralnonor.ralnonor.tableCounts
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseImportTest {

    /**
     * Each test begins once the start's import has finished, so the tables are full and the
     * version is recorded.
     */
    @Before
    fun startImportDone() = awaitImport()

    @Test
    fun firstLaunchLoadsEveryTableAndRecordsTheVersion() {
        assertEquals(BuildConfig.VERSION_NAME, SettingsHelper.settings.databaseLoadedVersion)
        val repository = RalnonorApplication.repository
        // E101 belongs to two systems, and both rows come back in this order.
        assertEquals(listOf("RAC", "FJM"), repository.getSolutionByCode("E101").map { it.system })
        assertEquals("Any System", repository.getSolutionByCode("U201").single().system)
        assertEquals("Controleer de ventilatormotor en de connector ( zie ook U201 )",
            repository.getSolutionByCode("E458").single().solution)
        assertEquals("55.3", repository.getCharacteristicsByModel("103AT").first { it.temperature == -10 }.resistanceKohm)
        assertEquals("10A100;21B200;32C300;", repository.getOptionCodeValues("ABX125").single().solution)
        assertEquals(listOf("AJ***TN1", "AJ***TNN"), repository.getModelsBySystemType(9).map { it.unitTitle })
    }

    @Test
    fun theSameVersionDoesNotLoadAgainAndAnotherVersionDoes() {
        // With the tables emptied but the recorded version equal to this build's, initRepository
        // must not import, so the tables are still empty a second later.
        DatabaseImportHelper.clearDatabase()
        RalnonorApplication.instance.initRepository()
        Thread.sleep(1000)
        assertEquals(listOf(0, 0, 0, 0), tableCounts())

        // Any other recorded version starts the import again, which then records the build's
        // version.
        SettingsHelper.settings.databaseLoadedVersion = "1.0.0"
        RalnonorApplication.instance.initRepository()
        awaitImport()
        assertEquals(importedCounts, tableCounts())
        assertEquals(BuildConfig.VERSION_NAME, SettingsHelper.settings.databaseLoadedVersion)
    }

    @Test
    fun aQuotedCellKeepsTheSeparator() {
        val row = DatabaseImportHelper.getCSVData("error_code", ";").first()
        // The quoted cell keeps its ; instead of being split, so the row still has nine cells.
        assertEquals("Controleer de verbindingskabel; meet de spanning op klem 1-2", row[4])
        assertEquals("RAC", row[2])
        assertEquals(9, row.size)
    }

    @Test
    fun ledStatesMapToTheirStoredNumbers() {
        // Empty and unrecognised words map to 0; Uit, AAN, both blinking forms and n.v.t map to 1,
        // 2, 3, 3 and 4.
        assertEquals(listOf(0, 1, 2, 3, 3, 4, 0),
            listOf("", "Uit", "AAN", "knipperen", "Knippert", "n.v.t", "rood").map { DatabaseImportHelper.ledStrToNumber(it) })
    }
}
