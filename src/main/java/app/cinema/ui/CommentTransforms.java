package app.cinema.ui;

/** Copies applied to every loaded copy of a comment through CommentPanel.mapComment. */
public final class CommentTransforms {
    /**
     * Marks a comment deleted and keeps every other field: a deleted root that still has replies
     * stays in the list, shown masked.
     */
    public static final I3.Function1 MASK = comment -> Comment.copy((Comment) comment, 0, null, 0, false, 0, false, false, false, true, null, 0x37FFF);

    private CommentTransforms() {
    }
}
