/*
 * Three-argument callback that takes a number, a note and a ChoiceInputDialog, then starts
 * PageLoadContinuationKt.reportCommentPage for the stored Comment and CommentPanel. The
 * CommentPanel's activity goes through U_2.f to S3.y_2.n.
 */
package app.cinema.ui;

import java.io.Serializable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmitNoteAction extends Lambda<Object> implements I3.q_2 {
    public final CommentPanel scope;
    public final Comment viewModel;

    public SubmitNoteAction(CommentPanel commentPanel, Comment comment) {
        super(3);
        this.scope = commentPanel;
        this.viewModel = comment;
    }

    @Override
    public final Object g(Object obj, Serializable serializable, Object obj2) {
        int i;
        // The first argument must be a Number; its intValue is passed on as the report's int
        // argument, and a wrong type throws ClassCastException.
        i = ((Number) obj).intValue();
        String secondaryText = (String) serializable;
        ChoiceInputDialog dialog = (ChoiceInputDialog) obj2;
        Intrinsics.checkNotNullParameter(secondaryText, "note");
        Intrinsics.checkNotNullParameter(dialog, "panel");
        S3.y_2.n(androidx.lifecycle.U_2.f(this.scope.activity), null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> PageLoadContinuationKt.reportCommentPage(this.viewModel, i, secondaryText, dialog, this.scope, (kotlin.coroutines.Continuation) cont), 3);
        return Unit.INSTANCE;
    }
}
