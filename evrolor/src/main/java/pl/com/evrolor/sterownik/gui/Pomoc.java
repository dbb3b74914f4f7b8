/*
 * Builds Swing help panels for the controller. The constructor joins each help topic's text from
 * MessagesPomoc keys and builds the main instruction page from an HTML resource chosen by the
 * language setting. Each public topic method passes its text to wzor(String, int), which makes a
 * fresh scrollable JEditorPane with an HTML kit, so every call returns a new panel. The main page
 * panel is built only once, and getPomocURL returns that same panel each time. Both HTML views
 * send frame links to the HTMLDocument and treat other clicked links as anchors inside the page.
 */
package pl.com.evrolor.sterownik.gui;

import common.logowanie.LogowanieFunkcje;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.HTMLFrameHyperlinkEvent;

import pl.com.evrolor.pliki.PropertiesHolder;
import pl.com.evrolor.sterownik.Interfejs;
import pl.com.evrolor.sterownik.gui.messages.MessagesPomoc;

/**
 * Klasa służy do obsługi okienek dialogowych zawierających komunikaty tekstowe. Ten materiał
 * zawiera porady dotyczące różnych funkcji.
 */

public class Pomoc extends Interfejs {

	private static final long serialVersionUID = 1L;
	/**
	 * Topic texts are fixed in the constructor by joining message keys in order, with nothing
	 * placed between them, so any markup or spacing has to come from the message values
	 * themselves.
	 */
	private final String PRZEJAZD;
	private final String PRZEJAZD_O_WARTOSC;
	private final String PRZEJAZD_OS;
	private final String PRZEJAZD_KRANCOWKI;
	private final String CENTROWANIE;
	private final String DOJAZD_KRAWEDZ;
	private final String KAT;
	private final String CENTROWANIE_OSTRE;
	private final String PIONOWANIE;
	private final String NAWLEKANIE;
	private final String BAZA_DETAL;
	private final String BAZA_RYSUNEK;
	private final String WIERCENIE;
	private final String DRAZENIE_AUTOMAT;
	private final String DRAZENIE_POLAUTOMAT;
	private final String MENU_DRAZENIE;

	private JTextArea textArea; 
	/**
	 * These codes select the view in wzor(String, int). They are final ints with constant
	 * initializers, which makes them constant expressions that can serve as case labels there. Any
	 * other code returns an empty panel.
	 */
	private final int HTMLVersion = 1;  
	private final int JavaVersion = 2; 
	
	/**
	 * Main instruction panel, built once in the constructor and then shared through getPomocURL.
	 */
	private JPanel pomocURL;
	
