/*
 * Handles a tap on one option in a list. The constructor used sets caseId and decides how receiver
 * and sourceHolder are cast. Case 0 dismisses a bottom sheet and then selects the tapped channel
 * tab. Case 1 reports the tapped position to the options spec callback, if one is set, and then
 * redraws the grid.
 */
package app.cinema.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {
    // Selects which click behaviour this listener performs
    public final int caseId;
    public final Object receiver;
    public final int position;
    public final Object sourceHolder;

    /**
     * Sets case 0: receiver holds the sheet, sourceHolder the fragment, and position the channel
     * index.
     */
    public OptionClickListener(SafeBottomSheetDialog bottomSheetDialog, ChannelTabsFragment channelTabsFragment, int i) {
        this.caseId = 0;
        this.receiver = bottomSheetDialog;
        this.sourceHolder = channelTabsFragment;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                SafeBottomSheetDialog bottomSheetDialog = (SafeBottomSheetDialog) this.receiver;
                ChannelTabsFragment channelTabsFragment = (ChannelTabsFragment) this.sourceHolder;
                int i = this.position;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$sheet");
                Intrinsics.checkNotNullParameter(channelTabsFragment, "");
                // The sheet is closed before the channel is switched.
                bottomSheetDialog.dismiss();
                channelTabsFragment.selectChannel(i);
                return;
            default:
                OptionsDialogSpec optionsDialogSpec = (OptionsDialogSpec) this.receiver;
                Intrinsics.checkNotNullParameter(optionsDialogSpec, "");
                app.font.RequestBuilder requestBuilder = (app.font.RequestBuilder) this.sourceHolder;
                Intrinsics.checkNotNullParameter(requestBuilder, "");
                Integer numValueOf = Integer.valueOf(this.position);
                // callback may be null; renderGrid runs either way so the selection shown is
                // refreshed.
                if (optionsDialogSpec.callback != null) {
                    optionsDialogSpec.callback.d(numValueOf);
                }
                requestBuilder.renderGrid();
                return;
        }
    }

    /**
     * Sets case 1. Its argument order differs from the other constructor: the spec, then the
     * position, then the RequestBuilder.
     */
    public OptionClickListener(OptionsDialogSpec optionsDialogSpec, int i, app.font.RequestBuilder requestBuilder) {
        this.caseId = 1;
        this.receiver = optionsDialogSpec;
        this.position = i;
        this.sourceHolder = requestBuilder;
    }
}
