/*
 * Drives PlayerActivity under Robolectric's paused looper to check two player controls: the cast
 * bar's next-episode button must send the following episode to a TV renderer, and Back must finish
 * the player. The test starts the catalogue server and a server.Renderer, points the cast_search
 * pref at the renderer and links to it through the manual-connect dialog. It then taps next and
 * polls the renderer's URI. Every wait goes through settle, which advances the main looper in
 * steps so that answers arriving on OkHttp threads get handled.
 */
package com.brasatia.cinema

import android.content.Intent
import android.widget.EditText
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

/** Player controls of the second sweep that crashed or did nothing: the cast bar's next episode, Back. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PlayerSweepTest {
    /**
     * Runs up to 100 steps of 100 ms of looper time, with a 20 ms real pause in each. If the
     * condition never holds it returns quietly, so the assertion that follows is what reports the
     * failure.
     */
    private fun settle(until: () -> Boolean) {
        Screens.settle(100, 100) { until() }
    }

    @Test
    fun castBarPlaysTheNextEpisodeOnTheTvAndBackLeavesThePlayer() {
        Screens.setBase(Screens.startServer())
        Screens.connect()
        val tv = server.Renderer()
        // The returned location is what gets typed into the manual-connect dialog's field below.
        val location = tv.start(0)
        Screens.setSearch(tv.search())
        try {
            // The extras select id 201, sid 1 and nid 2, so "next" should move nid from 2 to 3,
            // giving the /media/201/1/3/index.m3u8 path the renderer is expected to receive.
            val intent = Intent(RuntimeEnvironment.getApplication(), PlayerActivity::class.java).putExtra("id", 201)
                .putExtra("sid", 1).putExtra("nid", 2).putExtra("sname", "示例线路A").putExtra("handoff", true)
            val player = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
            settle { player.player() != null }
            assertTrue(Screens.tap(player, "id_008a"))
            settle { Screens.texts(player).contains("手动连接电视…") }
            assertTrue(Screens.tap(player, "手动连接电视…"))
            settle { Screens.texts(player).contains("连接") }
            // The field is found by walking the latest dialog's view tree. If that dialog has no
            // EditText, the !! throws here.
            findEdit(ShadowDialog.getLatestDialog().window!!.decorView)!!.setText(location)
            assertTrue(Screens.tap(player, "连接"))
            settle { Screens.texts(player).contains("正在投屏：") }
            assertTrue(Screens.tap(player, "id_008f"))
            settle { tv.uri().endsWith("/media/201/1/3/index.m3u8") }
            // The URI is passed as the message so that a failure shows what the renderer actually
            // got.
            assertTrue(tv.uri(), tv.uri().endsWith("/media/201/1/3/index.m3u8"))
            // Going through the dispatcher runs whatever back callbacks the activity registered,
            // the same path a real Back press takes.
            player.onBackPressedDispatcher.onBackPressed()
            assertTrue(player.isFinishing)
        } finally {
            // Runs even when an assertion fails, so the renderer never outlives the test.
            tv.stop()
        }
    }

    /**
     * Searches depth-first in child order and returns the first EditText it finds, or null when
     * the tree holds none.
     */
    private fun findEdit(v: android.view.View): EditText? {
        if (v is EditText) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findEdit(v.getChildAt(i))?.let { return it }
        return null
    }
}
