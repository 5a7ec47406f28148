/*
 * Forwards full-screen ad events from the Google Mobile Ads SDK to an optional AdEventListener,
 * turning SDK errors into AdErrorInfo. With a null listener every event is dropped, and
 * impressions are never forwarded.
 */
package app.ads.interstitial

import app.ads.AdEventListener
import app.ads.AdErrorInfo
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class FullScreenCallback(
    private val adListener: AdEventListener?
): FullScreenContentCallback() {
    override fun onAdClicked() {
        adListener?.onAdClicked()
    }

    override fun onAdDismissedFullScreenContent() {
        adListener?.onAdDismissed()
    }

    /**
     * Only the code, message and domain of the SDK error reach the listener.
     */
    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        adListener?.onAdFailedToShow(
            AdErrorInfo(
                error.code,
                error.message,
                error.domain
            )
        )
    }

    /**
     * Impressions reach no listener method.
     */
    override fun onAdImpression() { }

    override fun onAdShowedFullScreenContent() {
        adListener?.onAdShown()
    }
}
