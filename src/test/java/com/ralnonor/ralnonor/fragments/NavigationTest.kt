/*
 * Checks back handling over the activity's fragment stack: the app bar's back button and the
 * system back key each remove the top screen, and back on the last screen empties the stack and
 * finishes the activity. A recreated activity must keep its screens and typed input, while a
 * second instance has its own stack.
 */
package com.ralnonor.ralnonor.fragments

import android.view.KeyEvent
import com.ralnonor.ralnonor.activities.BaseActivity
import com.ralnonor.ralnonor.activities.MainActivity
import com.ralnonor.ralnonor.awaitImport
import com.ralnonor.ralnonor.helpers.SettingsHelper
import com.ralnonor.ralnonor.settle
import com.ralnonor.ralnonor.startOnMenu
import com.ralnonor.ralnonor.tap
import com.ralnonor.ralnonor.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    /**
     * Sends a key-down and a key-up, as a hardware back press does, then settles.
     */
    private fun pressSystemBack(activity: BaseActivity) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        settle()
    }

    @Test
    fun backClosesTheTopScreenAndOnTheLastScreenLeavesTheApp() {
        val menu = startOnMenu()
        val activity = menu.activity as BaseActivity
        tap(menu.binding.recyclerView, 0)
        val errorCode = activity.fragmentStack.last() as ErrorCodeFragment
        errorCode.binding.appBar.backButton.performClick()
        settle()
        assertEquals(listOf(menu), activity.fragmentStack)
        // The removed screen is also detached from the fragment manager.
        assertFalse(errorCode.isAdded)

        // Position 2 is the option codes entry.
        tap(menu.binding.recyclerView, 2)
        assertTrue(activity.fragmentStack.last() is OptionCodeFragment)
        pressSystemBack(activity)
        assertEquals(listOf(menu), activity.fragmentStack)
        assertFalse(activity.isFinishing)

        // Back on the menu, the only screen left, empties the stack and finishes the activity.
        pressSystemBack(activity)
        assertTrue(activity.fragmentStack.isEmpty())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRecreatedMainActivityKeepsItsScreensAndASecondOneHasItsOwn() {
        awaitImport()
        SettingsHelper.settings.agreementAccepted = true
        // The controller is kept rather than the activity so recreate can be called on it; get()
        // afterwards returns the new instance.
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        Thread.sleep(300)
        settle()
        tap((first.get().fragmentStack.single() as MainFragment).binding.recyclerView, 0)
        val field = (first.get().fragmentStack.last() as ErrorCodeFragment).binding.codeText
        // Typed key by key, E121 is shown on the display as E-121, and that shown value must
        // survive the recreation.
        type(field, "E121")
        first.recreate()
        settle()
        assertEquals(listOf(MainFragment::class, ErrorCodeFragment::class), first.get().fragmentStack.map { it::class })
        // Each restored screen's view must be in the window, not only listed in the stack.
        assertTrue(first.get().fragmentStack.all { it.view!!.isAttachedToWindow })
        assertEquals("E-121", (first.get().fragmentStack.last() as ErrorCodeFragment).binding.codeTextDisplay.text.toString())

        // A second MainActivity built now starts with only the menu and does not share the first
        // one's screens.
        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        assertTrue(second.supportFragmentManager.fragments.single() is MainFragment)
        pressSystemBack(second)
        assertTrue(second.isFinishing)
        // Back in the first activity then removes only its top screen.
        pressSystemBack(first.get())
        assertTrue(first.get().fragmentStack.single() is MainFragment)
    }
}
