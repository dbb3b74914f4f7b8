/*
 * Abstract Swing panel base that gives subclasses a common look and shared helpers. The narysuj
 * methods style a component for a colour version, wire this panel as its action or focus listener
 * and add it to Elementy. setColor later walks Elementy to swap each colour for its counterpart in
 * the chosen version. focusGained, focusLost, przemaluj, hidePrzycisk and the aktywuj/zdeaktywuj
 * pair encode button state in background colour and bevel border, so each reads the state the
 * others left, and all of them branch on ColorVersion. It also offers modal message dialogs, a
 * byte-wise file copy, a text extractor and paint-time proportional resizing.
 */
package pl.com.evrolor.sterownik;

import common.logowanie.LogowanieFunkcje;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.text.JTextComponent;

import pl.com.evrolor.pliki.PropertiesHolder;
import pl.com.evrolor.sterownik.gui.Zegar;

public abstract class Interfejs extends JPanel implements ActionListener, FocusListener, Kolory {

	/**
	 * Instance field initializers (logos, LogDzien, screen size, key adapter) run after super()
	 * and before these assignments, so they cannot depend on the constructor arguments.
	 */
	public Interfejs(LogowanieFunkcje logowanie, PropertiesHolder propertiesHolder, int ColorVersion) {
		super();
		this.logowanie = logowanie;
		this.propertiesHolder = propertiesHolder;
		this.ColorVersion = ColorVersion;
	}

	/**
	 * Each logo is read from a relative path under obrazki, so it resolves against the process
	 * working directory; the scaled copy is 128 by 72 pixels, and narysujLogo picks one of the
	 * three by colour version.
	 */
	final Image LOGO_NIEB = Interfejs.getScaledImage2(Toolkit.getDefaultToolkit().getImage("obrazki//logo_4ada.jpg"), 128, 72);
	final Image LOGO_ZIEL = Interfejs.getScaledImage2(Toolkit.getDefaultToolkit().getImage("obrazki//logo_4aea.jpg"), 128, 72);
	final Image LOGO = Interfejs.getScaledImage2(Toolkit.getDefaultToolkit().getImage("obrazki//logo_4aca.jpg"), 128, 72);

	private static final long serialVersionUID = 3367818051166663589L;

	/**
	 * The Pomarańcz default is overwritten in the constructor, so it holds only during field
	 * initialization; every colour switch in this class branches on this value and does nothing
	 * for a value outside the three versions.
	 */
	protected int ColorVersion = Pomarańcz;
	protected LogowanieFunkcje logowanie;
	/**
	 * Day string captured once when the panel is created; nothing in this class refreshes it
	 * later.
	 */
	protected String LogDzien = Zegar.odczytDzien();
	protected PropertiesHolder propertiesHolder;
	/**
	 * Słuchacz klawiszy przycisków pasków: Enter klika przycisk, strzałki w lewo i w prawo
	 * przenoszą fokus.
	 */
	protected final KeyAdapter słuchaczKlawiszy = new KeyAdapter() {
		// The source is cast to JButton, so this adapter must only be registered on buttons; any
		// other component would throw ClassCastException on its first key press. Keys other than
		// the three handled are ignored.
		public void keyPressed(KeyEvent e) {
			JButton but = (JButton) e.getSource();
			if (e.getKeyCode() == KeyEvent.VK_RIGHT) but.transferFocus();
			else if (e.getKeyCode() == KeyEvent.VK_LEFT) but.transferFocusBackward();
			else if (e.getKeyCode() == KeyEvent.VK_ENTER) but.doClick();
		}
	};

	/**
	 * Zmienia kolor po zyskaniu fokusu - OVERRIDE
	 */
	@Override
	public void focusGained(FocusEvent fe) {
		// The focus event comes from the scroll pane itself, but the colour change is applied to
		// its vertical scroll bar, which is the element narysuj(JScrollPane) puts in Elementy.
		Component komponent = fe.getComponent();
		if (komponent instanceof JScrollPane)
			komponent = ((JScrollPane) komponent).getVerticalScrollBar();
		// Only the two resting backgrounds of the current version are darkened; any other
		// background is left as is, but the foreground still turns white. The _DARKER colours set
		// here are what focusLost and zdeaktywujPrzycisk2 test to tell that a component holds
		// focus.
		switch (ColorVersion){
		case Pomarańcz:
			if (komponent.getBackground().equals(KREMOWY)) {
				komponent.setBackground(KREMOWY_DARKER);
			} else if (komponent.getBackground().equals(ZOLTY)) {
				komponent.setBackground(ZOLTY_DARKER);
			}
			komponent.setForeground(Color.WHITE);
			break;
		case Zieleń:
			if (komponent.getBackground().equals(BIALY)) {
				komponent.setBackground(BIALY_DARKER);
			} else if (komponent.getBackground().equals(ZOLTY)) {
				komponent.setBackground(ZOLTY_DARKER);
			}
			komponent.setForeground(Color.WHITE);
			break;
		case Niebieski:
			if (komponent.getBackground().equals(BIEL)) {
				komponent.setBackground(BIEL_DARKER);
			} else if (komponent.getBackground().equals(ZOLTY)) {
				komponent.setBackground(ZOLTY_DARKER);
			}
			komponent.setForeground(Color.WHITE);
			break;
		}
	}

	/**
	 * Zmienia kolor po utracie fokusu - OVERRIDE
	 */
	@Override
	public void focusLost(FocusEvent fe) {
		// Mirror of focusGained: a _DARKER background goes back to its base colour, with black
		// text for the plain colour and red for the ZOLTY variant; components with any other
		// background are left untouched, foreground included.
		Component komponent = fe.getComponent();
		if (komponent instanceof JScrollPane) {
			komponent = ((JScrollPane) komponent).getVerticalScrollBar();
		}
		switch (ColorVersion){
		case Pomarańcz:
			if (komponent.getBackground().equals(KREMOWY_DARKER)) {
				komponent.setBackground(KREMOWY);
				komponent.setForeground(Color.BLACK);
			} else if (komponent.getBackground().equals(ZOLTY_DARKER)) {
				komponent.setBackground(ZOLTY);
				komponent.setForeground(Color.red);
			}
			break;
		case Zieleń:
			if (komponent.getBackground().equals(BIALY_DARKER)) {
				komponent.setBackground(BIALY);
				komponent.setForeground(Color.BLACK);
			} else if (komponent.getBackground().equals(ZOLTY_DARKER)) {
				komponent.setBackground(ZOLTY);
				komponent.setForeground(Color.red);
			}
			break;
		case Niebieski:
			if (komponent.getBackground().equals(BIEL_DARKER)) {
				komponent.setBackground(BIEL);
				komponent.setForeground(Color.BLACK);
			} else if (komponent.getBackground().equals(ZOLTY_DARKER)) {
				komponent.setBackground(ZOLTY);
				komponent.setForeground(Color.red);
			}
			break;
		}
	}
	
