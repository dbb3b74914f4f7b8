package pl.com.evrolor.sterownik.gui;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import pl.com.evrolor.sterownik.Interfejs;
import pl.com.evrolor.sterownik.InterfejsGraf;
import pl.com.evrolor.sterownik.TextSize;
import pl.com.evrolor.sterownik.gui.messages.MessagesInterfejs;

/**
 * Builds the button sets and the centering panel for this interface. Each button is styled and
 * wired to its listener through narysuj.
 */
public class InterfejsGraficznyPanele extends Interfejs {
	private final TextSize textSize;
	// KAT
	protected JButton[] KAT_TYP;
	protected JButton KAT_OK;
	// CENTROWANIE
	protected JButton M_CENTROWANIE;
	protected JButton CENTR_OK;
	protected JButton[] CENTR_MENU_TYP;
	protected JButton[] CENTR_TYP;
	// DOJAZD
	protected JButton[] DOJAZD_TYP;
	protected Animacja animacja;
	private final InterfejsGraf Interfejs;
	private JPanel CentrowanieAnimacja;
	/**
	 * These listener fields are initialised before the constructor body runs, so textSize and
	 * Interfejs are still unassigned when each listener receives this.
	 */
	private Su142uchaczKat słuchaczKat = new Su142uchaczKat(this);
	private Su142uchaczDojazd słuchaczDojazd= new Su142uchaczDojazd(this);
	private Su142uchaczCentrowanieOstre słuchaczCentrowanieOstre= new Su142uchaczCentrowanieOstre(this);
	private Su142uchaczCentrowanie słuchaczCentrowanie= new Su142uchaczCentrowanie(this);
	private void klawiszeDojazd(){
		// The indexes 0 to 3 match the names passed to narysuj and the G, L, D, P images below.
		// Keep all three in the same order.
		DOJAZD_TYP = new JButton[4];
		DOJAZD_TYP[0] = new JButton();
		DOJAZD_TYP[1] = new JButton();
		DOJAZD_TYP[2] = new JButton();
		DOJAZD_TYP[3] = new JButton();
		narysuj(DOJAZD_TYP[0], 71, "dojazdGora", słuchaczDojazd, textSize.getFontSize());
		narysuj(DOJAZD_TYP[1], 76, "dojazdLewa",  słuchaczDojazd, textSize.getFontSize());
		narysuj(DOJAZD_TYP[2], 68, "dojazdDol",  słuchaczDojazd, textSize.getFontSize());
		narysuj(DOJAZD_TYP[3], 80, "dojazdPrawa",  słuchaczDojazd, textSize.getFontSize());
		// Toolkit.getImage loads the file lazily, relative to the working directory. A missing
		// file does not throw here; it only yields an image that never loads.
		Image G=Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//dojazdG.gif");
		Image L=Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//dojazdL.gif");
		Image D=Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//dojazdD.gif");
		Image P=Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//dojazdP.gif");
		// (int)(1*70) is just 70, so every icon is scaled to 70 by 70 pixels.
		DOJAZD_TYP[0].setIcon(getScaledImage(G,(int)(1*70),(int)(1*70)));
		DOJAZD_TYP[1].setIcon(getScaledImage(L,(int)(1*70),(int)(1*70)));
		DOJAZD_TYP[2].setIcon(getScaledImage(D,(int)(1*70),(int)(1*70)));
		DOJAZD_TYP[3].setIcon(getScaledImage(P,(int)(1*70),(int)(1*70))); 
		// The "sz" variants are shown in place of the normal icon while the button's model is
		// selected.
		DOJAZD_TYP[0].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//dojazdGsz.gif"),(int)(1*70),(int)(1*70)));
		DOJAZD_TYP[1].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//dojazdLsz.gif"),(int)(1*70),(int)(1*70)));
		DOJAZD_TYP[2].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//dojazdDsz.gif"),(int)(1*70),(int)(1*70)));
		DOJAZD_TYP[3].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//dojazdPsz.gif"),(int)(1*70),(int)(1*70))); 

	}

