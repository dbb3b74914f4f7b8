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
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;
import pl.com.evrolor.sterownik.Interfejs;
import pl.com.evrolor.sterownik.InterfejsGraf;
import pl.com.evrolor.sterownik.ListaKomend;
import pl.com.evrolor.sterownik.gui.messages.MessagesInterfejs;

/**
 * Control panel whose enabled buttons and dialog behaviour depend on the panel type in OpisPanelu.
 * It also owns three cached modal message dialogs.
 */
public class InterfejsGraficznyPanele extends Interfejs {

    /**
     * Indexes 17, 18 and 19 hold the dialogs built below, one dialog per index.
     */
    private JDialog[] dialog = new JDialog[20];

    private JFormattedTextField xField;
    private JFormattedTextField yField;
    private JFormattedTextField zField;
    private JFormattedTextField kierunek;
    private float xFieldValue;
    private float yFieldValue;
    private float zFieldValue;
    private int xKoniec;
    private int yKoniec;
    private int zKoniec;
    private int xPoczatek;
    private int yPoczatek;
    private int zPoczatek;
    private boolean ruchXY = true;

    private final InterfejsGraf Interfejs;

    private boolean flagaCzekamNaDojazdDoPoczątku;
    private boolean flagaWspieramNawlekanie;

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

    protected ListaKomend lista;

    protected JButton NAWLEKANIE_DRUTU,
            BAZ_AUT,
            AKCEPTUJ,
            ROZPOCZNIJ,
            ROZPOCZNIJ_JEDEN_OTWOR,
            DRĄŻENIE_AUTOMATYCZNE,
            JEDŹ_DO_POCZĄTKU,
            M_DRAZENIE,
            POMPA1,
            POMPA2,
            POMPA3,
            DRUT,
            GENERATOR,
            PION_DRUT,
            STOP,
            KONTYNUUJ,
            PORZUC,
            MENU_GLOWNE,
            POKAZ_Z,
            X,
            Y,
            Z,
            KIERUNEK,
            JEDZ_WARTOSC,
            JEDZ_WSPOLRZEDNE;

    protected JButton WYCINANIE_POWROT;
    protected JButton[] PRZERWIJ;

    protected JButton ZAPISZ_I_ZAKONCZ;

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
        int flaga = 0;
        propertiesHolder.setContinuation(flaga, true);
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
            aktywujKlawiature(2);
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
            aktywujKlawiature(2);
            zdeaktywujObsługę();
        }
        if (OpisPanelu.equals("PRZEJAZD_OS")) {
            zdeaktywujObsługę();
        }
        if (OpisPanelu.equals("PRZEJAZD_KRANCOWKI")) {
            zdeaktywujObsługę();
            aktywujPrzycisk(BAZ_AUT);
        }
        if (OpisPanelu.equals("CENTROWANIE") || OpisPanelu.equals("MENU_CENTROWANIE")) {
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
            aktywujKlawiature(1);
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
     * Assigned once. Every panel check in this class calls equals on it, so it must not be null.
     */
    private final String OpisPanelu; // zawiera typ panelu
}
