/*
 * Sends a like or unlike for one comment and keeps the CommentPanel in step. On success the
 * returned pair is mapped onto the comment. On failure the comment is remapped with
 * ToggleStateLambda(1, force), and an expired login asks for a new login. The finally block
 * removes the id from likingIds in every case.
 */
package app.cinema.ui

import java.util.concurrent.CancellationException

/** 评论点赞/取消点赞：成功后更新该条评论并刷新列表与头部；失败时回退状态并提示，登录过期时要求重新登录。 */
internal class LoginCheckJob(
    private val target: Comment,
    private val force: Boolean,
    private val host: CommentPanel,
) {
    suspend operator fun invoke() {
        try {
            val v = ApiClient.likeComment(target.commentId, force)
            if (!host.isFinishing()) {
                host.mapComment(target.commentId, ModelCopyAction(v.second, v.first))
                host.updateList()
                host.updateHeader()
            }
        } catch (t: Exception) {
            if (t is CancellationException) throw t
            // A finishing panel gets no list updates or toasts.
            if (host.isFinishing()) return
            host.mapComment(target.commentId, ToggleStateLambda(1, force))
            host.updateList()
            host.updateHeader()
            if (t is AuthExpiredException) {
                ErrorUtils.showToast(host.activity, "登录已过期，请重新登录")
                host.loginRequired()
            } else {
                ErrorUtils.showToast(host.activity, ErrorUtils.networkErrorMessage(t))
            }
        } finally {
            host.likingIds.remove(target.commentId)
        }
    }
}
