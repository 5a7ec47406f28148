package app.ads

/** An ad failure as the app's listeners get it. */
data class AdErrorInfo(val code: Int, val message: String, val domain: String)
