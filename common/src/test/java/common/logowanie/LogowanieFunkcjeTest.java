/*
 * Tests the day-based logging in LogowanieFunkcje: prefixed console output without redirection,
 * recreation of a deleted log folder, redirection into the file for the day of the month, and
 * collecting file contents from today backwards. The tests replace System.out and System.err and
 * delete log files, so the before and after hooks restore the shared state.
 */
package common.logowanie;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Pliki dzienne powstają w log/ katalogu roboczego testów.
 */
class LogowanieFunkcjeTest
{
	/**
	 * The original streams are kept because some tests swap System.out, and later tests would
	 * otherwise write into a dead buffer.
	 */
	private final PrintStream out = System.out, err = System.err;

	@BeforeEach
	void katalogLog() throws Exception
	{
		// The folder must exist before each test, because brakującyKatalogLogówPowstaje deletes it
		// and calls listFiles on it.
		Files.createDirectories(new File(Logowanie.LogFolder).toPath());
	}

	@AfterEach
	void przywróćWyjście()
	{
		System.setOut(out);
		System.setErr(err);
	}

	@Test
	void wpisBezPrzekierowaniaMaPrzedrostekTypu()
	{
		ByteArrayOutputStream bufor = new ByteArrayOutputStream();
		// Autoflush and UTF-8 let the buffer be decoded the same way, so the Polish prefix "Błąd:
		// " compares correctly.
		System.setOut(new PrintStream(bufor, true, StandardCharsets.UTF_8));
		String dzień = LogowanieFunkcje.odczytDzien();
		LogowanieFunkcje logowanie = new LogowanieFunkcje(false, dzień);

		logowanie.log(dzień, "9:05:07", Logowanie.Log_typ_blad, "brak odpowiedzi");
		// Type 0 shows the rule that a type with no prefix logs the bare message.
		logowanie.log(dzień, "9:05:08", 0, "bez typu");

		assertEquals(List.of("Błąd: brak odpowiedzi", "bez typu"), bufor.toString(StandardCharsets.UTF_8).lines().toList());
	}

	@Test
	void brakującyKatalogLogówPowstaje()
	{
		File katalog = new File(Logowanie.LogFolder);
		for (File f : katalog.listFiles())
			f.delete();
		katalog.delete();
		String dzień = LogowanieFunkcje.odczytDzien();

		assertTrue(new LogowanieFunkcje(false, dzień).log(dzień, "9:05:07", Logowanie.Log_typ_inne, "start"));
		assertTrue(katalog.isDirectory());
	}

	@Test
	void przekierowanieDoPlikuDniaCzyściPlikNastępnegoDnia() throws Exception
	{
		// Log_8 gets stale content first, so the later length check proves it was cleared.
		Files.writeString(Logowanie.Log_8.toPath(), "stary wpis\n");
		LogowanieFunkcje logowanie = new LogowanieFunkcje(true, "07-03-2024");

		logowanie.log("07-03-2024", "9:05:07", Logowanie.Log_typ_odbiorHKZ, "KO");
		// Flushing is needed before reading the file back, because log output goes through the
		// redirected System.out.
		System.out.flush();

		assertEquals(List.of("(07-03-2024 9:05:07) Odebrano z HKZ: KO"), Files.readAllLines(Logowanie.Log_7.toPath(), Charset.defaultCharset()));
		assertEquals(0, Logowanie.Log_8.length());
	}

	/** Zależy od poprawki getLogFilesContent: liczba N czyta plik dzisiejszy i N-1 wcześniejszych. */
	@Test
	void zawartośćPlikówOdDzisiejszegoWsteczBezBrakujących() throws Exception
	{
		int dziś = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
		// Day numbers wrap from 1 to 31. Example: on the 2nd, yesterday is 1 and the day before is
		// 31.
		int wczoraj = dziś == 1 ? 31 : dziś - 1;
		int przedwczoraj = wczoraj == 1 ? 31 : wczoraj - 1;
		Files.writeString(new File(Logowanie.LogFolder + dziś + ".log").toPath(), "dzis\n");
		Files.writeString(new File(Logowanie.LogFolder + wczoraj + ".log").toPath(), "wczoraj\n");
		new File(Logowanie.LogFolder + przedwczoraj + ".log").delete();

		// A request for 3 files returns only the two that exist, newest first, with each line
		// ending in CRLF.
		assertEquals(List.of(dziś + ".log:dzis\r\n", wczoraj + ".log:wczoraj\r\n"),
				LogowanieFunkcje.getLogFilesContent(3).stream().map(p -> p.getFileName() + ":" + p.getContent()).toList());
	}
}
