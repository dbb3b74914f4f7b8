/*
 * Runs the setup program end to end in a child JVM and checks what it saves. Each test first
 * rewrites config/settings.properties with a known colour, port and log flag. It then starts this
 * class's main in a separate java process, giving it two pseudo-terminal links as the serial port
 * list. The child waits for the loading window to go away, picks a control by a text fragment, and
 * confirms through the modal dialog. Afterwards the parent reads the saved properties back. Both
 * config files are snapshotted before each test and written back after it.
 */
package setup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pl.com.evrolor.pliki.PropertiesHolder;

/**
 * "Zapisz i zakończ" kończy maszynę przez System.exit(0), więc program ustawień działa w osobnej
 * maszynie (main niżej); test sprawdza kod wyjścia i zapisany config/settings.properties.
 * Porty szeregowe: dowiązania do /dev/ptmx (pseudoterminal), podane nrjavaserial przez
 * gnu.io.rxtx.SerialPorts; lista pokazuje tylko istniejące terminale.
 */
class InterfejsSetupTest
{
	@TempDir
	Path katalog;

	private final Path ustawienia = Path.of("config", "settings.properties");
	private final Path zapas = Path.of("config", "settings_back.properties");
	/**
	 * Reading these in przygotuj throws if either config file is missing, so both must exist
	 * before any test runs.
	 */
	private byte[] ustawieniaPrzed, zapasPrzed;
	private String porty, zapisanyPort;

	@BeforeEach
	void przygotuj() throws Exception
	{
		ustawieniaPrzed = Files.readAllBytes(ustawienia);
		zapasPrzed = Files.readAllBytes(zapas);
		Path com1 = Files.createSymbolicLink(katalog.resolve("setupCOM1"), Path.of("/dev/ptmx"));
		Path com2 = Files.createSymbolicLink(katalog.resolve("setupCOM2"), Path.of("/dev/ptmx"));
		// On Unix this joins the links with ':', giving something like
		// <tmp>/setupCOM1:<tmp>/setupCOM2.
		porty = com1 + File.pathSeparator + com2;
		zapisanyPort = com2.toString(); // nie pierwszy na liście
	}

	@AfterEach
	void przywróć() throws Exception
	{
		Files.write(ustawienia, ustawieniaPrzed);
		Files.write(zapas, zapasPrzed);
	}

	@Test
	void zapisSamegoJęzykaZachowujeKolorPortILogowanie() throws Exception
	{
		zapiszUstawienia(false);

		// "ukrai" selects only the language, so the colour 2, the port and the log flag set by
		// zapiszUstawienia must come back unchanged.
		PropertiesHolder zapisane = uruchomIZapisz("ukrai");

		assertEquals(1, zapisane.getLang());
		assertEquals(2, zapisane.getColor());
		assertEquals(zapisanyPort, zapisane.getPort());
		assertFalse(zapisane.isLog());
	}

	@Test
	void bezPortówOknoSięPokazujeAZapisZachowujePort() throws Exception
	{
		zapiszUstawienia(false);
		porty = katalog.resolve("brak").toString(); // żaden port na liście

		PropertiesHolder zapisane = uruchomIZapisz("ukrai");

		assertEquals(1, zapisane.getLang());
		assertEquals(zapisanyPort, zapisane.getPort());
	}

	@Test
	void wybórNaKonsolęZapisujeLogFalse() throws Exception
	{
		zapiszUstawienia(true);

		assertFalse(uruchomIZapisz("konsol").isLog());
	}

	@Test
	void sprawdzenieMegaCadPrzyjmujeDostarczonyProgramAInnyPlikNie() throws Exception
	{
		zapiszUstawienia(false);
		Path wyjście = katalog.resolve("wyjscie.txt");

		uruchomIZapisz("konfigurację");
		assertTrue(Files.readString(wyjście).contains("Poprawnie"));

		// Pointing the stored program path at another file makes the second run's check fail, so
		// the new output must lack "Poprawnie".
		Files.writeString(ustawienia, Files.readString(ustawienia).replace("MegaCAD//MegaCAD.exe", "evrolor//kat"));
		uruchomIZapisz("konfigurację");
		assertFalse(Files.readString(wyjście).contains("Poprawnie"));
	}

