/*
 * Shows a live battery report covering health, charging source, technology, temperature, voltage
 * and capacity. The activity registers one broadcast receiver in onCreate and removes it in
 * onDestroy; each battery broadcast it gets is read field by field and written into the views of
 * the binding that BindingInflater builds. Charge percentage and charging status are not shown on
 * screen; they are appended to an in-memory log string and to Logcat. Capacity comes first from
 * the platform power profile through reflection and, when that yields zero, is estimated from the
 * charge counter.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_BATTERY_CHANGED
import android.content.Intent.ACTION_POWER_CONNECTED
import android.content.Intent.ACTION_POWER_DISCONNECTED
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.BatteryManager.BATTERY_HEALTH_COLD
import android.os.BatteryManager.BATTERY_HEALTH_DEAD
import android.os.BatteryManager.BATTERY_HEALTH_GOOD
import android.os.BatteryManager.BATTERY_HEALTH_OVERHEAT
import android.os.BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE
import android.os.BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE
import android.os.BatteryManager.BATTERY_PLUGGED_AC
import android.os.BatteryManager.BATTERY_PLUGGED_USB
import android.os.BatteryManager.BATTERY_PLUGGED_WIRELESS
import android.os.BatteryManager.EXTRA_HEALTH
import android.os.BatteryManager.EXTRA_LEVEL
import android.os.BatteryManager.EXTRA_PLUGGED
import android.os.BatteryManager.EXTRA_PRESENT
import android.os.BatteryManager.EXTRA_SCALE
import android.os.BatteryManager.EXTRA_STATUS
import android.os.BatteryManager.EXTRA_TECHNOLOGY
import android.os.BatteryManager.EXTRA_TEMPERATURE
import android.os.BatteryManager.EXTRA_VOLTAGE
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import base.BackClickListener
import app.ui.click.BindingActivity
import com.welnotix.batterycharging.chargingshow.batterynotifier.R
import databinding.ActivityStatisticsBinding

class StatisticsActivity : BindingActivity<ActivityStatisticsBinding>(BindingInflater) {
    var log: String? = null

    /**
     * Each call appends a space and info to log and also writes info to Logcat at error level
     * under tag ~~~; log only grows while the activity lives.
     */
    fun appendLog(info: String) {
        log = "$log $info"
        Log.e("~~~", info)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding.imgBack.setOnClickListener(BackClickListener(this))
        val batteryFilter = IntentFilter()
        batteryFilter.addAction(ACTION_POWER_CONNECTED)
        batteryFilter.addAction(ACTION_POWER_DISCONNECTED)
        batteryFilter.addAction(ACTION_BATTERY_CHANGED)
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering for it delivers the current
        // battery intent at once and the views fill in without waiting for a change; the plug
        // actions only wake the receiver, which its first guard then ignores.
        registerReceiver(this.batteryReceiver, batteryFilter)
    }

    override fun onDestroy() {
        // Unregistering pairs with the registration in onCreate; skipping it would leak the
        // receiver past the activity, and a second call for the same receiver would throw
        // IllegalArgumentException.
        unregisterReceiver(this.batteryReceiver)
        super.onDestroy()
    }

    /**
     * Registered without a handler, so it runs on the main thread and may touch the binding
     * directly; each view is updated in place and keeps its previous value whenever a branch below
     * skips it.
     */
    private val batteryReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Plug and unplug broadcasts carry no EXTRA_PRESENT; the views wait for the next state.
            if (!intent.hasExtra(EXTRA_PRESENT)) return
            // A battery-state intent reporting no battery skips all view updates and only shows a
            // toast.
            val isPresent = intent.getBooleanExtra(EXTRA_PRESENT, false)
            if (isPresent) {
                var resourcesId: Int
                // A missing health extra defaults to 0, which matches no case and, like
                // BATTERY_HEALTH_UNKNOWN, lands in else with the -1 sentinel.
                when (intent.getIntExtra(EXTRA_HEALTH, 0)) {
                    BATTERY_HEALTH_COLD -> resourcesId = R.string.battery_health_cold
                    BATTERY_HEALTH_DEAD -> resourcesId = R.string.battery_health_dead
                    BATTERY_HEALTH_GOOD -> {
                        resourcesId = R.string.battery_health_good
                        // Only the good state loads and plays an animation; other states leave
                        // whatever imgHealth already shows.
                        binding.imgHealth.setAnimation(R.raw.health_good)
                        binding.imgHealth.playAnimation()
                    }
                    BATTERY_HEALTH_OVERHEAT -> resourcesId = R.string.battery_health_overheat
                    BATTERY_HEALTH_OVER_VOLTAGE -> resourcesId = R.string.battery_health_over_voltage
                    BATTERY_HEALTH_UNSPECIFIED_FAILURE -> resourcesId = R.string.battery_health_unspecified_failure
                    else -> {
                        resourcesId = -1
                    }
                }
                // The -1 sentinel keeps the previous health text rather than clearing it.
                if (resourcesId != -1) {
                    binding.tvHealth.text = getString(resourcesId)
                    Log.d("AAA", "tvHealth " + getString(resourcesId))
                }
                val level = intent.getIntExtra(EXTRA_LEVEL, -1)
                val scale = intent.getIntExtra(EXTRA_SCALE, -1)
                if (level != -1 && scale != -1) {
                    // Float division keeps the fraction before scaling: level 45 of scale 100
                    // gives 45, while level 1 of scale 3 gives 33.33, truncated to 33.
                    val batteryPct = (level / scale.toFloat() * 100).toInt()
                    appendLog("Battery Pct : $batteryPct %")
                }
                val plugged = intent.getIntExtra(EXTRA_PLUGGED, 0)
                var extraStringResId: Int
                // The 0 default, used when the extra is missing or nothing is plugged, and any
                // unlisted source code all map to the none string.
                extraStringResId = when (plugged) {
                    BATTERY_PLUGGED_AC -> R.string.battery_plugged_ac
                    BATTERY_PLUGGED_USB -> R.string.battery_plugged_usb
                    BATTERY_PLUGGED_WIRELESS -> R.string.battery_plugged_wireless
                    else -> R.string.battery_plugged_none
                }
                binding.tvChargingType.text = getString(extraStringResId)
                Log.d("AAA", "tvChargingType " + getString(extraStringResId))

                // NOT_CHARGING shares the discharging text. UNKNOWN maps to -1 and is not logged. Any
                // other value, including the -1 default for a missing extra, falls back to
                // discharging.
                val status = intent.getIntExtra(EXTRA_STATUS, -1)
                var statusStringResId: Int
                statusStringResId = when (status) {
                    BatteryManager.BATTERY_STATUS_CHARGING -> R.string.battery_status_charging
                    BatteryManager.BATTERY_STATUS_DISCHARGING -> R.string.battery_status_discharging
                    BatteryManager.BATTERY_STATUS_NOT_CHARGING -> R.string.battery_status_discharging
                    BatteryManager.BATTERY_STATUS_FULL -> R.string.battery_status_full
                    BatteryManager.BATTERY_STATUS_UNKNOWN -> -1
                    else -> R.string.battery_status_discharging
                }
                if (statusStringResId != -1) {
                    val statusString = getString(statusStringResId)
                    appendLog("Battery Charging Status : $statusString")
                }

                // Technology is touched only when the intent carries extras; an empty string hides
                // the view with INVISIBLE, which keeps its space in the layout.
                if (intent.extras != null) {
                    val technology = intent.extras!!.getString(EXTRA_TECHNOLOGY)
                    if ("" != technology) {
                        binding.tvTechnology.text = technology
                    } else {
                        binding.tvTechnology.visibility = View.INVISIBLE
                    }
                }

                // EXTRA_TEMPERATURE is in tenths of a degree Celsius: 325 becomes 32.5°C and,
                // being above 30, selects ic_temperature, while 300 gives exactly 30.0 and the
                // cold icon. Zero or below, including the 0 default for a missing extra, shows the
                // unknown string.
                val temperature = intent.getIntExtra(EXTRA_TEMPERATURE, 0)
                if (temperature > 0) {
                    val temperatureFloat = temperature / 10.0f
                    binding.tvTemperature.text = "$temperatureFloat°C"
                    binding.imgTemperature.setImageResource(if (temperatureFloat > 30) R.drawable.ic_temperature else R.drawable.ic_temperature_cold)
                    Log.d("AAA", "tvTemperature $temperatureFloat")
                } else {
                    binding.tvTemperature.setText(R.string.unknown)
                }

                // EXTRA_VOLTAGE is in millivolts and is shown unchanged, e.g. 4200 mV; zero,
                // negative or a missing extra shows unknown.
                val voltage = intent.getIntExtra(EXTRA_VOLTAGE, 0)
                if (voltage > 0) {
                    binding.tvVoltage.text = "$voltage mV"
                    Log.d("AAA", "tvVoltage $voltage")
                } else {
                    binding.tvVoltage.setText(R.string.unknown)
                }

                // Design capacity from the hidden PowerProfile class
                var capacity = 0.0
                // Any failure here, from a missing class or constructor to a result that is not a
                // Double, is caught and leaves capacity at 0.0, which routes to the estimate
                // below.
                try {
                    val power_profile = Class.forName("com.android.internal.os.PowerProfile").getConstructor(
                        Context::class.java
                    ).newInstance(this@StatisticsActivity)
                    capacity = Class.forName("com.android.internal.os.PowerProfile")
                        .getMethod("getBatteryCapacity")
                        .invoke(power_profile) as Double
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // toInt truncates the design capacity, so 3000.7 becomes 3000.
                var capacity_mah = capacity.toInt()
                if (capacity_mah == 0) {
                    // Estimate the full capacity from the charge counter and the current percentage
                    val mBatteryManager =
                        getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                    val chargeCounter =
                        mBatteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
                    val capacity =
                        mBatteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                    // chargeCounter is in microampere-hours, and the inner capacity is the charge
                    // percentage, shadowing the outer Double; dividing the remaining mAh by the
                    // percentage scales it up to 100 percent, e.g. 2,000,000 µAh at 50 percent
                    // gives 2000 / 50 * 100 = 4000 mAh.
                    val value = (chargeCounter.toFloat() / 1000 / capacity * 100).toLong()
                    capacity_mah = value.toInt()
                }
                // A zero or negative result from both sources shows the unknown string instead of
                // a number.
                if (capacity_mah > 0) {
                    binding.tvCapacity.text = "$capacity_mah mAh"
                    Log.d("AAA", "tvCapacity $capacity_mah")
                } else {
                    binding.tvCapacity.setText(R.string.unknown)
                }
            } else {
                // The toast uses the activity as its context rather than the receiver's context
                // parameter, and it appears again for each such broadcast while the receiver stays
                // registered.
                Toast.makeText(this@StatisticsActivity, "No Battery present", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
