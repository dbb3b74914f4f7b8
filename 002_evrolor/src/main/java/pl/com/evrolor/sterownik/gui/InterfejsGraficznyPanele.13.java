package pl.com.evrolor.sterownik.gui;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;
import pl.com.evrolor.sterownik.Interfejs;
import pl.com.evrolor.sterownik.InterfejsGraf;
import pl.com.evrolor.sterownik.TextSize;
import pl.com.evrolor.sterownik.WybCechMaszyny;
import pl.com.evrolor.sterownik.gui.messages.MessagesInterfejs;

/**
 * Builds the Swing panels of the controller: numeric keypads in several layouts, the main menu and
 * the automatic drilling view. Every panel and key is styled through narysuj using textSize.
 */
public class InterfejsGraficznyPanele extends Interfejs {
	private final TextSize textSize;
	
	protected Kontrolki kontrolki;
	protected JButton PRZEJAZD;
	protected JButton PRZEJAZD_WARTOSC;
	protected JButton PRZEJAZD_OS;
	protected JButton PRZEJAZD_KRANCOWKI;
	protected JButton CENT_AUT;
	protected JButton DOJAZD;
	protected JButton KAT_STOL_DETAL;
	protected JButton PION_AUT;
	protected JButton NAWLEKANIE_DRUTU;
	protected JButton BAZ_DETALU;
	protected JButton BAZ_RYSUNKU;
	protected JButton WIERCENIE;
	protected JButton POMOC;
	protected JButton PROGR_K;
	protected JButton DRAZENIE_AUTOMAT;
	protected JButton DRAZENIE_POLAUTOMAT;
	protected JButton ZAKONCZ;
	protected JButton DRĄŻENIE_AUTOMATYCZNE;
	protected JButton M_DRAZENIE;
	protected JButton PION_DRUT;
	protected JButton X;
	protected JButton Y;
	protected JButton JEDEN;
	protected JButton DWA;
	protected JButton TRZY;
	protected JButton CZTERY;
	protected JButton PIEC;
	protected JButton SZESC;
	protected JButton SIEDEM;
	protected JButton OSIEM;
	protected JButton DZIEWIEC;
	protected JButton ZERO;
	protected JButton KROPKA;
	protected JButton KAS;
	protected JComponent POWROT;
	protected JButton PLUS;
	protected JButton MINUS;
	
	
	private final InterfejsGraf Interfejs;
	private boolean flagaWspieramNawlekanie;
	private final Pomoc pomoc;

	/**
	 * One listener instance is shared by every keypad button.
	 */
	private Su142uchaczKlNumeryczna słuchaczKlNumeryczna = new Su142uchaczKlNumeryczna();
	
