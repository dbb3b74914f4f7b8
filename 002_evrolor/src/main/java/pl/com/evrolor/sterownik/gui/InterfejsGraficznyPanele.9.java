package pl.com.evrolor.sterownik.gui;

import common.logowanie.LogowanieFunkcje;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.io.File;
import javax.swing.JButton;

import pl.com.evrolor.pliki.PropertiesHolder;
import pl.com.evrolor.sterownik.Interfejs;
import pl.com.evrolor.sterownik.InterfejsGraf;
import pl.com.evrolor.sterownik.ListaKomend;
import pl.com.evrolor.sterownik.TextSize;
import pl.com.evrolor.sterownik.WybCechMaszyny;
import pl.com.evrolor.sterownik.gui.messages.MessagesInterfejs;

/**
 * One panel of the controller GUI. The type string given to the constructor picks the single
 * screen it shows. Shared buttons are built for every instance, and panel-specific ones only by
 * their own init methods.
 */
public class InterfejsGraficznyPanele extends Interfejs {

    private final TextSize textSize;                              // deklaracja rozmiaru czcionki

    protected ListaKomend lista;      // lista komend z parametrami
    protected Kontrolki kontrolki;    // kontrolki
    protected Narzedzia narzedzia;    // narzedzia

    protected Animacja animacja;      // animacja

    protected JButton PRZEJAZD;
    protected JButton PRZEJAZD_WARTOSC;
    protected JButton PRZEJAZD_OS;
    protected JButton PRZEJAZD_KRANCOWKI;
    protected JButton CENT_AUT;
    protected JButton DOJAZD;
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
    protected JButton AKCEPTUJ;
    /**
     * This is null when no MegaCAD path is set.
     */
    protected File megaCAD;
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
    protected JButton X;
    protected JButton Y;
    protected JButton Z;
    protected JButton KIERUNEK;
    protected JButton JEDZ_WARTOSC;
    protected JButton JEDZ_WSPOLRZEDNE;
    protected JButton WYCINANIE_POWROT;
    protected JButton[] PRZERWIJ;
    protected JButton PRZYWROC_BAZE_FIZYCZNA;
    protected JButton M_CENTROWANIE;
    protected JButton[] NAWLEKANIE;
    protected JButton ZAPISZ_I_ZAKONCZ;
    protected JButton JEDZ_PION;

    private final InterfejsGraf Interfejs;           // wskaznik hierarchiczny do interfejsu graficznego

    /**
     * This holds the type string the screen was chosen by.
     */
    private final String OpisPanelu;                 // Nazwa porzadkowa

    private boolean flagaNieWysyłajDoHKZ;            // flaga zabraniająca wysyłania do HKZ komend
    private boolean flagaKoniecDrążenia;             // flaga zakończenia drążenia
    private boolean flagaCzekamNaDojazdDoPoczątku;   // flaga oczekiwania na dojazd do początku przy drążeniu
    private boolean flagaCzekamNaKoniecCentrowania;  // flaga kończenia centrowania
    private boolean flagaWspieramNawlekanie;         // flaga wykorzystywania funkcji nawlekania drutu
    private boolean flagaWspieramTrzyOsie;           // flaga obsługi trzech osi przez maszynę
    private final Pomoc pomoc;

    /**
     * In this class only sluchacz is attached to the panel itself, in the constructor. The other
     * listeners are only handed to buttons.
     */
    private Su142uchacz sluchacz = new Su142uchacz();       // słuchacz klawiatury

    /**
     * These listeners are given this while the panel is still being built. In their constructors,
     * fields assigned in the constructor body are still null or false.
     */
    private Su142uchaczNawlekanie słuchaczNawlekanie = new Su142uchaczNawlekanie(this);

    private Su142uchaczCentrowanie słuchaczCentrowanie = new Su142uchaczCentrowanie(this);

    private Su142uchaczMenuGu142uf3wne słuchaczMenuGłówne = new Su142uchaczMenuGu142uf3wne(this);

    private Su142uchaczMenuObsluga słuchaczMenuObsluga = new Su142uchaczMenuObsluga(this);

    private Su142uchaczKlNumeryczna słuchaczKlNumeryczna = new Su142uchaczKlNumeryczna();

    private Su142uchaczFunkcjeDru105u17cenie słuchaczFunkcjeDrążenie = new Su142uchaczFunkcjeDru105u17cenie(this);

    private Su142uchaczDru105u17cenie słuchaczDrążenie = new Su142uchaczDru105u17cenie(this);

    private Su142uchaczJazdy słuchaczJazdy = new Su142uchaczJazdy();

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
        Interfejs = interfejs;
        lista = listaKomend;
        animacja = new Animacja(logowanie, propertiesHolder, ColorVersion);

        flagaNieWysyłajDoHKZ              = false;
        flagaKoniecDrążenia               = false;
        flagaCzekamNaDojazdDoPoczątku     = false;
        flagaCzekamNaKoniecCentrowania    = false;

        // Here Interfejs is the field set above, not the superclass type, because a variable in
        // scope wins over a type with the same name. This line must stay after that assignment, or
        // the call would be made on null.
        pomoc = Interfejs.getPomoc();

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
}
