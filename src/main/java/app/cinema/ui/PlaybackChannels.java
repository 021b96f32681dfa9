/*
 * Static helpers that each wrap one platform call for notification channels, audio focus,
 * picture-in-picture or bitmap decode options. Four channel ids appear: comment_replies,
 * follow_updates and xh_playback are both created and looked up here, while site_messages is only
 * looked up. Every helper with a body calls an API added in Android 8.0 (API 26), so they work
 * only on that level and above.
 */
package app.cinema.ui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PictureInPictureParams;
import android.graphics.BitmapFactory;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import com.brasatia.cinema.PlayerActivity;

public abstract class PlaybackChannels {
    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static AudioFocusRequest.Builder audioFocusBuilderFrom(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    public static NotificationChannel createCommentRepliesChannel() {
        // Importance 3 is IMPORTANCE_DEFAULT, and the visible name 评论回复 means comment replies.
        return new NotificationChannel("comment_replies", "评论回复", 3);
    }

    public static NotificationChannel createFollowUpdatesChannel() {
        return new NotificationChannel("follow_updates", "追剧更新提醒", 3);
    }

    public static NotificationChannel createPlaybackChannel() {
        // Importance 2 is IMPORTANCE_LOW, so background-playback notifications make no sound.
        return new NotificationChannel("xh_playback", "后台播放", 2);
    }

    public static NotificationChannel getCommentRepliesChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id has been created yet.
        return notificationManager.getNotificationChannel("comment_replies");
    }

    public static NotificationChannel getFollowUpdatesChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("follow_updates");
    }

    public static NotificationChannel getPlaybackChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("xh_playback");
    }

    public static NotificationChannel getSiteMessagesChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("site_messages");
    }

    public static void hideFollowBadge(NotificationChannel notificationChannel) {
        // Stops notifications on the given channel from showing a launcher badge.
        notificationChannel.setShowBadge(false);
    }

    public static void setCommentRepliesDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("有人回复了你的评论");
    }

    public static void setFollowDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("收藏的剧集更新时提醒");
    }

    public static void setNewEpisodeDescription(NotificationChannel notificationChannel) {
        // Sets, on whichever channel is passed, a description about new releases and events
        // (新片上线、活动等消息).
        notificationChannel.setDescription("新片上线、活动等消息");
    }

    public static void setPlaybackDescription(NotificationChannel notificationChannel) {
        // Description: playback controls in the notification shade and on the lock screen while
        // playing in the background or in a small window.
        notificationChannel.setDescription("在后台或小窗里播放时，通知栏和锁屏上的播放控制");
    }

    public static AudioFocusRequest.Builder newAudioFocusBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static void enterPictureInPicture(PlayerActivity playerActivity, PictureInPictureParams params) {
        playerActivity.enterPictureInPictureMode(params);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options opts) {
        // With inPreferredColorSpace set to null, the next decode has no color-space preference.
        opts.inPreferredColorSpace = null;
    }

    public static void clearOutColorSpace(BitmapFactory.Options opts) {
        // outColorSpace and outConfig are filled in by a decode, and nulling them drops values
        // left by an earlier one.
        opts.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options opts) {
        opts.outConfig = null;
    }

    /**
     * Has no body, so calling it has no effect.
     */
    public static void emptyHook() {
    }

    public static void emptyStub() {
    }
}
