package pl.com.evrolor.sterownik.gui;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import pl.com.evrolor.sterownik.Interfejs;
import pl.com.evrolor.sterownik.InterfejsGraf;
import pl.com.evrolor.sterownik.ListaKomend;
import pl.com.evrolor.sterownik.gui.messages.MessagesInterfejs;

/**
 * Threading panel of the interface. It builds the NAWLEKANIE screen and switches its buttons as
 * threading, removal and deletion events arrive.
 */
@SuppressWarnings("serial")
public class InterfejsGraficznyPanele extends Interfejs{
	
	//przyciski i menu------------------------------------------------------------------------------------
	/**lista komend  zwi¹zana z interfejsem*/
	protected ListaKomend lista;

	/**Narzedzia do wykonywania podstawowych funkcji*/
	protected Narzedzia narzedzia;
	
	/**Buttony dla menu g³ównego*/
	protected JButton	POMOC,PORZUC,POPRZEDNIE_MENU;
	/**Button dla wybierania typu obwodu*/
	protected JButton[] CENTR_TYP;
	
	/**
	 * Buttony dla menu nawlekania
	 * [0]=nawlek
	 * [1]=zdejmij
	 * [2]=usun
	 */
	protected JButton[] NAWLEKANIE;
	
	private final InterfejsGraf Interfejs;
	/**nazwa panelu, który aktualnie jest na ekranie*/
	private final String OpisPanelu;
	
	/**Panel pomocy, obs³ugiwany przez niego*/
	private final Pomoc pomoc;
	
	/**
	 * Set by a removal start event on the NAWLEKANIE_DRUTU panel, and read and cleared by the
	 * failed-removal handler. This allows one resume of the command list per removal.
	 */
	private boolean pierwszeNiudaneZdejmowanie=false;	

