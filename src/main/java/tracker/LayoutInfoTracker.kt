/*
 * Declares the contract for getting layout info for a given activity.
 */
package tracker

import android.app.Activity
import layoutinfo.WindowLayoutInfo

interface LayoutInfoTracker {
    fun windowLayoutInfo(activity: Activity): WindowLayoutInfo
}
