/*
 * Builds and drives the operator panel for the machine's working parameters, in one of two layouts
 * chosen at construction: a settings screen of nine Kontrolka controls (eight on screen) with
 * fast, off and stop toggles, or a technology screen where a material and a height radio button
 * pick a preset file shown in eight KontrolkaProsta controls. Values travel as one text line in a
 * .par file. The ustawWartosci variants parse that line into the controls, listaZapisDoPar writes
 * the controls back into it, and wyslij sends the written line through ListaKomend and remembers
 * it for a resend. Temporary modes (drill start, threading, centring, start parameters) save the
 * current values, overwrite some of them, send, and later restore them. The fields CzyDrążę,
 * statePrzycisk and the toggle states are shared by the reading, writing and click code, so a flag
 * read from a file is applied by clicking the matching button rather than by setting its field.
 */
package pl.com.evrolor.sterownik.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.LinkedList;
import java.util.Scanner;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.Timer;
import javax.swing.border.TitledBorder;

import pl.com.evrolor.pliki.FileWorker;
import pl.com.evrolor.sterownik.Interfejs;
import pl.com.evrolor.sterownik.KontrolkiPrzelacznik;
import pl.com.evrolor.sterownik.ListaKomend;
import pl.com.evrolor.sterownik.gui.messages.MessagesInterfejs;
import pl.com.evrolor.sterownik.gui.messages.MessagesKontrolki;

/**
 * Klasa GUI "okno" kontrolek. Wywoluje obiekty Kontrolka. 
 * 
 * Zmiany w wartosciach kontrolek zapisywane sa do pliku Par i wysylane przez ListaKomend.  
 */
public class Kontrolki extends Interfejs
{ 
	private static final long serialVersionUID = -258806653738655541L;
	private final int ILOSC_KONTROLEK = 7;	//ilosc obiektow Kontrolka	
	/**
	 * FR and FW are shared by every reading and writing method, and each method reopens them, so
	 * after a call they refer to whichever file was touched last.
	 */
	private FileReader FR;					//pliki
	private FileWriter FW;
	/**
	 * Taken from propertiesHolder in the constructor; this is the line that ustawWartosci reads
	 * first and that listaZapisDoPar rewrites.
	 */
	private final String PAR;				//sciezka do pliku Par.
	/**
	 * Passed to readRubbp to get the path of the EDF file currently taken over; that file's name
	 * decides which .par and .txt files belong to it.
	 */
	private final String RUBBP;				//sciezka do pliku wskazujacego opracowywany plik edf
	/**
	 * Used whenever PAR cannot be opened, and also a second copy target for a transferred .par
	 * file when it differs from PAR.
	 */
	private final String PARwew = "par//ustawienia.par";	//domyslny plik Par.
	/**
	 * Read once, while the fields are set up, to fill ustawieniaStart.
	 */
	private final String start = "par//start.par";			//domyslny plik startowy	
	private final String Zap = "C://evrolor//";				//katalog plikow wymiany
	/**
	 * zapiszDrut writes the chosen value here, and odczytDrut reads the first line back, falling
	 * back to DomyślnyDrut.
	 */
	private final String Drut = "C://evrolor//drut";			//plik z gruboscia drutu
	/**
	 * zapiszKat replaces its content with the whole string it is given.
	 */
	private final String Kat = "C://evrolor//kat";			//plik z katem
	/**
	 * zapiszPraca writes "1" while working and "0" otherwise.
	 */
	private final String praca = "C://evrolor//praca";		//plik wskazujacy stan "w pracy". 
	/**
	 * The wire dialog creates one button per entry, in this order; choosing one saves its text as
	 * it stands.
	 */
	private final String[]DrutLista = {"0.07", "0.10","0.15","0.20","0.25","0.30"};	//dostepne grubosci drutu
	/**
	 * Index 4, "0.25", is what odczytDrut returns when the drut file cannot be read.
	 */
	private final String DomyślnyDrut = DrutLista[4];							//domyslna grubosc drutu
	/**
	 * Stays at its initial value until ustawWartosci or ustawWartosciInit takes a new path from
	 * RUBBP; ZAPISZ_PAR, WCZYTAJ_PAR and wiertarka check it before they use OpracowywanyPar.
	 */
	private String OpracowywanyPlikEdf = "";		//aktualnie uzywany plik edf
	/**
	 * The EDF path with its extension changed to .txt; the OPRACOWYWANY_PAR button opens it in a
	 * dialog.
	 */
	private String OpracowywanyPlikTxt = "";		//aktualnie uzywany plik txt
	private String OpracowywanyNazwa = "";			//aktualnie uzywana nazwa pliku edf
	/**
	 * The EDF path with the extension .par; ZAPISZ_PAR writes to it and WCZYTAJ_PAR loads from it.
	 */
	private String OpracowywanyPar = "";			//aktualnie uzywany plik par
	/**
	 * Nine entries in the NASTAWY layout: 0–6 hold the work parameters, 7 holds the value written
	 * as one hex digit at position 23, and 8 holds the value packed with the fast flag (see
	 * getProby). The array is null in the other layouts.
	 */
	private Kontrolka[] kontrolki;					//tablica kontrolek
	/**
	 * Eight entries in the TECHNO layout: the seven work parameters and the position-23 value. The
	 * array is null in the other layouts.
	 */
	private KontrolkaProsta[] kontrolkiProste;		//tablica prostych kontrolek
	/**
	 * The last line given to wyslij; błądPrzesyłu sends it again.
	 */
	private String OstatniWysłanyPar = "";			//str zawierajacy ostatnie wyslane parametry	
	/**
	 * Switches between statePrzycisk 0, where the controls are locked, and 1, where they can be
	 * edited.
	 */
	private JButton PRZYCISK;						//przycisk "rozpocznij" "zakoncz" zmienia kontrolki
	private JButton SZYBKO;						//przycisk "szybko"
	private JButton WYLACZ;						//przycisk "wylacz"
	private JButton STOP;							//przycisk "stop"
	private JButton parametryStartowe;			//przycisk "parametry startowe"
	private JButton TECHNO;						//przycisk wlacza ekran 'techno'
	private JButton POWROT;						//przycisk wlacza ekran 'nastawy' //zapisuje do Par aktualne ustawnienia materialu
	private JButton POWROT_BEZ_ZAPISU;			//przycisk wlacza ekran 'nastawy' //NIE zapisuje par
	private JButton WCZYTAJ_PAR;					//przycisk "wczytaj Par"	
	private JButton ZAPISZ_PAR;					//przycisk "zapisz Par"
	private JButton GRUBOSC_DRUTU;					//przycisk wywolujacy okno wprowadzania grubosci drutu
	private JButton OPRACOWYWANY_PAR;				//przycisk nazwa i zaladowany wsad.
	/**
	 * Shown in the OPRACOWYWANY_PAR label: this text while idle, the next one while drilling.
	 */
	private String Wprzygotowaniu = MessagesKontrolki.getString("Kontrolki.0");			//etykieta stanu wczytania wsadu
	private String Drążę = MessagesKontrolki.getString("Kontrolki.1");					//etykieta stanu wczytania wsadu	
	/**
	 * Set only by the two setOPRACOWYWANY_PAR methods. While it is true, ustawWartosci does not
	 * re-read RUBBP, so the file name shown cannot change during a run.
	 */
	private boolean CzyDrążę = false;				//czy przyrzad jest w wykonywaniu wsadu
	private int stanParametryStartowe;				//stan przycisku parametry startowe
	private int statePrzycisk;  							//stan PRZYCISK		
	/**
	 * Each toggle state is 0 or 1 and flips in actionPerformed. The file-reading code compares the
	 * flag read from the file with the state and clicks the button only when the two differ.
	 */
	private int stateSzybko;								//stan SZYBKO
	private int stateWylacz;								//stan WYLACZ
	private int stateStop;									//stan STOP
	public static final String CD_NASTAWY = "NASTAWY";	//typ obiektu 
	public static final String CD_TECHNO = "TECHNO";	//typ obiektu
	/**
	 * Final: fixed by the constructor and tested by ustawWartosci, setColor and the file readers
	 * to choose between kontrolki and kontrolkiProste.
	 */
	private final String Typ;						//Typ bedzie przyjmowal wartosci CD_NASTAWY lub CD_TECHNO
	private final KontrolkiPrzelacznik Przelacznik;			//obsluga przelaczania kontrolek
	private final int ILOSC_CYFR = 7;				//ilosc parametrów
	/**
	 * Length of the tail read back from the line after its spaces are removed: the five characters
	 * before its closing '!'.
	 */
	private final int ILOSC_CYFR_KONCOWYCH = 5;		//ilosc flag
	/**
	 * Position of the first parameter digit in the spaced line "!d d d ...". Index 0 is '!' and
	 * index 1 is a field never set here, so the seven parameters sit at 3, 5, ..., 15, that is 3 +
	 * 2i.
	 */
	private final int POMIJANE_ZNAKI = 3;			//liczba pomijanych znakow
	/**
	 * Index of the value that follows the seven parameters and the three fields at 17, 19 and 21.
	 * The flags follow at 25, 27 and 29, and the field at 31 is left as read.
	 */
	private final int POMIJANE_ZNAKI_KONIEC = 23;	//liczba pomijanych znakow
	/**
	 * The code point of '0'. Subtracting it turns a digit character into its value, for example
	 * '7' - 48 = 7, and turns the last character of a binary string into bit 0.
	 */
	private final int STALA_UNICODE_TO_INT = 48;	//przesuniecie w zapisie bajtow
	/**
	 * With the row count fixed at one, GridLayout adds columns as needed, so all nine components
	 * added to the NASTAWY pane still fit in a single row.
	 */
	private final GridLayout layout = new GridLayout(1,8,5,5);	//layout kontrolki	
	/**
	 * Receives sent lines and keypad codes. While its getCzyDziala() is true, PRZYCISK, keypad
	 * presses and the wire dialog are ignored.
	 */
	private final ListaKomend listaKomend;			//lista komend do wysylania
	
	//dane do Techno
	private String[] Wysokości = {"10", "20", "40", "60", "80", "100", "140", "180"};	//tablica wysokosci
	/**
	 * Index i matches MateriałPrzycisk[i]. A material is combined with a height to form preset
	 * names such as "par//braz40.par".
	 */
	private String[] Materiały = {"stalK", "stalN", "braz", "miedz", "alu", "spiek"};	//tablica nazw materialow
	/**
	 * The preset loaded for drill mode, par//wiertarka.par.
	 */
	private String Wiertarka = "wiertarka";		//nazwa pliku wiertarka
	/**
	 * par//pamiec.par holds the values saved before drill or threading mode, so that they can be
	 * restored afterwards.
	 */
	private String Pamiec = "pamiec";			//nazwa pliku "pamiec" tworzonego w czasie "wiercenia"
	private String Ścieżka = "par//";			//sciezka do plikow
	private String Rozszerzenie = ".par";		//rozszerzenie plików
	/**
	 * par//zero.par is used when a preset cannot be opened, and as the restore source after
	 * drilling when no EDF .par exists.
	 */
	private String zero = "zero";				//nazwa pliku zawierajacego zerowe wartosci
	private JRadioButton[] MateriałPrzycisk = new JRadioButton[6];				//RadioButton wyboru materialu
	private JRadioButton[] WysokośćPrzycisk = new JRadioButton[8];				//RadioButton wyboru wysokosci materialu
	/**
	 * Both fields are set to the first height and material in techno() and are changed only by the
	 * radio listeners; POWROT passes them on.
	 */
	private String WysokośćWybrana;				//wysokosc aktualnie wybrana w kontroli technologii, 'odrebna' od wysokosci wybranej w ekranie pracy
	private String MateriałWybrany;				//material wybrany w kontroli technologii, 'odrebny' od materialu wybranego w ekranie pracy
	
	/**
	 * Each dialog is built on first use and then reused, so hiding a dialog keeps its contents.
	 */
	private JDialog[] dialog = new JDialog[2];	//0- grubosc drutu, 1- zobacz plik


	//zmienne do pokazywania pliku
	private JTextArea programFileField;			//pole z wczytanym plikiem
	
