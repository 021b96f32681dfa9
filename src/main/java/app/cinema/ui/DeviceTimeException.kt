package app.cinema.ui

import java.io.IOException

/** The server refused the request's time: the device clock is wrong. */
class DeviceTimeException(message: String) : IOException(message)
