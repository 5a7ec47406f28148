package com.welnotix.batterycharging.chargingshow.batterynotifier.ui.main

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.welnotix.batterycharging.chargingshow.batterynotifier.R
import com.welnotix.batterycharging.chargingshow.batterynotifier.customview.TimerAnimation
import com.zipoapps.ads.PhShimmerBannerAdView

import databinding.ActivityMain1Binding
import views.ViewFinder

/**
 * Binds activity_main1 by hand: every expected id is looked up at inflate time, and a missing view
 * fails with its resource name rather than a later NullPointerException.
 */
object MainActivityBindingInflater : (LayoutInflater) -> ActivityMain1Binding {
    override fun invoke(inflater: LayoutInflater): ActivityMain1Binding {
        // With a null parent, the layout_* attributes on the XML root are not applied when
        // inflating.
        val root = inflater.inflate(R.layout.activity_main1, null, false)
        // Views not kept in the binding are still checked so a removed id fails here. A view of a
        // different type throws ClassCastException rather than the missing-view error.
        ViewFinder.find(R.id.banner, root) as PhShimmerBannerAdView? ?: throw missingView(root, R.id.banner)
        val icPreferences = ViewFinder.find(R.id.ic_preferences, root) as ImageView? ?: throw missingView(root, R.id.ic_preferences)
        val imgBattery = ViewFinder.find(R.id.img_battery, root) as ImageView? ?: throw missingView(root, R.id.img_battery)
        val imgPremium = ViewFinder.find(R.id.img_premium, root) as ImageView? ?: throw missingView(root, R.id.img_premium)
        val imgViewChargingAnimation =
            ViewFinder.find(R.id.img_view_charging_animation, root) as ImageView?
                ?: throw missingView(root, R.id.img_view_charging_animation)
        ViewFinder.find(R.id.layout_title, root) as RelativeLayout? ?: throw missingView(root, R.id.layout_title)
        ViewFinder.find(R.id.lottie_view, root) as RelativeLayout? ?: throw missingView(root, R.id.lottie_view)
        ViewFinder.find(R.id.parent, root) as ScrollView? ?: throw missingView(root, R.id.parent)
        val rcvBattery = ViewFinder.find(R.id.rcv_battery, root) as RecyclerView? ?: throw missingView(root, R.id.rcv_battery)
        val recyclerview = ViewFinder.find(R.id.recyclerview, root) as RecyclerView? ?: throw missingView(root, R.id.recyclerview)
        val tvAnim = ViewFinder.find(R.id.tv_anim, root) as TextView? ?: throw missingView(root, R.id.tv_anim)
        ViewFinder.find(R.id.tv_battery_alarm, root) as TextView? ?: throw missingView(root, R.id.tv_battery_alarm)
        ViewFinder.find(R.id.tv_charging_animation, root) as TextView? ?: throw missingView(root, R.id.tv_charging_animation)
        val tvMoreBattery = ViewFinder.find(R.id.tv_more_battery, root) as TextView? ?: throw missingView(root, R.id.tv_more_battery)
        val tvViewChargingAnimation =
            ViewFinder.find(R.id.tv_view_charging_animation, root) as TextView?
                ?: throw missingView(root, R.id.tv_view_charging_animation)
        ViewFinder.find(R.id.v_battery, root) as RelativeLayout? ?: throw missingView(root, R.id.v_battery)
        val vGif = ViewFinder.find(R.id.v_gif, root) as TimerAnimation? ?: throw missingView(root, R.id.v_gif)
        return ActivityMain1Binding(
            rootView = root as ConstraintLayout,
            icPreferences = icPreferences,
            imgBattery = imgBattery,
            imgPremium = imgPremium,
            imgViewChargingAnimation = imgViewChargingAnimation,
            rcvBattery = rcvBattery,
            recyclerview = recyclerview,
            tvAnim = tvAnim,
            tvMoreBattery = tvMoreBattery,
            tvViewChargingAnimation = tvViewChargingAnimation,
            vGif = vGif,
        )
    }

    /**
     * Builds the error with the full resource name, e.g. "Missing required view with ID:
     * <package>:id/banner".
     */
    private fun missingView(
        root: View,
        id: Int,
    ): NullPointerException {
        val resourceName = root.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: " + resourceName)
    }
}
