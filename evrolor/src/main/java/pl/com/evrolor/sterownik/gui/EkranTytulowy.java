package pl.com.evrolor.sterownik.gui;

import common.logowanie.LogowanieFunkcje;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonModel;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import pl.com.evrolor.pliki.PropertiesHolder;
import pl.com.evrolor.sterownik.Interfejs;
import pl.com.evrolor.sterownik.ListaKomend;
import pl.com.evrolor.sterownik.MyJButton;
import pl.com.evrolor.sterownik.MyJLabel;
import pl.com.evrolor.sterownik.gui.messages.MessagesEkran;

/**
 * Ekran tytułowy: róża kierunków w układzie klawiatury numerycznej (7 8 9 / 4 logo 6 / 1 2 3)
 * i przyciski + / - osi Z.
 * 
 * Przyciski to MyJButton, więc akcja przychodzi przy wciśnięciu i jeszcze raz przy puszczeniu.
 * Wciśnięcie wysyła kod kierunku (NumDoWyslania) i ustawia powrót do PP poprzedzony wyjściem
 * (setCzyPowrótdoPP(2)); puszczenie wysyła resetStrzałek (dla + i - ruch w osi Z).
 */
public class EkranTytulowy extends Interfejs
{
	private static final long serialVersionUID = 1L;

	private final ListaKomend lista;
	private final MyJButton[] róża = new MyJButton[10];	// indeks = kierunek 1-9, bez 5
	private final MyJButton PLUS, MINUS;
	private final MyJLabel logo;

	private boolean różaAktywna = true;
	private boolean zAktywna = true;
	private boolean wiertarkaPodlaczona = false;	// + i - tylko gdy maszyna ma ruch w osi Z
	/**
	 * Kod przycisku wciśniętego i jeszcze nie puszczonego, 0 - żaden. Puszczenie innego przycisku
	 * lub puszczenie po resetTypPrzycisku niczego nie wysyła.
	 */
	private int typPrzycisku = 0;

	public EkranTytulowy(LogowanieFunkcje logowanie, PropertiesHolder propertiesHolder, int ColorVersion, ListaKomend lista)
	{
		super(logowanie, propertiesHolder, ColorVersion);
		this.lista = lista;
		narysuj(this);

		JPanel panelRóży = new JPanel(new GridLayout(3, 3, 5, 5));
		narysuj(panelRóży);
		logo = new MyJLabel();
		narysujLogo(logo);
		int[] układ = {7, 8, 9, 4, 5, 6, 1, 2, 3};
		for (int k : układ) {
			if (k == 5) {
				panelRóży.add(logo);
			} else {
				róża[k] = przycisk(lista.NUM_0 + k, null);
				róża[k].setImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R" + k + "cz.gif"));
				róża[k].setPressedImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R" + k + "z.gif"));
				panelRóży.add(róża[k]);
			}
		}

		JPanel panelZ = new JPanel(new GridLayout(2, 1, 5, 5));
		narysuj(panelZ);
		PLUS = przycisk(lista.NUM_P, "+"); //$NON-NLS-1$
		MINUS = przycisk(lista.NUM_M, "-"); //$NON-NLS-1$
		panelZ.add(PLUS);
		panelZ.add(MINUS);

		setLayout(new BorderLayout(5, 5));
		add(panelRóży, BorderLayout.CENTER);
		add(panelZ, BorderLayout.EAST);
		setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
				MessagesEkran.getString("EkranTytulowy.0"), TitledBorder.LEADING, TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 16)));
		odśwież();
	}

	/**
	 * Komendą akcji jest kod wysyłany do sterownika.
	 */
	private MyJButton przycisk(int kod, String tekst)
	{
		MyJButton b = new MyJButton(tekst);
		narysuj(b, 0, Integer.toString(kod), słuchaczKlawiszy);
		return b;
	}

	public void actionPerformed(ActionEvent e)
	{
		int kod = Integer.parseInt(e.getActionCommand());
		if (((MyJButton) e.getSource()).isPressed()) {
			if (lista.getCzyDziala()) return;
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "EkranTytulowy: " + (char) kod);
			typPrzycisku = kod;
			lista.setCzyPowrótdoPP(2);
			lista.NumDoWyslania(kod);
			lista.wyślij(lista.odstepShortMillis);
		} else if (typPrzycisku == kod) {
			typPrzycisku = 0;
			lista.resetStrzałek(kod);
			lista.wyślij(lista.odstepShortMillis);
		}
	}

	/**
	 * Wciska lub puszcza przycisk róży tak jak mysz (klawiatura numeryczna starej klawiatury), więc
	 * wysyła to samo. Przycisk nieaktywny się nie wciska.
	 * @param kierunek 1-4 lub 6-9, inne są pomijane
	 */
	public void różaKlik(int kierunek, boolean wcisniety)
	{
		if (kierunek < 1 || kierunek > 9 || róża[kierunek] == null) return;
		ButtonModel m = róża[kierunek].getModel();
		if (wcisniety) {
			m.setArmed(true);
			m.setPressed(true);
		} else {
			m.setPressed(false);
			m.setArmed(false);
		}
	}

	/**
	 * Wywoływane przez ListaKomend.wróćDoPP, gdy wysłała już wyjście: puszczenie przycisku
	 * wciśniętego wcześniej nie wyśle resetStrzałek.
	 */
	public void resetTypPrzycisku()
	{
		typPrzycisku = 0;
	}

	public void aktywujPrzyciski()
	{
		różaAktywna = true;
		zAktywna = true;
		odśwież();
	}

	public void zdeaktywujPrzyciski()
	{
		różaAktywna = false;
		zAktywna = false;
		odśwież();
	}

	/**
	 * @param typ 1 - tylko róża X/Y, przyciski osi Z zostają; inny - wszystkie
	 */
	public void zdeaktywujPrzyciski(int typ)
	{
		if (typ == 1) {
			różaAktywna = false;
			odśwież();
		} else {
			zdeaktywujPrzyciski();
		}
	}

	/**
	 * true także dla maszyn z ruchem w osi Z bez wiertarki (InterfejsGraf.showMenuGlowne):
	 * uaktywnia przyciski + i -.
	 */
	public void setWiertarkaPodlaczona(boolean b)
	{
		wiertarkaPodlaczona = b;
		odśwież();
	}

	private void odśwież()
	{
		for (MyJButton b : róża) {
			if (b != null) aktywny(b, różaAktywna);
		}
		aktywny(PLUS, zAktywna && wiertarkaPodlaczona);
		aktywny(MINUS, zAktywna && wiertarkaPodlaczona);
	}

	private void aktywny(JButton b, boolean aktywny)
	{
		if (aktywny) aktywujPrzycisk2(b);
		else zdeaktywujPrzycisk2(b);
	}

	/**
	 * Kolory wersji 1-3 (wspólna lista Elementy) i logo w tej wersji.
	 */
	public void setColor(int wersja)
	{
		super.setColor(wersja);
		if (wersja >= 1 && wersja <= 3) logo.changeImage(wersja - 1);
	}
}
