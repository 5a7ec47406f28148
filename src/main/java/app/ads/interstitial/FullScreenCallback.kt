package app.ads.interstitial

import androidx.compose.ui.platform.e0_2
import app.ads.AdErrorInfo
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Forwards full-screen events to adListener. A null listener drops all of them.
 */
class FullScreenCallback(
    private val adListener: e0_2?
): FullScreenContentCallback() {
    override fun onAdClicked() {
        adListener?.f()
    }

    override fun onAdDismissedFullScreenContent() {
        adListener?.g()
    }

    /**
     * Show failures reach adListener in the same AdErrorInfo form as load failures.
     */
    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        adListener?.h(
            AdErrorInfo(
                error.code,
                error.message,
                error.domain
            )
        )
    }

    /**
     * Impressions are not forwarded.
     */
    override fun onAdImpression() { }

    override fun onAdShowedFullScreenContent() {
        adListener?.i()
    }
}
