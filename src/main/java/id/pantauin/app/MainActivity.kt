/*
 * Opens the "audio" method channel when created, hands its calls to a handler built with this
 * activity, and holds the player that releasePlayer frees.
 */
package id.pantauin.app

import android.app.Activity
import android.media.MediaPlayer
import android.os.Bundle
import app.audio.AudioMethodHandler
import io.flutter.plugin.common.MethodChannel

class MainActivity : Activity() {
    @JvmField
    var player: MediaPlayer? = null
    @JvmField
    var channel: MethodChannel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        channel = MethodChannel("audio").apply { setMethodCallHandler(AudioMethodHandler(this@MainActivity)) }
    }

    fun releasePlayer() {
        player?.release()
        // Clearing the field means a released player is not left behind in it.
        player = null
    }
}
