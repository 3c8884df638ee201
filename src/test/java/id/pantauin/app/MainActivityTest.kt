/*
 * Drives MainActivity through its audio channel as the Dart side would. Each test registers media
 * with Robolectric, sends calls, then checks the answer code, the shadow player state, the
 * activity's player field and what was sent back to Dart. Between them the tests cover switching
 * sounds, finishing, stopping, and each failing call.
 */
package id.pantauin.app

import android.media.MediaPlayer
import android.os.Looper
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit makes a new test instance for each method, so each test gets a freshly set-up
     * activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    // Plays the part of the Dart side: sends a call over the channel and gives back how it was answered.
    private fun call(method: String, arguments: Any?): String? {
        // Stays null if the handler answers through none of the three result methods.
        var answer: String? = null
        activity.channel!!.handler.onMethodCall(MethodCall(method, arguments), object : MethodChannel.Result {
            override fun success(result: Any?) { answer = "success" }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answer = errorCode }
            override fun notImplemented() { answer = "notImplemented" }
        })
        return answer
    }

    private fun play(name: String) = call("play", mapOf("name" to name))

    // The host's part: Robolectric creates a player only for media that it knows.
    private fun knowMedia(name: String) {
        // Looks the name up among raw resources; Android gives 0 when there is no such resource.
        val resId = activity.resources.getIdentifier(name, "raw", activity.packageName)
        // The media is given a 200 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource("android.resource://${activity.packageName}/$resId"),
            ShadowMediaPlayer.MediaInfo(200, 0)
        )
    }

    private fun state(player: MediaPlayer) = shadowOf(player).state

    @Test
    fun playsOneSoundThenAnother() {
        knowMedia("beep")
        knowMedia("chime")
        assertEquals("success", play("beep"))
        val first = activity.player!!
        assertEquals("success", play("chime"))
        // Starting the second sound released the first player.
        assertEquals(State.END, state(first))
        assertNotSame(first, activity.player)
        assertTrue(activity.player!!.isPlaying)
    }

    @Test
    fun aSoundThatEndsIsReleasedAndReported() {
        knowMedia("beep")
        play("beep")
        val player = activity.player!!
        // One second of main looper time passes the 200 ms duration, so completion fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(State.END, state(player))
        assertNull(activity.player)
        // Completion is the only thing sent to Dart.
        assertEquals(listOf("onComplete"), activity.channel!!.toDart.map { it.method })
    }

    @Test
    fun stopReleasesThePlayer() {
        knowMedia("beep")
        play("beep")
        val player = activity.player!!
        assertEquals("success", call("stop", null))
        assertEquals(State.END, state(player))
        assertNull(activity.player)
    }

    @Test
    fun failedPlaysAnswerWithTheirErrors() {
        knowMedia("beep")
        // A play call with no arguments is answered with ARG.
        assertEquals("ARG", call("play", null))
        play("beep")
        val player = activity.player!!
        // An unknown name answers NOT_FOUND, and the player that was already playing is released
        // too.
        assertEquals("NOT_FOUND", play("missing"))
        assertEquals(State.END, state(player))
        assertNull(activity.player)
        // "chime" is a raw resource but was never registered with Robolectric here, so creating
        // its player fails.
        assertEquals("CREATE", play("chime"))
        // Methods the handler does not know are answered as not implemented.
        assertEquals("notImplemented", call("pause", null))
    }
}
