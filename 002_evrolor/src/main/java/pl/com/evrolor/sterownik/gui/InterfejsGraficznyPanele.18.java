package pl.com.evrolor.sterownik.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;
import pl.com.evrolor.sterownik.Interfejs;
import pl.com.evrolor.sterownik.InterfejsGraf;
import pl.com.evrolor.sterownik.ListaKomend;
import pl.com.evrolor.sterownik.gui.messages.MessagesInterfejs;

@SuppressWarnings("serial")
public class InterfejsGraficznyPanele extends Interfejs {
	protected ListaKomend lista;
	protected Kontrolki kontrolki;

	protected Narzedzia narzedzia;

	protected Animacja animacja;

	// przyciski komend specjalnych
	protected JButton PION_DRUT;
	protected JButton STOP;
	protected JButton PORZUC;
	protected JButton WYCINANIE_POWROT;

	private final InterfejsGraf Interfejs;
	private final String OpisPanelu;

	private boolean flagaNieWysyłajDoHKZ;
	private boolean flagaCzekamNaDojazdDoPoczątku;
	private boolean flagaCzekamNaKoniecCentrowania;
	private boolean flagaCzyBylKoniecBloku = false;
	private boolean flagaWspieramNawlekanie;

	/**
	 * Slot 0 holds the short-circuit dialog, slot 1 the broken-wire dialog, and slot 18 is checked
	 * when power returns; each is built only when first needed.
	 */
	private JDialog[] dialog = new JDialog[20];

	private boolean flagaAwaria = false;

	public void wykrytoKoniecHKZ() {
		if (OpisPanelu.equals("DRAZENIE_AUTOMAT")) {
			// While centering runs, its end only enables the tools chosen in kontrolki, or the
			// automatic set when that is null. Clearing the flag makes the next end signal take
			// the finishing branch instead.
			if (flagaCzekamNaKoniecCentrowania) {
				Integer i[] = kontrolki.getNarzedziaAutomat();
				if (i == null)
					narzedzia.ustawWłączone_drążenieAut();
				else
					narzedzia.wlacz(i);
				flagaCzekamNaKoniecCentrowania = false;
			} else
			{
				// Simulated clicks are issued with flagaNieWysyłajDoHKZ raised, and it is lowered
				// only after the last of them; any new click belongs inside that window.
				flagaNieWysyłajDoHKZ = true;
				PION_DRUT.doClick();
				PORZUC.doClick();
				narzedzia.wyłącz(false, false);
				flagaNieWysyłajDoHKZ = false;
				koniecFunkcji();
			}
		}
		else if (OpisPanelu.equals("WIERCENIE")) {
			boolean f = false;
			if (flagaCzekamNaDojazdDoPoczątku) {
				f = true;
			}
			flagaNieWysyłajDoHKZ = true;
			STOP.doClick();
			PORZUC.doClick();
			narzedzia.wyłącz(false, false);
			flagaNieWysyłajDoHKZ = false;
			// The waiting flag is saved before the simulated clicks and wyłącz and written back
			// afterwards, so anything they do to it is undone.
			flagaCzekamNaDojazdDoPoczątku = f;
			koniecFunkcji();
		}
		else if (OpisPanelu.equals("DRAZENIE_POLAUTOMAT")) {
			boolean f = false;
			if (flagaCzekamNaDojazdDoPoczątku) {
				f = true;
			}
			flagaNieWysyłajDoHKZ = true;
			PION_DRUT.doClick();
			PORZUC.doClick();
			narzedzia.wyłącz(false, false);
			flagaNieWysyłajDoHKZ = false;
			// Same save-and-restore of the waiting flag as in the WIERCENIE branch.
			flagaCzekamNaDojazdDoPoczątku = f;
			koniecFunkcji();
		} else {
			// przyklejam przycisk PORZUC
			flagaNieWysyłajDoHKZ = true;
			PORZUC.doClick();
			flagaNieWysyłajDoHKZ = false;

			if ((OpisPanelu.equals("CENTROWANIE") || OpisPanelu.equals("MENU_CENTROWANIE")))
				koniecFunkcjiCentrowanie();
			else
				koniecFunkcji();
		}
	}

