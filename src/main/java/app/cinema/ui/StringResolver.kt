package app.cinema.ui

/**
 * Resolves the app's hidden strings (app key, signing secret, line list address, built-in
 * domains). Their decoding is not part of this source, so every value resolves to "" and the app
 * works only through the user's own site address (pref `base`) or the lines a server sent.
 */
object StringResolver {
    @JvmStatic
    fun resolve(encoded: String): String = ""
}
