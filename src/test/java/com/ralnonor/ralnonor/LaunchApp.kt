package com.ralnonor.ralnonor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralnonor.ralnonor.activities.SplashScreenActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start: runs the app in Robolectric as Android does (the Application, the launcher
 * SplashScreenActivity, then after its 1 s timer the MainActivity it starts), prints the texts on
 * the screen and writes a picture of it to target/screen.png. Not part of the plain test run:
 * `mvn -q test -Dtest=LaunchApp` (see README).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {

    @Test
    fun launch() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // Waits past the splash's 1 s timer before running the queued main-looper work. If nothing
        // was started yet, intent is null and the lines below fail.
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(splash).nextStartedActivity
        println("Started ${splash.javaClass.simpleName}, then ${intent.component!!.shortClassName}")
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<android.app.Activity>
        val main = Robolectric.buildActivity(activityClass, intent).setup().get()
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()

        val root = main.window.decorView
        println("Texts on the screen:")
        printTexts(root)
        // coerceAtLeast(1) keeps createBitmap from getting a zero width or height if the window
        // was never laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // -Dscreen.png overrides the output path. The default is target/screen.png.
        val file = File(System.getProperty("screen.png", "target/screen.png")).absoluteFile
        // Creates the folder so a first run works without target/.
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture of the screen: $file")
    }

    private fun printTexts(view: View) {
        // Views that are INVISIBLE or GONE are skipped with all their children.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
