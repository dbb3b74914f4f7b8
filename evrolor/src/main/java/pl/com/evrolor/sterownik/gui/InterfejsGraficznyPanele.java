package pl.com.evrolor.sterownik.gui;

import common.logowanie.LogowanieFunkcje;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.text.NumberFormat;
import java.text.ParseException;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.WindowConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import pl.com.evrolor.pliki.PropertiesHolder;
import pl.com.evrolor.sterownik.Interfejs;
import pl.com.evrolor.sterownik.InterfejsGraf;
import pl.com.evrolor.sterownik.ListaKomend;
import pl.com.evrolor.sterownik.TextSize;
import pl.com.evrolor.sterownik.WybCechMaszyny;
import pl.com.evrolor.sterownik.gui.messages.MessagesInterfejs;

public class InterfejsGraficznyPanele extends Interfejs {

    private static final long serialVersionUID = -3565940849547554896L;

    private final TextSize textSize;

    /** Przechowuje listę komend.*/
    protected ListaKomend lista;

    protected Kontrolki kontrolki;

    protected Narzedzia narzedzia;

    protected Animacja animacja;

    // stale
    protected final int Stala_unicode = 48;

    protected JButton PRZEJAZD;

    protected JButton PRZEJAZD_WARTOSC;

    protected JButton PRZEJAZD_OS;

    protected JButton PRZEJAZD_KRANCOWKI;

    protected JButton CENT_AUT;

    protected JButton DOJAZD;

    /** Menu odpowiadające za pomiar kąta.*/
    protected JButton KAT_STOL_DETAL;

    protected JButton PION_AUT;

    protected JButton NAWLEKANIE_DRUTU;

    protected JButton BAZ_DETALU;

    protected JButton BAZ_RYSUNKU;

    protected JButton WIERCENIE;

    protected JButton POMOC;

    protected JButton PROGR_K;

    protected JButton DRAZENIE_AUTOMAT;

    protected JButton DRAZENIE_POLAUTOMAT;

    protected JButton ZAKONCZ;

    protected JButton BAZ_AUT;

    protected JButton BAZ_PODST;

    protected JButton BAZ_RYS;

    protected JButton BAZ_WYKONAJ;

    /** Przycisk zatwierdzania zmian.*/
    protected JButton AKCEPTUJ;

    /** Plik programu megaCAD.*/
    protected File megaCAD;

    /** Przycisk głębokości.*/
    protected JButton GŁĘBOKOŚĆ;

    protected JButton ROZPOCZNIJ;

    protected JButton ROZPOCZNIJ_JEDEN_OTWOR;

    protected JButton DRĄŻENIE_AUTOMATYCZNE;

    protected JButton JEDŹ_DO_POCZĄTKU;

    protected JButton M_DRAZENIE;

    protected JButton POMPA1;

    protected JButton POMPA2;

    protected JButton POMPA3;

    protected JButton DRUT;

    protected JButton GENERATOR;

    protected JButton PION_DRUT;

    protected JButton WIERTARKA;

    protected JButton STOP;

    protected JButton KONTYNUUJ;

    protected JButton PORZUC;

    protected JButton MENU_GLOWNE;

    protected JButton POPRZEDNIE_MENU;

    protected JButton GLOWICA;

    protected JButton POKAZ_Z;

    private boolean pokazujeZ = false;

    private boolean przejazdZ = false;

    protected JLabel glowicaLabel;

    /**
     * Holds three names, so any index used with this array, such as stanGlowicy, must stay between
     * 0 and 2.
     */
    private final String[] glowicaNazwy = {
            MessagesInterfejs.getString("InterfejsGraficznyPanele.0"), //$NON-NLS-1$
            MessagesInterfejs.getString("InterfejsGraficznyPanele.1"), //$NON-NLS-1$
            MessagesInterfejs.getString("InterfejsGraficznyPanele.2")}; //$NON-NLS-1$

    private int stanGlowicy = 0;

    protected JButton X;

    protected JButton Y;

    protected JButton Z;

    protected JButton KIERUNEK;

    protected JButton JEDEN;

    protected JButton DWA;

    protected JButton TRZY;

    protected JButton CZTERY;

    protected JButton PIEC;

    protected JButton SZESC;

    protected JButton SIEDEM;

    protected JButton OSIEM;

    protected JButton DZIEWIEC;

    protected JButton DZIESIEC;

    protected JButton ZERO;

    protected JButton KROPKA;

    protected JButton KAS;

    protected JComponent POWROT;

    protected JButton PLUS;

    protected JButton MINUS;

    protected JButton JEDZ_WARTOSC;

    protected JButton JEDZ_WSPOLRZEDNE;

    protected JButton WYCINANIE_POWROT;

    protected JButton[] PRZERWIJ;

    protected JButton PRZYWROC_BAZE_FIZYCZNA;

    protected JButton[] CENTR_TYP;

    protected JButton[] CENTR_MENU_TYP;

    protected JButton M_CENTROWANIE;

    protected JButton CENTR_OK;

    protected JButton[] DOJAZD_TYP;

    protected JButton[] KAT_TYP;

    protected JButton KAT_OK;
    /**
     * Przyciski uruchamiania nawlekania drutu.
     */
    protected JButton[] NAWLEKANIE;

    /**
     * Przycisk zapisania pozycji i zakonczenia programowania.
     */
    protected JButton ZAPISZ_I_ZAKONCZ;

    protected JButton JEDZ_PION;

    protected JButton JEDZ_KR;

    // Pola służące do wysyłania poleceń ruchu

    private JFormattedTextField xField;

    private JFormattedTextField yField;

    private JFormattedTextField zField;

    private JFormattedTextField kierunek;

    private JFormattedTextField Odcinek;

    private JFormattedTextField Głębokość;

    private boolean xFieldstate;

    private boolean yFieldstate;

    private boolean zFieldstate;

    private boolean Odcinekstate;

    private boolean Głębokośćstate;

    private boolean kierunekstate;

    private float xFieldValue;

    private float yFieldValue;

    private float zFieldValue;

    private float OdcinekValue;

    private float GłębokośćValue;

    /** -1: kierunek jeszcze nie wprowadzony. */
    private int kierunekValue = -1;

    private int xKoniec;

    private int yKoniec;

    private int zKoniec;

    private int OdcinekKoniec;

    private int GłębokośćKoniec;

    private int xPoczatek;

    private int yPoczatek;

    private int zPoczatek;

    private int OdcinekPoczatek;

    private int GłębokośćPoczatek;

    private int kierunekPoczatek;

    private boolean ruchXY = true;

    private JLabel xFieldLabel;

    private JLabel yFieldLabel;

    private JLabel zFieldLabel;

    private JLabel kierunekLabel;

    private JLabel OdcinekLabel;

    private JLabel GłębokośćLabel;

    /**
     * Loaded once when the class is first used, so a language change afterwards does not update
     * these labels.
     */
    private static String xFieldString = MessagesInterfejs
            .getString("InterfejsGraficznyPanele.3"); //$NON-NLS-1$

    private static String yFieldString = MessagesInterfejs
            .getString("InterfejsGraficznyPanele.4"); //$NON-NLS-1$

    private static String zFieldString = MessagesInterfejs
            .getString("InterfejsGraficznyPanele.177"); //$NON-NLS-1$

    private static String OdcinekString = MessagesInterfejs
            .getString("InterfejsGraficznyPanele.5"); //$NON-NLS-1$

    private static String GłębokośćString = MessagesInterfejs
            .getString("InterfejsGraficznyPanele.6"); //$NON-NLS-1$

    private static String kierunekString = MessagesInterfejs
            .getString("InterfejsGraficznyPanele.7"); //$NON-NLS-1$

    private NumberFormat xFieldFormat;

    private NumberFormat yFieldFormat;

    private NumberFormat zFieldFormat;

    private NumberFormat OdcinekFormat;

    private NumberFormat GłębokośćFormat;

    /**
     * Keypad modes passed to zdeaktywujKlawiature and aktywujKlawiature. Only the numeric values 1
     * to 4 tell them apart.
     */
    private final int TYLKO_ODCINEK = 1;

    private final int TYLKO_GŁĘBOKOŚĆ = 3;

    private final int XY = 2;

    private final int XYZ = 4;

    private final InterfejsGraf interfejsGraf;

    // Komendy menu interfejsu graficznego
    private static final String CD_PRZEJAZD = "PRZEJAZD";

    private static final String CD_PRZEJAZD_O_WARTOSC = "PRZEJAZD_O_WARTOSC";

    private static final String CD_PRZEJAZD_OS = "PRZEJAZD_OS";

    private static final String CD_PRZEJAZD_KRANCOWKI = "PRZEJAZD_KRANCOWKI";

    private static final String CD_CENTROWANIE = "CENTROWANIE";

    private static final String CD_DOJAZD_DO_KRAWEDZI = "DOJAZD_KRAWEDZ";

    private static final String CD_KAT = "KAT_STOL_DETAL";

    private static final String CD_PIONOWANIE = "PIONOWANIE";

    private static final String CD_NAWLEKANIE = "NAWLEKANIE_DRUTU";

    private static final String CD_BAZA_DETALU = "BAZA_DETALU";

    private static final String CD_BAZA_RYSUNKU = "BAZA_RYSUNKU";

    private static final String CD_WIERCENIE = "WIERCENIE";

    private static final String CD_DRAZENIE_AUTOMAT = "DRAZENIE_AUTOMAT";

    private static final String CD_DRAZENIE_POLAUTOMAT = "DRAZENIE_POLAUTOMAT";

    private static final String CD_MENU_GLOWNE = "MENU_GLOWNE";

    private static final String CD_MENU_DRAZENIE = "MENU_DRAZENIE";

    private static final String CD_MENU_CENTROWANIE = "MENU_CENTROWANIE";

    private static final String CD_POLACZENIE_GPRS = "POLACZENIE_GPRS";

    private final String OpisPanelu;

    /**
     * Takes CENTROWANIE_OTWOR (0) or CENTROWANIE_KRAWEDZ (1).
     */
    private int typCentrowania;

    // typCentrowania :
    private static final int CENTROWANIE_OTWOR = 0;

    private static final int CENTROWANIE_KRAWEDZ = 1;
    // Flagi
    private boolean flagaNieWysyłajDoHKZ;

    private boolean flagaKoniecDrążenia;

    private boolean flagaCzekamNaDojazdDoPoczątku;

    private boolean flagaCzekamNaKoniecCentrowania;

    private boolean flagaCzyBylKoniecBloku = false;

    private boolean flagaCzekamNaRozpoczecieDrazenia = false;

    private boolean flagaWspieramNawlekanie;

    private boolean flagaWspieramTrzyOsie;

    private JPanel CentrowanieAnimacja;

    private JPanel DojazdAnimacja;

    private boolean CzyZwrotDodatni;

    private final Pomoc pomoc;

    /**
     * Fixed at 20 slots. Any index used to store a dialog must be 0 to 19.
     */
    private JDialog[] dialog = new JDialog[20];

    private JFormattedTextField wynik;

    private boolean flagaAwaria = false;

    /**
     * Flaga powiązana z zachowaniem podczas i po nawlekaniu drutu.
     */
    private boolean rozpocznijNawlekanie = false;

    private boolean pierwszeNieudaneZdejmowanie = false;

    // Słuchacze interfejsu graficznego (panelowego)

    private Słuchacz sluchacz = new Słuchacz();

    /**
     * Forwards numeric-keypad presses and releases to the command list, and lets arrow keys and
     * Enter move focus and click between buttons.
     */
    class Słuchacz implements KeyListener {

        /**
         * Each value is the character code of its digit, for example NUM_7 = 55 = '7' and NUM_1 =
         * 49 = '1'. There is no NUM_5, so keypad 5 is never forwarded.
         */
        final int NUM_7 = 55;

        final int NUM_8 = 56;

        final int NUM_9 = 57;

        final int NUM_4 = 52;

        final int NUM_6 = 54;

        final int NUM_1 = 49;

        final int NUM_2 = 50;

        final int NUM_3 = 51;

        /**
         * Arrow keys and Enter are handled even while the list is running. Keypad digits are
         * forwarded only when lista.getCzyDziala() is false.
         */
        @Override
        public void keyPressed(KeyEvent e) {

            // The cast needs every source this listener is registered on to be a JButton. Any
            // other component throws ClassCastException on the first key press.
            JButton but = (JButton) e.getSource();

            // Przejście do komponentu z zachowaniem "naturalnego" zachowania klawiszy strzałek
            if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
                but.transferFocus();
            } else if (e.getKeyCode() == KeyEvent.VK_LEFT) {
                but.transferFocusBackward();
            } else if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                // doClick runs the button's action listeners as if it had been clicked with the
                // mouse.
                but.doClick();
            }

            // While the list is running, keypad presses are dropped. No new press is sent to lista
            // during that time.
            if (!lista.getCzyDziala()) {
                if (e.getKeyCode() == KeyEvent.VK_NUMPAD1) {
                    lista.NumDoWyslania(NUM_1, true);
                } else if (e.getKeyCode() == KeyEvent.VK_NUMPAD2) {
                    lista.NumDoWyslania(NUM_2, true);
                } else if (e.getKeyCode() == KeyEvent.VK_NUMPAD3) {
                    lista.NumDoWyslania(NUM_3, true);
                } else if (e.getKeyCode() == KeyEvent.VK_NUMPAD4) {
                    lista.NumDoWyslania(NUM_4, true);
                } else if (e.getKeyCode() == KeyEvent.VK_NUMPAD6) {
                    lista.NumDoWyslania(NUM_6, true);
                } else if (e.getKeyCode() == KeyEvent.VK_NUMPAD7) {
                    lista.NumDoWyslania(NUM_7, true);
                } else if (e.getKeyCode() == KeyEvent.VK_NUMPAD8) {
                    lista.NumDoWyslania(NUM_8, true);
                } else if (e.getKeyCode() == KeyEvent.VK_NUMPAD9) {
                    lista.NumDoWyslania(NUM_9, true);
                }
            }

        }

        /**
         * Releases are forwarded without checking lista.getCzyDziala(). A press that was sent
         * before the list started is therefore still followed by a matching release.
         */
        @Override
        public void keyReleased(KeyEvent e) {

            if (e.getKeyCode() == KeyEvent.VK_NUMPAD1) {
                lista.NumDoWyslania(NUM_1, false);
            } else if (e.getKeyCode() == KeyEvent.VK_NUMPAD2) {
                lista.NumDoWyslania(NUM_2, false);
            } else if (e.getKeyCode() == KeyEvent.VK_NUMPAD3) {
                lista.NumDoWyslania(NUM_3, false);
            } else if (e.getKeyCode() == KeyEvent.VK_NUMPAD4) {
                lista.NumDoWyslania(NUM_4, false);
            } else if (e.getKeyCode() == KeyEvent.VK_NUMPAD6) {
                lista.NumDoWyslania(NUM_6, false);
            } else if (e.getKeyCode() == KeyEvent.VK_NUMPAD7) {
                lista.NumDoWyslania(NUM_7, false);
            } else if (e.getKeyCode() == KeyEvent.VK_NUMPAD8) {
                lista.NumDoWyslania(NUM_8, false);
            } else if (e.getKeyCode() == KeyEvent.VK_NUMPAD9) {
                lista.NumDoWyslania(NUM_9, false);
            }

        }

        @Override
        public void keyTyped(KeyEvent e) {
            // Nie używane zdarzenie.

        }

    }

    // Słuchacz do menu nawlekania

    private SłuchaczNawlekanie słuchaczNawlekanie = new SłuchaczNawlekanie(
            this);

    /**
     * Handles the threading, removal and take-off buttons of the threading menu. Does nothing
     * while the list is running.
     */
    class SłuchaczNawlekanie implements ActionListener {

        private InterfejsGraficznyPanele interfejs;

        /**
         * interfejs is the instance passed here, which is always the enclosing panel. So
         * interfejs.lista is the same object as lista.
         */
        public SłuchaczNawlekanie(InterfejsGraficznyPanele interfejs) {
            this.interfejs = interfejs;
        }

        // Zaimplementowanie interfejsu ActionListener
        @Override
        public void actionPerformed(ActionEvent e) {

            if (!lista.getCzyDziala()) {

                // NAWLEKANIE must hold at least three buttons before the first event arrives. The
                // checks are separate ifs, not else-ifs, so buttons that share a command string
                // would all fire.
                if (NAWLEKANIE[0].getActionCommand().equals(e.getActionCommand())) {
                    // Uruchomienie nawlekania drutu.
                    kontrolki.nawlekanie(true);
                    setRozpocznijNawlekanie(true);
                }
                // The removal and take-off commands are queued and then sent at once with
                // wykonajListeExtraLong. Threading instead goes through kontrolki and only sets
                // the rozpocznijNawlekanie flag.
                if (NAWLEKANIE[1].getActionCommand().equals(e.getActionCommand())) {
                    // Wykonanie polecenia usunięcia drutu.
                    interfejs.lista.usunDrut(OpisPanelu);
                    // Natychmiastowe wysłane komend.
                    interfejs.wykonajListeExtraLong();
                }
                if (NAWLEKANIE[2].getActionCommand().equals(e.getActionCommand())) {
                    // Wykonanie polecenia zdjęcia drutu.
                    interfejs.lista.zdejmijDrut(OpisPanelu);
                    // Natychmiastowe wysłane komend.
                    interfejs.wykonajListeExtraLong();
                }
            }

        }

    }

    // Słuchacz do menu kąta
    private SłuchaczKat słuchaczKat = new SłuchaczKat(this);

    /**
     * Handles the angle menu. The four approach directions queue a move, and KAT_OK arms those
     * directions once a segment length has been entered.
     */
    class SłuchaczKat implements ActionListener {

        private InterfejsGraficznyPanele interfejs;

        public SłuchaczKat(InterfejsGraficznyPanele interfejs) {
            this.interfejs = interfejs;
        }

        // Zaimplementowanie interfejsu ActionListener
        @Override
        public void actionPerformed(ActionEvent e) {

            if (!lista.getCzyDziala()) {

                // All four direction branches follow the same order: sign, read segment, angle
                // command, PLUS click, send, swap menus, reset the segment field.
                if ("dojazdPrawa".equals(e.getActionCommand())) {
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Kąt; dojazdPrawa");
                    // The sign is set before the segment is read and the angle command is queued.
                    // Which way it goes depends on CzyZwrotDodatni.
                    if (interfejs.CzyZwrotDodatni) {
                        lista.plus();
                    } else {
                        lista.minus();
                    }
                    // The segment is read here, before the field and its state are cleared at the
                    // end of this branch. Moving the reset above this line would read an empty
                    // field.
                    odczytOdcinka();
                    lista.kątDojazdOdPrawej();
                    // Programmatically presses PLUS, holding it for 10 ms, so PLUS's own action
                    // listeners run at this point. That happens after the angle command is queued
                    // and before wykonajListe sends the list.
                    PLUS.doClick(10);
                    wykonajListe();
                    zdeaktywujKat();
                    aktywujObsługę();
                    // Leaves the segment field empty with a zero value so the next angle
                    // measurement starts from scratch.
                    OdcinekKoniec = 0;
                    OdcinekPoczatek = 3;
                    OdcinekValue = 0.0F;
                    Odcinek.setValue(null);

                }

                if ("dojazdDol".equals(e.getActionCommand())) {
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Kąt; dojazdDol");
                    if (interfejs.CzyZwrotDodatni) {
                        lista.plus();
                    } else {
                        lista.minus();
                    }
                    odczytOdcinka();
                    lista.kątDojazdOdDolu();
                    PLUS.doClick(10);
                    wykonajListe();
                    zdeaktywujKat();
                    aktywujObsługę();
                    OdcinekKoniec = 0;
                    OdcinekPoczatek = 3;
                    OdcinekValue = 0.0F;
                    Odcinek.setValue(null);
                }

                if ("dojazdGora".equals(e.getActionCommand())) {
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Kąt; dojazdGora");
                    if (interfejs.CzyZwrotDodatni) {
                        lista.plus();
                    } else {
                        lista.minus();
                    }
                    odczytOdcinka();
                    lista.kątDojazdOdGory();
                    PLUS.doClick(10);
                    wykonajListe();
                    zdeaktywujKat();
                    aktywujObsługę();
                    OdcinekKoniec = 0;
                    OdcinekPoczatek = 3;
                    OdcinekValue = 0.0F;
                    Odcinek.setValue(null);
                }

                if ("dojazdLewa".equals(e.getActionCommand())) {
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Kąt; dojazdLewa");
                    if (interfejs.CzyZwrotDodatni) {
                        lista.plus();
                    } else {
                        lista.minus();
                    }
                    odczytOdcinka();
                    lista.kątDojazdOdLewej();
                    PLUS.doClick(10);
                    wykonajListe();
                    zdeaktywujKat();
                    aktywujObsługę();
                    OdcinekKoniec = 0;
                    OdcinekPoczatek = 3;
                    OdcinekValue = 0.0F;
                    Odcinek.setValue(null);
                }

                // KAT_OK is ignored while the segment field is empty (getValue() is null). Nothing
                // is logged and no menu changes in that case.
                if (KAT_OK.getActionCommand().equals(e.getActionCommand())
                        && interfejs.Odcinek.getValue() != null) {
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Kąt; "
                            + KAT_OK.getText());
                    // Locks the keypad and main-menu button so the entered length cannot change.
                    // Only PORZUC and the direction buttons stay usable.
                    przemaluj(KROPKA, false);
                    zdeaktywujKlawiature(TYLKO_ODCINEK);
                    zdeaktywujPrzycisk(KAT_OK);
                    zdeaktywujPrzycisk(MENU_GLOWNE);
                    aktywujPrzycisk(PORZUC);
                    aktywujKat();
                }

            }

        }

    }

    private SłuchaczDojazd słuchaczDojazd = new SłuchaczDojazd(this);

	//--------------------------------------------------------------------
	//Klasa dla dojazdów
	class SłuchaczDojazd implements ActionListener {
		private InterfejsGraficznyPanele interfejs;

		public SłuchaczDojazd(InterfejsGraficznyPanele interfejs) {
			this.interfejs = interfejs;
		}

		/**
		 * Each command builds its own edge-approach list, runs it, enables the operating controls
		 * and disables the approach buttons. The four checks are independent, but the commands are
		 * distinct, so at most one branch runs per event.
		 */
		public void actionPerformed(ActionEvent e) {
			if (!lista.getCzyDziala()) { //Blokada UjazdZajety
				if ("dojazdPrawa".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Dojazd do krawędzi; dojazdPrawa");
					lista.krawedzDojazdOdPrawej();
					wykonajListe();
					aktywujObsługę();
					zdeaktywujDojazd();
					// Animation panel index per direction: dojazdGora 10, dojazdLewa 11, dojazdDol
					// 12, dojazdPrawa 13. The panel is repainted before its animation starts, and
					// the whole screen is repainted last.
					DojazdAnimacja = animacja.panel(13, 65, 65, interfejs);
					DojazdAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				}

				if ("dojazdDol".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Dojazd do krawędzi; dojazdDol");
					lista.krawedzDojazdOdDolu();
					wykonajListe();
					aktywujObsługę();
					zdeaktywujDojazd();
					DojazdAnimacja = animacja.panel(12, 65, 65, interfejs);
					DojazdAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				}

				if ("dojazdGora".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Dojazd do krawędzi; dojazdGora");
					lista.krawedzDojazdOdGory();
					wykonajListe();
					aktywujObsługę();
					zdeaktywujDojazd();
					DojazdAnimacja = animacja.panel(10, 65, 65, interfejs);
					DojazdAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				}
				if ("dojazdLewa".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Dojazd do krawędzi; dojazdLewa");
					lista.krawedzDojazdOdLewej();
					wykonajListe();
					aktywujObsługę();
					zdeaktywujDojazd();
					DojazdAnimacja = animacja.panel(11, 65, 65, interfejs);
					DojazdAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				}
			}
		}
	}

//--------------------------------------------------------------------
	//Klasa dla centrowania sterownika
	private SłuchaczCentrowanie słuchaczCentrowanie = new SłuchaczCentrowanie(this);

	/** Handles the buttons that choose the centring mode. */
	class SłuchaczCentrowanie implements ActionListener {

		private InterfejsGraficznyPanele interfejs;

		public SłuchaczCentrowanie(InterfejsGraficznyPanele interfejs) {
			this.interfejs = interfejs;
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// Every button is ignored while the list is running, so a click during a run is
			// dropped rather than queued or allowed to replace the current sequence.
			if (lista.getCzyDziala() == false) { 
				// Each branch follows the same order: log, build the sequence into lista, run it,
				// record the centring type, switch button states, then rebuild and start the
				// animation. The sequence has to be built before wykonajListe so that the run uses
				// it. Commands are matched by exact string equality.
				if ("wsp. X".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; wsp. X");
					lista.centrWszczelinieX();
					wykonajListe();
					typCentrowania = CENTROWANIE_OTWOR;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					// The first panel argument depends on the group of modes: 8 for slot and hole,
					// 5 for outer corners, 4 for inner corners, 7 for outer sides and 6 for inner
					// sides. All modes pass the same 65 and 65.
					CentrowanieAnimacja = animacja.panel(8, 65, 65, interfejs);
					CentrowanieAnimacja.repaint();
					repaint();
					animacja.uruchomAnimację();
				} else if ("wsp. Y".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; wsp. Y");
					lista.centrWszczelinieY();
					wykonajListe();
					typCentrowania = CENTROWANIE_OTWOR;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(8, 65, 65, interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("otwór".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; otwór");
					lista.centrWszczelinieXY();
					wykonajListe();
					typCentrowania = CENTROWANIE_OTWOR;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					// The old panel's children are removed before the reference is replaced, and
					// revalidate then lays out the new panel.
					CentrowanieAnimacja.removeAll();
					CentrowanieAnimacja = animacja.panel(8, 65, 65, interfejs);
					CentrowanieAnimacja.repaint();
					CentrowanieAnimacja.revalidate();
					animacja.uruchomAnimację();
				} else if ("LG. n.G".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; LG. n.G");
					lista.centrNaRoguZewLGnajG();
					wykonajListe();
					typCentrowania = CENTROWANIE_KRAWEDZ;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(5, 65, 65, interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("LG. n.L".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "LG. n.L");
					lista.centrNaRoguZewLGnajL();
					wykonajListe();
					typCentrowania = CENTROWANIE_KRAWEDZ;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(5, 65, 65, interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("PG. n.G".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "PG. n.G");
					lista.centrNaRoguZewPGnajG();
					wykonajListe();
					typCentrowania = CENTROWANIE_KRAWEDZ;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(5, 65, 65, interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("PG. n.P".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "PG. n.P");
					lista.centrNaRoguZewPGnajP();
					wykonajListe();
					typCentrowania = CENTROWANIE_KRAWEDZ;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(5, 65, 65, interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("LD. n.D".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "LD. n.D");
					lista.centrNaRoguZewLDnajD();
					wykonajListe();
					typCentrowania = CENTROWANIE_KRAWEDZ;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(5, 65, 65, interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("LD. n.L".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; LD. n.L");
					lista.centrNaRoguZewLDnajL();
					wykonajListe();
					typCentrowania = CENTROWANIE_KRAWEDZ;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(5, 65, 65, interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "LD. n.L");
				} else if ("PD. n.D".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; PD. n.D");
					lista.centrNaRoguZewPDnajD();
					wykonajListe();
					typCentrowania = CENTROWANIE_KRAWEDZ;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(5, 65, 65, interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("PD. n.P".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; PD. n.P");
					lista.centrNaRoguZewPDnajP();
					wykonajListe();
					typCentrowania = CENTROWANIE_KRAWEDZ;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(5, 65, 65, interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("LG".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; LG");
					lista.centrWroguWewLG();
					wykonajListe();
					typCentrowania = CENTROWANIE_KRAWEDZ;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(4, 65, 65, interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("PG".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; PG");
					lista.centrWroguWewPG();
					wykonajListe();
					typCentrowania = CENTROWANIE_KRAWEDZ;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(4, 65, 65, interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("PD".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; PD");
					lista.centrWroguWewPD();
					wykonajListe();
					typCentrowania = CENTROWANIE_KRAWEDZ;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(4, 65, 65, interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("LD".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; LD");
					lista.centrWroguWewLD();
					wykonajListe();
					typCentrowania = CENTROWANIE_KRAWEDZ;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(4, 65, 65, interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("L n.G".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; L n.G");
					lista.centrNaBokuZewLnajG();
					wykonajListe();
					typCentrowania = CENTROWANIE_KRAWEDZ;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(7, 65, 65, interfejs);
					animacja.uruchomAnimację();
					repaint();
				} else if ("L n.D".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; L n.D");
					lista.centrNaBokuZewLnajD();
					wykonajListe();
					typCentrowania = CENTROWANIE_KRAWEDZ;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(7, 65, 65, interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("P n.G".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; P n.G");
					lista.centrNaBokuZewPnajG();
					wykonajListe();
					typCentrowania = CENTROWANIE_KRAWEDZ;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(7, 65, 65, interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("P n.D".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; P n.D");
					lista.centrNaBokuZewPnajD();
					wykonajListe();
					typCentrowania = CENTROWANIE_KRAWEDZ;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(7, 65, 65, interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("G n.L".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; G n.L");
					lista.centrNaBokuZewGnajL();
					wykonajListe();
					typCentrowania = CENTROWANIE_KRAWEDZ;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(7, 65, 65, interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("G n.P".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; G n.P");
					lista.centrNaBokuZewGnajP();
					wykonajListe();
					typCentrowania = CENTROWANIE_KRAWEDZ;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(7, 65, 65, interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("D n.L".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; D n.L");
					lista.centrNaBokuZewDnajL();
					wykonajListe();
					typCentrowania = CENTROWANIE_KRAWEDZ;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(7, 65, 65, interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("D n.P".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; D n.P");
					lista.centrNaBokuZewDnajP();
					wykonajListe();
					typCentrowania = CENTROWANIE_KRAWEDZ;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(7, 65, 65, interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("L".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; L");
					lista.centrNaBokuWewL();
					wykonajListe();
					typCentrowania = CENTROWANIE_KRAWEDZ;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(6, 65, 65, interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("P".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; P");
					lista.centrNaBokuWewP();
					wykonajListe();
					typCentrowania = CENTROWANIE_KRAWEDZ;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(6, 65, 65, interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("G".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; G");
					lista.centrNaBokuWewG();
					wykonajListe();
					typCentrowania = CENTROWANIE_KRAWEDZ;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(6, 65, 65, interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("D".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; D");
					lista.centrNaBokuWewD();
					wykonajListe();
					typCentrowania = CENTROWANIE_KRAWEDZ;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(6, 65, 65, interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if (M_CENTROWANIE.getActionCommand().equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, M_CENTROWANIE.getText());
					interfejs.przełączEkran("MENU_CENTROWANIE");
				}
			}
		}
	}
	private SłuchaczCentrowanieOstre słuchaczCentrowanieOstre = new SłuchaczCentrowanieOstre(this);

	//--------------------------------------------------------------------
	//Klasa dla centrowania ostrego
	class SłuchaczCentrowanieOstre implements ActionListener {
		private InterfejsGraficznyPanele interfejs;

		public SłuchaczCentrowanieOstre(InterfejsGraficznyPanele interfejs) {
			this.interfejs = interfejs;
		}

		/**
		 * Sharp centring has two stages. CENTR_OK confirms the entered length, then a corner
		 * button runs the centring.
		 */
		public void actionPerformed(ActionEvent e) {
			if (!lista.getCzyDziala()) { //Blokada UjazdZajety
				//ETAP PIERWSZY - zatwierdzenie przyciskiem CENTR_OK
				if (CENTR_OK.getActionCommand().equals(e.getActionCommand())) {
					// Without a value nothing changes, so the corner buttons stay off until a
					// length is entered.
					if (interfejs.Odcinek.getValue() != null) {
						logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,
								"CentrowanieOstre; " + CENTR_OK.getText());
						przemaluj(KROPKA, false); //przywrócenie początkowego koloru
						// This locks the keypad, CENTR_OK and the main menu so the length cannot
						// change mid-sequence. Only PORZUC and the corner buttons stay active.
						zdeaktywujKlawiature(TYLKO_ODCINEK);
						zdeaktywujPrzycisk(CENTR_OK);
						zdeaktywujPrzycisk(MENU_GLOWNE);
						aktywujPrzycisk(PORZUC);
						aktywujCentrOstre();
					}
				}


				//ETAP DRUGI
				else {
					// Any command other than CENTR_OK reaches this branch, and commands with no
					// matching branch are ignored.
					if ("LG. n.G".equals(e.getActionCommand())) {
						logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; LG. n.G");
						// The length is read before the list is built and before the field is
						// cleared at the end of the branch.
						odczytOdcinka();
						lista.centrOstreNaRoguZewLGnajG();
						wykonajListe();
						// All eight corner variants set type 1 and use animation panel 5. They
						// differ only in the lista method they call.
						typCentrowania = CENTROWANIE_KRAWEDZ; //Centrowanie awaryjne
						aktywujObsługę();
						zdeaktywujCentrOstre();
						CentrowanieAnimacja = animacja.panel(5, 65, 65, interfejs);
						CentrowanieAnimacja.repaint();
						animacja.uruchomAnimację();
						repaint();
						// Clearing the field returns the handler to stage one. A null value blocks
						// CENTR_OK until a new length is typed.
						OdcinekKoniec = 0;
						OdcinekPoczatek = 3;
						OdcinekValue = 0.0f;
						Odcinek.setValue(null);
					}

					else if ("LG. n.L".equals(e.getActionCommand())) {
						logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "LG. n.L");
						odczytOdcinka();
						lista.centrOstreNaRoguZewLGnajL();
						wykonajListe();
						typCentrowania = CENTROWANIE_KRAWEDZ; //Centrowanie awaryjne
						aktywujObsługę();
						zdeaktywujCentrOstre();
						CentrowanieAnimacja = animacja.panel(5, 65, 65, interfejs);
						CentrowanieAnimacja.repaint();
						animacja.uruchomAnimację();
						repaint();
						OdcinekKoniec = 0;
						OdcinekPoczatek = 3;
						OdcinekValue = 0.0f;
						Odcinek.setValue(null);
					}

					else if ("PG. n.G".equals(e.getActionCommand())) {
						logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "PG. n.G");
						odczytOdcinka();
						lista.centrOstreNaRoguZewPGnajG();
						wykonajListe();
						typCentrowania = CENTROWANIE_KRAWEDZ; //Centrowanie awaryjne
						aktywujObsługę();
						zdeaktywujCentrOstre();
						CentrowanieAnimacja = animacja.panel(5, 65, 65, interfejs);
						CentrowanieAnimacja.repaint();
						animacja.uruchomAnimację();
						repaint();
						OdcinekKoniec = 0;
						OdcinekPoczatek = 3;
						OdcinekValue = 0.0f;
						Odcinek.setValue(null);
					}

					else if ("PG. n.P".equals(e.getActionCommand())) {
						logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "PG. n.P");
						odczytOdcinka();
						lista.centrOstreNaRoguZewPGnajP();
						wykonajListe();
						typCentrowania = CENTROWANIE_KRAWEDZ; //Centrowanie awaryjne
						aktywujObsługę();
						zdeaktywujCentrOstre();
						CentrowanieAnimacja = animacja.panel(5, 65, 65, interfejs);
						CentrowanieAnimacja.repaint();
						animacja.uruchomAnimację();
						repaint();
						OdcinekKoniec = 0;
						OdcinekPoczatek = 3;
						OdcinekValue = 0.0f;
						Odcinek.setValue(null);
					}

					else if ("LD. n.D".equals(e.getActionCommand())) {
						logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "LD. n.D");
						odczytOdcinka();
						lista.centrOstreNaRoguZewLDnajD();
						wykonajListe();
						typCentrowania = CENTROWANIE_KRAWEDZ; //Centrowanie awaryjne
						aktywujObsługę();
						zdeaktywujCentrOstre();
						CentrowanieAnimacja = animacja.panel(5, 65, 65, interfejs);
						CentrowanieAnimacja.repaint();
						animacja.uruchomAnimację();
						repaint();
						OdcinekKoniec = 0;
						OdcinekPoczatek = 3;
						OdcinekValue = 0.0f;
						Odcinek.setValue(null);
					}

					else if ("LD. n.L".equals(e.getActionCommand())) {
						logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; LD. n.L");
						odczytOdcinka();
						lista.centrOstreNaRoguZewLDnajL();
						wykonajListe();
						typCentrowania = CENTROWANIE_KRAWEDZ; //Centrowanie awaryjne
						aktywujObsługę();
						zdeaktywujCentrOstre();
						CentrowanieAnimacja = animacja.panel(5, 65, 65, interfejs);
						CentrowanieAnimacja.repaint();
						animacja.uruchomAnimację();
						repaint();
						OdcinekKoniec = 0;
						OdcinekPoczatek = 3;
						OdcinekValue = 0.0f;
						Odcinek.setValue(null);
					}

					else if ("PD. n.D".equals(e.getActionCommand())) {
						logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; PD. n.D");
						odczytOdcinka();
						lista.centrOstreNaRoguZewPDnajD();
						wykonajListe();
						typCentrowania = CENTROWANIE_KRAWEDZ; //Centrowanie awaryjne
						aktywujObsługę();
						zdeaktywujCentrOstre();
						CentrowanieAnimacja = animacja.panel(5, 65, 65, interfejs);
						CentrowanieAnimacja.repaint();
						animacja.uruchomAnimację();
						repaint();
						OdcinekKoniec = 0;
						OdcinekPoczatek = 3;
						OdcinekValue = 0.0f;
						Odcinek.setValue(null);
					}

					else if ("PD. n.P".equals(e.getActionCommand())) {
						logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; PD. n.P");
						odczytOdcinka();
						lista.centrOstreNaRoguZewPDnajP();
						wykonajListe();
						typCentrowania = CENTROWANIE_KRAWEDZ; //Centrowanie awaryjne
						aktywujObsługę();
						zdeaktywujCentrOstre();
						CentrowanieAnimacja = animacja.panel(5, 65, 65, interfejs);
						CentrowanieAnimacja.repaint();
						animacja.uruchomAnimację();
						repaint();
						OdcinekKoniec = 0;
						OdcinekPoczatek = 3;
						OdcinekValue = 0.0f;
						Odcinek.setValue(null);
					}
				}
			}
		}
	}
    
	/**
	 * This is built during field initialisation with a reference to this panel. The button fields
	 * are read only when a click arrives.
	 */
	private SłuchaczMenuGłówne słuchaczMenuGłówne=new SłuchaczMenuGłówne(this);
	// Odpowiedzialny za wywolanie komend po kliknieciu w przycisk glownego menu
    class SłuchaczMenuGłówne implements ActionListener
    {
    	@SuppressWarnings("unused")
		private InterfejsGraficznyPanele interfejs;
        public SłuchaczMenuGłówne(InterfejsGraficznyPanele interfejs)
        {
		    this.interfejs = interfejs;
        }
        
        public void actionPerformed(ActionEvent e)
        {
            // Menu clicks are ignored entirely while the command list is running, so no screen
            // change can interrupt it.
            if(!lista.getCzyDziala())
            {
                // Every button except ZAKONCZ switches the tools off first. ZAKONCZ does its own
                // shutdown with wyłącz(false, true) after saving.
                if(!e.getActionCommand().equals(ZAKONCZ.getActionCommand()))
				{
					narzedzia.wyłącz(true);
				}
	
				// Buttons are matched by action command in this order, and the first match wins. A
				// JButton with no explicit command reports its text, so two buttons with the same
				// label would both take the earlier branch.
				if (PRZEJAZD.getActionCommand().equals(e.getActionCommand()))
				{
				    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, PRZEJAZD.getText());
					interfejs.przełączEkran("PRZEJAZD");
                    lista.aktywujNarzedzia(4);
				}
	
				else if (PRZEJAZD_WARTOSC.getActionCommand().equals(e.getActionCommand()))
				{
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, PRZEJAZD_WARTOSC.getText());
					interfejs.przełączEkran("PRZEJAZD_O_WARTOSC");
                    lista.aktywujNarzedzia(4);
				}
	
				else if (PRZEJAZD_OS.getActionCommand().equals(e.getActionCommand()))
				{
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, PRZEJAZD_OS.getText());
				    // The axis, centring, edge-approach and table-angle screens all set the
				    // centring parameters before their screen is shown.
				    kontrolki.ustawParametryCentrowanie(true);
					interfejs.przełączEkran("PRZEJAZD_OS");
				}
	
				else if (PRZEJAZD_KRANCOWKI.getActionCommand().equals(e.getActionCommand()))
				{
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, PRZEJAZD_KRANCOWKI.getText());
					interfejs.przełączEkran("PRZEJAZD_KRANCOWKI");
				}
	
				else if (CENT_AUT.getActionCommand().equals(e.getActionCommand()))
				{
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, CENT_AUT.getText());
				    kontrolki.ustawParametryCentrowanie(true);
					interfejs.przełączEkran("CENTROWANIE");
				}
	
				else if (DOJAZD.getActionCommand().equals(e.getActionCommand()))
				{
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, DOJAZD.getText());
				    kontrolki.ustawParametryCentrowanie(true);
					interfejs.przełączEkran("DOJAZD_KRAWEDZ");
				}
	
				else if (KAT_STOL_DETAL.getActionCommand().equals(e.getActionCommand()))
				{
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, KAT_STOL_DETAL.getText());
				    kontrolki.ustawParametryCentrowanie(true);
					interfejs.przełączEkran("KAT_STOL_DETAL");
				}
	
				else if (PION_AUT.getActionCommand().equals(e.getActionCommand()))
				{
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, PION_AUT.getText());
					interfejs.przełączEkran("PIONOWANIE");
				}
	
				else if (BAZ_DETALU.getActionCommand().equals(e.getActionCommand()))
				{
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, BAZ_DETALU.getText());
					interfejs.przełączEkran("BAZA_DETALU");
				}
				
				else if (BAZ_RYSUNKU.getActionCommand().equals(e.getActionCommand()))
				{
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, BAZ_RYSUNKU.getText());
					interfejs.przełączEkran("BAZA_RYSUNKU");
				}
	
				else if (WIERCENIE.getActionCommand().equals(e.getActionCommand()))
				{
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, WIERCENIE.getText());
                    // The screen is deactivated and the list rewound and run before the drilling
                    // screen is shown.
                    lista.zdeaktywujEkran();
				    lista.wróćDoPP();
                    wykonajListe();
					interfejs.przełączEkran("WIERCENIE");
                    
				}
				else if (PROGR_K.getActionCommand().equals(e.getActionCommand()))
                {
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, PROGR_K.getText());
                    menu();
                }
				else if (DRAZENIE_AUTOMAT.getActionCommand().equals(e.getActionCommand()))
				{
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, DRAZENIE_AUTOMAT.getText());
					interfejs.przełączEkran("DRAZENIE_AUTOMAT");
				}
				
				else if (DRAZENIE_POLAUTOMAT.getActionCommand().equals(e.getActionCommand()))
				{
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, DRAZENIE_POLAUTOMAT.getText());
					interfejs.przełączEkran("DRAZENIE_POLAUTOMAT");
				}
	
				else if (ZAKONCZ.getActionCommand().equals(e.getActionCommand()))
				{
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, ZAKONCZ.getText());
				    // Shutdown order: rewind, stop and run the list, save both parameter sets,
				    // switch the tools off, and only then end work, so nothing is saved after
				    // zakonczPrace.
				    lista.wróćDoPP();
                    lista.stop();
				    wykonajListe();
					kontrolki.zapiszTechno();
					zapiszDrazenie();
					narzedzia.wyłącz(false, true);
					zakonczPrace();
				}
            }
        }
    }
    
	private SłuchaczMenuObsluga słuchaczMenuObsluga=new SłuchaczMenuObsluga(this);

	/**
	 * Handles every panel button by matching the event's action command against each button's
	 * command.
	 */
	class SłuchaczMenuObsluga implements ActionListener
	{
		private InterfejsGraficznyPanele interfejs;
        public SłuchaczMenuObsluga(InterfejsGraficznyPanele interfejs)
        {
		    this.interfejs = interfejs;
        }
		public void actionPerformed(ActionEvent e)
		{
			// Button presses are ignored entirely while lista reports it is running.
			if (!lista.getCzyDziala())
			{
				if(STOP.getActionCommand().equals(e.getActionCommand()))
				{
					/*
					 *   STOP
					 */
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, STOP.getText());
					// When flagaNieWysyłajDoHKZ is set, no stop command is queued or executed.
					// Only the buttons and animation change.
					if(!flagaNieWysyłajDoHKZ)
					{
						lista.stop();
						wykonajListe();
					}
					// STOP and KONTYNUUJ toggle each other. KONTYNUUJ reverses this pair at its
					// end.
					zdeaktywujPrzycisk(STOP);
					aktywujPrzycisk(KONTYNUUJ);
					animacja.zatrzymajAnimację();
					if (OpisPanelu.equals("DRAZENIE_AUTOMAT"))
					{
						// While centering is still pending, the tool and screen groups are left as
						// they are.
						if (!flagaCzekamNaKoniecCentrowania) 
						{
							lista.aktywujNarzedziaEkran(1);
							lista.zdeaktywujEkran();
						}
						aktywujPrzycisk(M_DRAZENIE);
						aktywujPrzycisk(PION_DRUT);
						interfejs.interfejsGraf.stopWorkTimer();
						kontrolki.parametryStartoweStopWczytaj();
					}
					else if (OpisPanelu.equals("WIERCENIE"))
					{
						if (!flagaCzekamNaDojazdDoPoczątku) 
						{
							flagaCzekamNaRozpoczecieDrazenia = true;
							lista.aktywujNarzedziaEkran(1);
							lista.zdeaktywujEkran();
							aktywujPrzycisk(M_DRAZENIE);
							aktywujPrzycisk(PORZUC);
							interfejs.interfejsGraf.stopWorkTimer();
						}
					}
					else if (OpisPanelu.equals("DRAZENIE_POLAUTOMAT"))
					{	
						if (!flagaCzekamNaDojazdDoPoczątku) 
						{
							flagaCzekamNaRozpoczecieDrazenia = true;
							lista.aktywujNarzedzia(1);
							if(flagaWspieramNawlekanie) aktywujPrzycisk(NAWLEKANIE_DRUTU);
							aktywujPrzycisk(M_DRAZENIE);
							aktywujPrzycisk(PION_DRUT);
							aktywujPrzycisk(ZAPISZ_I_ZAKONCZ);
							interfejs.interfejsGraf.stopWorkTimer();
							kontrolki.parametryStartoweStopWczytaj();
						}
					}
					else if (OpisPanelu.equals("PRZEJAZD_O_WARTOSC") || OpisPanelu.equals("PRZEJAZD"))
					{	
						lista.aktywujNarzedzia(4);
					}
				}
				else if(PORZUC.getActionCommand().equals(e.getActionCommand()))
				{
					/*
					 *   PORZUC
					 */
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, PORZUC.getText());
					// As with STOP, no abandon commands are queued when flagaNieWysyłajDoHKZ is
					// set. The UI reset after this block still runs.
					if(!flagaNieWysyłajDoHKZ)
					{
						if (OpisPanelu.equals("DOJAZD_KRAWEDZ") || OpisPanelu.equals("KAT_STOL_DETAL"))
						{
							lista.porzuc();
							// Only these two panels also clear KO after abandoning.
							lista.czyscKO();
							wykonajListe();
						}
						else 
						{
							if (OpisPanelu.equals("CENTROWANIE") || OpisPanelu.equals("MENU_CENTROWANIE"))
							{
								// 0 abandons centering, 1 abandons in general. Any other value
								// queues nothing, but wykonajListe still runs.
								switch (typCentrowania)
								{
									case CENTROWANIE_OTWOR: 
										lista.porzucCentrowanie();
										break;
									case CENTROWANIE_KRAWEDZ:
										lista.porzuc();
										break;
								}
								wykonajListe();
							}
							else 
							{
								if (OpisPanelu.equals("PIONOWANIE"))
								{
									lista.pionKoniec();
									wykonajListe();
								}
								else 
								{
									if (OpisPanelu.equals("PRZEJAZD") || OpisPanelu.equals("PRZEJAZD_O_WARTOSC"))
									{
										if (przejazdZ) 
										{
											lista.przejazdOsZKoniec();
											przemaluj(POKAZ_Z, false);
										}
										else lista.czysc();
										wykonajListe();
									}
									else if (OpisPanelu.equals("NAWLEKANIE_DRUTU"))
									{
										// stop najpierw: nawlekanie(false) wysyła własną listę
										lista.porzucNawlekanie();
										wykonajListe();
										kontrolki.nawlekanie(false);
									}
									else
									{
										lista.porzuc();
										wykonajListe();
									}
									
								}
							}
						}
						// Tools are switched off only on the path that actually sent commands.
						narzedzia.wyłącz(false, true, 300);
											
						lista.zdeaktywujNarzedzia();
					}
					// This part always runs, whether or not commands were sent, and rebuilds each
					// panel's controls to their idle state.
					zdeaktywujObsługę();
					animacja.resetAnimacja();
					lista.aktywujEkran();
					
					if (OpisPanelu.equals("CENTROWANIE")) 
					{
						aktywujCentrowanie();
						CentrowanieAnimacja = animacja.panel(9, 65, 65, interfejs);
						narysuj(CentrowanieAnimacja);
						CentrowanieAnimacja.repaint();
						repaint();
					}
					else if (OpisPanelu.equals("MENU_CENTROWANIE")) 
					{
						aktywujKlawiature(TYLKO_ODCINEK);
						aktywujPrzycisk(CENTR_OK);
						zdeaktywujCentrOstre();
						CentrowanieAnimacja = animacja.panel(9, 65, 65, interfejs);
						narysuj(CentrowanieAnimacja);
						CentrowanieAnimacja.repaint();
						repaint();
					}
					else if (OpisPanelu.equals("WIERCENIE")) 
					{
						// WIERCENIE switches tools off again here, with no delay argument, even if
						// it was already done above.
						narzedzia.wyłącz(false, true);						
						lista.zdeaktywujNarzedzia();

						if (flagaKoniecDrążenia)
						{
							aktywujPrzycisk(MENU_GLOWNE);
							flagaKoniecDrążenia = false;
						}
						if (flagaCzekamNaDojazdDoPoczątku) 
						{
							flagaCzekamNaDojazdDoPoczątku = false;
						}
						wycinanieReset();
						lista.zdeaktywujEkran();
						kontrolki.setOPRACOWYWANY_PAR();
						interfejs.interfejsGraf.endWorkTimer();
					}
					else if (OpisPanelu.equals("DRAZENIE_POLAUTOMAT")) 
					{
						if (flagaCzekamNaDojazdDoPoczątku) 
						{
							flagaCzekamNaDojazdDoPoczątku = false;
						}
						wycinanieReset();
						kontrolki.setOPRACOWYWANY_PAR();
						interfejs.interfejsGraf.endWorkTimer();
					}
					else if (OpisPanelu.equals("DRAZENIE_AUTOMAT")) 
					{
						wycinanieReset();
						kontrolki.setOPRACOWYWANY_PAR();
						interfejs.interfejsGraf.endWorkTimer();
					}
					else if (OpisPanelu.equals("DOJAZD_KRAWEDZ")) 
					{
						aktywujDojazd();
						DojazdAnimacja = animacja.panel(9, 65, 65, interfejs);
						narysuj(DojazdAnimacja);
						DojazdAnimacja.repaint();
						repaint();
					}
					else if (OpisPanelu.equals("KAT_STOL_DETAL")) 
					{
						aktywujKlawiature(TYLKO_ODCINEK);
						aktywujPrzycisk(KAT_OK);
					}
					else if (OpisPanelu.equals("PRZEJAZD_O_WARTOSC")) 
					{
						aktywujPrzycisk(X, xField);
						aktywujPrzycisk(Y, yField);
						aktywujPrzycisk(Z, zField);
						aktywujPrzycisk(KIERUNEK, kierunek);
						aktywujPrzycisk(JEDZ_WARTOSC);
						aktywujPrzycisk(POKAZ_Z);
						aktywujKlawiature(XY);
						narzedzia.wyłączDrut();
					}
					else if (OpisPanelu.equals("PRZEJAZD")) 
					{
						aktywujPrzycisk(X, xField);
						aktywujPrzycisk(Y, yField);
						aktywujPrzycisk(Z, zField);
						aktywujPrzycisk(JEDZ_WSPOLRZEDNE);
						aktywujPrzycisk(POKAZ_Z);
						aktywujKlawiature(XY);
						narzedzia.wyłączDrut();
					}
					else if (OpisPanelu.equals("PRZEJAZD_KRANCOWKI")) 
					{
						aktywujPrzycisk(BAZ_AUT);
					}
					else if (OpisPanelu.equals("PIONOWANIE")) 
					{
						aktywujPrzycisk(JEDZ_PION);
					}
					else if (OpisPanelu.equals("NAWLEKANIE_DRUTU"))
					{
						aktywujPrzycisk(NAWLEKANIE[0]);
						aktywujPrzycisk(NAWLEKANIE[1]);
						aktywujPrzycisk(NAWLEKANIE[2]);
						aktywujPrzycisk(POPRZEDNIE_MENU);
					}
						
				}

				else if(POMOC.getActionCommand().equals(e.getActionCommand()))
				{
					/*
					 *   POMOC
					 */
	        		logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, POMOC.getText());
	        		pomocDialog(false);
				}
				else if (KONTYNUUJ.getActionCommand().equals(e.getActionCommand()))
				{
					/*
					 *   KONTYNUUJ
					 */
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, KONTYNUUJ.getText());
					// Resuming semi-automatic or drilling work is blocked while the start position
					// is still awaited. In that case the generic kontynuuj path below is used.
					if (OpisPanelu.equals("DRAZENIE_POLAUTOMAT") && !flagaCzekamNaDojazdDoPoczątku)
					{
						/*
						 *   KONTYNUUJ _Drążenie_polautomat
						 */
						flagaCzekamNaRozpoczecieDrazenia = false;
						lista.wznow(OpisPanelu);
						wykonajListe();
						zdeaktywujPrzycisk(NAWLEKANIE_DRUTU);
						zdeaktywujPrzycisk(M_DRAZENIE);
						zdeaktywujPrzycisk(ROZPOCZNIJ);
						zdeaktywujPrzycisk(PION_DRUT);
						zdeaktywujPrzycisk(ZAPISZ_I_ZAKONCZ);
						aktywujObsługę();
						kontrolki.setOPRACOWYWANY_PARdrążę();
						interfejs.interfejsGraf.startWorkTimer();
						// 1*60*1000 evaluates to 60000.
						kontrolki.parametryStartowe(1*60*1000);
						
					}
					else if (OpisPanelu.equals("WIERCENIE") && !flagaCzekamNaDojazdDoPoczątku)
					{
						/*
						 *   KONTYNUUJ _Wiercenie
						 */
						flagaCzekamNaRozpoczecieDrazenia = false;
						lista.wznow(OpisPanelu);
						wykonajListe();
						zdeaktywujPrzycisk(M_DRAZENIE);
						zdeaktywujPrzycisk(ROZPOCZNIJ);
						zdeaktywujPrzycisk(PION_DRUT);
						zdeaktywujPrzycisk(PORZUC);
						zdeaktywujPrzycisk(ZAPISZ_I_ZAKONCZ);
						aktywujObsługę();
						kontrolki.setOPRACOWYWANY_PARdrążę();
						interfejs.interfejsGraf.startWorkTimer();
					}
					else if (OpisPanelu.equals("NAWLEKANIE_DRUTU"))
					{
						lista.kontynuujNawlekanie();
						wykonajListe();
						aktywujObsługę();
					}
					else if (OpisPanelu.equals("DRAZENIE_AUTOMAT"))
					{
						/*
						 *   KONTYNUUJ _Drążenie_automat
						 */
						if (!flagaCzekamNaKoniecCentrowania)
						{
							kontrolki.setOPRACOWYWANY_PARdrążę();
							Integer i[] = kontrolki.getNarzedziaAutomat();
							// A null tool set from kontrolki falls back to the default automatic
							// set.
							if (i == null) narzedzia.ustawWłączone_drążenieAut();
							else
							{
								narzedzia.wlacz(i);
							}
						}			
						lista.wznow(OpisPanelu);
						wykonajListe();
						zdeaktywujPrzycisk(M_DRAZENIE);
						zdeaktywujPrzycisk(DRĄŻENIE_AUTOMATYCZNE);
						zdeaktywujPrzycisk(PION_DRUT);
						interfejs.interfejsGraf.startWorkTimer();
						kontrolki.parametryStartowe(1*60*1000);
					}
					else 
					{
						/*
						 *   KONTYNUUJ
						 */
						lista.kontynuuj();
						wykonajListe();
					}
					// Which group is disabled after resuming depends on the panel. Drilling panels
					// lose tools and screen, WIERCENIE only tools, and all others only the screen.
					if (OpisPanelu.equals("DRAZENIE_AUTOMAT") || OpisPanelu.equals("DRAZENIE_POLAUTOMAT"))
					
					{
						lista.zdeaktywujNarzedziaEkran();
					}
					else if (OpisPanelu.equals("WIERCENIE"))
					{
						lista.zdeaktywujNarzedzia();
					}
					else
					{
						lista.zdeaktywujEkran();
					}
					aktywujPrzycisk(STOP);
					zdeaktywujPrzycisk(KONTYNUUJ);
					animacja.uruchomAnimację();
				}
				else if (MENU_GLOWNE.getActionCommand().equals(e.getActionCommand())) 
				{
					/*
					 *   MENU GLOWNE
					 */					
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, MENU_GLOWNE.getText());
					animacja.resetAnimacja();	
					usunListe();
					
					if (OpisPanelu.equals("PRZEJAZD_OS")) 
					{
						// The current head state is passed before it is reset to 0.
						lista.glowicaWyjscie(stanGlowicy);
						stanGlowicy = 0;
						glowicaLabel.setText(glowicaNazwy[stanGlowicy]);
						glowicaLabel.repaint();
						narzedzia.wyłącz(false);
						kontrolki.ustawParametryCentrowanie(false);
					} else if ((OpisPanelu.equals("PRZEJAZD") || OpisPanelu.equals("PRZEJAZD_O_WARTOSC")) && przejazdZ)
					{
						lista.przejazdOsZKoniec();
						przemaluj(POKAZ_Z, false);
					}
					// Whatever remains is cleared and executed with wykonajListeLong before the
					// panel-specific teardown.
					lista.czysc();
					wykonajListeLong();								
					
					// The centering, edge-approach and angle panels are excluded here because each
					// calls narzedzia.wyłącz(false) in its own branch below.
					if (!OpisPanelu.equals("CENTROWANIE") && !OpisPanelu.equals("MENU_CENTROWANIE") 
							&& !OpisPanelu.equals("DOJAZD_KRAWEDZ") && !OpisPanelu.equals("DOJAZD_KRAWEDZ")
							&& !OpisPanelu.equals("KAT_STOL_DETAL"))
						narzedzia.wyłącz(false, true, 400);
					
					zdeaktywujObsługę();
					czyscPolaDanych();
						
					if (OpisPanelu.equals("DRAZENIE_AUTOMAT") || OpisPanelu.equals("DRAZENIE_POLAUTOMAT") || OpisPanelu.equals("WIERCENIE"))
					{
						wycinanieReset();
					}
					
					if (OpisPanelu.equals("CENTROWANIE")) 
					{
						narzedzia.wyłącz(false);
						kontrolki.ustawParametryCentrowanie(false);
						aktywujCentrowanie();
						CentrowanieAnimacja = new JPanel();
						narysuj(CentrowanieAnimacja);
						CentrowanieAnimacja.repaint();
						repaint();
					}
					else if (OpisPanelu.equals("DOJAZD_KRAWEDZ")) 
					{
						narzedzia.wyłącz(false);
						kontrolki.ustawParametryCentrowanie(false);
						aktywujDojazd();
						DojazdAnimacja = animacja.panel(9, 65, 65, interfejs);
						narysuj(DojazdAnimacja);
						DojazdAnimacja.repaint();
						repaint();
					} 
					else if (OpisPanelu.equals("KAT_STOL_DETAL")) 
					{
						narzedzia.wyłącz(false);
						kontrolki.ustawParametryCentrowanie(false);
						aktywujKat();
						aktywujKlawiature(TYLKO_ODCINEK);
					}
					else if (OpisPanelu.equals("MENU_CENTROWANIE")) 
					{
						narzedzia.wyłącz(false);
						kontrolki.ustawParametryCentrowanie(false);
						aktywujPrzycisk(CENTR_OK);
						aktywujKlawiature(TYLKO_ODCINEK);
						CentrowanieAnimacja = new JPanel();
						narysuj(CentrowanieAnimacja);
						CentrowanieAnimacja.repaint();
						repaint();
					}
					else if (OpisPanelu.equals("WIERCENIE"))
					{						
						lista.aktywujEkran();
					}
					// WIERCENIE re-enables only the tool group. Every other panel re-enables tools
					// together with the screen.
					if (!OpisPanelu.equals("WIERCENIE")) lista.aktywujNarzedziaEkran(1);
					else 
					{
						lista.aktywujNarzedzia(1);
					}
					// The screen is switched last, after all cleanup on this panel.
					interfejs.przełączEkran("MENU_GLOWNE");
				}

				else if(POPRZEDNIE_MENU.getActionCommand().equals(e.getActionCommand()))
				{
					/*
					 *   POPRZEDNIE MENU
					 */
					String s = interfejs.interfejsGraf.poprzedniPanel();
					if (OpisPanelu.equals("MENU_CENTROWANIE"))
					{
						narzedzia.wyłącz(false);
						aktywujPrzycisk(CENTR_OK);
						aktywujKlawiature(TYLKO_ODCINEK);
						CentrowanieAnimacja = new JPanel();
						narysuj(CentrowanieAnimacja);
						CentrowanieAnimacja.repaint();
						repaint();
					} 
					else if (s.equals("DRAZENIE_AUTOMAT") || s.equals("DRAZENIE_POLAUTOMAT")) 
					{
						lista.aktywujNarzedziaEkran(1);
						narzedzia.wyłącz(false, true, 300); 
					} 
					else 
					{
						lista.aktywujNarzedziaEkran(1);
						interfejs.lista.porzucNawlekanie();
						wykonajListe();
						narzedzia.wyłącz(false, true, 300); 
					}
				}

				else if(NAWLEKANIE_DRUTU.getActionCommand().equals(e.getActionCommand()))
				{
					/*
					 *   NAWLEKANIE_DRUTU
					 */	
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, NAWLEKANIE_DRUTU.getText());
					interfejs.przełączEkran("NAWLEKANIE_DRUTU");
					// Tool group 4 is enabled after switching to the threading screen.
					lista.aktywujNarzedzia(4);
				}
			}
		}
	}
    
    private SluchaczKlNumeryczna słuchaczKlNumeryczna=new SluchaczKlNumeryczna();
    class SluchaczKlNumeryczna implements ActionListener{

        public void actionPerformed(ActionEvent e) {
            // Every keypad click is dropped while the list reports it is running. Clicks are not
            // queued, so nothing typed during a run takes effect afterwards.
            if(!lista.getCzyDziala()){
                // Buttons are matched by action command, not by event source, so each button needs
                // a distinct command. The checks are separate ifs, so two buttons sharing a
                // command would both run.
                if(X.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,X.getText());
                    wybierzX();
                }
                if(Y.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,Y.getText());
                    wybierzY();
                }
                if(Z.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,Z.getText());
                    wybierzZ();
                }
                if(KIERUNEK.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,KIERUNEK.getText());
                    wybierzKierunek();
                }
                if(JEDEN.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,JEDEN.getText());
                    dodajDoPolaTxt(1);
                }
                if(DWA.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,DWA.getText());
                    dodajDoPolaTxt(2);
                }
                if(TRZY.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,TRZY.getText());
                    dodajDoPolaTxt(3);
                }
                if(CZTERY.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,CZTERY.getText());
                    dodajDoPolaTxt(4);
                }
                if(PIEC.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,PIEC.getText());
                    dodajDoPolaTxt(5);
                }
                if(SZESC.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,SZESC.getText());
                    dodajDoPolaTxt(6);
                }
                if(SIEDEM.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,SIEDEM.getText());
                    dodajDoPolaTxt(7);
                }
                if(OSIEM.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,OSIEM.getText());
                    dodajDoPolaTxt(8);
                }
                if(DZIEWIEC.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,DZIEWIEC.getText());
                    dodajDoPolaTxt(9);
                }
                if(ZERO.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,ZERO.getText());
                    dodajDoPolaTxt(0);
                }
                if(KROPKA.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,KROPKA.getText());
                    // The dot goes only to the first field whose state flag is set, checked in the
                    // order x, y, z, Odcinek, Głębokość. With no flag set, nothing is recorded,
                    // but the dot button is still repainted.
                    if(xFieldstate){
                        xKoniec=1;
                    }else if(yFieldstate){
                        yKoniec=1;
                    }else if(zFieldstate){
                        zKoniec=1;
                    }else if(Odcinekstate){
                        OdcinekKoniec=1;}
                    else if(Głębokośćstate){
                        GłębokośćKoniec=1;
                    }
                    przemaluj(KROPKA,true);

                }
                // PLUS and MINUS are painted as a mutually exclusive pair. CzyZwrotDodatni keeps
                // the chosen sign and stays false until PLUS is pressed.
                if(PLUS.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,PLUS.getText());
                    przemaluj(PLUS,true);
                    przemaluj(MINUS,false);
                    CzyZwrotDodatni=true;
                }
                if(MINUS.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,MINUS.getText());
                    przemaluj(PLUS,false);
                    przemaluj(MINUS,true);
                    CzyZwrotDodatni=false;
                }
                if(KAS.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,KAS.getText());
                    kasujPoleTxt();
                }
                // pokazujeZ records which view the list was last switched to, so each press
                // alternates between the Z view and the XY view. The view command is queued on the
                // list and executed before the button's colour and label change.
                if(POKAZ_Z.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,POKAZ_Z.getText());
                    if(!pokazujeZ){
                        pokazujeZ=true; 
                        lista.pokazZ(); 
                        wykonajListeExtraLong();
                        przemaluj(POKAZ_Z,true);
                        POKAZ_Z.setText(MessagesInterfejs.getString("InterfejsGraficznyPanele.185")); 
                    }else {
                        pokazujeZ=false; 
                        lista.pokazXY(); 
                        wykonajListeExtraLong();
                        przemaluj(POKAZ_Z,false);
                        POKAZ_Z.setText(MessagesInterfejs.getString("InterfejsGraficznyPanele.184")); 
                    }
                }
            }
        }   
    }

    private SluchaczFunkcjeDrazenia słuchaczFunkcjeDrążenie = new SluchaczFunkcjeDrazenia(this);
    class SluchaczFunkcjeDrazenia implements ActionListener{
        private InterfejsGraficznyPanele interfejs;

        public SluchaczFunkcjeDrazenia(final InterfejsGraficznyPanele i){
            interfejs=i;
        }

        public void actionPerformed(ActionEvent e) {
            if(!lista.getCzyDziala()){
                if(WYCINANIE_POWROT.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,WYCINANIE_POWROT.getText());
                    // A pending failure flag is cleared by this return. The interrupt buttons are
                    // then activated on both paths.
                    if(flagaAwaria){
                        aktywujPrzycisk(PRZERWIJ[0]); 
                        aktywujPrzycisk(PRZERWIJ[1]); 
                        aktywujPrzycisk(PRZERWIJ[2]); 
                        flagaAwaria=false;
                    }
                    aktywujPrzycisk(PRZERWIJ[1]); 
                    aktywujPrzycisk(PRZERWIJ[0]); 
                    aktywujPrzycisk(PRZERWIJ[2]); 
                    // The screen is switched back to the drilling type that InterfejsGraf
                    // currently reports before the tools are reactivated.
                    lista.zdeaktywujEkran(); 
                    interfejs.przełączEkran(interfejs.interfejsGraf.getKtoreDrazenie()); 
                    lista.aktywujNarzedzia(1); 
                }else if("program".equals(e.getActionCommand())){// drążenie programu
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,"Menu drążenie; program"); 
                    // The return and interrupt buttons are disabled before the drilling commands
                    // are sent. In this class, only the return branch enables them again.
                    zdeaktywujPrzycisk(WYCINANIE_POWROT); 
                    zdeaktywujPrzycisk(PRZERWIJ[1]); 
                    zdeaktywujPrzycisk(PRZERWIJ[0]); 
                    zdeaktywujPrzycisk(PRZERWIJ[2]); 
                    // funkcjeDr is sent and executed first. After a one-second pause, the specific
                    // drilling command follows with the longer execution.
                    lista.funkcjeDr(); 
                    wykonajListe(); 
                    // The sleep blocks the thread delivering the event, which for Swing listeners
                    // is the event dispatch thread, so the window does not repaint for that
                    // second. An interrupt is only printed, and the sequence still continues.
                    try { Thread.sleep(1000); } catch (InterruptedException e1) {e1.printStackTrace();}
                    lista.program(); 
                    wykonajListeLong(); 
                }else if("segment".equals(e.getActionCommand())){// drążenie segmentu
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,"Menu drążenie; segment"); 
                    zdeaktywujPrzycisk(WYCINANIE_POWROT); 
                    zdeaktywujPrzycisk(PRZERWIJ[1]); 
                    zdeaktywujPrzycisk(PRZERWIJ[0]); 
                    zdeaktywujPrzycisk(PRZERWIJ[2]); 
                    lista.funkcjeDr(); 
                    wykonajListe(); 
                    try { Thread.sleep(1000); } catch (InterruptedException e1) {e1.printStackTrace();}
                    lista.segment(); 
                    wykonajListeLong(); 
                }else if("blok".equals(e.getActionCommand())){// drążenie bloku
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,"Menu drążenie; blok"); 
                    zdeaktywujPrzycisk(WYCINANIE_POWROT); 
                    zdeaktywujPrzycisk(PRZERWIJ[1]); 
                    zdeaktywujPrzycisk(PRZERWIJ[0]); 
                    zdeaktywujPrzycisk(PRZERWIJ[2]); 
                    lista.funkcjeDr(); 
                    wykonajListe(); 
                    try { Thread.sleep(1000); } catch (InterruptedException e1) {e1.printStackTrace();}
                    lista.blok(); 
                    wykonajListeLong();  
                }
            }
        }
    }
    
    private SłuchaczDrążenie słuchaczDrążenie=new SłuchaczDrążenie(this);

	/**
	 * Handles all panel buttons. The button is picked by comparing action commands in order, so
	 * each button needs a distinct command and the first match wins. Every branch first logs the
	 * pressed button's text at level 1.
	 */
	class SłuchaczDrążenie implements ActionListener {
		private InterfejsGraficznyPanele interfejs;
        
        public SłuchaczDrążenie(final InterfejsGraficznyPanele i){
            interfejs=i;
        }

		@Override
		public void actionPerformed(ActionEvent e) {
			// Every press is ignored while the command list is still running, so the button state
			// only changes between list runs.
			if (!lista.getCzyDziala()) {
				if (POMPA1.getActionCommand().equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, POMPA1.getText());
					// A pump press that arrives while drilling is waiting to start first switches
					// the tools off and clears the wait, so this happens only on the first such
					// press.
					if (flagaCzekamNaRozpoczecieDrazenia) {
						narzedzia.wyłącz(true);
						flagaCzekamNaRozpoczecieDrazenia = false;
					}
					narzedzia.włączPompe(1);
					if (OpisPanelu.equals("DRAZENIE_POLAUTOMAT")) {
						if (narzedzia.getStanDrutu() == 0) {
							aktywujPrzycisk(DRUT);
							zdeaktywujPrzycisk(NAWLEKANIE_DRUTU);
						}
					} else if (OpisPanelu.equals("WIERCENIE")) {
						if (narzedzia.getStanWiertarki() == 0) {
							aktywujPrzycisk(WIERTARKA);
						}
					}
				} else if (POMPA2.getActionCommand().equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, POMPA2.getText());
					if (flagaCzekamNaRozpoczecieDrazenia) {
						narzedzia.wyłącz(true);
						flagaCzekamNaRozpoczecieDrazenia = false;
					}
					narzedzia.włączPompe(2);
					if (OpisPanelu.equals("DRAZENIE_POLAUTOMAT")) {
						if (narzedzia.getStanDrutu() == 0) {
							aktywujPrzycisk(DRUT);
							zdeaktywujPrzycisk(NAWLEKANIE_DRUTU);
						}
					} else if (OpisPanelu.equals("WIERCENIE")) {
						if (narzedzia.getStanWiertarki() == 0) {
							aktywujPrzycisk(WIERTARKA);
						}
					}
				} else if (POMPA3.getActionCommand().equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, POMPA3.getText());
					if (flagaCzekamNaRozpoczecieDrazenia) {
						narzedzia.wyłącz(true);
						flagaCzekamNaRozpoczecieDrazenia = false;
					}
					narzedzia.włączPompe(3);
					if (OpisPanelu.equals("DRAZENIE_POLAUTOMAT")) {
						if (narzedzia.getStanDrutu() == 0) {
							aktywujPrzycisk(DRUT);
							zdeaktywujPrzycisk(NAWLEKANIE_DRUTU);
						}
					} else if (OpisPanelu.equals("WIERCENIE")) {
						if (narzedzia.getStanWiertarki() == 0) {
							aktywujPrzycisk(WIERTARKA);
						}
						// Only pump 3 on the drilling panel also locks depth entry and the return
						// to the start and offers abandon.
						zdeaktywujPrzycisk(JEDŹ_DO_POCZĄTKU);
						zdeaktywujPrzycisk(GŁĘBOKOŚĆ);
						aktywujPrzycisk(PORZUC);
					}
				} else if (DRUT.getActionCommand().equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, DRUT.getText());
					narzedzia.włączDrut();
					if (narzedzia.getStanGeneratora() == 0) {
						aktywujPrzycisk(GENERATOR);
					}
					zdeaktywujPrzycisk(DRUT);
				} else if (WIERTARKA.getActionCommand().equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, WIERTARKA.getText());
					narzedzia.włączWiertarke();
					if (narzedzia.getStanGeneratora() == 0) {
						aktywujPrzycisk(GENERATOR);
					}
					zdeaktywujPrzycisk(WIERTARKA);
				} else if (GENERATOR.getActionCommand().equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, GENERATOR.getText());
					if (!kontrolki.czySpiek()) {
						narzedzia.włączGenerator();
					} else {
						narzedzia.włączGeneratorSpiek();
					}
					// Start is offered only when continue is disabled. Drilling additionally gets
					// the single-hole start.
					if (!KONTYNUUJ.isEnabled()) {
						aktywujPrzycisk(ROZPOCZNIJ);
						if (OpisPanelu.equals("WIERCENIE")) {
							aktywujPrzycisk(ROZPOCZNIJ_JEDEN_OTWOR);
						}
					}
					zdeaktywujPrzycisk(GENERATOR);
					// The generator stays enabled only when its state reads 0, so a running
					// generator is never started twice.
					lista.aktywujNarzedzia(2);
				} else if (M_DRAZENIE.getActionCommand().equals(e.getActionCommand())) {
					// The screen is deactivated before switching to the drilling menu. The list is
					// then stopped and the stop command executed.
					lista.zdeaktywujEkran();
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, M_DRAZENIE.getText());
					interfejs.przełączEkran("MENU_DRAZENIE");
					lista.stop();
					wykonajListe();
				} else if (AKCEPTUJ.getActionCommand().equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, AKCEPTUJ.getText());
					// With this flag set, nothing is queued for sending, but the buttons below
					// still switch as after a normal acceptance.
					if (!flagaNieWysyłajDoHKZ) {
						// The end-of-block acceptance is used once, then the flag drops back to
						// the normal acceptance.
						if (!flagaCzyBylKoniecBloku) {
							lista.akceptacjaPoczątku();
						} else {
							lista.akceptacjaPoczątkuKoniecBloku();
							flagaCzyBylKoniecBloku = false;
						}
						wykonajListe();
					}
					aktywujPrzycisk(POMPA1);
					aktywujPrzycisk(POMPA2);
					aktywujPrzycisk(POMPA3);
					zdeaktywujPrzycisk(M_DRAZENIE);
					zdeaktywujPrzycisk(AKCEPTUJ);
					if (flagaWspieramNawlekanie) {
						aktywujPrzycisk(NAWLEKANIE_DRUTU);
					}
					zdeaktywujPrzycisk(JEDŹ_DO_POCZĄTKU);
					aktywujPrzycisk(PION_DRUT);
					zdeaktywujPrzycisk(MENU_GLOWNE);
					// This clears the wait set when the return to the start was requested, so
					// acceptance ends that wait.
					flagaCzekamNaDojazdDoPoczątku = false;
					if (OpisPanelu.equals("WIERCENIE")) {
						zdeaktywujPrzycisk(GŁĘBOKOŚĆ);
						aktywujPrzycisk(PORZUC);
					} else {
						informacja();
					}
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 7, "OpisPanelu: " + OpisPanelu);
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 7, "flagaCzekamNaDojazdDoPoczątku: " + flagaCzekamNaDojazdDoPoczątku);
				} else if (GŁĘBOKOŚĆ.getActionCommand().equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, GŁĘBOKOŚĆ.getText());
					wprowadźGłębokość();
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 7, "OpisPanelu: " + OpisPanelu);
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 7, "flagaCzekamNaDojazdDoPoczątku: " + flagaCzekamNaDojazdDoPoczątku);
				} else if (ROZPOCZNIJ.getActionCommand().equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, ROZPOCZNIJ.getText());
					if (OpisPanelu.equals("WIERCENIE")) {
						lista.startWiercenie(OpisPanelu);
					} else {
						// Cutting starts with 60000 here, while automatic drilling below uses
						// 240000.
						kontrolki.parametryStartowe(60000);
						lista.startWycinanie(OpisPanelu);
					}
					wykonajListe();
					// Drilling is saved only after the start commands have been executed.
					zapiszDrazenie();
					zdeaktywujPrzycisk(ROZPOCZNIJ);
					if (OpisPanelu.equals("WIERCENIE")) {
						zdeaktywujPrzycisk(ROZPOCZNIJ_JEDEN_OTWOR);
					}
					zdeaktywujPrzycisk(MENU_GLOWNE);
					if (PION_DRUT.isEnabled()) {
						zdeaktywujPrzycisk(PION_DRUT);
					}
					if (ZAPISZ_I_ZAKONCZ.isEnabled()) {
						zdeaktywujPrzycisk(ZAPISZ_I_ZAKONCZ);
					}
					if (M_DRAZENIE.isEnabled()) {
						zdeaktywujPrzycisk(M_DRAZENIE);
					}
					aktywujObsługę();
					kontrolki.setOPRACOWYWANY_PARdrążę();

					// Every start path restarts the work timer from zero.
					interfejs.interfejsGraf.resetAndStartWorkTimer();
				} else if (ROZPOCZNIJ_JEDEN_OTWOR.getActionCommand().equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, ROZPOCZNIJ_JEDEN_OTWOR.getText());
					lista.startWiercenieJeden(OpisPanelu);
					wykonajListe();
					zapiszDrazenie();
					zdeaktywujPrzycisk(ROZPOCZNIJ);
					if (OpisPanelu.equals("WIERCENIE")) {
						zdeaktywujPrzycisk(ROZPOCZNIJ_JEDEN_OTWOR);
					}
					zdeaktywujPrzycisk(MENU_GLOWNE);
					if (PION_DRUT.isEnabled()) {
						zdeaktywujPrzycisk(PION_DRUT);
					}
					if (ZAPISZ_I_ZAKONCZ.isEnabled()) {
						zdeaktywujPrzycisk(ZAPISZ_I_ZAKONCZ);
					}
					if (M_DRAZENIE.isEnabled()) {
						zdeaktywujPrzycisk(M_DRAZENIE);
					}
					aktywujObsługę();
					kontrolki.setOPRACOWYWANY_PARdrążę();

					interfejs.interfejsGraf.resetAndStartWorkTimer();
				} else if (PION_DRUT.getActionCommand().equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, PION_DRUT.getText());
					if (!flagaNieWysyłajDoHKZ) {
						lista.zakończPionuj();
						wykonajListe();
					}
					// The cutting reset and locking of its buttons are skipped when an end of
					// block was reached.
					if (!flagaCzyBylKoniecBloku) {
						wycinanieReset();
						zdeaktywujPrzycisk(DRĄŻENIE_AUTOMATYCZNE);
						zdeaktywujPrzycisk(AKCEPTUJ);
						zdeaktywujPrzycisk(JEDŹ_DO_POCZĄTKU);
					}
					resetDrazenie();
					narzedzia.wyłącz(false, true);
					lista.zdeaktywujNarzedzia();
					// Without end of drilling, the operator may abandon. Otherwise the main menu
					// returns and the flag is consumed.
					if (!flagaKoniecDrążenia) {
						aktywujPrzycisk(PORZUC);
						zdeaktywujPrzycisk(KONTYNUUJ);
					} else {
						aktywujPrzycisk(MENU_GLOWNE);
						flagaKoniecDrążenia = false;
						kontrolki.setOPRACOWYWANY_PAR();
					}
				} else if (ZAPISZ_I_ZAKONCZ.getActionCommand().equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, ZAPISZ_I_ZAKONCZ.getText());
					// Order matters: stop and flush the list, save technology and drilling, turn
					// the tools off, and only then end the work.
					lista.stop();
					wykonajListe();
					kontrolki.zapiszTechno();
					zapiszDrazenie();
					narzedzia.wyłącz(false, true);
					zakonczPrace();
				} else if (DRĄŻENIE_AUTOMATYCZNE.getActionCommand().equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, DRĄŻENIE_AUTOMATYCZNE.getText());
					kontrolki.parametryStartowe(240000);
					lista.wycinanieAutomatyczne();
					wykonajListe();
					zapiszDrazenie();
					zdeaktywujPrzycisk(DRĄŻENIE_AUTOMATYCZNE);
					zdeaktywujPrzycisk(M_DRAZENIE);
					zdeaktywujPrzycisk(MENU_GLOWNE);
					// From here the panel waits for centring to finish before further steps.
					flagaCzekamNaKoniecCentrowania = true;
					aktywujObsługę();
					kontrolki.setOPRACOWYWANY_PARdrążę();
					interfejs.interfejsGraf.resetAndStartWorkTimer();
				} else if (JEDŹ_DO_POCZĄTKU.getActionCommand().equals(e.getActionCommand()) ) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, JEDŹ_DO_POCZĄTKU.getText());
					// The flag is set before the command is queued so the wait is already recorded
					// when the list runs.
					flagaCzekamNaDojazdDoPoczątku = true;
					lista.jedźDoPoczątku(OpisPanelu);
					wykonajListe();
					zdeaktywujPrzycisk(M_DRAZENIE);
					zdeaktywujPrzycisk(AKCEPTUJ);
					zdeaktywujPrzycisk(JEDŹ_DO_POCZĄTKU);
					aktywujObsługę();
					aktywujPrzycisk(PORZUC);
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 7, "OpisPanelu: " + OpisPanelu);
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 7, "flagaCzekamNaDojazdDoPoczątku: " + flagaCzekamNaDojazdDoPoczątku);
				}
			}
		}
	}

    class SłuchaczJazdy implements ActionListener { 
      @Override
      public void actionPerformed(ActionEvent e) { 
        // Every button is ignored while the command list is still running, so nothing can be
        // queued or cleared in the middle of a move.
        if (!lista.getCzyDziala()) {
          if (GLOWICA.getActionCommand().equals(e.getActionCommand())) {
            logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, GLOWICA.getText());
            lista.glowica();
            wykonajListe();
            // The head state cycles 0 → 1 → 2 → 0 and indexes glowicaNazwy, which has three
            // entries; a value outside 0-2 matches no case and stays unchanged.
            switch (stanGlowicy) {
            case 0:
              stanGlowicy = 1;
              break;
            case 1:
              stanGlowicy = 2;
              break;
            case 2:
              stanGlowicy = 0;
              break;
              
            }
            glowicaLabel.setText(glowicaNazwy[stanGlowicy]);
            glowicaLabel.repaint();
          }
          if (JEDZ_WSPOLRZEDNE.getActionCommand().equals(e.getActionCommand())) {
            logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, JEDZ_WSPOLRZEDNE.getText());
            // With Z and at least one of X or Y filled, ruchXYZ takes over; otherwise a filled Z
            // alone selects a Z-axis move and anything else an XY move.
            if (zField.getValue()!=null && (xField.getValue()!=null || yField.getValue()!=null)) ruchXYZ(); else {
              if (zField.getValue()!=null) {
                ruchXY = false;
              }else {
                ruchXY = true;
              }
              // The view is switched back to XY before the move is queued.
              if (pokazujeZ) {
                pokazujeZ = false;
                lista.pokazXY();
                wykonajListe();
                przemaluj(POKAZ_Z,false);
                POKAZ_Z.setText(MessagesInterfejs.getString("InterfejsGraficznyPanele.184")); //$NON-NLS-1$
              }
              // Fields are read here, before the commands are queued and before the fields and
              // stored values are cleared below.
              odczytPolTxt();
              if (ruchXY) {
                lista.przejazdNaWsp();
                przejazdZ = false;
              } else {
                lista.przejazdNaWspOsZ();
                przejazdZ = true;
              }
              // Reset so the next action starts from an XY move unless Z alone is filled again.
              ruchXY = true;
              wykonajListe();
              // End and start markers and stored values are reset together with the fields, so the
              // next entry starts from empty input.
              xKoniec = 0;
              yKoniec = 0;
              zKoniec = 0;        
              xPoczatek = 3;
              yPoczatek = 3; 
              zPoczatek = 3;
              xFieldValue = 0;
              yFieldValue = 0; 
              zFieldValue = 0;
              xField.setValue(null);
              yField.setValue(null);
              zField.setValue(null);
              przemaluj(KROPKA,false);
              // The simulated click runs after the fields are cleared, so its listener sees empty
              // input.
              X.doClick();
              aktywujObsługę();
              zdeaktywujPrzycisk(X,xField);
              zdeaktywujPrzycisk(Y,yField);
              zdeaktywujPrzycisk(Z,zField);
              zdeaktywujPrzycisk(JEDZ_WSPOLRZEDNE);
              zdeaktywujPrzycisk(POKAZ_Z);         
              zdeaktywujKlawiature(XY);
              animacja.uruchomAnimację();
            }
          }
          if (JEDZ_WARTOSC.getActionCommand().equals(e.getActionCommand())) {
            logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, JEDZ_WARTOSC.getText());
            // -1 means no direction has been entered, so the direction button is pressed instead
            // of moving; a completed move sets it back to -1.
            if (kierunekValue==-1) KIERUNEK.doClick(); else {
              if (zField.getValue()!=null && (xField.getValue()!=null || yField.getValue()!=null)) ruchXYZ(); else {
                if (zField.getValue()!=null) {
                  ruchXY = false;
                } else{
                  ruchXY = true;
                } 
                if (pokazujeZ) {
                  pokazujeZ = false;
                  lista.pokazXY();
                  wykonajListe();
                  przemaluj(POKAZ_Z,false);
                  POKAZ_Z.setText(MessagesInterfejs.getString("InterfejsGraficznyPanele.184")); //$NON-NLS-1$ 
                }
                // The direction is read before the coordinate fields, matching the order of the
                // move commands below.
                odczytkierunku();
                odczytPolTxt();
                if (ruchXY) {
                  lista.przejazdOwartosc();
                  przejazdZ = false;
                }else {
                  lista.przejazdOwartoscOsZ();
                  przejazdZ = true;
                }
                ruchXY = true;
                wykonajListe();
                xKoniec = 0;
                yKoniec = 0;
                zKoniec = 0;        
                xPoczatek = 3;
                yPoczatek = 3; 
                zPoczatek = 3;
                kierunekPoczatek = 1;
                xFieldValue = 0;
                yFieldValue = 0; 
                zFieldValue = 0;
                kierunekValue = -1;
                xField.setValue(null);
                yField.setValue(null);
                zField.setValue(null);
                przemaluj(KROPKA,false);
                KIERUNEK.doClick();
                kierunek.setText("");
                zdeaktywujPrzycisk(X,xField);
                zdeaktywujPrzycisk(Y,yField);
                zdeaktywujPrzycisk(Z,zField);
                zdeaktywujPrzycisk(KIERUNEK,kierunek);
                zdeaktywujPrzycisk(JEDZ_WARTOSC);
                zdeaktywujPrzycisk(POKAZ_Z);    
                zdeaktywujKlawiature(XY);
                aktywujObsługę();
                animacja.uruchomAnimację();
              }
            }
          }
          if (JEDZ_PION.getActionCommand().equals(e.getActionCommand())) {
            logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, JEDZ_PION.getText());
            lista.pion();
            wykonajListe();
            aktywujObsługę();
            zdeaktywujPrzycisk(JEDZ_PION);
            animacja.uruchomAnimację();
          }
          if (BAZ_AUT.getActionCommand().equals(e.getActionCommand())) {
            logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, BAZ_AUT.getText());
            lista.bazowanieFizyczne();
            wykonajListe();
            aktywujObsługę();
            zdeaktywujPrzycisk(BAZ_AUT);
            animacja.uruchomAnimację();
          }
          if (BAZ_RYS.getActionCommand().equals(e.getActionCommand())) {
            logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, BAZ_RYS.getText());
            // The 10 ms simulated press on X happens before the fields are checked, so its
            // listener runs first.
            X.doClick(10);
            if (zField.getValue()!=null && (xField.getValue()!=null || yField.getValue()!=null)) bazowanieXYZ();  else {
              if (zField.getValue()!=null) {
                ruchXY = false; 
              }else {
                ruchXY = true;
              }
              if (pokazujeZ) {
                pokazujeZ = false;
                lista.pokazXY();
                wykonajListe();
                przemaluj(POKAZ_Z,false);
                POKAZ_Z.setText(MessagesInterfejs.getString("InterfejsGraficznyPanele.184")); //$NON-NLS-1$
              }
              odczytPolTxt();
              if (ruchXY) {
                lista.bazowanieRysunkowe();
              }else {
                lista.bazowanieRysunkoweOsZ();
              }
              ruchXY = true;
              wykonajListe();
              // Only X and Y are cleared here; the Z field and its stored values keep their
              // contents, unlike basing by BAZ_PODST.
              xKoniec = 0;
              yKoniec = 0;     
              xPoczatek = 3;
              yPoczatek = 3; 
              xFieldValue = 0;
              yFieldValue = 0; 
              xField.setValue(null);
              yField.setValue(null);
              przemaluj(KROPKA,false);
            }
          }
          if (BAZ_PODST.getActionCommand().equals(e.getActionCommand())) {
            logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, BAZ_PODST.getText());
            X.doClick(10);
            if (zField.getValue()!=null && (xField.getValue()!=null || yField.getValue()!=null)) bazowanieXYZ(); else {
              if (zField.getValue()!=null) {
                ruchXY = false; 
              }else {
                ruchXY = true;
              }
              if (pokazujeZ) {
                pokazujeZ = false;
                lista.pokazXY();
                wykonajListe();
                przemaluj(POKAZ_Z,false);
                POKAZ_Z.setText(MessagesInterfejs.getString("InterfejsGraficznyPanele.184")); //$NON-NLS-1$
              }
              odczytPolTxt();
              if (ruchXY) {
                lista.bazowaniePodstawowe();
              }else {
                lista.bazowaniePodstawoweOsZ();
              }
              ruchXY = true;
              wykonajListe();
              xKoniec = 0;
              yKoniec = 0;
              zKoniec = 0;
              xPoczatek = 3;
              yPoczatek = 3; 
              zPoczatek = 3;
              xFieldValue = 0;
              yFieldValue = 0; 
              zFieldValue = 0;
              xField.setValue(null);
              yField.setValue(null);
              zField.setValue(null);
              przemaluj(KROPKA,false);
            }
          }
          if (PRZYWROC_BAZE_FIZYCZNA.getActionCommand().equals(e.getActionCommand())) {
            // Queued commands are discarded before the return to the physical base is queued, so
            // it runs on its own.
            lista.porzuc();
            lista.powrotDoBazyFizycznej();
            wykonajListe();      
          }
        }
      }
    }
  /**
   * One listener instance serves all buttons and dispatches by action command, so each button
   * needs its own command; two buttons sharing one would run both branches.
   */
  private SłuchaczJazdy słuchaczJazdy = new SłuchaczJazdy(); 

    // ***********************************************
    // konstruktor Interfejsu Graficznego
    // ***********************************************

    public InterfejsGraficznyPanele(Kontrolki k, Narzedzia n, String typ, InterfejsGraf interfejs, ListaKomend listaKomend,
                                    PropertiesHolder propertiesHolder, LogowanieFunkcje logowanie, int ColorVersion) {
        super(logowanie, propertiesHolder, ColorVersion);


        if (propertiesHolder.getMegacad() != null) {
            // This is built only when a MegaCAD path is set, and megaCAD stays null otherwise.
            // Drive and path are joined with a colon, so "D" and "\CAD\m.exe" give "D:\CAD\m.exe".
            megaCAD = new File(propertiesHolder.getMegacadDysk() + ":" + propertiesHolder.getMegacad());
        }

        textSize = propertiesHolder.getTextSize();

        // Both capability flags are worked out here from the machine type, and the constructor
        // does not read the type again.
        flagaWspieramNawlekanie = WybCechMaszyny.nowaGlowica(propertiesHolder.getType());
        flagaWspieramTrzyOsie   = WybCechMaszyny.trzyOsie(propertiesHolder.getType());

        kontrolki = k;
        narzedzia = n;
        interfejsGraf = interfejs;
        lista = listaKomend;
        animacja = new Animacja(logowanie, propertiesHolder, ColorVersion);

        flagaNieWysyłajDoHKZ              = false;
        flagaKoniecDrążenia               = false;
        flagaCzekamNaDojazdDoPoczątku     = false;
        flagaCzekamNaKoniecCentrowania    = false;

        // This line must stay after interfejsGraf is assigned, or the call would be made on null.
        pomoc = interfejsGraf.getPomoc();

        // This must come after textSize is assigned, since every button reads its font size from
        // it. The listener fields it uses already exist, because field initializers run after
        // super(...) returns and before this body.
        initKlawisze();

        initPola();

        setFocusable(false);
        setBackground(POMARANCZOWY);
        setOpaque(true);
        // The layout is one row by one column, so the single screen added below fills the whole
        // panel.
        setLayout(new GridLayout(1/* ile_wierszy */, 1/* ile_kolumn */));

        // The checks are separate ifs, but the type strings are all different, so at most one
        // screen is added. An unknown type leaves the panel empty, and a null type throws
        // NullPointerException here.
        if (typ.equals("PRZEJAZD")) {
            add(Przejazd());
        }
        if (typ.equals("PRZEJAZD_O_WARTOSC")) {
            add(PrzejazdoWartosc());
        }
        if (typ.equals("PRZEJAZD_OS")) {
            add(przejazdOs());
        }
        if (typ.equals("PRZEJAZD_KRANCOWKI")) {
            add(przejazdNaKrancowki());
        }
        if (typ.equals("CENTROWANIE")) {
            add(centrowanie());
        }
        if (typ.equals("DOJAZD_KRAWEDZ")) {
            add(dojazd());
        }
        if (typ.equals("KAT_STOL_DETAL")) {
            add(pomiarKat());
        }
        if (typ.equals("PIONOWANIE")) {
            add(pionowanie());
        }
        if (typ.equals("NAWLEKANIE_DRUTU")) {
            add(nawlekanie());
        }
        if (typ.equals("BAZA_DETALU")) {
            add(BazowanieDetal());
        }
        if (typ.equals("BAZA_RYSUNKU")) {
            add(BazowanieRysunkowe());
        }
        if (typ.equals("WIERCENIE")) {
            add(wiercenie());
        }
        if (typ.equals("MENU_CENTROWANIE")) {
            add(centrowanieOstre());
        }
        if (typ.equals("DRAZENIE_AUTOMAT")) {
            add(drazenieAutomatyczne());
        }
        if (typ.equals("DRAZENIE_POLAUTOMAT")) {
            add(wycinanie());
        }
        if (typ.equals("MENU_DRAZENIE")) {
            add(menu_dr());
        }
        if (typ.equals("MENU_GLOWNE")) {
            add(menuGlowne());
        }
        // The type is stored only after the screen has been added, so any method called above sees
        // OpisPanelu as null.
        this.OpisPanelu = typ;
        this.addKeyListener(this.sluchacz);
    }

    /** klawisze dla panelu menu glowne */
    private void initKlawiszeMenuGlowne() {
        // Each call makes new buttons and overwrites these fields, so buttons from an earlier call
        // can no longer be reached through them. Some key codes repeat here: VK_D goes to DOJAZD,
        // BAZ_DETALU, WIERCENIE and DRAZENIE_POLAUTOMAT, and VK_R goes to BAZ_RYSUNKU and PROGR_K.
        PRZEJAZD = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.8"));
        narysuj(PRZEJAZD, KeyEvent.VK_P, "przejazd", słuchaczMenuGłówne, textSize.getFontSize());

        PRZEJAZD_WARTOSC = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.9"));
        narysuj(PRZEJAZD_WARTOSC, KeyEvent.VK_W, "przejazdWartosc", słuchaczMenuGłówne, textSize.getFontSize());

        PRZEJAZD_OS = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.10"));
        narysuj(PRZEJAZD_OS, KeyEvent.VK_O, "przejazdOś", słuchaczMenuGłówne, textSize.getFontSize());

        PRZEJAZD_KRANCOWKI = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.11"));
        narysuj(PRZEJAZD_KRANCOWKI, KeyEvent.VK_K, "przejazdKrańcówki", słuchaczMenuGłówne, textSize.getFontSize());

        CENT_AUT = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.12"));
        narysuj(CENT_AUT, KeyEvent.VK_C, "cent_out", słuchaczMenuGłówne, textSize.getFontSize());

        DOJAZD = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.13"));
        narysuj(DOJAZD, KeyEvent.VK_D, "dojazd", słuchaczMenuGłówne, textSize.getFontSize());

        KAT_STOL_DETAL = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.14"));
        narysuj(KAT_STOL_DETAL, KeyEvent.VK_S, "katStDet", słuchaczMenuGłówne, textSize.getFontSize());

        PION_AUT = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.15"));
        narysuj(PION_AUT, KeyEvent.VK_I, "pion_aut", słuchaczMenuGłówne, textSize.getFontSize());

        BAZ_DETALU = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.16"));
        narysuj(BAZ_DETALU, KeyEvent.VK_D, "baz_d", słuchaczMenuGłówne, textSize.getFontSize());

        BAZ_RYSUNKU = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.17"));
        narysuj(BAZ_RYSUNKU, KeyEvent.VK_R, "baz_r", słuchaczMenuGłówne, textSize.getFontSize());

        WIERCENIE = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.18"));
        // The string given to narysuj is "wycinanie" even though the field is WIERCENIE, and
        // renaming the field does not change it.
        narysuj(WIERCENIE, KeyEvent.VK_D, "wycinanie", słuchaczMenuGłówne, textSize.getFontSize());

        PROGR_K = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.19"));
        narysuj(PROGR_K, KeyEvent.VK_R, "progr_k", słuchaczMenuGłówne, textSize.getFontSize());

        DRAZENIE_AUTOMAT = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.20"));
        narysuj(DRAZENIE_AUTOMAT, KeyEvent.VK_A, "DrążenieAutomat", słuchaczMenuGłówne, textSize.getFontSize());

        DRAZENIE_POLAUTOMAT = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.21"));
        narysuj(DRAZENIE_POLAUTOMAT, KeyEvent.VK_D, "DrążeniePółutomat", słuchaczMenuGłówne, textSize.getFontSize());

        ZAKONCZ = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.22"));
        narysuj(ZAKONCZ, KeyEvent.VK_Y, "zakoncz", słuchaczMenuGłówne, textSize.getFontSize());
    }

    /** klawisze wspólne dla paneli */
    private void initKlawisze() {

        // These buttons are built for every panel type, whichever screen is chosen. MENU_GLOWNE
        // and POPRZEDNIE_MENU both use VK_M and differ only by their string and label.
        NAWLEKANIE_DRUTU = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.23"));
        narysuj(NAWLEKANIE_DRUTU, KeyEvent.VK_N, "nawlekanie", słuchaczMenuObsluga, textSize.getFontSize());

        POMOC = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.24"));
        narysuj(POMOC, KeyEvent.VK_P, "Pomoc", słuchaczMenuObsluga, textSize.getFontSize());

        MENU_GLOWNE = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.25"));
        // MENU_GLOWNE passes "potwierdz" as its string, not a name taken from the field.
        narysuj(MENU_GLOWNE, KeyEvent.VK_M, "potwierdz", słuchaczMenuObsluga, textSize.getFontSize());

        POPRZEDNIE_MENU = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.26"));
        narysuj(POPRZEDNIE_MENU, KeyEvent.VK_M, "Poprzednie", słuchaczMenuObsluga, textSize.getFontSize());

        STOP = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.27"));
        narysuj(STOP, KeyEvent.VK_S, "stop", słuchaczMenuObsluga, textSize.getFontSize());

        KONTYNUUJ = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.28"));
        narysuj(KONTYNUUJ, KeyEvent.VK_K, "kont", słuchaczMenuObsluga, textSize.getFontSize());

        PORZUC = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.29"));
        narysuj(PORZUC, KeyEvent.VK_P, "porzuc", słuchaczMenuObsluga, textSize.getFontSize());

        X = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.30"));
        narysuj(X, KeyEvent.VK_X, "oś_X", słuchaczKlNumeryczna, textSize.getFontSize());

        Y = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.31"));
        narysuj(Y, KeyEvent.VK_Y, "oś_Y", słuchaczKlNumeryczna, textSize.getFontSize());

        Z = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.178"));
        narysuj(Z, KeyEvent.VK_Z, "oś_Z", słuchaczKlNumeryczna, textSize.getFontSize());

        KIERUNEK = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.32"));
        narysuj(KIERUNEK, KeyEvent.VK_K, "kierunek", słuchaczKlNumeryczna, textSize.getFontSize());

        POKAZ_Z = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.184"));
        narysuj(POKAZ_Z, KeyEvent.VK_O, "pokaz Z", słuchaczKlNumeryczna, textSize.getFontSize());

        BAZ_AUT = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.33"));
        narysuj(BAZ_AUT, KeyEvent.VK_J, "bazaFizyczna", słuchaczJazdy, textSize.getFontSize());

        BAZ_PODST = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.34"));
        narysuj(BAZ_PODST, KeyEvent.VK_W, "bazaPodstawowa", słuchaczJazdy, textSize.getFontSize());

        BAZ_RYS = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.35"));
        narysuj(BAZ_RYS, KeyEvent.VK_W, "bazaRysunkowa", słuchaczJazdy, textSize.getFontSize());

        GLOWICA = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.36"));
        narysuj(GLOWICA, KeyEvent.VK_G, "głowica", słuchaczJazdy, textSize.getFontSize());

        JEDZ_WSPOLRZEDNE = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.37"));
        narysuj(JEDZ_WSPOLRZEDNE, KeyEvent.VK_J, "jedź", słuchaczJazdy, textSize.getFontSize());

        JEDZ_WARTOSC = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.38"));
        narysuj(JEDZ_WARTOSC, KeyEvent.VK_J, "jedź o wartosc", słuchaczJazdy, textSize.getFontSize());

        JEDZ_PION = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.39"));
        narysuj(JEDZ_PION, KeyEvent.VK_J, "jedź_pion", słuchaczJazdy, textSize.getFontSize());

        PRZYWROC_BAZE_FIZYCZNA = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.40"));
        narysuj(PRZYWROC_BAZE_FIZYCZNA, KeyEvent.VK_P, "przywróc", słuchaczJazdy, textSize.getFontSize());

        M_CENTROWANIE = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.197"));
        // M_CENTROWANIE and M_DRAZENIE both pass "funkcje", so only the listener each one is wired
        // to tells them apart.
        narysuj(M_CENTROWANIE, KeyEvent.VK_F, "funkcje", słuchaczCentrowanie, textSize.getFontSize());
    }

    /** klawisze dla panelu menuDrazenia*/
    private void initKlawiszeMenuDrazenia() {
        // These fields stay null until this method runs, because the constructor builds only the
        // shared set.
        AKCEPTUJ = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.41"));
        narysuj(AKCEPTUJ, KeyEvent.VK_A, "akceptuj_pocz", słuchaczDrążenie, textSize.getFontSize());

        ROZPOCZNIJ = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.42"));
        narysuj(ROZPOCZNIJ, KeyEvent.VK_R, "włącz", słuchaczDrążenie, textSize.getFontSize());

        ROZPOCZNIJ_JEDEN_OTWOR = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.43"));
        narysuj(ROZPOCZNIJ_JEDEN_OTWOR, KeyEvent.VK_O, "włącz_jeden", słuchaczDrążenie, textSize.getFontSize());

        GŁĘBOKOŚĆ = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.44"));
        narysuj(GŁĘBOKOŚĆ, KeyEvent.VK_G, "głębokość", słuchaczDrążenie, textSize.getFontSize());

        M_DRAZENIE = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.45"));
        narysuj(M_DRAZENIE, KeyEvent.VK_F, "funkcje", słuchaczDrążenie, textSize.getFontSize());

        DRĄŻENIE_AUTOMATYCZNE = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.46"));
        narysuj(DRĄŻENIE_AUTOMATYCZNE, KeyEvent.VK_A, "DRĄŻENIE_AUTOMATYCZNE", słuchaczDrążenie, textSize.getFontSize());

        JEDŹ_DO_POCZĄTKU = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.47"));
        narysuj(JEDŹ_DO_POCZĄTKU, KeyEvent.VK_J, "JEDŹ_DO_POCZĄTKU", słuchaczDrążenie, textSize.getFontSize());

        POMPA1 = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.48"));
        narysuj(POMPA1, KeyEvent.VK_P, "POMPA1", słuchaczDrążenie, textSize.getFontSize());

        POMPA2 = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.49"));
        narysuj(POMPA2, KeyEvent.VK_P, "POMPA2", słuchaczDrążenie, textSize.getFontSize());

        POMPA3 = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.50"));
        narysuj(POMPA3, KeyEvent.VK_P, "POMPA3", słuchaczDrążenie, textSize.getFontSize());

        DRUT = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.51"));
        narysuj(DRUT, KeyEvent.VK_D, "DRUT", słuchaczDrążenie, textSize.getFontSize());

        GENERATOR = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.52"));
        narysuj(GENERATOR, KeyEvent.VK_G, "GENERATOR", słuchaczDrążenie, textSize.getFontSize());

        WIERTARKA = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.53"));
        narysuj(WIERTARKA, KeyEvent.VK_W, "WIERTARKA", słuchaczDrążenie, textSize.getFontSize());

        PION_DRUT = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.54"));
        // PION_DRUT is registered under "zakończ" with VK_Z, not under a name of its own.
        narysuj(PION_DRUT, KeyEvent.VK_Z, "zakończ", słuchaczDrążenie, textSize.getFontSize());

        ZAPISZ_I_ZAKONCZ = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.55"));
        narysuj(ZAPISZ_I_ZAKONCZ, KeyEvent.VK_K, "ZapiszZakończ", słuchaczDrążenie, textSize.getFontSize());
    }

    /** klawisze dla panelu Nawlekanie */
    private void klawiszeNawlekanie() {

        // Each call puts in a new three-element array, so buttons from an earlier call drop out of
        // the field. Index 0 to 2 hold steps 1 to 3, with keys G, S and B.
        NAWLEKANIE = new JButton[3];

        NAWLEKANIE[0] = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.56"));
        narysuj(NAWLEKANIE[0], KeyEvent.VK_G, "krok 1", słuchaczNawlekanie, textSize.getFontSize());

        NAWLEKANIE[1] = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.57"));
        narysuj(NAWLEKANIE[1], KeyEvent.VK_S, "krok 2", słuchaczNawlekanie, textSize.getFontSize());

        NAWLEKANIE[2] = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.58"));
        narysuj(NAWLEKANIE[2], KeyEvent.VK_B, "krok 3", słuchaczNawlekanie, textSize.getFontSize());
    }

    /** klawisze dla panelu Drążenie*/
    private void klawiszeDrazenie() {
        WYCINANIE_POWROT = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.59"));
        narysuj(WYCINANIE_POWROT, KeyEvent.VK_W, "wycinanie_powrot", słuchaczFunkcjeDrążenie, textSize.getFontSize());

        // This uses the same three slots and keys (G, S, B) as NAWLEKANIE: index 0 is program, 1
        // is segment and 2 is blok. Each call replaces the array.
        PRZERWIJ = new JButton[3];

        PRZERWIJ[0] = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.60"));
        narysuj(PRZERWIJ[0], KeyEvent.VK_G, "program", słuchaczFunkcjeDrążenie, textSize.getFontSize());

        PRZERWIJ[1] = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.61"));
        narysuj(PRZERWIJ[1], KeyEvent.VK_S, "segment", słuchaczFunkcjeDrążenie, textSize.getFontSize());

        PRZERWIJ[2] = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.62"));
        narysuj(PRZERWIJ[2], KeyEvent.VK_B, "blok", słuchaczFunkcjeDrążenie, textSize.getFontSize());
    }

	private void klawiszeDojazd(){
		// The indexes 0 to 3 match the names passed to narysuj and the G, L, D, P images below.
		// Keep all three in the same order.
		DOJAZD_TYP = new JButton[4];
		DOJAZD_TYP[0] = new JButton();
		DOJAZD_TYP[1] = new JButton();
		DOJAZD_TYP[2] = new JButton();
		DOJAZD_TYP[3] = new JButton();
		narysuj(DOJAZD_TYP[0], KeyEvent.VK_G, "dojazdGora", słuchaczDojazd, textSize.getFontSize());
		narysuj(DOJAZD_TYP[1], KeyEvent.VK_L, "dojazdLewa",  słuchaczDojazd, textSize.getFontSize());
		narysuj(DOJAZD_TYP[2], KeyEvent.VK_D, "dojazdDol",  słuchaczDojazd, textSize.getFontSize());
		narysuj(DOJAZD_TYP[3], KeyEvent.VK_P, "dojazdPrawa",  słuchaczDojazd, textSize.getFontSize());
		// Toolkit.getImage loads the file lazily, relative to the working directory. A missing
		// file does not throw here; it only yields an image that never loads.
		Image G=Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//dojazdG.gif");
		Image L=Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//dojazdL.gif");
		Image D=Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//dojazdD.gif");
		Image P=Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//dojazdP.gif");
		DOJAZD_TYP[0].setIcon(getScaledImage(G,70,70));
		DOJAZD_TYP[1].setIcon(getScaledImage(L,70,70));
		DOJAZD_TYP[2].setIcon(getScaledImage(D,70,70));
		DOJAZD_TYP[3].setIcon(getScaledImage(P,70,70)); 
		// The "sz" variants are shown in place of the normal icon while the button's model is
		// selected.
		DOJAZD_TYP[0].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//dojazdGsz.gif"),70,70));
		DOJAZD_TYP[1].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//dojazdLsz.gif"),70,70));
		DOJAZD_TYP[2].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//dojazdDsz.gif"),70,70));
		DOJAZD_TYP[3].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//dojazdPsz.gif"),70,70)); 

	}

	/**
	 * This reuses the same images as klawiszeDojazd but creates separate buttons with słuchaczKat.
	 * A Swing component can sit in only one container at a time.
	 */
	private void klawiszeKat(){
		KAT_TYP = new JButton[4];
		KAT_TYP[0] = new JButton();
		KAT_TYP[1] = new JButton();
		KAT_TYP[2] = new JButton();
		KAT_TYP[3] = new JButton();
		// krzyzak
		narysuj(KAT_TYP[0],KeyEvent.VK_G, "dojazdGora",słuchaczKat, textSize.getFontSize());
		narysuj(KAT_TYP[1],KeyEvent.VK_L, "dojazdLewa", słuchaczKat, textSize.getFontSize());
		narysuj(KAT_TYP[2],KeyEvent.VK_D, "dojazdDol", słuchaczKat, textSize.getFontSize());
		narysuj(KAT_TYP[3],KeyEvent.VK_P, "dojazdPrawa", słuchaczKat, textSize.getFontSize());
		Image G=Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//dojazdG.gif");
		Image L=Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//dojazdL.gif");
		Image D=Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//dojazdD.gif");
		Image P=Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//dojazdP.gif");
		KAT_TYP[0].setIcon(getScaledImage(G,70,70));
		KAT_TYP[1].setIcon(getScaledImage(L,70,70));
		KAT_TYP[2].setIcon(getScaledImage(D,70,70));
		KAT_TYP[3].setIcon(getScaledImage(P,70,70)); 
		KAT_TYP[0].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//dojazdGsz.gif"),70,70));
		KAT_TYP[1].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//dojazdLsz.gif"),70,70));
		KAT_TYP[2].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//dojazdDsz.gif"),70,70));
		KAT_TYP[3].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//dojazdPsz.gif"),70,70));
		// KAT_OK and CENTR_OK share this label key. They differ only in the name passed to narysuj
		// and in the listener.
		KAT_OK=new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.63")); 
		narysuj(KAT_OK,KeyEvent.VK_O,"kat_ok", słuchaczKat, textSize.getFontSize());
	}
	private void klawiszeCentrowanie(){
		// The 27 slots are grouped by the panel that holds them in centrowanie. 0-2 go to
		// wSzczelinie, 3-10 to rogZew, 11-14 to rogWew, 15-22 to scianaZew and 23-26 to scianaWew.
		// Every index must be filled before those panels add them.
		CENTR_TYP = new JButton[27];
		CENTR_TYP[0] = new JButton();
		CENTR_TYP[1] = new JButton();
		CENTR_TYP[2] = new JButton();
		narysuj(CENTR_TYP[0],KeyEvent.VK_Q, "wsp. X",słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[1],KeyEvent.VK_W, "wsp. Y", słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[2],KeyEvent.VK_E, "otwór", słuchaczCentrowanie, textSize.getFontSize());
		CENTR_TYP[3] = new JButton();
		CENTR_TYP[4] = new JButton();
		CENTR_TYP[5] = new JButton();
		CENTR_TYP[6] = new JButton();
		CENTR_TYP[7] = new JButton();
		CENTR_TYP[8] = new JButton();
		CENTR_TYP[9] = new JButton();
		CENTR_TYP[10] = new JButton();
		narysuj(CENTR_TYP[3],KeyEvent.VK_R, "LG. n.G",słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[4],KeyEvent.VK_T, "LG. n.L",słuchaczCentrowanie, textSize.getFontSize());		
		narysuj(CENTR_TYP[5],KeyEvent.VK_Y, "PG. n.G", słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[6],KeyEvent.VK_U, "PG. n.P",słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[7],KeyEvent.VK_I, "LD. n.D",słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[8],KeyEvent.VK_O, "LD. n.L", słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[9],KeyEvent.VK_P, "PD. n.D", słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[10],KeyEvent.VK_OPEN_BRACKET, "PD. n.P",słuchaczCentrowanie, textSize.getFontSize());

		CENTR_TYP[11] = new JButton();
		CENTR_TYP[12] = new JButton();
		CENTR_TYP[13] = new JButton();
		CENTR_TYP[14] = new JButton();
		narysuj(CENTR_TYP[11],KeyEvent.VK_A, "LG",słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[12],KeyEvent.VK_S, "PG", słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[13],KeyEvent.VK_D, "PD", słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[14],KeyEvent.VK_F, "LD", słuchaczCentrowanie, textSize.getFontSize());

		CENTR_TYP[15] = new JButton();
		CENTR_TYP[16] = new JButton();
		CENTR_TYP[17] = new JButton();
		CENTR_TYP[18] = new JButton();
		CENTR_TYP[19] = new JButton();
		CENTR_TYP[20] = new JButton();
		CENTR_TYP[21] = new JButton();
		CENTR_TYP[22] = new JButton();
		narysuj(CENTR_TYP[15],KeyEvent.VK_Z, "L n.G", słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[16],KeyEvent.VK_X, "L n.D", słuchaczCentrowanie, textSize.getFontSize());		
		narysuj(CENTR_TYP[17],KeyEvent.VK_C, "P n.G", słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[18],KeyEvent.VK_V, "P n.D",słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[19],KeyEvent.VK_B, "G n.L", słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[20],KeyEvent.VK_N, "G n.P", słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[21],KeyEvent.VK_M, "D n.L", słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[22],KeyEvent.VK_COMMA, "D n.P", słuchaczCentrowanie, textSize.getFontSize());
		
		CENTR_TYP[23] = new JButton();
		CENTR_TYP[24] = new JButton();
		CENTR_TYP[25] = new JButton();
		CENTR_TYP[26] = new JButton();
		narysuj(CENTR_TYP[23],KeyEvent.VK_G, "L", słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[24],KeyEvent.VK_H, "P", słuchaczCentrowanie, textSize.getFontSize());		
		narysuj(CENTR_TYP[25],KeyEvent.VK_J, "G", słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[26],KeyEvent.VK_K, "D", słuchaczCentrowanie, textSize.getFontSize());

	}
	/**
	 * The eight labels repeat CENTR_TYP[3..10], but these are separate buttons handled by
	 * słuchaczCentrowanieOstre.
	 */
	private void klawiszeMenuCentrowanie(){
		CENTR_MENU_TYP= new JButton[8];
		CENTR_MENU_TYP[0] = new JButton();
		CENTR_MENU_TYP[1] = new JButton();
		CENTR_MENU_TYP[2] = new JButton();
		CENTR_MENU_TYP[3] = new JButton();
		CENTR_MENU_TYP[4] = new JButton();
		CENTR_MENU_TYP[5] = new JButton();
		CENTR_MENU_TYP[6] = new JButton();
		CENTR_MENU_TYP[7] = new JButton();
		narysuj(CENTR_MENU_TYP[0],KeyEvent.VK_R, "LG. n.G",słuchaczCentrowanieOstre, textSize.getFontSize());
		narysuj(CENTR_MENU_TYP[1],KeyEvent.VK_T, "LG. n.L",słuchaczCentrowanieOstre, textSize.getFontSize());		
		narysuj(CENTR_MENU_TYP[2],KeyEvent.VK_Y, "PG. n.G", słuchaczCentrowanieOstre, textSize.getFontSize());
		narysuj(CENTR_MENU_TYP[3],KeyEvent.VK_U, "PG. n.P",słuchaczCentrowanieOstre, textSize.getFontSize());
		narysuj(CENTR_MENU_TYP[4],KeyEvent.VK_I, "LD. n.D",słuchaczCentrowanieOstre, textSize.getFontSize());
		narysuj(CENTR_MENU_TYP[5],KeyEvent.VK_O, "LD. n.L", słuchaczCentrowanieOstre, textSize.getFontSize());
		narysuj(CENTR_MENU_TYP[6],KeyEvent.VK_P, "PD. n.D", słuchaczCentrowanieOstre, textSize.getFontSize());
		narysuj(CENTR_MENU_TYP[7],KeyEvent.VK_OPEN_BRACKET, "PD. n.P",słuchaczCentrowanieOstre, textSize.getFontSize());
		CENTR_OK=new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.63")); 	
		narysuj(CENTR_OK,KeyEvent.VK_O,"centr_ok",słuchaczCentrowanieOstre, textSize.getFontSize());
		// dodawanie obrazków
		CENTR_MENU_TYP[0].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LGnG.gif"),70,70));
		CENTR_MENU_TYP[1].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LGnL.gif"),70,70));
		CENTR_MENU_TYP[2].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PGnG.gif"),70,70));
		CENTR_MENU_TYP[3].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PGnP.gif"),70,70));
		CENTR_MENU_TYP[4].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LDnD.gif"),70,70));
		CENTR_MENU_TYP[5].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LDnL.gif"),70,70));
		CENTR_MENU_TYP[6].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PDnD.gif"),70,70));
		CENTR_MENU_TYP[7].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PDnP.gif"),70,70));
		CENTR_MENU_TYP[0].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LGnGsz.gif"),70,70));
		CENTR_MENU_TYP[1].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LGnLsz.gif"),70,70));
		CENTR_MENU_TYP[2].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PGnGsz.gif"),70,70));
		CENTR_MENU_TYP[3].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PGnPsz.gif"),70,70));
		CENTR_MENU_TYP[4].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LDnDsz.gif"),70,70));
		CENTR_MENU_TYP[5].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LDnLsz.gif"),70,70));
		CENTR_MENU_TYP[6].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PDnDsz.gif"),70,70));
		CENTR_MENU_TYP[7].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PDnPsz.gif"),70,70));
													
	}
	/**
	 * Each call builds a new panel. It also replaces CENTR_TYP and CentrowanieAnimacja, so
	 * references held from an earlier call point at the old components.
	 */
	private JPanel centrowanie(){
		JPanel Centrowanie= new JPanel();
		narysuj(Centrowanie);
		// This must run before the sub-panels below add CENTR_TYP entries. Otherwise they would
		// add null elements.
		klawiszeCentrowanie();
		Centrowanie.setLayout(new GridBagLayout()); 
		// animacja has to be assigned before this method is called. The resulting panel is kept in
		// a field as well as being handed to ObslugaProgramu.
		CentrowanieAnimacja=animacja.panel(9,65,65,interfejsGraf);
		narysuj(CentrowanieAnimacja);
		JPanel ObsługaCentrowanie=ObslugaProgramu(CentrowanieAnimacja,M_CENTROWANIE,1);
		// The grid has three rows, one column and 5 px gaps, one row for each of CENTR_TYP[0..2].
		JPanel wSzczelinie= new JPanel(new GridLayout(3,1,5,5));
		narysuj(wSzczelinie);
		wSzczelinie.setBorder(BorderFactory.createTitledBorder( BorderFactory.createEtchedBorder(), 
				MessagesInterfejs.getString("InterfejsGraficznyPanele.64"), TitledBorder.LEADING, TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 12)));
		wSzczelinie.add(CENTR_TYP[0]); 
		wSzczelinie.add(CENTR_TYP[1]);
		wSzczelinie.add(CENTR_TYP[2]);
		JPanel rogWew= new JPanel(new GridLayout(1,4,5,5));
		narysuj(rogWew);
		rogWew.setBorder(BorderFactory.createTitledBorder( BorderFactory.createEtchedBorder(), 
				MessagesInterfejs.getString("InterfejsGraficznyPanele.65"), TitledBorder.LEADING, TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 12)));
		rogWew.add(CENTR_TYP[11]);
		rogWew.add(CENTR_TYP[12]); 
		rogWew.add(CENTR_TYP[13]);
		rogWew.add(CENTR_TYP[14]);
		JPanel scianaWew= new JPanel(new GridLayout(1,4,5,5));
		narysuj(scianaWew);
		scianaWew.setBorder(BorderFactory.createTitledBorder( BorderFactory.createEtchedBorder(), 
				MessagesInterfejs.getString("InterfejsGraficznyPanele.66"), TitledBorder.LEADING, TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 12)));
		scianaWew.add(CENTR_TYP[23]);
		scianaWew.add(CENTR_TYP[24]); 
		scianaWew.add(CENTR_TYP[25]);
		scianaWew.add(CENTR_TYP[26]);
		// The rows are fixed at 2, so GridLayout derives the column count from the number of
		// children. Eight buttons give 2 by 4, and a ninth would add a column.
		JPanel rogZew= new JPanel(new GridLayout(2,4,5,5));
		narysuj(rogZew);
		rogZew.setBorder(BorderFactory.createTitledBorder( BorderFactory.createEtchedBorder(), 
				MessagesInterfejs.getString("InterfejsGraficznyPanele.67"), TitledBorder.LEADING, TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 12)));
		rogZew.add(CENTR_TYP[3]);
		rogZew.add(CENTR_TYP[4]); 
		rogZew.add(CENTR_TYP[5]);
		rogZew.add(CENTR_TYP[6]);
		rogZew.add(CENTR_TYP[7]);
		rogZew.add(CENTR_TYP[8]);
		rogZew.add(CENTR_TYP[9]);
		rogZew.add(CENTR_TYP[10]);
		JPanel scianaZew= new JPanel(new GridLayout(2,4,5,5));
		narysuj(scianaZew);
		scianaZew.setBorder(BorderFactory.createTitledBorder( BorderFactory.createEtchedBorder(), 
				MessagesInterfejs.getString("InterfejsGraficznyPanele.68"), TitledBorder.LEADING, TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 12)));
		scianaZew.add(CENTR_TYP[15]);
		scianaZew.add(CENTR_TYP[16]); 
		scianaZew.add(CENTR_TYP[17]);
		scianaZew.add(CENTR_TYP[18]);
		scianaZew.add(CENTR_TYP[19]);
		scianaZew.add(CENTR_TYP[20]);
		scianaZew.add(CENTR_TYP[21]);
		scianaZew.add(CENTR_TYP[22]);


		JPanel pane1= new JPanel(new GridLayout(1,2));
		narysuj(pane1);
		pane1.add(rogWew);
		pane1.add(scianaWew);
		JPanel pane2= new JPanel(new GridLayout(1,2));
		narysuj(pane2);
		pane2.add(rogZew);
		pane2.add(scianaZew);
		JPanel menu = new JPanel(new GridBagLayout());
		narysuj(menu);
		// Inside menu, wSzczelinie takes column 0 across rows 0-2. pane2 takes columns 1-8 in rows
		// 0-1, and pane1 takes columns 1-8 in row 2.
		GridBagConstraints c1 = new GridBagConstraints();
		c1.gridheight=3;
		c1.gridwidth=1;
		c1.gridx=0;
		c1.gridy=0;
		c1.fill=GridBagConstraints.BOTH;
		c1.weighty=0.1;
		// Against the 0.8 of the right-hand panels, column 0 receives about one ninth of the extra
		// width.
		c1.weightx=0.1;
		menu.add(wSzczelinie,c1);
		c1.gridheight=2;
		c1.gridwidth=8;
		c1.gridx=1;
		c1.gridy=0;
		c1.fill=GridBagConstraints.BOTH;
		// pane2 carries 0.2 over two rows and pane1 0.1 over one, so spare height is shared evenly
		// across the three rows.
		c1.weighty=0.2;
		c1.weightx=0.8;
		menu.add(pane2,c1);
		c1.gridheight=1;
		c1.gridwidth=8;
		c1.gridx=1;
		c1.gridy=2; 
		c1.fill=GridBagConstraints.BOTH;
		c1.weighty=0.1;
		c1.weightx=0.8;
		menu.add(pane1,c1);

		// A fresh constraints object is used so that values set for menu's children do not carry
		// over.
		c1 = new GridBagConstraints();
		c1.gridheight=3;
		c1.gridwidth=1;
		c1.fill=GridBagConstraints.BOTH;
		c1.gridx=0;
		c1.gridy=0;
		c1.weightx=0.2;
		// menu weighs 0.3 against 0.1 for the control panel. The menu therefore gets about three
		// quarters of any spare height.
		c1.weighty=0.3;
		Centrowanie.add(menu,c1);
		c1.gridheight=1;
		c1.gridwidth=1;
		c1.fill=GridBagConstraints.BOTH;
		c1.gridx=0;
		// Row 3 places the control panel directly below menu, which covers rows 0-2.
		c1.gridy=3;
		c1.weightx=0.1;
		c1.weighty=0.1;
		Centrowanie.add(ObsługaCentrowanie,c1);
		// This runs only after CENTR_TYP is filled and every button has been placed.
		wstawObrazki();
		return Centrowanie;
	}

	/**
	 * Panel do nawlekania
	 */
	//////////NAWLEKANIE     ///////////////////////////////////////////////////////////////////////////////////////////////
	@SuppressWarnings("unchecked")
	private JPanel nawlekanie(){
		// Comes first because NAWLEKANIE[0], [1] and [2] are indexed below and must hold buttons
		// by then.
		klawiszeNawlekanie();
		
		//**panel do ktorego zapisany bedzie ekran glowy **//
		JPanel nawlekanie = new JPanel();
		narysuj(nawlekanie);
		nawlekanie.setLayout(new GridBagLayout());
		
		
		//panele do umieszczania na nich rzeczy i wrzucania na panel "nawlekanie"/////////////////////////////////////
		JPanel recznie			=new JPanel(new GridLayout(3,1,5,5));
		JPanel sterowanie		=new JPanel(new GridLayout(1,3,5,5));
		// With rows fixed at 1, GridLayout ignores the column count and uses the number of added
		// components. gora gets two, so each takes half the width.
		JPanel gora				=new JPanel(new GridLayout(1,5,5,5));
		
		//rysowanie panelikow na kolor tła z menu głównego/////////////////////////////////////////////////////////////
		narysuj(recznie);
		narysuj(sterowanie);
		sterowanie.setBorder(BorderFactory.createTitledBorder(
	            BorderFactory.createEtchedBorder(),MessagesInterfejs.getString("InterfejsGraficznyPanele.69"), //$NON-NLS-1$
	            TitledBorder.LEADING, TitledBorder.TOP,
	            new Font("SansSerif", Font.ITALIC, 12))); //$NON-NLS-1$
		recznie.setBorder(BorderFactory.createTitledBorder(
	            BorderFactory.createEtchedBorder(),MessagesInterfejs.getString("InterfejsGraficznyPanele.70"), //$NON-NLS-1$
	            TitledBorder.LEADING, TitledBorder.TOP,
	            new Font("SansSerif", Font.ITALIC, 12))); //$NON-NLS-1$
		narysuj(gora);
		
		//umieszczanie poszczegolnych skladowych na okr
		recznie.add(NAWLEKANIE[0]);
		recznie.add(NAWLEKANIE[1]);
		recznie.add(NAWLEKANIE[2]);


		gora.add(recznie);
		gora.add(pomoc.nawlekanie());
		
		
		
		sterowanie.add(PORZUC);
		sterowanie.add(POMOC);
		sterowanie.add(POPRZEDNIE_MENU);
			
			
		
		//ekranik z nawlekaniem
			
		GridBagConstraints c = new GridBagConstraints();
		// gora spans rows 0 to 3, and sterowanie sits in row 4 of the same column. Extra height is
		// split by weighty 1 to 0.308, so gora gets 1/1.308 of it, about 76 percent. With a single
		// column, any positive weightx gives that column all extra width.
		c.gridheight	= 4;
		c.gridwidth		= 1;
		c.fill			= GridBagConstraints.BOTH;
		c.gridx			= 0;
		c.gridy			= 0;
		c.weightx		= 0.2;
		c.weighty		= 1;
		nawlekanie.add(gora, c);	
		
		// The same constraints object is reused, so every field set for gora is set again here.
		c.gridheight	= 1;
		c.gridwidth		= 1;
		c.fill			= GridBagConstraints.BOTH;
		c.gridx			= 0;
		c.gridy			= 4;
		c.weightx		= 0.1;
		c.weighty		= 0.308;
		nawlekanie.add(sterowanie, c);
		
			

		// Initial state is threading buttons on and aktywujObsługę off. Every end-of-operation
		// handler below restores this same state.
		aktywujPrzycisk(NAWLEKANIE[0]);
	    aktywujPrzycisk(NAWLEKANIE[1]);
		aktywujPrzycisk(NAWLEKANIE[2]);
		
		zdeaktywujObsługę();
		
		return nawlekanie;
	}
	
	
	/**
	 * Start of threading: the three buttons and POPRZEDNIE_MENU stay locked and aktywujObsługę is
	 * on until a success or failure event arrives. In every handler here, buttons change only on
	 * the NAWLEKANIE_DRUTU panel.
	 */
	public void wykrytoNawlekanieDrutuHKZ() {
		if(OpisPanelu.equals("NAWLEKANIE_DRUTU")){
			zdeaktywujPrzycisk(NAWLEKANIE[0]);
			zdeaktywujPrzycisk(NAWLEKANIE[1]);
			zdeaktywujPrzycisk(NAWLEKANIE[2]);
			
			aktywujObsługę();
			
			zdeaktywujPrzycisk(POPRZEDNIE_MENU);
		}
	}

	public void wykrytoNieudaneNawlekanieHKZ() {
		if(OpisPanelu.equals("NAWLEKANIE_DRUTU")){
			aktywujPrzycisk(NAWLEKANIE[0]);
			aktywujPrzycisk(NAWLEKANIE[1]);
			aktywujPrzycisk(NAWLEKANIE[2]);

			zdeaktywujObsługę();
			
			aktywujPrzycisk(POPRZEDNIE_MENU);
			
		}
		// Runs whatever panel is shown.
		nieudaneNawlekanie();
	}

	public void wykrytoUdaneNawlekanieHKZ() {
		if(OpisPanelu.equals("NAWLEKANIE_DRUTU")){
			aktywujPrzycisk(NAWLEKANIE[0]);
			aktywujPrzycisk(NAWLEKANIE[1]);
			aktywujPrzycisk(NAWLEKANIE[2]);

			zdeaktywujObsługę();
			
			aktywujPrzycisk(POPRZEDNIE_MENU);
		}
		// Blocks the calling thread for 4 seconds before narzedzia.nawlekanie runs. An interrupt
		// only ends the wait early: the trace is printed and the call below still happens.
		try {
			Thread.sleep(4000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		narzedzia.nawlekanie(false, true);

		// The function is ended only on NAWLEKANIE_DRUTU; on other panels only
		// narzedzia.nawlekanie runs.
		if(OpisPanelu.equals("NAWLEKANIE_DRUTU")){
			koniecFunkcji();
		}

	}
	

	/**
	 * Same locking as a threading start. It also arms the one-time resume used by the
	 * failed-removal handler.
	 */
	public void wykrytoZdejmowanieDrutuHKZ() {
		if(OpisPanelu.equals("NAWLEKANIE_DRUTU")){
			zdeaktywujPrzycisk(NAWLEKANIE[0]);
			zdeaktywujPrzycisk(NAWLEKANIE[1]);
			zdeaktywujPrzycisk(NAWLEKANIE[2]);
			
			aktywujObsługę();
			
			zdeaktywujPrzycisk(POPRZEDNIE_MENU);
		}
		pierwszeNieudaneZdejmowanie=true;
	}

	public void wykrytoNieudaneZdejmowanieHKZ() {
		if(OpisPanelu.equals("NAWLEKANIE_DRUTU")){
			aktywujPrzycisk(NAWLEKANIE[0]);
			aktywujPrzycisk(NAWLEKANIE[1]);
			aktywujPrzycisk(NAWLEKANIE[2]);
			
			zdeaktywujObsługę();
			
			aktywujPrzycisk(POPRZEDNIE_MENU);
	
		}
		else if(pierwszeNieudaneZdejmowanie){
			lista.kontynuuj();
			wykonajListe();
			pierwszeNieudaneZdejmowanie=false;
		}
		else{
			aktywujPrzycisk(NAWLEKANIE[0]);
			aktywujPrzycisk(NAWLEKANIE[1]);
			aktywujPrzycisk(NAWLEKANIE[2]);
		
			zdeaktywujObsługę();
		
			aktywujPrzycisk(POPRZEDNIE_MENU);
		}
		// Runs after every branch, including the one that resumed the list.
		nieudaneZdejmowanie();
		
	}

	public void wykrytoUsuwanieDrutuHKZ() {
		if(OpisPanelu.equals("NAWLEKANIE_DRUTU")){
			zdeaktywujPrzycisk(NAWLEKANIE[0]);
			zdeaktywujPrzycisk(NAWLEKANIE[1]);
			zdeaktywujPrzycisk(NAWLEKANIE[2]);
			
			aktywujObsługę();
			
			zdeaktywujPrzycisk(POPRZEDNIE_MENU);
		}
	}

	/**
	 * Unlike a successful threading, there is no wait and no narzedzia call here.
	 */
	public void wykrytoUdaneZdejmowanieHKZ() {
		if(OpisPanelu.equals("NAWLEKANIE_DRUTU")){
			aktywujPrzycisk(NAWLEKANIE[0]);
			aktywujPrzycisk(NAWLEKANIE[1]);
			aktywujPrzycisk(NAWLEKANIE[2]);
			
			zdeaktywujObsługę();
			
			aktywujPrzycisk(POPRZEDNIE_MENU);
		
		}
	
		if(OpisPanelu.equals("NAWLEKANIE_DRUTU")){
			koniecFunkcji();
		}
	}

	public void wykrytoNieudaneUsuwanieDrutuHKZ() {
		if(OpisPanelu.equals("NAWLEKANIE_DRUTU")){
			aktywujPrzycisk(NAWLEKANIE[0]);
			aktywujPrzycisk(NAWLEKANIE[1]);
			aktywujPrzycisk(NAWLEKANIE[2]);
			
			zdeaktywujObsługę();
			
			aktywujPrzycisk(POPRZEDNIE_MENU);
			
		}
		// Runs whatever panel is shown.
		nieudaneUsuwanie();	
	}

	public void wykrytoUdaneUsuwanieDrutuHKZ() {
		
		if(OpisPanelu.equals("NAWLEKANIE_DRUTU")){
			aktywujPrzycisk(NAWLEKANIE[0]);
			aktywujPrzycisk(NAWLEKANIE[1]);
			aktywujPrzycisk(NAWLEKANIE[2]);
			
			zdeaktywujObsługę();
			
			aktywujPrzycisk(POPRZEDNIE_MENU);
			
		}
	
	
		if(OpisPanelu.equals("NAWLEKANIE_DRUTU")){
			koniecFunkcji();
		}
	}
	
	/** Ustawia ikony (zwykłe i zaznaczone) przycisków wyboru typu obwodu */
	private void wstawObrazki() {
		// CENTR_TYP must have at least 27 elements, indexes 0 to 26. Each button gets a 70x70 icon
		// and, from the matching "sz" file, a selected icon. Paths are relative to the working
		// directory. Toolkit.getImage defers loading, so a missing file does not throw here.
		CENTR_TYP[0].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//000.gif"),70, 70)); //$NON-NLS-1$
		CENTR_TYP[1].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//111.gif"),70, 70)); //$NON-NLS-1$
		CENTR_TYP[2].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//14a.gif"),70, 70)); //$NON-NLS-1$
		
		CENTR_TYP[0].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//000sz.gif"),70, 70)); //$NON-NLS-1$
		CENTR_TYP[1].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//111sz.gif"),70, 70)); //$NON-NLS-1$
		CENTR_TYP[2].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//14asz.gif"),70, 70)); //$NON-NLS-1$
		
		
		CENTR_TYP[11].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LG.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[12].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PG.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[13].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PD.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[14].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LD.gif"),70, 70));	//$NON-NLS-1$
		
		CENTR_TYP[11].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LGsz.gif"),70, 70)); //$NON-NLS-1$
		CENTR_TYP[12].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PGsz.gif"),70, 70)); //$NON-NLS-1$
		CENTR_TYP[13].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PDsz.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[14].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LDsz.gif"),70, 70)); //$NON-NLS-1$
		
		CENTR_TYP[23].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LW.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[24].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PW.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[25].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//GW.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[26].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//DW.gif"),70, 70));	//$NON-NLS-1$
		
		CENTR_TYP[23].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LWsz.gif"),70, 70)); //$NON-NLS-1$
		CENTR_TYP[24].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PWsz.gif"),70, 70)); //$NON-NLS-1$
		CENTR_TYP[25].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//GWsz.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[26].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//DWsz.gif"),70, 70)); //$NON-NLS-1$
		
		
		CENTR_TYP[15].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LZewNgor.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[16].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LZewNdol.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[17].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PZewNgor.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[18].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PZewNdol.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[19].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//GZewNlew.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[20].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//GZewNpraw.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[21].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//DZewNlew.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[22].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//DZewNpraw.gif"),70, 70));	//$NON-NLS-1$
		
		CENTR_TYP[15].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LZewNgorsz.gif"),70, 70)); //$NON-NLS-1$
		CENTR_TYP[16].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LZewNdolsz.gif"),70, 70)); //$NON-NLS-1$
		CENTR_TYP[17].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PZewNgorsz.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[18].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PZewNdolsz.gif"),70, 70)); //$NON-NLS-1$
		CENTR_TYP[19].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//GZewNlewsz.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[20].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//GZewNprawsz.gif"),70, 70)); //$NON-NLS-1$
		CENTR_TYP[21].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//DZewNlewsz.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[22].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//DZewNprawsz.gif"),70, 70)); //$NON-NLS-1$
		
		
		CENTR_TYP[3].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LGnG.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[4].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LGnL.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[5].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PGnG.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[6].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PGnP.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[7].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LDnD.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[8].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LDnL.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[9].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PDnD.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[10].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PDnP.gif"),70, 70));	//$NON-NLS-1$
		
		CENTR_TYP[3].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LGnGsz.gif"),70, 70)); //$NON-NLS-1$
		CENTR_TYP[4].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LGnLsz.gif"),70, 70)); //$NON-NLS-1$
		CENTR_TYP[5].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PGnGsz.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[6].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PGnPsz.gif"),70, 70)); //$NON-NLS-1$
		CENTR_TYP[7].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LDnDsz.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[8].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LDnLsz.gif"),70, 70)); //$NON-NLS-1$
		CENTR_TYP[9].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PDnDsz.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[10].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PDnPsz.gif"),70, 70)); //$NON-NLS-1$
		
	}

        /**
         * Every call creates new labels, fields and formats and resets all states and values.
         * References to components from an earlier build go stale, and only the newest panel is
         * wired to these fields.
         */
        private void initPola(){//uniwersalna metoda inicjalizujaca pola edycyjne
		xFieldFormat = NumberFormat.getNumberInstance();
		yFieldFormat = NumberFormat.getNumberInstance();
		zFieldFormat = NumberFormat.getNumberInstance();
		OdcinekFormat = NumberFormat.getNumberInstance();
		GłębokośćFormat = NumberFormat.getNumberInstance();
		xFieldstate = false;
		yFieldstate = false;
		zFieldstate = false;
		Odcinekstate = false;
		Głębokośćstate = false;
		kierunekstate = false;
		xFieldValue = 0;
		yFieldValue = 0;
		zFieldValue = 0;
		OdcinekValue = 0;
		GłębokośćValue = 0;
		xKoniec = 0;
		yKoniec = 0;
		zKoniec = 0;
		OdcinekKoniec = 0;
		GłębokośćKoniec = 0;
		xPoczatek = 3;
		yPoczatek = 3;
		zPoczatek = 3;
		OdcinekPoczatek = 3;
		// The direction field starts at 1 while the numeric fields start at 3.
		kierunekPoczatek = 1;
		GłębokośćPoczatek = 3;
		xFieldLabel = new JLabel(xFieldString);// etykiety
		yFieldLabel = new JLabel(yFieldString);
		zFieldLabel = new JLabel(zFieldString);
		OdcinekLabel = new JLabel(OdcinekString);
		GłębokośćLabel = new JLabel(GłębokośćString);
		kierunekLabel = new JLabel(kierunekString);
		narysuj(OdcinekLabel);
		narysuj(xFieldLabel);
		narysuj(yFieldLabel);
		narysuj(zFieldLabel);
		narysuj(kierunekLabel);
		narysuj(GłębokośćLabel);
		xField = new JFormattedTextField(xFieldFormat);
		xField.setColumns(40);
		xField.setEditable(false);
		xField.setFocusable(false); // wylaczenie pol edytowalnych
		xField.setForeground(Color.black);
		// A null value leaves the field blank until a number is set. It is read-only and takes no
		// focus, so only code can change it.
		xField.setValue(null);
		narysuj(xField);
		xFieldLabel.setLabelFor(xField);
		yField = new JFormattedTextField(yFieldFormat);
		yField.setColumns(40);
		yField.setEditable(false);
		yField.setFocusable(false);
		yField.setForeground(Color.black);
		yField.setValue(null);
		narysuj(yField);
		yFieldLabel.setLabelFor(yField);
		zField = new JFormattedTextField(zFieldFormat);
		zField.setColumns(40);
		zField.setEditable(false);
		zField.setFocusable(false);
		zField.setForeground(Color.black);
		zField.setValue(null);
		narysuj(zField);
		zFieldLabel.setLabelFor(zField);
		Odcinek = new JFormattedTextField(OdcinekFormat);
		Odcinek.setColumns(40);
		Odcinek.setEditable(false);
		Odcinek.setFocusable(false);
		Odcinek.setForeground(Color.black);
		Odcinek.setValue(null);
		narysuj(Odcinek);
		OdcinekLabel.setLabelFor(Odcinek);
		Głębokość = new JFormattedTextField(GłębokośćFormat);
		Głębokość.setColumns(40);
		Głębokość.setEditable(false);
		Głębokość.setFocusable(false);
		Głębokość.setForeground(Color.black);
		Głębokość.setValue(null);
		narysuj(Głębokość);
		GłębokośćLabel.setLabelFor(Głębokość);
		// This field has no number format, so its formatter is picked from the type of the first
		// value set.
		kierunek = new JFormattedTextField();
		kierunek.setColumns(40);
		kierunek.setEditable(false);
		kierunek.setFocusable(false);
		kierunek.setForeground(Color.black);
		kierunek.setValue(null);
		narysuj(kierunek);
		kierunekLabel.setLabelFor(kierunek);

	}//~uniwersalna metoda inicjalizująca pola
        
        /**
         * Same as initPola() but passes kolor to every narysuj call. Keep both versions in step
         * when a field is added or changed.
         */
        private void initPola(int kolor) {//uniwersalna metoda inicjalizująca pola edycyjne
            xFieldFormat = NumberFormat.getNumberInstance();
		yFieldFormat = NumberFormat.getNumberInstance();
		zFieldFormat = NumberFormat.getNumberInstance();
		OdcinekFormat = NumberFormat.getNumberInstance();
		GłębokośćFormat = NumberFormat.getNumberInstance();
		xFieldstate = false;
		yFieldstate = false;
		zFieldstate = false;
		Odcinekstate = false;
		Głębokośćstate = false;
		kierunekstate = false;
		xFieldValue = 0;
		yFieldValue = 0;
		zFieldValue = 0;
		OdcinekValue = 0;
		GłębokośćValue = 0;
		xKoniec = 0;
		yKoniec = 0;
		zKoniec = 0;
		OdcinekKoniec = 0;
		GłębokośćKoniec = 0;
		xPoczatek = 3;
		yPoczatek = 3;
		zPoczatek = 3;
		OdcinekPoczatek = 3;
		kierunekPoczatek = 1;
		GłębokośćPoczatek = 3;
		xFieldLabel = new JLabel(xFieldString);// etykiety
		yFieldLabel = new JLabel(yFieldString);
		zFieldLabel = new JLabel(zFieldString);
		OdcinekLabel = new JLabel(OdcinekString);
		GłębokośćLabel = new JLabel(GłębokośćString);
		kierunekLabel = new JLabel(kierunekString);
		narysuj(OdcinekLabel,kolor);
		narysuj(xFieldLabel,kolor);
		narysuj(yFieldLabel,kolor);
		narysuj(zFieldLabel,kolor);
		narysuj(kierunekLabel,kolor);
		narysuj(GłębokośćLabel,kolor);
		xField = new JFormattedTextField(xFieldFormat);
		xField.setColumns(40);
		xField.setEditable(false);
		xField.setFocusable(false); // wylaczenie pol edytowalnych
		xField.setForeground(Color.black);
		xField.setValue(null);
		narysuj(xField,kolor);
		xFieldLabel.setLabelFor(xField);
		yField = new JFormattedTextField(yFieldFormat);
		yField.setColumns(40);
		yField.setEditable(false);
		yField.setFocusable(false);
		yField.setForeground(Color.black);
		yField.setValue(null);
		narysuj(yField,kolor);
		yFieldLabel.setLabelFor(yField);
		zField = new JFormattedTextField(zFieldFormat);
		zField.setColumns(40);
		zField.setEditable(false);
		zField.setFocusable(false);
		zField.setForeground(Color.black);
		zField.setValue(null);
		narysuj(zField,kolor);
		zFieldLabel.setLabelFor(zField);
		Odcinek = new JFormattedTextField(OdcinekFormat);
		Odcinek.setColumns(40);
		Odcinek.setEditable(false);
		Odcinek.setFocusable(false);
		Odcinek.setForeground(Color.black);
		Odcinek.setValue(null);
		narysuj(Odcinek,kolor);
		OdcinekLabel.setLabelFor(Odcinek);
		Głębokość = new JFormattedTextField(GłębokośćFormat);
		Głębokość.setColumns(40);
		Głębokość.setEditable(false);
		Głębokość.setFocusable(false);
		Głębokość.setForeground(Color.black);
		Głębokość.setValue(null);
		narysuj(Głębokość,kolor);
		GłębokośćLabel.setLabelFor(Głębokość);
		kierunek = new JFormattedTextField();
		kierunek.setColumns(40);
		kierunek.setEditable(false);
		kierunek.setFocusable(false);
		kierunek.setForeground(Color.black);
		kierunek.setValue(null);
		narysuj(kierunek,kolor);
		kierunekLabel.setLabelFor(kierunek);
	}//~uniwersalna metoda inicjalizująca pola edycyjne
        
        /**
         * Only the Głębokość row is laid out, but initPola(kolor) still rebuilds every field, so
         * any x, y, z or Odcinek fields from an earlier build are dropped.
         */
        private JPanel polaFormatowalne(int kolor) {
		// metoda formatujaca panel pola glebokosci
		initPola(kolor);
		JPanel labelPane = new JPanel(); // labele
                narysuj(labelPane,kolor);
		JPanel fieldPane = new JPanel(); // pola
                narysuj(fieldPane,kolor);
		fieldPane.setLayout(new GridLayout(1, 1, 0, 0));// x*y,hgap,vgap
		// rozmieszczenie
		// pol i
		// etykiet
		labelPane.setLayout(new GridLayout(1, 1, 0, 0));
		labelPane.add(GłębokośćLabel);
		fieldPane.add(Głębokość);
		// This seven-space label only pads the right edge so fields don't touch the border.
		JLabel labelka = new JLabel("       ");
                narysuj(labelka,kolor);
		JPanel pane = new JPanel();
                narysuj(pane,kolor);
		pane.setLayout(new BorderLayout());
		pane.add(labelPane, BorderLayout.WEST);
		pane.add(fieldPane, BorderLayout.CENTER);
		pane.add(labelka, BorderLayout.EAST);

		return pane;
	}//~metoda formatująca panel pól edycyjnych

	/**
	 * version 1 builds the Odcinek row, 2 builds x and y, 4 builds x, y and z. Any other value
	 * returns an empty panel, yet initPola() has still replaced and reset every field. czyKierunek
	 * is ignored for version 1.
	 */
	private JPanel polaFormatowalne(boolean czyKierunek, int version) { // 1==odcinek
		// 2==x,y
		// 4==x,y,z
		// Uniwersalna metoda formatujaca pola tekstowe do szablonu
		// wiertnicy
		initPola();
		if (version == 2) {
			JPanel labelPane = new JPanel(); // labele
                        narysuj(labelPane);
			JPanel fieldPane = new JPanel(); // pola
                        narysuj(fieldPane);
			// rozmieszczenie pol i etykiet

			if (czyKierunek) {
				// The row count must equal the number of components added. GridLayout with a fixed
				// row count adds columns for any extras, so a third component in a 2-row grid
				// would open a second column.
				fieldPane.setLayout(new GridLayout(3, 1, 0, 10));// x*y,hgap,vgap
				labelPane.setLayout(new GridLayout(3, 1, 0, 10));// rozmieszczenie
				// The direction row is added before x and y so it lands on top.
				labelPane.add(kierunekLabel);
				fieldPane.add(kierunek);
			} else {
				fieldPane.setLayout(new GridLayout(2, 1, 0, 10));// x*y,hgap,vgap
				labelPane.setLayout(new GridLayout(2, 1, 0, 10));// rozmieszczenie
			}

			labelPane.add(xFieldLabel);
			labelPane.add(yFieldLabel);
			fieldPane.add(xField);
			fieldPane.add(yField);
			JLabel labelka = new JLabel("       ");
                        narysuj(labelka);
			JPanel pane = new JPanel();
                        narysuj(pane);
			pane.setLayout(new BorderLayout());
			pane.add(labelPane, BorderLayout.WEST);
			pane.add(fieldPane, BorderLayout.CENTER);
			pane.add(labelka, BorderLayout.EAST);

			return pane;
		}
		if (version == 4) {
			JPanel labelPane = new JPanel();
                        narysuj(labelPane);
			JPanel fieldPane = new JPanel();
                        narysuj(fieldPane);
			if (czyKierunek) {
				fieldPane.setLayout(new GridLayout(4, 1, 0, 5));// x*y,hgap,vgap
				labelPane.setLayout(new GridLayout(4, 1, 0, 5));// rozmieszczenie
				labelPane.add(kierunekLabel);
				fieldPane.add(kierunek);
			} else {
				fieldPane.setLayout(new GridLayout(3, 1, 0, 5));// x*y,hgap,vgap
				labelPane.setLayout(new GridLayout(3, 1, 0, 5));// rozmieszczenie
			}
			labelPane.add(xFieldLabel);
			labelPane.add(yFieldLabel);
			labelPane.add(zFieldLabel);
			fieldPane.add(xField);
			fieldPane.add(yField);
			fieldPane.add(zField);
			JLabel labelka = new JLabel("       ");
                        narysuj(labelka);
			JPanel pane = new JPanel();
                        narysuj(pane);
			pane.setLayout(new BorderLayout());
			pane.add(labelPane, BorderLayout.WEST);
			pane.add(fieldPane, BorderLayout.CENTER);
			pane.add(labelka, BorderLayout.EAST);

			return pane;
		}// ~x y z
		if (version == 1) {
			JPanel labelPane = new JPanel();
                        narysuj(labelPane);
			JPanel fieldPane = new JPanel();
                        narysuj(fieldPane);
			fieldPane.setLayout(new GridLayout(1, 1, 0, 0));// x*y,hgap,vgap
			// rozmieszczenie
			// pol i
			// etykiet
			labelPane.setLayout(new GridLayout(1, 1, 0, 0));
			labelPane.add(OdcinekLabel);
			fieldPane.add(Odcinek);
			JLabel labelka = new JLabel("       ");
                        narysuj(labelka);
			JPanel pane = new JPanel();
                        narysuj(pane);
			pane.setLayout(new BorderLayout());
			pane.add(labelPane, BorderLayout.WEST);
			pane.add(fieldPane, BorderLayout.CENTER);
			pane.add(labelka, BorderLayout.EAST);

			return pane;
		}
		return new JPanel();
	}// ~Formatowanie panelu pol edycyjnych

	/**
	 * Each add re-parents the shared button, because a Swing component has only one parent, so
	 * building another control row takes STOP, KONTYNUUJ and the rest out of any row built
	 * earlier. The buttons must exist before this call, since adding a null component throws.
	 */
	private JPanel ObslugaProgramu() {
		JPanel pane = new JPanel(new GridLayout(1, 5, 5, 5)); //Panel
		//obslugi
                narysuj(pane);
		pane.setBorder(BorderFactory.createTitledBorder(
				BorderFactory.createEtchedBorder(), MessagesInterfejs.getString("InterfejsGraficznyPanele.71"), TitledBorder.LEADING, //$NON-NLS-1$
				TitledBorder.TOP, new Font("SansSerif",Font.ITALIC ,12))); // 5 przyciskow
		pane.add(STOP);
		pane.add(KONTYNUUJ);
		pane.add(PORZUC);
		pane.add(POMOC);
		pane.add(MENU_GLOWNE);

		// This leaves the row idle right after it is built, before any operation starts.
		zdeaktywujObsługę();

		return pane;

	}// ~zwykla ramka

	/**
	 * The row is three groups of two: STOP and KONTYNUUJ, the caller's panel and PORZUC, then
	 * POMOC and one menu button. returnMainMenu picks MENU_GLOWNE over POPRZEDNIE_MENU.
	 */
	private JPanel ObslugaProgramu(JPanel jpanel, boolean returnMainMenu) {
		JPanel pane = new JPanel();
		
		JPanel cont = new JPanel(new GridLayout(1, 2, 5, 0));
                JPanel panel = new JPanel(new GridLayout(1, 2, 5, 0));
		JPanel panelPanelu = new JPanel(new GridLayout(1, 2, 5, 0));
                narysuj(pane);
                narysuj(cont );
                narysuj(panel );
                narysuj(panelPanelu );
		pane.setBorder(BorderFactory.createTitledBorder(
				BorderFactory.createEtchedBorder(), MessagesInterfejs.getString("InterfejsGraficznyPanele.72"), TitledBorder.LEADING, //$NON-NLS-1$
				TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 12))); //$NON-NLS-1$
		cont.add(STOP);
		cont.add(KONTYNUUJ);
		panelPanelu.add(jpanel);
		panelPanelu.add(PORZUC);
		panel.add(POMOC);
		if (returnMainMenu) {
			panel.add(MENU_GLOWNE);
		}
		else {
			panel.add(POPRZEDNIE_MENU);
		}
		pane.setLayout(new GridLayout(1, 3, 5, 0));
		pane.add(cont);
		pane.add(panelPanelu);
		pane.add(panel);

		zdeaktywujObsługę();

		return pane;

	}// ~nestandardowa ramka

	/**
	 * With wersja 1 the row is the three pairs, with the caller's button next to PORZUC. With
	 * wersja 2 there are no STOP and KONTYNUUJ buttons. Any other value returns an empty panel
	 * without resetting button states.
	 */
	private JPanel ObslugaProgramu(JButton button, int wersja) {
		if (wersja == 1) {
			JPanel pane = new JPanel();
			JPanel cont = new JPanel(new GridLayout(1, 2, 5, 0));
			JPanel panel = new JPanel(new GridLayout(1, 2, 5, 0));
			JPanel jpanel = new JPanel(new GridLayout(1, 2, 5, 0));
                        narysuj(pane);
                        narysuj(cont);
                        narysuj(panel);
                        narysuj(jpanel);
			pane.setBorder(BorderFactory.createTitledBorder(BorderFactory
					.createEtchedBorder(), MessagesInterfejs.getString("InterfejsGraficznyPanele.73"), TitledBorder.LEADING, //$NON-NLS-1$
					TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 12))); //$NON-NLS-1$
			pane.setLayout(new GridLayout(1, 3, 5, 0));
			cont.add(STOP);
			cont.add(KONTYNUUJ);
			jpanel.add(button);
			jpanel.add(PORZUC);
			panel.add(POMOC);
			panel.add(MENU_GLOWNE);
			pane.add(cont);
			pane.add(jpanel);
			pane.add(panel);
			zdeaktywujObsługę();

			return pane;
		}
		if (wersja == 2) {
			JPanel pane = new JPanel();
                        narysuj(pane);
			pane.setBorder(BorderFactory.createTitledBorder(BorderFactory
					.createEtchedBorder(), MessagesInterfejs.getString("InterfejsGraficznyPanele.74"), TitledBorder.LEADING, //$NON-NLS-1$
					TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 12))); //$NON-NLS-1$
			pane.setLayout(new GridLayout(1, 4, 5, 0));
			pane.add(button);
			pane.add(PORZUC);
			pane.add(POMOC);
			pane.add(MENU_GLOWNE);
			zdeaktywujObsługę();
			return pane;
		}

		return new JPanel();

	}

	/**
	 * With wersja 1 there are seven cells for the seven buttons. With wersja 2 the row has five
	 * buttons and no STOP or KONTYNUUJ. Any other value returns an empty panel and leaves button
	 * states unchanged.
	 */
	private JPanel ObslugaProgramu(JButton button1, JButton button2, int wersja) {
		if (wersja == 1) {
			JPanel cont = new JPanel(new GridLayout(1, 7, 5, 0));
                        narysuj(cont);
			cont.setBorder(BorderFactory.createTitledBorder(BorderFactory
					.createEtchedBorder(), MessagesInterfejs.getString("InterfejsGraficznyPanele.73"), TitledBorder.LEADING, //$NON-NLS-1$
					TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 12))); //$NON-NLS-1$
			cont.add(STOP);
			cont.add(KONTYNUUJ);
			cont.add(button1);
			cont.add(button2);
			cont.add(PORZUC);
			cont.add(POMOC);
			cont.add(MENU_GLOWNE);
			zdeaktywujObsługę();

			return cont;
		}
		if (wersja == 2) {
			JPanel pane = new JPanel();
                        narysuj(pane);
			pane.setBorder(BorderFactory.createTitledBorder(BorderFactory
					.createEtchedBorder(), MessagesInterfejs.getString("InterfejsGraficznyPanele.74"), TitledBorder.LEADING, //$NON-NLS-1$
					TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 12))); //$NON-NLS-1$
			pane.setLayout(new GridLayout(1, 5, 5, 0));
			pane.add(button1);
			pane.add(button2);
			pane.add(PORZUC);
			pane.add(POMOC);
			pane.add(MENU_GLOWNE);
			zdeaktywujObsługę();
			return pane;
		}

		return new JPanel();// zly wybor
	}

	/**
	 * Like the two-button version, but the caller's panel takes the second extra cell. The grid
	 * sizes of 7 and 5 must match the number of components added.
	 */
	private JPanel ObslugaProgramu(JPanel panel, JButton button, int wersja) {

		if (wersja == 1) {
			JPanel cont = new JPanel(new GridLayout(1, 7, 5, 0));
                        narysuj(cont);
			cont.setBorder(BorderFactory.createTitledBorder(BorderFactory
					.createEtchedBorder(), MessagesInterfejs.getString("InterfejsGraficznyPanele.73"), TitledBorder.LEADING, //$NON-NLS-1$
					TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 12))); //$NON-NLS-1$
			cont.add(STOP);
			cont.add(KONTYNUUJ);
			cont.add(button);
			cont.add(panel);
			cont.add(PORZUC);
			cont.add(POMOC);
			cont.add(MENU_GLOWNE);

			zdeaktywujObsługę();

			return cont;
		}
		if (wersja == 2) {
			JPanel pane = new JPanel();
                        narysuj(pane);
			pane.setBorder(BorderFactory.createTitledBorder(BorderFactory
					.createEtchedBorder(), MessagesInterfejs.getString("InterfejsGraficznyPanele.74"), TitledBorder.LEADING, //$NON-NLS-1$
					TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 12))); //$NON-NLS-1$
			pane.setLayout(new GridLayout(1, 5, 5, 0));
			pane.add(button);
			pane.add(panel);
			pane.add(PORZUC);
			pane.add(POMOC);
			pane.add(MENU_GLOWNE);
			zdeaktywujObsługę();

			return pane;
		}

		return new JPanel();// zly wybor
	}

	/**
	 * This is the idle state: run controls off and both menu buttons on. Each builder calls it
	 * last, so a new control row starts with nothing running. POPRZEDNIE_MENU is enabled even in
	 * rows that never add it.
	 */
	private void zdeaktywujObsługę() {
		zdeaktywujPrzycisk(STOP);
		zdeaktywujPrzycisk(KONTYNUUJ);
		zdeaktywujPrzycisk(PORZUC);
		aktywujPrzycisk(MENU_GLOWNE);
		aktywujPrzycisk(POPRZEDNIE_MENU);
	}
	/**
	 * Unlike zdeaktywujObsługę, this also disables both menu buttons, which leaves no enabled
	 * button in the row.
	 */
	public void zdeaktywujObsługę2() {
		zdeaktywujPrzycisk(STOP);
		zdeaktywujPrzycisk(KONTYNUUJ);
		zdeaktywujPrzycisk(PORZUC);
		zdeaktywujPrzycisk(MENU_GLOWNE);
		zdeaktywujPrzycisk(POPRZEDNIE_MENU);
	}

	/**
	 * This is the running state. PORZUC stays disabled only for the three panel descriptions
	 * compared here by exact string. OpisPanelu must not be null, or equals throws. KONTYNUUJ is
	 * not touched, so it keeps whatever state it had.
	 */
	private void aktywujObsługę() {
		aktywujPrzycisk(STOP);
		// Names outside these three strings leave PORZUC enabled while running.
		if ( (OpisPanelu.equals("DRAZENIE_POLAUTOMAT")) ||  (OpisPanelu.equals("DRAZENIE_AUTOMAT")) ||  (OpisPanelu.equals("WIERCENIE"))) {
			zdeaktywujPrzycisk(PORZUC);
		}
		else {
			aktywujPrzycisk(PORZUC);
		}
		zdeaktywujPrzycisk(MENU_GLOWNE);
		zdeaktywujPrzycisk(POPRZEDNIE_MENU);
	}
	
	/**
	 * Creates all keypad buttons anew on each call and overwrites the fields. After building a
	 * second keypad, the fields no longer reach the first one's buttons.
	 */
	private void initNumery() {
		JEDEN = new JButton("1");
		narysuj(JEDEN, KeyEvent.VK_1, "1", słuchaczKlNumeryczna, textSize.getFontSize());
		DWA = new JButton("2");
		narysuj(DWA, KeyEvent.VK_2, "2", słuchaczKlNumeryczna, textSize.getFontSize());
		TRZY = new JButton("3");
		narysuj(TRZY, KeyEvent.VK_3, "3", słuchaczKlNumeryczna, textSize.getFontSize());
		CZTERY = new JButton("4");
		narysuj(CZTERY, KeyEvent.VK_4, "4", słuchaczKlNumeryczna, textSize.getFontSize());
		PIEC = new JButton("5");
		narysuj(PIEC, KeyEvent.VK_5, "5", słuchaczKlNumeryczna, textSize.getFontSize());
		SZESC = new JButton("6");
		narysuj(SZESC, KeyEvent.VK_6, "6", słuchaczKlNumeryczna, textSize.getFontSize());
		SIEDEM = new JButton("7");
		narysuj(SIEDEM, KeyEvent.VK_7, "7", słuchaczKlNumeryczna, textSize.getFontSize());
		OSIEM = new JButton("8");
		narysuj(OSIEM, KeyEvent.VK_8, "8", słuchaczKlNumeryczna, textSize.getFontSize());
		DZIEWIEC = new JButton("9");
		narysuj(DZIEWIEC, KeyEvent.VK_9, "9", słuchaczKlNumeryczna, textSize.getFontSize());
		ZERO = new JButton("0");
		narysuj(ZERO, KeyEvent.VK_0, "0", słuchaczKlNumeryczna, textSize.getFontSize());
		KROPKA = new JButton(".");
		narysuj(KROPKA, 65480, ".", słuchaczKlNumeryczna, textSize.getFontSize());
		// The kasuj key is labelled from messages but bound to Backspace.
		KAS = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.75")); //$NON-NLS-1$
		narysuj(KAS, KeyEvent.VK_BACK_SPACE, "kasuj", słuchaczKlNumeryczna, textSize.getFontSize());
		PLUS = new JButton("+");
		narysuj(PLUS, KeyEvent.VK_PLUS, "+", słuchaczKlNumeryczna, textSize.getFontSize());
		MINUS = new JButton("-");
		narysuj(MINUS, KeyEvent.VK_MINUS, "-", słuchaczKlNumeryczna, textSize.getFontSize());
	}
	
	private void initNumery(int kolor) {
		JEDEN = new JButton("1");
		narysuj(JEDEN, KeyEvent.VK_1, "1", słuchaczKlNumeryczna, kolor, textSize.getFontSize());
		DWA = new JButton("2");
		narysuj(DWA, KeyEvent.VK_2, "2", słuchaczKlNumeryczna, kolor, textSize.getFontSize());
		TRZY = new JButton("3");
		narysuj(TRZY, KeyEvent.VK_3, "3", słuchaczKlNumeryczna, kolor, textSize.getFontSize());
		CZTERY = new JButton("4");
		narysuj(CZTERY, KeyEvent.VK_4, "4", słuchaczKlNumeryczna, kolor, textSize.getFontSize());
		PIEC = new JButton("5");
		narysuj(PIEC, KeyEvent.VK_5, "5", słuchaczKlNumeryczna, kolor, textSize.getFontSize());
		SZESC = new JButton("6");
		narysuj(SZESC, KeyEvent.VK_6, "6", słuchaczKlNumeryczna, kolor, textSize.getFontSize());
		SIEDEM = new JButton("7");
		narysuj(SIEDEM, KeyEvent.VK_7, "7", słuchaczKlNumeryczna, kolor, textSize.getFontSize());
		OSIEM = new JButton("8");
		narysuj(OSIEM, KeyEvent.VK_8, "8", słuchaczKlNumeryczna, kolor, textSize.getFontSize());
		DZIEWIEC = new JButton("9");
		narysuj(DZIEWIEC, KeyEvent.VK_9, "9", słuchaczKlNumeryczna, kolor, textSize.getFontSize());
		ZERO = new JButton("0");
		narysuj(ZERO, KeyEvent.VK_0, "0", słuchaczKlNumeryczna, kolor, textSize.getFontSize());
		KROPKA = new JButton(".");
		narysuj(KROPKA, 65480, ".", słuchaczKlNumeryczna, kolor, textSize.getFontSize());
		KAS = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.76")); //$NON-NLS-1$
		narysuj(KAS, KeyEvent.VK_BACK_SPACE, "kasuj", słuchaczKlNumeryczna, kolor, textSize.getFontSize());
		PLUS = new JButton("+");
		narysuj(PLUS, KeyEvent.VK_PLUS, "+", słuchaczKlNumeryczna, kolor, textSize.getFontSize());
		MINUS = new JButton("-");
		narysuj(MINUS, KeyEvent.VK_MINUS, "-", słuchaczKlNumeryczna, kolor, textSize.getFontSize());
	}
	
	/**
	 * Builds a 4x4 keypad. The right three columns are always 7 8 9 / 4 5 6 / 1 2 3 / . 0 kasuj,
	 * and the version picks the left column. An unknown version returns a bare JPanel, skips
	 * initNumery and leaves the key fields pointing at the previous keypad.
	 */
	private JPanel KlawiaturaNum(JButton Przycisk, int version) {
		if (version == 1) {
			initNumery();
			JButton zaslepka = zaslepka();
			if (Przycisk != null)
				POWROT = Przycisk;
			else
				POWROT = zaslepka();
			JPanel panel = new JPanel();
			narysuj(panel);
			// The 5 px gaps apply both horizontally and vertically.
			GridLayout layout = new GridLayout(4, 4, 5, 5);
			// X and Y come from initKlawisze. They must be assigned before versions that place
			// them, because adding a null component throws.
			panel.add(X);
			panel.add(SIEDEM);
			panel.add(OSIEM);
			panel.add(DZIEWIEC);
			panel.add(Y);
			panel.add(CZTERY);
			panel.add(PIEC);
			panel.add(SZESC);
			panel.add(POWROT);
			panel.add(JEDEN);
			panel.add(DWA);
			panel.add(TRZY);
			panel.add(zaslepka);
			panel.add(KROPKA);
			panel.add(ZERO);
			panel.add(KAS);
			// The layout is set after the adds. GridLayout places children by add order,
			// row-major, so the sixteen adds above fill the 4x4 cells in that sequence.
			panel.setLayout(layout);
			return panel;
		} else if (version == 2) {
			initNumery();
			JButton zaslepka = zaslepka();
			if (Przycisk != null)
				POWROT = Przycisk;
			else
				POWROT = zaslepka();
			JPanel panel = new JPanel();
			narysuj(panel);
			GridLayout layout = new GridLayout(4, 4, 5, 5);
			panel.add(PLUS);
			panel.add(SIEDEM);
			panel.add(OSIEM);
			panel.add(DZIEWIEC);
			panel.add(MINUS);
			panel.add(CZTERY);
			panel.add(PIEC);
			panel.add(SZESC);
			panel.add(POWROT);
			panel.add(JEDEN);
			panel.add(DWA);
			panel.add(TRZY);
			panel.add(zaslepka);
			panel.add(KROPKA);
			panel.add(ZERO);
			panel.add(KAS);
			panel.setLayout(layout);
			return panel;
		} else if (version == 3) {
			initNumery();
			if (Przycisk != null)
				POWROT = Przycisk;
			else
				POWROT = zaslepka();
			JPanel panel = new JPanel();
			narysuj(panel);
			GridLayout layout = new GridLayout(4, 4, 5, 5);
			panel.add(POWROT);
			panel.add(SIEDEM);				
			panel.add(OSIEM);
			panel.add(DZIEWIEC);
			// A new filler is made for each empty cell for the same one-parent reason.
			panel.add(zaslepka());
			panel.add(CZTERY);
			panel.add(PIEC);
			panel.add(SZESC);
			panel.add(zaslepka());
			panel.add(JEDEN);
			panel.add(DWA);
			panel.add(TRZY);
			panel.add(zaslepka());
			panel.add(KROPKA);
			panel.add(ZERO);
			panel.add(KAS);
			panel.setLayout(layout);
			return panel;
		} else
			return new JPanel();
	}
	
	private JPanel KlawiaturaNum(JButton Przycisk, int version, int kolor) {
		if (version == 1) {
			initNumery(kolor);
			JButton zaslepka = zaslepka();
			if (Przycisk != null)
				POWROT = Przycisk;
			else
				POWROT = zaslepka();
			JPanel panel = new JPanel();
			narysuj(panel, kolor);
			GridLayout layout = new GridLayout(4, 4, 5, 5);
			panel.add(X);
			panel.add(SIEDEM);
			panel.add(OSIEM);
			panel.add(DZIEWIEC);
			panel.add(Y);
			panel.add(CZTERY);
			panel.add(PIEC);
			panel.add(SZESC);
			panel.add(POWROT);
			panel.add(JEDEN);
			panel.add(DWA);
			panel.add(TRZY);
			panel.add(zaslepka);
			panel.add(KROPKA);
			panel.add(ZERO);
			panel.add(KAS);
			panel.setLayout(layout);
			return panel;
		} else if (version == 2) {
			initNumery(kolor);
			JButton zaslepka = zaslepka();
			if (Przycisk != null)
				POWROT = Przycisk;
			else
				POWROT = zaslepka();
			JPanel panel = new JPanel();
			narysuj(panel, kolor);
			GridLayout layout = new GridLayout(4, 4, 5, 5);
			panel.add(PLUS);
			panel.add(SIEDEM);
			panel.add(OSIEM);
			panel.add(DZIEWIEC);
			panel.add(MINUS);
			panel.add(CZTERY);
			panel.add(PIEC);
			panel.add(SZESC);
			panel.add(POWROT);
			panel.add(JEDEN);
			panel.add(DWA);
			panel.add(TRZY);
			panel.add(zaslepka);
			panel.add(KROPKA);
			panel.add(ZERO);
			panel.add(KAS);
			panel.setLayout(layout);
			return panel;
		} else if (version == 3) {
			initNumery(kolor);
			if (Przycisk != null)
				POWROT = Przycisk;
			else
				POWROT = zaslepka();
			JPanel panel = new JPanel();
			narysuj(panel, kolor);
			// This grid is 4x3 and holds only the twelve digit, dot and kasuj keys.
			GridLayout layout = new GridLayout(4, 3, 5, 5);
			panel.add(SIEDEM);
			panel.add(OSIEM);
			panel.add(DZIEWIEC);
			panel.add(CZTERY);
			panel.add(PIEC);
			panel.add(SZESC);
			panel.add(JEDEN);
			panel.add(DWA);
			panel.add(TRZY);
			panel.add(KROPKA);
			panel.add(ZERO);
			panel.add(KAS);
			panel.setLayout(layout);
			return panel;
		} else
			return new JPanel();
	}

	/**
	 * Przycisk1 and Przycisk2 go straight into the grid with no fallback. Container.add throws
	 * NullPointerException on null, so both must be non-null for versions 1 and 2. Any other
	 * version returns a styled but empty 4x4 panel.
	 */
	private JPanel KlawiaturaNum( JButton Przycisk1, JButton Przycisk2,int version, boolean czyIkonki) {

		initNumery();
		POWROT = Przycisk1;
		JButton zaslepka = Przycisk2;
		JPanel panel = new JPanel();
		GridLayout layout = new GridLayout(4, 4, 5, 5);
		panel.setLayout(layout);
		narysuj(panel);
		if (version == 1) {
			panel.add(zaslepka);
			panel.add(SIEDEM);
			panel.add(OSIEM);
			panel.add(DZIEWIEC);
			panel.add(X);
			panel.add(CZTERY);
			panel.add(PIEC);
			panel.add(SZESC);
			panel.add(Y);
			panel.add(JEDEN);
			panel.add(DWA);
			panel.add(TRZY);
			panel.add(POWROT);
			panel.add(KROPKA);
			panel.add(ZERO);
			panel.add(KAS);
		} else if (version == 2) {
			panel.add(X);
			panel.add(SIEDEM);
			panel.add(OSIEM);
			panel.add(DZIEWIEC);
			panel.add(Y);
			panel.add(CZTERY);
			panel.add(PIEC);
			panel.add(SZESC);
			panel.add(POWROT);
			panel.add(JEDEN);
			panel.add(DWA);
			panel.add(TRZY);
			panel.add(zaslepka);
			panel.add(KROPKA);
			panel.add(ZERO);
			panel.add(KAS);
		}
		// Only digit keys get icons. Dot, kasuj and the two passed-in buttons keep their text.
		if (czyIkonki) {
			// Toolkit.getImage resolves these paths against the working directory and loads
			// lazily. A missing file does not throw here. Icons are fixed at 50x50 regardless of
			// textSize.
			JEDEN.setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R1cz.gif"), 50, 50));
			DWA.setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R2cz.gif"), 50, 50));
			TRZY.setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R3cz.gif"), 50, 50));
			CZTERY.setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R4cz.gif"), 50, 50));
			SZESC.setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R6cz.gif"), 50, 50));
			SIEDEM.setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R7cz.gif"), 50, 50));
			OSIEM.setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R8cz.gif"), 50, 50));
			DZIEWIEC
					.setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R9cz.gif"), 50, 50));
			PIEC.setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R5cz.gif"), 50, 50));
			ZERO.setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R0cz.gif"), 50, 50));

			JEDEN.setPressedIcon(
					getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R1z.gif"), 50, 50));
			DWA.setPressedIcon(
					getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R2z.gif"), 50, 50));
			TRZY.setPressedIcon(
					getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R3z.gif"), 50, 50));
			CZTERY.setPressedIcon(
					getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R4z.gif"), 50, 50));
			SZESC.setPressedIcon(
					getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R6z.gif"), 50, 50));
			SIEDEM.setPressedIcon(
					getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R7z.gif"), 50, 50));
			OSIEM.setPressedIcon(
					getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R8z.gif"), 50, 50));
			DZIEWIEC.setPressedIcon(
					getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//R9z.gif"), 50, 50));

			// klawisze z ikonami pokazują tylko obrazek, bez tekstu
			JEDEN.setText(null);
			DWA.setText(null);
			TRZY.setText(null);
			CZTERY.setText(null);
			SZESC.setText(null);
			SIEDEM.setText(null);
			OSIEM.setText(null);
			DZIEWIEC.setText(null);
			PIEC.setText(null);
			ZERO.setText(null);
		}
		return panel;
	}
	
	private JPanel menuGlowne() {
		initKlawiszeMenuGlowne();
		// Fifteen buttons take cells 1 to 15. The sixteenth cell holds a nested 1x2 panel so POMOC
		// and ZAKONCZ share one grid slot.
		JPanel MenuGlowne = new JPanel(new GridLayout(4, 4, 5, 5));
		narysuj(MenuGlowne);
		MenuGlowne.setOpaque(true);
		MenuGlowne.add(PRZEJAZD);
		MenuGlowne.add(PRZEJAZD_WARTOSC);
		MenuGlowne.add(PRZEJAZD_OS);
		MenuGlowne.add(PRZEJAZD_KRANCOWKI);
		MenuGlowne.add(CENT_AUT);
		MenuGlowne.add(DOJAZD);
		MenuGlowne.add(KAT_STOL_DETAL);
		MenuGlowne.add(PION_AUT);
		MenuGlowne.add(NAWLEKANIE_DRUTU);
		MenuGlowne.add(BAZ_DETALU);
		MenuGlowne.add(BAZ_RYSUNKU);
		MenuGlowne.add(WIERCENIE);
		MenuGlowne.add(PROGR_K);
		MenuGlowne.add(DRAZENIE_AUTOMAT);
		MenuGlowne.add(DRAZENIE_POLAUTOMAT);
		JPanel pane = new JPanel(new GridLayout(1,2,5,0));
		narysuj(pane);
		pane.add(POMOC);
		pane.add(ZAKONCZ);
		MenuGlowne.add(pane);
		// Visibility and activity are adjusted after the buttons are added, so the add order above
		// still defines the grid positions.
		if (!flagaWspieramNawlekanie) hidePrzycisk(NAWLEKANIE_DRUTU);
		// PROGR_K stays inactive whenever no Megacad value is configured.
		if (propertiesHolder.getMegacad() == null) zdeaktywujPrzycisk(PROGR_K);

		// For machine types matching staraGlowicaProsta, both PION_AUT and PRZEJAZD_OS are hidden.
		if (WybCechMaszyny.staraGlowicaProsta(propertiesHolder.getType())) {
			hidePrzycisk(PION_AUT);
			hidePrzycisk(PRZEJAZD_OS);
		}
		return MenuGlowne;
	}
	
	private JPanel drazenieAutomatyczne() {
		initKlawiszeMenuDrazenia();

		JPanel drazenieAutomatyczne = new JPanel(new GridBagLayout());
		narysuj(drazenieAutomatyczne);
		
		JPanel panel = ObslugaProgramu(M_DRAZENIE, 1);
		
		// The three message parts are joined with nothing between them. Any spacing or line breaks
		// must be inside the messages themselves.
		String informacja = MessagesInterfejs.getString("InterfejsGraficznyPanele.77") //$NON-NLS-1$
				+ MessagesInterfejs.getString("InterfejsGraficznyPanele.78") //$NON-NLS-1$
				+ MessagesInterfejs.getString("InterfejsGraficznyPanele.79"); //$NON-NLS-1$

		JPanel automat = new JPanel(new GridLayout(2, 1,0,5));
		narysuj(automat);
		automat.setBorder(BorderFactory.createTitledBorder(
				BorderFactory.createEtchedBorder(),MessagesInterfejs.getString("InterfejsGraficznyPanele.80"), //$NON-NLS-1$
				TitledBorder.LEADING, TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 12))); //$NON-NLS-1$
		JTextArea textarea = new JTextArea(informacja);
		narysuj(textarea);
		JPanel pane1 = new JPanel(new GridLayout(1,2, 5,0));
		narysuj(pane1);
		pane1.add (DRĄŻENIE_AUTOMATYCZNE);
		pane1.add(PION_DRUT);
		automat.add(textarea);
		automat.add(pane1);
		
		JPanel panel2 = new JPanel(new GridLayout(1,2,5,0));
		narysuj(panel2);
		BorderLayout bl = new BorderLayout();
		bl.setVgap(5);
		JPanel panel3 = new JPanel(bl);
		narysuj(panel3);
		Kontrolka k = kontrolki.getProby();
		// The kontrolka goes in only when it exists and threading is supported. Otherwise the help
		// panel takes the whole of panel3.
		if (k!= null && flagaWspieramNawlekanie) panel3.add(k, BorderLayout.WEST); 
		panel3.add(pomoc.automat(),BorderLayout.CENTER);
		panel2.add(automat); 
		panel2.add(panel3);

		// This replaces the GridBagLayout from the constructor. It runs before any add, so no
		// constraints are lost.
		drazenieAutomatyczne.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		// The upper part spans rows 0 to 3 and the keypad sits alone in row 4. With a single
		// column, any positive weightx lets the column take all extra width.
		c.gridheight = 4;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 0;
		c.weightx = 0.2;
		// Extra height is split by weighty, 1.0 against 0.308. The upper part gets about 1.0 /
		// 1.308 ≈ 76 % and the keypad about 24 %.
		c.weighty = 1.0;
		drazenieAutomatyczne.add(panel2, c);
		c.gridheight = 1;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 4;
		c.weightx = 0.1;
		c.weighty = 0.308;
		drazenieAutomatyczne.add(panel , c);
		
		// Both buttons start inactive every time this view is built.
		zdeaktywujPrzycisk(M_DRAZENIE);
		zdeaktywujPrzycisk(PION_DRUT);
		return drazenieAutomatyczne;
	}

	private JPanel wycinanie() {
		initKlawiszeMenuDrazenia();

		JPanel Wycinanie;
		Wycinanie = new JPanel();
		narysuj( Wycinanie );
		Wycinanie.setLayout( new GridBagLayout() );

		JPanel recznie = new JPanel( new GridLayout( 3, 1, 0, 5 ) );
		JPanel sterowanie = ObslugaProgramu( M_DRAZENIE, 1 );
		narysuj( recznie );
		recznie.setBorder( BorderFactory.createTitledBorder(
				BorderFactory.createEtchedBorder(), MessagesInterfejs.getString( "InterfejsGraficznyPanele.81" ), //$NON-NLS-1$
				TitledBorder.LEADING, TitledBorder.TOP, new Font( "SansSerif", //$NON-NLS-1$
						Font.ITALIC, 12 ) ) );

		JPanel pane1 = new JPanel( new GridLayout( 1, 3, 5, 0 ) );
		narysuj( pane1 );
		pane1.add( JEDŹ_DO_POCZĄTKU );
		pane1.add( AKCEPTUJ );
		pane1.add( NAWLEKANIE_DRUTU );

		JPanel pane2 = new JPanel( new GridLayout( 1, 5, 5, 0 ) );
		narysuj( pane2 );
		pane2.add( POMPA1 );
		pane2.add( POMPA2 );
		pane2.add( POMPA3 );
		pane2.add( DRUT );
		pane2.add( GENERATOR );

		JPanel pane3 = new JPanel( new GridLayout( 1, 3, 5, 0 ) );
		narysuj( pane3 );
		pane3.add( ROZPOCZNIJ );
		pane3.add( PION_DRUT );
		pane3.add( ZAPISZ_I_ZAKONCZ );

		recznie.add( pane1 );
		recznie.add( pane2 );
		recznie.add( pane3 );

		GridBagConstraints c = new GridBagConstraints();
		// The manual block spans rows 0 to 3, so the control strip goes at gridy 4, directly
		// underneath.
		c.gridheight = 4;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 0;
		c.weightx = 0.2;
		c.weighty = 1;
		Wycinanie.add( recznie, c );

		c.gridheight = 1;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 4;
		c.weightx = 0.1;
		// Extra height is split between the two rows about 1 : 0.308. Of 100 spare pixels, roughly
		// 76 go to the button block and 24 to the control strip.
		c.weighty = 0.308;
		Wycinanie.add( sterowanie, c );

		zdeaktywujPrzycisk( ROZPOCZNIJ );
		zdeaktywujPrzycisk( POMPA1 );
		zdeaktywujPrzycisk( POMPA2 );
		zdeaktywujPrzycisk( POMPA3 );
		zdeaktywujPrzycisk( DRUT );
		zdeaktywujPrzycisk( GENERATOR );
		zdeaktywujPrzycisk( NAWLEKANIE_DRUTU );
		zdeaktywujPrzycisk( M_DRAZENIE );
		zdeaktywujPrzycisk( PION_DRUT );
		zdeaktywujPrzycisk( ZAPISZ_I_ZAKONCZ );

		// The button is disabled above in every case, and it is also hidden only when threading is
		// unsupported.
		if(!flagaWspieramNawlekanie){
			hidePrzycisk(NAWLEKANIE_DRUTU);	
		}
		
		JEDŹ_DO_POCZĄTKU.requestFocus();

		return Wycinanie;
	}

	public void wiertarka( boolean stan ) {
		if( stan ) {
			zdeaktywujPrzycisk( PRZEJAZD_KRANCOWKI );
			// PRZEJAZD_OS and PION_AUT change state only when staraGlowicaProsta is false for this
			// type. Otherwise they are left as they were in both branches.
			if (!WybCechMaszyny.staraGlowicaProsta(propertiesHolder.getType()))
			{
				zdeaktywujPrzycisk( PRZEJAZD_OS );
				zdeaktywujPrzycisk( PION_AUT );				
			}
			zdeaktywujPrzycisk( NAWLEKANIE_DRUTU );
			zdeaktywujPrzycisk( BAZ_DETALU );
			aktywujPrzycisk( WIERCENIE );
			zdeaktywujPrzycisk( DRAZENIE_AUTOMAT );
			zdeaktywujPrzycisk( DRAZENIE_POLAUTOMAT );
			showPrzycisk( Z );
			showPrzycisk( POKAZ_Z );
			showField( zField, zFieldLabel );
		} else {
			aktywujPrzycisk( PRZEJAZD_KRANCOWKI );
			if (!WybCechMaszyny.staraGlowicaProsta(propertiesHolder.getType()))
			{
				aktywujPrzycisk( PRZEJAZD_OS );
				aktywujPrzycisk( PION_AUT );				
			}
			// NAWLEKANIE_DRUTU is never re-enabled when threading is unsupported, so leaving
			// drilling keeps it disabled.
			if(flagaWspieramNawlekanie) {
				aktywujPrzycisk( NAWLEKANIE_DRUTU );
			}
			aktywujPrzycisk( BAZ_DETALU );
			zdeaktywujPrzycisk( WIERCENIE );
			aktywujPrzycisk( DRAZENIE_AUTOMAT );
			aktywujPrzycisk( DRAZENIE_POLAUTOMAT );
			hidePrzycisk( Z );
			hidePrzycisk( POKAZ_Z );
			hideField( zField, zFieldLabel );
		}
	}
	
	/**
	 * This changes only the visibility of the Z controls. Enabled states are left as they are,
	 * unlike wiertarka.
	 */
	public void wiertarkaSubmenus( boolean stan ) {
		if( stan ) {
			showPrzycisk( Z );
			showPrzycisk( POKAZ_Z );
			showField( zField, zFieldLabel );
		} else {
			hidePrzycisk( Z );
			hidePrzycisk( POKAZ_Z );
			hideField( zField, zFieldLabel );
		}
	}

	private JPanel wiercenie() {
		initKlawiszeMenuDrazenia();

		JPanel Wycinanie;
		Wycinanie = new JPanel();
		narysuj( Wycinanie );
		Wycinanie.setLayout( new GridBagLayout() );

		JPanel recznie = new JPanel( new GridLayout( 3, 1, 0, 5 ) );
		JPanel sterowanie = ObslugaProgramu();
		narysuj( recznie );
		recznie.setBorder( BorderFactory.createTitledBorder(
				BorderFactory.createEtchedBorder(), MessagesInterfejs.getString( "InterfejsGraficznyPanele.82" ), //$NON-NLS-1$
				TitledBorder.LEADING, TitledBorder.TOP, new Font( "SansSerif", //$NON-NLS-1$
						Font.ITALIC, 12 ) ) );

		JPanel pane1 = new JPanel( new GridLayout( 1, 2, 5, 0 ) );
		narysuj( pane1 );
		pane1.add( GŁĘBOKOŚĆ );
		pane1.add( JEDŹ_DO_POCZĄTKU );

		JPanel pane2 = new JPanel( new GridLayout( 1, 3, 5, 0 ) );
		narysuj( pane2 );
		pane2.add( POMPA3 );
		pane2.add( WIERTARKA );
		pane2.add( GENERATOR );

		JPanel pane3 = new JPanel( new GridLayout( 1, 3, 5, 0 ) );
		narysuj( pane3 );
		pane3.add( ROZPOCZNIJ_JEDEN_OTWOR );
		pane3.add( ROZPOCZNIJ );
		pane3.add( ZAPISZ_I_ZAKONCZ );

		recznie.add( pane1 );
		recznie.add( pane2 );
		recznie.add( pane3 );

		GridBagConstraints c = new GridBagConstraints();
		c.gridheight = 4;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 0;
		c.weightx = 0.2;
		c.weighty = 1;
		Wycinanie.add( recznie, c );

		c.gridheight = 1;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 4;
		c.weightx = 0.1;
		c.weighty = 0.308;
		Wycinanie.add( sterowanie, c );

		zdeaktywujPrzycisk( ROZPOCZNIJ );
		zdeaktywujPrzycisk( ROZPOCZNIJ_JEDEN_OTWOR );
		zdeaktywujPrzycisk( POMPA1 );
		zdeaktywujPrzycisk( POMPA2 );
		// POMPA3 starts enabled here, whereas wycinanie starts it disabled.
		aktywujPrzycisk( POMPA3 );
		zdeaktywujPrzycisk( WIERTARKA );
		zdeaktywujPrzycisk( GENERATOR );
		zdeaktywujPrzycisk( M_DRAZENIE );
		zdeaktywujPrzycisk( PION_DRUT );
		zdeaktywujPrzycisk( ZAPISZ_I_ZAKONCZ );

		// These texts stay on the shared button objects until something sets them again. PION_DRUT
		// and M_DRAZENIE are not placed on this panel but are still disabled and relabelled.
		ROZPOCZNIJ.setText( MessagesInterfejs.getString( "InterfejsGraficznyPanele.83" ) ); //$NON-NLS-1$	
		PION_DRUT.setText( MessagesInterfejs.getString( "InterfejsGraficznyPanele.84" ) ); //$NON-NLS-1$
		M_DRAZENIE.setText( MessagesInterfejs.getString( "InterfejsGraficznyPanele.85" ) ); //$NON-NLS-1$

		JEDŹ_DO_POCZĄTKU.requestFocus();

		return Wycinanie;
	}
	
	private void menu() {
		// getDesktop is called even when megaCAD is null. Only IOException is caught, and it is
		// reported to stderr with nothing shown to the user.
		Desktop desktop = Desktop.getDesktop();

		try {
			if (megaCAD != null) {
				desktop.open(megaCAD);
			}
		} catch (IOException e) {
			System.err.println("Caught IOException: " + e.getMessage());
		}
	}

	private JPanel menu_dr()
	{
		JPanel Menu_dr = new JPanel();
		narysuj( Menu_dr );
		Menu_dr.setLayout( new GridBagLayout() );

		klawiszeDrazenie();

		JPanel przerwanie = new JPanel();
		JPanel cp = new JPanel();
		GridLayout grid = new GridLayout( 1, 3, 5, 5 );
		BorderLayout border = new BorderLayout();

		przerwanie.setLayout( border );
		narysuj( przerwanie );
		narysuj( cp );

		przerwanie.setBorder( BorderFactory.createTitledBorder(
				BorderFactory.createEtchedBorder(), MessagesInterfejs.getString( "InterfejsGraficznyPanele.86" ), //$NON-NLS-1$
				TitledBorder.LEADING, TitledBorder.TOP, new Font( "SansSerif", //$NON-NLS-1$
						Font.ITALIC, 14 ) ) );
		cp.setLayout( grid );
		// PRZERWIJ must hold at least three buttons by this point, or indexing throws
		// ArrayIndexOutOfBoundsException.
		cp.add( PRZERWIJ[0] );		
		cp.add( PRZERWIJ[1] );
		cp.add( PRZERWIJ[2] );
		przerwanie.add( cp, BorderLayout.CENTER );

		JPanel cont = new JPanel();
		narysuj( cont );
		cont.setLayout( new GridLayout( 1, 1, 5, 0 ) );		
		cont.add( WYCINANIE_POWROT );

		GridBagConstraints c = new GridBagConstraints();
		c.gridheight = 1;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 0;
		c.weightx = 0.1;
		c.weighty = 0.1;

		Menu_dr.add( cont, c );

		c.gridheight = 2;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 1;
		c.weightx = 0.2;
		c.weighty = 0.3;
		
		// This component spans rows 1 and 2, so the interruption box goes at gridy 3, below it.
		Menu_dr.add( pomoc.funkcje(), c );

		c.gridheight = 1;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 3;
		c.weightx = 0.1;
		c.weighty = 0.1;

		Menu_dr.add( przerwanie, c );

		return Menu_dr;
	}

	/**
	 * przejazd do wartości z formularza
	 */
	private JPanel PrzejazdoWartosc() {
		JPanel PrzejazdoWartosc = new JPanel();
		narysuj( PrzejazdoWartosc );
		JPanel pane2 = new JPanel( new GridLayout( 1, 2, 5, 0 ) );
		narysuj( pane2 );
		pane2.add( animacja.panel( 2, 150, 150, this ) );
		pane2.add( pomoc.przejazdWartosc() );
		JPanel pane1 = new JPanel();
		pane1.setLayout( new BorderLayout() );
		narysuj( pane1 );
		pane1.add( polaFormatowalne(true,4), BorderLayout.NORTH );
		pane1.add( pane2, BorderLayout.CENTER );
		JPanel pane = new JPanel();
		pane.setLayout( new GridLayout( 1, 2, 20, 0 ) );
		narysuj( pane );
		pane.add( KlawiaturaNum( Z, KIERUNEK, 1, true ) );
		pane.add( pane1 );
		PrzejazdoWartosc.setLayout( new GridBagLayout() );
		GridBagConstraints c1 = new GridBagConstraints();
		c1.gridheight = 3;
		c1.gridwidth = 1;
		c1.fill = GridBagConstraints.BOTH;
		c1.gridx = 0;
		c1.gridy = 0;
		c1.weightx = 0.2;
		c1.weighty = 0.3;
		PrzejazdoWartosc.add( pane, c1 );
		c1.gridheight = 1;
		c1.gridwidth = 1;
		c1.fill = GridBagConstraints.BOTH;
		c1.gridx = 0;
		c1.gridy = 3;
		c1.weightx = 0.1;
		c1.weighty = 0.1;
		PrzejazdoWartosc.add( ObslugaProgramu(POKAZ_Z, JEDZ_WARTOSC, 1), c1 );
		changeFontSize(POKAZ_Z, -1);
		changeFontSize(JEDZ_WARTOSC, -1);
		changeFontSize(STOP, -1);	
		changeFontSize(PORZUC, -1);	
		changeFontSize(KONTYNUUJ, -1);	
		changeFontSize(POMOC, -1);	
		changeFontSize(MENU_GLOWNE, -1);	
		// doClick fires KIERUNEK's listeners as if the user pressed it, so the panel opens with
		// that action already applied. The bold font is set afterwards.
		KIERUNEK.doClick();
		KIERUNEK.requestFocus();
		KIERUNEK.setFont( new Font( "SansSerif", Font.BOLD, 14 ) );
		// The Z controls are still created by KlawiaturaNum and polaFormatowalne; they are only
		// hidden on machines without three-axis support.
		if (!flagaWspieramTrzyOsie) {
			hidePrzycisk(POKAZ_Z);
			hidePrzycisk(Z);
			hideField(zField, zFieldLabel);
		}
		return PrzejazdoWartosc;
	}

	/**
	 * przejazd do podanych współrzędnych
	 */
	private JPanel Przejazd() {
		JPanel Przejazd = new JPanel();
		narysuj( Przejazd );
		JPanel pane2 = new JPanel( new GridLayout( 1, 2, 5, 0 ) );
		narysuj ( pane2 );
		pane2.add( animacja.panel( 2, 150, 150, this ) );
		pane2.add( pomoc.przejazd() );

		JPanel pane1 = new JPanel();
		pane1.setLayout( new BorderLayout() );
		narysuj ( pane1 );
		pane1.add( polaFormatowalne(false, 4), BorderLayout.NORTH );
		pane1.add( pane2, BorderLayout.CENTER );
		
		JPanel pane = new JPanel();
		pane.setLayout( new GridLayout( 1, 2, 20, 0 ) );
		narysuj ( pane );
		pane.add( KlawiaturaNum( POKAZ_Z, Z, 1, false ) );
		pane.add( pane1 );
		Przejazd.setLayout( new GridBagLayout() );
		GridBagConstraints c1 = new GridBagConstraints();
		c1.gridheight = 3;
		c1.gridwidth = 1;
		c1.fill = GridBagConstraints.BOTH;
		c1.gridx = 0;
		c1.gridy = 0;
		c1.weightx = 0.2;
		c1.weighty = 0.3;
		Przejazd.add( pane, c1 );
		c1.gridheight = 1;
		c1.gridwidth = 1;
		c1.fill = GridBagConstraints.BOTH;
		c1.gridx = 0;
		c1.gridy = 3;
		c1.weightx = 0.1;
		c1.weighty = 0.1;
		Przejazd.add( ObslugaProgramu(JEDZ_WSPOLRZEDNE,1), c1 );
		// X's listeners run as if it were pressed, so the panel opens with that action already
		// applied.
		X.doClick();
		X.requestFocus();
		if (!flagaWspieramTrzyOsie) {
			hidePrzycisk(POKAZ_Z);
			hidePrzycisk(Z);
			hideField(zField, zFieldLabel);
		}
		return Przejazd;
	}
	
	private JPanel dojazd() {
		klawiszeDojazd();
		JPanel dojazd = new JPanel( new GridBagLayout() );
		narysuj( dojazd );
		JPanel pane = new JPanel( new GridLayout( 3,3));
		narysuj( pane );
		// puste etykiety wypełniają narożniki i środek siatki 3x3, przyciski tworzą krzyż
		int ileLabelek=5;
		JLabel[] labelki = new JLabel[ileLabelek];
		for(int i=0;i<ileLabelek;i++) {
			labelki[i]=new JLabel();
			narysuj(labelki[i]);
		}
		pane.add( labelki[0]);
		// DOJAZD_TYP must hold at least four buttons by this point.
		pane.add( DOJAZD_TYP[0]);
		pane.add( labelki[1]);
		pane.add( DOJAZD_TYP[1]);
		pane.add( labelki[2]);
		// GridLayout fills row by row, so index 3 goes before index 2. This puts [3] at middle
		// right and [2] at bottom centre. Adding them in index order would swap those two
		// positions.
		pane.add( DOJAZD_TYP[3]);
		pane.add( labelki[3]);
		pane.add( DOJAZD_TYP[2]);
		pane.add( labelki[4]);
	    pane.setBorder(BorderFactory.createTitledBorder(
	        	      BorderFactory.createEtchedBorder(), MessagesInterfejs.getString( "InterfejsGraficznyPanele.87"), //$NON-NLS-1$
	        	      TitledBorder.LEADING,
	        	      TitledBorder.TOP,
	        	      new Font( "SansSerif", Font.ITALIC,12)));	

		// Unlike the travel panels, this animation receives the InterfejsGraf field rather than
		// this object. It is kept in DojazdAnimacja and also handed to the control strip.
		DojazdAnimacja = animacja.panel(9, 65, 65, interfejsGraf);
		narysuj(DojazdAnimacja);
	    JPanel ObsługaDojazd = ObslugaProgramu( DojazdAnimacja, true );
	    
		JPanel pane2 = new JPanel( new GridLayout( 1, 3,5, 0));
		narysuj( pane2 );
		pane2.add( pane );
		pane2.add( pomoc.dojazd());
		GridBagConstraints c1 = new GridBagConstraints();
		c1.gridheight=3;
		c1.gridwidth=1;
		c1.fill=GridBagConstraints.BOTH;
		c1.gridx=0;
		c1.gridy=0;
		c1.weightx=0.2;
		c1.weighty=0.3;
		dojazd.add(pane2,c1);
		c1.gridheight=1;
		c1.gridwidth=1;
		c1.fill=GridBagConstraints.BOTH;
		c1.gridx=0;
		c1.gridy=3;
		c1.weightx=0.1;
		c1.weighty=0.1;
		dojazd.add(ObsługaDojazd,c1);

		return dojazd;
	}

	private JPanel pomiarKat() {
		klawiszeKat();
		JPanel pomiarKat = new JPanel( new GridBagLayout() );
		narysuj ( pomiarKat );
		JPanel pane = new JPanel( new GridLayout( 3,3));
		narysuj( pane );
		int ileLabelek=5;
		JLabel[] labelki = new JLabel[ileLabelek];
		for(int i=0;i<ileLabelek;i++) {
			labelki[i]=new JLabel();
			narysuj(labelki[i]);
		}
		pane.add( labelki[0]);
		pane.add( KAT_TYP[0]);
		pane.add( labelki[1]);
		pane.add( KAT_TYP[1]);
		pane.add( labelki[2]);
		// As in dojazd, KAT_TYP[3] is added before [2] so that [3] sits middle right and [2]
		// bottom centre in the row-major 3x3 grid.
		pane.add( KAT_TYP[3]);
		pane.add( labelki[3]);
		pane.add( KAT_TYP[2]);
		pane.add( labelki[4]);
	    pane.setBorder(BorderFactory.createTitledBorder(
	        	      BorderFactory.createEtchedBorder(), MessagesInterfejs.getString( "InterfejsGraficznyPanele.88"), //$NON-NLS-1$
	        	      TitledBorder.LEADING,
	        	      TitledBorder.TOP,
	        	      new Font( "SansSerif", Font.ITALIC,12)));
		JPanel pane3 = new JPanel(new GridBagLayout());
		narysuj(pane3);
		GridBagConstraints c = new GridBagConstraints();
		Insets i = new Insets(0,0,5,0);
		c.gridheight=1;
		c.gridwidth=1;
		c.fill=GridBagConstraints.BOTH;
		c.gridx=0;
		c.gridy=0;
		c.weightx=0.2;
		// With weighty 0 the field row keeps its preferred height, and all extra height goes to
		// the keypad row.
		c.weighty=0;
		c.insets=i;
		pane3.add( polaFormatowalne(false, 1),c);
		// The first add already has its bottom gap of 5 px. GridBagLayout stores a copy of the
		// constraints and their insets, so changing this shared Insets object now affects only
		// later adds.
		i.set(0,0,0,0);
		c.gridheight=6;
		c.gridwidth=1;
		c.fill=GridBagConstraints.BOTH;
		c.gridx=0;
		c.gridy=1;
		c.weightx=0.2;
		c.weighty=0.6;
		c.insets=i;
		pane3.add( KlawiaturaNum( KAT_OK, 2),c);
		JPanel pane2 = new JPanel( new GridLayout( 1, 3,5, 0));
		narysuj( pane2 );
		pane2.add( pane3 );
		pane2.add( pane );
		pane2.add( pomoc.kat());
		c = new GridBagConstraints();
		c.gridheight=3;
		c.gridwidth=1;
		c.fill=GridBagConstraints.BOTH;
		c.gridx=0;
		c.gridy=0;
		c.weightx=0.2;
		c.weighty=0.3;
		pomiarKat.add(pane2,c);
		c.gridheight=1;
		c.gridwidth=1;
		c.fill=GridBagConstraints.BOTH;
		c.gridx=0;
		c.gridy=3;
		c.weightx=0.1;
		c.weighty=0.1;
		pomiarKat.add(ObslugaProgramu(), c );
		PLUS.doClick();
		// This is assigned after doClick, so it stays true whatever the click's listeners set.
		Odcinekstate = true;
		KAS.setFont( new Font( "SansSerif", Font.BOLD, 14 ) );	
		zdeaktywujKat();
		return pomiarKat;
	}
    
    private JPanel centrowanieOstre(){
        // Runs before any of the centring menu buttons are read and placed below.
        klawiszeMenuCentrowanie();
        
        JPanel centrowanieOstre = new JPanel(new GridBagLayout());    
        narysuj(centrowanieOstre);
        
        // Panel z animacją
        CentrowanieAnimacja = animacja.panel(9, 65, 65, interfejsGraf);
        narysuj(CentrowanieAnimacja);
        
        JPanel obsługaCentrowanie = ObslugaProgramu(CentrowanieAnimacja, false);
        
        // Four rows of two cells are filled by exactly eight entries of CENTR_MENU_TYP, so the
        // array must hold at least eight buttons or indexing throws.
        JPanel rogZew = new JPanel(new GridLayout(4, 2, 5, 5));
        narysuj(rogZew);
        rogZew.setBorder(
                BorderFactory.createTitledBorder(
                    BorderFactory.createEtchedBorder(),
                    MessagesInterfejs.getString("InterfejsGraficznyPanele.67"), TitledBorder.LEADING, TitledBorder.TOP,
                    new Font("SansSerif", Font.ITALIC, 12)
                )
            );
        rogZew.add(CENTR_MENU_TYP[0]);
        rogZew.add(CENTR_MENU_TYP[1]);
        rogZew.add(CENTR_MENU_TYP[2]);
        rogZew.add(CENTR_MENU_TYP[3]);
        rogZew.add(CENTR_MENU_TYP[4]);
        rogZew.add(CENTR_MENU_TYP[5]);
        rogZew.add(CENTR_MENU_TYP[6]);
        rogZew.add(CENTR_MENU_TYP[7]);
        
        JPanel pane3 = new JPanel(new GridBagLayout());
        narysuj(pane3);
        GridBagConstraints c1 = new GridBagConstraints();
        
        Insets i = new Insets(0, 0, 5, 0);
        
        c1.gridheight = 1;
		c1.gridwidth = 1;
		c1.fill = GridBagConstraints.BOTH;
		c1.gridx = 0;
		c1.gridy = 0;
		c1.weightx = 0.2;
		c1.weighty = 0;
		c1.insets = i;
        pane3.add(polaFormatowalne(false,1), c1);
        
        // GridBagLayout copies the constraints and their Insets when a component is added.
        // Changing this shared Insets object afterwards leaves the 5-pixel bottom gap on the field
        // row and clears it only for the keypad.
        i.set(0, 0, 0, 0);
        
        c1.gridheight = 6;
		c1.gridwidth = 1;
		c1.fill = GridBagConstraints.BOTH;
		c1.gridx = 0;
		c1.gridy = 1;
		c1.weightx = 0.2;
		c1.weighty = 0.6;
		c1.insets = i;
                
        pane3.add(KlawiaturaNum(CENTR_OK,3), c1);
        
        // Pane2 zawiera trzy kolumny
        JPanel pane2 = new JPanel(new GridLayout(1,3,5,0));
        narysuj(pane2);
        pane2.add(pane3);
        pane2.add(rogZew);
        pane2.add(pomoc.centrowanieOstre());
        
        // Grid Bag Layout
        c1 = new GridBagConstraints();
        
        c1.gridheight = 3;
		c1.gridwidth = 1;
		c1.fill = GridBagConstraints.BOTH;
		c1.gridx = 0;
		c1.gridy = 0;
		// Surplus height is shared by weighty. With 0.3 for the top block and 0.1 for the control
		// row, the top takes about three quarters of any extra height.
		c1.weightx = 0.2;
		c1.weighty = 0.3;
        centrowanieOstre.add(pane2, c1);
        
        c1.gridheight = 1;
		c1.gridwidth = 1;
		c1.fill = GridBagConstraints.BOTH;
		c1.gridx = 0;
		c1.gridy = 3;
		c1.weightx = 0.1;
		c1.weighty = 0.1;
        centrowanieOstre.add(obsługaCentrowanie, c1);
     
        // doClick runs the button's action listeners synchronously on this thread, so they still
        // see the previous value of Odcinekstate. A disabled button fires nothing from doClick, so
        // the click has to stay ahead of the deactivation step below.
        PLUS.doClick();
        Odcinekstate = true;
        
        KAS.setFont(new Font("SansSerif", Font.BOLD, 14));
        
        // Dezaktywacja przycisków - ustawienie domyślne
        zdeaktywujCentrOstre();
        
        return centrowanieOstre;
    }
    
    private JPanel przejazdOs(){
        JPanel przejazdOs = new JPanel(new GridBagLayout());
        
        // Tło
        narysuj(przejazdOs);
        
        // Przycisk przejeżdżający
        JPanel pane = new JPanel(new GridLayout(2,1,5,5));
        narysuj(pane);
        Border b = BorderFactory.createCompoundBorder(
                BorderFactory.createEtchedBorder(),
                BorderFactory.createEmptyBorder(10, 10, 10, 10));
        pane.setBorder(
                BorderFactory.createTitledBorder(
                b,
                MessagesInterfejs.getString("InterfejsGraficznyPanele.89"), TitledBorder.LEADING, TitledBorder.TOP,
                new Font("SansSerif", Font.ITALIC, 12)
                )
        );
        // The label text comes from the current head state and is read only when the panel is
        // built.
        glowicaLabel = new JLabel(glowicaNazwy[stanGlowicy]);
        narysuj(glowicaLabel, ColorVersion, 2);
        glowicaLabel.setFont(new Font("SansSerif", Font.BOLD, 16));
        pane.add(glowicaLabel);
        pane.add(GLOWICA);
        
        // Pomoc i przejeżdzający
        JPanel pane2 = new JPanel(new GridLayout(1,2,5,0));
        narysuj(pane2);
        pane2.add(pane);
        pane2.add(pomoc.przejazdOs());
        
        GridBagConstraints c = new GridBagConstraints();
        
        c.gridheight = 3;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 0;
		c.weightx = 0.2;
		c.weighty = 0.3;
        przejazdOs.add(pane2, c);
        
        // Only the fields that differ from the previous add matter. The constraints are copied on
        // add, so reusing c is allowed.
        c.gridheight = 1;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 3;
		c.weightx = 0.1;
		c.weighty = 0.1;
        // GridLayout with a nonzero row count ignores the column count and derives columns from
        // the components added. One row holding two buttons therefore gives 2 columns, each half
        // the width, not three thirds.
        JPanel pane3 = new JPanel(new GridLayout(1,3,5,0));
        narysuj(pane3);
        pane3.setBorder(
                BorderFactory.createTitledBorder(
                    BorderFactory.createEtchedBorder(),
                    MessagesInterfejs.getString("InterfejsGraficznyPanele.90"), TitledBorder.LEADING, TitledBorder.TOP,
                    new Font("SansSerif", Font.ITALIC, 12)
                )
            );
        pane3.add(POMOC);
        pane3.add(MENU_GLOWNE);
        przejazdOs.add(pane3, c);
        
        return przejazdOs;
    }
    
    private JPanel BazowanieRysunkowe(){
        JPanel BazowanieRysunkowe = new JPanel();
        narysuj(BazowanieRysunkowe);
        
        // Zależnie od tego, czy tablica wspiera 3 osie, bazuje się do niej inaczej
        JPanel panel;
        JPanel pola;
        
        // The field variant and the keypad slot depend on the axis count. Three axes use variant 2
        // with an empty placeholder where Z would be; otherwise Z keeps the slot and variant 4 is
        // used.
        if (flagaWspieramTrzyOsie) {
            // The placeholder keeps the keypad grid the same shape whether or not the Z button is
            // present.
            panel = KlawiaturaNum(BAZ_RYS, zaslepka(), 2,false);
            pola = polaFormatowalne(false,2);
        }
        else{
            panel = KlawiaturaNum(Z, BAZ_RYS, 2,false);
            pola = polaFormatowalne(false,4);
        }
        
        narysuj(panel);
        
        JPanel pane = new JPanel();
        pane.setLayout(new GridBagLayout());
        narysuj(pane);
        
        GridBagConstraints c = new GridBagConstraints();
        
        c.gridheight = 1;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 0;
		c.weightx = 0.2;
		c.weighty = 0;
        pane.add(pola, c);
        
        c.gridheight = 5;
		c.gridwidth = 2;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 1;
		c.weightx = 0.2;
		c.weighty = 0.5;
        pane.add(pomoc.bazaRysunku(), c);
        
        c.gridheight = 1;
		c.gridwidth = 3;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 6;
		c.weightx = 0.2;
		c.weighty = 0.1;
        // With three axes this row gets two buttons and so 2 columns. Otherwise POKAZ_Z is added
        // first, giving 3 columns, even though it is hidden further down.
        JPanel pane3 = new JPanel(new GridLayout(1,3,5,0));
        narysuj(pane3);
        if (!flagaWspieramTrzyOsie) {
            pane3.add(POKAZ_Z);
        }
        pane3.add(POMOC);
        pane3.add(MENU_GLOWNE);
        pane.add(pane3, c);
        
        BazowanieRysunkowe.setLayout(new GridLayout(1,2,20,0));
        BazowanieRysunkowe.add(panel);
        BazowanieRysunkowe.add(pane);
        
        BazowanieRysunkowe.setBorder(
                BorderFactory.createTitledBorder(
                    BorderFactory.createEtchedBorder(),
                    MessagesInterfejs.getString("InterfejsGraficznyPanele.91"), TitledBorder.LEADING, TitledBorder.TOP,
                    new Font("SansSerif", Font.ITALIC, 12)
                )
            );
        
        // Niezależnie od wersji tablicy ukrywa się oś Z
        hidePrzycisk(POKAZ_Z);
        hidePrzycisk(Z);
        hideField(zField, zFieldLabel);
        // Fires X's action listeners each time this screen is built, after the Z controls have
        // been hidden.
        X.doClick();
        
        return BazowanieRysunkowe;
    }
    
    private JPanel BazowanieDetal(){
        JPanel BazowanieDetal = new JPanel();
        narysuj(BazowanieDetal);
        
        // The bold 15-point font is set before the button is placed into the keypad.
        PRZYWROC_BAZE_FIZYCZNA.setFont(new Font("SansSerif", Font.BOLD, 15));
        
        JPanel panel = KlawiaturaNum(Z, PRZYWROC_BAZE_FIZYCZNA, 2,false);
        narysuj(panel);
        
        JPanel pane = new JPanel();
        pane.setLayout(new GridBagLayout());
        narysuj(pane);
        
        GridBagConstraints c = new GridBagConstraints();
        
        c.gridheight = 1;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 0;
		c.weightx = 0.2;
		c.weighty = 0;
        
        // Zależnie od tego, czy maszyna wspiera 3 osie, wersja pól 4 lub 2
            if (flagaWspieramTrzyOsie) {
                pane.add(polaFormatowalne(false,4), c);
            }
            else{
                pane.add(polaFormatowalne(false,2), c);
            }
        
        c.gridheight = 5;
		c.gridwidth = 2;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 1;
		c.weightx = 0.2;
		c.weighty = 0.5;
        pane.add(pomoc.bazaDetalu(), c);
        
        c.gridheight = 1;
		c.gridwidth = 3;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 6;
		c.weightx = 0.2;
		c.weighty = 0.1;
        // Four buttons give one row of four equal cells. Hiding POKAZ_Z later does not change the
        // column count.
        JPanel pane3 = new JPanel(new GridLayout(1,4,5,0));
        narysuj(pane3);
        pane3.add(POKAZ_Z);
        pane3.add(BAZ_PODST);
        pane3.add(POMOC);
        pane3.add(MENU_GLOWNE);
        pane.add(pane3, c);
        
        BazowanieDetal.setLayout(new GridLayout(1,2,20,0));
        BazowanieDetal.add(panel);
        BazowanieDetal.add(pane);
        
        BazowanieDetal.setBorder(
                BorderFactory.createTitledBorder(
                    BorderFactory.createEtchedBorder(),
                    MessagesInterfejs.getString("InterfejsGraficznyPanele.92"), TitledBorder.LEADING, TitledBorder.TOP,
                    new Font("SansSerif", Font.ITALIC, 12)
                )
            );
        // Fires X's action listeners each time this screen is built, before the Z controls are
        // hidden.
        X.doClick();
        
        // Oś Z ukrywa się, gdy tablica nie wspiera 3 osi
        if (!flagaWspieramTrzyOsie) {
            hidePrzycisk(POKAZ_Z);
            hidePrzycisk(Z);
        }
        
        return BazowanieDetal;
    }
    
    private JPanel przejazdNaKrancowki(){
        JPanel przejazd = new JPanel(new GridBagLayout());
        narysuj(przejazd);
        
        // Menu obsługi programu
        JPanel panel = ObslugaProgramu(BAZ_AUT, 1);
        
        // Panel z animacją i informacją
        JPanel panel2 = new JPanel(new GridLayout(1, 2, 5, 0));
        narysuj(panel2);
        panel2.add(pomoc.przejazdKrancowki());
        panel2.add(animacja.panel(2, 200, 200, this));
        
        przejazd.setLayout(new GridBagLayout());
        
        // Składamy wszystko razem
        GridBagConstraints c1 = new GridBagConstraints();
        
        c1.gridheight = 3;
		c1.gridwidth = 1;
		c1.fill = GridBagConstraints.BOTH;
		c1.gridx = 0;
		c1.gridy = 0;
		c1.weightx = 0.2;
		// The weights 0.308 and 1 give the animation block about 0.308 / 1.308, roughly 24%, of
		// surplus height and the control panel the remaining 76%.
		c1.weighty = 0.308;
        przejazd.add(panel2, c1);
        
        c1.gridheight = 1;
		c1.gridwidth = 1;
		c1.fill = GridBagConstraints.BOTH;
		c1.gridx = 0;
		c1.gridy = 3;
		c1.weightx = 0.1;
		c1.weighty = 1;
        przejazd.add(panel, c1);
        
        return przejazd;
    }
    
    private JPanel pionowanie(){
        JPanel pionowanie = new JPanel();
        narysuj(pionowanie);
        
        // Menu obsługi programu
        JPanel panel = ObslugaProgramu(JEDZ_PION, 2);
        
        // Panel z animacją i informacją
        JPanel panel2 = new JPanel(new GridLayout(1, 2, 5, 0));
        narysuj(panel2);
        panel2.add(pomoc.pionowanie());
        panel2.add(animacja.panel(1, 200, 200, this));
        
        pionowanie.setLayout(new GridBagLayout());
        
        // Składamy wszystko razem
        GridBagConstraints c1 = new GridBagConstraints();
        
        c1.gridheight = 3;
		c1.gridwidth = 1;
		c1.fill = GridBagConstraints.BOTH;
		c1.gridx = 0;
		c1.gridy = 0;
		c1.weightx = 0.2;
		c1.weighty = 0.308;
        pionowanie.add(panel2, c1);
        
        c1.gridheight = 1;
		c1.gridwidth = 1;
		c1.fill = GridBagConstraints.BOTH;
		c1.gridx = 0;
		c1.gridy = 3;
		c1.weightx = 0.1;
		c1.weighty = 1;
        pionowanie.add(panel, c1);
        
        return pionowanie;
    }
    
    @Override
    public void focusGained(FocusEvent fe) {
        // Only a component whose background matches the current palette's base colour or yellow is
        // darkened. Any other background is kept, but the text still turns white.
        Component komponent = fe.getComponent();
        
        // A ColorVersion outside 1 to 3 changes no colours; only the selection below applies.
        switch (ColorVersion){
        
            case Pomarańcz :
                if (komponent.getBackground().equals(KREMOWY))
                    komponent.setBackground(KREMOWY_DARKER);
                else if (komponent.getBackground().equals(ZOLTY))
                    komponent.setBackground(ZOLTY_DARKER);
                
                komponent.setForeground(Color.WHITE);
                break;
                
            case Zieleń:
                if (komponent.getBackground().equals(BIALY))
                    komponent.setBackground(BIALY_DARKER);
                else if (komponent.getBackground().equals(ZOLTY))
                    komponent.setBackground(ZOLTY_DARKER);
                
                komponent.setForeground(Color.WHITE);
                break;
                
            case Niebieski :
                if (komponent.getBackground().equals(BIEL))
                    komponent.setBackground(BIEL_DARKER);
                else if (komponent.getBackground().equals(ZOLTY))
                    komponent.setBackground(ZOLTY_DARKER);
                
                komponent.setForeground(Color.WHITE);
                break;
        }
        
        // Przycisk z fokusem jest zaznaczony
        if (komponent instanceof JButton) {
            ((JButton)komponent).setSelected(true);
        }
    }

    @Override
    public void focusLost(FocusEvent fe) {
        // Reverses focusGained. Yellow buttons get red text and all others black, so a component
        // with some other background loses its white text either way.
        Component komponent = fe.getComponent();
        
        switch (ColorVersion){
        
            case Pomarańcz :
                if (komponent.getBackground().equals(KREMOWY_DARKER))
                    komponent.setBackground(KREMOWY);
                else if (komponent.getBackground().equals(ZOLTY_DARKER))
                    komponent.setBackground(ZOLTY);
                
                if (komponent.getBackground().equals(ZOLTY))
                    komponent.setForeground(CZERWONY);
                else
                    komponent.setForeground(Color.BLACK);
                break;
                
            case Zieleń:
                if (komponent.getBackground().equals(BIALY_DARKER))
                    komponent.setBackground(BIALY);
                else if (komponent.getBackground().equals(ZOLTY_DARKER))
                    komponent.setBackground(ZOLTY);
                
                if (komponent.getBackground().equals(ZOLTY))
                    komponent.setForeground(CZERWONY);
                else
                    komponent.setForeground(Color.BLACK);
                break;
                
            case Niebieski :
                if (komponent.getBackground().equals(BIEL_DARKER))
                    komponent.setBackground(BIEL);
                else if (komponent.getBackground().equals(ZOLTY_DARKER))
                    komponent.setBackground(ZOLTY);
                
                if (komponent.getBackground().equals(ZOLTY))
                    komponent.setForeground(CZERWONY);
                else
                    komponent.setForeground(Color.BLACK);
                break;
        }
        
        // Przycisk bez fokusu traci zaznaczenie
        if (komponent instanceof JButton) {
            ((JButton)komponent).setSelected(false);
        }
    }
    
    /**
     * Zwraca niewidzialny, nieaktywny przycisk.
     */
    private JButton zaslepka(){
        // Disabled, transparent and borderless, so it only fills a layout cell. It gets no focus
        // or key listeners.
        JButton przycisk = new JButton();
        
        przycisk.setOpaque(false);
        przycisk.setBackground(POMARANCZOWY);
        przycisk.setEnabled(false);
        przycisk.setBorderPainted(false);
        
        Elementy.add(przycisk);
        
        return przycisk;
    }
    
    /**
     * Uniwersalna metoda do inicjalizacji przycisków
     * @param button
     */
    protected void narysuj(JButton button, int colorVersion) {
        // Every call adds another focus and key listener, so each button should pass through one
        // narysuj variant only once.
        button.setOpaque(true);

        // A colour version outside 1 to 3 leaves the look-and-feel background in place.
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

        button.addKeyListener(sluchacz);

        // Fixed 150 by 50 minimum and preferred size, so layouts do not shrink these buttons below
        // that size.
        int SZEROKOSC = 150;
        int WYSOKOSC = 50;

        Rectangle ksztalt = new Rectangle(SZEROKOSC, WYSOKOSC);

        button.setMinimumSize(new Dimension(ksztalt.width, ksztalt.height));
        
        button.setPreferredSize(new Dimension(ksztalt.width, ksztalt.height));
        
        // Every styled component is also registered in Elementy.
        Elementy.add(button);
    }
    
    /**
     * Uniwersalna metoda do inicjalizacji przycisków
     * @param button
     */
    protected void narysuj(JButton button, int litera, String komenda, ActionListener listener, int fontSize) {
        button.setForeground(Color.black);
        
        button.setOpaque(true);
        // Always the cream background, whatever ColorVersion is set.
        button.setBackground(KREMOWY);

        button.addActionListener(listener);
        button.setActionCommand(komenda);

        button.addFocusListener(this);

        button.setBorder(BorderFactory.createRaisedBevelBorder());

        button.setFont(new Font("SansSerif", Font.BOLD, fontSize));

        button.addKeyListener(sluchacz);

        Elementy.add(button);
    }
    
    /**
     * Uniwersalna metoda do inicjalizacji przycisków
     * @param button
     */
    protected void narysuj(JButton button, int litera, String komenda, ActionListener listener, int colorVersion, int fontSize) {
        button.setForeground(Color.black);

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

        button.addActionListener(listener);
        button.setActionCommand(komenda);

        button.addFocusListener(this);

        button.setBorder(BorderFactory.createRaisedBevelBorder());

        button.setFont(new Font("SansSerif", Font.BOLD, fontSize));

        button.addKeyListener(sluchacz);
        
        Elementy.add(button);
    }

    @Override
    protected void narysuj(JLabel label) {
        label.setOpaque(true);
        label.setFocusable(false);
        label.setBackground(POMARANCZOWY);
        label.setFont(new Font("SansSerif", Font.PLAIN, 14));
        label.setHorizontalAlignment(SwingConstants.CENTER);
        label.setVerticalAlignment(SwingConstants.CENTER);
        
        Elementy.add(label);
    }
    
    @Override
    protected void narysuj(JLabel label, int colorVersion){
        label.setOpaque(true);
        
        label.setFocusable(false);
        
        switch(colorVersion){
            
            case Pomarańcz:
                label.setBackground(POMARANCZOWY);
                break;
                
            case Zieleń:
                label.setBackground(ZIELONY);
                break;
                
            case Niebieski:
                label.setBackground(NIEBIESKI);
                break;
        }
        label.setFont(new Font("SansSerif", Font.PLAIN, 14));
        label.setHorizontalAlignment(SwingConstants.CENTER);
        label.setVerticalAlignment(SwingConstants.CENTER);
        
        Elementy.add(label);
    }
    
    protected void narysuj(JLabel label, int colorVersion, int labelVersion){
        label.setOpaque(true);
        
        label.setFocusable(false);
        
        // Version 1 uses the same colours as the two-argument overload, and version 2 the
        // alternative palette. Any other version leaves the background unchanged.
        switch(labelVersion){
            
            case 1:
                switch(colorVersion){
            
                    case Pomarańcz:
                        label.setBackground(POMARANCZOWY);
                        break;

                    case Zieleń:
                        label.setBackground(ZIELONY);
                        break;

                    case Niebieski:
                        label.setBackground(NIEBIESKI);
                        break;
                }
                break;
                
            case 2:
                switch(colorVersion){
            
                    case Pomarańcz:
                        label.setBackground(KREMOWY2);
                        break;

                    case Zieleń:
                        label.setBackground(BIALY2);
                        break;

                    case Niebieski:
                        label.setBackground(BIEL2);
                        break;
                }
                break;
        }
        
        label.setFont(new Font("SansSerif", Font.PLAIN, 14));
        label.setHorizontalAlignment(SwingConstants.CENTER);
        label.setVerticalAlignment(SwingConstants.CENTER);
        
        Elementy.add(label);
    }

    @Override
    protected void narysuj(JPanel panel) {
        panel.setBackground(POMARANCZOWY);
        panel.setFocusable(false);
        panel.setOpaque(true);
        Elementy.add(panel);
    }
    
    @Override
    protected void narysuj(JPanel panel, int version) {
        // A version outside 1 to 3 sets no background, but the panel is still made opaque and
        // registered.
        switch(version){
            
            case 1:
                panel.setBackground(POMARANCZOWY);
                break;
                
            case 2:
                panel.setBackground(ZIELONY);
                break;
                
            case 3:
                panel.setBackground(NIEBIESKI);
                break;
        }
        panel.setFocusable(false);
        panel.setOpaque(true);
        Elementy.add(panel);
    }

	@Override
	protected void narysuj(JPanel panel, int colorVersion, boolean czyDialog) {
		/* rysowanie panelu z dopisywaniem do listy aktywnych elementów */
		if (!czyDialog) {
			// A colorVersion outside 1 to 3 keeps the current background, but the panel is still
			// registered in Elementy.
			switch (colorVersion) {
				case Pomarańcz:
					panel.setBackground(POMARANCZOWY);
					break;
				case Zieleń:
					panel.setBackground(ZIELONY);
					break;
				case Niebieski:
					panel.setBackground(NIEBIESKI);
					break;
			}
		} else {
			switch (colorVersion) {
				case Pomarańcz:
					panel.setBackground(KREMOWY2);
					break;
				case Zieleń:
					panel.setBackground(BIALY2);
					break;
				case Niebieski:
					panel.setBackground(BIEL2);
					break;
			}
		}
		panel.setFocusable(false);
		panel.setOpaque(true);
		// Every drawn component is added to Elementy, so calling narysuj twice adds it twice.
		Elementy.add(panel);
	}

	protected void narysuj(JOptionPane ListaKomendDialog) {
		/* rysowanie okna dialogowego oraz dopisywanie do listy aktywnych elementów */
		ListaKomendDialog.setBackground(POMARANCZOWY);
		ListaKomendDialog.setFocusable(false);
		ListaKomendDialog.setOpaque(true);
		ListaKomendDialog.setFont(new Font("SansSerif", Font.BOLD, 13));

		Elementy.add(ListaKomendDialog);
	}

	protected void narysuj(JLayeredPane ListaKomendDialog) {
		/* rysowanie panelu warstwowego oraz dopisywanie do listy aktywnych elementów */
		ListaKomendDialog.setBackground(POMARANCZOWY);
		ListaKomendDialog.setFocusable(false);
		ListaKomendDialog.setOpaque(true);
		Elementy.add(ListaKomendDialog);
	}

	protected void narysuj(JTextArea linia) {
		/* rysowanie pola tekstowego z dopisywaniem do listy aktywnych elementów */
		linia.setBackground(POMARANCZOWY);
		linia.setFont(new Font("SansSerif", Font.BOLD, 14));
		linia.setFocusable(false);
		linia.setEditable(false);
		linia.setLineWrap(true);
		Elementy.add(linia);
	}

	@Override
	protected void narysuj(JTextArea linia, int colorVersion) {
		/* rysowanie pola tekstowego z dopisywaniem do listy aktywnych elementów */
		switch (colorVersion) {
			case Pomarańcz:
				linia.setBackground(KREMOWY2);
				break;
			case Zieleń:
				linia.setBackground(BIALY2);
				break;
			case Niebieski:
				linia.setBackground(BIEL2);
				break;
		}
		linia.setFont(new Font("SansSerif", Font.BOLD, 14));
		linia.setFocusable(false);
		linia.setEditable(false);
		linia.setLineWrap(true);
		Elementy.add(linia);
	}

	@Override
	protected void narysuj(JFormattedTextField textField) {
		/* rysowanie pola edycyjnego z dopisywaniem do listy aktywnych elementów */
		textField.setOpaque(true);
		textField.setBackground(KREMOWY);
		textField.setFont(new Font("SansSerif", Font.PLAIN, 14));
		Elementy.add(textField);
	}

	protected void narysuj(JFormattedTextField textField, int colorVersion) {
		/* rysowanie pola edycyjnego z dopisywaniem do listy aktywnych elementów */
		textField.setOpaque(true);
		switch (colorVersion) {
			case Pomarańcz:
				textField.setBackground(KREMOWY);
				break;
			case Zieleń:
				textField.setBackground(BIALY);
				break;
			case Niebieski:
				textField.setBackground(BIEL);
				break;
		}
		textField.setFont(new Font("SansSerif", Font.PLAIN, 14));
		Elementy.add(textField);
	}

	/**
	 * Erases one step of the active field. The blocks are ordered 0/1, then 2, then 3, so one call
	 * undoes exactly one step and never cascades. Example: 12.53 (Koniec 3) becomes
	 * floor(125.3)/10 = 12.5 (Koniec 2), then 12 (Koniec 1), then the point is dropped (Koniec 0),
	 * then floor(12/10) = 1.
	 */
	private void kasujPoleTxt() {
		if (xFieldstate) {
			if (xKoniec == 1 || xKoniec == 0) {
				if (xKoniec == 1) {
					xKoniec = 0;
					przemaluj(KROPKA, false);
				} else if (xPoczatek < 3) {
					xFieldValue = (float) Math.floor(xFieldValue / 10);
					// A value of zero empties the field instead of showing 0.
					if (xFieldValue == 0)
						xField.setValue(null);
					else
						xField.setValue(xFieldValue);
					// Each erased integer digit gives one digit back to the Poczatek budget, but
					// only while it is below 3.
					xPoczatek++;
				}
			}
			if (xKoniec == 2) {
				xFieldValue = (int) xFieldValue;
				xField.setValue(xFieldValue);
				xKoniec = 1;
			}
			if (xKoniec == 3) {
				xFieldValue = (float) Math.floor((xFieldValue) * 10);
				xFieldValue /= 10;
				xField.setValue(xFieldValue);
				xKoniec = 2;
			}
		} else if (yFieldstate) {//y

			if (yKoniec == 0 || yKoniec == 1) {
				if (yKoniec == 1) {
					yKoniec = 0;
					przemaluj(KROPKA, false);
				} else if (yPoczatek < 3) {
					yFieldValue = (float) Math.floor(yFieldValue / 10);
					if (yFieldValue == 0)
						yField.setValue(null);
					else
						yField.setValue(yFieldValue);
					yPoczatek++;
				}
			}
			if (yKoniec == 2) {
				yFieldValue = (int) yFieldValue;
				yField.setValue(yFieldValue);
				yKoniec = 1;
			}
			if (yKoniec == 3) {
				yFieldValue = (float) Math.floor((yFieldValue) * 10);
				yFieldValue /= 10;
				yField.setValue(yFieldValue);
				yKoniec = 2;
			}
		} else if (zFieldstate) {//z

			if (zKoniec == 0 || zKoniec == 1) {
				if (zKoniec == 1) {
					zKoniec = 0;
					przemaluj(KROPKA, false);
				} else if (zPoczatek < 3) {
					zFieldValue = (float) Math.floor(zFieldValue / 10);
					if (zFieldValue == 0)
						zField.setValue(null);
					else
						zField.setValue(zFieldValue);
					zPoczatek++;
				}
			}
			if (zKoniec == 2) {
				zFieldValue = (int) zFieldValue;
				zField.setValue(zFieldValue);
				zKoniec = 1;
			}
			if (zKoniec == 3) {
				zFieldValue = (float) Math.floor((zFieldValue) * 10);
				zFieldValue /= 10;
				zField.setValue(zFieldValue);
				zKoniec = 2;
			}
		} else if (kierunekstate) {
			// Only the first erase clears the direction. kierunekValue becomes -1 and the field is
			// reopened for exactly one new digit.
			if (kierunekPoczatek == 0) {
				kierunek.setText("");
				kierunekValue = -1;
				kierunekPoczatek = 1;
			}
		} else if (Odcinekstate) {
			if (OdcinekKoniec == 1 || OdcinekKoniec == 0) {
				if (OdcinekKoniec == 1) {
					OdcinekKoniec = 0;
					przemaluj(KROPKA, false);
				} else if (OdcinekPoczatek < 3) {

					OdcinekValue = (float) Math.floor(OdcinekValue / 10);
					if (OdcinekValue == 0)
						Odcinek.setValue(null);
					else
						Odcinek.setValue(OdcinekValue);
					OdcinekPoczatek++;
				}
			}
			if (OdcinekKoniec == 2) {
				OdcinekValue = (int) OdcinekValue;
				Odcinek.setValue(OdcinekValue);
				OdcinekKoniec = 1;
			}
			if (OdcinekKoniec == 3) {
				OdcinekValue = (float) Math.floor(OdcinekValue * 10);
				OdcinekValue /= 10;
				Odcinek.setValue(OdcinekValue);
				OdcinekKoniec = 2;
			}
		} else if (Głębokośćstate) {

			if (GłębokośćKoniec == 1 || GłębokośćKoniec == 0) {
				if (GłębokośćKoniec == 1) {
					GłębokośćKoniec = 0;
					przemaluj(KROPKA, false);
				} else if (GłębokośćPoczatek < 3) {

					GłębokośćValue = (float) Math.floor(GłębokośćValue / 10);
					if (GłębokośćValue == 0)
						Głębokość.setValue(null);
					else
						Głębokość.setValue(GłębokośćValue);
					GłębokośćPoczatek++;
				}
			}
			if (GłębokośćKoniec == 2) {
				GłębokośćValue = (int) GłębokośćValue;
				Głębokość.setValue(GłębokośćValue);
				GłębokośćKoniec = 1;
			}
			if (GłębokośćKoniec == 3) {
				GłębokośćValue = (float) Math.floor(GłębokośćValue * 10);
				GłębokośćValue /= 10;
				Głębokość.setValue(GłębokośćValue);
				GłębokośćKoniec = 2;
			}
		}
	}

	private void dodajDoPolaTxt(float wartosc) {
		float vl;
		// The else-if chain gives x, y, z and kierunek precedence over Odcinek and Głębokość if
		// several state flags are true at once. The wybierz methods never clear the last two.
		if (xFieldstate) {

			// The state checks run from 2 down to 1 so that a single digit advances only one
			// decimal place. If 1 were tested first, the same call would also match the 2 block
			// and add a second decimal. Example: 12 with Koniec 1, then digit 5, gives 12.5 and
			// Koniec 2; then digit 3 gives 12.53 and Koniec 3. At Koniec 3 no block matches, so
			// further digits are ignored.
			if (xKoniec == 2) {

				vl = wartosc / 100;
				xFieldValue = xFieldValue + vl;
				xField.setValue(xFieldValue);
				xKoniec = 3;
			}
			if (xKoniec == 1) {
				vl = wartosc / 10;
				xFieldValue = xFieldValue + vl;
				xField.setValue(xFieldValue);
				xKoniec = 2;
			}

			// Integer digits are accepted only before the point and only while Poczatek is above
			// zero. Each digit shifts the value left: 12 followed by 7 gives 127.
			if (xKoniec == 0 && xPoczatek > 0) {
				xFieldValue = (xFieldValue * 10) + wartosc;
				xField.setValue(xFieldValue);
				xPoczatek--;
			}
		} else if (yFieldstate) {
			if (yKoniec == 2) {
				vl = wartosc / 100;
				yFieldValue = yFieldValue + vl;
				yField.setValue(yFieldValue);
				yKoniec = 3;
			}
			if (yKoniec == 1) {
				vl = wartosc / 10;
				yFieldValue = yFieldValue + vl;
				yField.setValue(yFieldValue);
				yKoniec = 2;
			}

			if (yKoniec == 0 && yPoczatek > 0) {

				yFieldValue = (yFieldValue * 10) + wartosc;
				yField.setValue(yFieldValue);
				yPoczatek--;
			}
		} else if (zFieldstate) {
			if (zKoniec == 2) {

				vl = wartosc / 100;
				zFieldValue = zFieldValue + vl;
				zField.setValue(zFieldValue);
				zKoniec = 3;
			}
			if (zKoniec == 1) {
				vl = wartosc / 10;
				zFieldValue = zFieldValue + vl;
				zField.setValue(zFieldValue);
				zKoniec = 2;
			}

			if (zKoniec == 0 && zPoczatek > 0) {

				zFieldValue = (zFieldValue * 10) + wartosc;
				zField.setValue(zFieldValue);
				zPoczatek--;
			}
		} else if (kierunekstate) {
			if (kierunekPoczatek == 1) {
				// Digits 0 and 5 carry no direction and are ignored. Any accepted digit closes the
				// field, so later digits do nothing until it is erased.
				if (wartosc != 0 && wartosc != 5) {
					kierunekValue = (int) wartosc;
					kierunekPoczatek = 0;
					// Each direction enables the axis buttons it uses and moves the selection to
					// the first enabled one. For 2 and 8 that is Y, and for all others it is X.
					// Directions 4 and 6 leave only X enabled.
					switch (kierunekValue) {
						case 1:
							kierunek.setText(MessagesInterfejs.getString("InterfejsGraficznyPanele.93"));
							aktywujPrzycisk(X, xField);
							aktywujPrzycisk(Y, yField);
							zdeaktywujPrzycisk(Z, zField);
							wybierzX();
							break;

						case 2:

							kierunek.setText(MessagesInterfejs.getString("InterfejsGraficznyPanele.94"));
							zdeaktywujPrzycisk(X, xField);
							aktywujPrzycisk(Y, yField);
							aktywujPrzycisk(Z, zField);
							wybierzY();
							break;
						case 3:
							kierunek.setText(MessagesInterfejs.getString("InterfejsGraficznyPanele.95"));
							aktywujPrzycisk(X, xField);
							aktywujPrzycisk(Y, yField);
							zdeaktywujPrzycisk(Z, zField);
							wybierzX();
							break;
						case 4:
							kierunek.setText(MessagesInterfejs.getString("InterfejsGraficznyPanele.96"));
							aktywujPrzycisk(X, xField);
							zdeaktywujPrzycisk(Y, yField);
							zdeaktywujPrzycisk(Z, zField);
							wybierzX();
							break;
						case 6:
							kierunek.setText(MessagesInterfejs.getString("InterfejsGraficznyPanele.97"));
							aktywujPrzycisk(X, xField);
							zdeaktywujPrzycisk(Y, yField);
							zdeaktywujPrzycisk(Z, zField);
							wybierzX();
							break;
						case 7:
							kierunek.setText(MessagesInterfejs.getString("InterfejsGraficznyPanele.98"));
							aktywujPrzycisk(X, xField);
							aktywujPrzycisk(Y, yField);
							zdeaktywujPrzycisk(Z, zField);
							wybierzX();
							break;
						case 8:
							kierunek.setText(MessagesInterfejs.getString("InterfejsGraficznyPanele.99"));
							zdeaktywujPrzycisk(X, xField);
							aktywujPrzycisk(Y, yField);
							aktywujPrzycisk(Z, zField);
							wybierzY();
							break;
						case 9:
							kierunek.setText(MessagesInterfejs.getString("InterfejsGraficznyPanele.100"));
							aktywujPrzycisk(X, xField);
							aktywujPrzycisk(Y, yField);
							zdeaktywujPrzycisk(Z, zField);
							wybierzX();
							break;
					}
				}
			}
		} else if (Odcinekstate) {
			if (OdcinekKoniec == 2) {

				vl = wartosc / 100;
				OdcinekValue = OdcinekValue + vl;
				Odcinek.setValue(OdcinekValue);
				OdcinekKoniec = 3;
			}
			if (OdcinekKoniec == 1) {
				vl = wartosc / 10;
				OdcinekValue = OdcinekValue + vl;
				Odcinek.setValue(OdcinekValue);
				OdcinekKoniec = 2;
			}
			if (OdcinekKoniec == 0 && OdcinekPoczatek > 0) {
				OdcinekValue = (OdcinekValue * 10) + wartosc;
				Odcinek.setValue(OdcinekValue);
				OdcinekPoczatek--;
			}
		} else if (Głębokośćstate) {
			if (GłębokośćKoniec == 2) {

				vl = wartosc / 100;
				GłębokośćValue = GłębokośćValue + vl;
				Głębokość.setValue(GłębokośćValue);
				GłębokośćKoniec = 3;
			}
			if (GłębokośćKoniec == 1) {
				vl = wartosc / 10;
				GłębokośćValue = GłębokośćValue + vl;
				Głębokość.setValue(GłębokośćValue);
				GłębokośćKoniec = 2;
			}
			if (GłębokośćKoniec == 0 && GłębokośćPoczatek > 0) {

				GłębokośćValue = (GłębokośćValue * 10) + wartosc;
				Głębokość.setValue(GłębokośćValue);
				GłębokośćPoczatek--;
			}
		}
	}

	private void wybierzX() {
		xFieldstate = true;
		yFieldstate = false;
		zFieldstate = false;
		kierunekstate = false;
		xField.setBackground(ZOLTY);
		yField.setBackground(KREMOWY);
		zField.setBackground(KREMOWY);
		kierunek.setBackground(KREMOWY);
		przemaluj(X, true);
		przemaluj(Y, false);
		przemaluj(Z, false);
		przemaluj(KIERUNEK, false);
		// The point button is shown pressed only if this field already has its decimal point
		// (Koniec above 0).
		if (xKoniec > 0)
			przemaluj(KROPKA, true);
		else
			przemaluj(KROPKA, false);
	}

	private void wybierzY() {
		xFieldstate = false;
		yFieldstate = true;
		zFieldstate = false;
		kierunekstate = false;
		xField.setBackground(KREMOWY);
		yField.setBackground(ZOLTY);
		zField.setBackground(KREMOWY);
		kierunek.setBackground(KREMOWY);
		przemaluj(X, false);
		przemaluj(Y, true);
		przemaluj(Z, false);
		przemaluj(KIERUNEK, false);
		if (yKoniec > 0)
			przemaluj(KROPKA, true);
		else
			przemaluj(KROPKA, false);
	}

	private void wybierzZ() {
		xFieldstate = false;
		yFieldstate = false;
		zFieldstate = true;
		kierunekstate = false;
		xField.setBackground(KREMOWY);
		yField.setBackground(KREMOWY);
		zField.setBackground(ZOLTY);
		kierunek.setBackground(KREMOWY);
		przemaluj(X, false);
		przemaluj(Y, false);
		przemaluj(Z, true);
		przemaluj(KIERUNEK, false);
		if (zKoniec > 0)
			przemaluj(KROPKA, true);
		else
			przemaluj(KROPKA, false);
	}

	private void wybierzKierunek() {
		xFieldstate = false;
		yFieldstate = false;
		zFieldstate = false;
		kierunekstate = true;
		xField.setBackground(KREMOWY);
		yField.setBackground(KREMOWY);
		zField.setBackground(KREMOWY);
		kierunek.setBackground(ZOLTY);
		przemaluj(X, false);
		przemaluj(Y, false);
		przemaluj(Z, false);
		przemaluj(KIERUNEK, true);
		// The direction field takes no decimal point, so KROPKA is always released here.
		przemaluj(KROPKA, false);
	}

	@Override
	protected void przemaluj(JButton przycisk, boolean focus) {
		/* Przemalowanie przycisków na aktywne / nieaktywne */
		if (przycisk != null) {
			// A button whose background equals its foreground is left untouched, so that colour
			// pair keeps it out of this repainting.
			if (przycisk.getBackground().equals(przycisk.getForeground())) {
				return;
			}
			if (focus) {
				if (przycisk.isFocusOwner()) {
					przycisk.setBackground(ZOLTY_DARKER);
					przycisk.setForeground(Color.WHITE);
				} else {
					przycisk.setBackground(ZOLTY);
					przycisk.setForeground(CZERWONY);
				}
				przycisk.setBorder(BorderFactory.createLoweredBevelBorder());
			}
			else {
				if (przycisk.isFocusOwner()) {
					// For a colorVersion outside 1 to 3 the colours stay as they are, but the
					// border is still switched.
					switch (ColorVersion) {
						case Pomarańcz:

							przycisk.setBackground(KREMOWY_DARKER);
							przycisk.setForeground(Color.white);
							break;
						case Zieleń:
							przycisk.setBackground(BIALY_DARKER);
							przycisk.setForeground(Color.white);
							break;
						case Niebieski:
							przycisk.setBackground(BIEL_DARKER);
							przycisk.setForeground(Color.white);
							break;
					}
				} else {
					switch (ColorVersion) {
						case Pomarańcz:
							przycisk.setBackground(KREMOWY);
							przycisk.setForeground(Color.black);
							break;
						case Zieleń:
							przycisk.setBackground(BIALY);
							przycisk.setForeground(Color.black);
							break;
						case Niebieski:
							przycisk.setBackground(BIEL);
							przycisk.setForeground(Color.black);
							break;
					}
				}

				przycisk.setBorder(BorderFactory.createRaisedBevelBorder());
			}
			repaint();
		}
	}

	public void wykonajListe() {
		lista.wyślij(30);
	}

	public void wykonajListeLong() {
		lista.wyślij(50);
	}

	public void wykonajListeExtraLong() {
		lista.wyślij(500);
	}

	public void usunListe() {
		lista.wyczysc();
	}
	/**
	 * Reads the three fields and feeds their text character by character to sprawdzWarunek.
	 * Float.toString always adds a fraction, so 12 is sent as "12.0".
	 */
	private void odczytPolTxt() {
		double x = 0;
		float y = 0, z = 0;
		int poleXdl = 0, poleYdl = 0, poleZdl = 0;
		char poleX[] = null;
		char poleY[] = null;
		char poleZ[] = null;
		try {
			// commitEdit runs only for a field that already holds a value. On a ParseException x
			// stays 0 and its length stays 0, so nothing is sent for that axis.
			if (xField.getValue() != null) {
				xField.commitEdit();
				x = ((Number) (xField.getValue())).floatValue();
				poleX = (new Float(x)).toString().toCharArray();
				poleXdl = (new Float(x)).toString().length();
			}
		} catch (ParseException ex) {
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "value not set xField");
		}
		try {
			if (yField.getValue() != null) {
				yField.commitEdit();
				y = ((Number) (yField.getValue())).floatValue();
				poleY = (new Float(y)).toString().toCharArray();
				poleYdl = (new Float(y)).toString().length();
			}
		} catch (ParseException ex) {
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "value not set yField");
		}
		try {
			if (zField.getValue() != null) {
				zField.commitEdit();
				z = ((Number) (zField.getValue())).floatValue();
				poleZ = (new Float(z)).toString().toCharArray();
				poleZdl = (new Float(z)).toString().length();
			}
		} catch (ParseException ex) {
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "value not set zField");
		}
		// In XY mode Z is never read into the list. osY is issued only when Y has text, before its
		// characters. In the other mode only Z is sent.
		if (ruchXY) {

			for (int i = 0; i < poleXdl; i++) {
				sprawdzWarunek(poleX[i]);

			}

			if (poleYdl != 0) {
				lista.osY();
				for (int i = 0; i < poleYdl; i++) {
					sprawdzWarunek(poleY[i]);

				}
			}
		} else {
			for (int i = 0; i < poleZdl; i++) {
				sprawdzWarunek(poleZ[i]);

			}

		}
	}
  
  /** Metoda czyscPolaDanych zeruje dane i pola tekstowe na panelu **/
  private void czyscPolaDanych()
  {
	// The panel kind is chosen by exact string match. A description that matches none of these
	// strings clears nothing.
	if (OpisPanelu.equals("BAZA_DETALU")||OpisPanelu.equals("BAZA_RYSUNKU"))
	{
	  // doClick(10) holds the button pressed for 10 ms on the calling thread and fires its
	  // listeners only if it is enabled. The click comes before the resets, so the values below
	  // win over anything the listener sets.
	  X.doClick(10);
	  xKoniec=0; //  flagi
	  yKoniec=0;
	  zKoniec=0;	
	  xPoczatek=3; // flagi
	  yPoczatek=3;
	  zPoczatek=3;
	  xFieldValue=0.0f;
	  yFieldValue=0.0f;
	  zFieldValue=0.0f;
	  xField.setValue(null);
	  yField.setValue(null);
      zField.setValue(null); 
      przemaluj(KROPKA,false);
	}
	else if (OpisPanelu.equals("KAT_STOL_DETAL"))
	{
      PLUS.doClick(10);
      OdcinekKoniec=0; //  flagi
	  OdcinekPoczatek=3; // flagi zdefiniowanie początku
	  OdcinekValue=0.0f;
	  Odcinek.setValue(null);
	}
	else if (OpisPanelu.equals("PRZEJAZD"))
	{
  	  // doClick() without an argument blocks for the default press time, which is longer than the
  	  // 10 ms used for BAZA panels.
  	  X.doClick();
      xKoniec=0; //  flagi
	  yKoniec=0;
	  zKoniec=0;	
	  xPoczatek=3; // flagi
	  yPoczatek=3;
	  zPoczatek=3;
	  xFieldValue=0.0f;
	  yFieldValue=0.0f;
	  zFieldValue=0.0f;
	  xField.setValue(null);
	  yField.setValue(null);
      zField.setValue(null); 
      przemaluj(KROPKA,false);
	}
	else if (OpisPanelu.equals("PRZEJAZD_O_WARTOSC"))
	{
      // KIERUNEK is clicked before X, Y, Z and POKAZ_Z are enabled again, so the listener's
      // changes to those buttons are overridden here.
      KIERUNEK.doClick();
      aktywujPrzycisk(X,xField);
      aktywujPrzycisk(Y,yField);
      aktywujPrzycisk(Z,zField);
      aktywujPrzycisk(POKAZ_Z);
      xKoniec=0; //  flagi
	  yKoniec=0;
	  zKoniec=0;	
	  xPoczatek=3; // flagi
	  yPoczatek=3;
	  zPoczatek=3;
	  kierunekPoczatek=1;
	  xFieldValue=0.0f;
	  yFieldValue=0.0f;
	  zFieldValue=0.0f;
	  // With -1, odczytkierunku sends nothing until a direction is set.
	  kierunekValue=-1;
	  xField.setValue(null);
	  yField.setValue(null);
      zField.setValue(null); 
      przemaluj(KROPKA,false);
      kierunek.setText("");
	}
  }

  /** Metoda odczytOdcinka przekazuje znaki wartości pola Odcinek do listy komend **/
  private void odczytOdcinka()
  {
    double x = 0;
    int poleXdl = 0;
    char poleX[] = null; 
        
    try 
    {
      // The null test comes before commitEdit, so text typed into a field that has no value yet is
      // neither committed nor sent.
      if (Odcinek.getValue()!=null)
  	  {
        Odcinek.commitEdit();
  	    x = ((Number)Odcinek.getValue()).floatValue();
  	    // The value is sent as its Float.toString text. For example, 12.5 gives "12.5", which
  	    // sends 49, 50, a dot and 53.
  	    poleX=new Float(x).toString().toCharArray(); // array znaków  
  	    poleXdl=new Float(x).toString().length();
  	  }
    } 
    catch (ParseException e) 
    {
        logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "value not set "+"Odcinek");
    }
    if (poleXdl!=0) // nawigacja od lewej strony do prawej
    {
      for (int i=0;i<poleXdl;i++)
      {
        sprawdzWarunek(poleX[i]);
      }
    }
    else return;
  }
  
  /** Metoda odczytGłębokość przekazuje znaki wartości pola Głębokość do listy komend **/
  private void odczytGłębokość()
  {
    double x = 0;
    int poleXdl = 0;
    char poleX[] = null; 
        
    try 
    {
      // The null test comes before commitEdit, so a field without a value sends nothing.
      if (Głębokość.getValue()!=null)
      {
        Głębokość.commitEdit();
        x = ((Number)Głębokość.getValue()).floatValue();
        poleX=new Float(x).toString().toCharArray(); // array znaków  
        poleXdl=new Float(x).toString().length();
      }
    } 
    catch (ParseException e) 
    {
        logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "value not set "+"Głębokość");
    }
    if (poleXdl!=0)
    {
      for (int i=0;i<poleXdl;i++)
      {
        sprawdzWarunek(poleX[i]);
      }
    }
    else return;    
  }
  
  /** Metoda sprawdzWarunek dodaje do listy komend cyfrę lub kropkę odpowiadającą znakowi **/
  private void sprawdzWarunek(char cyfra)
  {
    // Only the digits 0 to 9 and '.' produce a command. Digits go as their character codes (48 to
    // 57), and the dot goes through kropka. Any other character, such as '-' or the 'E' of an
    // exponent, is dropped.
    String str = new Character(cyfra).toString();
    // dodaj zero
    if (str.equals("0")) 
    {
      lista.dodajNum(48); // zero
    }
    // dodaj jeden
    if (str.equals("1")) 
    {
      lista.dodajNum(49); // jeden
    }    
    // dodaj dwa 
    if (str.equals("2")) 
    {
      lista.dodajNum(50); // dwa
    } 
    // dodaj trzy
    if (str.equals("3")) 
    {
      lista.dodajNum(51); // trzy
    }    
    // dodaj cztery
    if (str.equals("4")) 
    {
      lista.dodajNum(52); // cztery
    }
    // dodaj pięć 
    if (str.equals("5")) 
    {	  
      lista.dodajNum(53); // pięć
    }    
    // dodaj sześc 
    if (str.equals("6")) 
    {	  
      lista.dodajNum(54); // sześć
    }
    // dodaj siedem
    if (str.equals("7")) 
    {
      lista.dodajNum(55); // siedem
    } 
    // dodaj osiem
    if (str.equals("8")) 
    {
      lista.dodajNum(56); // osiem
    } 
    // dodaj dziewięc 
    if (str.equals("9")) 
    {
      lista.dodajNum(57); // dziewięć
    } 
    // dodaj .
    if (str.equals(".")) 
    {
      lista.kropka(); // kropka
    } 
  }
  
  /** Metoda odczytkierunku dodaje do listy komend kierunek ruchu **/
  private void odczytkierunku()
  {
    if (ruchXY)
    {
      // Only the first character of the number is sent. For example, 8 becomes '8' and adds code
      // 56. After czyscPolaDanych, kierunekValue is -1, so the character is '-', which
      // sprawdzWarunek ignores, and nothing is added.
      char wartosc=Integer.toString(kierunekValue).charAt(0);
      sprawdzWarunek(wartosc);
    }
    else
    {
      // Outside XY movement only 2 and 8 are sent, as the character codes of '-' (45) and '+'
      // (43). Every other value adds nothing.
      switch(kierunekValue)
      {
        case 2: lista.dodajNum(45);// minus
                break;
        case 8: lista.dodajNum(43); // plus
                break;
      }
    }
  }

  /** Metoda zdeaktywujPrzycisk zamienia przycisk i pole na nieaktywne **/
  private void zdeaktywujPrzycisk(JButton przycisk,JFormattedTextField pole)
  {
    // Both helpers ignore null, so a panel without a given field or button can pass null here.
    zdeaktywujPrzycisk(przycisk);
    zdeaktywujPole(pole);
  }
  
  /** Metoda aktywujPrzycisk zamienia przycisk i pole na aktywne **/
  private void aktywujPrzycisk(JButton przycisk,JFormattedTextField pole)
  {
    aktywujPrzycisk(przycisk);
    aktywujPole(pole);
  }
 
  /** Metoda zdeaktywujKlawiature wyłącza przyciski klawiatury numerycznej **/
  private void zdeaktywujKlawiature(int Typ)
  {
    switch(Typ)
    {
      case 1:	
	      zdeaktywujPrzycisk(JEDEN);
	      zdeaktywujPrzycisk(DWA);
	      zdeaktywujPrzycisk(TRZY);
	      zdeaktywujPrzycisk(CZTERY);
	      zdeaktywujPrzycisk(PIEC);
	      zdeaktywujPrzycisk(SZESC);
	      zdeaktywujPrzycisk(SIEDEM);
	      zdeaktywujPrzycisk(OSIEM);
	      zdeaktywujPrzycisk(DZIEWIEC);
	      zdeaktywujPrzycisk(ZERO);
	      zdeaktywujPrzycisk(PLUS);
	      zdeaktywujPrzycisk(MINUS);
	      zdeaktywujPrzycisk(KROPKA);
	      zdeaktywujPrzycisk(KAS);
      // Case 1 has no break and falls through into case 2, so type 1 also disables X and Y. Type 2
      // alone leaves PLUS and MINUS as they were. Any other type changes nothing.
      case 2: 
	      zdeaktywujPrzycisk(JEDEN);
	      zdeaktywujPrzycisk(DWA);
	      zdeaktywujPrzycisk(TRZY);
	      zdeaktywujPrzycisk(CZTERY);
	      zdeaktywujPrzycisk(PIEC);
	      zdeaktywujPrzycisk(SZESC);
	      zdeaktywujPrzycisk(SIEDEM);
	      zdeaktywujPrzycisk(OSIEM);
	      zdeaktywujPrzycisk(DZIEWIEC);
	      zdeaktywujPrzycisk(ZERO);
    	  zdeaktywujPrzycisk(X);
    	  zdeaktywujPrzycisk(Y);
	      zdeaktywujPrzycisk(KROPKA);
	      zdeaktywujPrzycisk(KAS);
	      break;
    }
  }
  
  /** Metoda aktywuj Klawiature włącza podstawową lub dodaje cała klawiaturę numeryczna **/
  private void aktywujKlawiature(int Typ)
  {
    switch(Typ)
    {
      case 2: 
        aktywujPrzycisk(JEDEN);
        aktywujPrzycisk(DWA);
        aktywujPrzycisk(TRZY);
        aktywujPrzycisk(CZTERY);
        aktywujPrzycisk(PIEC);
        aktywujPrzycisk(SZESC);
        aktywujPrzycisk(SIEDEM);
        aktywujPrzycisk(OSIEM);
        aktywujPrzycisk(DZIEWIEC);
        aktywujPrzycisk(ZERO);
        aktywujPrzycisk(X);
        aktywujPrzycisk(Y);
        aktywujPrzycisk(KROPKA);
        aktywujPrzycisk(KAS);
      // Case 2 falls through into case 1, so type 2 also enables PLUS and MINUS. Type 1 never
      // touches X and Y. Any other type changes nothing.
      case 1:
        aktywujPrzycisk(JEDEN);
        aktywujPrzycisk(DWA);
        aktywujPrzycisk(TRZY);
        aktywujPrzycisk(CZTERY);
        aktywujPrzycisk(PIEC);
        aktywujPrzycisk(SZESC);
        aktywujPrzycisk(SIEDEM);
        aktywujPrzycisk(OSIEM);
        aktywujPrzycisk(DZIEWIEC);
        aktywujPrzycisk(ZERO);
        aktywujPrzycisk(PLUS);
        aktywujPrzycisk(MINUS);
        aktywujPrzycisk(KROPKA);
        aktywujPrzycisk(KAS);
        break;
    }
  }
  
  /** Metoda zdeaktywujCentrowanie zamienia przyciski na nieaktywne **/
  private void zdeaktywujCentrowanie()
  {
    zdeaktywujPrzycisk(M_CENTROWANIE);
    // Every button in CENTR_TYP is switched. The array must not be null, though single elements
    // may be.
    for (int i=0;i<CENTR_TYP.length;i++) zdeaktywujPrzycisk(CENTR_TYP[i]);
  }

  /** Metoda aktywujCentrowanie zamienia przyciski na aktywne **/
  private void aktywujCentrowanie()
  {
    aktywujPrzycisk(M_CENTROWANIE);
    for (int i=0;i<CENTR_TYP.length;i++) aktywujPrzycisk(CENTR_TYP[i]);  
  }

  /** Metoda zdeaktywujDojazd zamienia przyciski na nieaktywne **/
  private void zdeaktywujDojazd()
  {
    for (int i=0;i<DOJAZD_TYP.length;i++) zdeaktywujPrzycisk(DOJAZD_TYP[i]);  
  }

  /** Metoda aktywujDojazd zamienia przyciski na aktywne **/
  private void aktywujDojazd()
  {
    for (int i=0;i<DOJAZD_TYP.length;i++) aktywujPrzycisk(DOJAZD_TYP[i]);  
  }

  /** Metoda zdeaktywujKat zamienia przyciski na nieaktywne **/
  private void zdeaktywujKat()
  {
    for (int i=0;i<KAT_TYP.length;i++) zdeaktywujPrzycisk(KAT_TYP[i]);  
  }

  /** Metoda aktywujKat zamienia przyciski na aktywne **/
  private void aktywujKat()
  {
    for (int i=0;i<KAT_TYP.length;i++) aktywujPrzycisk(KAT_TYP[i]);  
  }

  /** Metoda zdeaktywujCentrOstre zamienia przyciski na nieaktywne **/
  private void zdeaktywujCentrOstre()
  {
    for (int i=0;i<CENTR_MENU_TYP.length;i++) zdeaktywujPrzycisk(CENTR_MENU_TYP[i]);  
  }

  /** Metoda aktywujCentrOstre zamienia przyciski na aktywne **/
  private void aktywujCentrOstre()
  {
    for (int i=0;i<CENTR_MENU_TYP.length;i++) aktywujPrzycisk(CENTR_MENU_TYP[i]);  
  }

  /** Metoda aktywujPole zamienia pole tekstowe na aktywne **/
  private void aktywujPole(JFormattedTextField pole)
  {
    if (pole!=null)
    {
      // If ColorVersion is outside 1 to 3, the background stays as it is, but the field is still
      // shown.
      switch(ColorVersion)
      {
        case (1) : pole.setBackground(KREMOWY); break;
        case (2) : pole.setBackground(BIALY); break;
        case (3) : pole.setBackground(BIEL); break;
      }
      pole.setVisible(true); // włącza widoczność pola
    }
  }
  
 /** Metoda zdeaktywujPole zamienia pole tekstowe na nieaktywne **/
  private void zdeaktywujPole(JFormattedTextField pole)
  {
    if (pole!=null)
    {
      switch(ColorVersion)
      {
        case (1) : pole.setBackground(POMARANCZOWY); break;
        case (2) : pole.setBackground(ZIELONY); break;
        case (3) : pole.setBackground(NIEBIESKI); break;
      }
      pole.setVisible(false); // wyłącza widoczność pola
      // Clearing the value after hiding means odczytOdcinka and odczytGłębokość send nothing for
      // this field.
      pole.setValue(null);
    }
  }
  
  /** Metoda zdeaktywujPrzycisk zamienia przycisk na nieaktywny **/
  protected void zdeaktywujPrzycisk(JButton przycisk)
  {
    if (przycisk!=null)
    {
      // A button whose background equals its foreground is left completely alone: no colour change
      // and no disabling.
      if (przycisk.getBackground().equals(przycisk.getForeground())==true) return;
      switch(ColorVersion)
      {
          case (1) : 
            // Yellow backgrounds map to the BRIGHTER2 shade and all others to BRIGHTER. If
            // ColorVersion is outside 1 to 3, the colour is kept but the button is still disabled.
            if (przycisk.getBackground().equals(ZOLTY_DARKER))
            przycisk.setBackground(POMARANCZOWY_BRIGHTER2);
            else if (przycisk.getBackground().equals(KREMOWY_DARKER))
            przycisk.setBackground(POMARANCZOWY_BRIGHTER);
            else if (przycisk.getBackground().equals(KREMOWY))
              przycisk.setBackground(POMARANCZOWY_BRIGHTER);
            else if (przycisk.getBackground().equals(ZOLTY))
              przycisk.setBackground(POMARANCZOWY_BRIGHTER2);
            else przycisk.setBackground(POMARANCZOWY_BRIGHTER);
            break;
          case (2) : 
            if (przycisk.getBackground().equals(ZOLTY_DARKER))
              przycisk.setBackground(ZIELONY_BRIGHTER2);
            else if (przycisk.getBackground().equals(KREMOWY_DARKER))
              przycisk.setBackground(ZIELONY_BRIGHTER);
            else if (przycisk.getBackground().equals(KREMOWY))
              przycisk.setBackground(ZIELONY_BRIGHTER);
            else if (przycisk.getBackground().equals(ZOLTY))
              przycisk.setBackground(ZIELONY_BRIGHTER2);
            else przycisk.setBackground(ZIELONY_BRIGHTER);
            break;
          case (3) : 
            if (przycisk.getBackground().equals(ZOLTY_DARKER))
              przycisk.setBackground(NIEBIESKI_BRIGHTER2);
            else if (przycisk.getBackground().equals(KREMOWY_DARKER))
              przycisk.setBackground(NIEBIESKI_BRIGHTER);
            else if (przycisk.getBackground().equals(KREMOWY))
              przycisk.setBackground(NIEBIESKI_BRIGHTER);
            else if (przycisk.getBackground().equals(ZOLTY))
              przycisk.setBackground(NIEBIESKI_BRIGHTER2);
            else przycisk.setBackground(NIEBIESKI_BRIGHTER);         
            break;                    
      }
      przycisk.setEnabled(false); // wyłącza przycisk
      przycisk.setFocusable(false); // wyłącza przycisk
    }
  }
  
  /** Metoda aktywujPrzycisk zamienia przycisk na aktywny **/
  protected void aktywujPrzycisk(JButton przycisk)
  {	  
    if (przycisk!=null)
    {
      if (przycisk.getBackground().equals(przycisk.getForeground())==true) return;
      switch(ColorVersion)
      { 
        case (1) : 
          // The colour depends on focus and on whether the border is the raised or lowered bevel
          // returned by BorderFactory. Any other border gets the plain colour.
          if ( przycisk.isFocusOwner()&&przycisk.getBorder().equals(BorderFactory.createRaisedBevelBorder()))
            przycisk.setBackground(KREMOWY_DARKER);
          else if ( przycisk.isFocusOwner()&&przycisk.getBorder().equals(BorderFactory.createLoweredBevelBorder()))
            przycisk.setBackground(ZOLTY_DARKER);
          else if ( !przycisk.isFocusOwner()&&przycisk.getBorder().equals(BorderFactory.createRaisedBevelBorder()))
            przycisk.setBackground(KREMOWY);
          else if ( !przycisk.isFocusOwner()&&przycisk.getBorder().equals(BorderFactory.createLoweredBevelBorder()))
            przycisk.setBackground(ZOLTY);
          else przycisk.setBackground(KREMOWY);
          break;
        case (2) : 
          if ( przycisk.isFocusOwner()&&przycisk.getBorder().equals(BorderFactory.createRaisedBevelBorder()))
            przycisk.setBackground(BIALY_DARKER);
          else if ( przycisk.isFocusOwner()&&przycisk.getBorder().equals(BorderFactory.createLoweredBevelBorder()))
            przycisk.setBackground(ZOLTY_DARKER);
          else if ( !przycisk.isFocusOwner()&&przycisk.getBorder().equals(BorderFactory.createRaisedBevelBorder()))
            przycisk.setBackground(BIALY);
          else if ( !przycisk.isFocusOwner()&&przycisk.getBorder().equals(BorderFactory.createLoweredBevelBorder()))
            przycisk.setBackground(ZOLTY);
          else przycisk.setBackground(BIALY);
          break;
        case (3) : 
          if ( przycisk.isFocusOwner()&&przycisk.getBorder().equals(BorderFactory.createRaisedBevelBorder()))
            przycisk.setBackground(BIEL_DARKER);
          else if ( przycisk.isFocusOwner()&&przycisk.getBorder().equals(BorderFactory.createLoweredBevelBorder()))
            przycisk.setBackground(ZOLTY_DARKER);
          else if ( !przycisk.isFocusOwner()&&przycisk.getBorder().equals(BorderFactory.createRaisedBevelBorder()))
            przycisk.setBackground(BIEL);
          else if ( !przycisk.isFocusOwner()&&przycisk.getBorder().equals(BorderFactory.createLoweredBevelBorder()))
            przycisk.setBackground(ZOLTY);           
          else przycisk.setBackground(BIEL);
          break;                    
      }
      przycisk.setEnabled(true); // włącza przycisk
      przycisk.setFocusable(true); // włącza przycisk
    }
  }
  
  /** przełączEkran - przełącza ekran interfejsu na podany typ **/
  private void przełączEkran(String typ)
  {
    interfejsGraf.przełącz(typ);
  }
 
    /** Metoda wycinanieReset przywraca wstępne ustawienia funkcji wycinania**/
  public void wycinanieReset()
  {
    aktywujPrzycisk(DRĄŻENIE_AUTOMATYCZNE);
    aktywujPrzycisk(JEDŹ_DO_POCZĄTKU);
    // For WIERCENIE, GŁĘBOKOŚĆ and POMPA3 stay enabled in both reset variants, and
    // ROZPOCZNIJ_JEDEN_OTWOR is disabled.
    if (OpisPanelu.equals("WIERCENIE")) 
    {
      aktywujPrzycisk(GŁĘBOKOŚĆ);
      aktywujPrzycisk(POMPA3);
      zdeaktywujPrzycisk(ROZPOCZNIJ_JEDEN_OTWOR);
    }
    else zdeaktywujPrzycisk(POMPA3);
    aktywujPrzycisk(AKCEPTUJ);
    zdeaktywujPrzycisk(ROZPOCZNIJ);
    zdeaktywujPrzycisk(POMPA1);
    zdeaktywujPrzycisk(POMPA2);
    zdeaktywujPrzycisk(DRUT);
    zdeaktywujPrzycisk(GENERATOR);
    zdeaktywujPrzycisk(PION_DRUT);
    zdeaktywujPrzycisk(ZAPISZ_I_ZAKONCZ);
    zdeaktywujPrzycisk(M_DRAZENIE);
  } 
  
  /** Metoda wycinanieReset2 przywraca wstępne ustawienia funkcji wycinania po rozpoczęciu**/
  public void wycinanieReset2()
  {
    // Unlike wycinanieReset, this disables AKCEPTUJ, DRĄŻENIE_AUTOMATYCZNE and JEDŹ_DO_POCZĄTKU
    // and enables PION_DRUT. ZAPISZ_I_ZAKONCZ is left unchanged.
    zdeaktywujPrzycisk(DRĄŻENIE_AUTOMATYCZNE);
    zdeaktywujPrzycisk(JEDŹ_DO_POCZĄTKU);
    if (OpisPanelu.equals("WIERCENIE")) 
    {
      aktywujPrzycisk(GŁĘBOKOŚĆ);
      zdeaktywujPrzycisk(ROZPOCZNIJ_JEDEN_OTWOR);
      aktywujPrzycisk(POMPA3);
    }
    else zdeaktywujPrzycisk(POMPA3);
    zdeaktywujPrzycisk(AKCEPTUJ);
    zdeaktywujPrzycisk(ROZPOCZNIJ);
    zdeaktywujPrzycisk(POMPA1);
    zdeaktywujPrzycisk(POMPA2);
    zdeaktywujPrzycisk(DRUT);
    zdeaktywujPrzycisk(GENERATOR);
    zdeaktywujPrzycisk(M_DRAZENIE);
    aktywujPrzycisk(PION_DRUT);
  } 
  
  /* 
   * Funkca wykrytoKoniecKataHKZ uruchamiana jest gdy HKZ wykryła zakończenie funkcji kąta.
   */
  public void wykrytoKoniecKataHKZ ()
  {
    // doClick runs PORZUC's listeners on this thread before returning, so they see this flag as
    // true and can tell a call from here apart from a user press. The flag is cleared again before
    // koniecFunkcjiKat runs.
    flagaNieWysyłajDoHKZ=true; // ustaw zmienną flagaNieWysyłajDoHKZ , aby program wiedział, ze funkcja została
                               // wywołana przez HKZ ,a nie przez użytkownika 
    PORZUC.doClick();          // wykonaj przycisk PORZUC
    flagaNieWysyłajDoHKZ=false;// wyłącz zmienną flagaNieWysyłajDoHKZ
    koniecFunkcjiKat(); 
  }

	public void wykrytoKoniecHKZ() {
		if (OpisPanelu.equals("DRAZENIE_AUTOMAT")) {
			// While centering runs, its end only enables the tools chosen in kontrolki, or the
			// automatic set when that is null. Clearing the flag makes the next end signal take
			// the finishing branch instead.
			if (flagaCzekamNaKoniecCentrowania) {
				Integer i[] = kontrolki.getNarzedziaAutomat();
				if (i == null)
					narzedzia.ustawWłączone_drążenieAut();
				else
					narzedzia.wlacz(i);
				flagaCzekamNaKoniecCentrowania = false;
			} else
			{
				// Simulated clicks are issued with flagaNieWysyłajDoHKZ raised, and it is lowered
				// only after the last of them; any new click belongs inside that window.
				flagaNieWysyłajDoHKZ = true;
				PION_DRUT.doClick();
				PORZUC.doClick();
				narzedzia.wyłącz(false, false);
				flagaNieWysyłajDoHKZ = false;
				// w czasie pracy oba przyciski są nieaktywne, więc ich kliknięcia czasu pracy nie kończą
				interfejsGraf.endWorkTimer();
				koniecFunkcji();
			}
		}
		else if (OpisPanelu.equals("WIERCENIE")) {
			boolean f = false;
			if (flagaCzekamNaDojazdDoPoczątku) {
				f = true;
			}
			flagaNieWysyłajDoHKZ = true;
			STOP.doClick();
			PORZUC.doClick();
			narzedzia.wyłącz(false, false);
			flagaNieWysyłajDoHKZ = false;
			// The waiting flag is saved before the simulated clicks and wyłącz and written back
			// afterwards, so anything they do to it is undone.
			flagaCzekamNaDojazdDoPoczątku = f;
			koniecFunkcji();
		}
		else if (OpisPanelu.equals("DRAZENIE_POLAUTOMAT")) {
			boolean f = false;
			if (flagaCzekamNaDojazdDoPoczątku) {
				f = true;
			}
			flagaNieWysyłajDoHKZ = true;
			PION_DRUT.doClick();
			PORZUC.doClick();
			narzedzia.wyłącz(false, false);
			flagaNieWysyłajDoHKZ = false;
			// Same save-and-restore of the waiting flag as in the WIERCENIE branch.
			flagaCzekamNaDojazdDoPoczątku = f;
			interfejsGraf.endWorkTimer();
			koniecFunkcji();
		} else {
			// przyklejam przycisk PORZUC
			flagaNieWysyłajDoHKZ = true;
			PORZUC.doClick();
			flagaNieWysyłajDoHKZ = false;

			if ((OpisPanelu.equals("CENTROWANIE") || OpisPanelu.equals("MENU_CENTROWANIE")))
				koniecFunkcjiCentrowanie();
			else
				koniecFunkcji();
		}
	}

	public void wykrytoStopHKZ() {
		flagaNieWysyłajDoHKZ = true;
		narzedzia.wyłącz(false, true);

		STOP.doClick();
		stopPrzedKoncem();
		flagaNieWysyłajDoHKZ = false;
	}

	public void wykrytoBłądHKZ() {
		flagaNieWysyłajDoHKZ = true;
		narzedzia.wyłącz(false, false);
		STOP.doClick();
		// Tools are reactivated only when the automatic panel is not still waiting for centering
		// to end.
		if (OpisPanelu.equals("DRAZENIE_AUTOMAT") && !flagaCzekamNaKoniecCentrowania) {
			lista.aktywujNarzedzia(1);
		} else if (OpisPanelu.equals("MENU_DRAZENIE")) {
			lista.aktywujEkran();
			aktywujPrzycisk(WYCINANIE_POWROT);
			// flagaAwaria is only ever set here and in the matching wire-break, short-circuit and
			// remove-short handlers, and nothing in this class clears it.
			flagaAwaria = true;
			interfejsGraf.resetDrążenieWpoprzednimPanelu();
		}
		błąd();
		flagaNieWysyłajDoHKZ = false;
	}

	public void wykrytoZerwanyDrutHKZ() {
		// On the threading panel a broken-wire signal is ignored entirely: no flag, no tools off,
		// no dialog.
		if (!OpisPanelu.equals("NAWLEKANIE_DRUTU")) {
			flagaNieWysyłajDoHKZ = true;
			narzedzia.wyłącz(false, false);
			STOP.doClick();
			if (OpisPanelu.equals("DRAZENIE_AUTOMAT") && !flagaCzekamNaKoniecCentrowania) {
				lista.aktywujNarzedzia(1);
			} else if (OpisPanelu.equals("MENU_DRAZENIE")) {
				lista.aktywujEkran();
				aktywujPrzycisk(WYCINANIE_POWROT);
				flagaAwaria = true;
				interfejsGraf.resetDrążenieWpoprzednimPanelu();
			}
			zerwanyDrut();
			flagaNieWysyłajDoHKZ = false;
		}
	}

	public void wykrytoZwarcieHKZ() {
		flagaNieWysyłajDoHKZ = true;
		narzedzia.wyłącz(false, false);
		STOP.doClick();
		if (OpisPanelu.equals("DRAZENIE_AUTOMAT") && !flagaCzekamNaKoniecCentrowania) {
			lista.aktywujNarzedzia(1);
		} else if (OpisPanelu.equals("MENU_DRAZENIE")) {
			lista.aktywujEkran();
			aktywujPrzycisk(WYCINANIE_POWROT);
			flagaAwaria = true;
			interfejsGraf.resetDrążenieWpoprzednimPanelu();
		}
		Zwarcie();
		flagaNieWysyłajDoHKZ = false;
	}

	public void wykrytoPolecenieUsunZwarcieHKZ() {
		flagaNieWysyłajDoHKZ = true;
		narzedzia.wyłącz(false, false);
		STOP.doClick();
		if (OpisPanelu.equals("DRAZENIE_AUTOMAT") && !flagaCzekamNaKoniecCentrowania) {
			// Unlike the other fault handlers, this one uses aktywujNarzedziaEkran, and every
			// remaining panel gets aktywujEkran.
			lista.aktywujNarzedziaEkran(1);
		} else if (OpisPanelu.equals("MENU_DRAZENIE")) {
			lista.aktywujEkran();
			aktywujPrzycisk(WYCINANIE_POWROT);
			flagaAwaria = true;
			interfejsGraf.resetDrążenieWpoprzednimPanelu();
		} else {
			lista.aktywujEkran();
		}

		usunZwarcie();
		flagaNieWysyłajDoHKZ = false;
	}

	/**
	 * Unlike the other handlers, this one raises no flag and turns no tools off.
	 */
	public void wykrytoZanikZasilaniaHKZ() {
		zanikZasilania();
	}

	public void wykrytoWznowienieZasilaniaHKZ() {
		// Slot 18 is hidden only if it was ever built; otherwise the call just logs.
		if (dialog[18] != null)
			dialog[18].setVisible(false);
		else
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4,
					"dialog[18]==null"); //$NON-NLS-1$
	}

	public void wykrytoKoniecBlokuHKZ() {
		// Set on every end of block and never cleared in this class.
		flagaCzyBylKoniecBloku = true;
		flagaNieWysyłajDoHKZ = true;
		narzedzia.wyłącz(false, true);

		if (OpisPanelu.equals("DRAZENIE_POLAUTOMAT") || OpisPanelu.equals("DRAZENIE_AUTOMAT")
				|| OpisPanelu.equals("WIERCENIE")) {
			// On the machining panels PION_DRUT is clicked between STOP and PORZUC; other panels
			// skip it.
			STOP.doClick();
			PION_DRUT.doClick();
			PORZUC.doClick();
		}
		else
		{
			STOP.doClick();

			PORZUC.doClick();
		}

		przejazdKolejnyBlok();

		flagaNieWysyłajDoHKZ = false;
	}

	public void wykrytoNajechanieKrańcówkiHKZ() {
		flagaNieWysyłajDoHKZ = true;
		narzedzia.wyłącz(false, true);

		if (OpisPanelu.equals("DRAZENIE_POLAUTOMAT") || OpisPanelu.equals("DRAZENIE_AUTOMAT")
				|| OpisPanelu.equals("WIERCENIE")) {
			// Unlike at end of block, the machining panels are not abandoned here, because there
			// is no PORZUC click. MENU_DRAZENIE gets no STOP click and no flagaAwaria.
			STOP.doClick();
			PION_DRUT.doClick();
		} else if (OpisPanelu.equals("MENU_DRAZENIE")) {
			lista.aktywujEkran();

			aktywujPrzycisk(WYCINANIE_POWROT);

			interfejsGraf.resetDrążenieWpoprzednimPanelu();
		} else {
			STOP.doClick();
			PORZUC.doClick();
		}
		najechanieKrańcówki();
		flagaNieWysyłajDoHKZ = false;
	}

	@Override
	public void setColor(int wersja) {
		animacja.setColor(wersja);
		// Each case maps the other two palettes onto the target one by exact RGB, alpha included,
		// and components with any other background keep it. Any wersja other than 1 to 3 changes
		// no component and leaves ColorVersion as it was, though animacja still receives it.
		switch (wersja) {
		case Pomarańcz: // przechodze do koloru kremowego
			for (int i = 0; i < Elementy.size(); i++) {
				JComponent comp = Elementy.get(i);
				// The original color is read once, so all five tests compare against it; a color
				// set by one test cannot match a later test in the same pass.
				Color color = comp.getBackground();
				if (color.getRGB() == BIALY.getRGB() || color.getRGB() == BIEL.getRGB()) {
					comp.setBackground(KREMOWY);
				}
				if (color.getRGB() == BIALY2.getRGB() || color.getRGB() == BIEL2.getRGB()) {
					comp.setBackground(KREMOWY2);
				}
				if (color.getRGB() == BIALY_DARKER.getRGB() || color.getRGB() == BIEL_DARKER.getRGB()) {
					comp.setBackground(KREMOWY_DARKER);
				}
				if (color.getRGB() == ZIELONY.getRGB() || color.getRGB() == NIEBIESKI.getRGB()) {
					comp.setBackground(POMARANCZOWY);
				}
				if (color.getRGB() == ZIELONY_BRIGHTER.getRGB() || color.getRGB() == NIEBIESKI_BRIGHTER.getRGB()) {
					comp.setBackground(POMARANCZOWY_BRIGHTER);
				}
			}
			ColorVersion = wersja;
			break;
		case Zieleń: // przechodze do koloru bialego
			for (int i = 0; i < Elementy.size(); i++) {
				JComponent comp = Elementy.get(i);
				Color color = comp.getBackground();
				if (color.getRGB() == KREMOWY.getRGB() || color.getRGB() == BIEL.getRGB()) {
					comp.setBackground(BIALY);
				}
				if (color.getRGB() == KREMOWY2.getRGB() || color.getRGB() == BIEL2.getRGB()) {
					comp.setBackground(BIALY2);
				}
				if (color.getRGB() == KREMOWY_DARKER.getRGB() || color.getRGB() == BIEL_DARKER.getRGB()) {
					comp.setBackground(BIALY_DARKER);
				}
				if (color.getRGB() == POMARANCZOWY.getRGB() || color.getRGB() == NIEBIESKI.getRGB()) {
					comp.setBackground(ZIELONY);
				}
				if (color.getRGB() == POMARANCZOWY_BRIGHTER.getRGB() || color.getRGB() == NIEBIESKI_BRIGHTER.getRGB()) {
					comp.setBackground(ZIELONY_BRIGHTER);
				}
			}
			ColorVersion = wersja;
			break;
		case Niebieski: // przechodze do koloru niebieskiego
			for (int i = 0; i < Elementy.size(); i++) {
				JComponent comp = Elementy.get(i);
				Color color = comp.getBackground();
				if (color.getRGB() == BIALY.getRGB() || color.getRGB() == KREMOWY.getRGB()) {
					comp.setBackground(BIEL);
				}
				if (color.getRGB() == BIALY2.getRGB() || color.getRGB() == KREMOWY2.getRGB()) {
					comp.setBackground(BIEL2);
				}
				if (color.getRGB() == BIALY_DARKER.getRGB() || color.getRGB() == KREMOWY_DARKER.getRGB()) {
					comp.setBackground(BIEL_DARKER);
				}
				if (color.getRGB() == ZIELONY.getRGB() || color.getRGB() == POMARANCZOWY.getRGB()) {
					comp.setBackground(NIEBIESKI);
				}
				if (color.getRGB() == ZIELONY_BRIGHTER.getRGB() || color.getRGB() == POMARANCZOWY_BRIGHTER.getRGB()) {
					comp.setBackground(NIEBIESKI_BRIGHTER);
				}
			}
			ColorVersion = wersja;
			break;
		}
		revalidate();
		repaint();
	}

	private void Zwarcie() {
		// Built once and cached in slot 0. Later calls only show it again if it is hidden, so
		// texts, colors and listeners are fixed at first use.
		if (dialog[0] == null) {
			JButton[] przyciski = new JButton[1];
			przyciski[0] = new JButton(
					MessagesInterfejs
							.getString("InterfejsGraficznyPanele.101")); //$NON-NLS-1$
			narysuj(przyciski[0], ColorVersion);
			BorderLayout bl1 = new BorderLayout();
			bl1.setVgap(5);
			JPanel panel = new JPanel(bl1);
			narysuj(panel, ColorVersion);
			panel.setBackground(Color.gray);
			panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
			JLabel obrazek = new JLabel(getScaledImage(Toolkit
					.getDefaultToolkit()
					.getImage("obrazki//windows-error.png"), 45, 45)); //$NON-NLS-1$
			JTextArea text = new JTextArea(
					MessagesInterfejs
							.getString("InterfejsGraficznyPanele.102")); //$NON-NLS-1$
			narysuj(obrazek, ColorVersion, 2);
			narysuj(text, ColorVersion);
			text.setFont(text.getFont().deriveFont(Font.BOLD));
			JPanel panel2 = new JPanel(new GridLayout(1, 2, 5, 0));
			narysuj(panel2, ColorVersion);
			panel2.add(przyciski[0]);
			panel2.setBorder(BorderFactory.createCompoundBorder(
					BorderFactory.createRaisedBevelBorder(), BorderFactory
							.createEmptyBorder(5, 5, 5, 5)));
			BorderLayout bl = new BorderLayout();
			bl.setHgap(5);
			JPanel panel3 = new JPanel(bl);
			narysuj(panel3, ColorVersion, true);
			panel3.setBorder(BorderFactory.createCompoundBorder(
					BorderFactory.createRaisedBevelBorder(), BorderFactory
							.createEmptyBorder(5, 5, 5, 5)));
			panel3.add(obrazek, BorderLayout.WEST);
			panel3.add(text, BorderLayout.CENTER);
			panel.add(panel3, BorderLayout.CENTER);
			panel.add(panel2, BorderLayout.SOUTH);

			dialog[0] = new JDialog(new JFrame(),
					MessagesInterfejs
							.getString("InterfejsGraficznyPanele.103"), true); //$NON-NLS-1$
			// ustawiam wymiary okna
			final int SZEROKOSC = 400;
			final int WYSOKOSC = 200;

			Rectangle ksztalt = new Rectangle(SZEROKOSC,
					WYSOKOSC);

			dialog[0].setMinimumSize(new Dimension(ksztalt.width, ksztalt.height));
			dialog[0].setPreferredSize(new Dimension(ksztalt.width, ksztalt.height));
			// Centered on the screen: a 1920x1080 screen with 400x200 gives (760, 440).
			dialog[0]
					.setLocation(
							(int) (Toolkit.getDefaultToolkit().getScreenSize()
									.getWidth() / 2 - SZEROKOSC / 2),
							(int) (Toolkit.getDefaultToolkit().getScreenSize()
									.getHeight() / 2 - WYSOKOSC / 2));
			dialog[0].setResizable(false);
			dialog[0].setIconImage(Toolkit.getDefaultToolkit().getImage(
					"obrazki//zap bp.jpg")); //$NON-NLS-1$
			dialog[0].setContentPane(panel);
			// With DO_NOTHING_ON_CLOSE and an empty windowClosing, only the button can hide the
			// dialog.
			dialog[0].setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE); // zeby
																	// okienko
																	// zamykalo
																	// sie
																	// tylko za
																	// pomoca
																	// przycisku
			dialog[0].addWindowListener(new WindowAdapter() { // zeby okienko
																// zamykalo sie
																// tylko za
																// pomoca
																// przycisku
				@Override
				public void windowClosing(WindowEvent we) {
				}
			});

			przyciski[0].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// On the machining panels, confirming stops and reruns the command list before
					// hiding the dialog.
					if (OpisPanelu.equals("DRAZENIE_AUTOMAT") || OpisPanelu.equals("DRAZENIE_POLAUTOMAT")
							|| OpisPanelu.equals("WIERCENIE")) {
						lista.stop();
						wykonajListe();
					}
					dialog[0].setVisible(false);
					requestFocus();
				}
			});

			dialog[0].pack();
			// The dialog is modal, so this call blocks until the button hides it;
			// wykrytoZwarcieHKZ keeps flagaNieWysyłajDoHKZ raised for that whole time and lowers
			// it only after the user confirms.
			dialog[0].setVisible(true);
		} else if (!dialog[0].isVisible())
			dialog[0].setVisible(true);
	}

	private void zerwanyDrut() {
		// Cached in slot 1 the same way as the short-circuit dialog.
		if (dialog[1] == null) {
			JButton[] przyciski = new JButton[2];
			przyciski[0] = new JButton(
					MessagesInterfejs
							.getString("InterfejsGraficznyPanele.104")); //$NON-NLS-1$
			przyciski[1] = new JButton(
					MessagesInterfejs
							.getString("InterfejsGraficznyPanele.105")); //$NON-NLS-1$
			narysuj(przyciski[0], ColorVersion);
			narysuj(przyciski[1], ColorVersion);
			BorderLayout bl1 = new BorderLayout();
			bl1.setVgap(5);
			final JPanel panel = new JPanel(bl1);
			narysuj(panel, ColorVersion);
			panel.setBackground(Color.gray);
			panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
			JLabel obrazek = new JLabel(getScaledImage(Toolkit
					.getDefaultToolkit()
					.getImage("obrazki//windows-error.png"), 45, 45)); //$NON-NLS-1$
			JTextArea text = new JTextArea(
					MessagesInterfejs
							.getString("InterfejsGraficznyPanele.106") + MessagesInterfejs.getString("InterfejsGraficznyPanele.107") + MessagesInterfejs.getString("InterfejsGraficznyPanele.108")); //$NON-NLS-1$
			narysuj(obrazek, ColorVersion, 2);
			narysuj(text, ColorVersion);
			text.setFont(text.getFont().deriveFont(Font.BOLD));
			JPanel panel2 = new JPanel(new GridLayout(1, 2, 5, 0));
			narysuj(panel2, ColorVersion);
			panel2.add(przyciski[0]);
			panel2.add(przyciski[1]);
			// This is checked only when the dialog is first built. Later changes to
			// flagaWspieramNawlekanie do not show or hide the button on the cached dialog.
			if (!flagaWspieramNawlekanie)
				hidePrzycisk(przyciski[0]);
			panel2.setBorder(BorderFactory.createCompoundBorder(
					BorderFactory.createRaisedBevelBorder(), BorderFactory
							.createEmptyBorder(5, 5, 5, 5)));
			BorderLayout bl = new BorderLayout();
			bl.setHgap(5);
			JPanel panel3 = new JPanel(bl);
			narysuj(panel3, ColorVersion, true);
			panel3.setBorder(BorderFactory.createCompoundBorder(
					BorderFactory.createRaisedBevelBorder(), BorderFactory
							.createEmptyBorder(5, 5, 5, 5)));
			panel3.add(obrazek, BorderLayout.WEST);
			panel3.add(text, BorderLayout.CENTER);
			panel.add(panel3, BorderLayout.CENTER);
			panel.add(panel2, BorderLayout.SOUTH);

			dialog[1] = new JDialog(new JFrame(),
					MessagesInterfejs
							.getString("InterfejsGraficznyPanele.109"), true); //$NON-NLS-1$
			// ustawiam wymiary okna
			final int SZEROKOSC = 400;
			final int WYSOKOSC = 250;
			Rectangle ksztalt = new Rectangle(SZEROKOSC,
					WYSOKOSC);

			dialog[1].setMinimumSize(new Dimension(ksztalt.width, ksztalt.height));
			dialog[1].setPreferredSize(new Dimension(ksztalt.width, ksztalt.height));
			dialog[1]
					.setLocation(
							(int) (Toolkit.getDefaultToolkit().getScreenSize()
									.getWidth() / 2 - SZEROKOSC / 2),
							(int) (Toolkit.getDefaultToolkit().getScreenSize()
									.getHeight() / 2 - WYSOKOSC / 2));
			dialog[1].setResizable(false);
			dialog[1].setIconImage(Toolkit.getDefaultToolkit().getImage(
					"obrazki//zap bp.jpg")); //$NON-NLS-1$
			dialog[1].setContentPane(panel);
			dialog[1].setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE); // zeby
																	// okienko
																	// zamykalo
																	// sie
																	// tylko za
																	// pomoca
																	// przycisku
			dialog[1].addWindowListener(new WindowAdapter() { // zeby okienko
																// zamykalo sie
																// tylko za
																// pomoca
																// przycisku
				@Override
				public void windowClosing(WindowEvent we) {
				}
			});

			przyciski[0].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Unlike the short-circuit dialog, WIERCENIE is not restarted here. On the two
					// drilling panels PION_DRUT is activated before switching to threading.
					if (OpisPanelu.equals("DRAZENIE_AUTOMAT") || OpisPanelu.equals("DRAZENIE_POLAUTOMAT")) {
						lista.stop();
						wykonajListe();
						aktywujPrzycisk(PION_DRUT);
					}
					przełączEkran("NAWLEKANIE_DRUTU"); //$NON-NLS-1$
					dialog[1].setVisible(false);
					requestFocus();
				}
			});

			przyciski[1].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (OpisPanelu.equals("DRAZENIE_AUTOMAT") || OpisPanelu.equals("DRAZENIE_POLAUTOMAT")) {
						lista.stop();
						wykonajListe();
					}

					dialog[1].setVisible(false);
					requestFocus();
				}
			});

			dialog[1].pack();
			// Modal like the short-circuit dialog, so wykrytoZerwanyDrutHKZ keeps
			// flagaNieWysyłajDoHKZ raised until one of the two buttons hides the dialog.
			dialog[1].setVisible(true);
		} else if (!dialog[1].isVisible())
			dialog[1].setVisible(true);
	}

	/**
	 *  Otwiera okienko z czterema przyciskami wyboru dalszego postępowania
	 *  po przejeździe bloku.
	 */
	private void przejazdKolejnyBlok() {

		// The dialog is built only once and kept in dialog[2]. Later calls just show it again, so
		// its text and button handlers stay as set up on the first call.
		if (dialog[2] == null) {
			JButton przyciski[] = new JButton[4];

			przyciski[0] = new JButton (MessagesInterfejs.getString("InterfejsGraficznyPanele.110")); //$NON-NLS-1$
			przyciski[1] = new JButton (MessagesInterfejs.getString("InterfejsGraficznyPanele.111")); //$NON-NLS-1$
			przyciski[2] = new JButton (MessagesInterfejs.getString("InterfejsGraficznyPanele.112")); //$NON-NLS-1$
			przyciski[3] = new JButton (MessagesInterfejs.getString("InterfejsGraficznyPanele.194")); //$NON-NLS-1$

			for(int i = 0; i < przyciski.length; i++)
				narysuj(przyciski[i], ColorVersion);

			BorderLayout layoutPionowy = new BorderLayout();
			layoutPionowy.setVgap(5);
			JPanel glowny = new JPanel(layoutPionowy);
			narysuj(glowny, ColorVersion);
			glowny.setBackground(Color.gray);
			glowny.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

			JLabel obrazek = new JLabel(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//windows-info.png"), 45, 45));  //$NON-NLS-1$
			JTextArea text = new JTextArea(MessagesInterfejs.getString("InterfejsGraficznyPanele.113") + MessagesInterfejs.getString("InterfejsGraficznyPanele.114") + MessagesInterfejs.getString("InterfejsGraficznyPanele.115") + MessagesInterfejs.getString("InterfejsGraficznyPanele.116") + MessagesInterfejs.getString("InterfejsGraficznyPanele.117")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			narysuj(obrazek, ColorVersion, 2);
			narysuj(text, ColorVersion);
			text.setFont(text.getFont().deriveFont(Font.BOLD));

			// A two-by-two grid holds the four choice buttons, filled row by row.
			JPanel przyciskiPanel = new JPanel(new GridLayout(2, 2, 5, 5));
			narysuj(przyciskiPanel, ColorVersion);
			przyciskiPanel.add(przyciski[0]);
			przyciskiPanel.add(przyciski[1]);
			przyciskiPanel.add(przyciski[2]);
			przyciskiPanel.add(przyciski[3]);
			przyciskiPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(), BorderFactory.createEmptyBorder(5, 5, 5, 5)));

			BorderLayout layoutPoziomy = new BorderLayout();
			layoutPoziomy.setHgap(5);
			JPanel tekstWideo = new JPanel(layoutPoziomy);
			narysuj(tekstWideo, ColorVersion, true);
			tekstWideo.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(), BorderFactory.createEmptyBorder(5, 5, 5, 5)));
			tekstWideo.add(obrazek, BorderLayout.WEST);
			tekstWideo.add(text, BorderLayout.CENTER);

			glowny.add(tekstWideo, BorderLayout.CENTER);
			glowny.add(przyciskiPanel, BorderLayout.SOUTH);

			// The dialog is modal, and its owner is a new JFrame that is never shown. The
			// setVisible(true) call below does not return until a button hides the dialog.
			dialog[2] = new JDialog(new JFrame(), MessagesInterfejs.getString("InterfejsGraficznyPanele.118"), true); //$NON-NLS-1$
			final int SZEROKOSC = 425;
			final int WYSOKOSC = 375;
			Rectangle ksztalt = new Rectangle(SZEROKOSC, WYSOKOSC);
			dialog[2].setMinimumSize(new Dimension(ksztalt.width, ksztalt.height));
			dialog[2].setPreferredSize(new Dimension(ksztalt.width, ksztalt.height));
			// This centres the dialog on the screen. On a 1920x1080 screen x = 960 - 212 = 748 and
			// y = 540 - 187 = 353, because the halves of 425 and 375 are integer divisions.
			dialog[2].setLocation((int)(Toolkit.getDefaultToolkit().getScreenSize().getWidth() / 2 - SZEROKOSC / 2), (int)(Toolkit.getDefaultToolkit().getScreenSize().getHeight() / 2 - WYSOKOSC / 2));
			dialog[2].setResizable(false);
			dialog[2].setIconImage(Toolkit.getDefaultToolkit().getImage("obrazki//zap bp.jpg"));  //$NON-NLS-1$
			dialog[2].setContentPane(glowny);
			// Closing from the title bar does nothing, so the dialog can only be left through one
			// of its buttons.
			dialog[2].setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
			dialog[2].addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent we) {
				}});

			przyciski[0].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e){
					// This marks a pending return to the start. The end-of-function dialog then
					// treats its next finish as that return and not as the end of drilling.
					flagaCzekamNaDojazdDoPoczątku = true;
					lista.następnyBlok(OpisPanelu);
					wykonajListe();
					zdeaktywujPrzycisk(AKCEPTUJ);
					zdeaktywujPrzycisk(JEDŹ_DO_POCZĄTKU);
					aktywujObsługę();
					aktywujPrzycisk(PORZUC);
					zdeaktywujPrzycisk(MENU_GLOWNE);
					dialog[2].setVisible(false);
					requestFocus();
				}
			});

			przyciski[1].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e){
					flagaCzekamNaDojazdDoPoczątku = true;
					lista.powtórzBlokOdPoczątku(OpisPanelu);
					wykonajListe();
					zdeaktywujPrzycisk(M_DRAZENIE);
					zdeaktywujPrzycisk(AKCEPTUJ);
					zdeaktywujPrzycisk(JEDŹ_DO_POCZĄTKU);
					aktywujObsługę();
					aktywujPrzycisk(PORZUC);
					dialog[2].setVisible(false);
					requestFocus();
				}
			});

			przyciski[2].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e){
					// Unlike the first two choices, this one runs no list. It only re-enables the
					// pump buttons and clears the pending-return flag.
					aktywujPrzycisk(POMPA1);
					aktywujPrzycisk(POMPA2);
					aktywujPrzycisk(POMPA3);
					zdeaktywujPrzycisk(M_DRAZENIE);
					zdeaktywujPrzycisk(AKCEPTUJ);
					zdeaktywujPrzycisk(JEDŹ_DO_POCZĄTKU);
					aktywujPrzycisk(PORZUC);
					flagaCzekamNaDojazdDoPoczątku = false;
					dialog[2].setVisible(false);
					requestFocus();
				}
			});

			przyciski[3].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e){
					zdeaktywujPrzycisk(AKCEPTUJ);
					zdeaktywujPrzycisk(NAWLEKANIE_DRUTU);
					zdeaktywujPrzycisk(JEDŹ_DO_POCZĄTKU);
					zdeaktywujPrzycisk(MENU_GLOWNE);
					aktywujPrzycisk(PION_DRUT);
					flagaCzekamNaDojazdDoPoczątku = false;
					dialog[2].setVisible(false);
					requestFocus();
				}
			});

			// Every listener must be attached before this point, because showing the modal dialog
			// blocks here until it is hidden.
			dialog[2].pack();
			dialog[2].setVisible(true);
		}
		else {
			if (dialog[2].isVisible() == false) {
				dialog[2].setVisible(true);
			}
		}
	}

	/**
	 * Wyświetla dialog końca funkcji; dla części paneli po 3 s sam naciska przycisk dialogu.
	 */
	private void koniecFunkcji() {
		// The dialog is built only once and kept in dialog[3]. Later calls just show it again.
		if (dialog[3] == null) {
			final JButton przyciski[] = new JButton[1];

			przyciski[0] = new JButton (MessagesInterfejs.getString("InterfejsGraficznyPanele.119")); //$NON-NLS-1$
			narysuj(przyciski[0], ColorVersion);

			BorderLayout layoutPionowy = new BorderLayout();
			layoutPionowy.setVgap(5);
			JPanel glowny = new JPanel(layoutPionowy);
			narysuj(glowny, ColorVersion);
			glowny.setBackground(Color.gray);
			glowny.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

			JLabel obrazek = new JLabel (getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//windows-info.png"), 45, 45));  //$NON-NLS-1$
			JTextArea text = new JTextArea (MessagesInterfejs.getString("InterfejsGraficznyPanele.120")); //$NON-NLS-1$
			narysuj(obrazek, ColorVersion, 2);
			narysuj(text, ColorVersion);
			text.setFont(text.getFont().deriveFont(Font.BOLD));

			// The grid leaves room for two buttons, but only one is added.
			JPanel przyciskiPanel = new JPanel(new GridLayout(1, 2, 5, 0));
			narysuj(przyciskiPanel, ColorVersion);
			przyciskiPanel.add(przyciski[0]);
			przyciskiPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(), BorderFactory.createEmptyBorder(5, 5, 5, 5)));

			BorderLayout layoutPoziomy = new BorderLayout();
			layoutPoziomy.setHgap(5);
			JPanel tekstWideo = new JPanel(layoutPoziomy);
			narysuj(tekstWideo, ColorVersion, true);
			tekstWideo.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(), BorderFactory.createEmptyBorder(5, 5, 5, 5)));
			tekstWideo.add(obrazek, BorderLayout.WEST);
			tekstWideo.add(text, BorderLayout.CENTER);

			glowny.add(tekstWideo, BorderLayout.CENTER);
			glowny.add(przyciskiPanel, BorderLayout.SOUTH);

			dialog[3] = new JDialog(new JFrame(), MessagesInterfejs.getString("InterfejsGraficznyPanele.121"), true); //$NON-NLS-1$ //$NON-NLS-2$
			final int SZEROKOSC = 400;
			final int WYSOKOSC = 200;
			Rectangle ksztalt = new Rectangle(SZEROKOSC, WYSOKOSC);
			dialog[3].setMinimumSize(new Dimension(ksztalt.width, ksztalt.height));
			dialog[3].setPreferredSize(new Dimension(ksztalt.width, ksztalt.height));
			dialog[3].setLocation((int)(Toolkit.getDefaultToolkit().getScreenSize().getWidth() / 2 - SZEROKOSC / 2), (int)(Toolkit.getDefaultToolkit().getScreenSize().getHeight() / 2 - WYSOKOSC / 2));
			dialog[3].setResizable(false);
			dialog[3].setIconImage(Toolkit.getDefaultToolkit().getImage("obrazki//zap bp.jpg")); //$NON-NLS-1$
			// The dialog is kept above other windows so the operator sees the end of the function.
			dialog[3].setAlwaysOnTop(true);
			dialog[3].setContentPane(glowny);
			dialog[3].setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
			dialog[3].addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent we) {
				}});

			// This is a one-shot 3000 ms Swing timer. It presses the button on the event dispatch
			// thread, so the same handler runs as for a manual press.
			Timer timer = new Timer(3000, new ActionListener() {
				public void actionPerformed(ActionEvent event){
					przyciski[0].doClick();
				}
			});
			timer.setRepeats(false);

			// Dla tych paneli dialog czeka na decyzję operatora, bez samoczynnego zamknięcia; dla
			// pozostałych zegar rusza przy każdym pokazaniu dialogu
			if (!(OpisPanelu.equals("DRAZENIE_AUTOMAT") || OpisPanelu.equals("DRAZENIE_POLAUTOMAT") || OpisPanelu.equals("KAT_STOL_DETAL") || OpisPanelu.equals("CENTROWANIE") || OpisPanelu.equals("MENU_CENTROWANIE")|| OpisPanelu.equals("WIERCENIE")))
				dialog[3].addComponentListener(new ComponentAdapter() {
					public void componentShown(ComponentEvent e) {
						timer.restart();
					}});

			przyciski[0].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e){
					dialog[3].setVisible(false);
					requestFocus();
					// Both drilling panels stop the list and run it. MENU_GLOWNE and STOP are then
					// disabled whichever way the flag is set.
					if (OpisPanelu.equals("DRAZENIE_POLAUTOMAT") || OpisPanelu.equals("DRAZENIE_AUTOMAT")) {
						lista.stop();
						wykonajListe();
						zdeaktywujPrzycisk(MENU_GLOWNE);
						zdeaktywujPrzycisk(STOP);
						// When the flag is false, this finish is the end of drilling and
						// flagaKoniecDrążenia is set. When it is true, this is the return to the
						// start asked for in the block dialog: AKCEPTUJ is offered again and the
						// flag is cleared.
						if (flagaCzekamNaDojazdDoPoczątku == false) {
							aktywujPrzycisk(PION_DRUT);
							flagaKoniecDrążenia = true;
						}
						else {
							aktywujPrzycisk(AKCEPTUJ);
							zdeaktywujPrzycisk(JEDŹ_DO_POCZĄTKU);
							aktywujPrzycisk(PION_DRUT);
							flagaCzekamNaDojazdDoPoczątku = false;
						}
					}
					else if (OpisPanelu.equals("WIERCENIE")) {
						lista.czysc();
						wykonajListe();
						if (flagaCzekamNaDojazdDoPoczątku == false) {
							flagaKoniecDrążenia = true;
						}
						else {
							flagaCzekamNaDojazdDoPoczątku = false;
						}
						// The list screen is deactivated after the list runs, whichever branch was
						// taken.
						lista.zdeaktywujEkran();
					}
					else if (OpisPanelu.equals("MENU_DRAZENIE")) {
						lista.aktywujEkran();
						aktywujPrzycisk(WYCINANIE_POWROT);
						interfejsGraf.wyłączDrążenieWpoprzednimPanelu();
						lista.zdeaktywujEkran();
					}
					else if (OpisPanelu.equals("PIONOWANIE")){
						lista.pionKoniec();
						wykonajListe();
					}

					else if (OpisPanelu.equals("PRZEJAZD") || OpisPanelu.equals("PRZEJAZD_O_WARTOSC")) {
						// After a Z-axis travel, the list ends that travel and POKAZ_Z is
						// repainted as off. Otherwise the list is only cleared.
						if (przejazdZ) {
							lista.przejazdOsZKoniec();
							przemaluj(POKAZ_Z, false);
						}
						else lista.czysc();
						wykonajListe();
					}
					else if (OpisPanelu.equals("KAT_STOL_DETAL")) {
						// This panel runs no list. It re-enables keypad 1 and KAT_OK and turns off
						// the angle input.
						aktywujKlawiature(TYLKO_ODCINEK);
						aktywujPrzycisk(KAT_OK);
						zdeaktywujKat();
					}
					// przy nawlekaniu drutu nic więcej się nie wykonuje
					else if (OpisPanelu.equals("NAWLEKANIE_DRUTU")) {
					}

					else {
						lista.czysc();
						wykonajListe();
					}


					if (timer.isRunning())      // Jeśli się operator wyrobi, zatrzymaj zegar
						timer.stop();
				}
			});

			dialog[3].pack();
			dialog[3].setVisible(true);
		}
		else {
			if (dialog[3].isVisible() == false) {
				dialog[3].setVisible(true);
			}
		}
	}
    
    /**
     * Turns the measured angle into a signed decimal, stores it through kontrolki, then shows it
     * in dialog 4. Only the OK button of that dialog continues the command list.
     */
    private void koniecFunkcjiKat() {
	// Each element is a character code. Index 0 holds the sign and the rest are decimal digits,
	// most significant first. At most four digits fit in mnoznik, so a longer array would run past
	// its end.
	Integer[] kat = lista.getZmierzonyKat();
	float Wynik = 0.0f;
	int[] mnoznik = {1, 10, 100, 1000};
	int Potęga = 0;
	// The loop walks from the last digit up, so the sign at index 0 is applied only after all
	// digits are summed. An empty array leaves Wynik at 0.
	for (int i = (lista.getZmierzonyKat().length-1); i>=0; i--) {	//Dekodujemy kąt zmierzony
	    if (i > 0) {
		// Subtracting 48 turns a digit code into its value. For example, codes for "-1234" sum to
		// 4*1 + 3*10 + 2*100 + 1*1000 = 1234.
		Wynik += ((kat[i]-48)*mnoznik[Potęga]);
		Potęga++;
	    }
	    else {
		// Any code other than 45 at index 0 leaves the value positive.
		if (kat[i].equals(45)) {	//45 to kod znaku '-'
		    Wynik = 0 - Wynik;
		}
	    }
	}
	// The last two digits are hundredths, so 1234 becomes 12.34 and "-1234" becomes -12.34.
	Wynik /= 100;	//Skalujemy dziesiętnie wynik.
	// Float.toString adds only a minus sign, so the plus is prefixed here. Zero is stored as
	// "+0.0".
	if (Wynik >= 0) kontrolki.zapiszKat("+" + Float.toString(Wynik)); else
	    kontrolki.zapiszKat(Float.toString(Wynik));
	
	// The first call builds the dialog and keeps wynik for reuse. Later calls only refresh the
	// value and reshow the dialog.
	if (dialog[4] == null) {
	    JButton[] przyciski = new JButton[1];
	    przyciski[0] = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.122"));
	    narysuj(przyciski[0],ColorVersion);
	    BorderLayout ukladPanelu = new BorderLayout();
	    ukladPanelu.setVgap(5);
	    JPanel panelGlowny = new JPanel(ukladPanelu);
	    narysuj(panelGlowny,ColorVersion);
	    panelGlowny.setBackground(Color.gray);
	    panelGlowny.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
	    JLabel obrazek = new JLabel(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//windows-info.png"),45,45));
	    JTextArea text = new JTextArea(MessagesInterfejs.getString("InterfejsGraficznyPanele.123"));
	    JLabel wynikLabel = new JLabel(MessagesInterfejs.getString("InterfejsGraficznyPanele.124"));
	    JLabel wynikLabel2 = new JLabel(MessagesInterfejs.getString("InterfejsGraficznyPanele.125"));
	    wynik = new JFormattedTextField();
	    narysuj(wynik,ColorVersion);
	    wynik.setColumns(40);
	    wynik.setEditable(false);
	    wynik.setFocusable(false);
	    wynik.setForeground(Color.black);
	    wynik.setValue(Wynik);
	    narysuj(wynikLabel,ColorVersion,2);
	    narysuj(wynikLabel2,ColorVersion,2);
	    Font Czcionka = new Font("SansSerif",Font.BOLD,13);
	    wynikLabel.setFont(Czcionka);
	    wynikLabel2.setFont(Czcionka);
	    narysuj(obrazek,ColorVersion,2);
	    narysuj(text,ColorVersion);
	    JPanel panelPrzyciskow = new JPanel(new GridLayout(1,2,5,0));
	    narysuj(panelPrzyciskow,ColorVersion);
	    panelPrzyciskow.add(przyciski[0]);
	    panelPrzyciskow.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(),BorderFactory.createEmptyBorder(5, 5, 5, 5)));
	    JPanel panelWyniku = new JPanel(new BorderLayout());
	    narysuj(panelWyniku,ColorVersion,true);
	    panelWyniku.add(wynikLabel,"West");
	    panelWyniku.add(wynik,"Center");
	    panelWyniku.add(wynikLabel2,"East");
	    BorderLayout ukladTresci = new BorderLayout();
	    ukladTresci.setHgap(5);
	    ukladTresci.setVgap(5);
	    JPanel panelTresci = new JPanel(ukladTresci);
	    narysuj(panelTresci,ColorVersion,true);
	    panelTresci.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(),BorderFactory.createEmptyBorder(5, 5, 5, 5)));
	    panelTresci.add(obrazek,"West");
	    panelTresci.add(text,"Center");
	    panelTresci.add(panelWyniku,"South");
	    panelGlowny.add(panelTresci,"Center");
	    panelGlowny.add(panelPrzyciskow,"South");

	    // The dialog is modal and owned by a new hidden frame, so setVisible(true) waits until the
	    // OK handler hides it.
	    dialog[4] = new JDialog(new JFrame(), MessagesInterfejs.getString("InterfejsGraficznyPanele.126"), true);
	    final int SZEROKOSC = 400;
	    final int WYSOKOSC = 200;
	    Rectangle ksztalt = new Rectangle(SZEROKOSC,WYSOKOSC);
	    dialog[4].setMinimumSize(new Dimension(ksztalt.width, ksztalt.height));
	    dialog[4].setPreferredSize(new Dimension(ksztalt.width, ksztalt.height));
	    // Centres the dialog on screen, e.g. a 1920x1080 screen gives (1920/2-200, 1080/2-100) =
	    // (760, 440).
	    dialog[4].setLocation((int)(Toolkit.getDefaultToolkit().getScreenSize().getWidth()/2-SZEROKOSC/2),(int)(Toolkit.getDefaultToolkit().getScreenSize().getHeight()/2-WYSOKOSC/2));
	    dialog[4].setResizable(false);
	    dialog[4].setIconImage(Toolkit.getDefaultToolkit().getImage("obrazki//zap bp.jpg"));
	    dialog[4].setAlwaysOnTop(true);
	    dialog[4].setContentPane(panelGlowny);
	    // Closing from the title bar does nothing, so the button is the only exit and its
	    // follow-up steps always run.
	    dialog[4].setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
	    dialog[4].addWindowListener(new WindowAdapter() {
		@Override
		public void windowClosing(WindowEvent zdarzenieOkna) {

		}
	    });
	    przyciski[0].addActionListener(new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent zdarzenie) {
		    // The dialog is hidden before the list runs so the modal wait ends and focus returns
		    // to the panel.
		    dialog[4].setVisible(false);
		    InterfejsGraficznyPanele.this.requestFocus();
		    // Only the table-detail angle panel gets its keyboard and KAT_OK button back and the
		    // angle mode switched off.
		    if (OpisPanelu.equals("KAT_STOL_DETAL")) {
			    aktywujKlawiature(TYLKO_ODCINEK);
			    aktywujPrzycisk(KAT_OK);
			    zdeaktywujKat();
			}
		    // The list is cleared before wykonajListe, so the commands already sent are not run
		    // again.
		    lista.czysc();
		    wykonajListe();
		}
	    });
	    dialog[4].pack();
	    dialog[4].setVisible(true);
	}
	else {
	    if (!dialog[4].isVisible()) {
		//Ponowne użycie obiektu
		wynik.setValue(Wynik);
		dialog[4].setVisible(true);
	    }
	}
    }	
    
    /**
     * Asks what to do after centring: button 0 ends it, button 1 repeats it, button 2 ends it and
     * then adds bazaStoSto.
     */
    private void koniecFunkcjiCentrowanie() {
	if (dialog[5] == null) {
	    JButton[] przyciski = new JButton[3];
	    przyciski[0] = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.127"));
	    przyciski[1] = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.128"));
	    przyciski[2] = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.129"));
	    narysuj(przyciski[0],ColorVersion);
	    narysuj(przyciski[1],ColorVersion);
	    narysuj(przyciski[2],ColorVersion);
	    BorderLayout ukladPanelu = new BorderLayout();
	    ukladPanelu.setVgap(5);
	    JPanel panelGlowny = new JPanel(ukladPanelu);
	    narysuj(panelGlowny,ColorVersion);
	    panelGlowny.setBackground(Color.gray);
	    panelGlowny.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
	    JLabel obrazek = new JLabel(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//windows-info.png"),45,45));
	    JTextArea text = new JTextArea(MessagesInterfejs.getString("InterfejsGraficznyPanele.130"));
	    narysuj(obrazek,ColorVersion,2);
	    narysuj(text,ColorVersion);
	    text.setFont(text.getFont().deriveFont(Font.BOLD));
	    JPanel panelPrzyciskow = new JPanel(new GridLayout(1,3,5,0));
	    narysuj(panelPrzyciskow,ColorVersion);
	    panelPrzyciskow.add(przyciski[0]);
	    panelPrzyciskow.add(przyciski[1]);
	    panelPrzyciskow.add(przyciski[2]);
	    panelPrzyciskow.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(),BorderFactory.createEmptyBorder(5, 5, 5, 5)));
	    BorderLayout ukladTresci = new BorderLayout();
	    ukladTresci.setHgap(5);
	    JPanel panelTresci = new JPanel(ukladTresci);
	    narysuj(panelTresci,ColorVersion,true);
	    panelTresci.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(),BorderFactory.createEmptyBorder(5, 5, 5, 5)));
	    panelTresci.add(obrazek,"West");
	    panelTresci.add(text,"Center");
	    panelGlowny.add(panelTresci,"Center");
	    panelGlowny.add(panelPrzyciskow,"South");

	    dialog[5] = new JDialog(new JFrame(), MessagesInterfejs.getString("InterfejsGraficznyPanele.131"), true);
	    final int SZEROKOSC = 500;
	    final int WYSOKOSC = 200;
	    Rectangle ksztalt = new Rectangle(SZEROKOSC,WYSOKOSC);
	    dialog[5].setMinimumSize(new Dimension(ksztalt.width, ksztalt.height));
	    dialog[5].setPreferredSize(new Dimension(ksztalt.width, ksztalt.height));
	    dialog[5].setLocation((int)(Toolkit.getDefaultToolkit().getScreenSize().getWidth()/2-SZEROKOSC/2),(int)(Toolkit.getDefaultToolkit().getScreenSize().getHeight()/2-WYSOKOSC/2));
	    dialog[5].setResizable(false);
	    dialog[5].setIconImage(Toolkit.getDefaultToolkit().getImage("obrazki//zap bp.jpg"));
	    dialog[5].setAlwaysOnTop(true);
	    dialog[5].setContentPane(panelGlowny);
	    dialog[5].setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
	    dialog[5].addWindowListener(new WindowAdapter() {
		@Override
		public void windowClosing(WindowEvent zdarzenieOkna) {

		}
	    });
	    przyciski[0].addActionListener(new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent zdarzenie) {
		    // Both known centring types abandon the list; any other typCentrowania value skips
		    // porzuc and runs the list unchanged.
		    switch (typCentrowania) {
			case CENTROWANIE_OTWOR: lista.porzuc();
			break;
			case CENTROWANIE_KRAWEDZ: lista.porzuc();
		    }
		    wykonajListe();
		    dialog[5].setVisible(false);
		    InterfejsGraficznyPanele.this.requestFocus();
		}
	    });
	    przyciski[1].addActionListener(new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent zdarzenie) {
		    // The repeat button re-enables operation and switches centring off. The animation
		    // starts only after the dialog is hidden.
		    lista.centrPowtorz(OpisPanelu);
		    wykonajListe();
		    aktywujObsługę();
		    if (OpisPanelu.equals("CENTROWANIE")) zdeaktywujCentrowanie();
		    dialog[5].setVisible(false);
		    InterfejsGraficznyPanele.this.requestFocus();
		    animacja.uruchomAnimację();
		}
	    });
	    przyciski[2].addActionListener(new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent zdarzenie) {
		    switch (typCentrowania) {
			case CENTROWANIE_OTWOR: lista.porzuc();
			break;
			// The list is abandoned before bazaStoSto is added, so only that command runs
			// afterwards.
			case CENTROWANIE_KRAWEDZ: lista.porzuc();
		    }
		    lista.bazaStoSto();
		    wykonajListe();
		    dialog[5].setVisible(false);
		    InterfejsGraficznyPanele.this.requestFocus();
		}
	    });
	    dialog[5].pack();
	    dialog[5].setVisible(true);
	}
	else {
	    if (!dialog[5].isVisible()) {
		dialog[5].setVisible(true);
	    }
	}
    }
    
    /**
     * Notice dialog with one button that only hides it; no commands are sent. Unlike dialogs 4 and
     * 5 it is not kept on top.
     */
    private void stopPrzedKoncem() {
	if (dialog[6] == null) {
	    JButton[] przyciski = new JButton[1];
	    przyciski[0] = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.132"));
	    narysuj(przyciski[0],ColorVersion);
	    BorderLayout ukladPanelu = new BorderLayout();
	    ukladPanelu.setVgap(5);
	    JPanel panelGlowny = new JPanel(ukladPanelu);
	    narysuj(panelGlowny,ColorVersion);
	    panelGlowny.setBackground(Color.gray);
	    panelGlowny.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
	    JLabel obrazek = new JLabel(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//windows-info.png"),45,45));
	    // The message is built from three consecutive text keys.
	    JTextArea text = new JTextArea(MessagesInterfejs.getString("InterfejsGraficznyPanele.133")+MessagesInterfejs.getString("InterfejsGraficznyPanele.134")
		    +MessagesInterfejs.getString("InterfejsGraficznyPanele.135"));
	    narysuj(obrazek,ColorVersion,2);
	    narysuj(text,ColorVersion);
	    text.setFont(text.getFont().deriveFont(Font.BOLD));
	    JPanel panelPrzyciskow = new JPanel(new GridLayout(1,2,5,0));
	    narysuj(panelPrzyciskow,ColorVersion);
	    panelPrzyciskow.add(przyciski[0]);
	    panelPrzyciskow.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(),BorderFactory.createEmptyBorder(5, 5, 5, 5)));
	    BorderLayout ukladTresci = new BorderLayout();
	    ukladTresci.setHgap(5);
	    JPanel panelTresci = new JPanel(ukladTresci);
	    narysuj(panelTresci,ColorVersion,true);
	    panelTresci.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(),BorderFactory.createEmptyBorder(5, 5, 5, 5)));
	    panelTresci.add(obrazek,"West");
	    panelTresci.add(text,"Center");
	    panelGlowny.add(panelTresci,"Center");
	    panelGlowny.add(panelPrzyciskow,"South");

	    dialog[6] = new JDialog(new JFrame(), MessagesInterfejs.getString("InterfejsGraficznyPanele.136"), true);
	    final int SZEROKOSC = 400;
	    final int WYSOKOSC = 225;
	    Rectangle ksztalt = new Rectangle(SZEROKOSC,WYSOKOSC);
	    dialog[6].setMinimumSize(new Dimension(ksztalt.width, ksztalt.height));
	    dialog[6].setPreferredSize(new Dimension(ksztalt.width, ksztalt.height));
	    dialog[6].setLocation((int)(Toolkit.getDefaultToolkit().getScreenSize().getWidth()/2-SZEROKOSC/2),(int)(Toolkit.getDefaultToolkit().getScreenSize().getHeight()/2-WYSOKOSC/2));
	    dialog[6].setResizable(false);
	    dialog[6].setIconImage(Toolkit.getDefaultToolkit().getImage("obrazki//zap bp.jpg"));
	    dialog[6].setContentPane(panelGlowny);
	    dialog[6].setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
	    dialog[6].addWindowListener(new WindowAdapter() {
		@Override
		public void windowClosing(WindowEvent zdarzenieOkna) {

		}
	    });
	    przyciski[0].addActionListener(new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent zdarzenie) {
		    dialog[6].setVisible(false);
		    InterfejsGraficznyPanele.this.requestFocus();
		}
	    });
	    dialog[6].pack();
	    dialog[6].setVisible(true);
	}
	else {
	    if (!dialog[6].isVisible()) {
		dialog[6].setVisible(true);
	    }
	}
    }
    
    /**
     * Shown when a limit switch is reached. The window cannot be closed from the title bar; each
     * attempt is logged.
     */
    private void najechanieKrańcówki() {
	if (dialog[7] == null) {
	    JButton[] przyciski = new JButton[1];
	    przyciski[0] = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.137"));
	    narysuj(przyciski[0],ColorVersion);
	    BorderLayout ukladPanelu = new BorderLayout();
	    ukladPanelu.setVgap(5);
	    JPanel panelGlowny = new JPanel(ukladPanelu);
	    narysuj(panelGlowny,ColorVersion);
	    panelGlowny.setBackground(Color.gray);
	    panelGlowny.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
	    JLabel obrazek = new JLabel(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//windows-info.png"),45,45));
	    JTextArea text = new JTextArea(MessagesInterfejs.getString("InterfejsGraficznyPanele.138"));
	    narysuj(obrazek,ColorVersion,2);
	    narysuj(text,ColorVersion);
	    text.setFont(text.getFont().deriveFont(Font.BOLD));
	    JPanel panelPrzyciskow = new JPanel(new GridLayout(1,2,5,0));
	    narysuj(panelPrzyciskow,ColorVersion);
	    panelPrzyciskow.add(przyciski[0]);
	    panelPrzyciskow.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(),BorderFactory.createEmptyBorder(5, 5, 5, 5)));
	    BorderLayout ukladTresci = new BorderLayout();
	    ukladTresci.setHgap(5);
	    JPanel panelTresci = new JPanel(ukladTresci);
	    narysuj(panelTresci,ColorVersion,true);
	    panelTresci.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(),BorderFactory.createEmptyBorder(5, 5, 5, 5)));
	    panelTresci.add(obrazek,"West");
	    panelTresci.add(text,"Center");
	    panelGlowny.add(panelTresci,"Center");
	    panelGlowny.add(panelPrzyciskow,"South");

	    dialog[7] = new JDialog(new JFrame(), MessagesInterfejs.getString("InterfejsGraficznyPanele.139"), true);
	    final int SZEROKOSC = 400;
	    final int WYSOKOSC = 200;
	    Rectangle ksztalt = new Rectangle(SZEROKOSC,WYSOKOSC);
	    dialog[7].setMinimumSize(new Dimension(ksztalt.width, ksztalt.height));
	    dialog[7].setPreferredSize(new Dimension(ksztalt.width, ksztalt.height));
	    dialog[7].setLocation((int)(Toolkit.getDefaultToolkit().getScreenSize().getWidth()/2-SZEROKOSC/2),(int)(Toolkit.getDefaultToolkit().getScreenSize().getHeight()/2-WYSOKOSC/2));
	    dialog[7].setResizable(false);
	    dialog[7].setIconImage(Toolkit.getDefaultToolkit().getImage("obrazki//zap bp.jpg"));
	    dialog[7].setContentPane(panelGlowny);
	    dialog[7].setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
	    dialog[7].addWindowListener(new WindowAdapter() {
		@Override
		public void windowClosing(WindowEvent zdarzenieOkna) {
		    logowanie.log(Zegar.odczytDzien(),Zegar.odczytGodzina(),4,"Thwarted user attempt to close window.");
		}
	    });
	    przyciski[0].addActionListener(new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent zdarzenie) {
		    // Only boring, automatic boring and drilling panels end the plumbing step and run the
		    // list; other panels just close the dialog.
		    if (OpisPanelu.equals("DRAZENIE_POLAUTOMAT") || OpisPanelu.equals("DRAZENIE_AUTOMAT") || OpisPanelu.equals("WIERCENIE")) {
			lista.zakończPionuj();
			wykonajListe();
		    }
		    dialog[7].setVisible(false);
		    InterfejsGraficznyPanele.this.requestFocus();
		}
	    });
	    dialog[7].pack();
	    dialog[7].setVisible(true);
	}
	else {
	    if (!dialog[7].isVisible()) {
		dialog[7].setVisible(true);
	    }
	}
    }		

	/**
	 * The error dialog is built once. Both buttons stop and re-run the list in drilling modes; the
	 * first also switches to wire threading.
	 */
	private void błąd() {
		if (dialog[8] == null) {
			// Buttons for dialog box
			final JButton[] przyciski = new JButton[2];

			przyciski[0] = new JButton(MessagesInterfejs
					.getString("InterfejsGraficznyPanele.140")); //$NON-NLS-1$
			przyciski[1] = new JButton(MessagesInterfejs
					.getString("InterfejsGraficznyPanele.141")); //$NON-NLS-1$

			narysuj(przyciski[0], ColorVersion);
			narysuj(przyciski[1], ColorVersion);

			BorderLayout bl1 = new BorderLayout();
			bl1.setVgap(5);
			JPanel panel = new JPanel(bl1);
			narysuj(panel, ColorVersion);
			panel.setBackground(Color.gray);
			panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

			JLabel obrazek = new JLabel(
					getScaledImage(
							Toolkit.getDefaultToolkit().getImage(
									"obrazki//windows-error.png"), 45, 45)); //$NON-NLS-1$
			// The five message parts are joined without separators. Any spacing or line breaks
			// must be inside the message texts.
			JTextArea text = new JTextArea(new StringBuilder(String.valueOf(MessagesInterfejs
					.getString("InterfejsGraficznyPanele.142"))) //$NON-NLS-1$
					.append(MessagesInterfejs.getString("InterfejsGraficznyPanele.143")) //$NON-NLS-1$
					.append(MessagesInterfejs.getString("InterfejsGraficznyPanele.144")) //$NON-NLS-1$
					.append(MessagesInterfejs.getString("InterfejsGraficznyPanele.145")) //$NON-NLS-1$
					.append(MessagesInterfejs.getString("InterfejsGraficznyPanele.146")) //$NON-NLS-1$
					.toString());
			narysuj(obrazek, ColorVersion, 2);
			narysuj(text, ColorVersion);
			// The bold font is derived from the current font of the text area, so it keeps that
			// font's family and size.
			text.setFont(text.getFont().deriveFont(Font.BOLD));

			JPanel panel2 = new JPanel(new GridLayout(1, 2, 5, 0));
			narysuj(panel2, ColorVersion);
			panel2.add(przyciski[0]);
			panel2.add(przyciski[1]);
			// Nawlekanie dostępne tylko gdy jest wspierane
			if (!flagaWspieramNawlekanie) {
				// flagaWspieramNawlekanie is read only when the dialog is first built. Changing it
				// later does not show or hide the button.
				hidePrzycisk(przyciski[0]);
			}
			panel2.setBorder(BorderFactory.createCompoundBorder(
					BorderFactory.createRaisedBevelBorder(),
					BorderFactory.createEmptyBorder(5, 5, 5, 5)));

			BorderLayout bl = new BorderLayout();
			bl.setHgap(5);
			JPanel panel3 = new JPanel(bl);
			narysuj(panel3, ColorVersion, true);
			panel3.setBorder(BorderFactory.createCompoundBorder(
					BorderFactory.createRaisedBevelBorder(),
					BorderFactory.createEmptyBorder(5, 5, 5, 5)));
			panel3.add(obrazek, BorderLayout.WEST);
			panel3.add(text, BorderLayout.CENTER);

			panel.add(panel3, BorderLayout.CENTER);
			panel.add(panel2, BorderLayout.SOUTH);

			// A new hidden JFrame is the owner of each dialog, and the dialog is modal.
			dialog[8] = new JDialog(
					new JFrame(),
					MessagesInterfejs.getString("InterfejsGraficznyPanele.147"),
					true); //$NON-NLS-1$

			// Dialog box main frame geometry settings
			final int SZEROKOSC = 425;
			final int WYSOKOSC = 375;

			Rectangle ksztalt = new Rectangle(SZEROKOSC, WYSOKOSC);
			dialog[8].setMinimumSize(new Dimension(ksztalt.width,
					ksztalt.height));
			dialog[8].setPreferredSize(new Dimension(ksztalt.width,
					ksztalt.height));
			// The dialog is centred on the screen using integer halves. On a 1920x1080 screen: x =
			// 960 - 212 = 748, y = 540 - 187 = 353.
			dialog[8].setLocation(
					(int) (Toolkit.getDefaultToolkit().getScreenSize()
							.getWidth()
							/ 2 - SZEROKOSC / 2),
					(int) (Toolkit.getDefaultToolkit().getScreenSize()
							.getHeight()
							/ 2 - WYSOKOSC / 2));
			dialog[8].setResizable(false);
			dialog[8].setIconImage(Toolkit
					.getDefaultToolkit()
					.getImage("obrazki//zap bp.jpg")); //$NON-NLS-1$
			dialog[8].setContentPane(panel);
			// Together with the empty windowClosing handler, the title-bar close button does
			// nothing. The dialog can only be dismissed with its own buttons.
			dialog[8].setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
			dialog[8].addWindowListener(new WindowAdapter() {
				@Override
				public void windowClosing(WindowEvent we) {
				}
			});

			// +++++++ - Action listeners - +++++++++
			// Przycisk nawlekania drutu
			przyciski[0].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The list is stopped and re-run only in the two drilling modes. The screen
					// switch below always happens.
					if (OpisPanelu.equals("DRAZENIE_AUTOMAT") //$NON-NLS-1$
							|| OpisPanelu.equals("DRAZENIE_POLAUTOMAT")) { //$NON-NLS-1$
						lista.stop();
						wykonajListe();
					}
					przełączEkran("NAWLEKANIE_DRUTU"); //$NON-NLS-1$
					dialog[8].setVisible(false);
					requestFocus();
				}
			});

			przyciski[1].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (OpisPanelu.equals("DRAZENIE_AUTOMAT") //$NON-NLS-1$
							|| OpisPanelu.equals("DRAZENIE_POLAUTOMAT")) { //$NON-NLS-1$
						lista.stop();
						wykonajListe();
					}
					dialog[8].setVisible(false);
					requestFocus();
				}
			});

			dialog[8].pack();
			// The dialog is modal, so this call blocks until a button hides it; the listeners and
			// pack must come before it.
			dialog[8].setVisible(true);
		} else if (!dialog[8].isVisible()) {
			dialog[8].setVisible(true);
		}
	}

	/**
	 * This information dialog is built once. Its OK button arms the wait for the start of
	 * drilling.
	 */
	private void informacja() {
		if (dialog[9] == null) {
			// Buttons for dialog box
			final JButton[] przyciski = new JButton[1];

			przyciski[0] = new JButton(MessagesInterfejs
					.getString("InterfejsGraficznyPanele.148")); //$NON-NLS-1$

			narysuj(przyciski[0], ColorVersion);

			BorderLayout bl1 = new BorderLayout();
			bl1.setVgap(5);
			JPanel panel = new JPanel(bl1);
			narysuj(panel, ColorVersion);
			panel.setBackground(Color.gray);
			panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

			JLabel obrazek = new JLabel(
					getScaledImage(
							Toolkit.getDefaultToolkit().getImage(
									"obrazki//windows-info.png"), 45, 45)); //$NON-NLS-1$
			JTextArea text = new JTextArea(MessagesInterfejs
					.getString("InterfejsGraficznyPanele.149")); //$NON-NLS-1$
			narysuj(obrazek, ColorVersion, 2);
			narysuj(text, ColorVersion);
			text.setFont(text.getFont().deriveFont(Font.BOLD));

			JPanel panel2 = new JPanel(new GridLayout(1, 2, 5, 0));
			narysuj(panel2, ColorVersion);
			panel2.add(przyciski[0]);
			panel2.setBorder(BorderFactory.createCompoundBorder(
					BorderFactory.createRaisedBevelBorder(),
					BorderFactory.createEmptyBorder(5, 5, 5, 5)));

			BorderLayout bl = new BorderLayout();
			bl.setHgap(5);
			JPanel panel3 = new JPanel(bl);
			narysuj(panel3, ColorVersion, true);
			panel3.setBorder(BorderFactory.createCompoundBorder(
					BorderFactory.createRaisedBevelBorder(),
					BorderFactory.createEmptyBorder(5, 5, 5, 5)));
			panel3.add(obrazek, BorderLayout.WEST);
			panel3.add(text, BorderLayout.CENTER);

			panel.add(panel3, BorderLayout.CENTER);
			panel.add(panel2, BorderLayout.SOUTH);

			dialog[9] = new JDialog(
					new JFrame(),
					MessagesInterfejs.getString("InterfejsGraficznyPanele.150"),
					true); //$NON-NLS-1$

			// Dialog box main frame geometry settings
			final int SZEROKOSC = 450;
			final int WYSOKOSC = 200;

			Rectangle ksztalt = new Rectangle(SZEROKOSC, WYSOKOSC);
			dialog[9].setMinimumSize(new Dimension(ksztalt.width,
					ksztalt.height));
			dialog[9].setPreferredSize(new Dimension(ksztalt.width,
					ksztalt.height));
			dialog[9].setLocation(
					(int) (Toolkit.getDefaultToolkit().getScreenSize()
							.getWidth()
							/ 2 - SZEROKOSC / 2),
					(int) (Toolkit.getDefaultToolkit().getScreenSize()
							.getHeight()
							/ 2 - WYSOKOSC / 2));
			dialog[9].setResizable(false);
			dialog[9].setIconImage(Toolkit
					.getDefaultToolkit()
					.getImage("obrazki//zap bp.jpg")); //$NON-NLS-1$
			dialog[9].setContentPane(panel);
			dialog[9].setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
			dialog[9].addWindowListener(new WindowAdapter() {
				@Override
				public void windowClosing(WindowEvent we) {
				}
			});

			// Po 10 sekundach okienko zamyka się samo
			final Timer timer = new Timer(10000, new ActionListener() {
				public void actionPerformed(ActionEvent arg0) {
					// This goes through the OK listener, so closing on timeout has the same
					// effects as the operator pressing OK. The Swing timer fires on the event
					// thread while the modal dialog is waiting.
					przyciski[0].doClick();
				}
			});
			timer.setRepeats(false);
			// przy każdym pokazaniu okienka
			dialog[9].addComponentListener(new ComponentAdapter() {
				public void componentShown(ComponentEvent e) {
					timer.restart();
				}
			});

			// +++++++ - Action listeners - +++++++++
			// OK button
			przyciski[0].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					dialog[9].setVisible(false);
					requestFocus();
					timer.stop();
					// Set before the list calls, so the wait flag is already true when
					// aktywujNarzedzia and zdeaktywujEkran run.
					flagaCzekamNaRozpoczecieDrazenia = true;
					lista.aktywujNarzedzia(4);
					lista.zdeaktywujEkran(1);
				}
			});

			dialog[9].pack();
			dialog[9].setVisible(true);
		} else if (!dialog[9].isVisible()) {
			dialog[9].setVisible(true);
		}
	}

	/**
	 * The depth entry dialog uses a numeric keypad and formatted fields. OK applies the value and
	 * clears the input for the next entry.
	 */
	private void wprowadźGłębokość() {
		if (dialog[10] == null) {

			// Buttons for dialog box
			JButton[] przyciski = new JButton[1];
			przyciski[0] = new JButton(MessagesInterfejs
					.getString("InterfejsGraficznyPanele.151")); //$NON-NLS-1$

			narysuj(przyciski[0], ColorVersion);

			BorderLayout b = new BorderLayout();
			JPanel panel = new JPanel(b);
			narysuj(panel, ColorVersion);
			panel.setBackground(Color.gray);
			panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

			// Klawiatura numeryczna i pola formatowalne
			JPanel pane1 = KlawiaturaNum(null, 3, ColorVersion);
			JPanel pane2 = polaFormatowalne(ColorVersion);
			pane1.setBorder(BorderFactory.createCompoundBorder(
					BorderFactory.createRaisedBevelBorder(),
					BorderFactory.createEmptyBorder(5, 5, 5, 5)));
			pane2.setBorder(BorderFactory.createCompoundBorder(
					BorderFactory.createRaisedBevelBorder(),
					BorderFactory.createEmptyBorder(5, 5, 5, 5)));

			panel.add(pane1, BorderLayout.CENTER);
			// BorderLayout reads the gap at layout time, so setting it after add still applies.
			// The second call repeats the same value.
			b.setVgap(5);
			panel.add(pane2, BorderLayout.NORTH);
			b.setVgap(5);
			panel.add(przyciski[0], BorderLayout.SOUTH);
			// Uaktywnij Głębokość
			Głębokośćstate = true;

			// Dialog box
			dialog[10] = new JDialog(
					new JFrame(),
					MessagesInterfejs.getString("InterfejsGraficznyPanele.152"),
					true); //$NON-NLS-1$

			// Dialog box main frame geometry settings
			final int SZEROKOSC = 266;
			final int WYSOKOSC = 400;

			Rectangle ksztalt = new Rectangle(SZEROKOSC, WYSOKOSC);
			dialog[10]
					.setMinimumSize(new Dimension(ksztalt.width, ksztalt.height));
			dialog[10]
					.setPreferredSize(new Dimension(ksztalt.width, ksztalt.height));
			dialog[10]
					.setLocation(
					(int) (Toolkit.getDefaultToolkit().getScreenSize()
							.getWidth()
							/ 2 - SZEROKOSC / 2),
					(int) (Toolkit.getDefaultToolkit().getScreenSize()
							.getHeight()
							/ 2 - WYSOKOSC / 2));
			dialog[10]
					.setResizable(false);
			dialog[10]
					.setIconImage(Toolkit
							.getDefaultToolkit()
							.getImage(
									"obrazki//zap bp.jpg")); //$NON-NLS-1$
			dialog[10]
					.setContentPane(panel);
			dialog[10]
					.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
			dialog[10]
					.addWindowListener(new WindowAdapter() {
						// adapter = specialized listener interface to handle
						// window events
						@Override
						public void windowClosing(WindowEvent we) {
							// Attempts to close the window are only logged at level 4; the dialog
							// stays open.
							logowanie.log(Zegar.odczytDzien(),
									Zegar.odczytGodzina(), 4,
									"Thwarted user attempt to close window."); //$NON-NLS-1$
						}
					});

			// +++++++ - Action listeners - +++++++++
			// Przycisk OK
			przyciski[0].addActionListener(new ActionListener() {
				// Listener określa akcję, która ma być podjęta, gdy operator
				// nacisnie przycisk OK
				public void actionPerformed(ActionEvent e) {
					dialog[10]
							.setVisible(false);
					// Odczyt Głębokości
					odczytGłębokość();
					lista.głębokośćWiercenia();

					// Aktualizacja listy
					wykonajListe();
					// Wyzeruj zmienne
					GłębokośćKoniec = 0;
					// These are the values the entry fields return to after each OK, so the next
					// entry starts from an empty field.
					GłębokośćPoczatek = 3;
					GłębokośćValue = 0;
					Głębokość.setValue(null);
				}
			});
			dialog[10].pack();
			dialog[10].setVisible(true);
		} else if (!dialog[10]
				.isVisible()) {
			dialog[10].setVisible(true);
		}
	}

	/**
	 * Okienko z pomocą i instrukcjami dla operatora.
	 */
	public void pomocDialog(boolean czyWylaczyc) {
		if (dialog[11] == null) {
			// Captured only when the dialog is first built. Later calls reuse that listener, so
			// their czyWylaczyc argument does not change what OK does.
			final boolean CzyWylaczyc = czyWylaczyc;
			// Buttons for dialog box
			JButton[] przyciski = new JButton[1];

			przyciski[0] = new JButton(MessagesInterfejs
					.getString("InterfejsGraficznyPanele.153")); //$NON-NLS-1$

			narysuj(przyciski[0], ColorVersion);

			// adding buttons
			JPanel panel = new JPanel(new BorderLayout());
			narysuj(panel, ColorVersion);

			// panel z treścią pomocy
			JPanel text = pomoc.getPomocURL();
			narysuj(text, ColorVersion);

			JPanel panel2 = new JPanel(new GridLayout(1, 2, 5, 0));

			narysuj(panel2, ColorVersion);
			panel2.add(przyciski[0]);

			BorderLayout bl = new BorderLayout();
			bl.setHgap(10);
			JPanel panel3 = new JPanel(bl);
			narysuj(panel3, ColorVersion, true);
			panel3.add(text, BorderLayout.CENTER);

			panel.add(panel3, BorderLayout.CENTER);
			panel.add(panel2, BorderLayout.SOUTH);

			dialog[11] = new JDialog(
					new JFrame(),
					MessagesInterfejs.getString("InterfejsGraficznyPanele.154"),
					true); //$NON-NLS-1$

			// Dialog box main frame geometry settings
			final int SZEROKOSC = (int) (Toolkit.getDefaultToolkit()
					.getScreenSize().getWidth() * 0.8);
			final int WYSOKOSC = (int) (Toolkit.getDefaultToolkit()
					.getScreenSize().getHeight() * 0.8);

			Rectangle ksztalt = new Rectangle(SZEROKOSC, WYSOKOSC);
			dialog[11].setMinimumSize(new Dimension(ksztalt.width,
					ksztalt.height));
			dialog[11].setPreferredSize(new Dimension(ksztalt.width,
					ksztalt.height));
			dialog[11].setLocation(
					(int) (Toolkit.getDefaultToolkit().getScreenSize()
							.getWidth()
							/ 2 - SZEROKOSC / 2),
					(int) (Toolkit.getDefaultToolkit().getScreenSize()
							.getHeight()
							/ 2 - WYSOKOSC / 2));
			dialog[11].setResizable(false);
			dialog[11].setIconImage(Toolkit
					.getDefaultToolkit()
					.getImage("obrazki//zap bp.jpg")); //$NON-NLS-1$
			dialog[11].setContentPane(panel);
			dialog[11].setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
			dialog[11].addWindowListener(new WindowAdapter() {
				// adapter = specialized listener interface to handle window
				// events
				@Override
				public void windowClosing(WindowEvent we) {
					logowanie
							.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4,
									"Thwarted user attempt to close window."); //$NON-NLS-1$
				}
			});

			// +++++++ - Action listeners - +++++++++
			// OK button
			przyciski[0].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (CzyWylaczyc == false) {
						dialog[11].setVisible(false);
						requestFocus();
					} else {
						// Exits the JVM directly; nothing after this runs.
						System.exit(0);
					}
				}
			});

			dialog[11].pack();
			dialog[11].setVisible(true);
		} else if (!dialog[11].isVisible()) {
			dialog[11].setVisible(true);
		}

	}

	/**
	 * The confirmation dialog for ending work. The first button exits the program and the second
	 * only hides the dialog.
	 */
	private void zakonczPrace() {
		if (dialog[12] == null) {
			// Buttons for dialog box
			JButton[] przyciski = new JButton[2];

			przyciski[0] = new JButton(MessagesInterfejs
					.getString("InterfejsGraficznyPanele.155")); //$NON-NLS-1$
			przyciski[1] = new JButton(MessagesInterfejs
					.getString("InterfejsGraficznyPanele.156")); //$NON-NLS-1$
			// The cancel button becomes a focus cycle root.
			przyciski[1].setFocusCycleRoot(true);

			narysuj(przyciski[0], ColorVersion);
			narysuj(przyciski[1], ColorVersion);

			BorderLayout bl1 = new BorderLayout();
			bl1.setVgap(5);
			JPanel panel = new JPanel(bl1);
			narysuj(panel, ColorVersion);
			panel.setBackground(Color.gray);
			panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

			JLabel obrazek = new JLabel(
					getScaledImage(
							Toolkit.getDefaultToolkit().getImage(
									"obrazki//windows-question.png"), 45, 45)); //$NON-NLS-1$
			JTextArea text = new JTextArea(MessagesInterfejs
					.getString("InterfejsGraficznyPanele.157")); //$NON-NLS-1$
			narysuj(obrazek, ColorVersion, 2);
			narysuj(text, ColorVersion);
			text.setFont(text.getFont().deriveFont(Font.BOLD));

			JPanel panel2 = new JPanel(new GridLayout(1, 2, 5, 0));
			narysuj(panel2, ColorVersion);
			panel2.add(przyciski[0]);
			panel2.add(przyciski[1]);
			panel2.setBorder(BorderFactory.createCompoundBorder(
					BorderFactory.createRaisedBevelBorder(),
					BorderFactory.createEmptyBorder(5, 5, 5, 5)));

			BorderLayout bl = new BorderLayout();
			bl.setHgap(5);
			JPanel panel3 = new JPanel(bl);
			narysuj(panel3, ColorVersion, true);
			panel3.setBorder(BorderFactory.createCompoundBorder(
					BorderFactory.createRaisedBevelBorder(),
					BorderFactory.createEmptyBorder(5, 5, 5, 5)));
			panel3.add(obrazek, BorderLayout.WEST);
			panel3.add(text, BorderLayout.CENTER);

			panel.add(panel3, BorderLayout.CENTER);
			panel.add(panel2, BorderLayout.SOUTH);

			dialog[12] = new JDialog(
					new JFrame(),
					MessagesInterfejs.getString("InterfejsGraficznyPanele.158"),
					true); //$NON-NLS-1$

			// Dialog box main frame geometry settings
			final int SZEROKOSC = 400;
			final int WYSOKOSC = 200;

			Rectangle ksztalt = new Rectangle(SZEROKOSC, WYSOKOSC);
			dialog[12].setMinimumSize(new Dimension(ksztalt.width,
					ksztalt.height));
			dialog[12].setPreferredSize(new Dimension(ksztalt.width,
					ksztalt.height));
			dialog[12].setLocation(
					(int) (Toolkit.getDefaultToolkit().getScreenSize()
							.getWidth()
							/ 2 - SZEROKOSC / 2),
					(int) (Toolkit.getDefaultToolkit().getScreenSize()
							.getHeight()
							/ 2 - WYSOKOSC / 2));
			dialog[12].setResizable(false);
			dialog[12].setIconImage(Toolkit
					.getDefaultToolkit()
					.getImage("obrazki//zap bp.jpg")); //$NON-NLS-1$
			// Kept above other windows, so the exit question cannot end up hidden behind the main
			// screen.
			dialog[12].setAlwaysOnTop(true);
			dialog[12].setContentPane(panel);
			dialog[12].setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
			dialog[12].addWindowListener(new WindowAdapter() {
				@Override
				public void windowClosing(WindowEvent we) {
				}
			});

			przyciski[0].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					dialog[12].setVisible(false);
					requestFocus();
					// The dialog is hidden and focus is requested before exit, but the process
					// ends right after.
					System.exit(0);
				}
			});

			przyciski[1].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					dialog[12].setVisible(false);
					requestFocus();
				}
			});

			dialog[12].pack();
			dialog[12].setVisible(true);

		} else if (!dialog[12].isVisible()) {
			dialog[12].setVisible(true);
		}
	}
	
	private void nieudaneNawlekanie() {
        // The dialog is built once and kept in slot 13. Later calls reuse it, listeners included,
        // and only show it again if it is hidden.
        if (dialog[13] == null) {
        	JButton[] przyciski = new JButton[2];
        	przyciski[0] = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.159")); //$NON-NLS-1$
        	przyciski[1] = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.160")); //$NON-NLS-1$
        	//narysuj przyciski
        	narysuj(przyciski[0], ColorVersion);
        	narysuj(przyciski[1], ColorVersion);
            //tworzymy i definiujemy wygląd panelu
        	BorderLayout bl1 = new BorderLayout();
        	bl1.setVgap(5);
        	JPanel panel = new JPanel(bl1);
        	narysuj(panel, ColorVersion);
        	panel.setBackground(Color.gray);
        	//przesuwamy zawartosc panelu 10 pikseli od brzegow okna
        	panel.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
        	//wstawiamy w panelu obrazek
        	JLabel obrazek = new JLabel(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//windows-error.png"),45, 45));//$NON-NLS-1$
        	//wstawiamy w panelu tekstArea z napisem
        	JTextArea text = new JTextArea(MessagesInterfejs.getString("InterfejsGraficznyPanele.161")+MessagesInterfejs.getString("InterfejsGraficznyPanele.162")+MessagesInterfejs.getString("InterfejsGraficznyPanele.163")); //$NON-NLS-1$ //$NON-NLS-3$ //$NON-NLS-5$
        	narysuj(obrazek, ColorVersion, 2);
        	narysuj(text, ColorVersion);
        	//zmieniamy czcionke na pogrubiona
        	text.setFont(text.getFont().deriveFont(Font.BOLD));
        	//wstawiamy przyciski do panelu
        	JPanel panel2 = new JPanel(new GridLayout(1,2, 5, 0));
        	narysuj(panel2, ColorVersion);
        	panel2.add(przyciski[0]);
        	panel2.add(przyciski[1]);
        	zdeaktywujPrzycisk(przyciski[0]);
        	//definiujemy wyglad krawedzi panelu
        	panel2.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(), BorderFactory.createEmptyBorder(5,5,5,5)));
        	//tworzymy panel trzeci (obrazek i wiadomosc)
        	BorderLayout bl = new BorderLayout();
        	bl.setHgap(5);
        	JPanel panel3 = new JPanel(bl);
        	narysuj(panel3, ColorVersion, true);
        	panel3.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(), BorderFactory.createEmptyBorder(5,5,5,5)));
        	//wstawiamy obrazek z lewej i text na srodku
        	panel3.add(obrazek, BorderLayout.WEST);
        	panel3.add(text, BorderLayout.CENTER);
        	//wstawiamy panele2 i 3 do panelu 1
        	panel.add(panel3, BorderLayout.CENTER);
        	panel.add(panel2, BorderLayout.SOUTH);
        	//tworzymy okno dialogowe
        	dialog[13] = new JDialog(new JFrame(), MessagesInterfejs.getString("InterfejsGraficznyPanele.164"), true); //$NON-NLS-1$
        	//zmieniamy wlasnosci okna dialogowego: rozmiar, polozenie na ekranie, usuniecie przycisku zamykajacego itd.
        	final int SZEROKOSC = 400;
        	final int WYSOKOSC = 250;
            Rectangle ksztalt = new Rectangle(SZEROKOSC, WYSOKOSC);
        	// Minimum and preferred size are both 400x250 and the dialog cannot be resized, so
        	// pack always gives exactly that size.
        	dialog[13].setMinimumSize(new Dimension(ksztalt.width, ksztalt.height));
        	dialog[13].setPreferredSize(new Dimension(ksztalt.width, ksztalt.height));
        	// This centres the dialog on the screen. For a 1920x1080 screen and a 400x250 window
        	// the corner lands at (760, 415). The location is set before pack, which resizes the
        	// dialog but does not move it.
        	dialog[13].setLocation((int)(Toolkit.getDefaultToolkit().getScreenSize().getWidth()/2 -(SZEROKOSC/2)),(int)(Toolkit.getDefaultToolkit().getScreenSize().getHeight()/2 -(WYSOKOSC/2)));
        	dialog[13].setResizable(false);
        	dialog[13].setIconImage(Toolkit.getDefaultToolkit().getImage("obrazki//zap bp.jpg"));//$NON-NLS-1$
        	dialog[13].setContentPane(panel);
        	// Closing from the title bar is ignored here and in the listener below, so the two
        	// buttons are the only way to dismiss the dialog and release the caller.
        	dialog[13].setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        	dialog[13].addWindowListener(new WindowAdapter() {
        	public void windowClosing(WindowEvent we) {/*ignoruj*/}});
            przyciski[0].addActionListener(new ActionListener(){
            	public void actionPerformed(ActionEvent e) { 
            		// The command list is stopped before wykonajListe is called, and only on the
            		// two drilling screens. On any other screen this button just switches to the
            		// threading screen.
            		if (OpisPanelu.equals("DRAZENIE_AUTOMAT") || OpisPanelu.equals("DRAZENIE_POLAUTOMAT")) { //$NON-NLS-1$ //$NON-NLS-2$
            	        //zatrzymujemy liste komend
            			lista.stop();
            			wykonajListe();
            			aktywujPrzycisk(PION_DRUT);
            	        }
            			przełączEkran("NAWLEKANIE_DRUTU");	 //$NON-NLS-1$
            			// Hiding the modal dialog lets the call that showed it return. Focus then
            			// goes back to this panel.
            			dialog[13].setVisible(false);
            			requestFocus();
            	       }});
            przyciski[1].addActionListener(new ActionListener(){
        		public void actionPerformed(ActionEvent e) {
        			// This uses the same screen check as the first button, but this button stays
        			// on the current screen and leaves PION_DRUT untouched.
        			if (OpisPanelu.equals("DRAZENIE_AUTOMAT") || OpisPanelu.equals("DRAZENIE_POLAUTOMAT")) { //$NON-NLS-1$ //$NON-NLS-2$
        		        //zatrzymujemy liste komend
        				lista.stop();
        				wykonajListe();}
        				dialog[13].setVisible(false);
        				requestFocus();
        			   }});	 
            dialog[13].pack();
    		// The dialog is modal, so this call blocks until one of its buttons hides it. The
    		// method returns only after the user has chosen.
    		dialog[13].setVisible(true);
        } else {
            // A dialog that is already visible is left alone rather than shown a second time.
            if (!dialog[13].isVisible()) {
                dialog[13].setVisible(true);
            }
        }
    }

	private void nieudaneZdejmowanie() {
        // This dialog has the same layout and behaviour as nieudaneNawlekanie, with its own
        // messages, and is kept in slot 14. Its first button also switches to the threading screen
        // and enables PION_DRUT on the drilling screens.
        if (dialog[14] == null) {
        	JButton[] przyciski = new JButton[2];
        	przyciski[0] = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.165")); //$NON-NLS-1$
        	przyciski[1] = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.166")); //$NON-NLS-1$
        	//narysuj przyciski
        	narysuj(przyciski[0], ColorVersion);
        	narysuj(przyciski[1], ColorVersion);
            //tworzymy i definiujemy wygląd panelu
        	BorderLayout bl1 = new BorderLayout();
        	bl1.setVgap(5);
        	JPanel panel = new JPanel(bl1);
        	narysuj(panel, ColorVersion);
        	panel.setBackground(Color.gray);
        	//przesuwamy zawartosc panelu 10 pikseli od brzegow okna
        	panel.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
        	//wstawiamy w panelu obrazek
        	JLabel obrazek = new JLabel(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//windows-error.png"),45, 45));//$NON-NLS-1$
        	//wstawiamy w panelu tekstArea z napisem
        	JTextArea text = new JTextArea(MessagesInterfejs.getString("InterfejsGraficznyPanele.167")+MessagesInterfejs.getString("InterfejsGraficznyPanele.168")+MessagesInterfejs.getString("InterfejsGraficznyPanele.169")); //$NON-NLS-1$ //$NON-NLS-3$ //$NON-NLS-5$
        	narysuj(obrazek, ColorVersion, 2);
        	narysuj(text, ColorVersion);
        	//zmieniamy czcionke na pogrubiona
        	text.setFont(text.getFont().deriveFont(Font.BOLD));
        	//wstawiamy przyciski do panelu
        	JPanel panel2 = new JPanel(new GridLayout(1,2, 5, 0));
        	narysuj(panel2, ColorVersion);
        	panel2.add(przyciski[0]);
        	panel2.add(przyciski[1]);
        	zdeaktywujPrzycisk(przyciski[0]);
        	//definiujemy wyglad krawedzi panelu
        	panel2.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(), BorderFactory.createEmptyBorder(5,5,5,5)));
        	//tworzymy panel trzeci (obrazek i wiadomosc)
        	BorderLayout bl = new BorderLayout();
        	bl.setHgap(5);
        	JPanel panel3 = new JPanel(bl);
        	narysuj(panel3, ColorVersion, true);
        	panel3.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(), BorderFactory.createEmptyBorder(5,5,5,5)));
        	//wstawiamy obrazek z lewej i text na srodku
        	panel3.add(obrazek, BorderLayout.WEST);
        	panel3.add(text, BorderLayout.CENTER);
        	//wstawiamy panele2 i 3 do panelu 1
        	panel.add(panel3, BorderLayout.CENTER);
        	panel.add(panel2, BorderLayout.SOUTH);
        	//tworzymy okno dialogowe
        	dialog[14] = new JDialog(new JFrame(), MessagesInterfejs.getString("InterfejsGraficznyPanele.170"), true); //$NON-NLS-1$
        	//zmieniamy wlasnosci okna dialogowego: rozmiar, polozenie na ekranie, usuniecie przycisku zamykajacego itd.
        	final int SZEROKOSC = 400;
        	final int WYSOKOSC = 250;
            Rectangle ksztalt = new Rectangle(SZEROKOSC, WYSOKOSC);
        	dialog[14].setMinimumSize(new Dimension(ksztalt.width, ksztalt.height));
        	dialog[14].setPreferredSize(new Dimension(ksztalt.width, ksztalt.height));
        	dialog[14].setLocation((int)(Toolkit.getDefaultToolkit().getScreenSize().getWidth()/2 -(SZEROKOSC/2)),(int)(Toolkit.getDefaultToolkit().getScreenSize().getHeight()/2 -(WYSOKOSC/2)));
        	dialog[14].setResizable(false);
        	dialog[14].setIconImage(Toolkit.getDefaultToolkit().getImage("obrazki//zap bp.jpg"));//$NON-NLS-1$
        	dialog[14].setContentPane(panel);
        	dialog[14].setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        	dialog[14].addWindowListener(new WindowAdapter() {
        	public void windowClosing(WindowEvent we) {/*ignoruj*/}});
            przyciski[0].addActionListener(new ActionListener(){
            	public void actionPerformed(ActionEvent e) { 
            		if (OpisPanelu.equals("DRAZENIE_AUTOMAT") || OpisPanelu.equals("DRAZENIE_POLAUTOMAT")) { //$NON-NLS-1$ //$NON-NLS-2$
            	        //zatrzymujemy liste komend
            			lista.stop();
            			wykonajListe();
            			aktywujPrzycisk(PION_DRUT);
            	        }
            			przełączEkran("NAWLEKANIE_DRUTU");	 //$NON-NLS-1$
            			dialog[14].setVisible(false);
            			requestFocus();
            	       }});
            przyciski[1].addActionListener(new ActionListener(){
        		public void actionPerformed(ActionEvent e) {
        			if (OpisPanelu.equals("DRAZENIE_AUTOMAT") || OpisPanelu.equals("DRAZENIE_POLAUTOMAT")) { //$NON-NLS-1$ //$NON-NLS-2$
        		        //zatrzymujemy liste komend
        				lista.stop();
        				wykonajListe();}
        				dialog[14].setVisible(false);
        				requestFocus();
        			   }});	 
            dialog[14].pack();
    		dialog[14].setVisible(true);
        } else {
            if (!dialog[14].isVisible()) {
                dialog[14].setVisible(true);
            }
        }
    }

	private void nieudaneUsuwanie() {
        // This dialog has the same layout and behaviour as nieudaneNawlekanie, with its own
        // messages, and is kept in slot 15. Its first button also switches to the threading
        // screen.
        if (dialog[15] == null) {
        	JButton[] przyciski = new JButton[2];
        	przyciski[0] = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.171")); //$NON-NLS-1$
        	przyciski[1] = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.172")); //$NON-NLS-1$
        	//narysuj przyciski
        	narysuj(przyciski[0], ColorVersion);
        	narysuj(przyciski[1], ColorVersion);
            //tworzymy i definiujemy wygląd panelu
        	BorderLayout bl1 = new BorderLayout();
        	bl1.setVgap(5);
        	JPanel panel = new JPanel(bl1);
        	narysuj(panel, ColorVersion);
        	panel.setBackground(Color.gray);
        	//przesuwamy zawartosc panelu 10 pikseli od brzegow okna
        	panel.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
        	//wstawiamy w panelu obrazek
        	JLabel obrazek = new JLabel(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//windows-error.png"),45, 45));//$NON-NLS-1$
        	//wstawiamy w panelu tekstArea z napisem
        	JTextArea text = new JTextArea(MessagesInterfejs.getString("InterfejsGraficznyPanele.173")+MessagesInterfejs.getString("InterfejsGraficznyPanele.174")+MessagesInterfejs.getString("InterfejsGraficznyPanele.175")); //$NON-NLS-1$ //$NON-NLS-3$ //$NON-NLS-5$
        	narysuj(obrazek, ColorVersion, 2);
        	narysuj(text, ColorVersion);
        	//zmieniamy czcionke na pogrubiona
        	text.setFont(text.getFont().deriveFont(Font.BOLD));
        	//wstawiamy przyciski do panelu
        	JPanel panel2 = new JPanel(new GridLayout(1,2, 5, 0));
        	narysuj(panel2, ColorVersion);
        	panel2.add(przyciski[0]);
        	panel2.add(przyciski[1]);
        	zdeaktywujPrzycisk(przyciski[0]);
        	//definiujemy wyglad krawedzi panelu
        	panel2.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(), BorderFactory.createEmptyBorder(5,5,5,5)));
        	//tworzymy panel trzeci (obrazek i wiadomosc)
        	BorderLayout bl = new BorderLayout();
        	bl.setHgap(5);
        	JPanel panel3 = new JPanel(bl);
        	narysuj(panel3, ColorVersion, true);
        	panel3.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(), BorderFactory.createEmptyBorder(5,5,5,5)));
        	//wstawiamy obrazek z lewej i text na srodku
        	panel3.add(obrazek, BorderLayout.WEST);
        	panel3.add(text, BorderLayout.CENTER);
        	//wstawiamy panele2 i 3 do panelu 1
        	panel.add(panel3, BorderLayout.CENTER);
        	panel.add(panel2, BorderLayout.SOUTH);
        	//tworzymy okno dialogowe
        	dialog[15] = new JDialog(new JFrame(), MessagesInterfejs.getString("InterfejsGraficznyPanele.176"), true); //$NON-NLS-1$
        	//zmieniamy wlasnosci okna dialogowego: rozmiar, polozenie na ekranie, usuniecie przycisku zamykajacego itd.
        	final int SZEROKOSC = 400;
        	final int WYSOKOSC = 250;
            Rectangle ksztalt = new Rectangle(SZEROKOSC, WYSOKOSC);
        	dialog[15].setMinimumSize(new Dimension(ksztalt.width, ksztalt.height));
        	dialog[15].setPreferredSize(new Dimension(ksztalt.width, ksztalt.height));
        	dialog[15].setLocation((int)(Toolkit.getDefaultToolkit().getScreenSize().getWidth()/2 -(SZEROKOSC/2)),(int)(Toolkit.getDefaultToolkit().getScreenSize().getHeight()/2 -(WYSOKOSC/2)));
        	dialog[15].setResizable(false);
        	dialog[15].setIconImage(Toolkit.getDefaultToolkit().getImage("obrazki//zap bp.jpg"));//$NON-NLS-1$
        	dialog[15].setContentPane(panel);
        	dialog[15].setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        	dialog[15].addWindowListener(new WindowAdapter() {
        	public void windowClosing(WindowEvent we) {/*ignoruj*/}});
            przyciski[0].addActionListener(new ActionListener(){
            	public void actionPerformed(ActionEvent e) { 
            		if (OpisPanelu.equals("DRAZENIE_AUTOMAT") || OpisPanelu.equals("DRAZENIE_POLAUTOMAT")) { //$NON-NLS-1$ //$NON-NLS-2$
            	        //zatrzymujemy liste komend
            			lista.stop();
            			wykonajListe();
            			aktywujPrzycisk(PION_DRUT);
            	        }
            			przełączEkran("NAWLEKANIE_DRUTU");	 //$NON-NLS-1$
            			dialog[15].setVisible(false);
            			requestFocus();
            	       }});
            przyciski[1].addActionListener(new ActionListener(){
        		public void actionPerformed(ActionEvent e) {
        			if (OpisPanelu.equals("DRAZENIE_AUTOMAT") || OpisPanelu.equals("DRAZENIE_POLAUTOMAT")) { //$NON-NLS-1$ //$NON-NLS-2$
        		        //zatrzymujemy liste komend
        				lista.stop();
        				wykonajListe();}
        				dialog[15].setVisible(false);
        				requestFocus();
        			   }});	 
            dialog[15].pack();
    		dialog[15].setVisible(true);
        } else {
            if (!dialog[15].isVisible()) {
                dialog[15].setVisible(true);
            }
        }
    }

	/**
	 * Asks whether the next move is in X and Y or in Z. It resets the stored start, end and field
	 * values of the axes not chosen, and is kept in slot 16.
	 */
	private void ruchXYZ() {
        if (dialog[16] == null) {
        	JButton[] przyciski = new JButton[2];
        	przyciski[0] = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.179")); //$NON-NLS-1$
        	przyciski[1] = new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.181")); //$NON-NLS-1$
        	//narysuj przyciski
        	narysuj(przyciski[0], ColorVersion);
        	narysuj(przyciski[1], ColorVersion);
            //tworzymy i definiujemy wygląd panelu
        	BorderLayout bl1 = new BorderLayout();
        	bl1.setVgap(5);
        	JPanel panel = new JPanel(bl1);
        	narysuj(panel, ColorVersion);
        	panel.setBackground(Color.gray);
        	//przesuwamy zawartosc panelu 10 pikseli od brzegow okna
        	panel.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
        	//wstawiamy w panelu obrazek
        	JLabel obrazek = new JLabel(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//windows-info.png"),45, 45));//$NON-NLS-1$
        	//wstawiamy w panelu tekstArea z napisem
        	JTextArea text = new JTextArea(MessagesInterfejs.getString("InterfejsGraficznyPanele.182")); //$NON-NLS-1$
        	narysuj(obrazek, ColorVersion, 2);
        	narysuj(text, ColorVersion);
        	//zmieniamy czcionke na pogrubiona
        	text.setFont(text.getFont().deriveFont(Font.BOLD));
        	//wstawiamy przyciski do panelu
        	JPanel panel2 = new JPanel(new GridLayout(1,2, 5, 0));
        	narysuj(panel2, ColorVersion);
        	panel2.add(przyciski[0]);
        	panel2.add(przyciski[1]);
        	//definiujemy wyglad krawedzi panelu
        	panel2.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(), BorderFactory.createEmptyBorder(5,5,5,5)));
        	//tworzymy panel trzeci (obrazek i wiadomosc)
        	BorderLayout bl = new BorderLayout();
        	bl.setHgap(5);
        	JPanel panel3 = new JPanel(bl);
        	narysuj(panel3, ColorVersion, true);
        	panel3.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(), BorderFactory.createEmptyBorder(5,5,5,5)));
        	//wstawiamy obrazek z lewej i text na srodku
        	panel3.add(obrazek, BorderLayout.WEST);
        	panel3.add(text, BorderLayout.CENTER);
        	//wstawiamy panele2 i 3 do panelu 1
        	panel.add(panel3, BorderLayout.CENTER);
        	panel.add(panel2, BorderLayout.SOUTH);
        	//tworzymy okno dialogowe
        	dialog[16] = new JDialog(new JFrame(), MessagesInterfejs.getString("InterfejsGraficznyPanele.183"), true); //$NON-NLS-1$
        	//zmieniamy wlasnosci okna dialogowego: rozmiar, polozenie na ekranie, usuniecie przycisku zamykajacego itd.
        	final int SZEROKOSC = 400;
        	// This dialog is 50 pixels lower than the failure dialogs. Centred on 1920x1080, its
        	// corner is at (760, 440).
        	final int WYSOKOSC = 200;
            Rectangle ksztalt = new Rectangle(SZEROKOSC, WYSOKOSC);
        	dialog[16].setMinimumSize(new Dimension(ksztalt.width, ksztalt.height));
        	dialog[16].setPreferredSize(new Dimension(ksztalt.width, ksztalt.height));
        	dialog[16].setLocation((int)(Toolkit.getDefaultToolkit().getScreenSize().getWidth()/2 -(SZEROKOSC/2)),(int)(Toolkit.getDefaultToolkit().getScreenSize().getHeight()/2 -(WYSOKOSC/2)));
        	dialog[16].setResizable(false);
        	dialog[16].setIconImage(Toolkit.getDefaultToolkit().getImage("obrazki//zap bp.jpg"));//$NON-NLS-1$
        	// Unlike the three failure dialogs, this one stays above other windows, and neither of
        	// its buttons goes through zdeaktywujPrzycisk.
        	dialog[16].setAlwaysOnTop(true);
        	dialog[16].setContentPane(panel);
        	dialog[16].setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        	dialog[16].addWindowListener(new WindowAdapter() {
        	public void windowClosing(WindowEvent we) {/*ignoruj*/}});
            przyciski[0].addActionListener(new ActionListener(){
            	public void actionPerformed(ActionEvent e) {
            		//wybieramy ruch w osiach XY
        			ruchXY = true;
        			//zerujemy wartosci poczatkowe i koncowe dla osi Z
        			zKoniec = 0;
        			// The start value is set to 3, not 0, while the end value and the field value
        			// go to 0.
        			zPoczatek = 3;
        			//przywracamy poczatkowa wartosc pola Z
        			zFieldValue = 0f;
        			// setValue(null) empties the field shown to the user. The float copy is reset
        			// separately just above.
        			zField.setValue(null);
        			dialog[16].setVisible(false);
            	}});
            przyciski[1].addActionListener(new ActionListener(){
        		public void actionPerformed(ActionEvent e) {
        			//wybieramy ruch w osi Z
        			ruchXY = false;
        			//zerujemy wartosci poczatkowe i koncowe dla osi X i Y
        			xKoniec = 0;
        			yKoniec = 0;
        			// As for Z in the other button, the starts become 3 while the ends and field
        			// values become 0.
        			xPoczatek = 3;
        			yPoczatek = 3;
        			xFieldValue = 0f;
        			yFieldValue = 0f;
        			xField.setValue(null);
        			yField.setValue(null);
        			dialog[16].setVisible(false);
        			   }});	 
            dialog[16].pack();
    		dialog[16].setVisible(true);
        } else {
            if (!dialog[16].isVisible()) {
                dialog[16].setVisible(true);
            }
        }
    }

    /**
     * Modal dialog with two buttons that choose between XY motion and Z motion, clearing the input
     * of the axes not chosen.
     */
    private void bazowanieXYZ() {
        int SZEROKOSC = 400;
        int WYSOKOSC = 200;
        // The dialog is built on the first call and kept in dialog[17]. Later calls only show it
        // again, so the texts and listeners set here stay fixed for the life of this object.
        if (dialog[17] == null) {
            JButton[] przyciski = new JButton[2];
            przyciski[0] = (new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.186"))); //$NON-NLS-1$
            przyciski[1] = (new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.187"))); //$NON-NLS-1$
            narysuj(przyciski[0], ColorVersion);
            narysuj(przyciski[1], ColorVersion);

            BorderLayout bl1 = new BorderLayout();
            bl1.setVgap(5);
            JPanel panel = new JPanel(bl1);
            narysuj(panel, ColorVersion);
            // rysowanie planszetki
            panel.setBackground(Color.gray);
            panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

            JLabel obrazek = new JLabel(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//windows-info.png"), 45, 45));
            JTextArea text = new JTextArea(MessagesInterfejs.getString("InterfejsGraficznyPanele.188")); //$NON-NLS-1$
            narysuj(obrazek, ColorVersion, 2);
            narysuj(text, ColorVersion);
            text.setFont(text.getFont().deriveFont(Font.BOLD));

            JPanel panel2 = new JPanel(new GridLayout(1, 2, 5, 0));
            narysuj(panel2, ColorVersion);
            panel2.add(przyciski[0]);
            panel2.add(przyciski[1]);
            panel2.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(), BorderFactory.createEmptyBorder(5, 5, 5, 5)));

            BorderLayout bl = new BorderLayout();
            bl.setHgap(5);
            JPanel panel3 = new JPanel(bl);
            narysuj(panel3, ColorVersion, true);
            panel3.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(), BorderFactory.createEmptyBorder(5, 5, 5, 5)));

            panel3.add(obrazek, BorderLayout.WEST);
            panel3.add(text, BorderLayout.CENTER);

            panel.add(panel3, BorderLayout.CENTER);
            panel.add(panel2, BorderLayout.SOUTH);

            // The dialog is modal, so setVisible(true) below blocks the caller until one of the
            // buttons hides it. Its owner is a new JFrame that is never shown.
            dialog[17] = new JDialog(new JFrame(), MessagesInterfejs.getString("InterfejsGraficznyPanele.189"), true); //$NON-NLS-1$
            Rectangle ksztalt = new Rectangle(SZEROKOSC, WYSOKOSC);

            dialog[17].setMinimumSize(new Dimension((ksztalt.width), (ksztalt.height)));
            dialog[17].setPreferredSize(new Dimension((ksztalt.width), (ksztalt.height)));
            // Centres the dialog on the screen size reported by Toolkit. On a 1920x1080 screen the
            // corner lands at 1920/2 - 400/2 = 760 and 1080/2 - 200/2 = 440.
            dialog[17].setLocation((int) ((Toolkit.getDefaultToolkit().getScreenSize().getWidth()) / 2 - SZEROKOSC / 2), (int) ((Toolkit.getDefaultToolkit().getScreenSize().getHeight()) / 2 - WYSOKOSC / 2));
            dialog[17].setResizable(false);
            dialog[17].setIconImage(Toolkit.getDefaultToolkit().getImage("obrazki//zap bp.jpg")); //$NON-NLS-1$
            dialog[17].setAlwaysOnTop(true);
            dialog[17].setContentPane(panel);
            // Together with the empty windowClosing handler, the close button in the title bar has
            // no effect, and the dialog leaves the screen through its own buttons.
            dialog[17].setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
            dialog[17].addWindowListener(new WindowAdapter() {

                @Override
                public void windowClosing(final WindowEvent we) {
                }
            });

            przyciski[0].addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(final ActionEvent e) {
                    // Sets ruchXY and discards any Z target: the Z end, start and typed value are
                    // reset and the Z field is emptied. The second button does the same for X and
                    // Y.
                    ruchXY = true;
                    zKoniec = 0;
                    zPoczatek = 3;
                    zFieldValue = 0.0f;
                    // zField must already be assigned when this button is pressed, otherwise this
                    // throws NullPointerException.
                    zField.setValue(null);
                    dialog[17].setVisible(false);
                }
            });
            przyciski[1].addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(final ActionEvent e) {
                    ruchXY = false;
                    xKoniec = 0;
                    yKoniec = 0;
                    xPoczatek = 3;
                    yPoczatek = 3;
                    xFieldValue = 0f;
                    yFieldValue = 0f;
                    // xField and yField must already be assigned when this button is pressed,
                    // otherwise this throws NullPointerException.
                    xField.setValue(null);
                    yField.setValue(null);
                    dialog[17].setVisible(false);
                }
            });
            dialog[17].pack();
            dialog[17].setVisible(true);

        } else {
            if (!dialog[17].isVisible()) {
                dialog[17].setVisible(true);
            }
        }
    }

    /**
     * Modal error dialog whose single button ends the program.
     */
    private void zanikZasilania() {
        int SZEROKOSC = 400;
        int WYSOKOSC = 200;
        if (dialog[18] == null) {
            JButton[] przyciski = new JButton[1];
            przyciski[0] = (new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.193"))); //$NON-NLS-1$
            narysuj(przyciski[0], ColorVersion);

            BorderLayout bl1 = new BorderLayout();
            bl1.setVgap(5);
            JPanel panel = new JPanel(bl1);
            narysuj(panel, ColorVersion);
            // rysowanie planszetki
            panel.setBackground(Color.gray);
            panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

            JLabel obrazek = new JLabel(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//windows-error.png"), 45, 45));
            JTextArea text = new JTextArea(MessagesInterfejs.getString("InterfejsGraficznyPanele.192")); //$NON-NLS-1$
            narysuj(obrazek, ColorVersion, 2);
            narysuj(text, ColorVersion);
            text.setFont(text.getFont().deriveFont(Font.BOLD));

            JPanel panel2 = new JPanel(new GridLayout(1, 2, 5, 0));
            narysuj(panel2, ColorVersion);
            panel2.add(przyciski[0]);
            panel2.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(), BorderFactory.createEmptyBorder(5, 5, 5, 5)));

            BorderLayout bl = new BorderLayout();
            bl.setHgap(5);
            JPanel panel3 = new JPanel(bl);
            narysuj(panel3, ColorVersion, true);
            panel3.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(), BorderFactory.createEmptyBorder(5, 5, 5, 5)));

            panel3.add(obrazek, BorderLayout.WEST);
            panel3.add(text, BorderLayout.CENTER);

            panel.add(panel3, BorderLayout.CENTER);
            panel.add(panel2, BorderLayout.SOUTH);

            dialog[18] = new JDialog(new JFrame(), MessagesInterfejs.getString("InterfejsGraficznyPanele.191"), true); //$NON-NLS-1$
            Rectangle ksztalt = new Rectangle(SZEROKOSC, WYSOKOSC);

            dialog[18].setMinimumSize(new Dimension((ksztalt.width), (ksztalt.height)));
            dialog[18].setPreferredSize(new Dimension((ksztalt.width), (ksztalt.height)));
            dialog[18].setLocation((int) ((Toolkit.getDefaultToolkit().getScreenSize().getWidth()) / 2 - SZEROKOSC / 2), (int) ((Toolkit.getDefaultToolkit().getScreenSize().getHeight()) / 2 - WYSOKOSC / 2));
            dialog[18].setResizable(false);
            dialog[18].setIconImage(Toolkit.getDefaultToolkit().getImage("obrazki//zap bp.jpg")); //$NON-NLS-1$
            dialog[18].setAlwaysOnTop(true);
            dialog[18].setContentPane(panel);
            dialog[18].setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
            dialog[18].addWindowListener(new WindowAdapter() {

                @Override
                public void windowClosing(final WindowEvent we) {
                }
            });

            przyciski[0].addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(final ActionEvent e) {
                    // Ends the JVM with status 1. Closing the window is ignored, so this button is
                    // the only way to dismiss the dialog.
                    System.exit(1);
                }
            });

            dialog[18].pack();
            dialog[18].setVisible(true);

        } else {
            if (!dialog[18].isVisible()) {
                dialog[18].setVisible(true);
            }
        }
    }

    /**
     * Modal error dialog. Its button restarts the command list on drilling panels and then hides
     * the dialog.
     */
    private void usunZwarcie() {
        int SZEROKOSC = 450;
        int WYSOKOSC = 250;
        if (dialog[19] == null) {
            JButton[] przyciski = new JButton[1];
            przyciski[0] = (new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.101"))); //$NON-NLS-1$
            narysuj(przyciski[0], ColorVersion);

            BorderLayout bl1 = new BorderLayout();
            bl1.setVgap(5);
            JPanel panel = new JPanel(bl1);
            narysuj(panel, ColorVersion);
            // rysowanie planszetki
            panel.setBackground(Color.gray);
            panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

            JLabel obrazek = new JLabel(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//windows-error.png"), 45, 45));
            JTextArea text = new JTextArea(MessagesInterfejs.getString("InterfejsGraficznyPanele.196")); //$NON-NLS-1$
            narysuj(obrazek, ColorVersion, 2);
            narysuj(text, ColorVersion);
            text.setFont(text.getFont().deriveFont(Font.BOLD));

            JPanel panel2 = new JPanel(new GridLayout(1, 2, 5, 0));
            narysuj(panel2, ColorVersion);
            panel2.add(przyciski[0]);
            panel2.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(), BorderFactory.createEmptyBorder(5, 5, 5, 5)));

            BorderLayout bl = new BorderLayout();
            bl.setHgap(5);
            JPanel panel3 = new JPanel(bl);
            narysuj(panel3, ColorVersion, true);
            panel3.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(), BorderFactory.createEmptyBorder(5, 5, 5, 5)));

            panel3.add(obrazek, BorderLayout.WEST);
            panel3.add(text, BorderLayout.CENTER);

            panel.add(panel3, BorderLayout.CENTER);
            panel.add(panel2, BorderLayout.SOUTH);

            dialog[19] = new JDialog(new JFrame(), MessagesInterfejs.getString("InterfejsGraficznyPanele.195"), true); //$NON-NLS-1$
            Rectangle ksztalt = new Rectangle(SZEROKOSC, WYSOKOSC);

            dialog[19].setMinimumSize(new Dimension((ksztalt.width), (ksztalt.height)));
            dialog[19].setPreferredSize(new Dimension((ksztalt.width), (ksztalt.height)));
            // Same centring with the larger size: on a 1920x1080 screen the corner is at 1920/2 -
            // 450/2 = 735 and 1080/2 - 250/2 = 415.
            dialog[19].setLocation((int) ((Toolkit.getDefaultToolkit().getScreenSize().getWidth()) / 2 - SZEROKOSC / 2), (int) ((Toolkit.getDefaultToolkit().getScreenSize().getHeight()) / 2 - WYSOKOSC / 2));
            dialog[19].setResizable(false);
            dialog[19].setIconImage(Toolkit.getDefaultToolkit().getImage("obrazki//zap bp.jpg")); //$NON-NLS-1$
            dialog[19].setContentPane(panel);
            dialog[19].setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
            dialog[19].addWindowListener(new WindowAdapter() {

                @Override
                public void windowClosing(final WindowEvent we) {
                }
            });

            przyciski[0].addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(final ActionEvent e) {
                    // The command list is stopped and run again only on the two drilling panels
                    // and on WIERCENIE. On any other panel the button just hides the dialog.
                    if (OpisPanelu.equals("DRAZENIE_AUTOMAT") || OpisPanelu.equals("DRAZENIE_POLAUTOMAT") || OpisPanelu.equals("WIERCENIE")) {
                        lista.stop();
                        wykonajListe();
                    }

                    dialog[19].setVisible(false);
                    // Asks for focus back once the dialog is hidden.
                    requestFocus();
                }
            });

            dialog[19].pack();
            dialog[19].setVisible(true);

        } else {
            if (!dialog[19].isVisible()) {
                dialog[19].setVisible(true);
            }
        }
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        // tutaj nie jest uzywany
    }

    /**
     * Stores 1 for either drilling panel, 2 for WIERCENIE and 0 for any other panel;
     * getStanDrazenia hands the value back exactly once.
     */
    private void zapiszDrazenie() {
        int flaga;
        if (OpisPanelu.equals("DRAZENIE_POLAUTOMAT") || OpisPanelu.equals("DRAZENIE_AUTOMAT")) {
            flaga = 1;
        } else if (OpisPanelu.equals("WIERCENIE")) {
            flaga = 2;
        } else {
            flaga = 0;
        }
        propertiesHolder.setContinuation(flaga, true);
    }

    private void resetDrazenie() {
        propertiesHolder.setContinuation(0, true);
    }

    /**
     * Returns the value stored by zapiszDrazenie and clears it.
     */
    public int getStanDrazenia() {
        int flaga = propertiesHolder.getContinuation();
        // Reading the stored state also resets it to 0, so a second call returns 0 until
        // zapiszDrazenie stores a new value.
        propertiesHolder.setContinuation(0, true);
        return flaga;
    }

    public boolean getFlagaCzekamNaDojazdDoPoczątku() {
        return flagaCzekamNaDojazdDoPoczątku;
    }

    /**
     * Re-enables the pump, wire, drilling and save buttons that the DRAZENIE_POLAUTOMAT branch of
     * resetBlk disables. GENERATOR, NAWLEKANIE_DRUTU and ROZPOCZNIJ are not re-enabled here.
     */
    public void WznowDrazenie() {
        this.aktywujPrzycisk(POMPA1);
        this.aktywujPrzycisk(POMPA2);
        this.aktywujPrzycisk(POMPA3);
        this.aktywujPrzycisk(DRUT);
        this.aktywujPrzycisk(PION_DRUT);
        this.aktywujPrzycisk(M_DRAZENIE);
        this.aktywujPrzycisk(ZAPISZ_I_ZAKONCZ);
        this.aktywujObsługę();
        this.zdeaktywujPrzycisk(AKCEPTUJ);
        this.zdeaktywujPrzycisk(STOP);
        this.zdeaktywujPrzycisk(JEDŹ_DO_POCZĄTKU);
        lista.zdeaktywujNarzedziaEkran();
    }

    /**
     * After this, KONTYNUUJ is enabled and both STOP and PORZUC are disabled.
     */
    public void WznowDrazenieAutomat() {
        this.zdeaktywujPrzycisk(DRĄŻENIE_AUTOMATYCZNE);
        this.aktywujPrzycisk(ZAPISZ_I_ZAKONCZ);
        this.aktywujObsługę();
        this.zdeaktywujPrzycisk(STOP);
        this.zdeaktywujPrzycisk(PORZUC);
        this.aktywujPrzycisk(KONTYNUUJ);
    }

    /**
     * Applies the interrupted-drilling state for DRAZENIE_AUTOMAT, DRAZENIE_POLAUTOMAT and
     * WIERCENIE. Any other panel type is left untouched.
     */
    public void funkcjePrzerwijDrążenie() {
        if (OpisPanelu.equals("DRAZENIE_AUTOMAT")) {
            zdeaktywujPrzycisk(DRĄŻENIE_AUTOMATYCZNE);
            zdeaktywujPrzycisk(M_DRAZENIE);
            zdeaktywujPrzycisk(MENU_GLOWNE);
            aktywujObsługę();
            lista.aktywujNarzedziaEkran(1);
            // M_DRAZENIE was disabled above and is enabled again here, so it ends up enabled.
            aktywujPrzycisk(M_DRAZENIE);
            aktywujPrzycisk(PION_DRUT);
        } else if (OpisPanelu.equals("DRAZENIE_POLAUTOMAT") || OpisPanelu.equals("WIERCENIE")) {
            // While flagaCzekamNaDojazdDoPoczątku is set, only STOP and KONTYNUUJ change. The
            // other controls keep their current state.
            if (!flagaCzekamNaDojazdDoPoczątku) {
                zdeaktywujPrzycisk(ROZPOCZNIJ);
                zdeaktywujPrzycisk(M_DRAZENIE);
                if (OpisPanelu.equals("WIERCENIE")) {
                    zdeaktywujPrzycisk(ROZPOCZNIJ_JEDEN_OTWOR);
                }
                zdeaktywujPrzycisk(MENU_GLOWNE);
                aktywujObsługę();
                if (!OpisPanelu.equals("WIERCENIE")) {
                    lista.aktywujNarzedziaEkran(1);
                } else {
                    // WIERCENIE enables tools through aktywujNarzedzia, while DRAZENIE_POLAUTOMAT
                    // uses aktywujNarzedziaEkran. Both pass 1.
                    lista.aktywujNarzedzia(1);
                }
                // NAWLEKANIE_DRUTU is enabled only when flagaWspieramNawlekanie is set.
                if (flagaWspieramNawlekanie) {
                    aktywujPrzycisk(NAWLEKANIE_DRUTU);
                }
                aktywujPrzycisk(PION_DRUT);
                aktywujPrzycisk(ZAPISZ_I_ZAKONCZ);
                
            }
            zdeaktywujPrzycisk(STOP);
            aktywujPrzycisk(KONTYNUUJ);
        }
    }

    /**
     * Puts the controls into the starting state of the current panel type. Types with empty
     * branches, or not listed, keep their current state.
     */
    public void resetBlk() {

        if (OpisPanelu.equals("PRZEJAZD")) {
            zdeaktywujObsługę();
            aktywujPrzycisk(X, xField);
            aktywujPrzycisk(Y, yField);
            aktywujPrzycisk(Z, zField);
            aktywujPrzycisk(JEDZ_WSPOLRZEDNE);
            aktywujPrzycisk(POKAZ_Z);
            aktywujKlawiature(XY);
        }
        // Unlike the PRZEJAZD branch, the general controls are disabled after the axis buttons are
        // enabled.
        if (OpisPanelu.equals("PRZEJAZD_O_WARTOSC")) {
            aktywujPrzycisk(X, xField);
            aktywujPrzycisk(Y, yField);
            aktywujPrzycisk(Z, zField);
            aktywujPrzycisk(KIERUNEK, kierunek);
            aktywujPrzycisk(JEDZ_WARTOSC);
            aktywujPrzycisk(POKAZ_Z);
            aktywujKlawiature(XY);
            zdeaktywujObsługę();
        }
        if (OpisPanelu.equals("PRZEJAZD_OS")) {
            zdeaktywujObsługę();
        }
        if (OpisPanelu.equals("PRZEJAZD_KRANCOWKI")) {
            zdeaktywujObsługę();
            aktywujPrzycisk(BAZ_AUT);
        }
        if (OpisPanelu.equals("CENTROWANIE")) {
            zdeaktywujObsługę();
            aktywujCentrowanie();
        }
        if (OpisPanelu.equals("DOJAZD_KRAWEDZ")) {
            zdeaktywujObsługę();
            aktywujDojazd();
        }
        if (OpisPanelu.equals("KAT_STOL_DETAL")) {
            zdeaktywujObsługę();
            zdeaktywujKat();
            aktywujKlawiature(TYLKO_ODCINEK);
        }
        if (OpisPanelu.equals("PIONOWANIE")) {
            zdeaktywujObsługę();
        }
        if (OpisPanelu.equals("NAWLEKANIE_DRUTU")) {

        }
        if (OpisPanelu.equals("BAZA_DETALU")) {

        }
        if (OpisPanelu.equals("BAZA_RYSUNKU")) {

        }
        if (OpisPanelu.equals("WIERCENIE")) {
            zdeaktywujObsługę();
        }
        if (OpisPanelu.equals("DRAZENIE_AUTOMAT")) {
          zdeaktywujObsługę();
          zdeaktywujPrzycisk(M_DRAZENIE);
          zdeaktywujPrzycisk(PION_DRUT);
        }
        if (OpisPanelu.equals("DRAZENIE_POLAUTOMAT")) {
            zdeaktywujObsługę();
            zdeaktywujPrzycisk(ROZPOCZNIJ);
            zdeaktywujPrzycisk(POMPA1);
            zdeaktywujPrzycisk(POMPA2);
            zdeaktywujPrzycisk(POMPA3);
            zdeaktywujPrzycisk(DRUT);
            zdeaktywujPrzycisk(GENERATOR);
            zdeaktywujPrzycisk(NAWLEKANIE_DRUTU);
            zdeaktywujPrzycisk(M_DRAZENIE);
            zdeaktywujPrzycisk(PION_DRUT);
            zdeaktywujPrzycisk(ZAPISZ_I_ZAKONCZ);
            aktywujPrzycisk(AKCEPTUJ);
            aktywujPrzycisk(JEDŹ_DO_POCZĄTKU);
        }
        if (OpisPanelu.equals("MENU_DRAZENIE")) {
            aktywujPrzycisk(WYCINANIE_POWROT); 
            // PRZERWIJ must hold at least three buttons. With fewer this throws
            // ArrayIndexOutOfBoundsException, and with a null array it throws
            // NullPointerException.
            for (int i = 0; i < 3; i++) {
                aktywujPrzycisk(PRZERWIJ[i]);
            }
        }
        if (OpisPanelu.equals("MENU_GLOWNE")) {

        }
    }

    /**
     * Restores the manual-control state: pump, drill, wire and save buttons become usable while
     * accept, depth, stop and return-to-start stay disabled until another step enables them.
     */
    public void WznowWiercenie() {
        aktywujPrzycisk(POMPA1);
        aktywujPrzycisk(POMPA2);
        aktywujPrzycisk(POMPA3);
        aktywujPrzycisk(WIERTARKA);
        aktywujPrzycisk(PION_DRUT);
        aktywujPrzycisk(M_DRAZENIE);
        aktywujPrzycisk(ZAPISZ_I_ZAKONCZ);
        aktywujObsługę();
        zdeaktywujPrzycisk(AKCEPTUJ);
        zdeaktywujPrzycisk(GŁĘBOKOŚĆ);
        zdeaktywujPrzycisk(STOP);
        zdeaktywujPrzycisk(JEDŹ_DO_POCZĄTKU);
        lista.zdeaktywujNarzedziaEkran();
    }

    public void podajInformacje() {
        // busy-wait until the command list has finished running
        while (lista.getCzyDziala());
        // Drilling-state info is queued only after the list has stopped running, then executed
        // straight away.
        lista.podajInformacje(getStanDrazenia());
        wykonajListe();
    }

    private boolean isRozpocznijNawlekanie() {
        return rozpocznijNawlekanie;
    }

    private void setRozpocznijNawlekanie(boolean rozpocznijNawlekanie) {
        this.rozpocznijNawlekanie = rozpocznijNawlekanie;
    }

    public void rozpocznijNawlekanie() {
        // Runs at most once per setting of the flag, which is cleared after the threading list has
        // been started.
        if (isRozpocznijNawlekanie()) {
            lista.nawleczDrut(OpisPanelu);
            wykonajListeExtraLong();
            setRozpocznijNawlekanie(false);
        }
    }
}
