/*
 * Builds a Swing settings panel that loads stored settings through PropertiesHolder, shows them in
 * its controls and working fields, and writes them all back only when the user confirms saving,
 * after which the process exits. Construction reads the properties, lays out the controls, selects
 * the stored values, then shows a modeless loading dialog while a SwingWorker creates the file
 * chooser off the event thread. A Timer animates the progress bar every 100 ms until that chooser
 * exists. Until then actionPerformed ignores control events, because Ladowanie stays set. Serial
 * port names come from gnu.io, and message dialogs are assembled by okno.
 */
package setup;

import gnu.io.CommPortIdentifier;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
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
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Enumeration;
import java.util.LinkedList;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.Timer;
import javax.swing.border.TitledBorder;
import javax.swing.filechooser.FileNameExtensionFilter;

import pl.com.evrolor.exception.FatalException;
import pl.com.evrolor.pliki.PropertiesHolder;

/**
 * Acts as its own ActionListener for every button, combo box and radio button styled through
 * narysuj, routing each event by source type and action command; the colour constants used for
 * styling and focus feedback come from Kolory.
 */
public class InterfejsSetup extends JPanel implements ActionListener, Kolory
{


private static final long serialVersionUID = 3367818051166663589L;

/**
 * One loading round: creating the JFileChooser in doInBackground publishes it through the volatile
 * fc, which the timer listener and actionPerformed poll to end loading, and done beeps on the
 * event thread when the worker finishes.
 */
class Task extends SwingWorker<Void, Void>
{
    /*
     * Main task. Executed in background thread.
     */
    @Override
    public Void doInBackground()
    {
    	// Assigning fc is the only signal that loading has finished; nothing waits on the worker's
    	// result, so returning null is enough.
    	fc = new JFileChooser();
    	return null;
    }

    /*
     * Executed in event dispatching thread
     */
    @Override
    public void done()
    {
        Toolkit.getDefaultToolkit().beep();
    }
}

    /**
     * Field initializers run before the constructor body, so the logo is scaled to 161 by 89
     * pixels through the instance method getScaledImage2 before init places it under the clock.
     */
    private final Image LOGO = getScaledImage2(Toolkit.getDefaultToolkit().getImage("obrazki//logo_3c.jpg"), 161, 89);
    private PropertiesHolder propertiesHolder = new PropertiesHolder();
// menu
    private JLabel MegaCadLabel, //opis ścieżki dla menu
            COMLabel; //opis portu dla menu
    private JTextField MegaCadField; // ścieżka dla MegaCad
    private JComboBox COMBox; // Nazwa com dla programatora
    /**
     * Filled by znajdźCOM in enumeration order; COMBox is built from this array, so combo index i
     * corresponds to COMList[i].
     */
    private String[] COMList; // nazwy dostępnych portów
    /**
     * Port name that zapiszPort saves; set from the selection at the end of init and on each
     * COMBox event once loading is over.
     */
    private String COM;
    private JComboBox langBox; // wybór języka
    private String[] langList = {"polski", "ukraiński", "rosyjski"};
    /**
     * Index into langList, so 0, 1 and 2 follow that array's order; read from and saved to the
     * properties as a plain int.
     */
    private int lang;
    private JButton Ok,
            Zakoncz,
            MegaCadFieldChoser,
            RozmiarEkranu,
            Pliki;
    /**
     * Modeless dialog created by ładowanie and hidden by Słuchacz when the chooser exists.
     */
    private JDialog loading; // komunikat przy ładowaniu
    private JRadioButton Pomarańczowy,
            Zielony,
            Niebieski; //kolory menu
    /**
     * Colour code saved by zapiszKolor; after init it changes only through the three colour radio
     * buttons.
     */
    private int KolorWartosc;
    private Zegar zegar = new Zegar(); //zegar w pasku stanu menu
    private String MCpath; // ścieżka do MegaCad
    private String PARpath; // ścieżka do .par 
// do obsługi zapis i odczytu ze steru
    private FileReader FR; //odczyt
    private FileWriter FW; // zapis
// do kontroli ładowania
    private boolean Ladowanie = false;
// do okna wyboru pliku dla MegaCadField
    private volatile JFileChooser fc;
    /**
     * Set on the chooser each time it is opened, so the dialog starts out listing exe files.
     */
    private final FileNameExtensionFilter filterExe = new FileNameExtensionFilter("EXE", "exe");
// do ładowania jako pasek postępu
    private JProgressBar bar;
// do ustawień dotyczących rodzaju głowicy
    private JRadioButton[] typGlowicy = new JRadioButton[9];
    private String[] typGlowicyTxt
            = {"BP95d wm", "BP95d WZm", "BP05dK m", "BP09dK wm", "BP09dK wzm", "BP11d m", "BP12dK wm", "BP12dK wzm", "BP800dK wzm"};
    private String typGlowicyLabelTxt = "<html>Typ<br>drążarki: </html>";
// do ustawień dotyczących logowania stanu procesora na konsole
    private JRadioButton[] logowanie = new JRadioButton[2];
    private String[] logowanieTxt = {"<html>Do<br>pliku</html>", "<html>Na<br>konsolę</html>"};
    private String logowanieLabelTxt = "<html>Logowanie<br>stanu:  </html>";
// do ustawień dotyczących klawiatury dodatkowej
    private JRadioButton[] klawiatura = new JRadioButton[2];
    private String[] klawiaturaTxt = {"<html>Tak</html>", "<html>Nie</html>"};
    private String klawiaturaLabelTxt = "<html>Klawiatura<br>dodatkowa:  </html>";
// wartości aktualnie wybranych na panelu ustawień głowicy
    private int glowica;
    private boolean log;
    private boolean key;
// ustalenia czcionki dla tekstu napisów
    final int IloscZnakow = 100;
    /**
     * Base font: used as is for labels, fields and titled borders, and derived bold for buttons.
     */
    private final Font font = new Font("SansSerif", Font.PLAIN, 14);
// ikona projectFolder
    private static final Image ikonka = Toolkit.getDefaultToolkit().getImage("obrazki//projectFolder.gif");
    private static final Image ikonkaF = Toolkit.getDefaultToolkit().getImage("obrazki//projectFolderF.gif");
    /**
     * Replaced whenever a new loading round starts; only the latest worker is referenced.
     */
    private Task task;
//update licznika
    private Timer t;
    /**
     * Ticks counted while loading; progress folds it into the bar's 0 to 100 range, and Słuchacz
     * resets it to 0 when loading ends.
     */
    private int licznikProgresu = 0;

