package com.welnotix.batterycharging.chargingshow.batterynotifier.model;

/** One row of the main screen's battery strip; icon is a drawable or a raw lottie resource. */
public final class BatteryItem {
    public final int icon;
    public final int id;
    public final String title;
    public final String value;

    public BatteryItem(int icon, int id, String title, String value) {
        this.icon = icon;
        this.id = id;
        this.title = title;
        this.value = value;
    }
}
