package app.ads;

/** Full-screen ad events; every member does nothing unless overridden. */
public class AdEventListener {
    public void onAdClicked() {
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToShow(AdErrorInfo error) {
    }

    public void onAdShown() {
    }
}