    /**
     * Timer listener run every 100 ms: while fc is still null it advances the progress bar one
     * step, and on the first tick after the worker has set fc it resets the counter, reopens event
     * handling, stops the timer and hides the loading dialog.
     */
    class Słuchacz implements ActionListener
    {

        @Override
        public void actionPerformed(ActionEvent e)
        {
            if (fc == null)
            {
                Ladowanie = true;
                licznikProgresu++;
                progress(licznikProgresu);
            }
            else
            {
                licznikProgresu = 0;
                Ladowanie = false;
                t.stop();
                loading.setVisible(false);

            }

        }
    }
    /**
     * One instance serves as the Timer listener for every loading round.
     */
    private Słuchacz słuchacz = new Słuchacz();

    /**
     * Keyboard navigation and focus highlighting for the text field, combo boxes, buttons and
     * radio buttons, dialog buttons included; it is only added to JComponents, which keyPressed
     * relies on when it casts the event source.
     */
    class SłuchaczZdarzen implements KeyListener, FocusListener
    {

        @Override
        public void focusGained(FocusEvent fe)
        {
            // Swaps the two known light backgrounds for their darker pairs and turns the text
            // white; any other background keeps its colour but still gets white text. Buttons are
            // marked selected so a selected icon, such as ikonkaF on the chooser, shows while
            // focused.
            Component komponent = fe.getComponent();
            if (komponent.getBackground().equals(KREMOWY))
            {
                komponent.setBackground(KREMOWY_DARKER);
            }
            else if (komponent.getBackground().equals(ZOLTY))
            {
                komponent.setBackground(ZOLTY_DARKER);
            }
            komponent.setForeground(Color.WHITE);

            if (komponent instanceof JButton)
            {

                ((JButton) komponent).setSelected(true);
            }
        }

        @Override
        public void focusLost(FocusEvent fe)
        {
            // Undoes focusGained: darker backgrounds return to their light pairs, then the text
            // turns red on the ZOLTY background and black on any other, so a control with an
            // unpaired background goes from white back to black text.
            Component komponent = fe.getComponent();
            if (komponent.getBackground().equals(KREMOWY_DARKER))
            {
                komponent.setBackground(KREMOWY);
            }
            else if (komponent.getBackground().equals(ZOLTY_DARKER))
            {
                komponent.setBackground(ZOLTY);
            }
            if (komponent.getBackground().equals(ZOLTY))
            {
                komponent.setForeground(CZERWONY);
            }
            else
            {
                komponent.setForeground(Color.BLACK);
            }

            if (komponent instanceof JButton)
            {
                ((JButton) komponent).setSelected(false);
            }
        }

        @Override
        public void keyTyped(KeyEvent e)
        {
        }

        @Override
        public void keyPressed(KeyEvent e)
        {
            // Left and Right walk the focus order, so the panel works without a mouse; Enter
            // activates buttons only, and doClick fires the same ActionEvent as a mouse click, so
            // it reaches the usual handler.
            JComponent but = (JComponent) e.getSource();
            if (e.getKeyCode() == KeyEvent.VK_RIGHT)
            {
                but.transferFocus();
            }
            else if (e.getKeyCode() == KeyEvent.VK_LEFT)
            {
                but.transferFocusBackward();
            }
            else if (e.getKeyCode() == KeyEvent.VK_ENTER)
            {
                if (but instanceof JButton)
                {
                    ((JButton) but).doClick();
                }
            }

        }

        @Override
        public void keyReleased(KeyEvent e)
        {
        }
    }
    private SłuchaczZdarzen słuchaczZd = new SłuchaczZdarzen();

    /**
     * Reads the properties before init because init takes every initial value from them; a
     * FatalException from either step prints the trace and ends the process with status -1, so no
     * half-built panel is returned.
     */
    InterfejsSetup()
    {

        super();
        propertiesHolder = new PropertiesHolder();
        try
        {
            propertiesHolder.readProperties();
            init();
        }
        catch (FatalException e)
        {
            e.printStackTrace();
            System.exit(-1);
        }
    }

