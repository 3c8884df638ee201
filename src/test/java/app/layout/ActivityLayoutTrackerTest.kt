/*
 * Checks that ActivityLayoutTracker hands the activity it is asked about to the WindowTracker it
 * was built with, and returns that tracker's answer unchanged. The fake tracker records each
 * activity it receives.
 */
package app.layout

import android.app.Activity
import id.pantauin.app.MainActivity
import layoutinfo.WindowLayoutInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tracker.WindowTracker

@RunWith(RobolectricTestRunner::class)
class ActivityLayoutTrackerTest {
    @Test
    fun givesWhatTheHandedInTrackerGives() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val info = WindowLayoutInfo()
        val asked = mutableListOf<Activity>()
        val tracker = ActivityLayoutTracker(object : WindowTracker {
            override fun windowLayoutInfo(activity: Activity) = info.also { asked.add(activity) }
        })
        // assertSame needs the very same instance, so a wrapped or rebuilt result fails.
        assertSame(info, tracker.windowLayoutInfo(activity))
        // Exactly one call to the given tracker is expected, and it must carry the same activity.
        assertEquals(listOf(activity), asked)
    }
}
