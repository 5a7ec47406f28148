package com.welnotix.batterycharging.chargingshow.batterynotifier.model

/** One entry of assets/animate_online/online_list.json: preview is a path under the online base URL. */
data class OnlineAnimate(val preview: String, val name: String, val price: String)
