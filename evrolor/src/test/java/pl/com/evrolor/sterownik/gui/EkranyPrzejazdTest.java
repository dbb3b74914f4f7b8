/*
 * Drives the travel, head, limit-switch and base screens and the STOP / KONTYNUUJ / PORZUC cycle
 * through the EkranyBaza helpers. After each step it checks the frames sent and which buttons are
 * enabled. Digits typed with wpisz show up in the expected frames. stopKontynuujPorzuc also reads
 * the animation label to follow the work, pause and ready texts.
 */
package pl.com.evrolor.sterownik.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pl.com.evrolor.sterownik.Stanowisko.znajdź;

import java.awt.Container;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import pl.com.evrolor.sterownik.gui.messages.MessagesInterfejs;

/** Przejazdy, głowica, krańcówki, bazy oraz STOP / KONTYNUUJ / PORZUĆ, przez program i zastępcę HKZ. */
class EkranyPrzejazdTest extends EkranyBaza {

	@Test
	void przejazdNaWspolrzedne() throws Exception {
		InterfejsGraficznyPanele p = naEkran(glowne().PRZEJAZD, ig.CD_PRZEJAZD);
		wpisz(p, "12");
		klik(p.Y);
		wpisz(p, "3.5");
		klik(p.JEDZ_WSPOLRZEDNE);
		s.rx("ZEEVPJA12Z0Y3Z5J");
		// While the move runs, STOP is enabled and the go button is disabled.
		assertTrue(p.STOP.isEnabled() && !p.JEDZ_WSPOLRZEDNE.isEnabled());
		koniecZOknem("ZEEVP");
		assertTrue(p.JEDZ_WSPOLRZEDNE.isEnabled() && p.MENU_GLOWNE.isEnabled());
		menu();
	}

	@Test
	void przejazdOWartosc() throws Exception {
		InterfejsGraficznyPanele p = naEkran(glowne().PRZEJAZD_WARTOSC, ig.CD_PRZEJAZD_O_WARTOSC);
		klik(p.JEDZ_WARTOSC); // bez kierunku: nic nie jedzie
		// s.czekaj throws AssertionError on a timeout, so having no RX line within 2 s is the
		// expected result.
		assertThrows(AssertionError.class, () -> s.czekaj(l -> l.startsWith("RX "), 2000));
		wpisz(p, "67"); // kierunek 6, potem X = 7
		klik(p.JEDZ_WARTOSC);
		s.rx("ZEEVPJ67Z0J");
		koniecZOknem("ZEEVP");
		assertTrue(p.JEDZ_WARTOSC.isEnabled());
		menu();
	}

	@Test
	void glowicaOddawanaPrzyWyjsciu() throws Exception {
		InterfejsGraficznyPanele p = naEkran(glowne().PRZEJAZD_OS, ig.CD_PRZEJAZD_OS);
		String przed = p.glowicaLabel.getText();
		klik(p.GLOWICA);
		ramka("BN");
		// The head button must change the head label.
		assertTrue(!przed.equals(p.glowicaLabel.getText()));
		s.wyczysc();
		menu();
		s.rx("BNBNAEZEEVPZEEVP");
		// Leaving through the menu gives the head back, and the label returns to its earlier text.
		assertEquals(przed, p.glowicaLabel.getText());
	}

	@Test
	void przejazdNaKrancowki() throws Exception {
		InterfejsGraficznyPanele p = naEkran(glowne().PRZEJAZD_KRANCOWKI, ig.CD_PRZEJAZD_KRANCOWKI);
		klik(p.BAZ_AUT);
		s.rx("ZEEVPBAAAJ");
		koniecZOknem("ZEEVP");
		assertTrue(p.BAZ_AUT.isEnabled());
		menu();
	}

	@Test
	void oknoKoncaZamykaSieSamoTakzePrzyKolejnymPokazaniu() throws Exception {
		InterfejsGraficznyPanele p = naEkran(glowne().PRZEJAZD_KRANCOWKI, ig.CD_PRZEJAZD_KRANCOWKI);
		for (int i = 0; i < 2; i++) {
			klik(p.BAZ_AUT);
			tx("KO");
			dialog();
			s.wyczysc();
			s.rx("ZEEVP"); // OK naciśnięte po 3 s przez okno
			// The loop runs twice so the self-closing end dialog is also checked the second time
			// it is shown.
			czekaj(() -> otwarty() == null);
		}
		menu();
	}

	@Test
	void bazaDetaluIRysunku() throws Exception {
		InterfejsGraficznyPanele p = naEkran(glowne().BAZ_DETALU, ig.CD_BAZA_DETALU);
		wpisz(p, "5");
		klik(p.BAZ_PODST);
		s.rx("ZEEVPBAA5Z0E");
		klik(p.PRZYWROC_BAZE_FIZYCZNA);
		// Restoring the physical base sends its own frame right after the detail base.
		s.rx("ZEVPBAAE");
		menu();
		p = naEkran(glowne().BAZ_RYSUNKU, ig.CD_BAZA_RYSUNKU);
		wpisz(p, "8");
		klik(p.BAZ_RYS);
		s.rx("ZEEVPBA8Z0E");
		menu();
	}

	@Test
	void stopKontynuujPorzuc() throws Exception {
		InterfejsGraficznyPanele p = naEkran(glowne().PRZEJAZD, ig.CD_PRZEJAZD);
		s.steruj("auto 0");
		wpisz(p, "4");
		klik(p.JEDZ_WSPOLRZEDNE);
		s.rx("ZEEVPJA4Z0J");
		// The expected texts come from MessagesInterfejs, so the checks follow the message bundle,
		// not a fixed wording.
		assertTrue(animacja(p).contains(MessagesInterfejs.getString("Animacja.15")));	// praca
		s.wyczysc();
		klik(p.STOP);
		ramka("Z");
		assertTrue(animacja(p).contains(MessagesInterfejs.getString("Animacja.16")));	// pauza
		assertTrue(p.KONTYNUUJ.isEnabled() && !p.STOP.isEnabled());
		s.wyczysc();
		klik(p.KONTYNUUJ);
		ramka("J");
		assertTrue(p.STOP.isEnabled() && !p.KONTYNUUJ.isEnabled());
		s.wyczysc();
		klik(p.PORZUC);
		s.rx("ZEEVP");
		s.steruj("auto 1");
		assertTrue(animacja(p).contains(MessagesInterfejs.getString("Animacja.14")));	// gotowa
		assertTrue(p.JEDZ_WSPOLRZEDNE.isEnabled() && !p.PORZUC.isEnabled() && p.MENU_GLOWNE.isEnabled());
		menu();
	}

	/** Napis pod animacją ekranu: operacja, stan, klatka. */
	private static String animacja(Container c) {
		// The label is picked by a text ending in /4</center></html>. String.valueOf turns a null
		// text into "null", so labels without text are skipped instead of throwing.
		return znajdź(c, JLabel.class, l -> String.valueOf(l.getText()).endsWith("/4</center></html>")).getText();
	}
}
