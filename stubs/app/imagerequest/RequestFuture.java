// Stands for com.bumptech.glide.request.RequestFutureTarget of the original size (as submit() makes).
package app.imagerequest;

import com.bumptech.glide.request.RequestFutureTarget;

public final class RequestFuture extends RequestFutureTarget<Object> {
    public RequestFuture() {
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }
}
