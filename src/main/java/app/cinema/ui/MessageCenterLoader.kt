/*
 * Collects unread-count updates into a BadgeUpdateAction for the activity, suspending while
 * collecting.
 */
package app.cinema.ui

import com.brasatia.cinema.MessageCenterActivity

suspend fun loadMessageCenter(activity: MessageCenterActivity) {
    MessageStore.unreadCountFlow.collect(BadgeUpdateAction(1, activity))
}
