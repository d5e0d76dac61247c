/*
 * Main window and entry point of the program. The constructor loads the string bundle, builds the
 * randomizer panel and a Controller bound to the bundle, the window and the panel, initializes the
 * controller, then queues FrameSetup on the Swing event thread. Menu titles and item labels come
 * from the bundle, and the MIDI menu's two submenus are built by the controller. about and
 * enableMIDIMenu pass their work to the event thread with invokeLater, so callers need not be on
 * it.
 */
package com.garvavio.andromizer;

import java.awt.Desktop;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * Main window of the A6 patch randomizer, and the class that starts the program.
 */
public class JAndromizer extends JFrame
{
	/**
	 * Shared with the Controller; every menu label and the help text is looked up here, so a
	 * missing key throws MissingResourceException at the lookup.
	 */
	ResourceBundle resbundle;
	RandomizerPanel randomizerPanel;
	/**
	 * Kept as a field, unlike the other menus, so it can still be reached after the bar is built;
	 * null until addMenus runs.
	 */
	JMenu midiMenu;
	/**
	 * Stays null until the About item has been used; the tests poll it for visibility.
	 */
	AboutBox aboutBox;
	Controller controller;

	/**
	 * Menu item action; inner, so each subclass names its JAndromizer as the enclosing instance.
	 */
	abstract class MenuAction extends AbstractAction
	{
		MenuAction(String name)
		{
			super(name);
		}

		/**
		 * The accelerator is shown beside the item and fires the action from the keyboard.
		 */
		MenuAction(String name, KeyStroke accelerator)
		{
			super(name);
			putValue(ACCELERATOR_KEY, accelerator);
		}
	}

	public JAndromizer()
	{
		resbundle = ResourceBundle.getBundle("com.garvavio.andromizer.strings");
		randomizerPanel = new RandomizerPanel();
		// The controller is created first and initialized after, so it already holds the bundle,
		// window and panel when initialize runs.
		controller = new Controller(resbundle, this, randomizerPanel);
		controller.initialize();
		// Queued after the panel's own layout, which its constructor has already queued.
		SwingUtilities.invokeLater(new FrameSetup(this));
	}

	void addMenus()
	{
		// Command on macOS and Ctrl on most other platforms, so Q and W follow each platform's
		// usual shortcut.
		int shortcut = Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx();

		JMenu fileMenu = new JMenu(resbundle.getString("fileMenu"));
		fileMenu.add(new QuitAction(this, resbundle.getString("quitItem"),
				KeyStroke.getKeyStroke(KeyEvent.VK_Q, shortcut)));
		fileMenu.add(new QuitAlternateAction(this, resbundle.getString("closeItem"),
				KeyStroke.getKeyStroke(KeyEvent.VK_W, shortcut)));

		midiMenu = new JMenu(resbundle.getString("midiMenu"));
		// The controller supplies these submenus, so their selected items follow its state, such
		// as a delay stored in preferences.
		midiMenu.add(controller.createMidiDeviceMenu());
		midiMenu.add(controller.createMidiDelayMenu());

		JMenu helpMenu = new JMenu(resbundle.getString("helpMenu"));
		helpMenu.add(new HelpAction(this, resbundle.getString("helpItem")));
		helpMenu.add(new AboutAction(this, resbundle.getString("aboutItem")));

		JMenuBar menuBar = new JMenuBar();
		menuBar.add(fileMenu);
		menuBar.add(midiMenu);
		menuBar.add(helpMenu);
		setJMenuBar(menuBar);
	}

	void about()
	{
		SwingUtilities.invokeLater(new ShowAboutBox(this));
	}

	void help()
	{
		// Modal: this call returns only after the dialog is dismissed.
		JOptionPane.showMessageDialog(this, resbundle.getString("helpText"),
			resbundle.getString("helpTitle"), JOptionPane.INFORMATION_MESSAGE);
	}

	void quit()
	{
		System.exit(0);
	}

	void enableMIDIMenu(boolean flag)
	{
		SwingUtilities.invokeLater(new MidiMenuEnabler(this, flag));
	}

	/**
	 * Routes the application menu's About and Quit where the platform has them (macOS).
	 */
	void macOSXRegistration()
	{
		// In a headless environment Desktop is unsupported, so no handlers are set.
		if (!Desktop.isDesktopSupported()) return;
		Desktop desktop = Desktop.getDesktop();
		if (desktop.isSupported(Desktop.Action.APP_ABOUT))
			desktop.setAboutHandler(e -> about());
		if (desktop.isSupported(Desktop.Action.APP_QUIT_HANDLER))
			desktop.setQuitHandler((e, response) -> quit());
	}

	public static void main(String[] args)
	{
		// The constructor does all the work; the window appears once the tasks it queued have run.
		new JAndromizer();
	}
}
