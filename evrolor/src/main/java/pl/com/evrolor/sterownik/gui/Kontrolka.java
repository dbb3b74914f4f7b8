package pl.com.evrolor.sterownik.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;

import pl.com.evrolor.sterownik.Interfejs;

/**
 * klasa reprezentuje "kontrolke" składającą się z jednego progr bara z napisem i 2 guzików do
 * inkrementowania i dekrementowania progr bara
 * 
 */
public class Kontrolka extends Interfejs {

	private static final long serialVersionUID = 1L;
	private JLabel PODPIS, WARTOSC;
	private JProgressBar PROGRESS;
	private Kontrolki kontr = null;
	private int MINIMUM, MAKSIMUM;
	// stała potrzebna przy ustalaniu wartości progresu(gdy wartości
	// wpisywane z klawiatury): kod Unicode znaku '0'
	private final int Stala_unicode = 48;
	private JButton PLUS, MINUS;
	private KeyListener sluchacz;
	private Font f = new Font("SansSerif", Font.BOLD, 12);
	// ustawienie kontrolki w trybie pracy układu
	private boolean zablokowane = false;

	/**
	 * Konstruktor. Kontrolka składa się z guzika plus, paska progresu z wartością i guzika minus
	 * ułożonych w 1 kolumnie oraz podpisu pod spodem
	 * 
	 * @param k
	 *            obiekt klasy Kontrolki, z którego brane są logowanie, ustawienia i wersja kolorów
	 * @param KL
	 *            obiekt klasy KeyListener, do obsługi znaków klawiaturowych
	 * @param maksimum
	 *            wielkość największa wskazań paska progresu
	 * @param minimum
	 *            wielkość najmniejsza wskazań paska progresu
	 */
	Kontrolka(Kontrolki k, KeyListener KL, int maksimum, int minimum) {
		// The parent is built from k's logging, settings and color version, so k must not be null.
		super(k.getLogowanie(), k.getPropertiesHolder(), k.getColorVersion());
		kontr = k;
		MAKSIMUM = maksimum;
		MINIMUM = minimum;
		sluchacz = KL;
		narysuj(this);

		PODPIS = new JLabel();
		narysuj(PODPIS);
		// domyślna wartość progresu
		WARTOSC = new JLabel("0", SwingConstants.CENTER);
		WARTOSC.setFont(f);
		narysuj1(WARTOSC);
		PODPIS.setFont(f);

		PLUS = new JButton("+");
		// The "plus" and "minus" strings are the ones actionPerformed compares against the action
		// command, so they must match.
		narysuj(PLUS, 521, "plus", sluchacz);
		PLUS.setFont(new Font("SansSerif", Font.BOLD, 18));
		MINUS = new JButton("-");
		narysuj(MINUS, 521, "minus", sluchacz);
		MINUS.setFont(new Font("SansSerif", Font.BOLD, 18));

		// JProgressBar throws IllegalArgumentException if maksimum is below minimum, so callers
		// must pass minimum <= maksimum.
		PROGRESS = new JProgressBar(MINIMUM, MAKSIMUM);
		PROGRESS.setValue(MINIMUM);
		PROGRESS.setFont(f);
		narysuj(PROGRESS);
		// wartość progresu wyświetlana przez JLabel
		WARTOSC.setText(Integer.toString(PROGRESS.getValue()));

		JPanel pane = new JPanel();
		narysuj(pane);
		pane.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.gridheight = 1;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 0;
		// weightx is never reset, so every cell gets 0.2 and the column fills the width evenly.
		c.weightx = 0.2;
		c.weighty = 0.1;
		pane.add(PLUS, c);
		// Rows: plus at 0, the bar with its label across 1 and 2, minus at 3. With weighty 1.0
		// against 0.1, the bar takes most of the extra height.
		c.gridheight = 2;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 1;
		c.weighty = 1.0;

		JPanel panel = new JPanel(new BorderLayout());
		narysuj(panel);
		panel.add(PROGRESS, BorderLayout.CENTER);
		panel.add(WARTOSC, BorderLayout.SOUTH);
		pane.add(panel, c);

		c.gridheight = 1;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 3;
		c.weighty = 0.1;

		pane.add(MINUS, c);

		setLayout(new BorderLayout());
		setBorder(BorderFactory.createLineBorder(Color.RED));
		add(pane, BorderLayout.CENTER);
		add(PODPIS, BorderLayout.SOUTH);
	}

