package app.cinema.ui

import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import kotlin.jvm.internal.Ref.BooleanRef as k
import j.f_2
import j.h_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the views and refs needed by DownloadStateUpdater. Each job instance is tied to one
 * itemId, and the same values are passed on unchanged for every collected state.
 */
class LoadingUiJob(
    private val itemId: Int,
    private val currentRef: Ref.ObjectRef<Any?>,
    private val primaryButton: Button, private val secondaryButton: Button, private val tertiaryButton: Button, private val host: f_2,
    private val showProgress: Boolean,
    private val progressBar: ProgressBar,
    private val statusText: TextView,
    private val finishOnDone: Boolean,
    private val startedRef: k,
    private val dialog: h_2, private val closedRef: k,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collects the shared state for as long as the launching scope lives.
        UpdateManager.updateStore.collect(
            DownloadStateUpdater(
                itemId, currentRef, primaryButton, secondaryButton, tertiaryButton, host,
                showProgress, progressBar, statusText, finishOnDone, startedRef, dialog, closedRef,
            )
        )
    }
}
