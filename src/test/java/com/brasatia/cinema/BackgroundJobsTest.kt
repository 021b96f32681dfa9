/*
 * Robolectric tests that drive the app's screenless work against a local catalogue server: crash
 * logging and its upload at startup, the statistics event queue, the splash fallback when no line
 * is known, the periodic update-check worker, the in-app update download, and several lesser
 * ApiClient calls. Each test points the app at a base address with Screens.setBase, usually a
 * freshly started server. It then triggers the app code and waits through Screens.settle until the
 * asynchronous effect shows up in the server's recorded requests, preferences, notifications or
 * started intents. Singletons such as StatTracker, MessageStore and HomeDataCache keep their state
 * between calls, so assertions filter on values unique to one test, such as the extra "j8".
 */
package com.brasatia.cinema

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.Signature
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.cinema.ui.AppHelpers
import app.cinema.ui.AppSettings
import app.cinema.ui.FavoritesRepository
import app.cinema.ui.HistoryItem
import app.cinema.ui.MessageStore
import app.cinema.ui.ApiClient
import app.cinema.ui.CinemaUtils
import app.cinema.ui.StatTracker
import app.cinema.ui.HomeDataCache
import app.cinema.ui.runStartupTasks
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors

/** The app's own jobs that run without a screen: crash log, warm-up, statistics, the update worker, the update prompt. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {
    /**
     * Reads the Robolectric application on every access and casts it to App, so the cast fails at
     * once if the test application is of another type.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    /**
     * Runs before every test, so each screen opened here starts with Screens.agree already done.
     */
    @Before
    fun agreed() {
        Screens.agree()
    }

    /**
     * Runs settle for up to 150 steps and drops its Boolean result, so a timeout shows up only
     * when the caller's next assertion fails.
     */
    private fun idleUntil(what: () -> Boolean) {
        Screens.settle(150, 100) { what() }
    }

    @Test
    fun crashIsLoggedAndTheWarmUpSendsItToTheLine() = runBlocking {
        Screens.setBase(Screens.startServer())
        // Throwing on a plain thread reaches the process's default uncaught-exception handler;
        // join makes the reads below wait until that thread, and the handler run on it, are done.
        val crasher = Thread { throw IllegalStateException("boom-j1") }
        crasher.start()
        crasher.join()
        assertTrue(app.crashFile().readText().contains("boom-j1"))
        assertTrue(app.getSharedPreferences("brasatia", 0).getBoolean("crash_pending", false))
        // Joining HomeDataCache.fetchJob waits for the work the startup tasks launched; the safe
        // call skips the wait when no job was started.
        runStartupTasks(app)
        HomeDataCache.fetchJob?.join()
        val sent = Screens.server.crashReports().map { it["log"].toString() }
        // The uploaded log must begin with the "==== " header. Reading crash_pending with a
        // default of true and getting false proves the key was written as false, not merely
        // removed.
        assertTrue(sent.toString(), sent.any { it.startsWith("==== ") && it.contains("boom-j1") })
        assertFalse(app.getSharedPreferences("brasatia", 0).getBoolean("crash_pending", true))
    }

    @Test
    fun allowedEventsAreQueuedAndUploaded() {
        Screens.setBase(Screens.startServer())
        fun queued() = StatTracker.eventQueue?.toString()?.contains("\"j8\"") == true
        StatTracker.recordEvent("share", 201, 1, 0, "j8", 0)
        // An unknown event name is recorded beside the allowed one. The later assertion that only
        // "share" arrives shows that this one never reaches the server.
        StatTracker.recordEvent("not_an_event", 201, 1, 0, "j8", 0)
        idleUntil { queued() }
        // Flushing only after the queue holds j8 keeps the upload from racing the enqueue.
        StatTracker.flushEvents()
        idleUntil { Screens.server.events().any { it["extra"] == "j8" } }
        val sent = Screens.server.events().filter { it["extra"] == "j8" }
        assertEquals(listOf("share"), sent.map { it["k"] })
        assertEquals(201L, sent[0]["vod"])
        // Once the upload lands, j8 leaves the queue, so a successful flush empties what it sent.
        idleUntil { !queued() }
        assertFalse(queued())
    }

    @Test
    fun withoutBaseOrSavedLineTheSplashOpensMainWhichSaysItCannotReachALine() {
        // With an empty base, a connect and the saved lines forgotten, the app has no line left to
        // try.
        Screens.setBase("")
        Screens.connect()
        Screens.forgetLines()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        // Main is built from the exact intent Splash started, so any extras Splash put on it are
        // kept.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idleUntil { Screens.texts(main).contains("暂时连不上线路") }
        assertTrue(Screens.texts(main), Screens.texts(main).contains("暂时连不上线路"))
    }

    @Test
    fun updateWorkerFetchesMessagesAndNotifiesAFavouriteThatChanged() = runBlocking {
        Screens.setBase(Screens.startServer())
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        CinemaUtils.saveUser(ApiClient.register("worker01", "secret123", ""))
        // Favouriting 201 gives the worker a title to compare against the stored snapshot.
        FavoritesRepository.INSTANCE.toggleFavorite(HistoryItem(201, "山城往事", "", 0, 0, "", 0L, 0L, 0L))
        // What the run before this one recorded for the title.
        app.getSharedPreferences("brasatia", 0).edit().putString("update_snapshot", "{\"201\":\"更新至3集|3\"}").commit()
        // The returned value is used later as the notification id under the tag "msg".
        val pushed = Screens.server.addMessage("周末片单", "五部新片上线", 0, true)
        // Waits until no message sync is running before the work is scheduled.
        idleUntil { !MessageStore.syncRunning.get() }
        AppHelpers.scheduleUpdateCheck(app)
        val scheduled = WorkManager.getInstance(app).getWorkInfosForUniqueWork("brasatia_update_check").get()
        assertEquals(WorkInfo.State.ENQUEUED, scheduled.single().state)
        assertEquals(NetworkType.CONNECTED, scheduled.single().constraints.requiredNetworkType)
        // The unique work must be enqueued, must need a connected network and must repeat every 6
        // × 3,600,000 = 21,600,000 ms.
        assertEquals(6 * 3600_000L, scheduled.single().periodicityInfo?.repeatIntervalMillis)

        // The worker is built by hand from WorkerParameters, so doWork runs on this thread; the
        // single-thread executor backs both the background executor and the task executor.
        val bg = Executors.newSingleThreadExecutor()
        // One object serves as both progress updater and foreground updater; each call returns a
        // new future that is never set.
        val done = object : ProgressUpdater, ForegroundUpdater {
            override fun updateProgress(c: Context, id: UUID, d: Data) = SettableFuture.create<Void>()
            override fun setForegroundAsync(c: Context, id: UUID, f: ForegroundInfo) = SettableFuture.create<Void>()
        }
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            bg, WorkManagerTaskExecutor(bg), WorkerFactory.getDefaultWorkerFactory(), done, done)
        assertEquals(ListenableWorker.Result.success(), UpdateCheckWorker(app, params).doWork())

        // The welcome message proves that the worker fetched the message list.
        assertTrue(MessageStore.getMessages().map { it.title }.contains("欢迎使用示例剧场"))
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals("周末片单", shadowOf(nm).getNotification("msg", pushed)?.extras?.getString(Notification.EXTRA_TITLE))
        // The snapshot recorded 3 episodes, and the server reports 4 for title 201 (see getUpdates
        // below). The worker therefore posts under the tag "upd" with id 201 and marks 201 as
        // updated.
        val posted = shadowOf(nm).getNotification("upd", 201)
        assertEquals("《山城往事》更新了", posted.extras.getString(Notification.EXTRA_TITLE))
        assertTrue(AppSettings.getUpdatedIds().contains(201))
    }

    @Test
    fun updateCheckPromptsDownloadsThePackageFromTheLineAndHandsItToTheInstaller() {
        // A separate server lets the app version be set for this test alone; finally stops it even
        // when an assertion fails.
        val release = server.CatalogueServer("stubs/server/catalogue.json")
        release.start(0)
        try {
            // Advertises version code 33 with the name 3.9.3, which the settings screen then shows
            // as the new version.
            release.setAppVersion(33, "3.9.3")
            Screens.setBase(release.baseUrl())
            Screens.connect()
            // The host's part: what the platform reads from the two packages' signatures, and the
            // user's "install unknown apps" switch.
            val pm = shadowOf(app.packageManager)
            val cert = Signature("0a0b0c0d")
            // The installed package and the downloaded archive carry the same signature. The
            // archive also declares the app's package name and version code 33, at the .part path
            // under cacheDir/update named after that code.
            pm.getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(cert)
            pm.setPackageArchiveInfo(File(app.cacheDir, "update/brasatia-33.part").path,
                PackageInfo().apply { packageName = app.packageName; longVersionCode = 33; signatures = arrayOf(cert) })
            pm.setCanRequestPackageInstalls(true)

            val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
            assertTrue(Screens.tap(settings, "检查更新"))
            idleUntil { Screens.texts(settings).contains("发现新版本 3.9.3") }
            // The prompt's 立即更新 downloads the package and then starts an install intent with the
            // package-archive MIME type.
            assertTrue(Screens.texts(settings), Screens.tap(settings, "立即更新"))
            idleUntil { shadowOf(settings).peekNextStartedActivity() != null }
            val install = shadowOf(settings).nextStartedActivity
            assertEquals("application/vnd.android.package-archive", install.type)
            // The data's authority is the app's own provider authority, so the installer reaches
            // the file through that provider.
            assertEquals("com.brasatia.cinema.update", install.data?.authority)
            assertTrue(release.requests().contains("/download/app.apk"))
        } finally {
            release.stop()
        }
    }

    /** Calls that no screen's job obviously reaches: each goes to the stand-in and comes back as the app's models. */
    @Test
    fun lesserCallsComeBackParsedFromTheLine() = runBlocking {
        // Each call is made directly on ApiClient against a fresh server, with no screen involved.
        Screens.setBase(Screens.startServer())
        // single() fails unless exactly one suggestion comes back for 山城.
        val suggestion = ApiClient.getSuggestions("山城").single()
        assertEquals(201, suggestion.id)
        assertEquals("更新至4集", suggestion.remarks)
        assertTrue(suggestion.subName.isNotEmpty())
        // Only 201 is returned, since single() would fail if unknown id 999 had produced an entry
        // too.
        val update = ApiClient.getUpdates(listOf(201, 999)).single()
        assertEquals(4, update.episodeCount)
        assertEquals("山城往事", update.name)
        // Both tab-config calls only have to return without throwing; their results are not
        // checked.
        ApiClient.getDefaultTabConfig()
        ApiClient.getTabConfig("newbie")
        ApiClient.adHit(7, "click")
        // The "time" key is dropped before comparing, since it differs on every hit.
        assertEquals(mapOf("id" to 7L, "act" to "click"), Screens.server.adHits().last().filterKeys { it != "time" })
        assertTrue(ApiClient.getMovieRequest("未上架的片", "想看").contains("已收到"))
        assertEquals("想看", Screens.server.movieRequests().last()["remark"])
    }
}