    /**
     * Order matters: stored values are read first, controls are created and styled, panels are
     * nested, the stored choices are selected, and only then is the loading dialog shown and the
     * worker started. The loading dialog is modeless, so its setVisible returns and the timer and
     * clock start right after.
     */
    private void init()
    {
        int BLOK_GAP = 10, // przerwy między blokami 
                BUT_GAP = 5; // przerwy między guzikami

        // The timer's listener is słuchacz, not this panel, so its action command never reaches
        // actionPerformed; with a 100 ms delay and no initial delay the first tick comes at once.
        t = new Timer(0, słuchacz); // uruchamia zmianę szerokości paska postępu o 1 co 10/s
        t.setDelay(100); // zmiana pauzy
        t.setActionCommand("licznik");
        t.setInitialDelay(0);

        // These fields hold the working values until the save dialog writes them back; control
        // events update them in actionPerformed.
        glowica = odczytGlowica();
        log = propertiesHolder.isLog();
        key = propertiesHolder.isKlawiatura();
        lang = propertiesHolder.getLang();

        narysuj(this);
        setBackground(Color.gray);
        setBorder(BorderFactory.createEmptyBorder(BLOK_GAP, BLOK_GAP, BLOK_GAP, BLOK_GAP)); //przerwa

        MegaCadLabel = new JLabel("<html>Wskaż plik<br>MegaCad </html>");

        narysuj(MegaCadLabel);

        MegaCadField = new JTextField(IloscZnakow);
        // MCpath is joined from two separate properties as drive, colon, path; see odczytMegaCad.
        MCpath = odczytMegaCad();
        MegaCadField.setText(MCpath);
        PARpath = propertiesHolder.getPar();

        narysuj(MegaCadField);
        MegaCadLabel.setLabelFor(MegaCadField);

        MegaCadFieldChoser = new JButton();
        MegaCadFieldChoser.setIcon(new ImageIcon(ikonka));
        MegaCadFieldChoser.setSelectedIcon(new ImageIcon(ikonkaF));

        // Action commands passed to narysuj are what actionPerformed compares against, so each
        // button's command must stay distinct from the other buttons'.
        narysuj(MegaCadFieldChoser, "ustaw megaCad");

        Ok = new JButton("Ok");

        narysuj(Ok, "Zapisz");

        Zakoncz = new JButton("Anuluj");

        narysuj(Zakoncz, "zakończ");

        // Ports must be listed before COMBox is built from COMList; with no serial ports the box
        // is empty.
        znajdźCOM();

        COMBox = new JComboBox(COMList);

        narysuj(COMBox, this, "Com");

        COMLabel = new JLabel("<html>Wskaż port<br>szeregowy: </html>");

        narysuj(COMLabel);

        langBox = new JComboBox(langList);

        narysuj(langBox, this, "Lang");

        Pomarańczowy = new JRadioButton("Pomarańczowy");

        // Each radio button uses its own text as action command, so two radio buttons with equal
        // text could not be told apart in actionPerformed.
        narysuj(Pomarańczowy, this, Pomarańczowy.getText(), POMARANCZOWY);

        Zielony = new JRadioButton("Zielony");

        narysuj(Zielony, this, Zielony.getText(), ZIELONY);

        Niebieski = new JRadioButton("Niebieski");

        narysuj(Niebieski, this, Niebieski.getText(), NIEBIESKI);

        // The group keeps at most one colour selected at a time.
        ButtonGroup group = new ButtonGroup();
        group.add(Pomarańczowy);
        group.add(Zielony);
        group.add(Niebieski);

        typGlowicy[0] = new JRadioButton(typGlowicyTxt[0]);
        typGlowicy[1] = new JRadioButton(typGlowicyTxt[1]);
        typGlowicy[2] = new JRadioButton(typGlowicyTxt[2]);
        typGlowicy[3] = new JRadioButton(typGlowicyTxt[3]);
        typGlowicy[4] = new JRadioButton(typGlowicyTxt[4]);
        typGlowicy[5] = new JRadioButton(typGlowicyTxt[5]);
        typGlowicy[6] = new JRadioButton(typGlowicyTxt[6]);
        typGlowicy[7] = new JRadioButton(typGlowicyTxt[7]);
        typGlowicy[8] = new JRadioButton(typGlowicyTxt[8]);

        narysuj(typGlowicy[0], this, typGlowicy[0].getText(), KREMOWY);
        narysuj(typGlowicy[1], this, typGlowicy[1].getText(), KREMOWY);
        narysuj(typGlowicy[2], this, typGlowicy[2].getText(), KREMOWY);
        narysuj(typGlowicy[3], this, typGlowicy[3].getText(), KREMOWY);
        narysuj(typGlowicy[4], this, typGlowicy[4].getText(), KREMOWY);
        narysuj(typGlowicy[5], this, typGlowicy[5].getText(), KREMOWY);
        narysuj(typGlowicy[6], this, typGlowicy[6].getText(), KREMOWY);
        narysuj(typGlowicy[7], this, typGlowicy[7].getText(), KREMOWY);
        narysuj(typGlowicy[8], this, typGlowicy[8].getText(), KREMOWY);

        ButtonGroup group2 = new ButtonGroup();
        group2.add(typGlowicy[0]);
        group2.add(typGlowicy[1]);
        group2.add(typGlowicy[2]);
        group2.add(typGlowicy[3]);
        group2.add(typGlowicy[4]);
        group2.add(typGlowicy[5]);
        group2.add(typGlowicy[6]);
        group2.add(typGlowicy[7]);
        group2.add(typGlowicy[8]);

        // Buttons fill the grid row by row in array order, so indexes 0 to 2 form the first row.
        JPanel panetypGlowicy = new JPanel(new GridLayout(3, 3, BUT_GAP, BUT_GAP));

        narysuj(panetypGlowicy);

        panetypGlowicy.add(typGlowicy[0]);
        panetypGlowicy.add(typGlowicy[1]);
        panetypGlowicy.add(typGlowicy[2]);
        panetypGlowicy.add(typGlowicy[3]);
        panetypGlowicy.add(typGlowicy[4]);
        panetypGlowicy.add(typGlowicy[5]);
        panetypGlowicy.add(typGlowicy[6]);
        panetypGlowicy.add(typGlowicy[7]);
        panetypGlowicy.add(typGlowicy[8]);

        logowanie[0] = new JRadioButton(logowanieTxt[0]);
        logowanie[1] = new JRadioButton(logowanieTxt[1]);

        narysuj(logowanie[0], this, logowanie[0].getText(), KREMOWY);
        narysuj(logowanie[1], this, logowanie[1].getText(), KREMOWY);

        ButtonGroup group4 = new ButtonGroup();
        group4.add(logowanie[0]);
        group4.add(logowanie[1]);

        JLabel logowanieLabel = new JLabel(logowanieLabelTxt);

        narysuj(logowanieLabel);

        JPanel panelogowanie = new JPanel(new GridLayout(1, 3, BUT_GAP, BUT_GAP));

        narysuj(panelogowanie);

        panelogowanie.add(logowanieLabel);
        panelogowanie.add(logowanie[0]);
        panelogowanie.add(logowanie[1]);

        klawiatura[0] = new JRadioButton(klawiaturaTxt[0]);
        klawiatura[1] = new JRadioButton(klawiaturaTxt[1]);

        narysuj(klawiatura[0], this, klawiatura[0].getText(), KREMOWY);
        narysuj(klawiatura[1], this, klawiatura[1].getText(), KREMOWY);

        ButtonGroup group5 = new ButtonGroup();
        group5.add(klawiatura[0]);
        group5.add(klawiatura[1]);

        JLabel klawiaturaLabel = new JLabel(klawiaturaLabelTxt);

        narysuj(klawiaturaLabel);

        JPanel panelklawiatura = new JPanel(new GridLayout(1, 3, BUT_GAP, BUT_GAP));

        narysuj(panelklawiatura);

        panelklawiatura.add(klawiaturaLabel);
        panelklawiatura.add(klawiatura[0]);
        panelklawiatura.add(klawiatura[1]);

        RozmiarEkranu = new JButton("<html>Sprawdź<br>rozdzielczość</html>");
        narysuj(RozmiarEkranu, "rozmiar");

        Pliki = new JButton("<html>Sprawdź konfigurację<br>MegaCad</html>");
        narysuj(Pliki, "pliki");

        // This 0 to 100 range is what progress wraps the tick counter into.
        bar = new JProgressBar(0, 100);
        bar.setForeground(CZERWONY);
        bar.setFont(new Font("SansSerif", Font.PLAIN, 10));
        bar.setBackground(POMARANCZOWY);
        bar.setBorder(BorderFactory.createRaisedBevelBorder());
        bar.setBorderPainted(false);

        JPanel panelN = new JPanel(new GridLayout(2, 1, BLOK_GAP, BLOK_GAP)); // punktor dla dwóch paneli głównych/ dwie linie
        narysuj(panelN);
        panelN.setBackground(Color.gray);// kolor jw
        panelN.setBorder(BorderFactory.createEmptyBorder()); // uklad jw

        JPanel panelS = new JPanel(new GridLayout(1, 3, BLOK_GAP, BLOK_GAP)); // 3 kolumny
        narysuj(panelS);
        panelS.setBackground(Color.gray);
        panelS.setBorder(BorderFactory.createEmptyBorder());

        // The top row holds panelN (path field beside the type grid, then port, colour and
        // language); the bottom row holds panelS (clock and logo, logging and keyboard choices,
        // and the four action buttons).
        setLayout(new GridLayout(2, 1, BLOK_GAP, BLOK_GAP)); //dwie linie
        add(panelN); // dodaje na 1-szej linii panelN
        add(panelS); // dodaje na 2-giej linii panelS

        BorderLayout bl = new BorderLayout();
        bl.setVgap(BUT_GAP);

        // wskaż plik megacad
        JPanel pane1 = new JPanel(bl);
        narysuj(pane1);
        pane1.add(MegaCadField, BorderLayout.CENTER);
        pane1.add(MegaCadFieldChoser, BorderLayout.EAST);
        pane1.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(), // ukształtowanie ramki
                BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Wskaż plik MegaCad", TitledBorder.LEADING, TitledBorder.TOP, font)));

        // plik MegaCad i typ drążarki obok siebie
        JPanel paneMegaCadTyp = new JPanel(new GridLayout(1, 2, BUT_GAP, BUT_GAP));
        narysuj(paneMegaCadTyp);
        panetypGlowicy.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(),
                BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Typ drążarki:", TitledBorder.LEADING, TitledBorder.TOP, font)));
        paneMegaCadTyp.add(pane1);
        paneMegaCadTyp.add(panetypGlowicy);

        JPanel pane2 = new JPanel(new GridBagLayout());
        narysuj(pane2);

        // wybierz port
        BorderLayout bl2 = new BorderLayout();
        bl2.setVgap(BUT_GAP);

        JPanel paneCom = new JPanel(bl2);
        narysuj(paneCom);
        paneCom.add(COMBox, BorderLayout.CENTER);

        paneCom.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Wybierz port szeregowy", TitledBorder.LEADING, TitledBorder.TOP, font));

        //  Jezyk
        JPanel paneLang = new JPanel(new BorderLayout());
        narysuj(paneLang);
        paneLang.add(langBox, BorderLayout.CENTER);

        paneLang.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Wybierz język", TitledBorder.LEADING, TitledBorder.TOP, font));

        // kolor
        JPanel paneKol = new JPanel(new GridLayout(1, 3, BUT_GAP, BUT_GAP));
        narysuj(paneKol);

        paneKol.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Wybierz kolor menu", TitledBorder.LEADING, TitledBorder.TOP, font));
        paneKol.setBackground(KREMOWY);
        paneKol.add(Pomarańczowy);
        paneKol.add(Zielony);
        paneKol.add(Niebieski);

        // All three panes sit on row 0; gridwidth 2, 1 and 2 set their column spans, and weightx
        // 1, 1 and 0.1 hand most extra width to paneCom and paneKol. GridBagLayout stores a copy
        // of each constraints object, insets included, so the later i.set calls change only panes
        // added after them.
        GridBagConstraints c = new GridBagConstraints(); //punktor
        Insets i = new Insets(0, 0, 0, BUT_GAP); //odstęp z prawej strony
        c.gridheight = 1; // ilość komórek pionowo dla komórek 0-1 y
        c.gridwidth = 2; // ilość komórek poziomo dla komórki 1 x
        c.fill = GridBagConstraints.BOTH; // jak komponent się rozciąga na obszar wyświetlania jeśli jego obszar jest większy od niego samego
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 1;
        c.weighty = 1;
        c.insets = i;
        c.ipadx = 0;
        c.ipady = 0;
        pane2.add(paneCom, c);

        GridBagConstraints c1 = new GridBagConstraints();
        i.set(0, 0, 0, BUT_GAP);
        c1.gridheight = 1; // ilość komórek pionowo 0-1 y
        c1.gridwidth = 1; // ilość komórek 1
        c1.fill = GridBagConstraints.BOTH; // jak komponent się rozciąga na obszar wyświetlania jeśli jego obszar jest wiekszy od niego samego
        // RELATIVE places this pane just after the previously added one on the same row.
        c1.gridx = GridBagConstraints.RELATIVE;
        c1.gridy = 0;
        c1.weightx = 1;
        c1.weighty = 0.1;
        c1.insets = i;
        c1.ipadx = 0;
        c1.ipady = 0;
        pane2.add(paneKol, c1);

        GridBagConstraints c2 = new GridBagConstraints();
        i.set(0, 0, 0, 0);
        c2.gridheight = 1; // ilość komórek 0-1 y
        c2.gridwidth = 2; // ilość komórek 1
        c2.fill = GridBagConstraints.BOTH; // jak komponent się rozciąga na obszar wyświetlania jeśli jego obszar jest wiekszy od niego samego
        c2.gridx = GridBagConstraints.RELATIVE;
        c2.gridy = 0;
        c2.weightx = 0.1;
        c2.weighty = 1;
        c2.insets = i;
        c2.ipadx = 0;
        c2.ipady = 0;
        pane2.add(paneLang, c2);

        // połączenie paneli górnych
        panelN.add(paneMegaCadTyp);
        panelN.add(pane2);

        //4 guziki jeden pod drugim
        JPanel paneExit = new JPanel(new GridLayout(4, 1, BUT_GAP, BUT_GAP));
        narysuj(paneExit);
        paneExit.add(Pliki);
        paneExit.add(RozmiarEkranu);
        paneExit.add(Ok);
        paneExit.add(Zakoncz);

        //2 panele stanu, jeden pod drugim
        JPanel paneSmall = new JPanel(new GridLayout(2, 1, BUT_GAP, BUT_GAP));
        narysuj(paneSmall);
        paneSmall.add(panelogowanie);
        paneSmall.add(panelklawiatura);

        //zegar i logo
        JPanel paneZegar = new JPanel(new BorderLayout());
        narysuj(paneZegar);

        JLabel labelLogo = new JLabel(new ImageIcon(LOGO));
        narysuj(labelLogo);

        paneZegar.add(zegar, BorderLayout.NORTH);
        paneZegar.add(labelLogo, BorderLayout.CENTER);

        //S dostawka
        panelS.add(paneZegar);
        panelS.add(paneSmall);
        panelS.add(paneExit);
        //inicj, ustawienie guzików i list przy odpowiednich żródłach
        COMBox.setSelectedItem(propertiesHolder.getPort()); // zapisany port; gdy go brak na liście, zostaje 0-szy element
        langBox.setSelectedIndex(lang);
        COM = COMList.length > 0 ? COMList[COMBox.getSelectedIndex()] : propertiesHolder.getPort(); // bez portów zostaje zapisany
        // The stored colour: 1 Pomarańczowy, 2 Zielony, 3 Niebieski. Any other code selects
        // nothing and is written back unchanged.
        KolorWartosc = propertiesHolder.getColor();
        Pomarańczowy.setSelected(KolorWartosc == Kolory.Pomarańcz);
        Zielony.setSelected(KolorWartosc == Kolory.Zieleń);
        Niebieski.setSelected(KolorWartosc == Kolory.Niebieski);
        // Stored type codes 1 to 4 each select one button (indexes 0, 6, 5 and 8); any other code
        // leaves the type group without a selection.
        switch (glowica)
        {
            case 1:
                typGlowicy[0].setSelected(true);
                break;
            case 2:
                typGlowicy[6].setSelected(true);
                break;
            case 3:
                typGlowicy[5].setSelected(true);
                break;
            case 4:
                typGlowicy[8].setSelected(true);
                break;
            default:
                break;
        }
        // Exactly one button of each pair is selected, mirroring the boolean read from the
        // properties.
        if (log)
        {
            logowanie[0].setSelected(true);
        }
        else
        {
            logowanie[1].setSelected(true);
        }
        if (key)
        {
            klawiatura[0].setSelected(true);
        }
        else
        {
            klawiatura[1].setSelected(true);
        }
        // The loading dialog is shown before the worker starts, so the bar is visible from the
        // first timer tick.
        ładowanie();
        task = new Task();
        task.execute();
        Ladowanie = true;
        t.start();
        zegar.ZegarStart();
    }

