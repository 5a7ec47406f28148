/*
 * Inflates the main layout and builds its binding by looking up each required child view by id and
 * expected type. Every lookup fails fast: a missing view throws a NullPointerException naming its
 * resource, and a view of the wrong type fails its cast. Several views are looked up only to check
 * that they exist and are of the right type. The root plus ten children are passed into
 * ActivityMain1Binding, which is what MainActivity reads through binding.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier.ui.main

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.welnotix.batterycharging.chargingshow.batterynotifier.R
import com.welnotix.batterycharging.chargingshow.batterynotifier.customview.TimerAnimation
import com.zipoapps.ads.PhShimmerBannerAdView

import databinding.ActivityMain1Binding

object MainActivityBindingInflater : (LayoutInflater) -> ActivityMain1Binding {
    override fun invoke(inflater: LayoutInflater): ActivityMain1Binding {
        // Inflated with no parent and attachToRoot false, so the inflated root itself is returned,
        // and any layout params declared on it are not applied.
        val root = inflater.inflate(R.layout.activity_main1, null, false)
        // The result is discarded: the banner, title, lottie, scroll, label and v_battery views
        // are only checked for presence and type.
        ViewBindings.findChildViewById<View>(root, R.id.banner) as PhShimmerBannerAdView? ?: throw missingView(root, R.id.banner)
        val icPreferences = ViewBindings.findChildViewById<View>(root, R.id.ic_preferences) as ImageView? ?: throw missingView(root, R.id.ic_preferences)
        val imgBattery = ViewBindings.findChildViewById<View>(root, R.id.img_battery) as ImageView? ?: throw missingView(root, R.id.img_battery)
        val imgPremium = ViewBindings.findChildViewById<View>(root, R.id.img_premium) as ImageView? ?: throw missingView(root, R.id.img_premium)
        val imgViewChargingAnimation =
            ViewBindings.findChildViewById<View>(root, R.id.img_view_charging_animation) as ImageView?
                ?: throw missingView(root, R.id.img_view_charging_animation)
        ViewBindings.findChildViewById<View>(root, R.id.layout_title) as RelativeLayout? ?: throw missingView(root, R.id.layout_title)
        ViewBindings.findChildViewById<View>(root, R.id.lottie_view) as RelativeLayout? ?: throw missingView(root, R.id.lottie_view)
        ViewBindings.findChildViewById<View>(root, R.id.parent) as ScrollView? ?: throw missingView(root, R.id.parent)
        val rcvBattery = ViewBindings.findChildViewById<View>(root, R.id.rcv_battery) as RecyclerView? ?: throw missingView(root, R.id.rcv_battery)
        val recyclerview = ViewBindings.findChildViewById<View>(root, R.id.recyclerview) as RecyclerView? ?: throw missingView(root, R.id.recyclerview)
        val tvAnim = ViewBindings.findChildViewById<View>(root, R.id.tv_anim) as TextView? ?: throw missingView(root, R.id.tv_anim)
        ViewBindings.findChildViewById<View>(root, R.id.tv_battery_alarm) as TextView? ?: throw missingView(root, R.id.tv_battery_alarm)
        ViewBindings.findChildViewById<View>(root, R.id.tv_charging_animation) as TextView? ?: throw missingView(root, R.id.tv_charging_animation)
        val tvMoreBattery = ViewBindings.findChildViewById<View>(root, R.id.tv_more_battery) as TextView? ?: throw missingView(root, R.id.tv_more_battery)
        val tvViewChargingAnimation =
            ViewBindings.findChildViewById<View>(root, R.id.tv_view_charging_animation) as TextView?
                ?: throw missingView(root, R.id.tv_view_charging_animation)
        ViewBindings.findChildViewById<View>(root, R.id.v_battery) as RelativeLayout? ?: throw missingView(root, R.id.v_battery)
        val vGif = ViewBindings.findChildViewById<View>(root, R.id.v_gif) as TimerAnimation? ?: throw missingView(root, R.id.v_gif)
        // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
        // after all the child checks have passed.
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
     * Builds the exception without throwing it; callers throw it after the elvis. getResourceName
     * itself throws Resources.NotFoundException if the id is unknown.
     */
    private fun missingView(
        root: View,
        id: Int,
    ): NullPointerException {
        val resourceName = root.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: " + resourceName)
    }
}
