/*
 * Runnable serving ControlsVisibilityManager in two roles chosen by kind: 0 is the recurring hide
 * check the manager posts on its main-looper handler, and any other kind is the end action of the
 * 180 ms fade, which finishes hiding the controller.
 */
package app.cinema.ui;

import androidx.media3.ui.PlayerView;
import kotlin.jvm.internal.Intrinsics;

public final class ControlsHideTask implements Runnable {

  public final int kind;
  public final ControlsVisibilityManager controller;

  public ControlsHideTask(ControlsVisibilityManager controller, int kind) {
    this.kind = kind;
    this.controller = controller;
  }

  @Override
  public final void run() {
    // kind 0 stops for good once the manager is disposed or playerView.isControllerFullyVisible() is false. Otherwise it
    // either fades out or re-posts itself every hideDelayMs.
    switch (this.kind) {
      case 0:
        ControlsVisibilityManager manager = controller;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        if (!manager.disposed) {
          PlayerView playerView = manager.playerView;
          if (playerView.isControllerFullyVisible()) {
            // When keepVisible is set or onShown returns true, the fade is skipped and the check
            // falls through to post itself again.
            if (!manager.keepVisible && !(Boolean) manager.onShown.invoke()) {
              m0.Z_2 player = (m0.Z_2) playerView.getPlayer();
              if (player != null) {
                // A null player also falls through to the re-post, so the controls stay up until a
                // player is attached.
                int state = player.g();
                // Fade the controls out only while playback is actually running.
                boolean isPlaying = player.R() && state != 1 && state != 4 && player.m() == null;
                if (isPlaying) {
                  manager.fadeOut();
                  return;
                }
              }
            }
            manager.handler.postDelayed(manager.hideTask, manager.hideDelayMs);
          }
        }
        return;
      default:
        ControlsVisibilityManager manager2 = controller;
        Intrinsics.checkNotNullParameter(manager2, "this$0");
        // Acts only while a fade is still marked in progress; cancelFadeOut clears fadingOut, so a
        // touch during the 180 ms fade stops this end action from hiding the controls.
        if (manager2.fadingOut) {
          manager2.fadingOut = false;
          manager2.playerView.hideController();
        }
        return;
    }
  }
}
