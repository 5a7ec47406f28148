/*
 * Maps a clicked adapter position to an entry of fragment.onlineItems. It opens Preview2Activity
 * with the animation's full URL, or it opens the premium screen, which is tagged with its source.
 */
package app.animate

import android.content.Intent
import billing.PremiumStatus
import com.welnotix.batterycharging.chargingshow.batterynotifier.R
import com.welnotix.batterycharging.chargingshow.batterynotifier.activity.Preview2Activity
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity

/** An online animation's click: a free, unlocked or paid one opens its preview from its URL; others offer premium. */
class OnlineAnimateClickListener(val fragment: OnlineAnimateFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val context = fragment.requireContext()
        // Positions outside the list, such as NO_POSITION (-1), give null, and the click does
        // nothing.
        val item = fragment.onlineItems.getOrNull(position) ?: return
        // The price must equal "Free" exactly, case included. A name found in fragment.prices also
        // opens the preview.
        if (PremiumStatus.isPremium() || item.price == FREE || fragment.prices.contains(item.name)) {
            // Preview2Activity loads a value that starts with http as a URL and loads anything
            // else as JSON text.
            context.startActivity(
                Intent(context, Preview2Activity::class.java).putExtra(
                    Preview2Activity.EXTRA_ANIMATE,
                    context.getString(R.string.online_base_url) + item.preview
                )
            )
        } else {
            context.startActivity(
                Intent(context, RelaunchPremiumActivity::class.java)
                    .putExtra(RelaunchPremiumActivity.EXTRA_SOURCE, "online_animate")
            )
        }
    }

    companion object {
        const val FREE = "Free"
    }
}
