package app.cinema.ui

import kotlin.coroutines.Continuation

/**
 * The VIP screen's busy action for a task reward (DispatchLambda: "领取中…"), in the class form
 * the caller uses; kind 1 is the "newbie" task and any other kind the "profile" task, as in
 * loadTabConfig. It asks the server to grant the task (`/vip/task`); the server alone decides and
 * nothing is granted here. The answer is (message, null), the shape the busy runner
 * (vipLoginTask) reads its toast from.
 */
class TabConfigLoader(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Pair<String, *> {
    override suspend fun invoke(): Pair<String, *> =
        Pair(ApiClient.claimTask(if (kind == 1) "newbie" else "profile"), null)
}
