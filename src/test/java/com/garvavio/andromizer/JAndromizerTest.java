/*
 * Tests the main window through the Gui helpers. Each test clears the stored preferences and opens
 * a fresh window, and after each test every window is disposed. The tests check the title, the
 * three menus and the group check boxes; that checking groups enables Randomize and Normalize;
 * that a chosen delay survives into the next window; that About and Help open their windows; and
 * that Randomize with no destination only shows an alert.
 */
package com.garvavio.andromizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.Window;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The main window, its check boxes and its menus, in a real JAndromizer. */
public class JAndromizerTest
{
	/**
	 * Labels are matched to button text exactly, so a renamed group makes find fail with "no" and
	 * the label.
	 */
	static final String[] GROUPS = {
		"Clock", "Seq/Arp", "Sequence (notes only)", "Keyboard/PW/MW", "CROUTES", "Portamento",
		"LFO/SH", "Process", "Oscillators", "Osc FM/PWM", "Pre Filter Mix", "Filters",
		"Post Filter Mix", "Envelopes"
	};

	/**
	 * The same bundle the window reads, so the expected texts follow whatever the bundle holds.
	 */
	private final ResourceBundle strings = ResourceBundle.getBundle("com.garvavio.andromizer.strings");
	private JAndromizer frame;

	@Before
	public void open() throws Exception
	{
		// Wipes the stored delay and destination, so each window starts from defaults; without it
		// a delay of 500 left by an earlier test would break the default check at the start of the
		// delay test.
		Gui.PREFS.clear();
		frame = Gui.open();
	}

	@After
	public void close() throws Exception
	{
		// Gui.run waits for the disposals, so the next test's window, and its dialog lookups by
		// title, do not meet windows left from this one.
		Gui.run(() -> {
			for (Window w : Window.getWindows()) w.dispose();
		});
	}

	@Test
	public void windowHasTitleMenusAndGroups() throws Exception
	{
		assertEquals(strings.getString("frameConstructor"), Gui.onEdt(frame::getTitle));
		JMenuBar bar = Gui.onEdt(frame::getJMenuBar);
		String[] menus = {"fileMenu", "midiMenu", "helpMenu"};
		// Exactly three menus, in the order File, MIDI, Help; index 1 below is therefore the MIDI
		// menu.
		assertEquals(menus.length, bar.getMenuCount());
		for (int i = 0; i < menus.length; i++)
			assertEquals(strings.getString(menus[i]), bar.getMenu(i).getText());
		JMenu midi = bar.getMenu(1);
		assertEquals(strings.getString("midiSetDestinationItem"), midi.getItem(0).getText());
		assertEquals(strings.getString("midiSetDelayItem"), midi.getItem(1).getText());
		for (String group : GROUPS)
			assertTrue(Gui.find(frame, group) instanceof JCheckBox);
	}

	@Test
	public void groupsEnableTheButtonsAndSetClearAllChecksEveryGroup() throws Exception
	{
		AbstractButton randomize = Gui.find(frame, "Randomize");
		AbstractButton normalize = Gui.find(frame, "Normalize");
		// With preferences cleared no group is checked, so both buttons start disabled.
		assertFalse(randomize.isEnabled() || normalize.isEnabled());

		Gui.click(frame, "Clock");
		Gui.click(frame, "Envelopes");
		assertTrue(randomize.isEnabled() && normalize.isEnabled());
		Gui.click(frame, "Clock");
		// With Envelopes still checked the buttons stay enabled; only unchecking the last group
		// disables them.
		assertTrue(randomize.isEnabled());
		Gui.click(frame, "Envelopes");
		assertFalse(randomize.isEnabled() || normalize.isEnabled());

		// Starting from no group checked, the first click checks all fourteen and the second
		// clears them all.
		Gui.click(frame, "Set/Clear all");
		for (String group : GROUPS)
			assertTrue(group, Gui.find(frame, group).isSelected());
		assertTrue(randomize.isEnabled() && normalize.isEnabled());
		Gui.click(frame, "Set/Clear all");
		for (String group : GROUPS)
			assertFalse(group, Gui.find(frame, group).isSelected());
		assertFalse(randomize.isEnabled() || normalize.isEnabled());
	}

	@Test
	public void chosenDelayIsKeptForTheNextWindow() throws Exception
	{
		// Delay items are labelled with their number as text; with empty preferences the default
		// is the one selected.
		assertTrue(Gui.find(frame, Integer.toString(Controller.DEFAULT_INTERVAL)).isSelected());
		Gui.click(frame, "500");
		// Stored at once on the click; the fallback 0 makes a missing key fail the assertion.
		assertEquals(500, Gui.PREFS.getInt(Controller.PREFKEY_MIDI_DELAY, 0));

		// Closing and reopening without clearing preferences is how a later window picks up the
		// stored choice.
		close();
		frame = Gui.open();
		assertTrue(Gui.find(frame, "500").isSelected());
		assertFalse(Gui.find(frame, Integer.toString(Controller.DEFAULT_INTERVAL)).isSelected());
	}

	@Test
	public void aboutAndHelpOpenTheirWindows() throws Exception
	{
		Gui.click(frame, strings.getString("aboutItem"));
		// The About box is shown through invokeLater, so its visibility is polled rather than read
		// once.
		Gui.waitFor(() -> Gui.onEdt(() -> frame.aboutBox != null && frame.aboutBox.isVisible()));

		Gui.click(frame, strings.getString("helpItem"));
		// The Help dialog is modal; Gui.run returns once its loop is running, and the dialog is
		// then found by title.
		Dialog help = Gui.dialog(strings.getString("helpTitle"));
		// showMessageDialog puts the JOptionPane as the first component of the dialog's content
		// pane.
		JOptionPane pane = (JOptionPane) ((JDialog) help).getContentPane().getComponent(0);
		assertEquals(strings.getString("helpText"), pane.getMessage());
	}

	@Test
	public void randomizeWithoutDestinationAlertsAndStartsNothing() throws Exception
	{
		Gui.click(frame, "Clock");
		AbstractButton randomize = Gui.find(frame, "Randomize");
		// A release alone starts Randomize; with preferences cleared no destination is chosen.
		Gui.release(randomize);
		Dialog alert = Gui.dialog(strings.getString("alertNoMIDISelectionTitle"));
		assertFalse(frame.controller.isModifying());
		Gui.run(alert::dispose);
		// The text stays Randomize instead of turning to Stop, and the MIDI menu stays enabled,
		// since no run began.
		assertEquals("Randomize", randomize.getText());
		assertTrue(Gui.onEdt(frame.midiMenu::isEnabled));
	}
}
