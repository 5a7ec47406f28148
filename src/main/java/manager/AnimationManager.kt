// Placeholder: replaced by the lib branch's AnimationManager at merge
package manager

import android.app.Activity

class AnimationManager {
    fun onHappyMoment(activity: Activity, a: Int, b: Int, onDone: Function0<Unit>?) {
    }

    companion object {
        private val instance = AnimationManager()

        fun getInstance(): AnimationManager = instance
    }
}
