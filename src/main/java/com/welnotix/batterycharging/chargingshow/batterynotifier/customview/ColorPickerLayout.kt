package com.welnotix.batterycharging.chargingshow.batterynotifier.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import util.AppConstants

/** A row of the offered text colours (AppConstants.COLORS); a tap hands the colour to onColor. */
class ColorPickerLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var onColor: ((String) -> Unit)? = null

    init {
        val size = (32 * resources.displayMetrics.density).toInt()
        for (color in AppConstants.COLORS) {
            addView(View(context).apply {
                setBackgroundColor(Color.parseColor(color))
                contentDescription = color
                setOnClickListener { onColor?.invoke(color) }
            }, LayoutParams(size, size).apply { setMargins(4, 4, 4, 4) })
        }
    }

    /** Opens the picker at a progress above 0 and closes it at 0. */
    fun s(progress: Float) {
        visibility = if (progress > 0f) View.VISIBLE else View.GONE
    }
}
