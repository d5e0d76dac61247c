package com.garvavio.andromizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import a6standin.A6StandIn;

/**
 * Randomize, Normalize, Stop, Repeat and the alternate button, in a real JAndromizer sending to
 * the A6 stand-in at the shortest delay, with the Clock group (rows 0 to 12) checked.
 */
public class ModifierTest
{
	private JAndromizer frame;
	private AbstractButton randomize;
	private AbstractButton normalize;

	@Before
	public void open() throws Exception
	{
		Gui.PREFS.clear();
		frame = Gui.open();
		Gui.click(frame, "A6 stand-in");
		Gui.click(frame, Integer.toString(Controller.DELAYS[0]));
		Gui.click(frame, "Clock");
		randomize = Gui.find(frame, "Randomize");
		normalize = Gui.find(frame, "Normalize");
	}

	@After
	public void close() throws Exception
	{
		Gui.run(() -> {
			for (Window w : Window.getWindows()) w.dispose();
		});
	}

	/**
	 * Read on the event thread, where the controller's state is changed.
	 */
	private boolean modifying() throws Exception
	{
		return Gui.onEdt(frame.controller::isModifying);
	}

	/** Releases the button, waits for the pass it starts to end, and returns what was sent. */
	private List<int[]> pass(AbstractButton button) throws Exception
	{
		// Edits from earlier tests remain in the list, so only those past this count belong to
		// this pass.
		int before = A6StandIn.edits().size();
		Gui.release(button);
		Gui.waitFor(() -> !modifying());
		// Lets the UI updates queued at the end of the run take effect before the enabled states
		// are checked.
		Gui.run(() -> {});
		assertTrue(Gui.onEdt(frame.midiMenu::isEnabled));
		assertTrue(Gui.find(frame, "Clock").isEnabled());
		List<int[]> all = A6StandIn.edits();
		// edits() returns a copy, so this view is not changed by later edits.
		return all.subList(before, all.size());
	}

	/**
	 * Rows of group 0 from its minimum to its maximum index that are marked RAND, in table order,
	 * which is the order the pass sends them.
	 */
	private static List<Integer> clockRandRows()
	{
		List<Integer> rows = new ArrayList<>();
		for (int row = A6Param.getGroup(0, A6Param.GT_MININDEX); row <= A6Param.getGroup(0, A6Param.GT_MAXINDEX); row++)
			if (A6Param.getParam(row, A6Param.PT_RANDOMIZE) == A6Param.RAND) rows.add(row);
		return rows;
	}

	private static void assertRowsInOrder(List<Integer> rows, List<int[]> sent)
	{
		// One edit per row and no extra ones; then page and param must match position by position.
		assertEquals(rows.size(), sent.size());
		for (int i = 0; i < rows.size(); i++)
		{
			assertEquals(A6Param.getParam(rows.get(i), A6Param.PT_PAGE), sent.get(i)[0]);
			assertEquals(A6Param.getParam(rows.get(i), A6Param.PT_PARAM), sent.get(i)[1]);
		}
	}

	/** Only 17 bits are sent, so a negative value arrives as its two's complement. */
	private static boolean within(int min, int max, int sent)
	{
		// With 17 bits 0x20000 is 131072, so a sent 131071 (0x1FFFF) is also tried as -1; for a
		// range of -10 to 10 it passes through the second test.
		return (sent >= min && sent <= max) || (sent - 0x20000 >= min && sent - 0x20000 <= max);
	}

	private static boolean inRange(int row, int sent)
	{
		int min = A6Param.getParam(row, A6Param.PT_MIN);
		int max = A6Param.getParam(row, A6Param.PT_MAX);
		// EXTRA means max is an index into the extended table: ET_NUM gives the number of ranges,
		// and range r lies at entries 1+2r and 2+2r, so range 0 uses 1 and 2 and range 1 uses 3
		// and 4.
		if (min != A6Param.EXTRA) return within(min, max, sent);
		for (int r = 0; r < A6Param.getExtParam(max, A6Param.ET_NUM); r++)
			if (within(A6Param.getExtParam(max, 1 + 2 * r), A6Param.getExtParam(max, 2 + 2 * r), sent))
				return true;
		return false;
	}

	@Test
	public void randomizeSendsEachRandRowOfTheCheckedGroupInItsRange() throws Exception
	{
		List<int[]> sent = pass(randomize);
		List<Integer> rows = clockRandRows();
		assertRowsInOrder(rows, sent);
		for (int i = 0; i < rows.size(); i++)
			assertTrue("row " + rows.get(i) + " sent " + sent.get(i)[2], inRange(rows.get(i), sent.get(i)[2]));
		// Back to Randomize once the run has ended by itself.
		assertEquals("Randomize", randomize.getText());
	}

	@Test
	public void normalizeSendsTheDefaults() throws Exception
	{
		List<int[]> sent = pass(normalize);
		List<Integer> rows = clockRandRows();
		assertRowsInOrder(rows, sent);
		for (int i = 0; i < rows.size(); i++)
			assertEquals(A6Param.getParam(rows.get(i), A6Param.PT_DEFAULT) & 0x1FFFF, sent.get(i)[2]);
		assertEquals("Normalize", normalize.getText());
	}

	@Test
	public void stopEndsTheRunAtOnce() throws Exception
	{
		// Adding Envelopes lengthens the run, so it is still going when the second release
		// arrives.
		Gui.click(frame, "Envelopes");
		int before = A6StandIn.edits().size();
		Gui.release(randomize);
		assertEquals("Stop", randomize.getText());
		assertFalse(Gui.onEdt(frame.midiMenu::isEnabled));
		// Two edits received shows the run is really sending before it is stopped.
		Gui.waitFor(() -> A6StandIn.edits().size() >= before + 2);
		Gui.release(randomize);
		assertEquals("Randomize", randomize.getText());
		assertFalse(modifying());
		int stopped = A6StandIn.edits().size();
		// Ten delays long: any edit still queued after the stop would show up within this time.
		Thread.sleep(10 * Controller.DELAYS[0]);
		assertEquals(stopped, A6StandIn.edits().size());
	}

