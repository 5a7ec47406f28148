package app.ads.interstitial

import android.app.Activity
import app.ads.AdCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.zipoapps.premiumhelper.util.LoadResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Holds at most one interstitial load result; ShowInterstitialCoroutine waits on adResultFlow for it. */
class AdMobInterstitialManager {
    val adResultState = MutableStateFlow<LoadResult?>(null)
    val adResultFlow: StateFlow<LoadResult?> = adResultState.asStateFlow()
    private var loading = false

    /**
     * Starts a load unless one is running or a result is waiting. The result goes to adResultState
     * and the callback. showAfterLoad only says that a caller waits on adResultFlow to show the ad.
     */
    fun loadAd(activity: Activity, callback: AdCallback, showAfterLoad: Boolean) {
        if (loading || adResultState.value != null) return
        loading = true
        InterstitialAd.load(activity, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) = finish(LoadResult.Success(ad))

            override fun onAdFailedToLoad(error: AdError) = finish(LoadResult.Failure(Exception(error.message)))

            private fun finish(result: LoadResult) {
                loading = false
                adResultState.value = result
                callback.onLoadResult(result)
            }
        })
    }
}
