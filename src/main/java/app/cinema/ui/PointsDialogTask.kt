/*
 * Fetches the points log and builds a dialog only while the activity is still alive. The balance
 * at the top comes from local preferences keyed by account, not from the fetched log. Each entry
 * becomes an inflated row showing its label, an optional remark with the time, and a signed
 * amount. Rows are added to the list in log order, and after layout the list scrolls to the
 * bottom.
 */
package app.cinema.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.brasatia.cinema.R
import com.brasatia.cinema.VipActivity
import kotlinx.coroutines.CancellationException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** 弹出积分流水弹窗 */
suspend fun VipActivity.showPointsDialog() {
    // Cancellation is rethrown; any other exception toasts and ends the call before a dialog is
    // created.
    val logs = try {
        ApiClient.getPointsLog()
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        showToast(networkErrorMessage(e)); return
    }
    // Activity 已关闭或销毁时不再弹窗
    if (isFinishing || isDestroyed) return
    // (no step of its own before the dialog: createDialog below builds it)
    val dc = createDialog(this, R.layout.dialog_points_log, 360)
    val dialog = dc.p as android.app.Dialog
    val cv = dc.q as View

    // 当前积分
    cv.findViewById<TextView>(R.id.tvBalance).setText("当前 ${getPrefs().getInt("acct_points_" + getAccountKey(), 0)} 积分")

    val tvEmpty = cv.findViewById<View>(R.id.tvEmpty)
    val svList = cv.findViewById<ScrollView>(R.id.svList)
    val llList = cv.findViewById<LinearLayout>(R.id.llList)
    // An empty log shows only the empty hint and hides the scroll view.
    if (logs.isEmpty()) {
        tvEmpty.setVisibility(View.VISIBLE); svList.setVisibility(View.GONE)
    } else {
        tvEmpty.setVisibility(View.GONE)
        val fmt = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
        val inf = layoutInflater
        for ((i, p) in logs.withIndex()) {
            // Each row after the first gets a divider before it, so n rows get n - 1 dividers.
            if (i > 0) {
                val line = View(this); line.setBackgroundColor(0xFFEEEEEE.toInt())
                llList.addView(line, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1))
            }
            val row = inf.inflate(R.layout.item_points_log_row, llList, false)
            row.findViewById<TextView>(R.id.tvLabel).setText(p.label)
            // 行第二行：备注（为空或与标题相同就省略）+ 时间
            val note = p.remarks
            // Remarks that differ from the label give "remarks · time"; blank remarks, or remarks
            // equal to the label, give the time alone.
            val prefix = if (!note.isBlank() && note != p.label) "$note · " else ""
            // The Long multiplier gives the milliseconds Date expects without Int overflow.
            row.findViewById<TextView>(R.id.tvTime).setText("$prefix${fmt.format(Date(p.time * 1000L))}") // 秒级时间戳
            val va = row.findViewById<TextView>(R.id.tvAmount)
            // Zero points shows the gift text whatever spend says; otherwise spend picks the sign,
            // so 20 spent shows −20 and 20 earned shows +20.
            when {
                p.points == 0 -> { va.setText("赠送"); va.setTextColor(0xFF00C8C8.toInt()); va.setTypeface(null, android.graphics.Typeface.NORMAL) }
                p.spend -> { va.setText("−${p.points}"); va.setTextColor(0xFFFF5959.toInt()) }
                else -> { va.setText("+${p.points}"); va.setTextColor(0xFF00C8C8.toInt()) }
            }
            llList.addView(row)
        }
        // 布局完成后滚动到底部
        svList.post { svList.fullScroll(ScrollView.FOCUS_DOWN) }
    }

    cv.findViewById<View>(R.id.btnClose).setOnClickListener { dialog.dismiss() }
    dialog.show()
}
