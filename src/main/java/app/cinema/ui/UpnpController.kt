package app.cinema.ui

import app.cache.MediaTransportAdapter

/** UPnP AVTransport queries and commands on a cast session's TV. */
object UpnpController {
    /**
     * The TV's transport state (e.g. PLAYING, PAUSED_PLAYBACK) and the URL it plays, or null when
     * the TV does not answer.
     */
    @JvmStatic
    fun fetchMediaInfo(session: MediaTransportAdapter): Pair<String, String>? {
        val info = try {
            session.sendAction("GetMediaInfo", "")
        } catch (e: Exception) {
            return null
        }
        val state = session.transportState
        if (state.isBlank()) return null
        val uri = DlnaUtils.extractTag(info, "CurrentURI")?.let { DlnaUtils.unescapeXml(it) } ?: ""
        return state to uri
    }

    /** Stop on the TV; a TV that does not answer is ignored. */
    @JvmStatic
    fun stop(session: MediaTransportAdapter) {
        try {
            session.sendAction("Stop", "")
        } catch (e: Exception) {
        }
    }
}
