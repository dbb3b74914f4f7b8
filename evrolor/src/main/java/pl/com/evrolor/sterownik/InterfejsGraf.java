/*
 * Holds every operating screen of the controller as a card in one CardLayout, and routes
 * navigation and machine signals to those cards. The constructor builds seventeen
 * InterfejsGraficznyPanele cards plus a plain GPRS-connection panel, and hands this object to each
 * panel so it can call back into przełącz, poprzedniPanel and the other methods here. Navigation
 * keeps three pieces of shared state: Wyswietlany (the card on screen), Poprzedni (the card to
 * return to) and KtoreDrazenie (the last machining card). The reset, interrupt and czyDrazy
 * methods read that state later. The wykryto…HKZ methods take a card name and forward the event to
 * that card's panel. Colour changes, block resets, resize scaling and the work-timer calls are
 * passed on to the panels or to RamkaGlowna.
 */
package pl.com.evrolor.sterownik;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.LinkedList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import pl.com.evrolor.pliki.PropertiesHolder;
import pl.com.evrolor.sterownik.gui.EkranTytulowy;
import pl.com.evrolor.sterownik.gui.InterfejsGraficznyPanele;
import pl.com.evrolor.sterownik.gui.Kontrolki;
import pl.com.evrolor.sterownik.gui.Narzedzia;
import pl.com.evrolor.sterownik.gui.Pomoc;
import pl.com.evrolor.sterownik.gui.messages.MessagesMenu;

/**
 * Implementing Kolory gives unqualified access to the colour constants used for backgrounds here
 * (POMARANCZOWY, ZIELONY, NIEBIESKI, KREMOWY2).
 */
public class InterfejsGraf extends JPanel implements Kolory {

	private static final long serialVersionUID = -3565940849547554896L;
	
	/**
	 * Shared with every panel created in the constructor; navigation calls zapiszPraca and
	 * wiertarkaStartProgramu on it to record whether a work screen is open.
	 */
	protected Kontrolki kontrolki;
	/**
	 * Same tool-bar object that each panel receives; the drill-screen methods toggle its
	 * drill-connected flag.
	 */
	protected Narzedzia narzedzia;
	
    /**
     * State manager whose aktywujNarzedzia and zdeaktywujNarzedzia calls enable or disable the
     * tools to match the card being shown.
     */
    protected ListaKomend listaKomend;

    /**
     * These flags are final fields with constant initialisers, so they count as constant
     * variables, which lets setColor use them as switch case labels. Changing one to a
     * non-constant initialiser would break that switch.
     */
    public final int Pomarańcz = 1;               //flaga dla zmiany kolorów
    public final int Zieleń = 2;                  //flaga dla zmiany kolorów
    public final int Niebieski = 3;                  //flaga dla zmiany kolorów
    /**
     * Starts as the orange flag.
     */
    protected int ColorVersion = Pomarańcz;

    /**
     * polaczenieGprs() puts the GPRS label and its panel in this list.
     */
    protected LinkedList<JComponent> Elementy = new LinkedList<>();               //lista elementów panelu połączenia GPRS
    private PropertiesHolder propertiesHolder;

    /**
     * Final and assigned once in the constructor. Every show call below looks up a card by the
     * same string that was passed to add(), so a name mismatch shows nothing new.
     */
    private final CardLayout Layout;

    //deklaracja nazw kart

    public final String CD_PRZEJAZD = "PRZEJAZD";
    /**
     * Each CD_ string serves both as the CardLayout key and as the name callers pass in as
     * któraFunkcja. The dispatch chains compare with equals, so only the text of the value
     * matters, not its identity.
     */
    public final String CD_PRZEJAZD_O_WARTOSC = "PRZEJAZD_O_WARTOSC";
    public final String CD_PRZEJAZD_OS = "PRZEJAZD_OS";
    public final String CD_PRZEJAZD_KRANCOWKI = "PRZEJAZD_KRANCOWKI";
    public final String CD_CENTROWANIE = "CENTROWANIE";
    public final String CD_DOJAZD_DO_KRAWEDZI = "DOJAZD_KRAWEDZ";
    public final String CD_KAT = "KAT_STOL_DETAL";
    public final String CD_PIONOWANIE = "PIONOWANIE";
    public final String CD_NAWLEKANIE = "NAWLEKANIE_DRUTU";
    public final String CD_BAZA_DETALU = "BAZA_DETALU";
    public final String CD_BAZA_RYSUNKU = "BAZA_RYSUNKU";

    
    public final String CD_WIERCENIE = "WIERCENIE";
    public final String CD_MENU_CENTROWANIE = "MENU_CENTROWANIE";
    public final String CD_DRAZENIE_AUTOMAT = "DRAZENIE_AUTOMAT";
    public final String CD_DRAZENIE_POLAUTOMAT = "DRAZENIE_POLAUTOMAT";
    public final String CD_MENU_GLOWNE = "MENU_GLOWNE";
    public final String CD_MENU_DRAZENIE = "MENU_DRAZENIE";
    /**
     * This card is a plain JPanel built by polaczenieGprs(), not an InterfejsGraficznyPanele, so
     * none of the wykryto…HKZ dispatch chains can reach it.
     */
    public final String CD_POLACZENIE_GPRS = "POLACZENIE_GPRS";
    
    /**
     * Each panel field is created once in the constructor with its own CD_ name and this object as
     * the parent; nothing here replaces them later.
     */
    private InterfejsGraficznyPanele Przejazd;
    private InterfejsGraficznyPanele PrzejazdoWartosc;
    private InterfejsGraficznyPanele PrzejazdOs;
    private InterfejsGraficznyPanele PrzejazdKrancowki;
    private InterfejsGraficznyPanele centrowanie;
    private InterfejsGraficznyPanele DojazdDoKrawedzi;
    private InterfejsGraficznyPanele Kat;
    private InterfejsGraficznyPanele pionowanie;
    private InterfejsGraficznyPanele Nawlekanie;
    private InterfejsGraficznyPanele BazaDetal;
    private InterfejsGraficznyPanele BazaRysunek;
    
    private InterfejsGraficznyPanele wiercenie;
    private InterfejsGraficznyPanele menuCentrowanie;
    private InterfejsGraficznyPanele DrazenieAutomat;
    private InterfejsGraficznyPanele DrazeniePolautomat;
    private InterfejsGraficznyPanele menu_dr;
    private InterfejsGraficznyPanele menuGlowne;
    /**
     * Built by polaczenieGprs() before the card layout is filled; it shows only a centred label.
     */
    private JPanel polaczenieGprs;

    /**
     * Stays null until showPolautomat, showWiertarka, or przełącz to the wiercenie, automatic,
     * semi-automatic or GPRS card sets it. resetDrążenieWpoprzednimPanelu and
     * wyłączDrążenieWpoprzednimPanelu call equals on it, so it must be set before either is used.
     */
    private String KtoreDrazenie;                                              //który panel drążenia był ostatnio używany

    /**
     * Starts as the main menu, which matches the card the constructor shows first.
     */
    private String Wyswietlany = CD_MENU_GLOWNE;                                           //aktualnie wyświetlany panel
    /**
     * Only przełącz writes this, always just before it overwrites Wyswietlany. poprzedniPanel
     * reads it, so at least one przełącz call must come before a return.
     */
    private String Poprzedni = null;                                           //panel do powrotu

    /**
     * Created in the constructor with the login, properties and colour version from the main
     * frame; getPomoc hands out this single instance.
     */
    private final Pomoc pomoc;                                                 //referencja do dialogu pomocy
    /**
     * The title screen whose drill-connected flag the show… methods keep in step with the tool
     * bar.
     */
    private final EkranTytulowy ekran;
    /**
     * Source of the properties holder, login, colour version and work timer; getRamka exposes it
     * to the panels.
     */
    private RamkaGlowna ramka;

    protected Słuchacz sluchacz = new Słuchacz();                      //nasłuchiwacz KEY do przesuwania po komponentach JButton

    //pozwala posługiwać się kropką, przecinkiem i Enterem na przyciskach
    class Słuchacz implements KeyListener {

        /**
         * nasłuchuje naciśnięcia klawiszy i przesuwa fokus lub klika przycisk
         * Invoked when a key has been pressed.
         */
        @Override
		public void keyPressed(KeyEvent e) {
            // The cast assumes the listener is registered only on JButton components; on any other
            // source it throws ClassCastException before any key is checked.
            JButton button=(JButton)e.getSource();                                  //przycisk, na którym naciśnięto klawisz

            // Other keys fall through all three branches and do nothing.
            if (e.getKeyCode() == KeyEvent.VK_PERIOD) {                             //kropka = tab (przesuwa do przodu)
                button.transferFocus();
            } else if (e.getKeyCode() == KeyEvent.VK_COMMA) {                         //przecinek (przesuwa do tyłu)
                button.transferFocusBackward();
            } else if (e.getKeyCode() == KeyEvent.VK_ENTER) {                        //enter
                button.doClick();
            }
        }

        /**
         * Invoked when a key has been released.
         * See the class description for {@link KeyEvent} for a definition of a key released event
         */
        @Override
		public void keyReleased(KeyEvent e) {
        }

        /**
         * Invoked when a key has been typed.
         * See the class description for {@link KeyEvent} for a definition of a key typed event
         */
        @Override
		public void keyTyped(KeyEvent e) {
        }
    }

