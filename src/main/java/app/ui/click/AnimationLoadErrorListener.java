/*
 * Receives animation load failures and writes one fixed error line to the log under tag ~~~.
 */
package app.ui.click;

import android.util.Log;

import com.airbnb.lottie.LottieListener;

public final class AnimationLoadErrorListener implements LottieListener<Throwable> {
    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Throwable error) {
        Log.e("~~~", "ViewHolder: load animate failed");
    }
}
