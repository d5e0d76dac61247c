/*
 * Menu action with a keyboard accelerator that calls the owner's quit() when chosen; the qualified
 * super call binds the inner MenuAction to that owner.
 */
package com.garvavio.andromizer;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

 /**
 * Handle menu Quit from the menu UI
 */
class QuitAction extends JAndromizer.MenuAction
{
	private final JAndromizer owner;

	QuitAction(JAndromizer theOwner, String quitStr, KeyStroke accelerator)
	{
		theOwner.super(quitStr, accelerator);
		this.owner=theOwner;
	}

	public void actionPerformed(ActionEvent e)
	{
		owner.quit();
	}
}
