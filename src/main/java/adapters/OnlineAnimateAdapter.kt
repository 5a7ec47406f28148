package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.click.AnimationLoadErrorListener
import com.airbnb.lottie.LottieDrawable
import com.welnotix.batterycharging.chargingshow.batterynotifier.R

/**
 * Online grid: itemList holds preview paths under the online base URL (a setting), sourceList the
 * names and latForInternet the prices, followed by names unlocked by rating; an unlocked item shows
 * "Unlocked" in place of its price. click gets the adapter position.
 */
class OnlineAnimateAdapter(var itemList: List<String>, val click: (Int) -> Unit) :
    RecyclerView.Adapter<AnimateAdapter.Holder>() {
    var lottie = false
    var latForInternet: List<String> = ArrayList()
    var sourceList: List<String> = ArrayList()

    override fun getItemCount() = itemList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AnimateAdapter.Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_animate, parent, false))

    override fun onBindViewHolder(holder: AnimateAdapter.Holder, position: Int) {
        holder.itemView.setOnClickListener { click(holder.bindingAdapterPosition) }
        val name = sourceList.getOrNull(position)
        holder.name.text = name ?: ""
        holder.lock.visibility = View.GONE
        holder.mark.visibility = View.VISIBLE
        holder.mark.text = if (name != null && latForInternet.contains(name)) {
            holder.itemView.context.getString(R.string.unlocked)
        } else {
            latForInternet.getOrNull(position) ?: ""
        }
        if (lottie) {
            holder.animation.setFailureListener(AnimationLoadErrorListener())
            holder.animation.setAnimationFromUrl(holder.itemView.context.getString(R.string.online_base_url) + itemList[position])
            holder.animation.repeatCount = LottieDrawable.INFINITE
            holder.animation.playAnimation()
        }
    }
}
