package app.cinema.ui;

import android.view.View;

import com.brasatia.cinema.PlayerActivity;

import core.CastDevice;

/**
 * Click listeners of a bottom sheet's rows, chosen by kind. Kind 4 is a row of the cast device
 * list: it closes the sheet and casts to that device.
 */
public final class SheetItemClickListener implements View.OnClickListener {
    public final SafeBottomSheetDialog sheet;
    public final PlayerActivity activity;
    public final Device device;
    public final int kind;

    public SheetItemClickListener(SafeBottomSheetDialog sheet, PlayerActivity activity, Device device, int kind) {
        this.sheet = sheet;
        this.activity = activity;
        this.device = device;
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 4: {
                this.sheet.dismiss();
                Device device = this.device;
                // Discovery yields plain devices; the cast takes the device's location as its address.
                CastDevice target = device instanceof CastDevice ? (CastDevice) device
                        : new CastDevice(device.name, device.location, device.controlUrl, device.udn);
                PlayerActivity.castToDevice(this.activity, target);
                return;
            }
            default:
                throw new IllegalStateException("SheetItemClickListener kind " + this.kind);
        }
    }
}
