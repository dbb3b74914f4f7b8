package pl.com.evrolor.sterownik.gui;

import java.awt.BorderLayout;
import java.awt.Desktop;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.io.File;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import pl.com.evrolor.sterownik.Interfejs;
import pl.com.evrolor.sterownik.InterfejsGraf;
import pl.com.evrolor.sterownik.WybCechMaszyny;
import pl.com.evrolor.sterownik.gui.messages.MessagesInterfejs;

/**
 * Each private builder returns a new panel made from the shared button fields. A Swing component
 * has only one parent, so adding a button to a new panel removes it from whichever panel held it
 * before.
 */
public class InterfejsGraficznyPanele extends Interfejs {

	protected Animacja   animacja;

	protected JButton                   PRZEJAZD_OS, PRZEJAZD_KRANCOWKI, PION_AUT, NAWLEKANIE_DRUTU, BAZ_DETALU, WIERCENIE,
	                                    POMOC, DRAZENIE_AUTOMAT, DRAZENIE_POLAUTOMAT,
	                                    AKCEPTUJ, POKAZ_Z, Z, KIERUNEK, PORZUC, MENU_GLOWNE, JEDŹ_DO_POCZĄTKU,
	                                    GŁĘBOKOŚĆ, JEDZ_WARTOSC, JEDZ_WSPOLRZEDNE, POMPA3, DRUT, PION_DRUT, X, KONTYNUUJ, WIERTARKA,
	                                    ROZPOCZNIJ_JEDEN_OTWOR, ROZPOCZNIJ, PLUS, KAS, WYCINANIE_POWROT,
	                                    M_DRAZENIE, POMPA1, POMPA2, GENERATOR, STOP, ZAPISZ_I_ZAKONCZ, KAT_OK;
	protected File megaCAD;

	protected JButton[] PRZERWIJ, DOJAZD_TYP, KAT_TYP;
	
	private JFormattedTextField  zField;
	private boolean              Odcinekstate;
	private JLabel               zFieldLabel;
	private final InterfejsGraf  Interfejs;
	private boolean flagaWspieramNawlekanie;
	private boolean flagaWspieramTrzyOsie;
	private JPanel DojazdAnimacja;
	private final Pomoc pomoc;

	private JPanel wycinanie() {
		initKlawiszeMenuDrazenia();

		JPanel Wycinanie;
		Wycinanie = new JPanel();
		narysuj( Wycinanie );
		Wycinanie.setLayout( new GridBagLayout() );

		JPanel recznie = new JPanel( new GridLayout( 3, 1, 0, 5 ) );
		JPanel sterowanie = ObslugaProgramu( M_DRAZENIE, 1 );
		narysuj( recznie );
		recznie.setBorder( BorderFactory.createTitledBorder(
				BorderFactory.createEtchedBorder(), MessagesInterfejs.getString( "InterfejsGraficznyPanele.81" ), //$NON-NLS-1$
				TitledBorder.LEADING, TitledBorder.TOP, new Font( "SansSerif", //$NON-NLS-1$
						Font.ITALIC, 12 ) ) );

		JPanel pane1 = new JPanel( new GridLayout( 1, 3, 5, 0 ) );
		narysuj( pane1 );
		pane1.add( JEDŹ_DO_POCZĄTKU );
		pane1.add( AKCEPTUJ );
		pane1.add( NAWLEKANIE_DRUTU );

		JPanel pane2 = new JPanel( new GridLayout( 1, 5, 5, 0 ) );
		narysuj( pane2 );
		pane2.add( POMPA1 );
		pane2.add( POMPA2 );
		pane2.add( POMPA3 );
		pane2.add( DRUT );
		pane2.add( GENERATOR );

		JPanel pane3 = new JPanel( new GridLayout( 1, 3, 5, 0 ) );
		narysuj( pane3 );
		pane3.add( ROZPOCZNIJ );
		pane3.add( PION_DRUT );
		pane3.add( ZAPISZ_I_ZAKONCZ );

		recznie.add( pane1 );
		recznie.add( pane2 );
		recznie.add( pane3 );

		GridBagConstraints c = new GridBagConstraints();
		// The manual block spans rows 0 to 3, so the control strip goes at gridy 4, directly
		// underneath.
		c.gridheight = 4;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 0;
		c.weightx = 0.2;
		c.weighty = 1;
		Wycinanie.add( recznie, c );

		c.gridheight = 1;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 4;
		c.weightx = 0.1;
		// Extra height is split between the two rows about 1 : 0.308. Of 100 spare pixels, roughly
		// 76 go to the button block and 24 to the control strip.
		c.weighty = 0.308;
		Wycinanie.add( sterowanie, c );

		zdeaktywujPrzycisk( ROZPOCZNIJ );
		zdeaktywujPrzycisk( POMPA1 );
		zdeaktywujPrzycisk( POMPA2 );
		zdeaktywujPrzycisk( POMPA3 );
		zdeaktywujPrzycisk( DRUT );
		zdeaktywujPrzycisk( GENERATOR );
		zdeaktywujPrzycisk( NAWLEKANIE_DRUTU );
		zdeaktywujPrzycisk( M_DRAZENIE );
		zdeaktywujPrzycisk( PION_DRUT );
		zdeaktywujPrzycisk( ZAPISZ_I_ZAKONCZ );

		// The button is disabled above in every case, and it is also hidden only when threading is
		// unsupported.
		if(!flagaWspieramNawlekanie){
			hidePrzycisk(NAWLEKANIE_DRUTU);	
		}
		
		JEDŹ_DO_POCZĄTKU.requestFocus();

		return Wycinanie;
	}