	/**
	 * Panel do nawlekania
	 */
	//////////NAWLEKANIE     ///////////////////////////////////////////////////////////////////////////////////////////////
	@SuppressWarnings("unchecked")
	private JPanel nawlekanie(){
		// Comes first because NAWLEKANIE[0], [1] and [2] are indexed below and must hold buttons
		// by then.
		klawiszeNawlekanie();
		
		//**panel do ktorego zapisany bedzie ekran glowy **//
		JPanel nawlekanie = new JPanel();
		narysuj(nawlekanie);
		nawlekanie.setLayout(new GridBagLayout());
		
		
		//panele do umieszczania na nich rzeczy i wrzucania na panel "nawlekanie"/////////////////////////////////////
		JPanel recznie			=new JPanel(new GridLayout(3,1,5,5));
		JPanel sterowanie		=new JPanel(new GridLayout(1,3,5,5));
		// With rows fixed at 1, GridLayout ignores the column count and uses the number of added
		// components. gora gets two, so each takes half the width.
		JPanel gora				=new JPanel(new GridLayout(1,5,5,5));
		
		//rysowanie panelikow na kolor t³a z menu g³ównego/////////////////////////////////////////////////////////////
		narysuj(recznie);
		narysuj(sterowanie);
		sterowanie.setBorder(BorderFactory.createTitledBorder(
	            BorderFactory.createEtchedBorder(),MessagesInterfejs.getString("InterfejsGraficznyPanele.69"), //$NON-NLS-1$
	            TitledBorder.LEADING, TitledBorder.TOP,
	            new Font("SansSerif", Font.ITALIC, 12))); //$NON-NLS-1$
		recznie.setBorder(BorderFactory.createTitledBorder(
	            BorderFactory.createEtchedBorder(),MessagesInterfejs.getString("InterfejsGraficznyPanele.70"), //$NON-NLS-1$
	            TitledBorder.LEADING, TitledBorder.TOP,
	            new Font("SansSerif", Font.ITALIC, 12))); //$NON-NLS-1$
		narysuj(gora);
		
		//umieœczanie poszczegolnych skladowych na okr
		recznie.add(NAWLEKANIE[0]);
		recznie.add(NAWLEKANIE[1]);
		recznie.add(NAWLEKANIE[2]);


		gora.add(recznie);
		gora.add(pomoc.nawlekanie());
		
		
		
		sterowanie.add(PORZUC);
		sterowanie.add(POMOC);
		sterowanie.add(POPRZEDNIE_MENU);
			
			
		
		//ekranik z nawlekaniem
			
		GridBagConstraints c = new GridBagConstraints();
		// gora spans rows 0 to 3, and sterowanie sits in row 4 of the same column. Extra height is
		// split by weighty 1 to 0.308, so gora gets 1/1.308 of it, about 76 percent. With a single
		// column, any positive weightx gives that column all extra width.
		c.gridheight	= 4;
		c.gridwidth		= 1;
		c.fill			= GridBagConstraints.BOTH;
		c.gridx			= 0;
		c.gridy			= 0;
		c.weightx		= 0.2;
		c.weighty		= 1;
		nawlekanie.add(gora, c);	
		
		// The same constraints object is reused, so every field set for gora is set again here.
		c.gridheight	= 1;
		c.gridwidth		= 1;
		c.fill			= GridBagConstraints.BOTH;
		c.gridx			= 0;
		c.gridy			= 4;
		c.weightx		= 0.1;
		c.weighty		= 0.308;
		nawlekanie.add(sterowanie, c);
		
			

		// Initial state is threading buttons on and aktywujObsługę off. Every end-of-operation
		// handler below restores this same state.
		aktywujPrzycisk(NAWLEKANIE[0]);
	    aktywujPrzycisk(NAWLEKANIE[1]);
		aktywujPrzycisk(NAWLEKANIE[2]);
		
		zdeaktywujObsługę();
		
		return nawlekanie;
	}
	
	
	/**
	 * Start of threading: the three buttons and POPRZEDNIE_MENU stay locked and aktywujObsługę is
	 * on until a success or failure event arrives. In every handler here, buttons change only on
	 * the NAWLEKANIE_DRUTU panel.
	 */
	public void wykrytoNawlekanieDrutuHKZ() {
		if(OpisPanelu.equals("NAWLEKANIE_DRUTU")){
			zdeaktywujPrzycisk(NAWLEKANIE[0]);
			zdeaktywujPrzycisk(NAWLEKANIE[1]);
			zdeaktywujPrzycisk(NAWLEKANIE[2]);
			
			aktywujObsługę();
			
			zdeaktywujPrzycisk(POPRZEDNIE_MENU);
		}
	}

	public void wykrytoNieudaneNawklekanieHKZ() {
		if(OpisPanelu.equals("NAWLEKANIE_DRUTU")){
			aktywujPrzycisk(NAWLEKANIE[0]);
			aktywujPrzycisk(NAWLEKANIE[1]);
			aktywujPrzycisk(NAWLEKANIE[2]);

			zdeaktywujObsługę();
			
			aktywujPrzycisk(POPRZEDNIE_MENU);
			
		}
		// Runs whatever panel is shown.
		nieudaneNawlekanie();
	}

