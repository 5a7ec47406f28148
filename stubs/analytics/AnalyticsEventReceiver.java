// Stand-in for the crash reporter's analytics event receiver interface.
package analytics;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void onEvent(Bundle bundle);
}
