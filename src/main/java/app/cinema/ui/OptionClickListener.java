package app.cinema.ui;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {
    // Selects which click behaviour this listener performs
    public final int caseId;
    public final Object receiver;
    public final int position;
    public final Object sourceHolder;

    public OptionClickListener(O6 bottomSheetDialog, ChannelTabsFragment channelTabsFragment, int i) {
        this.caseId = 0;
        this.receiver = bottomSheetDialog;
        this.sourceHolder = channelTabsFragment;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                O6 bottomSheetDialog = (O6) this.receiver;
                ChannelTabsFragment channelTabsFragment = (ChannelTabsFragment) this.sourceHolder;
                int i = this.position;
                J3.h_2.e(bottomSheetDialog, "$sheet");
                J3.h_2.e(channelTabsFragment, "");
                bottomSheetDialog.dismiss();
                channelTabsFragment.selectChannel(i);
                return;
            default:
                OptionsDialogSpec optionsDialogSpec = (OptionsDialogSpec) this.receiver;
                J3.h_2.e(optionsDialogSpec, "");
                O.c_2 requestBuilder = (O.c_2) this.sourceHolder;
                J3.h_2.e(requestBuilder, "");
                Integer numValueOf = Integer.valueOf(this.position);
                optionsDialogSpec.selection.d(numValueOf);
                requestBuilder.i();
                return;
        }
    }

    public OptionClickListener(OptionsDialogSpec optionsDialogSpec, int i, O.c_2 requestBuilder) {
        this.caseId = 1;
        this.receiver = optionsDialogSpec;
        this.position = i;
        this.sourceHolder = requestBuilder;
    }
}
