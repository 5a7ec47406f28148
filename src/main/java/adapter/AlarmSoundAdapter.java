/*
 * Shows sound names as plain text rows that are built in code rather than inflated from a layout.
 * The selected index lives in selected, and d moves it and refreshes the old and new rows so that
 * onBindViewHolder redraws their highlight. A tap passes the row's name and current position to
 * onClick. A tap does not change selected by itself; only d does.
 */
package adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.batterycharging.chargingshow.batterynotifier.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** One row per sound name; the selected row is marked, a tap hands (name, position) on. */
public final class AlarmSoundAdapter extends RecyclerView.Adapter<AlarmSoundAdapter.Holder> {
    public final List<String> items;
    public final Function2<String, Integer, Unit> onClick;
    /**
     * The value -1 means no row is selected, and any negative value makes d skip refreshing an old
     * row.
     */
    public int selected = -1;

    public AlarmSoundAdapter(List<String> items, Function2<String, Integer, Unit> onClick) {
        this.items = items;
        this.onClick = onClick;
    }

    /** Marks position as the selected row. */
    public void d(int position) {
        int old = selected;
        selected = position;
        // Starting from -1, d(3) refreshes only row 3; a following d(5) refreshes rows 3 and 5.
        if (old >= 0) {
            notifyItemChanged(old);
        }
        notifyItemChanged(position);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Converts 16dp to pixels, for example 32 px at density 2.0; the cast drops any fraction.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.white));
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        TextView row = (TextView) holder.itemView;
        row.setText(items.get(position));
        row.setSelected(position == selected);
        row.setBackgroundColor(ContextCompat.getColor(row.getContext(), position == selected ? R.color.alarm_selected : R.color.transparent));
        row.setOnClickListener(v -> {
            // The position is read when the tap happens, so rows moved since binding report their
            // new index, and a row that is being removed reports NO_POSITION and is ignored.
            int at = holder.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                onClick.invoke(items.get(at), at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(TextView itemView) {
            super(itemView);
        }
    }
}
