package app.cinema.ui

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Stores the VIP state that the server sends back with the VIP calls (check-in, VIP info) under
 * the same per-account keys as CinemaUtils.saveUser, so the screens that read those keys (points,
 * group, vip_until, streak, today's check-in) show the server's figures. Nothing is stored while
 * signed out: the state sent to a guest is all zeros.
 */
fun saveVipState(state: VipState?) {
    if (state == null || !CinemaUtils.isLoggedIn()) return
    val e = AppSettings.getPrefs().edit()
    e.putInt(CinemaUtils.prefKey("points"), state.points)
    e.putInt(CinemaUtils.prefKey("group_id"), state.groupId)
    e.putString(CinemaUtils.prefKey("group"), state.groupName ?: "")
    e.putLong(CinemaUtils.prefKey("vip_until"), state.vipUntil)
    e.putInt(CinemaUtils.prefKey("streak"), state.streak)
    e.putInt(CinemaUtils.prefKey("checkin_total"), state.checkinTotal)
    // Same day format as CinemaUtils.hasCheckedInToday reads.
    if (state.checkedToday) {
        e.putString(CinemaUtils.prefKey("checkin_day"), SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()))
    } else {
        e.remove(CinemaUtils.prefKey("checkin_day"))
    }
    e.apply()
}
