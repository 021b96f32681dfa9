// Stands for R8-merged statics: kotlin.LazyKt.lazy (q) and androidx.core.view.WindowCompat
// .setDecorFitsSystemWindows (z).
package com.bumptech.glide;

import android.view.Window;
import androidx.core.view.WindowCompat;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class e_2 {
    private e_2() {
    }

    /** lazy(initializer); the value is seen as whichever renamed Lazy type the caller holds */
    @SuppressWarnings("unchecked")
    public static <L> L q(Function0 initializer) {
        return (L) new LazyHolder(LazyKt.lazy(initializer));
    }

    /** WindowCompat.setDecorFitsSystemWindows */
    public static void z(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    /** The real kotlin Lazy, seen as kotlin.Lazy, w3.e_2, common.LazyValue and base.LazyValue. */
    static final class LazyHolder implements Lazy<Object>, w3.e_2, common.LazyValue, base.LazyValue {
        private final Lazy<Object> delegate;

        LazyHolder(Lazy<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Object getValue() {
            return delegate.getValue();
        }

        @Override
        public boolean isInitialized() {
            return delegate.isInitialized();
        }

        public Object get() {
            return delegate.getValue();
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
