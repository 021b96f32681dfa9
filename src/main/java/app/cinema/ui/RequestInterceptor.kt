package app.cinema.ui

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

/**
 * First step of the shared client (ConfigFactory.defaultClient): names the app, its version code
 * and the device model (printable ASCII, ConfigFactory.deviceModelName) on every request. Glide
 * replaces the User-Agent with a browser one after it (HeaderInterceptor kind 2).
 */
object RequestInterceptor : Interceptor {
    private val userAgent: String by lazy {
        val code = ConfigFactory.versionCode.invoke() as Int
        val model = ConfigFactory.deviceModelName.invoke() as String
        "BrasatiaCinema/$code (Android ${Build.VERSION.SDK_INT}; $model)"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("User-Agent", userAgent)
            .header("X-App-Ver", (ConfigFactory.versionCode.invoke() as Int).toString())
            .build()
        return chain.proceed(request)
    }
}
