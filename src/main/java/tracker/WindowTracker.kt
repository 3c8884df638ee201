/*
 * Declares a tracker type that adds nothing to LayoutInfoTracker's one method.
 */
package tracker

interface WindowTracker : LayoutInfoTracker
