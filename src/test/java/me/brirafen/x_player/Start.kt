/*
 * Uses the test runner only as an entry point. The activity to start comes from the manifest's
 * launcher entry, so changing it there changes what runs here with no edit. Native graphics mode
 * makes drawing to a Canvas produce real pixels for the screenshot.
 */
package me.brirafen.x_player

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.squareup.picasso.PicassoProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start, not a test: Robolectric is the host. It resolves the manifest's launcher intent,
 * starts that activity, lets the main looper run, prints the texts that the screen shows and saves
 * a screenshot. See the README for the command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        // The host's part: it installs the manifest's content providers.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val context = RuntimeEnvironment.getApplication()
        // !! throws when the manifest declares no launcher activity.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        idle()

        val screen = activity.window.decorView
        println("Screen of ${activityClass.simpleName}:")
        shownTexts(screen).forEach { println("  $it") }

        // createBitmap rejects a zero width or height, so this relies on the layout pass that
        // setup and idle ran.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // Relative to the working directory; writing fails if target does not exist there.
        val file = File("target/start.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }

}
