package androidx.compose.ui.platform;

import app.ads.AdErrorInfo;

/**
 * The app's listener base: full-screen ad events (f clicked, g dismissed, h failed, i shown) and the
 * view-tree visitor. Every member does nothing unless overridden.
 */
public class e0_2 {
    public void f() {
    }

    public void g() {
    }

    public void h(AdErrorInfo error) {
    }

    public void i() {
    }
}
