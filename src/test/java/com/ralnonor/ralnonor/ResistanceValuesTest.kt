package com.ralnonor.ralnonor

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnonor.ralnonor.activities.BaseActivity
import com.ralnonor.ralnonor.customControls.FullScreenControlView
import com.ralnonor.ralnonor.fragments.CharacteristicsFragment
import com.ralnonor.ralnonor.fragments.CharacteristicsTypeFragment
import com.ralnonor.ralnonor.fragments.MainFragment
import com.ralnonor.ralnonor.helpers.SettingsHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ResistanceValuesTest {

    private fun top() = BaseActivity.fragmentStack.last()

    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun idleASecond() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun <T : View> views(view: View, type: Class<T>): List<T> =
        (if (type.isInstance(view)) listOf(type.cast(view)!!) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it), type) } else emptyList())

    private fun texts(view: View) = views(view, TextView::class.java).filter { it.isShown }.map { it.text.toString() }

    /** Opens a resistance type from the menu and returns the texts of the screen's rows. */
    private fun open(type: Int): List<List<String>> {
        tapRow((top() as CharacteristicsTypeFragment).binding.recyclerView, type)
        val list = (top() as CharacteristicsFragment).binding.recyclerView
        return (0 until list.adapter!!.itemCount).map { texts(row(list, it)) }
    }

    private fun tapRow(list: RecyclerView, position: Int) {
        row(list, position).performClick()
        idleASecond()
    }

    @Test
    fun theSensorsListTheirValuesTheComponentsTheirTablesAndAPictureOpensFullScreen() {
        SettingsHelper.settings.agreementAccepted = true
        val activity = startMain()
        Thread.sleep(200)
        idle()
        awaitImport()
        tapRow((top() as MainFragment).binding.recyclerView, 3)
        assertEquals(listOf(listOf("-10", "55.3"), listOf("0", "32.6"), listOf("10", "19.9"), listOf("25", "10")), open(0))
        activity.onBackPressed()
        assertEquals(listOf(listOf("20", "250.6"), listOf("40", "105.3"), listOf("60", "48.9"), listOf("80", "24.7")), open(1))
        activity.onBackPressed()
        assertEquals(listOf("Model DVM S", "Model FJM"), open(3).single().filter { it.startsWith("Model") })
        activity.onBackPressed()
        assertEquals(listOf("BLDC-ventilatormotor", "Kleuren"), open(4).single().take(2))
        activity.onBackPressed()
        assertEquals(listOf("Indeling", "Gewone binnendelen", "Nieuwe binnendelen"), open(2).single().take(3))

        val table = row((top() as CharacteristicsFragment).binding.recyclerView, 0).findViewById<View>(R.id.resultTableEev)!!
        views(table, ImageView::class.java)[1].performClick()
        val fullScreen = views(activity.findViewById<View>(R.id.main_layout)!!, FullScreenControlView::class.java).single()
        assertEquals(View.VISIBLE, fullScreen.visibility)
        assertEquals(R.drawable.dc12_2, shadowOf(fullScreen.binding.fullScreenZoomableImage.drawable).createdFromResId)
        fullScreen.binding.fullScreenClose.performClick()
        idleASecond()
        assertEquals(View.GONE, fullScreen.visibility)
    }
}
