/*
 * Inflates the preferences layout and turns it into an ActivityPreferencesBinding, packaged as a
 * one-argument Kotlin function object that PreferencesActivity passes to its BindingActivity
 * superclass. invoke inflates the layout without a parent, then looks up 27 child views by ID in a
 * fixed order, each lookup nested inside the success of the one before. Every one must be present,
 * yet only ten references reach the binding: the root, four button rows, the back image and four
 * switches. The local i always holds the ID being checked, so the first missing view ends the
 * chain and is named in the thrown NullPointerException.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier.ui.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welnotix.batterycharging.chargingshow.batterynotifier.R;
import com.welnotix.batterycharging.chargingshow.batterynotifier.customview.SwitchButton;
import com.zipoapps.ads.PhShimmerBannerAdView;

import androidx.viewbinding.ViewBindings;

import databinding.ActivityPreferencesBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extends FunctionReferenceImpl so the object acts as a Kotlin reference to
 * ActivityPreferencesBinding's inflate, with matching arity and name, while the invoke body below
 * does the actual work.
 */
public final class InflateBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared singleton; the class declares no fields of its own, so one instance can serve any
     * number of calls.
     */
    public static final InflateBindingFunction INSTANCE = new InflateBindingFunction();

    public InflateBindingFunction() {
        // Arity 1, the owner class, the method name and its JVM descriptor describe the referenced
        // function to Kotlin's reflection and equality checks; the trailing 0 is the flags
        // argument.
        super(1, ActivityPreferencesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/welnotix/batterycharging/chargingshow/batterynotifier/databinding/ActivityPreferencesBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        // The cast throws ClassCastException for a non-inflater argument, and
        // checkNotNullParameter then rejects null with a message naming the parameter p0.
        LayoutInflater layoutInflater = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // A null parent with attachToRoot false returns the layout's own root view, unattached and
        // without parent layout params, leaving attachment to whoever uses the binding.
        View inflate = layoutInflater.inflate(R.layout.activity_preferences, null, false);
        // Each step sets i before its lookup, so when a lookup returns null, control drops out of
        // every nested if with i still naming that view; for example, if banner is found but
        // btn_allow_lockscreen is not, i equals R.id.btn_allow_lockscreen at the throw.
        int i = R.id.banner;
        // Views tested only with != null, like this banner, must exist in the layout but are not
        // kept; results stored in locals such as linearLayout3 are the ones handed to the binding.
        if ((PhShimmerBannerAdView) ViewBindings.findChildViewById(inflate, R.id.banner) != null) {
            i = R.id.btn_allow_lockscreen;
            if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btn_allow_lockscreen) != null) {
                i = R.id.btn_allow_sound;
                if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btn_allow_sound) != null) {
                    i = R.id.btn_set_alarm;
                    // First lookup whose result is kept: the set-alarm row becomes the first
                    // button argument after the root.
                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btn_set_alarm);
                    if (linearLayout3 != null) {
                        i = R.id.btn_set_time;
                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btn_set_time);
                        if (linearLayout4 != null) {
                            i = R.id.btn_settings;
                            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btn_settings);
                            if (linearLayout5 != null) {
                                i = R.id.btn_show_battery_percent;
                                if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btn_show_battery_percent) != null) {
                                    i = R.id.btn_special_permission;
                                    LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btn_special_permission);
                                    if (linearLayout7 != null) {
                                        i = R.id.btn_turn_service;
                                        if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btn_turn_service) != null) {
                                            i = R.id.img_allow_lock_screen;
                                            if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.img_allow_lock_screen) != null) {
                                                i = R.id.img_allow_sound;
                                                if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.img_allow_sound) != null) {
                                                    i = R.id.img_back;
                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.img_back);
                                                    if (imageView3 != null) {
                                                        i = R.id.img_battery_percent;
                                                        if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.img_battery_percent) != null) {
                                                            i = R.id.img_share_app;
                                                            if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.img_share_app) != null) {
                                                                i = R.id.img_special_permission;
                                                                if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.img_special_permission) != null) {
                                                                    // The root is cast only after the first fifteen
                                                                    // lookups succeed; a layout whose root is not a
                                                                    // ConstraintLayout fails here with
                                                                    // ClassCastException rather than with the
                                                                    // missing-view error.
                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                    i = R.id.sw_allow_lockscreen;
                                                                    // Of the five switches checked from here, four are
                                                                    // kept: lock screen, sound, battery percent and turn
                                                                    // service; sw_special_permission is only checked for
                                                                    // presence.
                                                                    SwitchButton switchButton = (SwitchButton) ViewBindings.findChildViewById(inflate, R.id.sw_allow_lockscreen);
                                                                    if (switchButton != null) {
                                                                        i = R.id.sw_allow_sound;
                                                                        SwitchButton switchButton2 = (SwitchButton) ViewBindings.findChildViewById(inflate, R.id.sw_allow_sound);
                                                                        if (switchButton2 != null) {
                                                                            i = R.id.sw_battery_percent;
                                                                            SwitchButton switchButton3 = (SwitchButton) ViewBindings.findChildViewById(inflate, R.id.sw_battery_percent);
                                                                            if (switchButton3 != null) {
                                                                                i = R.id.sw_special_permission;
                                                                                if ((SwitchButton) ViewBindings.findChildViewById(inflate, R.id.sw_special_permission) != null) {
                                                                                    i = R.id.sw_turn_service;
                                                                                    SwitchButton switchButton5 = (SwitchButton) ViewBindings.findChildViewById(inflate, R.id.sw_turn_service);
                                                                                    if (switchButton5 != null) {
                                                                                        i = R.id.tv_allow_lockscreen;
                                                                                        // The seven text views that follow are presence
                                                                                        // checks only; none of them is passed to the
                                                                                        // binding.
                                                                                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_allow_lockscreen) != null) {
                                                                                            i = R.id.tv_allow_sound;
                                                                                            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_allow_sound) != null) {
                                                                                                i = R.id.tv_battery_percent;
                                                                                                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_battery_percent) != null) {
                                                                                                    i = R.id.tv_set_time;
                                                                                                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_set_time) != null) {
                                                                                                        i = R.id.tv_settings;
                                                                                                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_settings) != null) {
                                                                                                            i = R.id.tv_special_permission;
                                                                                                            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_special_permission) != null) {
                                                                                                                i = R.id.tv_title;
                                                                                                                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title) != null) {
                                                                                                                    // Reached only when all 27 lookups succeeded. The
                                                                                                                    // argument order must match the binding constructor,
                                                                                                                    // because four LinearLayouts and four SwitchButtons
                                                                                                                    // share types and a swapped pair would still compile
                                                                                                                    // but wire the wrong view.
                                                                                                                    return new ActivityPreferencesBinding(constraintLayout, linearLayout3, linearLayout4, linearLayout5, linearLayout7, imageView3, switchButton, switchButton2, switchButton3, switchButton5);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing integer ID into its full resource name, so the message
        // identifies the missing view by its layout name rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
