/*
 * The test builds a bare activity with one 200 by 100 target view, installs a guide helper on the
 * decor view under a fixed key, and shows two steps, each clipping the target and drawing a text
 * indicator. It taps the guide view with a single ACTION_DOWN and idles the main looper after each
 * action so posted work runs. It then checks the helper's showing state, the guide's next step and
 * the key's flag in MKUtil.
 */
package com.pelriria.base.widget.freshguide

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.pelriria.base.utils.MKUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRect
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsHolderDSL
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A first-use guide is laid over the window once per key; a tap moves it to its next step,
 * the last tap closes it and marks the key, and the same key shows nothing again.
 */
@RunWith(RobolectricTestRunner::class)
class FreshGuideTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun tap(view: View) {
        val now = SystemClock.uptimeMillis()
        // Only a down event is sent, with no up, so the guide has to react on ACTION_DOWN for the
        // test to pass; the point 10,10 lies inside the guide.
        val down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0)
        view.dispatchTouchEvent(down)
        down.recycle()
    }

    @Test
    fun aGuideShowsOnceForItsKeyAndMovesOnWithEachTap() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val target = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(target, 200, 100) })
        val root = activity.window.decorView as ViewGroup
        val key = "work_fresh_guide_test"
        fun step(tip: String) = FreshGuideParamsHolderDSL().apply {
            layer {
                setTargetView(ClipTargetViewRect(target))
                drawIndicator(TextDrawable(tip, -1, 40)) {}
            }
        }

        val helper = FreshGuideHelperV2.install(activity, root, key)
        assertNotNull(helper)
        helper!!.show(listOf(step("one"), step("two")), true)
        idle()
        assertTrue(helper.isShowing)
        val guide = helper.mCurrentGuideView!!
        // While the first step shows, a second step is still queued; after one tap getNextHolder
        // is null and the last step is on screen.
        assertNotNull(guide.getNextHolder())
        assertFalse(MKUtil.getInstance().getBoolean(key))

        tap(guide)
        idle()
        assertTrue(helper.isShowing)
        assertNull(guide.getNextHolder())

        tap(guide)
        idle()
        assertFalse(helper.isShowing)
        assertTrue(MKUtil.getInstance().getBoolean(key))

        FreshGuideHelperV2.install(activity, root, key)!!.show(listOf(step("again")), true)
        idle()
        // install still returns a helper for a used key, but its show puts nothing on screen and
        // adds no guide view to the decor view.
        assertFalse(FreshGuideHelperV2.instance.isShowing)
        assertFalse((0 until root.childCount).any { root.getChildAt(it) is com.pelriria.base.widget.freshguide.container.AbsFreshGuideView })
    }
}
