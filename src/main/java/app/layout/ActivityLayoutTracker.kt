/*
 * Exposes a WindowTracker as a LayoutInfoTracker by passing each windowLayoutInfo request straight
 * to it. It also holds an LruCache sized for six entries.
 */
package app.layout

import android.app.Activity
import android.util.LruCache
import layoutinfo.WindowLayoutInfo
import tracker.LayoutInfoTracker
import tracker.WindowTracker

class ActivityLayoutTracker(
    tracker: WindowTracker
) : LayoutInfoTracker {
    @JvmField
    val tracker: LayoutInfoTracker = tracker
    @JvmField
    val cache = LruCache<Any, Any>(6)
    override fun windowLayoutInfo(activity: Activity): WindowLayoutInfo {
        return tracker.windowLayoutInfo(activity)
    }
}
