/*
 * Second quit menu action, with its own label and accelerator, that also calls the owner's quit();
 * the qualified super call binds the inner MenuAction to that owner.
 */
package com.garvavio.andromizer;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

 /**
 * Alternate menu Quit action
 */
class QuitAlternateAction extends JAndromizer.MenuAction
{
	private final JAndromizer owner;

	QuitAlternateAction(JAndromizer theOwner, String quitStr,
					KeyStroke accelerator)
	{
		theOwner.super(quitStr, accelerator);
		this.owner = theOwner;
	}

	public void actionPerformed(ActionEvent e)
	{
		owner.quit();
	}
}
