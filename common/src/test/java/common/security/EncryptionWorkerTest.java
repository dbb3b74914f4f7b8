/*
 * Tests EncryptionWorker against key files in a temporary folder: AES and DES file round trips, a
 * MAC signature that fails after a change to the message, and session passwords checked under a
 * forced locale and time zone.
 */
package common.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EncryptionWorkerTest
{
	/**
	 * JUnit creates a new folder for each test, so key and data files never carry over between
	 * tests.
	 */
	@TempDir
	File katalog;

	private String plik(String nazwa)
	{
		return new File(katalog, nazwa).getPath();
	}

	private EncryptionWorker worker()
	{
		// The four paths are the AES key, DES key, MAC key and IV files, in the constructor's
		// order.
		return new EncryptionWorker(plik("aes"), plik("des"), plik("desHash"), plik("iv"));
	}

	@Test
	void plikiAesIDesWracająPoOdczycie() throws Exception
	{
		assertTrue(new KeyGenAes().keyGenAes(plik("aes256"), 256));
		assertTrue(new KeyGenDes().keyGenDes(plik("des")));
		EncryptionWorker ew = worker();
		String treść = "pl.com.evrolor.port=COM1\nlinia 2";

		ew.writeFile(plik("a.zap"), treść); // wektor IV zapisuje IVgenerator
		ew.writeFile(plik("b.zap"), "inny plik"); // każdy zapis ma nowy wektor
		ew.writeFileDes(plik("d.zap"), treść);
		ew.writeFileDes(plik("e.zap"), treść);

		assertNotEquals(treść, new String(Files.readAllBytes(Path.of(plik("a.zap")))));
		// Equal plaintexts must give different DES files.
		assertFalse(Arrays.equals(Files.readAllBytes(Path.of(plik("d.zap"))), Files.readAllBytes(Path.of(plik("e.zap")))));
		assertEquals(treść, ew.readFile(plik("a.zap")));
		assertEquals(treść, ew.readFileDes(plik("d.zap")));
	}

	@Test
	void podpisMacPrzechodziSprawdzenieAZmienionaWiadomośćNie() throws Exception
	{
		assertTrue(new KeyGenDes().keyGenDes(plik("desHash")));
		EncryptionWorker ew = worker();
		for (int i = 10; i < 18; i++) // podpisy to dowolne bajty, nie tylko 7-bitowe
		{
			// The signature is appended directly after the signed text, and macCheck must split it
			// back off.
			String podpisana = "%haslo " + i + "%" + ew.macSign("%haslo " + i + "%");

			assertTrue(ew.macCheck(podpisana));
			assertFalse(ew.macCheck(podpisana.replace(" " + i, " 99")));
		}
	}

	@Test
	void hasłoSesjiWracaPrzezString() throws Exception
	{
		char[] hasło = "haslo-01".toCharArray();
		EncryptionWorker ew = worker();

		// ISO-8859-1 maps each char from 0 to 255 to exactly one byte, so the password string
		// turns back into its original bytes.
		assertTrue(ew.checkPassword(ew.makePassword(hasło).getBytes(StandardCharsets.ISO_8859_1), hasło));
	}

	@Test
	void hasłoSesjiWGodzinach0Do9IBezKropekWDacie() throws Exception
	{
		char[] hasło = "haslo-01".toCharArray();
		EncryptionWorker ew = worker();
		Locale język = Locale.getDefault();
		TimeZone strefa = TimeZone.getDefault();
		int godzinaUtc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
		try
		{
			Locale.setDefault(Locale.US); // krótka data 12/17/26
			// The offset makes the local hour 5. Example: at 14 UTC, (5 - 14 + 24) % 24 = 15
			// hours, and 14 + 15 = 29 is 5 o'clock.
			TimeZone.setDefault(new SimpleTimeZone((5 - godzinaUtc + 24) % 24 * 3600000, "godzina 5"));

			assertTrue(ew.checkPassword(ew.makePassword(hasło).getBytes(StandardCharsets.ISO_8859_1), hasło));
		}
		finally
		{
			// Locale and time zone are JVM-wide, so they are restored even when the assertion
			// fails.
			Locale.setDefault(język);
			TimeZone.setDefault(strefa);
		}
	}
}
