/*
 * Checks the result screen fed the way the lookups feed it: applyResults with a model, then
 * injectFragment on the activity. Fault-code solutions carry clickable names that open the
 * matching resistance screen, and the contacts and home buttons navigate. A fault code for any
 * system is shown in the current language. LED results gain a Unit row only after applyModels, and
 * option-code values are grouped by six. Some tests read resultList directly and need no views.
 */
package com.ralnonor.ralnonor

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.ralnonor.ralnonor.activities.BaseActivity
import com.ralnonor.ralnonor.fragments.CharacteristicsFragment
import com.ralnonor.ralnonor.fragments.ContactUsFragment
import com.ralnonor.ralnonor.fragments.MainFragment
import com.ralnonor.ralnonor.fragments.ResultFragment
import com.ralnonor.ralnonor.helpers.SettingsHelper
import com.ralnonor.ralnonor.models.ErrorCodeModel
import com.ralnonor.ralnonor.models.LedDbModel
import com.ralnonor.ralnonor.models.OptionCodeModel
import com.ralnonor.ralnonor.models.UnitModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResultScreenTest {

    /** The import the app's start runs must end within the test, or its rows land in the next one. */
    @Before
    fun waitForImport() = awaitImport()

    /** Shows a result the way the lookups do: applyResults, then inject. */
    private fun showResult(data: Any): ResultFragment {
        val activity = startOnMenu().activity as BaseActivity
        val result = ResultFragment.newInstance()
        result.applyResults(data)
        activity.injectFragment(result)
        idle()
        return result
    }

    /**
     * Reads the model list behind the adapter, so no layout is needed.
     */
    private fun texts(result: ResultFragment) = result.resultList.map { it.resTitle + ": " + it.resContent }

    /** Taps the link over the given name in a row's content. */
    private fun tapLink(result: ResultFragment, row: Int, name: String) {
        // Binds the rows first, since findViewHolderForAdapterPosition returns null for a row that
        // is not bound.
        rows(result.binding.recyclerView)
        val content = result.binding.recyclerView.findViewHolderForAdapterPosition(row)!!.itemView
            .findViewById<TextView>(R.id.content)!!
        val text = content.text as Spanned
        // single fails when no link, or more than one link, covers exactly that name.
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == name }
        link.onClick(content)
        idle()
    }

    /**
     * Builds a fault code with the fixed code E121 and empty last two fields. The French test
     * expects the fifth and sixth arguments to be the texts it shows.
     */
    private fun faultCode(system: String, solution: String) =
        ErrorCodeModel("E121", system, "Probleem nl", solution, "Problème fr", "Solution fr", "", "")

    @Test
    fun theNamesInASolutionOpenTheirResistanceScreenAndTheButtonsNavigate() {
        val result = showResult(faultCode("RAC", "Meet 103AT, 204CTB, EEV en Compressor"))
        for (name in listOf("103AT", "204CTB", "EEV", "Compressor")) {
            // Row 3 is the solution row, after system, code and problem. Each link opens a
            // characteristics screen titled with its name.
            tapLink(result, 3, name)
            val screen = top() as CharacteristicsFragment
            assertEquals(name, screen.unitTitle)
            (screen.activity as BaseActivity).onBackPressed()
        }
        tapLink(result, 3, "103AT")
        // The 103AT link opens a screen with four rows.
        assertEquals(4, (top() as CharacteristicsFragment).binding.recyclerView.adapter!!.itemCount)
        (top() as CharacteristicsFragment).activity!!.onBackPressed()

        result.binding.contactsButton.performClick()
        idle()
        assertTrue(top() is ContactUsFragment)
        (top() as ContactUsFragment).activity!!.onBackPressed()
        result.binding.backHome.performClick()
        idle()
        // Home is expected to clear the stack down to the main menu.
        assertTrue(shown.fragmentStack.single() is MainFragment)
    }

    @Test
    fun aFaultCodeForAnySystemShowsItInTheCurrentLanguage() {
        // The language is set before showResult, so the labels and the any-system name come out in
        // French.
        SettingsHelper.settings.currentLanguage = "fr"
        val result = showResult(faultCode("Any System", "Solution nl"))
        assertEquals(listOf("Système: Tous les systèmes", "Code d'erreur: E121", "Problème: Problème fr", "Solution: Solution fr"),
            rows(result.binding.recyclerView))
    }

    @Test
    fun anLedResultNamesItsUnitsWhenGiven() {
        val led = LedDbModel("s", "t", "st", 1, "RXA-25", 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
            "Probleem", "Oplossing 103AT", "", "", "", "")
        val result = ResultFragment.newInstance()
        result.applyResults(led)
        // With no models applied there is no Unit row, only problem and solution.
        assertEquals(listOf("Probleem: Probleem", "Oplossing: Oplossing 103AT"), texts(result))
        result.applyModels(arrayListOf(UnitModel("RXA-25"), UnitModel("RXA-35")))
        result.applyResults(led)
        // After applyModels, applyResults adds a first Unit row with the names joined by ", ".
        assertEquals("Unit: RXA-25, RXA-35", texts(result)[0])
        assertEquals(false, result.isOpticode)
    }

    @Test
    fun optionCodeValuesAreGroupedBySix() {
        val result = ResultFragment.newInstance()
        result.applyResults(OptionCodeModel("X", "1;2;3;4;5;6;"))
        assertEquals(listOf("Oplossing: 1;2;3;4;5;6;"), texts(result))
        // The empty value between ";;" is dropped, so seven values give one row of six and one row
        // holding only "7;".
        result.applyResults(OptionCodeModel("X", "1;2;;3;4;5;6;7;"))
        assertEquals(listOf("Oplossing: 1;2;3;4;5;6;", "Oplossing: 7;"), texts(result))
        assertTrue(result.isOpticode)
    }
}
