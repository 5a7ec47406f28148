package app.animate

import com.google.gson.reflect.TypeToken
import com.welnotix.batterycharging.chargingshow.batterynotifier.model.OnlineAnimate

/** The gson type of online_list.json: a list of OnlineAnimate. */
class OnlineItemListType : TypeToken<List<OnlineAnimate>>()
