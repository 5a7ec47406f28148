package results;

/** Told the outcome of each runtime permission request. */
public interface PermissionResultListener {
    void onPermissionResult(PermissionResult result);
}
