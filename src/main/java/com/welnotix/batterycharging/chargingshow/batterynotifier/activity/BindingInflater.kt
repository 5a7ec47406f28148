/*
 * Inflates the statistics screen layout and turns it into an ActivityStatisticsBinding, failing
 * fast when an expected view is absent. A single invoke call inflates the layout without a parent,
 * then looks up twenty-six view IDs in a fixed order, each lookup nested inside the success of the
 * one before. Only when every lookup succeeds is the binding built, from the root and nine of the
 * found views; the rest are checked for presence only. The first failed lookup drops out of the
 * nesting, and the method throws with that view's resource name.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier.activity

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.welnotix.batterycharging.chargingshow.batterynotifier.R
import com.zipoapps.ads.PhShimmerBannerAdView
import databinding.ActivityStatisticsBinding

/**
 * Being a Function1 from LayoutInflater to the binding lets this object be handed straight to
 * BindingActivity's constructor, as StatisticsActivity does; it holds no state, so one instance
 * serves every call.
 */
internal object BindingInflater : Function1<LayoutInflater, ActivityStatisticsBinding> {
  /**
   * Either returns a binding whose views are all non-null or throws; no path returns a partly
   * filled binding.
   */
  public override operator fun invoke(p1: LayoutInflater): ActivityStatisticsBinding {
    // Passing a null parent with attachToRoot false returns the layout's own root view,
    // unattached, leaving it to the caller to place; the root's layout parameters are not resolved
    // against any parent here.
    val root = p1.inflate(R.layout.activity_statistics, null, false)
    val view = root
    // id is rewritten just before every lookup, so when a lookup fails it still holds that view's
    // ID for the error message at the end; moving an assignment after its findViewById would make
    // the error name the wrong view.
    var id: Int
    id = R.id.banner
    // Lookups stop at the first null: if banner exists but btn_capacity does not, no later ID is
    // searched and the error names btn_capacity.
    val bannerView = view.findViewById<PhShimmerBannerAdView?>(id)
    if (bannerView != null) {
      id = R.id.btn_capacity
      val btnCapacity = view.findViewById<ConstraintLayout?>(id)
      if (btnCapacity != null) {
        id = R.id.btn_charging_type
        val btnChargingType = view.findViewById<ConstraintLayout?>(id)
        if (btnChargingType != null) {
          id = R.id.btn_health
          val btnHealth = view.findViewById<ConstraintLayout?>(id)
          if (btnHealth != null) {
            id = R.id.btn_temperature
            val btnTemperature = view.findViewById<ConstraintLayout?>(id)
            if (btnTemperature != null) {
              id = R.id.btn_voltage
              val btnVoltage = view.findViewById<ConstraintLayout?>(id)
              if (btnVoltage != null) {
                id = R.id.health_tittle
                val healthTittle = view.findViewById<TextView?>(id)
                if (healthTittle != null) {
                  id = R.id.img_back
                  val imgBack = view.findViewById<ImageView?>(id)
                  if (imgBack != null) {
                    id = R.id.img_capacity
                    val imgCapacity = view.findViewById<ImageView?>(id)
                    if (imgCapacity != null) {
                      id = R.id.img_charging_type
                      val imgChargingType = view.findViewById<ImageView?>(id)
                      if (imgChargingType != null) {
                        id = R.id.img_health
                        // img_health is looked up as a LottieAnimationView, the type
                        // StatisticsActivity relies on when it sets and plays an animation on
                        // imgHealth.
                        val imgHealth = view.findViewById<LottieAnimationView?>(id)
                        if (imgHealth != null) {
                          id = R.id.img_technology
                          val imgTechnology = view.findViewById<ImageView?>(id)
                          if (imgTechnology != null) {
                            id = R.id.img_temperature
                            val imgTemperature = view.findViewById<ImageView?>(id)
                            if (imgTemperature != null) {
                              id = R.id.img_voltage
                              val imgVoltage = view.findViewById<ImageView?>(id)
                              if (imgVoltage != null) {
                                id = R.id.l_battery
                                val lBattery = view.findViewById<ConstraintLayout?>(id)
                                if (lBattery != null) {
                                  // This root shadows the View-typed one from inflate and is the
                                  // value the binding receives; if the layout's top element were
                                  // not a ConstraintLayout, this cast would throw
                                  // ClassCastException instead of the missing-view error.
                                  val root = view as ConstraintLayout
                                  id = R.id.title_capacity
                                  val titleCapacity = view.findViewById<TextView?>(id)
                                  if (titleCapacity != null) {
                                    id = R.id.title_charging_type
                                    val titleChargingType = view.findViewById<TextView?>(id)
                                    if (titleChargingType != null) {
                                      id = R.id.title_temperature
                                      val titleTemperature = view.findViewById<TextView?>(id)
                                      if (titleTemperature != null) {
                                        id = R.id.title_voltage
                                        val titleVoltage = view.findViewById<TextView?>(id)
                                        if (titleVoltage != null) {
                                          id = R.id.tv_capacity
                                          val tvCapacity = view.findViewById<TextView?>(id)
                                          if (tvCapacity != null) {
                                            id = R.id.tv_charging_type
                                            val tvChargingType = view.findViewById<TextView?>(id)
                                            if (tvChargingType != null) {
                                              id = R.id.tv_health
                                              val tvHealth = view.findViewById<TextView?>(id)
                                              if (tvHealth != null) {
                                                id = R.id.tv_technology
                                                val tvTechnology = view.findViewById<TextView?>(id)
                                                if (tvTechnology != null) {
                                                  id = R.id.tv_temperature
                                                  val tvTemperature = view.findViewById<TextView?>(id)
                                                  if (tvTemperature != null) {
                                                    id = R.id.tv_tittle
                                                    val tvTittle = view.findViewById<TextView?>(id)
                                                    if (tvTittle != null) {
                                                      id = R.id.tv_voltage
                                                      val tvVoltage = view.findViewById<TextView?>(id)
                                                      if (tvVoltage != null) {
                                                        // Arguments are positional and must follow the
                                                        // ActivityStatisticsBinding constructor's parameter
                                                        // order; because six of them are TextViews, swapping
                                                        // two would still compile but would fill the wrong
                                                        // fields.
                                                        return ActivityStatisticsBinding(
                                                      root
                                                      ,imgBack,
                                                      imgHealth,
                                                      imgTemperature,
                                                      tvCapacity,tvChargingType,
                                                      tvHealth,
                                                      tvTechnology,
                                                      tvTemperature,
                                                      tvVoltage,
                                                        )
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
    // Reached only when some lookup returned null; getResourceName turns the numeric ID into its
    // full package:type/entry name, so a missing btn_health yields a name ending in
    // :id/btn_health.
    val idName = view.getResources().getResourceName(id)
    val missingId = "Missing required view with ID: ".plus(idName)
    // The missing view is reported as a NullPointerException whose message carries the resource
    // name, so a crash log shows which view was absent.
    throw NullPointerException(missingId)
  }
}