	public Pomoc(LogowanieFunkcje logowanie, PropertiesHolder propertiesHolder, int ColorVersion) {
		
		super(logowanie, propertiesHolder, ColorVersion);
		
		// Keys are joined in order. For example, PRZEJAZD is the text of Pomoc.0, Pomoc.1, Pomoc.2
		// and Pomoc.3 placed back to back. The messages are read only here, so later panels reuse
		// these strings.
		PRZEJAZD = MessagesPomoc.getString("Pomoc.0") +  MessagesPomoc.getString("Pomoc.1") +  //$NON-NLS-1$ //$NON-NLS-2$
				MessagesPomoc.getString("Pomoc.2") +  MessagesPomoc.getString("Pomoc.3");   //$NON-NLS-1$//$NON-NLS-2$
		PRZEJAZD_O_WARTOSC = MessagesPomoc.getString("Pomoc.4") +  MessagesPomoc.getString("Pomoc.5") +  //$NON-NLS-1$ //$NON-NLS-2$
				MessagesPomoc.getString("Pomoc.6") +  MessagesPomoc.getString("Pomoc.7") +   //$NON-NLS-1$//$NON-NLS-2$
				MessagesPomoc.getString("Pomoc.8");   //$NON-NLS-1$
		PRZEJAZD_OS = MessagesPomoc.getString("Pomoc.9") +  MessagesPomoc.getString("Pomoc.10") +   //$NON-NLS-1$//$NON-NLS-2$
				MessagesPomoc.getString("Pomoc.11");   //$NON-NLS-1$
		PRZEJAZD_KRANCOWKI = MessagesPomoc.getString("Pomoc.12") +  MessagesPomoc.getString("Pomoc.13") +   //$NON-NLS-1$//$NON-NLS-2$
				MessagesPomoc.getString("Pomoc.14");  //$NON-NLS-1$
		CENTROWANIE = MessagesPomoc.getString("Pomoc.15") +  MessagesPomoc.getString("Pomoc.16") +   //$NON-NLS-1$//$NON-NLS-2$
				MessagesPomoc.getString("Pomoc.17");   //$NON-NLS-1$
		DOJAZD_KRAWEDZ = MessagesPomoc.getString("Pomoc.18") +  MessagesPomoc.getString("Pomoc.19") +   //$NON-NLS-1$//$NON-NLS-2$
				MessagesPomoc.getString("Pomoc.20");   //$NON-NLS-1$
		KAT = MessagesPomoc.getString("Pomoc.21") + MessagesPomoc.getString("Pomoc.22") +  //$NON-NLS-1$ //$NON-NLS-2$
				MessagesPomoc.getString("Pomoc.23") +  MessagesPomoc.getString("Pomoc.24") +  //$NON-NLS-1$ //$NON-NLS-2$
				MessagesPomoc.getString("Pomoc.25") +  MessagesPomoc.getString("Pomoc.26");  //$NON-NLS-1$ //$NON-NLS-2$
		CENTROWANIE_OSTRE = MessagesPomoc.getString("Pomoc.15") +  MessagesPomoc.getString("Pomoc.16") +   //$NON-NLS-1$//$NON-NLS-2$
				MessagesPomoc.getString("Pomoc.17");   //$NON-NLS-1$
		PIONOWANIE = MessagesPomoc.getString("Pomoc.27") +  MessagesPomoc.getString("Pomoc.28") +   //$NON-NLS-1$//$NON-NLS-2$
				MessagesPomoc.getString("Pomoc.29") +  MessagesPomoc.getString("Pomoc.30") +   //$NON-NLS-1$//$NON-NLS-2$
				MessagesPomoc.getString("Pomoc.31");   //$NON-NLS-1$
		NAWLEKANIE = MessagesPomoc.getString("Pomoc.32");  //$NON-NLS-1$
		BAZA_DETAL = MessagesPomoc.getString("Pomoc.33") +  MessagesPomoc.getString("Pomoc.34") +   //$NON-NLS-1$//$NON-NLS-2$
				MessagesPomoc.getString("Pomoc.35") +  MessagesPomoc.getString("Pomoc.36");   //$NON-NLS-1$//$NON-NLS-2$
		BAZA_RYSUNEK = MessagesPomoc.getString("Pomoc.37") +  MessagesPomoc.getString("Pomoc.38") +   //$NON-NLS-1$//$NON-NLS-2$
				MessagesPomoc.getString("Pomoc.39") +  MessagesPomoc.getString("Pomoc.40");   //$NON-NLS-1$//$NON-NLS-2$
		WIERCENIE = MessagesPomoc.getString("Pomoc.41"); //$NON-NLS-1$
		DRAZENIE_AUTOMAT = MessagesPomoc.getString("Pomoc.42") +  MessagesPomoc.getString("Pomoc.43") +   //$NON-NLS-1$//$NON-NLS-2$
				MessagesPomoc.getString("Pomoc.44");   //$NON-NLS-1$
		DRAZENIE_POLAUTOMAT = MessagesPomoc.getString("Pomoc.45") +  MessagesPomoc.getString("Pomoc.46" ) +   //$NON-NLS-1$//$NON-NLS-2$
				MessagesPomoc.getString("Pomoc.47") +  MessagesPomoc.getString("Pomoc.48");   //$NON-NLS-1$//$NON-NLS-2$
		MENU_DRAZENIE = MessagesPomoc.getString("Pomoc.49") + MessagesPomoc.getString("Pomoc.50");  //$NON-NLS-1$ //$NON-NLS-2$
		
			
		// The language is read now, so a later change to it does not affect this already built
		// main page.
		pomocURL = menuGlowneTXT(ColorVersion);
			
	}
	//=================================================
	/**
	 * Metoda używana do wyświetlania okna z materiałem HTML.
	 */
	private JPanel wzor(URL url, int KolorVersion){
		
		final JEditorPane editorPane = new JEditorPane();
		narysuj(editorPane, KolorVersion);
		
		// The HTML kit is installed before the page is loaded, so the content is parsed as HTML
		// rather than shown as plain text.
		editorPane.setEditorKit(new HTMLEditorKit());
		try {
			// A null URL (resource not found) or a read failure only prints to standard error. The
			// panel is still built and returned, with an empty pane.
			if (url!=null) editorPane.setPage(url);
			else System.err.println("Pomoc: URL == null"); //$NON-NLS-1$		
		} catch (IOException e) {
			System.err.println("Pomoc: nie mog\u0119 wczyta\u0107 pliku .html"); //$NON-NLS-1$
		}
			
        editorPane.addHyperlinkListener(new HyperlinkListener() {
            public void hyperlinkUpdate(HyperlinkEvent e) {
                if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                    JEditorPane pane = (JEditorPane) e.getSource();
                    // Links aimed at frames are handed to the document, which loads the target
                    // into the named frame.
                    if (e instanceof HTMLFrameHyperlinkEvent) {
                        HTMLFrameHyperlinkEvent  evt = (HTMLFrameHyperlinkEvent)e;
                        HTMLDocument doc = (HTMLDocument)pane.getDocument();
                        doc.processHTMLFrameHyperlinkEvent(evt);
                    } else {
                    	System.err.println(e.getDescription());
                    	// Any other activated link is taken as an in-page anchor and its
                    	// description is echoed to standard error. The first character, the '#',
                    	// is dropped, so "#opis" scrolls to the anchor named opis.
                    	pane.scrollToReference(e.getDescription().substring(1));
                    	}
                }
            }
        });		
        
