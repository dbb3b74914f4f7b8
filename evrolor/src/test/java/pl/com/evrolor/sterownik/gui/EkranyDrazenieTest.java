package pl.com.evrolor.sterownik.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pl.com.evrolor.sterownik.Stanowisko.znajdź;

import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Drążenie automatyczne i półautomatyczne, wiercenie i menu drążenia, przez program i zastępcę HKZ. */
class EkranyDrazenieTest extends EkranyBaza {

	/** Operator rusza drążenie automatyczne (ZEEVPU); zastępca HKZ nie kończy go sam. */
	static InterfejsGraficznyPanele startAutomat() throws Exception {
		InterfejsGraficznyPanele p = naEkran(glowne().DRAZENIE_AUTOMAT, ig.CD_DRAZENIE_AUTOMAT);
		// The test-driven replies stay in force until the test calls steruj("auto 1").
		// zakonczAutomat does not restore them.
		s.steruj("auto 0");
		klik(p.DRĄŻENIE_AUTOMATYCZNE);
		s.rx("ZEEVPU");
		return p;
	}

	/** Operator kończy drążenie automatyczne: zakończ (ZE), porzuć, menu główne. */
	static void zakonczAutomat(InterfejsGraficznyPanele p) throws Exception {
		s.wyczysc();
		klik(p.PION_DRUT);
		s.rx("ZE");
		klik(p.PORZUC);
		s.rx("ZEVP");
		menu();
	}

	@Test
	void automatZKoncemBloku() throws Exception {
		InterfejsGraficznyPanele p = startAutomat();
		s.steruj("KO"); // koniec centrowania: narzędzia drążenia włączone
		// The wire state must read 1 after the test's own KO.
		czekaj(() -> p.narzedzia.getStanDrutu() == 1);
		// Waiting for quiet first keeps the KB exchange apart from the KO frames.
		cisza();
		s.steruj("KB");
		wOknie(0); // następny blok
		s.rx("ZPNJ");
		s.wyczysc();
		s.steruj("KO");
		wOknie(0);
		ramka("Z");
		s.steruj("auto 1");
		assertTrue(p.PION_DRUT.isEnabled() && !p.MENU_GLOWNE.isEnabled());
		zakonczAutomat(p);
	}

	@Test
	void automatDoKoncaZatrzymujeCzasPracy() throws Exception {
		InterfejsGraficznyPanele p = naEkran(glowne().DRAZENIE_AUTOMAT, ig.CD_DRAZENIE_AUTOMAT);
		klik(p.DRĄŻENIE_AUTOMATYCZNE);
		s.rx("ZEEVPU"); // zastępca: KO końca centrowania, po 3 s KO końca pracy
		dialog();
		String czas = czasPracy();
		// The dialog stays open for 1.5 s, and the same text before and after shows that the clock
		// stopped at the end of work.
		Thread.sleep(1500);
		assertTrue(czas.startsWith("Koniec pracy: ") && czas.equals(czasPracy()), czas);
		wOknie(0);
		ramka("Z");
		s.wyczysc();
		klik(p.PION_DRUT);
		s.rx("ZE");
		menu();
		// The text is still unchanged after leaving the screen, so going to the menu does not
		// restart the finished time.
		assertTrue(czas.equals(czasPracy()), czasPracy());
	}

	/** Napis zegara czasu pracy na pasku stanu. */
	static String czasPracy() {
		return znajdź(s.ramka.getWorkTimer(), JLabel.class).getText();
	}

	@Test
	void czasPracyBezPauzy_zeroGdyZegarNieRuszył() throws Exception {
		WorkTimer t = new WorkTimer(s.ramka);
		// Before any start, end() reports zero.
		assertEquals("Koniec pracy: 0:00:00", t.end());
		t.resetAndStart();
		Thread.sleep(1100);
		t.stop();
		Thread.sleep(2000);
		String czas = t.end();
		// The clock runs 1.1 s and then stays stopped for 2 s. The pattern accepts 1 or 2 seconds,
		// so the stopped 2 s were not counted; the 2 leaves room for timing slack.
		assertTrue(czas.matches("Koniec pracy: 0:00:0[12]"), czas);
		// A second end() must return the same text.
		assertEquals(czas, t.end());
	}

	@Test
	void czasPracyOdNowa_poprzedniWątekZegaraKończy() throws Exception {
		WorkTimer t = new WorkTimer(s.ramka);
		Set<Thread> przed = wątkiZegara();
		t.resetAndStart();
		Thread.sleep(200);
		// Subtracting the threads found before the start leaves only the clock thread started by
		// this resetAndStart.
		Set<Thread> pierwszy = wątkiZegara().stream().filter(w -> !przed.contains(w)).collect(Collectors.toSet());
		assertEquals(1, pierwszy.size());
		t.resetAndStart();
		Thread.sleep(1500);
		// The second resetAndStart must let the first drawing thread finish within 1.5 s.
		assertFalse(pierwszy.iterator().next().isAlive());
		t.end();
	}

