/*
 * Runs the launch screen. onCreate plays entrance animations on the background, title, icon and
 * tagline. It then either starts the splash sequence at once when privacy consent exists, or shows
 * the agreement dialog with a callback built on this activity. startSplash launches
 * runSplashSequence in lifecycleScope at most once. The sequence reads the home cache, checks
 * connectivity, probes lines and preloads home data under a timeout, and drives the progress bar.
 * It then either hands a matching splash ad to DispatchRunnable2 or calls navigateToMain, which
 * uses finished so the main screen is started only once.
 */
package com.brasatia.cinema

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.db.DeferredTask as AgreementCallback
import com.bumptech.glide.e_2
import j.h_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import app.dispatch.MultiTask as SplashPostTask
import app.cinema.ui.AppAd
import app.cinema.ui.AppSettings
import app.cinema.ui.CinemaUtils
import app.cinema.ui.DispatchRunnable2
import app.cinema.ui.HomeData
import app.cinema.ui.HomeDataCache
import app.cinema.ui.LineManager
import app.cinema.ui.SkipHintOverlay
import app.cinema.ui.SplashLayoutListener

/**
 * Splash 启动页（协程版）：
 *  1. 背景从白色过渡到启动图，标题与图标入场动画
 *  2. 读取本地缓存并检测网络，无网络时短暂提示后进入主页
 *  3. 探测线路并预热首页数据（带超时），进度 0→100
 *  4. 根据首页数据判断是否展示开屏广告
 *  5. 完成后跳主页并 finish
 */
class SplashActivity : h_2() {

    /**
     * Set by navigateToMain before leaving, and checked by both startSplash and navigateToMain so
     * neither acts twice.
     */
    @JvmField var finished = false
    /**
     * Set on the first startSplash call, so a later call (for example after agreeing) cannot
     * launch a second sequence.
     */
    var splashStarted = false
    /**
     * Only released in onDestroy via dismiss(null, false), then nulled.
     */
    @JvmField var splashJob: SkipHintOverlay? = null

    @JvmField val animators = ArrayList<ObjectAnimator>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-root splash opened by a launcher MAIN intent means the app's task already exists,
        // so this duplicate closes instead of rerunning the flow.
        if (!isTaskRoot) {
            val i = intent
            if (i != null &&
                i.hasCategory(Intent.CATEGORY_LAUNCHER) &&
                intent.action == Intent.ACTION_MAIN
            ) {
                finish()
                return
            }
        }

        e_2.z(window, false)
        setContentView(R.layout.activity_splash)

        // 版本号
        findViewById<TextView>(R.id.tvVersion).text =
            "v" + runCatching { packageManager.getPackageInfo(packageName, 0).versionName }.getOrDefault("")

        // 容器视图
        val container = findViewById<View>(R.id.splashContainer)
        val titleContainer = findViewById<View>(R.id.titleContainer)
        val iconLayer = findViewById<View>(R.id.ivIcon)
        val taglineWrap = findViewById<View>(R.id.taglineWrap)

        // ── 1. 背景从白色平滑过渡到启动页图片 ──────────────────
        val whiteLayer = ColorDrawable(Color.WHITE) as Drawable
        val bgLayer = ContextCompat.getDrawable(this, R.drawable.splash_bg) as Drawable
        val transition = TransitionDrawable(arrayOf(whiteLayer, bgLayer))
        container.background = transition
        // A 700 ms cross-fade from the white layer at index 0 to splash_bg at index 1.
        transition.startTransition(700)

        // ── 2. 上部整体淡入 ────────────────────────────────────
        titleContainer.alpha = 0f
        titleContainer.animate().alpha(1f).setStartDelay(150).setDuration(900).start()

        // ── 3. 图标缩放 + 淡入 ────────────────────────────────
        iconLayer.alpha = 0f
        iconLayer.scaleX = 0.6f
        iconLayer.scaleY = 0.6f
        iconLayer.animate().alpha(1f).scaleX(1f).scaleY(1f)
            .setStartDelay(100).setDuration(900).setInterpolator(DecelerateInterpolator()).start()