	/**
	 * Konstruktor. Kontrolka składa się z guzika plus, paska progresu z wartością i guzika minus
	 * ułożonych w 1 kolumnie oraz podpisu pod spodem
	 * 
	 * @param k
	 *            obiekt klasy Kontrolki, z którego brane są logowanie, ustawienia i wersja kolorów
	 * @param KL
	 *            obiekt klasy KeyListener, do obsługi znaków klawiaturowych
	 * @param maksimum
	 *            wielkość największa wskazań paska progresu
	 * @param minimum
	 *            wielkość najmniejsza wskazań paska progresu
	 * @param font
	 *            to czcionka używana w podpisach kontrolek
	 */
	Kontrolka(Kontrolki k, KeyListener KL, int maksimum, int minimum, Font font) {
		super(k.getLogowanie(), k.getPropertiesHolder(), k.getColorVersion());
		kontr = k;
		f = font;
		MAKSIMUM = maksimum;
		MINIMUM = minimum;
		sluchacz = KL;
		narysuj(this);
		PODPIS = new JLabel();
		narysuj(PODPIS);
		WARTOSC = new JLabel("0", SwingConstants.CENTER);
		WARTOSC.setFont(f);
		narysuj1(WARTOSC);
		PODPIS.setFont(f);
		PLUS = new JButton("+");
		narysuj(PLUS, 521, "plus", sluchacz);
		PLUS.setFont(new Font("SansSerif", Font.BOLD, 18));
		MINUS = new JButton("-");
		narysuj(MINUS, 521, "minus", sluchacz);
		MINUS.setFont(new Font("SansSerif", Font.BOLD, 18));
		PROGRESS = new JProgressBar(MINIMUM, MAKSIMUM);
		PROGRESS.setValue(MINIMUM);
		PROGRESS.setFont(f);
		narysuj(PROGRESS);
		// wartość progresu wyświetlana przez JLabel
		WARTOSC.setText(Integer.toString(PROGRESS.getValue()));

		JPanel pane = new JPanel();
		narysuj(pane);
		pane.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.gridheight = 1;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 0;
		c.weightx = 0.2;
		c.weighty = 0.1;
		pane.add(PLUS, c);
		c.gridheight = 2;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 1;
		c.weighty = 1.0;

		JPanel panel = new JPanel(new BorderLayout());
		narysuj(panel);
		panel.add(PROGRESS, BorderLayout.CENTER);
		panel.add(WARTOSC, BorderLayout.SOUTH);
		pane.add(panel, c);
		c.gridheight = 1;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 3;
		c.weighty = 0.1;
		pane.add(MINUS, c);

		setLayout(new BorderLayout());
		setBorder(BorderFactory.createLineBorder(Color.RED));
		add(pane, BorderLayout.CENTER);
		add(PODPIS, BorderLayout.SOUTH);
	}

	/**
	 * procedura ustawia wartosc minimalna progresu, jeśli aktualny progres nie wyższy,
	 * ustawia go na minimum i dezaktywuje klawisz minus
	 * 
	 * @param mINIMUM
	 */
	protected void setMINIMUM(int mINIMUM) {
		// The value is clamped before MINIMUM changes, so ustawProgress checks mINIMUM against the
		// old bounds. The bar model keeps its constructor limits; only the fields change.
		if (PROGRESS.getValue() <= mINIMUM) {
			ustawProgress(mINIMUM);
			zdeaktywujPrzycisk2(MINUS);
		}
		MINIMUM = mINIMUM;
	}

	/**
	 * procedura ustawia wartosc maksymalna progresu, jeśli aktualny progres nie niższy,
	 * ustawia go na maksimum i dezaktywuje klawisz plus
	 * 
	 * @param mAKSIMUM
	 */
	protected void setMAKSIMUM(int mAKSIMUM) {
		// Same order as setMINIMUM: the clamp is checked against the old MAKSIMUM. A limit above
		// the bar model's maximum raises it, so the bar can show the higher values; a lower one
		// keeps the bar's scale.
		if (PROGRESS.getValue() >= mAKSIMUM) {
			ustawProgress(mAKSIMUM);
			zdeaktywujPrzycisk2(PLUS);
		}
		MAKSIMUM = mAKSIMUM;
		if (mAKSIMUM > PROGRESS.getMaximum())
			PROGRESS.setMaximum(mAKSIMUM);
	}

	/**
	 * procedura służąca do zablokowania zmian progresu guzikami (nie z klawiatury!)
	 * 
	 * @param f
	 *            jeśli prawda,to zablokuj przyciski
	 */
	protected void zablokujKlawisze(boolean f) {
		// Unlocking does not re-enable the buttons here. They come back on the next ustawProgress
		// or aktywujPrzycisk call.
		if (f) zdeaktywujPrzycisk();
		this.zablokowane = f;
	}

