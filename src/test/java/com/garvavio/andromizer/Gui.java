package com.garvavio.andromizer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.prefs.Preferences;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

/**
 * Opens a real JAndromizer, as main() does, and drives it on the event thread for the tests.
 */
final class Gui
{
	static final Preferences PREFS = Preferences.userNodeForPackage(Controller.class);

	static JAndromizer open() throws Exception
	{
		// The event thread is held while the window is built, so that the panel's components do
		// not exist yet when the constructor's own calls are made, as on a slow machine.
		CountDownLatch built = new CountDownLatch(1);
		SwingUtilities.invokeLater(() -> {
			try { built.await(); } catch (InterruptedException e) { }
		});
		JAndromizer frame = new JAndromizer();
		built.countDown();
		waitFor(() -> onEdt(frame::isVisible));
		return frame;
	}

	static <T> T onEdt(Callable<T> code) throws Exception
	{
		FutureTask<T> task = new FutureTask<>(code);
		SwingUtilities.invokeAndWait(task);
		return task.get();
	}

	/**
	 * Queues the code on the event thread and waits until it and what it queued have run, or
	 * until it shows a modal dialog, whose own loop runs what is queued after it.
	 */
	static void run(Runnable code) throws Exception
	{
		SwingUtilities.invokeLater(code);
		SwingUtilities.invokeAndWait(() -> {});
		SwingUtilities.invokeAndWait(() -> {});
	}

	static void waitFor(Callable<Boolean> condition) throws Exception
	{
		long end = System.currentTimeMillis() + 10000;
		while (!condition.call())
		{
			if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
			Thread.sleep(10);
		}
	}

	/** The button, check box or menu item with this text, menus included. */
	static AbstractButton find(JAndromizer frame, String text) throws Exception
	{
		AbstractButton found = onEdt(() -> find(frame.getRootPane(), text));
		if (found == null) throw new AssertionError("no " + text);
		return found;
	}

	private static AbstractButton find(Component c, String text)
	{
		if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()))
			return (AbstractButton) c;
		Component[] children = c instanceof JMenu ? ((JMenu) c).getMenuComponents()
			: c instanceof Container ? ((Container) c).getComponents() : new Component[0];
		for (Component child : children)
		{
			AbstractButton found = find(child, text);
			if (found != null) return found;
		}
		return null;
	}

	static void click(JAndromizer frame, String text) throws Exception
	{
		AbstractButton b = find(frame, text);
		run(() -> b.doClick(0));
	}

	/** A mouse press or release on the button, as the mouse gives it. */
	static void mouse(AbstractButton b, int id) throws Exception
	{
		run(() -> b.dispatchEvent(new MouseEvent(b, id, System.currentTimeMillis(),
			InputEvent.BUTTON1_DOWN_MASK, 5, 5, 1, false, MouseEvent.BUTTON1)));
	}

	static void press(AbstractButton b) throws Exception
	{
		mouse(b, MouseEvent.MOUSE_PRESSED);
	}

	static void release(AbstractButton b) throws Exception
	{
		mouse(b, MouseEvent.MOUSE_RELEASED);
	}

	static Dialog dialog(String title) throws Exception
	{
		Dialog[] found = new Dialog[1];
		waitFor(() -> onEdt(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof Dialog && w.isVisible() && title.equals(((Dialog) w).getTitle()))
					found[0] = (Dialog) w;
			return found[0] != null;
		}));
		return found[0];
	}
}
