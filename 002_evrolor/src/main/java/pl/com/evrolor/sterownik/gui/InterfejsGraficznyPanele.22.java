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
 * A panel interface that builds its message dialogs on first use and then reuses them.
 */
@SuppressWarnings("serial")
public class InterfejsGraficznyPanele extends Interfejs{
	protected ListaKomend lista;
	protected JButton PION_DRUT; 
	private JFormattedTextField xField, yField, zField;
    private float xFieldValue, yFieldValue, zFieldValue;
    private int xKoniec, yKoniec, zKoniec;
	private int xPoczatek, yPoczatek, zPoczatek;
	/**
	 * True selects movement in X and Y, false selects Z. It is set only by the buttons of ruchXYZ.
	 */
	private boolean ruchXY = true;
	 
	private final InterfejsGraf Interfejs;
	/**
	 * This is compared against "DRAZENIE_AUTOMAT" and "DRAZENIE_POLAUTOMAT" to decide whether the
	 * failure dialogs stop the command list. It is final, so the choice is fixed for each
	 * instance.
	 */
	private final String OpisPanelu;
	/**
	 * Slots are filled lazily by index. Each method here owns one fixed slot, 13 to 16, and a null
	 * slot means its dialog has not been built yet.
	 */
	private JDialog[] dialog = new JDialog[20];
	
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
        	JLabel obrazek = new JLabel(getScaledImage((java.awt.Toolkit.getDefaultToolkit().getImage("obrazki//windows-error.png")),45, 45));//$NON-NLS-1$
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
        	JLabel obrazek = new JLabel(getScaledImage((java.awt.Toolkit.getDefaultToolkit().getImage("obrazki//windows-error.png")),45, 45));//$NON-NLS-1$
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
        	JLabel obrazek = new JLabel(getScaledImage((java.awt.Toolkit.getDefaultToolkit().getImage("obrazki//windows-error.png")),45, 45));//$NON-NLS-1$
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
        	JLabel obrazek = new JLabel(getScaledImage((java.awt.Toolkit.getDefaultToolkit().getImage("obrazki//windows-info.png")),45, 45));//$NON-NLS-1$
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
}