	/**
	 * Creates all keypad buttons anew on each call and overwrites the fields. After building a
	 * second keypad, the fields no longer reach the first one's buttons.
	 */
	private void initNumery() {
		JEDEN = new JButton("1");
		narysuj(JEDEN, KeyEvent.VK_1, "1", słuchaczKlNumeryczna, textSize.getFontSize());
		DWA = new JButton("2");
		narysuj(DWA, KeyEvent.VK_2, "2", słuchaczKlNumeryczna, textSize.getFontSize());
		TRZY = new JButton("3");
		narysuj(TRZY, KeyEvent.VK_3, "3", słuchaczKlNumeryczna, textSize.getFontSize());
		CZTERY = new JButton("4");
		narysuj(CZTERY, KeyEvent.VK_4, "4", słuchaczKlNumeryczna, textSize.getFontSize());
		PIEC = new JButton("5");
		narysuj(PIEC, KeyEvent.VK_5, "5", słuchaczKlNumeryczna, textSize.getFontSize());
		SZESC = new JButton("6");
		narysuj(SZESC, KeyEvent.VK_6, "6", słuchaczKlNumeryczna, textSize.getFontSize());
		SIEDEM = new JButton("7");
		narysuj(SIEDEM, KeyEvent.VK_7, "7", słuchaczKlNumeryczna, textSize.getFontSize());
		OSIEM = new JButton("8");
		narysuj(OSIEM, KeyEvent.VK_8, "8", słuchaczKlNumeryczna, textSize.getFontSize());
		DZIEWIEC = new JButton("9");
		narysuj(DZIEWIEC, KeyEvent.VK_9, "9", słuchaczKlNumeryczna, textSize.getFontSize());
		ZERO = new JButton("0");
		narysuj(ZERO, KeyEvent.VK_0, "0", słuchaczKlNumeryczna, textSize.getFontSize());
		KROPKA = new JButton(".");
		narysuj(KROPKA, 65480, ".", słuchaczKlNumeryczna, textSize.getFontSize());
		// The kasuj key is labelled from messages but bound to Backspace.
		KAS = new JButton(pl.com.evrolor.sterownik.gui.messages.MessagesInterfejs.getString("InterfejsGraficznyPanele.75")); //$NON-NLS-1$
		narysuj(KAS, KeyEvent.VK_BACK_SPACE, "kasuj", słuchaczKlNumeryczna, textSize.getFontSize());
		PLUS = new JButton("+");
		narysuj(PLUS, KeyEvent.VK_PLUS, "+", słuchaczKlNumeryczna, textSize.getFontSize());
		MINUS = new JButton("-");
		narysuj(MINUS, KeyEvent.VK_MINUS, "-", słuchaczKlNumeryczna, textSize.getFontSize());
	}
	
	private void initNumery(int kolor) {
		JEDEN = new JButton("1");
		narysuj(JEDEN, KeyEvent.VK_1, "1", słuchaczKlNumeryczna, kolor, textSize.getFontSize());
		DWA = new JButton("2");
		narysuj(DWA, KeyEvent.VK_2, "2", słuchaczKlNumeryczna, kolor, textSize.getFontSize());
		TRZY = new JButton("3");
		narysuj(TRZY, KeyEvent.VK_3, "3", słuchaczKlNumeryczna, kolor, textSize.getFontSize());
		CZTERY = new JButton("4");
		narysuj(CZTERY, KeyEvent.VK_4, "4", słuchaczKlNumeryczna, kolor, textSize.getFontSize());
		PIEC = new JButton("5");
		narysuj(PIEC, KeyEvent.VK_5, "5", słuchaczKlNumeryczna, kolor, textSize.getFontSize());
		SZESC = new JButton("6");
		narysuj(SZESC, KeyEvent.VK_6, "6", słuchaczKlNumeryczna, kolor, textSize.getFontSize());
		SIEDEM = new JButton("7");
		narysuj(SIEDEM, KeyEvent.VK_7, "7", słuchaczKlNumeryczna, kolor, textSize.getFontSize());
		OSIEM = new JButton("8");
		narysuj(OSIEM, KeyEvent.VK_8, "8", słuchaczKlNumeryczna, kolor, textSize.getFontSize());
		DZIEWIEC = new JButton("9");
		narysuj(DZIEWIEC, KeyEvent.VK_9, "9", słuchaczKlNumeryczna, kolor, textSize.getFontSize());
		ZERO = new JButton("0");
		narysuj(ZERO, KeyEvent.VK_0, "0", słuchaczKlNumeryczna, kolor, textSize.getFontSize());
		KROPKA = new JButton(".");
		narysuj(KROPKA, 65480, ".", słuchaczKlNumeryczna, kolor, textSize.getFontSize());
		KAS = new JButton(pl.com.evrolor.sterownik.gui.messages.MessagesInterfejs.getString("InterfejsGraficznyPanele.76")); //$NON-NLS-1$
		narysuj(KAS, KeyEvent.VK_BACK_SPACE, "kasuj", słuchaczKlNumeryczna, kolor, textSize.getFontSize());
		PLUS = new JButton("+");
		narysuj(PLUS, KeyEvent.VK_PLUS, "+", słuchaczKlNumeryczna, kolor, textSize.getFontSize());
		MINUS = new JButton("-");
		narysuj(MINUS, KeyEvent.VK_MINUS, "-", słuchaczKlNumeryczna, kolor, textSize.getFontSize());
	}
	
