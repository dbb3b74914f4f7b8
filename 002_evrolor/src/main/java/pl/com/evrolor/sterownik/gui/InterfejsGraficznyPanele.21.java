package pl.com.evrolor.sterownik.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.Timer;
import pl.com.evrolor.sterownik.Interfejs;
import pl.com.evrolor.sterownik.InterfejsGraf;
import pl.com.evrolor.sterownik.ListaKomend;
import pl.com.evrolor.sterownik.gui.messages.MessagesInterfejs;

public class InterfejsGraficznyPanele extends Interfejs {

	// Message dialogs
	private JDialog dialog[] = new JDialog[20];

	// Components
	protected ListaKomend lista;
	private JFormattedTextField Głębokość;
	private boolean Głębokośćstate;
	private float GłębokośćValue;
	private int GłębokośćKoniec;
	private int GłębokośćPoczatek;
	private final InterfejsGraf Interfejs;
	private final String OpisPanelu;

	// Other
	private boolean flagaCzekamNaRozpoczecieDrazenia = false;
	private boolean flagaWspieramNawlekanie;
	private final Pomoc pomoc;

	/**
	 * The error dialog is built once. Both buttons stop and re-run the list in drilling modes; the
	 * first also switches to wire threading.
	 */
	private void błąd() {
		if (dialog[8] == null) {
			// Buttons for dialog box
			final JButton[] przyciski = new JButton[2];

			przyciski[0] = new JButton(MessagesInterfejs
					.getString("InterfejsGraficznyPanele.140")); //$NON-NLS-1$
			przyciski[1] = new JButton(MessagesInterfejs
					.getString("InterfejsGraficznyPanele.141")); //$NON-NLS-1$

			narysuj(przyciski[0], ColorVersion);
			narysuj(przyciski[1], ColorVersion);

			BorderLayout bl1 = new BorderLayout();
			bl1.setVgap(5);
			JPanel panel = new JPanel(bl1);
			narysuj(panel, ColorVersion);
			panel.setBackground(Color.gray);
			panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

			JLabel obrazek = new JLabel(
					getScaledImage(
							Toolkit.getDefaultToolkit().getImage(
									"obrazki//windows-error.png"), 45, 45)); //$NON-NLS-1$
			// The five message parts are joined without separators. Any spacing or line breaks
			// must be inside the message texts.
			JTextArea text = new JTextArea(new StringBuilder(String.valueOf(MessagesInterfejs
					.getString("InterfejsGraficznyPanele.142"))) //$NON-NLS-1$
					.append(MessagesInterfejs.getString("InterfejsGraficznyPanele.143")) //$NON-NLS-1$
					.append(MessagesInterfejs.getString("InterfejsGraficznyPanele.144")) //$NON-NLS-1$
					.append(MessagesInterfejs.getString("InterfejsGraficznyPanele.145")) //$NON-NLS-1$
					.append(MessagesInterfejs.getString("InterfejsGraficznyPanele.146")) //$NON-NLS-1$
					.toString());
			narysuj(obrazek, ColorVersion, 2);
			narysuj(text, ColorVersion);
			// The bold font is derived from the current font of the text area, so it keeps that
			// font's family and size.
			text.setFont(text.getFont().deriveFont(Font.BOLD));

			JPanel panel2 = new JPanel(new GridLayout(1, 2, 5, 0));
			narysuj(panel2, ColorVersion);
			panel2.add(przyciski[0]);
			panel2.add(przyciski[1]);
			// Nawlekanie dostępne tylko gdy jest wspierane
			if (!flagaWspieramNawlekanie) {
				// flagaWspieramNawlekanie is read only when the dialog is first built. Changing it
				// later does not show or hide the button.
				hidePrzycisk(przyciski[0]);
			}
			panel2.setBorder(BorderFactory.createCompoundBorder(
					BorderFactory.createRaisedBevelBorder(),
					BorderFactory.createEmptyBorder(5, 5, 5, 5)));

			BorderLayout bl = new BorderLayout();
			bl.setHgap(5);
			JPanel panel3 = new JPanel(bl);
			narysuj(panel3, ColorVersion, true);
			panel3.setBorder(BorderFactory.createCompoundBorder(
					BorderFactory.createRaisedBevelBorder(),
					BorderFactory.createEmptyBorder(5, 5, 5, 5)));
			panel3.add(obrazek, BorderLayout.WEST);
			panel3.add(text, BorderLayout.CENTER);

			panel.add(panel3, BorderLayout.CENTER);
			panel.add(panel2, BorderLayout.SOUTH);

			// A new hidden JFrame is the owner of each dialog, and the dialog is modal.
			dialog[8] = new JDialog(
					new JFrame(),
					MessagesInterfejs.getString("InterfejsGraficznyPanele.147"),
					true); //$NON-NLS-1$

			// Dialog box main frame geometry settings
			final int SZEROKOSC = 425;
			final int WYSOKOSC = 375;

			Rectangle ksztalt = new Rectangle(SZEROKOSC, WYSOKOSC);
			dialog[8].setMinimumSize(new Dimension(ksztalt.width,
					ksztalt.height));
			dialog[8].setPreferredSize(new Dimension(ksztalt.width,
					ksztalt.height));
			// The dialog is centred on the screen using integer halves. On a 1920x1080 screen: x =
			// 960 - 212 = 748, y = 540 - 187 = 353.
			dialog[8].setLocation(
					(int) (Toolkit.getDefaultToolkit().getScreenSize()
							.getWidth()
							/ 2 - SZEROKOSC / 2),
					(int) (Toolkit.getDefaultToolkit().getScreenSize()
							.getHeight()
							/ 2 - WYSOKOSC / 2));
			dialog[8].setResizable(false);
			dialog[8].setIconImage(Toolkit
					.getDefaultToolkit()
					.getImage("obrazki//zap bp.jpg")); //$NON-NLS-1$
			dialog[8].setContentPane(panel);
			// Together with the empty windowClosing handler, the title-bar close button does
			// nothing. The dialog can only be dismissed with its own buttons.
			dialog[8].setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
			dialog[8].addWindowListener(new WindowAdapter() {
				@Override
				public void windowClosing(WindowEvent we) {
				}
			});

			// +++++++ - Action listeners - +++++++++
			// Przycisk nawlekania drutu
			przyciski[0].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The list is stopped and re-run only in the two drilling modes. The screen
					// switch below always happens.
					if (OpisPanelu.equals("DRAZENIE_AUTOMAT") //$NON-NLS-1$
							|| OpisPanelu.equals("DRAZENIE_POLAUTOMAT")) { //$NON-NLS-1$
						lista.stop();
						wykonajListe();
					}
					przełączEkran("NAWLEKANIE_DRUTU"); //$NON-NLS-1$
					dialog[8].setVisible(false);
					requestFocus();
				}
			});

			przyciski[1].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (OpisPanelu.equals("DRAZENIE_AUTOMAT") //$NON-NLS-1$
							|| OpisPanelu.equals("DRAZENIE_POLAUTOMAT")) { //$NON-NLS-1$
						lista.stop();
						wykonajListe();
					}
					dialog[8].setVisible(false);
					requestFocus();
				}
			});

			dialog[8].pack();
			// The dialog is modal, so this call blocks until a button hides it; the listeners and
			// pack must come before it.
			dialog[8].setVisible(true);
		} else if (!dialog[8].isVisible()) {
			dialog[8].setVisible(true);
		}
	}

	/**
	 * This information dialog is built once. Its OK button arms the wait for the start of
	 * drilling.
	 */
	private void informacja() {
		if (dialog[9] == null) {
			// Buttons for dialog box
			final JButton[] przyciski = new JButton[1];

			przyciski[0] = new JButton(MessagesInterfejs
					.getString("InterfejsGraficznyPanele.148")); //$NON-NLS-1$

			narysuj(przyciski[0], ColorVersion);

			BorderLayout bl1 = new BorderLayout();
			bl1.setVgap(5);
			JPanel panel = new JPanel(bl1);
			narysuj(panel, ColorVersion);
			panel.setBackground(Color.gray);
			panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

			JLabel obrazek = new JLabel(
					getScaledImage(
							Toolkit.getDefaultToolkit().getImage(
									"obrazki//windows-info.png"), 45, 45)); //$NON-NLS-1$
			JTextArea text = new JTextArea(MessagesInterfejs
					.getString("InterfejsGraficznyPanele.149")); //$NON-NLS-1$
			narysuj(obrazek, ColorVersion, 2);
			narysuj(text, ColorVersion);
			text.setFont(text.getFont().deriveFont(Font.BOLD));

			JPanel panel2 = new JPanel(new GridLayout(1, 2, 5, 0));
			narysuj(panel2, ColorVersion);
			panel2.add(przyciski[0]);
			panel2.setBorder(BorderFactory.createCompoundBorder(
					BorderFactory.createRaisedBevelBorder(),
					BorderFactory.createEmptyBorder(5, 5, 5, 5)));

			BorderLayout bl = new BorderLayout();
			bl.setHgap(5);
			JPanel panel3 = new JPanel(bl);
			narysuj(panel3, ColorVersion, true);
			panel3.setBorder(BorderFactory.createCompoundBorder(
					BorderFactory.createRaisedBevelBorder(),
					BorderFactory.createEmptyBorder(5, 5, 5, 5)));
			panel3.add(obrazek, BorderLayout.WEST);
			panel3.add(text, BorderLayout.CENTER);

			panel.add(panel3, BorderLayout.CENTER);
			panel.add(panel2, BorderLayout.SOUTH);

			dialog[9] = new JDialog(
					new JFrame(),
					MessagesInterfejs.getString("InterfejsGraficznyPanele.150"),
					true); //$NON-NLS-1$

			// Dialog box main frame geometry settings
			final int SZEROKOSC = 450;
			final int WYSOKOSC = 200;

			Rectangle ksztalt = new Rectangle(SZEROKOSC, WYSOKOSC);
			dialog[9].setMinimumSize(new Dimension(ksztalt.width,
					ksztalt.height));
			dialog[9].setPreferredSize(new Dimension(ksztalt.width,
					ksztalt.height));
			dialog[9].setLocation(
					(int) (Toolkit.getDefaultToolkit().getScreenSize()
							.getWidth()
							/ 2 - SZEROKOSC / 2),
					(int) (Toolkit.getDefaultToolkit().getScreenSize()
							.getHeight()
							/ 2 - WYSOKOSC / 2));
			dialog[9].setResizable(false);
			dialog[9].setIconImage(Toolkit
					.getDefaultToolkit()
					.getImage("obrazki//zap bp.jpg")); //$NON-NLS-1$
			dialog[9].setContentPane(panel);
			dialog[9].setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
			dialog[9].addWindowListener(new WindowAdapter() {
				@Override
				public void windowClosing(WindowEvent we) {
				}
			});

			// Po 10 sekundach okienko zamyka się samo
			final Timer timer = new Timer(10000, new ActionListener() {
				public void actionPerformed(ActionEvent arg0) {
					// This goes through the OK listener, so closing on timeout has the same
					// effects as the operator pressing OK. The Swing timer fires on the event
					// thread while the modal dialog is waiting.
					przyciski[0].doClick();
				}
			});
			timer.setRepeats(false);
			timer.start();

			// +++++++ - Action listeners - +++++++++
			// OK button
			przyciski[0].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					dialog[9].setVisible(false);
					requestFocus();
					timer.stop();
					// Set before the list calls, so the wait flag is already true when
					// aktywujNarzedzia and zdeaktywujEkran run.
					flagaCzekamNaRozpoczecieDrazenia = true;
					lista.aktywujNarzedzia(4);
					lista.zdeaktywujEkran(1);
				}
			});

			dialog[9].pack();
			dialog[9].setVisible(true);
		} else if (!dialog[9].isVisible()) {
			dialog[9].setVisible(true);
		}
	}

	/**
	 * The depth entry dialog uses a numeric keypad and formatted fields. OK applies the value and
	 * clears the input for the next entry.
	 */
	private void wprowadźGłębokość() {
		if (dialog[10] == null) {

			// Buttons for dialog box
			JButton[] przyciski = new JButton[1];
			przyciski[0] = new JButton(MessagesInterfejs
					.getString("InterfejsGraficznyPanele.151")); //$NON-NLS-1$

			narysuj(przyciski[0], ColorVersion);

			BorderLayout b = new BorderLayout();
			JPanel panel = new JPanel(b);
			narysuj(panel, ColorVersion);
			panel.setBackground(Color.gray);
			panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

			// Klawiatura numeryczna i pola formatowalne
			JPanel pane1 = KlawiaturaNum(null, 3, ColorVersion);
			JPanel pane2 = polaFormatowalne(ColorVersion);
			pane1.setBorder(BorderFactory.createCompoundBorder(
					BorderFactory.createRaisedBevelBorder(),
					BorderFactory.createEmptyBorder(5, 5, 5, 5)));
			pane2.setBorder(BorderFactory.createCompoundBorder(
					BorderFactory.createRaisedBevelBorder(),
					BorderFactory.createEmptyBorder(5, 5, 5, 5)));

			panel.add(pane1, BorderLayout.CENTER);
			// BorderLayout reads the gap at layout time, so setting it after add still applies.
			// The second call repeats the same value.
			b.setVgap(5);
			panel.add(pane2, BorderLayout.NORTH);
			b.setVgap(5);
			panel.add(przyciski[0], BorderLayout.SOUTH);
			// Uaktywnij Głębokość
			Głębokośćstate = true;

			// Dialog box
			dialog[10] = new JDialog(
					new JFrame(),
					MessagesInterfejs.getString("InterfejsGraficznyPanele.152"),
					true); //$NON-NLS-1$

			// Dialog box main frame geometry settings
			final int SZEROKOSC = 266;
			final int WYSOKOSC = 400;

			Rectangle ksztalt = new Rectangle(SZEROKOSC, WYSOKOSC);
			dialog[10]
					.setMinimumSize(new Dimension(ksztalt.width, ksztalt.height));
			dialog[10]
					.setPreferredSize(new Dimension(ksztalt.width, ksztalt.height));
			dialog[10]
					.setLocation(
					(int) (Toolkit.getDefaultToolkit().getScreenSize()
							.getWidth()
							/ 2 - SZEROKOSC / 2),
					(int) (Toolkit.getDefaultToolkit().getScreenSize()
							.getHeight()
							/ 2 - WYSOKOSC / 2));
			dialog[10]
					.setResizable(false);
			dialog[10]
					.setIconImage(Toolkit
							.getDefaultToolkit()
							.getImage(
									"obrazki//zap bp.jpg")); //$NON-NLS-1$
			dialog[10]
					.setContentPane(panel);
			dialog[10]
					.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
			dialog[10]
					.addWindowListener(new WindowAdapter() {
						// adapter = specialized listener interface to handle
						// window events
						@Override
						public void windowClosing(WindowEvent we) {
							// Attempts to close the window are only logged at level 4; the dialog
							// stays open.
							logowanie.log(Zegar.odczytDzien(),
									Zegar.odczytGodzina(), 4,
									"Thwarted user attempt to close window."); //$NON-NLS-1$
						}
					});

			// +++++++ - Action listeners - +++++++++
			// Przycisk OK
			przyciski[0].addActionListener(new ActionListener() {
				// Listener określa akcję, która ma być podjęta, gdy operator
				// nacisnie przycisk OK
				public void actionPerformed(ActionEvent e) {
					dialog[10]
							.setVisible(false);
					// Odczyt Głębokości
					odczytGłębokość();
					lista.głębokośćWiercenia();

					// Aktualizacja listy
					wykonajListe();
					// Wyzeruj zmienne
					GłębokośćKoniec = 0;
					// These are the values the entry fields return to after each OK, so the next
					// entry starts from an empty field.
					GłębokośćPoczatek = 3;
					GłębokośćValue = 0;
					Głębokość.setValue(null);
				}
			});
			dialog[10].pack();
			dialog[10].setVisible(true);
		} else if (!dialog[10]
				.isVisible()) {
			dialog[10].setVisible(true);
		}
	}

	/**
	 * Okienko z pomocą i instrukcjami dla operatora.
	 */
	public void pomocDialog(boolean czyWylaczyc) {
		if (dialog[11] == null) {
			// Captured only when the dialog is first built. Later calls reuse that listener, so
			// their czyWylaczyc argument does not change what OK does.
			final boolean CzyWylaczyc = czyWylaczyc;
			// Buttons for dialog box
			JButton[] przyciski = new JButton[1];

			przyciski[0] = new JButton(MessagesInterfejs
					.getString("InterfejsGraficznyPanele.153")); //$NON-NLS-1$

			narysuj(przyciski[0], ColorVersion);

			// adding buttons
			JPanel panel = new JPanel(new BorderLayout());
			narysuj(panel, ColorVersion);

			// panel z treścią pomocy
			JPanel text = pomoc.getPomocURL();
			narysuj(text, ColorVersion);

			JPanel panel2 = new JPanel(new GridLayout(1, 2, 5, 0));

			narysuj(panel2, ColorVersion);
			panel2.add(przyciski[0]);

			BorderLayout bl = new BorderLayout();
			bl.setHgap(10);
			JPanel panel3 = new JPanel(bl);
			narysuj(panel3, ColorVersion, true);
			panel3.add(text, BorderLayout.CENTER);

			panel.add(panel3, BorderLayout.CENTER);
			panel.add(panel2, BorderLayout.SOUTH);

			dialog[11] = new JDialog(
					new JFrame(),
					MessagesInterfejs.getString("InterfejsGraficznyPanele.154"),
					true); //$NON-NLS-1$

			// Dialog box main frame geometry settings
			final int SZEROKOSC = (int) (Toolkit.getDefaultToolkit()
					.getScreenSize().getWidth() * 0.8);
			final int WYSOKOSC = (int) (Toolkit.getDefaultToolkit()
					.getScreenSize().getHeight() * 0.8);

			Rectangle ksztalt = new Rectangle(SZEROKOSC, WYSOKOSC);
			dialog[11].setMinimumSize(new Dimension(ksztalt.width,
					ksztalt.height));
			dialog[11].setPreferredSize(new Dimension(ksztalt.width,
					ksztalt.height));
			dialog[11].setLocation(
					(int) (Toolkit.getDefaultToolkit().getScreenSize()
							.getWidth()
							/ 2 - SZEROKOSC / 2),
					(int) (Toolkit.getDefaultToolkit().getScreenSize()
							.getHeight()
							/ 2 - WYSOKOSC / 2));
			dialog[11].setResizable(false);
			dialog[11].setIconImage(Toolkit
					.getDefaultToolkit()
					.getImage("obrazki//zap bp.jpg")); //$NON-NLS-1$
			dialog[11].setContentPane(panel);
			dialog[11].setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
			dialog[11].addWindowListener(new WindowAdapter() {
				// adapter = specialized listener interface to handle window
				// events
				@Override
				public void windowClosing(WindowEvent we) {
					logowanie
							.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4,
									"Thwarted user attempt to close window."); //$NON-NLS-1$
				}
			});

			// +++++++ - Action listeners - +++++++++
			// OK button
			przyciski[0].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (CzyWylaczyc == false) {
						dialog[11].setVisible(false);
						requestFocus();
					} else {
						// Exits the JVM directly; nothing after this runs.
						System.exit(0);
					}
				}
			});

			dialog[11].pack();
			dialog[11].setVisible(true);
		} else if (!dialog[11].isVisible()) {
			dialog[11].setVisible(true);
		}

	}

	/**
	 * The confirmation dialog for ending work. The first button exits the program and the second
	 * only hides the dialog.
	 */
	private void zakonczPrace() {
		if (dialog[12] == null) {
			// Buttons for dialog box
			JButton[] przyciski = new JButton[2];

			przyciski[0] = new JButton(MessagesInterfejs
					.getString("InterfejsGraficznyPanele.155")); //$NON-NLS-1$
			przyciski[1] = new JButton(MessagesInterfejs
					.getString("InterfejsGraficznyPanele.156")); //$NON-NLS-1$
			// The cancel button becomes a focus cycle root.
			przyciski[1].setFocusCycleRoot(true);

			narysuj(przyciski[0], ColorVersion);
			narysuj(przyciski[1], ColorVersion);

			BorderLayout bl1 = new BorderLayout();
			bl1.setVgap(5);
			JPanel panel = new JPanel(bl1);
			narysuj(panel, ColorVersion);
			panel.setBackground(Color.gray);
			panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

			JLabel obrazek = new JLabel(
					getScaledImage(
							Toolkit.getDefaultToolkit().getImage(
									"obrazki//windows-question.png"), 45, 45)); //$NON-NLS-1$
			JTextArea text = new JTextArea(MessagesInterfejs
					.getString("InterfejsGraficznyPanele.157")); //$NON-NLS-1$
			narysuj(obrazek, ColorVersion, 2);
			narysuj(text, ColorVersion);
			text.setFont(text.getFont().deriveFont(Font.BOLD));

			JPanel panel2 = new JPanel(new GridLayout(1, 2, 5, 0));
			narysuj(panel2, ColorVersion);
			panel2.add(przyciski[0]);
			panel2.add(przyciski[1]);
			panel2.setBorder(BorderFactory.createCompoundBorder(
					BorderFactory.createRaisedBevelBorder(),
					BorderFactory.createEmptyBorder(5, 5, 5, 5)));

			BorderLayout bl = new BorderLayout();
			bl.setHgap(5);
			JPanel panel3 = new JPanel(bl);
			narysuj(panel3, ColorVersion, true);
			panel3.setBorder(BorderFactory.createCompoundBorder(
					BorderFactory.createRaisedBevelBorder(),
					BorderFactory.createEmptyBorder(5, 5, 5, 5)));
			panel3.add(obrazek, BorderLayout.WEST);
			panel3.add(text, BorderLayout.CENTER);

			panel.add(panel3, BorderLayout.CENTER);
			panel.add(panel2, BorderLayout.SOUTH);

			dialog[12] = new JDialog(
					new JFrame(),
					MessagesInterfejs.getString("InterfejsGraficznyPanele.158"),
					true); //$NON-NLS-1$

			// Dialog box main frame geometry settings
			final int SZEROKOSC = 400;
			final int WYSOKOSC = 200;

			Rectangle ksztalt = new Rectangle(SZEROKOSC, WYSOKOSC);
			dialog[12].setMinimumSize(new Dimension(ksztalt.width,
					ksztalt.height));
			dialog[12].setPreferredSize(new Dimension(ksztalt.width,
					ksztalt.height));
			dialog[12].setLocation(
					(int) (Toolkit.getDefaultToolkit().getScreenSize()
							.getWidth()
							/ 2 - SZEROKOSC / 2),
					(int) (Toolkit.getDefaultToolkit().getScreenSize()
							.getHeight()
							/ 2 - WYSOKOSC / 2));
			dialog[12].setResizable(false);
			dialog[12].setIconImage(Toolkit
					.getDefaultToolkit()
					.getImage("obrazki//zap bp.jpg")); //$NON-NLS-1$
			// Kept above other windows, so the exit question cannot end up hidden behind the main
			// screen.
			dialog[12].setAlwaysOnTop(true);
			dialog[12].setContentPane(panel);
			dialog[12].setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
			dialog[12].addWindowListener(new WindowAdapter() {
				@Override
				public void windowClosing(WindowEvent we) {
				}
			});

			przyciski[0].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					dialog[12].setVisible(false);
					requestFocus();
					// The dialog is hidden and focus is requested before exit, but the process
					// ends right after.
					System.exit(0);
				}
			});

			przyciski[1].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					dialog[12].setVisible(false);
					requestFocus();
				}
			});

			dialog[12].pack();
			dialog[12].setVisible(true);

		} else if (!dialog[12].isVisible()) {
			dialog[12].setVisible(true);
		}
	}

}
