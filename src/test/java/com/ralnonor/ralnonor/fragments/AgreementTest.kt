/*
 * Accepts the terms on the agreement screen and checks that the menu replaces it at once. It also
 * checks that the accepted flag, read again after initSettings, leads the next start straight to
 * the menu.
 */
package com.ralnonor.ralnonor.fragments

import android.view.View
import com.ralnonor.ralnonor.helpers.SettingsHelper
import com.ralnonor.ralnonor.startMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AgreementTest {

    @Test
    fun acceptingTheTermsShowsTheMenuNowAndAtTheNextStart() {
        val activity = startMain()
        val agreement = activity.fragmentStack.single() as AgreementFragment
        // The agreement is the first and only screen, so it shows no back button.
        assertEquals(View.GONE, agreement.binding.appBar.backButton.visibility)

        agreement.binding.acceptButton.performClick()
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(activity.fragmentStack.single() is MainFragment)

        SettingsHelper.initSettings()
        assertTrue(SettingsHelper.settings.agreementAccepted)
        assertTrue(startMain().fragmentStack.single() is MainFragment)
    }
}
