/*
 * Single no-argument callback contract whose run method performs some action.
 */
package app.cinema.ui;

public interface Action {
	public void run();
}
