package pl.com.evrolor.sterownik.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import pl.com.evrolor.sterownik.Interfejs;
import pl.com.evrolor.sterownik.InterfejsGraf;
import pl.com.evrolor.sterownik.gui.messages.MessagesInterfejs;

/**
 * Swing screens of the controller, plus the shared styling and focus highlighting for their
 * buttons, labels and panels.
 */
public class InterfejsGraficznyPanele extends Interfejs {

    protected Animacja animacja;
    
    // Przyciski
    protected JButton POMOC, BAZ_AUT, BAZ_PODST, BAZ_RYS, MENU_GLOWNE, GLOWICA, POKAZ_Z;
    protected JLabel glowicaLabel;
    private final String[] glowicaNazwy = {MessagesInterfejs.getString("InterfejsGraficznyPanele.0"), MessagesInterfejs.getString("InterfejsGraficznyPanele.1"), MessagesInterfejs.getString("InterfejsGraficznyPanele.2")};
    /**
     * Index into glowicaNazwy, so it must stay between 0 and 2.
     */
    private int stanGlowicy = 0;
    protected JButton X, Z, KAS, PLUS, PRZYWROC_BAZE_FIZYCZNA;
    protected JButton[] CENTR_MENU_TYP;
    protected JButton CENTR_OK, JEDZ_PION;

    private JFormattedTextField zField;
    private boolean Odcinekstate;
    private JLabel zFieldLabel;

    // Referencja do interfejsu nadrzędnego
    private final InterfejsGraf Interfejs;

    // Czy płytka sterująca obsługuje 3 osie
    private boolean flagaWspieramTrzyOsie;

    // Swing: Panele
    private JPanel CentrowanieAnimacja;

    // Pomoc
    private final Pomoc pomoc;
    
    // Obsługa klawiszy
    private Su142uchacz sluchacz = new Su142uchacz();
    
    private JPanel centrowanieOstre(){
        // Runs before any of the centring menu buttons are read and placed below.
        klawiszeMenuCentrowanie();
        
        JPanel centrowanieOstre = new JPanel(new GridBagLayout());    
        narysuj(centrowanieOstre);
        
        // Panel z animacją
        CentrowanieAnimacja = animacja.panel(9, 65, 65, Interfejs);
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
        
            case 1 :
                if (komponent.getBackground().equals(KREMOWY))
                    komponent.setBackground(KREMOWY_DARKER);
                else if (komponent.getBackground().equals(ZOLTY))
                    komponent.setBackground(ZOLTY_DARKER);
                
                komponent.setForeground(Color.WHITE);
                break;
                
            case 2:
                if (komponent.getBackground().equals(BIALY))
                    komponent.setBackground(BIALY_DARKER);
                else if (komponent.getBackground().equals(ZOLTY))
                    komponent.setBackground(ZOLTY_DARKER);
                
                komponent.setForeground(Color.WHITE);
                break;
                
            case 3 :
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
        
            case 1 :
                if (komponent.getBackground().equals(KREMOWY_DARKER))
                    komponent.setBackground(KREMOWY);
                else if (komponent.getBackground().equals(ZOLTY_DARKER))
                    komponent.setBackground(ZOLTY);
                
                if (komponent.getBackground().equals(ZOLTY))
                    komponent.setForeground(CZERWONY);
                else
                    komponent.setForeground(Color.BLACK);
                break;
                
            case 2:
                if (komponent.getBackground().equals(BIALY_DARKER))
                    komponent.setBackground(BIALY);
                else if (komponent.getBackground().equals(ZOLTY_DARKER))
                    komponent.setBackground(ZOLTY);
                
                if (komponent.getBackground().equals(ZOLTY))
                    komponent.setForeground(CZERWONY);
                else
                    komponent.setForeground(Color.BLACK);
                break;
                
            case 3 :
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
            case 1:
                button.setBackground(KREMOWY);
                break;

            case 2:
                button.setBackground(BIALY);
                break;

            case 3:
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
            case 1:
                button.setBackground(KREMOWY);
                break;

            case 2:
                button.setBackground(BIALY);
                break;

            case 3:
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
            
            case 1:
                label.setBackground(POMARANCZOWY);
                break;
                
            case 2:
                label.setBackground(ZIELONY);
                break;
                
            case 3:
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
            
                    case 1:
                        label.setBackground(POMARANCZOWY);
                        break;

                    case 2:
                        label.setBackground(ZIELONY);
                        break;

                    case 3:
                        label.setBackground(NIEBIESKI);
                        break;
                }
                break;
                
            case 2:
                switch(colorVersion){
            
                    case 1:
                        label.setBackground(KREMOWY2);
                        break;

                    case 2:
                        label.setBackground(BIALY2);
                        break;

                    case 3:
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

}
