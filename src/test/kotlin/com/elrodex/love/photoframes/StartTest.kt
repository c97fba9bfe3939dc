/*
 * Checks launch routing. A first launch starts the splash, then main with the firstToShowProScreen
 * extra set, then the pro screen. Once the first-launch flag is stored, a second launch stays on
 * the splash for its timer and then opens main alone, with every bottom tab visible and the home
 * or featured fragment shown.
 */
package com.elrodex.love.photoframes

import android.view.View
import com.elrodex.photo.frame.pic.editor.proscreen.activities.ProActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.MainActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * Keeps the class names of started intents that have a component, so intents without one are
     * left out of the order checks.
     */
    private fun Device.names() = started.mapNotNull { it.component?.className }

    @Test
    fun firstLaunchOpensMainAndTheProScreenThenAReturningUserGoesToMain() {
        val device = Device().launch().run(4_000)
        assertEquals(
            listOf(SplashScreenActivity::class.java.name, MainActivity::class.java.name, ProActivity::class.java.name),
            device.names()
        )
        assertTrue(device.started[1].getBooleanExtra("firstToShowProScreen", false))

        // The first launch stored its flag: the next launch waits for the splash timer, then goes
        // to MainActivity without the pro screen.
        device.until { device.firstLaunchStored }
        device.launch().run(2_000)
        assertEquals(SplashScreenActivity::class.java.name, device.names().last())
        device.run(5_000)
        assertEquals(MainActivity::class.java.name, device.names().last())
        // Five starts in all: splash, main and the pro screen from the first launch, then splash
        // and main from the second.
        assertEquals(5, device.names().size)
        assertFalse(device.started.last { it.component != null }.hasExtra("firstToShowProScreen"))

        val main = device.current as MainActivity
        main.binding.mainActivity.apply {
            for (tab in listOf(mainFeatured, mainHome, mainPro, mainMyWork, menuIc)) {
                assertEquals(View.VISIBLE, tab.visibility)
                assertTrue(tab.isShown)
            }
        }
        assertTrue(main.homeFragment?.isVisible == true || main.featureFragment?.isVisible == true)
    }
}