	public void wiertarka( boolean stan ) {
		if( stan ) {
			zdeaktywujPrzycisk( PRZEJAZD_KRANCOWKI );
			// PRZEJAZD_OS and PION_AUT change state only when staraGlowicaProsta is false for this
			// type. Otherwise they are left as they were in both branches.
			if (!WybCechMaszyny.staraGlowicaProsta(propertiesHolder.getType()))
			{
				zdeaktywujPrzycisk( PRZEJAZD_OS );
				zdeaktywujPrzycisk( PION_AUT );				
			}
			zdeaktywujPrzycisk( NAWLEKANIE_DRUTU );
			zdeaktywujPrzycisk( BAZ_DETALU );
			aktywujPrzycisk( WIERCENIE );
			zdeaktywujPrzycisk( DRAZENIE_AUTOMAT );
			zdeaktywujPrzycisk( DRAZENIE_POLAUTOMAT );
			showPrzycisk( Z );
			showPrzycisk( POKAZ_Z );
			showField( zField, zFieldLabel );
		} else {
			aktywujPrzycisk( PRZEJAZD_KRANCOWKI );
			if (!WybCechMaszyny.staraGlowicaProsta(propertiesHolder.getType()))
			{
				aktywujPrzycisk( PRZEJAZD_OS );
				aktywujPrzycisk( PION_AUT );				
			}
			// NAWLEKANIE_DRUTU is never re-enabled when threading is unsupported, so leaving
			// drilling keeps it disabled.
			if(flagaWspieramNawlekanie) {
				aktywujPrzycisk( NAWLEKANIE_DRUTU );
			}
			aktywujPrzycisk( BAZ_DETALU );
			zdeaktywujPrzycisk( WIERCENIE );
			aktywujPrzycisk( DRAZENIE_AUTOMAT );
			aktywujPrzycisk( DRAZENIE_POLAUTOMAT );
			hidePrzycisk( Z );
			hidePrzycisk( POKAZ_Z );
			hideField( zField, zFieldLabel );
		}
	}
	
	/**
	 * This changes only the visibility of the Z controls. Enabled states are left as they are,
	 * unlike wiertarka.
	 */
	public void wiertarkaSubmenus( boolean stan ) {
		if( stan ) {
			showPrzycisk( Z );
			showPrzycisk( POKAZ_Z );
			showField( zField, zFieldLabel );
		} else {
			hidePrzycisk( Z );
			hidePrzycisk( POKAZ_Z );
			hideField( zField, zFieldLabel );
		}
	}

