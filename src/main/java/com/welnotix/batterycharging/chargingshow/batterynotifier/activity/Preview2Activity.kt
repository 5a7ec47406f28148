package com.welnotix.batterycharging.chargingshow.batterynotifier.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import app.ui.click.AnimationLoadErrorListener
import app.ui.click.BindingActivity
import app.ui.click.PreviewClickListener
import app.ui.click.PreviewColorClickListener
import app.ui.click.PreviewSaveClickListener
import color.CallbackAdapter
import color.PermissionResultHandler
import com.airbnb.lottie.LottieDrawable
import com.welnotix.batterycharging.chargingshow.batterynotifier.R
import com.welnotix.batterycharging.chargingshow.batterynotifier.service.IncomingCallService
import com.zipoapps.permissions.MultiplePermissionsRequester
import confirm.ConfirmDialog
import databinding.ActivityPreview2Binding
import dialogs.MessageDialog
import prompts.FirstAskDialog
import util.AlarmPreferences
import permissions.PermissionHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Preview of the chosen animation (EXTRA_ANIMATE: lottie JSON text or a URL) with time, battery and
 * date in the text colour; the left tab applies it, the right tab picks, saves and resets the colour.
 */
class Preview2Activity : BindingActivity<ActivityPreview2Binding>(ActivityPreview2Binding::inflate) {
    /** The colour picked and not yet saved; empty when none. */
    @JvmField
    var selectedTextColor = ""

    /** After the first ask: the overlay settings screen's result. */
    val firstAskLauncher = registerForActivityResult(StartActivityForResult(), PermissionResultHandler(this, 1) as ActivityResultCallback<ActivityResult>)

    /** After a later apply with a permission missing: the overlay settings screen's result. */
    val overlayLauncher = registerForActivityResult(StartActivityForResult(), CallbackAdapter(this) as ActivityResultCallback<ActivityResult>)

    /** Asked for before the overlay settings open. */
    val notificationRequester = MultiplePermissionsRequester(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS))

    fun getPreviewData(): String? = intent.getStringExtra(EXTRA_ANIMATE)

    fun getHostContext(): Context = requireContext()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = getPreviewData()
        binding.lottie.setFailureListener(AnimationLoadErrorListener())
        if (data != null) {
            if (data.startsWith("http")) binding.lottie.setAnimationFromUrl(data)
            else binding.lottie.setAnimationFromJson(data, null)
            binding.lottie.repeatCount = LottieDrawable.INFINITE
            binding.lottie.playAnimation()
        }
        binding.timeText.text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        binding.dateText.text = SimpleDateFormat("EEE, d MMM", Locale.getDefault()).format(Date())
        val battery = getSystemService(BATTERY_SERVICE) as BatteryManager
        val charge = battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        binding.batteryText.text = if (charge >= 0) "$charge %" else ""
        setTextColor(AlarmPreferences.getTextColor(this))

        binding.leftTab.setOnClickListener(PreviewClickListener(this, 0))
        binding.rightTab.setOnClickListener {
            binding.rightTab.setBackgroundResource(R.drawable.cs_bg_tv_bottom)
            binding.leftTab.setBackgroundResource(0)
            binding.rightTab.setTextColor(Color.parseColor("#FDBC35"))
            binding.leftTab.setTextColor(Color.parseColor("#8E8E8E"))
            binding.leftPanel.visibility = View.GONE
            binding.rightPanel.visibility = View.VISIBLE
        }
        binding.btnColor.setOnClickListener { binding.colorPickerLayout.s(1f) }
        binding.colorPickerLayout.onColor = {
            selectedTextColor = it
            setTextColor(it)
        }
        binding.btnReset.setOnClickListener(PreviewColorClickListener(this, 0))
        binding.btnSave.setOnClickListener(PreviewSaveClickListener(this))
        binding.btnApply.setOnClickListener {
            ConfirmDialog(this, getString(R.string.apply_confirm)) { if (it) apply() }.show()
        }
        binding.imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    private fun setTextColor(color: String) {
        val value = Color.parseColor(color)
        binding.timeText.setTextColor(value)
        binding.batteryText.setTextColor(value)
        binding.dateText.setTextColor(value)
    }

    /** The first apply asks first; later ones open the overlay settings while a permission is missing. */
    fun apply() {
        if (getPreviewData() != null && AlarmPreferences.getPreferences(this).getBoolean("first_ask_start", true)) {
            FirstAskDialog(getHostContext(), StartDialogListener(this)).show()
        } else if (Build.VERSION.SDK_INT >= 23 && (!Settings.canDrawOverlays(this) ||
                !PermissionHelper.hasPermission(this, Manifest.permission.POST_NOTIFICATIONS))
        ) {
            openOverlaySettings(overlayLauncher)
        } else {
            proceedAfterPermission()
        }
    }

    /** Asks for the notification permission while it is missing; once answered, opens the overlay settings. */
    fun openOverlaySettings(launcher: ActivityResultLauncher<Intent>) {
        PermissionHelper.askIfMissing(notificationRequester) {
            launcher.launch(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, "package:$packageName".toUri()))
        }
    }

    /** Saves the chosen animation for the charging service and starts it. */
    fun proceedAfterPermission() {
        AlarmPreferences.getPreferences(this).edit().putString(AlarmPreferences.KEY_ANIMATION, getPreviewData()).apply()
        ContextCompat.startForegroundService(this, Intent(this, IncomingCallService::class.java))
        MessageDialog(this, getString(R.string.animation_applied)).show()
    }

    /** The first-ask dialog's start: clears the flag, asks for notifications and opens the overlay settings. */
    class StartDialogListener(val activity: Preview2Activity) : () -> Unit {
        override fun invoke() {
            AlarmPreferences.getPreferences(activity).edit().putBoolean("first_ask_start", false).apply()
            activity.openOverlaySettings(activity.firstAskLauncher)
        }
    }

    companion object {
        const val EXTRA_ANIMATE = "animate"
    }
}
