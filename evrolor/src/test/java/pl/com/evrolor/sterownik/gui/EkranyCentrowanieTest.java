package pl.com.evrolor.sterownik.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pl.com.evrolor.sterownik.Stanowisko.znajdź;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JFormattedTextField;

import org.junit.jupiter.api.Test;

/** Centrowanie, centrowanie ostre, dojazd do krawędzi, kąt, pionowanie i nawlekanie, przez program i zastępcę HKZ. */
class EkranyCentrowanieTest extends EkranyBaza {

	@Test
	void centrowanieWSzczelinieXPowtorzIZakoncz() throws Exception {
		InterfejsGraficznyPanele p = naEkran(glowne().CENT_AUT, ig.CD_CENTROWANIE);
		klik(p.CENTR_TYP[0]);
		s.rx("ZEEVPZEEVPVACXJ");
		tx("KO");
		// The log is cleared before the dialog is used, so the N frame awaited next can only come
		// from the button press and not from earlier traffic.
		s.wyczysc();
		wOknie(1); // powtórz
		ramka("N");
		tx("KO");
		s.wyczysc();
		wOknie(0); // zakończ
		ramka("ZEVP");
		// The test finishes through the end dialog's first button, and the type button must then
		// be enabled again.
		assertTrue(p.CENTR_TYP[0].isEnabled());
		menu();
	}

	@Test
	void centrowanieOstreDwaRazyZDlugosciaTylkoBiezaca_powtorzWracaDoTegoEkranu() throws Exception {
		naEkran(glowne().CENT_AUT, ig.CD_CENTROWANIE);
		klik(ekran().M_CENTROWANIE);
		czekaj(() -> ig.CD_MENU_CENTROWANIE.equals(ig.getWyswietlany()));
		InterfejsGraficznyPanele p = ekran();
		// Two passes, with lengths 12 and 3. The second pass expects D3Z0J, not D123Z0J, which
		// shows that only the newly typed length is sent. Only the first pass goes through repeat.
		for (String dl : new String[] { "12", "3" }) {
			wpisz(p, dl);
			klik(p.CENTR_OK);
			s.wyczysc();
			klik(p.CENTR_MENU_TYP[0]);
			ramka("ZEEVPZEEVPVAC226D" + dl + "Z0J");
			tx("KO");
			if (dl.equals("12")) { // powtórz: KO wraca do ekranu centrowania ostrego
				s.wyczysc();
				wOknie(1);
				ramka("N");
				tx("KO");
			}
			s.wyczysc();
			wOknie(0);
			ramka("ZEVP");
			// OK enabled and STOP disabled means the screen is ready for the next pass.
			assertTrue(p.CENTR_OK.isEnabled() && !p.STOP.isEnabled());
		}
		klik(p.POPRZEDNIE_MENU);
		czekaj(() -> ig.CD_CENTROWANIE.equals(ig.getWyswietlany()));
		menu();
	}

	@Test
	void dojazdDoKrawedzi() throws Exception {
		InterfejsGraficznyPanele p = naEkran(glowne().DOJAZD, ig.CD_DOJAZD_DO_KRAWEDZI);
		klik(p.DOJAZD_TYP[3]);
		s.rx("ZEEVPZEEVPVAC4J");
		// koniecZOknem waits for KO, presses the end dialog's first button and expects this frame.
		koniecZOknem("ZEEVP");
		assertTrue(p.DOJAZD_TYP[3].isEnabled());
		menu();
	}

	@Test
	void katPokazanyIZapisany() throws Exception {
		InterfejsGraficznyPanele p = naEkran(glowne().KAT_STOL_DETAL, ig.CD_KAT);
		// With automatic replies off, the angle reply KK-0275 below comes from the test itself.
		s.steruj("auto 0");
		wpisz(p, "12");
		klik(p.KAT_OK);
		klik(p.KAT_TYP[3]);
		s.rx("ZEEVPVAC44D+12Z0J");
		s.steruj("KK-0275");
		// The reply KK-0275 must appear as -2.75 in the dialog's formatted field and be written as
		// the text -2.75 to the kat file.
		assertEquals(-2.75f, znajdź(dialog(), JFormattedTextField.class).getValue());
		assertEquals("-2.75", Files.readString(Path.of("C://evrolor//kat")));
		s.steruj("auto 1");
		s.wyczysc();
		wOknie(0);
		s.rx("ZEEVP");
		assertTrue(p.KAT_OK.isEnabled());
		menu();
	}

	@Test
	void pionowanie() throws Exception {
		InterfejsGraficznyPanele p = naEkran(glowne().PION_AUT, ig.CD_PIONOWANIE);
		klik(p.JEDZ_PION);
		ramka("ZEEVPVNJ");
		koniecZOknem("ZP");
		assertTrue(p.JEDZ_PION.isEnabled());
		menu();
	}

	@Test
	void nawlekanieIZdjecieDrutuDocierajaDoEkranu() throws Exception {
		InterfejsGraficznyPanele p = naEkran(glowne().NAWLEKANIE_DRUTU, ig.CD_NAWLEKANIE);
		klik(p.NAWLEKANIE[0]);
		s.czekaj(l -> l.matches("RX !(. ){6}6 9 .*"), 5000); // linia .par z kontrolkami 5 i 6 do nawlekania
		ramka("ND");
		tx("ZAD");
		// The threading button stays disabled while the job runs.
		czekaj(() -> !p.NAWLEKANIE[0].isEnabled());
		tx("UND");
		s.wyczysc();
		s.rx("ZEVP");
		// The title of the end-of-threading dialog is kept so the check below can show that wire
		// removal ends in the same dialog.
		String koniec = dialog().getTitle();
		wOknie(0);
		assertTrue(p.NAWLEKANIE[0].isEnabled() && p.POPRZEDNIE_MENU.isEnabled());
		cisza();
		klik(p.NAWLEKANIE[2]); // zdjęcie drutu: ZZD, nie ZZ (zanik zasilania), i UZD, nie UZ (usunięcie zwarcia)
		ramka("/D");
		tx("ZZD");
		// After ZZD the screen keeps working: PORZUC is enabled and no dialog is open.
		czekaj(() -> p.PORZUC.isEnabled() && otwarty() == null);
		tx("UZD");
		assertEquals(koniec, dialog().getTitle());
		wOknie(0);
		s.wyczysc();
		klik(p.POPRZEDNIE_MENU);
		// Leaving the threading screen sends Z.
		s.rx("Z");
		czekaj(() -> ig.CD_MENU_GLOWNE.equals(ig.getWyswietlany()));
	}

	@Test
	void porzucNawlekaniaWysylaStopIPrzywracaKontrolki() throws Exception {
		InterfejsGraficznyPanele p = naEkran(glowne().NAWLEKANIE_DRUTU, ig.CD_NAWLEKANIE);
		s.steruj("auto 0"); // odpowiedzi sterownika z testu: nawlekanie trwa do porzucenia
		klik(p.NAWLEKANIE[0]);
		s.rx("6 9 ");
		s.steruj("OK");
		ramka("ND");
		s.steruj("ZAD");
		czekaj(() -> p.PORZUC.isEnabled());
		s.wyczysc();
		klik(p.PORZUC);
		s.steruj("auto 1");
		// stop (Z), potem linia .par z kontrolkami 5 i 6 sprzed nawlekania
		s.czekaj(l -> l.matches("RX Z ?!(. ){6}(?!6 9 ).*"), 5000);
		klik(p.POPRZEDNIE_MENU);
		czekaj(() -> ig.CD_MENU_GLOWNE.equals(ig.getWyswietlany()));
	}
}
