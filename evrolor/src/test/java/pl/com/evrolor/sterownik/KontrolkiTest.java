/*
 * Drives the parameter panel (Kontrolki) through its buttons, reusing StartTest's program, helpers
 * and static Stanowisko. A change is written to par/ustawienia.par, sent to the HKZ stub, and read
 * back from the file. Choosing a material and height loads that technology's own .par file;
 * returning with or without saving decides whether those values reach the settings. Tests rely on
 * zmień to put the settings button in a known state, and klik waits until the program is idle
 * before each click.
 */
package pl.com.evrolor.sterownik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pl.com.evrolor.sterownik.Stanowisko.znajdź;
import static pl.com.evrolor.sterownik.StartTest.*;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import pl.com.evrolor.sterownik.gui.Kontrolka;
import pl.com.evrolor.sterownik.gui.KontrolkaProsta;
import pl.com.evrolor.sterownik.gui.Kontrolki;

/**
 * Panel parametrów (Kontrolki): zapis i wysłanie linii .par, technologia z pliku materiału i
 * wysokości, przełączanie nastaw i technologii. Program i pomocnicze z StartTest.
 */
class KontrolkiTest {

	/**
	 * The panel writes its line to this file, and the tests compare it with what the controller
	 * stub received.
	 */
	private static final Path PAR = Path.of("par/ustawienia.par");
	private static KontrolkiPrzelacznik przełącznik;
	private static Kontrolki techno;

	@BeforeAll
	static void start() throws Exception {
		StartTest.start();
		// par/ was snapshotted when Stanowisko was built, so this file, absent before, is deleted
		// at JVM exit.
		Files.writeString(Path.of("par/braz40.par"), "!0 1 2 3 4 5 6 7 0 0 0 A 0 0 0 1! ");
		przełącznik = znajdź(s.ramka.getContentPane(), KontrolkiPrzelacznik.class);
		// The switcher holds two Kontrolki panels; the technology one is the one that is not the
		// main settings panel.
		techno = znajdź(przełącznik, Kontrolki.class, k -> k != s.ramka.kontrolki);
	}

	/** Przycisk nastaw "Zmień" (włącza zmianę kontrolek) / "Zatwierdź" (zapisuje i wysyła). */
	private static void zmień(boolean włącz) throws Exception {
		// Clicks only when the state differs: with włącz true and the text still "Zmień", one
		// click starts editing.
		javax.swing.AbstractButton b = przycisk(s.ramka.kontrolki, "zmień");
		if (b.getText().equals("Zatwierdź") != włącz)
			klik(s.ramka.kontrolki, "zmień");
	}

	/** Jak operator: klika, gdy program nic nie wysyła (w czasie wysyłania kontrolki nie reagują). */
	private static void klik(Container c, String komenda) throws Exception {
		// Clicks while the command list is running would be ignored, so each click waits until it
		// stops.
		czekaj(() -> !s.ramka.lista.getCzyDziala());
		Stanowisko.edt(przycisk(c, komenda)::doClick);
	}

	@Test
	void zmianaKontrolkiZapisujeIWysyłaPar_kontrolka8OdPięciuWracaPoOdczycie() throws Exception {
		menu("DrążenieAutomat");		// kontrolka 8 jest na ekranie drążenia automatycznego
		Kontrolka k8 = znajdź(karta(), Kontrolka.class);
		zmień(true);
		for (int i = 0; i < 5; i++)
			klik(k8, "plus");
		s.wyczysc();
		zmień(false);
		String linia = Files.readString(PAR);
		// Digits sit at odd indexes 1, 3, 5 and so on, so index 25 is 1 + 2·12.
		assertEquals('a', linia.charAt(25));		// cyfra 13: (5 << 1) + SZYBKO 0, szesnastkowo
		s.rx(linia);
		// Resetting to 0 first means the later 5 can only come from re-reading the file.
		Stanowisko.edt(() -> k8.ustawProgress(0));
		Stanowisko.edt(s.ramka.kontrolki::ustawWartosci);		// odczyt z pliku PAR
		assertEquals(5, k8.getProgress());
	}

