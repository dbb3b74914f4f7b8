package pl.com.evrolor.sterownik.gui;

import java.awt.Font;

import javax.swing.JProgressBar;

import pl.com.evrolor.sterownik.Kolory;
import pl.com.evrolor.sterownik.gui.messages.MessagesProgres;

public class PasekProgresu extends JProgressBar implements Kolory {
						  
	private static final long serialVersionUID = 1L;
	private static final int MINIMUM = 0;
	/**
	 * Until iloscElementów is called this is the model's starting maximum, 100.
	 */
	private int MAKSIMUM = MAKSIMUM_INIT;
	private static final int MAKSIMUM_INIT = 100;

	protected int ColorVersion = 1;
	private final Font f = new Font("SansSerif", Font.PLAIN, 10);
	private final String txt = MessagesProgres.getString("PasekProgresu.1"); //$NON-NLS-1$
		
	//konstruktor
	public PasekProgresu() {
		super(MINIMUM,MAKSIMUM_INIT);
		this.edycjaProgresu();
	}
	
	/**
	 * Procedura ustawia kolory na żądane
	 *
	 * @param wersja
	 */
	public void setColor(int wersja) {
		// Versions other than 1 to 3 leave the colors unchanged but still repaint.
		switch (wersja) {
			case Pomarańcz:setBackground(KREMOWY);
					setForeground(CZERWONY);
					break;
			case Zieleń:setBackground(BIALY);
					setForeground(POMARANCZOWY1);
					break;
			case Niebieski:setBackground(BIEL);
					setForeground(ZOLTY1);
					break;
		}
		repaint();
	}
	
	/**
	 * Procedura ustawiająca początkowy wygląd i wartość progresu.
	 *
	 */
	private void edycjaProgresu() {
		// The bar starts full, showing only txt without a number.
		setValue(MAKSIMUM_INIT);
		setFont(f); 
		setString(txt);
		setStringPainted(true);		
		setBackground(KREMOWY);
		setForeground(CZERWONY);
	}
	
	/**
	 * procedura ustawia nową zawartość paska progresu
	 *
	 * @param liczba
	 */
	public void ustawProgress(int liczba) {
		// A value out of range resets to 0. The text then becomes txt followed by the value, e.g.
		// txt + "7".
		if (liczba >= 0 && liczba <= MAKSIMUM) {    
			setValue(liczba);
		}
		else {
			setValue(MINIMUM);
		}
		setString(txt + Integer.toString(getValue()));
//odmalowuje!
		revalidate();
		repaint();
	}	

	/**
	 * procedura ustawia nową ilość oraz ustawia maksimum progresu (domyślnie 100)
	 *
	 * @param dlugosc
	 */
	public void iloscElementów(int dlugosc) {
		  // This only changes the range. The text keeps its old number until the next
		  // ustawProgress call.
		  MAKSIMUM = dlugosc;
		  this.setMinimum(MINIMUM);
		  this.setMaximum(MAKSIMUM);
		  revalidate();
		  repaint();
	}		  
}
