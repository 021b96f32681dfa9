package app.cinema.ui

import kotlin.coroutines.Continuation

/**
 * A busy action of the VIP screen (VipActivity.runAction) that sends a code to the server; kind 1
 * binds a friend's invite code (DialogClickListener2). The answer is (message, null), the shape the
 * busy runner reads its toast from.
 */
class RedeemAction(
    val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val code: String,
) : suspend () -> Pair<String, *> {
    override suspend fun invoke(): Pair<String, *> = when (kind) {
        1 -> Pair(ApiClient.inviteBind(code), null)
        else -> throw IllegalArgumentException("unknown redeem kind $kind")
    }
}