	/**
	 * <pre>
	 * ustawia standardowy kolor, 
	 * dodaje aktywny słuchacz aktualnego obiektu,
	 * dodaje słuchacz klawiszy,
	 * dodaje przycisk do kolekcji 
	 * ROZMIAR nie jest zmieniany !!!
	 * </pre>
	 */
	protected void narysuj(JButton przycisk, KeyListener SluchaczKlawiszy) {
		// Unlike the other button overloads, no focus listener is added, so this button does not
		// darken on focus; its action events go to this panel's actionPerformed.
		przycisk.setForeground(Color.black);
		przycisk.setOpaque(true);
		przycisk.setBackground(KREMOWY);
		przycisk.addActionListener(this);
		przycisk.addKeyListener(SluchaczKlawiszy);
		Elementy.add(przycisk);
	}

	/**
	 * Fixed POMARANCZOWY background whatever ColorVersion is; because the panel is registered in
	 * Elementy, setColor remaps it when the version changes.
	 */
	protected void narysuj(JPanel panel) {
		panel.setBackground(POMARANCZOWY);
		panel.setFocusable(false);
		panel.setOpaque(true);
		Elementy.add(panel);
	}
	
	/**
	 * <pre>
	 * ROZMIAR nie jest zmieniany !!!
	 * </pre>
	 */
	protected void narysuj(JButton przycisk, int litera, String komenda, KeyListener SluchaczKlawiszy) {
		// Action events go to this panel with komenda as the action command, so the subclass's
		// actionPerformed tells buttons apart by that string; the raised bevel border marks the
		// released state that przemaluj and aktywujPrzycisk2 compare against.
		przycisk.setOpaque(true);
		przycisk.setBackground(KREMOWY);
		przycisk.setForeground(Color.black);
		przycisk.addActionListener(this);
		przycisk.setActionCommand(komenda);
		przycisk.addFocusListener(this);
		przycisk.setBorder(BorderFactory.createRaisedBevelBorder());
		przycisk.setFont(new Font("SansSerif", Font.BOLD, 16));
		przycisk.addKeyListener(SluchaczKlawiszy);
		przycisk.setHorizontalTextPosition(SwingConstants.CENTER);
		przycisk.setVerticalTextPosition(SwingConstants.CENTER);
		Elementy.add(przycisk);
	}

	/**
	 * Variant with a CZERWONY background and white text and no font change; CZERWONY is one of the
	 * colours setColor rotates with POMARANCZOWY1 and ZOLTY1 between versions.
	 */
	protected void narysuj1(JButton przycisk, int litera, String komenda, KeyListener SluchaczKlawiszy) {
		przycisk.setOpaque(true);
		przycisk.setBackground(CZERWONY);
		przycisk.setForeground(Color.white);
		przycisk.addActionListener(this);
		przycisk.setActionCommand(komenda);
		przycisk.addFocusListener(this);
		przycisk.setBorder(BorderFactory.createRaisedBevelBorder());
		przycisk.addKeyListener(SluchaczKlawiszy);
		przycisk.setHorizontalTextPosition(SwingConstants.CENTER);
		przycisk.setVerticalTextPosition(SwingConstants.CENTER);
		Elementy.add(przycisk);
	}

	/**
	 * <pre>
	 * ROZMIAR nie jest zmieniany !!!
	 * </pre>
	 */
	protected void narysuj(JButton przycisk, String komenda, ActionListener Sluchacz, KeyListener SluchaczKlawiszy) {
		// Same styling as the overload taking komenda alone, but action events go to the supplied
		// listener instead of this panel, while focus colouring still comes from this panel.
		przycisk.setForeground(Color.black);
		przycisk.setOpaque(true);
		przycisk.setBackground(KREMOWY);
		przycisk.setForeground(Color.black);
		przycisk.addActionListener(Sluchacz);
		przycisk.setActionCommand(komenda);
		przycisk.addFocusListener(this);
		przycisk.setBorder(BorderFactory.createRaisedBevelBorder());
		przycisk.setFont(new Font("SansSerif", Font.BOLD, 16));
		przycisk.addKeyListener(SluchaczKlawiszy);
		przycisk.setHorizontalTextPosition(SwingConstants.CENTER);
		przycisk.setVerticalTextPosition(SwingConstants.CENTER);
		Elementy.add(przycisk);
	}

	/**
	 * Radio buttons share the button styling and focus colouring; action events go to the given
	 * listener under the komenda command.
	 */
	protected void narysuj(JRadioButton przycisk, String komenda, ActionListener SluchaczAkcji,
	    KeyListener SluchaczKlawiszy) {
		przycisk.setForeground(Color.black);
		przycisk.setOpaque(true);
		przycisk.setBackground(KREMOWY);
		przycisk.setForeground(Color.black);
		przycisk.addActionListener(SluchaczAkcji);
		przycisk.setActionCommand(komenda);
		przycisk.addFocusListener(this);
		przycisk.setBorder(BorderFactory.createRaisedBevelBorder());
		przycisk.setFont(new Font("SansSerif", Font.BOLD, 16));
		przycisk.addKeyListener(SluchaczKlawiszy);
		Elementy.add(przycisk);
	}

	/**
	 * Background is picked from wersjaKolorystyczna rather than ColorVersion, and an unknown value
	 * keeps the default background. No action listener is added here, so callers attach their own,
	 * as infoErr does. Minimum and preferred size are both fixed at 150 by 50.
	 */
	protected void narysuj(JButton przycisk, int wersjaKolorystyczna, KeyListener Kl) {
		przycisk.setOpaque(true);
		switch(wersjaKolorystyczna){
		case Pomarańcz:przycisk.setBackground(KREMOWY);
		break;
		case Zieleń:przycisk.setBackground(BIALY);
		break;
		case Niebieski:przycisk.setBackground(BIEL);
		break;
		}
		przycisk.setForeground(Color.black);
		przycisk.addFocusListener(this);
		przycisk.setBorder(BorderFactory.createRaisedBevelBorder());
		przycisk.setFont(new Font("SansSerif", Font.BOLD, 13));
		przycisk.addKeyListener(Kl);
		int SZEROKOSC = 150;
		int WYSOKOSC = 50;
		przycisk.setMinimumSize(new Dimension(SZEROKOSC, WYSOKOSC));
		przycisk.setPreferredSize(new Dimension(SZEROKOSC, WYSOKOSC));
		Elementy.add(przycisk);
	}

	/**
	 * Only background and font are set; with no focus listener the field does not change colour on
	 * focus.
	 */
	protected void narysuj(JFormattedTextField pole) {
		pole.setOpaque(true);
		pole.setBackground(KREMOWY);
		pole.setFont(new Font("SansSerif", Font.PLAIN, 14));
		Elementy.add(pole);
	}
	