    /**
     * Folds the growing tick count into the bar's range: with maximum 100, index 250 gives ileRazy
     * 2 and value 50, index 200 gives 0, and index 100 stays 100 because only values above the
     * maximum are folded, so the bar fills and restarts.
     */
    private void progress(int index)
    {
        bar.setStringPainted(true);
        int wartosc = 0;
        if (index > bar.getMaximum())
        {
            int ileRazy = index / bar.getMaximum();
            wartosc = index - ileRazy * bar.getMaximum();
        }
        else
        {
            wartosc = index;
        }
        bar.setValue(wartosc);
        bar.setString("ładowanie...");
        bar.repaint();
        repaint();
    }

    // Szukanie com
    @SuppressWarnings("rawtypes")
    private void znajdźCOM()
    {
        // Keeps only serial ports from gnu.io's identifiers, in enumeration order; each printout
        // shows the whole list gathered so far.
        LinkedList<String> name = new LinkedList<>();
        Enumeration portList = CommPortIdentifier.getPortIdentifiers();

        while (portList.hasMoreElements())
        {
            CommPortIdentifier portId = (CommPortIdentifier) portList.nextElement();
            if (portId.getPortType() == CommPortIdentifier.PORT_SERIAL)
            {
                name.add(portId.getName());
                System.out.println("Found port " + name);
            }
        }
        // No ports yields a zero-length array, which init checks before indexing it.
        COMList = name.toArray(new String[0]);
    }

