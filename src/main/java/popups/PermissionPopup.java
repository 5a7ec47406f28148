package popups;

/** The permission step's callback: onAction runs the permission check. */
public final class PermissionPopup {
    private PermissionPopup() {
    }

    public interface Listener {
        void onAction();
    }
}
