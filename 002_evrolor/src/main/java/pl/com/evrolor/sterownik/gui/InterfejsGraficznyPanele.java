package pl.com.evrolor.sterownik.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.text.NumberFormat;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import pl.com.evrolor.sterownik.Interfejs;
import pl.com.evrolor.sterownik.InterfejsGraf;
import pl.com.evrolor.sterownik.ListaKomend;
import pl.com.evrolor.sterownik.TextSize;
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

    private int kierunekValue;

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

    /**
     * This field shares its name with the superclass and with the inner listeners' fields. Inside
     * those listeners, Interfejs refers to the listener's own field instead.
     */
    private final InterfejsGraf Interfejs;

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

    private boolean pierwszeNiudaneZdejmowanie = false;

    // Słuchacze interfejsu graficznego (panelowego)

    private Su142uchacz sluchacz = new Su142uchacz();

    /**
     * Forwards numeric-keypad presses and releases to the command list, and lets arrow keys and
     * Enter move focus and click between buttons.
     */
    class Su142uchacz implements KeyListener {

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

    private Su142uchaczNawlekanie słuchaczNawlekanie = new Su142uchaczNawlekanie(
            this);

    /**
     * Handles the threading, removal and take-off buttons of the threading menu. Does nothing
     * while the list is running.
     */
    class Su142uchaczNawlekanie implements ActionListener {

        private InterfejsGraficznyPanele Interfejs;

        /**
         * Interfejs is the instance passed here, which is always the enclosing panel. So
         * Interfejs.lista is the same object as lista.
         */
        public Su142uchaczNawlekanie(InterfejsGraficznyPanele interfejs) {
            Interfejs = interfejs;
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
                    Interfejs.lista.usunDrut(OpisPanelu);
                    // Natychmiastowe wysłane komend.
                    Interfejs.wykonajListeExtraLong();
                }
                if (NAWLEKANIE[2].getActionCommand().equals(e.getActionCommand())) {
                    // Wykonanie polecenia zdjęcia drutu.
                    Interfejs.lista.zdejmijDrut(OpisPanelu);
                    // Natychmiastowe wysłane komend.
                    Interfejs.wykonajListeExtraLong();
                }
            }

        }

    }

    // Słuchacz do menu kąta
    private Su142uchaczKat słuchaczKat = new Su142uchaczKat(this);

    /**
     * Handles the angle menu. The four approach directions queue a move, and KAT_OK arms those
     * directions once a segment length has been entered.
     */
    class Su142uchaczKat implements ActionListener {

        private InterfejsGraficznyPanele Interfejs;

        public Su142uchaczKat(InterfejsGraficznyPanele interfejs) {
            Interfejs = interfejs;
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
                    if (Interfejs.CzyZwrotDodatni) {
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
                    OdcinekPoczatek = TYLKO_GŁĘBOKOŚĆ;
                    OdcinekValue = 0.0F;
                    Odcinek.setValue(null);

                }

                if ("dojazdDol".equals(e.getActionCommand())) {
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Kąt; dojazdDol");
                    if (Interfejs.CzyZwrotDodatni) {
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
                    OdcinekPoczatek = TYLKO_GŁĘBOKOŚĆ;
                    OdcinekValue = 0.0F;
                    Odcinek.setValue(null);
                }

                if ("dojazdGora".equals(e.getActionCommand())) {
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Kąt; dojazdGora");
                    if (Interfejs.CzyZwrotDodatni) {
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
                    OdcinekPoczatek = TYLKO_GŁĘBOKOŚĆ;
                    OdcinekValue = 0.0F;
                    Odcinek.setValue(null);
                }

                if ("dojazdLewa".equals(e.getActionCommand())) {
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Kąt; dojazdLewa");
                    if (Interfejs.CzyZwrotDodatni) {
                        lista.plus();
                    } else {
                        lista.minus();
                    }
                    odczytOdcinka();
                    lista.kątzDojazdOdLewej();
                    PLUS.doClick(10);
                    wykonajListe();
                    zdeaktywujKat();
                    aktywujObsługę();
                    OdcinekKoniec = 0;
                    OdcinekPoczatek = TYLKO_GŁĘBOKOŚĆ;
                    OdcinekValue = 0.0F;
                    Odcinek.setValue(null);
                }

                // KAT_OK is ignored while the segment field is empty (getValue() is null). Nothing
                // is logged and no menu changes in that case.
                if (KAT_OK.getActionCommand().equals(e.getActionCommand())
                        && Interfejs.Odcinek.getValue() != null) {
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

    private Su142uchaczDojazd słuchaczDojazd = new Su142uchaczDojazd(this);

}