        // ── 4. 标语放在 logo 下方 24dp（未完成布局时等布局回调）─────────────
        val taglineLogo = findViewById<View>(R.id.taglineLogo)
        // The bottom of taglineLogo is only valid after layout; otherwise SplashLayoutListener
        // gets the tagline view and this activity. Example: bottom 600 px at density 2.0 gives y =
        // 600 + 48 = 648.
        if (taglineLogo.isLaidOut && !taglineLogo.isLayoutRequested) {
            taglineWrap.y = taglineLogo.bottom.toFloat() + dpToPx(24)
        } else {
            taglineLogo.addOnLayoutChangeListener(SplashLayoutListener(taglineWrap, this))
        }

        // 功能标签：直接显示，无遮罩，无独立入场动画
        val tags = listOf<View>(
            findViewById(R.id.tag0),
            findViewById(R.id.tag1),
            findViewById(R.id.tag2),
            findViewById(R.id.tag3)
        )
        // Forces the tags visible and in place, overriding any alpha or translation set by the
        // layout.
        for (tag in tags) {
            tag.alpha = 1f
            tag.translationY = 0f
        }

        // ── 6. 延迟 900ms 执行后续任务 ────
        taglineLogo.postDelayed(SplashPostTask(this, taglineLogo, iconLayer, 13), 900)