	/**
	 * procedura służąca do ustawiania progresu(w progressbar i na jlabel)
	 * 
	 * @param liczba:
	 *            nowa wartość wskazań progresu
	 */
	public void ustawProgress(int liczba) {
		//jeśłi liczba mieści się w przedziale min-max progresu
		if (liczba >= MINIMUM && liczba <= MAKSIMUM) {
			// The buttons are re-enabled first, then the one at a reached bound is disabled. At
			// MINIMUM == MAKSIMUM both end up disabled.
			PROGRESS.setValue(liczba);
			//ponowna aktywacja klawiszy
			if (!zablokowane) {
				aktywujPrzycisk2(PLUS);
				aktywujPrzycisk2(MINUS);
			}
			if (liczba == MINIMUM)
				zdeaktywujPrzycisk2(MINUS);
			if (liczba == MAKSIMUM)
				zdeaktywujPrzycisk2(PLUS);
		}
		else {
			// A value out of range resets the bar to MINIMUM instead of clamping it, e.g. 16 with
			// range 0..15 gives 0. Locked buttons stay disabled.
			PROGRESS.setValue(MINIMUM);
			zdeaktywujPrzycisk2(MINUS);
			if (!zablokowane)
				aktywujPrzycisk2(PLUS);
		}
		WARTOSC.setText(Integer.toString(PROGRESS.getValue()));
		WARTOSC.repaint();
		PROGRESS.repaint();
	}

	/**
	 * procedura służąca do ustawiania progresu(w progressbar i w labelu) z klawiatury, stad
	 * argument jest jednorazowym napisem (cyfra szesnastkowa)
	 * 
	 * @param tekst:
	 *            nowa wartość wskazań progresu
	 */
	public void ustawProgress(String tekst) {
		// -1 marks input that is not a digit. Only one uppercase hex character is accepted: "a",
		// "10" or "" all stay -1 and reset to MINIMUM unless MINIMUM <= -1. A null tekst throws
		// NullPointerException.
		int liczba = -1;
		if
			(tekst.equals("0") || tekst.equals("1") || tekst.equals("2") || tekst.equals("3")
				|| tekst.equals("4") || tekst.equals("5") || tekst.equals("6") ||
				tekst.equals("7") || tekst.equals("8") || tekst.equals("9"))
			liczba = tekst.codePointAt(0) - Stala_unicode;
		else if (tekst.equals("A"))
			liczba = 10;
		else if (tekst.equals("B"))
			liczba = 11;
		else if (tekst.equals("C"))
			liczba = 12;
		else if (tekst.equals("D"))
			liczba = 13;
		else if (tekst.equals("E"))
			liczba = 14;
		else if (tekst.equals("F")) liczba = 15;
		//jeśłi liczba mieści się w przedziale min-max progresu
		if (liczba >= MINIMUM && liczba <= MAKSIMUM) {
			PROGRESS.setValue(liczba);
			//ponowna aktywacja klawiszy 
			if (!zablokowane) {
				aktywujPrzycisk2(PLUS);
				aktywujPrzycisk2(MINUS);
			}
			if (liczba == MINIMUM)
				zdeaktywujPrzycisk2(MINUS);
			if (liczba == MAKSIMUM)
				zdeaktywujPrzycisk2(PLUS);
		}
		else {
			PROGRESS.setValue(MINIMUM);
			zdeaktywujPrzycisk2(MINUS);
			if (!zablokowane)
				aktywujPrzycisk2(PLUS);
		}
		WARTOSC.setText(Integer.toString(PROGRESS.getValue()));
		WARTOSC.repaint();
		PROGRESS.repaint();
	}

	/**
	 * ustawia nazwę komórki mikroprocka
	 * 
	 * @param nazwa
	 *            to nazwa
	 */
	public void ustawNazwe(String nazwa) {
		PODPIS.setText(nazwa);
		repaint();
	}

	/**
	 * zwraca aktualna wartość progresu
	 * 
	 * @return to int jako aktualna wartość progresu
	 */
	public int getProgress() {
		return PROGRESS.getValue();
	}

	/**
	 *procedura dezaktywuje klawisze plus i minus
	 */
	public void zdeaktywujPrzycisk() {
		zdeaktywujPrzycisk2(MINUS);
		zdeaktywujPrzycisk2(PLUS);
	}

	/**
	 * procedura aktywuje klawisze plus i minus
	 */
	public void aktywujPrzycisk() {
		if (!zablokowane) {
			// This respects the lock and does not enable a button whose bound has been reached.
			if (PROGRESS.getValue() != MAKSIMUM)
				aktywujPrzycisk2(PLUS);
			if (PROGRESS.getValue() != MINIMUM)
				aktywujPrzycisk2(MINUS);
		}
	}
	
	
	@Override
	public void actionPerformed(ActionEvent e) {
		if ("plus".equals(e.getActionCommand())) {
			if (kontr != null){
				// The state is switched before the value changes, on either button.
				kontr.setStateTechno("Techno");
			}
			// Going past a bound falls into ustawProgress's reset to MINIMUM, but the button at
			// that bound is normally already disabled.
			ustawProgress(PROGRESS.getValue() + 1); 
		}
		if ("minus".equals(e.getActionCommand())) {
			if (kontr != null){
				kontr.setStateTechno("Techno");
			}
			ustawProgress(PROGRESS.getValue() - 1);
		}
	}

}
