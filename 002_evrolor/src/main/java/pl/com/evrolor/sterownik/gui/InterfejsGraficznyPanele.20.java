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
import pl.com.evrolor.sterownik.Interfejs;
import pl.com.evrolor.sterownik.InterfejsGraf;
import pl.com.evrolor.sterownik.ListaKomend;
import pl.com.evrolor.sterownik.gui.messages.MessagesInterfejs;

/**
 * Panel-side modal dialogs shown when an operation ends or stops; each dialog is built once on
 * first use and only reshown after that.
 */
public class InterfejsGraficznyPanele extends Interfejs {
    
    //Obiekt klasy ListaKomend
    protected ListaKomend lista;
    
    //Obiekt klasy Kontrolki
    protected Kontrolki kontrolki;
    
    //Obiekt klasy Animacja
    protected Animacja animacja;
    
    protected JButton KAT_OK;

    private final InterfejsGraf Interfejs;
    private final String OpisPanelu;
    private int typCentrowania;
    
    //Okna aplikacji
    private JDialog[] dialog = new JDialog[20];
    
    //Pola tekstowe formatowe
    private JFormattedTextField wynik;
    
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
			    aktywujKlawiature(1);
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
		wynik.setValue(Wynik);;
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
			case 0: lista.porzuc();
			break;
			case 1: lista.porzuc();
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
		    lista.centrPowtorz();
		    wykonajListe();
		    aktywujObsługę();
		    zdeaktywujCentrowanie();
		    dialog[5].setVisible(false);
		    InterfejsGraficznyPanele.this.requestFocus();
		    animacja.uruchomAnimację();
		}
	    });
	    przyciski[2].addActionListener(new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent zdarzenie) {
		    switch (typCentrowania) {
			case 0: lista.porzuc();
			break;
			// The list is abandoned before bazaStoSto is added, so only that command runs
			// afterwards.
			case 1: lista.porzuc();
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
}
