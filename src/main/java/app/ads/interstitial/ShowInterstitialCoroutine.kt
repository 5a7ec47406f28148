/*
 * Waits for the manager's next non-null load result, then either shows the interstitial or reports
 * the failure to the listener. Either way it clears the manager's adResultState and asks the
 * manager for a new load with the same activity, callback and flag.
 */
package app.ads.interstitial

import android.app.Activity
import app.ads.AdEventListener
import app.ads.AdCallback
import app.ads.AdErrorInfo
import app.premium.PremiumHelper
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.zipoapps.premiumhelper.util.AdTrigger
import com.zipoapps.premiumhelper.util.LoadResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class ShowInterstitialCoroutine(
    private val manager: AdMobInterstitialManager,
    private val trigger: AdTrigger,
    private val waitBeforeShow: Boolean,
    private val activity: Activity,
    private val callback: AdCallback,
    private val showAfterLoad: Boolean,
    private val adListener: AdEventListener?
) {
    suspend fun run() {
        // This suspends until a non-null result arrives; first() stops collecting after it, so
        // each run handles one result.
        val loadResult = manager.adResultFlow.filterNotNull().first()

        when (loadResult) {
            is LoadResult.Success -> {
                val premiumHelper = PremiumHelper.getInstance()
                // Showing is skipped when the policy rejects this trigger
                if (!premiumHelper.showPolicy.value.isAllowed(trigger)) return

                // The cast throws if the value is not an InterstitialAd.
                val showAd = loadResult.value as InterstitialAd

                manager.adResultState.value = null

                // The callback is set before show() so that the shown, dismissed and
                // failed-to-show events reach adListener.
                showAd.setFullScreenContentCallback(FullScreenCallback(adListener))

                if (waitBeforeShow) {
                    delay(1000)
                }

                showAd.show(activity)

                manager.loadAd(activity, callback, showAfterLoad)

            }
            is LoadResult.Failure -> {
                manager.adResultState.value = null
                // Code -1 and domain "undefined" fill fields that the load error does not carry,
                // and a null error gives an empty message.
                adListener?.onAdFailedToShow(AdErrorInfo(-1, loadResult.error?.message ?: "", "undefined"))
                manager.loadAd(activity, callback, showAfterLoad)
            }
        }
    }
}
