package permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import com.zipoapps.permissions.MultiplePermissionsRequester;

import results.PermissionResult;
import results.PermissionResultListener;

/** The app's one permission helper. */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Runs next at once when the requester's permissions are held; else asks, and runs it once the host answers. */
    public static void askIfMissing(MultiplePermissionsRequester requester, Runnable next) {
        if (requester.g()) {
            next.run();
        } else {
            requester.request(next);
        }
    }

    /**
     * Asks for the requester's permissions: when granted, the activity (a PermissionResultListener)
     * gets the result; when refused, onRefused runs (with no activity result).
     */
    public static void request(Activity activity, MultiplePermissionsRequester requester,
            @SuppressWarnings("rawtypes") ActivityResultCallback onRefused) {
        requester.request(() -> {
            if (requester.g()) {
                ((PermissionResultListener) activity).onPermissionResult(new PermissionResult(true));
            } else {
                onRefused.onActivityResult(null);
            }
        });
    }
}
