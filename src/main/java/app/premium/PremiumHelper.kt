package app.premium

import android.os.SystemClock
import com.zipoapps.premiumhelper.util.AdTrigger

class PremiumHelper private constructor() {
    val showPolicy: Lazy<ShowPolicy> = lazy { ShowPolicy() }

    companion object {
        private val helper by lazy { PremiumHelper() }

        @JvmStatic
        fun getInstance(): PremiumHelper = helper
    }
}

/** Allows a trigger's ad once its capping seconds have passed since that trigger last showed one. */
class ShowPolicy {
    private val lastShown = HashMap<String, Long>()

    @Synchronized
    fun isAllowed(trigger: AdTrigger): Boolean {
        val last = lastShown[trigger.name] ?: return true
        return SystemClock.elapsedRealtime() - last >= trigger.cappingSeconds * 1000L
    }

    @Synchronized
    fun onShown(trigger: AdTrigger) {
        lastShown[trigger.name] = SystemClock.elapsedRealtime()
    }
}
