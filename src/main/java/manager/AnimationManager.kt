package manager

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads.AdCallback
import app.ads.AdEventListener
import app.ads.AdErrorInfo
import app.ads.interstitial.AdMobInterstitialManager
import app.ads.interstitial.ShowInterstitialCoroutine
import app.premium.PremiumHelper
import com.zipoapps.premiumhelper.util.AdTrigger
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** The app's way to ask for an interstitial at a happy moment. */
class AnimationManager private constructor() {
    val interstitials = AdMobInterstitialManager()
    private val loadCallback = AdCallback { }

    /**
     * Loads an interstitial if none waits, then shows it once it is loaded and the show policy allows
     * the happy-moment trigger (at most one per cappingSeconds). A positive delaySeconds waits a
     * second before the show; -1 shows at once. adListener (may be null) gets the ad's events.
     */
    fun onHappyMoment(activity: Activity, delaySeconds: Int, cappingSeconds: Int, adListener: AdEventListener?) {
        val trigger = AdTrigger("happy_moment", cappingSeconds)
        val policy = PremiumHelper.getInstance().showPolicy.value
        val listener = object : AdEventListener() {
            override fun onAdClicked() { adListener?.onAdClicked() }
            override fun onAdDismissed() { adListener?.onAdDismissed() }
            override fun onAdFailedToShow(error: AdErrorInfo) { adListener?.onAdFailedToShow(error) }
            override fun onAdShown() {
                policy.onShown(trigger)
                adListener?.onAdShown()
            }
        }
        interstitials.loadAd(activity, loadCallback, true)
        val show = ShowInterstitialCoroutine(interstitials, trigger, delaySeconds > 0, activity, loadCallback, true, listener)
        ((activity as? LifecycleOwner)?.lifecycleScope ?: MainScope()).launch { show.run() }
    }

    companion object {
        private val manager by lazy { AnimationManager() }

        fun getInstance(): AnimationManager = manager
    }
}