	private JPanel wiercenie() {
		initKlawiszeMenuDrazenia();

		JPanel Wycinanie;
		Wycinanie = new JPanel();
		narysuj( Wycinanie );
		Wycinanie.setLayout( new GridBagLayout() );

		JPanel recznie = new JPanel( new GridLayout( 3, 1, 0, 5 ) );
		JPanel sterowanie = ObslugaProgramu();
		narysuj( recznie );
		recznie.setBorder( BorderFactory.createTitledBorder(
				BorderFactory.createEtchedBorder(), MessagesInterfejs.getString( "InterfejsGraficznyPanele.82" ), //$NON-NLS-1$
				TitledBorder.LEADING, TitledBorder.TOP, new Font( "SansSerif", //$NON-NLS-1$
						Font.ITALIC, 12 ) ) );

		JPanel pane1 = new JPanel( new GridLayout( 1, 2, 5, 0 ) );
		narysuj( pane1 );
		pane1.add( GŁĘBOKOŚĆ );
		pane1.add( JEDŹ_DO_POCZĄTKU );

		JPanel pane2 = new JPanel( new GridLayout( 1, 3, 5, 0 ) );
		narysuj( pane2 );
		pane2.add( POMPA3 );
		pane2.add( WIERTARKA );
		pane2.add( GENERATOR );

		JPanel pane3 = new JPanel( new GridLayout( 1, 3, 5, 0 ) );
		narysuj( pane3 );
		pane3.add( ROZPOCZNIJ_JEDEN_OTWOR );
		pane3.add( ROZPOCZNIJ );
		pane3.add( ZAPISZ_I_ZAKONCZ );

		recznie.add( pane1 );
		recznie.add( pane2 );
		recznie.add( pane3 );

		GridBagConstraints c = new GridBagConstraints();
		c.gridheight = 4;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 0;
		c.weightx = 0.2;
		c.weighty = 1;
		Wycinanie.add( recznie, c );

		c.gridheight = 1;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 4;
		c.weightx = 0.1;
		c.weighty = 0.308;
		Wycinanie.add( sterowanie, c );

		zdeaktywujPrzycisk( ROZPOCZNIJ );
		zdeaktywujPrzycisk( ROZPOCZNIJ_JEDEN_OTWOR );
		zdeaktywujPrzycisk( POMPA1 );
		zdeaktywujPrzycisk( POMPA2 );
		// POMPA3 starts enabled here, whereas wycinanie starts it disabled.
		aktywujPrzycisk( POMPA3 );
		zdeaktywujPrzycisk( WIERTARKA );
		zdeaktywujPrzycisk( GENERATOR );
		zdeaktywujPrzycisk( M_DRAZENIE );
		zdeaktywujPrzycisk( PION_DRUT );
		zdeaktywujPrzycisk( ZAPISZ_I_ZAKONCZ );

		// These texts stay on the shared button objects until something sets them again. PION_DRUT
		// and M_DRAZENIE are not placed on this panel but are still disabled and relabelled.
		ROZPOCZNIJ.setText( MessagesInterfejs.getString( "InterfejsGraficznyPanele.83" ) ); //$NON-NLS-1$	
		PION_DRUT.setText( MessagesInterfejs.getString( "InterfejsGraficznyPanele.84" ) ); //$NON-NLS-1$
		M_DRAZENIE.setText( MessagesInterfejs.getString( "InterfejsGraficznyPanele.85" ) ); //$NON-NLS-1$

		JEDŹ_DO_POCZĄTKU.requestFocus();

		return Wycinanie;
	}
	
	private void menu() {
		// getDesktop is called even when megaCAD is null. Only IOException is caught, and it is
		// reported to stderr with nothing shown to the user.
		Desktop desktop = Desktop.getDesktop();

		try {
			if (megaCAD != null) {
				desktop.open(megaCAD);
			}
		} catch (IOException e) {
			System.err.println("Caught IOException: " + e.getMessage());
		}
	}

