/*
 * Declares the calls a user interface answers: connection and stop notices, modifier choice,
 * repeat and group state.
 */
package com.garvavio.andromizer;

public interface UIController {

    void connectionFailed();

    void modifierStopped();

    int chooseModifier();

    boolean repeat();

    boolean isGroupChecked(int ix);

    void enableGroupUI(int ix, boolean enable);

}
