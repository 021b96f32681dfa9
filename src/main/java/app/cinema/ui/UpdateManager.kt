/*
 * Downloads an update APK into the cache's update folder, checks it against the installed package,
 * and hands it to the system installer. downloadUpdate reuses a cached file that passes verifyApk,
 * or fetches a .part file through downloadFile, verifies it, then renames it to .apk. Progress and
 * results reach updateStore only through postState, which ignores any job other than the active
 * one held in currentJob, so currentJob must be set to the download's job before it runs.
 * activeCall exposes the in-flight HTTP call while downloadFile runs.
 */
package app.cinema.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import androidx.core.content.FileProvider
import app.font.RequestBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.Call
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.util.regex.Pattern
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

object UpdateManager {
    /**
     * The SupervisorJob keeps one failed child from cancelling the scope; children run on the IO
     * dispatcher.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Starts idle; written by postState and reset by installApk when its file has vanished.
     */
    @JvmField val updateStore = MutableStateFlow<DownloadState>(IdleState.instance)
    val updateStoreAlias = updateStore
    @Volatile
    @JvmField var currentJob: Job? = null
    @Volatile
    @JvmField var updateJob: Job? = null
    @Volatile
    @JvmField var activeCall: Call? = null
    val httpClient by lazy { ConfigFactory.shortTimeoutClient.invoke() as okhttp3.OkHttpClient }

    /**
     * Up to three attempts; generic failures wait 1500, 3000 and 4500 ms, so the final error is
     * posted 4.5 s after the third failure.
     */
    suspend fun downloadUpdate(versionCode: Int, url: String) {
        // Captured once and passed along so every state post is gated on this job.
        val job = coroutineContext[Job]
        val cached = File(getUpdateDir(), "brasatia-$versionCode.apk")
        if (cached.isFile && verifyApk(cached) == null) {
            postState(job, FileRequest(versionCode, cached))
            return
        }
        // Only the .apk is removed; a leftover .part survives so downloadFile can resume it with a
        // Range header.
        cached.delete()
        getUpdateDir().mkdirs()
        val temp = File(getUpdateDir(), "brasatia-$versionCode.part")
        var lastError = "下载失败，请检查网络后重试"
        repeat(3) { attempt ->
            try {
                downloadFile(url, temp, versionCode, job)
                val invalid = verifyApk(temp)
                if (invalid != null) {
                    temp.delete()
                    postState(job, CodedMessageException(invalid, versionCode))
                    return
                }
                if (!temp.renameTo(cached)) throw IOException("下载的文件被清理了，请重试")
                postState(job, FileRequest(versionCode, cached))
                return
            } catch (e: CancellationException) {
                throw e
            } catch (e: CinemaIoException) {
                temp.delete()
                postState(job, CodedMessageException("下载地址返回的不是安装包", versionCode))
                return
            } catch (e: ResponseParseException) {
                postState(job, CodedMessageException(e.message ?: lastError, versionCode))
                return
            } catch (e: Exception) {
                // Messages containing "下载" come from this object's own IOExceptions and are kept;
                // others are mapped to a network message, falling back to the default.
                lastError = e.message?.takeIf { it.contains("下载") }
                    ?: CinemaUtils2.networkErrorMessage(e).ifBlank { "下载失败，请检查网络后重试" }
                delay(1500L * (attempt + 1))
            }
        }
        postState(job, CodedMessageException(lastError, versionCode))
    }

    /**
     * Returns null when the archive is acceptable, otherwise the message to show.
     */
    fun verifyApk(file: File): String? {
        val app = AppHolder.getApp()
        val pm = app.packageManager
        val sdk = Build.VERSION.SDK_INT
        val flags = if (sdk >= 33) {
            PackageManager.GET_SIGNING_CERTIFICATES
        } else if (sdk >= 28) {
            @Suppress("DEPRECATION")
            PackageManager.GET_SIGNATURES or PackageManager.GET_SIGNING_CERTIFICATES
        } else {
            @Suppress("DEPRECATION")
            PackageManager.GET_SIGNATURES
        }
        val archive = runCatching { pm.getPackageArchiveInfo(file.path, flags) }.getOrNull()
        if (archive == null) return "安装包不完整，请重新下载"
        if (archive.packageName != app.packageName) return "下载到的不是本应用的安装包"
        val current = runCatching { pm.getPackageInfo(app.packageName, flags) }.getOrNull()
        // 读不到已安装版本时按本版本的版本号 32 比较
        val currentVersion = if (current != null) {
            if (sdk >= 28) current.longVersionCode else @Suppress("DEPRECATION") current.versionCode.toLong()
        } else 32L
        val archiveVersion = if (sdk >= 28) archive.longVersionCode else @Suppress("DEPRECATION") archive.versionCode.toLong()
        // The update must be strictly newer: installed 32 and archive 32 is rejected.
        if (archiveVersion <= currentVersion) return "下载到的安装包不比现在的新，请稍后再试"
        // 签名比对：两边都必须读到签名，且至少要有一个对上；任一边读不到则拒绝。
        val installed = signingHashes(current)
        val downloaded = signingHashes(archive)
        if (installed.isEmpty() || downloaded.isEmpty()) {
            return "无法校验安装包签名，已删除，请重新下载"
        }
        if (installed.intersect(downloaded).isEmpty()) {
            return "安装包签名不对，可能被篡改，已删除"
        }
        return null
    }

