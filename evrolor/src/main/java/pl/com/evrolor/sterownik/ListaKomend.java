/*
 * Builds command sequences for the machine controller as integer character codes in an outgoing
 * buffer, sends that buffer through an Eksportuj client over the serial port, and reacts to
 * decoded controller answers by updating the GUI panels and SMS notices. Command methods such as
 * centrowanie or przejazdNaWsp only append codes to lista, usually after a reset prefix from
 * wróćDoPP and a value gathered in podlista, and set waiting and ignore flags. Nothing is
 * transmitted until a wyślij overload is called. startPortComm must run before any method that
 * touches E, and the panel setters must run before answers arrive. odbiórZnakuHKZ handles one
 * answer per call, chosen by flag priority, and for some answers queues and sends cleanup commands
 * itself.
 */
package pl.com.evrolor.sterownik;

import common.logowanie.LogowanieFunkcje;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;

import javax.swing.Timer;

import pl.com.evrolor.alarmy.SmsSetup;
import pl.com.evrolor.pliki.PropertiesHolder;
import pl.com.evrolor.sterownik.gui.EkranTytulowy;
import pl.com.evrolor.sterownik.gui.Kontrolki;
import pl.com.evrolor.sterownik.gui.Narzedzia;
import pl.com.evrolor.sterownik.gui.PasekProgresu;
import pl.com.evrolor.sterownik.gui.Zegar;

/**
 * <p>
 * Zarządza buforem do wysyłania danych z komputera do sterownika.
 * </p>
 * 
 */
public class ListaKomend extends PortSzeregowy
{
	/**
	 * The command codes below are character code points, the same kind of value wykonajSms puts
	 * into the buffer from SMS text. Build sequences from the named constants rather than their
	 * numbers, since several methods compare or subtract them (NumDoWyslania subtracts NUM_0).
	 */
	public final int I = 73;
	
	public final int ZNAK_ZAPYTANIA = 63;
	
	public final int SPACJA = 32;
	
	public final int WYKRZYKNIK = 33;
	
	public final int P = 71;
	
	public final int R = 86;
	
	public final int A = 85;
	
	public final int J = 74;
	
	public final int NK = 75;
	
	public final int SR = 77;
	
	public final int AR = 65;
	
	public final int D = 68;
	
	public final int NS = 83;
	
	public final int BK = 70;
	
	public final int B = 66;
	
	public final int C = 67;
	
	public final int T = 84;
	
	public final int KAS = 47;
	
	public final int X = 88;
	
	public final int Y = 89;
	
	public final int NUM_7 = 55;
	
	public final int NUM_4 = 52;
	
	public final int NUM_1 = 49;
	
	public final int NUM_0 = 48;
	
	public final int NUM_8 = 56;
	
	public final int NUM_5 = 53;
	
	public final int NUM_2 = 50;
	
	public final int NUM_M = 45;
	
	public final int NUM_9 = 57;
	
	public final int NUM_6 = 54;
	
	public final int NUM_3 = 51;
	
	public final int NUM_P = 43;
	
	public final int PO = 80;
	
	public final int KO = 69;
	
	public final int NA = 78;
	
	public final int STOP = 90;
	//	Znacznik przerwy między wysłaniem znaków
	final String Pauza = ":";
	
	/**
	 * Splits SMS text into commands and a trailing pause in ms. For example "ab'40" sends "ab"
	 * with a 40 ms pause. The Pauza marker above only changes timing when such a pause is given.
	 */
	final String Czas = "'";
	
	/**
	 * 34 characters: '!' at positions 0 and 32, digits at the odd positions 1-31 separated by
	 * spaces, and a trailing space at 33. This is exactly the layout checkParFile accepts.
	 */
	public final String PARAMETRY = "!0 5 6 2 5 8 6 6 0 0 0 3 0 0 0 1! ";
	
	/**
	 * Outgoing buffer. Command methods append to it and wyślij hands it to E.
	 * wyślij(LinkedList,int,int) replaces it with the caller's list object, so later appends go
	 * into that object.
	 */
	private LinkedList<Integer> lista;
	
	/**
	 * Scratch buffer for a value entered code by code (osX, dodajNum, minus, kropka). Commands
	 * that need the value splice it into lista with addAll and then clear it, so each value is
	 * used by one command only.
	 */
	private LinkedList<Integer> podlista;
	
	//Jedna milisekunda: 1/1000 s;
	public final int odstepMilli = 0;
	
	/**
	 * Pauses in ms between characters, passed on to E.wyślij. wykonajSms defaults to the short
	 * one, answer cleanup and page handling use the standard one, and finished wire operations
	 * send their cleanup with the short one.
	 */
	public final int odstepShortMillis = 5;
	
	public final int odstepStandartMillis = 30;
	
	public final int odstepLongMillis = 50;
	
	public final int odstepExtraLongMillis = 500;
	
	// Zdefiniowane, specjalne reakcje na znaki wychodzące ze Sterownika
	private final Integer[] Koniec =
	{ NK, 79 };
	
	/**
	 * Response patterns, each the code sequence the controller sends for one event. startPortComm
	 * passes all 26 to E in the same order as the 26 flags of odbiórZnakuHKZ. The methods near the
	 * end of the class (KO, KB, ns09 and so on) append the same codes to lista.
	 */
	private final Integer[] StopPrzedKońcem =
	{ NS, NK };
	
	private final Integer[] Błąd =
	{ STOP, NS, AR };
	
	private final Integer[] ZerwanyDrut =
	{ STOP, D };
	
	private final Integer[] ZanikZasilania =
	{ STOP, STOP };
	
	private final Integer[] WznowienieZasilania =
	{ 87, STOP };
	
	private final Integer[] KoniecBloku =
	{ NK, B };
	
	private final Integer[] Krańcówka =
	{ NK, 82 };
	
	private final Integer[] OK =
	{ 79, NK };
	
	private final Integer[] BłądPrzesyłu =
	{ B, PO };
	
	private final Integer[] Wiertarka =
	{ 87, 87 };
	
	/**
	 * Ends with the same two codes as Wiertarka.
	 */
	private final Integer[] NieWiertarka =
	{ NA, 87, 87 };
	
	private final Integer[] Zwarcie =
	{ STOP, 87 };
	
	private final Integer[] UsuńZwarcie =
	{ A, STOP };
	
	/**
	 * Prefix of a page answer. ns09 and ns03 append two page codes after it, and the strona branch
	 * reads a two-element page number through E.getNumerStrony.
	 */
	private final Integer[] NumerStrony =
	{ NA, NS };
	
	private final Integer[] NumerStronyWiertarka =
	{ NA, 87 };
	
	private final Integer[] KoniecKat =
	{ NK, NK };
	
	private final Integer[] ZalozDrut =
	{ STOP, AR, D };
	
	private final Integer[] ZdejmijDrut =
	{ STOP, STOP, D };
	
	private final Integer[] UsunDrut =
	{ A, NS, D };
	
	private final Integer[] NieudaneNawlekanie =
	{ NA, NA, D };
	
	private final Integer[] UdaneNawlekanie =
	{ A, NA, D };
	
	private final Integer[] UdaneZdejmowanie =
	{ A, STOP, D };
	
	private final Integer[] NieudaneZdejmowanie =
	{ NA, STOP, D };
	
	private final Integer[] UdaneUsuwanie =
	{ A, A, D };
	
	private final Integer[] NieudaneUsuwanie =
	{ NA, A, D };
	
	/**
	 * null until the first koniecKat answer. After that it holds the array E.getKat returned at
	 * that moment.
	 */
	private Integer[] ZmierzonyKat = null;
	
	//Links
	private final PasekProgresu Progress;
	
	/**
	 * The GUI panels are set through setters after construction and stay null until then. They
	 * must be set before any answer is handled or any method using them runs; only NumDoWyslania
	 * tolerates a null ekran.
	 */
	private EkranTytulowy ekran;
	
	private Narzedzia narzedzia;
	
	private Kontrolki kontrolki;
	
	/**
	 * Besides receiving callbacks, interfejs supplies the CD_ view names that command methods
	 * store in Opis.
	 */
	private InterfejsGraf interfejs;
	
	/**
	 * Instancja obiektu odpowiedzialnego za sterowanie informowaniem SMS.
	 * <code>null</code> oznacza, że nie wysyłamy SMS po wykryciu błędów itp.
	 */
	private SmsSetup sms;
	
	/**
	 * Static, so every ListaKomend instance shares it. Volatile, so a busy-wait loop reading it,
	 * as in wykonajSms, sees writes made through setCzyDziala on other threads. While it is true,
	 * both wyślij overloads refuse to send.
	 */
	private static volatile boolean czyDziala = false;
	
	/**
	 * Set to true by commands that start a motion or process and wait for an answer.
	 * zamknijPortFocusLost keeps the port open while it is true. Most command methods overwrite
	 * it, so it reflects the last command queued.
	 */
	private boolean czyCzekac = false;
	
	/**
	 * Read elsewhere through getCzyZdeaktywowacNarzedzia. Motion commands set it, and wykonajSms,
	 * podajInformacje, głębokośćWiercenia and porzucNawlekanie clear it.
	 */
	private boolean czyZdeaktywowacNarzedzia = false;
	
	/**
	 * Written only by resetStrzałek: true for NUM_P and NUM_M, false for every other code.
	 */
	private boolean czyRuchOsZ = false;
	
	/**
	 * Taken from the machine type in the constructor. It enables the wire and power branch at the
	 * end of odbiórZnakuHKZ and keeps the wiertarka and nieWiertarka branches from updating ekran.
	 */
	private boolean czyNowaGlowica = false;
	
	//****************************
	//Sterownik
	//****************************
	
	//Klient do komunikacji sterownik-PC
	private Eksportuj E;
	
	/**
	 * Label of the operation in progress, passed unchanged to the interfejs callbacks in
	 * odbiórZnakuHKZ. Command methods set it to a CD_ view name or a caller-supplied name;
	 * eksportujZnak sets it to "Klawiatura".
	 */
	private String Opis;
	
	//stałe do zwracania numeru nadawcy par
	public final int NARZEDZIA = 1;
	
	public final int KONTROLKI = 2;
	
	public final int SMS_SETUP = 3;
	
	/**
	 * Set by wyślij(LinkedList,int,int) only for Kto 1 or 2; other values, such as the 0
	 * eksportujZnak passes, leave it unchanged. The błądPrzesyłu branch routes the error to
	 * narzedzia or kontrolki by this value and only logs while it is 0.
	 */
	private int nadawcaParu = 0;
	
