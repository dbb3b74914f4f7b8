/*
 * Runs the whole program with GPRS on, so its SmsSetup panel talks to a Python GSM modem stub
 * through a named serial path, while Stanowisko plays the HKZ controller. The tests cover SMS on
 * end of work, filtering of incoming SMS by sender, a service session against a stub or in-test
 * server, refusal and authentication failures, and TestClient forwarding. All tests share one
 * static Stanowisko and modem process set up in start(). start() first rewrites config/gprs.zap so
 * this run gets its own modem path and a port that was free a moment ago. The refusal and
 * authentication tests need nothing listening on that port when they run.
 */
package pl.com.evrolor.sterownik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pl.com.evrolor.sterownik.Stanowisko.czekaj;
import static pl.com.evrolor.sterownik.Stanowisko.okno;
import static pl.com.evrolor.sterownik.Stanowisko.znajdź;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import pl.com.evrolor.alarmy.SmsSetup;
import pl.com.evrolor.net.client.TestClient;
import pl.com.evrolor.sterownik.gui.messages.MessagesRamka;

/**
 * Powiadamianie SMS, komendy SMS i sesja serwisowa GPRS (SmsSetup przy pl.com.evrolor.gprs=true)
 * z zastępcami modemu GSM i serwera serwisowego (stubs/gsm, stubs/serwer) oraz TestClient.
 */
class AlarmySerwisTest {

	/**
	 * The process id keeps paths unique per JVM; the stub also reads the same path with a ".ster"
	 * suffix as its control file.
	 */
	private static final String GSM = "/tmp/evrolor-test/G" + ProcessHandle.current().pid();
	/**
	 * The modem stub appends each SMS it sends here, one line of number, tab, text.
	 */
	private static final Path WYSLANE = Path.of("../gsm-wyslane.txt").toAbsolutePath();
	private static final Path SKRYPTY = Path.of("scripts/uruchomione.log");
	private static Stanowisko s;
	private static Process modem;

	@BeforeAll
	static void start() throws Exception {
		// config/gprs.zap tej kopii: własny port modemu, wolny port serwera, bez czekania na łącze
		Properties p = new Properties();
		Path zap = Path.of("config/gprs.zap");
		try (InputStream in = Files.newInputStream(zap)) {
			p.load(in);
		}
		// Port 0 lets the OS pick a free port, which is closed at once and written to the config
		// for later servers.
		try (ServerSocket wolny = new ServerSocket(0)) {
			p.setProperty("serwer.port", "" + wolny.getLocalPort());
		}
		p.setProperty("modem.port", GSM);
		p.setProperty("polaczenie.czekaj", "0");
		try (OutputStream out = Files.newOutputStream(zap)) {
			p.store(out, null);
		}
		// Removing old output means the SMS assertion sees only messages sent in this run.
		Files.deleteIfExists(WYSLANE);
		modem = new ProcessBuilder("python3", Stanowisko.REPO.resolve("stubs/gsm/modem_gsm.py").toString(), GSM,
				"--pin", "1234", "--ster", GSM + ".ster", "--wyslane", WYSLANE.toString())
				.redirectErrorStream(true).redirectOutput(new File("../gsm.log")).start();
		// The stub creates its device path only once it is ready, so the program must not start
		// before it appears.
		czekaj(() -> Files.exists(Path.of(GSM)), 10000);
		// Stanowisko's constructor later prepends its own controller port, giving e.g.
		// "/tmp/evrolor-test/T<pid>:/tmp/evrolor-test/G<pid>", so the serial library lists both.
		System.setProperty("gnu.io.rxtx.SerialPorts", GSM);
		s = new Stanowisko();
		// GPRS is switched on before uruchom, so the SmsSetup panel exists when the frame is
		// built.
		s.ph.setGprs(true, true);
		s.uruchom();
		// PIN przyjęty i tryb tekstowy ustawiony: kontrolka modemu zielona
		JButton gsm = przycisk("GSM");
		// The button's background is polled for up to 15 s.
		czekaj(() -> Kolory.ZIELONY.equals(gsm.getBackground()), 15000);
	}