    /**
     * If the file is gone, the store is reset only when it still points at this exact file.
     */
    @JvmStatic fun installApk(activity: Activity, apkFile: File) {
        if (!apkFile.isFile) {
            if ((updateStore.value as? FileRequest)?.store == apkFile) {
                updateStore.value = IdleState.instance
            }
            CinemaUtils2.showToast(activity, "安装包被清理了，请重新下载")
            return
        }
        val uri: Uri? = runCatching {
            // Any failure, including a file outside the provider's configured paths, yields null
            // and a toast.
            FileProvider.getUriForFile(activity, activity.packageName + ".update", apkFile)
        }.getOrNull()
        if (uri == null) { CinemaUtils2.showToast(activity, "安装包不见了，请重新下载"); return }
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (!runCatching { activity.startActivity(intent) }.isSuccess) {
            CinemaUtils2.showToast(activity, "打不开系统安装程序")
        }
    }

    @JvmStatic fun openUrl(activity: Activity, url: String) {
        // A malformed URL or no handling activity both end in the toast.
        if (!runCatching {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()))
                activity.startActivity(intent)
            }.isSuccess) {
            CinemaUtils2.showToast(activity, "打不开下载地址")
        }
    }

    fun cleanupStale() {
        // Example: brasatia-33.part is kept, brasatia-32.apk is deleted, and any name not matching
        // this pattern yields null and is deleted.
        val pattern = Pattern.compile("""brasatia-(\d+)\.(apk|part)""")
        // listFiles returns null when the folder does not exist, making this a no-op.
        getUpdateDir().listFiles()?.forEach {
            val version = pattern.matcher(it.name).let { m -> if (m.matches()) m.group(1)?.toIntOrNull() else null }
            // 不比本版本（32）新的残留文件一律删除
            if (version == null || version <= 32) it.delete()
        }
    }

    fun getUpdateDir(): File = File(AppHolder.getApp().cacheDir, "update")
    suspend fun downloadFile(url: String, target: File, versionCode: Int, job: Job?) {
        val context = coroutineContext
        // The size of an existing partial file is the resume offset.
        val existing = if (target.isFile) target.length() else 0L
        val request = RequestBuilder().apply {
            setUrl(url)
            setHeader(
                "User-Agent",
                "Mozilla/5.0 (Linux; Android) AppleWebKit/537.36 (KHTML, like Gecko) Mobile Safari/537.36 BrasatiaCinema"
            )
            if (existing > 0) setHeader("Range", "bytes=$existing-")
        }.build()
        val call = httpClient.newCall(request)
        activeCall = call
        // If the job was cancelled before the request starts, cancelling the call makes execute
        // fail at once.
        if (context[Job]?.isActive == false) call.cancel()
        try {
            call.execute().use { response ->
                if (response.code == 416) { target.delete(); throw IOException("下载中断，正在重新下载") }
                if (response.code in 400..499) throw ResponseParseException("下载地址打不开（HTTP ${response.code}），请稍后再试")
                if (!response.isSuccessful) throw IOException("下载失败（HTTP ${response.code}），请稍后再试")
                val body = response.body ?: throw IOException("下载失败，服务器没有返回内容")
                if (body.contentType()?.type == "text") throw CinemaIoException()
                // A 200 reply to a Range request resends the whole file, so the stream is opened
                // without append and the partial is overwritten.
                val append = response.code == 206 && existing > 0
                var downloaded = if (append) existing else 0L
                // Example: 40 MB on disk plus a 206 with Content-Length 60 MB gives total 100 MB;
                // an unknown length gives -1.
                val total = body.contentLength().let { if (it > 0) it + downloaded else -1L }
                if (total > 150L * 1024L * 1024L) throw CinemaIoException()
                postState(job, Downloading(versionCode, downloaded, total))
                target.parentFile?.mkdirs()
                FileOutputStream(target, append).use { out ->
                    body.byteStream().use { input ->
                        val buffer = ByteArray(65536)
                        var lastReport = 0L
                        while (true) {
                            val read = input.read(buffer)
                            // 读一块写一块，超 150 MB 立刻掐断，内存占用恒定。
                            context.ensureActive()
                            if (read < 0) break
                            out.write(buffer, 0, read)
                            downloaded += read
                            if (downloaded > 150L * 1024L * 1024L) throw CinemaIoException()
                            val now = SystemClock.elapsedRealtime()
                            // Progress is posted at most about every 120 ms.
                            if (now - lastReport >= 120) {
                                lastReport = now
                                postState(job, Downloading(versionCode, downloaded, total))
                            }
                        }
                    }
                }
                // Ending short of a known length becomes a retryable IOException.
                if (total > 0 && downloaded < total) throw IOException("unexpected end of stream")
                // With an unknown length the final total equals the bytes received, so progress
                // reads complete.
                postState(job, Downloading(versionCode, downloaded, if (total > 0) total else downloaded))
            }
        } finally {
            // Identity check so a newer call stored meanwhile is not cleared.
            if (activeCall === call) activeCall = null
        }
    }

    fun postState(job: Job?, state: DownloadState) {
        // Null, replaced or finished jobs cannot overwrite the store.
        if (job == null || job !== currentJob || !job.isActive) return
        updateStore.value = state
    }

    fun signingHashes(info: PackageInfo?): Set<String> {
        if (info == null) return emptySet()
        val signatures = if (Build.VERSION.SDK_INT >= 28) {
            // With one signer the full certificate history is used, so an APK signed with a
            // rotated key still matches an older installed certificate.
            info.signingInfo?.let { si -> if (si.hasMultipleSigners()) si.apkContentsSigners else si.signingCertificateHistory }
                ?: @Suppress("DEPRECATION") info.signatures
        } else {
            @Suppress("DEPRECATION") info.signatures
        }.orEmpty()
        // Each certificate becomes an uppercase hex SHA-256 string, so the sets can be
        // intersected.
        return signatures.map { sig ->
            MessageDigest.getInstance("SHA-256").digest(sig.toByteArray()).joinToString("") { "%02X".format(it) }
        }.toSet()
    }
}