	//opis odpowiedzi sterownika
	//GRUPA 1
	//
	private final int POMPA = 1;
	
	private final int DRUT = 2;
	
	private final int GENERATOR = 4;
	
	//GRUPA 2
	//
	private final int SPIEK = 1;
	
	private final int RADIAT = 2;
	
	private final int DEJONIZATOR = 4;
	
	//GRUPA 3
	//
	private final int WIERTARKA = 1;
	
	private final int FILTR = 2;
	
	private final int POMPA_WIERT = 4;
	
	/**
	 * Sum of the bit values of the group's elements that are switched on. Group 1 uses POMPA 1,
	 * DRUT 2 and GENERATOR 4, so with pump and generator on the sum is 1 + 4 = 5.
	 */
	private int grupaNr1;
	
	private int grupaNr2;
	
	private int grupaNr3;
	
	/**
	 * Last drazenie value passed to podajInformacje.
	 */
	private int stanDrążenia;
	
	private int stanPracy;
	
	/**
	 * Czy pominąć reakcję na odebrany stan HKZ po zapytaniu o stan
	 */
	private boolean ignorujOdpowiedź = false;
	
	/**
	 * Mirrors the last drill answer: true after wiertarka or StronaWiertarka, false after
	 * nieWiertarka.
	 */
	private boolean wiertarkaPodłączona = false;
	
	/**
	 * Mode for the next wróćDoPP call, kept in 0-2 by setCzyPowrótdoPP. wróćDoPP resets it to 0,
	 * so mode 2 applies to one command only.
	 */
	private int CzyPowrótdoPP = 0;
	
	public final int posuw_nie = 0;
	
	public final int posuw_strzałki = 1;
	
	public final int posuw_gł = 2;
	
	/**
	 * Supplies the port name and machine type in the constructor and is handed on to Eksportuj in
	 * startPortComm.
	 */
	private PropertiesHolder propertiesHolder;
	
	// wyzwalacz czyszczenia
	private Timer WyzwalaczCzyszczenia = new Timer(3000, new ActionListener()
	{
		// Runs 3000 ms after podajInformacje starts the timer, unless a page answer stopped it
		// first. A Swing Timer repeats by default, so it is stopped before anything else.
		// narzedzia and interfejs must be set by the time it fires.
		public void actionPerformed(ActionEvent zdarzenie)
		{
			// wylączenie timera
			WyzwalaczCzyszczenia.stop();
			
			// czyszczenie
			czysc();
			
			// czysc only appends codes; this call transmits them, unless a send is already in
			// progress.
			wyślij(odstepStandartMillis);
			narzedzia.wyłącz(false, true, 2000);
			
			// pokaż menu główne
			interfejs.showMenuGlowne();
		}
	});
	
	//****************************
	//Konstruktor
	//****************************
	public ListaKomend(LogowanieFunkcje log, PropertiesHolder propertiesHolder, PasekProgresu pasek)
	{
		// The constructor dereferences propertiesHolder, so a null holder fails here.
		super(log);
		
		// przekazuję managera parametrów do obiektu
		this.propertiesHolder = propertiesHolder;
		
		// Reads the port name and head type from propertiesHolder. E is not created here, so
		// nothing can be sent until startPortComm runs.
		ustawPortDomyslny(this.propertiesHolder.getPort());
		setCzyNowaGlowica(WybCechMaszyny.nowaGlowica(this.propertiesHolder.getType()));
		
		lista = new LinkedList<Integer>(); // bufor używany do wysyłania danych z interfejsu do eksportujących
		podlista = new LinkedList<Integer>(); // bufor tylko do roboczego zbierania liczby przed m.in. wpisaniem jej do 'lista'
		
		this.Progress = pasek;
		
		// All groups start at 0, meaning every element is off.
		grupaNr1 = 0;
		grupaNr2 = 0;
		grupaNr3 = 0;
		
	}
	
	//****************************
	//Gettery i settery
	//****************************
	
	public void setEkranTytulowy(EkranTytulowy ekranTytulowy)
	{
		this.ekran = ekranTytulowy;
	}
	
	public void setNarzedzia(Narzedzia element)
	{
		this.narzedzia = element;
	}
	
	public void setInterfejsGraf(InterfejsGraf interf)
	{
		this.interfejs = interf;
	}
	
	public void setCzyNowaGlowica(boolean fl)
	{
		czyNowaGlowica = fl;
	}
	
	public void setKontrolki(Kontrolki k)
	{
		this.kontrolki = k;
	}
	
	/**
	 * Ustawia instancję obiektu odpowiedzialnego za sterowanie informowaniem SMS.
	 */
	public void setSms(SmsSetup setup)
	{
		this.sms = setup;
	}
	
	//****************************
	//Komunikacja z portem szeregowym
	//****************************
	
	/**
	 * Otwarcie portu szeregowego
	 */
	public void startPortComm()
	{
		// Creates the serial client around this object, the inherited port and the logger. A
		// second call replaces the previous E.
		E = new Eksportuj(this.Progress, port, this, logowanie, propertiesHolder);
		// Arguments are positional and follow the same order as the flags of odbiórZnakuHKZ;
		// adding an event means extending both lists in step.
		E.setImportParams(
				Koniec, StopPrzedKońcem, Błąd, ZerwanyDrut, KoniecBloku,
				Krańcówka, OK, BłądPrzesyłu, Wiertarka, NieWiertarka,
				Zwarcie, NumerStrony, NumerStronyWiertarka, KoniecKat,
				ZalozDrut, ZdejmijDrut, UsunDrut, NieudaneNawlekanie,
				NieudaneZdejmowanie, UdaneNawlekanie, UdaneZdejmowanie,
				NieudaneUsuwanie, UdaneUsuwanie, ZanikZasilania,
				WznowienieZasilania, UsuńZwarcie);
		
		E.otwórzPort(null);
	}
	
	/**
	 * <p>
	 * Może się zdarzyć, że w buforze zostanie coś, co chcemy usunąć
	 * </p>
	 * 
	 */
	public void wyczysc()
	{
		// Also drops digits collected in podlista that no command has used yet.
		lista.clear();
		podlista.clear();
	}
	
