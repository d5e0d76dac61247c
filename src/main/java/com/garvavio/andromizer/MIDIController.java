package com.garvavio.andromizer;

/**
 * MIDI connection and sysex output operations
 */
public interface MIDIController
{
	public boolean openConnection();
	public void closeConnection();
	/**
	 * A sysex message is opened with its length, pushed one byte at a time, then closed. Each step
	 * returns a boolean.
	 */
	public boolean openSysex(int sysexLength);
	public boolean push(byte b);
	public boolean closeSysex();
}
