/*
 * Menu action that calls the owner's help() when chosen; the qualified super call binds the inner
 * MenuAction to that owner.
 */
package com.garvavio.andromizer;

import java.awt.event.ActionEvent;

 /**
 * Handle menu Help
 */
class HelpAction extends JAndromizer.MenuAction
{
	private final JAndromizer owner;

	HelpAction(JAndromizer theOwner, String helpStr)
	{
		theOwner.super(helpStr);
		this.owner=theOwner;
	}

	public void actionPerformed(ActionEvent e)
	{
		owner.help();
	}
}
