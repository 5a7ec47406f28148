/*
 * Settings screen that connects the preferences layout's switches and buttons to listeners,
 * restores saved switch states and starts IncomingCallService once the needed permissions are in
 * place. The constructor registers four result launchers, each paired with its own callback, and
 * every callback and listener is handed this activity. onCreate resolves a device-specific
 * auto-start screen once and hides the special-permission row when none exists; onResume
 * recomputes the service switch from permissions and the running state whenever the screen comes
 * back. checkOverlayPermission chooses between a PermissionDialog leading to the system overlay
 * settings and starting the service immediately through startAnimation.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier.ui.settings;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.welnotix.batterycharging.chargingshow.batterynotifier.service.IncomingCallService;
import com.zipoapps.permissions.MultiplePermissionsRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.click.OnBoardingClickListener;
import app.ui.click.BindingActivity;

import databinding.ActivityPreferencesBinding;

import util.AlarmPreferences;
import util.AlarmSoundPlayer;

import permissions.PermissionHelper;

import manager.AnimationManager;

import listeners.SoundToggleListener;

import color.ListenerHolder;
import toggles.LockscreenToggleListener;

import callbacks.LockscreenCallback;
import callbacks.OverlayToggleListener;

import androidx.core.content.ContextCompat;
import helpers.SetTimeClickListener;
import helpers.SpecialPermissionClickListener;

import logging.Logger;

import dialogs.PermissionDialog;

import listeners.SettingsClickListener;

import ads.AdHelper;

public final class PreferencesActivity extends BindingActivity<ActivityPreferencesBinding> {
    /**
     * Assigned in onCreate, so it is null until then; onResume dereferences it, which works
     * because the lifecycle always runs onCreate before onResume.
     */
    public MultiplePermissionsRequester notificationPermissionRequester;
    /**
     * Cached result of findAutoStartIntent from onCreate; null means no listed screen resolved on
     * this device, and the special-permission button is then hidden.
     */
    public Intent specialPermissionIntent;

    /**
     * Each launcher is final and set once in the constructor; FirstAskStartAction,
     * OverlayResultCallback and checkOverlayPermission launch through these fields.
     */
    public final ActivityResultLauncher<Intent> overlayPermissionLauncher;
    public final ActivityResultLauncher<Intent> autoStartLauncher;
    public final ActivityResultLauncher<Intent> appSettingsLauncher;
    public final ActivityResultLauncher<Intent> lockscreenLauncher;

    /**
     * Launchers are registered during construction because registerForActivityResult must be
     * called before the activity is started; registering later, for example in a click handler,
     * throws IllegalStateException.
     */
    public PreferencesActivity() {
        super(InflateBindingFunction.INSTANCE);

        ActivityResultLauncher<Intent> overlayLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new OverlayPermissionResultCallback(this));
        Intrinsics.checkNotNullExpressionValue(overlayLauncher, "registerForActivityResult(...)");
        this.overlayPermissionLauncher = overlayLauncher;

        ActivityResultLauncher<Intent> autoStartLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new AutoStartResultCallback(this));
        Intrinsics.checkNotNullExpressionValue(autoStartLauncher, "registerForActivityResult(...)");
        this.autoStartLauncher = autoStartLauncher;

        ActivityResultLauncher<Intent> appSettingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new AppSettingsResultCallback(this));
        Intrinsics.checkNotNullExpressionValue(appSettingsLauncher, "registerForActivityResult(...)");
        this.appSettingsLauncher = appSettingsLauncher;

        ActivityResultLauncher<Intent> lockscreenLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new LockscreenCallback(this));
        Intrinsics.checkNotNullExpressionValue(lockscreenLauncher, "registerForActivityResult(...)");
        this.lockscreenLauncher = lockscreenLauncher;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built on each creation for the single POST_NOTIFICATIONS permission and queried by
        // onResume; checkOverlayPermission checks the same permission separately through
        // PermissionHelper.
        notificationPermissionRequester = new MultiplePermissionsRequester(this, new String[]{android.Manifest.permission.POST_NOTIFICATIONS});
        specialPermissionIntent = findAutoStartIntent();

        if (specialPermissionIntent == null) {
            View buttonSpecialPermission = getBinding().btnSpecialPermission;
            Intrinsics.checkNotNullExpressionValue(buttonSpecialPermission, "btnSpecialPermission");
            buttonSpecialPermission.setVisibility(View.GONE);
        }

        // Listeners are attached before the saved switch states are applied below, and each one
        // receives this activity.
        getBinding().imgBack.setOnClickListener(new OnBoardingClickListener(this, 2));
        getBinding().swTurnService.setOnCheckedChangeListener(new OverlayToggleListener(this));
        getBinding().btnSetAlarm.setOnClickListener(new SetAlarmClickListener(this));
        getBinding().btnSetTime.setOnClickListener(new SetTimeClickListener(this));
        getBinding().swAllowLockscreen.setOnCheckedChangeListener(new LockscreenToggleListener(this));
        getBinding().swAllowSound.setOnCheckedChangeListener(new SoundToggleListener(this));
        getBinding().swBatteryPercent.setOnCheckedChangeListener(new ListenerHolder(this, 2));
        getBinding().btnSpecialPermission.setOnClickListener(new SpecialPermissionClickListener(this));
        getBinding().btnSettings.setOnClickListener(new SettingsClickListener(this, 1));

        // Defaults apply when a key was never saved: lock screen off, battery percent on, sound
        // off.
        getBinding().swAllowLockscreen.setChecked(AlarmPreferences.getPreferences(this).getBoolean(AlarmPreferences.KEY_ALLOW_LOCKSCREEN, false));
        getBinding().swBatteryPercent.setChecked(AlarmPreferences.getPreferences(this).getBoolean(AlarmPreferences.KEY_SHOW_BATTERY_PERCENT, true));
        getBinding().swAllowSound.setChecked(AlarmPreferences.getPreferences(this).getBoolean(AlarmPreferences.KEY_ALLOW_SOUND, false));
    }

    /**
     * Tries a fixed list of device-specific auto-start and battery management screens, each
     * addressed explicitly by package and class, and returns the first one that resolves, or null
     * when none does. Where several entries share a package, the earlier one wins because the loop
     * stops at the first match.
     */
    public final Intent findAutoStartIntent() {
        Intent[] intents = new Intent[]{
                new Intent().setClassName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),                 //MIUI
                new Intent().setClassName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"),                     //LeEco
                new Intent().setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),    //Huawei
                new Intent().setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"),              //Huawei
                new Intent().setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"), //Huawei
                new Intent().setClassName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),         //Oppo
                new Intent().setClassName("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity"),                 //Oppo
                new Intent().setClassName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"),                           //Oppo
                new Intent().setClassName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"),                           //vivo
                new Intent().setClassName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"),                               //vivo
                new Intent().setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),         //vivo
                new Intent().setClassName("com.samsung.android.lool", "com.samsung.android.sm.battery.ui.BatteryActivity"),                      //samsung
                new Intent().setClassName("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity"),                      //samsung
                new Intent().setClassName("com.htc.pitroad", "com.htc.pitroad.landingpage.activity.LandingPageActivity"),                        //HTC
                new Intent().setClassName("com.asus.mobilemanager", "com.asus.mobilemanager.MainActivity"),                                      //Asus
                new Intent().setClassName("com.transsion.phonemanager", "com.itel.autobootmanager.activity.AutoBootMgrActivity")                 //Itel
        };

        for (Intent intent : intents) {
            // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, the ones
            // startActivity would launch for this intent; a missing package or class gives null.
            if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null)
                return intent;
        }

        // No candidate is installed; onCreate uses this null to hide the special-permission
        // button.
        return null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The switch state starts from the requester's g() result; from API 23 the overlay
        // permission must also be granted, while below API 23 there is no runtime overlay check.
        boolean hasRequiredPermissions = notificationPermissionRequester.g();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hasRequiredPermissions = hasRequiredPermissions && Settings.canDrawOverlays(this);
        }

        // Recomputed on every resume, so returning from a settings screen updates the switch; for
        // example, permissions granted but the service not running gives an unchecked switch.
        getBinding().swTurnService.setChecked(hasRequiredPermissions && AlarmSoundPlayer.isRunning(this));
    }

    public final void startAnimation() {
        Intent intent = new Intent(this, IncomingCallService.class);

        // When AlarmSoundPlayer.isRunning reports true, nothing happens: no log, no onHappyMoment
        // call and no second service start.
        if (AlarmSoundPlayer.isRunning(this)) return;
        Logger.log("onHappyMoment: Activity=%s", "PreferencesActivity");
        AnimationManager.Companion.getInstance().onHappyMoment(this, -1, 900, null);
        // From API 26 the service is started with startForegroundService, after which the platform
        // expects it to call startForeground promptly; older versions use plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(" ");
            ContextCompat.startForegroundService(this, intent);
            Toast.makeText(this, "Start Animation!", Toast.LENGTH_SHORT).show();
        } else {
            startService(intent);
        }
    }

    /**
     * Static entry point taking the activity as host. On API 23 and above, a missing overlay
     * permission or missing POST_NOTIFICATIONS grant shows a PermissionDialog; otherwise,
     * including on every device below API 23, it goes straight to startAnimation.
     */
    public static final void checkOverlayPermission(PreferencesActivity host) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                (!Settings.canDrawOverlays(host) ||
                        !PermissionHelper.hasPermission(host, android.Manifest.permission.POST_NOTIFICATIONS))) {

            // Local class capturing host and given to the dialog as its first action; it opens the
            // system overlay-permission page through overlayPermissionLauncher, whose registered
            // callback receives the result.
            final class OverlayPermissionAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    PreferencesActivity activity = host;
                    Intent intent = new Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + activity.getPackageName())
                    );
                    // Called just before leaving the app, the same order OverlayResultCallback
                    // follows before its launch.
                    AdHelper.beforeExternalLaunch();
                    activity.overlayPermissionLauncher.launch(intent);
                    return Unit.INSTANCE;
                }

                OverlayPermissionAction() {
                    super(0);
                }
            }

            // Second action for the dialog: sets the switch from AlarmSoundPlayer.isRunning alone,
            // without the permission checks that onResume combines with it.
            final class ToggleRefreshAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    PreferencesActivity activity = host;
                    activity.getBinding().swTurnService.setChecked(AlarmSoundPlayer.isRunning(activity));
                    return Unit.INSTANCE;
                }

                ToggleRefreshAction() {
                    super(0);
                }
            }

            new PermissionDialog(
                    host,
                    new OverlayPermissionAction(),
                    new ToggleRefreshAction()
            ).show();
        } else {
            host.startAnimation();
        }
    }
}
