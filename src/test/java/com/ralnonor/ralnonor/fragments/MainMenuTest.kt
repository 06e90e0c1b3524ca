/*
 * Tests the menu screen: its four entries and the contacts button each open their screen, and the
 * flag button switches between Dutch and French and keeps the choice. The flying title copies must
 * match the title's text size. A language switch during a tap must leave the menu on top.
 */
package com.ralnonor.ralnonor.fragments

import android.content.res.Configuration
import android.view.ViewGroup
import android.widget.TextView
import com.ralnonor.ralnonor.R
import com.ralnonor.ralnonor.awaitImport
import com.ralnonor.ralnonor.RalnonorApplication
import com.ralnonor.ralnonor.activities.BaseActivity
import com.ralnonor.ralnonor.helpers.SettingsHelper
import com.ralnonor.ralnonor.idle
import com.ralnonor.ralnonor.row
import com.ralnonor.ralnonor.settle
import com.ralnonor.ralnonor.startMain
import com.ralnonor.ralnonor.startOnMenu
import com.ralnonor.ralnonor.tap
import com.ralnonor.ralnonor.top
import com.ralnonor.ralnonor.views
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class MainMenuTest {

    private val app = RalnonorApplication.instance

    /**
     * Each row is scrolled into view before it is read, since a RecyclerView only binds rows on
     * screen.
     */
    private fun titles(menu: MainFragment) = (0 until menu.binding.recyclerView.adapter!!.itemCount).map {
        row(menu.binding.recyclerView, it).findViewById<TextView>(R.id.menuTitle)!!.text.toString()
    }

    /**
     * Builds a context under the given locale so the expected titles come from the app's own
     * resources in that language.
     */
    private fun strings(language: String, vararg ids: Int): List<String> {
        val configuration = Configuration(app.resources.configuration)
        configuration.setLocale(Locale(language))
        val context = app.createConfigurationContext(configuration)
        return ids.map { context.getString(it) }
    }

    @Test
    fun theFourEntriesAndTheContactButtonOpenTheirScreens() {
        val menu = startOnMenu()
        // The menu starts with the Dutch titles, in the order these four strings are given.
        assertEquals(strings("nl", R.string.storingscodes, R.string.led, R.string.optiecode, R.string.weerstandswaarden), titles(menu))
        val screens = listOf(ErrorCodeFragment::class, SelectSystemFragment::class, OptionCodeFragment::class, CharacteristicsTypeFragment::class)
        // Each entry is tapped by position and its screen then removed, so the menu is on top
        // again for the next tap.
        screens.forEachIndexed { position, screen ->
            tap(menu.binding.recyclerView, position)
            assertTrue(screen.isInstance(top()))
            (menu.activity as BaseActivity).removeFragment()
        }
        menu.binding.contactsButton.performClick()
        settle()
        assertTrue(top() is ContactUsFragment)
    }

    @Test
    fun theFlagSwitchesDutchAndFrenchBothWaysAndTheChoiceIsKept() {
        var menu = startOnMenu()
        // The flag label names the language it switches to, so under Dutch it reads Français.
        assertEquals("Français", menu.binding.flag.text.toString())
        menu.binding.flagButton.performClick()
        // The sleep and settle give the switch time to finish before the label and titles are
        // read.
        Thread.sleep(300)
        settle()
        assertEquals("Nederlands", menu.binding.flag.text.toString())
        // createdFromResId tells which drawable resource the image was loaded from.
        assertEquals(R.drawable.flag_netherlands, shadowOf(menu.binding.flagImage.drawable).createdFromResId)
        assertEquals(strings("fr", R.string.storingscodes, R.string.led, R.string.optiecode, R.string.weerstandswaarden), titles(menu))

        // After initSettings the language must still read fr, and a new start must come up in
        // French with the Dutch flag label.
        SettingsHelper.initSettings()
        assertEquals("fr", SettingsHelper.settings.currentLanguage)
        menu = startOnMenu()
        assertEquals("Nederlands", menu.binding.flag.text.toString())
        assertEquals(strings("fr", R.string.storingscodes), titles(menu).take(1))

        // Switching back records nl and restores the French flag, its label and the Dutch titles.
        menu.binding.flagButton.performClick()
        Thread.sleep(300)
        settle()
        assertEquals("nl", SettingsHelper.settings.currentLanguage)
        assertEquals("Français", menu.binding.flag.text.toString())
        assertEquals(R.drawable.flag_france, shadowOf(menu.binding.flagImage.drawable).createdFromResId)
        assertEquals(strings("nl", R.string.storingscodes), titles(menu).take(1))
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun theTitleFliesToItsPlaceAtItsOwnSize() {
        awaitImport()
        SettingsHelper.settings.agreementAccepted = true
        val activity = startMain()
        Thread.sleep(300)
        idle()
        // The animation layout holds the flying copies of the title, and exactly two TextViews are
        // expected there.
        val copies = views(activity.findViewById<ViewGroup>(R.id.animation_relative_layout)!!, TextView::class.java)
        assertEquals(2, copies.size)
        val title = (top() as MainFragment).binding.splashTitleMain
        // A delta of 0 means the sizes must be exactly equal.
        copies.forEach { assertEquals(title.textSize, it.textSize, 0f) }
    }

    @Test
    fun switchingTheLanguageWhileAnEntryIsTappedKeepsTheMenu() {
        val menu = startOnMenu()
        // The click is not settled, so its work is still pending when the flag is pressed.
        row(menu.binding.recyclerView, 0).performClick()
        menu.binding.flagButton.performClick()
        Thread.sleep(300)
        settle()
        // The identity check requires the very same menu instance on top, not a new one.
        assertTrue(top() === menu)
        // The entry must still open its screen after the switch.
        tap(menu.binding.recyclerView, 0)
        assertTrue(top() is ErrorCodeFragment)
    }
}
