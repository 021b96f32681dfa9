/*
 * Callbacks for the lifecycle of one item; each receives the dispatcher's itemId as position and
 * its IntentSenderRequest, plus the percent or the exception where the event carries one.
 */
package app.dispatch;

import app.mediasource.IntentSenderRequest;

public interface EventListener {
    void onError(int position, IntentSenderRequest request, Exception exception);

    void onPaused(int position, IntentSenderRequest request);

    void onProgress(int position, IntentSenderRequest request, int percent);

    void onResumed(int position, IntentSenderRequest request);

    void onStarted(int position, IntentSenderRequest request);

    void onStopped(int position, IntentSenderRequest request);
}
