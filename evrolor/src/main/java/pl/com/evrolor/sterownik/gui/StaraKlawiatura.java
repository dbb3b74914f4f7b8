/*
 * Builds a Swing panel of buttons. While the command list reports it is not busy, clicks become
 * characters exported through ListaKomend, and numpad keys become press and release notices. The
 * constructor first creates every button and attaches one of three group action listeners plus one
 * shared key listener. It then lays the buttons out either as a full keyboard grid or, when the
 * keyboard setting is off, as a logo with only the two reset buttons below it. The reset buttons
 * are handled by this class's own actionPerformed, which restarts the interface or reopens the
 * port. setColor switches the logo image and the stored colour version.
 */
package pl.com.evrolor.sterownik.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import pl.com.evrolor.sterownik.Interfejs;
import pl.com.evrolor.sterownik.ListaKomend;
import pl.com.evrolor.sterownik.MyJLabel;
import pl.com.evrolor.sterownik.RamkaGlowna;
import pl.com.evrolor.sterownik.gui.messages.MessagesKlawiatura;

/**
 * The listeners are inner classes, so they read the button fields and listaKomend directly; every
 * button they compare against must exist before any event arrives.
 */
public class StaraKlawiatura extends Interfejs
{

	private static final long serialVersionUID = 1L;
	/**
	 * Shared by all four listeners and the reset handler. getCzyDziala() gates the menu and
	 * numeric buttons and numpad presses, and the same object receives exported characters and the
	 * port reset sequence.
	 */
	private final ListaKomend listaKomend;
	private final RamkaGlowna ramkaGlowna;
	private final Narzedzia narzedzia;