	@Test
	public void repeatGoesOnPastOnePassUntilStopped() throws Exception
	{
		Gui.click(frame, "Repeat");
		int before = A6StandIn.edits().size();
		List<Integer> rows = clockRandRows();
		Gui.release(randomize);
		// Two passes' worth of edits; the run must still be active after a full pass, and the
		// second pass must repeat the rows in the same order.
		Gui.waitFor(() -> A6StandIn.edits().size() >= before + 2 * rows.size());
		assertTrue(modifying());
		List<int[]> sent = A6StandIn.edits();
		assertRowsInOrder(rows, sent.subList(before + rows.size(), before + 2 * rows.size()));
		Gui.release(randomize);
		assertFalse(modifying());
	}

	@Test
	public void alternateButtonNormalizesWhileHeldAndItsLateReleaseStartsNothing() throws Exception
	{
		Gui.click(frame, "Envelopes");
		Gui.release(randomize);
		Gui.press(normalize);
		// chooseModifier gives 1 while Normalize is held and 0 after its release, while the
		// Randomize run goes on.
		assertEquals(1, (int) Gui.onEdt(frame.controller::chooseModifier));
		Gui.release(normalize);
		assertEquals(0, (int) Gui.onEdt(frame.controller::chooseModifier));
		assertTrue(Gui.onEdt(frame.controller::isRandomizing));
		Gui.release(randomize);

		// held while the run ends by itself: its release is swallowed, and the next one starts
		Gui.click(frame, "Envelopes");
		// Envelopes was checked above and is now unchecked, leaving only Clock, so this run ends
		// soon after the press.
		Gui.release(randomize);
		Gui.press(normalize);
		Gui.waitFor(() -> !modifying());
		int ended = A6StandIn.edits().size();
		Gui.release(normalize);
		assertFalse(modifying());
		assertEquals("Normalize", normalize.getText());
		// The release after the run ended sent nothing and started nothing; only the next release
		// starts Normalize.
		assertEquals(ended, A6StandIn.edits().size());
		Gui.release(normalize);
		assertTrue(Gui.onEdt(frame.controller::isNormalizing));
		// Waits for that run to end so that teardown does not cut it off.
		Gui.waitFor(() -> !modifying());
	}

	/** Records the modifier's calls to the UI; no group is checked. */
	private static class RecordingUI implements UIController
	{
		/**
		 * Lets the test read the calls while another thread may still be appending.
		 */
		final List<String> calls = new CopyOnWriteArrayList<>();
		final boolean repeat;
		RecordingUI(boolean repeat) { this.repeat = repeat; }
		public void connectionFailed() { calls.add("connectionFailed"); }
		public void modifierStopped() { calls.add("modifierStopped"); }
		/**
		 * Index 0 of the modifier array given to createModifier, here the only entry.
		 */
		public int chooseModifier() { return 0; }
		public boolean repeat() { return repeat; }
		/**
		 * Each query for group 0 is recorded as one pass; returning false for every group leaves
		 * nothing to send.
		 */
		public boolean isGroupChecked(int ix) { if (ix == 0) calls.add("pass"); return false; }
		public void enableGroupUI(int ix, boolean enable) { }
	}

	private static MIDIController midi(boolean opens)
	{
		return new MIDIController() {
			// Only the opening result varies; every sysex call reports success.
			public boolean openConnection() { return opens; }
			public void closeConnection() { }
			public boolean openSysex(int sysexLength) { return true; }
			public boolean push(byte b) { return true; }
			public boolean closeSysex() { return true; }
		};
	}

	@Test
	public void deviceThatCannotBeOpenedIsReportedThenStopped() throws Exception
	{
		RecordingUI ui = new RecordingUI(false);
		PatchModifier.createModifier(ui, midi(false), new ParamModifier[] {new ParamNormalizer()}, 1).start();
		// The failure is reported first and the stop after it, with no pass in between.
		assertEquals(List.of("connectionFailed", "modifierStopped"), ui.calls);
	}

	@Test
	public void repeatWithNothingToSendMakesOnePassPerTickUntilStopped() throws Exception
	{
		RecordingUI ui = new RecordingUI(true);
		PatchModifier modifier = PatchModifier.createModifier(ui, midi(true), new ParamModifier[] {new ParamNormalizer()}, 50);
		modifier.start();
		Thread.sleep(500);
		modifier.stop();
		int passes = ui.calls.size();
		// With 50 as the last argument and 500 ms of running, about ten passes fit; bounds of 2 to
		// 20 leave room for timing.
		assertTrue(passes + " passes", passes >= 2 && passes <= 20);
		assertTrue(ui.calls.stream().allMatch("pass"::equals));
	}

	@Test
	public void chosenDestinationIsKeptForTheNextWindow() throws Exception
	{
		// The destination chosen during setup is stored under this key as the device's name.
		assertEquals("A6 stand-in", Gui.PREFS.get(Controller.PREFKEY_MIDI_UNIQUE_ID, ""));
		close();
		frame = Gui.open();
		assertTrue(Gui.find(frame, "A6 stand-in").isSelected());
		// After reopening, the stored destination is selected again and MIDI output is allowed.
		assertTrue(MIDIHelper.getMidiHelper().midiOutAllowed());
	}
}