	/**
	 * <pre>
	 * Etykieta wyśrodkowana, tło KREMOWY2
	 * </pre>
	 */
	protected void narysuj(JLabel etykieta) {
		etykieta.setOpaque(true);
		etykieta.setFocusable(false);
		etykieta.setBackground(KREMOWY2);
		etykieta.setHorizontalAlignment(SwingConstants.CENTER);
		etykieta.setVerticalAlignment(SwingConstants.CENTER);
		Elementy.add(etykieta);
	}

	/**
	 * <pre>
	 * Etykieta wyśrodkowana, tło w podanym kolorze
	 * </pre>
	 */
	protected void narysuj(JLabel etykieta, Color kolor) {
		etykieta.setOpaque(true);
		etykieta.setFocusable(false);
		etykieta.setBackground(kolor);
		etykieta.setHorizontalAlignment(SwingConstants.CENTER);
		etykieta.setVerticalAlignment(SwingConstants.CENTER);
		Elementy.add(etykieta);
	}
	
	/**
	 * <pre>
	 * Etykieta wyśrodkowana, kolor CZERWONY + BIAŁY
	 * </pre>
	 */
	protected void narysuj1(JLabel etykieta) {
		etykieta.setFocusable(false);
		etykieta.setOpaque(true);
		etykieta.setBackground(CZERWONY);
		etykieta.setForeground(Color.white);
		etykieta.setHorizontalAlignment(SwingConstants.CENTER);
		etykieta.setVerticalAlignment(SwingConstants.CENTER);
		Elementy.add(etykieta);
	}
	
	/**
	 * <pre>
	 * Wyśrodkowane, nieedytowalne pole, tło KREMOWY2
	 * </pre>
	 */
	protected void narysuj(JTextPane etykieta) {
		etykieta.setOpaque(true);
		etykieta.setFocusable(false);
		etykieta.setBackground(KREMOWY2);
		etykieta.setEditable(false);
		etykieta.setAlignmentX(0.5f);
		etykieta.setAlignmentY(0.5f);
		Elementy.add(etykieta);
	}

