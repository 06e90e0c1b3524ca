/*
 * Drives the fault-code screen through the app's menu under Robolectric. openFaultCode starts on
 * the menu, taps its first entry and expects the fault-code fragment on top. The tests type a code
 * and press search, then check what is on top: the result list for a single match, a unit list
 * first when the code belongs to two systems, or a message dialog over the unchanged screen for an
 * unknown code. Two other tests check the input mask and the dialog text sizes in a tablet
 * configuration.
 */
package com.ralnonor.ralnonor

import android.widget.TextView
import com.ralnonor.ralnonor.fragments.ErrorCodeFragment
import com.ralnonor.ralnonor.fragments.MainFragment
import com.ralnonor.ralnonor.fragments.ResultFragment
import com.ralnonor.ralnonor.fragments.UnitSelectFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FaultCodeLookupTest {

    private fun openFaultCode(): ErrorCodeFragment {
        startOnMenu()
        tap((top() as MainFragment).binding.recyclerView, 0)
        return top() as ErrorCodeFragment
    }

    @Test
    fun theMaskKeepsEUCAndDigits() {
        val binding = openFaultCode().binding
        val field = binding.codeText
        type(field, "E101")
        assertEquals("E-101", field.text.toString())
        // Resets the field to its blank mask before each case. The next assertions show that X and
        // A are dropped, and that in "1E1E2" the digit typed before any letter and the second E
        // are dropped, leaving "E-12_".
        field.setText("_-___")
        type(field, "XAU2")
        assertEquals("U-2__", field.text.toString())
        field.setText("_-___")
        type(field, "1E1E2")
        assertEquals("E-12_", field.text.toString())
        // The display view is expected to mirror the masked field text.
        assertEquals("E-12_", binding.codeTextDisplay.text.toString())
    }

    @Test
    fun aCodeWithOneMatchOpensItsResult() {
        val fragment = openFaultCode()
        type(fragment.binding.codeText, "C301")
        fragment.binding.searchButton.performClick()
        // Runs pending main-looper work so the navigation to the result screen has happened before
        // top is read.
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
        // Titles are read in adapter order. Tapping position 1 picks the second unit, and that
        // unit's name becomes the result's first row.
        assertEquals(listOf("RAC", "FJM"), (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(R.id.title)!!.text.toString() })
        tap(list, 1)
        val result = top() as ResultFragment
        assertEquals("Systeem: FJM", rows(result.binding.recyclerView)[0])
    }

    @Test
    fun anUnknownCodeShowsTheMessage() {
        val fragment = openFaultCode()
        type(fragment.binding.codeText, "E999")
        fragment.binding.searchButton.performClick()
        // No idle is needed before reading the message, and the fault-code screen stays on top
        // with no navigation.
        assertEquals("Storingscode niet gevonden / De storingscode E999 is niet gevonden.", shownMessage())
        assertTrue(top() is ErrorCodeFragment)
    }

    @Test
    @Config(qualifiers = "xlarge-xhdpi")
    fun onATabletTheMessageTextTakesItsDpSizes() {
        val fragment = openFaultCode()
        type(fragment.binding.codeText, "E999")
        fragment.binding.searchButton.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        // textSize is in pixels, so dividing by the density gives the dp sizes 20, 14 and 17 for
        // title, message and button under xlarge-xhdpi.
        val density = dialog.context.resources.displayMetrics.density
        assertEquals(listOf(20f, 14f, 17f), listOf(R.id.title, R.id.message, R.id.buttonTitle).map { dialog.findViewById<TextView>(it)!!.textSize / density })
    }
}
