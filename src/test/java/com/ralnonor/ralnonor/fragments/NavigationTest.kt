package com.ralnonor.ralnonor.fragments

import android.view.KeyEvent
import com.ralnonor.ralnonor.activities.BaseActivity
import com.ralnonor.ralnonor.settle
import com.ralnonor.ralnonor.startOnMenu
import com.ralnonor.ralnonor.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationTest {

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
        val errorCode = BaseActivity.fragmentStack.last() as ErrorCodeFragment
        errorCode.binding.appBar.backButton.performClick()
        settle()
        assertEquals(listOf(menu), BaseActivity.fragmentStack)
        assertFalse(errorCode.isAdded)

        tap(menu.binding.recyclerView, 2)
        assertTrue(BaseActivity.fragmentStack.last() is OptionCodeFragment)
        pressSystemBack(activity)
        assertEquals(listOf(menu), BaseActivity.fragmentStack)
        assertFalse(activity.isFinishing)

        pressSystemBack(activity)
        assertTrue(BaseActivity.fragmentStack.isEmpty())
        assertTrue(activity.isFinishing)
    }
}
