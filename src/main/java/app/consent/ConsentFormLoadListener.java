/*
 * Callback with one method, onFormLoaded, which receives a non-null l_2 instance.
 */
package app.consent;

import androidx.annotation.RecentlyNonNull;

import c8.l_2;

public interface ConsentFormLoadListener {
    void onFormLoaded(@RecentlyNonNull l_2 form);
}
