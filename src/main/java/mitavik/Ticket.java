/*
 * Shows a small fixed-size Swing window where the user types an IP and a port, and pressing PLAY
 * writes them to a file named mpticket in the working directory. The button listener first prints
 * the same three lines to standard output, then writes the IP, a newline, the port, a newline and
 * a dash, and shows an error dialog if writing fails.
 */
package mitavik;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class Ticket {

	private JFrame frmNaskosMultiplayerPlugin;
	private JTextField ipField;
	private JTextField portField;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Building and showing the frame inside invokeLater keeps all Swing work on the event
		// dispatch thread.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					Ticket window = new Ticket();
					window.frmNaskosMultiplayerPlugin.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public Ticket() {
		initialize();
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		frmNaskosMultiplayerPlugin = new JFrame();
		frmNaskosMultiplayerPlugin.setResizable(false);
		frmNaskosMultiplayerPlugin.setTitle("devuser's multiplayer plugin");
		frmNaskosMultiplayerPlugin.setBounds(100, 100, 428, 174);
		frmNaskosMultiplayerPlugin.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// With a null layout every component is placed only by the absolute setBounds pixel
		// rectangles below, which is why resizing is turned off.
		frmNaskosMultiplayerPlugin.getContentPane().setLayout(null);
		
		ipField = new JTextField();
		ipField.setBounds(102, 13, 296, 22);
		frmNaskosMultiplayerPlugin.getContentPane().add(ipField);
		ipField.setColumns(10);
		
		portField = new JTextField();
		portField.setBounds(102, 54, 296, 22);
		frmNaskosMultiplayerPlugin.getContentPane().add(portField);
		portField.setColumns(10);
		
		JLabel ipLabel = new JLabel("IP:");
		ipLabel.setBounds(12, 13, 56, 16);
		frmNaskosMultiplayerPlugin.getContentPane().add(ipLabel);
		
		JLabel portLabel = new JLabel("Port:");
		portLabel.setBounds(12, 57, 56, 16);
		frmNaskosMultiplayerPlugin.getContentPane().add(portLabel);
		
		JButton playButton = new JButton("PLAY");
		playButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				System.out.println(ipField.getText());
				System.out.println(portField.getText());
				System.out.println("-");
				try {
					// FileWriter truncates an existing mpticket, so each press replaces the
					// previous ticket. The text is written exactly as typed, with no check that
					// the port is numeric or that either field is non-empty.
					FileWriter mppass = new FileWriter("mpticket");
					mppass.write(ipField.getText());
					mppass.write("\n");
					mppass.write(portField.getText());
					mppass.write("\n");
					mppass.write("-");
					mppass.close();
				} catch (IOException e) {
					e.printStackTrace();
					// The dialog is parented to the frame, so it appears over the window.
					JOptionPane.showMessageDialog(frmNaskosMultiplayerPlugin, "Could not write the ticket: " + e.getMessage(), "PLAY", JOptionPane.ERROR_MESSAGE);
				}
			}
		});
		playButton.setBounds(12, 101, 398, 25);
		frmNaskosMultiplayerPlugin.getContentPane().add(playButton);
	}
}