    /**
     * Makes the path field editable and hooks słuchaczZd, giving it the same focus colouring and
     * arrow-key focus moves as the other controls.
     */
    private void narysuj(JTextField field)    {
        field.setOpaque(true);
        field.setBackground(KREMOWY);
        field.setFont(font);
        field.setEditable(true);
        field.setFocusable(true);
        field.addKeyListener(słuchaczZd);
        field.addFocusListener(słuchaczZd);
    }

    /**
     * Registers al and sets the action command that actionPerformed matches; the box is not
     * editable, so only listed items can be picked.
     */
    private void narysuj(JComboBox box, ActionListener al, String actcomm)    {
        box.setOpaque(true);
        box.setBackground(KREMOWY);
        box.setFont(font);
        box.setEditable(false);
        box.setFocusable(true);
        box.addKeyListener(słuchaczZd);
        box.addFocusListener(słuchaczZd);
        box.addActionListener(al);
        box.setBorder(BorderFactory.createRaisedBevelBorder());
        box.setActionCommand(actcomm);
    }

    /**
     * Gives every container the same background and raised border and makes it unfocusable, so
     * arrow-key focus traversal passes over panels.
     */
    protected void narysuj(JPanel panel)
    {
        panel.setBackground(POMARANCZOWY);
        panel.setFocusable(false);
        panel.setOpaque(true);
        panel.setBorder(BorderFactory.createRaisedBevelBorder()); //ramka
    }

    /**
     * Every button styled here reports to this panel's actionPerformed under komenda.
     */
    private void narysuj(JButton button, String komenda)    {
        button.setOpaque(true);
        button.setBackground(KREMOWY);
        button.addActionListener(this);
        button.setActionCommand(komenda); // nazwa dla wejścia zdarzenia
        button.addFocusListener(słuchaczZd);
        button.addKeyListener(słuchaczZd);
        button.setBorder(BorderFactory.createRaisedBevelBorder());
        button.setFont(font.deriveFont(Font.BOLD));
    }

    /**
     * The colour k becomes the background, which SłuchaczZdarzen darkens on focus only when it is
     * one of its two paired light colours.
     */
    private void narysuj(JRadioButton button, ActionListener al, String komenda, Color k)    {
        button.setOpaque(true);
        button.setBackground(k);
        button.addActionListener(al); //obsługa żródła w al
        button.setActionCommand(komenda); // nazwa dla wejścia zdarzenia
        button.addFocusListener(słuchaczZd);
        button.addKeyListener(słuchaczZd);
        button.setBorder(BorderFactory.createRaisedBevelBorder());
        button.setFont(new Font("SansSerif", Font.PLAIN, 12));
    }

    private void narysuj(JLabel label)    {
        label.setOpaque(true);
        label.setFont(font);
        label.setBorder(BorderFactory.createLineBorder(Color.red));
        label.setBackground(POMARANCZOWY);
    }

