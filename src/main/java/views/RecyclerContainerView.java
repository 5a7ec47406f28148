package views;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/** A recycler container of the app's view tree. */
public class RecyclerContainerView extends RecyclerView {
    public RecyclerContainerView(Context context) {
        super(context);
    }
}
