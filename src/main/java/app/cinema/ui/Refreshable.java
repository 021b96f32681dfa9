/*
 * Declares a single no-argument refresh method for implementers to supply.
 */
package app.cinema.ui;

public interface Refreshable {
    void refresh();
}
