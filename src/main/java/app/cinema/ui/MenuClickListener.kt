/*
 * Handles profile-screen clicks using an action code fixed when the listener is built, so each
 * view's attached instance decides its behaviour. Depending on the code, it opens settings, VIP or
 * login screens, switches the main activity's tab, or hands the click to the owning fragment.
 */
package app.cinema.ui

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.brasatia.cinema.LoginActivity
import com.brasatia.cinema.MainActivity
import com.brasatia.cinema.SettingsActivity
import com.brasatia.cinema.VipActivity
import kotlin.random.Random

class MenuClickListener(val owner: ProfileFragment, val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> owner.startActivity(
                Intent(
                    owner.requireContext(),
                    SettingsActivity::class.java
                )
            )
            // Codes 1 and 2 do the same tab switch; if the host is not a MainActivity, the cast
            // yields null and the click does nothing.
            1 -> (owner.requireActivity() as? MainActivity)?.let { mainActivity ->
                MainActivity.selectTab(mainActivity, 3, false, false, 6)
            }
            2 -> (owner.requireActivity() as? MainActivity)?.let { mainActivity ->
                MainActivity.selectTab(mainActivity, 3, false, false, 6)
            }
            3 -> (owner.requireActivity() as? MainActivity)?.let { mainActivity ->
                MainActivity.selectTab(mainActivity, 3, false, true, 2)
            }
            4 -> owner.startActivity(
                Intent(
                    owner.requireContext(),
                    VipActivity::class.java
                )
            )
            // Check-in needs a logged-in user; otherwise the login screen opens.
            5 -> if (CinemaUtils.isLoggedIn()) {
                owner.checkIn()
            } else {
                owner.startActivity(
                    Intent(
                        owner.requireContext(),
                        LoginActivity::class.java
                    )
                )
            }
            6 -> owner.onAccountClick()
            7 -> {
                // Code 7 expects the clicked view to be an ImageView; any other view throws
                // ClassCastException.
                val imageView = view as ImageView
                val currentIndex = com.bumptech.glide.d_2.k(
                    AppSettings.getPrefs().getInt("avatar_idx2", 0),
                    0,
                    7
                )
                var nextIndex = currentIndex
                // Pick a random avatar that differs from the current one
                while (nextIndex == currentIndex) {
                    nextIndex = Random.nextInt(8)
                }
                AppSettings.setAvatarIndex(nextIndex)
                imageView.setImageResource(CinemaUtils.avatarBackgroundIds[nextIndex])
                CinemaUtils2.showToastOf(owner, "换了个头像")
            }
            // Code 8 and every unknown code open the edit dialog.
            8 -> owner.showEditDialog()
            else -> owner.showEditDialog()
        }
    }
}
