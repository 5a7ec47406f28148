// Stand-in for the premium SDK's MultiplePermissionsRequester: asks the host for runtime permissions.
package com.zipoapps.permissions;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import permissions.PermissionHelper;

public class MultiplePermissionsRequester {
    private final ComponentActivity activity;
    private final String[] permissions;
    private final ActivityResultLauncher<String[]> launcher;
    private Runnable onResult;

    /** Call before the activity is started (registers a result launcher). */
    public MultiplePermissionsRequester(ComponentActivity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
        this.launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            if (onResult != null) {
                onResult.run();
            }
        });
    }

    /** True when every permission is granted. */
    public boolean g() {
        for (String permission : permissions) {
            if (!PermissionHelper.hasPermission(activity, permission)) {
                return false;
            }
        }
        return true;
    }

    /** Asks for the permissions; onResult runs when the host answers. */
    public void request(Runnable onResult) {
        this.onResult = onResult;
        launcher.launch(permissions);
    }
}
