package app.layout

import android.app.Activity
import cache.LruCache
import layoutinfo.WindowLayoutInfo
import tracker.LayoutInfoTracker
import tracker.WindowTracker

class ActivityLayoutTracker(
    tracker: WindowTracker
) : LayoutInfoTracker {
    @JvmField
    val tracker: LayoutInfoTracker = tracker
    @JvmField
    val cache = LruCache(6)
    /**
     * Delegates straight to the wrapped tracker; the cache is never consulted here.
     */
    override fun windowLayoutInfo(activity: Activity): WindowLayoutInfo {
        return tracker.windowLayoutInfo(activity)
    }
}
