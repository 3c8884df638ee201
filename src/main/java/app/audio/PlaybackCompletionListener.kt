package app.audio

import android.media.MediaPlayer
import id.pantauin.app.MainActivity

class PlaybackCompletionListener(
    @JvmField val activity: MainActivity
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        val a = activity
        a.releasePlayer()
        // Skipped when channel is null; the player is still released.
        a.channel?.invokeMethod("onComplete", null)
    }
}
