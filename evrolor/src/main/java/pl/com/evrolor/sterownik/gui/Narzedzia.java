package pl.com.evrolor.sterownik.gui;

import common.logowanie.LogowanieFunkcje;

import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.LinkedList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.Timer;
import javax.swing.border.TitledBorder;

import pl.com.evrolor.pliki.PropertiesHolder;
import pl.com.evrolor.sterownik.Interfejs;
import pl.com.evrolor.sterownik.ListaKomend;
import pl.com.evrolor.sterownik.gui.messages.MessagesNarzedzia;

/**
 * Pasek narzędzi: pompy 1-3, drut, generator (także w odmianie do spieku) i wiertarka.
 * 
 * Stan narzędzi trzymają sumy grup w ListaKomend (pompa(), drut() ... getGrupaNr()). Po każdej
 * zmianie trzy sumy trafiają do cyfr 9-11 roboczego pliku .par (te same cyfry czyta
 * Kontrolki.getTechnoNarzedzia), a linia jest wysyłana jako nadawca NARZEDZIA, więc odpowiedź
 * BP wraca do błądPrzesyłu().
 */
public class Narzedzia extends Interfejs
{
	private static final long serialVersionUID = 1L;

	// bity grup, jak w ListaKomend
	private final int POMPA = 1, DRUT = 2, GENERATOR = 4;	// grupa 1
	private final int SPIEK = 1;							// grupa 2
	private final int WIERTARKA = 1;						// grupa 3

	/**
	 * Indeksy cyfr 9, 10 i 11 w linii .par (cyfra n ma indeks 2n-1).
	 */
	private final int[] CYFRY_GRUP = {17, 19, 21};
	private final String PARwew = "par//ustawienia.par";	//domyslny plik Par.

	private final ListaKomend lista;
	private JButton POMPA1, POMPA2, POMPA3, DRUT_P, GENERATOR_P, WIERTARKA_P;

	private int stanPompy = 0;				// numer włączonej pompy, 0 - wyłączone
	private int tryb = 0;					// zestaw aktywnych przycisków, 0 - żaden
	private boolean wiertarkaPodlaczona = false;
	private String OstatniaLinia = "";		// ostatnio wysłana linia, do powtórki po BP