	public void wykrytoStopHKZ() {
		flagaNieWysyłajDoHKZ = true;
		narzedzia.wyłącz(false, true);

		STOP.doClick();
		stopPrzedKoncem();
		flagaNieWysyłajDoHKZ = false;
	}

	public void wykrytoBłądHKZ() {
		flagaNieWysyłajDoHKZ = true;
		narzedzia.wyłącz(false, false);
		STOP.doClick();
		// Tools are reactivated only when the automatic panel is not still waiting for centering
		// to end.
		if (OpisPanelu.equals("DRAZENIE_AUTOMAT") && !flagaCzekamNaKoniecCentrowania) {
			lista.aktywujNarzedzia(1);
		} else if (OpisPanelu.equals("MENU_DRAZENIE")) {
			lista.aktywujEkran();
			aktywujPrzycisk(WYCINANIE_POWROT);
			// flagaAwaria is only ever set here and in the matching wire-break, short-circuit and
			// remove-short handlers, and nothing in this class clears it.
			flagaAwaria = true;
			Interfejs.resetDrążenieWpoprzednimPanelu();
		}
		błąd();
		flagaNieWysyłajDoHKZ = false;
	}

	public void wykrytoZerwanyDrutHKZ() {
		// On the threading panel a broken-wire signal is ignored entirely: no flag, no tools off,
		// no dialog.
		if (!OpisPanelu.equals("NAWLEKANIE_DRUTU")) {
			flagaNieWysyłajDoHKZ = true;
			narzedzia.wyłącz(false, false);
			STOP.doClick();
			if (OpisPanelu.equals("DRAZENIE_AUTOMAT") && !flagaCzekamNaKoniecCentrowania) {
				lista.aktywujNarzedzia(1);
			} else if (OpisPanelu.equals("MENU_DRAZENIE")) {
				lista.aktywujEkran();
				aktywujPrzycisk(WYCINANIE_POWROT);
				flagaAwaria = true;
				Interfejs.resetDrążenieWpoprzednimPanelu();
			}
			zerwanyDrut();
			flagaNieWysyłajDoHKZ = false;
		}
	}

	public void wykrytoZwarcieHKZ() {
		flagaNieWysyłajDoHKZ = true;
		narzedzia.wyłącz(false, false);
		STOP.doClick();
		if (OpisPanelu.equals("DRAZENIE_AUTOMAT") && !flagaCzekamNaKoniecCentrowania) {
			lista.aktywujNarzedzia(1);
		} else if (OpisPanelu.equals("MENU_DRAZENIE")) {
			lista.aktywujEkran();
			aktywujPrzycisk(WYCINANIE_POWROT);
			flagaAwaria = true;
			Interfejs.resetDrążenieWpoprzednimPanelu();
		}
		Zwarcie();
		flagaNieWysyłajDoHKZ = false;
	}

	public void wykrytoPolecenieUsunZwarcieHKZ() {
		flagaNieWysyłajDoHKZ = true;
		narzedzia.wyłącz(false, false);
		STOP.doClick();
		if (OpisPanelu.equals("DRAZENIE_AUTOMAT") && !flagaCzekamNaKoniecCentrowania) {
			// Unlike the other fault handlers, this one uses aktywujNarzedziaEkran, and every
			// remaining panel gets aktywujEkran.
			lista.aktywujNarzedziaEkran(1);
		} else if (OpisPanelu.equals("MENU_DRAZENIE")) {
			lista.aktywujEkran();
			aktywujPrzycisk(WYCINANIE_POWROT);
			flagaAwaria = true;
			Interfejs.resetDrążenieWpoprzednimPanelu();
		} else {
			lista.aktywujEkran();
		}

		usunZwarcie();
		flagaNieWysyłajDoHKZ = false;
	}

	/**
	 * Unlike the other handlers, this one raises no flag and turns no tools off.
	 */
	public void wykrytoZanikZasilaniaHKZ() {
		zanikZasilania();
	}