	private void zapiszUstawienia(boolean log) throws Exception
	{
		Properties prop = new Properties();
		// Starting from the original bytes keeps every other key as it was; only the colour, port
		// and log keys are overwritten.
		prop.load(new ByteArrayInputStream(ustawieniaPrzed));
		prop.setProperty(PropertiesHolder.colorKey, "2");
		prop.setProperty(PropertiesHolder.portKey, zapisanyPort);
		prop.setProperty(PropertiesHolder.logKey, Boolean.toString(log));
		try (OutputStream out = Files.newOutputStream(ustawienia))
		{
			prop.store(out, null);
		}
	}

	private PropertiesHolder uruchomIZapisz(String kontrolka) throws Exception
	{
		File wyjście = katalog.resolve("wyjscie.txt").toFile();
		// The child reuses this JVM's java binary and classpath. It forces a Polish locale so that
		// button texts such as "Zapisz i zakończ" match, and sends stderr into the same file that
		// serves as the failure message.
		Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), "-Duser.language=pl", "-Duser.country=PL",
				"-Dgnu.io.rxtx.SerialPorts=" + porty, InterfejsSetupTest.class.getName(), kontrolka)
				.redirectErrorStream(true).redirectOutput(wyjście).start();
		// A hung child is killed after 60 seconds, and the assertion below then fails with its
		// captured output.
		boolean zakończony = p.waitFor(60, TimeUnit.SECONDS);
		if (!zakończony)
		{
			p.destroyForcibly();
		}
		// Exit code 3 comes from wybierz and means no matching control was found.
		assertTrue(zakończony && p.exitValue() == 0, new String(Files.readAllBytes(wyjście.toPath())));
		PropertiesHolder zapisane = new PropertiesHolder();
		zapisane.readProperties();
		return zapisane;
	}

	/**
	 * Maszyna potomna: program ustawień jak z Okno.main; po ładowaniu wybiera kontrolkę o tekście
	 * zawierającym args[0], potem "Ok" i "Zapisz i zakończ".
	 */
	public static void main(String[] args) throws Exception
	{
		Okno.main(new String[0]);
		Window ramka = czekaj("Setup v.B", true);
		czekaj("Ładowanie", false);
		// invokeAndWait applies the selection before "Ok" is queued on the event thread.
		SwingUtilities.invokeAndWait(() -> wybierz(ramka, args[0]));
		SwingUtilities.invokeLater(() -> wybierz(ramka, "Ok")); // okno "Uwaga!" jest modalne
		Window uwaga = czekaj("Uwaga!", true);
		SwingUtilities.invokeLater(() -> wybierz(uwaga, "Zapisz i zakończ"));
	}

	/**
	 * This polls every 100 ms with no timeout of its own; only the parent's 60 second limit stops
	 * it. It returns a window only when the title matches and the showing state equals widoczne.
	 */
	private static Window czekaj(String tytuł, boolean widoczne) throws InterruptedException
	{
		while (true)
		{
			for (Window w : Window.getWindows())
			{
				String t = w instanceof Frame f ? f.getTitle() : w instanceof Dialog d ? d.getTitle() : null;
				if (tytuł.equals(t) && w.isShowing() == widoczne)
				{
					return w;
				}
			}
			Thread.sleep(100);
		}
	}

	private static void wybierz(Container c, String tekst)
	{
		if (!znajdźIWybierz(c, tekst))
		{
			System.exit(3);
		}
	}

	/**
	 * The search is depth-first in component order and stops at the first match. A JComboBox with
	 * no matching item is not searched inside, because the recursion sits in the else branch.
	 */
	private static boolean znajdźIWybierz(Container c, String tekst)
	{
		for (Component k : c.getComponents())
		{
			if (k instanceof AbstractButton b && b.getText().contains(tekst))
			{
				b.doClick();
				System.out.println(b.getText());
				return true;
			}
			if (k instanceof JComboBox<?> box)
			{
				for (int i = 0; i < box.getItemCount(); i++)
				{
					if (box.getItemAt(i).toString().contains(tekst))
					{
						box.setSelectedIndex(i);
						return true;
					}
				}
			}
			else if (k instanceof Container w && znajdźIWybierz(w, tekst))
			{
				return true;
			}
		}
		return false;
	}
}
