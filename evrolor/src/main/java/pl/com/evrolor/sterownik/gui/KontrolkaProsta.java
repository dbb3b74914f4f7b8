package pl.com.evrolor.sterownik.gui;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;

import pl.com.evrolor.sterownik.Interfejs;

/**
 * klasa reprezentuje "kontrolke" składającą się z jednego jednego labelu z napisem i drugiego tez
 * z napisem, ale z wartościami tam zawartymi. Podświetlanie nie następuje. "Prosta" w
 * odróżnieniu od klasy Kontrolka
 * 
 */
public class KontrolkaProsta extends Interfejs {

	private static final long serialVersionUID = 1L;
	private JLabel PODPIS, WARTOSC;

	/**
	 * Konstruktor. Wartość i podpis ustawiają się w 1 kolumnie
	 * 
	 * @param k
	 *            obiekt klasy Kontrolki, z którego brane są logowanie, ustawienia i wersja kolorów
	 */
	public KontrolkaProsta(Kontrolki k) {
		super(k.getLogowanie(), k.getPropertiesHolder(), k.getColorVersion());
		// Both labels start as ".", never empty, so getWartosc has a character to read. It
		// returns -1 until a value is set.
		PODPIS = new JLabel(".");
		narysuj(PODPIS);
		WARTOSC = new JLabel(".");
		narysuj1(WARTOSC);
		narysuj(this);
		// GridLayout fills cells in the order they are added, so WARTOSC sits above PODPIS.
		setLayout(new GridLayout(2, 1));
		add(WARTOSC);
		add(PODPIS);
	}

	public KontrolkaProsta(Kontrolki k, String nazwa) {
		this(k);
		setNazwa(nazwa);
	}

	/**
	 * ustawia nazwę komórki mikroprocka
	 * 
	 * @param nazwa
	 *            to nazwa
	 */
	public void setNazwa(String nazwa) {
		PODPIS.setText(nazwa);
		repaint();
	}

	/**
	 * ustawia i wyświetla wartość w komórce(na labelu)
	 * 
	 * @param wartosc
	 *            to wartość, którą się wyświetla
	 */
	public void setWartosc(String wartosc) {
		WARTOSC.setText(wartosc);
		repaint();
	}

	/**
	 * ustawia i wyświetla wartość w komórce(na labelu)
	 * 
	 * @param wartosc
	 *            to wartość, którą się wyświetla
	 */
	public void setWartosc(int wartosc) {
		WARTOSC.setText(Integer.toString(wartosc));
		repaint();
	}

	/**
	 * zwraca wskazaną przez krótkopisa liczbę (int)
	 * 
	 * @return wartosc liczba (int)
	 */
	public int getWartosc() {
		// One character is a digit of the .par line, hexadecimal: "5" gives 5, "A" gives 10 ("."
		// gives -1). A longer text is a number from setWartosc(int): "12" gives 12, "-3" gives -3.
		String tekst = WARTOSC.getText();
		return tekst.length() == 1 ? Character.digit(tekst.charAt(0), 16) : Integer.parseInt(tekst);
	}

	/**
	 * zwraca wskazaną przez krótkopisa liczbę (String)
	 * 
	 * @return text to liczba(String)
	 */
	public String getWartoscText() {
		return WARTOSC.getText();
	}

	/**
	 * procedura robiąca zmiane widoczności na żądanie
	 * 
	 * @param f
	 *            to boolean o kierunku zmiany widoczności
	 */
	@Override
	public void setVisible(boolean f) {
		// The labels are shown or hidden together with the panel.
		super.setVisible(f);
		WARTOSC.setVisible(f);
		PODPIS.setVisible(f);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
	}
}
