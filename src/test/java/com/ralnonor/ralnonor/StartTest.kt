/*
 * Checks a first start end to end: the splash screen is set up and left to run, the activity it
 * starts is checked and then built from that same intent, and the agreement must be the only
 * screen, showing the agreement text.
 */
package com.ralnonor.ralnonor

import android.os.Looper
import android.widget.TextView
import com.ralnonor.ralnonor.activities.MainActivity
import com.ralnonor.ralnonor.activities.SplashScreenActivity
import com.ralnonor.ralnonor.fragments.AgreementFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun freshInstallLaunchesToMainActivityShowingTheAgreement() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // Real time passes before the looper is idled, so what the splash screen has under way can
        // finish before its next activity is read.
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.fragmentStack.single() is AgreementFragment)
        val text = main.findViewById<TextView>(R.id.agreementText)!!.text.toString()
        assertEquals(main.getString(R.string.agreement_text), text)
        // Waits for the start's import so it cannot run on into the next test.
        awaitImport()
    }
}
