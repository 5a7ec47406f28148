package androidx.compose.ui.platform;

import android.view.View;

import app.ads.AdErrorInfo;

import views.FrameContainerView;
import views.GifItemView;
import views.GridContainerView;
import views.ImageItemView;
import views.InputItemView;
import views.LinearContainerView;
import views.PagerContainerView;
import views.RecyclerContainerView;
import views.SelectItemView;
import views.SeparatorItemView;
import views.SliderItemView;
import views.StateContainerView;
import views.TextItemView;
import views.VideoItemView;
import views.WrapContainerView;
import widgets.TabsContainerView;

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

    // View-tree visitor (CompatUtils.visitViewTree): one member per view type, k for any other view.
    public void k(View view) {
    }

    public void l(FrameContainerView view) {
    }

    public void m(GifItemView view) {
    }

    public void n(GridContainerView view) {
    }

    public void o(ImageItemView view) {
    }

    public void p(TextItemView view) {
    }

    public void q(LinearContainerView view) {
    }

    public void r(InputItemView view) {
    }

    public void s(PagerContainerView view) {
    }

    public void t(RecyclerContainerView view) {
    }

    public void u(SeparatorItemView view) {
    }

    public void v(SliderItemView view) {
    }

    public void w(SelectItemView view) {
    }

    public void x(StateContainerView view) {
    }

    public void y(VideoItemView view) {
    }

    public void z(WrapContainerView view) {
    }

    public void A(TabsContainerView view) {
    }
}
