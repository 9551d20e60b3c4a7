/*
 * Tests the launcher window: start runs main, waits for the event queue, takes the newest frame
 * and returns its content pane children, which both tests read by index; the second test also
 * captures standard output and checks the file mpticket, then removes it.
 */
package mitavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.Test;

public class TicketTest {

	private Component[] start() throws Exception {
		Ticket.main(new String[0]);
		// The empty task returns only after earlier queued events, such as showing the window,
		// have run.
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
		Frame[] frames = Frame.getFrames();
		JFrame frame = (JFrame) frames[frames.length - 1];
		assertTrue(frame.isVisible());
		assertEquals("devuser's multiplayer plugin", frame.getTitle());
		return frame.getContentPane().getComponents();
	}

	@Test
	public void startOpensWindow() throws Exception {
		Component[] parts = start();
		assertTrue(parts[0] instanceof JTextField);
		assertTrue(parts[1] instanceof JTextField);
		assertEquals("IP:", ((JLabel) parts[2]).getText());
		assertEquals("Port:", ((JLabel) parts[3]).getText());
		assertEquals("PLAY", ((JButton) parts[4]).getText());
	}

	@Test
	public void playWritesAndReplacesTicket() throws Exception {
		Component[] parts = start();
		Path ticket = Path.of("mpticket");
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			((JTextField) parts[0]).setText("127.0.0.1");
			((JTextField) parts[1]).setText("25565");
			((JButton) parts[4]).doClick();
			// The file joins values with \n on every platform, while printed lines use the
			// platform separator, hence %n below.
			assertEquals("127.0.0.1\n25565\n-", Files.readString(ticket));
			assertEquals(String.format("127.0.0.1%n25565%n-%n"), out.toString());
			((JTextField) parts[1]).setText("");
			((JButton) parts[4]).doClick();
			// An empty port still leaves an empty middle line, and the file is replaced rather
			// than appended.
			assertEquals("127.0.0.1\n\n-", Files.readString(ticket));
		} finally {
			// Restoring output in finally keeps later tests printing normally even if an assertion
			// fails.
			System.setOut(console);
			Files.deleteIfExists(ticket);
		}
	}
}
