/*
 * Checks how PropertiesHolder.readProperties copes with a bad settings file. If the main file
 * fails but the backup is usable, the values come from the backup and the backup is copied over
 * the main file. If both files fail, it throws FatalException. Both tests overwrite
 * config/settings.properties and config/settings_back.properties. A snapshot is taken before each
 * test and written back after it, so the tests can run in any order.
 */
package pl.com.evrolor.pliki;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import pl.com.evrolor.exception.FatalException;

class PropertiesHolderTest
{
	private final Path ustawienia = Path.of("config", "settings.properties");
	private final Path zapas = Path.of("config", "settings_back.properties");
	private byte[] ustawieniaPrzed, zapasPrzed;

	@BeforeEach
	void zapamiętaj() throws Exception
	{
		// Both files must exist in the working directory before each test, or this read throws and
		// the test errors.
		ustawieniaPrzed = Files.readAllBytes(ustawienia);
		zapasPrzed = Files.readAllBytes(zapas);
	}

	@AfterEach
	void przywróć() throws Exception
	{
		// JUnit runs this after a failing test too, so a failed assertion still leaves the real
		// settings in place.
		Files.write(ustawienia, ustawieniaPrzed);
		Files.write(zapas, zapasPrzed);
	}

	@Test
	void zepsutyPlikZastępujeKopiaZapasowa() throws Exception
	{
		Properties prop = new Properties();
		prop.load(new ByteArrayInputStream(ustawieniaPrzed));
		// The backup becomes the real settings with only lang changed to "2", so reading lang 2
		// afterwards can only come from the backup.
		prop.setProperty(PropertiesHolder.langKey, "2");
		try (OutputStream out = Files.newOutputStream(zapas))
		{
			prop.store(out, null);
		}
		// The main file keeps only a colour key and loses every real setting.
		Files.writeString(ustawienia, "pl.com.evrolor.color=zielony\n");
		PropertiesHolder propertiesHolder = new PropertiesHolder();

		propertiesHolder.readProperties();

		assertEquals(2, propertiesHolder.getLang());
		// The main file being byte-for-byte equal to the backup shows that reading repaired it by
		// copying the backup over it.
		assertArrayEquals(Files.readAllBytes(zapas), Files.readAllBytes(ustawienia));
	}

	@Test
	void zepsuteObaPlikiToFatalException() throws Exception
	{
		// An empty main file plus a backup with only the colour key leaves no usable source at
		// all.
		Files.writeString(ustawienia, "");
		Files.writeString(zapas, "pl.com.evrolor.color=zielony\n");

		assertThrows(FatalException.class, () -> new PropertiesHolder().readProperties());
	}
}