	/**
	 * This reuses the same images as klawiszeDojazd but creates separate buttons with słuchaczKat.
	 * A Swing component can sit in only one container at a time.
	 */
	private void klawiszeKat(){
		KAT_TYP = new JButton[4];
		KAT_TYP[0] = new JButton();
		KAT_TYP[1] = new JButton();
		KAT_TYP[2] = new JButton();
		KAT_TYP[3] = new JButton();
		// krzyzak
		narysuj(KAT_TYP[0],71, "dojazdGora",słuchaczKat, textSize.getFontSize());
		narysuj(KAT_TYP[1],76, "dojazdLewa", słuchaczKat, textSize.getFontSize());
		narysuj(KAT_TYP[2],68, "dojazdDol", słuchaczKat, textSize.getFontSize());
		narysuj(KAT_TYP[3],80, "dojazdPrawa", słuchaczKat, textSize.getFontSize());
		Image G=Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//dojazdG.gif");
		Image L=Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//dojazdL.gif");
		Image D=Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//dojazdD.gif");
		Image P=Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//dojazdP.gif");
		KAT_TYP[0].setIcon(getScaledImage(G,(int)(1*70),(int)(1*70)));
		KAT_TYP[1].setIcon(getScaledImage(L,(int)(1*70),(int)(1*70)));
		KAT_TYP[2].setIcon(getScaledImage(D,(int)(1*70),(int)(1*70)));
		KAT_TYP[3].setIcon(getScaledImage(P,(int)(1*70),(int)(1*70))); 
		KAT_TYP[0].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//dojazdGsz.gif"),(int)(1*70),(int)(1*70)));
		KAT_TYP[1].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//dojazdLsz.gif"),(int)(1*70),(int)(1*70)));
		KAT_TYP[2].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//dojazdDsz.gif"),(int)(1*70),(int)(1*70)));
		KAT_TYP[3].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//dojazdPsz.gif"),(int)(1*70),(int)(1*70)));
		// KAT_OK and CENTR_OK share this label key. They differ only in the name passed to narysuj
		// and in the listener.
		KAT_OK=new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.63")); 
		narysuj(KAT_OK,79,"kat_ok", słuchaczKat, textSize.getFontSize());
	}
	private void klawiszeCentrowanie(){
		// The 27 slots are grouped by the panel that holds them in centrowanie. 0-2 go to
		// wSzczelinie, 3-10 to rogZew, 11-14 to rogWew, 15-22 to scianaZew and 23-26 to scianaWew.
		// Every index must be filled before those panels add them.
		CENTR_TYP = new JButton[27];
		CENTR_TYP[0] = new JButton();
		CENTR_TYP[1] = new JButton();
		CENTR_TYP[2] = new JButton();
		narysuj(CENTR_TYP[0],81, "wsp. X",słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[1],87, "wsp. Y", słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[2],69, "otwór", słuchaczCentrowanie, textSize.getFontSize());
		CENTR_TYP[3] = new JButton();
		CENTR_TYP[4] = new JButton();
		CENTR_TYP[5] = new JButton();
		CENTR_TYP[6] = new JButton();
		CENTR_TYP[7] = new JButton();
		CENTR_TYP[8] = new JButton();
		CENTR_TYP[9] = new JButton();
		CENTR_TYP[10] = new JButton();
		narysuj(CENTR_TYP[3],82, "LG. n.G",słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[4],84, "LG. n.L",słuchaczCentrowanie, textSize.getFontSize());		
		narysuj(CENTR_TYP[5],89, "PG. n.G", słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[6],85, "PG. n.P",słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[7],73, "LD. n.D",słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[8],79, "LD. n.L", słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[9],80, "PD. n.D", słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[10],91, "PD. n.P",słuchaczCentrowanie, textSize.getFontSize());

		CENTR_TYP[11] = new JButton();
		CENTR_TYP[12] = new JButton();
		CENTR_TYP[13] = new JButton();
		CENTR_TYP[14] = new JButton();
		narysuj(CENTR_TYP[11],65, "LG",słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[12],83, "PG", słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[13],68, "PD", słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[14],70, "LD", słuchaczCentrowanie, textSize.getFontSize());

		CENTR_TYP[15] = new JButton();
		CENTR_TYP[16] = new JButton();
		CENTR_TYP[17] = new JButton();
		CENTR_TYP[18] = new JButton();
		CENTR_TYP[19] = new JButton();
		CENTR_TYP[20] = new JButton();
		CENTR_TYP[21] = new JButton();
		CENTR_TYP[22] = new JButton();
		narysuj(CENTR_TYP[15],90, "L n.G", słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[16],88, "L n.D", słuchaczCentrowanie, textSize.getFontSize());		
		narysuj(CENTR_TYP[17],67, "P n.G", słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[18],86, "P n.D",słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[19],66, "G n.L", słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[20],78, "G n.P", słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[21],77, "D n.L", słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[22],44, "D n.P", słuchaczCentrowanie, textSize.getFontSize());
		
		CENTR_TYP[23] = new JButton();
		CENTR_TYP[24] = new JButton();
		CENTR_TYP[25] = new JButton();
		CENTR_TYP[26] = new JButton();
		narysuj(CENTR_TYP[23],71, "L", słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[24],72, "P", słuchaczCentrowanie, textSize.getFontSize());		
		narysuj(CENTR_TYP[25],74, "G", słuchaczCentrowanie, textSize.getFontSize());
		narysuj(CENTR_TYP[26],75, "D", słuchaczCentrowanie, textSize.getFontSize());

	}
	/**
	 * The eight labels repeat CENTR_TYP[3..10], but these are separate buttons handled by
	 * słuchaczCentrowanieOstre.
	 */
	private void klawiszeMenuCentrowanie(){
		CENTR_MENU_TYP= new JButton[8];
		CENTR_MENU_TYP[0] = new JButton();
		CENTR_MENU_TYP[1] = new JButton();
		CENTR_MENU_TYP[2] = new JButton();
		CENTR_MENU_TYP[3] = new JButton();
		CENTR_MENU_TYP[4] = new JButton();
		CENTR_MENU_TYP[5] = new JButton();
		CENTR_MENU_TYP[6] = new JButton();
		CENTR_MENU_TYP[7] = new JButton();
		narysuj(CENTR_MENU_TYP[0],82, "LG. n.G",słuchaczCentrowanieOstre, textSize.getFontSize());
		narysuj(CENTR_MENU_TYP[1],84, "LG. n.L",słuchaczCentrowanieOstre, textSize.getFontSize());		
		narysuj(CENTR_MENU_TYP[2],89, "PG. n.G", słuchaczCentrowanieOstre, textSize.getFontSize());
		narysuj(CENTR_MENU_TYP[3],85, "PG. n.P",słuchaczCentrowanieOstre, textSize.getFontSize());
		narysuj(CENTR_MENU_TYP[4],73, "LD. n.D",słuchaczCentrowanieOstre, textSize.getFontSize());
		narysuj(CENTR_MENU_TYP[5],79, "LD. n.L", słuchaczCentrowanieOstre, textSize.getFontSize());
		narysuj(CENTR_MENU_TYP[6],80, "PD. n.D", słuchaczCentrowanieOstre, textSize.getFontSize());
		narysuj(CENTR_MENU_TYP[7],91, "PD. n.P",słuchaczCentrowanieOstre, textSize.getFontSize());
		CENTR_OK=new JButton(MessagesInterfejs.getString("InterfejsGraficznyPanele.63")); 	
		narysuj(CENTR_OK,79,"centr_ok",słuchaczCentrowanieOstre, textSize.getFontSize());
		// dodawanie obrazków
		CENTR_MENU_TYP[0].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LGnG.gif"),(int)(1*70),(int)(1*70)));
		CENTR_MENU_TYP[1].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LGnL.gif"),(int)(1*70),(int)(1*70)));
		CENTR_MENU_TYP[2].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PGnG.gif"),(int)(1*70),(int)(1*70)));
		CENTR_MENU_TYP[3].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PGnP.gif"),(int)(1*70),(int)(1*70)));
		CENTR_MENU_TYP[4].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LDnD.gif"),(int)(1*70),(int)(1*70)));
		CENTR_MENU_TYP[5].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LDnL.gif"),(int)(1*70),(int)(1*70)));
		CENTR_MENU_TYP[6].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PDnD.gif"),(int)(1*70),(int)(1*70)));
		CENTR_MENU_TYP[7].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PDnP.gif"),(int)(1*70),(int)(1*70)));
		CENTR_MENU_TYP[0].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LGnGsz.gif"),(int)(1*70),(int)(1*70)));
		CENTR_MENU_TYP[1].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LGnLsz.gif"),(int)(1*70),(int)(1*70)));
		CENTR_MENU_TYP[2].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PGnGsz.gif"),(int)(1*70),(int)(1*70)));
		CENTR_MENU_TYP[3].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PGnPsz.gif"),(int)(1*70),(int)(1*70)));
		CENTR_MENU_TYP[4].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LDnDsz.gif"),(int)(1*70),(int)(1*70)));
		CENTR_MENU_TYP[5].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LDnLsz.gif"),(int)(1*70),(int)(1*70)));
		CENTR_MENU_TYP[6].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PDnDsz.gif"),(int)(1*70),(int)(1*70)));
		CENTR_MENU_TYP[7].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PDnPsz.gif"),(int)(1*70),(int)(1*70)));
													
	}
	/**
	 * Each call builds a new panel. It also replaces CENTR_TYP and CentrowanieAnimacja, so
	 * references held from an earlier call point at the old components.
	 */
	private JPanel centrowanie(){
		JPanel Centrowanie= new JPanel();
		narysuj(Centrowanie);
		// This must run before the sub-panels below add CENTR_TYP entries. Otherwise they would
		// add null elements.
		klawiszeCentrowanie();
		Centrowanie.setLayout(new GridBagLayout()); 
		// animacja has to be assigned before this method is called. The resulting panel is kept in
		// a field as well as being handed to ObslugaProgramu.
		CentrowanieAnimacja=animacja.panel(9,65,65,Interfejs);
		narysuj(CentrowanieAnimacja);
		JPanel ObsługaCentrowanie=ObslugaProgramu(CentrowanieAnimacja,M_CENTROWANIE,1);
		// The grid has three rows, one column and 5 px gaps, one row for each of CENTR_TYP[0..2].
		JPanel wSzczelinie= new JPanel(new GridLayout(3,1,5,5));
		narysuj(wSzczelinie);
		wSzczelinie.setBorder(BorderFactory.createTitledBorder( BorderFactory.createEtchedBorder(), 
				MessagesInterfejs.getString("InterfejsGraficznyPanele.64"), TitledBorder.LEADING, TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 12)));
		wSzczelinie.add(CENTR_TYP[0]); 
		wSzczelinie.add(CENTR_TYP[1]);
		wSzczelinie.add(CENTR_TYP[2]);
		JPanel rogWew= new JPanel(new GridLayout(1,4,5,5));
		narysuj(rogWew);
		rogWew.setBorder(BorderFactory.createTitledBorder( BorderFactory.createEtchedBorder(), 
				MessagesInterfejs.getString("InterfejsGraficznyPanele.65"), TitledBorder.LEADING, TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 12)));
		rogWew.add(CENTR_TYP[11]);
		rogWew.add(CENTR_TYP[12]); 
		rogWew.add(CENTR_TYP[13]);
		rogWew.add(CENTR_TYP[14]);
		JPanel scianaWew= new JPanel(new GridLayout(1,4,5,5));
		narysuj(scianaWew);
		scianaWew.setBorder(BorderFactory.createTitledBorder( BorderFactory.createEtchedBorder(), 
				MessagesInterfejs.getString("InterfejsGraficznyPanele.66"), TitledBorder.LEADING, TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 12)));
		scianaWew.add(CENTR_TYP[23]);
		scianaWew.add(CENTR_TYP[24]); 
		scianaWew.add(CENTR_TYP[25]);
		scianaWew.add(CENTR_TYP[26]);
		// The rows are fixed at 2, so GridLayout derives the column count from the number of
		// children. Eight buttons give 2 by 4, and a ninth would add a column.
		JPanel rogZew= new JPanel(new GridLayout(2,4,5,5));
		narysuj(rogZew);
		rogZew.setBorder(BorderFactory.createTitledBorder( BorderFactory.createEtchedBorder(), 
				MessagesInterfejs.getString("InterfejsGraficznyPanele.67"), TitledBorder.LEADING, TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 12)));
		rogZew.add(CENTR_TYP[3]);
		rogZew.add(CENTR_TYP[4]); 
		rogZew.add(CENTR_TYP[5]);
		rogZew.add(CENTR_TYP[6]);
		rogZew.add(CENTR_TYP[7]);
		rogZew.add(CENTR_TYP[8]);
		rogZew.add(CENTR_TYP[9]);
		rogZew.add(CENTR_TYP[10]);
		JPanel scianaZew= new JPanel(new GridLayout(2,4,5,5));
		narysuj(scianaZew);
		scianaZew.setBorder(BorderFactory.createTitledBorder( BorderFactory.createEtchedBorder(), 
				MessagesInterfejs.getString("InterfejsGraficznyPanele.68"), TitledBorder.LEADING, TitledBorder.TOP, new Font("SansSerif", Font.ITALIC, 12)));
		scianaZew.add(CENTR_TYP[15]);
		scianaZew.add(CENTR_TYP[16]); 
		scianaZew.add(CENTR_TYP[17]);
		scianaZew.add(CENTR_TYP[18]);
		scianaZew.add(CENTR_TYP[19]);
		scianaZew.add(CENTR_TYP[20]);
		scianaZew.add(CENTR_TYP[21]);
		scianaZew.add(CENTR_TYP[22]);


		JPanel pane1= new JPanel(new GridLayout(1,2));
		narysuj(pane1);
		pane1.add(rogWew);
		pane1.add(scianaWew);
		JPanel pane2= new JPanel(new GridLayout(1,2));
		narysuj(pane2);
		pane2.add(rogZew);
		pane2.add(scianaZew);
		JPanel menu = new JPanel(new GridBagLayout());
		narysuj(menu);
		// Inside menu, wSzczelinie takes column 0 across rows 0-2. pane2 takes columns 1-8 in rows
		// 0-1, and pane1 takes columns 1-8 in row 2.
		GridBagConstraints c1 = new GridBagConstraints();
		c1.gridheight=3;
		c1.gridwidth=1;
		c1.gridx=0;
		c1.gridy=0;
		c1.fill=GridBagConstraints.BOTH;
		c1.weighty=0.1;
		// Against the 0.8 of the right-hand panels, column 0 receives about one ninth of the extra
		// width.
		c1.weightx=0.1;
		menu.add(wSzczelinie,c1);
		c1.gridheight=2;
		c1.gridwidth=8;
		c1.gridx=1;
		c1.gridy=0;
		c1.fill=GridBagConstraints.BOTH;
		// pane2 carries 0.2 over two rows and pane1 0.1 over one, so spare height is shared evenly
		// across the three rows.
		c1.weighty=0.2;
		c1.weightx=0.8;
		menu.add(pane2,c1);
		c1.gridheight=1;
		c1.gridwidth=8;
		c1.gridx=1;
		c1.gridy=2; 
		c1.fill=GridBagConstraints.BOTH;
		c1.weighty=0.1;
		c1.weightx=0.8;
		menu.add(pane1,c1);

		// A fresh constraints object is used so that values set for menu's children do not carry
		// over.
		c1 = new GridBagConstraints();
		c1.gridheight=3;
		c1.gridwidth=1;
		c1.fill=GridBagConstraints.BOTH;
		c1.gridx=0;
		c1.gridy=0;
		c1.weightx=0.2;
		// menu weighs 0.3 against 0.1 for the control panel. The menu therefore gets about three
		// quarters of any spare height.
		c1.weighty=0.3;
		Centrowanie.add(menu,c1);
		c1.gridheight=1;
		c1.gridwidth=1;
		c1.fill=GridBagConstraints.BOTH;
		c1.gridx=0;
		// Row 3 places the control panel directly below menu, which covers rows 0-2.
		c1.gridy=3;
		c1.weightx=0.1;
		c1.weighty=0.1;
		Centrowanie.add(ObsługaCentrowanie,c1);
		// This runs only after CENTR_TYP is filled and every button has been placed.
		wstawObrazki();
		return Centrowanie;
	}
}
