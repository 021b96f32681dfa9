package app.cinema.ui;

/**
 * Tombs' companion (Tombs.FACTORY). A snapshot is read by FavoritesRepository.parseSnapshot.
 */
public final class TombsFACTORY {
}
