/*
 * Immutable record of a discovered device, with value equality and hashing over its name,
 * location, control URL and unique id.
 */
package app.cinema.ui;

import java.util.Objects;

/** 探测到的设备：name 设备名，location 设备地址，controlUrl 控制地址，udn 设备唯一标识 */
public class Device {
    public final String name;
    public final String location;
    public final String controlUrl;
    public final String udn;

    public Device(String name, String location, String controlUrl, String udn) {
        this.name = name;
        this.location = location;
        this.controlUrl = controlUrl;
        this.udn = udn;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Device)) return false;
        Device other = (Device) o;
        // Objects.equals tolerates null fields here.
        return Objects.equals(name, other.name)
                && Objects.equals(location, other.location)
                && Objects.equals(controlUrl, other.controlUrl)
                && Objects.equals(udn, other.udn);
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences all four fields, so every one must be non-null or it throws.
        int result = name.hashCode() * 31;
        result = (result + location.hashCode()) * 31;
        result = (result + controlUrl.hashCode()) * 31;
        return udn.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Device(name=" + name + ", location=" + location + ", controlUrl=" + controlUrl + ", udn=" + udn + ")";
    }
}
