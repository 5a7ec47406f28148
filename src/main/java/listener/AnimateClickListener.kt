/*
 * Handles a click at an adapter position. The position picks a name from fragment.animateNames.
 * Premium status, or that name being in freeAnimations, decides between two screens: the preview
 * screen, given the adapter item's text, or the premium screen tagged "animate".
 */
package listener

import android.content.Intent
import app.animate.AnimateFragment
import billing.PremiumStatus
import com.welnotix.batterycharging.chargingshow.batterynotifier.activity.Preview2Activity
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity

/** A bundled animation's click: free, unlocked or paid opens its preview; a locked one offers premium. */
class AnimateClickListener(val fragment: AnimateFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val context = fragment.requireContext()
        // getOrNull gives null for a position outside the list (for example 3 when there are three
        // names), so that click is ignored.
        val name = fragment.animateNames.getOrNull(position) ?: return
        if (PremiumStatus.isPremium() || fragment.freeAnimations.contains(name)) {
            // Relies on the adapter items lining up with animateNames by position; the !! throws
            // if no adapter is set.
            context.startActivity(
                Intent(context, Preview2Activity::class.java)
                    .putExtra(Preview2Activity.EXTRA_ANIMATE, fragment.adapter!!.items[position].toString())
            )
        } else {
            context.startActivity(
                Intent(context, RelaunchPremiumActivity::class.java)
                    .putExtra(RelaunchPremiumActivity.EXTRA_SOURCE, "animate")
            )
        }
    }
}