        // 检查是否同意协议，如果同意则启动任务
        if (AppSettings.hasPrivacyConsent()) {
            // Passing false marks a normal launch, so the closing dwell of 850 or 1300 ms applies.
            startSplash(false)
        } else {
            // 未同意协议，等待用户同意后再启动
            // 隐藏进度文字
            findViewById<TextView>(R.id.tvSplashProgress).text = ""
            // The progress text stays empty until the sequence runs; the guards in startSplash
            // make any late or repeated start a no-op.
            CinemaUtils.showAgreementDialog(this, AgreementCallback(13, this))
        }
    }

    fun startSplash(afterAgree: Boolean) {
        // Any of these guards makes the call a no-op, so a second sequence cannot start and a
        // finishing activity is left alone.
        if (splashStarted || finished || isFinishing || isDestroyed) return
        splashStarted = true

        // lifecycleScope cancels the sequence, including its delays and timeouts, when the
        // activity is destroyed.
        lifecycleScope.launch {
            runSplashSequence(afterAgree)
        }
    }

    /** 核心启动序列：并发探测线路 + 拉数据 + 进度动画 + 广告判断 */
    suspend fun runSplashSequence(afterAgree: Boolean) {
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        val progressText = findViewById<TextView>(R.id.tvSplashProgress)
        // The start time lets the closing dwell subtract time already spent probing.
        val sequenceStartTime = System.currentTimeMillis()

        // 初始进度
        progressText.text = "正在连接线路…"
        // The cache is read on IO. A non-null cache shortens the launch timeout from 3500 ms to
        // 1000 ms and also shortens later waits.
        val cachedHomeBeforeLaunch = withContext(Dispatchers.IO) { HomeDataCache.get() }
        val hasUsableCache = cachedHomeBeforeLaunch != null
        val launchTimeoutMs = if (hasUsableCache) 1_000L else 3_500L

        // 检查网络可用性：连不上网络时短暂提示后进入主页，不显示广告
        val cm = getSystemService(CONNECTIVITY_SERVICE) as? ConnectivityManager
        // Needs an active network whose capabilities include INTERNET; no active network gives
        // null capabilities and counts as offline.
        val hasNetwork = if (cm != null) {
            val activeNetwork = cm.activeNetwork
            val capabilities = cm.getNetworkCapabilities(activeNetwork)
            // 判断网络是否可用：有激活网络且网络支持互联网连接
            capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } else {
            // 如果 ConnectivityManager 不可用，保守地认为有网络
            true
        }

        // On the offline path the bar fills, then waits 900 ms with a cache or 1500 ms without so
        // the message can be read, then leaves with no ad.
        if (!hasNetwork) {
            // 网络未连接，进入主页，不显示开屏广告
            progressText.text = if (hasUsableCache) "网络未连接，先看看缓存内容" else "网络未连接"
            animateProgress(progressBar, 100)
            delay(if (hasUsableCache) 900L else 1_500L)
            navigateToMain(null)
            return
        }

        // 并发启动：线路探测 / Home 预热，整体受超时限制
        animateProgress(progressBar, 25)
        // Both jobs start before the timeout, so they run concurrently and the timeout only bounds
        // the waiting.
        val lineProbe = LineManager.probeLines()
        val homePreload = HomeDataCache.instance.startFetch()
        var loadedHome: HomeData? = null
        // The probe must finish before the preload result is read. On timeout, loadedHome stays
        // null; for example, with a cache and a 1.4 s probe, the block is cut off at 1.0 s.
        withTimeoutOrNull(launchTimeoutMs) {
            lineProbe.join()
            // A failed preload (no line, network error) leaves loadedHome null like a timeout.
            loadedHome = runCatching { homePreload.await() }.getOrNull() as HomeData?
        }
        progressText.text = "准备就绪"
        animateProgress(progressBar, 100)

        // 同意协议后启动时不再停留
        val herSkipSplash = afterAgree

        // 收尾停留：让进度条和提示保持可见
        val finishStayMs = if (herSkipSplash) 0L else if (hasUsableCache) 850L else 1_300L
        // The dwell counts from sequence start. With a cache and 600 ms already elapsed, the delay
        // is 850 − 600 = 250 ms; if time has passed the dwell, there is no delay.
        val elapsedBeforeFinish = System.currentTimeMillis() - sequenceStartTime
        if (elapsedBeforeFinish < finishStayMs) {
            delay(finishStayMs - elapsedBeforeFinish)
        }

        // ── 尚未拿到首页数据时，最多再等 1.8s ──
        if (loadedHome == null) {
            loadedHome = withTimeoutOrNull(1_800L) { runCatching { HomeDataCache.instance.startFetch().await() }.getOrNull() as HomeData? }
        }

        // ── 广告判断：拉到 Home 后看是否有开屏广告 ──
        val herAppData = loadedHome?.ads
        // Takes the first ad whose slot is "splash" ignoring case, dropping skipVip ads for active
        // VIP users. hasSplashAd holds the ad itself, not a boolean.
        val hasSplashAd = if (!herAppData?.splash.isNullOrEmpty()) {
            val isVip = AppSettings.isVipActive()
            val splashAd = herAppData!!.splash!!.firstOrNull { ad ->
                ad.slot.equals("splash", ignoreCase = true) && (!ad.skipVip || !isVip)
            }
            splashAd
        } else null

        // 有开屏广告则在主线程展示，否则直接去首页
        if (hasSplashAd != null && !isFinishing) {
            // On this path the ad goes to DispatchRunnable2 on the UI thread, and navigateToMain
            // is not called here.
            runOnUiThread(DispatchRunnable2(this, 1, hasSplashAd))
        } else {
            // 无开屏广告，直接去首页
            navigateToMain(null)
        }
    }

    fun animateProgress(bar: ProgressBar, progress: Int) {
        // Animates from the bar's current value, so 25 then 100 continues instead of restarting
        // from 0.
        ObjectAnimator.ofInt(bar, "progress", bar.progress, progress).setDuration(300).start()
    }

    fun dpToPx(dp: Int): Int {
        val scale = resources.displayMetrics.density
        // Truncates toward zero: 24 dp at density 2.625 gives 63 px.
        return (dp * scale).toInt()
    }

    /** 跳转主页（并可选携带广告跳转）后 finish */
    fun navigateToMain(ad: AppAd?) {
        // The finished flag blocks a second navigation when more than one path reaches here.
        if (finished || isFinishing) return
        finished = true
        startActivity(Intent(this, MainActivity::class.java))
        // MainActivity is started first, so the ad opens above it; ad is null on the normal path.
        if (ad != null) CinemaUtils.openAd(this, ad)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finish()
    }

    override fun onDestroy() {
        // Tracked animators are cancelled and cleared so none outlive the activity.
        animators.forEach { it.cancel() }
        animators.clear()
        splashJob?.dismiss(null, false)
        splashJob = null
        super.onDestroy()
    }
}
