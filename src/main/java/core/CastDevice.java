package core;

import app.cinema.ui.Device;

/**
 * A TV found by discovery or entered by hand; address is its description URL.
 */
public final class CastDevice extends Device {
    public final String address;

    public CastDevice(String name, String address, String controlUrl, String udn) {
        super(name, address, controlUrl, udn);
        this.address = address;
    }
}
