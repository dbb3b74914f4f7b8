/*
 * Stacks two Kontrolki panels built from the same ListaKomend in a CardLayout, keyed NASTAWY and
 * TECHNO, so only one is visible at a time, starting with NASTAWY. przelacz switches cards by key,
 * setNastawy and setTechno pass data to the NASTAWY panel, and setColor passes the colour version
 * to both panels before recolouring itself.
 */
package pl.com.evrolor.sterownik;

import java.awt.CardLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;

import pl.com.evrolor.sterownik.gui.Kontrolki;
import pl.com.evrolor.sterownik.gui.messages.MessagesKontrolkiPrzelacznik;

/**
 * Panel przełączający między kontrolkami nastaw i kontrolkami technologii
 */
public class KontrolkiPrzelacznik extends Interfejs
{
	private static final long	serialVersionUID	= 1L;
	
	// INTERFEJS NASTAWY
	private Kontrolki			nastawy;
	private Kontrolki			techno;
	/**
	 * Kept as a field because show must be called on this same layout instance, with this panel as
	 * the parent, each time the card changes.
	 */
	private final CardLayout	Layout				= new CardLayout();
	
	/**
	 * Konstruktor inicjalizujący
	 * 
	 */
	public KontrolkiPrzelacznik(RamkaGlowna rg, ListaKomend lista)
	{
		super(rg.getLogowanie(), rg.getPropertiesHolder(), rg.getColorVersion());
		
		// kontrolki
		nastawy = new Kontrolki(lista, "NASTAWY", this);
		techno = new Kontrolki(lista, "TECHNO", this);
		
		setFocusable(false);
		setBackground(POMARANCZOWY);
		setOpaque(true);
		
		setLayout(Layout);
		
		add(nastawy, "NASTAWY");
		add(techno, "TECHNO");
		Layout.show(this, "NASTAWY");
		
		setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), MessagesKontrolkiPrzelacznik.getString("KontrolkiPrzelacznik.0"), TitledBorder.LEADING,//$NON-NLS-1
							TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 16)));//$NON-NLS-1
	}
	
	/**
	 * Any key other than the two card names leaves the current card showing; a null typ throws
	 * NullPointerException at equals.
	 */
	public void przelacz(String typ)
	{
		if (typ.equals("NASTAWY")) //$NON-NLS-1
			Layout.show(this, "NASTAWY");
		else if (typ.equals("TECHNO")) //$NON-NLS-1
			Layout.show(this, "TECHNO"); //$NON-NLS-1
	}
	
	public Kontrolki getNastawy()
	{
		return this.nastawy;
	}
	
	public void setNastawy(String ścieżka, boolean tylkoParametryPracy)
	{
		nastawy.ustawWartosci(ścieżka, tylkoParametryPracy);
	}
	
	public void setTechno(String text)
	{
		nastawy.setStateTechno(text);
	}
	
	@Override
	public void actionPerformed(ActionEvent ev){}
	
	@Override
	public void setColor(int wersja)
	{
		nastawy.setColor(wersja);
		techno.setColor(wersja);
		
		// A wersja that matches none of the three Kolory cases leaves this panel's background
		// unchanged, though both child panels have already received it.
		switch(wersja)
		{
		case Kolory.Pomarańcz:
			setBackground(POMARANCZOWY);
			break;
		case Kolory.Zieleń:
			setBackground(ZIELONY);
			break;
		case Kolory.Niebieski:
			setBackground(NIEBIESKI);
			break;
		}
		
		revalidate();
		repaint();
	}
}