	private JPanel menu_dr()
	{
		JPanel Menu_dr = new JPanel();
		narysuj( Menu_dr );
		Menu_dr.setLayout( new GridBagLayout() );

		klawiszeDrazenie();

		JPanel przerwanie = new JPanel();
		JPanel cp = new JPanel();
		GridLayout grid = new GridLayout( 1, 3, 5, 5 );
		BorderLayout border = new BorderLayout();

		przerwanie.setLayout( border );
		narysuj( przerwanie );
		narysuj( cp );

		przerwanie.setBorder( BorderFactory.createTitledBorder(
				BorderFactory.createEtchedBorder(), MessagesInterfejs.getString( "InterfejsGraficznyPanele.86" ), //$NON-NLS-1$
				TitledBorder.LEADING, TitledBorder.TOP, new Font( "SansSerif", //$NON-NLS-1$
						Font.ITALIC, 14 ) ) );
		cp.setLayout( grid );
		// PRZERWIJ must hold at least three buttons by this point, or indexing throws
		// ArrayIndexOutOfBoundsException.
		cp.add( PRZERWIJ[0] );		
		cp.add( PRZERWIJ[1] );
		cp.add( PRZERWIJ[2] );
		przerwanie.add( cp, BorderLayout.CENTER );

		JPanel cont = new JPanel();
		narysuj( cont );
		cont.setLayout( new GridLayout( 1, 1, 5, 0 ) );		
		cont.add( WYCINANIE_POWROT );

		GridBagConstraints c = new GridBagConstraints();
		c.gridheight = 1;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 0;
		c.weightx = 0.1;
		c.weighty = 0.1;

		Menu_dr.add( cont, c );

		c.gridheight = 2;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 1;
		c.weightx = 0.2;
		c.weighty = 0.3;
		
		// This component spans rows 1 and 2, so the interruption box goes at gridy 3, below it.
		Menu_dr.add( pomoc.funkcje(), c );

		c.gridheight = 1;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 3;
		c.weightx = 0.1;
		c.weighty = 0.1;

		Menu_dr.add( przerwanie, c );

		return Menu_dr;
	}

	/**
	 * przejazd do wartości z formularza
	 */
	private JPanel PrzejazdoWartosc() {
		JPanel PrzejazdoWartosc = new JPanel();
		narysuj( PrzejazdoWartosc );
		JPanel pane2 = new JPanel( new GridLayout( 1, 2, 5, 0 ) );
		narysuj( pane2 );
		pane2.add( animacja.panel( 2, 150, 150, this ) );
		pane2.add( pomoc.przejazdWartosc() );
		JPanel pane1 = new JPanel();
		pane1.setLayout( new BorderLayout() );
		narysuj( pane1 );
		pane1.add( polaFormatowalne(true,4), BorderLayout.NORTH );
		pane1.add( pane2, BorderLayout.CENTER );
		JPanel pane = new JPanel();
		pane.setLayout( new GridLayout( 1, 2, 20, 0 ) );
		narysuj( pane );
		pane.add( KlawiaturaNum( Z, KIERUNEK, 1, true ) );
		pane.add( pane1 );
		PrzejazdoWartosc.setLayout( new GridBagLayout() );
		GridBagConstraints c1 = new GridBagConstraints();
		c1.gridheight = 3;
		c1.gridwidth = 1;
		c1.fill = GridBagConstraints.BOTH;
		c1.gridx = 0;
		c1.gridy = 0;
		c1.weightx = 0.2;
		c1.weighty = 0.3;
		PrzejazdoWartosc.add( pane, c1 );
		c1.gridheight = 1;
		c1.gridwidth = 1;
		c1.fill = GridBagConstraints.BOTH;
		c1.gridx = 0;
		c1.gridy = 3;
		c1.weightx = 0.1;
		c1.weighty = 0.1;
		PrzejazdoWartosc.add( ObslugaProgramu(POKAZ_Z, JEDZ_WARTOSC, 1), c1 );
		changeFontSize(POKAZ_Z, -1);
		changeFontSize(JEDZ_WARTOSC, -1);
		changeFontSize(STOP, -1);	
		changeFontSize(PORZUC, -1);	
		changeFontSize(KONTYNUUJ, -1);	
		changeFontSize(POMOC, -1);	
		changeFontSize(MENU_GLOWNE, -1);	
		// doClick fires KIERUNEK's listeners as if the user pressed it, so the panel opens with
		// that action already applied. The bold font is set afterwards.
		KIERUNEK.doClick();
		KIERUNEK.requestFocus();
		KIERUNEK.setFont( new Font( "SansSerif", Font.BOLD, 14 ) );
		// The Z controls are still created by KlawiaturaNum and polaFormatowalne; they are only
		// hidden on machines without three-axis support.
		if (!flagaWspieramTrzyOsie) {
			hidePrzycisk(POKAZ_Z);
			hidePrzycisk(Z);
			hideField(zField, zFieldLabel);
		}
		return PrzejazdoWartosc;
	}

