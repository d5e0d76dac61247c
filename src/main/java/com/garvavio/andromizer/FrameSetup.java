package com.garvavio.andromizer;

import javax.swing.JFrame;

/**
 * Initializes the main JFrame: layout, menus and OS registration.
 */

class FrameSetup implements Runnable
{
	private final JAndromizer owner;

	FrameSetup(JAndromizer theOwner)
	{
		owner=theOwner; 
	}

	public void run()
	{
		owner.setResizable(false);
		owner.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		owner.setTitle(owner.resbundle.getString("frameConstructor"));
		owner.getContentPane().add(owner.randomizerPanel,"North");
		// Menus go in before pack() so the menu bar counts toward the frame size.
		owner.addMenus();
		owner.pack();

		// we're done with layout, constrain dimensions
		owner.randomizerPanel.constrainDimensions();
		// The frame is shown only after its dimensions are constrained.
		owner.setVisible(true);
		owner.macOSXRegistration();
	}
}
