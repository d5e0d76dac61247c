/*
 * Runnable that, when run, enables or disables the owner's MIDI menu according to the flag given
 * at construction.
 */
package com.garvavio.andromizer;

/**
 * Enables or disables the MIDI menu.
 */
class MidiMenuEnabler implements Runnable
{
	private final boolean enable;
	private final JAndromizer owner;

	MidiMenuEnabler(JAndromizer theOwner, boolean enableIt)
	{
		this.owner=theOwner;
		enable=enableIt;
	}

	public void run()
	{
		owner.midiMenu.setEnabled(enable);
	}
}