	/**
	 * przejazd do podanych współrzędnych
	 */
	private JPanel Przejazd() {
		JPanel Przejazd = new JPanel();
		narysuj( Przejazd );
		JPanel pane2 = new JPanel( new GridLayout( 1, 2, 5, 0 ) );
		narysuj ( pane2 );
		pane2.add( animacja.panel( 2, 150, 150, this ) );
		pane2.add( pomoc.przejazd() );

		JPanel pane1 = new JPanel();
		pane1.setLayout( new BorderLayout() );
		narysuj ( pane1 );
		pane1.add( polaFormatowalne(false, 4), BorderLayout.NORTH );
		pane1.add( pane2, BorderLayout.CENTER );
		
		JPanel pane = new JPanel();
		pane.setLayout( new GridLayout( 1, 2, 20, 0 ) );
		narysuj ( pane );
		pane.add( KlawiaturaNum( POKAZ_Z, Z, 1, false ) );
		pane.add( pane1 );
		Przejazd.setLayout( new GridBagLayout() );
		GridBagConstraints c1 = new GridBagConstraints();
		c1.gridheight = 3;
		c1.gridwidth = 1;
		c1.fill = GridBagConstraints.BOTH;
		c1.gridx = 0;
		c1.gridy = 0;
		c1.weightx = 0.2;
		c1.weighty = 0.3;
		Przejazd.add( pane, c1 );
		c1.gridheight = 1;
		c1.gridwidth = 1;
		c1.fill = GridBagConstraints.BOTH;
		c1.gridx = 0;
		c1.gridy = 3;
		c1.weightx = 0.1;
		c1.weighty = 0.1;
		Przejazd.add( ObslugaProgramu(JEDZ_WSPOLRZEDNE,1), c1 );
		// X's listeners run as if it were pressed, so the panel opens with that action already
		// applied.
		X.doClick();
		X.requestFocus();
		if (!flagaWspieramTrzyOsie) {
			hidePrzycisk(POKAZ_Z);
			hidePrzycisk(Z);
			hideField(zField, zFieldLabel);
		}
		return Przejazd;
	}
	
	private JPanel dojazd() {
		klawiszeDojazd();
		JPanel dojazd = new JPanel( new GridBagLayout() );
		narysuj( dojazd );
		JPanel pane = new JPanel( new GridLayout( 3,3));
		narysuj( pane );
		// puste etykiety wypełniają narożniki i środek siatki 3x3, przyciski tworzą krzyż
		int ileLabelek=5;
		JLabel[] labelki = new JLabel[ileLabelek];
		for(int i=0;i<ileLabelek;i++) {
			labelki[i]=new JLabel();
			narysuj(labelki[i]);
		}
		pane.add( labelki[0]);
		// DOJAZD_TYP must hold at least four buttons by this point.
		pane.add( DOJAZD_TYP[0]);
		pane.add( labelki[1]);
		pane.add( DOJAZD_TYP[1]);
		pane.add( labelki[2]);
		// GridLayout fills row by row, so index 3 goes before index 2. This puts [3] at middle
		// right and [2] at bottom centre. Adding them in index order would swap those two
		// positions.
		pane.add( DOJAZD_TYP[3]);
		pane.add( labelki[3]);
		pane.add( DOJAZD_TYP[2]);
		pane.add( labelki[4]);
	    pane.setBorder(BorderFactory.createTitledBorder(
	        	      BorderFactory.createEtchedBorder(), MessagesInterfejs.getString( "InterfejsGraficznyPanele.87"), //$NON-NLS-1$
	        	      TitledBorder.LEADING,
	        	      TitledBorder.TOP,
	        	      new Font( "SansSerif", Font.ITALIC,12)));	

		// Unlike the travel panels, this animation receives the InterfejsGraf field rather than
		// this object. It is kept in DojazdAnimacja and also handed to the control strip.
		DojazdAnimacja = animacja.panel(9, 65, 65, Interfejs);
		narysuj(DojazdAnimacja);
	    JPanel ObsługaDojazd = ObslugaProgramu( DojazdAnimacja, true );
	    
		JPanel pane2 = new JPanel( new GridLayout( 1, 3,5, 0));
		narysuj( pane2 );
		pane2.add( pane );
		pane2.add( pomoc.dojazd());
		GridBagConstraints c1 = new GridBagConstraints();
		c1.gridheight=3;
		c1.gridwidth=1;
		c1.fill=GridBagConstraints.BOTH;
		c1.gridx=0;
		c1.gridy=0;
		c1.weightx=0.2;
		c1.weighty=0.3;
		dojazd.add(pane2,c1);
		c1.gridheight=1;
		c1.gridwidth=1;
		c1.fill=GridBagConstraints.BOTH;
		c1.gridx=0;
		c1.gridy=3;
		c1.weightx=0.1;
		c1.weighty=0.1;
		dojazd.add(ObsługaDojazd,c1);

		return dojazd;
	}

