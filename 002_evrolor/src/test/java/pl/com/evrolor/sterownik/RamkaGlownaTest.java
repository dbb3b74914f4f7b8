package pl.com.evrolor.sterownik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;


import org.junit.jupiter.api.Test;

import pl.com.evrolor.sterownik.gui.EkranTytulowy;
import pl.com.evrolor.sterownik.gui.Narzedzia;
import pl.com.evrolor.sterownik.gui.PasekProgresu;
import pl.com.evrolor.sterownik.gui.StaraKlawiatura;
import pl.com.evrolor.sterownik.gui.WorkTimer;
import pl.com.evrolor.sterownik.gui.Zegar;

class RamkaGlownaTest {

	@Test
	void startŁączyWszystkieCzęściIPytaSterownik() throws Exception {
		Stanowisko s = new Stanowisko().uruchom();
		for (Class<?> k : new Class<?>[] { InterfejsGraf.class, KontrolkiPrzelacznik.class, Narzedzia.class,
				EkranTytulowy.class, StaraKlawiatura.class, Zegar.class, WorkTimer.class, PasekProgresu.class })
			assertTrue(Stanowisko.znajdź(s.ramka.getContentPane(), k) != null, k.getSimpleName());
		// podajInformacje (menu główne przez ListaKomend i port) i linia .par kontrolek
		s.rx("?");
		s.rx("!0 5 6 2 5 8 6 6");
		assertEquals(s.ramka.interfejsGraf.CD_MENU_GLOWNE, s.ramka.interfejsGraf.getWyswietlany());
		assertTrue(s.ramka.getWorkTimer() != null && RamkaGlowna.wysokosc() > 0);
	}
}
