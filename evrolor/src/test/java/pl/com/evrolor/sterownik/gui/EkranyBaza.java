package pl.com.evrolor.sterownik.gui;

import static pl.com.evrolor.sterownik.Stanowisko.znajdź;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.JButton;
import javax.swing.JDialog;

import org.junit.jupiter.api.BeforeAll;

import pl.com.evrolor.sterownik.InterfejsGraf;
import pl.com.evrolor.sterownik.Stanowisko;

/**
 * Wspólne dla testów ekranów: jeden program na klasę z zastępcą sterownika HKZ, obsługa jak przez
 * operatora (przyciski paneli, okna dialogowe).
 */
abstract class EkranyBaza {

	static Stanowisko s;
	static InterfejsGraf ig;

	@BeforeAll
	static void start() throws Exception {
		s = new Stanowisko().uruchom();
		ig = znajdź(s.ramka.getContentPane(), InterfejsGraf.class);
		// zerowanie po odpowiedzi na '?' (bez niej po 3 s)
		s.rx("ZEEVP");
		cisza();
	}

	static List<JButton> przyciski(Container c) {
		List<JButton> l = new ArrayList<>();
		for (Component k : c.getComponents())
			if (k instanceof JButton)
				l.add((JButton) k);
			else if (k instanceof Container)
				l.addAll(przyciski((Container) k));
		return l;
	}

	/** Panel karty pokazanej teraz. */
	static InterfejsGraficznyPanele ekran() {
		return (InterfejsGraficznyPanele) Arrays.stream(ig.getComponents()).filter(Component::isVisible).findFirst().get();
	}

	/** Czeka na stan ekranu, sprawdzany w wątku zdarzeń. */
	static void czekaj(BooleanSupplier warunek) throws Exception {
		boolean[] w = { false };
		Stanowisko.czekaj(() -> {
			Stanowisko.edt(() -> w[0] = warunek.getAsBoolean());
			return w[0];
		}, 20000);
	}

	static void klik(JButton b) throws Exception {
		Stanowisko.edt(b::doClick);
	}

	/**
	 * Czeka na ciszę: 1,2 s bez nowej linii zastępcy (ramkę kończy 0,7 s ciszy), by następna ramka
	 * nie skleiła się z poprzednią, a spóźniona odpowiedź nie trafiła w następną czynność.
	 */
	static void cisza() throws InterruptedException {
		try {
			for (;;) {
				s.wyczysc();
				s.czekaj(l -> true, 1200);
			}
		} catch (AssertionError e) {
		}
	}

	/** Przycisk menu głównego, karta i cisza na linii. */
	static InterfejsGraficznyPanele naEkran(JButton b, String karta) throws Exception {
		klik(b);
		czekaj(() -> karta.equals(ig.getWyswietlany()));
		cisza();
		return ekran();
	}

	static void menu() throws Exception {
		klik(ekran().MENU_GLOWNE);
		czekaj(() -> ig.CD_MENU_GLOWNE.equals(ig.getWyswietlany()));
	}

	/** Panel menu głównego: ostatnia z 17 kart paneli. */
	static InterfejsGraficznyPanele glowne() {
		return (InterfejsGraficznyPanele) ig.getComponent(16);
	}

	static void wpisz(InterfejsGraficznyPanele p, String liczba) throws Exception {
		JButton[] cyfry = { p.ZERO, p.JEDEN, p.DWA, p.TRZY, p.CZTERY, p.PIEC, p.SZESC, p.SIEDEM, p.OSIEM, p.DZIEWIEC };
		for (char c : liczba.toCharArray())
			klik(c == '.' ? p.KROPKA : cyfry[c - '0']);
	}

	static JDialog otwarty() {
		return Stanowisko.okno(d -> true);
	}

	static JDialog dialog() throws Exception {
		czekaj(() -> otwarty() != null);
		return otwarty();
	}

	/** Naciska i-ty przycisk okna dialogowego (ujemny: od końca) i czeka na zamknięcie okna. */
	static void wOknie(int i) throws Exception {
		List<JButton> b = przyciski(dialog());
		klik(b.get((i + b.size()) % b.size()));
		czekaj(() -> otwarty() == null);
	}

	/** KO sterownika, okno końca funkcji, jego OK wysyła podaną ramkę. */
	static void koniecZOknem(String ramka) throws Exception {
		tx("KO");
		s.wyczysc();
		wOknie(0);
		s.rx(ramka);
	}

	/** Czeka na ramkę odebraną przez zastępcę, równą tekstowi. */
	static void ramka(String tekst) throws InterruptedException {
		s.czekaj(l -> l.equals("RX " + tekst), 15000);
	}

	static void tx(String odpowiedz) throws InterruptedException {
		s.czekaj(l -> l.equals("TX " + odpowiedz), 15000);
	}
}
