/*
 * Configures Glide for the app: network images are fetched through a custom HTTP client with a
 * header interceptor, and the default decoding, memory and disk caches, logging and transitions
 * are tuned for lower memory use.
 */
package com.brasatia.cinema;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import app.cinema.ui.HeaderInterceptor;
import app.cinema.ui.HttpClientConfig;

import compat.Options;

import http.ClientBuilder;
import http.HttpClient;

public final class XhGlideModule implements GlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Builds the client with 15 and 15 passed to applyTimeouts plus a HeaderInterceptor, then
        // replaces Glide's GlideUrl loader so every URL-based image is fetched through it.
        ClientBuilder client = HttpClientConfig.applyTimeouts(15L, 15L);
        client.interceptors.add(new HeaderInterceptor(2));
        HttpClient build = new HttpClient(client);
        registry.replace(com.bumptech.glide.load.model.GlideUrl.class, java.io.InputStream.class, new OkHttpUrlLoader.Factory(build));
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Prefers RGB_565, two bytes per pixel instead of four, for bitmaps and GIF frames;
        // AT_MOST downsampling keeps decoded images no larger than the target, and hardware
        // bitmaps are disallowed.
        BaseRequestOptions base = new RequestOptions().set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565).set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565);
        RequestOptions options = ((RequestOptions) base.downsample(DownsampleStrategy.AT_MOST)).disallowHardwareConfig();
        builder.setDefaultRequestOptions(() -> options);
        MemorySizeCalculator.Builder calculator = new MemorySizeCalculator.Builder(context);
        // Sizes are multiples of one screen's worth of pixels: 2 screens for reusable bitmaps and
        // 2.5 for decoded resources.
        calculator.setBitmapPoolScreens(2.0f);
        calculator.setMemoryCacheScreens(2.5f);
        MemorySizeCalculator size = calculator.build();
        builder.setMemoryCache(new LruResourceCache(size.getMemoryCacheSize()));
        builder.setBitmapPool(new LruBitmapPool(size.getBitmapPoolSize()));
        // 300 MiB disk cache
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 314572800L));
        // 6 is android.util.Log.ERROR, so only errors are logged.
        builder.setLogLevel(6);
        // Every Drawable load gets this transition by default unless the request sets its own.
        Options drawableOptions = new Options(15, false);
        TransitionOptions transitionOptions = new DrawableTransitionOptions();
        transitionOptions.transition(drawableOptions);
        builder.setDefaultTransitionOptions(Drawable.class, transitionOptions);
    }
}