	@AfterAll
	static void stop() throws Exception {
		// Only the modem stub is stopped here; the HKZ stub is stopped by Stanowisko's shutdown
		// hook.
		modem.destroy();
		Files.deleteIfExists(Path.of(GSM));
		Files.deleteIfExists(Path.of(GSM + ".ster"));
	}

	@Test
	void koniecPracyWysyłaSmsNaNumerPowiadomień() throws Exception {
		s.steruj("KO");
		// Waiting for a trailing newline avoids reading a line the stub is still writing.
		czekaj(() -> Files.exists(WYSLANE) && Files.readString(WYSLANE).endsWith("\n"), 10000);
		// The file must hold exactly this one SMS; any other SMS sent earlier in the run would
		// fail the assertion.
		assertEquals(List.of("+48600100300\tZap Bp, info: zakonczono wykonywanie funkcji."), Files.readAllLines(WYSLANE));
	}

	@Test
	void smsOdNumeruSerwisowegoIdzieDoSterownikaAInnyNie() throws Exception {
		s.wyczysc();
		Files.writeString(Path.of(GSM + ".ster"), "@+48700999888 QR\nXY'20\n");
		// modem jest odpytywany co 30 s; SMS obcy jest na liście pierwszy, więc byłby wysłany wcześniej
		s.czekaj(l -> l.startsWith("RX ") && l.contains("XY"), 40000);
		// A 1 ms wait only scans lines already collected, and the list was not cleared after XY
		// arrived. So no RX line with Q among them shows the other sender's SMS never reached the
		// controller.
		assertThrows(AssertionError.class, () -> s.czekaj(l -> l.startsWith("RX ") && l.contains("Q"), 1));
	}

	@Test
	void sesjaSerwisowaWysyłaLogiWykonujeListęIRozłącza() throws Exception {
		Path katalog = Path.of("../serwer").toAbsolutePath();
		File log = new File("../serwer.log");
		// The service server stub runs as a separate JVM using the same java executable, launched
		// straight from its source file with the common classes on the classpath.
		Process serwer = new ProcessBuilder(ProcessHandle.current().info().command().get(), "-cp",
				Stanowisko.REPO.resolve("common/target/classes").toString(),
				Stanowisko.REPO.resolve("stubs/serwer/SerwerSerwisowy.java").toString(), "config/gprs.zap",
				katalog.toString(), "65,66").redirectErrorStream(true).redirectOutput(log).start();
		try {
			// The server writes "gotowy" to its log once it is listening, and the GPRS click must
			// not come before that.
			czekaj(() -> Files.readString(log.toPath()).contains("gotowy"), 30000);
			// Deleting the script log ensures the plusN and plusY checks match only this session's
			// scripts.
			Files.deleteIfExists(SKRYPTY);
			// The visible card is remembered because a finished session must return to it.
			String karta = s.ramka.interfejsGraf.getWyswietlany();
			s.wyczysc();
			Stanowisko.edt(() -> przycisk("GPRS").doClick());
			// edt waits for doClick, so the switch to the GPRS connection card must already have
			// happened.
			assertEquals(s.ramka.interfejsGraf.CD_POLACZENIE_GPRS, s.ramka.interfejsGraf.getWyswietlany());
			s.rx("AB");
			// The server names its log by day of month, e.g. "7.log" on the 7th.
			assertTrue(Files.exists(katalog.resolve(LocalDate.now().getDayOfMonth() + ".log")));
			czekajNaKoniecSesji(karta);
			czekaj(() -> Files.exists(SKRYPTY) && Files.readString(SKRYPTY).contains("plusN"), 10000);
			assertTrue(Files.readString(SKRYPTY).contains("plusY"));
		} finally {
			serwer.destroyForcibly().waitFor(); // port wolny dla testu odmowy
		}
	}

	@Test
	void odmowaPołączeniaZgłaszaBłądIWracaDoKarty() throws Exception {
		String karta = s.ramka.interfejsGraf.getWyswietlany();
		// Both failure tests expect this same error text from the resource key SmsSetup.3.
		String tekst = MessagesRamka.getString("SmsSetup.3");
		Predicate<JDialog> komunikat = d -> znajdź(d, JOptionPane.class, o -> tekst.equals(o.getMessage())) != null;
		Stanowisko.edt(() -> przycisk("GPRS").doClick());
		czekaj(() -> okno(komunikat) != null, 10000);
		czekajNaKoniecSesji(karta);
		SwingUtilities.invokeLater(okno(komunikat)::dispose);
	}

