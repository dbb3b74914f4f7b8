/*
 * Checks that the lang setting picks the program's language. For Ukrainian (1), the whole program
 * is started, every visible text is collected, and the help page is checked. For Russian (2), only
 * the language and a help window are set up, without a frame.
 */
package pl.com.evrolor.sterownik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pl.com.evrolor.sterownik.Stanowisko.znajdź;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.Test;

import pl.com.evrolor.pliki.PropertiesHolder;
import pl.com.evrolor.sterownik.gui.Pomoc;

/** Język programu z ustawienia lang: teksty ekranów i instrukcja w pomocy. */
class JezykTest {

	/**
	 * Depth-first gathering of button and label texts and titled-border titles; entries may be
	 * null, so the checks filter nulls.
	 */
	private static void teksty(Container c, List<String> t) {
		for (Component k : c.getComponents()) {
			if (k instanceof AbstractButton)
				t.add(((AbstractButton) k).getText());
			if (k instanceof JLabel)
				t.add(((JLabel) k).getText());
			if (k instanceof JComponent && ((JComponent) k).getBorder() instanceof TitledBorder)
				t.add(((TitledBorder) ((JComponent) k).getBorder()).getTitle());
			if (k instanceof Container)
				teksty((Container) k, t);
		}
	}

	/** Strona instrukcji (HTMLEditorKit wczytuje ją w tle). */
	private static JEditorPane wczytana(JEditorPane p) throws InterruptedException {
		// Polls at most 100 times 50 ms, about 5 s. The pane is returned even if no page has
		// loaded, so the caller's check fails instead of this helper.
		for (int i = 0; i < 100 && p.getPage() == null; i++)
			Thread.sleep(50);
		return p;
	}

	@Test
	void programPoUkraińsku() throws Exception {
		Stanowisko s = new Stanowisko();
		// The language is set before uruchom, because the screens take their texts when the frame
		// is built.
		s.ph.setLang(1, true);
		s.uruchom();
		List<String> t = new ArrayList<>();
		teksty(s.ramka.getContentPane(), t);
		// No text may still look like a bare key between exclamation marks, such as
		// "!SmsSetup.3!".
		assertFalse(t.stream().anyMatch(x -> x != null && x.matches("(?s).*![A-Za-z]+\\.\\d+!.*")), t.toString());
		// tytuł menu głównego i instrukcja w pomocy z plików ukraińskich
		assertTrue(t.stream().anyMatch(x -> x != null && x.matches("(?s).*[а-яіїє].*")), t.toString());
		assertTrue(wczytana(znajdź(s.ramka.interfejsGraf.getPomoc().getPomocURL(), JEditorPane.class)).getPage().toString().endsWith("mg_ukr.html"));
	}

	@Test
	void instrukcjaPoRosyjsku() throws Exception {
		PropertiesHolder ph = new PropertiesHolder();
		ph.readProperties();
		ph.setLang(2, false);
		// The language is set statically before Pomoc is built, so the help picks the Russian file
		// without a main frame.
		RamkaGlowna.ustawJęzyk(2);
		JEditorPane p = wczytana(znajdź(new Pomoc(null, ph, 1).getPomocURL(), JEditorPane.class));
		// Everything up to the last slash is dropped, e.g. ".../mg_rus.html" becomes
		// "mg_rus.html".
		assertEquals("mg_rus.html", p.getPage().getPath().replaceAll(".*/", ""));
		assertTrue(p.getText().matches("(?s).*[а-я].*"));
	}
}
