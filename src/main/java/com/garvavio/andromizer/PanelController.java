/*
 * Callbacks for a panel: press and release of randomize and normalize, plus group, all and repeat
 * checkbox changes.
 */
package com.garvavio.andromizer;

import java.awt.event.MouseEvent;

public interface PanelController
{
    void randomizePressed(MouseEvent e);
    void normalizePressed(MouseEvent e);
    void randomizeReleased(MouseEvent e);
    void normalizeReleased(MouseEvent e);
    void groupChecked(int index, boolean checked);
    void allChecked(boolean checked);
    void repeatChecked(boolean checked);
}
