/*
 * Starts the controller program and builds its main window. main reads the settings, selects the
 * language bundles and then builds and shows the frame on the Swing event thread. Once the frame
 * is built, a separate thread runs the first query through InterfejsGraf. The constructor makes
 * ListaKomend the hub: it is created first, handed to each panel, and then told about those panels
 * through setters. After that the constructor lays out the window, applies the colour version,
 * starts port communication and optionally adds the SMS panel. Window listeners keep the static
 * size fields current and close or reopen the port as focus changes.
 */
package pl.com.evrolor.sterownik;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import common.logowanie.LogowanieFunkcje;
import pl.com.evrolor.alarmy.SmsSetup;
import pl.com.evrolor.exception.FatalException;
import pl.com.evrolor.pliki.PropertiesHolder;
import pl.com.evrolor.sterownik.gui.EkranTytulowy;
import pl.com.evrolor.sterownik.gui.Kontrolki;
import pl.com.evrolor.sterownik.gui.Narzedzia;
import pl.com.evrolor.sterownik.gui.PasekProgresu;
import pl.com.evrolor.sterownik.gui.StaraKlawiatura;
import pl.com.evrolor.sterownik.gui.WorkTimer;
import pl.com.evrolor.sterownik.gui.Zegar;
import pl.com.evrolor.sterownik.gui.messages.MessagesEkran;
import pl.com.evrolor.sterownik.gui.messages.MessagesInterfejs;
import pl.com.evrolor.sterownik.gui.messages.MessagesKlawiatura;
import pl.com.evrolor.sterownik.gui.messages.MessagesKontrolki;
import pl.com.evrolor.sterownik.gui.messages.MessagesKontrolkiPrzelacznik;
import pl.com.evrolor.sterownik.gui.messages.MessagesMenu;
import pl.com.evrolor.sterownik.gui.messages.MessagesNarzedzia;
import pl.com.evrolor.sterownik.gui.messages.MessagesPomoc;
import pl.com.evrolor.sterownik.gui.messages.MessagesProgres;
import pl.com.evrolor.sterownik.gui.messages.MessagesRamka;
import pl.com.evrolor.sterownik.gui.messages.MessagesWorkTimer;

/**
 * Ramka główna programu sterownika: tworzy i łączy wszystkie części programu.
 */
public class RamkaGlowna extends JFrame
{
	private static final long serialVersionUID = 1L;

	// aktualny rozmiar ramki, według którego skalują się panele
	private static double wysokosc = Toolkit.getDefaultToolkit().getScreenSize().getHeight();
	/**
	 * Both start at the screen size, matching setSize below, until the first resize event
	 * overwrites them.
	 */
	private static double szerokosc = Toolkit.getDefaultToolkit().getScreenSize().getWidth();

	private final PropertiesHolder propertiesHolder;
	private final LogowanieFunkcje logowanie;
	private final int colorVersion;
	final ListaKomend lista;
	final Kontrolki kontrolki;
	final Narzedzia narzedzia;
	final EkranTytulowy ekran;
	final InterfejsGraf interfejsGraf;
	private final WorkTimer workTimer;
	private final Zegar zegar;

