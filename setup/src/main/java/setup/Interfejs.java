package setup;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * Klasa-rdzen dla poszczegolnych elementów interfejsu graficznego.
 * Dokonuje podstawowej inicjalizacji dla interfejsu GUI dla obiektów poszczególnych paneli.
 * Ponadto udostepnia metody przydatne dla wszystkich paneli. Szczegolnie takie które pozwalaja
 * na logike dzialania sciezki aktywacji przyciskow. (metoda przemaluj() i jej odmiana przemaluj(boolean))
 */

public abstract class Interfejs extends JPanel 
	implements ActionListener, FocusListener, Kolory {
	
	/**
	 * A fixed ID keeps serialized panels compatible across recompiles.
	 */
	private static final long serialVersionUID = 3367818051166663589L;

	/**
	 * Zmienna odpowiedzialna za odpowiednie ustawienie kolorów. Jest dziedziczona przez podklasy.
	 */
	protected int ColorVersion = 1;
	
	
	
	/**
	 * Przyciemnia tlo komponentu, ktory otrzymal fokus, i ustawia bialy tekst.
	 */
	
	public void focusGained(FocusEvent fe){
		
		// narysuj(JScrollPane) registers the pane's vertical bar and gives it the cream colour, so
		// that bar is what gets highlighted when the pane has focus.
		Component komponent = fe.getComponent();
		if (komponent instanceof JScrollPane) 
			komponent = ((JScrollPane)komponent).getVerticalScrollBar();
		
		// Only the current version's light colour or ZOLTY is darkened; any other background
		// stays. The foreground turns white in every listed version. For a ColorVersion outside
		// 1..3, nothing changes.
		switch (ColorVersion) {
		case Pomarańcz:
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
			
		case Niebieski:
			if (komponent.getBackground().equals(BIEL))
				komponent.setBackground(BIEL_DARKER);
			else if (komponent.getBackground().equals(ZOLTY))
				komponent.setBackground(ZOLTY_DARKER);
			komponent.setForeground(Color.WHITE);
			break;	
		}
		
	}

	/**
	 * Przywraca jasne tlo i kolor tekstu komponentu, ktory utracil fokus.
	 */
	
	public void focusLost(FocusEvent fe) {
		Component komponent = fe.getComponent();
		if (komponent instanceof JScrollPane) 
			komponent = ((JScrollPane)komponent).getVerticalScrollBar();
		
		// Colours are restored only from a darker shade. The yellow case gets a red foreground
		// back, which marks the pressed state used by przemaluj.
		switch (ColorVersion) {
		case Pomarańcz:
			if (komponent.getBackground().equals(KREMOWY_DARKER)){
				komponent.setBackground(KREMOWY);
				komponent.setForeground(Color.BLACK);
			}
			else if (komponent.getBackground().equals(ZOLTY_DARKER)){
				komponent.setBackground(ZOLTY);
				komponent.setForeground(Color.red);
			}
			break;
			
			case Zieleń: 
			if (komponent.getBackground().equals(BIALY_DARKER)){
				komponent.setBackground(BIALY);
				komponent.setForeground(Color.BLACK);
			}
			else if (komponent.getBackground().equals(ZOLTY_DARKER)){
				komponent.setBackground(ZOLTY);
				komponent.setForeground(Color.red);
			}
			break;	
			
			case Niebieski: 
			if (komponent.getBackground().equals(BIEL_DARKER)){
				komponent.setBackground(BIEL);
				komponent.setForeground(Color.BLACK);
			}
			else if (komponent.getBackground().equals(ZOLTY_DARKER)){
				komponent.setBackground(ZOLTY);
				komponent.setForeground(Color.red);
			}
			break;	
		}
	}
	
	/**
	 * Odpowiada za ustawienie poszczegolnych opcji interfejsu aktualnie uzywanego buttonu. W szczegolnosci
	 * dodawany jest zawsze <code>this</code> jako <code>ActionListener</code> oraz dodawany jest styl.
	 * 
	 * @param button rozpatrywany przycisk
	 * @param litera
	 * @param komenda
	 * @param SluchaczKlawiszy
	 * 					klawisze dodatkowo obslugiwane
	 */
	
	protected void narysuj(JButton button, int litera, String komenda, KeyListener SluchaczKlawiszy){
	
		// Every button starts with the version-1 colours whatever ColorVersion is. setColor maps
		// them to the current palette afterwards.
		button.setOpaque(true);
    	button.setBackground(KREMOWY);
    	button.setForeground(Color.black);
    	// this both handles the action and, through addFocusListener below, darkens the button
    	// while it holds focus.
    	button.addActionListener(this);
    	button.setActionCommand(komenda);
    	button.addFocusListener(this);
    	button.setBorder(BorderFactory.createRaisedBevelBorder());
    	button.setFont(new Font("SansSerif", Font.BOLD, 16));
    	button.addKeyListener(SluchaczKlawiszy);
    	button.setHorizontalTextPosition(SwingConstants.CENTER);
    	button.setVerticalTextPosition(SwingConstants.CENTER);
		
    	// Registering the button lets setColor recolour it later.
    	Elementy.add(button);
		
	}
	
	/**
	 * Odpowiada za ustawienie poszczegolnych opcji interfejsu aktualnie uzywanego buttonu. W szczegolnosci
	 * dodawany jest wlasny <code>ActionListener</code> oraz dodawany jest styl.
	 * 
	 * @param button rozpatrywany przycisk
	 * @param komenda
	 * @param Sluchacz
	 * 					wlasny sluchacz
	 * @param SluchaczKlawiszy
	 * 					obsluga strzalek
	 */
	
	protected void narysuj(JButton button, String komenda, ActionListener Sluchacz, KeyListener SluchaczKlawiszy){
	
		button.setOpaque(true);
    	button.setBackground(KREMOWY);
    	button.setForeground(Color.black);
    	button.addActionListener(Sluchacz);
    	button.setActionCommand(komenda);
    	button.addFocusListener(this);
    	button.setBorder(BorderFactory.createRaisedBevelBorder());
    	button.setFont(new Font("SansSerif", Font.BOLD, 16));
    	button.addKeyListener(SluchaczKlawiszy);
    	button.setHorizontalTextPosition(SwingConstants.CENTER);
    	button.setVerticalTextPosition(SwingConstants.CENTER);
		
    	Elementy.add(button);
		
	}
	
	/**
	 * Odpowiada za ustawienie poszczegolnych opcji interfejsu aktualnie uzywanego buttonu. W szczegolnosci
	 * dodawany jest <code>this</code> jako <code>ActionListener</code>.
	 * 
	 * @param button rozpatrywany przycisk
	 * @param SluchaczKlawiszy
	 * 					obsluga strzalek
	 */
	
	protected void narysuj(JButton button, KeyListener SluchaczKlawiszy){
	
		button.setOpaque(true);
    	button.setBackground(KREMOWY);
    	button.addActionListener(this);
    	button.addKeyListener(SluchaczKlawiszy);
		
    	Elementy.add(button);
		
	}
	
	/**
	 * Ustawia panelowi kolor tla z wersji 1.
	 * @param panel wybrany panel
	 */
	
	protected void narysuj(JPanel panel){
		
		// This always uses the version-1 colour. Use narysuj(JPanel, int) for the current version.
		panel.setBackground(POMARANCZOWY);
		panel.setFocusable(false);
		panel.setOpaque(true);
		
		Elementy.add(panel);
		
	}
	
	/**
	 * Odpowiada za ustawienie poszczegolnych opcji interfejsu aktualnie uzywanego pola tekstowego. 
	 * @param field rozpatrywany tekst
	 */
	
	protected void narysuj(JFormattedTextField field){

		field.setOpaque(true);
		field.setBackground(KREMOWY);
		field.setFont(new Font("SansSerif", Font.PLAIN, 14));
		
		Elementy.add(field);
		
	}
	
	/**
	 * Odpowiada za ustawienie poszczegolnych opcji interfejsu aktualnie uzywanego obrazu
	 * i przyporządkowuje mu kolory sugerowane sposobem rysowania Wersji 1.
	 * @param label rozpatrywany obraz
	 */
	
	protected void narysuj(JLabel label){
		
		label.setOpaque(true);
		label.setFocusable(false);
		label.setBackground(KREMOWY2);
		label.setHorizontalAlignment(SwingConstants.CENTER);
		label.setVerticalAlignment(SwingConstants.CENTER);
		
		Elementy.add(label);
		
	}
	
	/**
	 * Odpowiada za ustawienie poszczegolnych opcji interfejsu aktualnie uzywanego obrazu. 
	 * @param label rozpatrywany obraz
	 * @param kolor
	 * 				kolor tła do przydzielenia
	 */
	
	protected void narysuj(JLabel label, Color kolor){
		
		label.setOpaque(true);
		label.setFocusable(false);
		label.setBackground(kolor);
		label.setHorizontalAlignment(SwingConstants.CENTER);
		label.setVerticalAlignment(SwingConstants.CENTER);
		
		Elementy.add(label);
		
	}
	
	/**
	 * Ustawia etykiecie czerwone tło i biały tekst.
	 */
	
	protected void narysuj1(JLabel label){
		
		label.setFocusable(false);
		label.setOpaque(true);
		label.setBackground(CZERWONY);
		label.setForeground(Color.white);
		label.setHorizontalAlignment(SwingConstants.CENTER);
		label.setVerticalAlignment(SwingConstants.CENTER);
		
		Elementy.add(label);
		
	}
	
	/**
	 * Ustawia nieedytowalne pole tekstowe z kremowym tłem, wyśrodkowane.
	 * @param label rozpatrywane pole tekstowe
	 */
	
	protected void narysuj(JTextPane label){
		
		label.setOpaque(true);
		label.setFocusable(false);
		label.setBackground(KREMOWY2);
		label.setEditable(false);
		// Alignment 0.5 centres the pane in layouts that read alignment, such as BoxLayout.
		label.setAlignmentX(0.5f);
		label.setAlignmentY(0.5f);
		
		Elementy.add(label);
		
	}
	
	/**
	 * Ustawia stale widoczny pionowy pasek przewijania, minimalne wymiary oraz sluchacze.
	 * Klawisze strzalek w prawo i w lewo przenosza fokus do nastepnego lub poprzedniego komponentu.
	 */
	
	protected void narysuj(JScrollPane editorScrollPane) {

        // The scroll pane takes focus itself, so it joins the same focus colouring and arrow-key
        // navigation as the buttons.
        editorScrollPane.setVerticalScrollBarPolicy(
                        ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        // A small minimum size lets the layout shrink the pane almost to nothing without clipping
        // neighbouring components.
        editorScrollPane.setMinimumSize(new Dimension(10, 10));
        editorScrollPane.setFocusable(true);
        editorScrollPane.addFocusListener(this);
        
        editorScrollPane.addKeyListener(new KeyListener() {
			
        	@Override
			public void keyPressed(KeyEvent e) {
				// The right and left arrows move focus forward and back. Enter clicks the source
				// only when it is a button.
				if (e.getSource() instanceof JButton) {
					JButton but = (JButton) e.getSource();
					if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
						but.transferFocus();
					} 
					else if (e.getKeyCode() == KeyEvent.VK_LEFT) {
						but.transferFocusBackward();
					} 
					else if (e.getKeyCode() == KeyEvent.VK_ENTER) {
						but.doClick();
					}
				} 
				else if (e.getSource() instanceof JScrollPane) {
					JScrollPane but = (JScrollPane) e.getSource();
					if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
						but.transferFocus();
					} 
					else if (e.getKeyCode() == KeyEvent.VK_LEFT) {
						but.transferFocusBackward();
					}
				}
			}

			@Override
			public void keyReleased(KeyEvent e) {
			}

			@Override
			public void keyTyped(KeyEvent e) {
			}
		});
        
        JScrollBar bar = editorScrollPane.getVerticalScrollBar();
        bar.setBackground(KREMOWY);
        
        // The bar is registered instead of the pane because the bar is the component whose colour
        // focusGained and setColor change.
        Elementy.add(bar);
        
        
	}
	
	/**
	 * Odpowiada za ustawienie poszczegolnych opcji interfejsu aktualnie uzywanego pola tekstowego. 
	 * @param editorPane rozpatrywane pole tekstowe
	 */
	
	protected void narysuj(JEditorPane editorPane) {
		
		editorPane.setBackground(KREMOWY2);
        editorPane.setEditable(false);
        // Not focusable, so the arrow keys skip it while moving focus.
        editorPane.setFocusable(false);
        editorPane.setFont(new Font("SansSerif", Font.PLAIN, 14));
		
        Elementy.add(editorPane);
        
	}
	
	/**
	 * Odpowiada za ustawienie poszczegolnych opcji interfejsu aktualnie uzywanego pola tekstowego oraz kolorów
	 * @param editorPane rozpatrywane pole tekstowe
	 * @param colorVersion rozpatrywane kolory z implementacji <code>Kolory</code>
	 */
	
	protected void narysuj(JEditorPane editorPane, int colorVersion) {
		
		// A colorVersion outside 1..3 leaves the background unchanged. The argument is separate
		// from the ColorVersion field and does not update it.
		switch (colorVersion) {
		case Pomarańcz:
			editorPane.setBackground(KREMOWY2);
			break;
		case Zieleń: 
			editorPane.setBackground(BIALY2);
			break;
		case Niebieski: 
			editorPane.setBackground(BIEL2);
			break;
		}
		editorPane.setEditable(false);
        editorPane.setFocusable(false);
        editorPane.setFont(new Font("SansSerif", Font.PLAIN, 14));
		
        Elementy.add(editorPane);
        
	}
	
	/**
	 * Odpowiada za kolorystyke oraz border dla paska postepu
	 * @param PROGRESS
	 */
	
	protected void narysuj(JProgressBar PROGRESS) {
		
		// The bar fills vertically, red on a yellow background. setColor remaps this red for the
		// other versions.
		PROGRESS.setOrientation(SwingConstants.VERTICAL);
		PROGRESS.setBackground(ZOLTY);
		PROGRESS.setForeground(CZERWONY);
		PROGRESS.setBorder(BorderFactory.createLineBorder(Color.black));
		
		Elementy.add(PROGRESS);
        
	}
	
	/**
	 * Odpowiada za ustawienie poszczegolnych opcji interfejsu aktualnie uzywanego opisu. 
	 * @param textarea pole tekstowe do uzytku
	 * @param colorVersion kolory z implementacji <code>Kolory</code>
	 */
	
	protected void narysuj(JTextArea textarea, int colorVersion){
		
		switch (colorVersion) {
		case Pomarańcz:
			textarea.setBackground(KREMOWY2);
			break;
		case Zieleń: 
			textarea.setBackground(BIALY2);
			break;
		case Niebieski: 
			textarea.setBackground(BIEL2);
			break;
		}
		textarea.setFont(new Font("SansSerif", Font.PLAIN, 14));
		textarea.setFocusable(false);
		textarea.setEditable(false);
		// The text wraps at the area's width, so no horizontal scrolling is needed.
		textarea.setLineWrap(true);
		
        Elementy.add(textarea);
		
	}
	
	/**
	 * Odpowiada za ustawienie poszczegolnych opcji interfejsu aktualnie uzywanego panelu.
	 * Dokonuje to przez podanie aktualnie danych domyslnych kolorow.
	 * 
	 * @param panel wybrany panel
	 * @param colorVersion kolory z implementacji <code>Kolory</code>
	 */
	
	protected void narysuj(JPanel panel, int colorVersion){
		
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
		panel.setFocusable(false);
		panel.setOpaque(true);
		
        Elementy.add(panel);
		
	}
	
	/**
	 * Ustawia etykiecie tło zależne od wersji kolorów, czcionkę i wyśrodkowanie.
	 */ 

	protected void narysuj(JLabel label, int colorVersion){
		
		label.setOpaque(true);
		label.setFocusable(false);
		
		switch (colorVersion) {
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
	
	/**
	 * Rozszerzenie dla animacji przyciskow.
	 * 
	 * @param button wybrany przycisk
	 */
	
	protected void przemaluj(JButton button){
		
		// The border says whether the button is shown pressed: lowered means pressed, raised means
		// released. It is compared with the border BorderFactory returns, so a border set any
		// other way matches neither branch, and then the button is only repainted.
		if (button.getBorder().equals(BorderFactory.createRaisedBevelBorder())){
			
			// Pressed buttons use the yellow pair, with the darker shade when focused. This is the
			// ZOLTY state that focusGained, focusLost and aktywujPrzycisk2 rely on.
			if (button.isFocusOwner()){
				button.setBackground(ZOLTY_DARKER);
				button.setForeground(Color.WHITE);
			}
			else{
				button.setBackground(ZOLTY);
				button.setForeground(Color.red);
			}
			button.setBorder(BorderFactory.createLoweredBevelBorder());
		}
		else if (button.getBorder().equals(BorderFactory.createLoweredBevelBorder())){
			
			// When released, the button returns to the light colour of the current ColorVersion.
			// For a version outside 1..3 only the border changes.
			if (button.isFocusOwner()){
				switch (ColorVersion) {
				case Pomarańcz:
					button.setBackground(KREMOWY_DARKER);
					button.setForeground(Color.white);
					break;
				case Zieleń:
					button.setBackground(BIALY_DARKER);
					button.setForeground(Color.white);
					break;
				case Niebieski:
					button.setBackground(BIEL_DARKER);
					button.setForeground(Color.white);
					break;
				}
			}
			else{
				
				switch (ColorVersion) {
				case Pomarańcz:
					button.setBackground(KREMOWY);
					button.setForeground(Color.black);
					break;
				case Zieleń:
					button.setBackground(BIALY);
					button.setForeground(Color.black);
					break;
				case Niebieski:
					button.setBackground(BIEL);
					button.setForeground(Color.black);
					break;
				}
			}
			button.setBorder(BorderFactory.createRaisedBevelBorder());
		}
		
		repaint();
	}
	
	/**
	 * Rozszerzenie dla animacji przyciskow.
	 * 
	 * @param button wybrany przycisk
	 * @param czyAktywny czy przycisk ma zostać pokazany jako wciśnięty
	 */
	
	protected void przemaluj(JButton button, boolean czyAktywny){
		
		// Sets the state directly instead of toggling it, so calling this twice with the same flag
		// leaves the button unchanged.
		if (czyAktywny){
			
			if (button.isFocusOwner()){
				button.setBackground(ZOLTY_DARKER);
				button.setForeground(Color.WHITE);
			}
			else{
				button.setBackground(ZOLTY);
				button.setForeground(CZERWONY);
			}
			button.setBorder(BorderFactory.createLoweredBevelBorder());
		}
		else{

			if (button.isFocusOwner()){
				switch (ColorVersion) {
				case Pomarańcz:
					button.setBackground(KREMOWY_DARKER);
					button.setForeground(Color.white);
					break;
				case Zieleń:
					button.setBackground(BIALY_DARKER);
					button.setForeground(Color.white);
					break;
				case Niebieski:
					button.setBackground(BIEL_DARKER);
					button.setForeground(Color.white);
					break;
				}
			}
			else{
				
				switch (ColorVersion) {
				case Pomarańcz:
					button.setBackground(KREMOWY);
					button.setForeground(Color.black);
					break;
				case Zieleń:
					button.setBackground(BIALY);
					button.setForeground(Color.black);
					break;
				case Niebieski:
					button.setBackground(BIEL);
					button.setForeground(Color.black);
					break;
				}
			}
			button.setBorder(BorderFactory.createRaisedBevelBorder());
		}
		
		repaint();
	}
	
	/**
	 * Ustawia przycisk jako nieaktywny, podmiennie koloruje tło.
	 * 
	 * @param przycisk przycisk do zmiany
	 */
	
	protected void zdeaktywujPrzycisk2(JButton przycisk){
		
		// Yellow (pressed) backgrounds become the _BRIGHTER2 shade and every other background
		// becomes _BRIGHTER. The disabled button therefore still shows whether it was pressed, and
		// setColor can map both shades between versions.
		switch (ColorVersion) {
		case Pomarańcz:
			if (przycisk.getBackground().equals(ZOLTY_DARKER))
				przycisk.setBackground(POMARANCZOWY_BRIGHTER2);
			else if (przycisk.getBackground().equals(KREMOWY_DARKER))
				przycisk.setBackground(POMARANCZOWY_BRIGHTER);
			else if (przycisk.getBackground().equals(KREMOWY))
				przycisk.setBackground(POMARANCZOWY_BRIGHTER);
			else if (przycisk.getBackground().equals(ZOLTY))
				przycisk.setBackground(POMARANCZOWY_BRIGHTER2);
			else
				przycisk.setBackground(POMARANCZOWY_BRIGHTER);
			break;
			
		case Zieleń: 
			if (przycisk.getBackground().equals(ZOLTY_DARKER))
				przycisk.setBackground(ZIELONY_BRIGHTER2);
			else if (przycisk.getBackground().equals(KREMOWY_DARKER))
				przycisk.setBackground(ZIELONY_BRIGHTER);
			else if (przycisk.getBackground().equals(KREMOWY))
				przycisk.setBackground(ZIELONY_BRIGHTER);
			else if (przycisk.getBackground().equals(ZOLTY))
				przycisk.setBackground(ZIELONY_BRIGHTER2);
			else
				przycisk.setBackground(ZIELONY_BRIGHTER);
			break;
		case Niebieski: 
			if (przycisk.getBackground().equals(ZOLTY_DARKER))
				przycisk.setBackground(NIEBIESKI_BRIGHTER2);
			else if (przycisk.getBackground().equals(KREMOWY_DARKER))
				przycisk.setBackground(NIEBIESKI_BRIGHTER);
			else if (przycisk.getBackground().equals(KREMOWY))
				przycisk.setBackground(NIEBIESKI_BRIGHTER);
			else if (przycisk.getBackground().equals(ZOLTY))
				przycisk.setBackground(NIEBIESKI_BRIGHTER2);
			else
				przycisk.setBackground(NIEBIESKI_BRIGHTER);
			break;
		}
		
		// The border is left as it is, so aktywujPrzycisk2 can restore the pressed or released
		// colour from it later.
		przycisk.setEnabled(false);
		// A button that is not focusable is skipped by transferFocus, so the arrow keys pass over
		// disabled buttons.
		przycisk.setFocusable(false);
	}
	
	/**
	 * Ustawia przycisk jako aktywny, podmieniowo koloruje dla wersji.
	 * 
	 * @param przycisk przycisk do zmiany
	 */

	protected void aktywujPrzycisk2(JButton przycisk){
		
		// The background is rebuilt from focus and border, since the disabled colour no longer
		// shows the state. For example, a focused button with a lowered border gets ZOLTY_DARKER.
		// The foreground is not changed here.
		switch (ColorVersion) {
		case Pomarańcz:
			if (przycisk.isFocusOwner() && przycisk.getBorder().equals(BorderFactory.createRaisedBevelBorder())){
				przycisk.setBackground(KREMOWY_DARKER);				
			}
			else if (przycisk.isFocusOwner() && przycisk.getBorder().equals(BorderFactory.createLoweredBevelBorder())){
				przycisk.setBackground(ZOLTY_DARKER);
			}
			else if (!przycisk.isFocusOwner() && przycisk.getBorder().equals(BorderFactory.createRaisedBevelBorder())){			
				przycisk.setBackground(KREMOWY);
			}
			else if (!przycisk.isFocusOwner() && przycisk.getBorder().equals(BorderFactory.createLoweredBevelBorder())){
				przycisk.setBackground(ZOLTY);
			}
			else
				przycisk.setBackground(KREMOWY);
			break;
		
		case Zieleń: 
			if (przycisk.isFocusOwner() && przycisk.getBorder().equals(BorderFactory.createRaisedBevelBorder())){
				przycisk.setBackground(BIALY_DARKER);				
			}
			else if (przycisk.isFocusOwner() && przycisk.getBorder().equals(BorderFactory.createLoweredBevelBorder())){
				przycisk.setBackground(ZOLTY_DARKER);
			}
			else if (!przycisk.isFocusOwner() && przycisk.getBorder().equals(BorderFactory.createRaisedBevelBorder())){			
				przycisk.setBackground(BIALY);
			}
			else if (!przycisk.isFocusOwner() && przycisk.getBorder().equals(BorderFactory.createLoweredBevelBorder())){
				przycisk.setBackground(ZOLTY);
			}
			else
				przycisk.setBackground(BIALY);
			break;
			
		case Niebieski: 
			if (przycisk.isFocusOwner() && przycisk.getBorder().equals(BorderFactory.createRaisedBevelBorder())){
				przycisk.setBackground(BIEL_DARKER);				
			}
			else if (przycisk.isFocusOwner() && przycisk.getBorder().equals(BorderFactory.createLoweredBevelBorder())){
				przycisk.setBackground(ZOLTY_DARKER);
			}
			else if (!przycisk.isFocusOwner() && przycisk.getBorder().equals(BorderFactory.createRaisedBevelBorder())){			
				przycisk.setBackground(BIEL);
			}
			else if (!przycisk.isFocusOwner() && przycisk.getBorder().equals(BorderFactory.createLoweredBevelBorder())){
				przycisk.setBackground(ZOLTY);
			}
			else
				przycisk.setBackground(BIEL);
			break;
		}
				
		przycisk.setEnabled(true);
		przycisk.setFocusable(true);
	}
	
	/**
	 * Only a component added to Elementy by one of the narysuj methods is recoloured here;
	 * anything styled some other way keeps its colours. A version outside 1..3 changes nothing,
	 * leaves ColorVersion as it was, and still revalidates and repaints.
	 */
	public void setColor(int wersja) {
		
		switch (wersja) {
		case Pomarańcz:
			
			for (int i = 0; i < Elementy.size(); i++) {
				JComponent comp = Elementy.get(i);
				Color color = comp.getBackground();
				
				if (color.getRGB() == BIALY.getRGB() || color.getRGB() == BIEL.getRGB())
					comp.setBackground(KREMOWY);
				else if (color.getRGB() == BIALY2.getRGB() || color.getRGB() == BIEL2.getRGB())
					comp.setBackground(KREMOWY2);
				else if (color.getRGB() == BIALY_DARKER.getRGB() || color.getRGB() == BIEL_DARKER.getRGB())
					comp.setBackground(KREMOWY_DARKER);
				else if (color.getRGB() == ZIELONY.getRGB() || color.getRGB() == NIEBIESKI.getRGB())
					comp.setBackground(POMARANCZOWY);
				else if (color.getRGB() == ZIELONY_BRIGHTER.getRGB() || color.getRGB() == NIEBIESKI_BRIGHTER.getRGB())
					comp.setBackground(POMARANCZOWY_BRIGHTER);
				else if (color.getRGB() == ZIELONY_BRIGHTER2.getRGB() || color.getRGB() == NIEBIESKI_BRIGHTER2.getRGB())
					comp.setBackground(POMARANCZOWY_BRIGHTER2);
				else if (color.getRGB() == POMARANCZOWY1.getRGB() || color.getRGB() == ZOLTY1.getRGB())
					comp.setBackground(CZERWONY);
				else {
					color = comp.getForeground();
					if (color.getRGB() == POMARANCZOWY1.getRGB() || color.getRGB() == ZOLTY1.getRGB())
						comp.setForeground(CZERWONY);
				}
			}
			ColorVersion = wersja;
			break; // przejscie z wersji 2 lub 3 do wersji 1

		case Zieleń:
			for (int i = 0; i < Elementy.size(); i++) {
				JComponent comp = Elementy.get(i);
				Color color = comp.getBackground();
				
				if (color.getRGB() == KREMOWY.getRGB() || color.getRGB() == BIEL.getRGB())
					comp.setBackground(BIALY);
				else if (color.getRGB() == KREMOWY2.getRGB() || color.getRGB() == BIEL2.getRGB())
					comp.setBackground(BIALY2);
				else if (color.getRGB() == KREMOWY_DARKER.getRGB() || color.getRGB() == BIEL_DARKER.getRGB())
					comp.setBackground(BIALY_DARKER);
				else if (color.getRGB() == POMARANCZOWY.getRGB() || color.getRGB() == NIEBIESKI.getRGB())
					comp.setBackground(ZIELONY);
				else if (color.getRGB() == POMARANCZOWY_BRIGHTER.getRGB() || color.getRGB() == NIEBIESKI_BRIGHTER.getRGB())
					comp.setBackground(ZIELONY_BRIGHTER);
				else if (color.getRGB() == POMARANCZOWY_BRIGHTER2.getRGB() || color.getRGB() == NIEBIESKI_BRIGHTER2.getRGB())
					comp.setBackground(ZIELONY_BRIGHTER2);
				else if (color.getRGB() == CZERWONY.getRGB() || color.getRGB() == ZOLTY1.getRGB())
					comp.setBackground(POMARANCZOWY1);
				else {
					color = comp.getForeground();
					if (color.getRGB() == CZERWONY.getRGB() || color.getRGB() == ZOLTY1.getRGB())
						comp.setForeground(POMARANCZOWY1);
				}
			}
			ColorVersion = wersja;
			break; // przejscie z wersji 1 lub 3 do wersji 2

		case Niebieski:
			for (int i = 0; i < Elementy.size(); i++) {
				JComponent comp = Elementy.get(i);
				Color color = comp.getBackground();
				
				if (color.getRGB() == BIALY.getRGB() || color.getRGB() == KREMOWY.getRGB())
					comp.setBackground(BIEL);
				else if (color.getRGB() == BIALY2.getRGB() || color.getRGB() == KREMOWY2.getRGB())
					comp.setBackground(BIEL2);
				else if (color.getRGB() == BIALY_DARKER.getRGB() || color.getRGB() == KREMOWY_DARKER.getRGB())
					comp.setBackground(BIEL_DARKER);
				else if (color.getRGB() == ZIELONY.getRGB() || color.getRGB() == POMARANCZOWY.getRGB())
					comp.setBackground(NIEBIESKI);
				else if (color.getRGB() == ZIELONY_BRIGHTER.getRGB() || color.getRGB() == POMARANCZOWY_BRIGHTER.getRGB())
					comp.setBackground(NIEBIESKI_BRIGHTER);
				else if (color.getRGB() == ZIELONY_BRIGHTER2.getRGB() || color.getRGB() == POMARANCZOWY_BRIGHTER2.getRGB())
					comp.setBackground(NIEBIESKI_BRIGHTER2);
				else if (color.getRGB() == CZERWONY.getRGB() || color.getRGB() == POMARANCZOWY1.getRGB())
					comp.setBackground(ZOLTY1);
				else {
					color = comp.getForeground();
					if (color.getRGB() == CZERWONY.getRGB() || color.getRGB() == POMARANCZOWY1.getRGB())
						comp.setForeground(ZOLTY1);
				}
			}
			ColorVersion = wersja;
			break; // przejscie z wersji 1 lub 2 do wersji 3
		}
		// Each loop above moves every registered component from the other two palettes into the
		// chosen one by comparing getRGB values, alpha included. A background with no match in the
		// table is kept, and only then is the foreground checked, so a component has at most one
		// of its two colours remapped per call.
		revalidate();
		repaint();
	}
	
	/**
	 * Skalowanie poszczegolnych elementow swingowych ekranu.
	 * 
	 * @param srcImg aktualny widok w postaci obrazu
	 * @param w		szerokość
	 * @param h		wysokość
	 * @return przeskalowany obraz jako ikona
	 */
	protected ImageIcon getScaledImage(Image srcImg, int w, int h) {
		// A negative w or h keeps the aspect ratio. For example, a 400x200 image with w=100 and
		// h=-1 gives 100x50. A zero w or h makes getScaledInstance throw IllegalArgumentException.
		Image resizedImg = srcImg.getScaledInstance(w, h, Image.SCALE_SMOOTH);

		// ImageIcon loads the scaled image before returning.
		return new ImageIcon(resizedImg);
	}
	/**
	 * Skalowanie poszczegolnych obrazow ekranu.
	 * 
	 * @param srcImg aktualny widok w postaci obrazu
	 * @param w		szerokość
	 * @param h		wysokość
	 * @return przeskalowany obraz
	 */
	protected Image getScaledImage2(Image srcImg, int w, int h) {
		// The returned Image may still be loading. Code that needs its size right away may read
		// -1.
		return srcImg.getScaledInstance(w, h, Image.SCALE_SMOOTH);
	}

}
