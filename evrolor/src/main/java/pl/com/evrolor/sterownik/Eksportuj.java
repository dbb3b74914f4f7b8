package pl.com.evrolor.sterownik;

import common.logowanie.LogowanieFunkcje;

import gnu.io.CommPortIdentifier;
import gnu.io.PortInUseException;
import gnu.io.SerialPort;
import gnu.io.SerialPortEvent;
import gnu.io.SerialPortEventListener;
import gnu.io.UnsupportedCommOperationException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.TooManyListenersException;
import java.util.concurrent.locks.ReentrantLock;

import javax.swing.Timer;

import pl.com.evrolor.pliki.PropertiesHolder;
import pl.com.evrolor.sterownik.gui.PasekProgresu;
import pl.com.evrolor.sterownik.gui.Zegar;

/**
 *
 * Komunikacja ze sterownikiem przez port szeregowy: wysyłanie komend oraz
 * rozpoznawanie odebranych komunikatów na podstawie zadanych sygnatur znaków.
 *
 */
public class Eksportuj implements SerialPortEventListener {
	/**
	 * lista obsługiwanych portów wygenerowana w procedurze otwierania portu
	 */
	private Enumeration portList;
	/**
	 * czy znaleziono port o zadanej nazwie
	 */
	private boolean PortFound = false;
	/**
	 * identyfikator portu
	 */
	private CommPortIdentifier portId;
	/**
	 * A command equal to Pauza is not written to the port. wyślij only waits przerwa for it and
	 * still counts it in the progress bar.
	 */
	public final int Pauza = 0;
	/**
	 * obiekt portu szeregowego
	 */
	private SerialPort serialPort = null;
	/**
	 * wyjście do wysyłania danych
	 */
	private OutputStream outputStream;
	/**
	 * wejście do odbierania danych
	 */
	private InputStream inputStream;
	/**
	 * domyślny port komunikacji
	 */
	private String defaultPort;
	/**
	 * flaga otwarcia portu
	 */
	private boolean flagaOtwarciaPortu = false;
	/**
	 * flaga pustego bufora output
	 */
	static boolean outputBufferEmptyFlag = false;
	/**
	 * tablica znaków oznaczających koniec
	 */
	private Integer[] Koniec;
	/**
	 * tablica znaków oznaczających błąd
	 */
	private Integer[] Błąd;
	/**
	 * tablica znaków oznaczających zerwany drut
	 */
	private Integer[] ZerwanyDrut;
	/**
	 * tablica znaków oznaczających koniec bloku
	 */
	private Integer[] KoniecBloku;
	/**
	 * tablica znaków oznaczających krańcówkę
	 */
	private Integer[] Krańcówka;
	/**
	 * tablica znaków mówiących o zatrzymaniu przed końcem
	 */
	private Integer[] StopPrzedKońcem;
	/**
	 * tablica znaków OK
	 */
	private Integer[] OK;
	/**
	 * tablica znaków oznaczających błąd przesyłu
	 */
	private Integer[] BłądPrzesyłu;
	/**
	 * tablica znaków oznaczających wiertarkę
	 */
	private Integer[] Wiertarka;
	/**
	 * tablica znaków oznaczających nie wiertarkę
	 */
	private Integer[] NieWiertarka;
	/**
	 * tablica znaków oznaczających zwarcie
	 */
	private Integer[] Zwarcie;
	/**
	 * tablica znaków oznaczających stronę
	 */
	private Integer[] Strona;
	/**
	 * dwa znaki numeru strony odebrane po sygnaturze strony
	 */
	private Integer[] NumerStrony;
	/**
	 * tablica znaków oznaczających stronę wiertarki
	 */
	private Integer[] StronaWiertarka;
	/**
	 * tablica znaków oznaczających koniec kąta
	 */
	private Integer[] KoniecKata;
	/**
	 * pięć znaków kąta odebranych po sygnaturze końca kąta
	 */
	private Integer[] Kat;
	/**
	 * tablica znaków oznaczających założenie drutu
	 */
	private Integer[] ZalozDrut;
	/**
	 * tablica znaków oznaczających zdjęcie drutu
	 */
	private Integer[] ZdejmijDrut;
	/**
	 * tablica znaków oznaczających usunięcie drutu
	 */
	private Integer[] UsunDrut;
	/**
	 * tablica znaków oznaczających nieudane nawlekanie
	 */
	private Integer[] NieudaneNawlekanie;
	/**
	 * tablica znaków oznaczających udane nawlekanie
	 */
	private Integer[] UdaneNawlekanie;
	/**
	 * tablica znaków oznaczających nieudane zdejmowanie
	 */
	private Integer[] NieudaneZdejmowanie;
	/**
	 * tablica znaków oznaczających udane zdejmowanie
	 */
	private Integer[] UdaneZdejmowanie;
	/**
	 * tablica znaków oznaczających nieudane usuwanie
	 */
	private Integer[] NieudaneUsuwanie;
	/**
	 * tablica znaków oznaczających udane usuwanie
	 */
	private Integer[] UdaneUsuwanie;
	/**
	 * tablica znaków oznaczających zanik zasilania
	 */
	private Integer[] ZanikZasilania;
	/**
	 * tablica znaków oznaczających wznowienie zasilania
	 */
	private Integer[] WznowienieZasilania;
	/**
	 * tablica znaków oznaczających usunięcie zwarcia
	 */
	private Integer[] UsuńZwarcie;
	/**
	 * pierwszy znak sygnatury błędu
	 */
	private Integer Z;
	/**
	 * pierwszy znak sygnatury zatrzymania przed końcem
	 */
	private Integer S;
	/**
	 * pierwszy znak sygnatury krańcówki
	 */
	private Integer K;
	/**
	 * drugi znak sygnatury końca
	 */
	private Integer O;
	/**
	 * drugi znak sygnatury krańcówki
	 */
	private Integer R;
	/**
	 * drugi znak sygnatury końca bloku
	 */
	private Integer B;
	/**
	 * pierwszy znak sygnatury nie wiertarki
	 */
	private Integer N;
	/**
	 * pierwszy znak sygnatury wiertarki
	 */
	private Integer W;
	/**
	 * drugi znak sygnatury zerwanego drutu
	 */
	private Integer D;
	/**
	 * pierwszy znak sygnatury usunięcia drutu
	 */
	private Integer U;
	/** wiadomość jednoznakowa */
	private final int JedenZnak = 1;
	/** wiadomość dwuznakowa */
	private final int KrótkaWiadomość = 2;
	/** wiadomość trzyznakowa */
	private final int DługaWiadomość = 3;
	/** wiadomość z numerem strony (4 znaki) */
	private final int WiadomośćStrona = 4;
	/** liczba znaków kąta */
	private final int WartoscKata = 5;
	/** lista komend do wysłania */
	LinkedList<Integer> lista;
	/** pasek postępu wysyłania */
	private final PasekProgresu Progress;
	/** przerwa pomiędzy kolejnymi wysłanymi komendami w ms */
	private int przerwa;
	/**
	 * Receives the decoded flags through odbiórZnakuHKZ and the busy state through setCzyDziala.
	 */
	private ListaKomend listaKomend;
	/** uruchomienie odpowiedniego stanu na koniec */
	private boolean czyKoniec = false;
	/** uruchomienie odpowiedniego stanu na błąd */
	private boolean czyBłąd = false;
	/** uruchomienie odpowiedniego stanu na przerwanie przed końcem */
	private boolean czyStopPrzedKońcem = false;
	/** uruchomienie odpowiedniego stanu na zerwany drut */
	private boolean czyZerwanyDrut = false;
	/** uruchomienie odpowiedniego stanu na oznacznik końca bloku */
	private boolean czyKoniecBloku = false;
	/** uruchomienie odpowiedniego stanu na krancówkę */
	private boolean czyKrańcówka = false;
	/** uruchomienie odpowiedniego stanu na OK */
	private boolean czyOK = false;
	/** uruchomienie odpowiedniego stanu na błąd przesyłu BP */
	private boolean czyBłądPrzesyłu = false;
	/** uruchomienie odpowiedniego stanu na wiertarkę */
	private boolean czyWiertarka = false;
	/** uruchomienie odpowiedniego stanu na nie wiertarkę */
	private boolean czyNieWiertarka = false;
	/** uruchomienie odpowiedniego stanu na zwarcie */
	private boolean czyZwarcie = false;
	/** uruchomienie odpowiedniego stanu na stronę */
	private boolean czyStrona = false;
	/** uruchomienie odpowiedniego stanu na Stronę Wiertarki */
	private boolean czyStronaWiertarka = false;
	/** uruchomienie odpowiedniego stanu na Koniec kąta */
	private boolean czyKoniecKata = false;
	/** uruchomienie odpowiedniego stanu na Założenie drutu */
	private boolean czyZalozDrut = false;
	/** uruchomienie odpowiedniego stanu na Zdejmij drut */
	private boolean czyZdejmijDrut = false;
	/** uruchomienie odpowiedniego stanu na Usuń drut */
	private boolean czyUsunDrut = false;
	/** uruchomienie odpowiedniego stanu na Nieudane nawlekanie */
	private boolean czyNieudaneNawlekanie = false;
	/** uruchomienie odpowiedniego stanu na Udane nawlekanie */
	private boolean czyUdaneNawlekanie = false;
	/** uruchomienie odpowiedniego stanu na Nieudane zdejmowanie */
	private boolean czyNieudaneZdejmowanie = false;
	/** uruchomienie odpowiedniego stanu na udane zdejmowanie */
	private boolean czyUdaneZdejmowanie = false;
	/** uruchomienie odpowiedniego stanu na nieudane usuwanie */
	private boolean czyNieudaneUsuwanie = false;
	/** uruchomienie odpowiedniego stanu na udane usuwanie */
	private boolean czyUdaneUsuwanie = false;
	/** uruchomienie odpowiedniego stanu na zanik zasilania */
	private boolean czyZanikZasilania = false;
	/** uruchomienie odpowiedniego stanu na wznowienie zasilania */
	private boolean czyWznowienieZasilania = false;
	/** uruchomienie odpowiedniego stanu na usuń zwarcie */
	private boolean czyUsuńZwarcie = false;
	/** uruchomienie stanu omijającego znak końca w buforze */
	private volatile boolean czyIgnorowaćKoniec = false;
	/** uruchomienie stanu omijającego znak zerwanego drutu w buforze */
	private volatile boolean czyIgnorowaćZerwanyDrut = false;
	/**
	 * Flags are set on the serial thread (serialEvent) and copied and cleared by the timer handler
	 * on the event dispatch thread; both hold this lock, so no flag is set between copy and clear.
	 */
	private final ReentrantLock zamekFlag = new ReentrantLock();
	/**
	 * przy true nie dokonuje logowania
	 */
	private boolean nieLoguj = false;
	/**
	 * odwołanie do obiektu odpowiedzialnego za logi
	 */
	protected LogowanieFunkcje logowanie;
	/**
	 * odwołanie do obiektu odpowiedzialnego za parametry programu
	 */
	protected PropertiesHolder propertiesHolder;
	/** odbierane dane */
	private LinkedList<Integer> odebraneDane = new LinkedList<Integer>();
	/** nasłuchiwacz zdarzeń timera */
	SłuchaczTimera słuchaczTimera = new SłuchaczTimera();
	/** zegar */
	private Timer timer = new Timer(0, słuchaczTimera);