	/**
	 * Wysyła podaną listę znaków do sterownika
	 * @param l lista do wysyłania
	 * @param odstepMillis pauza między znakami
	 * @param Kto nadawca listy: NARZEDZIA lub KONTROLKI
	 */
	public void wyślij(LinkedList<Integer> l, int odstepMillis, int Kto)
	{
		// While a send is in progress, the passed list is not adopted, nadawcaParu is not changed
		// and nothing is sent; only a log entry records the refusal.
		if (!czyDziala)
		{
			switch (Kto)
			{
				case NARZEDZIA:
					nadawcaParu = NARZEDZIA;
					break; /* Narzedzia */
				case KONTROLKI:
					nadawcaParu = KONTROLKI;
					break; /* Kontrolki*/
			}
			// From here on lista is the caller's object, and later appends by command methods go
			// into it. eksportujZnak passes lista itself, so for that caller the assignment
			// changes nothing.
			lista = l;
			E.wyślij(lista, odstepMillis);
		} else
		{
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 2, "wysyłanie trwa");
		}
	}; // end of .wyślij(LinkedList<>, int, int)
	
	/**
	 * Wysyła wszystkie dane przygotowane wcześniej w buforze
	 * @param odstepMillis pauza między znakami
	 */
	public void wyślij(int odstepMillis)
	{
		// Sends whatever command methods have appended. When busy, E's nieLoguj flag suppresses
		// exactly one "wysyłanie trwa" entry: the flag is consumed here by resetting it, so the
		// next refusal is logged again.
		if (!czyDziala)
		{
			E.wyślij(lista, odstepMillis);
		} else
		{
			if (!E.getNieLoguj())
			{
				logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 2, "wysyłanie trwa");
			} else
			{
				E.setNieLoguj(false);
			}
		}
	}
	
	/**
	 * @param sms String z SMS od użytkownika
	 * Dokonuje wykonania odpowiednich poleceń
	 */
	public void wykonajSms(String sms)
	{
		
		// wysyłanie komend; ich wykonywanie
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = false;
		this.czyZdeaktywowacNarzedzia = false;
		
		// Splits on the first Czas marker; the text after it must parse as an int, or parseInt
		// throws NumberFormatException. For example "a:b'100" gives str "a:b" and odstep 100.
		// Without the marker odstep equals odstepShortMillis, so Pauza markers then change
		// nothing.
		int index = sms.indexOf(Czas);
		int odstep = -1;
		String str = null;
		if (index != -1)
		{
			str = sms.substring(0, index);
			odstep = Integer.parseInt(sms.substring(index + 1, sms.length()));
		} else
		{
			str = sms;
			odstep = odstepShortMillis;
		}
		
		// Each character is sent on its own. A character followed by Pauza uses odstep, and every
		// other character uses odstepShortMillis. The Pauza character is sent too. Trace for
		// "a:b'100": 'a' goes with 100 ms, ':' with 5 ms and 'b' with 5 ms.
		for (int i = 0; i < str.length(); i++)
		{
			String znak = Character.toString(str.charAt(i));
			String znak2 = "";
			if (i + 1 < str.length())
			{
				znak2 = Character.toString(str.charAt(i + 1));
			}
			
			while (czyDziala) // jeśli oczekuję na odpowiedź na poprzednio wysłany znak to nie wysyłam następnego, tylko czekam
			{
				try
				{
					// Polls every 5 ms with no time limit. An interrupt only ends the current
					// sleep early; the loop keeps waiting until czyDziala becomes false.
					Thread.sleep(5);
				} catch (InterruptedException ex)
				{
					
				}
				
			}
			
			if (!Pauza.equals(znak2))
			{
				eksportujZnak(znak.codePointAt(0));
			} else
			{
				eksportujZnak(znak.codePointAt(0), odstep);
			}
		}
		
	};
	
	/**
	 * Wysyła znak przez port szeregowy
	 * @param znak wysyłany znak
	 */
	public void eksportujZnak(int znak)
	{
		// Appends to whatever is already queued, so earlier unsent commands go out together with
		// this character. Kto 0 leaves nadawcaParu unchanged.
		Opis = "Klawiatura";
		lista.add(znak);
		this.wyślij(lista, odstepShortMillis, 0);
	}
	
	/**
	 * Same as the one-argument form, but with a caller-chosen pause. wykonajSms uses it for
	 * characters followed by Pauza.
	 */
	public void eksportujZnak(int znak, int odstep)
	{
		Opis = "Klawiatura";
		lista.add(znak);
		this.wyślij(lista, odstep, 0);
	}
	
	public void zamknijPort()
	{
		// Closing is skipped when the port is already shut, but all three panels are re-enabled
		// either way, so narzedzia, ekran and kontrolki must all be set.
		if (E.getFlagaOtwarciaPortu())
		{
			E.zamknijPort();
		}
		narzedzia.aktywujPrzyciski(1);
		ekran.aktywujPrzyciski();
		kontrolki.aktywuj();
	}
	
	/**
	 * Zamyka port, o ile nie mamy nic istotnego do wysłania
	 */
	public void zamknijPortFocusLost()
	{
		// True only when czyCzekac is false and the port is open, so the port stays open while a
		// command waiting for an answer is queued.
		if (!(this.czyCzekac || !E.getFlagaOtwarciaPortu()))
		{
			E.zamknijPort();
		}
	};
	
	/**
	 * Otwiera port, jeśli nie jest jeszcze otwarty
	 */
	public void otwórzPort()
	{
		// The log text records the open flag as it was before this call.
		if (!E.getFlagaOtwarciaPortu())
		{
			E.otwórzPort(null);
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
					"listaKomend:getFlagaOtwarciaPortu==false");
		} else
		{
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
					"listaKomend:getFlagaOtwarciaPortu==true");
		}
	};
	
	/**
	 * Uaktywnienie odpowiednich klawiszy na podstawie odebranej informacji otrzymanej od sterownika.
	 */
	public void odbiórZnakuHKZ(boolean Koniec,
			boolean StopPrzedKoncem,
			boolean Błąd,
			boolean ZerwanyDrut,
			boolean KoniecBloku,
			boolean Krańcówka,
			boolean ok,
			boolean błądPrzesyłu,
			boolean wiertarka,
			boolean nieWiertarka,
			boolean zwarcie,
			boolean strona,
			boolean StronaWiertarka,
			boolean koniecKat,
			boolean ZalozDrut,
			boolean ZdejmijDrut,
			boolean UsunDrut,
			boolean NieudaneNawlekanie,
			boolean NieudaneZdejmowanie,
			boolean UdaneNawlekanie,
			boolean UdaneZdejmowanie,
			boolean NieudaneUsuwanie,
			boolean UdaneUsuwanie,
			boolean ZanikZasilania,
			boolean WznowienieZasilania,
			boolean CzyUsuńZwarcie)
	{
		
		// Zachowania wykonywane przez wywołanie metod Interfejsu Graficznego. Metody te są uniwersalne dla obu rodzajów maszyn.
		// Ewentualne dodatkowe zachowania wciąż wykonywane są klasycznie
		if (Koniec)
		{
			// Flags are tested in a fixed order and only the first true one is handled; if Koniec
			// and ok are both set, ok is ignored. powiadom receives 0 for Koniec and koniecKat,
			// 1-5 for the next five events and 6 for zwarcie. An SMS goes out only when sms is set
			// and czyPowiadamiac returns true.
			ekran.aktywujPrzyciski();
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
					"Import HKZ: Wykryto koniec");
			interfejs.wykrytoKoniecHKZ(this.Opis);
			
			if (sms != null && sms.czyPowiadamiac())
			{
				sms.powiadom(0);
			}
			
		} else if (StopPrzedKoncem)
		{
			ekran.aktywujPrzyciski();
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
					"Import HKZ: Wykryto stop przed koncem");
			interfejs.wykrytoStopHKZ(this.Opis);
			
			if (sms != null && sms.czyPowiadamiac())
			{
				sms.powiadom(1);
			}
			
		} else if (Błąd)
		{
			ekran.aktywujPrzyciski();
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
					"Import HKZ: Wykryto blad");
			interfejs.wykrytoBłądHKZ(this.Opis);
			
			if (sms != null && sms.czyPowiadamiac())
			{
				sms.powiadom(2);
			}
			
		} else if (ZerwanyDrut)
		{
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
					"Import HKZ: Wykryto zerwany drut");
			ekran.aktywujPrzyciski();
			interfejs.wykrytoZerwanyDrutHKZ(this.Opis);
			
			if (sms != null && sms.czyPowiadamiac())
			{
				sms.powiadom(3);
			}
			
		} else if (KoniecBloku)
		{
			ekran.aktywujPrzyciski();
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
					"Import HKZ: Wykryto koniec bloku");
			interfejs.wykrytoKoniecBlokuHKZ(this.Opis);
			
			if (sms != null && sms.czyPowiadamiac())
			{
				sms.powiadom(4);
			}
			
		} else if (Krańcówka)
		{
			ekran.aktywujPrzyciski();
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
					"Import HKZ: Wykryto najechanie na krancowki");
			interfejs.wykrytoNajechanieKrańcówkiHKZ(this.Opis);
			
			if (sms != null && sms.czyPowiadamiac())
			{
				sms.powiadom(5);
			}
			
		} else if (ok)
		{
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
					"Import HKZ: Par przyjety poprawnie");
			// Unlike the end-of-work events above, ok re-enables no buttons and only calls
			// interfejs.rozpocznijNawlekanie.
			interfejs.rozpocznijNawlekanie();
			
		} else if (błądPrzesyłu)
		{
			// Routes the error to the panel recorded by the last wyślij(LinkedList,int,int). With
			// nadawcaParu 0 no panel is told.
			switch (nadawcaParu)
			{
				case NARZEDZIA:
					narzedzia.błądPrzesyłu();
					break;
				case KONTROLKI:
					kontrolki.błądPrzesyłu();
					break;
			}
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
					"Import HKZ: Par przyjety niepoprawnie");
		} else if (wiertarka)
		{
			kontrolki.wiertarka(true);
			narzedzia.setWiertarkaPodlaczona(true);
			// ekran's drill state changes here only for the older head type. The StronaWiertarka
			// branch updates it for both types.
			if (!czyNowaGlowica)
			{
				ekran.setWiertarkaPodlaczona(true);
			}
			this.wiertarkaPodłączona = true;
			interfejs.wiertarka(true);
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
					"Import HKZ: Wiertarka Podlaczona");
		} else if (nieWiertarka)
		{
			kontrolki.wiertarka(false);
			narzedzia.setWiertarkaPodlaczona(false);
			if (!czyNowaGlowica)
			{
				ekran.setWiertarkaPodlaczona(false);
			}
			this.wiertarkaPodłączona = false;
			interfejs.wiertarka(false);
			// Queues the physical-base return and transmits it at once; this is refused if a send
			// is already in progress.
			powrotDoBazyFizycznej();
			wyślij(odstepStandartMillis);
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
					"Import HKZ: Wiertarka Niepodlaczona");
		} else if (zwarcie)
		{
			ekran.aktywujPrzyciski();
			interfejs.wykrytoZwarcieHKZ(this.Opis);
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
					"Import HKZ: Wykryto zwarcie");
			
			if (sms != null && sms.czyPowiadamiac())
			{
				sms.powiadom(6);
			}
		} else if (koniecKat)
		{
			ekran.aktywujPrzyciski();
			// The angle is stored before the GUI is notified, so getZmierzonyKat already returns
			// the new value inside wykrytoKoniecKataHKZ.
			ZmierzonyKat = this.E.getKat();
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
					"Import HKZ: Wykryto koniec pomiaru kata");
			interfejs.wykrytoKoniecKataHKZ(this.Opis);
			
			if (sms != null && sms.czyPowiadamiac())
			{
				sms.powiadom(0);
			}
			
		} else if (strona)
		{
			// zatrzymaj timer automatycznie wywołujący czysc()
			WyzwalaczCzyszczenia.stop();
			
			// Stopping the timer first keeps the 3000 ms fallback from running czysc after a real
			// answer has arrived.
			Integer[] numerStrony = this.E.getNumerStrony();
			// jeżeli odpowiedź ma być zignorowana, nie zmieniamy widoku
			if (!ignorujOdpowiedź)
			{
				boolean wróćPP = true; // false, gdy nie chcemy wykonywać PP
				
				// Each position accepts either the raw digit or its code point, for example 0 or
				// NUM_0. Page 0 followed by 8, 9, NUM_8 or NUM_9 resumes the semi-automatic view
				// and skips the reset. Any other pair, an unknown first element or a null page
				// shows the main menu and queues czysc. A non-null page must have at least two
				// elements.
				if (numerStrony != null)
				{
					switch (numerStrony[0])
					{
						case 1:
						case NUM_1:
							switch (numerStrony[1])
							{
								case 3:
									interfejs.showMenuGlowne();
									break;
								default:
									interfejs.showMenuGlowne();
									break;
							}
							break;
						case 0:
						case NUM_0:
							switch (numerStrony[1])
							{
								case 3:
									interfejs.showMenuGlowne();
									break;
								case 8:
									interfejs.przełącz(interfejs.CD_DRAZENIE_POLAUTOMAT);
									interfejs.wznówDrążenie();
									wróćPP = false;
									break;
								case 9:
									interfejs.przełącz(interfejs.CD_DRAZENIE_POLAUTOMAT);
									interfejs.wznówDrążenie();
									wróćPP = false;
									break;
								case NUM_3:
									interfejs.showMenuGlowne();
									break;
								case NUM_8:
									interfejs.przełącz(interfejs.CD_DRAZENIE_POLAUTOMAT);
									interfejs.wznówDrążenie();
									wróćPP = false;
									break;
								case NUM_9:
									interfejs.przełącz(interfejs.CD_DRAZENIE_POLAUTOMAT);
									interfejs.wznówDrążenie();
									wróćPP = false;
									break;
								default:
									interfejs.showMenuGlowne();
									break;
							} // end of switch(numerStrony[1])
							break;
						default:
							interfejs.showMenuGlowne();
							break;
					} // end of switch(numerStrony[0])
				} else
				{
					interfejs.showMenuGlowne();
				} // end of else -> if(numerStrony != null)
					// wysłanie operacji PP
				if (wróćPP)
				{
					// czysc only appends; the wyślij call sends it, unless a send is already in
					// progress.
					czysc();
					wyślij(odstepStandartMillis);
				}
				
			}
			
			// Logged whether or not the answer was ignored; the ignore flag is part of the
			// message.
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
					"Import HKZ: Wykryto stan HKZ: " + (numerStrony != null ? "" + numerStrony[0] + numerStrony[1] : "null")
							+ ", ignoruje: " + ignorujOdpowiedź);
			
		}
		else if (StronaWiertarka)
		{
			
			// zatrzymaj timer automatycznie wywołujący czysc()
			WyzwalaczCzyszczenia.stop();
			
			// Unlike the wiertarka branch, ekran is updated for either head type. ignorujOdpowiedź
			// is not consulted here, so this answer always changes the view.
			kontrolki.wiertarka(true);
			narzedzia.setWiertarkaPodlaczona(true);
			ekran.setWiertarkaPodlaczona(true);
			this.wiertarkaPodłączona = true;
			interfejs.wiertarka(true);
			Integer[] numerStrony = this.E.getNumerStrony();
			
			boolean wróćPP = true; // false, gdy nie chcemy wykonywać PP
			
			// Same page rules as the strona branch, except that 8 or 9 resume the drilling view
			// (CD_WIERCENIE) and every other page shows the drill main menu.
			if (numerStrony != null)
			{
				switch (numerStrony[0])
				{
					case 1:
					case NUM_1:
						switch (numerStrony[1])
						{
							
							default:
								interfejs.showMenuGlowneWiertarka();
								break;
						}
						break;
					case 0:
					case NUM_0:
						switch (numerStrony[1])
						{
							
							case 8:
								interfejs.przełącz(interfejs.CD_WIERCENIE);
								interfejs.wznówWiercenie();
								wróćPP = false;
								break;
							case NUM_9:
								interfejs.przełącz(interfejs.CD_WIERCENIE);
								interfejs.wznówWiercenie();
								wróćPP = false;
								break;
							case 9:
								interfejs.przełącz(interfejs.CD_WIERCENIE);
								interfejs.wznówWiercenie();
								wróćPP = false;
								break;
							case NUM_8:
								interfejs.przełącz(interfejs.CD_WIERCENIE);
								interfejs.wznówWiercenie();
								wróćPP = false;
								break;
							
							default:
								interfejs.showMenuGlowneWiertarka();
								break;
						} // end of switch(numerStrony[1])
						break;
					default:
						interfejs.showMenuGlowneWiertarka();
						break;
				} // end of switch(numerStrony[0])
			} else
			{
				interfejs.showMenuGlowneWiertarka();
			} // end of else -> if(numerStrony != null)
			
			// wysłanie operacji PP
			if (wróćPP)
			{
				czysc();
				wyślij(odstepStandartMillis);
			}
			
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
					"Import HKZ: Wiertarka + Wykryto stan HKZ: "
							+ (numerStrony != null ? "" + numerStrony[0] + numerStrony[1] : "null"));
			
		} else if (czyNowaGlowica)
		{
			// This chain runs only on the newer head type and only when no earlier flag was true;
			// on other machines these flags cause no action. The three start events below only
			// notify the GUI.
			if (ZalozDrut)
			{
				logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
						"Import HKZ: Rozpoczecie zakladanie drutu" + this.Opis);
				interfejs.wykrytoNawlekanieDrutuHKZ(this.Opis);
			} else if (ZdejmijDrut)
			{
				logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
						"Import HKZ: Rozpoczecie zdejmowania drutu");
				interfejs.wykrytoZdejmowanieDrutuHKZ(this.Opis);
			} else if (UsunDrut)
			{
				logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
						"Import HKZ: Rozpoczecie usuwania drutu");
				interfejs.wykrytoUsuwanieDrutuHKZ(this.Opis);
			} else if (NieudaneNawlekanie)
			{
				// Each finished wire operation re-enables buttons, then queues czyscNawlekanie and
				// sends it with the short pause before the GUI callback. A send in progress leaves
				// the cleanup queued instead.
				ekran.aktywujPrzyciski();
				narzedzia.aktywujPrzyciski(4);
				logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
						"Import HKZ: Nieudane nawlekanie drutu");
				czyscNawlekanie();
				wyślij(odstepShortMillis);
				kontrolki.nawlekanie(false);
				interfejs.wykrytoNieudaneNawlekanieHKZ(this.Opis);
			} else if (NieudaneZdejmowanie)
			{
				ekran.aktywujPrzyciski();
				narzedzia.aktywujPrzyciski(4);
				logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
						"Import HKZ: Nieudane zdejmowanie drutu");
				czyscNawlekanie();
				wyślij(odstepShortMillis);
				interfejs.wykrytoNieudaneZdejmowanieHKZ(this.Opis);
			} else if (UdaneNawlekanie)
			{
				ekran.aktywujPrzyciski();
				narzedzia.aktywujPrzyciski(4);
				logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
						"Import HKZ: Udane nawlekanie drutu");
				czyscNawlekanie();
				// wysłanie czyszczenia
				wyślij(odstepShortMillis);
				// uaktywnij przycisk nawlekania
				narzedzia.nawlekanie(true, false);
				kontrolki.nawlekanie(false);
				interfejs.wykrytoUdaneNawlekanieHKZ(this.Opis);
			} else if (UdaneZdejmowanie)
			{
				ekran.aktywujPrzyciski();
				narzedzia.aktywujPrzyciski(4);
				logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
						"Import HKZ: Udane zdejmowanie drutu");
				czyscNawlekanie();
				wyślij(odstepShortMillis);
				interfejs.wykrytoUdaneZdejmowanieHKZ(this.Opis);
			} else if (NieudaneUsuwanie)
			{
				ekran.aktywujPrzyciski();
				narzedzia.aktywujPrzyciski(4);
				logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
						"Import HKZ: Niedane usuwanie drutu");
				czyscNawlekanie();
				wyślij(odstepShortMillis);
				interfejs.wykrytoNieudaneUsuwanieDrutuHKZ(this.Opis);
			} else if (UdaneUsuwanie)
			{
				ekran.aktywujPrzyciski();
				narzedzia.aktywujPrzyciski(4);
				logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
						"Import HKZ: Udane usuwanie drutu");
				czyscNawlekanie();
				wyślij(odstepShortMillis);
				interfejs.wykrytoUdaneUsuwanieDrutuHKZ(this.Opis);
			} else if (ZanikZasilania)
			{
				logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
						"Import HKZ: Zanik zasilania");
				interfejs.wykrytoZanikZasilaniaHKZ(this.Opis);
			} else if (WznowienieZasilania)
			{
				logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
						"Import HKZ: Wznowienie zasilania");
				interfejs.wykrytoWznowienieZasilaniaHKZ(this.Opis);
			} else if (CzyUsuńZwarcie)
			{
				logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 3,
						"Import HKZ: wykryto żądanie usunięcia zwarcia.");
				interfejs.wykrytoPolecenieUsunZwarcieHKZ(this.Opis);
			}
		}
	}
	
	//****************************
	//Gettery i settery
	//****************************
	
	/**
	 * @return the zmierzonyKat
	 */
	public Integer[] getZmierzonyKat()
	{
		return ZmierzonyKat;
	}
	
	public boolean getCzyDziala()
	{
		return czyDziala;
	}
	
	public void setCzyDziala(boolean b)
	{
		czyDziala = b;
	}
	
	public boolean getCzyCzekac()
	{
		return czyCzekac;
	}
	
	public boolean getCzyZdeaktywowacNarzedzia()
	{
		return czyZdeaktywowacNarzedzia;
	}
	
	public void setCzyZdeaktywowacNarzedzia(boolean b)
	{
		czyZdeaktywowacNarzedzia = b;
	}
	
	//**************************************
	//Gettery i settery z komend Sterownika
	//**************************************
	
	/**
	 * Przejście do Bazy Fizycznej
	 */
	public void powrotDoBazyFizycznej()
	{
		// No wróćDoPP prefix and Opis is left unchanged. The caller sends, as the nieWiertarka
		// branch does right after calling this.
		lista.add(B);
		lista.add(AR);
		lista.add(AR);
		lista.add(KO);
		
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = false;
	}
	
	/**
	 * Przejście do Bazy Fizycznej
	 */
	public void bazowanieFizyczne()
	{
		// Like most commands here, it first appends the reset sequence from wróćDoPP, so the
		// controller receives the reset before the command codes.
		this.wróćDoPP();
		
		lista.add(B);
		lista.add(AR);
		lista.add(AR);
		lista.add(AR);
		lista.add(J);
		
		E.setIgnorujKO(false);
		// Unlike the other base commands, it turns on ZD ignoring, marks the command as waiting
		// and tags Opis with the limit-switch travel view.
		E.setIgnorujZD(true);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
		this.Opis = interfejs.CD_PRZEJAZD_KRANCOWKI;
	}
	
	/**
	 * Przejście do Bazy Podstawowej
	 */
	public void bazowaniePodstawowe()
	{
		this.wróćDoPP();
		
		lista.add(B);
		lista.add(AR);
		lista.add(AR);
		// Coordinates collected in podlista go between the base codes and KO, and podlista is
		// emptied so the next command does not reuse them. An empty podlista yields reset, B, AR,
		// AR, KO.
		lista.addAll(podlista);
		lista.add(KO);
		podlista.clear();
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = false;
	}
	
	/**
	 * Przejście do Bazy Podstawowej
	 */
	public void bazowaniePodstawoweOsZ()
	{
		this.wróćDoPP();
		
		// Wraps the bazowaniePodstawowe sequence with R, NUM_P in front (the codes pokazZ appends)
		// and NUM_1, PO after it (the codes pokazXY appends).
		lista.add(R);
		lista.add(NUM_P);
		lista.add(B);
		lista.add(AR);
		lista.add(AR);
		lista.addAll(podlista);
		lista.add(KO);
		lista.add(NUM_1);
		lista.add(PO);
		podlista.clear();
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = false;
	}
	
	/**
	 * Baza w punkcie (100,100)
	 */
	public void bazaStoSto()
	{
		// No reset prefix. The point is fixed in code rather than taken from podlista, so podlista
		// is left untouched.
		lista.add(B);
		lista.add(AR);
		lista.add(AR);
		
		lista.add(X);
		lista.add(NUM_1);
		lista.add(NUM_0);
		lista.add(NUM_0);
		lista.add(Y);
		lista.add(NUM_1);
		lista.add(NUM_0);
		lista.add(NUM_0);
		
		lista.add(KO);
		
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = false;
	}
	
	/**
	 * Przejście do Bazy Rysunkowej
	 */
	public void bazowanieRysunkowe()
	{
		this.wróćDoPP();
		
		// Differs from bazowaniePodstawowe only by a single AR instead of two.
		lista.add(B);
		lista.add(AR);
		lista.addAll(podlista);
		lista.add(KO);
		podlista.clear();
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = false;
	}
	
	public void bazowanieRysunkoweOsZ()
	{
		this.wróćDoPP();
		
		// Same R, NUM_P and NUM_1, PO framing as bazowaniePodstawoweOsZ, around the single-AR
		// sequence.
		lista.add(R);
		lista.add(NUM_P);
		lista.add(B);
		lista.add(AR);
		lista.addAll(podlista);
		lista.add(KO);
		lista.add(NUM_1);
		lista.add(PO);
		podlista.clear();
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = false;
	}
	
	public void pokazZ()
	{
		lista.add(R);
		lista.add(NUM_P);
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = false;
	}
	
	public void pokazXY()
	{
		lista.add(NUM_1);
		lista.add(PO);
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = false;
	}
	
	public void porzuc()
	{
		// STOP, KO, then R, PO. KO ignoring is switched on, as in the other cleanup sequences:
		// czysc, czyscNawlekanie, czyscKO, porzucCentrowanie and zakończPionuj.
		lista.add(STOP);
		lista.add(KO);
		
		lista.add(R);
		lista.add(PO);
		E.setIgnorujKO(true);
		E.setIgnorujZD(false);
		this.czyCzekac = false;
	}
	
	/**
	 * Zatrzymanie pilota lub drążarki
	 */
	public void stop()
	{
		// Only STOP. E's ignore flags stay as the previous command set them.
		lista.add(STOP);
		this.czyCzekac = false;
	}
	
	/**
	 * Kontynuowanie pilota
	 */
	public void kontynuuj()
	{
		lista.add(J);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void startWycinanie(String Kto)
	{
		// Two D codes with no reset. Kto becomes Opis, the label odbiórZnakuHKZ passes back to the
		// GUI.
		lista.add(D);
		lista.add(D);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.Opis = Kto;
	}
	
	public void startWiercenie(String Kto)
	{
		// akceptacjaPoczątku queues the reset plus PO, A, D first, so the buffer ends as reset,
		// PO, A, D, D, D.
		akceptacjaPoczątku();
		
		lista.add(D);
		lista.add(D);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.Opis = Kto;
	}
	
	public void startWiercenieJeden(String Kto)
	{
		// Like startWycinanie plus NUM_5, with ZD ignoring switched on.
		lista.add(D);
		lista.add(D);
		lista.add(NUM_5);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
		E.setIgnorujKO(false);
		E.setIgnorujZD(true);
		this.Opis = Kto;
	}
	
	/**
	 * pomocnicza, dodaje komendę jazdy
	 */
	public void jazda()
	{
		// Tail of the travel commands: adds J and marks the command as waiting. It adds no reset.
		lista.add(J);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	/**
	 * przejazd na wspórzędne o wartości z okien
	 */
	public void przejazdNaWsp()
	{
		this.wróćDoPP();
		// With podlista X, NUM_1, NUM_0 the buffer becomes reset, J, AR, X, NUM_1, NUM_0, J, where
		// the last J comes from jazda.
		lista.add(J);
		lista.add(AR);
		
		lista.addAll(podlista);
		
		this.jazda();
		
		podlista.clear();
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
		E.setIgnorujKO(false);
		E.setIgnorujZD(true);
		this.Opis = interfejs.CD_PRZEJAZD;
	}
	
	/**
	 * przejazd na wspórzędne o wartości z okien
	 */
	public void przejazdNaWspOsZ()
	{
		this.wróćDoPP();
		
		// Same as przejazdNaWsp, with R, NUM_P placed between the reset and the travel codes.
		lista.add(R);
		lista.add(NUM_P);
		
		lista.add(J);
		lista.add(AR);
		
		lista.addAll(podlista);
		
		this.jazda();
		
		podlista.clear();
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
		E.setIgnorujKO(false);
		E.setIgnorujZD(true);
		this.Opis = interfejs.CD_PRZEJAZD;
	}
	
	/**
	 * @return podlista with values (points) coordinates from the Polautomat panel (where the points were inserted by the worker)
	 */
	public LinkedList<Integer> getPodlista()
	{
		// Returns the live field, so changes made by a caller affect the next command that splices
		// podlista.
		return podlista;
	}
	
	/**
	 * przejazd o wartość zebraną w podliście
	 */
	public void przejazdOwartosc()
	{
		this.wróćDoPP();
		// Relative travel: unlike przejazdNaWsp, no AR follows the first J.
		lista.add(J);
		lista.addAll(podlista);
		
		this.jazda();
		
		podlista.clear();
		E.setIgnorujKO(false);
		E.setIgnorujZD(true);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
		this.Opis = interfejs.CD_PRZEJAZD_O_WARTOSC;
	}
	
	/**
	 * przejazd o wartość zebraną w podliście
	 */
	public void przejazdOwartoscOsZ()
	{
		this.wróćDoPP();
		
		lista.add(R);
		lista.add(NUM_P);
		
		lista.add(J);
		
		lista.addAll(podlista);
		
		this.jazda();
		
		podlista.clear();
		E.setIgnorujKO(false);
		E.setIgnorujZD(true);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
		this.Opis = interfejs.CD_PRZEJAZD_O_WARTOSC;
	}
	
	/**
	 * Dodaje do bufora zapytanie '?' o stan sterownika
	 */
	public void podajInformacje(int drazenie)
	{
		stanDrążenia = drazenie;
		boolean czysc = false;
		// Only appends the query; the caller must still call wyślij.
		lista.add(ZNAK_ZAPYTANIA);
		
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = false;
		this.Opis = interfejs.CD_MENU_GLOWNE;
		
		// drazenie 1 or 2 shows the semi-automatic or drill view now and marks the answer to be
		// ignored. 0 leaves the view to the answer, and any other value shows the main menu first;
		// both of these start the 3000 ms fallback timer.
		switch (stanDrążenia)
		{
			case 0:
				this.ignorujOdpowiedź = false;
				czysc = true;
				break;
			case 1:
				interfejs.showPolautomat();
				this.ignorujOdpowiedź = true;
				break;
			case 2:
				interfejs.showWiertarka();
				this.ignorujOdpowiedź = true;
				break;
			
			default:
				interfejs.showMenuGlowne();
				this.ignorujOdpowiedź = false;
				czysc = true;
				break;
			
		}
		
		if (czysc)
		{
			// The strona and StronaWiertarka branches stop this timer when a page answer arrives
			// before it fires.
			WyzwalaczCzyszczenia.start();
		}
	}
	
	public void głębokośćWiercenia()
	{
		// Block of ten 0 values inserted three times. Full buffer: reset, P, NUM_2, ten 0s, six
		// KAS, ten 0s, podlista, R, ten 0s, PO, which is 40 codes besides the reset and podlista.
		LinkedList<Integer> pauzy = new LinkedList<Integer>();
		for (int i = 0; i < 10; i++)
		{
			pauzy.add(0);
		}
		
		this.wróćDoPP();
		
		lista.add(P);
		lista.add(NUM_2);
		lista.addAll(pauzy);
		lista.add(KAS);
		lista.add(KAS);
		lista.add(KAS);
		lista.add(KAS);
		lista.add(KAS);
		lista.add(KAS);
		lista.addAll(pauzy);
		lista.addAll(podlista);
		
		lista.add(R);
		lista.addAll(pauzy);
		lista.add(PO);
		podlista.clear();
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = false;
		this.czyZdeaktywowacNarzedzia = false;
		this.Opis = interfejs.CD_WIERCENIE;
	}
	
	/**
	 * Pobieranie głowicy
	 */
	public void glowica()
	{
		// Appends B, NA once per call; glowicaWyjscie calls it once or twice.
		lista.add(B);
		lista.add(NA);
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = false;
	}
	
	/**
	 * Zdawanie głowicy
	 */
	public void glowicaWyjscie(int stanGlowicy)
	{
		// stanGlowicy 1 queues B, NA twice, 2 queues it once, and any other value queues none. The
		// reset from wróćDoPP comes after AR, KO here, not before. Example for stanGlowicy 2 in
		// mode 0: B, NA, AR, KO, STOP, KO, KO, R, PO.
		switch (stanGlowicy)
		{
			case 1:
				this.glowica();
				this.glowica();
				break;
			case 2:
				this.glowica();
				break;
			default:
				break;
		}
		
		lista.add(AR);
		lista.add(KO);
		this.wróćDoPP();
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = false;
	}
	
	public void krawedzDojazdOdPrawej()
	{
		// wróćDoPP runs here and again inside centrowanie. The first call resets the mode to 0, so
		// the second always adds the plain five-code reset. Buffer: reset, plain reset, R, AR, C,
		// NUM_4, J. The other three edge methods differ only in the direction code.
		this.wróćDoPP();
		this.centrowanie();
		
		lista.add(NUM_4);
		lista.add(J);
		this.Opis = interfejs.CD_DOJAZD_DO_KRAWEDZI;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void krawedzDojazdOdLewej()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		lista.add(NUM_6);
		lista.add(J);
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.Opis = interfejs.CD_DOJAZD_DO_KRAWEDZI;
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void krawedzDojazdOdDolu()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		lista.add(NUM_8);
		lista.add(J);
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.Opis = interfejs.CD_DOJAZD_DO_KRAWEDZI;
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void krawedzDojazdOdGory()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		lista.add(NUM_2);
		lista.add(J);
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.Opis = interfejs.CD_DOJAZD_DO_KRAWEDZI;
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void kątDojazdOdPrawej()
	{
		this.wróćDoPP();
		// Same R, AR, C start as centrowanie but with a single reset, then the direction code
		// twice, D, the podlista value and J. For example, podlista NUM_1, NUM_5 gives reset, R,
		// AR, C, NUM_4, NUM_4, D, NUM_1, NUM_5, J.
		lista.add(R);
		lista.add(AR);
		lista.add(C);
		lista.add(NUM_4);
		lista.add(NUM_4);
		lista.add(D);
		
		lista.addAll(podlista);
		
		lista.add(J);
		podlista.clear();
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.Opis = interfejs.CD_KAT;
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void kątDojazdOdLewej()
	{
		this.wróćDoPP();
		lista.add(R);
		lista.add(AR);
		lista.add(C);
		lista.add(NUM_6);
		lista.add(NUM_6);
		lista.add(D);
		
		lista.addAll(podlista);
		
		lista.add(J);
		podlista.clear();
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.Opis = interfejs.CD_KAT;
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void kątDojazdOdDolu()
	{
		this.wróćDoPP();
		lista.add(R);
		lista.add(AR);
		lista.add(C);
		lista.add(NUM_8);
		lista.add(NUM_8);
		lista.add(D);
		
		lista.addAll(podlista);
		
		lista.add(J);
		podlista.clear();
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.Opis = interfejs.CD_KAT;
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void kątDojazdOdGory()
	{
		this.wróćDoPP();
		lista.add(R);
		lista.add(AR);
		lista.add(C);
		lista.add(NUM_2);
		lista.add(NUM_2);
		lista.add(D);
		
		lista.addAll(podlista);
		
		lista.add(J);
		podlista.clear();
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.Opis = interfejs.CD_KAT;
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void wznow(String kto)
	{
		// Same codes as startWycinanie, but E's ignore flags are left unchanged.
		lista.add(D);
		lista.add(D);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
		this.Opis = kto;
	}
	
	public void nawleczDrut(String kto)
	{
		// The wire commands queue a short code sequence ending in D and wait. The wire answers in
		// odbiórZnakuHKZ are handled only when czyNowaGlowica is true.
		lista.add(NA);
		lista.add(D);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
		this.Opis = kto;
	}
	
	public void zdejmijDrut(String kto)
	{
		lista.add(KAS);
		lista.add(D);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
		this.Opis = kto;
	}
	
	public void usunDrut(String kto)
	{
		lista.add(KAS);
		lista.add(KAS);
		lista.add(D);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
		this.Opis = kto;
	}
	
	public void porzucNawlekanie()
	{
		// Only STOP, and both waiting flags are cleared.
		lista.add(STOP);
		this.czyCzekac = false;
		this.czyZdeaktywowacNarzedzia = false;
	}
	
	public void kontynuujNawlekanie()
	{
		lista.add(D);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void funkcjeDr()
	{
		// PO alone, with no reset and no waiting.
		lista.add(PO);
		this.Opis = interfejs.CD_MENU_DRAZENIE;
		this.czyCzekac = false;
	}
	
	public void program()
	{
		// program, segment and blok differ only in the first code (P, NS or BK) before J; all
		// three turn on ZD ignoring.
		lista.add(P);
		lista.add(J);
		E.setIgnorujKO(false);
		E.setIgnorujZD(true);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
		this.Opis = interfejs.CD_MENU_DRAZENIE;
	}
	
	public void segment()
	{
		lista.add(NS);
		lista.add(J);
		E.setIgnorujKO(false);
		E.setIgnorujZD(true);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
		this.Opis = interfejs.CD_MENU_DRAZENIE;
	}
	
	public void blok()
	{
		lista.add(BK);
		lista.add(J);
		E.setIgnorujKO(false);
		E.setIgnorujZD(true);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
		this.Opis = interfejs.CD_MENU_DRAZENIE;
	}
	
	public void następnyBlok(String kto)
	{
		// STOP, PO, then NA, J. powtórzBlokOdPoczątku uses BK instead of NA.
		lista.add(STOP);
		lista.add(PO);
		lista.add(NA);
		lista.add(J);
		E.setIgnorujKO(false);
		E.setIgnorujZD(true);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
		this.Opis = kto;
	}
	
	public void powtórzBlokOdPoczątku(String kto)
	{
		lista.add(STOP);
		lista.add(PO);
		lista.add(BK);
		lista.add(J);
		E.setIgnorujKO(false);
		E.setIgnorujZD(true);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
		this.Opis = kto;
	}
	
	public void powtórzBlokOdKonca(String kto)
	{
		// STOP followed by three D codes. ZD ignoring stays off here, unlike the other two block
		// commands.
		lista.add(STOP);
		lista.add(D);
		lista.add(D);
		lista.add(D);
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
		this.Opis = kto;
	}
	
	public void wycinanieAutomatyczne()
	{
		this.wróćDoPP();
		// A after the reset, tagged with the automatic-cutting view.
		lista.add(A);
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
		this.Opis = interfejs.CD_DRAZENIE_AUTOMAT;
	}
	
	public void jedźDoPoczątku(String kto)
	{
		this.wróćDoPP();
		// J, PO after the reset, with ZD ignoring on; the label comes from the caller.
		lista.add(J);
		lista.add(PO);
		E.setIgnorujKO(false);
		E.setIgnorujZD(true);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
		this.Opis = kto;
	}
	
	public void akceptacjaPoczątku()
	{
		// Also called at the start of startWiercenie. It changes neither czyZdeaktywowacNarzedzia
		// nor Opis.
		this.wróćDoPP();
		lista.add(PO);
		lista.add(A);
		lista.add(D);
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
	}
	
	public void akceptacjaPoczątkuKoniecBloku()
	{
		// Only D, with no reset.
		lista.add(D);
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
	}
	
	public void zakończPionuj()
	{
		// Same two codes as the start of porzuc, without the R, PO tail.
		lista.add(STOP);
		lista.add(KO);
		E.setIgnorujKO(true);
		E.setIgnorujZD(false);
		this.czyCzekac = false;
	}
	
	// ********************************
	// METODY SŁUŻĄCE DO TWORZENIA LISTY
	// ********************************
	public void osX()
	{
		// podlista builders. A value is assembled code by code: osX, dodajNum(NUM_1),
		// dodajNum(NUM_2), kropka, dodajNum(NUM_5) gives X, NUM_1, NUM_2, STOP, NUM_5.
		podlista.add(X);
	}
	
	public void osY()
	{
		podlista.add(Y);
	}
	
	public void kropka()
	{
		// The separator uses the same code as STOP.
		podlista.add(STOP);
	}
	
	public void minus()
	{
		podlista.add(NUM_M);
	}
	
	public void plus()
	{
		podlista.add(NUM_P);
	}
	
	/**
	 * pionowanie automatycznie startuje
	 */
	public void pion()
	{
		this.wróćDoPP();
		// R, NA, J after the reset; pionKoniec later sends the closing STOP, PO.
		lista.add(R);
		lista.add(NA);
		lista.add(J);
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.Opis = interfejs.CD_PIONOWANIE;
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void pionKoniec()
	{
		lista.add(STOP);
		lista.add(PO);
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.Opis = interfejs.CD_PIONOWANIE;
		this.czyCzekac = false;
	}
	
	public void przejazdOsZKoniec()
	{
		// Queues only the reset sequence and clears waiting.
		this.wróćDoPP();
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.Opis = interfejs.CD_PRZEJAZD;
		this.czyCzekac = false;
	}
	
	/**
	 * Metoda dodająca numer do podlisty
	 */
	public void dodajNum(int e)
	{
		// No range check: any int goes into podlista as is.
		podlista.add(e);
	}
	
	public void NumDoWyslania(int e, boolean czyWcisniety)
	{
		// Nothing is queued; only ekran is told. e is a digit code, and subtracting NUM_0 gives
		// the index for różaKlik, for example NUM_7 (55) minus NUM_0 (48) gives 7.
		if (czyWcisniety)
		{
			if (ekran != null)
			{
				ekran.różaKlik(e - NUM_0, true);
			}
		} else
		{
			if (ekran != null)
			{
				ekran.różaKlik(e - NUM_0, false);
			}
		}
	}
	
	/**
	 * Metoda dodająca numer do listy komend
	 */
	public void NumDoWyslania(int e)
	{
		// Appends straight to lista, bypassing podlista. It also clears E's nieLoguj flag, so the
		// next refusal in wyślij(int) is logged.
		lista.add(e);
		E.setNieLoguj(false);
	}
	
	//   PRZYCISKI SPECJALNE
	
	// Główne zadanie jakie powinna wykonać ta metoda to wykasować zawartości wszystkich buforów sterownika.
	public void czysc()
	{
		// Same five codes as the default branch of wróćDoPP, plus KO ignoring. The fallback timer
		// and the page branches queue it before sending.
		lista.add(STOP);
		lista.add(KO);
		lista.add(KO);
		lista.add(R);
		lista.add(PO);
		
		E.setIgnorujKO(true);
		E.setIgnorujZD(false);
		this.czyCzekac = false;
	}
	
	public void czyscNawlekanie()
	{
		// Like czysc, but with one KO instead of two.
		lista.add(STOP);
		lista.add(KO);
		lista.add(R);
		lista.add(PO);
		
		E.setIgnorujKO(true);
		E.setIgnorujZD(false);
		this.czyCzekac = false;
	}
	
	public void czyscKO()
	{
		// Only the two KO codes, with no STOP or R, PO.
		lista.add(KO);
		lista.add(KO);
		E.setIgnorujKO(true);
		E.setIgnorujZD(false);
		this.czyCzekac = false;
	}
	
	public void porzucCentrowanie()
	{
		// KO, PO, STOP in that order.
		lista.add(KO);
		lista.add(PO);
		lista.add(STOP);
		E.setIgnorujKO(true);
		E.setIgnorujZD(false);
		this.czyCzekac = false;
	}
	
	/**
	 * dla '+' i '-' ruch w osi Z, dla pozostałych podany znak i PO
	 */
	public void resetStrzałek(int typ)
	{
		// Example: typ NUM_4 queues NUM_4, PO, while typ NUM_M queues R, NUM_M.
		switch (typ)
		{
			case NUM_P:
				this.czyRuchOsZ = true;
				lista.add(R);
				lista.add(NUM_P);
				break;
			case NUM_M:
				this.czyRuchOsZ = true;
				lista.add(R);
				lista.add(NUM_M);
				break;
			default:
				this.czyRuchOsZ = false;
				lista.add(typ);
				lista.add(PO);
				break;
		}
	}
	
	public void centrowanie()
	{
		// Base of every centring and edge command: reset, then R, AR, C. Callers append the
		// direction codes and J.
		this.wróćDoPP();
		lista.add(R);
		lista.add(AR);
		lista.add(C);
		
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	//BLOK ----------------------------------------------------------------------------------
	// centrowanie w szczelinie osi X i/lub Y
	public void centrWszczelinieX()
	{
		// Buffer: reset, plain reset from centrowanie, R, AR, C, X, J. The Y and XY variants
		// differ only in the axis codes.
		this.wróćDoPP();
		this.centrowanie();
		
		lista.add(X);
		lista.add(J);
		this.Opis = interfejs.CD_CENTROWANIE;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void centrWszczelinieY()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		lista.add(Y);
		lista.add(J);
		this.Opis = interfejs.CD_CENTROWANIE;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void centrWszczelinieXY()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		lista.add(X);
		lista.add(Y);
		lista.add(J);
		this.Opis = interfejs.CD_CENTROWANIE;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void centrWroguWewLG()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		// Inner-corner variants add one direction code before J, inner-side and outer-corner
		// variants add two, and outer-side variants add three.
		lista.add(NUM_7);
		lista.add(J);
		this.Opis = interfejs.CD_CENTROWANIE;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void centrWroguWewPG()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		lista.add(NUM_9);
		lista.add(J);
		this.Opis = interfejs.CD_CENTROWANIE;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void centrWroguWewLD()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		lista.add(NUM_1);
		lista.add(J);
		this.Opis = interfejs.CD_CENTROWANIE;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void centrWroguWewPD()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		lista.add(NUM_3);
		lista.add(J);
		this.Opis = interfejs.CD_CENTROWANIE;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void centrNaBokuWewL()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		lista.add(NUM_7);
		lista.add(NUM_1);
		lista.add(J);
		this.Opis = interfejs.CD_CENTROWANIE;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void centrNaBokuWewP()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		lista.add(NUM_9);
		lista.add(NUM_3);
		lista.add(J);
		this.Opis = interfejs.CD_CENTROWANIE;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void centrNaBokuWewG()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		lista.add(NUM_7);
		lista.add(NUM_9);
		lista.add(J);
		this.Opis = interfejs.CD_CENTROWANIE;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void centrNaBokuWewD()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		lista.add(NUM_1);
		lista.add(NUM_3);
		lista.add(J);
		this.Opis = interfejs.CD_CENTROWANIE;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void centrPowtorz(String kto)
	{
		// Only NA with no reset; the label comes from the caller.
		lista.add(NA);
		this.Opis = kto;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void centrNaRoguZewLGnajG()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		lista.add(NUM_2);
		lista.add(NUM_6);
		lista.add(J);
		this.Opis = interfejs.CD_CENTROWANIE;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void centrNaRoguZewLGnajL()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		lista.add(NUM_6);
		lista.add(NUM_2);
		lista.add(J);
		this.Opis = interfejs.CD_CENTROWANIE;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void centrNaRoguZewPGnajG()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		lista.add(NUM_2);
		lista.add(NUM_4);
		lista.add(J);
		this.Opis = interfejs.CD_CENTROWANIE;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void centrNaRoguZewPGnajP()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		lista.add(NUM_4);
		lista.add(NUM_2);
		lista.add(J);
		this.Opis = interfejs.CD_CENTROWANIE;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void centrNaRoguZewLDnajD()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		lista.add(NUM_8);
		lista.add(NUM_6);
		lista.add(J);
		this.Opis = interfejs.CD_CENTROWANIE;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void centrNaRoguZewLDnajL()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		lista.add(NUM_6);
		lista.add(NUM_8);
		lista.add(J);
		this.Opis = interfejs.CD_CENTROWANIE;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void centrNaRoguZewPDnajD()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		lista.add(NUM_8);
		lista.add(NUM_4);
		lista.add(J);
		this.Opis = interfejs.CD_CENTROWANIE;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void centrNaRoguZewPDnajP()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		lista.add(NUM_4);
		lista.add(NUM_8);
		lista.add(J);
		this.Opis = interfejs.CD_CENTROWANIE;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	// ************************************************************************************************************************************
	// ************************************************************************************************************************************
	
	/**
	 * centrowanie krawędzi
	 */
	
	public void centrOstreNaRoguZewLGnajG()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		// Direction code twice, a third code, D, then the podlista value before J. Opis is
		// CD_MENU_CENTROWANIE here, not CD_CENTROWANIE as in the other centring methods.
		lista.add(NUM_2);
		
		lista.add(NUM_2);
		
		lista.add(NUM_6);
		lista.add(D);
		lista.addAll(podlista);
		lista.add(J);
		podlista.clear();
		this.Opis = interfejs.CD_MENU_CENTROWANIE;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void centrOstreNaRoguZewLGnajL()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		lista.add(NUM_6);
		
		lista.add(NUM_6);
		
		lista.add(NUM_2);
		lista.add(D);
		lista.addAll(podlista);
		lista.add(J);
		podlista.clear();
		this.Opis = interfejs.CD_MENU_CENTROWANIE;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void centrOstreNaRoguZewPGnajG()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		lista.add(NUM_2);
		
		lista.add(NUM_2);
		
		lista.add(NUM_4);
		lista.add(D);
		lista.addAll(podlista);
		lista.add(J);
		podlista.clear();
		this.Opis = interfejs.CD_MENU_CENTROWANIE;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void centrOstreNaRoguZewPGnajP()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		lista.add(NUM_4);
		
		lista.add(NUM_4);
		
		lista.add(NUM_2);
		lista.add(D);
		lista.addAll(podlista);
		lista.add(J);
		podlista.clear();
		this.Opis = interfejs.CD_MENU_CENTROWANIE;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void centrOstreNaRoguZewLDnajD()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		lista.add(NUM_8);
		
		lista.add(NUM_8);
		
		lista.add(NUM_6);
		lista.add(D);
		lista.addAll(podlista);
		lista.add(J);
		podlista.clear();
		this.Opis = interfejs.CD_MENU_CENTROWANIE;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void centrOstreNaRoguZewLDnajL()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		lista.add(NUM_6);
		
		lista.add(NUM_6);
		
		lista.add(NUM_8);
		lista.add(D);
		lista.addAll(podlista);
		lista.add(J);
		podlista.clear();
		this.Opis = interfejs.CD_MENU_CENTROWANIE;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void centrOstreNaRoguZewPDnajD()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		lista.add(NUM_8);
		
		lista.add(NUM_8);
		
		lista.add(NUM_4);
		lista.add(D);
		lista.addAll(podlista);
		lista.add(J);
		podlista.clear();
		this.Opis = interfejs.CD_MENU_CENTROWANIE;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void centrOstreNaRoguZewPDnajP()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		lista.add(NUM_4);
		
		lista.add(NUM_4);
		
		lista.add(NUM_8);
		lista.add(D);
		lista.addAll(podlista);
		lista.add(J);
		podlista.clear();
		this.Opis = interfejs.CD_MENU_CENTROWANIE;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	// ************************************************************************************************************************************
	// ************************************************************************************************************************************
	
	public void centrNaBokuZewLnajG()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		// Three direction codes, in the order they are appended.
		lista.add(NUM_2);
		lista.add(NUM_6);
		lista.add(NUM_8);
		lista.add(J);
		this.Opis = interfejs.CD_CENTROWANIE;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void centrNaBokuZewLnajD()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		lista.add(NUM_8);
		lista.add(NUM_6);
		lista.add(NUM_2);
		lista.add(J);
		this.Opis = interfejs.CD_CENTROWANIE;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void centrNaBokuZewPnajG()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		lista.add(NUM_2);
		lista.add(NUM_4);
		lista.add(NUM_8);
		lista.add(J);
		this.Opis = interfejs.CD_CENTROWANIE;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void centrNaBokuZewPnajD()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		lista.add(NUM_8);
		lista.add(NUM_4);
		lista.add(NUM_2);
		lista.add(J);
		this.Opis = interfejs.CD_CENTROWANIE;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void centrNaBokuZewGnajL()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		lista.add(NUM_6);
		lista.add(NUM_2);
		lista.add(NUM_4);
		lista.add(J);
		this.Opis = interfejs.CD_CENTROWANIE;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void centrNaBokuZewGnajP()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		lista.add(NUM_4);
		lista.add(NUM_2);
		lista.add(NUM_6);
		lista.add(J);
		this.Opis = interfejs.CD_CENTROWANIE;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void centrNaBokuZewDnajL()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		lista.add(NUM_6);
		lista.add(NUM_8);
		lista.add(NUM_4);
		lista.add(J);
		this.Opis = interfejs.CD_CENTROWANIE;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	public void centrNaBokuZewDnajP()
	{
		this.wróćDoPP();
		this.centrowanie();
		
		lista.add(NUM_4);
		lista.add(NUM_8);
		lista.add(NUM_6);
		lista.add(J);
		this.Opis = interfejs.CD_CENTROWANIE;
		E.setIgnorujKO(false);
		E.setIgnorujZD(false);
		this.czyCzekac = true;
		this.czyZdeaktywowacNarzedzia = true;
	}
	
	// ***********************************************************
	// Metody odbierające informacje o sterowniku
	// ***********************************************************
	
	// GRUPA 1
	// grupaNr przechowuje sumę wartości włączonych elementów grupy (0-7), 0 - wszystkie wyłączone
	
	public void pompa(int stan)
	{
		// Each call adds or subtracts without checking the current sum, so the sum stays in 0-7
		// only if on and off alternate for each element. Other stan values change nothing. Example
		// from 0: drut(1) gives 2, pompa(1) gives 3, drut(0) gives 1.
		switch (stan)
		{
			case 0:
				grupaNr1 = grupaNr1 - POMPA;
				break;
			case 1:
				grupaNr1 = grupaNr1 + POMPA;
				break;
			default:
				break;
		}
	}
	
	public void drut(int stan)
	{
		switch (stan)
		{
			case 0:
				grupaNr1 = grupaNr1 - DRUT;
				break;
			case 1:
				grupaNr1 = grupaNr1 + DRUT;
				break;
			default:
				break;
		}
	}
	
	public void generator(int stan)
	{
		switch (stan)
		{
			case 0:
				grupaNr1 = grupaNr1 - GENERATOR;
				break;
			case 1:
				grupaNr1 = grupaNr1 + GENERATOR;
				break;
			default:
				break;
		}
	}
	
	// GRUPA 2
	
	public void spiek(int stan)
	{
		// Group 2 works the same way with SPIEK 1, RADIAT 2 and DEJONIZATOR 4.
		switch (stan)
		{
			case 0:
				grupaNr2 = grupaNr2 - SPIEK;
				break;
			case 1:
				grupaNr2 = grupaNr2 + SPIEK;
				break;
			default:
				break;
		}
	}
	
	public void radiat(int stan)
	{
		switch (stan)
		{
			case 0:
				grupaNr2 = grupaNr2 - RADIAT;
				break;
			case 1:
				grupaNr2 = grupaNr2 + RADIAT;
				break;
			default:
				break;
		}
	}
	
	public void dejonizator(int stan)
	{
		switch (stan)
		{
			case 0:
				grupaNr2 = grupaNr2 - DEJONIZATOR;
				break;
			case 1:
				grupaNr2 = grupaNr2 + DEJONIZATOR;
				break;
			default:
				break;
		}
	}
	
	// GRUPA 3
	
	public void wiertarka(int stan)
	{
		// Group 3 uses WIERTARKA 1, FILTR 2 and POMPA_WIERT 4. This method only changes the sum;
		// the drill flag handled in odbiórZnakuHKZ is separate.
		switch (stan)
		{
			case 0:
				grupaNr3 = grupaNr3 - WIERTARKA;
				break;
			case 1:
				grupaNr3 = grupaNr3 + WIERTARKA;
				break;
			default:
				break;
		}
	}
	
	public void filtr(int stan)
	{
		switch (stan)
		{
			case 0:
				grupaNr3 = grupaNr3 - FILTR;
				break;
			case 1:
				grupaNr3 = grupaNr3 + FILTR;
				break;
			default:
				break;
		}
	}
	
	public void pompaWiert(int stan)
	{
		switch (stan)
		{
			case 0:
				grupaNr3 = grupaNr3 - POMPA_WIERT;
				break;
			case 1:
				grupaNr3 = grupaNr3 + POMPA_WIERT;
				break;
			default:
				break;
		}
	}
	
	/**
	 * Zwraca grupa z obiektu
	 * @param i - numer grupy - jako int
	 */
	public int getGrupaNr(int i)
	{
		// Numbers outside 1-3 return 0, the same as a group with everything off, so a 0 result
		// does not show that the number was valid.
		if (i > 3 || i < 1)
		{
			return 0;
		} else
		{
			switch (i)
			{
				case 1:
					return grupaNr1;
					
				case 2:
					return grupaNr2;
					
				case 3:
					return grupaNr3;
					
				default:
					break;
			}
		}
		return 0;
	}
	
	/**
	 * Sposób powrotu do PP przy następnej komendzie:
	 * 0 lub 1 - zwykły powrót, 2 - powrót poprzedzony wyjściem (NUM_2, PO);
	 * wartości spoza zakresu 0-2 dają 0
	 */
	public void setCzyPowrótdoPP(int w)
	{
		if (w < 0 || w > 2)
		{
			this.CzyPowrótdoPP = 0;
		} else
		{
			CzyPowrótdoPP = w;
		}
	}
	
	public void wróćDoPP()
	{
		// Mode 2 prefixes NUM_2, PO and resets ekran's button type, so ekran must be set. Modes 0
		// and 1 produce the same five codes. Mode 2 gives NUM_2, PO, STOP, KO, KO, R, PO.
		switch (CzyPowrótdoPP)
		{
			case 2:
				lista.add(NUM_2);
				lista.add(PO);
				lista.add(STOP);
				lista.add(KO);
				lista.add(KO);
				lista.add(R);
				lista.add(PO);
				ekran.resetTypPrzycisku();
				break;
			case 1:
				lista.add(STOP);
				lista.add(KO);
				lista.add(KO);
				lista.add(R);
				lista.add(PO);
				break;
			default:
				lista.add(STOP);
				lista.add(KO);
				lista.add(KO);
				lista.add(R);
				lista.add(PO);
				break;
		}
		// Resetting after use means a second call within the same command, as from centrowanie,
		// always takes the default branch.
		this.CzyPowrótdoPP = 0;
	}
	
	public int getGrupaNr1()
	{
		return grupaNr1;
	}
	
	public int getGrupaNr2()
	{
		return grupaNr2;
	}
	
	public int getGrupaNr3()
	{
		return grupaNr3;
	}
	
	public void zdeaktywujNarzedziaEkran()
	{
		// These wrappers forward to the panels without null checks, so the panels must be set.
		narzedzia.zdeaktywujPrzyciski();
		ekran.zdeaktywujPrzyciski();
	}
	
	public void aktywujNarzedziaEkran(int i)
	{
		narzedzia.aktywujPrzyciski(i);
		ekran.aktywujPrzyciski();
	}
	
	public void zdeaktywujNarzedzia()
	{
		narzedzia.zdeaktywujPrzyciski();
	}
	
	public void aktywujNarzedzia(int i)
	{
		narzedzia.aktywujPrzyciski(i);
	}
	
	public void zdeaktywujEkran()
	{
		ekran.zdeaktywujPrzyciski();
	}
	
	public void zdeaktywujEkran(int type)
	{
		ekran.zdeaktywujPrzyciski(type);
	}
	
	public void aktywujEkran()
	{
		ekran.aktywujPrzyciski();
	}
	
	/**
	 * odpytywanie się czy Interf. Graf jest Menu Głównym
	 */
	public boolean czyMenuGlowne()
	{
		// Compares the name of the view interfejs is showing with CD_MENU_GLOWNE.
		if (interfejs.CD_MENU_GLOWNE.equals(interfejs.getWyswietlany()))
		{
			return true;
		} else
		{
			return false;
		}
	}
	
	public void KO()
	{
		// Appends the Koniec pattern to the outgoing buffer. KB, KR, SK, WW, ZSA, ZD, ZW, OK, BP
		// and nw do the same for their patterns by reading the arrays, so they follow any change
		// to them.
		lista.add(this.Koniec[0]);
		lista.add(this.Koniec[1]);
	}
	
	public void KB()
	{
		lista.add(this.KoniecBloku[0]);
		lista.add(this.KoniecBloku[1]);
	}
	
	public void KR()
	{
		lista.add(this.Krańcówka[0]);
		lista.add(this.Krańcówka[1]);
	}
	
	public void SK()
	{
		lista.add(this.StopPrzedKońcem[0]);
		lista.add(this.StopPrzedKońcem[1]);
	}
	
	public void WW()
	{
		lista.add(this.Wiertarka[0]);
		lista.add(this.Wiertarka[1]);
	}
	
	public void ZSA()
	{
		lista.add(this.Błąd[0]);
		lista.add(this.Błąd[1]);
		lista.add(this.Błąd[2]);
	}
	
	public void ZD()
	{
		lista.add(this.ZerwanyDrut[0]);
		lista.add(this.ZerwanyDrut[1]);
	}
	
	public void ZW()
	{
		lista.add(this.Zwarcie[0]);
		lista.add(this.Zwarcie[1]);
	}
	
	public void OK()
	{
		lista.add(this.OK[0]);
		lista.add(this.OK[1]);
	}
	
	public void BP()
	{
		lista.add(this.BłądPrzesyłu[0]);
		lista.add(this.BłądPrzesyłu[1]);
	}
	
	public void nw()
	{
		lista.add(this.NieWiertarka[0]);
		lista.add(this.NieWiertarka[1]);
		lista.add(this.NieWiertarka[2]);
		
	}
	
	public void ns09()
	{
		lista.add(this.NumerStrony[0]);
		lista.add(this.NumerStrony[1]);
		// The strona branch of odbiórZnakuHKZ treats the page pair '0' '9' as a resume page.
		lista.add(NUM_0);
		lista.add(NUM_9);
	}
	
	public void ns03()
	{
		lista.add(this.NumerStrony[0]);
		lista.add(this.NumerStrony[1]);
		// The strona branch answers the page pair '0' '3' with the main menu.
		lista.add(NUM_0);
		lista.add(NUM_3);
		
	}
	
	public void nw09()
	{
		// Drill page prefix followed by NUM_0, NUM_9, which the StronaWiertarka branch treats as
		// resuming drilling.
		lista.add(this.NumerStronyWiertarka[0]);
		lista.add(this.NumerStronyWiertarka[1]);
		lista.add(NUM_0);
		lista.add(NUM_9);
	}
	
	public void nw03()
	{
		// NUM_0, NUM_3 falls to the default of the StronaWiertarka branch: the drill main menu
		// plus the reset.
		lista.add(this.NumerStronyWiertarka[0]);
		lista.add(this.NumerStronyWiertarka[1]);
		lista.add(NUM_0);
		lista.add(NUM_3);
		
	}
	
	public void KK()
	{
		lista.add(this.KoniecKat[0]);
		lista.add(this.KoniecKat[1]);
		lista.add(NUM_P);
		// After the pattern comes the text "+1900".
		lista.add(NUM_1);
		lista.add(NUM_9);
		lista.add(NUM_0);
		lista.add(NUM_0);
	}
	
	public void ZAD()
	{
		// Writes the codes of ZalozDrut as literals instead of reading the array. ZDD and USD do
		// the same for ZdejmijDrut and UsunDrut, so changing those arrays does not change these
		// methods.
		lista.add(STOP);
		lista.add(AR);
		lista.add(D);
	}
	
	public void ZDD()
	{
		lista.add(STOP);
		lista.add(STOP);
		lista.add(D);
	}
	
	public void USD()
	{
		lista.add(A);
		lista.add(NS);
		lista.add(D);
	}
	
	public void UND()
	{
		lista.add(this.UdaneNawlekanie[0]);
		lista.add(this.UdaneNawlekanie[1]);
		lista.add(this.UdaneNawlekanie[2]);
	}
	
	public void NND()
	{
		lista.add(this.NieudaneNawlekanie[0]);
		lista.add(this.NieudaneNawlekanie[1]);
		lista.add(this.NieudaneNawlekanie[2]);
	}
	
	/**
	 * @return stan drążenia z interfejsu graficznego
	 */
	public int czyDraze()
	{
		return interfejs.czyDrazy();
	}
	
	public void odebraneCzysc()
	{
		this.E.odebraneCzysc();
	}
	
	public boolean checkParFile(String str)
	{
		final int DLUGOSC = 34;
		// Accepts exactly the PARAMETRY layout. Only a length mismatch is logged.
		boolean poprawnie = true;
		// "!0 5 6 2 5 8 6 6 0 0 0 3 0 0 0 1!
		if (str.length() != DLUGOSC)
		{
			poprawnie = false;
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 7,
					"Sprawdzenie poprawności pliku par: " + str + "  poprawnie: " + poprawnie);
			return poprawnie;
		}
		// The WYKRZYKNIK code must sit at positions 0 and 32.
		if (str.codePointAt(0) != WYKRZYKNIK || str.codePointAt(DLUGOSC - 2) != WYKRZYKNIK)
		{
			poprawnie = false;
			return poprawnie;
		}
		
		// Checks for spaces at the even positions 2-30 and then at 33. When i reaches 32 it jumps
		// to 33, and the next step ends the loop. The odd positions 1-31 are not examined, so any
		// character passes there; PARAMETRY passes this check.
		for (int i = 2; i < DLUGOSC - 1; i += 2)
		{
			if (i == DLUGOSC - 2)
			{
				i = DLUGOSC - 1;
			}
			if (str.codePointAt(i) != SPACJA)
			{
				poprawnie = false;
			}
			
		}
		
		return poprawnie;
		
	}
	
}
