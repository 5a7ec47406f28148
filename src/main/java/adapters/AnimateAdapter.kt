/*
 * Binds one row layout over two ranges of positions. Positions below items.size show an animation.
 * Later positions show the text of extraItems with the animation hidden. bindMarks sets both the
 * free mark and the lock from the row's name, unlockedList and a premium flag. A partial bind
 * whose last payload is a Boolean updates only those marks and leaves the animation alone.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.click.AnimationLoadErrorListener
import billing.PremiumStatus
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.welnotix.batterycharging.chargingshow.batterynotifier.R

/**
 * Animation grid and strip. items are lottie JSON text (or loaded compositions), played when lottie
 * is set; the entries of setList (the alarm item) follow them. Item i is named sourceList[i]: named
 * items outside unlockedList are locked for unpaid users, those inside are marked free.
 * click gets the adapter position.
 */
class AnimateAdapter(var items: List<Any>, val click: (Int) -> Unit) :
    RecyclerView.Adapter<AnimateAdapter.Holder>() {
    var lottie = false
    var unlockedList: List<String> = ArrayList()
    var sourceList: List<String> = ArrayList()
    var extraItems: List<Any> = ArrayList()
    var sounds: List<Any> = ArrayList()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val animation: LottieAnimationView = view.findViewById<LottieAnimationView>(R.id.lottie)!!
        val name: TextView = view.findViewById<TextView>(R.id.tv_name)!!
        val mark: TextView = view.findViewById<TextView>(R.id.tv_mark)!!
        val lock: ImageView = view.findViewById<ImageView>(R.id.img_lock)!!
    }

    fun setList(list: List<Any>) {
        extraItems = list
    }

    fun setListSound(list: List<Any>) {
        sounds = list
    }

    /**
     * For example, 10 items and 1 extra entry give 11 rows, and position 10 maps to extraItems[0].
     */
    override fun getItemCount() = items.size + extraItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_animate, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The position is read at click time, so it can be NO_POSITION for a row that is being
        // removed.
        holder.itemView.setOnClickListener { click(holder.bindingAdapterPosition) }
        if (position >= items.size) {
            // INVISIBLE keeps the animation's space, so extra rows keep the same size as animation
            // rows.
            holder.animation.visibility = View.INVISIBLE
            holder.name.text = extraItems[position - items.size].toString()
        } else {
            holder.animation.visibility = View.VISIBLE
            // sourceList may be shorter than items; an unnamed row shows empty text and gets
            // neither the mark nor the lock.
            holder.name.text = sourceList.getOrNull(position) ?: ""
            // The listener is set before loading so that a failed load reaches it.
            holder.animation.setFailureListener(AnimationLoadErrorListener())
            // A composition that is already parsed is set directly; any other item is turned into
            // a string and parsed as lottie JSON.
            when (val item = items[position]) {
                is LottieComposition -> holder.animation.setComposition(item)
                else -> holder.animation.setAnimationFromJson(item.toString(), null)
            }
            // When lottie is false, the animation is loaded but never started.
            if (lottie) {
                holder.animation.repeatCount = LottieDrawable.INFINITE
                holder.animation.playAnimation()
            }
        }
        // A full bind reads the current premium status each time.
        bindMarks(holder, position, PremiumStatus.isPremium())
    }

    /** The premium flag as payload only refreshes the marks. */
    override fun onBindViewHolder(holder: Holder, position: Int, payloads: MutableList<Any>) {
        // Only the last payload counts. For example, [true, false] binds the marks as not premium.
        // Empty or non-Boolean payloads fall back to a full bind.
        val premium = payloads.lastOrNull()
        if (premium is Boolean) bindMarks(holder, position, premium)
        else onBindViewHolder(holder, position)
    }

    private fun bindMarks(holder: Holder, position: Int, premium: Boolean) {
        // Extra rows never have a name.
        val name = if (position < items.size) sourceList.getOrNull(position) else null
        val unlocked = name != null && unlockedList.contains(name)
        holder.mark.visibility = if (unlocked) View.VISIBLE else View.GONE
        // A named item outside unlockedList shows the lock only while premium is false. An item
        // inside unlockedList shows the mark and never the lock.
        holder.lock.visibility = if (name != null && !unlocked && !premium) View.VISIBLE else View.GONE
    }
}
