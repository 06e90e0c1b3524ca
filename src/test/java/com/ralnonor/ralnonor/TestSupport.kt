package com.ralnonor.ralnonor

import android.os.Looper
import com.ralnonor.ralnonor.activities.BaseActivity
import com.ralnonor.ralnonor.activities.MainActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Rows per table after the first-launch import of the CSV assets. */
val importedCounts = listOf(6, 38, 4, 8)

/** Row counts of errorCodes, ledErrors, optionCodes and deviceCharacteristics. */
fun tableCounts(): List<Int> {
    val db = RalnonorApplication.db
    return listOf(db.ErrorCodeDao().getAllItems().size, db.LedDbDao().getAllItems().size,
        db.OptionCodeDao().getAllItems().size, db.DeviceCharacteristicsDao().getAllItems().size)
}

/** Waits for the import that the application's start runs in the background. */
fun awaitImport() {
    val end = System.currentTimeMillis() + 20000
    while (tableCounts() != importedCounts) {
        if (System.currentTimeMillis() > end) fail("import did not finish: " + tableCounts())
        Thread.sleep(50)
    }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * MainActivity as the splash screen opens it, with an empty fragment stack (it is static), once the
 * start's import is done (the database object is static too, so a running import would spill into
 * the next test).
 */
fun startMain(): MainActivity {
    awaitImport()
    BaseActivity.fragmentStack.clear()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idle()
    return activity
}