	public RamkaGlowna(PropertiesHolder ph)
	{
		propertiesHolder = ph;
		// Logging is switched on or off by the settings and is given the current day from
		// Zegar.odczytDzien().
		logowanie = new LogowanieFunkcje(ph.isLog(), Zegar.odczytDzien());
		colorVersion = ph.getColor();
		setTitle(MessagesRamka.getString("RamkaGlowna.0"));

		PasekProgresu progres = new PasekProgresu();
		// ListaKomend is created before the panels because each of them takes it in its
		// constructor. The panels it needs back are passed to it afterwards through the set...
		// calls.
		lista = new ListaKomend(logowanie, ph, progres);
		KontrolkiPrzelacznik przelacznik = new KontrolkiPrzelacznik(this, lista);
		// The settings controls are not built here but taken from the switch panel that owns them.
		kontrolki = przelacznik.getNastawy();
		narzedzia = new Narzedzia(logowanie, ph, colorVersion, lista);
		ekran = new EkranTytulowy(logowanie, ph, colorVersion, lista);
		lista.setKontrolki(kontrolki);
		lista.setNarzedzia(narzedzia);
		lista.setEkranTytulowy(ekran);
		interfejsGraf = new InterfejsGraf(kontrolki, narzedzia, lista, ekran, this);
		lista.setInterfejsGraf(interfejsGraf);
		workTimer = new WorkTimer(this);
		zegar = new Zegar(this);
		zegar.ZegarStart();
		StaraKlawiatura klawiatura = new StaraKlawiatura(this, lista, narzedzia);

		// układ: ekrany w środku, pasek narzędzi u góry, ekran tytułowy i klawiatura z prawej,
		// kontrolki z nazwą programu i grubością drutu oraz pasek stanu na dole
		JPanel prawy = new JPanel(new GridLayout(2, 1));
		prawy.add(ekran);
		prawy.add(klawiatura);
		JPanel stan = new JPanel(new GridLayout(1, 0));
		stan.add(zegar);
		stan.add(workTimer);
		stan.add(progres);
		JPanel dol = new JPanel(new BorderLayout());
		dol.add(przelacznik, BorderLayout.CENTER);
		dol.add(kontrolki.gruboscDrutu(), BorderLayout.EAST);
		dol.add(stan, BorderLayout.SOUTH);
		add(narzedzia, BorderLayout.NORTH);
		add(interfejsGraf, BorderLayout.CENTER);
		add(prawy, BorderLayout.EAST);
		add(dol, BorderLayout.SOUTH);

		// Example: with colorVersion 2 (Zieleń), all eight components below get setColor(2); with
		// 1 they keep their default colours.
		if (colorVersion != Kolory.Pomarańcz)
		{
			interfejsGraf.setColor(colorVersion);
			przelacznik.setColor(colorVersion);
			klawiatura.setColor(colorVersion);
			progres.setColor(colorVersion);
			zegar.setColor(colorVersion);
			workTimer.setColor(colorVersion);
			narzedzia.setColor(colorVersion);
			ekran.setColor(colorVersion);
		}

		// This runs after every setter above, so lista already holds kontrolki, narzedzia, ekran
		// and interfejsGraf when communication starts.
		lista.startPortComm();
		// The SMS panel exists only when GPRS is enabled. Because stan is a single-row GridLayout
		// with any number of columns, it becomes an extra column after the progress bar.
		if (ph.isGprs())
		{
			SmsSetup sms = new SmsSetup(lista, interfejsGraf, ph, logowanie);
			lista.setSms(sms);
			stan.add(sms);
		}
		// Initial control values are set only after port communication has been started.
		kontrolki.ustawWartosciInit();

		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setSize(Toolkit.getDefaultToolkit().getScreenSize());
		// The listener runs on the event thread and writes the static fields that wysokosc() and
		// szerokosc() return.
		addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent e) {
				wysokosc = getHeight();
				szerokosc = getWidth();
			}
		});
		// program MegaCad przesyła programy przez ten sam port, gdy operator w nim pracuje; okna
		// dialogowe programu (opposite != null) portu nie zamykają
		addWindowFocusListener(new WindowFocusListener() {
			public void windowLostFocus(WindowEvent e) {
				if (e.getOppositeWindow() == null)
					lista.zamknijPortFocusLost();
			}
			public void windowGainedFocus(WindowEvent e) {
				// The port is reopened on every focus gain, including a return from one of the
				// program's own dialogs.
				lista.otwórzPort();
			}
		});
	}

	/**
	 * Ustawia język wszystkich tekstów programu: 0 polski, 1 ukraiński, 2 rosyjski.
	 */
	static void ustawJęzyk(int lang)
	{
		// Only 1 and 2 are kept, and any other value falls back to 0: for example lang 5 or -1
		// gives i = 0, which is Polish.
		int i = (lang == 1 || lang == 2) ? lang : 0;
		// Each message class takes its bundle name from the same index into its POL/UKR/RUS array.
		// This must happen before the frame is built, since the constructor already reads texts
		// such as the title.
		MessagesEkran.setBundleName(new String[] {MessagesEkran.POL, MessagesEkran.UKR, MessagesEkran.RUS}[i]);
		MessagesInterfejs.setBundleName(new String[] {MessagesInterfejs.POL, MessagesInterfejs.UKR, MessagesInterfejs.RUS}[i]);
		MessagesKlawiatura.setBundleName(new String[] {MessagesKlawiatura.POL, MessagesKlawiatura.UKR, MessagesKlawiatura.RUS}[i]);
		MessagesKontrolki.setBundleName(new String[] {MessagesKontrolki.POL, MessagesKontrolki.UKR, MessagesKontrolki.RUS}[i]);
		MessagesKontrolkiPrzelacznik.setBundleName(new String[] {MessagesKontrolkiPrzelacznik.POL, MessagesKontrolkiPrzelacznik.UKR, MessagesKontrolkiPrzelacznik.RUS}[i]);
		MessagesMenu.setBundleName(new String[] {MessagesMenu.POL, MessagesMenu.UKR, MessagesMenu.RUS}[i]);
		MessagesNarzedzia.setBundleName(new String[] {MessagesNarzedzia.POL, MessagesNarzedzia.UKR, MessagesNarzedzia.RUS}[i]);
		MessagesPomoc.setBundleName(new String[] {MessagesPomoc.POL, MessagesPomoc.UKR, MessagesPomoc.RUS}[i]);
		MessagesProgres.setBundleName(new String[] {MessagesProgres.POL, MessagesProgres.UKR, MessagesProgres.RUS}[i]);
		MessagesRamka.setBundleName(new String[] {MessagesRamka.POL, MessagesRamka.UKR, MessagesRamka.RUS}[i]);
		MessagesWorkTimer.setBundleName(new String[] {MessagesWorkTimer.POL, MessagesWorkTimer.UKR, MessagesWorkTimer.RUS}[i]);
	}

	/**
	 * Start programu sterownika (katalog roboczy: katalog instalacji).
	 */
	public static void main(String[] args)
	{
		PropertiesHolder ph = new PropertiesHolder();
		try
		{
			// On a FatalException the user sees the message in a dialog and the program exits with
			// status -1 before any window is built.
			ph.readProperties();
		} catch (FatalException e)
		{
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "config/settings.properties: " + e.getMessage(), "Evrolor", JOptionPane.ERROR_MESSAGE);
			System.exit(-1);
		}
		// The language is set before uruchom so that texts read during construction use the chosen
		// bundle.
		ustawJęzyk(ph.getLang());
		RamkaGlowna ramka = uruchom(ph);
		// podajInformacje czeka na odpowiedź sterownika, więc nie może blokować wątku zdarzeń
		new Thread(ramka.interfejsGraf::podajInformacje).start();
	}

	/**
	 * Buduje i pokazuje ramkę w wątku zdarzeń.
	 */
	static RamkaGlowna uruchom(PropertiesHolder ph)
	{
		// The one-element array lets the lambda hand the frame it creates back to this method,
		// since a lambda cannot assign a local variable.
		RamkaGlowna[] ramka = new RamkaGlowna[1];
		try
		{
			// invokeAndWait blocks until the constructor and setVisible have finished on the event
			// thread. It cannot itself be called from the event thread, and main does not run
			// there.
			SwingUtilities.invokeAndWait(() -> {
				ramka[0] = new RamkaGlowna(ph);
				ramka[0].setVisible(true);
			});
		} catch (Exception e)
		{
			// Both an interrupted wait and an exception thrown by the constructor (wrapped in
			// InvocationTargetException) end up here as an unchecked exception.
			throw new IllegalStateException(e);
		}
		return ramka[0];
	}

	/**
	 * Reset blokad ekranów, przycisków narzędzi i ekranu tytułowego oraz powrót do menu głównego
	 * (port resetuje RESET_PORT).
	 */
	public void resetInterfejs()
	{
		// The screen locks are reset first, then the tool and title-screen buttons are
		// reactivated, and only then is the main menu shown.
		interfejsGraf.reset();
		narzedzia.aktywujPrzyciski(1);
		ekran.aktywujPrzyciski();
		interfejsGraf.showMenuGlowne();
	}

	public static double wysokosc()
	{
		return wysokosc;
	}

	public static double szerokosc()
	{
		return szerokosc;
	}

	public LogowanieFunkcje getLogowanie()
	{
		return logowanie;
	}

	public PropertiesHolder getPropertiesHolder()
	{
		return propertiesHolder;
	}

	public int getColorVersion()
	{
		// The colour code is read once from the settings in the constructor and never changes
		// afterwards.
		return colorVersion;
	}

	public WorkTimer getWorkTimer()
	{
		return workTimer;
	}
}