	/** Wątki rysujące zegarów czasu pracy. */
	static Set<Thread> wątkiZegara() {
		// A thread counts as a clock thread when any frame on its stack belongs to a nested or
		// anonymous class of WorkTimer, whose names begin with WorkTimer$.
		return Thread.getAllStackTraces().entrySet().stream().filter(e -> Stream.of(e.getValue())
				.anyMatch(f -> f.getClassName().startsWith(WorkTimer.class.getName() + "$")))
				.map(e -> e.getKey()).collect(Collectors.toSet());
	}

	@Test
	void polautomat() throws Exception {
		InterfejsGraficznyPanele p = naEkran(glowne().DRAZENIE_POLAUTOMAT, ig.CD_DRAZENIE_POLAUTOMAT);
		klik(p.JEDŹ_DO_POCZĄTKU);
		s.rx("ZEEVPJP");
		koniecZOknem("Z");
		assertTrue(p.AKCEPTUJ.isEnabled());
		s.wyczysc();
		// Posting the click lets the test go on to await frames and press the dialog's button
		// while the modal window is open.
		SwingUtilities.invokeLater(p.AKCEPTUJ::doClick); // okno informacji jest modalne
		s.rx("ZEEVPPUD");
		wOknie(0);
		klik(p.POMPA1);
		klik(p.DRUT);
		klik(p.GENERATOR);
		cisza();
		klik(p.ROZPOCZNIJ);
		s.rx("DD");
		koniecZOknem("Z");
		klik(p.PION_DRUT);
		s.rx("ZE");
		menu();
	}

	@Test
	void wiercenie() throws Exception {
		s.steruj("WW"); // wiertarka podłączona
		// The test waits for WIERCENIE to be enabled on the main menu before opening the screen.
		czekaj(() -> glowne().WIERCENIE.isEnabled());
		InterfejsGraficznyPanele p = naEkran(glowne().WIERCENIE, ig.CD_WIERCENIE);
		SwingUtilities.invokeLater(p.GŁĘBOKOŚĆ::doClick); // okno głębokości jest modalne
		dialog();
		wpisz(p, "2");
		// A negative index counts from the end. With three buttons, (-1 + 3) % 3 = 2 picks the
		// last one.
		wOknie(-1);
		s.rx("ZEEVPG2//////2Z0VP");
		klik(p.POMPA3);
		klik(p.WIERTARKA);
		klik(p.GENERATOR);
		cisza();
		klik(p.ROZPOCZNIJ);
		s.rx("ZEEVPPUDDD");
		koniecZOknem("ZEEVP");
		menu();
		s.wyczysc();
		s.steruj("NWW");
		s.rx("BAAE");
		// After NWW and the BAAE frame, the main menu must enable DRAZENIE_AUTOMAT again.
		czekaj(() -> glowne().DRAZENIE_AUTOMAT.isEnabled());
		// ekran wiercenia nie czyści stanu pracy (zapisany przy starcie); bez tego następny start
		// programu w katalogu testów wznawia wiercenie
		s.ramka.getPropertiesHolder().setContinuation(0, true);
	}

	@Test
	void nieudaneZdejmowanieDrutuWDrazeniuWznawiaRazListe() throws Exception {
		InterfejsGraficznyPanele p = startAutomat();
		s.steruj("ZZD"); // zdejmowanie drutu zaczęte, potem nieudane
		tx("ZZD");
		s.wyczysc();
		s.steruj("NZD");
		s.rx("J"); // jedno wznowienie listy
		// The last button closes the failure window.
		wOknie(-1);
		s.steruj("auto 1");
		cisza();
		// With automatic replies back on, STOP sends Z before the usual ending.
		klik(p.STOP);
		ramka("Z");
		zakonczAutomat(p);
	}

	@Test
	void menuDrazeniaPrzerwanieProgramu() throws Exception {
		InterfejsGraficznyPanele p = startAutomat();
		klik(p.STOP);
		s.steruj("auto 1");
		cisza();
		klik(p.M_DRAZENIE);
		czekaj(() -> ig.CD_MENU_DRAZENIE.equals(ig.getWyswietlany()));
		InterfejsGraficznyPanele m = ekran();
		cisza();
		klik(m.PRZERWIJ[0]); // program
		// Interrupting the program sends P and then GJ, and the KO that follows opens the end
		// dialog.
		ramka("P");
		ramka("GJ");
		tx("KO");
		wOknie(0);
		// WYCINANIE_POWROT returns to the automatic screen, where zakonczAutomat finishes the run.
		klik(m.WYCINANIE_POWROT);
		czekaj(() -> ig.CD_DRAZENIE_AUTOMAT.equals(ig.getWyswietlany()));
		zakonczAutomat(p);
	}
}
