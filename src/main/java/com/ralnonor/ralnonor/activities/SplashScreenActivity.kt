/*
 * Shows the splash layout after LocaleHelper.setLocale runs on its view context, then hands over
 * to MainActivity after a fixed delay, with no transition animation.
 */
package com.ralnonor.ralnonor.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ralnonor.ralnonor.R
import com.ralnonor.ralnonor.databinding.ActivitySplashScreenBinding
import com.ralnonor.ralnonor.helpers.LocaleHelper
import java.util.Timer
import java.util.TimerTask

class SplashScreenActivity : BaseActivity() {
    lateinit var binding: ActivitySplashScreenBinding
    var requestInProgress: Boolean = false
    /**
     * Each Timer runs its own thread; cancelling it also ends that thread.
     */
    private val timer = Timer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen)
        val view: View = binding.root
        LocaleHelper.setLocale(view.context)

        // The task runs on the Timer's background thread after 1000 ms and starts MainActivity
        // from there, unless the screen is destroyed first.
        timer.schedule(
            object : TimerTask() {
                override fun run() {
                    navigateWithNewTop(MainActivity::class.java)
                    // Finishing takes the splash off the back stack, so pressing back in
                    // MainActivity does not return to it.
                    finish()
                }
            }, 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }
}
