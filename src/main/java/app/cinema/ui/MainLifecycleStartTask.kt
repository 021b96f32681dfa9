package app.cinema.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.brasatia.cinema.MainActivity

suspend fun MainActivity.mainLifecycleStartTask() {
        // The block is cancelled below STARTED and relaunched each time the activity starts.
        repeatOnLifecycle(Lifecycle.State.STARTED) { mainActivityStartTask() }
    }
