/*
 * Starts the whole program once and checks that the frame holds every main part. It also checks
 * the start-up exchange with the controller stub and that the .par file sent by MegaCAD is taken
 * over into par/ustawienia.par. Finally it picks a wire diameter in its modal dialog, which is
 * saved to C:/evrolor/drut and shown on the button.
 */
package pl.com.evrolor.sterownik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.SwingUtilities;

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
		Stanowisko s = new Stanowisko();
		// par programu plik1.edf (RUBBP.BAT), przesłany przez MegaCAD: przejęty przy starcie
		Path przesłany = Path.of("C:/evrolor/plik1.par");
		// C:/evrolor was snapshotted by the Stanowisko constructor before this write, so the test
		// file does not outlast the JVM.
		Files.writeString(przesłany, "!0 1 2 3 4 5 6 7 0 0 0 3 0 0 0 1! ");
		s.uruchom();
		for (Class<?> k : new Class<?>[] { InterfejsGraf.class, KontrolkiPrzelacznik.class, Narzedzia.class,
				EkranTytulowy.class, StaraKlawiatura.class, Zegar.class, WorkTimer.class, PasekProgresu.class })
			assertTrue(Stanowisko.znajdź(s.ramka.getContentPane(), k) != null, k.getSimpleName());
		// podajInformacje (menu główne przez ListaKomend i port) i linia .par kontrolek
		s.rx("?");
		s.rx("!0 1 2 3 4 5 6 7");
		// The file must be gone after start and its line must appear in par/ustawienia.par.
		assertFalse(Files.exists(przesłany));
		assertTrue(Files.readString(Path.of("par/ustawienia.par")).startsWith("!0 1 2 3 4 5 6 7"));
		assertEquals(s.ramka.interfejsGraf.CD_MENU_GLOWNE, s.ramka.interfejsGraf.getWyswietlany());
		assertTrue(s.ramka.getWorkTimer() != null && RamkaGlowna.wysokosc() > 0);
		// nazwa programu i średnica drutu obok kontrolek
		assertTrue(przycisk(s, "plikPokaz").getText().contains("plik1"));
		// invokeAndWait would block until the modal dialog closed, so the click is only queued.
		SwingUtilities.invokeLater(przycisk(s, "GRUBOSC_DRUTU")::doClick); // okno średnic jest modalne
		// Any showing dialog is taken to be the diameter dialog, so no other dialog may be open at
		// this point.
		Stanowisko.czekaj(() -> Stanowisko.okno(d -> true) != null, 10000);
		Stanowisko.edt(Stanowisko.znajdź(Stanowisko.okno(d -> true), JButton.class, b -> b.getText().equals("0.10"))::doClick);
		assertEquals("0.10", Files.readString(Path.of("C:/evrolor/drut")));
		assertTrue(przycisk(s, "GRUBOSC_DRUTU").getText().contains("0.10"));
	}

	/**
	 * Buttons are matched by action command, not by their changing text such as the program name.
	 */
	private static AbstractButton przycisk(Stanowisko s, String komenda) {
		return Stanowisko.znajdź(s.ramka.getContentPane(), AbstractButton.class, b -> komenda.equals(b.getActionCommand()));
	}
}
