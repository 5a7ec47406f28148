/*
 * Lists downloadable animations from a bundled JSON catalogue in a three-column grid. onCreate
 * parses the catalogue once into onlineItems. onViewCreated creates the adapter only when a
 * connected network is reported, then splits the items into index-aligned preview, name and price
 * lists. The rating-unlocked name is kept in the prices list given to the adapter as
 * latForInternet, and onResume appends it and refreshes. Offline, no adapter is created and a
 * toast is shown instead, so later code must allow a null adapter.
 */
package app.animate

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import util.AlarmPreferences
import util.AlarmSoundPlayer
import com.google.gson.Gson
import com.welnotix.batterycharging.chargingshow.batterynotifier.R
import com.welnotix.batterycharging.chargingshow.batterynotifier.model.OnlineAnimate
import adapters.OnlineAnimateAdapter

class OnlineAnimateFragment : Fragment(){
    var previews : ArrayList<String> = ArrayList()
    var prices : ArrayList<String> = ArrayList()
    val onlineItems = ArrayList<OnlineAnimate>()
    var adapter : OnlineAnimateAdapter? = null
    companion object{
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_animate,container,false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val content = AlarmSoundPlayer.readAsset(
            requireContext(),
            "animate_online/online_list.json"
        )
        // Gson needs the generic type from OnlineItemListType to build a typed list. The asset
        // must hold a JSON array matching OnlineAnimate, or fromJson fails here during onCreate.
        val itemList : List<OnlineAnimate> = Gson().fromJson(content,OnlineItemListType().type)
        onlineItems.addAll(itemList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerview)!!
        prices = java.util.ArrayList()
        previews = java.util.ArrayList()
        val names: ArrayList<String> = java.util.ArrayList()
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        if (activeNetwork != null && activeNetwork.isConnected) {
            // Network is connected to the internet
            adapter = OnlineAnimateAdapter(previews,OnlineAnimateClickListener(this)).apply {
                lottie = true
            }
            recyclerView.adapter = adapter
            recyclerView.layoutManager = GridLayoutManager(context,3)
            view.findViewById<View>(R.id.progress_circular)!!.visibility = View.INVISIBLE

            previews.clear()
            names.clear()
            // With two catalogue items, previews, names and prices each get two entries in
            // catalogue order, so position i matches across all three.
            for (item in onlineItems){
                previews.add(item.preview)
                names.add(item.name)
                prices.add(item.price)
            }
            if (context !=null){
                // The contains check avoids a duplicate here. With two catalogue items, prices
                // ends with three entries when the unlocked name is new, or two when it already
                // equals a price.
                if (prices.contains(AlarmPreferences.getAnimateUnLockByRate(context)) == false){
                    prices.add(AlarmPreferences.getAnimateUnLockByRate(context))
                }
            }

            adapter!!.run {
                itemList = previews
                notifyDataSetChanged()
            }
            adapter!!.run {
                latForInternet = prices
                sourceList = names
                notifyDataSetChanged()
            }
        } else {// Network is not available
            Toast.makeText(
                requireContext(),
                "Network is not available",
                Toast.LENGTH_LONG
            ).show()
        }
    }
    override fun onResume() {
        super.onResume()
        // context is null when the fragment is detached; it is passed on as is.
        if (AlarmPreferences.getAnimateUnLockByRate(context) != "") {
            // Unlike onViewCreated there is no contains check, so each resume with a non-empty
            // value appends one more entry.
            prices.add(AlarmPreferences.getAnimateUnLockByRate(context))
            // the adapter is only created when the network was available
            adapter?.run {
                latForInternet = prices
                notifyDataSetChanged()
            }
        }
    }
}
