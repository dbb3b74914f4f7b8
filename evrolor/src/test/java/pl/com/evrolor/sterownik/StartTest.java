package pl.com.evrolor.sterownik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pl.com.evrolor.sterownik.Stanowisko.znajdź;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import pl.com.evrolor.sterownik.gui.StaraKlawiatura;

/**
 * Połączenia części programu po starcie: trasowanie odpowiedzi sterownika do ekranu, pasek
 * narzędzi, reset interfejsu, klawiatury, MegaCAD i alarmy sterownika (na końcu, bo zostawiają
 * ekran drążenia i tryb wiertarki).
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class StartTest {

	static Stanowisko s;
	static InterfejsGraf ig;

	@BeforeAll
	static void start() throws Exception {
		s = new Stanowisko().uruchom();
		ig = s.ramka.interfejsGraf;
		s.rx("ZEEVP");		// odpowiedź NS03 na '?' obsłużona, program bezczynny
	}

	/** Każdy test zaczyna w menu głównym; z innego ekranu wraca przyciskiem RESET_NARZEDZIA. */
	@BeforeEach
	void menuGłówne() throws Exception {
		if (!ig.CD_MENU_GLOWNE.equals(ig.getWyswietlany())) {
			s.wyczysc();
			Stanowisko.edt(przycisk(klawiatura(), "RESET_NARZEDZIA")::doClick);
			s.czekaj(l -> l.equals("TX OK"), 5000);
		}
	}

	@Test
	void odpowiedźTrafiaDoEkranuNazwanegoWListaKomend() throws Exception {
		menu("pion_aut");
		assertEquals(ig.CD_PIONOWANIE, ig.getWyswietlany());
		s.wyczysc();
		wybierz("jedź_pion");
		s.rx("VNJ");
		// KO dochodzi do ekranu pionowania: jego okno końca, samo zamykane po 3 s, wysyła ZP
		JDialog d = okno("Koniec funkcji");
		s.czekaj(l -> l.startsWith("RX ") && l.endsWith("ZP"), 6000);
		czekaj(() -> !d.isVisible());
	}

	@Test
	void resetNarzędziWracaDoMenuGłównego() throws Exception {
		wybierz("przejazd");
		assertEquals(ig.CD_PRZEJAZD, ig.getWyswietlany());
		Stanowisko.edt(przycisk(klawiatura(), "RESET_NARZEDZIA")::doClick);
		assertEquals(ig.CD_MENU_GLOWNE, ig.getWyswietlany());
		assertTrue(przycisk(karta(), "przejazd") != null);
	}

	@Test
	void pompaZapisujeGrupęWParIWysyłaLinię_BPPowtarza() throws Exception {
		s.wyczysc();
		Stanowisko.edt(przycisk(s.ramka.narzedzia, "POMPA1")::doClick);
		String linia = Files.readString(Path.of("par/ustawienia.par"));
		assertEquals("100", "" + linia.charAt(17) + linia.charAt(19) + linia.charAt(21));
		s.rx(linia);
		s.wyczysc();
		s.steruj("BP");
		s.czekaj(l -> l.equals("TX BP"), 5000);
		s.rx(linia);
	}

	@Test
	void klawiszeStarejKlawiaturyWysyłająKody() throws Exception {
		s.wyczysc();
		for (String k : new String[] { "P", "NK", "7" })		// menu małe, duże, klawiatura numeryczna
			Stanowisko.edt(przycisk(klawiatura(), k)::doClick);
		ramka("GK7");
	}

	@Test
	void klawiszNumerycznyWciskaRóżęEkranuTytułowego_wciśnięcieIPuszczenieWysyłająKody() throws Exception {
		AbstractButton p = przycisk(klawiatura(), "P");
		s.wyczysc();
		for (int id : new int[] { KeyEvent.KEY_PRESSED, KeyEvent.KEY_RELEASED }) {
			KeyEvent e = new KeyEvent(p, id, 0, 0, KeyEvent.VK_NUMPAD8, KeyEvent.CHAR_UNDEFINED);
			Stanowisko.edt(() -> {
				for (KeyListener l : p.getKeyListeners())
					if (id == KeyEvent.KEY_PRESSED)
						l.keyPressed(e);
					else
						l.keyReleased(e);
			});
			ramka(id == KeyEvent.KEY_PRESSED ? "8" : "8P");	// kierunek; potem resetStrzałek: kod i PO
		}
	}

	@Test
	void progrKUruchamiaMegaCAD() throws Exception {
		Path log = Path.of("C:/MegaCAD/MegaCAD.log");
		Files.deleteIfExists(log);
		wybierz("progr_k");
		try {
			czekaj(() -> {
				try {
					return Files.readString(log).contains("MegaCAD");
				} catch (IOException e) {
					return false;
				}
			});
		} finally {
			Files.deleteIfExists(log);
		}
	}

	@Test
	@Order(Integer.MAX_VALUE)
	void alarmySterownikaOtwierająSwojeOkna() throws Exception {
		menu("DrążenieAutomat");
		s.steruj("auto 0");
		s.wyczysc();
		wybierz("DRĄŻENIE_AUTOMATYCZNE");
		ramka("ZEEVPU");
		// odpowiedź, tytuł okna, przycisk, ramka wysłana po przycisku (albo null)
		String[][] alarmy = { { "SK", "Zatrzymanie", "OK", null }, { "ZSA", "Błąd sterownika", "Zamknij", null },
				{ "ZD", "Zerwany drut", "Zamknij", null }, { "KR", "Krańcówka", "OK", "ZE" },
				{ "KB", "Koniec bloku", "Następny blok", "ZPNJ" }, { "ZW", "Zwarcie", "OK", "Z" },
				{ "UZ", "Usuń zwarcie", "OK", "Z" } };
		for (String[] a : alarmy) {
			s.steruj(a[0]);
			JDialog d = okno(a[1]);
			s.wyczysc();
			SwingUtilities.invokeLater(przycisk(d.getContentPane(), a[2])::doClick);
			czekaj(() -> !d.isVisible());
			if (a[3] != null)
				ramka(a[3]);
		}
		s.steruj("ZZ");
		JDialog zanik = okno("Zanik zasilania");
		s.steruj("WZ");
		czekaj(() -> !zanik.isVisible());
		// strona 09: wznowienie drążenia półautomatycznego; NW03: wiertarka, menu główne i zerowanie
		s.steruj("NS09");
		czekaj(() -> ig.CD_DRAZENIE_POLAUTOMAT.equals(ig.getWyswietlany()));
		s.wyczysc();
		s.steruj("NW03");
		s.rx("ZEEVP");
		assertEquals(ig.CD_MENU_GLOWNE, ig.getWyswietlany());
		s.steruj("auto 1");
	}

	// ---- pomocnicze, używane też przez KontrolkiTest ----

	/** Pokazana karta InterfejsGraf. */
	static Container karta() {
		for (Component k : ig.getComponents())
			if (k.isVisible())
				return (Container) k;
		throw new AssertionError("brak karty");
	}

	/** Klika na pokazanej karcie przycisk o komendzie akcji. */
	static void wybierz(String komenda) throws Exception {
		AbstractButton b = przycisk(karta(), komenda);
		assertTrue(b != null && b.isEnabled(), komenda);
		Stanowisko.edt(b::doClick);
	}

	/** Przycisk menu głównego: najpierw wyłącza narzędzia (linia .par), czeka na jej OK. */
	static void menu(String komenda) throws Exception {
		s.wyczysc();
		wybierz(komenda);
		s.czekaj(l -> l.equals("TX OK"), 5000);
	}

	/** Czeka na ramkę odebraną przez sterownik, kończącą się tekstem. */
	static void ramka(String koniec) throws InterruptedException {
		s.czekaj(l -> l.startsWith("RX ") && l.endsWith(koniec), 5000);
	}

	static StaraKlawiatura klawiatura() {
		return znajdź(s.ramka.getContentPane(), StaraKlawiatura.class);
	}

	/** Pierwszy przycisk o komendzie akcji (bez ustawionej komendy: o tekście). */
	static AbstractButton przycisk(Container c, String komenda) {
		return znajdź(c, AbstractButton.class, b -> komenda.equals(b.getActionCommand()));
	}

	/** Czeka na widoczne okno dialogowe o tytule. */
	static JDialog okno(String tytuł) throws Exception {
		JDialog[] d = new JDialog[1];
		czekaj(() -> (d[0] = Stanowisko.okno(w -> tytuł.equals(w.getTitle()))) != null);
		return d[0];
	}

	static void czekaj(BooleanSupplier warunek) throws Exception {
		Stanowisko.czekaj(warunek::getAsBoolean, 10000);
	}
}
