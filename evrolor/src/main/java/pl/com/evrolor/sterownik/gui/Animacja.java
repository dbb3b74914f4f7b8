package pl.com.evrolor.sterownik.gui;

import common.logowanie.LogowanieFunkcje;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.Timer;

import pl.com.evrolor.pliki.PropertiesHolder;
import pl.com.evrolor.sterownik.Interfejs;
import pl.com.evrolor.sterownik.gui.messages.MessagesInterfejs;

/**
 * Animacja wykonywanej operacji (jeden obiekt na ekran). Klatki to pliki
 * obrazki/animacja/typ{typ}_{klatka}.gif (klatka 1..LICZBA_KLATEK); brakujący plik daje pustą klatkę.
 * Pod obrazkiem napis z nazwą operacji (Animacja.typ), stanem i numerem klatki.
 */
public class Animacja extends Interfejs {

	private static final long serialVersionUID = 1L;

	private static final int LICZBA_KLATEK = 4;
	private static final int OKRES = 250; // ms na klatkę

	private static final Color[] TLO = { POMARANCZOWY, ZIELONY, NIEBIESKI };
	private static final Color[] TLO_NAPISU = { KREMOWY2, BIALY2, BIEL2 };

	/** Panel wydany przy budowie ekranu; każde wywołanie panel() wypełnia go na nowo. */
	private final JPanel ekran = new JPanel(new BorderLayout());
	private final JLabel obrazek = new JLabel();
	private final JLabel napis = new JLabel();
	private final Timer timer = new Timer(OKRES, this);

	private ImageIcon[] klatki = new ImageIcon[LICZBA_KLATEK];
	private int typ = 9;
	private int klatka = 0;
	private String stan = "14"; // Animacja.14 gotowa, .15 praca, .16 pauza

	public Animacja(LogowanieFunkcje logowanie, PropertiesHolder propertiesHolder, int ColorVersion) {
		super(logowanie, propertiesHolder, ColorVersion);
		obrazek.setHorizontalAlignment(SwingConstants.CENTER);
		napis.setHorizontalAlignment(SwingConstants.CENTER);
		napis.setOpaque(true);
		napis.setFont(new Font("SansSerif", Font.PLAIN, 10)); //$NON-NLS-1$
		setColor(ColorVersion);
	}

	/**
	 * Ustawia operację typ i zwraca zawsze ten sam panel (obrazek w x h + napis), zatrzymany na
	 * pierwszej klatce. owner to ekran wywołujący; nie jest potrzebny, bo panel jest jeden.
	 */
	public JPanel panel(int typ, int w, int h, JPanel owner) {
		timer.stop();
		this.typ = typ;
		klatka = 0;
		stan = "14";
		for (int i = 0; i < LICZBA_KLATEK; i++) {
			String plik = "obrazki//animacja//typ" + typ + "_" + (i + 1) + ".gif"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			klatki[i] = new File(plik).exists()
					? new ImageIcon(getScaledImage2(Toolkit.getDefaultToolkit().getImage(plik), w, h)) : null;
		}
		obrazek.setPreferredSize(new Dimension(w, h));
		// Wołający bywa, że wcześniej opróżnia panel (removeAll), więc zawartość dodajemy od nowa.
		ekran.removeAll();
		ekran.add(obrazek, BorderLayout.CENTER);
		ekran.add(napis, BorderLayout.SOUTH);
		pokaz();
		ekran.revalidate();
		return ekran;
	}

	/** Start albo wznowienie (KONTYNUUJ) od bieżącej klatki. */
	public void uruchomAnimację() {
		stan = "15";
		timer.start();
		pokaz();
	}

	/** STOP: zostaje bieżąca klatka. */
	public void zatrzymajAnimację() {
		timer.stop();
		stan = "16";
		pokaz();
	}

	/** Porzucenie / menu główne: powrót do pierwszej klatki tej samej operacji. */
	public void resetAnimacja() {
		timer.stop();
		klatka = 0;
		stan = "14";
		pokaz();
	}

	/** Kolory tylko własnych elementów (nie są w Elementy); wersja spoza 1..3 niczego nie zmienia. */
	@Override
	public void setColor(int wersja) {
		if (wersja < 1 || wersja > 3)
			return;
		ColorVersion = wersja;
		ekran.setBackground(TLO[wersja - 1]);
		napis.setBackground(TLO_NAPISU[wersja - 1]);
		ekran.repaint();
	}

	/** Krok timera: następna klatka. */
	public void actionPerformed(ActionEvent e) {
		klatka = (klatka + 1) % LICZBA_KLATEK;
		pokaz();
	}

	private void pokaz() {
		obrazek.setIcon(klatki[klatka]);
		napis.setText("<html><center>" + MessagesInterfejs.getString("Animacja." + typ) + "<br>" //$NON-NLS-1$
				+ MessagesInterfejs.getString("Animacja." + stan) + " " + (klatka + 1) + "/" + LICZBA_KLATEK //$NON-NLS-1$ //$NON-NLS-2$
				+ "</center></html>"); //$NON-NLS-1$
		ekran.repaint();
	}
}
