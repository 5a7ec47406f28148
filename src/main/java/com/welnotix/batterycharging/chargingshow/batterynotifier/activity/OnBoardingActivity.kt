/*
 * Fills the pager with one centred white TextView per entry of the onboarding_pages string array
 * through an inline adapter. The next and back buttons hand their clicks to separate listener
 * classes, both built with kind 0.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier.activity

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.click.BindingActivity
import app.ui.click.OnBoardingClickListener
import app.ui.click.OnBoardingNavClickListener
import com.welnotix.batterycharging.chargingshow.batterynotifier.R
import databinding.ActivityOnBoardingBinding

/** Onboarding: a few text pages with next and back buttons that stop at the ends. */
class OnBoardingActivity :
    BindingActivity<ActivityOnBoardingBinding>(ActivityOnBoardingBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The number of pages equals the array length.
        val pages = resources.getStringArray(R.array.onboarding_pages)
        binding.viewPager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = pages.size
            // ViewHolder is abstract, so an empty anonymous subclass wraps each TextView.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                    // The value -1 is MATCH_PARENT, so each page fills the pager in both
                    // directions.
                    layoutParams = ViewGroup.LayoutParams(-1, -1)
                    gravity = Gravity.CENTER
                    // Kotlin's textSize setter takes scaled pixels, so this is 22sp.
                    textSize = 22f
                    setTextColor(Color.WHITE)
                }) {}

            // Only the text changes per page, since every holder is the same bare TextView.
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = pages[position]
            }
        }
        binding.btnNext.setOnClickListener(OnBoardingNavClickListener(this, 0))
        binding.btnBack.setOnClickListener(OnBoardingClickListener(this, 0))
    }
}
