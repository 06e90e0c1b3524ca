package com.ralnonor.ralnonor

import android.os.AsyncTask
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ralnonor.ralnonor.activities.MainActivity
import com.ralnonor.ralnonor.fragments.MainFragment
import com.ralnonor.ralnonor.helpers.SettingsHelper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Rows per table after the first-launch import of the CSV assets. */
val importedCounts = listOf(6, 38, 4, 8)

/** Row counts of errorCodes, ledErrors, optionCodes and deviceCharacteristics. */
fun tableCounts(): List<Int> {
    // Same order as importedCounts; the lists are compared position by position.
    val db = RalnonorApplication.db
    return listOf(db.ErrorCodeDao().getAllItems().size, db.LedDbDao().getAllItems().size,
        db.OptionCodeDao().getAllItems().size, db.DeviceCharacteristicsDao().getAllItems().size)
}

/**
 * Waits for the import that the application's start runs in the background: for its task, which
 * saves the settings when it ends, then for the rows that it inserts.
 */
fun awaitImport() {
    val taskDone = CountDownLatch(1)
    // AsyncTask.execute runs on the serial executor, so this runnable runs only after the tasks
    // queued before it, the import's included.
    AsyncTask.execute { taskDone.countDown() }
    // A timeout here is not checked; the polling below then fails after its own 20 seconds.
    taskDone.await(20, TimeUnit.SECONDS)
    val end = System.currentTimeMillis() + 20000
    // The rows can appear after the task ends, so the counts are polled until they match exactly
    // or 20 seconds pass.
    while (tableCounts() != importedCounts) {
        if (System.currentTimeMillis() > end) fail("import did not finish: " + tableCounts())
        Thread.sleep(50)
    }
}

/**
 * Runs only the tasks due at the looper's current time; the clock does not move.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The MainActivity that startMain started last. */
lateinit var shown: MainActivity

/**
 * MainActivity as the splash screen opens it, once the start's import is done (the database
 * object is static, so a running import would spill into the next test).
 */
fun startMain(): MainActivity {
    awaitImport()
    shown = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idle()
    return shown
}

/** The views of a type in a view's tree, in layout order. */
fun <T : View> views(view: View, type: Class<T>): List<T> =
    (if (type.isInstance(view)) listOf(type.cast(view)!!) else emptyList()) +
        (if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it), type) } else emptyList())

/** Runs what the main looper has due within a second: layout passes, animations and what they start. */
fun settle() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

/** Types text at the cursor one key at a time, as the keyboard does. */
fun type(field: EditText, text: String) = text.forEach {
    // One insert per character, so listeners on the text see every intermediate value.
    field.text.insert(field.selectionStart, it.toString())
    settle()
}

/** The screen on top of the fragment stack. */
fun top(): Fragment = shown.fragmentStack.last()

/** MainActivity on the menu (the agreement accepted), once the menu has been revealed. */
fun startOnMenu(): MainFragment {
    awaitImport()
    // Set before startMain so the first screen is the menu rather than the agreement.
    SettingsHelper.settings.agreementAccepted = true
    startMain()
    Thread.sleep(300)
    settle()
    // single() fails if any other screen is still stacked.
    return shown.fragmentStack.single() as MainFragment
}

/** The row at a position of a list, scrolled into view as a user does. */
fun row(list: RecyclerView, position: Int): View {
    // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the list is
    // scrolled and laid out first.
    list.scrollToPosition(position)
    settle()
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

fun tap(list: RecyclerView, position: Int) {
    row(list, position).performClick()
    settle()
}

/** Texts of the rows of a result list, each "title: content". */
fun rows(list: RecyclerView) = (0 until list.adapter!!.itemCount).map {
    val row = row(list, it)
    row.findViewById<TextView>(R.id.title)!!.text.toString() + ": " + row.findViewById<TextView>(R.id.content)!!.text
}

/** Title and message of the dialog MessagesHelper shows. */
fun shownMessage(): String {
    // The dialog can be posted, so queued tasks run before it is read.
    idle()
    // Only the last dialog created is read; earlier ones are ignored.
    val dialog = ShadowDialog.getLatestDialog()
    assertTrue(dialog.isShowing)
    return dialog.findViewById<TextView>(R.id.title)!!.text.toString() + " / " + dialog.findViewById<TextView>(R.id.message)!!.text
}