	public void wykrytoUdaneNawlekanieHKZ() {
		if(OpisPanelu.equals("NAWLEKANIE_DRUTU")){
			aktywujPrzycisk(NAWLEKANIE[0]);
			aktywujPrzycisk(NAWLEKANIE[1]);
			aktywujPrzycisk(NAWLEKANIE[2]);

			zdeaktywujObsługę();
			
			aktywujPrzycisk(POPRZEDNIE_MENU);
		}
		// Blocks the calling thread for 4 seconds before narzedzia.nawlekanie runs. An interrupt
		// only ends the wait early: the trace is printed and the call below still happens.
		try {
			Thread.sleep(4000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		narzedzia.nawlekanie(false, true);

		// The function is ended only on NAWLEKANIE_DRUTU; on other panels only
		// narzedzia.nawlekanie runs.
		if(OpisPanelu.equals("NAWLEKANIE_DRUTU")){
			koniecFunkcji();
		}

	}
	

	/**
	 * Same locking as a threading start. It also arms the one-time resume used by the
	 * failed-removal handler.
	 */
	public void wykrytoZdejmowanieDrutuHKZ() {
		if(OpisPanelu.equals("NAWLEKANIE_DRUTU")){
			zdeaktywujPrzycisk(NAWLEKANIE[0]);
			zdeaktywujPrzycisk(NAWLEKANIE[1]);
			zdeaktywujPrzycisk(NAWLEKANIE[2]);
			
			aktywujObsługę();
			
			zdeaktywujPrzycisk(POPRZEDNIE_MENU);
			pierwszeNiudaneZdejmowanie=true;
		}
	}

	public void wykrytoNieudaneZdejmowanieHKZ() {
		if(OpisPanelu.equals("NAWLEKANIE_DRUTU")){
			aktywujPrzycisk(NAWLEKANIE[0]);
			aktywujPrzycisk(NAWLEKANIE[1]);
			aktywujPrzycisk(NAWLEKANIE[2]);
			
			zdeaktywujObsługę();
			
			aktywujPrzycisk(POPRZEDNIE_MENU);
	
		}
		else if(pierwszeNiudaneZdejmowanie){
			lista.kontynuuj();
			wykonajListe();
			pierwszeNiudaneZdejmowanie=false;
		}
		else{
			aktywujPrzycisk(NAWLEKANIE[0]);
			aktywujPrzycisk(NAWLEKANIE[1]);
			aktywujPrzycisk(NAWLEKANIE[2]);
		
			zdeaktywujObsługę();
		
			aktywujPrzycisk(POPRZEDNIE_MENU);
		}
		// Runs after every branch, including the one that resumed the list.
		nieudaneZdejmowanie();
		
	}

	public void wykrytoUsuwanieDrutuHKZ() {
		if(OpisPanelu.equals("NAWLEKANIE_DRUTU")){
			zdeaktywujPrzycisk(NAWLEKANIE[0]);
			zdeaktywujPrzycisk(NAWLEKANIE[1]);
			zdeaktywujPrzycisk(NAWLEKANIE[2]);
			
			aktywujObsługę();
			
			zdeaktywujPrzycisk(POPRZEDNIE_MENU);
		}
	}

	/**
	 * Unlike a successful threading, there is no wait and no narzedzia call here.
	 */
	public void wykrytoUdaneZdejmowanieHKZ() {
		if(OpisPanelu.equals("NAWLEKANIE_DRUTU")){
			aktywujPrzycisk(NAWLEKANIE[0]);
			aktywujPrzycisk(NAWLEKANIE[1]);
			aktywujPrzycisk(NAWLEKANIE[2]);
			
			zdeaktywujObsługę();
			
			aktywujPrzycisk(POPRZEDNIE_MENU);
		
		}
	
		if(OpisPanelu.equals("NAWLEKANIE_DRUTU")){
			koniecFunkcji();
		}
	}

	public void wykrytoNieudaneUsuwanieDrutuHKZ() {
		if(OpisPanelu.equals("NAWLEKANIE_DRUTU")){
			aktywujPrzycisk(NAWLEKANIE[0]);
			aktywujPrzycisk(NAWLEKANIE[1]);
			aktywujPrzycisk(NAWLEKANIE[2]);
			
			zdeaktywujObsługę();
			
			aktywujPrzycisk(POPRZEDNIE_MENU);
			
		}
		// Runs whatever panel is shown.
		nieudaneUsuwanie();	
	}

	public void wykrytoUdaneUsuwanieDrutuHKZ() {
		
		if(OpisPanelu.equals("NAWLEKANIE_DRUTU")){
			aktywujPrzycisk(NAWLEKANIE[0]);
			aktywujPrzycisk(NAWLEKANIE[1]);
			aktywujPrzycisk(NAWLEKANIE[2]);
			
			zdeaktywujObsługę();
			
			aktywujPrzycisk(POPRZEDNIE_MENU);
			
		}
	
	
		if(OpisPanelu.equals("NAWLEKANIE_DRUTU")){
			koniecFunkcji();
		}
	}
	
	/** Ustawia ikony (zwykłe i zaznaczone) przycisków wyboru typu obwodu */
	private void wstawObrazki() {
		// CENTR_TYP must have at least 27 elements, indexes 0 to 26. Each button gets a 70x70 icon
		// and, from the matching "sz" file, a selected icon. Paths are relative to the working
		// directory. Toolkit.getImage defers loading, so a missing file does not throw here.
		CENTR_TYP[0].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//000.gif"),70, 70)); //$NON-NLS-1$
		CENTR_TYP[1].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//111.gif"),70, 70)); //$NON-NLS-1$
		CENTR_TYP[2].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//14a.gif"),70, 70)); //$NON-NLS-1$
		
		CENTR_TYP[0].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//000sz.gif"),70, 70)); //$NON-NLS-1$
		CENTR_TYP[1].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//111sz.gif"),70, 70)); //$NON-NLS-1$
		CENTR_TYP[2].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//14asz.gif"),70, 70)); //$NON-NLS-1$
		
		
		CENTR_TYP[11].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LG.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[12].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PG.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[13].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PD.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[14].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LD.gif"),70, 70));	//$NON-NLS-1$
		
		CENTR_TYP[11].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LGsz.gif"),70, 70)); //$NON-NLS-1$
		CENTR_TYP[12].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PGsz.gif"),70, 70)); //$NON-NLS-1$
		CENTR_TYP[13].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PDsz.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[14].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LDsz.gif"),70, 70)); //$NON-NLS-1$
		
		CENTR_TYP[23].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LW.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[24].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PW.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[25].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//GW.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[26].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//DW.gif"),70, 70));	//$NON-NLS-1$
		
		CENTR_TYP[23].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LWsz.gif"),70, 70)); //$NON-NLS-1$
		CENTR_TYP[24].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PWsz.gif"),70, 70)); //$NON-NLS-1$
		CENTR_TYP[25].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//GWsz.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[26].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//DWsz.gif"),70, 70)); //$NON-NLS-1$
		
		
		CENTR_TYP[15].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LZewNgor.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[16].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LZewNdol.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[17].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PZewNgor.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[18].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PZewNdol.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[19].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//GZewNlew.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[20].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//GZewNpraw.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[21].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//DZewNlew.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[22].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//DZewNpraw.gif"),70, 70));	//$NON-NLS-1$
		
		CENTR_TYP[15].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LZewNgorsz.gif"),70, 70)); //$NON-NLS-1$
		CENTR_TYP[16].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LZewNdolsz.gif"),70, 70)); //$NON-NLS-1$
		CENTR_TYP[17].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PZewNgorsz.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[18].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PZewNdolsz.gif"),70, 70)); //$NON-NLS-1$
		CENTR_TYP[19].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//GZewNlewsz.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[20].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//GZewNprawsz.gif"),70, 70)); //$NON-NLS-1$
		CENTR_TYP[21].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//DZewNlewsz.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[22].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//DZewNprawsz.gif"),70, 70)); //$NON-NLS-1$
		
		
		CENTR_TYP[3].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LGnG.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[4].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LGnL.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[5].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PGnG.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[6].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PGnP.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[7].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LDnD.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[8].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LDnL.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[9].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PDnD.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[10].setIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PDnP.gif"),70, 70));	//$NON-NLS-1$
		
		CENTR_TYP[3].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LGnGsz.gif"),70, 70)); //$NON-NLS-1$
		CENTR_TYP[4].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LGnLsz.gif"),70, 70)); //$NON-NLS-1$
		CENTR_TYP[5].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PGnGsz.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[6].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PGnPsz.gif"),70, 70)); //$NON-NLS-1$
		CENTR_TYP[7].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LDnDsz.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[8].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//LDnLsz.gif"),70, 70)); //$NON-NLS-1$
		CENTR_TYP[9].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PDnDsz.gif"),70, 70));	//$NON-NLS-1$
		CENTR_TYP[10].setSelectedIcon(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//rysunki//PDnPsz.gif"),70, 70)); //$NON-NLS-1$
		
	}

}
