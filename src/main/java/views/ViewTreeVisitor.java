/*
 * Subclasses override only the members for the view classes they care about.
 * CompatUtils.visitViewTree calls one member per view, parent before children and siblings in
 * order, as CompatUtilsAndroidTest checks.
 */
package views;

import android.view.View;

import widgets.TabsContainerView;

/**
 * Visits a view tree (CompatUtils.visitViewTree): one member per view type, visitView for any other
 * view. Every member does nothing unless overridden.
 */
public class ViewTreeVisitor {
    /**
     * Plain framework views land here, such as a bare FrameLayout or View.
     */
    public void visitView(View view) {
    }

    public void visitFrame(FrameContainerView view) {
    }

    /**
     * GifItemView extends ImageItemView, yet the test expects only visitGif for it, never
     * visitImage as well.
     */
    public void visitGif(GifItemView view) {
    }

    public void visitGrid(GridContainerView view) {
    }

    public void visitImage(ImageItemView view) {
    }

    public void visitText(TextItemView view) {
    }

    public void visitLinear(LinearContainerView view) {
    }

    public void visitInput(InputItemView view) {
    }

    public void visitPager(PagerContainerView view) {
    }

    public void visitRecycler(RecyclerContainerView view) {
    }

    public void visitSeparator(SeparatorItemView view) {
    }

    public void visitSlider(SliderItemView view) {
    }

    public void visitSelect(SelectItemView view) {
    }

    public void visitState(StateContainerView view) {
    }

    public void visitVideo(VideoItemView view) {
    }

    public void visitWrap(WrapContainerView view) {
    }

    public void visitTabs(TabsContainerView view) {
    }
}
