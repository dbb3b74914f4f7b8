/*
 * Opens a fixed-size Swing window that hosts an InterfejsSetup panel. main schedules the
 * construction on the event dispatch thread, and the constructor builds, centers and shows the
 * frame.
 */
package setup;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.JFrame;

public class Okno {
	static final int SZEROKOSC = 800, WYSOKOSC = 450;

	public static void main(String[] args) {
		// Swing components should be created and shown on the event dispatch thread, so
		// construction is queued there rather than run on the main thread.
		javax.swing.SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				new Okno();
			}
		});
	}

	/**
	 * The relative path is resolved against the working directory, and Toolkit.getImage loads
	 * lazily, so a missing file raises no error here.
	 */
	private static final Image ikonka = Toolkit.getDefaultToolkit().getImage("obrazki//logo_3c.jpg");

	private InterfejsSetup interfejs = new InterfejsSetup();

	private Okno() {
		GUI();
	}

	private void GUI() {
		JFrame frame = new JFrame("Setup v.B");
		Rectangle ksztalt = new Rectangle(SZEROKOSC, WYSOKOSC);
		frame.setIconImage(ikonka);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// Equal minimum and preferred sizes plus setResizable(false) keep the frame at 800x450
		// after pack().
		frame.setMinimumSize(new Dimension(ksztalt.width, ksztalt.height));
		frame.setPreferredSize(new Dimension(ksztalt.width, ksztalt.height));
		frame.setLayout(new BorderLayout());
		// Centers the window on screen: on a 1920x1080 screen, x = 960 - 400 = 560 and y = 540 -
		// 225 = 315.
		frame.setLocation((int) (Toolkit.getDefaultToolkit().getScreenSize().getWidth() / 2 - SZEROKOSC / 2),
				(int) (Toolkit.getDefaultToolkit().getScreenSize().getHeight() / 2 - WYSOKOSC / 2));
		frame.setResizable(false);
		interfejs.setOpaque(true);
		frame.add(interfejs, BorderLayout.CENTER);
		frame.pack();
		frame.setVisible(true);
	}

}
