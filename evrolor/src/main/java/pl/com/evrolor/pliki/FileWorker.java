package pl.com.evrolor.pliki;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Operacje na plikach programu (katalogi w {@link Folders}).
 */
public class FileWorker implements Folders {

	/**
	 * Kopiuje plik, nadpisując plik docelowy.
	 */
	public static void copy(File from, File to) throws IOException {
		Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
	}

	/**
	 * Czyta cały plik; linie rozdziela znak nowej linii (nowaLinia) albo spacja.
	 * @return zawartość pliku albo null przy błędzie odczytu
	 */
	public static String readFile(File f, boolean nowaLinia) {
		try {
			return String.join(nowaLinia ? newLine : " ", Files.readAllLines(f.toPath(), Charset.defaultCharset()));
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
