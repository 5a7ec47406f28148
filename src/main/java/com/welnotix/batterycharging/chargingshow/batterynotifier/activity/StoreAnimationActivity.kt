/*
 * Hosts two swipeable pages over a ViewPager2, the bundled animation list at position 0 and the
 * online list at position 1, and keeps a pair of text tabs highlighted to match. Swipes reach
 * selectTab through the page-change callback, and the online tab both highlights itself and moves
 * the pager. onCreate ends by highlighting tab 0 itself, so the first screen starts with the
 * bundled tab marked.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier.activity

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.animate.AnimateFragment
import app.animate.OnlineAnimateFragment
import app.ui.click.BindingActivity
import app.ui.click.OnBoardingClickListener
import app.ui.click.OnBoardingNavClickListener
import com.welnotix.batterycharging.chargingshow.batterynotifier.R
import databinding.ActivityStoreAnimationBinding

/** Animation store: the bundled grid and the online grid as two tabs over one pager. */
class StoreAnimationActivity :
    BindingActivity<ActivityStoreAnimationBinding>(ActivityStoreAnimationBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            // Any position other than 0 yields the online page, and with two items that is only
            // position 1.
            override fun createFragment(position: Int): Fragment =
                if (position == 0) AnimateFragment() else OnlineAnimateFragment()
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = selectTab(position)
        })
        binding.imgBack.setOnClickListener(OnBoardingClickListener(this, 1))
        binding.tabAnimate.setOnClickListener(OnBoardingNavClickListener(this, 1))
        binding.tabOnline.setOnClickListener {
            selectTab(1)
            binding.viewPager.currentItem = 1
        }
        selectTab(0)
    }

    /** Highlights tab 0 (bundled) or 1 (online). */
    fun selectTab(index: Int) {
        // The list order maps index to tab: 0 is tabAnimate and 1 is tabOnline. An index outside
        // 0..1 leaves both tabs grey and without a background.
        val tabs = listOf(binding.tabAnimate, binding.tabOnline)
        tabs.forEachIndexed { i, tab ->
            tab.setBackgroundResource(if (i == index) R.drawable.cs_bg_tv_bottom else 0)
            tab.setTextColor(Color.parseColor(if (i == index) "#FDBC35" else "#8E8E8E"))
        }
    }
}
