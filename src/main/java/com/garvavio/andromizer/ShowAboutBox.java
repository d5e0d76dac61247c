package com.garvavio.andromizer;

/**
 * Shows the about box, creating it on first use.
 */
class ShowAboutBox implements Runnable
{
	private final JAndromizer owner;

	ShowAboutBox(JAndromizer theOwner)
	{
		owner=theOwner; 
	}

	public void run()
	{
		// Created once and reused; later runs only show the same box again.
		if(owner.aboutBox==null)owner.aboutBox = new AboutBox();
		owner.aboutBox.setResizable(false);
		owner.aboutBox.setVisible(true);
		owner.aboutBox.show();
	}
}