	/** nasłuchiwacz zdarzeń zegara */
	class SłuchaczTimera implements ActionListener {
		/**
		 * akcja pobudzenia nasłuchującego
		 */
		@Override
		public void actionPerformed(ActionEvent zdarzenie) {
			// The Swing timer has zero delay and repeats by default. It is stopped first so that
			// each start() produces a single delivery on the event dispatch thread.
			timer.stop();
			// przypisanie wszystkich stanów do zmiennych lokalnych i wyzerowanie globalnie
			zamekFlag.lock();
			boolean CzyKoniec = czyKoniec;
			boolean CzyBłąd = czyBłąd;
			boolean CzyStopPrzedKońcem = czyStopPrzedKońcem;
			boolean CzyZerwanyDrut = czyZerwanyDrut;
			boolean CzyKoniecBloku = czyKoniecBloku;
			boolean CzyKrańcówka = czyKrańcówka;
			boolean CzyBłądPrzesyłu = czyBłądPrzesyłu;
			boolean CzyOK = czyOK;
			boolean CzyWiertarka = czyWiertarka;
			boolean CzyNieWiertarka = czyNieWiertarka;
			boolean CzyZwarcie = czyZwarcie;
			boolean CzyStrona = czyStrona;
			boolean CzyStronaWiertarka = czyStronaWiertarka;
			boolean CzyKoniecKata = czyKoniecKata;
			boolean CzyZalozDrut = czyZalozDrut;
			boolean CzyZdejmijDrut = czyZdejmijDrut;
			boolean CzyUsunDrut = czyUsunDrut;
			boolean CzyNieudaneNawlekanie = czyNieudaneNawlekanie;
			boolean CzyNieudaneZdejmowanie = czyNieudaneZdejmowanie;
			boolean CzyUdaneNawlekanie = czyUdaneNawlekanie;
			boolean CzyUdaneZdejmowanie = czyUdaneZdejmowanie;
			boolean CzyNieudaneUsuwanie = czyNieudaneUsuwanie;
			boolean CzyUdaneUsuwanie = czyUdaneUsuwanie;
			boolean CzyZanikZasilania = czyZanikZasilania;
			boolean CzyWznowienieZasilania = czyWznowienieZasilania;
			boolean CzyUsuńZwarcie = czyUsuńZwarcie;

			// Flags are cleared before odbiórZnakuHKZ runs, so a signature recognised while it
			// runs stays set for the next timer tick instead of being wiped. All signatures
			// recognised since the previous tick are delivered together in one call.
			czyKoniec = false;
			czyBłąd = false;
			czyStopPrzedKońcem = false;
			czyZerwanyDrut = false;
			czyKoniecBloku = false;
			czyKrańcówka = false;
			czyBłądPrzesyłu = false;
			czyOK = false;
			czyWiertarka = false;
			czyNieWiertarka = false;
			czyZwarcie = false;
			czyStrona = false;
			czyStronaWiertarka = false;
			czyKoniecKata = false;
			czyZalozDrut = false;
			czyZdejmijDrut = false;
			czyUsunDrut = false;
			czyNieudaneNawlekanie = false;
			czyNieudaneZdejmowanie = false;
			czyUdaneNawlekanie = false;
			czyUdaneZdejmowanie = false;
			czyNieudaneUsuwanie = false;
			czyUdaneUsuwanie = false;
			czyZanikZasilania = false;
			czyWznowienieZasilania = false;
			czyUsuńZwarcie = false;
			zamekFlag.unlock();

			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3, "Odebrane dane proces.");
			// The argument order here differs from the field order (StopPrzedKońcem before Błąd)
			// and must follow the parameter order of odbiórZnakuHKZ.
			listaKomend.odbiórZnakuHKZ(CzyKoniec, CzyStopPrzedKońcem, CzyBłąd, CzyZerwanyDrut, CzyKoniecBloku,
					CzyKrańcówka, CzyOK, CzyBłądPrzesyłu, CzyWiertarka, CzyNieWiertarka, CzyZwarcie, CzyStrona,
					CzyStronaWiertarka, CzyKoniecKata, CzyZalozDrut, CzyZdejmijDrut, CzyUsunDrut, CzyNieudaneNawlekanie,
					CzyNieudaneZdejmowanie, CzyUdaneNawlekanie, CzyUdaneZdejmowanie, CzyNieudaneUsuwanie,
					CzyUdaneUsuwanie, CzyZanikZasilania, CzyWznowienieZasilania, CzyUsuńZwarcie);
			// Ignore requests last only until one batch has been delivered. They are reset even
			// when no matching message arrived.
			czyIgnorowaćZerwanyDrut = false;
			czyIgnorowaćKoniec = false;
		}
	} // koniec klasy SłuchaczTimera

	/**
	 *
	 * konstruktor
	 *
	 * @param pasek
	 *            - obiekt paska procesu
	 * @param nazwaPortu
	 *            - nazwa portu szeregowego
	 * @param km
	 *            - odwołanie do rejestru komend - listaKomend
	 * @param logowanie
	 *            - obiekt odpowiedzialny za logi
	 * @param propertiesHolder
	 *            - parametry programu
	 *
	 */
	Eksportuj(PasekProgresu pasek, String nazwaPortu, ListaKomend km, LogowanieFunkcje logowanie,
			PropertiesHolder propertiesHolder) {
		this.logowanie = logowanie;
		this.propertiesHolder = propertiesHolder;
		lista = new LinkedList<Integer>();
		Progress = pasek;
		defaultPort = nazwaPortu;
		listaKomend = km;
		// Page number and angle stay null until the first matching message. The signature arrays
		// stay null until setImportParams.
		NumerStrony = null;
		Kat = null;

	}// konstruktor

	/**
	 *
	 * metoda ustawiająca zmienne tablicowe, które są używane przy odbiorze danych
	 * z portu szeregowego
	 *
	 * @param ZnakKońca -
	 *            tablica znaków
	 * @param ZnakStopPrzedKońcem -
	 *            tablica znaków
	 * @param ZnakBłędu -
	 *            tablica znaków
	 * @param ZnakZerwania -
	 *            tablica znaków
	 * @param ZnakBloku -
	 *            tablica znaków
	 * @param ZnakKrańcówki -
	 *            tablica znaków
	 * @param ZnakOk -
	 *            tablica znaków
	 * @param ZnakBp -
	 *            tablica znaków błędu przesyłu
	 * @param ZnakWiertarka -
	 *            tablica znaków
	 * @param ZnakNieWiertarka -
	 *            tablica znaków
	 * @param ZnakZwarcie -
	 *            tablica znaków
	 * @param ZnakStrona -
	 *            tablica znaków
	 * @param ZnakStronaWiertarka -
	 *            tablica znaków
	 * @param koniecKata -
	 *            tablica znaków
	 * @param zalozDrut -
	 *            tablica znaków
	 * @param zdejmijDrut -
	 *            tablica znaków
	 * @param usunDrut -
	 *            tablica znaków
	 * @param nieudaneNawlekanie -
	 *            tablica znaków
	 * @param nieudaneZdejmowanie -
	 *            tablica znaków
	 * @param udaneNawlekanie -
	 *            tablica znaków
	 * @param udaneZdejmowanie -
	 *            tablica znaków
	 * @param nieudaneUsuwanie -
	 *            tablica znaków
	 * @param udaneUsuwanie -
	 *            tablica znaków
	 * @param zanikZasilania -
	 *            tablica znaków
	 * @param wznowienieZasilania -
	 *            tablica znaków
	 * @param usuńZwarcie -
	 *            tablica znaków
	 */
	public void setImportParams(Integer[] ZnakKońca, Integer[] ZnakStopPrzedKońcem, Integer[] ZnakBłędu,
			Integer[] ZnakZerwania, Integer[] ZnakBloku, Integer[] ZnakKrańcówki, Integer[] ZnakOk, Integer[] ZnakBp,
			Integer[] ZnakWiertarka, Integer[] ZnakNieWiertarka, Integer[] ZnakZwarcie, Integer[] ZnakStrona,
			Integer[] ZnakStronaWiertarka, Integer[] koniecKata, Integer[] zalozDrut, Integer[] zdejmijDrut,
			Integer[] usunDrut, Integer[] nieudaneNawlekanie, Integer[] nieudaneZdejmowanie, Integer[] udaneNawlekanie,
			Integer[] udaneZdejmowanie, Integer[] nieudaneUsuwanie, Integer[] udaneUsuwanie, Integer[] zanikZasilania,
			Integer[] wznowienieZasilania, Integer[] usuńZwarcie) {
		Koniec = ZnakKońca;
		Błąd = ZnakBłędu;
		ZerwanyDrut = ZnakZerwania;
		KoniecBloku = ZnakBloku;
		Krańcówka = ZnakKrańcówki;
		StopPrzedKońcem = ZnakStopPrzedKońcem;
		OK = ZnakOk;
		BłądPrzesyłu = ZnakBp;
		Wiertarka = ZnakWiertarka;
		NieWiertarka = ZnakNieWiertarka;
		Zwarcie = ZnakZwarcie;
		Strona = ZnakStrona;
		StronaWiertarka = ZnakStronaWiertarka;
		KoniecKata = koniecKata;
		ZalozDrut = zalozDrut;
		ZdejmijDrut = zdejmijDrut;
		UsunDrut = usunDrut;
		NieudaneNawlekanie = nieudaneNawlekanie;
		NieudaneZdejmowanie = nieudaneZdejmowanie;
		UdaneNawlekanie = udaneNawlekanie;
		UdaneZdejmowanie = udaneZdejmowanie;
		NieudaneUsuwanie = nieudaneUsuwanie;
		UdaneUsuwanie = udaneUsuwanie;
		ZanikZasilania = zanikZasilania;
		WznowienieZasilania = wznowienieZasilania;
		UsuńZwarcie = usuńZwarcie;
		// Selector bytes come from fixed positions. Błąd, StopPrzedKońcem, NieWiertarka, Wiertarka
		// and UsunDrut need at least one element; Koniec, Krańcówka, KoniecBloku and ZerwanyDrut
		// need at least two. A null or shorter array throws here. The arrays are kept by
		// reference, so later changes made to them by the caller change the matching.
		Z = Błąd[0];
		S = StopPrzedKońcem[0];
		K = Krańcówka[0];
		O = Koniec[1];
		R = Krańcówka[1];
		B = KoniecBloku[1];
		N = NieWiertarka[0];
		W = Wiertarka[0];
		D = ZerwanyDrut[1];
		U = UsunDrut[0];
	}

	/**
	 * zmiana flagi omijającej otrzymywanie znaku zerwanego drutu
	 *
	 * @param flag
	 *            - wartość boolowska, true lub false
	 */
	public void setIgnorujZD(boolean flag) {
		czyIgnorowaćZerwanyDrut = flag;
	}

	/**
	 * zmiana flagi omijającej otrzymywanie znaku końca
	 *
	 * @param flag
	 *            - wartość boolowska, true lub false
	 */
	public void setIgnorujKO(boolean flag) {
		czyIgnorowaćKoniec = flag;
	}

	/**
	 * zmiana flagi omijającej logowanie stanu
	 *
	 * @param flag
	 *            - wartość boolowska, true lub false
	 */
	public void setNieLoguj(boolean flag) {
		nieLoguj = flag;
	}

	/**
	 * odczyt flagi omijającej logowanie stanu
	 *
	 * @return - wartość boolowska, true lub false
	 */
	public boolean getNieLoguj() {
		return nieLoguj;
	}

	/**
	 * metoda startująca port
	 *
	 * @param nazwa
	 *            String nazwa portu
	 */
	public void otwórzPort(String nazwa) {
		if (nazwa != null) { // gdyby parametr przekazano
			defaultPort = nazwa;
		}
		PortFound = false;
		portList = CommPortIdentifier.getPortIdentifiers();

		// Ports are tried in enumeration order and matched by substring, so "COM1" also matches
		// "COM10". Only the first serial port containing the name is opened; if that fails, no
		// other port is tried.
		while (portList.hasMoreElements()) {
			portId = (CommPortIdentifier) portList.nextElement();
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 2,
					"Found port " + portId.getName() + " type:" + portId.getPortType());
			if (portId.getPortType() == CommPortIdentifier.PORT_SERIAL) {
				String name = portId.getName();

				if (name.indexOf(defaultPort) != -1) { // czy default port występuje w nazwie
					PortFound = true;
					try {
						// The owner name is "EvroLor", and open waits up to 2000 ms while another
						// application holds the port.
						serialPort = (SerialPort) portId.open("EvroLor", 2000);
						logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 2,
								"opening port " + serialPort.getName());
						// Set straight after open, before the streams and parameters. If a later
						// step throws, the flag stays true, so zamknijPort still closes the port.
						flagaOtwarciaPortu = true;

						if (serialPort != null) {
							outputStream = serialPort.getOutputStream();
							inputStream = serialPort.getInputStream();
							// 9600 baud, 7 data bits, 1 stop bit, even parity; the controller has
							// to use the same settings.
							serialPort.setSerialPortParams(9600,
									SerialPort.DATABITS_7, SerialPort.STOPBITS_1, SerialPort.PARITY_EVEN);
						}
						serialPort.addEventListener(this);
						// Only DATA_AVAILABLE events are requested, and serialEvent reads a single
						// byte per event.
						serialPort.notifyOnDataAvailable(true);
						listaKomend.setCzyDziala(false);

					} // koniec bloku try
					catch (TooManyListenersException e) {
						System.out.println("TooManyListenersException");
					}

					catch (PortInUseException e) {
						logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "Port in use.");
						listaKomend.setCzyDziala(false);

					}

					catch (UnsatisfiedLinkError e) {
						logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, e.getMessage());

					} catch (IOException e) {
						logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, e.getMessage());
						listaKomend.setCzyDziala(false);

					} catch (UnsupportedCommOperationException e) {
						logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, e.getMessage());
						listaKomend.setCzyDziala(false);

					} catch (Exception e) {
						logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, e.getMessage());
						listaKomend.setCzyDziala(false);

					}
					// po próbie otwarcia pierwszego pasującego portu dalsze nie są sprawdzane
					break;

				}
			}
		} // koniec pętli while

		// nie znaleziono portu
		if (!PortFound) { 
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4,
					"Port szeregowy: " + defaultPort + " jest niedostepny!");
		} else { // znaleziono port
			// PortFound does not keep the result after return; getFlagaOtwarciaPortu reports
			// whether the port was opened.
			PortFound = false;
		}
	}// public void otwórzPort(String nazwa)

	/**
	 * wysyłanie komunikatu z listy komend
	 *
	 * @param komendy
	 *            - lista komend
	 * @param przerwaMillis:
	 *            milsekundy przerwy pomiędzy komendami
	 */
	public void wyślij(LinkedList<Integer> komendy, int przerwaMillis) {

		// The list is drained with poll, so the caller's list is empty after wyślij returns.
		lista = komendy;
		przerwa = przerwaMillis;

		// The send runs on its own thread, but join waits for it, so wyślij blocks for about size
		// × przerwa ms. For example, 50 commands at 20 ms take at least 1 s. If it is called on
		// the Swing event thread, the timer that delivers replies cannot fire until it returns.
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				// The busy flag is set before anything else and cleared after the loop, even if
				// writing fails or the port is not open.
				listaKomend.setCzyDziala(true);
				if (listaKomend.getCzyZdeaktywowacNarzedzia()) {
					listaKomend.zdeaktywujNarzedziaEkran();
					listaKomend.setCzyZdeaktywowacNarzedzia(false);
				}
				if (serialPort != null) { // wysyłanie komend
					try {
						Integer komenda = 1;
						Progress.iloscElementów(lista.size());
						Integer[] x = lista.toArray(new Integer[lista.size()]);
						String log = "";
						String log2 = "";
						for (int i = 0; i < x.length; i++) { 
							log = log + Integer.toHexString(x[i]) + " ";
							log2 = log2 + Character.toString((char) x[i].intValue()) + " ";
						}
						// nieLoguj suppresses the log for one send only and then resets itself.
						if (!nieLoguj) {
							logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 2, "Do wysyłania: " + log + " (" + log2
									+ ") na port: " + serialPort.getName() + " czy otwarty: " + flagaOtwarciaPortu);
						} else {
							nieLoguj = false;
						}
						int licznik = 0;
						while (komenda != null) {
							komenda = lista.poll();
							if (komenda != null) {
								// wartość pauzy nie jest wysyłana, tylko odczekuje przerwę
								if (komenda != Pauza) {
									// byteValue keeps the low 8 bits, e.g. 0x141 is written as
									// 0x41.
									outputStream.write(komenda.byteValue());
								}
								licznik++;
								Progress.ustawProgress(licznik);
								try {
									// The pause also follows the last command.
									Thread.sleep(przerwa);
								} catch (Exception e) {
									logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4,
											"Próba naruszenia snu wątku");
								}
							}
						}
					} // try
					catch (IOException e) {
						logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "błąd podczas wysyłania" + e.getLocalizedMessage() + "\n" + e.getMessage() + "\n" + e.getStackTrace());
					}
				} // if(serialPort!=null)
				listaKomend.setCzyDziala(false);
			}

		}); // Runnable
		thread.start();
		try {
			thread.join();
		} catch (InterruptedException ex) {

		}
	}// wyślij(LinkedList<Integer> komendy)

	/**
	 * procedura na zamknięcie portu
	 *
	 */
	public void zamknijPort() {
		// The port is closed only if open succeeded; the busy flag is cleared either way.
		if (flagaOtwarciaPortu) {
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 2,
					"closing port " + serialPort.getName());
			serialPort.close();

		}
		flagaOtwarciaPortu = false;
		listaKomend.setCzyDziala(false);

	}

	/**
	 * Odbiera możliwe rodzaje sygnałów. nasłuchiwana akcja.
	 *
	 * @param e -
	 *            SerialPortEvent
	 */
	public void serialEvent(SerialPortEvent e) {
		if (e.getEventType() == SerialPortEvent.DATA_AVAILABLE) {
			zamekFlag.lock();
			try {
				odebraneDane.add(inputStream.read());
				int otrzymany = odebraneDane.peekLast();
				logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3, "eksportuj: odebrałem znak "
						+ Integer.toHexString(otrzymany) + " ; " + Character.toString((char) otrzymany));
				// Each event appends one byte, and the first byte picks the branch. Branches are
				// tried in the order K, Z, S, O, U, B, W, N, so if two of these hold the same
				// value, the earlier branch takes the message. A partial message stays in
				// odebraneDane between events until it matches, fails to match, or grows past its
				// branch's longest length.
				if (odebraneDane.getFirst() == K) {
					// When the second byte also equals K, the message is an angle of seven bytes:
					// two signature bytes and five angle bytes. For example, K K 1 2 3 4 5 gives
					// Kat = {1,2,3,4,5} once the seventh byte arrives. Sizes outside 2..7 never
					// wait.
					boolean czyKatCzekac = false; // jeżeli K w drugiej komórce, czekamy na pełny kąt
					int m = odebraneDane.size();
					if ((m < 2) || (m > 7)) {
					} else {
						Integer[] odebrane = odebraneDane.toArray(new Integer[m]);
						if (odebrane[1].equals(K)) {
							czyKatCzekac = true;
							if (odebraneDane.size() == 7) {
								czyKatCzekac = false;
							}
						}
					}
					if (!czyKatCzekac) {
						switch (odebraneDane.size()) {
							case JedenZnak:
								break;
							// At two bytes the second byte chooses between Koniec, Krańcówka and
							// KoniecBloku. If it is none of O, R or B, the pair is kept and then
							// dropped together with the next byte by the default case.
							case KrótkaWiadomość:
								Integer[] odebrane = odebraneDane.toArray(new Integer[KrótkaWiadomość]);
								if (odebrane[1].equals(O)) {
									boolean zgodne = true;
									for (int i = 0; i < KrótkaWiadomość; i++) {
										if (!odebrane[i].equals(Koniec[i])) {
											zgodne = false;
											break;
										}
									}
									if (zgodne) {
										odebraneDane.clear();
										// An ignored Koniec resets the ignore flag, so only the
										// first Koniec after setIgnorujKO(true) is skipped.
										if (!czyIgnorowaćKoniec) {
											czyKoniec = true;
											timer.start();
										} else {
											czyIgnorowaćKoniec = false;
										}
										break;
									} else {
										odebraneDane.clear();
										logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(),
												3, "Odebrane dane usuniete. Brak zgodnosci");
										break;
									}
								} else if (odebrane[1].equals(R)) {
									boolean zgodne = true;
									for (int i = 0; i < KrótkaWiadomość; i++) {
										if (!odebrane[i].equals(Krańcówka[i])) {
											zgodne = false;
											break;
										}
									}
									if (zgodne) {
										czyKrańcówka = true;
										odebraneDane.clear();
										timer.start();
										break;
									} else {
										odebraneDane.clear();
										logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(),
												3, "Odebrane dane usuniete. Brak zgodnosci");
										break;
									}
								} else if (odebrane[1].equals(B)) {
									boolean zgodne = true;
									for (int i = 0; i < KrótkaWiadomość; i++) {
										if (!odebrane[i].equals(KoniecBloku[i])) {
											zgodne = false;
											break;
										}
									}
									if (zgodne) {
										czyKoniecBloku = true;
										odebraneDane.clear();
										timer.start();
										break;
									} else {
										odebraneDane.clear();
										logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(),
												3, "Odebrane dane usuniete. Brak zgodnosci");
										break;
									}
								}
								break;
							// Reached only when the first two bytes both equal K, so KoniecKata
							// must begin with two such bytes to match here. Only those two are
							// compared; the other five are taken as the angle.
							case 7:
								odebrane = odebraneDane.toArray(new Integer[7]);
								boolean zgodne = true;
								for (int i = 0; i < KrótkaWiadomość; i++) {
									if (!odebrane[i].equals(KoniecKata[i])) {
										zgodne = false;
										break;
									}
								}
								if (zgodne) {
									czyKoniecKata = true;
									// A new array is created each time, so arrays already returned
									// by getKat are not changed by later messages.
									Kat = new Integer[WartoscKata];
									for (int i = 0; i < WartoscKata; i++) {
										Kat[i] = odebrane[i + 2];
									}
									odebraneDane.clear();
									timer.start();
									break;
								} else {
									odebraneDane.clear();
									logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
											"Odebrane dane usuniete. Brak zgodnosci");
									break;
								}
							default:
								odebraneDane.clear();
								break;

						} // switch (odebraneDane.size()) {
					} // if(!czyKatCzekac)
				} else // else if(odebraneDane.getFirst() == K)
				if (odebraneDane.getFirst() == Z) {
					// Two-byte messages resolve when the second byte is D, W or Z; Z Z only when no
					// further byte is waiting, since Z Z D (ZdejmijDrut) begins with it. Any other
					// second byte waits for a third byte and is checked against Błąd, ZalozDrut
					// and ZdejmijDrut.
					switch (odebraneDane.size()) {
						case JedenZnak:
							break;
						case KrótkaWiadomość:
							Integer[] odebrane = odebraneDane.toArray(new Integer[KrótkaWiadomość]);
							if (odebrane[1].equals(D)) {
								boolean zgodne = true;
								for (int i = 0; i < KrótkaWiadomość; i++) {
									if (!odebrane[i].equals(ZerwanyDrut[i])) {
										zgodne = false;
										break;
									}
								}
								if (zgodne) {
									odebraneDane.clear();
									// An ignored ZerwanyDrut is dropped without clearing
									// czyIgnorowaćZerwanyDrut. Every such message is skipped until
									// the timer handler runs or setIgnorujZD(false) is called.
									if (!czyIgnorowaćZerwanyDrut) {
										czyZerwanyDrut = true;
										timer.start();
									}
									break;
								} else {
									odebraneDane.clear();
									logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
											"Odebrane dane usuniete. Brak zgodnosci");
									break;
								}
							} else if (odebrane[1].equals(W)) {
								boolean zgodne = true;
								for (int i = 0; i < KrótkaWiadomość; i++) {
									if (!odebrane[i].equals(Zwarcie[i])) {
										zgodne = false;
										break;
									}
								}
								if (zgodne) {
									czyZwarcie = true;
									odebraneDane.clear();
									timer.start();
									break;
								} else {
									odebraneDane.clear();
									logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
											"Odebrane dane usuniete. Brak zgodnosci");
									break;
								}
							} else if (odebrane[1].equals(Z) && inputStream.available() == 0) {
								boolean zgodne = true;
								for (int i = 0; i < KrótkaWiadomość; i++) {
									if (!odebrane[i].equals(ZanikZasilania[i])) {
										zgodne = false;
										break;
									}
								}
								if (zgodne) {
									czyZanikZasilania = true;
									odebraneDane.clear();
									timer.start();
									break;
								} else {
									odebraneDane.clear();
									logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
											"Odebrane dane usuniete. Brak zgodnosci");
									break;
								}
							}
							break;
						case DługaWiadomość:
							odebrane = odebraneDane.toArray(new Integer[DługaWiadomość]);
							if (odebrane[1].equals(Błąd[1])) {
								boolean zgodne = true;
								for (int i = 0; i < DługaWiadomość; i++) {
									if (!odebrane[i].equals(Błąd[i])) {
										zgodne = false;
										break;
									}
								}
								if (zgodne) {
									czyBłąd = true;
									odebraneDane.clear();
									timer.start();
									break;
								} else {
									odebraneDane.clear();
									logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
											"Odebrane dane usuniete. Brak zgodnosci");
									break;
								}
							} else if (odebrane[1].equals(ZalozDrut[1])) {
								boolean zgodne = true;
								for (int i = 0; i < DługaWiadomość; i++) {
									if (!odebrane[i].equals(ZalozDrut[i])) {
										zgodne = false;
										break;
									}
								}
								if (zgodne) {
									czyZalozDrut = true;
									odebraneDane.clear();
									timer.start();
									break;
								} else {
									odebraneDane.clear();
									logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
											"Odebrane dane usuniete. Brak zgodnosci");
									break;
								}
							} else if (odebrane[1].equals(ZdejmijDrut[1])) {
								boolean zgodne = true;
								for (int i = 0; i < DługaWiadomość; i++) {
									if (!odebrane[i].equals(ZdejmijDrut[i])) {
										zgodne = false;
										break;
									}
								}
								if (zgodne) {
									czyZdejmijDrut = true;
									odebraneDane.clear();
									timer.start();
									break;
								} else {
									odebraneDane.clear();
									logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
											"Odebrane dane usuniete. Brak zgodnosci");
									break;
								}
							}
							break;
						default:
							odebraneDane.clear();
							break;

					} // switch (odebraneDane.size()) {
				} // else if(odebraneDane.getFirst() == Z)
				else if (odebraneDane.getFirst() == S) {
					// S, O and B messages are exactly two bytes. The buffer is cleared at two
					// bytes whether or not it matched, and anything longer is dropped by the
					// default case.
					switch (odebraneDane.size()) {
						case JedenZnak:
							break;
						case KrótkaWiadomość:
							Integer[] odebrane = odebraneDane.toArray(new Integer[KrótkaWiadomość]);
							boolean zgodne = true;
							for (int i = 0; i < KrótkaWiadomość; i++) {
								if (!odebrane[i].equals(StopPrzedKońcem[i])) {
									zgodne = false;
									break;
								}
							}
							if (zgodne) {
								czyStopPrzedKońcem = true;
								odebraneDane.clear();
								timer.start();
								break;
							} else {
								odebraneDane.clear();
								logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
										"Odebrane dane usuniete. Brak zgodnosci");
								break;
							}
						default:
							odebraneDane.clear();
							break;
					} // switch (odebraneDane.size()) {
				} // else if(odebraneDane.getFirst() == S)
				else if (odebraneDane.getFirst() == O) {
					// OK is matched here only when its first byte equals O, which is also the
					// second byte of Koniec.
					switch (odebraneDane.size()) {
						case JedenZnak:
							break;
						case KrótkaWiadomość:
							Integer[] odebrane = odebraneDane.toArray(new Integer[KrótkaWiadomość]);
							boolean zgodne = true;
							for (int i = 0; i < KrótkaWiadomość; i++) {
								if (!odebrane[i].equals(OK[i])) {
									zgodne = false;
									break;
								}
							}
							if (zgodne) {
								czyOK = true;
								odebraneDane.clear();
								timer.start();
								break;
							} else {
								odebraneDane.clear();
								logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
										"Odebrane dane usuniete. Brak zgodnosci");
								break;
							}
						default:
							odebraneDane.clear();
							break;
					} // switch (odebraneDane.size()) {
				} // else if(odebraneDane.getFirst() == O)
				else if (odebraneDane.getFirst() == U) {
					// At two bytes only U Z (UsuńZwarcie) is resolved, and only when no further byte is
					// waiting; any other pair, and U Z followed by D, waits for the third byte.
					switch (odebraneDane.size()) {
						case JedenZnak:
							break;
						case KrótkaWiadomość:
							Integer[] odebrane = odebraneDane.toArray(new Integer[KrótkaWiadomość]);
							if (!odebrane[1].equals(UsuńZwarcie[1]) || inputStream.available() > 0)
								break;
							boolean zgodne = true;
							for (int i = 0; i < KrótkaWiadomość; i++) {
								if (!odebrane[i].equals(UsuńZwarcie[i])) {
									zgodne = false;
									break;
								}
							}
							if (zgodne) {
								czyUsuńZwarcie = true;
								odebraneDane.clear();
								timer.start();
								break;
							} else {
								odebraneDane.clear();
								logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
										"Odebrane dane usuniete. Brak zgodnosci");
								break;
							}
						case DługaWiadomość:
							odebrane = odebraneDane.toArray(new Integer[DługaWiadomość]);
							if (odebrane[1].equals(UsunDrut[1])) {
								zgodne = true;
								for (int i = 0; i < DługaWiadomość; i++) {
									if (!odebrane[i].equals(UsunDrut[i])) {
										zgodne = false;
										break;
									}
								}
								if (zgodne) {
									czyUsunDrut = true;
									odebraneDane.clear();
									timer.start();
									break;
								} else {
									odebraneDane.clear();
									logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
											"Odebrane dane usuniete. Brak zgodnosci");
									break;
								}
							} else if (odebrane[1].equals(UdaneUsuwanie[1])) {
								zgodne = true;
								for (int i = 0; i < DługaWiadomość; i++) {
									if (!odebrane[i].equals(UdaneUsuwanie[i])) {
										zgodne = false;
										break;
									}
								}
								if (zgodne) {
									czyUdaneUsuwanie = true;
									odebraneDane.clear();
									timer.start();
									break;
								} else {
									odebraneDane.clear();
									logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
											"Odebrane dane usuniete. Brak zgodnosci");
									break;
								}
							} else if (odebrane[1].equals(UdaneZdejmowanie[1])) {
								zgodne = true;
								for (int i = 0; i < DługaWiadomość; i++) {
									if (!odebrane[i].equals(UdaneZdejmowanie[i])) {
										zgodne = false;
										break;
									}
								}
								if (zgodne) {
									czyUdaneZdejmowanie = true;
									odebraneDane.clear();
									timer.start();
									break;
								} else {
									odebraneDane.clear();
									logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
											"Odebrane dane usuniete. Brak zgodnosci");
									break;
								}
							} else if (odebrane[1].equals(UdaneNawlekanie[1])) {
								zgodne = true;
								for (int i = 0; i < DługaWiadomość; i++) {
									if (!odebrane[i].equals(UdaneNawlekanie[i])) {
										zgodne = false;
										break;
									}
								}
								if (zgodne) {
									czyUdaneNawlekanie = true;
									odebraneDane.clear();
									timer.start();
									break;
								} else {
									odebraneDane.clear();
									logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
											"Odebrane dane usuniete. Brak zgodnosci");
									break;
								}
							}
							break;
						default:
							odebraneDane.clear();
							break;
					} // switch (odebraneDane.size()) {
				} // else if(odebraneDane.getFirst() == U)
				else if (odebraneDane.getFirst() == B) {
					switch (odebraneDane.size()) {
						case JedenZnak:
							break;
						case KrótkaWiadomość:
							Integer[] odebrane = odebraneDane.toArray(new Integer[KrótkaWiadomość]);
							boolean zgodne = true;
							for (int i = 0; i < KrótkaWiadomość; i++) {
								if (!odebrane[i].equals(BłądPrzesyłu[i])) {
									zgodne = false;
									break;
								}
							}
							if (zgodne) {
								czyBłądPrzesyłu = true;
								odebraneDane.clear();
								timer.start();
								break;
							} else {
								odebraneDane.clear();
								logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
										"Odebrane dane usuniete. Brak zgodnosci");
								break;
							}
						default:
							odebraneDane.clear();
							break;
					} // switch (odebraneDane.size()) {
				}// else if(odebraneDane.getFirst() == B)
				else if (odebraneDane.getFirst() == W) {
					// W W is Wiertarka and W Z is WznowienieZasilania. Any other pair is kept and
					// dropped with the next byte.
					switch (odebraneDane.size()) {
						case JedenZnak:
							break;
						case KrótkaWiadomość:
							Integer[] odebrane = odebraneDane.toArray(new Integer[KrótkaWiadomość]);
							if (odebrane[1].equals(W)) {
								boolean zgodne = true;
								for (int i = 0; i < KrótkaWiadomość; i++) {
									if (!odebrane[i].equals(Wiertarka[i])) {
										zgodne = false;
										break;
									}
								}
								if (zgodne) {
									czyWiertarka = true;
									odebraneDane.clear();
									timer.start();
									break;
								} else {
									odebraneDane.clear();
									logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
											"Odebrane dane usuniete. Brak zgodnosci");
									break;
								}
							} else if (odebrane[1].equals(Z)) {
								boolean zgodne = true;
								for (int i = 0; i < KrótkaWiadomość; i++) {
									if (!odebrane[i].equals(WznowienieZasilania[i])) {
										zgodne = false;
										break;
									}
								}
								if (zgodne) {
									czyWznowienieZasilania = true;
									odebraneDane.clear();
									timer.start();
									break;
								} else {
									odebraneDane.clear();
									logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
											"Odebrane dane usuniete. Brak zgodnosci");
									break;
								}
							}
							break;
						default:
							odebraneDane.clear();
							break;
					} // switch (odebraneDane.size()) {
				} // else if(odebraneDane.getFirst() == W)
				else if (odebraneDane.getFirst() == N) {
					// N messages are never decided below three bytes. At three bytes, N W W is
					// NieWiertarka, and N W x or N S x are kept as possible page messages. Any
					// other second byte selects one of the three-byte failure messages. So a
					// StronaWiertarka page number whose first byte equals W is read as
					// NieWiertarka instead.
					switch (odebraneDane.size()) {
						case JedenZnak:
						case KrótkaWiadomość:
							break;

						case DługaWiadomość:
							Integer[] odebrane = odebraneDane.toArray(new Integer[DługaWiadomość]);
							if (odebrane[1].equals(W)) {
								if (odebrane[2].equals(W)) { // NIE_WIERTARKA
									boolean zgodne = true;
									for (int i = 0; i < DługaWiadomość; i++) {
										if (!odebrane[i].equals(NieWiertarka[i])) {
											zgodne = false;
											break;
										}
									}
									if (zgodne) {
										czyNieWiertarka = true;
										odebraneDane.clear();
										timer.start();
										break;
									} else {
										odebraneDane.clear();
										logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(),
												3, "Odebrane dane usuniete. Brak zgodnosci NWW");
										break;
									}
								} else { // możliwa strona wiertarki - sprawdzenie dwóch pierwszych znaków
									boolean zgodne = true;
									for (int i = 0; i < 2; i++) {
										if (!odebrane[i].equals(StronaWiertarka[i])) {
											zgodne = false;
											break;
										}
									}
									if (!zgodne) {
										odebraneDane.clear();
										logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(),
												3, "Odebrane dane usuniete. Brak zgodnosci");
										break;
									} else {
										break;
									}
								} // else
							} // if(odebrane[1].equals(W))
							else if (odebrane[1].equals(S)) {
								boolean zgodne = true;
								for (int i = 0; i < 2; i++) {
									if (!odebrane[i].equals(Strona[i])) {
										zgodne = false;
										break;
									}
								}
								if (!zgodne) {
									odebraneDane.clear();
									logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(),
											3, "Odebrane dane usuniete. Brak zgodnosci");
									break;
								} else {
									break;
								}
							} else if (odebrane[1].equals(NieudaneNawlekanie[1])) {
								boolean zgodne = true;
								for (int i = 0; i < DługaWiadomość; i++) {
									if (!odebrane[i].equals(NieudaneNawlekanie[i])) {
										zgodne = false;
										break;
									}
								}
								if (zgodne) {
									czyNieudaneNawlekanie = true;
									odebraneDane.clear();
									timer.start();
									break;
								} else {
									odebraneDane.clear();
									logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
											"Odebrane dane usuniete. Brak zgodnosci");
									break;
								}
							} else if (odebrane[1].equals(NieudaneZdejmowanie[1])) {
								boolean zgodne = true;
								for (int i = 0; i < DługaWiadomość; i++) {
									if (!odebrane[i].equals(NieudaneZdejmowanie[i])) {
										zgodne = false;
										break;
									}
								}
								if (zgodne) {
									czyNieudaneZdejmowanie = true;
									odebraneDane.clear();
									timer.start();
									break;
								} else {
									odebraneDane.clear();
									logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
											"Odebrane dane usuniete. Brak zgodnosci");
									break;
								}
							} else if (odebrane[1].equals(NieudaneUsuwanie[1])) {
								boolean zgodne = true;
								for (int i = 0; i < DługaWiadomość; i++) {
									if (!odebrane[i].equals(NieudaneUsuwanie[i])) {
										zgodne = false;
										break;
									}
								}
								if (zgodne) {
									czyNieudaneUsuwanie = true;
									odebraneDane.clear();
									timer.start();
									break;
								} else {
									odebraneDane.clear();
									logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
											"Odebrane dane usuniete. Brak zgodnosci");
									break;
								}
							}
							break;
						// The page number comes from bytes 2 and 3. A four-byte message [s0, s1,
						// a, b] gives NumerStrony = {a, b}. Strona and StronaWiertarka share the
						// same NumerStrony field.
						case WiadomośćStrona:
							odebrane = odebraneDane.toArray(new Integer[WiadomośćStrona]);
							if (odebrane[1].equals(S)) {
								boolean zgodne = true;
								for (int i = 0; i < 2; i++) {
									if (!odebrane[i].equals(Strona[i])) {
										zgodne = false;
										break;
									}
								}
								if (zgodne) {
									czyStrona = true;
									NumerStrony = new Integer[2];
									NumerStrony[0] = odebrane[2];
									NumerStrony[1] = odebrane[3];
									odebraneDane.clear();
									timer.start();
									break;
								} else {
									odebraneDane.clear();
									logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
											"Odebrane dane usuniete. Brak zgodnosci");
									break;
								}
							} else if (odebrane[1].equals(W)) {
								boolean zgodne = true;
								for (int i = 0; i < 2; i++) {
									if (!odebrane[i].equals(StronaWiertarka[i])) {
										zgodne = false;
										break;
									}
								}
								if (zgodne) {
									czyStronaWiertarka = true;
									NumerStrony = new Integer[2];
									NumerStrony[0] = odebrane[2];
									NumerStrony[1] = odebrane[3];
									odebraneDane.clear();
									timer.start();
									break;
								} else {
									odebraneDane.clear();
									logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
											"Odebrane dane usuniete. Brak zgodnosci");
									break;
								}
							}
							break;
						default:
							odebraneDane.clear();
							break;
					} // switch (odebraneDane.size()) {
				} // else if(odebraneDane.getFirst() == N)
				else {
					// A first byte that starts no known message is dropped at once. This lets
					// reception resynchronise on the next byte after noise.
					odebraneDane.clear();
				}
			} // try
			catch (IOException io) {
				logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
						"błąd odczytu Importuj.serialEventListener");
			} finally {
				zamekFlag.unlock();
			}
		} // if ( e.getEventType() == SerialPortEvent.DATA_AVAILABLE )
	}// public void serialEvent(SerialPortEvent e)

	/**
	 * odczyt flagi otwarcia portu
	 *
	 * @return flagaOtwarciaPortu
	 */
	public boolean getFlagaOtwarciaPortu() {
		return flagaOtwarciaPortu;
	}

	/**
	 * metoda odczytująca stan koniec
	 *
	 * @return czyKoniec
	 */
	public boolean isKoniec() {
		// The timer handler clears czyKoniec, so this reads true only between recognition and the
		// next timer tick.
		return czyKoniec;
	}

	/**
	 * metoda odczytująca stan błąd
	 *
	 * @return czyBłąd
	 *
	 */
	public boolean isBlad() {
		// Cleared by the timer handler like czyKoniec, so true only until the next tick.
		return czyBłąd;
	}

	/**
	 * metoda zwracająca 2 cyfry numeru strony
	 *
	 * @return NumerStrony
	 *
	 */
	public Integer[] getNumerStrony() {
		// Null until the first page message arrives. Each message stores a new array.
		return NumerStrony;
	}

	/**
	 * metoda zwracająca 5 cyfr kąta
	 *
	 * @return Kąt
	 *
	 */
	public Integer[] getKat() {
		// Null until the first angle message arrives.
		return Kat;
	}

	/**
	 *
	 * procedura czyszczenie kolejki otrzymanych danych
	 *
	 */
	public void odebraneCzysc() { 
		// Drops a partially received message, so the next byte is taken as the first byte of a new
		// one.
		odebraneDane.clear();
	}

	/**
	 *
	 * Odbiera możliwe rodzaje sygnałów. nasłuchiwana akcja.
	 *
	 * @param e -
	 *            SerialPortEvent
	 *
	 *
	 */
	public void serialEvent2(SerialPortEvent e) {
		LinkedList<Integer> recvData = new LinkedList<>();
		if (e.getEventType() == SerialPortEvent.DATA_AVAILABLE) {
			zamekFlag.lock();
			try {
				int recv;
				// Reads until read returns -1, so each event's bytes are compared as one whole
				// message. A message split across two events, or two messages in one event,
				// matches no signature.
				while ((recv = inputStream.read()) != -1) {
					recvData.add(recv);
				}

				Integer[] recvDataArr = recvData.toArray(new Integer[0]);
				// obsługiwany jest tylko koniec, pozostałe komunikaty są jedynie porównywane
				if (Arrays.equals(recvDataArr, Koniec)) {
					if (!czyIgnorowaćKoniec) {
						czyKoniec = true;
						timer.start();
					} else {
						czyIgnorowaćKoniec = false;
					}
				} else if (Arrays.equals(recvDataArr, Błąd) || Arrays.equals(recvDataArr, ZerwanyDrut)) {
				} else if (Arrays.equals(recvDataArr, KoniecBloku)) {
				} else if (Arrays.equals(recvDataArr, Krańcówka)) {
				} else if (Arrays.equals(recvDataArr, OK)) {
				} else if (Arrays.equals(recvDataArr, BłądPrzesyłu)) {
				} else if (Arrays.equals(recvDataArr, Wiertarka)) {
				} else if (Arrays.equals(recvDataArr, NieWiertarka)) {
				} else if (Arrays.equals(recvDataArr, Zwarcie)) {
				} else if (Arrays.equals(recvDataArr, Strona)) {
				} else if (Arrays.equals(Arrays.copyOfRange(recvDataArr, 0, 2), NumerStrony)) {
				} else if (Arrays.equals(recvDataArr, StronaWiertarka)) {
				} else if (Arrays.equals(recvDataArr, KoniecKata)) {
				} else if (Arrays.equals(recvDataArr, Kat)) {
				} else if (Arrays.equals(recvDataArr, ZalozDrut)) {
				} else if (Arrays.equals(recvDataArr, ZdejmijDrut)) {
				} else if (Arrays.equals(recvDataArr, UsunDrut)) {
				} else if (Arrays.equals(recvDataArr, NieudaneNawlekanie)) {
				} else if (Arrays.equals(recvDataArr, UdaneNawlekanie)) {
				} else if (Arrays.equals(recvDataArr, NieudaneZdejmowanie)) {
				} else if (Arrays.equals(recvDataArr, UdaneZdejmowanie)) {
				} else if (Arrays.equals(recvDataArr, NieudaneUsuwanie)) {
				} else if (Arrays.equals(recvDataArr, UdaneUsuwanie)) {
				} else if (Arrays.equals(recvDataArr, ZanikZasilania)) {
				} else if (Arrays.equals(recvDataArr, WznowienieZasilania)) {
				} else if (Arrays.equals(recvDataArr, UsuńZwarcie)) {
				}

				recvData.clear();
			} // o try metoda odpowiedzi zdarzenia
			catch (IOException ioE) {
				System.err.println("inputStream failed!!!!!!, IOException,:");
			} finally {
				zamekFlag.unlock();
			}
		} // metoda odpowiedzi na zdarzenie
	}// public void serialEvent2(SerialPortEvent e)

}
