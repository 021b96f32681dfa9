/*
 * Builds the cast sheet's list each time invoke gets the sheet's dialog and its RecyclerView. The
 * list joins two adapters: first searchAdapter over `searched`, which DeviceSearchJob fills, then
 * a local adapter over `devices` followed by one manual-entry row. The saved manual address is
 * resolved on a background thread, and the device it yields is added to `devices` back on the main
 * thread. When no address is saved and openOnStart is set, the sheet closes right after invoke and
 * the manual entry opens in its place.
 */
package text;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.brasatia.cinema.PlayerActivity;
import com.brasatia.cinema.R;

import java.util.ArrayList;
import java.util.List;

import app.cinema.ui.AppSettings;
import app.cinema.ui.CinemaUtils2;
import app.cinema.ui.Device;
import app.cinema.ui.DeviceSearchJob;
import app.cinema.ui.DlnaUtils;
import app.cinema.ui.LineSheetDialog;
import app.cinema.ui.ManualCastDialogListener;
import app.cinema.ui.ResultAdapter;
import core.CastDevice;

/**
 * Binds the cast sheet ("投屏到电视"): the TVs found by the search (DeviceSearchJob, which also sets
 * the sheet's status line) and the TV entered by hand (pref cast_manual, read off the main thread)
 * are listed; tapping a row closes the sheet and casts to it. The last row opens the manual entry,
 * which also opens at once when openOnStart is set and no TV is saved.
 */
public final class CastDeviceListBinder implements kotlin.jvm.functions.Function2 {
    /**
     * Read only when the cast_manual pref is empty; with a saved TV the sheet always stays open.
     */
    public final boolean openOnStart;
    public final PlayerActivity activity;

    public CastDeviceListBinder(boolean openOnStart, PlayerActivity activity) {
        this.openOnStart = openOnStart;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object dialogObj, Object listObj) {
        Dialog dialog = (Dialog) dialogObj;
        RecyclerView list = (RecyclerView) listObj;
        // Local to this invoke and written only inside list.post, so the adapter reads and writes
        // it on the main thread alone.
        List<Device> devices = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                int pad = CinemaUtils2.dpToPx(parent.getContext(), 14);
                row.setPadding(pad, pad, pad, pad);
                row.setTextColor(-1);
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                TextView row = (TextView) holder.itemView;
                // Any position at or past devices.size() is the manual row. With no devices,
                // getItemCount is 1 and position 0 is the manual row.
                if (position < devices.size()) {
                    Device device = devices.get(position);
                    row.setText(device.name);
                    row.setOnClickListener(v -> {
                        // The sheet is dismissed before casting starts or the manual dialog opens,
                        // so the two never show together.
                        dialog.dismiss();
                        PlayerActivity.castToDevice(activity, new CastDevice(device.name, device.location, device.controlUrl, device.udn));
                    });
                } else {
                    row.setText("手动连接电视…");
                    row.setOnClickListener(v -> {
                        dialog.dismiss();
                        new ManualCastDialogListener(activity).onLongClick(v);
                    });
                }
            }

            @Override
            public int getItemCount() {
                // The extra 1 is the manual-entry row, which stays last whatever the number of
                // devices.
                return devices.size() + 1;
            }
        };
        ArrayList<Object> searched = new ArrayList<>();
        ResultAdapter searchAdapter = new ResultAdapter(searched, activity, (LineSheetDialog) dialog);
        // ConcatAdapter lists searchAdapter's rows first, so search results sit above the saved TV
        // and the manual row.
        list.setAdapter(new ConcatAdapter(searchAdapter, adapter));
        // The sheet's subtitle ("正在搜索…") is the status line the search fills in.
        ((View) list.getParent()).findViewById(R.id.subtitle_view).setId(R.id.ypd_dlna_status);
        S3.y_2.n(androidx.lifecycle.U_2.f(activity), null, 0, (kotlin.jvm.functions.Function2) (scope, cont) ->
                new DeviceSearchJob(activity, searched, searchAdapter, dialog).invoke((kotlin.coroutines.Continuation) cont), 3);
        // The default is the empty string, so an unset pref takes the same path as an empty one.
        String saved = AppSettings.getPrefs().getString("cast_manual", "");
        if (saved == null || saved.isEmpty()) {
            if (openOnStart) {
                // Posting defers the swap until after invoke has returned.
                list.post(() -> {
                    dialog.dismiss();
                    new ManualCastDialogListener(activity).onLongClick(list);
                });
            }
            return kotlin.Unit.INSTANCE;
        }
        // The lookup runs off the main thread. Any exception it throws is treated the same as
        // finding no device.
        new Thread(() -> {
            Device device;
            try {
                device = DlnaUtils.fetchDevice(saved);
            } catch (Exception e) {
                device = null;
            }
            // An effectively final copy, which the posted lambda needs in order to capture the
            // result.
            Device found = device;
            list.post(() -> {
                // A device with a null or empty controlUrl is never listed, so a tap always passes
                // a non-empty one to CastDevice.
                if (found != null && found.controlUrl != null && !found.controlUrl.isEmpty()) {
                    devices.add(found);
                    // ConcatAdapter passes this change on, so only this adapter's rows are
                    // rebound.
                    adapter.notifyDataSetChanged();
                }
            });
        }, "cast-manual").start();
        return kotlin.Unit.INSTANCE;
    }
}
