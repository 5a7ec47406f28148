/*
 * Runs the main screen: a horizontal list of five battery rows filled from battery broadcasts, a
 * second horizontal list of animation themes with alarm items and sounds, and header buttons wired
 * to their listeners. A receiver registered in onStart and unregistered in onStop rewrites the
 * battery rows, while onResume refreshes the level text, the premium button and the theme rows.
 * For premium users onCreate starts a permission chain: notification permission first, then the
 * overlay check, which ends either in a dialog that opens overlay settings or in starting
 * IncomingCallService. The three result launchers are fields, and AutoStartLauncherAction and
 * FirstAskDismissAction reach them through the activity.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier.ui.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.recyclerview.widget.LinearLayoutManager

import com.welnotix.batterycharging.chargingshow.batterynotifier.R
import com.welnotix.batterycharging.chargingshow.batterynotifier.service.IncomingCallService
import com.zipoapps.permissions.MultiplePermissionsRequester

import color.ListenerHolder
import color.PermissionResultHandler

import results.PermissionResult
import results.PermissionResultListener

import app.ui.click.BindingActivity
import app.ui.click.MoreBatteryClickListener
import app.ui.click.ViewAnimClickListener

import adapters.AnimateAdapter
import adapters.BatteryAdapter

import util.AlarmPreferences
import com.welnotix.batterycharging.chargingshow.batterynotifier.activity.OnBoardingActivity
import util.AlarmSoundPlayer

import billing.PremiumStatus

import permissions.PermissionHelper

import session.ExitRateHandler
import session.AppSession
import config.PreferenceValues
import config.RemoteConfig
import exit.ExitFlow

import callbacks.ResultCallback

import listeners.PremiumClickListener
import listeners.SettingsClickListener

import utils.Analytics
import dialogs.PermissionDialog

import receivers.ReceiverRegistrar

import databinding.ActivityMain1Binding

import java.util.ArrayList

import com.welnotix.batterycharging.chargingshow.batterynotifier.model.BatteryItem

class MainActivity :
    BindingActivity<ActivityMain1Binding>(MainActivityBindingInflater),
    PermissionResultListener {
    /**
     * Backing list for batteryAdapter; onCreate fills it with placeholder rows, and the receiver
     * clears and refills it on each broadcast that carries battery extras.
     */
    lateinit var listItemBattery: ArrayList<BatteryItem>
    lateinit var batteryAdapter: BatteryAdapter
    /**
     * Theme list adapter; onResume rebinds all its rows with the current premium flag.
     */
    lateinit var adapter: AnimateAdapter

    /**
     * Requests POST_NOTIFICATIONS only; it is assigned in onCreate, so
     * requestNotificationPermission must not run before that or the lateinit read throws.
     */
    lateinit var notificationPermissionRequester: MultiplePermissionsRequester

    /**
     * Every permission result re-enters requestNotificationPermission, so once the g() check
     * passes the chain moves on to checkOverlayPermission.
     */
    override fun onPermissionResult(result: PermissionResult) {
        requestNotificationPermission()
    }

    /**
     * Launchers are registered in field initializers because the Activity Result API requires
     * registration before the activity reaches STARTED; registering in a later callback would
     * throw.
     */
    val overlayPermissionLauncher =
        registerForActivityResult(StartActivityForResult(), ResultCallback(this))

    /**
     * Launched by AutoStartLauncherAction with the intent from findAutoStartIntent; results go to
     * a ListenerHolder built with this activity.
     */
    val autoStartLauncher =
        registerForActivityResult(StartActivityForResult(), ListenerHolder(this, 1) as ActivityResultCallback<ActivityResult>)

    /**
     * Launched through PowerSettingsOpener by FirstAskDismissAction, right after the first-ask
     * flag is cleared.
     */
    val powerSettingsLauncher =
        registerForActivityResult(StartActivityForResult(), PermissionResultHandler(this, 2) as ActivityResultCallback<ActivityResult>)

    /**
     * Tries a fixed list of vendor auto-start and battery-manager screens in order and returns the
     * first that the package manager resolves with MATCH_DEFAULT_ONLY. Earlier entries win when
     * several resolve, and null comes back when none is installed.
     */
    fun findAutoStartIntent(): Intent? {
        val intents =
            listOf(
                Intent().setClassName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
                Intent().setClassName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"),
                Intent().setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
                Intent().setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"),
                Intent().setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"),
                Intent().setClassName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
                Intent().setClassName("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity"),
                Intent().setClassName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"),
                Intent().setClassName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"),
                Intent().setClassName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"),
                Intent().setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
                Intent().setClassName("com.samsung.android.lool", "com.samsung.android.sm.battery.ui.BatteryActivity"),
                Intent().setClassName("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity"),
                Intent().setClassName("com.htc.pitroad", "com.htc.pitroad.landingpage.activity.LandingPageActivity"),
                Intent().setClassName("com.asus.mobilemanager", "com.asus.mobilemanager.MainActivity"),
                Intent().setClassName("com.transsion.phonemanager", "com.itel.autobootmanager.activity.AutoBootMgrActivity"),
            )
        for (intent in intents) {
            if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) return intent
        }
        return null
    }

    // Reads the design capacity through the hidden PowerProfile class; 0.0 when unavailable.
    fun getBatteryCapacity(context: Context): Double {
        var batteryCapacity: Double
        try {
            val powerProfile =
                Class.forName("com.android.internal.os.PowerProfile")
                    .getConstructor(Context::class.java).newInstance(context)

            // The invoke result is cast to Double; a failed class lookup, constructor call, method
            // lookup or cast all land in the catch below.
            batteryCapacity =
                Class.forName("com.android.internal.os.PowerProfile")
                    .getMethod("getBatteryCapacity")
                    .invoke(powerProfile) as Double
        } catch (e: Exception) {
            e.printStackTrace()
            batteryCapacity = 0.0
        }
        return batteryCapacity
    }

    /**
     * Continues only while first_ask_start is true or absent. Once FirstAskDismissAction writes
     * false, this returns at once and neither shows the dialog nor starts the service.
     */
    fun checkOverlayPermission() {
        val prefs = AlarmPreferences.getPreferences(this)
        if (!prefs.getBoolean("first_ask_start", true)) return
        // On API 23 and up, the dialog appears when either overlay drawing or POST_NOTIFICATIONS
        // is missing; below 23, or with both granted, the service starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (!Settings.canDrawOverlays(this) || !PermissionHelper.hasPermission(this, Manifest.permission.POST_NOTIFICATIONS))
        ) {
            // The first action opens the overlay permission screen for this package through
            // overlayPermissionLauncher, whose result goes to ResultCallback; the second,
            // EmptyUnitAction, does nothing.
            PermissionDialog(
                this,
                {
                    val intent =
                        Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            "package:$packageName".toUri(),
                        )
                    Analytics.logEvent()
                    overlayPermissionLauncher.launch(intent)
                },
                EmptyUnitAction,
            ).show()
        } else {
            startIncomingCallService()
        }
    }

    /**
     * Second step of the permission chain. When g() returns true it continues to the overlay
     * check; otherwise PermissionHelper requests through the requester, with a
     * PermissionResultHandler as the callback.
     */
    fun requestNotificationPermission() {
        if (notificationPermissionRequester.g()) {
            checkOverlayPermission()
        } else {
            PermissionHelper.request(
                this,
                notificationPermissionRequester,
                PermissionResultHandler(this),
            )
        }
    }

    /**
     * Starts IncomingCallService only when AlarmSoundPlayer.isRunning returns false; otherwise the
     * call has no effect.
     */
    fun startIncomingCallService() {
        val intent = Intent(this, IncomingCallService::class.java)
        if (!AlarmSoundPlayer.isRunning(this)) {
            // From API 26 a service started while the app may be in the background must go through
            // startForegroundService, and the platform then requires it to call startForeground
            // promptly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = " "
                ContextCompat.startForegroundService(this, intent)
            } else {
                startService(intent)
            }
        }
    }

    /**
     * Remote config picks the rate dialog or the exit handler. With RATE_ENABLED off there is no
     * rate dialog. With it on, RATE_MODE ALL always shows it, NONE never does, and VALIDATE_INTENT
     * shows it only when the stored rate_intent equals "positive".
     */
    override fun onBackPressed() {
        val session = AppSession.instance()
        val exitFlow = session.exitFlow
        val configuration = exitFlow.configuration
        val showRate =
            if (configuration.getBoolean(RemoteConfig.RATE_ENABLED)) {
                when (configuration.get(RemoteConfig.RATE_MODE)) {
                    ExitFlow.RateMode.VALIDATE_INTENT ->
                        PreferenceValues.Reader.getString(exitFlow.preferences, "rate_intent", "") == "positive"
                    ExitFlow.RateMode.ALL -> true
                    ExitFlow.RateMode.NONE -> false
                }
            } else {
                false
            }
        // super.onBackPressed runs only when handleExit returns true; the rate-dialog path leaves
        // exitShown false, so this method never calls super on that path.
        var exitShown = false
        if (showRate) {
            ExitFlow.showRateDialog(this, ExitRateHandler(this, session))
        } else {
            exitShown = session.exitHandler.handleExit(this)
        }
        if (exitShown) super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned first, because requestNotificationPermission later in this method reads this
        // lateinit field.
        notificationPermissionRequester =
            MultiplePermissionsRequester(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            )

        // Placeholder rows with empty values show until the first battery broadcast replaces them.
        // The receiver rebuilds them in a different order: Health, Charging Type, Temperature,
        // Voltage, Capacity.
        listItemBattery = ArrayList()
        batteryAdapter = BatteryAdapter(listItemBattery)
        binding.rcvBattery.adapter = batteryAdapter
        listItemBattery.clear()

        listItemBattery.add(BatteryItem(R.raw.health_bad, 1, "Health", ""))
        listItemBattery.add(BatteryItem(R.drawable.ic_capacity, 2, "Capacity", ""))
        listItemBattery.add(BatteryItem(R.drawable.ic_charging_type, 3, "Charging Type", ""))
        listItemBattery.add(BatteryItem(R.drawable.ic_voltage, 4, "Voltage", ""))
        listItemBattery.add(BatteryItem(R.drawable.ic_temperature_cold, 5, "Temperature", ""))
        binding.rcvBattery.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        batteryAdapter.setList(listItemBattery)
        batteryAdapter.notifyDataSetChanged()
        // Only premium users enter the permission chain here; for others onCreate never reaches
        // checkOverlayPermission.
        if (PremiumStatus.isPremium()) {
            requestNotificationPermission()
        }
        val listSound = AlarmSoundPlayer.getSoundList(this)
        val listTheme: MutableList<Any> = ArrayList()
        // Each theme is loaded from an asset path through AlarmSoundPlayer.loadAnimation, and the
        // list order sets the item order.
        listTheme.add(AlarmSoundPlayer.loadAnimation(this, "animate/achristmas1/animate.json"))
        listTheme.add(AlarmSoundPlayer.loadAnimation(this, "animate/achristmas2/animate.json"))
        listTheme.add(AlarmSoundPlayer.loadAnimation(this, "animate/achristmas3/animate.json"))
        listTheme.add(AlarmSoundPlayer.loadAnimation(this, "animate/achristmas4/animate.json"))
        listTheme.add(AlarmSoundPlayer.loadAnimation(this, "animate/achristmas5/animate.json"))
        listTheme.add(AlarmSoundPlayer.loadAnimation(this, "animate/achristmas6/animate.json"))
        // On every onCreate, one item from createItem is appended to AlarmPreferences.items before
        // the list is handed to the adapter.
        val listAlarm = AlarmPreferences.items
        listAlarm.add(AlarmPreferences.createItem(this))
        // Caps the theme list at eight entries; with the six themes added above, nothing is
        // removed.
        while (listTheme.size > 8) listTheme.removeLast()
        // StripItemClickAction receives item clicks; alarm items and sounds are set after
        // construction, followed by a single full refresh.
        adapter = AnimateAdapter(listTheme, StripItemClickAction(this))
        adapter.setList(listAlarm)
        adapter.setListSound(listSound)
        adapter.notifyDataSetChanged()
        binding.recyclerview.adapter = adapter
        binding.recyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // The charging-animation image and its label get the same listener class with different
        // arguments, while tvMoreBattery and imgBattery get identical listeners.
        binding.icPreferences.setOnClickListener(SettingsClickListener(this, 0))
        binding.imgPremium.setOnClickListener(PremiumClickListener(this))
        binding.imgViewChargingAnimation.setOnClickListener(ViewAnimClickListener(this, 0))
        binding.tvViewChargingAnimation.setOnClickListener(ViewAnimClickListener(this, 1))
        binding.tvMoreBattery.setOnClickListener(MoreBatteryClickListener(this, 1))
        binding.imgBattery.setOnClickListener(MoreBatteryClickListener(this, 1))

        // A new user sees the onboarding pages once, over the main screen.
        val prefs = AlarmPreferences.getPreferences(this)
        if (prefs.getBoolean(AlarmPreferences.KEY_FIRST_START, true)) {
            // The flag is written before onboarding starts, so onboarding shows only once even if
            // it is closed right away.
            prefs.edit().putBoolean(AlarmPreferences.KEY_FIRST_START, false).apply()
            startActivity(Intent(this, OnBoardingActivity::class.java))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        binding.vGif.setColorAnim("#FDBC35")
        val batteryManager = getSystemService(BATTERY_SERVICE) as BatteryManager
        // BATTERY_PROPERTY_CAPACITY is the remaining charge in percent; for example, 87 is shown
        // as "87 %".
        val batteryPercent = batteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

        binding.tvAnim.text =
            ((batteryPercent * 100).toInt() / 100).toString() + " %"
        binding.imgPremium.visibility = if (PremiumStatus.isPremium()) View.GONE else View.VISIBLE

        // The premium flag is passed as the payload to every theme row and recomputed on each
        // resume, so a change in premium status reaches the rows on the next resume.
        adapter.notifyItemRangeChanged(
            0,
            adapter.itemCount,
            PremiumStatus.isPremium(),
        )
    }

    /**
     * The receiver is registered in onStart, so it is unregistered in onStop; unregistering one that
     * isn't registered throws IllegalArgumentException, which is swallowed here.
     */
    override fun onStop() {
        try {
            unregisterReceiver(batteryReceiver)
        } catch (_: Exception) {
        }
        super.onStop()
    }

    /**
     * Rebuilds all five battery rows from each battery state broadcast. Any exception is swallowed,
     * leaving the rows as last set.
     */
    private val batteryReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                // Plug and unplug broadcasts carry no battery extras; the rows wait for the next state.
                if (!intent.hasExtra(BatteryManager.EXTRA_PRESENT)) return
                try {
                    // Rows are rebuilt only while the battery reports present; otherwise the list
                    // is hidden and its contents are left alone.
                    if (intent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false)) {
                        binding.rcvBattery.visibility = View.VISIBLE
                        listItemBattery.clear()

                        // A missing health extra defaults to 0, which matches no case. Any health
                        // other than GOOD keeps the bad icon, and unmatched values show the label
                        // "Health" as their status.
                        val health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)
                        var healthIcon = R.raw.health_bad
                        val healthText =
                            when (health) {
                                BatteryManager.BATTERY_HEALTH_GOOD -> {
                                    healthIcon = R.raw.health_good
                                    R.string.battery_health_good
                                }
                                BatteryManager.BATTERY_HEALTH_OVERHEAT -> R.string.battery_health_overheat
                                BatteryManager.BATTERY_HEALTH_DEAD -> R.string.battery_health_dead
                                BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> R.string.battery_health_over_voltage
                                BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> R.string.battery_health_unspecified_failure
                                BatteryManager.BATTERY_HEALTH_COLD -> R.string.battery_health_cold
                                else -> -1
                            }
                        val status = if (healthText != -1) getString(healthText) else "Health"
                        listItemBattery.add(BatteryItem(healthIcon, 1, "Health", status))

                        // A missing extra gives 0, and 0 or any value other than the three listed
                        // maps to the none string.
                        val plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)
                        val chargingType =
                            getString(
                                when (plugged) {
                                    BatteryManager.BATTERY_PLUGGED_AC -> R.string.battery_plugged_ac
                                    BatteryManager.BATTERY_PLUGGED_USB -> R.string.battery_plugged_usb
                                    BatteryManager.BATTERY_PLUGGED_WIRELESS -> R.string.battery_plugged_wireless
                                    else -> R.string.battery_plugged_none
                                },
                            )
                        listItemBattery.add(BatteryItem(R.drawable.ic_charging_type, 2, "Charging Type", chargingType))

                        // Temperature arrives in tenths of a degree: 315 becomes 31.5°C and, being
                        // above 30, takes the warm icon. A value of 0 or below shows "Unknown".
                        val temp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)
                        val (tIcon, tStatus) =
                            if (temp > 0) {
                                val c = temp / 10f
                                val cur = c.toString() + "°C"
                                Pair(if (c > 30) R.drawable.ic_temperature else R.drawable.ic_temperature_cold, cur)
                            } else {
                                Pair(R.drawable.ic_temperature, "Unknown")
                            }
                        listItemBattery.add(BatteryItem(tIcon, 3, "Temperature", tStatus))

                        // Voltage is in millivolts; a missing extra gives 0 and shows "Unknown".
                        val voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)
                        val voltageStatus = if (voltage > 0) "$voltage mV" else "Unknown"
                        listItemBattery.add(BatteryItem(R.drawable.ic_voltage, 4, "Voltage", voltageStatus))

                        // Reflection is tried first, and toInt truncates, so 3000.0 becomes 3000;
                        // a result of 0 means the reflection path failed, and the estimate below
                        // is used instead.
                        var capacity = getBatteryCapacity(this@MainActivity).toInt()
                        if (capacity == 0) {
                            // Estimate the full capacity from the charge counter and the current level.
                            val mBatteryManager = getSystemService(BATTERY_SERVICE) as BatteryManager
                            val chargeCounter = mBatteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
                            val capacityLong = mBatteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY).toFloat()
                            // The counter in microampere-hours is divided by 1000 and then by the
                            // level in percent. For example, 2,000,000 µAh at 50 % gives 2000 / 50
                            // * 100 = 4000 mAh. A counter or level of 0 gives a non-positive
                            // result, which is shown as "Unknown".
                            capacity = (chargeCounter.toFloat() / 1000 / capacityLong * 100).toLong().toInt()
                        }
                        val capacityStatus = if (capacity > 0) "$capacity mAh" else "Unknown"
                        listItemBattery.add(
                            BatteryItem(
                                R.drawable.ic_capacity,
                                5,
                                "Capacity",
                                capacityStatus,
                            ),
                        )
                        batteryAdapter.setList(listItemBattery)
                        batteryAdapter.notifyDataSetChanged()
                    } else {
                        binding.rcvBattery.visibility = View.GONE
                    }
                } catch (_: Exception) {
                }
            }
        }

    /**
     * Listens for power connect, power disconnect and battery-changed broadcasts, registered
     * through ReceiverRegistrar and paired with the unregister in onStop; only broadcasts carrying
     * EXTRA_PRESENT update the rows.
     */
    override fun onStart() {
        super.onStart()
        val intentFilter =
            IntentFilter().apply {
                addAction(Intent.ACTION_POWER_CONNECTED)
                addAction(Intent.ACTION_POWER_DISCONNECTED)
                addAction(Intent.ACTION_BATTERY_CHANGED)
            }
        ReceiverRegistrar.register(this, batteryReceiver, intentFilter)
    }
}
