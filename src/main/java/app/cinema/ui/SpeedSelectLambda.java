/*
 * Handles a tap on a playback-speed option in the dialog. d receives the option index, and
 * choosing the current index does nothing. A normal speed, or any speed when VIP is active, goes
 * to the selection callback, and then the speed rows are rebuilt through
 * PlaybackSettingsViews.populateSettings with the same captured callbacks. Otherwise a toast is
 * shown, the dialog closes and VipActivity starts.
 */
package app.cinema.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import com.brasatia.cinema.VipActivity;

import java.util.List;

public final class SpeedSelectLambda extends J3.i_2 implements I3.l {
   public final int $selectedIndex;
   public final float[] $speeds;
   public final j.h_2 $context;
   public final SafeBottomSheetDialog $dialog;
   public final EpisodeRailCallback $onSpeedSelected;
   public final j.h_2 $activity;
   public final LinearLayout $speedLayout;
   public final I3.a_2 $onSelectedCallback;
   public final SkipSegments $onVipCallback;
   public final List $options;
   public final I3.a_2 $onSpeedChanged;
   public final I3.a_2 $onVipRequired;

   public SpeedSelectLambda(int selectedIndex, float[] speeds, j.h_2 context, SafeBottomSheetDialog dialog, EpisodeRailCallback onSpeedSelected, j.h_2 activity, LinearLayout speedLayout, DetailActionLambda onSelectedCallback, SkipSegments onVipCallback, List options, DetailActionLambda onSpeedChanged, DetailActionLambda onVipRequired) {
      super(1);
      this.$selectedIndex = selectedIndex;
      this.$speeds = speeds;
      this.$context = context;
      this.$dialog = dialog;
      this.$onSpeedSelected = onSpeedSelected;
      this.$activity = activity;
      this.$speedLayout = speedLayout;
      this.$onSelectedCallback = onSelectedCallback;
      this.$onVipCallback = onVipCallback;
      this.$options = options;
      this.$onSpeedChanged = onSpeedChanged;
      this.$onVipRequired = onVipRequired;
   }

   @Override
   public final Object d(Object value) {
      // The argument must be a Number and is used directly as an index into $speeds, so an index
      // outside the array throws.
      int index = ((Number) value).intValue();
      if (index != this.$selectedIndex) {
         // Speeds other than normal are only available to VIP users
         if (this.$speeds[index] == 1.0F || AppSettings.isVipActive()) {
            this.$onSpeedSelected.invoke(index);
            // $selectedIndex never changes in this handler; the rows are rebuilt after the
            // callback runs.
            PlaybackSettingsViews.populateSettings(this.$speedLayout, this.$activity, this.$context, this.$options, this.$onSpeedSelected, (DetailActionLambda) this.$onSelectedCallback, (DetailActionLambda) this.$onSpeedChanged, (DetailActionLambda) this.$onVipRequired, this.$dialog, this.$onVipCallback, this.$speeds);
         } else {
            Context context = this.$context;
            ErrorUtils.showToast(context, "倍速播放是会员功能");
            // The dialog is dismissed before VipActivity is started from the captured context.
            this.$dialog.dismiss();
            context.startActivity(new Intent(context, VipActivity.class));
         }
      }
      return w3.h_2.a;
   }
}
