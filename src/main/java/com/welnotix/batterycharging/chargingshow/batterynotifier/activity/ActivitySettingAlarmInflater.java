/*
 * Inflates the activity_alarm layout and wraps it in an ActivityAlarmBinding, acting as the
 * one-argument function that ActivitySettingAlarm passes to its base class. invoke checks each
 * required child view by ID in a fixed order and throws an error naming the first one that is
 * missing. The binding keeps the root plus four of the nine children it checks.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.welnotix.batterycharging.chargingshow.batterynotifier.R;
import com.welnotix.batterycharging.chargingshow.batterynotifier.customview.SwitchButton;
import com.zipoapps.ads.PhShimmerBannerAdView;

import databinding.ActivityAlarmBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivitySettingAlarmInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The inflater holds no state, so one shared instance serves every activity.
     */
    public static final ActivitySettingAlarmInflater INSTANCE = new ActivitySettingAlarmInflater();

    public ActivitySettingAlarmInflater() {
        // The arity 1, owner class, method name and JVM signature describe this object as a
        // reference to ActivityAlarmBinding.inflate.
        super(1, ActivityAlarmBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/welnotix/batterycharging/chargingshow/batterynotifier/databinding/ActivityAlarmBinding;", 0);
    }

    @Override 
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The layout is inflated with no parent and not attached, so the root gets no layout
        // params from a container.
        View root = layoutInflater.inflate(R.layout.activity_alarm, null, false);
        // id always holds the ID currently being checked, so when a lookup fails the exception
        // below names exactly that view.
        int id = R.id.banner;
        if (((PhShimmerBannerAdView) ViewBindings.findChildViewById(root, R.id.banner)) != null) {
            id = R.id.btn_set_alarm;
            if (((LinearLayout) ViewBindings.findChildViewById(root, R.id.btn_set_alarm)) != null) {
                id = R.id.img_back;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.img_back);
                if (imageView != null) {
                    id = R.id.img_setting_alarm;
                    if (((ImageView) ViewBindings.findChildViewById(root, R.id.img_setting_alarm)) != null) {
                        // The root is cast to ConstraintLayout; a layout with a different root
                        // type would throw ClassCastException here.
                        ConstraintLayout constraintLayout = (ConstraintLayout) root;
                        int childId = R.id.recyclerview;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerview);
                        if (recyclerView != null) {
                            childId = R.id.sw_alarm;
                            SwitchButton switchButton = (SwitchButton) ViewBindings.findChildViewById(root, R.id.sw_alarm);
                            if (switchButton != null) {
                                childId = R.id.tv_set_alarm;
                                if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_set_alarm)) != null) {
                                    childId = R.id.tv_tittle;
                                    if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_tittle)) != null) {
                                        childId = R.id.v_line;
                                        View vLine = ViewBindings.findChildViewById(root, R.id.v_line);
                                        if (vLine != null) {
                                            return new ActivityAlarmBinding(constraintLayout, imageView, recyclerView, switchButton, vLine);
                                        }
                                    }
                                }
                            }
                        }
                        // The inner checks track their progress in childId, and copying it back to
                        // id lets the error name the missing inner view. This line is reached only
                        // when one of those inner lookups failed.
                        id = childId;
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