    /**
     * If the chooser is not built yet, another worker and the timer are started and Ladowanie is
     * set, so the triggering event is dropped. Otherwise events are routed by source type and then
     * by action command, each branch updating a working field or opening a dialog; nothing is
     * stored until uwaga's save button.
     */
    @Override
    public void actionPerformed(ActionEvent e)    {
        if (fc == null)
        {
            task = new Task();
            task.execute();
            Ladowanie = true;
            t.start();
        }
        if (!Ladowanie)
        {
            if (e.getSource() instanceof JButton)
            {
                //** GUZIKI ***********************************************************
                if (Ok.getActionCommand().equals(e.getActionCommand()))
                {
                    uwaga();
                }
                else if (Zakoncz.getActionCommand().equals(e.getActionCommand()))
                {
                    System.exit(0);
                }
                else if (MegaCadFieldChoser.getActionCommand().equals(e.getActionCommand()))
                {
                    if (fc != null)
                    {
                        fc.setFileFilter(filterExe);
                        int returnVal = fc.showDialog(this, "Wybierz program");
                        if (returnVal == JFileChooser.APPROVE_OPTION)
                        {
                            File file = fc.getSelectedFile();
                            MCpath = file.getAbsolutePath().replace("\\", "//");
                            MegaCadField.setText(MCpath);
                            PARpath = propertiesHolder.getPar();
                        }
                    }
                }
                else if (RozmiarEkranu.getActionCommand().equals(e.getActionCommand()))
                {
                    // Falling below 1024 by 768 in either dimension fails the check; a passing
                    // screen changes the button label to Poprawnie.
                    if (Toolkit.getDefaultToolkit().getScreenSize().getHeight() < 768 || Toolkit.getDefaultToolkit().getScreenSize().getWidth() < 1024)
                    {
                        zaMałyEkran();
                        RozmiarEkranu.setText("<html>Sprawdź<br>rozdzielczość</html>");
                    }
                    else
                    {
                        RozmiarEkranu.setText("<html>Poprawnie</html>");
                    }
                }
                else if (Pliki.getActionCommand().equals(e.getActionCommand()))
                {
                    // isMegaCadOK checks the saved properties, not the text currently in
                    // MegaCadField, so a newly chosen path is judged only once it has been stored.
                    if (!isMegaCadOK())
                    {
                        Pliki.setText("<html>Sprawdź konfigurację<br>MegaCad</html>");
                    }
                    else
                    {
                        Pliki.setText("<html>Poprawnie</html>");
                    }
                }
            }
            else if (e.getSource() instanceof JComboBox)
            {
                //*** LISTA ROZWIJANA**************************************************
                if (COMBox.getActionCommand().equals(e.getActionCommand()))
                {
                    // The combo index matches COMList because the box was built from that array.
                    COM = COMList[COMBox.getSelectedIndex()];
                }
                else if (langBox.getActionCommand().equals(e.getActionCommand()))
                {
                    lang = langBox.getSelectedIndex();
                }
            }
            else if (e.getSource() instanceof JRadioButton)
            {
            	// ustawienie numeru koloru menu
                //*** źródła*********************************************************
                if (Pomarańczowy.getActionCommand().equals(e.getActionCommand()))
                {
                    KolorWartosc = Kolory.Pomarańcz;
                }
                else if (Zielony.getActionCommand().equals(e.getActionCommand()))
                {
                    KolorWartosc = Kolory.Zieleń;
                }
                else if (Niebieski.getActionCommand().equals(e.getActionCommand()))
                {
                    KolorWartosc = Kolory.Niebieski;
                }

                //*** KONTROLKI W POLU TYPU GŁOWICY ustawienie rodzaju głowicy
                else if (typGlowicy[0].getActionCommand().equals(e.getActionCommand()))
                {
                    // Buttons share codes: indexes 2, 3 and 6 write 2, indexes 0 and 5 write 3,
                    // and indexes 1, 4, 7 and 8 write 4.
                    glowica = 3; //BP95dwm
                }
                else if (typGlowicy[1].getActionCommand().equals(e.getActionCommand()))
                {
                    glowica = 4; //BP95dWZm
                }
                else if (typGlowicy[2].getActionCommand().equals(e.getActionCommand()))
                {
                    glowica = 2; //BP05dKm
                }
                else if (typGlowicy[3].getActionCommand().equals(e.getActionCommand()))
                {
                    glowica = 2; //BP09dKwm
                }
                else if (typGlowicy[4].getActionCommand().equals(e.getActionCommand()))
                {
                    glowica = 4; //BP09dKwzm
                }
                else if (typGlowicy[5].getActionCommand().equals(e.getActionCommand()))
                {
                    glowica = 3; //BP11dm
                }
                else if (typGlowicy[6].getActionCommand().equals(e.getActionCommand()))
                {
                    glowica = 2; //BP12dKwm
                }
                else if (typGlowicy[7].getActionCommand().equals(e.getActionCommand()))
                {
                    glowica = 4; //BP12dKwzm
                }
                else if (typGlowicy[8].getActionCommand().equals(e.getActionCommand()))
                {
                    glowica = 4; //BP800dKwzm
                }

                //*** KONTROLKI W POLU LOGOWANIA STANU PROCESORA
                else if (logowanie[0].getActionCommand().equals(e.getActionCommand()))
                {
                    log = true;
                }
                else if (logowanie[1].getActionCommand().equals(e.getActionCommand()))
                {
                    log = false;
                }

                //*** KONTROLKI W POLU KLAWIATURY DODATKOWEJ
                else if (klawiatura[0].getActionCommand().equals(e.getActionCommand()))
                {
                    key = true;
                }
                else if (klawiatura[1].getActionCommand().equals(e.getActionCommand()))
                {
                    key = false;
                }
            }
        }
    }

    // Odczyt i zapis ustawień
    private int odczytGlowica()
    {
        return propertiesHolder.getType();
    }

    /**
     * Each zapis method hands one working field to PropertiesHolder; uwaga calls all of them in a
     * row just before exiting.
     */
    private void zapisGlowica()    {
        propertiesHolder.setType(glowica, true);
    }

    private void zapisKlawiatura()    {
        propertiesHolder.setKlawiatura(key, true);
    }

    private String odczytMegaCad()    {
        return propertiesHolder.getMegacadDysk()+":"+propertiesHolder.getMegacad();
    }

    private void zapisMegacad()    {
    	String exe = MegaCadField.getText();
    	if(exe!=null && exe!=""){
    		String [] exeArray=exe.split(":");
    		if(exeArray.length==2){
    			propertiesHolder.setMegacadDysk(exeArray[0], false);
    			propertiesHolder.setMegacad(exeArray[1], true);
    		}
    	}
    }

    private void zapiszPort()    {
        propertiesHolder.setPort(COM, true);
    }

    private void zapiszLang()    {
        propertiesHolder.setLang(lang, true);
    }

    private void zapiszKolor()    {
        propertiesHolder.setColor(KolorWartosc, true);
    }

    private void zapiszLog()    {
        propertiesHolder.setLog(log, true);
    }

