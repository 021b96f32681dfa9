/*
 * An IOException subtype that adds no fields or methods.
 */
package app.cinema.ui;

import java.io.IOException;

public final class CinemaIoException extends IOException {}