	@Test
	void serwerBezUwierzytelnianiaOdrzucanyGdyUwierzytelnianieWymagane() throws Exception {
		// Reflection gets the live Properties that SmsSetup uses for a session, so the change
		// applies to the next click without a restart.
		Field f = SmsSetup.class.getDeclaredField("ustawienia");
		f.setAccessible(true);
		Properties u = (Properties) f.get(znajdź(s.ramka.getContentPane(), SmsSetup.class, x -> true));
		String karta = s.ramka.interfejsGraf.getWyswietlany();
		String tekst = MessagesRamka.getString("SmsSetup.3");
		Predicate<JDialog> komunikat = d -> znajdź(d, JOptionPane.class, o -> tekst.equals(o.getMessage())) != null;
		u.setProperty("serwer.uwierzytelnianie", "true");
		// The test itself listens on the configured port and acts as the service server.
		try (ServerSocket ss = new ServerSocket(Integer.parseInt(u.getProperty("serwer.port")))) {
			Stanowisko.edt(() -> przycisk("GPRS").doClick());
			try (Socket k = ss.accept(); ObjectOutputStream out = new ObjectOutputStream(k.getOutputStream())) {
				out.writeObject(0); // bez uwierzytelniania
				out.flush();
				ObjectInputStream in = new ObjectInputStream(k.getInputStream());
				assertThrows(IOException.class, in::readObject); // rozłączenie zamiast logów
			}
			czekaj(() -> okno(komunikat) != null, 10000);
			czekajNaKoniecSesji(karta);
			SwingUtilities.invokeLater(okno(komunikat)::dispose);
		} finally {
			// Authentication is reset in finally, so later sessions in this JVM are not affected
			// by a failed run.
			u.setProperty("serwer.uwierzytelnianie", "false");
		}
	}

	@Test
	void testClientPrzekazujeDoSterownikaLiczbyOdSerweraAListęWysyłaRaz() throws Exception {
		// The private field E of ListaKomend is handed to TestClient as the sink for values sent
		// by the server.
		Field e = ListaKomend.class.getDeclaredField("E");
		e.setAccessible(true);
		try (ServerSocket ss = new ServerSocket(0)) {
			TestClient klient = new TestClient((Eksportuj) e.get(s.ramka.lista), ss.getLocalPort());
			klient.setAsciiList(new ArrayList<>(List.of(0x41, 0x42)));
			new Thread(klient).start();
			try (Socket k = ss.accept(); ObjectOutputStream out = new ObjectOutputStream(k.getOutputStream())) {
				ObjectInputStream in = new ObjectInputStream(k.getInputStream());
				// The client's ASCII list arrives first, as two Integer objects.
				assertEquals(List.of(0x41, 0x42), List.of(in.readObject(), in.readObject()));
				s.wyczysc();
				// 0x54 and 0x43 are ASCII T and C, which the HKZ stub must then receive.
				out.writeObject(0x54);
				out.writeObject(0x43);
				out.flush();
				s.rx("T");
				s.rx("C");
				// No object within 500 ms counts as proof that the list is not sent again.
				k.setSoTimeout(500);
				assertThrows(SocketTimeoutException.class, in::readObject); // lista nie jest wysyłana ponownie
			}
		}
	}

	/** Poprzednia karta z powrotem, okno "GPRS" zamknięte (po 1 s), przycisk połączenia aktywny. */
	private static void czekajNaKoniecSesji(String karta) throws Exception {
		// All three conditions must hold at the same moment within 10 s.
		czekaj(() -> karta.equals(s.ramka.interfejsGraf.getWyswietlany())
				&& okno(d -> "GPRS".equals(d.getTitle())) == null && przycisk("GPRS").isEnabled(), 10000);
	}

	/**
	 * The search is limited to the SmsSetup panel and matches the button text, not the action
	 * command.
	 */
	private static JButton przycisk(String tekst) {
		return znajdź(znajdź(s.ramka.getContentPane(), SmsSetup.class, x -> true), JButton.class,
				b -> tekst.equals(b.getText()));
	}
}
