package com.elrodex.love.photoframes

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): runs the app in Robolectric from its launcher for
 * -Dstart.seconds (default 15) of app time (each of -Dstart.launches launches, default 1), prints each activity and fragment that shows and saves
 * a picture of it under target/screens/. The app's catalogue and cross-promotion servers are the
 * stand-in of stubs/catalogue, started on a free loopback port. The device's storage, whose images
 * the media store (stubs/mediastore) lists, is the folder -Dphotos.dir=/path (else an empty one).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        val dir = File("target/screens").apply { mkdirs() }
        var n = 0
        val server = catalogue.CatalogueServer.start(0)
        System.setProperty("photoframes.api.url", server)
        System.setProperty("photoframes.crosspromo.url", server + "api/")
        fun picture(activity: android.app.Activity, name: String) {
            val root = activity.window.decorView
            if (root.width > 0 && root.height > 0) {
                // A window below another one gets no layout pass of its own: lay it out to draw it.
                val exactly = android.view.View.MeasureSpec.EXACTLY
                root.measure(android.view.View.MeasureSpec.makeMeasureSpec(root.width, exactly),
                    android.view.View.MeasureSpec.makeMeasureSpec(root.height, exactly))
                root.layout(0, 0, root.width, root.height)
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                val file = File(dir, "%02d_%s.png".format(++n, name))
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("  picture ${file.path}")
            }
        }
        val device = Device { activity, fragments ->
            println("SHOWN ${activity.javaClass.name}" + fragments.joinToString("") { "\n  fragment ${it.javaClass.name}" })
            picture(activity, activity.javaClass.simpleName + fragments.joinToString("") { "+" + it.javaClass.simpleName })
        }
        // -Dstart.launches=2 starts the app again from its launcher after the first run, as a returning user.
        repeat(System.getProperty("start.launches", "1").toInt()) {
            device.launch().run(System.getProperty("start.seconds", "15").toLong() * 1000)
        }
        // Each activity still open, as it stands at the end (data that arrived after it showed).
        for (activity in device.live) {
            println("AT END ${activity.javaClass.name}")
            picture(activity, "end_" + activity.javaClass.simpleName)
        }
        catalogue.CatalogueServer.stop()
    }
}
