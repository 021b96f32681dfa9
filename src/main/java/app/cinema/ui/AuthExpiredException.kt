package app.cinema.ui

import java.io.IOException

/** The server answered 401: the session was cleared and the user must log in again. */
class AuthExpiredException(message: String) : IOException(message)
