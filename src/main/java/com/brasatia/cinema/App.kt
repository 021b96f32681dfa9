/*
 * Application startup: it publishes itself as a singleton, installs a crash logger, loads
 * settings, launches startup tasks on an IO coroutine and registers lifecycle callbacks. The crash
 * handler writes newest-first blocks to crash.log and sets a crash_pending flag.
 * uploadPendingCrash later posts the first block and clears that flag, but only with privacy
 * consent, the crash_report setting on and a non-empty current line. The crash file and the flag
 * are the state both paths share.
 */
package com.brasatia.cinema

import android.app.Application
import android.os.Build
import http.FormBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.cinema.ui.ActivityLifecycleTracker
import app.cinema.ui.ApiClient
import app.cinema.ui.AppSettings
import app.cinema.ui.runStartupTasks
import app.cinema.ui.LineManager
import work.Builder
import work.Configuration
import work.ConfigurationProvider
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class App : Application(), ConfigurationProvider {
    // WorkManager 只输出 ERROR 级别的日志
    override val workManagerConfiguration: Configuration
        get() = Configuration(Builder().apply {
            minimumLoggingLevel = android.util.Log.ERROR
        })

    companion object {
        // Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
        lateinit var instance: App
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        // Installed first so that crashes in the later startup steps are also logged.
        installCrashLogger()

        AppSettings.getPrefs()
        startBackgroundWork()

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            registerActivityLifecycleCallbacks(ActivityLifecycleTracker.statusBarCallbacks)
        }
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker.taskTrackingCallbacks)
    }

    private fun installCrashLogger() {
        // Captured before replacing it, so that the exception is still passed on after logging.
        val default = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            runCatching {
                val trace = StringWriter().also { e.printStackTrace(PrintWriter(it)) }.toString()
                val ts = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())
                val entry = "==== $ts ====\nApp 3.9.2 (32) official  Android ${Build.VERSION.RELEASE}  ${Build.MANUFACTURER} ${Build.MODEL}\nThread ${t.name}\n$trace\n"
                val file = crashFile()
                val existing = if (file.exists()) file.readText(Charsets.UTF_8) else ""
                // 新记录在前，只保留最近 5 条
                val blocks = (entry + existing).split("==== ").filter { it.isNotBlank() }
                // Example: with existing blocks A, B, C, D, E and new entry N, the split yields N,
                // A, B, C, D, E and take(5) keeps N to D, dropping E. The marker is prefixed again
                // because split removes it.
                file.writeText(blocks.take(5).joinToString("") { "==== $it" })
                // commit writes synchronously, so the flag is stored before the handler returns.
                AppSettings.getPrefs().edit().putBoolean("crash_pending", true).commit()
            }
            default?.uncaughtException(t, e)
        }
    }

    private fun startBackgroundWork() {
        // A detached scope not tied to any lifecycle; SupervisorJob keeps one failing child from
        // cancelling the scope.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            runStartupTasks(this@App)
        }
    }

    suspend fun uploadPendingCrash() {
        // Each guard returns silently and leaves crash_pending set, so a later call can try again.
        if (!AppSettings.hasPrivacyConsent()) return
        if (!AppSettings.getPrefs().getBoolean("crash_pending", false)) return
        if (!AppSettings.getPrefs().getBoolean("crash_report", true)) return
        if (LineManager.currentLine().isEmpty()) return
        try {
            val file = crashFile()
            // A missing or empty file means there is nothing to send, so the flag is cleared.
            if (!file.exists() || file.length() == 0L) {
                AppSettings.getPrefs().edit().putBoolean("crash_pending", false).commit()
                return
            }
            val content = file.readText(Charsets.UTF_8)
            val blocks = content.split("==== ").filter { it.isNotBlank() }
            // Blocks are stored newest first, so only the latest crash is sent here.
            val oldest = blocks.firstOrNull() ?: return
            val device = "Android ${Build.VERSION.RELEASE} ${Build.MANUFACTURER} ${Build.MODEL}"
            val body = FormBuilder(13).apply {
                add("log", "==== $oldest")
                add("version", "3.9.2(32)")
                add("device", device)
            }.build()
            ApiClient.requestWithDefaults("/app/crash", query = emptyMap(), body = body)
        } catch (e: Exception) {
            return
        }
        try {
            // This is reached only after the request returns without throwing.
            AppSettings.getPrefs().edit().putBoolean("crash_pending", false).commit()
        } catch (e: Exception) {
            // 清除标记失败时忽略
        }
    }

    /**
     * The crash handler and the uploader both use this path in the app's private files directory.
     */
    fun crashFile(): File = File(filesDir, "crash.log")
}