	/**
	 * Builds a 4x4 keypad. The right three columns are always 7 8 9 / 4 5 6 / 1 2 3 / . 0 kasuj,
	 * and the version picks the left column. An unknown version returns a bare JPanel, skips
	 * initNumery and leaves the key fields pointing at the previous keypad.
	 */
	private JPanel KlawiaturaNum(JButton Przycisk, int version) {
		if (version == 1) {
			initNumery();
			JButton zaslepka = zaslepka();
			if (Przycisk != null)
				POWROT = Przycisk;
			else
				POWROT = zaslepka();
			JPanel panel = new JPanel();
			narysuj(panel);
			// The 5 px gaps apply both horizontally and vertically.
			GridLayout layout = new GridLayout(4, 4, 5, 5);
			// X and Y are not created in this class's shown code. They must be assigned before
			// versions that place them, because adding a null component throws.
			panel.add(X);
			panel.add(SIEDEM);
			panel.add(OSIEM);
			panel.add(DZIEWIEC);
			panel.add(Y);
			panel.add(CZTERY);
			panel.add(PIEC);
			panel.add(SZESC);
			panel.add(POWROT);
			panel.add(JEDEN);
			panel.add(DWA);
			panel.add(TRZY);
			panel.add(zaslepka);
			panel.add(KROPKA);
			panel.add(ZERO);
			panel.add(KAS);
			// The layout is set after the adds. GridLayout places children by add order,
			// row-major, so the sixteen adds above fill the 4x4 cells in that sequence.
			panel.setLayout(layout);
			return panel;
		} else if (version == 2) {
			initNumery();
			JButton zaslepka = zaslepka();
			if (Przycisk != null)
				POWROT = Przycisk;
			else
				POWROT = zaslepka();
			JPanel panel = new JPanel();
			narysuj(panel);
			GridLayout layout = new GridLayout(4, 4, 5, 5);
			panel.add(PLUS);
			panel.add(SIEDEM);
			panel.add(OSIEM);
			panel.add(DZIEWIEC);
			panel.add(MINUS);
			panel.add(CZTERY);
			panel.add(PIEC);
			panel.add(SZESC);
			panel.add(POWROT);
			panel.add(JEDEN);
			panel.add(DWA);
			panel.add(TRZY);
			panel.add(zaslepka);
			panel.add(KROPKA);
			panel.add(ZERO);
			panel.add(KAS);
			panel.setLayout(layout);
			return panel;
		} else if (version == 3) {
			initNumery();
			if (Przycisk != null)
				POWROT = Przycisk;
			else
				POWROT = zaslepka();
			JPanel panel = new JPanel();
			narysuj(panel);
			GridLayout layout = new GridLayout(4, 4, 5, 5);
			panel.add(POWROT);
			panel.add(SIEDEM);				
			panel.add(OSIEM);
			panel.add(DZIEWIEC);
			// A new filler is made for each empty cell for the same one-parent reason.
			panel.add(zaslepka());
			panel.add(CZTERY);
			panel.add(PIEC);
			panel.add(SZESC);
			panel.add(zaslepka());
			panel.add(JEDEN);
			panel.add(DWA);
			panel.add(TRZY);
			panel.add(zaslepka());
			panel.add(KROPKA);
			panel.add(ZERO);
			panel.add(KAS);
			panel.setLayout(layout);
			return panel;
		} else
			return new JPanel();
	}
	
