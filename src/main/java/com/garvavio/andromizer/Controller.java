/*
 * Connects the randomizer panel, the main frame and MIDI output. Releasing Randomize or Normalize
 * when idle builds and starts a PatchModifier with two ParamModifiers, and releasing the same
 * button again stops it; pressing the other button during a run sets an alternate flag that
 * chooseModifier reports as 1. The inner GroupManager keeps per-group checked and enabled flags
 * and pushes them to the panel's checkboxes and action buttons. The MIDI destination and message
 * delay come from user preferences at construction and are saved whenever a menu choice changes
 * them, and the running modifier reports back through the callback methods at the end.
 */
package com.garvavio.andromizer;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.prefs.Preferences;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JRadioButtonMenuItem;

/**
 * Controller class:
 * responsible for initialization of application objects that provide
 * service, based on user interaction with the GUI
 */

public class Controller implements UIController, PanelController
{
	/**
	 * Boolean.getBoolean is true only when the system property A6R.VERBOSE equals "true" ignoring
	 * case, e.g. -DA6R.VERBOSE=true, which turns on the console traces.
	 */
	private static final boolean VERBOSE = Boolean.getBoolean("A6R.VERBOSE");

	/**
	 * Values of the modifying field; isModifying treats anything above IDLE as a running modifier.
	 */
	public static final int IDLE = 0;
	public static final int RANDOMIZING = 1;
	public static final int NORMALIZING = 2;

	public static final int[] DELAYS = new int[] {
		 50,100,150,200,250,300,350,400,450,500,750,1000
	};

	/**
	 * Used when no delay is stored; 150 is one of DELAYS, so the delay menu shows it selected.
	 */
	static public final int DEFAULT_INTERVAL = 150;
	static public final int NUM_INTERVALS = DELAYS.length;
	public static final String PREFKEY_MIDI_UNIQUE_ID = "MIDIDeviceUniqueID";
	public static final String PREFKEY_MIDI_DELAY = "MIDIMessageDelay";

	private MIDIHelper midiHelper;
	private PatchModifier patchModifier;
	private ResourceBundle resbundle;
 	private Preferences prefs;
 	private RandomizerPanel randomizerPanel;
	private GroupManager groupManager;
	private JAndromizer owner;
	private int modifying;
	private boolean repeating;
	private int midiDelay;
	private String midiDeviceID;
	/**
	 * Set when a run ends while the alternate button is still held, so that button's following
	 * release does not start a new run; the start methods clear it instead. Example: during
	 * randomizing the user presses Normalize, the run ends, and releasing Normalize then only
	 * clears this flag.
	 */
	private boolean buttonsDisarmed;
	private boolean alternatePressed;
	private boolean randomizeDown;
	private boolean normalizeDown;

	// constructor
	public Controller(ResourceBundle resbundle, JAndromizer owner,
					RandomizerPanel panel)
	{
		this.midiHelper = MIDIHelper.getMidiHelper();
		this.modifying=IDLE;
		this.resbundle = resbundle;
		this.owner = owner;
		this.randomizerPanel = panel;
		panel.setController(this);
		// Created after randomizerPanel is assigned, because GroupManager's constructor already
		// pushes its flags to the panel.
		this.groupManager = new GroupManager();
		initPrefs();
	}

     // read our preferences (or lack thereof!)
	private void initPrefs()
	{
		// Missing keys fall back to a 150 ms delay and an empty device ID.
		prefs = Preferences.userNodeForPackage(getClass());
		if (prefs != null)
		{
			midiDelay = prefs.getInt(PREFKEY_MIDI_DELAY, DEFAULT_INTERVAL);
			midiDeviceID = prefs.get(PREFKEY_MIDI_UNIQUE_ID,"");
		}
		else
		{
			midiDelay=DEFAULT_INTERVAL;
			midiDeviceID="";
		}

		// tell the midi helper what destination to use
		this.midiHelper.setDestination(midiDeviceID);
	}

	/**
	 * No group starts checked, so both action buttons start disabled until updateButtons finds a
	 * checked group.
	 */
	void initialize()
	{
		enableButtons(false);
	}

