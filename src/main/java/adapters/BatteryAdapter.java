/*
 * Binds BatteryItem entries into item_battery rows. The resource type of each item's icon id
 * decides whether the icon is played as a looping lottie animation or set as a plain image.
 * setList swaps the list reference without any notify call.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.welnotix.batterycharging.chargingshow.batterynotifier.R;
import com.welnotix.batterycharging.chargingshow.batterynotifier.model.BatteryItem;

import java.util.List;

/** The main screen's battery rows: icon (a drawable, or a raw lottie that plays), title and value. */
public final class BatteryAdapter extends RecyclerView.Adapter<BatteryAdapter.Holder> {
    private List<BatteryItem> list;

    public BatteryAdapter(List<BatteryItem> list) {
        this.list = list;
    }

    public void setList(List<BatteryItem> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_battery, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        BatteryItem item = list.get(position);
        // getResourceTypeName gives the folder type of the id, such as "raw" for files under
        // res/raw, and only those ids are loaded as lottie animations.
        if ("raw".equals(holder.itemView.getResources().getResourceTypeName(item.icon))) {
            holder.icon.setAnimation(item.icon);
            // The animation loops without end while the row is shown.
            holder.icon.setRepeatCount(LottieDrawable.INFINITE);
            holder.icon.playAnimation();
        } else {
            // LottieAnimationView is an ImageView, so a drawable id can be shown directly.
            holder.icon.setImageResource(item.icon);
        }
        holder.title.setText(item.title);
        holder.value.setText(item.value);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final LottieAnimationView icon;
        public final TextView title;
        public final TextView value;

        /**
         * The three views are looked up once per holder and reused on every bind.
         */
        public Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.img_icon);
            title = view.findViewById(R.id.tv_title);
            value = view.findViewById(R.id.tv_value);
        }
    }
}