	private JPanel KlawiaturaNum(JButton Przycisk, int version, int kolor) {
		if (version == 1) {
			initNumery(kolor);
			JButton zaslepka = zaslepka();
			if (Przycisk != null)
				POWROT = Przycisk;
			else
				POWROT = zaslepka();
			JPanel panel = new JPanel();
			narysuj(panel, kolor);
			GridLayout layout = new GridLayout(4, 4, 5, 5);
			panel.add(X);
			panel.add(SIEDEM);
			panel.add(OSIEM);
			panel.add(DZIEWIEC);
			panel.add(Y);
			panel.add(CZTERY);
			panel.add(PIEC);
			panel.add(SZESC);
			panel.add(POWROT);
			panel.add(JEDEN);
			panel.add(DWA);
			panel.add(TRZY);
			panel.add(zaslepka);
			panel.add(KROPKA);
			panel.add(ZERO);
			panel.add(KAS);
			panel.setLayout(layout);
			return panel;
		} else if (version == 2) {
			initNumery(kolor);
			JButton zaslepka = zaslepka();
			if (Przycisk != null)
				POWROT = Przycisk;
			else
				POWROT = zaslepka();
			JPanel panel = new JPanel();
			narysuj(panel, kolor);
			GridLayout layout = new GridLayout(4, 4, 5, 5);
			panel.add(PLUS);
			panel.add(SIEDEM);
			panel.add(OSIEM);
			panel.add(DZIEWIEC);
			panel.add(MINUS);
			panel.add(CZTERY);
			panel.add(PIEC);
			panel.add(SZESC);
			panel.add(POWROT);
			panel.add(JEDEN);
			panel.add(DWA);
			panel.add(TRZY);
			panel.add(zaslepka);
			panel.add(KROPKA);
			panel.add(ZERO);
			panel.add(KAS);
			panel.setLayout(layout);
			return panel;
		} else if (version == 3) {
			initNumery(kolor);
			if (Przycisk != null)
				POWROT = Przycisk;
			else
				POWROT = zaslepka();
			JPanel panel = new JPanel();
			narysuj(panel, kolor);
			// This grid is 4x3 and holds only the twelve digit, dot and kasuj keys.
			GridLayout layout = new GridLayout(4, 3, 5, 5);
			panel.add(SIEDEM);
			panel.add(OSIEM);
			panel.add(DZIEWIEC);
			panel.add(CZTERY);
			panel.add(PIEC);
			panel.add(SZESC);
			panel.add(JEDEN);
			panel.add(DWA);
			panel.add(TRZY);
			panel.add(KROPKA);
			panel.add(ZERO);
			panel.add(KAS);
			panel.setLayout(layout);
			return panel;
		} else
			return new JPanel();
	}

