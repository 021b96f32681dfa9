/*
 * Handles a send request from the comment input: given the text and the input view, it either
 * shows a wait toast because a publish is already marked in flight, or marks one as in flight and
 * passes the work to PublishTaskKt.publishComment through S3.y_2.n.
 */
package app.cinema.ui;

import kotlin.jvm.internal.Intrinsics;
public final class CommentPublisher extends J3.i_2 implements I3.p_2 {

	public final CommentPanel this$0;

	public final CommentTarget $presenter;

	public CommentPublisher(final CommentPanel this$0, final CommentTarget $presenter) {
		super(2);
		this.this$0 = this$0;
		this.$presenter = $presenter;
		
	}

	@Override
	public final Object i(final Object o, final Object o2) {
		final String s = (String) o;
		final CommentInput input = (CommentInput) o2;
		Intrinsics.checkNotNullParameter(s, "text");
		Intrinsics.checkNotNullParameter(input, "ui");
		final CommentPanel this$0 = this.this$0;
		// Once the panel is finishing, nothing is changed, and the same value is still returned.
		if (!this$0.isFinishing()) {
			// pendingScroll is the in-flight guard here: it is set true before the work is handed
			// on, so a second tap while it is still true only shows the toast.
			final boolean publishing = this$0.pendingScroll;
			final j.h_2 activity = this$0.activity;
			if (publishing) {
				CinemaUtils.showToast(activity, "上一条评论正在发布，请稍候");
			} else {
				this$0.pendingScroll = true;
				input.sending = true;
				input.sendButton.setText("发布中");
				input.updateCounter();
				// The lambda reads input.replyTo when it runs, not at the moment of the tap.
				S3.y_2.n(androidx.lifecycle.U_2.f(activity), null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> PublishTaskKt.publishComment(this$0, s, this.$presenter, input.replyTo, input, (kotlin.coroutines.Continuation) cont), 3);
			}
		}
		return w3.h_2.a;
	}
}
