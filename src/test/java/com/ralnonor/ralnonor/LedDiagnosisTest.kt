/*
 * Exercises LED diagnosis from the system list. A system with several models shows a model list
 * first, and each model or single-model system opens a screen of LED rows, each row offering its
 * states as tappable cells. Helpers read each row as "title [states] selected", read the visible
 * icon drawables and run the search. The tests check the counts for each system, that selections
 * survive back navigation and scrolling, the result or no-result dialog, and the DAO query on
 * unset LEDs. They also check that a tap on a system with no LED rows leaves the list on top.
 */
package com.ralnonor.ralnonor

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ralnonor.ralnonor.fragments.LedsFragment
import com.ralnonor.ralnonor.fragments.MainFragment
import com.ralnonor.ralnonor.fragments.ModelSelectFragment
import com.ralnonor.ralnonor.fragments.ResultFragment
import com.ralnonor.ralnonor.fragments.SelectSystemFragment
import com.ralnonor.ralnonor.helpers.LedsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LedDiagnosisTest {

    /**
     * Every TextView under the view, which for a segments group means its state cells.
     */
    private fun cells(view: View) = views(view, TextView::class.java)

    private fun texts(view: View) = cells(view).map { it.text.toString() }

    /** Title, states and selected state of each LED row, e.g. "Klokje [Uit, Knippert] Uit". */
    private fun leds(fragment: LedsFragment): List<String> {
        // A selected state shows up after the state list, and nothing follows it when no cell is
        // selected.
        val list = fragment.binding.recyclerView
        return (0 until list.adapter!!.itemCount).map {
            val row = row(list, it)
            val segments = cells(row.findViewById<View>(R.id.segments)!!)
            row.findViewById<TextView>(R.id.title)!!.text.toString() + " " + segments.map { it.text } + " " +
                segments.filter { it.isSelected }.joinToString { it.text }
        }
    }

    /**
     * Picks the first cell with that exact text, and first throws if no state has it.
     */
    private fun choose(fragment: LedsFragment, position: Int, state: String) =
        cells(row(fragment.binding.recyclerView, position).findViewById<View>(R.id.segments)!!).first { it.text == state }.performClick()

    private fun openSystems(): SelectSystemFragment {
        startOnMenu()
        tap((top() as MainFragment).binding.recyclerView, 1)
        return top() as SelectSystemFragment
    }

    /** Drawables shown by the LED icons, e.g. icon_wave, or icon_rounded_grey+icon_rounded_blue for a coloured LED. */
    private fun icons(fragment: LedsFragment): List<String> = (0 until fragment.binding.recyclerView.adapter!!.itemCount).map {
        val row = row(fragment.binding.recyclerView, it)
        listOf(R.id.icon, R.id.iconSmaller).map { row.findViewById<ImageView>(it)!! }.filter { it.visibility == View.VISIBLE }
            .joinToString("+") { row.resources.getResourceEntryName(shadowOf(it.drawable).createdFromResId) }
    }

    private fun search(fragment: LedsFragment): List<String> {
        // After idle the result fragment is on top, and each row's texts are joined as "title:
        // content".
        fragment.binding.searchButton.performClick()
        idle()
        val list = (top() as ResultFragment).binding.recyclerView
        return (0 until list.adapter!!.itemCount).map {
            texts(row(list, it)).joinToString(": ")
        }
    }

    @Test
    fun everySystemOpensItsLedsAfterItsModelsWhenItHasSeveral() {
        val systems = openSystems()
        // Tries the first 11 systems. models stays 0 when the tap goes straight to the LED screen.
        // So "3/5" means three models, with the first model showing five LED rows.
        val shown = (0 until 11).map { i ->
            tap(systems.binding.recyclerView, i)
            var models = 0
            (top() as? ModelSelectFragment)?.let {
                models = it.binding.recyclerView.adapter!!.itemCount
                tap(it.binding.recyclerView, 0)
            }
            val leds = (top() as LedsFragment).binding.recyclerView.adapter!!.itemCount
            // Backs out until the system list is on top again, so every tap starts from the same
            // screen.
            while (top() !is SelectSystemFragment) systems.activity!!.onBackPressed()
            "$models/$leds"
        }
        assertEquals(listOf("3/3", "3/5", "2/3", "0/3", "0/3", "2/3", "2/5", "0/4", "2/6", "0/4", "2/5"), shown)
    }

    @Test
    fun aSingleModelSystemFindsTheChosenPatternOrShowsTheMessage() {
        tap(openSystems().binding.recyclerView, 3)
        val fragment = top() as LedsFragment
        assertEquals(listOf("Operation [Uit, Knippert] Uit", "Klokje [Uit, Knippert] Uit", "Turbo [Uit, Knippert] Uit"), leds(fragment))
        assertEquals(listOf("icon_wave", "icon_clock", "icon_circle_arrows"), icons(fragment))
        // each LED's states fill its row, side by side
        (0..2).map { row(fragment.binding.recyclerView, it).findViewById<ViewGroup>(R.id.segments)!! }.forEach { segments ->
            assertEquals(listOf(segments.width), cells(segments).groupBy { it.parent }.values.map { line -> line.sumOf { it.width + 4 } })
        }
        choose(fragment, 0, "Knippert")
        choose(fragment, 1, "Knippert")
        assertEquals(listOf("Unit: AQV-09", "Probleem: Ventilatormotor binnendeel draait niet",
            "Oplossing: Controleer de ventilatormotor van het binnendeel"), search(fragment))

        // Back returns to the same LED fragment with its two choices kept, so blinking the third
        // LED too gives a combination with no match.
        fragment.activity!!.onBackPressed()
        choose(fragment, 2, "Knippert")
        fragment.binding.searchButton.performClick()
        idle()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(listOf("Geen resultaat", "Voor deze combinatie van LED's is geen storing bekend.", "OK"), texts(dialog.window!!.decorView))
        // After the no-result dialog the LED screen stays on top, with no navigation.
        assertTrue(top() === fragment)
    }

    @Test
    fun aModelOfATwoModelSystemKeepsTheChosenStatesWhenScrolledAndFindsItsRow() {
        tap(openSystems().binding.recyclerView, 8)
        val models = (top() as ModelSelectFragment).binding.recyclerView
        assertEquals(listOf("AJ***TN1", "AJ***TNN"), (0..1).map { texts(row(models, it)).single() })
        tap(models, 0)
        val fragment = top() as LedsFragment
        // The first LED of this model is a coloured one, drawn with two icons.
        assertEquals("grey+blue", icons(fragment)[0].replace("icon_rounded_", ""))
        choose(fragment, 0, "Knippert")
        choose(fragment, 4, "Knippert")
        // leds() scrolls down the list and back up, so the first rows are bound again
        leds(fragment)
        // Row 2 has a single state, which counts as selected without a tap. The choices made
        // before the scroll are still shown.
        assertEquals(listOf("Operation (blauw) [Uit, Knippert] Knippert", "Operation (groen) [Uit, Knippert] Uit",
            "Ontdooien [n.v.t] n.v.t", "Timer [Uit, Knippert] Uit", "Ventilator [Uit, Knippert] Knippert",
            "Filter [Uit, Knippert] Uit"), leds(fragment))
        assertEquals(listOf("Unit: AJ***TN1", "Probleem: Ventilatormotor cassette geblokkeerd",
            "Oplossing: Controleer de ventilatormotor en de hallsensor"), search(fragment))
    }

    @Test
    fun theLedQueryMatchesAnUnsetLedByItsFirstListedState() {
        // The import started at launch must finish before the DAO is queried directly.
        awaitImport()
        val leds = LedsHelper.getLedsByLedDbModel(RalnonorApplication.repository.getItemBySystem(9, "AJ***TNN")[0])
        // green and defrost blink; timer and filter are left unset (Uit), blue and ventilator too (their only state, n.v.t)
        leds[1].ledCurrentSelection = 3
        leds[2].ledCurrentSelection = 3
        // Only one problem is expected to match with the other LEDs left unset.
        assertEquals(listOf("Ontdooivoeler defect"), RalnonorApplication.db.LedDbDao().getItemByLeds(leds).map { it.problem })
    }

    @Test
    fun aSystemWithoutLedRowsIgnoresTheTap() {
        val systems = openSystems()
        // With every LED row removed, the tap on the first system is expected to leave the system
        // list on top.
        RalnonorApplication.db.LedDbDao().deleteAll()
        tap(systems.binding.recyclerView, 0)
        assertTrue(top() === systems)
    }
}
