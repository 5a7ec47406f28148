/*
 * Holds the main screen's views, passed in already found. getRoot exposes rootView as the content
 * view.
 */
package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.welnotix.batterycharging.chargingshow.batterynotifier.customview.TimerAnimation

/** The views of activity_main1 that MainActivity uses; built by MainActivityBindingInflater. */
class ActivityMain1Binding(
    val rootView: ConstraintLayout,
    val icPreferences: ImageView,
    val imgBattery: ImageView,
    val imgPremium: ImageView,
    val imgViewChargingAnimation: ImageView,
    val rcvBattery: RecyclerView,
    val recyclerview: RecyclerView,
    val tvAnim: TextView,
    val tvMoreBattery: TextView,
    val tvViewChargingAnimation: TextView,
    val vGif: TimerAnimation,
) : ViewBinding {
    /**
     * This must return the top of the same tree the other views came from, or they will not be
     * shown.
     */
    override fun getRoot(): View = rootView
}
