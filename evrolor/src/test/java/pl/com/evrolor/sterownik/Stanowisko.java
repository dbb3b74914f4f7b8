package pl.com.evrolor.sterownik;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Predicate;
import java.util.stream.Stream;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import pl.com.evrolor.pliki.PropertiesHolder;

/**
 * Stanowisko testowe: zastępca sterownika HKZ (stubs/sterownik_hkz.py) na pseudoterminalu i
 * program sterownika złożony przez RamkaGlowna, tak jak przy starcie. Testy pracują w kopii
 * katalogu instalacja (target/instalacja); jeden program na JVM (surefire: reuseForks=false).
 */
public class Stanowisko {

	public static final Path REPO = Path.of("../../..").toAbsolutePath().normalize();

	private static final String[] KATALOGI = { "config", "par", "C:/evrolor" };
	public final String port = "/tmp/evrolor-test/T" + ProcessHandle.current().pid();
	public final PropertiesHolder ph = new PropertiesHolder();
	public RamkaGlowna ramka;
	private final Process hkz;
	private final List<String> linie = new ArrayList<>();

	/**
	 * Uruchamia zastępcę sterownika; program startuje dopiero w {@link #uruchom()}. Pliki config/,
	 * par/ i C:/evrolor/, które program i test zmieniają, wracają do stanu sprzed testu przy końcu JVM.
	 */
	public Stanowisko() throws Exception {
		Map<Path, byte[]> pliki = new HashMap<>();
		for (String k : KATALOGI)
			try (Stream<Path> p = Files.list(Path.of(k))) {
				for (Path f : (Iterable<Path>) p::iterator)
					pliki.put(f, Files.readAllBytes(f));
			}
		Runtime.getRuntime().addShutdownHook(new Thread(() -> przywróć(pliki)));
		System.setProperty("gnu.io.rxtx.SerialPorts", port + ':' + System.getProperty("gnu.io.rxtx.SerialPorts", ""));
		ph.readProperties();
		ph.setPort(port, true);
		hkz = new ProcessBuilder("python3", REPO.resolve("stubs/sterownik_hkz.py").toString(), port)
				.redirectErrorStream(true).start();
		BufferedReader br = new BufferedReader(new InputStreamReader(hkz.getInputStream()));
		Thread t = new Thread(() -> {
			try {
				for (String l; (l = br.readLine()) != null;)
					synchronized (linie) {
						linie.add(l);
						linie.notifyAll();
					}
			} catch (IOException e) {
			}
		});
		t.setDaemon(true);
		t.start();
		czekaj(l -> l.startsWith("STER "), 10000);
		Runtime.getRuntime().addShutdownHook(new Thread(hkz::destroy));
	}

	private static void przywróć(Map<Path, byte[]> pliki) {
		try {
			for (String k : KATALOGI)
				try (Stream<Path> p = Files.list(Path.of(k))) {
					for (Path f : (Iterable<Path>) p::iterator)
						if (!pliki.containsKey(f))
							Files.delete(f);
				}
			for (Map.Entry<Path, byte[]> e : pliki.entrySet())
				Files.write(e.getKey(), e.getValue());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** Start programu przez RamkaGlowna.main (ustawienia z pliku, z portem zastępcy). */
	public Stanowisko uruchom() throws Exception {
		RamkaGlowna.main(new String[0]);
		ramka = (RamkaGlowna) Arrays.stream(Frame.getFrames()).filter(RamkaGlowna.class::isInstance).findFirst().get();
		return this;
	}

	/** Czeka na linię zastępcy (RX/TX ...) spełniającą warunek, zwraca ją; liczone od początku. */
	public String czekaj(Predicate<String> warunek, long ms) throws InterruptedException {
		long koniec = System.currentTimeMillis() + ms;
		synchronized (linie) {
			while (true) {
				for (String l : linie)
					if (warunek.test(l))
						return l;
				long zostalo = koniec - System.currentTimeMillis();
				if (zostalo <= 0)
					throw new AssertionError("brak linii zastępcy HKZ; odebrane: " + linie);
				linie.wait(zostalo);
			}
		}
	}

	/** Czeka na ramkę odebraną przez zastępcę, zawierającą tekst. */
	public String rx(String zawiera) throws InterruptedException {
		return czekaj(l -> l.startsWith("RX ") && l.contains(zawiera), 15000);
	}

	/** Zapomina dotychczasowe linie zastępcy. */
	public void wyczysc() {
		synchronized (linie) {
			linie.clear();
		}
	}

	/** Każe zastępcy wysłać odpowiedź (np. SK) albo polecenie (auto 0). */
	public void steruj(String linia) throws IOException {
		Files.writeString(Path.of(port + ".ster"), linia + "\n");
	}

	/** Wykonuje kod w wątku zdarzeń i czeka na koniec. */
	public static void edt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	/** Czeka do ms, aż warunek będzie spełniony. */
	public static void czekaj(Callable<Boolean> warunek, long ms) throws Exception {
		for (long koniec = System.currentTimeMillis() + ms; !warunek.call(); Thread.sleep(50))
			if (System.currentTimeMillis() >= koniec)
				throw new AssertionError("warunek niespełniony w " + ms + " ms");
	}

	/** Pierwszy komponent klasy typ (w głąb drzewa) spełniający warunek; null, gdy brak. */
	public static <T> T znajdź(Container c, Class<T> typ, Predicate<T> warunek) {
		for (Component k : c.getComponents()) {
			if (typ.isInstance(k) && warunek.test(typ.cast(k)))
				return typ.cast(k);
			T t = k instanceof Container ? znajdź((Container) k, typ, warunek) : null;
			if (t != null)
				return t;
		}
		return null;
	}

	public static <T> T znajdź(Container c, Class<T> typ) {
		return znajdź(c, typ, t -> true);
	}

	/** Pokazane okno dialogowe spełniające warunek; null, gdy brak. */
	public static JDialog okno(Predicate<JDialog> warunek) {
		for (Window w : Window.getWindows())
			if (w instanceof JDialog && w.isShowing() && warunek.test((JDialog) w))
				return (JDialog) w;
		return null;
	}
}