	/**
	 * The pane is made focusable so arrow keys can move between it and neighbouring components;
	 * only its vertical scroll bar, not the pane, goes into Elementy, so setColor and the focus
	 * colouring act on the bar.
	 */
	protected void narysuj(JScrollPane editorScrollPane) {
		editorScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		editorScrollPane.setMinimumSize(new Dimension(10, 10));
		editorScrollPane.setFocusable(true);
		editorScrollPane.addFocusListener(this);
		editorScrollPane.addKeyListener(new KeyListener() {
			@Override
			public void keyTyped(KeyEvent arg0) {
			}

			@Override
			public void keyReleased(KeyEvent arg0) {
			}

			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getSource() instanceof JButton) {
					JButton bt = ((JButton) e.getSource());
					if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
						bt.transferFocus();
					} else if (e.getKeyCode() == KeyEvent.VK_LEFT) {
						bt.transferFocusBackward();
					} else if (e.getKeyCode() == KeyEvent.VK_ENTER) {
						bt.doClick();
					}
				} else if (e.getSource() instanceof JScrollPane) {
					// For the pane, left and right move focus to the next or previous component;
					// Enter is not handled in this branch, and other keys are not handled by this
					// listener.
					JScrollPane bt = ((JScrollPane) e.getSource());
					if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
						bt.transferFocus();
					} else if (e.getKeyCode() == KeyEvent.VK_LEFT) {
						bt.transferFocusBackward();
					}
				}
			}
		});
		// The bar gets the resting KREMOWY colour so focusGained and focusLost can toggle it to
		// and from KREMOWY_DARKER.
		JScrollBar bar = editorScrollPane.getVerticalScrollBar();
		bar.setBackground(KREMOWY);
		Elementy.add(bar);
	}

	/**
	 * Read-only and unfocusable, so keyboard navigation skips it; the background is KREMOWY2
	 * whatever the version.
	 */
	protected void narysuj(JEditorPane edytor) {
		edytor.setBackground(KREMOWY2);
		edytor.setEditable(false);
		edytor.setFocusable(false);
		edytor.setFont(new Font("SansSerif", Font.PLAIN, 14));
		Elementy.add(edytor);
	}
	
	/**
	 * Same as the single-argument overload but with the background chosen per colour version; an
	 * unknown version keeps the component's existing background.
	 */
	protected void narysuj(JEditorPane edytor,int wersjaKolorystyczna) {
		switch (wersjaKolorystyczna){
		case Pomarańcz:edytor.setBackground(KREMOWY2);
		break;
		case Zieleń:edytor.setBackground(BIALY2);
		break;
		case Niebieski:edytor.setBackground(BIEL2);
		break;
		}
		edytor.setEditable(false);
		edytor.setFocusable(false);
		edytor.setFont(new Font("SansSerif", Font.PLAIN, 14));
		Elementy.add(edytor);
	}

	/**
	 * <p>
	 * NIE ZAPOMNIJ !!! USTAW MAKSIMUM
	 * </p>
	 * 
	 * @param PROGRESS
	 */
	protected void narysuj(JProgressBar PROGRESS) {
		// Vertical orientation, so the bar fills along its height rather than its width.
		PROGRESS.setOrientation(SwingConstants.VERTICAL);
		PROGRESS.setBackground(ZOLTY);
		PROGRESS.setForeground(CZERWONY);
		PROGRESS.setBorder(BorderFactory.createLineBorder(Color.black));
		Elementy.add(PROGRESS);
	}

	/**
	 * Line wrap is on but word wrap is not, so long lines break at any character; the area is
	 * read-only and unfocusable, which is how infoErr and infoOk show their message.
	 */
	protected void narysuj(JTextArea pole,int wersjaKolorystyczna) {
		switch (wersjaKolorystyczna){
		case Pomarańcz:pole.setBackground(KREMOWY2);
		break;
		case Zieleń:pole.setBackground(BIALY2);
		break;
		case Niebieski:pole.setBackground(BIEL2);
		break;
		}
		pole.setFont(new Font("SansSerif", Font.PLAIN, 14));
		pole.setFocusable(false);
		pole.setEditable(false);
		pole.setLineWrap(true);
		Elementy.add(pole);
	}

	/**
	 * Panel background follows the given colour version; this is the overload the dialog helpers
	 * use for their panels.
	 */
	protected void narysuj(JPanel pane,int wersjaKolorystyczna) {
		switch (wersjaKolorystyczna){
		case Pomarańcz:pane.setBackground(POMARANCZOWY);
		break;
		case Zieleń:pane.setBackground(ZIELONY);
		break;
		case Niebieski:pane.setBackground(NIEBIESKI);
		break;
		}
		pane.setFocusable(false);
		pane.setOpaque(true);
		Elementy.add(pane);
	}

	/**
	 * Keeps the bold SansSerif face whatever the button had and adds val to the current size, so a
	 * negative val shrinks it; a size of 16 with val -3 gives 13. Calling it twice compounds the
	 * change.
	 */
	protected void changeFontSize(JButton b, int val) {
		Font f = b.getFont();
		b.setFont(new Font("SansSerif", Font.BOLD, f.getSize() + val));
	}

	/**
	 * The field is painted in the panel colour of the current version, text included, so it stays
	 * in the layout but blends into the panel; the label text is set to POMARANCZOWY in every
	 * version.
	 */
	protected void hideField(JTextField pole, JLabel napis_pola) {
		switch (ColorVersion){
		case Pomarańcz:napis_pola.setForeground(POMARANCZOWY);
		pole.setBackground(POMARANCZOWY);
		pole.setForeground(POMARANCZOWY);
		break;
		case Zieleń:napis_pola.setForeground(POMARANCZOWY);
		pole.setBackground(ZIELONY);
		pole.setForeground(ZIELONY);
		break;
		case Niebieski:napis_pola.setForeground(POMARANCZOWY);
		pole.setBackground(NIEBIESKI);
		pole.setForeground(NIEBIESKI);
		break;
		}
	}

	/**
	 * Restores KREMOWY and KREMOWY2 whatever the version; for another version, a later setColor
	 * call maps these to that version's colours.
	 */
	protected void showField(JTextField pole, JLabel napis_pola) {
		pole.setBackground(KREMOWY);
		napis_pola.setBackground(KREMOWY2);
		pole.setForeground(Color.black);
		napis_pola.setForeground(Color.black);
	}

	/**
	 * Null is ignored. The button is disabled, made transparent and drawn with background and
	 * foreground equal to the panel colour and no border; that equality is the marker
	 * aktywujPrzycisk2 and zdeaktywujPrzycisk2 check to leave a hidden button alone.
	 */
	protected void hidePrzycisk(JButton przycisk) {
		if (przycisk != null) {
			przycisk.setOpaque(false);
			switch (ColorVersion){
			case Pomarańcz:przycisk.setBackground(POMARANCZOWY);
			przycisk.setForeground(POMARANCZOWY);
			break;
			case Zieleń:przycisk.setBackground(ZIELONY);
			przycisk.setForeground(ZIELONY);
			break;
			case Niebieski:przycisk.setBackground(NIEBIESKI);
			przycisk.setForeground(NIEBIESKI);
			break;
			}
			przycisk.setEnabled(false);
			przycisk.setBorderPainted(false);
		}
	}

	/**
	 * Reverses hidePrzycisk: resting background of the current version, black text, border
	 * painted, enabled and focusable. A hidden button needs this call before aktywujPrzycisk2 can
	 * change it, because that method returns early while background equals foreground.
	 */
	protected void showPrzycisk(JButton przycisk) {
		if (przycisk != null) {
			switch (ColorVersion){
			case Pomarańcz:przycisk.setBackground(KREMOWY);
			break;
			case Zieleń:przycisk.setBackground(BIALY);
			break;
			case Niebieski:przycisk.setBackground(BIEL);
			break;
			}
			przycisk.setForeground(Color.black);
			przycisk.setOpaque(true);
			przycisk.setBorderPainted(true);
			przycisk.setEnabled(true);
			przycisk.setFocusable(true);
		}
	}

	/**
	 * The ColorVersion parameter shadows the field, so the given version, not the current one,
	 * chooses the colour; creator selects KREMOWY2, BIALY2 or BIEL2 instead of the panel colours.
	 */
	protected void narysuj(JPanel panel,int ColorVersion,boolean creator) {
		if(!creator){
			switch (ColorVersion){
			case Pomarańcz:panel.setBackground(POMARANCZOWY);
			break;
			case Zieleń:panel.setBackground(ZIELONY);
			break;
			case Niebieski:panel.setBackground(NIEBIESKI);
			break;
			}	
		}else{
			switch (ColorVersion){
			case Pomarańcz:panel.setBackground(KREMOWY2);
			break;
			case Zieleń:panel.setBackground(BIALY2);
			break;
			case Niebieski:panel.setBackground(BIEL2);
			break;
			}	
		}
		panel.setFocusable(false);
		panel.setOpaque(true);
		Elementy.add(panel);
	}

	/**
	 * The label takes the panel colour of the given version, so it reads as part of the panel;
	 * infoErr and infoOk use it for their icon label.
	 */
	protected void narysuj(JLabel label,int colorVersion) {
		label.setOpaque(true);
		label.setFocusable(false);
		switch (colorVersion){
		case Pomarańcz:label.setBackground(POMARANCZOWY);
		break;
		case Zieleń:label.setBackground(ZIELONY);
		break;
		case Niebieski:label.setBackground(NIEBIESKI);
		break;
		}
		label.setFont(new Font("SansSerif", Font.PLAIN, 14));
		label.setHorizontalAlignment(SwingConstants.CENTER);
		label.setVerticalAlignment(SwingConstants.CENTER);
		Elementy.add(label);
	}

	/**
	 * <pre>
	 * Przełącza przycisk między stanem wciśniętym (ramka wklęsła, kolor żółty)
	 * a zwykłym (ramka wypukła, kolor wersji kolorystycznej)
	 * </pre>
	 */
	protected void przemaluj(JButton przycisk) {
		// Null is ignored. The state is read from the border: a raised border means released, so
		// the button becomes pressed with a lowered border and ZOLTY, or ZOLTY_DARKER if it holds
		// focus; a lowered border goes back the other way. A border that matches neither leaves
		// the colours unchanged and only repaints.
		if (przycisk != null) {
			if (przycisk.getBorder().equals(BorderFactory.createRaisedBevelBorder())) {
				if (przycisk.isFocusOwner()) {
					przycisk.setBackground(ZOLTY_DARKER);
					przycisk.setForeground(Color.WHITE);
				} else {
					przycisk.setBackground(ZOLTY);
					przycisk.setForeground(Color.red);
				}
				przycisk.setBorder(BorderFactory.createLoweredBevelBorder());
			} else if (przycisk.getBorder().equals(BorderFactory.createLoweredBevelBorder())) {
				if (przycisk.isFocusOwner()) {
					switch (ColorVersion){
					case Pomarańcz:przycisk.setBackground(KREMOWY_DARKER);
					przycisk.setForeground(Color.white);
					break;
					case Zieleń:przycisk.setBackground(BIALY_DARKER);
					przycisk.setForeground(Color.white);
					break;
					case Niebieski:przycisk.setBackground(BIEL_DARKER);
					przycisk.setForeground(Color.white);
					break;
					}
				} else {
					switch (ColorVersion){
					case Pomarańcz:przycisk.setBackground(KREMOWY);
					przycisk.setForeground(Color.black);
					break;
					case Zieleń:przycisk.setBackground(BIALY);
					przycisk.setForeground(Color.black);
					break;
					case Niebieski:przycisk.setBackground(BIEL);
					przycisk.setForeground(Color.black);
					break;
					}
				}
				przycisk.setBorder(BorderFactory.createRaisedBevelBorder());
			}
			repaint();
		}
	}

	/**
	 * Sets the pressed or released state from the flag instead of toggling, so the result does not
	 * depend on the border the button currently has; focus again picks the darker shade.
	 */
	protected void przemaluj(JButton przycisk, boolean zmienNaZolty) {
		if (przycisk != null) {
			if (zmienNaZolty) {
				if (przycisk.isFocusOwner()) {
					przycisk.setBackground(ZOLTY_DARKER);
					przycisk.setForeground(Color.WHITE);
				} else {
					przycisk.setBackground(ZOLTY);
					przycisk.setForeground(CZERWONY);
				}
				przycisk.setBorder(BorderFactory.createLoweredBevelBorder());
			} else {
				if (przycisk.isFocusOwner()) {
					switch (ColorVersion){
					case Pomarańcz:przycisk.setBackground(KREMOWY_DARKER);
					przycisk.setForeground(Color.white);
					break;
					case Zieleń:przycisk.setBackground(BIALY_DARKER);
					przycisk.setForeground(Color.white);
					break;
					case Niebieski:przycisk.setBackground(BIEL_DARKER);
					przycisk.setForeground(Color.white);
					break;
					}
				} else {
					switch (ColorVersion){
					case Pomarańcz:przycisk.setBackground(KREMOWY);
					przycisk.setForeground(Color.black);
					break;
					case Zieleń:przycisk.setBackground(BIALY);
					przycisk.setForeground(Color.black);
					break;
					case Niebieski:przycisk.setBackground(BIEL);
					przycisk.setForeground(Color.black);
					break;
					}
				}
				przycisk.setBorder(BorderFactory.createRaisedBevelBorder());
			}
			repaint();
		}
	}

	/**
	 * Null is ignored. Returns early for a hidden button, whose background equals its foreground
	 * as hidePrzycisk leaves it.
	 */
	protected void zdeaktywujPrzycisk2(JButton przycisk) {
		if (przycisk != null) {
			if(przycisk.getBackground().equals(przycisk.getForeground()))return;
			switch (ColorVersion){
			// A pressed background (ZOLTY or ZOLTY_DARKER) becomes the BRIGHTER2 shade and
			// anything else becomes BRIGHTER, which setColor carries over between versions; the
			// focused shades also reset the white focus text to black.
			case Pomarańcz:if (przycisk.getBackground().equals(ZOLTY_DARKER)) {
				przycisk.setBackground(POMARANCZOWY_BRIGHTER2);
				przycisk.setForeground(Color.black);
			} else if (przycisk.getBackground().equals(KREMOWY_DARKER)) {
				przycisk.setBackground(POMARANCZOWY_BRIGHTER);
				przycisk.setForeground(Color.black);
			} else if (przycisk.getBackground().equals(KREMOWY)) {
				przycisk.setBackground(POMARANCZOWY_BRIGHTER);
			} else if (przycisk.getBackground().equals(ZOLTY)) {
				przycisk.setBackground(POMARANCZOWY_BRIGHTER2);
			} else {
				przycisk.setBackground(POMARANCZOWY_BRIGHTER);
			}
			break;
			case Zieleń:if (przycisk.getBackground().equals(ZOLTY_DARKER)) {
				przycisk.setBackground(ZIELONY_BRIGHTER2);
				przycisk.setForeground(Color.black);
			} else if (przycisk.getBackground().equals(BIALY_DARKER)) {
				przycisk.setBackground(ZIELONY_BRIGHTER);
				przycisk.setForeground(Color.black);
			} else if (przycisk.getBackground().equals(KREMOWY)) {
				przycisk.setBackground(ZIELONY_BRIGHTER);
			} else if (przycisk.getBackground().equals(ZOLTY)) {
				przycisk.setBackground(ZIELONY_BRIGHTER2);
			} else {
				przycisk.setBackground(ZIELONY_BRIGHTER);
			}
			break;
			case Niebieski:if (przycisk.getBackground().equals(ZOLTY_DARKER)) {
				przycisk.setBackground(NIEBIESKI_BRIGHTER2);
				przycisk.setForeground(Color.black);
			} else if (przycisk.getBackground().equals(BIEL_DARKER)) {
				przycisk.setBackground(NIEBIESKI_BRIGHTER);
				przycisk.setForeground(Color.black);
			} else if (przycisk.getBackground().equals(KREMOWY)) {
				przycisk.setBackground(NIEBIESKI_BRIGHTER);
			} else if (przycisk.getBackground().equals(ZOLTY)) {
				przycisk.setBackground(NIEBIESKI_BRIGHTER2);
			} else {
				przycisk.setBackground(NIEBIESKI_BRIGHTER);
			}
			break;
			}
			// Disabled and non-focusable, so keyboard navigation skips the button until
			// aktywujPrzycisk2 runs.
			przycisk.setEnabled(false);
			przycisk.setFocusable(false);
		}
	}

	/**
	 * Rebuilds the background from focus and border: raised means released (base colour, or
	 * _DARKER if focused), lowered means pressed (ZOLTY, or ZOLTY_DARKER if focused), and any
	 * other border falls back to the base colour. An unfocused button with a lowered border gets
	 * ZOLTY. The foreground is not changed here.
	 */
	protected void aktywujPrzycisk2(JButton przycisk) {
		if (przycisk != null) {
			if(przycisk.getBackground().equals(przycisk.getForeground()))return;
			switch (ColorVersion){
			case Pomarańcz:if (przycisk.isFocusOwner() && przycisk.getBorder().equals(BorderFactory.createRaisedBevelBorder())) {
				przycisk.setBackground(KREMOWY_DARKER);
			} else if (przycisk.isFocusOwner()
					&& przycisk.getBorder().equals(BorderFactory.createLoweredBevelBorder())) {
				przycisk.setBackground(ZOLTY_DARKER);
			} else if (!przycisk.isFocusOwner() && przycisk.getBorder().equals(BorderFactory.createRaisedBevelBorder())) {
				przycisk.setBackground(KREMOWY);
			} else if (!przycisk.isFocusOwner()
					&& przycisk.getBorder().equals(BorderFactory.createLoweredBevelBorder())) {
				przycisk.setBackground(ZOLTY);
			} else {
				przycisk.setBackground(KREMOWY);
			}
			break;
			case Zieleń:if (przycisk.isFocusOwner() && przycisk.getBorder().equals(BorderFactory.createRaisedBevelBorder())) {
				przycisk.setBackground(BIALY_DARKER);
			} else if (przycisk.isFocusOwner()
					&& przycisk.getBorder().equals(BorderFactory.createLoweredBevelBorder())) {
				przycisk.setBackground(ZOLTY_DARKER);
			} else if (!przycisk.isFocusOwner() && przycisk.getBorder().equals(BorderFactory.createRaisedBevelBorder())) {
				przycisk.setBackground(BIALY);
			} else if (!przycisk.isFocusOwner()
					&& przycisk.getBorder().equals(BorderFactory.createLoweredBevelBorder())) {
				przycisk.setBackground(ZOLTY);
			} else {
				przycisk.setBackground(BIALY);
			}
			break;
			case Niebieski:if (przycisk.isFocusOwner() && przycisk.getBorder().equals(BorderFactory.createRaisedBevelBorder())) {
				przycisk.setBackground(BIEL_DARKER);
			} else if (przycisk.isFocusOwner()
					&& przycisk.getBorder().equals(BorderFactory.createLoweredBevelBorder())) {
				przycisk.setBackground(ZOLTY_DARKER);
			} else if (!przycisk.isFocusOwner() && przycisk.getBorder().equals(BorderFactory.createRaisedBevelBorder())) {
				przycisk.setBackground(BIEL);
			} else if (!przycisk.isFocusOwner()
					&& przycisk.getBorder().equals(BorderFactory.createLoweredBevelBorder())) {
				przycisk.setBackground(ZOLTY);
			} else {
				przycisk.setBackground(BIEL);
			}
			break;
			}
			przycisk.setEnabled(true);
			przycisk.setFocusable(true);
		}
	}
	
	/**
	 * Recolours every component in Elementy from the other two palettes into the target one. Each
	 * component gets at most one change, because the first matching rule wins through continue;
	 * switching to Zieleń, for example, turns a KREMOWY or BIEL background into BIALY. An unknown
	 * wersja changes nothing but still revalidates and repaints.
	 */
	public void setColor(int wersja){
		switch(wersja){
		case Pomarańcz:for(int i=0;i<Elementy.size();i++){
			JComponent comp=Elementy.get(i);
			Color color = comp.getBackground();
			// Colours are matched by getRGB value, so an equal colour created elsewhere also
			// matches; colours already in the target palette match no rule and stay as they are.
			if(color.getRGB() == BIALY.getRGB() || color.getRGB() == BIEL.getRGB()){
				comp.setBackground(KREMOWY);
				continue;
			}
			if(color.getRGB() == BIALY2.getRGB() || color.getRGB() == BIEL2.getRGB()){
				comp.setBackground(KREMOWY2);
				continue;
			}
			if(color.getRGB() == BIALY_DARKER.getRGB() || color.getRGB() == BIEL_DARKER.getRGB()){
				comp.setBackground(KREMOWY_DARKER);
				continue;
			}
			if(color.getRGB() == ZIELONY.getRGB() || color.getRGB() == NIEBIESKI.getRGB()){
				comp.setBackground(POMARANCZOWY);
				continue;
			}
			if(color.getRGB() == ZIELONY_BRIGHTER.getRGB() || color.getRGB() == NIEBIESKI_BRIGHTER.getRGB()){
				comp.setBackground(POMARANCZOWY_BRIGHTER);
				continue;
			}
			if(color.getRGB() == ZIELONY_BRIGHTER2.getRGB() || color.getRGB() == NIEBIESKI_BRIGHTER2.getRGB()){
				comp.setBackground(POMARANCZOWY_BRIGHTER2);
				continue;
			}
			if(color.getRGB() == POMARANCZOWY1.getRGB() || color.getRGB() == ZOLTY1.getRGB()){
				comp.setBackground(CZERWONY);
				continue;
			}
			// The foreground is checked only when no background rule matched, so a component whose
			// background was remapped keeps its old text colour.
			color = comp.getForeground();
			if(color.getRGB() == POMARANCZOWY1.getRGB() || color.getRGB() == ZOLTY1.getRGB()){
				comp.setForeground(CZERWONY);
				continue;
			}
		}
		// Set after the loop, so during the recolouring the field still holds the previous
		// version.
		ColorVersion = wersja;
		break;
		case Zieleń:for(int i=0;i<Elementy.size();i++){
			JComponent comp=Elementy.get(i);
			Color color = comp.getBackground();
			if(color.getRGB() == KREMOWY.getRGB() || color.getRGB() == BIEL.getRGB()){
				comp.setBackground(BIALY);
				continue;
			}
			if(color.getRGB() == KREMOWY2.getRGB() || color.getRGB() == BIEL2.getRGB()){
				comp.setBackground(BIALY2);
				continue;
			}
			if(color.getRGB() == KREMOWY_DARKER.getRGB() || color.getRGB() == BIEL_DARKER.getRGB()){
				comp.setBackground(BIALY_DARKER);
				continue;
			}
			if(color.getRGB() == POMARANCZOWY.getRGB() || color.getRGB() == NIEBIESKI.getRGB()){
				comp.setBackground(ZIELONY);
				continue;
			}
			if(color.getRGB() == POMARANCZOWY_BRIGHTER.getRGB() || color.getRGB() == NIEBIESKI_BRIGHTER.getRGB()){
				comp.setBackground(ZIELONY_BRIGHTER);
				continue;
			}
			if(color.getRGB() == POMARANCZOWY_BRIGHTER2.getRGB() || color.getRGB() == NIEBIESKI_BRIGHTER2.getRGB()){
				comp.setBackground(ZIELONY_BRIGHTER2);
				continue;
			}
			if(color.getRGB() == CZERWONY.getRGB() || color.getRGB() == ZOLTY1.getRGB()){
				comp.setBackground(POMARANCZOWY1);
				continue;
			}
			color = comp.getForeground();
			if(color.getRGB() == CZERWONY.getRGB()  || color.getRGB() == ZOLTY1.getRGB()){
				comp.setForeground(POMARANCZOWY1);
				continue;
			}
		}
		ColorVersion = wersja;
		break;
		case Niebieski:for(int i=0;i<Elementy.size();i++){
			JComponent comp=Elementy.get(i);
			Color color = comp.getBackground();
			if(color.getRGB() == BIALY.getRGB() || color.getRGB() == KREMOWY.getRGB()){
				comp.setBackground(BIEL);
				continue;
			}
			if(color.getRGB() == BIALY2.getRGB() || color.getRGB() == KREMOWY2.getRGB()){
				comp.setBackground(BIEL2);
				continue;
			}
			if(color.getRGB() == BIALY_DARKER.getRGB() || color.getRGB() == KREMOWY_DARKER.getRGB()){
				comp.setBackground(BIEL_DARKER);
				continue;
			}
			if(color.getRGB() == ZIELONY.getRGB() || color.getRGB() == POMARANCZOWY.getRGB()){
				comp.setBackground(NIEBIESKI);
				continue;
			}
			if(color.getRGB() == ZIELONY_BRIGHTER.getRGB() || color.getRGB() == POMARANCZOWY_BRIGHTER.getRGB()){
				comp.setBackground(NIEBIESKI_BRIGHTER);
				continue;
			}
			if(color.getRGB() == ZIELONY_BRIGHTER2.getRGB() || color.getRGB() == POMARANCZOWY_BRIGHTER2.getRGB()){
				comp.setBackground(NIEBIESKI_BRIGHTER2);
				continue;
			}
			if(color.getRGB() == CZERWONY.getRGB() || color.getRGB() == POMARANCZOWY1.getRGB()){
				comp.setBackground(ZOLTY1);
				continue;
			}
			color = comp.getForeground();
			if(color.getRGB() == CZERWONY.getRGB() || color.getRGB() == POMARANCZOWY1.getRGB()){
				comp.setForeground(ZOLTY1);
				continue;
			}
		}
		ColorVersion = wersja;
		break;
		}
		this.revalidate();
		this.repaint();
	}

	/**
	 * getScaledInstance scales lazily; wrapping it in an ImageIcon makes the icon wait for the
	 * scaled image to load before it is returned.
	 */
	protected static ImageIcon getScaledImage(Image srcImg, int w, int h) {
		return new ImageIcon(srcImg.getScaledInstance(w, h, Image.SCALE_SMOOTH));
	}
	
	/**
	 * Returns the scaled Image without waiting for it to load, so its width and height may read -1
	 * until it is drawn or tracked.
	 */
	protected static Image getScaledImage2(Image srcImg, int w, int h) {
		return srcImg.getScaledInstance(w, h, Image.SCALE_SMOOTH);
	}
	/**
	 * 
	 * @param stary --> plik
	 * @param nowy
	 * @throws IOException
	 */
	protected void kopiuj(File stary, File nowy) throws IOException {
		// Does nothing when stary is not a regular file, including when it does not exist.
		if (stary.isFile()) {
			FileInputStream in = null;
			FileOutputStream out = null;
			boolean err = false;

			// UTWÓRZ NOWY KATALOG, JEŚLI TAKA POTRZEBA
			File folder = new File(nowy.getParent());// <-- katalog
			// mkdir creates only the last directory level, so a missing grandparent makes the
			// output stream below throw; the folder is then made readable and writable for all
			// users.
			if (!folder.exists()) {
				folder.mkdir();
			}
			folder.setWritable(true, false);
			folder.setReadable(true, false);

			// TWORZ WSKAŹNIKI INPUT/OUTPUT
			try {
				if (!stary.exists()) {
					err = true;
				} else {
					in = new FileInputStream(stary);
					// createNewFile does nothing when nowy already exists, and FileOutputStream
					// then truncates it, so an existing target is overwritten.
					nowy.createNewFile();
					out = new FileOutputStream(nowy);
				}

			} catch (Exception e) {
				err = true;
				System.err.println(e.getMessage());
				System.err.println(e.getStackTrace());
				if (in != null) {
					in.close();
				}
				throw e;
			}

			// JEDŻ KOPIOWAĆ
			if (!err) {
				try {
					int c;
					// Copies one byte per read call on unbuffered streams; both streams are closed
					// in finally even if a read or write throws.
					while ((c = in.read()) != -1) {
						out.write(c);
					}
				} finally {
					if (in != null) {
						in.close();
					}
					if (out != null) {
						out.close();
					}
				}
			}
		}
	}

	/**
	 * Reads the whole file and returns the text between the first "copy " and the last " com",
	 * which can span lines because each line is rejoined with "\n"; for a line "copy a b com" the
	 * result is "a b". A missing file, a missing marker or a read error gives an empty string, and
	 * read errors are logged through logowanie.
	 */
	protected String readRubbp(String url) {
		StringBuilder sb = new StringBuilder();
		File file = new File(url); // for ex foo.txt
		String sub1 = "copy ", sub2 = " com";
		String returnStr = "";

		if (file.exists()) {
			try (BufferedReader br = new BufferedReader(new FileReader(file))) {
				String str = null;
				while ((str = br.readLine()) != null) {
					sb.append(str).append("\n");
				}
				int i = sb.indexOf(sub1);
				int k = sb.lastIndexOf(sub2);
				// k must lie at or after the end of the first marker; in "copy com" the markers
				// share the space, so k is 4 against a start of 5 and the result stays empty.
				if (i >= 0 && k >= i + sub1.length()) {
					returnStr = sb.substring(i + sub1.length(), k);
				}
			} catch (FileNotFoundException e) {
				logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "nie ma takiego pliku: "+url+" Nie udalo sie odczytac RUBBP.bat!!!!");
			} catch (IOException e) {
				logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "blad!!! Nie udalo sie odczytac RUBBP.bat!!!!");
			}
		}
		return returnStr;
	}
	
	/**
	 * The logo is chosen by index ColorVersion - 1 into LOGO, LOGO_ZIEL, LOGO_NIEB, so a version
	 * of 1 selects LOGO; the label is then styled and added to Elementy with a POMARANCZOWY
	 * background.
	 */
	protected void narysujLogo(MyJLabel label) {
		Image[] i = { LOGO, LOGO_ZIEL, LOGO_NIEB };
		label.setImage(i, ColorVersion - 1);
		narysuj(label, POMARANCZOWY);
	}
	
	/**
	 * Nie przerywa działania programu
	 * @param informacja
	 * @param kL --> słuchacz klawiatury
	 */
	protected void infoErr(String informacja, KeyListener kL) {
		// Builds a modal error dialog with an icon and a wrapped message above a single Ok button;
		// because the dialog is modal, setVisible(true) at the end blocks the calling thread until
		// Ok hides it.
		JButton[] przyciski = new JButton[1];
		przyciski[0] = new JButton("<html>Ok</html>");

		narysuj(przyciski[0],ColorVersion,kL);

		BorderLayout bl1 = new BorderLayout();
		bl1.setVgap(5);
		final JPanel panel = new JPanel(bl1);
		narysuj(panel,ColorVersion);
		// Replaces the version colour that narysuj just set, so the outer frame of the dialog is
		// gray in every version.
		panel.setBackground(Color.gray);
		panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		// The icon is read from a relative path and scaled to 45 by 45 pixels.
		JLabel obrazek = new JLabel(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//windows-error.png"), 45, 45));

		JTextArea text = new JTextArea(informacja);
		narysuj(obrazek,ColorVersion);
		narysuj(text,ColorVersion);
		text.setFont(text.getFont().deriveFont(Font.BOLD));

		JPanel panel2 = new JPanel(new GridLayout(1, 2, 5, 0));
		narysuj(panel2,ColorVersion);
		panel2.add(przyciski[0]);
		panel2.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(),
		    BorderFactory.createEmptyBorder(5, 5, 5, 5)));

		BorderLayout bl = new BorderLayout();
		bl.setHgap(5);
		JPanel panel3 = new JPanel(bl);
		narysuj(panel3,ColorVersion);
		panel3.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(),
		    BorderFactory.createEmptyBorder(5, 5, 5, 5)));

		panel3.add(obrazek, BorderLayout.WEST);
		panel3.add(text, BorderLayout.CENTER);

		panel.add(panel3, BorderLayout.CENTER);
		panel.add(panel2, BorderLayout.SOUTH);

		// A new, never shown JFrame is the owner, and the true flag makes the dialog modal.
		final JDialog dialog = new JDialog(new JFrame(), "Błąd", true);

		int SZEROKOSC = 400;
		int WYSOKOSC = 200;
		dialog.setMinimumSize(new Dimension(SZEROKOSC, WYSOKOSC));
		dialog.setPreferredSize(new Dimension(SZEROKOSC, WYSOKOSC));
		// Centred on the screen: on a 1920 by 1080 screen the top-left corner lands at 760, 440.
		dialog.setLocation((int) (Toolkit.getDefaultToolkit().getScreenSize().getWidth() / 2 - SZEROKOSC / 2), (int) (Toolkit
		    .getDefaultToolkit().getScreenSize().getHeight() / 2 - WYSOKOSC / 2));
		dialog.setResizable(false);
		dialog.setIconImage(Toolkit.getDefaultToolkit().getImage("obrazki//zap bp.jpg"));
		dialog.setContentPane(panel);
		// The window's close control only writes a log entry, so Ok is the only way to dismiss the
		// dialog.
		dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		dialog.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent we) {
				logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4,"Thwarted user attempt to close window.");
			}
		});
		przyciski[0].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Hiding the dialog lets the blocked setVisible(true) call return, and focus is
				// then requested back for this panel.
				dialog.setVisible(false);
				Interfejs.this.requestFocus();
			}
		});
		dialog.pack();
		dialog.setVisible(true);
	}
	
	/**
	 * Nie przerywa działania programu
	 * @param informacja
	 * @param kL --> słuchacz klawiatury
	 */
	protected void infoOk(String informacja, KeyListener kL) {
		// Same layout, modality and close handling as infoErr, differing only in the icon and the
		// window title.
		JButton[] przyciski = new JButton[1];
		przyciski[0] = new JButton("<html>Ok</html>");

		narysuj(przyciski[0],ColorVersion,kL);

		BorderLayout bl1 = new BorderLayout();
		bl1.setVgap(5);
		final JPanel panel = new JPanel(bl1);
		narysuj(panel,ColorVersion);
		panel.setBackground(Color.gray);
		panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		JLabel obrazek = new JLabel(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//windows-info.png"), 45, 45));

		JTextArea text = new JTextArea(informacja);
		narysuj(obrazek,ColorVersion);
		narysuj(text,ColorVersion);
		text.setFont(text.getFont().deriveFont(Font.BOLD));

		JPanel panel2 = new JPanel(new GridLayout(1, 2, 5, 0));
		narysuj(panel2,ColorVersion);
		panel2.add(przyciski[0]);
		panel2.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(),
		    BorderFactory.createEmptyBorder(5, 5, 5, 5)));

		BorderLayout bl = new BorderLayout();
		bl.setHgap(5);
		JPanel panel3 = new JPanel(bl);
		narysuj(panel3,ColorVersion);
		panel3.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(),
		    BorderFactory.createEmptyBorder(5, 5, 5, 5)));

		panel3.add(obrazek, BorderLayout.WEST);
		panel3.add(text, BorderLayout.CENTER);

		panel.add(panel3, BorderLayout.CENTER);
		panel.add(panel2, BorderLayout.SOUTH);

		final JDialog dialog = new JDialog(new JFrame(), "Informacja", true);

		int SZEROKOSC = 400;
		int WYSOKOSC = 200;
		dialog.setMinimumSize(new Dimension(SZEROKOSC, WYSOKOSC));
		dialog.setPreferredSize(new Dimension(SZEROKOSC, WYSOKOSC));
		dialog.setLocation((int) (Toolkit.getDefaultToolkit().getScreenSize().getWidth() / 2 - SZEROKOSC / 2), (int) (Toolkit
		    .getDefaultToolkit().getScreenSize().getHeight() / 2 - WYSOKOSC / 2));
		dialog.setResizable(false);
		dialog.setIconImage(Toolkit.getDefaultToolkit().getImage("obrazki//zap bp.jpg"));
		dialog.setContentPane(panel);
		dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		dialog.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent we) {
				logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "Thwarted user attempt to close window.");
			}
		});
		przyciski[0].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				dialog.setVisible(false);
				Interfejs.this.requestFocus();
			}
		});
		dialog.pack();
		dialog.setVisible(true);
	}

    /**
     * Screen size captured once when the panel is created; paintComponent measures the main frame
     * against it.
     */
    private double WYSOKOSC = Toolkit.getDefaultToolkit().getScreenSize().getHeight();
    private double SZEROKOSC = Toolkit.getDefaultToolkit().getScreenSize().getWidth();

	/**
	 * Last applied scale factors, starting at 1, so the first comparison is against a frame the
	 * size of the screen.
	 */
	private float current_percent_h = 1, last_percent_h = 1,current_percent_l = 1, last_percent_l = 1;
	private boolean init = true;
	private int w,h;
	
    @Override
    protected void paintComponent(Graphics g) {
        // The first paint only records the panel size as the base. Later paints take the main
        // frame size as a fraction of the screen and resize from that base when either fraction
        // has moved by at least 0.1 since the last resize; on a 1080-pixel-high screen, a frame
        // height of 864 gives 0.8, which is 0.2 away from 1, so the height becomes h times 0.8.
        if(!init){
			current_percent_h = (float) (RamkaGlowna.wysokosc()/WYSOKOSC);
			current_percent_l = (float) (RamkaGlowna.szerokosc()/SZEROKOSC);
			if(Math.abs(last_percent_h-current_percent_h)>=0.1f||Math.abs(last_percent_l-current_percent_l)>=0.1f){
				last_percent_h = current_percent_h;
				last_percent_l = current_percent_l;
				setSize(new Dimension((int)(w*current_percent_l), (int)(h*current_percent_h)));
			}
		}else{
			init = false;
			w = getWidth();
			h = getHeight();
		}
        super.paintComponent(g);
    }
	
	/**
	 * instanceof JFormattedTextField if -> zrób trim
	 */
	public static void wypelnijPole(JTextComponent pole,String txt){
	  // Only formatted fields and text areas are filled; any other JTextComponent ignores txt and
	  // is just repainted. For a formatted field txt must not be null, and setValue stores the
	  // trimmed string, so "  12 " becomes "12".
	  if(pole instanceof JFormattedTextField){
		  txt = txt.trim();
		  ((JFormattedTextField) pole).setValue(txt);
	  }else if (pole instanceof JTextArea){
		  ((JTextArea)pole).setText(txt);
	  }
	  pole.repaint();
	}

	/**
	 * These accessors lock on this panel, while the other methods of this class read and write the
	 * fields directly.
	 */
	public synchronized int getColorVersion() {
		return ColorVersion;
	}

	public synchronized void setColorVersion(int colorVersion) {
		ColorVersion = colorVersion;
	}

	public synchronized LogowanieFunkcje getLogowanie() {
		return logowanie;
	}

	public synchronized void setLogowanie(LogowanieFunkcje logowanie) {
		this.logowanie = logowanie;
	}

	public synchronized PropertiesHolder getPropertiesHolder() {
		return propertiesHolder;
	}

	public synchronized void setPropertiesHolder(PropertiesHolder propertiesHolder) {
		this.propertiesHolder = propertiesHolder;
	}
	
}