    /**
     * Shows a one-button modal warning; okno ignores close attempts, so the Wyjdź button, which
     * only hides the dialog, is the way out.
     */
    private void zaMałyEkran()    {
        String info = "Witaj w programie sterującym drążarką firmy ACME_xy.\n Niestety ustawiona rozdzielczość ekranu jest za mała.\n Należy ją zmnienić na co najmniej 1024x768";
        String tytul = "Sterownik Drążarki ACMExy";
        int ilePrzycisków = 1;
        JButton przyciski[] = new JButton[ilePrzycisków];

        przyciski[0] = new JButton("Wyjdź");

        ImageIcon ikonka = getScaledImage(
                Toolkit.getDefaultToolkit().getImage("obrazki//windows-error.png"), 45, 45);   
        // The listener is attached after okno returns but before setVisible, because the modal
        // dialog blocks at setVisible(true) until it is hidden.
        JDialog dialog = okno(przyciski, ilePrzycisków, ikonka, info, tytul, false);

        przyciski[0].addActionListener(
            new java.awt.event.ActionListener()
            {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e)
                {
                    dialog.setVisible(false);
                } 
            });      
        dialog.setVisible(true);
    }

    /**
     * Confirms before saving: the first button writes every setting, path first, and ends the
     * process with status 0; the second only hides the dialog and keeps the working values.
     */
    private void uwaga()
    {
        String info = "Uwaga!\n\nZapisanie zmian może skutkować nieprawidłowym\ndziałaniem drążarki.";
        String tytul = "Uwaga!";
        int ilePrzycisków = 2;
        JButton przyciski[] = new JButton[ilePrzycisków];

        przyciski[0] = new JButton("<html>Zapisz i zakończ<html>");
        przyciski[1] = new JButton("<html>Anuluj<html>");
        ImageIcon ikonka = getScaledImage(
                Toolkit.getDefaultToolkit().getImage("obrazki//windows-error.png"), 45, 45);
        JDialog dialog = okno(przyciski, ilePrzycisków, ikonka, info, tytul, false);

        przyciski[0].addActionListener(
            new java.awt.event.ActionListener()
            {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e)
                {
                    zapisMegacad();
                    zapiszKolor();
                    zapiszLog();
                    zapiszPort();
                    zapiszLang();
                    zapisGlowica();
                    zapisKlawiatura();
                    System.exit(0);
                } 
            }
        );

        przyciski[1].addActionListener(
            new java.awt.event.ActionListener()
            {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e)
                {
                    dialog.setVisible(false);
                } 
            }
        );
        dialog.setVisible(true);
    }

    //*** kształtowanie ładowania
    private void ładowanie()
    {
        // Builds the loading dialog around the shared progress bar; unlike okno's dialogs it has
        // no owner and is not modal, so showing it does not block init.
        String tytul = "Ładowanie";

        JButton przycisk = new JButton("Wyjdź");
        przycisk.setOpaque(true);
        przycisk.setBackground(KREMOWY);
        przycisk.addFocusListener(słuchaczZd);
        przycisk.setBorder(BorderFactory.createRaisedBevelBorder());
        przycisk.setFont(new Font("SansSerif", Font.BOLD, 14));
        przycisk.addKeyListener(słuchaczZd);

        JPanel pane = new JPanel(new GridLayout(2, 1, 8, 8)); // dwa wiersze, odstępy kolumn i wierszy po 8 px
        narysuj(pane);

        pane.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(10, 10, 10, 10, Color.gray),
                BorderFactory.createRaisedBevelBorder()));

        pane.add(bar);
        pane.add(przycisk);

        final int SZEROKOSC = 150;
        final int WYSOKOSC = 130;

        loading = new JDialog();
        loading.setBackground(Color.gray);
        Rectangle ksztalt = new Rectangle(SZEROKOSC, WYSOKOSC);

        loading.setMinimumSize(new Dimension(ksztalt.width, ksztalt.height));
        loading.setPreferredSize(new Dimension(ksztalt.width, ksztalt.height));

        // Centres the 150 by 130 dialog: on a 1920 by 1080 screen it lands at 960 - 75 = 885 and
        // 540 - 65 = 475.
        loading.setLocation((int) (Toolkit.getDefaultToolkit().getScreenSize().getWidth() / 2.0 - SZEROKOSC / 2),
                (int) (Toolkit.getDefaultToolkit().getScreenSize().getHeight() / 2.0 - WYSOKOSC / 2));
        loading.setResizable(false);
        loading.setIconImage(Toolkit.getDefaultToolkit().getImage("obrazki//zap bp.jpg"));
        loading.setTitle(tytul);
        loading.setAlwaysOnTop(true);
        loading.setContentPane(pane);
        // Window closing is ignored and only logged, so the Wyjdź button, which exits with status
        // 0, is the only way to leave during loading.
        loading.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        loading.addWindowListener(
            new WindowAdapter()
            {
                @Override
                public void windowClosing(WindowEvent we)
                {
                    System.out.println("Thwarted user attempt to close window.");
                }
            });
        loading.pack();
        przycisk.addActionListener(
            new java.awt.event.ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent e)
                {
                    System.exit(0);
                } 
            }
        );

        loading.setVisible(true);
    }

    /**
     * Shows a one-button message for nonzero codes only. The recognised codes read as decimal
     * digits: 1 for the .par path, 10 for the program path, 11 for both.
     */
    public void BłądSetup(int KodBłędu)    {
        if (KodBłędu != 0)
        {
            String tytul = "Sterownik Drążarki ACMExy";
            String powitanie = null;
            switch (KodBłędu) {
                case 0:
                    powitanie = "Witaj w programie sterującym drążarką firmy ACME_xy.\nWszystkie ustawienia poprawne.";
                    break;
                case 1:
                    powitanie = "Witaj w programie sterującym drążarką firmy ACME_xy.\nBłędnie określona ścieżka dostępu do pliku .par.";
                    break;
                case 10:
                    powitanie = "Witaj w programie sterującym drążarką firmy ACME_xy.\nBłędnie określona ścieżka dostępu do programu MegaCad.";
                    break;
                case 11:
                    powitanie = "Witaj w programie sterującym drążarką firmy ACME_xy.\nBłędnie określona ścieżka dostępu do\n pliku .par i programu MegaCad.";
                    break;
                default:
                    break;
            }
            int ilePrzycisków = 1;
            JButton przyciski[] = new JButton[ilePrzycisków];

            przyciski[0] = new JButton("Ok");

            ImageIcon ikonka = getScaledImage(
                Toolkit.getDefaultToolkit().getImage("obrazki//windows-info.png"), 45, 45);
            JDialog dialog = okno(przyciski, ilePrzycisków, ikonka, powitanie, tytul, false);

            przyciski[0].addActionListener(
                new java.awt.event.ActionListener()
                {
                    @Override
                    public void actionPerformed(java.awt.event.ActionEvent e)
                    {
                        dialog.setVisible(false);
                    } 
                }
            );
            dialog.setVisible(true);
        }
    }

    // Metoda pozwalająca przekształcić obrazek na żądaną wielkość
    private ImageIcon getScaledImage(Image srcImg, int w, int h)    {
        // Scales to exactly w by h without keeping the aspect ratio, and wraps the result in an
        // ImageIcon for use in a JLabel.
        Image resizedImg = srcImg.getScaledInstance(w, h, Image.SCALE_SMOOTH);
        return new ImageIcon(resizedImg);
    }

    /**
     * Builds but does not show a modal dialog owned by a fresh JFrame, so callers attach button
     * listeners first and then block in setVisible(true) until a listener hides it. Buttons get a
     * fixed 150 by 50 size in one row; the window is 475 wide and 225 tall, or 250 when
     * powiekszenie is true. ilePrzycisków must not exceed the array's length.
     */
    private JDialog okno(JButton[] przyciski, int ilePrzycisków, ImageIcon Ikonka,
			 String info, String tytul, boolean powiekszenie)
    {
        for (int i = 0; i < ilePrzycisków; i++)
        {
            przyciski[i].setOpaque(true);
            przyciski[i].setBackground(KREMOWY);
            przyciski[i].addFocusListener(słuchaczZd);
            przyciski[i].setBorder(BorderFactory.createRaisedBevelBorder());
            przyciski[i].setFont(new Font("SansSerif", Font.BOLD, 14));
            przyciski[i].addKeyListener(słuchaczZd);
            final int SZEROKOSC = 150;
            final int WYSOKOSC = 50;
            Rectangle ksztalt = new Rectangle(SZEROKOSC, WYSOKOSC);
            przyciski[i].setMinimumSize(new Dimension(ksztalt.width, ksztalt.height));
            przyciski[i].setPreferredSize(new Dimension(ksztalt.width, ksztalt.height));
        }

        BorderLayout bl1 = new BorderLayout();
        bl1.setVgap(5);

        JPanel panel = new JPanel(bl1);
        narysuj(panel);
        panel.setBackground(Color.gray);

        panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

        JLabel obrazek = new JLabel(Ikonka);
        JTextArea text = new JTextArea(info);

        obrazek.setOpaque(true);
        obrazek.setFocusable(false);
        obrazek.setBackground(KREMOWY2);
        obrazek.setFont(new Font("SansSerif", Font.PLAIN, 14));
        obrazek.setHorizontalAlignment(SwingConstants.CENTER);
        obrazek.setVerticalAlignment(SwingConstants.CENTER);

        text.setBackground(KREMOWY2);
        text.setFont(new Font("SansSerif", Font.BOLD, 14));
        text.setFocusable(false);
        text.setEditable(false);
        text.setLineWrap(true);

        // Two separators frame the icon and message from above and below.
        int ileSep = 2;
        JSeparator[] separator = new JSeparator[ileSep];
        for (int i = 0; i < ileSep; i++)
        {
            separator[i] = new JSeparator(SwingConstants.HORIZONTAL);
            separator[i].setFocusable(false);
            separator[i].setBackground(KREMOWY2);
        }
        JPanel panel2 = new JPanel(new GridLayout(1, ilePrzycisków, 5, 0));
        narysuj(panel2);
        
        for (int i = 0; i < ilePrzycisków; i++)
        {
            panel2.add(przyciski[i]);
        }
        panel2.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(),
        	BorderFactory.createEmptyBorder(5, 5, 5, 5)));

        BorderLayout bl = new BorderLayout();
        bl.setHgap(5);
        JPanel panel3 = new JPanel(bl);
        narysuj(panel3);
        panel3.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(),
        	BorderFactory.createEmptyBorder(5, 5, 5, 5)));
        panel3.setBackground(KREMOWY2);
        panel3.add(separator[0], BorderLayout.NORTH);
        panel3.add(separator[1], BorderLayout.SOUTH);
        panel3.add(obrazek, BorderLayout.WEST);
        panel3.add(text, BorderLayout.CENTER);

        panel.add(panel3, BorderLayout.CENTER);
        panel.add(panel2, BorderLayout.SOUTH);

        JDialog dialog = new JDialog(new JFrame(), tytul, true);
        final int SZEROKOSC;
        final int WYSOKOSC;
        if (!powiekszenie)
        {
            SZEROKOSC = 475;
            WYSOKOSC = 225;
        }
        else
        {
            SZEROKOSC = 475;
            WYSOKOSC = 250;
        }
        Rectangle ksztalt = new Rectangle(SZEROKOSC, WYSOKOSC);

        dialog.setMinimumSize(new Dimension(ksztalt.width, ksztalt.height));
        dialog.setPreferredSize(new Dimension(ksztalt.width, ksztalt.height));

        // Centred like the loading dialog: on a 1024 by 768 screen the default 475 by 225 size
        // lands at 512 - 237 = 275 and 384 - 112 = 272.
        dialog.setLocation(
            (int) (Toolkit.getDefaultToolkit().getScreenSize().getWidth() / 2.0 - SZEROKOSC / 2),
            (int) (Toolkit.getDefaultToolkit().getScreenSize().getHeight() / 2.0 - WYSOKOSC / 2));
        dialog.setResizable(false);
        dialog.setIconImage(Toolkit.getDefaultToolkit().getImage("obrazki//zap bp.jpg"));
        dialog.setContentPane(panel);
        // Title-bar closing is ignored, so a dialog built here closes only through a listener its
        // caller attaches.
        dialog.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        dialog.addWindowListener(
        	new WindowAdapter()
        	{
                    @Override
                    public void windowClosing(WindowEvent we)
                    {
                            System.out.println("Thwarted user attempt to close window.");
                    }
        	});
        dialog.pack();
        return dialog;
    }
    
    /**
     * Returns the raw Image rather than an ImageIcon, which suits the LOGO initializer that init
     * later wraps in an ImageIcon.
     */
    protected Image getScaledImage2(Image srcImg, int w, int h)    {
    	return srcImg.getScaledInstance(w, h, Image.SCALE_SMOOTH);
    }

    /**
     * Reads the saved drive and path, not the field text, and needs both a name match and an
     * existing file; either failure returns false.
     */
    private boolean isMegaCadOK()    {
    	// The path is lowercased before the search, so getValidMegaCad must return lowercase text
    	// to ever match. The file must also exist under its own (not lowercased) name.
    	String path=odczytMegaCad();
    	if(path.toLowerCase().indexOf(propertiesHolder.getValidMegaCad())==-1){
    		return false;
    	}
    	if(!(new File(path).exists())){
    		return false;
    	}
    	return true;
    }

}