	private void startRandomizing()
	{
		if(VERBOSE)System.out.println("startRandomizing (buttonsDisarmed=" + buttonsDisarmed + ")");

		if(!buttonsDisarmed)
		{
			setModifying(RANDOMIZING);
			randomizerPanel.setRandomizeTitle("Stop");
			// The MIDI menu stays disabled during a run, so the destination and the delay passed
			// below cannot change until resetUIModifying re-enables it.
			owner.enableMIDIMenu(false);
			// This button's own modifier comes first and the other button's second;
			// startNormalizing uses the reverse order.
			ParamModifier[] modifiers = { new ParamRandomizer(), new ParamNormalizer()};
			patchModifier = PatchModifier.createModifier(this,midiHelper, modifiers, getMessageInterval());
			patchModifier.start();
		}
		else
		{
			// Consumes the disarm set by resetUIModifying instead of starting a run.
			buttonsDisarmed=false;
		}
	}

	private void startNormalizing()
	{
		if(VERBOSE)System.out.println("startNormalizing (buttonsDisarmed=" + buttonsDisarmed + ")");

		// unless the buttons are disarmed, start normalizing
		if(!buttonsDisarmed)
		{
			setModifying(NORMALIZING);
			randomizerPanel.setNormalizeTitle("Stop");
			owner.enableMIDIMenu(false);
			ParamModifier[] modifiers = { new ParamNormalizer(), new ParamRandomizer()};
			patchModifier = PatchModifier.createModifier(this,midiHelper, modifiers, getMessageInterval());
			patchModifier.start();
		}
		else
			buttonsDisarmed=false;
	}

	private void stopModifying()
	{
		// Stops the modifier first, then restores the UI, which also drops the modifier reference.
		patchModifier.stop();
		resetUIModifying();
	}

	private void resetUIModifying()
	{
		// Must run before setModifying(IDLE) below: once IDLE, the else branch would always be
		// taken and the Randomize title would never be restored.
		if(getModifying()==RANDOMIZING)
			randomizerPanel.setRandomizeTitle("Randomize");
		else
			randomizerPanel.setNormalizeTitle("Normalize");

		owner.enableMIDIMenu(true);
		setModifying(IDLE);
		// disarm the buttons if the alternate button is being held
		buttonsDisarmed = isAlternatePressed();
		// Re-enables every group, including those the modifier disabled through enableGroupUI.
		enableUI();
		patchModifier=null;
	}

	/**
	 * Builds one radio item per destination, all sharing one action; with no action command set, a
	 * menu item's command is its text, so the handler receives the device ID. A null or empty list
	 * yields one disabled placeholder item.
	 */
	JMenu createMidiDeviceMenu()
	{
		JMenu midiMenu = new JMenu(resbundle.getString("midiSetDestinationItem"));

		List destinations = this.midiHelper.getDestinationList();
		if(destinations!=null && destinations.size()>0)
		{
			String currentDeviceID = midiHelper.getDestination();

			ButtonGroup devices = new ButtonGroup();
			AbstractAction chooseDevice = new AbstractAction()
			{
					public void actionPerformed(ActionEvent evt)
					{
						midiDeviceSelect(evt.getActionCommand());
					}
			};

			Iterator it = destinations.iterator();
			while(it.hasNext())
			{
				String deviceID = (String)it.next();

				// The UI
				JMenuItem item = new JRadioButtonMenuItem(chooseDevice);
				devices.add(item);
				item.setText(deviceID);

				// set selected flag on currently selected device
				item.setSelected(deviceID.equals(currentDeviceID));

				midiMenu.add(item);
			}
		}
		else
		{
			JMenuItem item = new JMenuItem(resbundle.getString("midiNoDestination"));
			item.setEnabled(false);
			midiMenu.add(item);
		}

		return midiMenu;
	}

	JMenu createMidiDelayMenu()
	{
		JMenu midiMenu = new JMenu(resbundle.getString("midiSetDelayItem"));

		int currentInterval = getMessageInterval();

		ButtonGroup delays = new ButtonGroup();
		AbstractAction chooseDelay = new AbstractAction()
		{
				public void actionPerformed(ActionEvent evt)
				{
					// The label was made with Integer.toString, so parsing it recovers the delay,
					// e.g. "250" gives 250.
					midiDelaySelect(Integer.parseInt(evt.getActionCommand()));
				}
		};

		for(int i=0; i<NUM_INTERVALS; ++i)
		{
			int msec = DELAYS[i];

			// The UI
			JMenuItem item = new JRadioButtonMenuItem(chooseDelay);
			delays.add(item);
			item.setText(Integer.toString(msec));

			// set selected flag on currently selected interval
			item.setSelected(msec==currentInterval);

			midiMenu.add(item);
		}

		return midiMenu;
	}

