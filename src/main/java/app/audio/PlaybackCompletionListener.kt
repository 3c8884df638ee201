/*
 * When playback ends, releases the activity's player and sends "onComplete" with no arguments over
 * the activity's channel, but only if that channel is not null.
 */
package app.audio

import android.media.MediaPlayer
import id.pantauin.app.MainActivity

class PlaybackCompletionListener(
    @JvmField val activity: MainActivity
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        activity.releasePlayer()
        activity.channel?.invokeMethod("onComplete", null)
    }
}
