/*
 * Wraps one DetailActionLambda, exposing it through the final action field typed a_2.
 */
package app.cinema.ui;

import I3.a_2;

public final class ActionHolder {
  public final a_2 action;

  public ActionHolder(DetailActionLambda action) {
    this.action = action;
  }
}