	final void midiDeviceSelect(String deviceID)
	{
		// Applied to the helper at once and stored under the preference key so initPrefs restores
		// it on the next run.
		midiHelper.setDestination(deviceID);

		// save it for later runs
		if(prefs != null)prefs.put(PREFKEY_MIDI_UNIQUE_ID,deviceID);
	}

	final void midiDelaySelect(int msec)
	{
		setMessageInterval(msec);
		// save it for later runs
		if(prefs != null)prefs.putInt(PREFKEY_MIDI_DELAY, msec);
	}

	private int getMessageInterval()
	{
		return midiDelay;
	}

	private void setMessageInterval(int msec)
	{
		this.midiDelay = msec;
	}

    /**
     * Retrieves the modifying state
     * @return true if currently modifying (Randomizing or Normalizing). returns
     * false when Idle
     */
	boolean isModifying()
	{
		return modifying>IDLE;
	}

	// return true if we're currently randomizing
	boolean isRandomizing()
	{
		return modifying==RANDOMIZING;
	}

	boolean isNormalizing()
	{
		return modifying==NORMALIZING;
	}

	int getModifying()
	{
		return modifying;
	}

	void setModifying(int newVal)
	{
		modifying=newVal;
	}

	private void setAlternatePressed(boolean flag)
	{
		this.alternatePressed=flag;
	}

	private boolean isAlternatePressed()
	{
		return alternatePressed;
	}

	private void alertNoMIDI()
	{
		JOptionPane.showMessageDialog(getMainFrame(),
			resbundle.getString("alertNoMIDISelectionMessage"),
			resbundle.getString("alertNoMIDISelectionTitle"),
			JOptionPane.ERROR_MESSAGE);
	}

	private void alertMIDIDeviceBusy()
	{
		String msg = resbundle.getString("alertMIDIBusyMessage");
		// Replaces the <device> placeholder in the localized text with the current destination's
		// description.
		msg = msg.replaceAll("<device>",midiHelper.getDestinationDescription());
		JOptionPane.showMessageDialog(getMainFrame(),
			msg,
			resbundle.getString("alertMIDIBusyTitle"),
			JOptionPane.ERROR_MESSAGE);
	}

	private JFrame getMainFrame()
	{
		return this.owner;
	}

	private void enableUI()
	{
		groupManager.setAllEnabled(true);
	}

	private void enableButtons(boolean flag)
	{
		this.randomizerPanel.enableRandomize(flag);
		this.randomizerPanel.enableNormalize(flag);
	}

	/**
	 * Tracks, per parameter group, whether it is checked and whether its checkbox is enabled;
	 * every method ignores group numbers outside 0..NUM_GROUPS-1, and getChecked answers false for
	 * them.
	 */
	private class GroupManager
	{
		private boolean[] checked = new boolean[A6Param.NUM_GROUPS];
		private boolean[] enabled = new boolean[A6Param.NUM_GROUPS];
		private int numChecked = 0;

		public GroupManager()
		{
			// use setAllEnabled to sync checkbox ui
			setAllEnabled(true);
		}

		public synchronized void setChecked(int group, boolean flag)
		{
			if(indexOK(group))
			{
				checked[group]=flag;
				// A changed check can enable or disable both action buttons.
				updateButtons();
			}		
		}

		public synchronized boolean getChecked(int group)
		{
			return indexOK(group) ? checked[group]:false;
		}

		public synchronized void setEnabled(int group, boolean flag)
		{
			if(indexOK(group))
			{
				// set enabled flag
				enabled[group]=flag;
				// sync checkbox GUI
				randomizerPanel.enableCheckBox(group,flag);
			}		
		}

		public synchronized void setAllChecked(boolean flag)
		{
			for(int i=0; i<A6Param.NUM_GROUPS; ++i)
			{
				// Disabled groups keep their checked state.
				if(enabled[i])checked[i]=flag;
			}
			updateCheckBoxes();
			updateButtons();
		}