	/**
	 * All button fields stay null until initKlawisze runs in the constructor. On every event each
	 * group listener calls getActionCommand on each button of its group, so removing a button
	 * means removing its branch too.
	 */
	protected JButton P;
	protected JButton R;
	protected JButton A;
	protected JButton S;
	protected JButton NK;
	protected JButton NS;
	protected JButton T;
	protected JButton PO;
	protected JButton SR;
	protected JButton BK;
	protected JButton KAS;
	protected JButton KO;
	protected JButton AR;
	protected JButton B;
	protected JButton X;
	protected JButton NA;
	protected JButton D;
	protected JButton C;
	protected JButton Y;
	protected JButton J;
	protected JButton JEDEN;
	protected JButton DWA;
	protected JButton TRZY;
	protected JButton CZTERY;
	protected JButton PIEC;
	protected JButton SZESC;
	protected JButton SIEDEM;
	protected JButton OSIEM;
	protected JButton DZIEWIEC;
	protected JButton DZIESIEC;
	protected JButton ZERO;
	protected JButton PLUS;
	protected JButton MINUS;
	/**
	 * Created together with the buttons but placed on screen only by obrazek, that is when the
	 * keyboard setting is off; setColor changes its image only in that case.
	 */
	private MyJLabel logo;
	protected JButton RESET_NARZEDZIA;
	protected JButton RESET_PORT;

	
	/**
	 * Handles P, R, A and S. Every accepted press is logged with the button text before its
	 * character is exported; S sends listaKomend.STOP rather than a field named after the button.
	 */
	private SłuchaczMały słuchaczMały = new SłuchaczMały(); //1 słuchacz dla 4 klawiszy menu małego
	class SłuchaczMały implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			// While the command list reports it is busy, clicks are dropped silently, with no log
			// entry.
			if (!listaKomend.getCzyDziala())
			{
				// Matching is by action command string, and the ifs are not chained with else, so
				// if two buttons shared a command both branches would run for one click.
				if (P.getActionCommand().equals(e.getActionCommand()))
				{
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, P.getText());
					listaKomend.eksportujZnak(listaKomend.P);	
				}
				if (R.getActionCommand().equals(e.getActionCommand()))
				{
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, R.getText());
					listaKomend.eksportujZnak(listaKomend.R);
				}
				if (A.getActionCommand().equals(e.getActionCommand()))
				{
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, A.getText());
					listaKomend.eksportujZnak(listaKomend.A);
				}
				if (S.getActionCommand().equals(e.getActionCommand()))
				{
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, S.getText());
					listaKomend.eksportujZnak(listaKomend.STOP);
				}
			}
		}
	}
	/**
	 * Same pattern as the small menu for the sixteen buttons of the large menu: each match logs
	 * the button text and then exports the ListaKomend character of the same name.
	 */
	private SłuchaczDuży słuchaczDuży = new SłuchaczDuży();//1 słuchacz dla klawiszy menu dużego
	class SłuchaczDuży implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			if (!listaKomend.getCzyDziala())
			{
				if (NK.getActionCommand().equals(e.getActionCommand()))
				{
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, NK.getText());
					listaKomend.eksportujZnak(listaKomend.NK);
				}
				if (NS.getActionCommand().equals(e.getActionCommand()))
				{
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, NS.getText());
					listaKomend.eksportujZnak(listaKomend.NS);
				}
				if (T.getActionCommand().equals(e.getActionCommand()))
				{
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, T.getText());
					listaKomend.eksportujZnak(listaKomend.T);
				}
				if (PO.getActionCommand().equals(e.getActionCommand()))
				{
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, PO.getText());
					listaKomend.eksportujZnak(listaKomend.PO);
				}
				if (SR.getActionCommand().equals(e.getActionCommand()))
				{
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, SR.getText());
					listaKomend.eksportujZnak(listaKomend.SR);
				}
				if (BK.getActionCommand().equals(e.getActionCommand()))
				{
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, BK.getText());
					listaKomend.eksportujZnak(listaKomend.BK);
				}
				if (KAS.getActionCommand().equals(e.getActionCommand()))
				{
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, KAS.getText());
					listaKomend.eksportujZnak(listaKomend.KAS);
				}
				if (KO.getActionCommand().equals(e.getActionCommand()))
				{
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, KO.getText());
					listaKomend.eksportujZnak(listaKomend.KO);
				}
				if (AR.getActionCommand().equals(e.getActionCommand()))
				{
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, AR.getText());
					listaKomend.eksportujZnak(listaKomend.AR);
				}
				if (B.getActionCommand().equals(e.getActionCommand()))
				{
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, B.getText());
					listaKomend.eksportujZnak(listaKomend.B);
				}
				if (X.getActionCommand().equals(e.getActionCommand()))
				{
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, X.getText());
					listaKomend.eksportujZnak(listaKomend.X);
				}
				if (NA.getActionCommand().equals(e.getActionCommand()))
				{
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, NA.getText());
					listaKomend.eksportujZnak(listaKomend.NA);
				}
				if (D.getActionCommand().equals(e.getActionCommand()))
				{
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, D.getText());
					listaKomend.eksportujZnak(listaKomend.D);
				}
				if (C.getActionCommand().equals(e.getActionCommand()))
				{
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, C.getText());
					listaKomend.eksportujZnak(listaKomend.C);
				}
				if (Y.getActionCommand().equals(e.getActionCommand()))
				{
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, Y.getText());
					listaKomend.eksportujZnak(listaKomend.Y);
				}
				if (J.getActionCommand().equals(e.getActionCommand()))
				{
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, J.getText());
					listaKomend.eksportujZnak(listaKomend.J);
				}
			}
		}
	}
	/**
	 * Digits 0 to 9, plus and minus export NUM_ characters like the menus do, but no branch here
	 * writes a log entry.
	 */
	private SłuchaczKlNumeryczna słuchaczKlNumeryczna = new SłuchaczKlNumeryczna(); //słuchacz dla klawiatury numerycznej
	class SłuchaczKlNumeryczna implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			if (!listaKomend.getCzyDziala())
			{
				if(JEDEN.getActionCommand().equals(e.getActionCommand()) )
				{
					listaKomend.eksportujZnak(listaKomend.NUM_1); 
				}
				if(DWA.getActionCommand().equals(e.getActionCommand()) )
				{
					listaKomend.eksportujZnak(listaKomend.NUM_2); 
				}
				if(TRZY.getActionCommand().equals(e.getActionCommand()) )
				{
					listaKomend.eksportujZnak(listaKomend.NUM_3); 
				}
				if(CZTERY.getActionCommand().equals(e.getActionCommand()) )
				{
					listaKomend.eksportujZnak(listaKomend.NUM_4); 
				}
				if(PIEC.getActionCommand().equals(e.getActionCommand()) )
				{
					listaKomend.eksportujZnak(listaKomend.NUM_5); 
				}
				if(SZESC.getActionCommand().equals(e.getActionCommand()) )
				{
					listaKomend.eksportujZnak(listaKomend.NUM_6); 
				}
				if(SIEDEM.getActionCommand().equals(e.getActionCommand()) )
				{
					listaKomend.eksportujZnak(listaKomend.NUM_7); 
				}
				if(OSIEM.getActionCommand().equals(e.getActionCommand()) )
				{
					listaKomend.eksportujZnak(listaKomend.NUM_8); 
				}
				if(DZIEWIEC.getActionCommand().equals(e.getActionCommand()) )
				{
					listaKomend.eksportujZnak(listaKomend.NUM_9); 
				}
				if(ZERO.getActionCommand().equals(e.getActionCommand()) )
				{
					listaKomend.eksportujZnak(listaKomend.NUM_0); 
				}
				if(PLUS.getActionCommand().equals(e.getActionCommand()) )
				{
					listaKomend.eksportujZnak(listaKomend.NUM_P); 
				}
				if(MINUS.getActionCommand().equals(e.getActionCommand()) )
				{
					listaKomend.eksportujZnak(listaKomend.NUM_M); 
				}
			}
		}
	}
	/**
	 * Attached to every button by initKlawisze, so arrow and Enter navigation works from whichever
	 * button holds focus.
	 */
	private Słuchacz słuchacz = new Słuchacz(); //słuchacz służący do obsługi strzałek w lewo i w prawo, Entera oraz klawiszy z klawiatury numerycznej
	class Słuchacz implements KeyListener
	{
		/**
		 * Each value equals the char code of its digit, for example 0x37 == '7'. There is no NUM_5
		 * or NUM_0 because numpad 5 and 0 are not handled by this listener.
		 */
		final int NUM_7 = 0x37;
		final int NUM_8 = 0x38;
		final int NUM_9 = 0x39;
		final int NUM_4 = 0x34;
		final int NUM_6 = 0x36;
		final int NUM_1 = 0x31;
		final int NUM_2 = 0x32;
		final int NUM_3 = 0x33;
		public void keyPressed(KeyEvent e) 
		{ 
			// The source must be a JButton. słuchacz is registered only on the buttons built in
			// initKlawisze; any other component would throw ClassCastException here.
			JButton but = (JButton)e.getSource();
			// The three navigation checks form one else chain. The numpad block below is a
			// separate if, so a numpad key is still examined after no navigation key matched.
			if (e.getKeyCode() == KeyEvent.VK_RIGHT)
			{
				but.transferFocus();
			}
			else
			if (e.getKeyCode() == KeyEvent.VK_LEFT)
			{
				but.transferFocusBackward();
			}
			else
			if (e.getKeyCode() == KeyEvent.VK_ENTER)
			{
				// doClick fires the button's ActionListener, so Enter goes through the same
				// getCzyDziala check and logging as a mouse click.
				but.doClick();
			}
			
			// Only the press is gated by getCzyDziala. keyReleased reports the release
			// unconditionally, so a key pressed while busy still produces a false notice when it
			// is let go.
			if (!listaKomend.getCzyDziala())
			{
			
				if (e.getKeyCode() == KeyEvent.VK_NUMPAD1)
				{
					// true marks the key as held, and the matching false call comes from
					// keyReleased with the same code. For example, numpad 7 sends 0x37 with true
					// on press and 0x37 with false on release.
					listaKomend.NumDoWyslania(NUM_1,true);
				}
				else
					if (e.getKeyCode() == KeyEvent.VK_NUMPAD2)
					{
						listaKomend.NumDoWyslania(NUM_2,true);
					}
					else
						if(e.getKeyCode() == KeyEvent.VK_NUMPAD3)
						{
							listaKomend.NumDoWyslania(NUM_3,true);
						}
						else
							if(e.getKeyCode() == KeyEvent.VK_NUMPAD4)
							{
								listaKomend.NumDoWyslania(NUM_4,true );
							}
							else
								if(e.getKeyCode() == KeyEvent.VK_NUMPAD6)
								{
									listaKomend.NumDoWyslania(NUM_6,true );
								}
								else
									if(e.getKeyCode() == KeyEvent.VK_NUMPAD7)
									{
										listaKomend.NumDoWyslania(NUM_7,true );
									}
									else
										if(e.getKeyCode() == KeyEvent.VK_NUMPAD8)
										{
											listaKomend.NumDoWyslania(NUM_8,true );
										}
										else
											if(e.getKeyCode() == KeyEvent.VK_NUMPAD9)
											{
												listaKomend.NumDoWyslania(NUM_9,true );
											}
			}
		}
		/**
		 * Mirrors the press chain for the same eight keys; numpad 5 and 0 produce nothing here
		 * either.
		 */
		public void keyReleased(KeyEvent e) 
		{
			if (e.getKeyCode() == KeyEvent.VK_NUMPAD1)
			{
				listaKomend.NumDoWyslania(NUM_1,false);
			}
			else
				if (e.getKeyCode() == KeyEvent.VK_NUMPAD2)
				{
					listaKomend.NumDoWyslania(NUM_2,false);
				}
				else
					if(e.getKeyCode() == KeyEvent.VK_NUMPAD3)
					{
						listaKomend.NumDoWyslania(NUM_3,false);
					}
					else
						if(e.getKeyCode() == KeyEvent.VK_NUMPAD4)
						{
							listaKomend.NumDoWyslania(NUM_4,false );
						}
						else
							if(e.getKeyCode() == KeyEvent.VK_NUMPAD6)
							{
								listaKomend.NumDoWyslania(NUM_6,false );
							}
							else
								if(e.getKeyCode() == KeyEvent.VK_NUMPAD7)
								{
									listaKomend.NumDoWyslania(NUM_7,false );
								}
								else
									if(e.getKeyCode() == KeyEvent.VK_NUMPAD8)
									{
										listaKomend.NumDoWyslania(NUM_8,false );
									}
									else
										if(e.getKeyCode() == KeyEvent.VK_NUMPAD9)
										{
											listaKomend.NumDoWyslania(NUM_9,false );
										}
		}
		/**
		 * Left empty because the numpad is handled by key code on press and release, which
		 * keyTyped events do not carry.
		 */
		public void keyTyped(KeyEvent e)
		{
		}
	}
	
	public StaraKlawiatura (RamkaGlowna ramka, ListaKomend lista, Narzedzia narz)
	{
		// The logging, properties and colour version passed to the superclass all come from the
		// main frame given here.
		super(ramka.getLogowanie(),ramka.getPropertiesHolder(),ramka.getColorVersion());	
		listaKomend = lista;	
		ramkaGlowna = ramka;
		narzedzia = narz;
		// Must run before the panel builders below, which add the button fields to panels; with
		// nulls those add calls would throw NullPointerException.
		initKlawisze();		
		
		narysuj(this);
		setBackground(Color.gray);	
		
		// The keyboard setting is read once here to choose between the grid layout and the logo
		// layout.
		if (propertiesHolder.isKlawiatura()) 	
		{
			// The grid has eight columns. The small menu sits in column 0, the numeric keys in
			// columns 1 to 3 and the large menu in columns 4 to 7, all spanning rows 0 to 3. The
			// reset row is row 4 and spans all eight columns.
			setLayout(new GridBagLayout());			
			GridBagConstraints c = new GridBagConstraints();
			// One Insets object is reused. GridBagLayout keeps its own copy of the constraints,
			// insets included, for each added component, so later i.set calls affect only
			// components added after them.
			Insets i = new Insets(0,0,20,40);		
			c.fill = GridBagConstraints.BOTH;
			c.anchor = GridBagConstraints.FIRST_LINE_START;
			{
				c.gridx = 0;
				c.gridy = 0;
				c.gridheight = 4;
				c.gridwidth = 1;
				// The horizontal weights 0.1, 0.3 and 0.4 follow the column spans 1, 3 and 4, so
				// extra width is shared in that ratio. weighty 0.4 against the reset row's 0.1
				// gives the button rows most of the extra height.
				c.weightx = 0.1;
				c.weighty = 0.4;
				c.insets = i;
				add(menuMałe(),c);
				c.gridx = 1;
				c.gridy = 0;
				c.gridheight = 4;
				c.gridwidth = 3;
				c.weightx = 0.3;
				c.weighty = 0.4;
				add(KlawiaturaNum(),c);
				// The right inset drops to 0 for the large menu in the last columns, while the two
				// left sections keep 40 pixels of space on their right and 20 below.
				i.set(0,0,20,0);
				c.gridx = 4;
				c.gridy = 0;
				c.gridheight = 4;
				c.gridwidth = 4;
				c.weightx = 0.4;
				c.weighty = 0.4;
				c.insets = i;
				add(menuDuże(),c);
				// The reset row spans the full width with no insets.
				i.set(0,0,0,0);
				c.gridx = 0;
				c.gridy = 4;
				c.gridheight = 1;
				c.gridwidth = 8;
				c.weightx = 0.8;
				c.weighty = 0.1;
				c.insets = i;
				add(menuReset(),c);			
			}			
		}	
		else
		{	
			// Without the keyboard only the logo and the reset row are shown. The other buttons
			// are still built and given listeners but are never added to any panel.
			setLayout(new BorderLayout()); 
			add(obrazek(),BorderLayout.CENTER); 
			add(menuReset(),BorderLayout.SOUTH); 
		}
		

		// Titled etched border for the whole panel, with its text from the message bundle, in
		// italic 16 point SansSerif.
		this.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
				MessagesKlawiatura.getString("StaraKlawiatura.0"),TitledBorder.LEADING,TitledBorder.TOP,new Font("SansSerif", Font.ITALIC, 16))); //$NON-NLS-2$
	}
	
	/**
	 * Each button gets its label from the message bundle, except digits and signs, which use
	 * literals. super.narysuj then receives the button, a command string, the action listener for
	 * its group and the shared key listener.
	 */
	private void initKlawisze()
	{
		logo = new MyJLabel();
		narysujLogo(logo);
		P = new JButton(MessagesKlawiatura.getString("StaraKlawiatura.1")); //$NON-NLS-1$
		super.narysuj(P,"P",słuchaczMały,słuchacz); //$NON-NLS-1$
		R = new JButton(MessagesKlawiatura.getString("StaraKlawiatura.2")); //$NON-NLS-1$
		super.narysuj(R,"R",słuchaczMały,słuchacz); //$NON-NLS-1$
		A = new JButton(MessagesKlawiatura.getString("StaraKlawiatura.3")); //$NON-NLS-1$
		super.narysuj(A,"A",słuchaczMały,słuchacz); //$NON-NLS-1$
		S = new JButton(MessagesKlawiatura.getString("StaraKlawiatura.4")); //$NON-NLS-1$
		super.narysuj(S,"S",słuchaczMały,słuchacz); //$NON-NLS-1$
		NK = new JButton(MessagesKlawiatura.getString("StaraKlawiatura.5")); //$NON-NLS-1$
		super.narysuj(NK,"NK",słuchaczDuży,słuchacz); //$NON-NLS-1$
		NS = new JButton(MessagesKlawiatura.getString("StaraKlawiatura.6")); //$NON-NLS-1$
		super.narysuj(NS,"NS",słuchaczDuży,słuchacz); //$NON-NLS-1$
		T = new JButton(MessagesKlawiatura.getString("StaraKlawiatura.7")); //$NON-NLS-1$
		super.narysuj(T,"T",słuchaczDuży,słuchacz); //$NON-NLS-1$
		PO = new JButton(MessagesKlawiatura.getString("StaraKlawiatura.8")); //$NON-NLS-1$
		super.narysuj(PO,"PO",słuchaczDuży,słuchacz); //$NON-NLS-1$
		SR = new JButton(MessagesKlawiatura.getString("StaraKlawiatura.9")); //$NON-NLS-1$
		super.narysuj(SR,"SR",słuchaczDuży,słuchacz); //$NON-NLS-1$
		BK = new JButton(MessagesKlawiatura.getString("StaraKlawiatura.10")); //$NON-NLS-1$
		super.narysuj(BK,"BK",słuchaczDuży,słuchacz); //$NON-NLS-1$
		KAS = new JButton(MessagesKlawiatura.getString("StaraKlawiatura.11")); //$NON-NLS-1$
		super.narysuj(KAS,"KAS",słuchaczDuży,słuchacz); //$NON-NLS-1$
		KO = new JButton(MessagesKlawiatura.getString("StaraKlawiatura.12")); //$NON-NLS-1$
		super.narysuj(KO,"KO",słuchaczDuży,słuchacz); //$NON-NLS-1$
		AR = new JButton(MessagesKlawiatura.getString("StaraKlawiatura.13")); //$NON-NLS-1$
		super.narysuj(AR,"AR",słuchaczDuży,słuchacz); //$NON-NLS-1$
		B = new JButton(MessagesKlawiatura.getString("StaraKlawiatura.14")); //$NON-NLS-1$
		super.narysuj(B,"B",słuchaczDuży,słuchacz); //$NON-NLS-1$
		X = new JButton(MessagesKlawiatura.getString("StaraKlawiatura.15")); //$NON-NLS-1$
		super.narysuj(X,"X",słuchaczDuży,słuchacz); //$NON-NLS-1$
		NA = new JButton(MessagesKlawiatura.getString("StaraKlawiatura.16")); //$NON-NLS-1$
		super.narysuj(NA,"NA",słuchaczDuży,słuchacz); //$NON-NLS-1$
		D = new JButton(MessagesKlawiatura.getString("StaraKlawiatura.17")); //$NON-NLS-1$
		super.narysuj(D,"D",słuchaczDuży,słuchacz); //$NON-NLS-1$
		C = new JButton(MessagesKlawiatura.getString("StaraKlawiatura.18")); //$NON-NLS-1$
		super.narysuj(C,"C",słuchaczDuży,słuchacz); //$NON-NLS-1$
		Y = new JButton(MessagesKlawiatura.getString("StaraKlawiatura.19")); //$NON-NLS-1$
		super.narysuj(Y,"Y",słuchaczDuży,słuchacz); //$NON-NLS-1$
		J = new JButton(MessagesKlawiatura.getString("StaraKlawiatura.20")); //$NON-NLS-1$
		super.narysuj(J,"J",słuchaczDuży,słuchacz); //$NON-NLS-1$
		JEDEN = new JButton("1"); //$NON-NLS-1$
		super.narysuj(JEDEN,"1",słuchaczKlNumeryczna,słuchacz); //$NON-NLS-1$
		DWA = new JButton("2"); //$NON-NLS-1$
		super.narysuj(DWA,"2",słuchaczKlNumeryczna,słuchacz); //$NON-NLS-1$
		TRZY = new JButton("3"); //$NON-NLS-1$
		super.narysuj(TRZY,"3",słuchaczKlNumeryczna,słuchacz); //$NON-NLS-1$
		CZTERY = new JButton("4"); //$NON-NLS-1$
		super.narysuj(CZTERY,"4",słuchaczKlNumeryczna,słuchacz); //$NON-NLS-1$
		PIEC = new JButton("5"); //$NON-NLS-1$
		super.narysuj(PIEC,"5",słuchaczKlNumeryczna,słuchacz); //$NON-NLS-1$
		SZESC = new JButton("6"); //$NON-NLS-1$
		super.narysuj(SZESC,"6",słuchaczKlNumeryczna,słuchacz); //$NON-NLS-1$
		SIEDEM = new JButton("7"); //$NON-NLS-1$
		super.narysuj(SIEDEM,"7",słuchaczKlNumeryczna,słuchacz); //$NON-NLS-1$
		OSIEM = new JButton("8"); //$NON-NLS-1$
		super.narysuj(OSIEM,"8",słuchaczKlNumeryczna,słuchacz); //$NON-NLS-1$
		DZIEWIEC = new JButton("9"); //$NON-NLS-1$
		super.narysuj(DZIEWIEC,"9",słuchaczKlNumeryczna,słuchacz); //$NON-NLS-1$
		ZERO = new JButton("0"); //$NON-NLS-1$
		super.narysuj(ZERO, "0", słuchaczKlNumeryczna, słuchacz); //$NON-NLS-1$
		PLUS = new JButton("+"); //$NON-NLS-1$
		super.narysuj(PLUS, "+", słuchaczKlNumeryczna, słuchacz); //$NON-NLS-1$
		MINUS = new JButton("-"); //$NON-NLS-1$
		super.narysuj(MINUS, "-", słuchaczKlNumeryczna, słuchacz); //$NON-NLS-1$
		RESET_NARZEDZIA = new JButton(MessagesKlawiatura.getString("StaraKlawiatura.21")); //$NON-NLS-1$
		// Passing this routes both reset buttons to actionPerformed of this class instead of a
		// group listener.
		super.narysuj(RESET_NARZEDZIA,"RESET_NARZEDZIA",this,słuchacz); //$NON-NLS-1$
		RESET_PORT = new JButton(MessagesKlawiatura.getString("StaraKlawiatura.22")); //$NON-NLS-1$
		super.narysuj(RESET_PORT, "RESET_PORT", this, słuchacz); //$NON-NLS-1$
	}
	
	/**
	 * Buttons fill a 4 by 3 grid with 5 pixel gaps, row by row in the order added: 7 8 9, 4 5 6, 1
	 * 2 3, then 0, minus, plus. Setting the layout after adding works because GridLayout places
	 * components by index when it lays them out.
	 */
	private JPanel KlawiaturaNum()
	{
		JPanel displayArea = new JPanel();
		narysuj(displayArea);
		GridLayout gl = new GridLayout(4,3,5,5);
		
		displayArea.add(SIEDEM);
		displayArea.add(OSIEM);
		displayArea.add(DZIEWIEC);
		displayArea.add(CZTERY);
		displayArea.add(PIEC);
		displayArea.add(SZESC);
		displayArea.add(JEDEN);
		displayArea.add(DWA);
		displayArea.add(TRZY);
		displayArea.add(ZERO);
		displayArea.add(MINUS);
		displayArea.add(PLUS);
				
		displayArea.setLayout(gl);
		displayArea.setBorder(BorderFactory.createRaisedBevelBorder());
		return displayArea;		
	}
	
	/**
	 * A single column of four with 5 pixel gaps: P, R, A, S from top to bottom.
	 */
	private JPanel menuMałe()
	{
		JPanel displayArea = new JPanel();
		narysuj(displayArea);
		GridLayout gl = new GridLayout(4,1,5,5);
		
		displayArea.add(P);
		displayArea.add(R);
		displayArea.add(A);
		displayArea.add(S);
		
		displayArea.setLayout(gl);
		displayArea.setBorder(BorderFactory.createRaisedBevelBorder());
		return displayArea;
	}
	
	/**
	 * The outer panel pads the logo with 75 pixels above and below and 150 on each side. The inner
	 * panel lets the logo fill the centre of what remains.
	 */
	private JPanel obrazek()
	{
		BorderLayout bl = new BorderLayout();
		JPanel displayArea = new JPanel();
		narysuj(displayArea);
		displayArea.setBackground(Color.gray);
		displayArea.setBorder(BorderFactory.createEmptyBorder(75,150,75,150));
		displayArea.setLayout(bl);
		
		JPanel displayArea2 = new JPanel();
		narysuj(displayArea2);
		BorderLayout bl2 = new BorderLayout();
		displayArea2.setLayout(bl2);
		displayArea2.add(logo,BorderLayout.CENTER);
		displayArea.add(displayArea2, BorderLayout.CENTER);
		
		return displayArea;
	}
	
	/**
	 * A 4 by 4 grid filled row by row: NK NS T PO, SR BK KAS KO, AR B X NA, D C Y J.
	 */
	private JPanel menuDuże()
	{
		JPanel displayArea = new JPanel();
		narysuj(displayArea);
		GridLayout gl = new GridLayout(4,4,5,5);
		
		displayArea.add(NK);
		displayArea.add(NS);
		displayArea.add(T);
		displayArea.add(PO);
		displayArea.add(SR);
		displayArea.add(BK);
		displayArea.add(KAS);
		displayArea.add(KO);
		displayArea.add(AR);
		displayArea.add(B);
		displayArea.add(X);
		displayArea.add(NA);
		displayArea.add(D);
		displayArea.add(C);
		displayArea.add(Y);
		displayArea.add(J);
	
		displayArea.setLayout(gl);
		displayArea.setBorder(BorderFactory.createRaisedBevelBorder());
		return displayArea;
	}
	
	/**
	 * Port reset on the left, interface reset on the right; this row appears in both layouts.
	 */
	private JPanel menuReset()
	{
		JPanel displayArea = new JPanel();
		narysuj(displayArea);
		GridLayout gl = new GridLayout(1,2,5,5);
		
		displayArea.add(RESET_PORT);
		displayArea.add(RESET_NARZEDZIA);
		
		displayArea.setLayout(gl);
		displayArea.setBorder(BorderFactory.createRaisedBevelBorder());
		return displayArea;
	}
	
	/**
	 * Within this class only the two reset buttons are given this listener. Unlike the group
	 * listeners it does not check getCzyDziala, so both resets run even while the command list is
	 * busy.
	 */
	public void actionPerformed(ActionEvent e) 
	{
		if (RESET_NARZEDZIA.getActionCommand().equals(e.getActionCommand()) )
		{
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, RESET_NARZEDZIA.getText());
			// The click is logged first, then the reset is handed to the main frame.
			ramkaGlowna.resetInterfejs();
		} 
		if (RESET_PORT.getActionCommand().equals(e.getActionCommand()) )
		{
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, RESET_PORT.getText());
			// The port is closed before refreshPort receives the port from propertiesHolder, and
			// it is opened only afterwards, so the reopened port uses the setting read at click
			// time. porzuc, wyślij(50) and narzedzia.wyłącz(false, true) then follow in that order
			// once it is open.
			listaKomend.zamknijPort();
			listaKomend.refreshPort(propertiesHolder.getPort());
			listaKomend.otwórzPort();
			listaKomend.porzuc();		
			listaKomend.wyślij(50);
			narzedzia.wyłącz(false, true);
		} 
	}

	public void setColor(int wersja) 
	{
		// Versions 1 to 3 select logo images 0 to 2. Any other value leaves ColorVersion and the
		// image unchanged but still revalidates and repaints. The image is changed only without
		// the keyboard, where the logo is shown.
		switch (wersja)
		{
			case Pomarańcz: 
				if (!propertiesHolder.isKlawiatura()) logo.changeImage(0); 
				// ColorVersion is stored in both layouts, so the chosen version is kept even when
				// the logo is not displayed.
				ColorVersion = wersja;
				break;
			case Zieleń: 
				if (!propertiesHolder.isKlawiatura()) logo.changeImage(1);
				ColorVersion = wersja;
				break;
			case Niebieski: 
				if (!propertiesHolder.isKlawiatura()) logo.changeImage(2);
				ColorVersion = wersja;
				break;
		}	
		revalidate();
		repaint();
	}
}
