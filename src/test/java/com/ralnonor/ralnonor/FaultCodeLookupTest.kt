package com.ralnonor.ralnonor

import android.app.Dialog
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnonor.ralnonor.activities.BaseActivity
import com.ralnonor.ralnonor.activities.MainActivity
import com.ralnonor.ralnonor.fragments.ErrorCodeFragment
import com.ralnonor.ralnonor.fragments.MainFragment
import com.ralnonor.ralnonor.fragments.ResultFragment
import com.ralnonor.ralnonor.fragments.UnitSelectFragment
import com.ralnonor.ralnonor.helpers.SettingsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.ralnonor.ralnonor.Lookups.rows
import com.ralnonor.ralnonor.Lookups.shownMessage
import com.ralnonor.ralnonor.Lookups.startMenu
import com.ralnonor.ralnonor.Lookups.tapRow
import com.ralnonor.ralnonor.Lookups.top

/** Screen helpers shared by the lookup and result tests. */
object Lookups {

    /** The menu after the agreement, with the menu revealed (it shows 100 ms after the screen). */
    fun startMenu(): MainActivity {
        SettingsHelper.settings.agreementAccepted = true
        val activity = startMain()
        Thread.sleep(200)
        idle()
        awaitImport()
        return activity
    }

    fun top() = BaseActivity.fragmentStack.last()

    /** Taps a row of a RecyclerView and lets its tap animation end. */
    fun tapRow(recyclerView: RecyclerView, position: Int) {
        recyclerView.measure(0, 0)
        recyclerView.layout(0, 0, 1080, 1920)
        recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idleFor(1)
    }

    fun idleFor(seconds: Long) =
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds))

    /** Texts of the rows of a result list, each "title: content". */
    fun rows(recyclerView: RecyclerView): List<String> {
        recyclerView.measure(0, 0)
        recyclerView.layout(0, 0, 1080, 1920)
        return (0 until recyclerView.adapter!!.itemCount).map {
            val row = recyclerView.findViewHolderForAdapterPosition(it)!!.itemView
            row.findViewById<TextView>(R.id.title)!!.text.toString() + ": " + row.findViewById<TextView>(R.id.content)!!.text
        }
    }

    /** Title and message of the dialog MessagesHelper shows. */
    fun shownMessage(): String {
        idle()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        return dialog.findViewById<TextView>(R.id.title)!!.text.toString() + " / " +
            dialog.findViewById<TextView>(R.id.message)!!.text
    }
}

@RunWith(RobolectricTestRunner::class)
class FaultCodeLookupTest {

    private fun type(field: EditText, text: String) = text.forEach { field.text.insert(field.selectionStart, it.toString()) }

    private fun openFaultCode(): ErrorCodeFragment {
        startMenu()
        tapRow((top() as MainFragment).binding.recyclerView, 0)
        return top() as ErrorCodeFragment
    }

    @Test
    fun theMaskKeepsEUCAndDigits() {
        val field = openFaultCode().binding.codeText
        type(field, "E101")
        assertEquals("E-101", field.text.toString())
        field.setText("_-___")
        type(field, "XAU2")
        assertEquals("U-2__", field.text.toString())
    }

    @Test
    fun aCodeWithOneMatchOpensItsResult() {
        val fragment = openFaultCode()
        type(fragment.binding.codeText, "C301")
        fragment.binding.searchButton.performClick()
        idle()
        val result = top() as ResultFragment
        assertEquals(listOf("Systeem: Ander systeem", "Foutcode: C301", "Probleem: Afvoertemperatuur te hoog",
            "Oplossing: Controleer de koudemiddelvulling en de EEV spoel"), rows(result.binding.recyclerView))
    }

    @Test
    fun aCodeForTwoSystemsListsTheUnitsFirst() {
        val fragment = openFaultCode()
        type(fragment.binding.codeText, "E101")
        fragment.binding.searchButton.performClick()
        idle()
        val list = (top() as UnitSelectFragment).binding.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals(listOf("RAC", "FJM"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title)!!.text.toString() })
        tapRow(list, 1)
        val result = top() as ResultFragment
        assertEquals("Systeem: FJM", rows(result.binding.recyclerView)[0])
    }

    @Test
    fun anUnknownCodeShowsTheMessage() {
        val fragment = openFaultCode()
        type(fragment.binding.codeText, "E999")
        fragment.binding.searchButton.performClick()
        assertEquals("Storingscode niet gevonden / De storingscode E999 is niet gevonden.", shownMessage())
        assertTrue(top() is ErrorCodeFragment)
    }
}