	//zmienne do parametrow startowych
	private final String[] ustawieniaCentrowanie = {"3","4","2","9","2","5","6"};	//tablica ustawien do centrowania
	/**
	 * Read while the object is created, before the constructor body runs. Splitting on \D breaks
	 * at every non-digit, so "3 4 2" gives {"3","4","2"}, while a leading non-digit gives an empty
	 * first entry. One entry is used per control, so at most eight entries fit
	 * ustawieniaStartPamiec.
	 */
	private final String[] ustawieniaStart = FileWorker.readFile(new File(start), false).split("\\D");		//tablica wczytanych parametrow startowych
	/**
	 * Filled on entering centring mode and read on leaving it; entries that are still null because
	 * the mode was never entered are skipped on restore.
	 */
	private String[] ustawieniaCentrowaniePamiec = new String[ILOSC_CYFR];			//przechowa wartosci sprzed centrowania
	/**
	 * One slot per start value; ILOSC_CYFR + 1 gives 8 slots.
	 */
	private String[] ustawieniaStartPamiec = new String[ILOSC_CYFR + 1];			//przechowa wartosci sprzed ustawien startowych
	/**
	 * The pending one-shot restore of the start parameters. It is null when none was scheduled, or
	 * after parametryStartowe has cleared it.
	 */
	private Timer ustawieniaStartTimer = null;													//timer ustawienia startowe

	/**
	 * Sluchacz RadioButton wyboru materialu. 
	 * Wywoluje ustawWartosci(String, boolean)
	 * @see #ustawWartosci(String, boolean)
	 */
	private SłuchaczM słuchaczM = new SłuchaczM();
	/**
	 * Finds which of the six material buttons fired by comparing action commands, stores its
	 * material, and reloads the preset for the current height. For example, braz at height 40
	 * loads par//braz40.par. Only the work values are set, because tylkoParametryPracy is true.
	 */
	class SłuchaczM implements ActionListener{
		public void actionPerformed(ActionEvent e) {
			if(MateriałPrzycisk[0].getActionCommand().equals(e.getActionCommand())){
				MateriałWybrany = Materiały[0];
				ustawWartosci(Ścieżka + MateriałWybrany + WysokośćWybrana + Rozszerzenie, true);
			}else if(MateriałPrzycisk[1].getActionCommand().equals(e.getActionCommand())){
				MateriałWybrany = Materiały[1];
				ustawWartosci(Ścieżka + MateriałWybrany + WysokośćWybrana + Rozszerzenie, true);
			}
			else if(MateriałPrzycisk[2].getActionCommand().equals(e.getActionCommand())){
				MateriałWybrany = Materiały[2];
				ustawWartosci(Ścieżka + MateriałWybrany + WysokośćWybrana + Rozszerzenie, true);
			}
			else if(MateriałPrzycisk[3].getActionCommand().equals(e.getActionCommand())){
				MateriałWybrany = Materiały[3];
				ustawWartosci(Ścieżka + MateriałWybrany + WysokośćWybrana + Rozszerzenie, true);
			}
			else if(MateriałPrzycisk[4].getActionCommand().equals(e.getActionCommand())){
				MateriałWybrany = Materiały[4];
				ustawWartosci(Ścieżka + MateriałWybrany + WysokośćWybrana + Rozszerzenie, true);
			}
			else if(MateriałPrzycisk[5].getActionCommand().equals(e.getActionCommand())){
				MateriałWybrany = Materiały[5];
				ustawWartosci(Ścieżka + MateriałWybrany + WysokośćWybrana + Rozszerzenie, true);
			}
		}
	}

	
	/**
	 * Sluchacz RadioButton wyboru wysokosci.
	 * Wywoluje ustawWartosci(String, boolean).
	 * @see #ustawWartosci(String, boolean)
	 */
	private SłuchaczW słuchaczW = new SłuchaczW();
	/**
	 * Works like SłuchaczM but for the eight heights, with the material kept as chosen; for
	 * example, stalK with 100 loads par//stalK100.par.
	 */
	class SłuchaczW implements ActionListener{
		public void actionPerformed(ActionEvent e) {
			if(WysokośćPrzycisk[0].getActionCommand().equals(e.getActionCommand())){
				WysokośćWybrana = Wysokości[0];
				ustawWartosci(Ścieżka + MateriałWybrany + WysokośćWybrana + Rozszerzenie, true);
			}else if(WysokośćPrzycisk[1].getActionCommand().equals(e.getActionCommand())){
				WysokośćWybrana = Wysokości[1];
				ustawWartosci(Ścieżka + MateriałWybrany + WysokośćWybrana + Rozszerzenie, true);
			}
			else if(WysokośćPrzycisk[2].getActionCommand().equals(e.getActionCommand())){
				WysokośćWybrana = Wysokości[2];
				ustawWartosci(Ścieżka + MateriałWybrany + WysokośćWybrana + Rozszerzenie, true);
			}
			else if(WysokośćPrzycisk[3].getActionCommand().equals(e.getActionCommand())){
				WysokośćWybrana = Wysokości[3];
				ustawWartosci(Ścieżka + MateriałWybrany + WysokośćWybrana + Rozszerzenie, true);
			}
			else if(WysokośćPrzycisk[4].getActionCommand().equals(e.getActionCommand())){
				WysokośćWybrana = Wysokości[4];
				ustawWartosci(Ścieżka + MateriałWybrany + WysokośćWybrana + Rozszerzenie, true);
			}
			else if(WysokośćPrzycisk[5].getActionCommand().equals(e.getActionCommand())){
				WysokośćWybrana = Wysokości[5];
				ustawWartosci(Ścieżka + MateriałWybrany + WysokośćWybrana + Rozszerzenie, true);
			}
			else if(WysokośćPrzycisk[6].getActionCommand().equals(e.getActionCommand())){
				WysokośćWybrana = Wysokości[6];
				ustawWartosci(Ścieżka + MateriałWybrany + WysokośćWybrana + Rozszerzenie, true);
			}
			else if(WysokośćPrzycisk[7].getActionCommand().equals(e.getActionCommand())){
				WysokośćWybrana = Wysokości[7];
				ustawWartosci(Ścieżka + MateriałWybrany + WysokośćWybrana + Rozszerzenie, true);
			}
		}
	}
	

	/**
	 * <p>Sluchacz akcji klawiatury.
	 * Umozliwia wysylanie informacji z klawiatury numerycznej przez ListaKomend.
	 * Umozliwia bezposrednia nawigacje za pomoca klawiszy strzalkowych. </p>
	 */
	private Słuchacz słuchacz = new Słuchacz();
	/**
	 * One instance is attached to every button, radio button and control created here. NUM_x equal
	 * the character codes of '1' to '9' (49 to 57), which is what NumDoWyslania receives; keypad 5
	 * and keypad 0 are not forwarded.
	 */
	class Słuchacz implements KeyListener{
		final int NUM_7 = 55;
		final int NUM_8 = 56;
		final int NUM_9 = 57;
		final int NUM_4 = 52;
		final int NUM_6 = 54;
		final int NUM_1 = 49;
		final int NUM_2 = 50;
		final int NUM_3 = 51;

		/**
		 * Arrow and Enter handling runs first and is never blocked. A keypad press is sent as
		 * pressed (true) only while listaKomend.getCzyDziala() is false.
		 */
		public void keyPressed(KeyEvent e) {

			if(e.getSource() instanceof JButton){
				JButton but = (JButton)e.getSource();
				// Arrows move focus to the next or previous component and Enter clicks the focused
				// button, so the panel can be used without a mouse.
				if(e.getKeyCode()==KeyEvent.VK_RIGHT)
					but.transferFocus();
				else if(e.getKeyCode()==KeyEvent.VK_LEFT)
					but.transferFocusBackward();
				else if(e.getKeyCode()==KeyEvent.VK_ENTER)
					but.doClick();
			}else if(e.getSource() instanceof JRadioButton){
				JRadioButton but = (JRadioButton)e.getSource();
				if(e.getKeyCode()==KeyEvent.VK_RIGHT)
					but.transferFocus();
				else if(e.getKeyCode()==KeyEvent.VK_LEFT)
					but.transferFocusBackward();
				else if(e.getKeyCode()==KeyEvent.VK_ENTER)
					but.doClick();
			}


			// Returns before the keypad keys are handled, so nothing is sent while ListaKomend is
			// busy.
			if(listaKomend.getCzyDziala())
				return;
			// Numeric Keypad keys
			else if (e.getKeyCode() == KeyEvent.VK_NUMPAD1) {
				listaKomend.NumDoWyslania(NUM_1, true);
			} else if (e.getKeyCode() == KeyEvent.VK_NUMPAD2) {
				listaKomend.NumDoWyslania(NUM_2, true);
			} else if (e.getKeyCode() == KeyEvent.VK_NUMPAD3) {
				listaKomend.NumDoWyslania(NUM_3, true);
			} else if (e.getKeyCode() == KeyEvent.VK_NUMPAD4) {
				listaKomend.NumDoWyslania(NUM_4, true);
			} else if (e.getKeyCode() == KeyEvent.VK_NUMPAD6) {
				listaKomend.NumDoWyslania(NUM_6, true);
			} else if (e.getKeyCode() == KeyEvent.VK_NUMPAD7) {
				listaKomend.NumDoWyslania(NUM_7, true);
			} else if (e.getKeyCode() == KeyEvent.VK_NUMPAD8) {
				listaKomend.NumDoWyslania(NUM_8, true);
			} else if (e.getKeyCode() == KeyEvent.VK_NUMPAD9) {
				listaKomend.NumDoWyslania(NUM_9, true);
			}
		}
		/**
		 * Releases are sent without the busy check, so a key pressed before ListaKomend became
		 * busy still gets its release.
		 */
		public void keyReleased(KeyEvent e) {
			// Numeric Keypad keys
			if (e.getKeyCode() == KeyEvent.VK_NUMPAD1) {
				listaKomend.NumDoWyslania(NUM_1, false);
			} else if (e.getKeyCode() == KeyEvent.VK_NUMPAD2) {
				listaKomend.NumDoWyslania(NUM_2, false);
			} else if (e.getKeyCode() == KeyEvent.VK_NUMPAD3) {
				listaKomend.NumDoWyslania(NUM_3, false);
			} else if (e.getKeyCode() == KeyEvent.VK_NUMPAD4) {
				listaKomend.NumDoWyslania(NUM_4, false);
			} else if (e.getKeyCode() == KeyEvent.VK_NUMPAD6) {
				listaKomend.NumDoWyslania(NUM_6, false);
			} else if (e.getKeyCode() == KeyEvent.VK_NUMPAD7) {
				listaKomend.NumDoWyslania(NUM_7, false);
			} else if (e.getKeyCode() == KeyEvent.VK_NUMPAD8) {
				listaKomend.NumDoWyslania(NUM_8, false);
			} else if (e.getKeyCode() == KeyEvent.VK_NUMPAD9) {
				listaKomend.NumDoWyslania(NUM_9, false);
			}
		}
		
		public void keyTyped(KeyEvent e) {}
	}

	/**
	 * Konstruktor. Wywoluje konstruktor klasy Interfejs.
	 * Wykorzystuje przekazywane obiekty do komunikacji i jako rodzic obiektow Kontrolka.
	 * Tworzy Przyciski.
	 * Wywoluje metody ktore tworza interfejs graficzny dla typow: NASTAWY, TECHNO i domyslnego
 	 * @param lista
	 * ListaKomend
	 * @param typ
	 * typ kontrolek: CD_NASTAWY, CD_TECHNO lub inny
	 * @param przelacznik
	 * Przelacznik 
	 */
	public Kontrolki(ListaKomend lista, String typ, KontrolkiPrzelacznik przelacznik) {
		// Logging, properties and colour version come from the switch object. The base class is
		// built first, so narysuj and propertiesHolder can be used from here on.
		super(przelacznik.getLogowanie(), przelacznik.getPropertiesHolder(), przelacznik.getColorVersion());
		narysuj(this);
		listaKomend = lista;
		PAR = propertiesHolder.getPar();
		RUBBP = propertiesHolder.getRubbp();
		Przelacznik = przelacznik;
		// The buttons must exist before nastawy() or techno() lays them out.
		initPrzyciski();
		if(typ.equals(CD_NASTAWY)){
			Typ = CD_NASTAWY;
			nastawy();
		}
		else if(typ.equals(CD_TECHNO)){
			Typ = CD_TECHNO;
			techno();
		}
		else{
			narysuj(this);
			Typ = typ;
		}



	}

	/**
	 * Metoda przelaczajaca interfejsy, parametr to nazwa interfejsu: CD_TECHNO lub CD_NASTAWY
	 * @param typ
	 */
	private void przelacz(String typ){
		Przelacznik.przelacz(typ);
	}