	public Narzedzia(LogowanieFunkcje logowanie, PropertiesHolder propertiesHolder, int ColorVersion, ListaKomend lista)
	{
		super(logowanie, propertiesHolder, ColorVersion);
		this.lista = lista;
		narysuj(this);
		setLayout(new GridLayout(1, 6, 5, 5));
		POMPA1 = przycisk("Narzedzia.1", "POMPA1");
		POMPA2 = przycisk("Narzedzia.2", "POMPA2");
		POMPA3 = przycisk("Narzedzia.3", "POMPA3");
		DRUT_P = przycisk("Narzedzia.4", "DRUT");
		GENERATOR_P = przycisk("Narzedzia.5", "GENERATOR");
		WIERTARKA_P = przycisk("Narzedzia.6", "WIERTARKA");
		setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
				MessagesNarzedzia.getString("Narzedzia.0"), TitledBorder.LEADING, TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 16)));
		odśwież();
	}

	private JButton przycisk(String klucz, String komenda)
	{
		JButton b = new JButton(MessagesNarzedzia.getString(klucz));
		narysuj(b, 0, komenda, słuchaczKlawiszy);
		add(b);
		return b;
	}

	/**
	 * Przyciski działają jak przełączniki: włączone narzędzie wyłączają, wyłączone włączają.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (lista.getCzyDziala()) return;
		JButton b = (JButton) e.getSource();
		logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, b.getText());
		if (b == POMPA1 || b == POMPA2 || b == POMPA3) {
			int n = b == POMPA1 ? 1 : b == POMPA2 ? 2 : 3;
			if (stanPompy == n) {
				stanPompy = 0;
				ustaw(1, POMPA, false);
				wyślijStan();
			} else {
				włączPompe(n);
			}
		} else if (b == DRUT_P) {
			if (getStanDrutu() == 0) włączDrut();
			else wyłączDrut();
		} else if (b == GENERATOR_P) {
			if (getStanGeneratora() != 0) {
				ustaw(1, GENERATOR, false);
				ustaw(2, SPIEK, false);
				wyślijStan();
			} else if (propertiesHolder.getTechnology().indexOf("spiek") != -1) {
				// technologia "spiek..." to ta sama nazwa, po której Kontrolki.czySpiek poznaje spiek
				włączGeneratorSpiek();
			} else {
				włączGenerator();
			}
		} else if (b == WIERTARKA_P) {
			if (getStanWiertarki() == 0) włączWiertarke();
			else {
				ustaw(3, WIERTARKA, false);
				wyślijStan();
			}
		}
	}

	// ***********************************************************
	// Włączanie i wyłączanie narzędzi
	// ***********************************************************

	/**
	 * Pompy 1-3 mają w linii .par jeden wspólny bit POMPA grupy 1; numer pompy pamięta tylko pasek.
	 */
	public void włączPompe(int n)
	{
		stanPompy = n;
		ustaw(1, POMPA, true);
		wyślijStan();
	}

	public void włączDrut()
	{
		ustaw(1, DRUT, true);
		wyślijStan();
	}

	public void wyłączDrut()
	{
		ustaw(1, DRUT, false);
		wyślijStan();
	}

	public void włączGenerator()
	{
		ustaw(1, GENERATOR, true);
		ustaw(2, SPIEK, false);
		wyślijStan();
	}

	/**
	 * Generator w odmianie do spieku: bit GENERATOR grupy 1 i bit SPIEK grupy 2.
	 */
	public void włączGeneratorSpiek()
	{
		ustaw(1, GENERATOR, true);
		ustaw(2, SPIEK, true);
		wyślijStan();
	}

	public void włączWiertarke()
	{
		ustaw(3, WIERTARKA, true);
		wyślijStan();
	}

	/**
	 * Włącza narzędzia z trzech masek grup (cyfry 9-11 linii .par technologii). Narzędzia spoza
	 * masek zostają bez zmian.
	 */
	public void wlacz(Integer[] grupy)
	{
		for (int g = 1; g <= 3; ++g) {
			for (int bit = 1; bit <= 4; bit <<= 1) {
				if ((grupy[g - 1] & bit) != 0) ustaw(g, bit, true);
			}
		}
		if ((grupy[0] & POMPA) != 0 && stanPompy == 0) stanPompy = 1;
		wyślijStan();
	}

	/**
	 * Zestaw do drążenia automatycznego, gdy technologia nie podaje własnego: pompa 1, drut i
	 * generator.
	 */
	public void ustawWłączone_drążenieAut()
	{
		wlacz(new Integer[] {POMPA + DRUT + GENERATOR, 0, 0});
	}

	/**
	 * Wyłącza wszystkie narzędzia i zapisuje to w .par.
	 * @param wyślij true - linia idzie do sterownika od razu; false - tylko zapis (wywołujący
	 * właśnie wyczyścił sterownik, a następna linia Kontrolek i tak niesie zapisane cyfry)
	 */
	public void wyłącz(boolean wyślij)
	{
		wyłącz(wyślij, false, 0);
	}

	/**
	 * @param wyślijPóźniej true - linia idzie do sterownika po zakończeniu bieżącej obsługi zdarzenia
	 * @see #wyłącz(boolean, boolean, int)
	 */
	public void wyłącz(boolean wyślij, boolean wyślijPóźniej)
	{
		wyłącz(wyślij, wyślijPóźniej, 0);
	}

	/**
	 * Wyłącza wszystkie narzędzia i zapisuje to w .par.
	 * @param wyślij linia idzie do sterownika od razu
	 * @param wyślijPóźniej (gdy nie wyślij) linia idzie do sterownika po millis, gdy sterownik
	 * przyjmie już to, co właśnie do niego wysłano
	 * @param millis opóźnienie w ms
	 */
	public void wyłącz(boolean wyślij, boolean wyślijPóźniej, int millis)
	{
		stanPompy = 0;
		for (int g = 1; g <= 3; ++g) {
			for (int bit = 1; bit <= 4; bit <<= 1) {
				ustaw(g, bit, false);
			}
		}
		if (wyślij) {
			wyślijStan();
		} else {
			zapiszStan();
			if (wyślijPóźniej) {
				// wysyłany jest stan z chwili odpalenia, więc narzędzie włączone w międzyczasie
				// nie zostanie wyłączone
				Timer t = new Timer(millis, new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						wyślijStan();
					}
				});
				t.setRepeats(false);
				t.start();
			}
		}
	}

	/**
	 * Drut po nawlekaniu.
	 * @param drut stan drutu
	 * @param wyślij czy wysłać linię do sterownika (false - sterownik sam już tak ustawił)
	 */
	public void nawlekanie(boolean drut, boolean wyślij)
	{
		ustaw(1, DRUT, drut);
		if (wyślij) wyślijStan();
		else zapiszStan();
	}

	/**
	 * Sterownik odpowiedział BP na linię wysłaną przez pasek: wysyła ją jeszcze raz.
	 */
	public void błądPrzesyłu()
	{
		wyślij(OstatniaLinia);
	}

	// ***********************************************************
	// Stany
	// ***********************************************************

	public int getStanDrutu()
	{
		return (lista.getGrupaNr1() & DRUT) != 0 ? 1 : 0;
	}

	/**
	 * @return 0 - wyłączony, 1 - włączony, 2 - włączony do spieku
	 */
	public int getStanGeneratora()
	{
		if ((lista.getGrupaNr1() & GENERATOR) == 0) return 0;
		return (lista.getGrupaNr2() & SPIEK) != 0 ? 2 : 1;
	}

	public int getStanWiertarki()
	{
		return (lista.getGrupaNr3() & WIERTARKA) != 0 ? 1 : 0;
	}

	public void setWiertarkaPodlaczona(boolean b)
	{
		wiertarkaPodlaczona = b;
		odśwież();
	}

	// ***********************************************************
	// Przyciski
	// ***********************************************************

	/**
	 * Uaktywnia zestaw przycisków, pozostałe dezaktywuje. Wiertarka tylko gdy podłączona.
	 * @param tryb 1 - menu główne i bezczynność: pompy, drut, wiertarka;
	 * 2 - drążenie: pompy, drut, generator, wiertarka;
	 * 3 - pozycjonowanie: pompy, drut;
	 * 4 - przejazdy, nawlekanie, oczekiwanie na start drążenia: drut
	 */
	public void aktywujPrzyciski(int tryb)
	{
		this.tryb = tryb;
		odśwież();
	}

	public void zdeaktywujPrzyciski()
	{
		tryb = 0;
		odśwież();
	}

	private void odśwież()
	{
		boolean pompy = tryb >= 1 && tryb <= 3;
		odśwież(POMPA1, stanPompy == 1, pompy);
		odśwież(POMPA2, stanPompy == 2, pompy);
		odśwież(POMPA3, stanPompy == 3, pompy);
		odśwież(DRUT_P, getStanDrutu() != 0, tryb >= 1 && tryb <= 4);
		odśwież(GENERATOR_P, getStanGeneratora() != 0, tryb == 2);
		odśwież(WIERTARKA_P, getStanWiertarki() != 0, wiertarkaPodlaczona && (tryb == 1 || tryb == 2));
	}

	/**
	 * Włączone narzędzie ma przycisk wciśnięty (żółty).
	 */
	private void odśwież(JButton b, boolean włączone, boolean aktywny)
	{
		przemaluj(b, włączone);
		if (aktywny) aktywujPrzycisk2(b);
		else zdeaktywujPrzycisk2(b);
	}

	// ***********************************************************
	// Stan w ListaKomend, zapis do .par i wysyłanie
	// ***********************************************************

	/**
	 * Zmienia bit grupy w ListaKomend. Jej metody dodają lub odejmują bit przy każdym wywołaniu,
	 * więc wołane są tylko przy rzeczywistej zmianie.
	 */
	private void ustaw(int grupa, int bit, boolean stan)
	{
		if (((lista.getGrupaNr(grupa) & bit) != 0) == stan) return;
		int s = stan ? 1 : 0;
		switch (grupa * 10 + bit) {
			case 11: lista.pompa(s); break;
			case 12: lista.drut(s); break;
			case 14: lista.generator(s); break;
			case 21: lista.spiek(s); break;
			case 22: lista.radiat(s); break;
			case 24: lista.dejonizator(s); break;
			case 31: lista.wiertarka(s); break;
			case 32: lista.filtr(s); break;
			case 34: lista.pompaWiert(s); break;
		}
	}

	private void wyślijStan()
	{
		wyślij(zapiszDoPar());
		odśwież();
	}

	private void zapiszStan()
	{
		zapiszDoPar();
		odśwież();
	}

	/**
	 * Wpisuje sumy grup w cyfry 9-11 roboczego pliku .par (PAR z ustawień, a gdy go nie ma
	 * ustawienia.par) i zwraca tę linię. Gdy pliku nie da się przeczytać, linią jest domyślna
	 * ListaKomend.PARAMETRY, a zapis jest pomijany.
	 */
	private String zapiszDoPar()
	{
		String ścieżka = propertiesHolder.getPar();
		if (ścieżka == null || !new File(ścieżka).exists()) ścieżka = PARwew;
		File file = new File(ścieżka);
		String str = null;
		boolean czyZapisać = true;
		try (BufferedReader BR = new BufferedReader(new FileReader(file))) {
			str = BR.readLine();
		} catch (IOException e) {
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "nie ma takiego pliku: " + ścieżka + " w Narzedzia");
			czyZapisać = false;
		}
		if (str == null || !lista.checkParFile(str)) {
			str = lista.PARAMETRY;
		}
		char[] znaki = str.toCharArray();
		for (int i = 0; i < 3; ++i) {
			znaki[CYFRY_GRUP[i]] = Character.forDigit(lista.getGrupaNr(i + 1), 10);
		}
		String nowyStr = new String(znaki);
		logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 7, "Narzedzia: Do zapisu do pliku: " + nowyStr);
		if (czyZapisać) {
			file.setWritable(true);
			try (FileWriter FW = new FileWriter(file)) {
				FW.write(nowyStr);
			} catch (IOException e) {
				logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "błąd zapisu do par w Narzedzia: " + e.getMessage());
			}
		}
		return nowyStr;
	}

	/**
	 * Wysyła linię znak po znaku jako nadawca NARZEDZIA i zapamiętuje ją dla błądPrzesyłu.
	 * Lista jest za każdym razem nowa, bo ListaKomend przejmuje ją jako swój bufor.
	 */
	private void wyślij(String str)
	{
		LinkedList<Integer> listaDoWyslania = new LinkedList<Integer>();
		for (int i = 0; i < str.length(); i++) {
			listaDoWyslania.add(str.codePointAt(i));
		}
		lista.wyślij(listaDoWyslania, 0, lista.NARZEDZIA);
		OstatniaLinia = str;
	}
}
