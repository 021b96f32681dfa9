package app.cinema.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of the channel tabs: position 0 is the home page, every other position a category page
 * for that channel id (fragment argument "tid"). Item ids are the channel ids, so each page keeps
 * the tag "f<id>" that ChannelTabsFragment.run looks up, and survives a reorder of the channels.
 */
class ChannelPagerAdapter(host: Fragment, private val tabs: ChannelTabsFragment) : FragmentStateAdapter(host) {

    override fun getItemCount(): Int = tabs.channelIds.size

    override fun getItemId(position: Int): Long = tabs.channelIds[position].toLong()

    override fun containsItem(itemId: Long): Boolean = tabs.channelIds.any { it.toLong() == itemId }

    override fun createFragment(position: Int): Fragment {
        val id = tabs.channelIds[position]
        if (id == 0) return HomeFragment()
        return CategoryFragment().apply { arguments = Bundle().apply { putInt("tid", id) } }
    }
}