	/**
	 * Metoda generujaca przyciski 
	 */
	private void initPrzyciski(){
		// Created first because setOPRACOWYWANY_PAR, called right after it is drawn, rewrites its
		// text and colours.
		OPRACOWYWANY_PAR = new JButton("<html>"+OpracowywanyNazwa+"<br>"+Wprzygotowaniu+"<html>");
		narysuj1(OPRACOWYWANY_PAR, 80, "plikPokaz", słuchacz);
		setOPRACOWYWANY_PAR();
		PRZYCISK = new JButton(MessagesKontrolki.getString("Kontrolki.2")); 
		narysuj(PRZYCISK, 90, "zmień", słuchacz);
		// Every toggle starts at 0, matching the labels just set.
		statePrzycisk = 0;
		SZYBKO = new JButton(MessagesKontrolki.getString("Kontrolki.3")); 
		narysuj(SZYBKO, 83, "szybko", słuchacz);
		stateSzybko = 0;
		WYLACZ = new JButton(MessagesKontrolki.getString("Kontrolki.4"));
		narysuj(WYLACZ, 87, "wyłącz", słuchacz);
		stateWylacz = 0;
		STOP = new JButton(MessagesKontrolki.getString("Kontrolki.5")); 
		narysuj(STOP, 83, "Stop", słuchacz);
		stateStop = 0;
		// The label comes from the saved technology, so the previous choice is shown after a
		// restart. getNarzedziaAutomat and czySpiek read this label.
		TECHNO = new JButton(odczytTechno());
		narysuj(TECHNO, 84, "techno", słuchacz);
		POWROT = new JButton(MessagesKontrolki.getString("Kontrolki.6")); 
		narysuj(POWROT, 80, "powrot", słuchacz);
		POWROT_BEZ_ZAPISU = new JButton(MessagesKontrolki.getString("Kontrolki.7")); 
		narysuj(POWROT_BEZ_ZAPISU, 90, "powrot bez zapisu", słuchacz);
		WCZYTAJ_PAR = new JButton(MessagesKontrolki.getString("Kontrolki.8")); 
		narysuj(WCZYTAJ_PAR, 67, "WCZYTAJ_PAR", słuchacz);
		ZAPISZ_PAR = new JButton(MessagesKontrolki.getString("Kontrolki.9")); 
		narysuj(ZAPISZ_PAR, 80, "ZAPISZ_PAR", słuchacz);
		parametryStartowe = new JButton(MessagesKontrolki.getString("Kontrolki.51"));
		narysuj(parametryStartowe, 82, "parametryStartowe", słuchacz);
		stanParametryStartowe = 0;
	}

	/**
	 * Metoda generujaca przyciski wyboru wysokosci i materialu 
	 */
	private void initRadioPrzyciski(){
		MateriałPrzycisk[0] = new JRadioButton(MessagesKontrolki.getString("Kontrolki.10")); 
		MateriałPrzycisk[1] = new JRadioButton(MessagesKontrolki.getString("Kontrolki.11")); 
		MateriałPrzycisk[2] = new JRadioButton(MessagesKontrolki.getString("Kontrolki.12")); 
		MateriałPrzycisk[3] = new JRadioButton(MessagesKontrolki.getString("Kontrolki.13")); 
		MateriałPrzycisk[4] = new JRadioButton(MessagesKontrolki.getString("Kontrolki.14")); 
		MateriałPrzycisk[5] = new JRadioButton(MessagesKontrolki.getString("Kontrolki.15")); 
		Font f = new Font("SansSerif", Font.BOLD, 11);

		// Both groups share the font and the key listener. The material buttons fire SłuchaczM and
		// the height buttons fire SłuchaczW.
		for(int i=0;i<6;++i){
			narysuj(MateriałPrzycisk[i],MateriałPrzycisk[i].getText(), słuchaczM, słuchacz);
			MateriałPrzycisk[i].setFont(f);

		}
		for(int i=0;i<8;++i){
			WysokośćPrzycisk[i] = new JRadioButton(Wysokości[i]);
			narysuj(WysokośćPrzycisk[i],WysokośćPrzycisk[i].getText(), słuchaczW, słuchacz);
			WysokośćPrzycisk[i].setFont(f);
		}
	}

	/**
	 * Metoda generujaca interfejs wyboru parametrow (typ NASTAWY). 
	 */
	private void nastawy(){
		// The parameters and a column of the three toggles go in the centre, and the row of action
		// buttons goes at the bottom.
		setLayout(new BorderLayout());

		JPanel pane = new JPanel(layout);
		narysuj(pane);
		Font f = new Font("SansSerif", Font.BOLD, 11);
		
		STOP.setFont(f);
		SZYBKO.setFont(f);
		WYLACZ.setFont(f);
		ZAPISZ_PAR.setFont(f);
		WCZYTAJ_PAR.setFont(f);
		PRZYCISK.setFont(f);
		TECHNO.setFont(f);
		parametryStartowe.setFont(f);

		// Controls 0–6 are created with (9,1), control 7 with (15,0) and control 8 with (7,0). The
		// loop builds a default control first and replaces it for indices 7 and 8.
		kontrolki = new Kontrolka[9];
		for(int i=0;i<9;++i){
			kontrolki[i] = new Kontrolka(this, słuchacz,9,1);	
			if(i==7)
				kontrolki[i] = new Kontrolka(this, słuchacz,15,0);
			else if(i==8)
				kontrolki[i] = new Kontrolka(this, słuchacz,7,0);
		}

		//kontrolki parametrów pracy - 8 sztuk
		for(int i=0; i<8;++i){
			pane.add(kontrolki[i]);
		}

		//panel trzech przycisków
		JPanel panel = new JPanel(new GridLayout(3,1,5,5));
		narysuj(panel);
		panel.add(SZYBKO);
		panel.add(WYLACZ);
		panel.add(STOP);		
		JPanel panel2 = new JPanel(new GridLayout(1,4,5,5));
		narysuj(panel2);
		panel2.setBorder(BorderFactory.createEmptyBorder(5, 0, 0, 0));
		panel2.add(parametryStartowe);
		panel2.add(WCZYTAJ_PAR);
		panel2.add(TECHNO);
		panel2.add(ZAPISZ_PAR);
		panel2.add(PRZYCISK);

		pane.add(panel);
		add(pane, BorderLayout.CENTER);
		add(panel2, BorderLayout.SOUTH);

		kontrolki[0].ustawNazwe(MessagesKontrolki.getString("Kontrolki.16"));
		kontrolki[1].ustawNazwe(MessagesKontrolki.getString("Kontrolki.17"));
		kontrolki[2].ustawNazwe(MessagesKontrolki.getString("Kontrolki.18"));
		kontrolki[3].ustawNazwe(MessagesKontrolki.getString("Kontrolki.19"));
		kontrolki[4].ustawNazwe(MessagesKontrolki.getString("Kontrolki.20"));
		kontrolki[5].ustawNazwe(MessagesKontrolki.getString("Kontrolki.21"));
		kontrolki[6].ustawNazwe(MessagesKontrolki.getString("Kontrolki.22"));
		kontrolki[7].ustawNazwe(MessagesKontrolki.getString("Kontrolki.23"));
		kontrolki[8].ustawNazwe(MessagesKontrolki.getString("Kontrolki.24"));
		
		// The screen starts locked, matching statePrzycisk 0.
		zdeaktywujPrzyciski();
	}
	
	/**
	 * Metoda zwraca obiekt Kontrolka.
	 * @return Kontrolka
	 */
	protected Kontrolka getProby(){
		return kontrolki[8];
	}


	/**
	 * Metoda generujaca interfejs prostego sterowania narzedziem z zaimplementowanymi technologiami, znajdujacymi sie w plikach Par.
	 */
	private void techno(){
		// The radio buttons must exist before they are grouped below.
		initRadioPrzyciski();

		setLayout(new GridLayout(3,1,5,5));

		//wybór materialu
		JPanel paneMaterial = new JPanel(new GridLayout(1,6,5,5));		
		narysuj(paneMaterial);
		// The ButtonGroup lets only one material be selected at a time; bg2 does the same for
		// heights.
		ButtonGroup bg1 = new ButtonGroup();
		for(int i=0;i<6;++i){
			bg1.add(MateriałPrzycisk[i]);
			paneMaterial.add(MateriałPrzycisk[i]);
		}
		paneMaterial.setBorder(BorderFactory.createTitledBorder(
				BorderFactory.createEtchedBorder(), 
				MessagesKontrolki.getString("Kontrolki.25"), 
				TitledBorder.LEADING, 
				TitledBorder.TOP, 
				new Font("SansSerif", Font.ITALIC , 12)));
		MateriałPrzycisk[0].setSelected(true);

		//wybór wysokosci
		JPanel paneWysokość = new JPanel(new GridLayout(1,8,5,5));
		narysuj(paneWysokość);
		ButtonGroup bg2 = new ButtonGroup();
		for(int i=0;i<8;++i){
			bg2.add(WysokośćPrzycisk[i]);
			paneWysokość.add(WysokośćPrzycisk[i]);
		}
		paneWysokość.setBorder(BorderFactory.createTitledBorder(
				BorderFactory.createEtchedBorder(), 
				MessagesKontrolki.getString("Kontrolki.26"), 
				TitledBorder.LEADING, 
				TitledBorder.TOP, 
				new Font("SansSerif", Font.ITALIC , 12)));
		WysokośćPrzycisk[0].setSelected(true);

		//generowanie kontrolek
		kontrolkiProste = new KontrolkaProsta[8];
		// setSelected does not fire an ActionEvent, so the default height and material are also
		// stored directly here.
		WysokośćWybrana = Wysokości[0];
		MateriałWybrany = Materiały[0];
		JPanel paneKontrolki = new JPanel(new GridLayout(1, 10, 5, 5));
		narysuj(paneKontrolki);
		// The eight simple controls and the two return buttons share one row.
		for(int i = 0; i<8; ++i){
			kontrolkiProste[i] = new KontrolkaProsta(this);
			paneKontrolki.add(kontrolkiProste[i]);
		}

		//guziki powrotu do Nastawy
		paneKontrolki.add(POWROT);
		paneKontrolki.add(POWROT_BEZ_ZAPISU);

		//ustawianie nazw kontrolek
		kontrolkiProste[0].setNazwa(MessagesKontrolki.getString("Kontrolki.27"));
		kontrolkiProste[1].setNazwa(MessagesKontrolki.getString("Kontrolki.28"));
		kontrolkiProste[2].setNazwa(MessagesKontrolki.getString("Kontrolki.29"));
		kontrolkiProste[3].setNazwa(MessagesKontrolki.getString("Kontrolki.30"));
		kontrolkiProste[4].setNazwa(MessagesKontrolki.getString("Kontrolki.31"));
		kontrolkiProste[5].setNazwa(MessagesKontrolki.getString("Kontrolki.32"));
		kontrolkiProste[6].setNazwa(MessagesKontrolki.getString("Kontrolki.33"));
		kontrolkiProste[7].setNazwa(MessagesKontrolki.getString("Kontrolki.34"));
		POWROT.setFont(new Font("SansSerif", Font.BOLD, 11));
		POWROT_BEZ_ZAPISU.setFont(new Font("SansSerif", Font.BOLD, 11));

		add(paneMaterial);
		add(paneWysokość);
		add(paneKontrolki);
		// Loads par//stalK10.par for the default selection.
		ustawWartosci(Ścieżka + MateriałWybrany + WysokośćWybrana + Rozszerzenie, true);
	}


	/**
	 * Marks drilling: the label turns red with the drilling text first, and CzyDrążę becomes true
	 * so ustawWartosci stops following RUBBP.
	 */
	public void setOPRACOWYWANY_PARdrążę(){
		OPRACOWYWANY_PAR.setText("<html>"+Drążę+"<br>"+OpracowywanyNazwa+"<html>");
		OPRACOWYWANY_PAR.setBackground(CZERWONY);
		OPRACOWYWANY_PAR.setForeground(Color.white);
		OPRACOWYWANY_PAR.repaint();
		CzyDrążę = true;
	}

