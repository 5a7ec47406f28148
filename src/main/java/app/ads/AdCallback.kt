package app.ads

import com.zipoapps.premiumhelper.util.LoadResult

/** Told each time an interstitial load ends. */
fun interface AdCallback {
    fun onLoadResult(result: LoadResult)
}