	private JPanel pomiarKat() {
		klawiszeKat();
		JPanel pomiarKat = new JPanel( new GridBagLayout() );
		narysuj ( pomiarKat );
		JPanel pane = new JPanel( new GridLayout( 3,3));
		narysuj( pane );
		int ileLabelek=5;
		JLabel[] labelki = new JLabel[ileLabelek];
		for(int i=0;i<ileLabelek;i++) {
			labelki[i]=new JLabel();
			narysuj(labelki[i]);
		}
		pane.add( labelki[0]);
		pane.add( KAT_TYP[0]);
		pane.add( labelki[1]);
		pane.add( KAT_TYP[1]);
		pane.add( labelki[2]);
		// As in dojazd, KAT_TYP[3] is added before [2] so that [3] sits middle right and [2]
		// bottom centre in the row-major 3x3 grid.
		pane.add( KAT_TYP[3]);
		pane.add( labelki[3]);
		pane.add( KAT_TYP[2]);
		pane.add( labelki[4]);
	    pane.setBorder(BorderFactory.createTitledBorder(
	        	      BorderFactory.createEtchedBorder(), MessagesInterfejs.getString( "InterfejsGraficznyPanele.88"), //$NON-NLS-1$
	        	      TitledBorder.LEADING,
	        	      TitledBorder.TOP,
	        	      new Font( "SansSerif", Font.ITALIC,12)));
		JPanel pane3 = new JPanel(new GridBagLayout());
		narysuj(pane3);
		GridBagConstraints c = new GridBagConstraints();
		Insets i = new Insets(0,0,5,0);
		c.gridheight=1;
		c.gridwidth=1;
		c.fill=GridBagConstraints.BOTH;
		c.gridx=0;
		c.gridy=0;
		c.weightx=0.2;
		// With weighty 0 the field row keeps its preferred height, and all extra height goes to
		// the keypad row.
		c.weighty=0;
		c.insets=i;
		pane3.add( polaFormatowalne(false, 1),c);
		// The first add already has its bottom gap of 5 px. GridBagLayout stores a copy of the
		// constraints and their insets, so changing this shared Insets object now affects only
		// later adds.
		i.set(0,0,0,0);
		c.gridheight=6;
		c.gridwidth=1;
		c.fill=GridBagConstraints.BOTH;
		c.gridx=0;
		c.gridy=1;
		c.weightx=0.2;
		c.weighty=0.6;
		c.insets=i;
		pane3.add( KlawiaturaNum( KAT_OK, 2),c);
		JPanel pane2 = new JPanel( new GridLayout( 1, 3,5, 0));
		narysuj( pane2 );
		pane2.add( pane3 );
		pane2.add( pane );
		pane2.add( pomoc.kat());
		c = new GridBagConstraints();
		c.gridheight=3;
		c.gridwidth=1;
		c.fill=GridBagConstraints.BOTH;
		c.gridx=0;
		c.gridy=0;
		c.weightx=0.2;
		c.weighty=0.3;
		pomiarKat.add(pane2,c);
		c.gridheight=1;
		c.gridwidth=1;
		c.fill=GridBagConstraints.BOTH;
		c.gridx=0;
		c.gridy=3;
		c.weightx=0.1;
		c.weighty=0.1;
		pomiarKat.add(ObslugaProgramu(), c );
		PLUS.doClick();
		// This is assigned after doClick, so it stays true whatever the click's listeners set.
		Odcinekstate = true;
		KAS.setFont( new Font( "SansSerif", Font.BOLD, 14 ) );	
		zdeaktywujKat();
		return pomiarKat;
	}

}