	@Test
	void odczytNazwyProgramuZRubbpZamykaPlik() throws Exception {
		Stanowisko.edt(s.ramka.kontrolki::ustawWartosci);
		// The process's open descriptors under /proc are checked; any link ending in RUBBP.BAT
		// means the file was left open. A descriptor that vanishes while the list is read is
		// counted as no match.
		try (Stream<Path> fd = Files.list(Path.of("/proc/self/fd"))) {
			assertEquals(0, fd.filter(f -> {
				try {
					return Files.readSymbolicLink(f).endsWith("RUBBP.BAT");
				} catch (IOException e) {
					return false;
				}
			}).count());
		}
	}

	/** Kopiowanie PAR przesłanego z MegaCAD: brak katalogu i pełny dysk zgłaszane wyjątkiem. */
	@Test
	void kopiowanieParZgłaszaBłędy() throws Exception {
		File par = new File("par/zero.par");
		// Writes to /dev/full fail for lack of space; the link lives in C:/evrolor, so the
		// JVM-exit restore deletes it.
		Path pełny = Files.createSymbolicLink(Path.of("C:/evrolor/pelny.par"), Path.of("/dev/full"));
		// Two missing parent directories must make the copy throw rather than create them.
		assertThrows(IOException.class, () -> s.ramka.kontrolki.kopiuj(par, new File("par/brak/brak/ustawienia.par")));
		assertThrows(IOException.class, () -> s.ramka.kontrolki.kopiuj(par, pełny.toFile()));
	}

	/** Wiertarka blokuje klawisze kontrolki 0; wartość spoza zakresu 1..9 z wczytanego PAR jej nie odblokowuje. */
	@Test
	void wiertarkaTrzymaBlokadęPoWczytaniuWartościSpozaZakresu() throws Exception {
		Path par = Path.of("C:/MegaCAD/plik1.par");		// PAR programu z RUBBP.BAT
		String stary = Files.readString(par);
		// The first value here is 0, outside the 1..9 range of control 0.
		Files.writeString(par, "!0 0 6 2 5 8 6 6 0 0 0 3 0 0 0 1! ");
		Kontrolka k0 = znajdź(s.ramka.kontrolki, Kontrolka.class);
		zmień(true);
		Stanowisko.edt(() -> s.ramka.kontrolki.wiertarkaStartProgramu(true));
		try {
			klik(s.ramka.kontrolki, "WCZYTAJ_PAR");
			assertEquals(1, k0.getProgress());
			assertFalse(przycisk(k0, "plus").isEnabled());
		} finally {
			// Drill mode and the old file are restored even on failure, so later tests see an
			// unblocked control.
			Stanowisko.edt(() -> s.ramka.kontrolki.wiertarkaStartProgramu(false));
			Files.writeString(par, stary);
		}
	}

	@Test
	void materiałIWysokośćWczytująSwójPar() throws Exception {
		// The current value of control 0 is kept to prove that leaving without saving changes
		// nothing.
		int k0 = znajdź(s.ramka.kontrolki, Kontrolka.class).getProgress();
		zmień(true);
		klik(s.ramka.kontrolki, "techno");
		assertTrue(techno.isVisible());
		klik(techno, "Brąz");
		klik(techno, "40");
		Component[] proste = znajdź(techno, KontrolkaProsta.class).getParent().getComponents();
		// The expected values match digits 1 to 7 and the hex digit A (10) written to braz40.par
		// at start.
		assertEquals("1 2 3 4 5 6 7 10", Stream.of(proste).filter(KontrolkaProsta.class::isInstance)
				.map(k -> "" + ((KontrolkaProsta) k).getWartosc()).collect(Collectors.joining(" ")));
		// powrót bez zapisu: nastawy bez zmian
		klik(techno, "powrot bez zapisu");
		assertTrue(s.ramka.kontrolki.isVisible());
		assertEquals(k0, znajdź(s.ramka.kontrolki, Kontrolka.class).getProgress());
	}

	@Test
	void powrótPrzenosiTechnologięDoNastaw() throws Exception {
		zmień(true);
		klik(s.ramka.kontrolki, "techno");
		klik(techno, "Brąz");
		klik(techno, "40");
		klik(techno, "powrot");
		assertTrue(s.ramka.kontrolki.isVisible());
		assertEquals(1, znajdź(s.ramka.kontrolki, Kontrolka.class).getProgress());
		assertEquals("braz40", przycisk(s.ramka.kontrolki, "techno").getText());
		// The technology name is also stored in the program's PropertiesHolder, not only shown on
		// the button.
		assertEquals("braz40", s.ramka.getPropertiesHolder().getTechnology());
	}
}
