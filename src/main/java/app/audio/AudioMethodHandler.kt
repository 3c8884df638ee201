/*
 * Connects Flutter method-channel calls to playback of raw resources through the activity's single
 * shared MediaPlayer. "play" releases any current player, resolves the name to a raw resource,
 * creates and starts a new player, and stores it on the activity. The activity and the completion
 * listener later release that player. "stop" only releases it. Any other method gets
 * notImplemented.
 */
package app.audio

import android.media.MediaPlayer
import id.pantauin.app.MainActivity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class AudioMethodHandler(
    @JvmField val activity: MainActivity
) : MethodChannel.MethodCallHandler {
    override fun onMethodCall(
        call: MethodCall,
        result: MethodChannel.Result
    ) {
        when (call.method) {
            "play" -> {
                val name = call.argument<String>("name")
                if (name == null) { result.error("ARG", "name required", null); return }
                try {
                    // The old player is released before the lookup, so a missing resource still
                    // stops earlier audio.
                    activity.releasePlayer()
                    val resId = activity.resources.getIdentifier(name, "raw", activity.packageName)
                    // getIdentifier returns 0 when no raw resource has this name.
                    if (resId == 0) { result.error("NOT_FOUND", "raw resource $name not found", null); return }
                    val mp = MediaPlayer.create(activity, resId)
                    if (mp == null) { result.error("CREATE", "MediaPlayer.create returned null", null); return }
                    mp.setOnCompletionListener(PlaybackCompletionListener(activity))
                    mp.start()
                    // The activity keeps the reference so that stop and the completion listener
                    // can release this player.
                    activity.player = mp
                    result.success(null)
                } catch (e: Exception) {
                    result.error("PLAY", e.message, null)
                }
            }
            "stop" -> { activity.releasePlayer(); result.success(null) }
            else -> result.notImplemented()
        }
    }
}
