/*
 * Callback with one method that receives a non-null r9.e_2 event.
 */
package app.consent;

import androidx.annotation.RecentlyNonNull;

public interface ConsentFormListener {
    void onInfoUpdateSuccess(@RecentlyNonNull r9.e_2 event);
}
