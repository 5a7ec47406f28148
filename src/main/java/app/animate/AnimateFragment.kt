/*
 * Shows the bundled animations in a three-column grid. onViewCreated reads each animation's
 * animate.json asset, in name order, into a list of JSON strings. It then builds the unlocked list
 * from the free entries plus the rating-unlocked name and gives the contents, names and unlocked
 * list to one adapter. onResume reads the rating-unlocked name again and pushes the updated
 * unlocked list to that adapter.
 */
package app.animate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import listener.AnimateClickListener
import util.AlarmPreferences
import util.AlarmSoundPlayer
import com.welnotix.batterycharging.chargingshow.batterynotifier.R
import com.welnotix.batterycharging.chargingshow.batterynotifier.activity.StoreAnimationActivity
import adapters.AnimateAdapter

class AnimateFragment : Fragment(){
    var adapter : AnimateAdapter? = null
    var freeAnimations : ArrayList<String> = ArrayList()
    var animateNames: ArrayList<String> = ArrayList()

    companion object{
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_animate,container,false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Filled in the same order as animateNames, so index i of both lists refers to the same
        // animation.
        var animateFileNames = ArrayList<String>()
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerview)!!
        view.findViewById<View>(R.id.progress_circular)!!.visibility = View.INVISIBLE

        animateNames = AlarmSoundPlayer.getAnimateNames(requireContext())

        for (item in animateNames){
            val content = AlarmSoundPlayer.readAsset(
                requireContext(),
                "animate/${item}/animate.json"
            )
            animateFileNames.add(content)
        }
        // the shared free list is reused and extended with the animation unlocked by rating
        freeAnimations = AlarmPreferences.LIST_ANIMATE_FREE
        // Added even when the stored value is empty, unlike onResume, which checks for that first.
        freeAnimations.add(AlarmPreferences.getAnimateUnLockByRate(requireContext()))

        adapter = AnimateAdapter(
            animateFileNames,
            AnimateClickListener(this)
        ).apply {
            lottie = true
            unlockedList = freeAnimations
            sourceList = animateNames
            notifyDataSetChanged()
        }

        recyclerView.adapter = adapter
        recyclerView.layoutManager = GridLayoutManager(requireContext(),3)


    }
    override fun onResume() {
        super.onResume()
        // Any exception in this block is swallowed and leaves the grid unchanged: a null adapter,
        // a detached fragment, or a host activity that is not StoreAnimationActivity.
        try {
            if (AlarmPreferences.getAnimateUnLockByRate(requireContext()) != "") {
                // Appended on every resume that sees a non-empty value, with no check for an entry
                // already in the list.
                freeAnimations.add(AlarmPreferences.getAnimateUnLockByRate(activity as StoreAnimationActivity))
                adapter!!.run {
                    unlockedList = freeAnimations
                    notifyDataSetChanged()
                }
            }
        }catch (_:Exception){
        }
    }

}
