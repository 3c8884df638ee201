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
        val a = activity
        when (call.method) {
            "play" -> {
                val name = call.argument<String>("name")
                if (name == null) { result.error("ARG", "name required", null); return }
                try {
                    // Any current player is released first, so even a failed lookup below leaves
                    // nothing playing.
                    a.releasePlayer()
                    val resId = a.resources.getIdentifier(name, "raw", a.packageName)
                    // getIdentifier returns 0 when no raw resource has this name.
                    if (resId == 0) { result.error("NOT_FOUND", "raw resource $name not found", null); return }
                    val mp = MediaPlayer.create(a, resId)
                    if (mp == null) { result.error("CREATE", "MediaPlayer.create returned null", null); return }
                    mp.setOnCompletionListener(PlaybackCompletionListener(a))
                    mp.start()
                    // Stored on the activity only after start returns without throwing.
                    a.player = mp
                    result.success(null)
                } catch (e: Exception) {
                    result.error("PLAY", e.message, null)
                }
            }
            "stop" -> { a.releasePlayer(); result.success(null) }
            else -> result.notImplemented()
        }
    }
}