    /**
     * tworzy panele wszystkich ekranów i układa je w CardLayout
     *
     * @param kontrolkiIn            odniesienie do panelu kontrolek
     * @param narzedziaIn            odniesienie do paska narzędzi
     * @param listaKomend      odniesienie do menadżera stanu
     * @param ekran         referencja do ekranu tytulowego
     * @param ramkaIn                referencja do obiektu RamkaGlowna
     */
    public InterfejsGraf(Kontrolki kontrolkiIn, Narzedzia narzedziaIn, ListaKomend listaKomend, EkranTytulowy ekran, RamkaGlowna ramkaIn) {
        // Store the collaborators first, because the panel constructors below read kontrolki,
        // narzedzia, listaKomend and propertiesHolder from these fields.
        this.kontrolki = kontrolkiIn;
        this.narzedzia = narzedziaIn;
        this.ekran = ekran;
        this.listaKomend = listaKomend;
        ramka = ramkaIn;
        
        // Must be set before the panels are created, since every panel constructor below receives
        // this field.
        this.propertiesHolder=ramkaIn.getPropertiesHolder();

        // The help dialog takes its own colour version from the frame at this moment; a later
        // setColor call on this class does not reach it.
        this.pomoc = new Pomoc(ramkaIn.getLogowanie(), ramkaIn.getPropertiesHolder(), ramkaIn.getColorVersion());          //obiekt i referencja dla okna dialogowego pomocy

        // All panels get identical collaborators and differ only by their card name, which decides
        // the screen each one builds. The name here must equal the constraint used in the matching
        // add() call below.
        this.Przejazd = new InterfejsGraficznyPanele(kontrolki, narzedzia, CD_PRZEJAZD, this, listaKomend, propertiesHolder, ramka.getLogowanie(), ramka.getColorVersion());
        this.PrzejazdoWartosc = new InterfejsGraficznyPanele(kontrolki, narzedzia, CD_PRZEJAZD_O_WARTOSC, this, listaKomend, propertiesHolder, ramka.getLogowanie(), ramka.getColorVersion());
        this.PrzejazdOs = new InterfejsGraficznyPanele(kontrolki, narzedzia, CD_PRZEJAZD_OS, this, listaKomend, propertiesHolder, ramka.getLogowanie(), ramka.getColorVersion());
        this.PrzejazdKrancowki = new InterfejsGraficznyPanele(kontrolki, narzedzia, CD_PRZEJAZD_KRANCOWKI, this, listaKomend, propertiesHolder, ramka.getLogowanie(), ramka.getColorVersion());
        this.centrowanie = new InterfejsGraficznyPanele(kontrolki, narzedzia, CD_CENTROWANIE, this, listaKomend, propertiesHolder, ramka.getLogowanie(), ramka.getColorVersion());
        this.DojazdDoKrawedzi = new InterfejsGraficznyPanele(kontrolki, narzedzia, CD_DOJAZD_DO_KRAWEDZI, this, listaKomend, propertiesHolder, ramka.getLogowanie(), ramka.getColorVersion());
        this.Kat = new InterfejsGraficznyPanele(kontrolki, narzedzia, CD_KAT, this, listaKomend, propertiesHolder, ramka.getLogowanie(), ramka.getColorVersion());
        this.pionowanie = new InterfejsGraficznyPanele(kontrolki, narzedzia, CD_PIONOWANIE, this, listaKomend, propertiesHolder, ramka.getLogowanie(), ramka.getColorVersion());
        this.Nawlekanie = new InterfejsGraficznyPanele(kontrolki, narzedzia, CD_NAWLEKANIE, this, listaKomend, propertiesHolder, ramka.getLogowanie(), ramka.getColorVersion());
        this.BazaDetal= new InterfejsGraficznyPanele(kontrolki, narzedzia, CD_BAZA_DETALU, this, listaKomend, propertiesHolder, ramka.getLogowanie(), ramka.getColorVersion());
        this.BazaRysunek = new InterfejsGraficznyPanele(kontrolki, narzedzia, CD_BAZA_RYSUNKU, this, listaKomend, propertiesHolder, ramka.getLogowanie(), ramka.getColorVersion());
        
        // Machining and menu cards are built the same way; their names are the ones that przełącz
        // and the show… methods also use to set KtoreDrazenie.
        this.wiercenie = new InterfejsGraficznyPanele(kontrolki, narzedzia, CD_WIERCENIE, this, listaKomend, propertiesHolder, ramka.getLogowanie(), ramka.getColorVersion());
        this.menuCentrowanie = new InterfejsGraficznyPanele(kontrolki, narzedzia, CD_MENU_CENTROWANIE, this, listaKomend, propertiesHolder, ramka.getLogowanie(), ramka.getColorVersion());
        this.DrazenieAutomat = new InterfejsGraficznyPanele(kontrolki, narzedzia, CD_DRAZENIE_AUTOMAT, this, listaKomend, propertiesHolder, ramka.getLogowanie(), ramka.getColorVersion());
        this.DrazeniePolautomat = new InterfejsGraficznyPanele(kontrolki, narzedzia, CD_DRAZENIE_POLAUTOMAT, this, listaKomend, propertiesHolder, ramka.getLogowanie(), ramka.getColorVersion());
        this.menu_dr = new InterfejsGraficznyPanele(kontrolki, narzedzia, CD_MENU_DRAZENIE, this, listaKomend, propertiesHolder, ramka.getLogowanie(), ramka.getColorVersion());
        this.menuGlowne = new InterfejsGraficznyPanele(kontrolki, narzedzia, CD_MENU_GLOWNE, this, listaKomend, propertiesHolder, ramka.getLogowanie(), ramka.getColorVersion());
        // Builds polaczenieGprs, which has to exist before the add() call for CD_POLACZENIE_GPRS;
        // adding a null component would throw.
        polaczenieGprs();
        // Keeps keyboard focus off the container so the panels' buttons receive the period, comma
        // and Enter keys handled by Słuchacz.
        this.setFocusable(false);
        // Starts orange regardless of the frame's colour version; setColor changes it later.
        this.setBackground(POMARANCZOWY);
        this.setOpaque(true);

        // The layout is created only after every panel exists, then each one is registered under
        // its CD_ key.
        Layout = new CardLayout();
        this.setLayout(Layout);
        this.add(Przejazd, CD_PRZEJAZD);
        this.add(PrzejazdoWartosc, CD_PRZEJAZD_O_WARTOSC);
        this.add(PrzejazdOs, CD_PRZEJAZD_OS);
        this.add(PrzejazdKrancowki, CD_PRZEJAZD_KRANCOWKI);
        this.add(centrowanie, CD_CENTROWANIE);
        this.add(DojazdDoKrawedzi, CD_DOJAZD_DO_KRAWEDZI);
        this.add(Kat, CD_KAT);
        this.add(pionowanie, CD_PIONOWANIE);
        this.add(Nawlekanie, CD_NAWLEKANIE);
        this.add(BazaDetal, CD_BAZA_DETALU);
        this.add(BazaRysunek, CD_BAZA_RYSUNKU);
        this.add(wiercenie, CD_WIERCENIE);
        this.add(menuCentrowanie, CD_MENU_CENTROWANIE);
        this.add(DrazenieAutomat, CD_DRAZENIE_AUTOMAT);
        this.add(DrazeniePolautomat, CD_DRAZENIE_POLAUTOMAT);
        this.add(menu_dr, CD_MENU_DRAZENIE);
        this.add(menuGlowne, CD_MENU_GLOWNE);
        this.add(polaczenieGprs, CD_POLACZENIE_GPRS);

        // The first visible card is the main menu, which matches the starting value of
        // Wyswietlany.
        Layout.show(this, CD_MENU_GLOWNE);
        // Enables the tool set for the main menu, the same call przełącz and the show… methods
        // make when returning to it.
        this.listaKomend.aktywujNarzedzia(1);

        // The initial title uses message key InterfejsGraf.1, while przełącz sets InterfejsGraf.16
        // when the main menu is selected later.
        this.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), MessagesMenu.getString("InterfejsGraf.1"), TitledBorder.LEADING, TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 16)));
    }

    /**
     * wyświetla menu główne
     */
    public void showMenuGlowne() {
        // Unlike przełącz, this neither records Poprzedni nor changes the border title, so a later
        // poprzedniPanel returns to whatever przełącz last recorded.
        listaKomend.aktywujNarzedzia(1);
        Layout.show(this, CD_MENU_GLOWNE);
        Wyswietlany = CD_MENU_GLOWNE;

        // Main menu counts as not working, so the flag is cleared along with all drill indicators.
        kontrolki.zapiszPraca(false);
        menuGlowne.wiertarka(false);
        narzedzia.setWiertarkaPodlaczona(false);
		kontrolki.wiertarkaStartProgramu(false);
		// The title screen keeps showing a drill as connected on machines whose head type matches
		// nowaGlowica or staraGlowicaRuchZ, even though the drill screens are switched off here.
		if (WybCechMaszyny.nowaGlowica(propertiesHolder.getType()) || WybCechMaszyny.staraGlowicaRuchZ(propertiesHolder.getType()))
			ekran.setWiertarkaPodlaczona(true);
		else
			ekran.setWiertarkaPodlaczona(false);
    }

    /**
     * wyświetla panel drążenia półautomatycznego i wznawia drążenie
     */
    public void showPolautomat() {
        // Resumes machining on the panel before making it visible. KtoreDrazenie is set so that
        // later reset or interrupt calls act on this panel.
        DrazeniePolautomat.WznowDrazenie();
        Layout.show(this, CD_DRAZENIE_POLAUTOMAT);
        Wyswietlany = CD_DRAZENIE_POLAUTOMAT;
        KtoreDrazenie = CD_DRAZENIE_POLAUTOMAT;

        // Marks the session as working and clears the drill state in the same way as
        // showMenuGlowne.
        kontrolki.zapiszPraca(true);
        menuGlowne.wiertarka(false);
        narzedzia.setWiertarkaPodlaczona(false);
		kontrolki.wiertarkaStartProgramu(false);
		if (WybCechMaszyny.nowaGlowica(propertiesHolder.getType()) || WybCechMaszyny.staraGlowicaRuchZ(propertiesHolder.getType()))
			ekran.setWiertarkaPodlaczona(true);
		else
			ekran.setWiertarkaPodlaczona(false);
        // Disables the screen tools last, after the drill flags are settled; the main-menu paths
        // instead call aktywujNarzedzia(1).
        listaKomend.zdeaktywujNarzedziaEkran();
    }

    /**
     * wyświetla ekran wiercenia dla wiertarki
     */
    public void showWiertarka() {
        // Same order as showPolautomat: resume first, then show. Here every drill indicator is
        // forced on instead of depending on the machine type.
        wiercenie.WznowWiercenie();
        Layout.show(this, CD_WIERCENIE);

        Wyswietlany = CD_WIERCENIE;
        // Recording CD_WIERCENIE makes resetDrążenieWpoprzednimPanelu and
        // wyłączDrążenieWpoprzednimPanelu act on the wiercenie panel.
        KtoreDrazenie = CD_WIERCENIE;

        kontrolki.zapiszPraca(true);
        // The main menu, title screen, tool bar and controls all get the drill-connected state, so
        // they stay consistent when the user goes back.
        menuGlowne.wiertarka(true);
        ekran.setWiertarkaPodlaczona(true);
        narzedzia.setWiertarkaPodlaczona(true);
        kontrolki.wiertarkaStartProgramu(true);
        // Tools stay disabled while drilling, as in showPolautomat.
        listaKomend.zdeaktywujNarzedziaEkran();
    }

    /**
     * wyświetla menu główne z podłączoną wiertarką
     */
    public void showMenuGlowneWiertarka() {
        // Same as showMenuGlowne except that the drill stays connected on every indicator, and
        // ekran is set to true whatever the machine type.
        listaKomend.aktywujNarzedzia(1);
        Layout.show(this, CD_MENU_GLOWNE);
        Wyswietlany = CD_MENU_GLOWNE;

        kontrolki.zapiszPraca(false);
        // The main menu keeps its drill buttons enabled while the drill is attached.
        menuGlowne.wiertarka(true);
        narzedzia.setWiertarkaPodlaczona(true);
        kontrolki.wiertarkaStartProgramu(true);
        ekran.setWiertarkaPodlaczona(true);
    }

    /**
     * przełącza przyciski paneli w zależności od podłączenia wiertarki
     */
    public void wiertarka(boolean stan) {
        // Only the main menu and three submenu panels (Przejazd, PrzejazdoWartosc, BazaRysunek)
        // change their buttons; other panels are not told about the drill.
        menuGlowne.wiertarka(stan);
        Przejazd.wiertarkaSubmenus(stan);
        PrzejazdoWartosc.wiertarkaSubmenus(stan);
        BazaRysunek.wiertarkaSubmenus(stan);
        
        // po odłączeniu wiertarki powrót do menu głównego
        if(!stan) przełącz(CD_MENU_GLOWNE);
    }


    /**
     * przełączenie pomiędzy ekranami
     *
     * @param typ nazwa karty ekranu do wyświetlenia
     */
    public void przełącz(String typ) {

        // The work flag is written for any name, even one that matches no branch below. In that
        // case the card, Wyswietlany and Poprzedni stay as they were.
        if (typ.equals(CD_MENU_GLOWNE)) kontrolki.zapiszPraca(false);
        else kontrolki.zapiszPraca(true);

        // The branches are separate ifs rather than else-ifs, but the CD_ strings are all
        // different, so at most one runs. Each saves the current card in Poprzedni, records the
        // new one, adjusts the tools, shows the card and sets the border title.
        if (typ.equals(CD_PRZEJAZD)) {
            // Switching to the card already on screen stores that same name here, so
            // poprzedniPanel would then stay put.
            Poprzedni = Wyswietlany;
            Wyswietlany = typ;
            // Every non-menu card disables the tools; only the main-menu branch re-enables them.
            listaKomend.zdeaktywujNarzedzia();
            Layout.show(this, CD_PRZEJAZD);
            this.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), MessagesMenu.getString("InterfejsGraf.2"), TitledBorder.LEADING, TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 16)));
        }
        if (typ.equals(CD_PRZEJAZD_O_WARTOSC)) {
            Poprzedni = Wyswietlany;
            Wyswietlany = typ;
            listaKomend.zdeaktywujNarzedzia();
            Layout.show(this, CD_PRZEJAZD_O_WARTOSC);
            this.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), MessagesMenu.getString("InterfejsGraf.3"), TitledBorder.LEADING, TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 16)));
        }
        if (typ.equals(CD_PRZEJAZD_OS)) {
            Poprzedni = Wyswietlany;
            Wyswietlany = typ;
            listaKomend.zdeaktywujNarzedzia();
            // The axis-travel card is the only one that also disables screen 1 of the state
            // manager.
            listaKomend.zdeaktywujEkran(1);
            Layout.show(this, CD_PRZEJAZD_OS);
            this.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), MessagesMenu.getString("InterfejsGraf.4"), TitledBorder.LEADING, TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 16)));
        }
        if (typ.equals(CD_PRZEJAZD_KRANCOWKI)) {
            Poprzedni = Wyswietlany;
            Wyswietlany = typ;
            listaKomend.zdeaktywujNarzedzia();
            Layout.show(this, CD_PRZEJAZD_KRANCOWKI);
            this.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), MessagesMenu.getString("InterfejsGraf.5"), TitledBorder.LEADING, TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 16)));
        }
        if (typ.equals(CD_CENTROWANIE)) {
            Poprzedni = Wyswietlany;
            Wyswietlany = typ;
            listaKomend.zdeaktywujNarzedzia();
            Layout.show(this, CD_CENTROWANIE);
            this.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), MessagesMenu.getString("InterfejsGraf.6"), TitledBorder.LEADING, TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 16)));
        }
        if (typ.equals(CD_MENU_CENTROWANIE)) {
            Poprzedni = Wyswietlany;
            Wyswietlany = typ;
            listaKomend.zdeaktywujNarzedzia();
            Layout.show(this, CD_MENU_CENTROWANIE);
            this.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), MessagesMenu.getString("InterfejsGraf.19"), TitledBorder.LEADING, TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 16)));
        }
        if (typ.equals(CD_DOJAZD_DO_KRAWEDZI)) {
            Poprzedni = Wyswietlany;
            Wyswietlany = typ;
            listaKomend.zdeaktywujNarzedzia();
            Layout.show(this, CD_DOJAZD_DO_KRAWEDZI);
            this.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), MessagesMenu.getString("InterfejsGraf.7"), TitledBorder.LEADING, TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 16)));
        }
        if (typ.equals(CD_KAT)) {
            Poprzedni = Wyswietlany;
            Wyswietlany = typ;
            listaKomend.zdeaktywujNarzedzia();
            Layout.show(this, CD_KAT);
            this.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), MessagesMenu.getString("InterfejsGraf.8"), TitledBorder.LEADING, TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 16)));
        }
        if (typ.equals(CD_PIONOWANIE)) {
            Poprzedni = Wyswietlany;
            Wyswietlany = typ;
            listaKomend.zdeaktywujNarzedzia();
            Layout.show(this, CD_PIONOWANIE);
            this.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), MessagesMenu.getString("InterfejsGraf.9"), TitledBorder.LEADING, TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 16)));
        }
        if (typ.equals(CD_NAWLEKANIE)) {
            Poprzedni = Wyswietlany;
            Wyswietlany = typ;
            listaKomend.zdeaktywujNarzedzia();
            Layout.show(this, CD_NAWLEKANIE);
            this.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), MessagesMenu.getString("InterfejsGraf.10"), TitledBorder.LEADING, TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 16)));
        }
        if (typ.equals(CD_BAZA_DETALU)) {
            Poprzedni = Wyswietlany;
            Wyswietlany = typ;
            listaKomend.zdeaktywujNarzedzia();
            Layout.show(this, CD_BAZA_DETALU);
            this.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), MessagesMenu.getString("InterfejsGraf.11"), TitledBorder.LEADING, TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 16)));
        }
        if (typ.equals(CD_BAZA_RYSUNKU)) {
            Poprzedni = Wyswietlany;
            Wyswietlany = typ;
            listaKomend.zdeaktywujNarzedzia();
            Layout.show(this, CD_BAZA_RYSUNKU);
            this.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), MessagesMenu.getString("InterfejsGraf.12"), TitledBorder.LEADING, TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 16)));
        }
        // The three machining branches also record KtoreDrazenie so that a later reset or
        // interrupt knows which panel to act on.
        if (typ.equals(CD_WIERCENIE)) {
            Poprzedni = Wyswietlany;
            Wyswietlany = typ;
            listaKomend.zdeaktywujNarzedzia();
            Layout.show(this, CD_WIERCENIE);
            this.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), MessagesMenu.getString("InterfejsGraf.13"), TitledBorder.LEADING, TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 16)));
            KtoreDrazenie = typ;
        }
        if (typ.equals(CD_DRAZENIE_AUTOMAT)) {
            Poprzedni = Wyswietlany;
            Wyswietlany = typ;
            listaKomend.zdeaktywujNarzedzia();
            Layout.show(this, CD_DRAZENIE_AUTOMAT);
            this.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), MessagesMenu.getString("InterfejsGraf.14"), TitledBorder.LEADING, TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 16)));
            KtoreDrazenie = typ;
        }
        // This branch leaves the tools and the border title unchanged and sets KtoreDrazenie to
        // the semi-automatic panel whatever card was open before. setEnabled(false) enters through
        // here.
        if (typ.equals(CD_POLACZENIE_GPRS)) {
            Poprzedni = Wyswietlany;
            Wyswietlany = typ;
            Layout.show(this, CD_POLACZENIE_GPRS);
            KtoreDrazenie = CD_DRAZENIE_POLAUTOMAT;
        }	
        if (typ.equals(CD_DRAZENIE_POLAUTOMAT)) {
        	Poprzedni = Wyswietlany;
            Wyswietlany = typ;
            listaKomend.zdeaktywujNarzedzia();
            Layout.show(this, CD_DRAZENIE_POLAUTOMAT);
            this.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), MessagesMenu.getString("InterfejsGraf.15"), TitledBorder.LEADING, TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 16)));
            KtoreDrazenie = typ;
        }
        // Only this branch re-enables the tools, with the same argument 1 used by the constructor
        // and the show… methods.
        if (typ.equals(CD_MENU_GLOWNE)) {
        	Poprzedni = Wyswietlany;
            Wyswietlany = typ;
            listaKomend.aktywujNarzedzia(1);
            Layout.show(this, CD_MENU_GLOWNE);
            this.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), MessagesMenu.getString("InterfejsGraf.16"), TitledBorder.LEADING, TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 16)));
        }
        // The machining submenu disables the tools but does not touch KtoreDrazenie.
        if (typ.equals(CD_MENU_DRAZENIE)) {
        	Poprzedni = Wyswietlany;
            Wyswietlany = typ;
            listaKomend.zdeaktywujNarzedzia();
            Layout.show(this, CD_MENU_DRAZENIE);
            this.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), MessagesMenu.getString("InterfejsGraf.17"), TitledBorder.LEADING, TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 16)));
        }
    }

	/**
	 * metoda przejścia do poprzedniego panelu
	 * 
	 */
	public String poprzedniPanel() {
        // Shows the card saved by the last przełącz call. Poprzedni is not updated, so two returns
        // in a row show the same card. For example: main menu, then przełącz(CD_KAT), then
        // poprzedniPanel shows MENU_GLOWNE and returns "MENU_GLOWNE", and calling it again shows
        // MENU_GLOWNE once more.
        Wyswietlany = Poprzedni;
        // The work flag follows the same rule as in przełącz: false only for the main menu.
        if(Wyswietlany.equals(CD_MENU_GLOWNE))kontrolki.zapiszPraca(false);//w zależności z którego panelu się wraca ustawia stan
        else kontrolki.zapiszPraca(true);
        
        // Only the card changes; the border title, tool state and KtoreDrazenie stay as przełącz
        // last left them.
        Layout.show(this, Wyswietlany);
        // Returns the name now shown, so the caller can update its own state to match.
        return Wyswietlany;
    }

    /**
     * przekazuje do wskazanego panelu sygnał nawlekania drutu
     *
	 * @param któraFunkcja - flaga wejściowa od którego panelu pochodzi sygnał
     */
    public void wykrytoNawlekanieDrutuHKZ(String któraFunkcja) {
        // Wire-threading events matter only to the threading panel and the two cutting panels; any
        // other name, including CD_PRZEJAZD, is silently ignored. The name must not be null, since
        // equals is called on it.
        if(któraFunkcja.equals(CD_NAWLEKANIE)) Nawlekanie.wykrytoNawlekanieDrutuHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_AUTOMAT)) DrazenieAutomat.wykrytoNawlekanieDrutuHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_POLAUTOMAT)) DrazeniePolautomat.wykrytoNawlekanieDrutuHKZ();
        
    }

    /**
     * rozpoczyna nawlekanie drutu w panelu nawlekania
     */
    public void rozpocznijNawlekanie() {
        // Always goes to the threading panel, with no name check.
        Nawlekanie.rozpocznijNawlekanie();
    }

    /**
     * przekazuje do wskazanego panelu sygnał nieudanego nawlekania drutu
     *
     * @param któraFunkcja - flaga wejściowa od którego panelu pochodzi sygnał
     */
    public void wykrytoNieudaneNawlekanieHKZ(String któraFunkcja) {
        // Same three-way routing as wykrytoNawlekanieDrutuHKZ; names outside the three are
        // dropped.
        if(któraFunkcja.equals(CD_NAWLEKANIE)) Nawlekanie.wykrytoNieudaneNawlekanieHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_AUTOMAT)) DrazenieAutomat.wykrytoNieudaneNawlekanieHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_POLAUTOMAT)) DrazeniePolautomat.wykrytoNieudaneNawlekanieHKZ();
    }

    /**
     * przekazuje do wskazanego panelu sygnał udanego nawlekania drutu
     *
     */
    public void wykrytoUdaneNawlekanieHKZ(String któraFunkcja) {
        // Same three-way routing; a successful threading is reported only to the panel named.
        if(któraFunkcja.equals(CD_NAWLEKANIE)) Nawlekanie.wykrytoUdaneNawlekanieHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_AUTOMAT)) DrazenieAutomat.wykrytoUdaneNawlekanieHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_POLAUTOMAT)) DrazeniePolautomat.wykrytoUdaneNawlekanieHKZ();
    }

    /**
     * przekazuje do wskazanego panelu sygnał zdejmowania drutu
     */
    public void wykrytoZdejmowanieDrutuHKZ(String któraFunkcja) {
        // Wire-removal start follows the same threading, automatic or semi-automatic routing.
        if(któraFunkcja.equals(CD_NAWLEKANIE)) Nawlekanie.wykrytoZdejmowanieDrutuHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_AUTOMAT)) DrazenieAutomat.wykrytoZdejmowanieDrutuHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_POLAUTOMAT)) DrazeniePolautomat.wykrytoZdejmowanieDrutuHKZ();
    }

    /**
     * przekazuje do wskazanego panelu sygnał nieudanego zdejmowania drutu
     *
     */
    public void wykrytoNieudaneZdejmowanieHKZ(String któraFunkcja) {
        // Failed removal goes to the one named panel; other names do nothing.
        if(któraFunkcja.equals(CD_NAWLEKANIE)) Nawlekanie.wykrytoNieudaneZdejmowanieHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_AUTOMAT)) DrazenieAutomat.wykrytoNieudaneZdejmowanieHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_POLAUTOMAT)) DrazeniePolautomat.wykrytoNieudaneZdejmowanieHKZ();
    }

    /**
     * przekazuje do wskazanego panelu sygnał udanego zdjęcia drutu
     *
     * @param któraFunkcja - flaga wejściowa od którego panelu pochodzi sygnał
     */
    public void wykrytoUdaneZdejmowanieHKZ(String któraFunkcja) {
        // Successful removal uses the same three-way routing.
        if(któraFunkcja.equals(CD_NAWLEKANIE)) Nawlekanie.wykrytoUdaneZdejmowanieHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_AUTOMAT)) DrazenieAutomat.wykrytoUdaneZdejmowanieHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_POLAUTOMAT)) DrazeniePolautomat.wykrytoUdaneZdejmowanieHKZ();
    }

    /**
     * przekazuje do wskazanego panelu sygnał usuwania drutu
     *
     */
    public void wykrytoUsuwanieDrutuHKZ(String któraFunkcja) {
        // Wire deletion events use the same three-way routing as the other wire events.
        if(któraFunkcja.equals(CD_NAWLEKANIE)) Nawlekanie.wykrytoUsuwanieDrutuHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_AUTOMAT)) DrazenieAutomat.wykrytoUsuwanieDrutuHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_POLAUTOMAT)) DrazeniePolautomat.wykrytoUsuwanieDrutuHKZ();
    }

    /**
     * przekazuje do wskazanego panelu sygnał nieudanego usuwania drutu
     *
     */
    public void wykrytoNieudaneUsuwanieDrutuHKZ(String któraFunkcja) {
        // Failed deletion reaches only the threading, automatic or semi-automatic panel.
        if(któraFunkcja.equals(CD_NAWLEKANIE))Nawlekanie.wykrytoNieudaneUsuwanieDrutuHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_AUTOMAT)) DrazenieAutomat.wykrytoNieudaneUsuwanieDrutuHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_POLAUTOMAT)) DrazeniePolautomat.wykrytoNieudaneUsuwanieDrutuHKZ();
    }

    /**
     * przekazuje do wskazanego panelu sygnał udanego usunięcia drutu
     */
    public void wykrytoUdaneUsuwanieDrutuHKZ(String któraFunkcja) {
        // Successful deletion uses the same routing; an unlisted name has no effect.
        if(któraFunkcja.equals(CD_NAWLEKANIE))Nawlekanie.wykrytoUdaneUsuwanieDrutuHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_AUTOMAT)) DrazenieAutomat.wykrytoUdaneUsuwanieDrutuHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_POLAUTOMAT)) DrazeniePolautomat.wykrytoUdaneUsuwanieDrutuHKZ();
    }

    /**
     * reset drążenia lub wiercenia w ostatnio używanym panelu
     */
    public void resetDrążenieWpoprzednimPanelu() {
        // Acts only on the last machining card recorded in KtoreDrazenie, whichever card is on
        // screen now. For the GPRS case it holds CD_DRAZENIE_POLAUTOMAT, so the semi-automatic
        // panel is reset. Each branch resets cutting first and then disables handling.
        if (KtoreDrazenie.equals(CD_DRAZENIE_AUTOMAT)) {
            DrazenieAutomat.wycinanieReset2();                     //reset drążenia w poprzednim panelu
            DrazenieAutomat.zdeaktywujObsługę2();
        }
        else if (KtoreDrazenie.equals(CD_DRAZENIE_POLAUTOMAT)) {
            DrazeniePolautomat.wycinanieReset2();
            DrazeniePolautomat.zdeaktywujObsługę2();
        } 
        else if (KtoreDrazenie.equals(CD_WIERCENIE)) {
            wiercenie.wycinanieReset2();
            wiercenie.zdeaktywujObsługę2();
        }
    }

    /**
     * przerywa drążenie w ostatnio używanym panelu
     */
    public void wyłączDrążenieWpoprzednimPanelu() {
        // Interrupts the panel named by KtoreDrazenie using the same three-way choice as the
        // reset; KtoreDrazenie must already be set.
        if (KtoreDrazenie.equals(CD_DRAZENIE_AUTOMAT)) DrazenieAutomat.funkcjePrzerwijDrążenie();
        else if (KtoreDrazenie.equals(CD_DRAZENIE_POLAUTOMAT)) DrazeniePolautomat.funkcjePrzerwijDrążenie();
        else if (KtoreDrazenie.equals(CD_WIERCENIE)) wiercenie.funkcjePrzerwijDrążenie();
    }

    /**
     * zwraca referencję do dialogu pomocy
     *
     */
    public Pomoc getPomoc() {
        // Returns the single dialog built in the constructor.
        return pomoc;
    }

    /**
     * przekazuje do wskazanego panelu sygnał końca kąta
     *
     */

    public void wykrytoKoniecKataHKZ(String któraFunkcja) {
        // Routes by card name to the matching panel. Each CD_ name here maps to its own panel, so
        // adding a new card means adding a branch here and in the sibling dispatch methods. An
        // unknown name does nothing.
        if(któraFunkcja.equals(CD_PRZEJAZD)) Przejazd.wykrytoKoniecKataHKZ();
        else if(któraFunkcja.equals(CD_PRZEJAZD_O_WARTOSC)) PrzejazdoWartosc.wykrytoKoniecKataHKZ();
        else if(któraFunkcja.equals(CD_PRZEJAZD_OS)) PrzejazdOs.wykrytoKoniecKataHKZ();
        else if(któraFunkcja.equals(CD_PRZEJAZD_KRANCOWKI)) PrzejazdKrancowki.wykrytoKoniecKataHKZ();
        else if(któraFunkcja.equals(CD_CENTROWANIE)) centrowanie.wykrytoKoniecKataHKZ();
        else if(któraFunkcja.equals(CD_MENU_CENTROWANIE)) menuCentrowanie.wykrytoKoniecKataHKZ();
        else if(któraFunkcja.equals(CD_DOJAZD_DO_KRAWEDZI)) DojazdDoKrawedzi.wykrytoKoniecKataHKZ();
        else if(któraFunkcja.equals(CD_KAT)) Kat.wykrytoKoniecKataHKZ();
        else if(któraFunkcja.equals(CD_PIONOWANIE)) pionowanie.wykrytoKoniecKataHKZ();
        else if(któraFunkcja.equals(CD_BAZA_DETALU)) BazaDetal.wykrytoKoniecKataHKZ();
        else if(któraFunkcja.equals(CD_BAZA_RYSUNKU)) BazaRysunek.wykrytoKoniecKataHKZ();
        else if(któraFunkcja.equals(CD_WIERCENIE)) wiercenie.wykrytoKoniecKataHKZ();
        else if(któraFunkcja.equals(CD_NAWLEKANIE)) Nawlekanie.wykrytoKoniecKataHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_AUTOMAT)) DrazenieAutomat.wykrytoKoniecKataHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_POLAUTOMAT)) DrazeniePolautomat.wykrytoKoniecKataHKZ();
        else if(któraFunkcja.equals(CD_MENU_GLOWNE)) menuGlowne.wykrytoKoniecKataHKZ();
        else if(któraFunkcja.equals(CD_MENU_DRAZENIE)) menu_dr.wykrytoKoniecKataHKZ();
    }

	/**
	 * Forwards a power-loss event to the panel named by któraFunkcja, using the same name-to-panel
	 * chain as wykrytoKoniecKataHKZ. The GPRS name and unknown names are ignored, and the name
	 * must not be null.
	 */
	public void wykrytoZanikZasilaniaHKZ(String któraFunkcja) {
        if(któraFunkcja.equals(CD_PRZEJAZD)) Przejazd.wykrytoZanikZasilaniaHKZ();
        else if(któraFunkcja.equals(CD_PRZEJAZD_O_WARTOSC)) PrzejazdoWartosc.wykrytoZanikZasilaniaHKZ();
        else if(któraFunkcja.equals(CD_PRZEJAZD_OS)) PrzejazdOs.wykrytoZanikZasilaniaHKZ();
        else if(któraFunkcja.equals(CD_PRZEJAZD_KRANCOWKI)) PrzejazdKrancowki.wykrytoZanikZasilaniaHKZ();
        else if(któraFunkcja.equals(CD_CENTROWANIE)) centrowanie.wykrytoZanikZasilaniaHKZ();
        else if(któraFunkcja.equals(CD_MENU_CENTROWANIE)) menuCentrowanie.wykrytoZanikZasilaniaHKZ();
        else if(któraFunkcja.equals(CD_DOJAZD_DO_KRAWEDZI)) DojazdDoKrawedzi.wykrytoZanikZasilaniaHKZ();
        else if(któraFunkcja.equals(CD_KAT)) Kat.wykrytoZanikZasilaniaHKZ();
        else if(któraFunkcja.equals(CD_PIONOWANIE)) pionowanie.wykrytoZanikZasilaniaHKZ();
        else if(któraFunkcja.equals(CD_BAZA_DETALU)) BazaDetal.wykrytoZanikZasilaniaHKZ();
        else if(któraFunkcja.equals(CD_BAZA_RYSUNKU)) BazaRysunek.wykrytoZanikZasilaniaHKZ();
        else if(któraFunkcja.equals(CD_WIERCENIE)) wiercenie.wykrytoZanikZasilaniaHKZ();
        else if(któraFunkcja.equals(CD_NAWLEKANIE)) Nawlekanie.wykrytoZanikZasilaniaHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_AUTOMAT)) DrazenieAutomat.wykrytoZanikZasilaniaHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_POLAUTOMAT)) DrazeniePolautomat.wykrytoZanikZasilaniaHKZ();
        else if(któraFunkcja.equals(CD_MENU_GLOWNE)) menuGlowne.wykrytoZanikZasilaniaHKZ();
        else if(któraFunkcja.equals(CD_MENU_DRAZENIE)) menu_dr.wykrytoZanikZasilaniaHKZ();
	}

	/**
     * przekazuje do wskazanego panelu sygnał wznowienia zasilania
     */
    public void wykrytoWznowienieZasilaniaHKZ(String któraFunkcja) {
        // Power-restore events follow the same chain, so the panel that received the loss also
        // receives the restore when the caller passes the same name.
        if(któraFunkcja.equals(CD_PRZEJAZD)) Przejazd.wykrytoWznowienieZasilaniaHKZ();
        else if(któraFunkcja.equals(CD_PRZEJAZD_O_WARTOSC)) PrzejazdoWartosc.wykrytoWznowienieZasilaniaHKZ();
        else if(któraFunkcja.equals(CD_PRZEJAZD_OS)) PrzejazdOs.wykrytoWznowienieZasilaniaHKZ();
        else if(któraFunkcja.equals(CD_PRZEJAZD_KRANCOWKI)) PrzejazdKrancowki.wykrytoWznowienieZasilaniaHKZ();
        else if(któraFunkcja.equals(CD_CENTROWANIE)) centrowanie.wykrytoWznowienieZasilaniaHKZ();
        else if(któraFunkcja.equals(CD_MENU_CENTROWANIE)) menuCentrowanie.wykrytoWznowienieZasilaniaHKZ();
        else if(któraFunkcja.equals(CD_DOJAZD_DO_KRAWEDZI)) DojazdDoKrawedzi.wykrytoWznowienieZasilaniaHKZ();
        else if(któraFunkcja.equals(CD_KAT)) Kat.wykrytoWznowienieZasilaniaHKZ();
        else if(któraFunkcja.equals(CD_PIONOWANIE)) pionowanie.wykrytoWznowienieZasilaniaHKZ();
        else if(któraFunkcja.equals(CD_BAZA_DETALU)) BazaDetal.wykrytoWznowienieZasilaniaHKZ();
        else if(któraFunkcja.equals(CD_BAZA_RYSUNKU)) BazaRysunek.wykrytoWznowienieZasilaniaHKZ();
        else if(któraFunkcja.equals(CD_WIERCENIE)) wiercenie.wykrytoWznowienieZasilaniaHKZ();
        else if(któraFunkcja.equals(CD_NAWLEKANIE)) Nawlekanie.wykrytoWznowienieZasilaniaHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_AUTOMAT)) DrazenieAutomat.wykrytoWznowienieZasilaniaHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_POLAUTOMAT)) DrazeniePolautomat.wykrytoWznowienieZasilaniaHKZ();
        else if(któraFunkcja.equals(CD_MENU_GLOWNE)) menuGlowne.wykrytoWznowienieZasilaniaHKZ();
        else if(któraFunkcja.equals(CD_MENU_DRAZENIE)) menu_dr.wykrytoWznowienieZasilaniaHKZ();
    }

	/**
     * przekazuje do wskazanego panelu sygnał końca
     */
    public void wykrytoKoniecHKZ(String któraFunkcja) {
        // End-of-job signal for the named panel; only the branch order differs from
        // wykrytoKoniecKataHKZ, which has no effect since the names are all distinct.
        if(któraFunkcja.equals(CD_PRZEJAZD)) Przejazd.wykrytoKoniecHKZ();
        else if(któraFunkcja.equals(CD_PRZEJAZD_O_WARTOSC)) PrzejazdoWartosc.wykrytoKoniecHKZ();
        else if(któraFunkcja.equals(CD_PRZEJAZD_OS)) PrzejazdOs.wykrytoKoniecHKZ();
        else if(któraFunkcja.equals(CD_PRZEJAZD_KRANCOWKI)) PrzejazdKrancowki.wykrytoKoniecHKZ();
        else if(któraFunkcja.equals(CD_CENTROWANIE)) centrowanie.wykrytoKoniecHKZ();
        else if(któraFunkcja.equals(CD_MENU_CENTROWANIE)) menuCentrowanie.wykrytoKoniecHKZ();
        else if(któraFunkcja.equals(CD_DOJAZD_DO_KRAWEDZI)) DojazdDoKrawedzi.wykrytoKoniecHKZ();
        else if(któraFunkcja.equals(CD_KAT)) Kat.wykrytoKoniecHKZ();
        else if(któraFunkcja.equals(CD_PIONOWANIE)) pionowanie.wykrytoKoniecHKZ();
        else if(któraFunkcja.equals(CD_NAWLEKANIE)) Nawlekanie.wykrytoKoniecHKZ();
        else if(któraFunkcja.equals(CD_BAZA_DETALU)) BazaDetal.wykrytoKoniecHKZ();
        else if(któraFunkcja.equals(CD_BAZA_RYSUNKU)) BazaRysunek.wykrytoKoniecHKZ();
        else if(któraFunkcja.equals(CD_WIERCENIE)) wiercenie.wykrytoKoniecHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_AUTOMAT)) DrazenieAutomat.wykrytoKoniecHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_POLAUTOMAT)) DrazeniePolautomat.wykrytoKoniecHKZ();
        else if(któraFunkcja.equals(CD_MENU_GLOWNE)) menuGlowne.wykrytoKoniecHKZ();
        else if(któraFunkcja.equals(CD_MENU_DRAZENIE)) menu_dr.wykrytoKoniecHKZ();
    }

    /**
     * Forwards an error signal to the panel whose card name matches; names that match no branch,
     * such as the GPRS card, are dropped.
     */
    public void wykrytoBłądHKZ(String któraFunkcja) {
        if(któraFunkcja.equals(CD_PRZEJAZD)) Przejazd.wykrytoBłądHKZ();
        else if(któraFunkcja.equals(CD_PRZEJAZD_O_WARTOSC)) PrzejazdoWartosc.wykrytoBłądHKZ();
        else if(któraFunkcja.equals(CD_PRZEJAZD_OS)) PrzejazdOs.wykrytoBłądHKZ();
        else if(któraFunkcja.equals(CD_PRZEJAZD_KRANCOWKI)) PrzejazdKrancowki.wykrytoBłądHKZ();
        else if(któraFunkcja.equals(CD_CENTROWANIE)) centrowanie.wykrytoBłądHKZ();
        else if(któraFunkcja.equals(CD_MENU_CENTROWANIE)) menuCentrowanie.wykrytoBłądHKZ();
        else if(któraFunkcja.equals(CD_DOJAZD_DO_KRAWEDZI)) DojazdDoKrawedzi.wykrytoBłądHKZ();
        else if(któraFunkcja.equals(CD_KAT)) Kat.wykrytoBłądHKZ();
        else if(któraFunkcja.equals(CD_PIONOWANIE)) pionowanie.wykrytoBłądHKZ();
        else if(któraFunkcja.equals(CD_NAWLEKANIE)) Nawlekanie.wykrytoBłądHKZ();
        else if(któraFunkcja.equals(CD_BAZA_DETALU)) BazaDetal.wykrytoBłądHKZ();
        else if(któraFunkcja.equals(CD_BAZA_RYSUNKU)) BazaRysunek.wykrytoBłądHKZ();
        else if(któraFunkcja.equals(CD_WIERCENIE)) wiercenie.wykrytoBłądHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_AUTOMAT)) DrazenieAutomat.wykrytoBłądHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_POLAUTOMAT)) DrazeniePolautomat.wykrytoBłądHKZ();
        else if(któraFunkcja.equals(CD_MENU_GLOWNE)) menuGlowne.wykrytoBłądHKZ();
        else if(któraFunkcja.equals(CD_MENU_DRAZENIE)) menu_dr.wykrytoBłądHKZ();
    }

    /**
     * Broken-wire signal, sent to whichever panel the name selects, including the travel and menu
     * panels, not only the cutting ones.
     */
    public void wykrytoZerwanyDrutHKZ(String któraFunkcja) {
        if(któraFunkcja.equals(CD_PRZEJAZD)) Przejazd.wykrytoZerwanyDrutHKZ();
        else if(któraFunkcja.equals(CD_PRZEJAZD_O_WARTOSC)) PrzejazdoWartosc.wykrytoZerwanyDrutHKZ();
        else if(któraFunkcja.equals(CD_PRZEJAZD_OS)) PrzejazdOs.wykrytoZerwanyDrutHKZ();
        else if(któraFunkcja.equals(CD_PRZEJAZD_KRANCOWKI)) PrzejazdKrancowki.wykrytoZerwanyDrutHKZ();
        else if(któraFunkcja.equals(CD_CENTROWANIE)) centrowanie.wykrytoZerwanyDrutHKZ();
        else if(któraFunkcja.equals(CD_MENU_CENTROWANIE)) menuCentrowanie.wykrytoZerwanyDrutHKZ();
        else if(któraFunkcja.equals(CD_DOJAZD_DO_KRAWEDZI)) DojazdDoKrawedzi.wykrytoZerwanyDrutHKZ();
        else if(któraFunkcja.equals(CD_KAT)) Kat.wykrytoZerwanyDrutHKZ();
        else if(któraFunkcja.equals(CD_PIONOWANIE)) pionowanie.wykrytoZerwanyDrutHKZ();
        else if(któraFunkcja.equals(CD_BAZA_DETALU)) BazaDetal.wykrytoZerwanyDrutHKZ();
        else if(któraFunkcja.equals(CD_BAZA_RYSUNKU)) BazaRysunek.wykrytoZerwanyDrutHKZ();
        else if(któraFunkcja.equals(CD_WIERCENIE)) wiercenie.wykrytoZerwanyDrutHKZ();
        else if(któraFunkcja.equals(CD_NAWLEKANIE)) Nawlekanie.wykrytoZerwanyDrutHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_AUTOMAT)) DrazenieAutomat.wykrytoZerwanyDrutHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_POLAUTOMAT)) DrazeniePolautomat.wykrytoZerwanyDrutHKZ();
        else if(któraFunkcja.equals(CD_MENU_GLOWNE)) menuGlowne.wykrytoZerwanyDrutHKZ();
        else if(któraFunkcja.equals(CD_MENU_DRAZENIE)) menu_dr.wykrytoZerwanyDrutHKZ();
    }

    /**
     * Short-circuit signal, routed with the same chain as the other wykryto…HKZ methods.
     */
    public void wykrytoZwarcieHKZ(String któraFunkcja) {
        if(któraFunkcja.equals(CD_PRZEJAZD)) Przejazd.wykrytoZwarcieHKZ();
        else if(któraFunkcja.equals(CD_PRZEJAZD_O_WARTOSC)) PrzejazdoWartosc.wykrytoZwarcieHKZ();
        else if(któraFunkcja.equals(CD_PRZEJAZD_OS)) PrzejazdOs.wykrytoZwarcieHKZ();
        else if(któraFunkcja.equals(CD_PRZEJAZD_KRANCOWKI)) PrzejazdKrancowki.wykrytoZwarcieHKZ();
        else if(któraFunkcja.equals(CD_CENTROWANIE)) centrowanie.wykrytoZwarcieHKZ();
        else if(któraFunkcja.equals(CD_MENU_CENTROWANIE)) menuCentrowanie.wykrytoZwarcieHKZ();
        else if(któraFunkcja.equals(CD_DOJAZD_DO_KRAWEDZI)) DojazdDoKrawedzi.wykrytoZwarcieHKZ();
        else if(któraFunkcja.equals(CD_KAT)) Kat.wykrytoZwarcieHKZ();
        else if(któraFunkcja.equals(CD_PIONOWANIE)) pionowanie.wykrytoZwarcieHKZ();
        else if(któraFunkcja.equals(CD_NAWLEKANIE)) Nawlekanie.wykrytoZwarcieHKZ();
        else if(któraFunkcja.equals(CD_BAZA_DETALU)) BazaDetal.wykrytoZwarcieHKZ();
        else if(któraFunkcja.equals(CD_BAZA_RYSUNKU)) BazaRysunek.wykrytoZwarcieHKZ();
        else if(któraFunkcja.equals(CD_WIERCENIE)) wiercenie.wykrytoZwarcieHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_AUTOMAT)) DrazenieAutomat.wykrytoZwarcieHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_POLAUTOMAT)) DrazeniePolautomat.wykrytoZwarcieHKZ();
        else if(któraFunkcja.equals(CD_MENU_GLOWNE)) menuGlowne.wykrytoZwarcieHKZ();
        else if(któraFunkcja.equals(CD_MENU_DRAZENIE)) menu_dr.wykrytoZwarcieHKZ();
    }

    /**
     * Request to clear a short, sent to the named panel in the same way as wykrytoZwarcieHKZ.
     */
    public void wykrytoPolecenieUsunZwarcieHKZ(String któraFunkcja) {
        if(któraFunkcja.equals(CD_PRZEJAZD)) Przejazd.wykrytoPolecenieUsunZwarcieHKZ();
        else if(któraFunkcja.equals(CD_PRZEJAZD_O_WARTOSC)) PrzejazdoWartosc.wykrytoPolecenieUsunZwarcieHKZ();
        else if(któraFunkcja.equals(CD_PRZEJAZD_OS)) PrzejazdOs.wykrytoPolecenieUsunZwarcieHKZ();
        else if(któraFunkcja.equals(CD_PRZEJAZD_KRANCOWKI)) PrzejazdKrancowki.wykrytoPolecenieUsunZwarcieHKZ();
        else if(któraFunkcja.equals(CD_CENTROWANIE)) centrowanie.wykrytoPolecenieUsunZwarcieHKZ();
        else if(któraFunkcja.equals(CD_MENU_CENTROWANIE)) menuCentrowanie.wykrytoPolecenieUsunZwarcieHKZ();
        else if(któraFunkcja.equals(CD_DOJAZD_DO_KRAWEDZI)) DojazdDoKrawedzi.wykrytoPolecenieUsunZwarcieHKZ();
        else if(któraFunkcja.equals(CD_KAT)) Kat.wykrytoPolecenieUsunZwarcieHKZ();
        else if(któraFunkcja.equals(CD_PIONOWANIE)) pionowanie.wykrytoPolecenieUsunZwarcieHKZ();
        else if(któraFunkcja.equals(CD_NAWLEKANIE)) Nawlekanie.wykrytoPolecenieUsunZwarcieHKZ();
        else if(któraFunkcja.equals(CD_BAZA_DETALU)) BazaDetal.wykrytoPolecenieUsunZwarcieHKZ();
        else if(któraFunkcja.equals(CD_BAZA_RYSUNKU)) BazaRysunek.wykrytoPolecenieUsunZwarcieHKZ();
        else if(któraFunkcja.equals(CD_WIERCENIE)) wiercenie.wykrytoPolecenieUsunZwarcieHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_AUTOMAT)) DrazenieAutomat.wykrytoPolecenieUsunZwarcieHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_POLAUTOMAT)) DrazeniePolautomat.wykrytoPolecenieUsunZwarcieHKZ();
        else if(któraFunkcja.equals(CD_MENU_GLOWNE)) menuGlowne.wykrytoPolecenieUsunZwarcieHKZ();
        else if(któraFunkcja.equals(CD_MENU_DRAZENIE)) menu_dr.wykrytoPolecenieUsunZwarcieHKZ();
    }

    /**
     * przekazuje do wskazanego panelu sygnał końca bloku
     */
    public void wykrytoKoniecBlokuHKZ(String któraFunkcja) {
        // End-of-block signal, routed to the panel matching the name.
        if(któraFunkcja.equals(CD_PRZEJAZD)) Przejazd.wykrytoKoniecBlokuHKZ();
        else if(któraFunkcja.equals(CD_PRZEJAZD_O_WARTOSC)) PrzejazdoWartosc.wykrytoKoniecBlokuHKZ();
        else if(któraFunkcja.equals(CD_PRZEJAZD_OS)) PrzejazdOs.wykrytoKoniecBlokuHKZ();
        else if(któraFunkcja.equals(CD_PRZEJAZD_KRANCOWKI)) PrzejazdKrancowki.wykrytoKoniecBlokuHKZ();
        else if(któraFunkcja.equals(CD_CENTROWANIE)) centrowanie.wykrytoKoniecBlokuHKZ();
        else if(któraFunkcja.equals(CD_MENU_CENTROWANIE)) menuCentrowanie.wykrytoKoniecBlokuHKZ();
        else if(któraFunkcja.equals(CD_DOJAZD_DO_KRAWEDZI)) DojazdDoKrawedzi.wykrytoKoniecBlokuHKZ();
        else if(któraFunkcja.equals(CD_KAT)) Kat.wykrytoKoniecBlokuHKZ();
        else if(któraFunkcja.equals(CD_PIONOWANIE)) pionowanie.wykrytoKoniecBlokuHKZ();
        else if(któraFunkcja.equals(CD_NAWLEKANIE)) Nawlekanie.wykrytoKoniecBlokuHKZ();
        else if(któraFunkcja.equals(CD_BAZA_DETALU)) BazaDetal.wykrytoKoniecBlokuHKZ();
        else if(któraFunkcja.equals(CD_BAZA_RYSUNKU)) BazaRysunek.wykrytoKoniecBlokuHKZ();
        else if(któraFunkcja.equals(CD_WIERCENIE)) wiercenie.wykrytoKoniecBlokuHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_AUTOMAT)) DrazenieAutomat.wykrytoKoniecBlokuHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_POLAUTOMAT)) DrazeniePolautomat.wykrytoKoniecBlokuHKZ();
        else if(któraFunkcja.equals(CD_MENU_GLOWNE)) menuGlowne.wykrytoKoniecBlokuHKZ();
        else if(któraFunkcja.equals(CD_MENU_DRAZENIE)) menu_dr.wykrytoKoniecBlokuHKZ();
    }

    /**
     * Stop signal for the named panel; an unknown name is ignored rather than stopping any panel.
     */
    public void wykrytoStopHKZ(String któraFunkcja) {
        if(któraFunkcja.equals(CD_PRZEJAZD)) Przejazd.wykrytoStopHKZ();
        else if(któraFunkcja.equals(CD_PRZEJAZD_O_WARTOSC)) PrzejazdoWartosc.wykrytoStopHKZ();
        else if(któraFunkcja.equals(CD_PRZEJAZD_OS)) PrzejazdOs.wykrytoStopHKZ();
        else if(któraFunkcja.equals(CD_PRZEJAZD_KRANCOWKI)) PrzejazdKrancowki.wykrytoStopHKZ();
        else if(któraFunkcja.equals(CD_CENTROWANIE)) centrowanie.wykrytoStopHKZ();
        else if(któraFunkcja.equals(CD_MENU_CENTROWANIE)) menuCentrowanie.wykrytoStopHKZ();
        else if(któraFunkcja.equals(CD_DOJAZD_DO_KRAWEDZI)) DojazdDoKrawedzi.wykrytoStopHKZ();
        else if(któraFunkcja.equals(CD_KAT)) Kat.wykrytoStopHKZ();
        else if(któraFunkcja.equals(CD_PIONOWANIE)) pionowanie.wykrytoStopHKZ();
        else if(któraFunkcja.equals(CD_NAWLEKANIE)) Nawlekanie.wykrytoStopHKZ();
        else if(któraFunkcja.equals(CD_BAZA_DETALU)) BazaDetal.wykrytoStopHKZ();
        else if(któraFunkcja.equals(CD_BAZA_RYSUNKU)) BazaRysunek.wykrytoStopHKZ();
        else if(któraFunkcja.equals(CD_WIERCENIE)) wiercenie.wykrytoStopHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_AUTOMAT)) DrazenieAutomat.wykrytoStopHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_POLAUTOMAT)) DrazeniePolautomat.wykrytoStopHKZ();
        else if(któraFunkcja.equals(CD_MENU_GLOWNE)) menuGlowne.wykrytoStopHKZ();
        else if(któraFunkcja.equals(CD_MENU_DRAZENIE)) menu_dr.wykrytoStopHKZ();
    }

    /**
     * Limit-switch signal, forwarded only to the panel named; other panels are not told.
     */
    public void wykrytoNajechanieKrańcówkiHKZ(String któraFunkcja) {
        if(któraFunkcja.equals(CD_PRZEJAZD)) Przejazd.wykrytoNajechanieKrańcówkiHKZ();
        else if(któraFunkcja.equals(CD_PRZEJAZD_O_WARTOSC)) PrzejazdoWartosc.wykrytoNajechanieKrańcówkiHKZ();
        else if(któraFunkcja.equals(CD_PRZEJAZD_OS)) PrzejazdOs.wykrytoNajechanieKrańcówkiHKZ();
        else if(któraFunkcja.equals(CD_PRZEJAZD_KRANCOWKI)) PrzejazdKrancowki.wykrytoNajechanieKrańcówkiHKZ();
        else if(któraFunkcja.equals(CD_CENTROWANIE)) centrowanie.wykrytoNajechanieKrańcówkiHKZ();
        else if(któraFunkcja.equals(CD_MENU_CENTROWANIE)) menuCentrowanie.wykrytoNajechanieKrańcówkiHKZ();
        else if(któraFunkcja.equals(CD_DOJAZD_DO_KRAWEDZI)) DojazdDoKrawedzi.wykrytoNajechanieKrańcówkiHKZ();
        else if(któraFunkcja.equals(CD_KAT)) Kat.wykrytoNajechanieKrańcówkiHKZ();
        else if(któraFunkcja.equals(CD_PIONOWANIE)) pionowanie.wykrytoNajechanieKrańcówkiHKZ();
        else if(któraFunkcja.equals(CD_NAWLEKANIE)) Nawlekanie.wykrytoNajechanieKrańcówkiHKZ();
        else if(któraFunkcja.equals(CD_BAZA_DETALU)) BazaDetal.wykrytoNajechanieKrańcówkiHKZ();
        else if(któraFunkcja.equals(CD_BAZA_RYSUNKU)) BazaRysunek.wykrytoNajechanieKrańcówkiHKZ();
        else if(któraFunkcja.equals(CD_WIERCENIE)) wiercenie.wykrytoNajechanieKrańcówkiHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_AUTOMAT)) DrazenieAutomat.wykrytoNajechanieKrańcówkiHKZ();
        else if(któraFunkcja.equals(CD_DRAZENIE_POLAUTOMAT)) DrazeniePolautomat.wykrytoNajechanieKrańcówkiHKZ();
        else if(któraFunkcja.equals(CD_MENU_GLOWNE)) menuGlowne.wykrytoNajechanieKrańcówkiHKZ();
        else if(któraFunkcja.equals(CD_MENU_DRAZENIE)) menu_dr.wykrytoNajechanieKrańcówkiHKZ();
    }

    /**
     * zwraca nazwę ostatnio używanego panelu drążenia
     */
    public String getKtoreDrazenie() {
        // Null until a machining card has been selected; callers comparing the result should allow
        // for that.
        return KtoreDrazenie;
    }

    /**
     * funkcja zmiany kolorów na wszystkich panelach
     */
    public void setColor(int wersja) {
        // Every panel is recoloured first, then this container's own background; all seventeen
        // InterfejsGraficznyPanele are covered, but not the GPRS panel.
        Przejazd.setColor(wersja);
        PrzejazdoWartosc.setColor(wersja);
        PrzejazdOs.setColor(wersja);
        PrzejazdKrancowki.setColor(wersja);
        centrowanie.setColor(wersja);
        this.menuCentrowanie.setColor(wersja);
        DojazdDoKrawedzi.setColor(wersja);
        Kat.setColor(wersja);
        pionowanie.setColor(wersja);
        Nawlekanie.setColor(wersja);
        BazaDetal.setColor(wersja);
        BazaRysunek.setColor(wersja);

        wiercenie.setColor(wersja);
        DrazenieAutomat.setColor(wersja);
        DrazeniePolautomat.setColor(wersja);
        menu_dr.setColor(wersja);
        menuGlowne.setColor(wersja);

        // Values 1 to 3 pick orange, green or blue; any other value recolours the panels but
        // leaves this background unchanged.
        switch (wersja) {
            case Pomarańcz:
                this.setBackground(POMARANCZOWY);
                break;
            case Zieleń:
                this.setBackground(ZIELONY);
                break;
            case Niebieski:
                this.setBackground(NIEBIESKI);
                break;
            default:
                break;
        }
        // Revalidate and repaint so the new background and the panels' colour changes appear
        // without waiting for another event.
        revalidate();
        repaint();
    }

    /**
     * przekazuje do menu głównego obsługę dialogu pomocy
     */
    public void pomocDialog(boolean czyWylaczyc) {
        // Only the main menu panel is told about the help dialog.
        menuGlowne.pomocDialog(czyWylaczyc);
    }

    /**
     * resetuje blokady we wszystkich panelach
     */
    public void reset() {
        // Clears the block state in all seventeen panels; the GPRS panel has none.
        this.Przejazd.resetBlk();
        this.PrzejazdoWartosc.resetBlk();
        this.PrzejazdOs.resetBlk();
        this.PrzejazdKrancowki.resetBlk();
        this.centrowanie.resetBlk();
        this.menuCentrowanie.resetBlk();
        this.DojazdDoKrawedzi.resetBlk();
        this.Kat.resetBlk();
        this.pionowanie.resetBlk();
        this.Nawlekanie.resetBlk();
        this.BazaDetal.resetBlk();
        this.BazaRysunek.resetBlk();
        this.wiercenie.resetBlk();
        this.DrazenieAutomat.resetBlk();
        this.DrazeniePolautomat.resetBlk();
        this.menu_dr.resetBlk();
        this.menuGlowne.resetBlk();
    }

    /**
     * Reads the waiting-for-start flag from the semi-automatic panel only, whichever card is
     * visible.
     */
    public boolean getFlagaCzekamNaDojazdDoPoczątku() {
        // Passed straight through from the panel.
        return DrazeniePolautomat.getFlagaCzekamNaDojazdDoPoczątku();
    }

    /**
     * przekazuje do menu głównego żądanie podania informacji
     */
    public void podajInformacje() {
        // Passes the information request to the main menu panel, not to the visible card.
        menuGlowne.podajInformacje();
    }

    //funkcje do wznawiania drążenia i wiercenia

    public void wznówDrążenie() {
        // Unlike showPolautomat this only resumes; it neither shows the card nor updates
        // Wyswietlany or KtoreDrazenie. The work flag is set first so controls count as working
        // before the panel restarts.
        kontrolki.zapiszPraca(true);
        DrazeniePolautomat.WznowDrazenie();
    }

    /**
     * Same as wznówDrążenie but for the drilling panel; the visible card and the navigation fields
     * stay unchanged.
     */
    public void wznówWiercenie() {
        kontrolki.zapiszPraca(true);
        wiercenie.WznowWiercenie();
    }
    
	/**
	 * Lets panels reach the main frame that this container was built with.
	 */
	public RamkaGlowna getRamka() {
		return ramka;
	}

    /**
     * The name of the card last chosen by przełącz, the show… methods or poprzedniPanel.
     */
    public String getWyswietlany() {
        return Wyswietlany;
    }
    
    //2 - drążenie lub wiercenie, 1 - pozycjonowanie, 0 - pozostałe panele
    public int czyDrazy(){
    	// Example: with CD_KAT on screen the result is 1. CD_PRZEJAZD, the menus, the databases,
    	// threading and the GPRS card all give 0.
    	if(Wyswietlany.equals(CD_DRAZENIE_POLAUTOMAT) || Wyswietlany.equals(CD_DRAZENIE_AUTOMAT)
    		|| Wyswietlany.equals(CD_WIERCENIE)) return 2;
    	else if(Wyswietlany.equals(CD_CENTROWANIE) || Wyswietlany.equals(CD_MENU_CENTROWANIE)
        		|| Wyswietlany.equals(CD_DOJAZD_DO_KRAWEDZI) || Wyswietlany.equals(CD_PRZEJAZD_OS)
        		|| Wyswietlany.equals(CD_KAT)) return 1;
    	else return 0;
    	
    }
    
    /**
     * Screen size is read once when the object is created; paintComponent divides the frame size
     * by these to get the scale factors.
     */
    private double WYSOKOSC = Toolkit.getDefaultToolkit().getScreenSize().getHeight();
    private double SZEROKOSC = Toolkit.getDefaultToolkit().getScreenSize().getWidth();

    /**
     * The last_ values hold the scale last applied, starting at 1 (full screen), and current_ hold
     * the scale measured on this paint.
     */
    private float current_percent_h = 1;
    private float last_percent_h = 1;
    private float current_percent_l = 1;
    private float last_percent_l = 1;
    /**
     * True until the first paint, which records the panel's laid-out size as the base for later
     * scaling.
     */
    private boolean init=true;
	private int initWidth;
	private int initHeight;

    //skaluje panel względem rozmiaru ramki, gdy zmiana przekroczy 10%
    @Override
    protected void paintComponent(Graphics g) {
        // The first paint only records the base size; scaling starts from the second paint onward.
        if(!init){
        // The ratio of frame height to screen height, for example 864 / 1080 = 0.8.
        current_percent_h = (float)(RamkaGlowna.wysokosc()/WYSOKOSC);
        current_percent_l = (float)(RamkaGlowna.szerokosc()/SZEROKOSC);

        // A change of 0.1 or more on either axis triggers a resize. From the example above, |1 −
        // 0.8| = 0.2, so the panel is resized and 0.8 becomes the new reference; a later move to
        // 0.75 differs by only 0.05 and is ignored.
        if(Math.abs(last_percent_h - current_percent_h)>=0.1F || Math.abs(last_percent_l - current_percent_l)>=0.1F){
            last_percent_h = current_percent_h;
            last_percent_l = current_percent_l;
            // Size is scaled from the first-paint size, not the current one, so repeated resizes
            // do not compound. With initHeight 900 and a factor of 0.8, the new height is 720.
            this.setSize(new Dimension((int) (initWidth* current_percent_l),(int) (initHeight * current_percent_h)));
        }
        } else {
            // The size captured here comes from whatever layout the first paint sees and stays the
            // base for the rest of the object's life.
            init = false;
            initWidth = this.getWidth();
            initHeight = this.getHeight();
        }
        // The normal painting runs on every call, after any resize.
        super.paintComponent(g);
    }
    /**
     * Enabling and disabling the panel doubles as switching to and from the GPRS connection
     * screen.
     */
    @Override
    public void setEnabled(boolean enabled) {
    	// The superclass state is set first, and the card switch follows.
    	super.setEnabled(enabled);
    	if(enabled){
    		// Returns to the card recorded when the panel was disabled, because the disable path
    		// entered the GPRS card through przełącz, which saved that card in Poprzedni.
    		poprzedniPanel();//przywrócenie panelu sprzed połączenia GPRS
    	} else {
    		// Through przełącz this saves the current card as Poprzedni, marks work as active and
    		// sets KtoreDrazenie to the semi-automatic panel.
    		przełącz(CD_POLACZENIE_GPRS);
    	}
    }
    
    /**
     * Builds the GPRS card: an orange panel holding one centred, opaque label whose text comes
     * from key InterfejsGraf.18.
     */
    private void polaczenieGprs() {
    	// Assigned to the field here because the constructor adds this field to the card layout
    	// right after calling this method.
    	polaczenieGprs=new JPanel();
        polaczenieGprs.setBackground(POMARANCZOWY);
    
    	JLabel label=new JLabel(MessagesMenu.getString("InterfejsGraf.18"));
    	label.setOpaque(true);
    	label.setFocusable(false);
    	label.setBackground(KREMOWY2);
    	label.setHorizontalAlignment(SwingConstants.CENTER);
    	label.setVerticalAlignment(SwingConstants.CENTER);
    	
    	// Both the label and its panel go into Elementy, label first.
    	Elementy.add(label);
    	Elementy.add(polaczenieGprs);
    	
    	// The label is added with the panel's default layout.
    	polaczenieGprs.add(label);
    }    
	/**
	 * Starts the frame's work timer; all four timer methods go straight to ramka.getWorkTimer().
	 */
	public void startWorkTimer() {
		ramka.getWorkTimer().start();
	}    
	/**
	 * Returns the text the timer produces on stop, unchanged.
	 */
	public String stopWorkTimer() {
		return ramka.getWorkTimer().stop();
	}    
	/**
	 * Returns the text the timer produces on end, unchanged.
	 */
	public String endWorkTimer(){
		return ramka.getWorkTimer().end();
	}
	/**
	 * Resets and restarts the frame's timer in one call.
	 */
	public void resetAndStartWorkTimer() {
		ramka.getWorkTimer().resetAndStart();
	}
}