		public synchronized void setAllEnabled(boolean flag)
		{
			for(int i=0; i<A6Param.NUM_GROUPS; ++i)
					enabled[i]=flag;
			updateCheckBoxes();
		}

		public synchronized void setRepeating(boolean flag)
		{
			// groups before the last disabled one follow the repeat flag
			boolean enabledValuePassed=false;
			// Scanning downward, enabledValuePassed turns true at the last disabled group; that
			// group and all after it keep their flag. Example with five groups, only group 3
			// disabled: 4 and 3 stay, 2, 1 and 0 take flag; with no disabled group nothing
			// changes.
			for(int i=A6Param.NUM_GROUPS-1; i>=0; --i)
			{
				if(!enabledValuePassed)
					enabledValuePassed=!enabled[i];
				else
					enabled[i]=flag;
			}

			updateCheckBoxes();
		}

		private void updateCheckBoxes()
		{
			randomizerPanel.enableCheckBox(enabled);
			randomizerPanel.selectCheckBox(checked);
		}


		// private methods

		private void updateButtons()
		{
			boolean anyChecked=false;
			// Stops at the first checked group; the buttons are enabled only if one exists.
			for(int i=0; i<A6Param.NUM_GROUPS && !anyChecked; ++i)
			{
				anyChecked|=checked[i];
			}

			// enable randomize/normalize buttons if there are checked items
			enableButtons(anyChecked);
		}

		private boolean indexOK(int group)
		{
			return group>=0 && group<A6Param.NUM_GROUPS;
		}
	}

    // button handlers
    public void randomizeReleased(MouseEvent evt)
	{
		if(VERBOSE)System.out.println("RANDOMIZE up");

		// Any release ends the alternate state, so chooseModifier answers 0 afterwards; when MIDI
		// output is not allowed an error dialog replaces the start.
		setAlternatePressed(false);

		// start when idle, stop when this button's modifier is running
		if(!isModifying())
		{
			if(midiHelper.midiOutAllowed())
				startRandomizing();
			else
				alertNoMIDI();
		}
		else
		if(isRandomizing())stopModifying();
    }

	/**
	 * Mirrors randomizeReleased; a release while randomizing only clears the alternate state.
	 */
	public void normalizeReleased(MouseEvent evt)
	{
		if(VERBOSE)System.out.println("NORMALIZE up");

		setAlternatePressed(false);

		// start when idle, stop when this button's modifier is running
		if(!isModifying())
		{
			if(midiHelper.midiOutAllowed())
				startNormalizing();
			else
				alertNoMIDI();
		}
		else
		if(isNormalizing())stopModifying();
	}

	/**
	 * Marks the alternate state only while Normalize is running; a press while idle or randomizing
	 * clears it.
	 */
	public void randomizePressed(MouseEvent evt)
	{
		if(VERBOSE)System.out.println("RANDOMIZE down");
        // pressing this while normalizing counts as the alternate button
		setAlternatePressed(isNormalizing());
    }

	public void normalizePressed(MouseEvent evt)
	{
		if(VERBOSE)System.out.println("NORMALIZE down");

        // pressing this while randomizing counts as the alternate button
		setAlternatePressed(isRandomizing());
	}

    // checkbox handlers

	public void groupChecked(int group, boolean flag)
	{
		groupManager.setChecked(group,flag);
	}

	public void allChecked(boolean flag)
	{
		groupManager.setAllChecked(flag);
	}

	public void repeatChecked(boolean flag)
	{
		repeating=flag;
		groupManager.setRepeating(flag);
	}

    // patch modifier callbacks

	public void modifierStopped()
	{
		// Called when the modifier ends on its own; unlike stopModifying, no stop() is issued
		// here.
		resetUIModifying();
	}

	public int chooseModifier()
	{
		// 1 while the other button is held during a run, otherwise 0.
		return isAlternatePressed() ? 1 : 0;
	}

	public void enableGroupUI(int group, boolean flag)
	{
		groupManager.setEnabled(group,flag);
	}

	public boolean repeat()
	{
		return repeating;
	}

	public boolean isGroupChecked(int group)
	{
		return groupManager.getChecked(group);
	}

	public void connectionFailed()
	{
		alertMIDIDeviceBusy();
	}
}
