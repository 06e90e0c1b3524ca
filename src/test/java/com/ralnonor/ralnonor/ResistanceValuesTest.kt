/*
 * Opens the resistance-values menu entry, then each resistance type in turn, reading every row of
 * the characteristics list as its shown texts. Types 0 and 1 give two-column value rows. Types 2,
 * 3 and 4 each give one row whose leading texts are checked. The test ends by tapping a picture in
 * type 2's EEV table and checking that the full-screen view shows that drawable and hides again on
 * close.
 */
package com.ralnonor.ralnonor

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralnonor.ralnonor.customControls.FullScreenControlView
import com.ralnonor.ralnonor.fragments.CharacteristicsFragment
import com.ralnonor.ralnonor.fragments.CharacteristicsTypeFragment
import com.ralnonor.ralnonor.fragments.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResistanceValuesTest {

    /**
     * isShown skips views hidden directly or through a hidden ancestor.
     */
    private fun texts(view: View) = views(view, TextView::class.java).filter { it.isShown }.map { it.text.toString() }

    /** Opens a resistance type from the menu and returns the texts of the screen's rows. */
    private fun open(type: Int): List<List<String>> {
        // The type index is the position in the type list, which must be on top when this is
        // called.
        tap((top() as CharacteristicsTypeFragment).binding.recyclerView, type)
        val list = (top() as CharacteristicsFragment).binding.recyclerView
        return (0 until list.adapter!!.itemCount).map { texts(row(list, it)) }
    }

    @Test
    fun theSensorsListTheirValuesTheComponentsTheirTablesAndAPictureOpensFullScreen() {
        val activity = startOnMenu().requireActivity()
        tap((top() as MainFragment).binding.recyclerView, 3)
        // Each row is expected to be a pair of texts, e.g. "-10" with "55.3".
        assertEquals(listOf(listOf("-10", "55.3"), listOf("0", "32.6"), listOf("10", "19.9"), listOf("25", "10")), open(0))
        // Back returns to the type list, as open needs.
        activity.onBackPressed()
        assertEquals(listOf(listOf("20", "250.6"), listOf("40", "105.3"), listOf("60", "48.9"), listOf("80", "24.7")), open(1))
        activity.onBackPressed()
        // Types 2, 3 and 4 each have a single row, so single() fails if the count changes.
        assertEquals(listOf("Model DVM S", "Model FJM"), open(3).single().filter { it.startsWith("Model") })
        activity.onBackPressed()
        assertEquals(listOf("BLDC-ventilatormotor", "Kleuren"), open(4).single().take(2))
        activity.onBackPressed()
        assertEquals(listOf("Indeling", "Gewone binnendelen", "Nieuwe binnendelen"), open(2).single().take(3))

        val table = row((top() as CharacteristicsFragment).binding.recyclerView, 0).findViewById<View>(R.id.resultTableEev)!!
        // The second ImageView in the EEV table is the one expected to open the dc12_2 picture.
        views(table, ImageView::class.java)[1].performClick()
        val fullScreen = views(activity.findViewById<View>(R.id.main_layout)!!, FullScreenControlView::class.java).single()
        assertEquals(View.VISIBLE, fullScreen.visibility)
        assertEquals(R.drawable.dc12_2, shadowOf(fullScreen.binding.fullScreenZoomableImage.drawable).createdFromResId)
        fullScreen.binding.fullScreenClose.performClick()
        // Lets the close complete before the visibility is checked.
        settle()
        assertEquals(View.GONE, fullScreen.visibility)
    }
}
