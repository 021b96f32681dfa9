/*
 * Final subclass of R.C_2 that declares no members of its own.
 */
package app.view;

import R.C_2;

public final class SecondaryView extends C_2 {
}
