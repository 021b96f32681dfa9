/*
 * Abstract type joining J1.c_2 with Provider; subclasses supply getDelegate and J1.c_2's methods.
 */
package app.db;

public abstract class BaseCallbackHolder implements J1.c_2, Provider {
}