	/**
	 * Przycisk1 and Przycisk2 go straight into the grid with no fallback. Container.add throws
	 * NullPointerException on null, so both must be non-null for versions 1 and 2. Any other
	 * version returns a styled but empty 4x4 panel.
	 */
	private JPanel KlawiaturaNum( JButton Przycisk1, JButton Przycisk2,int version, boolean czyIkonki) {

		initNumery();
		POWROT = Przycisk1;
		JButton zaslepka = Przycisk2;
		JPanel panel = new JPanel();
		GridLayout layout = new GridLayout(4, 4, 5, 5);
		panel.setLayout(layout);
		narysuj(panel);
		if (version == 1) {
			panel.add(zaslepka);
			panel.add(SIEDEM);
			panel.add(OSIEM);
			panel.add(DZIEWIEC);
			panel.add(X);
			panel.add(CZTERY);
			panel.add(PIEC);
			panel.add(SZESC);
			panel.add(Y);
			panel.add(JEDEN);
			panel.add(DWA);
			panel.add(TRZY);
			panel.add(POWROT);
			panel.add(KROPKA);
			panel.add(ZERO);
			panel.add(KAS);
		} else if (version == 2) {
			panel.add(X);
			panel.add(SIEDEM);
			panel.add(OSIEM);
			panel.add(DZIEWIEC);
			panel.add(Y);
			panel.add(CZTERY);
			panel.add(PIEC);
			panel.add(SZESC);
			panel.add(POWROT);
			panel.add(JEDEN);
			panel.add(DWA);
			panel.add(TRZY);
			panel.add(zaslepka);
			panel.add(KROPKA);
			panel.add(ZERO);
			panel.add(KAS);
		}
		// Only digit keys get icons. Dot, kasuj and the two passed-in buttons keep their text.
		if (czyIkonki) {
			// Toolkit.getImage resolves these paths against the working directory and loads
			// lazily. A missing file does not throw here. Icons are fixed at 50x50 regardless of
			// textSize.
			JEDEN.setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R1cz.gif"), 50, 50));
			DWA.setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R2cz.gif"), 50, 50));
			TRZY.setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R3cz.gif"), 50, 50));
			CZTERY.setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R4cz.gif"), 50, 50));
			SZESC.setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R6cz.gif"), 50, 50));
			SIEDEM.setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R7cz.gif"), 50, 50));
			OSIEM.setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R8cz.gif"), 50, 50));
			DZIEWIEC
					.setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R9cz.gif"), 50, 50));
			PIEC.setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R5cz.gif"), 50, 50));
			ZERO.setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R0cz.gif"), 50, 50));

			JEDEN.setPressedIcon(
					getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R1z.gif"), 50, 50));
			DWA.setPressedIcon(
					getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R2z.gif"), 50, 50));
			TRZY.setPressedIcon(
					getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R3z.gif"), 50, 50));
			CZTERY.setPressedIcon(
					getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R4z.gif"), 50, 50));
			SZESC.setPressedIcon(
					getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R6z.gif"), 50, 50));
			SIEDEM.setPressedIcon(
					getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R7z.gif"), 50, 50));
			OSIEM.setPressedIcon(
					getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R8z.gif"), 50, 50));
			DZIEWIEC.setPressedIcon(
					getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R9z.gif"), 50, 50));

			// klawisze z ikonami pokazują tylko obrazek, bez tekstu
			JEDEN.setText(null);
			DWA.setText(null);
			TRZY.setText(null);
			CZTERY.setText(null);
			SZESC.setText(null);
			SIEDEM.setText(null);
			OSIEM.setText(null);
			DZIEWIEC.setText(null);
			PIEC.setText(null);
			ZERO.setText(null);
		}
		return panel;
	}
	
	private JPanel menuGlowne() {
		initKlawiszeMenuGlowne();
		// Fifteen buttons take cells 1 to 15. The sixteenth cell holds a nested 1x2 panel so POMOC
		// and ZAKONCZ share one grid slot.
		JPanel MenuGlowne = new JPanel(new GridLayout(4, 4, 5, 5));
		narysuj(MenuGlowne);
		MenuGlowne.setOpaque(true);
		MenuGlowne.add(PRZEJAZD);
		MenuGlowne.add(PRZEJAZD_WARTOSC);
		MenuGlowne.add(PRZEJAZD_OS);
		MenuGlowne.add(PRZEJAZD_KRANCOWKI);
		MenuGlowne.add(CENT_AUT);
		MenuGlowne.add(DOJAZD);
		MenuGlowne.add(KAT_STOL_DETAL);
		MenuGlowne.add(PION_AUT);
		MenuGlowne.add(NAWLEKANIE_DRUTU);
		MenuGlowne.add(BAZ_DETALU);
		MenuGlowne.add(BAZ_RYSUNKU);
		MenuGlowne.add(WIERCENIE);
		MenuGlowne.add(PROGR_K);
		MenuGlowne.add(DRAZENIE_AUTOMAT);
		MenuGlowne.add(DRAZENIE_POLAUTOMAT);
		JPanel pane = new JPanel(new GridLayout(1,2,5,0));
		narysuj(pane);
		pane.add(POMOC);
		pane.add(ZAKONCZ);
		MenuGlowne.add(pane);
		// Visibility and activity are adjusted after the buttons are added, so the add order above
		// still defines the grid positions.
		if (!flagaWspieramNawlekanie) hidePrzycisk(NAWLEKANIE_DRUTU);
		// PROGR_K stays inactive whenever no Megacad value is configured.
		if (propertiesHolder.getMegacad() == null) zdeaktywujPrzycisk(PROGR_K);

		// For machine types matching staraGlowicaProsta, both PION_AUT and PRZEJAZD_OS are hidden.
		if (WybCechMaszyny.staraGlowicaProsta(propertiesHolder.getType())) {
			hidePrzycisk(PION_AUT);
			hidePrzycisk(PRZEJAZD_OS);
		}
		return MenuGlowne;
	}
	
	private JPanel drazenieAutomatyczne() {
		initKlawiszeMenuDrazenia();

		JPanel drazenieAutomatyczne = new JPanel(new GridBagLayout());
		narysuj(drazenieAutomatyczne);
		
		JPanel panel = ObslugaProgramu(M_DRAZENIE, 1);
		
		// The three message parts are joined with nothing between them. Any spacing or line breaks
		// must be inside the messages themselves.
		String informacja = new String(pl.com.evrolor.sterownik.gui.messages.MessagesInterfejs.getString("InterfejsGraficznyPanele.77") //$NON-NLS-1$
				+ pl.com.evrolor.sterownik.gui.messages.MessagesInterfejs.getString("InterfejsGraficznyPanele.78") //$NON-NLS-1$
				+ pl.com.evrolor.sterownik.gui.messages.MessagesInterfejs.getString("InterfejsGraficznyPanele.79")); //$NON-NLS-1$

		JPanel automat = new JPanel(new GridLayout(2, 1,0,5));
		narysuj(automat);
		automat.setBorder(BorderFactory.createTitledBorder(
				BorderFactory.createEtchedBorder(),pl.com.evrolor.sterownik.gui.messages.MessagesInterfejs.getString("InterfejsGraficznyPanele.80"), //$NON-NLS-1$
				TitledBorder.LEADING, TitledBorder.TOP, new Font("SansSerif", 2, 12))); //$NON-NLS-1$
		JTextArea textarea = new JTextArea(informacja);
		narysuj(textarea);
		JPanel pane1 = new JPanel(new GridLayout(1,2, 5,0));
		narysuj(pane1);
		pane1.add (DRĄŻENIE_AUTOMATYCZNE);
		pane1.add(PION_DRUT);
		automat.add(textarea);
		automat.add(pane1);
		
		JPanel panel2 = new JPanel(new GridLayout(1,2,5,0));
		narysuj(panel2);
		BorderLayout bl = new BorderLayout();
		bl.setVgap(5);
		JPanel panel3 = new JPanel(bl);
		narysuj(panel3);
		Kontrolka k = kontrolki.getProby();
		// The kontrolka goes in only when it exists and threading is supported. Otherwise the help
		// panel takes the whole of panel3.
		if (k!= null && flagaWspieramNawlekanie) panel3.add(k, BorderLayout.WEST); 
		panel3.add(pomoc.automat(),BorderLayout.CENTER);
		panel2.add(automat); 
		panel2.add(panel3);

		// This replaces the GridBagLayout from the constructor. It runs before any add, so no
		// constraints are lost.
		drazenieAutomatyczne.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		// The upper part spans rows 0 to 3 and the keypad sits alone in row 4. With a single
		// column, any positive weightx lets the column take all extra width.
		c.gridheight = 4;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 0;
		c.weightx = 0.2;
		// Extra height is split by weighty, 1.0 against 0.308. The upper part gets about 1.0 /
		// 1.308 ≈ 76 % and the keypad about 24 %.
		c.weighty = 1.0;
		drazenieAutomatyczne.add(panel2, c);
		c.gridheight = 1;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 4;
		c.weightx = 0.1;
		c.weighty = 0.308;
		drazenieAutomatyczne.add(panel , c);
		
		// Both buttons start inactive every time this view is built.
		zdeaktywujPrzycisk(M_DRAZENIE);
		zdeaktywujPrzycisk(PION_DRUT);
		return drazenieAutomatyczne;
	}
}
