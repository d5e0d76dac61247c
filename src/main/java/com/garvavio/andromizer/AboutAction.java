/*
 * Menu action that calls the owner's about() when chosen; the qualified super call binds the inner
 * MenuAction to that owner.
 */
package com.garvavio.andromizer;

import java.awt.event.ActionEvent;

 /**
 * Handle menu About
 */
class AboutAction extends JAndromizer.MenuAction
{
	private final JAndromizer owner;

	AboutAction(JAndromizer theOwner, String aboutStr)
	{
		theOwner.super(aboutStr);
		this.owner=theOwner;
	}

	public void actionPerformed(ActionEvent e)
	{
		owner.about();
	}
}