		// umieszczenie editorPane w JScrollPane
		JScrollPane editorScrollPane = new JScrollPane(editorPane);
		narysuj(editorScrollPane);
		// pakowanie editorScrollPane do Panela
		JPanel panel= new JPanel(new GridLayout(1, 1));
		narysuj(panel, KolorVersion);
		// The titled border's caption comes from message key Pomoc.53. The single-cell GridLayout
		// makes the scroll pane fill the whole panel.
		panel.setBorder(BorderFactory.createTitledBorder(
				BorderFactory.createEtchedBorder(),
				MessagesPomoc.getString("Pomoc.53"), TitledBorder.LEADING,  //$NON-NLS-1$
				TitledBorder.TOP, new Font("SansSerif", Font.ITALIC,  //$NON-NLS-1$ 
						12)));
		panel.add(editorScrollPane); // dodaj do panela .html
		return panel;		
		
	}
	
	/**
	 * Metoda używana do wyświetlania okna z tekstem tekstem.
	 */
	private JPanel wzor(String txt, int version) {
				
		switch(version) {
			case HTMLVersion:
				// Same construction as wzor(URL, int), but the HTML comes from the string and
				// narysuj is called without a colour version.
				final JEditorPane editorPane = new JEditorPane();
				narysuj(editorPane);
				
				editorPane.setEditorKit(new HTMLEditorKit());
				editorPane.setText(txt);
				
		        editorPane.addHyperlinkListener(new HyperlinkListener() {
		            public void hyperlinkUpdate(HyperlinkEvent e) {
		                if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
		                    JEditorPane pane = (JEditorPane) e.getSource();
		                    if (e instanceof HTMLFrameHyperlinkEvent) {
		                        HTMLFrameHyperlinkEvent  evt = (HTMLFrameHyperlinkEvent)e;
		                        HTMLDocument doc = (HTMLDocument)pane.getDocument();
		                        doc.processHTMLFrameHyperlinkEvent(evt);
		                    } else {
		                        // "#opis" scrolls to the anchor named "opis", as in wzor(URL, int)
		                        pane.scrollToReference(e.getDescription().substring(1));
		                    }
		                }
		            }
		        });		
		        
				// umieszczenie editorPane w JScrollPane
				JScrollPane editorScrollPane = new JScrollPane(editorPane);
				narysuj(editorScrollPane);
				// pakowanie editorScrollPane do Panela
				JPanel panel= new JPanel(new GridLayout(1, 1));
				narysuj(panel);
				// The HTML branch's caption comes from key Pomoc.55, and the text branch below
				// uses Pomoc.57.
				panel.setBorder(BorderFactory.createTitledBorder(
						BorderFactory.createEtchedBorder(),
						MessagesPomoc.getString("Pomoc.55"), TitledBorder.LEADING,  //$NON-NLS-1$
						TitledBorder.TOP, new Font("SansSerif", Font.ITALIC,  //$NON-NLS-1$
								12)));
				panel.add(editorScrollPane); // dodaj do panela .html
				// The caret is moved to the start so the scroll pane opens at the top of the text
				// instead of wherever setText left the caret.
				editorPane.setCaretPosition(0); // ustawienie kursora na początek dokumentu 
				return panel;    			
			// The plain-text branch replaces the textArea field on each call, so the field always
			// refers to the most recently built text panel. edycja must run after that assignment
			// because it styles the field.
			case JavaVersion:
				JPanel panel2 =  new JPanel();
				narysuj(panel2);
				textArea = new JTextArea(txt);
				edycja();
				JScrollPane editorScrollPane2 = new JScrollPane(textArea);
				narysuj(editorScrollPane2);
				panel2.setBorder(BorderFactory.createTitledBorder(
						BorderFactory.createEtchedBorder(),
						MessagesPomoc.getString("Pomoc.57"), TitledBorder.LEADING,  //$NON-NLS-1$
						TitledBorder.TOP, new Font("SansSerif", Font.ITALIC,  //$NON-NLS-1$
								12)));
				narysuj(panel2);
				// The scroll pane sits in BorderLayout.CENTER, so it takes all space inside the
				// border.
				panel2.setLayout(new BorderLayout());
				panel2.add(editorScrollPane2, BorderLayout.CENTER);
				textArea.setCaretPosition(0);  // ustawienie kursora na początek dokumentu
				return panel2;
			default:
				return new JPanel(); // Panel pusty
		}			
		
	} // wzor
	//=====================================
	public JPanel przejazd() {
		// Each topic method builds a brand-new panel on every call, and all of them use the HTML
		// branch.
		return wzor(PRZEJAZD,HTMLVersion);
	}
	public JPanel przejazdWartosc() {
		return wzor(PRZEJAZD_O_WARTOSC,HTMLVersion);
	}
	public JPanel przejazdOs() {
		return wzor(PRZEJAZD_OS,HTMLVersion);
	}
	public JPanel przejazdKrancowki() {
		return wzor(PRZEJAZD_KRANCOWKI,HTMLVersion);
	}
	public JPanel centrowanie() {
		return wzor(CENTROWANIE,HTMLVersion);
	}
	public JPanel dojazd() {
		return wzor(DOJAZD_KRAWEDZ,HTMLVersion);
	}
	public JPanel kat() {
		return wzor(KAT,HTMLVersion);
	}
	public JPanel centrowanieOstre() {
		return wzor(CENTROWANIE_OSTRE,HTMLVersion);
	}
	public JPanel pionowanie() {
		return wzor(PIONOWANIE,HTMLVersion);
	}
	public JPanel nawlekanie() {
		return wzor(NAWLEKANIE,HTMLVersion);
	}
	public JPanel bazaDetalu() {
		return wzor(BAZA_DETAL,HTMLVersion);
	}
	public JPanel bazaRysunku() {
		return wzor(BAZA_RYSUNEK,HTMLVersion);
	}
	public JPanel wiercenie() {
		return wzor(WIERCENIE,HTMLVersion);
	}
	public JPanel automat() {
		return wzor(DRAZENIE_AUTOMAT,HTMLVersion);
	}
	public JPanel polautomat() {
		return wzor(DRAZENIE_POLAUTOMAT,HTMLVersion);
	}
	public JPanel funkcje() {
		return wzor(MENU_DRAZENIE,HTMLVersion);
	}
		
	/**
	  * Ta metoda _aduje menu Instrukcja - najpierw _uje MG
	  * @param KolorVersion: narysuj() ma dwie wersje
	  */
	private JPanel menuGlowneTXT(int KolorVersion) {
		// The language code maps to a page: 0 gives mg.htm, 1 gives mg_ukr.html and 2 gives
		// mg_rus.html.
		int lang = getPropertiesHolder().getLang();
		JPanel panel;
		switch(lang) {
					
			case 0:
				// getResource resolves this relative path against this class's package and returns
				// null if the file is missing. In that case wzor only reports it.
				panel = wzor(getClass().getResource("pomoc/mg.htm"),KolorVersion);
				break;
			case 1:				
				panel = wzor(getClass().getResource("pomoc/mg_ukr.html"),KolorVersion);
				break;
			case 2:
				panel = wzor(getClass().getResource("pomoc/mg_rus.html"),KolorVersion);
				break;
			// Any other code, negative ones included, falls back to the same page as code 0.
			default:
				panel = wzor(getClass().getResource("pomoc/mg.htm"),KolorVersion);
		}
		
		return panel;
	}
	
	/**
	  * Metoda zwraca panel - menu główne Instrukcji.
	  */
	public JPanel getPomocURL() {
		return pomocURL;
	}
	
	/**
	 * Metoda edytowania tekstu w okienku JTextArea.
	 */
	private void edycja() { 
		// KREMOWY2 and Elementy are inherited from Interfejs.
		textArea.setBackground(KREMOWY2);
		
		// The text area is made read-only and unfocusable, so the user can neither change the help
		// text nor tab into it.
		textArea.setEditable(false);
		
		textArea.setFocusable(false);
		textArea.setFont(new Font("SansSerif", Font.PLAIN, 14));  //$NON-NLS-1$
		
		// Lines wrap at word boundaries, so long sentences never need horizontal scrolling.
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		
		Elementy.add(textArea);
	} 
	
	/**
	 * Ignores every action event. This panel reacts only to hyperlinks.
	 */
	public void actionPerformed(ActionEvent e) {}
	
}