	/**
	 * Idle form of the label: green, with the preparation text first. It also clears CzyDrążę.
	 */
	public void setOPRACOWYWANY_PAR(){
		OPRACOWYWANY_PAR.setText("<html>"+Wprzygotowaniu+"<br>"+OpracowywanyNazwa+"<html>");
		OPRACOWYWANY_PAR.setBackground(ZIELONY_NIESTANDARDOWY);
		OPRACOWYWANY_PAR.setForeground(Color.white);
		OPRACOWYWANY_PAR.repaint();
		CzyDrążę = false;
	}

	/**
	 * Metoda uzupelnia wartosci kontrolki wyboru wartosci. Wczytuje par z pliku PAR lub z domyslnego pliku Par. 
	 */
	public void ustawWartosci(){

		if(!CzyDrążę){
			String plik =  readRubbp(RUBBP);
			if(!OpracowywanyPlikEdf.equals(plik)){
				OpracowywanyPlikEdf = plik;
				// Example: C:\dane\detal.edf gives l = 8 and k = 13, so the name is "detal" and
				// the siblings are detal.par and detal.txt. With only '/' separators the second
				// lookup is used. With no dot, k is -1 and substring throws.
				int l = OpracowywanyPlikEdf.lastIndexOf("\\")+1;
				int k = OpracowywanyPlikEdf.lastIndexOf(".");
				if(l==0)
					l = OpracowywanyPlikEdf.lastIndexOf("/")+1;
				OpracowywanyNazwa = OpracowywanyPlikEdf.substring(l,k);
				OpracowywanyPar = OpracowywanyPlikEdf.substring(0, k) +".par";
				OpracowywanyPlikTxt = OpracowywanyPlikEdf.substring(0, k) +".txt";
			}
			setOPRACOWYWANY_PAR();
		}else{
			setOPRACOWYWANY_PARdrążę();
		}
		File PrzesłanyPar = new File("C://evrolor//" + OpracowywanyNazwa + ".par");
		if(PrzesłanyPar.exists()){
			//kopiowanie
			boolean skopiowany = true;
			try{
			kopiuj(PrzesłanyPar, new File(PAR));
			}catch (IOException e1) {
				skopiowany = false;
				logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "nieudane kopiowanie do: "+PAR);
			}
			if(!PAR.equals(PARwew)){
				try{
				kopiuj(PrzesłanyPar, new File(PARwew));
				}catch (IOException e1) {
					skopiowany = false;
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "nieudane kopiowanie do: "+PARwew);
				}
			}
			// po nieudanym kopiowaniu plik zostaje do następnego wczytania
			if(skopiowany)
				PrzesłanyPar.delete();
		}
		// Only the NASTAWY layout has kontrolki to fill. In TECHNO the copy still happens, but
		// nothing is read.
		if(Typ.equals(CD_NASTAWY)){
			Scanner s = null;
			String txt = null;
			String podTxt= "poczatek";
			String liczby = null;
			String liczby2 = null;
			try{
				// PAR is tried first, then PARwew if PAR is missing. With neither, nothing below
				// runs and the controls keep their values.
				File file = new File(PAR);
				FR = new FileReader(file);
			} catch (FileNotFoundException e) {
				logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "nie ma takiego pliku: "+PAR);
				try{
					File file = new File(PARwew);
					FR = new FileReader(file);
				} catch (FileNotFoundException p) {
					FR = null;
				}
			}
			if (FR != null) {
				BufferedReader BR = new BufferedReader(FR);
				try {
					txt = BR.readLine();
				} catch (IOException e) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "błąd "+ e.getMessage());
					txt = "";
				}
				try {
					BR.close();
				} catch (IOException e) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "błąd "+e.getMessage());
				}
				// A line rejected by checkParFile is replaced by the built-in default before
				// parsing.
				if(!listaKomend.checkParFile(txt)){
					txt = "!0 5 6 2 5 8 6 6 0 0 0 3 0 0 0 1! ";
				}
				String txt2 = "";
				try{
					// Joining the whitespace-separated tokens drops the spaces; the default line
					// becomes "!0562586600030001!", 18 characters long.
					s = new Scanner(txt);
					while (s.hasNext()) {
						podTxt = s.next();
						txt2 = txt2 + podTxt;
					}
				}finally{
					if (s != null){
						s.close();
						txt = txt2;
					}
				}
				// With '!' at index 0, liczby is characters 2 to 16, "562586600030001". Its first
				// seven characters, 5, 6, 2, 5, 8, 6 and 6, go to controls 0–6.
				int pozycjaPocz = txt.indexOf("!"); 
				liczby = txt.substring(pozycjaPocz + 2, txt.length() - 1);
				char[] cyfry = liczby.toCharArray();
				String[] cyfryStr = new String[ILOSC_CYFR];
				for (int i = 0; i < ILOSC_CYFR; ++i) {// wpis do kontrolek
					cyfryStr[i] = Character.toString(cyfry[i]);
					kontrolki[i].ustawProgress(cyfryStr[i]);
				}
				// These are the five characters before the closing '!', "30001" in the default.
				// Control 7 gets '3', and the next three characters carry the packed fast/probe
				// digit, the off flag and the stop flag.
				liczby2 = txt.substring(txt.length() - 1
						- (ILOSC_CYFR_KONCOWYCH),
						txt.length() - 1);
				char[] cyfry2 = liczby2.toCharArray();
				kontrolki[ILOSC_CYFR].ustawProgress(Character
						.toString(cyfry2[0]));	
				// The toggle buttons are activated only around the doClick calls below and
				// deactivated again afterwards.
				aktywujPrzyciski();
				// Digit 13 is the hex digit written by listaZapisDoPar. Padding the binary string
				// to eight places and taking places 3 to 6 gives (value >> 1) & 15. This undoes
				// the packing done in listaZapisDoPar: '7' becomes "00000111", places 3 to 6 are
				// "0011", so control 8 gets 3; 'a' gives 5.
				String prob = Integer.toBinaryString(Character
						.digit(cyfry2[1], 16));
				while(prob.length()<8){
					prob = "0"+ prob;
				}
				int prob2 = Integer.parseInt(prob.substring(3, 7), 2);
				kontrolki[ILOSC_CYFR + 1].ustawProgress(prob2);
				int val = 0;
				String val2;
				val2 = Integer.toBinaryString(Character
						.digit(cyfry2[1], 16)); 
				// Bit 0 of the hex digit is the fast flag: '7' is "111", its last character is
				// '1', so val = 1. The button is clicked only when stateSzybko differs, and the
				// click flips it.
				val = val2.codePointAt(val2.length()-1) - STALA_UNICODE_TO_INT;				
				if (stateSzybko != val)
					SZYBKO.doClick();
				// The off and stop digits use the same last-bit test on their value: '1' gives "1"
				// and val 1, while '0' gives val 0.
				val2 = Integer.toBinaryString(cyfry2[2] - STALA_UNICODE_TO_INT); 
				val = val2.codePointAt(val2.length()-1) - STALA_UNICODE_TO_INT;
				if (stateWylacz != val)
					WYLACZ.doClick();

				val2 = Integer.toBinaryString(cyfry2[3] - STALA_UNICODE_TO_INT); 
				val = val2.codePointAt(val2.length()-1) - STALA_UNICODE_TO_INT;
				if (stateStop != val)
					STOP.doClick();
				// The controls and these buttons are left deactivated, whatever the value of
				// statePrzycisk.
				zdeaktywujPrzyciski();
				zdeaktywujKontrolki();
				repaint();
				
			}
		}
	}

	/**
	 * Uzywana podczas tworzenia interfejsu obslugi.
	 */
	public void ustawWartosciInit(){
		// Start-up variant of ustawWartosci with the same three steps, except that control 8 is
		// set to 0 instead of being read. PAR is then rewritten from the controls by
		// listaZapisDoPar, so the file on disk starts with that value at zero. The rewritten line
		// is not sent.
		if(!CzyDrążę){
			String plik =  readRubbp(RUBBP);
			if(!OpracowywanyPlikEdf.equals(plik)){
				OpracowywanyPlikEdf = plik;
				int l = OpracowywanyPlikEdf.lastIndexOf("\\")+1;
				int k = OpracowywanyPlikEdf.lastIndexOf(".");
				if(l==0)
					l = OpracowywanyPlikEdf.lastIndexOf("/")+1;
				OpracowywanyNazwa = OpracowywanyPlikEdf.substring(l,k);
				OpracowywanyPar = OpracowywanyPlikEdf.substring(0, k) +".par";
				OpracowywanyPlikTxt = OpracowywanyPlikEdf.substring(0, k) +".txt";
			}
			setOPRACOWYWANY_PAR();
		}else{
			setOPRACOWYWANY_PARdrążę();
		}
		File PrzesłanyPar = new File("C://evrolor//" + OpracowywanyNazwa + ".par");
		if(PrzesłanyPar.exists()){
			//kopiowanie
			boolean skopiowany = true;
			try{
				kopiuj(PrzesłanyPar, new File(PAR));
			}catch (IOException e1) {
				skopiowany = false;
				logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "nieudane kopiowanie do: "+PAR);
			}
			if(!PAR.equals(PARwew)){
				try{
					kopiuj(PrzesłanyPar, new File(PARwew));
				}catch (IOException e1) {
					skopiowany = false;
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "nieudane kopiowanie do: "+PARwew);
				}
			}
			// po nieudanym kopiowaniu plik zostaje do następnego wczytania
			if(skopiowany)
				PrzesłanyPar.delete();
		}
		if(Typ.equals(CD_NASTAWY)){
			Scanner s = null;
			String txt = null;
			String podTxt= "poczatek";
			String liczby = null;
			String liczby2 = null;
			try{
				File file = new File(PAR);
				FR = new FileReader(file);
			} catch (FileNotFoundException e) {
				logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "nie ma takiego pliku: "+PAR);
				try{
					File file = new File(PARwew);
					FR = new FileReader(file);
				} catch (FileNotFoundException p) {
					FR = null;
				}
			}
			if (FR != null) {
				BufferedReader BR = new BufferedReader(FR);
				try {
					txt = BR.readLine();
				} catch (IOException e) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "błąd "+ e.getMessage());
					txt = "";
				}
				try {
					BR.close();
				} catch (IOException e) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "błąd "+e.getMessage());
				}
				if(!listaKomend.checkParFile(txt)){
					txt = "!0 5 6 2 5 8 6 6 0 0 0 3 0 0 0 1! ";
				}
				String txt2 = "";
				try{
					s = new Scanner(txt);
					while (s.hasNext()) {
						podTxt = s.next();
						txt2 = txt2 + podTxt;
					}
				}finally{
					if (s != null){
						s.close();
						txt = txt2;
					}
				}
				int pozycjaPocz = txt.indexOf("!"); 
				liczby = txt.substring(pozycjaPocz + 2, txt.length() - 1);
				char[] cyfry = liczby.toCharArray();
				String[] cyfryStr = new String[ILOSC_CYFR];
				for (int i = 0; i < ILOSC_CYFR; ++i) {// wpis do kontrolek
					cyfryStr[i] = Character.toString(cyfry[i]);
					kontrolki[i].ustawProgress(cyfryStr[i]);
				}
				liczby2 = txt.substring(txt.length() - 1
						- (ILOSC_CYFR_KONCOWYCH),
						txt.length() - 1);
				char[] cyfry2 = liczby2.toCharArray();
				kontrolki[ILOSC_CYFR].ustawProgress(Character
						.toString(cyfry2[0]));	
				aktywujPrzyciski();
				// Unlike ustawWartosci, the value packed with the fast flag is not restored from
				// the file here.
				kontrolki[ILOSC_CYFR + 1].ustawProgress(0);
				int val = 0;
				String val2;
				val2 = Integer.toBinaryString(Character
						.digit(cyfry2[1], 16)); 
				val = val2.codePointAt(val2.length()-1) - STALA_UNICODE_TO_INT;				
				if (stateSzybko != val)
					SZYBKO.doClick();
				val2 = Integer.toBinaryString(cyfry2[2] - STALA_UNICODE_TO_INT); 
				val = val2.codePointAt(val2.length()-1) - STALA_UNICODE_TO_INT;
				if (stateWylacz != val)
					WYLACZ.doClick();

				val2 = Integer.toBinaryString(cyfry2[3] - STALA_UNICODE_TO_INT); 
				val = val2.codePointAt(val2.length()-1) - STALA_UNICODE_TO_INT;
				if (stateStop != val)
					STOP.doClick();
				zdeaktywujPrzyciski();
				zdeaktywujKontrolki();
				repaint();
			}
			// Runs even when neither file could be opened; in that case listaZapisDoPar finds no
			// file and writes nothing.
			listaZapisDoPar();
		}
	}

	/**
	 * Metoda czyta wartosci w pliku i ustawia wszystkie kontrolki
	 */
	public void ustawWartosci(String path, boolean tylkoParametryPracy)
	{	
		// Fills the controls of either layout from the first line of path, falling back to
		// par//zero.par. Both layouts get the seven parameters and the position-23 value. Only
		// NASTAWY with tylkoParametryPracy false also applies the fast, off and stop flags, and
		// control 8 is not touched. The EDF name and transferred files are not handled here.
		Scanner s = null;
		String txt = null;
		String podTxt= "poczatek";
		String liczby = null;
		String liczby2 = null;
		try{
			File file = new File(path);
			FR = new FileReader(file);
		} catch (FileNotFoundException e) {
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "nie ma takiego pliku: "+path);
			try{
				File file = new File(Ścieżka + zero + Rozszerzenie);
				FR = new FileReader(file);
			} catch (FileNotFoundException p) {
				FR = null;
			}
		}
		if (FR != null) {
			BufferedReader BR = new BufferedReader(FR);
			try {
				txt = BR.readLine();
			} catch (IOException e) {
				logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "błąd: "+e.getMessage());
				txt = "";
			}
			try {
				BR.close();
			} catch (IOException e) {
				logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "błąd: "+e.getMessage());
			}
			if(!listaKomend.checkParFile(txt)){
				txt = "!0 5 6 2 5 8 6 6 0 0 0 3 0 0 0 1! ";
			}
			String txt2 = "";
			try{
				s = new Scanner(txt);
				while (s.hasNext()) {
					podTxt = s.next();
					txt2 = txt2 + podTxt;
				}
			}finally{
				if (s != null){
					s.close();
					txt = txt2;
				}
			}
			int pozycjaPocz = txt.indexOf("!"); 
			liczby = txt.substring(pozycjaPocz + 2, txt.length() - 1);
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 7, "Liczby wczytane z Par" + "; "+liczby);
			char[] cyfry = liczby.toCharArray();
			String[] cyfryStr = new String[ILOSC_CYFR];
			for (int i = 0; i < ILOSC_CYFR; ++i) {// wpis do kontrolek
				cyfryStr[i] = Character.toString(cyfry[i]);
				// Typ decides which array receives the digit; in any other layout the digit is
				// only logged.
				if(Typ.equals(CD_TECHNO)){
					kontrolkiProste[i].setWartosc(cyfryStr[i]);
				}else if(Typ.equals(CD_NASTAWY)){
					kontrolki[i].ustawProgress(cyfryStr[i]);
				}
			}
			liczby2 = txt.substring(txt.length() - 1
					- (ILOSC_CYFR_KONCOWYCH),
					txt.length() - 1);
			char[] cyfry2 = liczby2.toCharArray();
			if(Typ.equals(CD_NASTAWY)){
				kontrolki[ILOSC_CYFR].ustawProgress(Character
						.toString(cyfry2[0]));
			}else if(Typ.equals(CD_TECHNO)){
				kontrolkiProste[ILOSC_CYFR].setWartosc(Character
						.toString(cyfry2[0]));
			}

			// Unlike ustawWartosci(), the buttons are not activated around these clicks.
			if(Typ.equals(CD_NASTAWY) && !tylkoParametryPracy){
				int val = 0;
				String val2;
				val2 = Integer.toBinaryString(Character
						.digit(cyfry2[1], 16)); 
				val = val2.codePointAt(val2.length()-1) - STALA_UNICODE_TO_INT;				
				if (stateSzybko != val)
					SZYBKO.doClick();
				val2 = Integer.toBinaryString(cyfry2[2] - STALA_UNICODE_TO_INT); 
				val = val2.codePointAt(val2.length()-1) - STALA_UNICODE_TO_INT;
				if (stateWylacz != val)
					WYLACZ.doClick();

				val2 = Integer.toBinaryString(cyfry2[3] - STALA_UNICODE_TO_INT); 
				val = val2.codePointAt(val2.length()-1) - STALA_UNICODE_TO_INT;
				if (stateStop != val)
					STOP.doClick();
			}
			repaint();
		}
	}

	/**
	 * Metoda zapisuje wartosci kontrolek do pliku PAR i zwraca zapisany string
	 * @return
	 */
	private String listaZapisDoPar(){
		// Rewrites single characters of the current line in place, so the line keeps its spacing
		// and length. The seven parameters go to 3, 5, ..., 15 as the first character of their
		// decimal value. Control 7 goes to 23 as 0–9 or A–F. Position 25 gets the hex of (control
		// 8 << 1) + stateSzybko, and 27 and 29 get the off and stop states.
		String str = null;
		String nowyStr = null;
		File file = null;
		FR = null;
		try{
		file = new File(PAR);
		FR = new FileReader(file);
		} catch (FileNotFoundException e) {
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "nie ma takiego pliku: "
					+"zła ścieżka do .par: "+PAR);
			try{
				file = new File(PARwew);
				FR = new FileReader(file);
				} catch (FileNotFoundException p) {
					FR = null;
			}
		}
		// The current line is read first so characters not set below keep their values. It is
		// written back to the file it came from, PAR or PARwew. The result is null when neither
		// opens; a line that cannot be written is logged and still returned.
		try {
			if (FR != null){
				BufferedReader BR = new BufferedReader(FR);
				str = BR.readLine();
				BR.close();
				if(!listaKomend.checkParFile(str)){
					str = "!0 5 6 2 5 8 6 6 0 0 0 3 0 0 0 1! ";
				}
				char[] znaki = str.toCharArray();
				for (int i = 0; i < ILOSC_CYFR; ++i) {
					znaki[POMIJANE_ZNAKI + (i * 2)] = Integer.toString(
							kontrolki[i].getProgress()).charAt(0);
				}
				// Example: 12 is written as 'C'. 16, and any value outside 0–16, matches no case
				// and leaves the character as read.
				int posuw = kontrolki[ILOSC_CYFR].getProgress();
				if(posuw>=0 && posuw<=9)
					znaki[POMIJANE_ZNAKI_KONIEC] = Integer.toString(posuw).charAt(0);
				else if(posuw>=10 && posuw<=16){
					switch(posuw){
					case 10:znaki[POMIJANE_ZNAKI_KONIEC] = 'A';break;
					case 11:znaki[POMIJANE_ZNAKI_KONIEC] = 'B';break;
					case 12:znaki[POMIJANE_ZNAKI_KONIEC] = 'C';break;
					case 13:znaki[POMIJANE_ZNAKI_KONIEC] = 'D';break;
					case 14:znaki[POMIJANE_ZNAKI_KONIEC] = 'E';break;
					case 15:znaki[POMIJANE_ZNAKI_KONIEC] = 'F';break;
					default: break;
					}
				}
				// Example: control 8 at 3 with fast on gives (3 << 1) + 1 = 7, written as '7'.
				// Control 8 at 8 with fast off gives 16, hex "10", and only its '1' is written.
				posuw = (kontrolki[ILOSC_CYFR + 1].getProgress() << 1) + stateSzybko;
				znaki[POMIJANE_ZNAKI_KONIEC + 2] = Integer.toHexString(posuw).charAt(0);
				znaki[POMIJANE_ZNAKI_KONIEC + 4] = Integer.toString(stateWylacz).charAt(0);
				znaki[POMIJANE_ZNAKI_KONIEC + 6] = Integer.toString(stateStop).charAt(0);
				nowyStr = new String(znaki);
				logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 7,
						"Kontrolki: " + " Do zapisu do pliku: " + nowyStr);
				// The file is made writable before FileWriter truncates it and writes the new
				// line.
				file.setWritable(true);
				try {
					FW = new FileWriter(file);
				} catch (IOException e) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "błąd FileWriter w Narzedzia: "+e.getMessage());
					// Rethrown so that the outer handler skips the writing and closing below; that
					// handler logs the error a second time.
					throw e;
				}
				BufferedWriter BW = new BufferedWriter(FW);
				try {
					BW.write(nowyStr, 0,nowyStr.length());
				} catch (IOException e) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "błąd zapisu do par w Narzedzia: "+e.getMessage());
				}
				try {
					BW.close();
				} catch (IOException e) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "błąd przy zamykaniu BW: "+e.getMessage());
				}
			}
		} catch (IOException e) {
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "błąd: "+ e.getMessage());

		}
		return nowyStr;
	}

	/** 
	 * Metoda zapisujaca wartosci do pliku zewnetrznego */
	private void listaZapisDoParZewnętrznego(String Ścieżka)
	{
		// Writes the controls to another .par file using the same character layout as
		// listaZapisDoPar, but starting from an all-zero line. Positions 1, 17, 19, 21 and 31 are
		// therefore written as '0', whatever the target held. The parameter hides the field of the
		// same name.
		String str = "!0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0! ";
		String nowyStr = null;
		File file = null;
		FR = null;
		try{
		file = new File(Ścieżka);
		// Opening a reader only checks that the target exists. If it does not, nothing is written,
		// which is why ZAPISZ_PAR creates the file first.
		FR = new FileReader(file);
		} catch (FileNotFoundException e) {
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "nie ma takiego pliku: "
					+"zła ścieżka do "+Ścieżka);
		}
		if (FR != null){
			char[] znaki = str.toCharArray();
			for (int i = 0; i < ILOSC_CYFR; ++i) {
				znaki[POMIJANE_ZNAKI + (i * 2)] = Integer.toString(
						kontrolki[i].getProgress()).charAt(0);
			}
			int posuw = kontrolki[ILOSC_CYFR].getProgress();
			if(posuw>=0 && posuw<=9)
				znaki[POMIJANE_ZNAKI_KONIEC] = Integer.toString(posuw).charAt(0);
			else if(posuw>=10 && posuw<=16){
				switch(posuw){
				case 10:znaki[POMIJANE_ZNAKI_KONIEC] = 'A';break;
				case 11:znaki[POMIJANE_ZNAKI_KONIEC] = 'B';break;
				case 12:znaki[POMIJANE_ZNAKI_KONIEC] = 'C';break;
				case 13:znaki[POMIJANE_ZNAKI_KONIEC] = 'D';break;
				case 14:znaki[POMIJANE_ZNAKI_KONIEC] = 'E';break;
				case 15:znaki[POMIJANE_ZNAKI_KONIEC] = 'F';break;
				default: break;
				}
			}
			posuw = (kontrolki[ILOSC_CYFR + 1].getProgress() << 1) + stateSzybko;
			znaki[POMIJANE_ZNAKI_KONIEC + 2] = Integer.toHexString(posuw).charAt(0);
			znaki[POMIJANE_ZNAKI_KONIEC + 4] = Integer.toString(stateWylacz).charAt(0);
			znaki[POMIJANE_ZNAKI_KONIEC + 6] = Integer.toString(stateStop).charAt(0);
			nowyStr = new String(znaki);
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 7,
					"Parametry zapisywane do Par zewnętrznego: " + nowyStr);
			file.setWritable(true);
			try {
				FW = new FileWriter(file);
			} catch (IOException e) {
				logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "błąd FileWriter w Narzedzia: "+e.getMessage());
				// Unlike listaZapisDoPar, a failed open simply ends the method.
				return;
			}
			BufferedWriter BW = new BufferedWriter(FW);
			try {
				BW.write(nowyStr, 0,nowyStr.length());
			} catch (IOException e) {
				logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "błąd zapisu do par w Narzedzia: "+e.getMessage());
			}
			try {
				BW.close();
			} catch (IOException e) {
				logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "błąd przy zamykaniu BW: "+e.getMessage());
			}
		}
	}

	/**
	 * Ustawia parametry pracy narzedzia
	 * @param nowyStr
	 */
	private void wyslij(String nowyStr) {
		// Each character becomes one list entry holding its code point, so "!0" gives 33 and 48. A
		// null line is sent as a single space (32). The line is stored as OstatniWysłanyPar even
		// when a null was replaced.
		String str = nowyStr;
			if (str == null) {
				str = " ";
				}
		LinkedList<Integer> listaDoWyslania = new LinkedList<Integer>();
		for (int i = 0; i < str.length(); i++) {
			listaDoWyslania.add(str.codePointAt(i));
		}
		listaKomend.wyślij(listaDoWyslania, 0, 2);
		OstatniWysłanyPar = str;
	}

	/**
	 * Deaktywuje kontrolki.
	 */
	private void zdeaktywujKontrolki(){
		// Covers all nine controls, including control 8, which is not on screen.
		for(int i = 0; i < 9; ++i){
			kontrolki[i].zdeaktywujPrzycisk();
		}
	}

	/**
	 * Aktywuje kontrolki.
	 */
	private void aktywujKontrolki(){
		for(int i = 0; i < 9; ++i){
			kontrolki[i].aktywujPrzycisk();
		}	
	}
	

	/**
	 * TECHNO, the three toggles, WCZYTAJ_PAR and the start-parameter button are locked together;
	 * ZAPISZ_PAR and PRZYCISK are left as they are.
	 */
	private void zdeaktywujPrzyciski(){
		zdeaktywujPrzycisk2(TECHNO);
		zdeaktywujPrzycisk2(STOP);
		zdeaktywujPrzycisk2(WYLACZ);
		zdeaktywujPrzycisk2(SZYBKO);
		zdeaktywujPrzycisk2(WCZYTAJ_PAR);
		zdeaktywujPrzycisk2(parametryStartowe);
	}
	
	private void aktywujPrzyciski(){
		aktywujPrzycisk2(TECHNO);
		aktywujPrzycisk2(STOP);
		aktywujPrzycisk2(WYLACZ);
		aktywujPrzycisk2(SZYBKO);
		aktywujPrzycisk2(WCZYTAJ_PAR);
		aktywujPrzycisk2(parametryStartowe);

	}
	
	/**
	 * Public, and affects only PRZYCISK, not the buttons handled above.
	 */
	public void zdeaktywuj(){
		zdeaktywujPrzycisk2(PRZYCISK);
	}
	
	public void aktywuj(){
		aktywujPrzycisk2(PRZYCISK);
	}

	/**
	 * Reakcja na przyciski PRZYCISK, WCZYTAJ_PAR, ZAPISZ_PAR, POWROT i pozostale
	 */
	public void actionPerformed(ActionEvent e){
		//odpowiedz na klikniecie guzika PRZYCISK
		if(!listaKomend.getCzyDziala() && PRZYCISK.getActionCommand().equals(e.getActionCommand())){
			// PRZYCISK reacts only while ListaKomend is not busy. Each click logs the label the
			// button had before switching.
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, PRZYCISK.getText());
			switch(statePrzycisk){
			case 0://stan "wyłączony"
				PRZYCISK.setText(MessagesKontrolki.getString("Kontrolki.35"));
				//aktywacja narzędzi
				aktywujKontrolki();
				aktywujPrzyciski();
				// The tool activation level depends on listaKomend.czyDraze(): 1 activates with 3,
				// 2 activates with 2, and any other value activates nothing.
				switch(listaKomend.czyDraze()){
					case 1:
						listaKomend.aktywujNarzedzia(3);
						break;
					case 2:
						listaKomend.aktywujNarzedzia(2);
						break;
				}
				przemaluj(PRZYCISK);
				statePrzycisk = 1;
				repaint();
			break;
			case 1 ://stan "włączony"
				PRZYCISK.setText(MessagesKontrolki.getString("Kontrolki.36"));
				//deaktywacja narzedzi
				zdeaktywujKontrolki();		
				zdeaktywujPrzyciski();
				// Tools are deactivated only when ListaKomend is not in its main menu.
				if(!listaKomend.czyMenuGlowne()){
					listaKomend.zdeaktywujNarzedzia();
				}
				przemaluj(PRZYCISK);
				// A pending start-parameter restore is cancelled without restoring, so the start
				// values still on the controls are what is saved and sent next.
				parametryStartoweStop();
				// Leaving edit mode commits the changes: the controls are written into PAR and the
				// same line is sent.
				wyslij(listaZapisDoPar());
				statePrzycisk = 0;
				repaint();
			break;
			}
		}
		
		//odpowiedz na klikniecie guzika plik
		if (OPRACOWYWANY_PAR.getActionCommand().equals(e.getActionCommand())){
			zobaczPlik(new File(OpracowywanyPlikTxt));
		}

		//odpowiedź na guziki szybko, wylacz. stop
		if (SZYBKO.getActionCommand().equals(e.getActionCommand())){
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, SZYBKO.getText());
			switch (stateSzybko) {
			case 0:
				przemaluj(SZYBKO, true);
				stateSzybko = 1;
				repaint();
				break;
			case 1:
				przemaluj(SZYBKO, false);
				stateSzybko = 0;
				repaint();
				break;}
		}
		if (WYLACZ.getActionCommand().equals(e.getActionCommand())){
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, WYLACZ.getText());
			switch (stateWylacz) {
			case 0:
				przemaluj(WYLACZ, true);
				stateWylacz = 1;
				repaint();
				break;
			case 1:
				przemaluj(WYLACZ, false);
				stateWylacz = 0;
				repaint();
				break;}
		}
		if (STOP.getActionCommand().equals(e.getActionCommand())){
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, STOP.getText());
			switch (stateStop) {
			case 0:
				przemaluj(STOP, true);
				stateStop = 1;
				repaint();
				break;
			case 1:
				przemaluj(STOP, false);
				stateStop = 0;
				repaint();
				break;}
		}
		// Only arms or disarms the mode; parametryStartowe(int) applies it when
		// stanParametryStartowe is 1.
		if (parametryStartowe.getActionCommand().equals(e.getActionCommand())){
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, parametryStartowe.getText());
			switch (stanParametryStartowe) {
			case 0:
				przemaluj(parametryStartowe, true);
				stanParametryStartowe = 1;
				repaint();
				break;
			case 1:
				przemaluj(parametryStartowe, false);
				stanParametryStartowe = 0;
				repaint();
				break;}
		}
		
		//odpowiedź na guziki przelaczajace interfejs
		if (TECHNO.getActionCommand().equals(e.getActionCommand())){
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, TECHNO.getText());
			przelacz(CD_TECHNO);
		}
		// The chosen preset, for example par//alu60.par, is loaded into the settings screen with
		// work values only, and "alu60" is passed on as the technology name.
		if (POWROT.getActionCommand().equals(e.getActionCommand())){
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, POWROT.getText()
					+" Wybrany materiał: " + MateriałWybrany + WysokośćWybrana);
			Przelacznik.setNastawy((Ścieżka + MateriałWybrany + WysokośćWybrana + Rozszerzenie), true);
			Przelacznik.setTechno((MateriałWybrany + WysokośćWybrana));
			przelacz(CD_NASTAWY);
		}
		// Returns to the settings screen without loading the chosen preset.
		if (POWROT_BEZ_ZAPISU.getActionCommand().equals(e.getActionCommand())){
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, POWROT_BEZ_ZAPISU.getText());
			przelacz(CD_NASTAWY);
		}
		
		//odpowiedz na klikniecie guzika ZAPISZ_PAR
		if (ZAPISZ_PAR.getActionCommand().equals(e.getActionCommand())) {
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, ZAPISZ_PAR.getText());
			// Writes to the .par beside the taken-over EDF, creating the file first when it is
			// missing, because listaZapisDoParZewnętrznego writes only to an existing file.
			if(OpracowywanyPlikEdf != ""){
				if(new File(OpracowywanyPar).exists()){
					listaZapisDoParZewnętrznego(OpracowywanyPar);
					infoOk(MessagesKontrolki.getString("Kontrolki.37") + OpracowywanyPar, słuchacz);
				}else{
					try{
						if(new File(OpracowywanyPar).createNewFile()){
							listaZapisDoParZewnętrznego(OpracowywanyPar);
							infoOk(MessagesKontrolki.getString("Kontrolki.38") + OpracowywanyPar, słuchacz);
						}
						else
							infoErr(MessagesKontrolki.getString("Kontrolki.39") + OpracowywanyPar, słuchacz);
					}catch (IOException er){
						infoErr(MessagesKontrolki.getString("Kontrolki.40") + OpracowywanyPar, słuchacz);
					}
				}
			}else
				infoErr(MessagesKontrolki.getString("Kontrolki.41"), słuchacz);
		}

		//odpowiedz na klikniecie guzika WCZYTAJ_PAR
		if (WCZYTAJ_PAR.getActionCommand().equals(e.getActionCommand())) {
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, WCZYTAJ_PAR.getText());
			if(OpracowywanyPlikEdf != ""){
				if(new File(OpracowywanyPar).exists()){
					ustawWartosci(OpracowywanyPar,false);
				}else{
					infoErr(MessagesKontrolki.getString("Kontrolki.42") + OpracowywanyPar, słuchacz);
				}
			}else
				infoErr(MessagesKontrolki.getString("Kontrolki.43"), słuchacz);
		}
	}
	
	/** 
	 * Metoda ustawiajaca tryb "start wiertarkowy" i zapisujaca parametry do pliku typu Par.
	 */
	public void wiertarkaStartProgramu(boolean stan) {
		// Switches the drill-start limits on or off, then writes and sends. Unlike wiertarka, it
		// neither saves to pamiec nor loads the wiertarka preset. Finally it re-applies the active
		// state of the controls from statePrzycisk.
		mod(stan);
		wyslij(listaZapisDoPar());
		if(stan)
			Przelacznik.setTechno("wiert");
		switch(statePrzycisk){
		case 0://stan "wyłączony"
			//deaktywacja narzędzi
			zdeaktywujKontrolki();
			repaint();
		break;
		case 1 ://stan "włączony"
			//aktywacja narzędzi
			aktywujKontrolki();
			repaint();
		break;
		}
	}

	/** 
	 * Metoda zapisujaca do pliku "pamiec" i wczytujaca ustawienia "wiertarka", przy wylaczeniu przywraca ustawienia */
	public void wiertarka(boolean stan)
	{
		// On entry the current values are saved to par//pamiec.par before the drill limits and the
		// drill preset replace them.
		if(stan){
			listaZapisDoParZewnętrznego(Ścieżka+Pamiec+Rozszerzenie);
			mod(stan);
			Przelacznik.setNastawy((Ścieżka + Wiertarka + Rozszerzenie),false);
			Przelacznik.setTechno("wiert");
			wyslij(listaZapisDoPar());
		}else{
			mod(stan);
			// If the saved values equal the drill preset in the compared positions, restoring
			// pamiec would give back the drill preset, so the EDF's .par, or par//zero.par, is
			// loaded instead.
			if(compareParSettings(Ścieżka+Pamiec+Rozszerzenie, Ścieżka+Wiertarka+Rozszerzenie, true)){
				if(OpracowywanyPlikEdf != "" && new File(OpracowywanyPar).exists()){
					Przelacznik.setNastawy(OpracowywanyPar,false);
				}else{
					Przelacznik.setNastawy(Ścieżka + zero + Rozszerzenie, false);
				}
			}else{
				Przelacznik.setNastawy((Ścieżka + Pamiec + Rozszerzenie),false);
			}
			// The technology name goes back to "Techno", for which getNarzedziaAutomat returns
			// null.
			Przelacznik.setTechno("Techno");
			wyslij(listaZapisDoPar());
		}
		// Re-applies the active state of the controls from statePrzycisk after their values
		// changed.
		switch(statePrzycisk){
		case 0://stan "wyłączony"
			//deaktywacja narzędzi
			zdeaktywujKontrolki();
			repaint();
		break;
		case 1 ://stan "włączony"
			//aktywacja narzędzi
			aktywujKontrolki();
			repaint();
		break;
		}
	}
	
	/**
	 * Compares the first lines of two files, using the built-in default for a file that cannot be
	 * read. Characters 16–22, which hold the fields at 17, 19 and 21, are always ignored. With
	 * onlyTechno, only characters 0–15 and 23 remain. Example: "!0 5 6 2 5 8 6 6 1 2 3 3 ..." and
	 * "!0 5 6 2 5 8 6 6 0 0 0 3 ..." compare equal.
	 */
	private boolean compareParSettings(String path, String path2, boolean onlyTechno){
		String par;
		try {
			BufferedReader br = new BufferedReader(new FileReader(path));
			par = br.readLine();
			br.close();
		} catch (IOException e) {
			par = "!0 5 6 2 5 8 6 6 0 0 0 3 0 0 0 1! ";
		}
		String par2;
		try {
			BufferedReader br2 = new BufferedReader(new FileReader(path2));
			par2 = br2.readLine();
			br2.close();
		} catch (IOException e) {
			par2 = "!0 5 6 2 5 8 6 6 0 0 0 3 0 0 0 1! ";
		}
		if(onlyTechno){
			par = par.substring(0,24);
			par2 = par2.substring(0,24);
		}
		par = par.substring(0,16)+par.substring(23);
		par2 = par2.substring(0,16)+par2.substring(23);
		return par.equals(par2);
	}

	/** 
	 * Metoda zapisujaca nawlekanie do pliku i pliku PAR */
	public void nawlekanie(boolean stan)
	{
		// Threading saves the current values to pamiec, sets controls 5 and 6 to 6 and 9, and
		// sends. Leaving reloads pamiec through the switch object. The drill limits set by mod are
		// not touched.
		if(stan){
			listaZapisDoParZewnętrznego(Ścieżka+Pamiec+Rozszerzenie);
			kontrolki[5].ustawProgress(6);
			kontrolki[6].ustawProgress(9);
			wyslij(listaZapisDoPar());
		}else{
			Przelacznik.setNastawy((Ścieżka + Pamiec + Rozszerzenie),false);
			wyslij(listaZapisDoPar());
		}
		switch(statePrzycisk){
		case 0://stan "wyłączony"
			//deaktywacja narzędzi
			zdeaktywujKontrolki();
			repaint();
		break;
		case 1 ://stan "włączony"
			//aktywacja narzędzi
			aktywujKontrolki();
			repaint();
		break;
		}
	}

	/**
	 * With f true, control 3 is pinned to 9, control 4 is capped at 3, and key entry is blocked on
	 * controls 0, 1, 5, 6 and 8. With f false, control 3 goes back to 1–9, control 4 to a maximum
	 * of 9, and keys are unblocked on every control except 4 and 7.
	 */
	private void mod(boolean f)
	{				
		if(f){
			kontrolki[3].setMAKSIMUM(9);
			kontrolki[3].setMINIMUM(9);
			kontrolki[4].setMAKSIMUM(3);
			for(int i=0; i<kontrolki.length;++i){
				if((i<2 || i>4) && i != 7){
					kontrolki[i].zablokujKlawisze(true);
				}
			}
		}else{
			kontrolki[3].setMAKSIMUM(9);
			kontrolki[3].setMINIMUM(1);
			kontrolki[4].setMAKSIMUM(9);
			for(int i=0; i<kontrolki.length;++i){
				if(i != 4 && i != 7){
					kontrolki[i].zablokujKlawisze(false);
				}
			}
		}
	}

	/**
	 * Resends after a transfer error, using the last line exactly as sent, without reading the
	 * controls again.
	 */
	public void błądPrzesyłu(){
		wyslij(OstatniWysłanyPar);
	}
	
	/**
	 * Also stores the name through propertiesHolder, so odczytTechno returns it after a restart.
	 */
	public void setStateTechno(String text){
		TECHNO.setText(text);
		TECHNO.repaint();
		zapiszTechno();
	}
	
	/**
	 * Entering centring saves controls 0–6, loads the seven fixed centring values and sends at
	 * once. Leaving restores the saved values and sends later. When PRZYCISK is off (statePrzycisk
	 * 0), each touched control is deactivated again after it changes.
	 */
	public void ustawParametryCentrowanie(boolean czyCentrowanie){
		boolean blok = false;
		if(statePrzycisk == 0){
			blok = true;
		}
		if(czyCentrowanie){
			// ustawieniaCentrowanie has seven entries, so only controls 0–6 change.
			for(int i = 0; i < ustawieniaCentrowanie.length;++i){
				ustawieniaCentrowaniePamiec[i] = Integer.toString(kontrolki[i].getProgress());
				kontrolki[i].ustawProgress(ustawieniaCentrowanie[i]);
				if(blok){
					kontrolki[i].zdeaktywujPrzycisk();
				}
			}
			wyslij(listaZapisDoPar());
		}else{
			for(int i = 0; i < ustawieniaCentrowanie.length;++i){
				if(ustawieniaCentrowaniePamiec[i] != null){
					kontrolki[i].ustawProgress(ustawieniaCentrowaniePamiec[i]);
				}
				if(blok){
					kontrolki[i].zdeaktywujPrzycisk();
				}
			}
			// One-shot Swing timer on the event thread: listaZapisDoPar runs 300 ms later and
			// saves whatever the controls hold at that moment.
			Timer t = new Timer(300, new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					wyslij(listaZapisDoPar());
				}
			});
			t.setRepeats(false);
			t.start();
		}
	}
	
	/**
	 * When the start button is armed (state 1), the start values are applied and sent now, and a
	 * one-shot timer restores and sends the saved values after millis milliseconds; for example,
	 * 2000 gives two seconds.
	 */
	public void parametryStartowe(final int millis){
		if(stanParametryStartowe == 1){
			ustawieniaStartWprowadz();
			// The reference is kept so that parametryStartoweStop and parametryStartoweStopWczytaj
			// can cancel the timer.
			ustawieniaStartTimer = new Timer(millis, new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					ustawieniaStartPrzywroc();
				}
			});
			
			ustawieniaStartTimer.setRepeats(false);
			ustawieniaStartTimer.start();	
		}else{
			// A restore still pending is done now, so this run works with the restored values
			// and the timer no longer fires later.
			parametryStartoweStopWczytaj();
			ustawieniaStartTimer = null;
		}
	}
	
	/**
	 * Cancels a pending restore without restoring; called when PRZYCISK is switched off.
	 */
	private void parametryStartoweStop(){
		if(ustawieniaStartTimer != null){
			if(ustawieniaStartTimer.isRunning()){
				ustawieniaStartTimer.stop();
			}
		}
	}
	
	/**
	 * Runs the restore early only while the timer is still pending; once it has fired or been
	 * stopped, nothing happens.
	 */
	public void parametryStartoweStopWczytaj(){
		if(ustawieniaStartTimer != null){
			if(ustawieniaStartTimer.isRunning()){
				ustawieniaStartTimer.stop();
				ustawieniaStartPrzywroc();
			}
		}
	}
	
	/**
	 * Saves one control value per start entry before overwriting it, so ustawieniaStartPrzywroc
	 * can put the values back. Controls stay deactivated while PRZYCISK is off.
	 */
	private void ustawieniaStartWprowadz(){
		boolean blok = false;
		if(statePrzycisk == 0){
			blok = true;
		}
		for(int i = 0; i < ustawieniaStart.length;++i){
			ustawieniaStartPamiec[i] = Integer.toString(kontrolki[i].getProgress());
			kontrolki[i].ustawProgress(ustawieniaStart[i]);
			if(blok){
				kontrolki[i].zdeaktywujPrzycisk();
			}
		}
		wyslij(listaZapisDoPar());
	}
	
	/**
	 * Entries never saved (still null) leave their control unchanged, and the same
	 * ustawieniaStart.length bounds the loop as when saving.
	 */
	private void ustawieniaStartPrzywroc(){
		boolean blok = false;
		if(statePrzycisk == 0){
			blok = true;
		}
		for(int i = 0; i < ustawieniaStart.length;++i){
			if(ustawieniaStartPamiec[i] != null){
				kontrolki[i].ustawProgress(ustawieniaStartPamiec[i]);
			}
			if(blok){
				kontrolki[i].zdeaktywujPrzycisk();
			}
		}
		wyslij(listaZapisDoPar());
	}
	
	/**
	 * True when the TECHNO label contains "spiek", for example "spiek40".
	 */
	public boolean czySpiek(){
		if(TECHNO.getText().indexOf(Materiały[5]) != -1){
			return true;
		}
		return false;
	}
	
	/**
	 * Returns null while the label is exactly "Techno"; otherwise it returns the three tool-group
	 * digits of the preset named by the saved technology.
	 */
	public Integer[] getNarzedziaAutomat(){
		Integer[] narzedzia = null;
		if(!TECHNO.getText().equals("Techno")){
			narzedzia = getTechnoNarzedzia();
		}
		return narzedzia;
	}
	
	/**
	 * Reads the first line of par// + technology + .par and takes the digits at 17, 19 and 21; for
	 * example, "!0 5 6 2 5 8 6 6 1 2 4 3" gives {1, 2, 4}. Returns null when the file cannot be
	 * opened or read.
	 */
	private Integer[] getTechnoNarzedzia() {
		String txt = null;
		Integer[] grupa = null;
		try {
			File file = new File(Ścieżka + odczytTechno() + Rozszerzenie);
			FR = new FileReader(file);
			BufferedReader BR = new BufferedReader(FR);
			txt = BR.readLine();

			grupa = new Integer[3];
			char[] cyfry = new char[3];
			cyfry[0] = txt.charAt(17);
			cyfry[1] = txt.charAt(19);
			cyfry[2] = txt.charAt(21);
			for (int i = 0; i < 3; ++i) {// wpis do tablicy grupa
				grupa[i] = cyfry[i] - STALA_UNICODE_TO_INT;
			}

		} catch (FileNotFoundException e) {

			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(),
					4, "nie ma takiego pliku" + Ścieżka
							+ MateriałWybrany + WysokośćWybrana + Rozszerzenie);
		} catch (IOException e) {
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(),
					4, "błąd: " + e.getMessage());
		}
		return grupa;
	}

	/** 
	 * Zapisuje technologie w ustawieniach */
	public void zapiszTechno(){
		// Stores the current label; odczytTechno returns it when the buttons are next built.
		propertiesHolder.setTechnology(TECHNO.getText(), true);
	}
	
	/** 
	 * Odczytuje technologie z ustawien
	 */
	private String odczytTechno() {
		return propertiesHolder.getTechnology();
	}
	/**
	 * Zapisuje do pliku drut
	 */
	public void zapiszDrut(String wartosc) {
		// Writes the value first and then updates the wire button label. gruboscDrutu must already
		// have created GRUBOSC_DRUTU, since the label update uses it after the file is written.
		File file = new File(Drut);
		try {
			if (!file.exists())
				file.createNewFile();
			file.setWritable(true);
			FileWriter FW = new FileWriter(file);
			BufferedWriter BW = new BufferedWriter(FW);
			BW.write(wartosc, 0, wartosc.length());
			BW.close();
			GRUBOSC_DRUTU.setText(MessagesKontrolki.getString("Kontrolki.44") + wartosc + MessagesKontrolki.getString("Kontrolki.45"));
			GRUBOSC_DRUTU.repaint();
		} catch (FileNotFoundException e) {
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(),
					4,
					"nie ma takiego pliku: " + Drut
							+ " Nie udalo sie zapisać grubosci drut!!!!");
		} catch (IOException e) {
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(),
					4, "blad!!! Nie udalo sie zapisać grubosci drut!!!!");
		}
	}

	/**
	 * Odczytuje z pliku drut
	 */
	private String odczytDrut() {
		// Returns the first line of the drut file, or DomyślnyDrut when the file is missing or
		// cannot be read.
		String str = "";
		File file = new File(Drut);
		try {
			FileReader FR = new FileReader(file);
			BufferedReader BR = new BufferedReader(FR);
			str = BR.readLine();
			BR.close();
		} catch (FileNotFoundException e) {
			str = DomyślnyDrut;
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(),
					4,
					"nie ma takiego pliku: " + Drut
							+ " Nie udalo sie odczytac grubosci drutu!!!!");
		} catch (IOException e) {
			str = DomyślnyDrut;
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(),
					4,
					"blad!!! Nie udalo sie odczytac grubosci drutu!!!!");
		}
		return str;
	}
	
	/**
	 * Returns the first line of path and passes any error to the caller.
	 */
	private String odczytPar(String path)throws IOException {
		String str = "";
		File file = new File(path);
		FileReader FR = new FileReader(file);
		BufferedReader BR = new BufferedReader(FR);
		str = BR.readLine();
		BR.close();
		return str;
	}

	/**
	 * Zapisuje do pliku kat
	 */
	public void zapiszKat(String wartosc) {
		// Creates the file if needed, makes it writable and replaces its content with the value;
		// failures are only logged.
		File file = new File(Kat);
		try {
			if (!file.exists())
				file.createNewFile();
			file.setWritable(true);
			FileWriter FW = new FileWriter(file);
			BufferedWriter BW = new BufferedWriter(FW);
			BW.write(wartosc, 0, wartosc.length());
			BW.close();
		} catch (FileNotFoundException e) {
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(),
					4,
					"nie ma takiego pliku: " + Kat
							+ " Nie udalo sie zapisać kata!!!!");
		} catch (IOException e) {
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(),
					4, "blad!!! Nie udalo sie zapisać kata!!!!");
		}
	}

	/**
	 * Zapisuje do pliku praca
	 */
	public void zapiszPraca(boolean isWorking) {
		// Stores the working state as one character, "1" or "0", replacing the previous content.
		File file = new File(praca);
		String value = "";
		if(isWorking){
			value = "1";
		}else{
			value = "0";
		}
		try {
			if (!file.exists())
				file.createNewFile();
			file.setWritable(true);
			FileWriter FW = new FileWriter(file);
			BufferedWriter BW = new BufferedWriter(FW);
			BW.write(value, 0, value.length());
			BW.close();
		} catch (FileNotFoundException e) {
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(),
					4,
					"nie ma takiego pliku: " + praca
							+ " Nie udalo sie zapisać pracy!!!!");
		} catch (IOException e) {
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(),
					4, "blad!!! Nie udalo sie zapisać pracy!!!!");
		}
	}

	/**
	 * Rysuje przycisk w podanej wersji kolorow.
	 * @param button
	 */
	protected void narysuj(JButton button, int colorVersion){
		// Colour-version overload used for the dialog buttons. It sets the background by version,
		// black bold 11 pt text and the key listener for arrows and Enter, and records the button
		// in Elementy.
		button.setOpaque(true);
		// Any version other than the three named ones leaves the background unchanged.
		switch (colorVersion) {
		case Pomarańcz:
			button.setBackground(KREMOWY);
			break;
		case Zieleń:
			button.setBackground(BIALY);
			break;
		case Niebieski:
			button.setBackground(BIEL);
			break;
		}
		button.setForeground(Color.black);
		button.addFocusListener(this);
		button.setBorder(BorderFactory.createRaisedBevelBorder());
		button.setFont(new Font("SansSerif", Font.BOLD, 11));
		button.addKeyListener(słuchacz);
		Elementy.add(button);
	}
	
	/**
	 * Same as narysuj(JButton, int), but with 13 pt text and a fixed 150 x 50 minimum and
	 * preferred size.
	 */
	protected void narysujDuzy(JButton button, int colorVersion){
		button.setOpaque(true);
		switch (colorVersion) {
		case Pomarańcz:
			button.setBackground(KREMOWY);
			break;
		case Zieleń:
			button.setBackground(BIALY);
			break;
		case Niebieski:
			button.setBackground(BIEL);
			break;
		}
		button.setForeground(Color.black);
		button.addFocusListener(this);
		button.setBorder(BorderFactory.createRaisedBevelBorder());
		button.setFont(new Font("SansSerif", Font.BOLD, 13));
		button.addKeyListener(słuchacz);
		
		int SZEROKOSC = 150;
		int WYSOKOSC = 50;
		Rectangle ksztalt = new Rectangle(SZEROKOSC, WYSOKOSC);
		button.setMinimumSize(new Dimension(ksztalt.width, ksztalt.height));
        button.setPreferredSize(new Dimension(ksztalt.width, ksztalt.height));
		
		Elementy.add(button);
	}

	/**
	 * Each wire button gets its own listener that captures its thickness, so a click saves exactly
	 * that value and hides the dialog.
	 */
	private void modActionListener(JButton but, final JDialog Dial, final String grubosc) {
		but.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				zapiszDrut(grubosc);
				Dial.setVisible(false);
			}
		});
	}

	/**
	 * Metoda odczytuje grubosc drutu z pliku oraz
	 * generuje przycisk do wpisywania grubosci drutu i zwraca panel z nim.
	 * 
	 * @return
	 */
	public JPanel gruboscDrutu() {
		// Builds the wire button from the saved value and returns it in a panel beside
		// OPRACOWYWANY_PAR. A Swing component has only one parent, so this panel becomes the owner
		// of OPRACOWYWANY_PAR.
		GRUBOSC_DRUTU = new JButton(MessagesKontrolki.getString("Kontrolki.46") + odczytDrut() + " mm");
		narysuj(GRUBOSC_DRUTU, "GRUBOSC_DRUTU", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Clicks are ignored while ListaKomend is busy.
				if(listaKomend.getCzyDziala())
					return;
				if (GRUBOSC_DRUTU.getActionCommand().equals(e.getActionCommand())) {
					wprowadźGruboscDrutu();
				}
			}

		}, słuchacz);
		
		GRUBOSC_DRUTU.setFont(new Font("SansSerif", Font.BOLD, 11));
		
		JPanel pane = new JPanel(new GridLayout(1,2,5,5));
		narysuj(pane);
		pane.setBorder(BorderFactory.createEmptyBorder(10,5,5,5));
		
		pane.add(OPRACOWYWANY_PAR);
		pane.add(GRUBOSC_DRUTU);
		return pane;

	}

	/**
	 * Wprowadza grubosc drutu */
	private void wprowadźGruboscDrutu() {
		// The modal dialog is built on the first call and later only shown again. setVisible(true)
		// blocks until a thickness or the cancel button hides the dialog, because the window's
		// close button is ignored and only logged.
		if (dialog[0] == null) {
			// The owner is a new, invisible JFrame rather than this panel's window.
			dialog[0] = new JDialog(new JFrame(), MessagesKontrolki.getString("Kontrolki.47"), true);
			int SZEROKOSC = 266;
			int WYSOKOSC = 400;
			Rectangle ksztalt = new Rectangle(SZEROKOSC, WYSOKOSC);
			dialog[0].setMinimumSize(new Dimension(ksztalt.width, ksztalt.height));
			dialog[0].setPreferredSize(new Dimension(ksztalt.width, ksztalt.height));
			// Centred on the screen: on a 1920 x 1080 screen, the 266 x 400 dialog goes to (827,
			// 340).
			dialog[0].setLocation((int) (Toolkit.getDefaultToolkit()
					.getScreenSize().getWidth() / 2 - SZEROKOSC / 2),
					(int) (Toolkit.getDefaultToolkit().getScreenSize()
							.getHeight() / 2 - WYSOKOSC / 2));
			dialog[0].setResizable(false);
			dialog[0].setIconImage(Toolkit.getDefaultToolkit().getImage(
					"obrazki//zap bp.jpg"));
			dialog[0].setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
			dialog[0].addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent we) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(),
							4, "Thwarted user attempt to close window.");
				}
			});
			int ilosc = DrutLista.length;
			JButton[] przyciski = new JButton[ilosc];

			JTextArea text = new JTextArea(MessagesKontrolki.getString("Kontrolki.48") + MessagesKontrolki.getString("Kontrolki.49"));
			narysuj(text, ColorVersion);
			text.setFont(new Font("SansSerif", Font.BOLD, 12));
			text.setLineWrap(true);

			BorderLayout b = new BorderLayout();
			JPanel panel = new JPanel(b);
			narysuj(panel, ColorVersion);
			panel.setBackground(Color.gray);
			panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
			JPanel pane1 = new JPanel(new GridLayout(1, 1));
			// One row per thickness, plus one row for the cancel button.
			JPanel pane2 = new JPanel(new GridLayout(ilosc + 1, 1, 5, 5));
			narysuj(pane1, ColorVersion);
			narysuj(pane2, ColorVersion);
			pane1.add(text);
			for (int i = 0; i < ilosc; ++i) {
				przyciski[i] = new JButton(DrutLista[i]);
				narysuj(przyciski[i], ColorVersion);
				modActionListener(przyciski[i], dialog[0], DrutLista[i]);
				pane2.add(przyciski[i]);
			}
			JButton przycisk = new JButton(MessagesKontrolki.getString("Kontrolki.50"));
			narysuj(przycisk, ColorVersion);
			przycisk.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent arg0) {
					dialog[0].setVisible(false);
				}
			});
			pane2.add(przycisk);
			pane1.setBorder(BorderFactory.createCompoundBorder(BorderFactory
					.createRaisedBevelBorder(), BorderFactory
					.createEmptyBorder(5, 5, 5, 5)));
			pane2.setBorder(BorderFactory.createCompoundBorder(BorderFactory
					.createRaisedBevelBorder(), BorderFactory
					.createEmptyBorder(5, 5, 5, 5)));
			panel.add(pane2, BorderLayout.CENTER);
			b.setVgap(5);
			panel.add(pane1, BorderLayout.NORTH);
			dialog[0].setContentPane(panel);
			dialog[0].pack();
			dialog[0].setVisible(true);
		}
		else
			dialog[0].setVisible(true);
	}
	
	/**
	 * Ustawia wersje kolorow interfejsu. 
	 */
	public void setColor(int wersja){
		// Recolours eight controls of whichever array the layout uses; control 8 of NASTAWY, which
		// is not on screen, is not included.
		super.setColor(wersja);
		if(Typ.equals(CD_NASTAWY)){
			for(int i = 0; i < 8;++i){
				kontrolki[i].setColor(wersja);
			}
		}else if(Typ.equals(CD_TECHNO)){
			for(int i = 0; i < 8;++i){
				kontrolkiProste[i].setColor(wersja);
			}
		}
	}
	
	/**
	 * Pokaz plik. 
	 * @param f
	 */
	public void zobaczPlik(File f){
		// Shows the file in a modal dialog, or an error when the file is missing or FileWorker
		// returns null. The dialog and text area are created on the first successful call; later
		// calls refill the text and title only while the dialog is hidden.
		String str = "Błąd odczytu";
		String s = null;
		if(f.exists()){
			s = FileWorker.readFile(f, true);
		}
		if(s == null){
			infoErr(str, słuchacz);
		}else{
			str = s;
			if (dialog[1] == null) {
				JButton przyciski[] = new JButton[1];
				przyciski[0]= new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.153"));
				narysujDuzy(przyciski[0], ColorVersion);
				JPanel panel = new JPanel(new BorderLayout());
				narysuj(panel, ColorVersion);
				programFileField = new JTextArea();
				narysuj(programFileField, ColorVersion);
				wypelnijPole(programFileField, str);
				JScrollPane editorScrollPane = new JScrollPane(programFileField);
				narysuj(editorScrollPane);
				JPanel panel2 = new JPanel(new GridLayout(1, 2, 5, 0));
				narysuj(panel2, ColorVersion);
				panel2.add(przyciski[0]);

				BorderLayout bl = new BorderLayout();
				bl.setHgap(10);
				JPanel panel3 = new JPanel(bl);
				narysuj(panel3, ColorVersion, true);
				panel3.add(editorScrollPane, BorderLayout.CENTER);
				panel.add(panel3, BorderLayout.CENTER);
				panel.add(panel2, BorderLayout.SOUTH);
				dialog[1] = new JDialog(new JFrame(), f.getName(), true);
				// The dialog takes 60 % of the screen width and 80 % of its height, and is centred
				// the same way as the wire dialog.
				int SZEROKOSC = (int) (Toolkit.getDefaultToolkit()
						.getScreenSize().getWidth() * 0.6);
				int WYSOKOSC = (int) (Toolkit.getDefaultToolkit()
						.getScreenSize().getHeight() * 0.8);
				Rectangle ksztalt = new Rectangle(SZEROKOSC, WYSOKOSC);
				dialog[1].setMinimumSize(new Dimension(ksztalt.width, ksztalt.height));
				dialog[1].setPreferredSize(new Dimension(ksztalt.width, ksztalt.height));
				dialog[1].setLocation((int) (Toolkit.getDefaultToolkit()
						.getScreenSize().getWidth() / 2 - SZEROKOSC / 2),
						(int) (Toolkit.getDefaultToolkit().getScreenSize()
								.getHeight() / 2 - WYSOKOSC / 2));
				dialog[1].setResizable(false);
				dialog[1].setIconImage(Toolkit.getDefaultToolkit().getImage(
						"obrazki//zap bp.jpg"));
				dialog[1].setContentPane(panel);
				// The close button is ignored; only the button at the bottom hides the dialog.
				dialog[1].setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
				dialog[1].addWindowListener(new WindowAdapter() {
					public void windowClosing(WindowEvent we) {
						logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(),
								4, "Thwarted user attempt to close window.");
					}
				});
				przyciski[0].addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						dialog[1].setVisible(false);
					}
				});
				dialog[1].pack();
				dialog[1].setVisible(true);
			}else{
				// A dialog that is already visible is left as it is, and its text is not reloaded.
				if(!dialog[1].isVisible()){
					wypelnijPole(programFileField, str);
					dialog[1].setTitle(f.getName());
					dialog[1].setVisible(true);
				}
			}
		}
	}
	

}
