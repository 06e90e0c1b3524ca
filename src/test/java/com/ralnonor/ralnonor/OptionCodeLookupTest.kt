/*
 * Tests the option-code screen's autocomplete and search. openOptionCode makes the test window
 * visible and focused through reflection and the Robolectric shadow before opening the screen,
 * because the dropdown depends on both. suggestions pulls the ListPopupWindow out of
 * AutoCompleteTextView's private mPopup field, and texts lays its list out so the rows exist as
 * children before they are read. The tests cover uppercase input, picking a suggestion, the result
 * split into rows of six values, hiding a lone suggestion, and the not-found message.
 */
package com.ralnonor.ralnonor

import android.view.ViewRootImpl
import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import android.widget.ListView
import android.widget.TextView
import com.ralnonor.ralnonor.fragments.MainFragment
import com.ralnonor.ralnonor.fragments.OptionCodeFragment
import com.ralnonor.ralnonor.fragments.ResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowViewRootImpl

@RunWith(RobolectricTestRunner::class)
class OptionCodeLookupTest {

    /** The dropdown list of the field, as the user sees it. */
    private fun suggestions(field: AutoCompleteTextView): ListView {
        // mPopup is private in AutoCompleteTextView, so it is read through reflection instead of a
        // public getter.
        val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup")
        popup.isAccessible = true
        return (popup.get(field) as ListPopupWindow).listView!!
    }

    private fun texts(list: ListView): List<String> {
        // Measures and lays out the list at a fixed 1080x1920 so that its child views exist and
        // can be read.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title)!!.text.toString() }
    }

    private fun openOptionCode(): OptionCodeFragment {
        val activity = startOnMenu().requireActivity()
        // The dropdown only opens in a visible, focused window; Robolectric's window is neither.
        val root = activity.window.decorView.viewRootImpl
        // Marks the window visible through the private handleAppVisibility. Focus then comes from
        // the shadow, and both happen before the menu tap.
        ViewRootImpl::class.java.getDeclaredMethod("handleAppVisibility", Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(root, true)
        Shadow.extract<ShadowViewRootImpl>(root).callWindowFocusChanged(true)
        settle()
        tap((top() as MainFragment).binding.recyclerView, 2)
        // The screen gives the field focus 100 ms after it opens.
        Thread.sleep(200)
        idle()
        return top() as OptionCodeFragment
    }

    @Test
    fun aPrefixSuggestsCodesAndSearchShowsValuesInRowsOfSix() {
        val fragment = openOptionCode()
        val field = fragment.binding.codeText
        type(field, "abx12")
        // Lowercase input is expected to be upper-cased in the field.
        assertEquals("ABX12", field.text.toString())
        assertTrue(field.isPopupShowing)
        val list = suggestions(field)
        assertEquals(listOf("ABX120", "ABX120E", "ABX125"), texts(list))

        // Clicks position 1, the second suggestion, which fills the field and closes the popup.
        list.performItemClick(list.getChildAt(1), 1, 1)
        settle()
        assertEquals("ABX120E", field.text.toString())
        assertFalse(field.isPopupShowing)

        fragment.binding.searchButton.performClick()
        idle()
        val result = top() as ResultFragment
        // Nine values are split into a row of six and a row of three, each value keeping its
        // trailing semicolon.
        assertEquals(listOf("Oplossing: 0A1000;1B2000;2C3000;3D4000;4E5000;5F6000;", "Oplossing: 607000;718000;829000;"),
            rows(result.binding.recyclerView))
    }

    @Test
    fun aSingleSuggestionIsNotShown() {
        val field = openOptionCode().binding.codeText
        type(field, "ABX120")
        // "ABX120" still matches two codes, so the popup shows. Adding "E" leaves one match, and
        // the popup hides.
        assertTrue(field.isPopupShowing)
        type(field, "E")
        assertFalse(field.isPopupShowing)
    }

    @Test
    fun anUnknownCodeShowsTheMessage() {
        val fragment = openOptionCode()
        type(fragment.binding.codeText, "ZZ9")
        fragment.binding.searchButton.performClick()
        assertEquals("Optiecode niet gevonden / De optiecode ZZ9 is niet gevonden.", shownMessage())
        assertTrue(top() is OptionCodeFragment)
    }
}