	public void wykrytoWznowienieZasilaniaHKZ() {
		// Slot 18 is hidden only if it was ever built; otherwise the call just logs.
		if (dialog[18] != null)
			dialog[18].setVisible(false);
		else
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4,
					"dialog[18]==null"); //$NON-NLS-1$
	}

	public void wykrytoKoniecBlokuHKZ() {
		// Set on every end of block and never cleared in this class.
		flagaCzyBylKoniecBloku = true;
		flagaNieWysyłajDoHKZ = true;
		narzedzia.wyłącz(false, true);

		if (OpisPanelu.equals("DRAZENIE_POLAUTOMAT") || OpisPanelu.equals("DRAZENIE_AUTOMAT")
				|| OpisPanelu.equals("WIERCENIE")) {
			// On the machining panels PION_DRUT is clicked between STOP and PORZUC; other panels
			// skip it.
			STOP.doClick();
			PION_DRUT.doClick();
			PORZUC.doClick();
		}
		else
		{
			STOP.doClick();

			PORZUC.doClick();
		}

		przejazdKolejnyBlok();

		flagaNieWysyłajDoHKZ = false;
	}

	public void wykrytoNajechanieKrańcówkiHKZ() {
		flagaNieWysyłajDoHKZ = true;
		narzedzia.wyłącz(false, true);

		if (OpisPanelu.equals("DRAZENIE_POLAUTOMAT") || OpisPanelu.equals("DRAZENIE_AUTOMAT")
				|| OpisPanelu.equals("WIERCENIE")) {
			// Unlike at end of block, the machining panels are not abandoned here, because there
			// is no PORZUC click. MENU_DRAZENIE gets no STOP click and no flagaAwaria.
			STOP.doClick();
			PION_DRUT.doClick();
		} else if (OpisPanelu.equals("MENU_DRAZENIE")) {
			lista.aktywujEkran();

			aktywujPrzycisk(WYCINANIE_POWROT);

			Interfejs.resetDrążenieWpoprzednimPanelu();
		} else {
			STOP.doClick();
			PORZUC.doClick();
		}
		najechanieKrańcówki();
		flagaNieWysyłajDoHKZ = false;
	}

	@Override
	public void setColor(int wersja) {
		animacja.setColor(wersja);
		// Each case maps the other two palettes onto the target one by exact RGB, alpha included,
		// and components with any other background keep it. Any wersja other than 1 to 3 changes
		// no component and leaves ColorVersion as it was, though animacja still receives it.
		switch (wersja) {
		case 1: // przechodze do koloru kremowego
			for (int i = 0; i < Elementy.size(); i++) {
				JComponent comp = Elementy.get(i);
				// The original color is read once, so all five tests compare against it; a color
				// set by one test cannot match a later test in the same pass.
				Color color = comp.getBackground();
				if (color.getRGB() == BIALY.getRGB() || color.getRGB() == BIEL.getRGB()) {
					comp.setBackground(KREMOWY);
				}
				if (color.getRGB() == BIALY2.getRGB() || color.getRGB() == BIEL2.getRGB()) {
					comp.setBackground(KREMOWY2);
				}
				if (color.getRGB() == BIALY_DARKER.getRGB() || color.getRGB() == BIEL_DARKER.getRGB()) {
					comp.setBackground(KREMOWY_DARKER);
				}
				if (color.getRGB() == ZIELONY.getRGB() || color.getRGB() == NIEBIESKI.getRGB()) {
					comp.setBackground(POMARANCZOWY);
				}
				if (color.getRGB() == ZIELONY_BRIGHTER.getRGB() || color.getRGB() == NIEBIESKI_BRIGHTER.getRGB()) {
					comp.setBackground(POMARANCZOWY_BRIGHTER);
				}
			}
			ColorVersion = wersja;
			break;
		case 2: // przechodze do koloru bialego
			for (int i = 0; i < Elementy.size(); i++) {
				JComponent comp = Elementy.get(i);
				Color color = comp.getBackground();
				if (color.getRGB() == KREMOWY.getRGB() || color.getRGB() == BIEL.getRGB()) {
					comp.setBackground(BIALY);
				}
				if (color.getRGB() == KREMOWY2.getRGB() || color.getRGB() == BIEL2.getRGB()) {
					comp.setBackground(BIALY2);
				}
				if (color.getRGB() == KREMOWY_DARKER.getRGB() || color.getRGB() == BIEL_DARKER.getRGB()) {
					comp.setBackground(BIALY_DARKER);
				}
				if (color.getRGB() == POMARANCZOWY.getRGB() || color.getRGB() == NIEBIESKI.getRGB()) {
					comp.setBackground(ZIELONY);
				}
				if (color.getRGB() == POMARANCZOWY_BRIGHTER.getRGB() || color.getRGB() == NIEBIESKI_BRIGHTER.getRGB()) {
					comp.setBackground(ZIELONY_BRIGHTER);
				}
			}
			ColorVersion = wersja;
			break;
		case 3: // przechodze do koloru niebieskiego
			for (int i = 0; i < Elementy.size(); i++) {
				JComponent comp = Elementy.get(i);
				Color color = comp.getBackground();
				if (color.getRGB() == BIALY.getRGB() || color.getRGB() == KREMOWY.getRGB()) {
					comp.setBackground(BIEL);
				}
				if (color.getRGB() == BIALY2.getRGB() || color.getRGB() == KREMOWY2.getRGB()) {
					comp.setBackground(BIEL2);
				}
				if (color.getRGB() == BIALY_DARKER.getRGB() || color.getRGB() == KREMOWY_DARKER.getRGB()) {
					comp.setBackground(BIEL_DARKER);
				}
				if (color.getRGB() == ZIELONY.getRGB() || color.getRGB() == POMARANCZOWY.getRGB()) {
					comp.setBackground(NIEBIESKI);
				}
				if (color.getRGB() == ZIELONY_BRIGHTER.getRGB() || color.getRGB() == POMARANCZOWY_BRIGHTER.getRGB()) {
					comp.setBackground(NIEBIESKI_BRIGHTER);
				}
			}
			ColorVersion = wersja;
			break;
		}
		revalidate();
		repaint();
	}

	private void Zwarcie() {
		// Built once and cached in slot 0. Later calls only show it again if it is hidden, so
		// texts, colors and listeners are fixed at first use.
		if (dialog[0] == null) {
			JButton[] przyciski = new JButton[1];
			przyciski[0] = new JButton(
					MessagesInterfejs
							.getString("InterfejsGraficznyPanele.101")); //$NON-NLS-1$
			narysuj(przyciski[0], ColorVersion);
			BorderLayout bl1 = new BorderLayout();
			bl1.setVgap(5);
			JPanel panel = new JPanel(bl1);
			narysuj(panel, ColorVersion);
			panel.setBackground(Color.gray);
			panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
			JLabel obrazek = new JLabel(getScaledImage(Toolkit
					.getDefaultToolkit()
					.getImage("obrazki//windows-error.png"), 45, 45)); //$NON-NLS-1$
			JTextArea text = new JTextArea(
					MessagesInterfejs
							.getString("InterfejsGraficznyPanele.102")); //$NON-NLS-1$
			narysuj(obrazek, ColorVersion, 2);
			narysuj(text, ColorVersion);
			text.setFont(text.getFont().deriveFont(Font.BOLD));
			JPanel panel2 = new JPanel(new GridLayout(1, 2, 5, 0));
			narysuj(panel2, ColorVersion);
			panel2.add(przyciski[0]);
			panel2.setBorder(BorderFactory.createCompoundBorder(
					BorderFactory.createRaisedBevelBorder(), BorderFactory
							.createEmptyBorder(5, 5, 5, 5)));
			BorderLayout bl = new BorderLayout();
			bl.setHgap(5);
			JPanel panel3 = new JPanel(bl);
			narysuj(panel3, ColorVersion, true);
			panel3.setBorder(BorderFactory.createCompoundBorder(
					BorderFactory.createRaisedBevelBorder(), BorderFactory
							.createEmptyBorder(5, 5, 5, 5)));
			panel3.add(obrazek, BorderLayout.WEST);
			panel3.add(text, BorderLayout.CENTER);
			panel.add(panel3, BorderLayout.CENTER);
			panel.add(panel2, BorderLayout.SOUTH);

			dialog[0] = new JDialog(new JFrame(),
					MessagesInterfejs
							.getString("InterfejsGraficznyPanele.103"), true); //$NON-NLS-1$
			// ustawiam wymiary okna
			final int SZEROKOSC = 400;
			final int WYSOKOSC = 200;

			java.awt.Rectangle ksztalt = new java.awt.Rectangle(SZEROKOSC,
					WYSOKOSC);

			dialog[0].setMinimumSize(new Dimension(ksztalt.width, ksztalt.height));
			dialog[0].setPreferredSize(new Dimension(ksztalt.width, ksztalt.height));
			// Centered on the screen: a 1920x1080 screen with 400x200 gives (760, 440).
			dialog[0]
					.setLocation(
							(int) (Toolkit.getDefaultToolkit().getScreenSize()
									.getWidth() / 2 - SZEROKOSC / 2),
							(int) (Toolkit.getDefaultToolkit().getScreenSize()
									.getHeight() / 2 - WYSOKOSC / 2));
			dialog[0].setResizable(false);
			dialog[0].setIconImage(Toolkit.getDefaultToolkit().getImage(
					"obrazki//zap bp.jpg")); //$NON-NLS-1$
			dialog[0].setContentPane(panel);
			// With DO_NOTHING_ON_CLOSE and an empty windowClosing, only the button can hide the
			// dialog.
			dialog[0].setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE); // zeby
																	// okienko
																	// zamykalo
																	// sie
																	// tylko za
																	// pomoca
																	// przycisku
			dialog[0].addWindowListener(new WindowAdapter() { // zeby okienko
																// zamykalo sie
																// tylko za
																// pomoca
																// przycisku
				@Override
				public void windowClosing(WindowEvent we) {
				}
			});

			przyciski[0].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// On the machining panels, confirming stops and reruns the command list before
					// hiding the dialog.
					if (OpisPanelu.equals("DRAZENIE_AUTOMAT") || OpisPanelu.equals("DRAZENIE_POLAUTOMAT")
							|| OpisPanelu.equals("WIERCENIE")) {
						lista.stop();
						wykonajListe();
					}
					dialog[0].setVisible(false);
					requestFocus();
				}
			});

			dialog[0].pack();
			// The dialog is modal, so this call blocks until the button hides it;
			// wykrytoZwarcieHKZ keeps flagaNieWysyłajDoHKZ raised for that whole time and lowers
			// it only after the user confirms.
			dialog[0].setVisible(true);
		} else if (!dialog[0].isVisible())
			dialog[0].setVisible(true);
	}

	private void zerwanyDrut() {
		// Cached in slot 1 the same way as the short-circuit dialog.
		if (dialog[1] == null) {
			JButton[] przyciski = new JButton[2];
			przyciski[0] = new JButton(
					MessagesInterfejs
							.getString("InterfejsGraficznyPanele.104")); //$NON-NLS-1$
			przyciski[1] = new JButton(
					MessagesInterfejs
							.getString("InterfejsGraficznyPanele.105")); //$NON-NLS-1$
			narysuj(przyciski[0], ColorVersion);
			narysuj(przyciski[1], ColorVersion);
			BorderLayout bl1 = new BorderLayout();
			bl1.setVgap(5);
			final JPanel panel = new JPanel(bl1);
			narysuj(panel, ColorVersion);
			panel.setBackground(Color.gray);
			panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
			JLabel obrazek = new JLabel(getScaledImage(Toolkit
					.getDefaultToolkit()
					.getImage("obrazki//windows-error.png"), 45, 45)); //$NON-NLS-1$
			JTextArea text = new JTextArea(
					MessagesInterfejs
							.getString("InterfejsGraficznyPanele.106") + MessagesInterfejs.getString("InterfejsGraficznyPanele.107") + MessagesInterfejs.getString("InterfejsGraficznyPanele.108")); //$NON-NLS-1$
			narysuj(obrazek, ColorVersion, 2);
			narysuj(text, ColorVersion);
			text.setFont(text.getFont().deriveFont(Font.BOLD));
			JPanel panel2 = new JPanel(new GridLayout(1, 2, 5, 0));
			narysuj(panel2, ColorVersion);
			panel2.add(przyciski[0]);
			panel2.add(przyciski[1]);
			// This is checked only when the dialog is first built. Later changes to
			// flagaWspieramNawlekanie do not show or hide the button on the cached dialog.
			if (!flagaWspieramNawlekanie)
				hidePrzycisk(przyciski[0]);
			panel2.setBorder(BorderFactory.createCompoundBorder(
					BorderFactory.createRaisedBevelBorder(), BorderFactory
							.createEmptyBorder(5, 5, 5, 5)));
			BorderLayout bl = new BorderLayout();
			bl.setHgap(5);
			JPanel panel3 = new JPanel(bl);
			narysuj(panel3, ColorVersion, true);
			panel3.setBorder(BorderFactory.createCompoundBorder(
					BorderFactory.createRaisedBevelBorder(), BorderFactory
							.createEmptyBorder(5, 5, 5, 5)));
			panel3.add(obrazek, BorderLayout.WEST);
			panel3.add(text, BorderLayout.CENTER);
			panel.add(panel3, BorderLayout.CENTER);
			panel.add(panel2, BorderLayout.SOUTH);

			dialog[1] = new JDialog(new JFrame(),
					MessagesInterfejs
							.getString("InterfejsGraficznyPanele.109"), true); //$NON-NLS-1$
			// ustawiam wymiary okna
			final int SZEROKOSC = 400;
			final int WYSOKOSC = 250;
			java.awt.Rectangle ksztalt = new java.awt.Rectangle(SZEROKOSC,
					WYSOKOSC);

			dialog[1].setMinimumSize(new Dimension(ksztalt.width, ksztalt.height));
			dialog[1].setPreferredSize(new Dimension(ksztalt.width, ksztalt.height));
			dialog[1]
					.setLocation(
							(int) (Toolkit.getDefaultToolkit().getScreenSize()
									.getWidth() / 2 - SZEROKOSC / 2),
							(int) (Toolkit.getDefaultToolkit().getScreenSize()
									.getHeight() / 2 - WYSOKOSC / 2));
			dialog[1].setResizable(false);
			dialog[1].setIconImage(Toolkit.getDefaultToolkit().getImage(
					"obrazki//zap bp.jpg")); //$NON-NLS-1$
			dialog[1].setContentPane(panel);
			dialog[1].setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE); // zeby
																	// okienko
																	// zamykalo
																	// sie
																	// tylko za
																	// pomoca
																	// przycisku
			dialog[1].addWindowListener(new WindowAdapter() { // zeby okienko
																// zamykalo sie
																// tylko za
																// pomoca
																// przycisku
				@Override
				public void windowClosing(WindowEvent we) {
				}
			});

			przyciski[0].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Unlike the short-circuit dialog, WIERCENIE is not restarted here. On the two
					// drilling panels PION_DRUT is activated before switching to threading.
					if (OpisPanelu.equals("DRAZENIE_AUTOMAT") || OpisPanelu.equals("DRAZENIE_POLAUTOMAT")) {
						lista.stop();
						wykonajListe();
						aktywujPrzycisk(PION_DRUT);
					}
					przełączEkran("NAWLEKANIE_DRUTU"); //$NON-NLS-1$
					dialog[1].setVisible(false);
					requestFocus();
				}
			});

			przyciski[1].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (OpisPanelu.equals("DRAZENIE_AUTOMAT") || OpisPanelu.equals("DRAZENIE_POLAUTOMAT")) {
						lista.stop();
						wykonajListe();
					}

					dialog[1].setVisible(false);
					requestFocus();
				}
			});

			dialog[1].pack();
			// Modal like the short-circuit dialog, so wykrytoZerwanyDrutHKZ keeps
			// flagaNieWysyłajDoHKZ raised until one of the two buttons hides the dialog.
			dialog[1].setVisible(true);
		} else if (!dialog[1].isVisible())
			dialog[1].setVisible(true);
	}

}
