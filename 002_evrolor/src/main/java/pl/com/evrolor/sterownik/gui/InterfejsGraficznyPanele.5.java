package pl.com.evrolor.sterownik.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import pl.com.evrolor.sterownik.Interfejs;
import pl.com.evrolor.sterownik.InterfejsGraf;
import pl.com.evrolor.sterownik.ListaKomend;
import pl.com.evrolor.sterownik.gui.messages.MessagesInterfejs;

/**
 * Swing panel whose buttons drive the machine through ListaKomend. Behaviour branches on the
 * OpisPanelu string, so each panel name used below must match the name passed at construction
 * exactly.
 */
public class InterfejsGraficznyPanele extends Interfejs 
{
	
	protected ListaKomend lista;
	protected Kontrolki kontrolki;
	protected Narzedzia narzedzia;
	protected Animacja animacja;

	protected JButton NAWLEKANIE_DRUTU;
	protected JButton POMOC;
	protected JButton BAZ_AUT;
	protected JButton ROZPOCZNIJ;
	protected JButton DRĄŻENIE_AUTOMATYCZNE;
	protected JButton M_DRAZENIE;
	protected JButton PION_DRUT;
	protected JButton STOP;
	protected JButton KONTYNUUJ;
	protected JButton PORZUC;
	protected JButton MENU_GLOWNE;
	protected JButton POPRZEDNIE_MENU;
	protected JButton POKAZ_Z;
	/**
	 * Set while a Z-axis traverse is shown. PORZUC and MENU_GLOWNE then end it with
	 * przejazdOsZKoniec and repaint POKAZ_Z, instead of only clearing the list.
	 */
	private boolean przejazdZ = false;
	
	protected JLabel glowicaLabel;
	private final String[] glowicaNazwy = {MessagesInterfejs.getString("InterfejsGraficznyPanele.0"),
			MessagesInterfejs.getString("InterfejsGraficznyPanele.1"),
			MessagesInterfejs.getString("InterfejsGraficznyPanele.2")};
	/**
	 * Index into glowicaNazwy, so it must stay within 0..2. MENU_GLOWNE on PRZEJAZD_OS resets it
	 * to 0 after lista.glowicaWyjscie has used the old value.
	 */
	private int stanGlowicy = 0;
	
	protected JButton X;
	protected JButton Y;
	protected JButton Z;
	protected JButton KIERUNEK;
	protected JButton JEDZ_WARTOSC;
	protected JButton JEDZ_WSPOLRZEDNE;
	protected JButton CENTR_OK;
	protected JButton KAT_OK;
	protected JButton[] NAWLEKANIE;
	protected JButton ZAPISZ_I_ZAKONCZ;
	protected JButton JEDZ_PION;
	
	private JFormattedTextField xField;
	private JFormattedTextField yField;
	private JFormattedTextField zField;
	private JFormattedTextField kierunek;
	
	private final InterfejsGraf Interfejs;
	private final String OpisPanelu;
	private int typCentrowania;
	private boolean flagaNieWysyłajDoHKZ;
	private boolean flagaKoniecDrążenia;
	private boolean flagaCzekamNaDojazdDoPoczątku;
	private boolean flagaCzekamNaKoniecCentrowania;
	/**
	 * STOP sets this on WIERCENIE and DRAZENIE_POLAUTOMAT when not waiting for the start position.
	 * KONTYNUUJ clears it.
	 */
	private boolean flagaCzekamNaRozpoczecieDrazenia = false;
	private boolean flagaWspieramNawlekanie;
	
	private JPanel CentrowanieAnimacja;
	private JPanel DojazdAnimacja;

	/**
	 * Handles every panel button by matching the event's action command against each button's
	 * command.
	 */
	class Su142uchaczMenuObsluga implements ActionListener
	{
		private InterfejsGraficznyPanele Interfejs;
		public void actionPerformed(ActionEvent e)
		{
			// Button presses are ignored entirely while lista reports it is running.
			if (!lista.getCzyDziala())
			{
				if(STOP.getActionCommand().equals(e.getActionCommand()))
				{
					/*
					 *   STOP
					 */
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, STOP.getText());
					// When flagaNieWysyłajDoHKZ is set, no stop command is queued or executed.
					// Only the buttons and animation change.
					if(!flagaNieWysyłajDoHKZ)
					{
						lista.stop();
						wykonajListe();
					}
					// STOP and KONTYNUUJ toggle each other. KONTYNUUJ reverses this pair at its
					// end.
					zdeaktywujPrzycisk(STOP);
					aktywujPrzycisk(KONTYNUUJ);
					animacja.zatrzymajAnimację();
					if (OpisPanelu.equals("DRAZENIE_AUTOMAT"))
					{
						// While centering is still pending, the tool and screen groups are left as
						// they are.
						if (!flagaCzekamNaKoniecCentrowania) 
						{
							lista.aktywujNarzedziaEkran(1);
							lista.zdeaktywujEkran();
						}
						aktywujPrzycisk(M_DRAZENIE);
						aktywujPrzycisk(PION_DRUT);
						Interfejs.Interfejs.stopWorkTimer();
						kontrolki.parametryStartoweStopWczytaj();
					}
					else if (OpisPanelu.equals("WIERCENIE"))
					{
						if (!flagaCzekamNaDojazdDoPoczątku) 
						{
							flagaCzekamNaRozpoczecieDrazenia = true;
							lista.aktywujNarzedziaEkran(1);
							lista.zdeaktywujEkran();
							aktywujPrzycisk(M_DRAZENIE);
							aktywujPrzycisk(PORZUC);
							Interfejs.Interfejs.stopWorkTimer();
						}
					}
					else if (OpisPanelu.equals("DRAZENIE_POLAUTOMAT"))
					{	
						if (!flagaCzekamNaDojazdDoPoczątku) 
						{
							flagaCzekamNaRozpoczecieDrazenia = true;
							lista.aktywujNarzedzia(1);
							if(flagaWspieramNawlekanie) aktywujPrzycisk(NAWLEKANIE_DRUTU);
							aktywujPrzycisk(M_DRAZENIE);
							aktywujPrzycisk(PION_DRUT);
							aktywujPrzycisk(ZAPISZ_I_ZAKONCZ);
							Interfejs.Interfejs.stopWorkTimer();
							kontrolki.parametryStartoweStopWczytaj();
						}
					}
					else if (OpisPanelu.equals("PRZEJAZD_O_WARTOSC") || OpisPanelu.equals("PRZEJAZD"))
					{	
						lista.aktywujNarzedzia(4);
					}
				}
				else if(PORZUC.getActionCommand().equals(e.getActionCommand()))
				{
					/*
					 *   PORZUC
					 */
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, PORZUC.getText());
					// As with STOP, no abandon commands are queued when flagaNieWysyłajDoHKZ is
					// set. The UI reset after this block still runs.
					if(!flagaNieWysyłajDoHKZ)
					{
						if (OpisPanelu.equals("DOJAZD_KRAWEDZ") || OpisPanelu.equals("KAT_STOL_DETAL"))
						{
							lista.porzuc();
							// Only these two panels also clear KO after abandoning.
							lista.czyscKO();
							wykonajListe();
						}
						else 
						{
							if (OpisPanelu.equals("CENTROWANIE") || OpisPanelu.equals("MENU_CENTROWANIE"))
							{
								// 0 abandons centering, 1 abandons in general. Any other value
								// queues nothing, but wykonajListe still runs.
								switch (typCentrowania)
								{
									case 0: 
										lista.porzucCentrowanie();
										break;
									case 1:
										lista.porzuc();
										break;
								}
								wykonajListe();
							}
							else 
							{
								if (OpisPanelu.equals("PIONOWANIE"))
								{
									lista.pionKoniec();
									wykonajListe();
								}
								else 
								{
									if (OpisPanelu.equals("PRZEJAZD") || OpisPanelu.equals("PRZEJAZD_O_WARTOSC"))
									{
										if (przejazdZ) 
										{
											lista.przejazdOsZKoniec();
											przemaluj(POKAZ_Z, false);
										}
										else lista.czysc();
										wykonajListe();
									}
									else if (OpisPanelu.equals("NAWLEKANIE_DRUTU"))
									{
										lista.porzucNawlekanie();
										kontrolki.nawlekanie(false);
										wykonajListe();
									}
									else
									{
										lista.porzuc();
										wykonajListe();
									}
									
								}
							}
						}
						// Tools are switched off only on the path that actually sent commands.
						narzedzia.wyłącz(false, true, 300);
											
						lista.zdeaktywujNarzedzia();
					}
					// This part always runs, whether or not commands were sent, and rebuilds each
					// panel's controls to their idle state.
					zdeaktywujObsługę();
					animacja.resetAnimacja();
					lista.aktywujEkran();
					
					if (OpisPanelu.equals("CENTROWANIE")) 
					{
						aktywujCentrowanie();
						CentrowanieAnimacja = animacja.panel(9, 65, 65, Interfejs);
						narysuj(CentrowanieAnimacja);
						CentrowanieAnimacja.repaint();
						repaint();
					}
					else if (OpisPanelu.equals("MENU_CENTROWANIE")) 
					{
						aktywujKlawiature(1);
						aktywujPrzycisk(CENTR_OK);
						zdeaktywujCentrOstre();
						CentrowanieAnimacja = animacja.panel(9, 65, 65, Interfejs);
						narysuj(CentrowanieAnimacja);
						CentrowanieAnimacja.repaint();
						repaint();
					}
					else if (OpisPanelu.equals("WIERCENIE")) 
					{
						// WIERCENIE switches tools off again here, with no delay argument, even if
						// it was already done above.
						narzedzia.wyłącz(false, true);						
						lista.zdeaktywujNarzedzia();

						if (flagaKoniecDrążenia)
						{
							aktywujPrzycisk(MENU_GLOWNE);
							flagaKoniecDrążenia = false;
						}
						if (flagaCzekamNaDojazdDoPoczątku) 
						{
							flagaCzekamNaDojazdDoPoczątku = false;
						}
						wycinanieReset();
						lista.zdeaktywujEkran();
						kontrolki.setOPRACOWYWANY_PAR();
						Interfejs.Interfejs.endWorkTimer();
					}
					else if (OpisPanelu.equals("DRAZENIE_POLAUTOMAT")) 
					{
						if (flagaCzekamNaDojazdDoPoczątku) 
						{
							flagaCzekamNaDojazdDoPoczątku = false;
						}
						wycinanieReset();
						kontrolki.setOPRACOWYWANY_PAR();
						Interfejs.Interfejs.endWorkTimer();
					}
					else if (OpisPanelu.equals("DRAZENIE_AUTOMAT")) 
					{
						wycinanieReset();
						kontrolki.setOPRACOWYWANY_PAR();
						Interfejs.Interfejs.endWorkTimer();
					}
					else if (OpisPanelu.equals("DOJAZD_KRAWEDZ")) 
					{
						aktywujDojazd();
						DojazdAnimacja = animacja.panel(9, 65, 65, Interfejs);
						narysuj(DojazdAnimacja);
						DojazdAnimacja.repaint();
						repaint();
					}
					else if (OpisPanelu.equals("KAT_STOL_DETAL")) 
					{
						aktywujKlawiature(1);
						aktywujPrzycisk(KAT_OK);
					}
					else if (OpisPanelu.equals("PRZEJAZD_O_WARTOSC")) 
					{
						aktywujPrzycisk(X, xField);
						aktywujPrzycisk(Y, yField);
						aktywujPrzycisk(Z, zField);
						aktywujPrzycisk(KIERUNEK, kierunek);
						aktywujPrzycisk(JEDZ_WARTOSC);
						aktywujPrzycisk(POKAZ_Z);
						aktywujKlawiature(2);
						narzedzia.wyłączDrut();
					}
					else if (OpisPanelu.equals("PRZEJAZD")) 
					{
						aktywujPrzycisk(X, xField);
						aktywujPrzycisk(Y, yField);
						aktywujPrzycisk(Z, zField);
						aktywujPrzycisk(JEDZ_WSPOLRZEDNE);
						aktywujPrzycisk(POKAZ_Z);
						aktywujKlawiature(2);
						narzedzia.wyłączDrut();
					}
					else if (OpisPanelu.equals("PRZEJAZD_KRANCOWKI")) 
					{
						aktywujPrzycisk(BAZ_AUT);
					}
					else if (OpisPanelu.equals("PIONOWANIE")) 
					{
						aktywujPrzycisk(JEDZ_PION);
					}
					else if (OpisPanelu.equals("NAWLEKANIE_DRUTU"))
					{
						aktywujPrzycisk(NAWLEKANIE[0]);
						aktywujPrzycisk(NAWLEKANIE[1]);
						aktywujPrzycisk(NAWLEKANIE[2]);
						aktywujPrzycisk(POPRZEDNIE_MENU);
					}
						
				}

				else if(POMOC.getActionCommand().equals(e.getActionCommand()))
				{
					/*
					 *   POMOC
					 */
	        		logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, POMOC.getText());
	        		pomocDialog(false);
				}
				else if (KONTYNUUJ.getActionCommand().equals(e.getActionCommand()))
				{
					/*
					 *   KONTYNUUJ
					 */
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, KONTYNUUJ.getText());
					// Resuming semi-automatic or drilling work is blocked while the start position
					// is still awaited. In that case the generic kontynuuj path below is used.
					if (OpisPanelu.equals("DRAZENIE_POLAUTOMAT") && !flagaCzekamNaDojazdDoPoczątku)
					{
						/*
						 *   KONTYNUUJ _Drążenie_polautomat
						 */
						flagaCzekamNaRozpoczecieDrazenia = false;
						lista.wznow(OpisPanelu);
						wykonajListe();
						zdeaktywujPrzycisk(NAWLEKANIE_DRUTU);
						zdeaktywujPrzycisk(M_DRAZENIE);
						zdeaktywujPrzycisk(ROZPOCZNIJ);
						zdeaktywujPrzycisk(PION_DRUT);
						zdeaktywujPrzycisk(ZAPISZ_I_ZAKONCZ);
						aktywujObsługę();
						kontrolki.setOPRACOWYWANY_PARdrążę();
						Interfejs.Interfejs.startWorkTimer();
						// 1*60*1000 evaluates to 60000.
						kontrolki.parametryStartowe(1*60*1000);
						
					}
					else if (OpisPanelu.equals("WIERCENIE") && !flagaCzekamNaDojazdDoPoczątku)
					{
						/*
						 *   KONTYNUUJ _Wiercenie
						 */
						flagaCzekamNaRozpoczecieDrazenia = false;
						lista.wznow(OpisPanelu);
						wykonajListe();
						zdeaktywujPrzycisk(M_DRAZENIE);
						zdeaktywujPrzycisk(ROZPOCZNIJ);
						zdeaktywujPrzycisk(PION_DRUT);
						zdeaktywujPrzycisk(PORZUC);
						zdeaktywujPrzycisk(ZAPISZ_I_ZAKONCZ);
						aktywujObsługę();
						kontrolki.setOPRACOWYWANY_PARdrążę();
						Interfejs.Interfejs.startWorkTimer();
					}
					else if (OpisPanelu.equals("NAWLEKANIE_DRUTU"))
					{
						lista.kontynuujNawlekanie();
						wykonajListe();
						aktywujObsługę();
					}
					else if (OpisPanelu.equals("DRAZENIE_AUTOMAT"))
					{
						/*
						 *   KONTYNUUJ _Drążenie_automat
						 */
						if (!flagaCzekamNaKoniecCentrowania)
						{
							kontrolki.setOPRACOWYWANY_PARdrążę();
							Integer i[] = kontrolki.getNarzedziaAutomat();
							// A null tool set from kontrolki falls back to the default automatic
							// set.
							if (i == null) narzedzia.ustawWłączone_drążenieAut();
							else
							{
								narzedzia.wlacz(i);
							}
						}			
						lista.wznow(OpisPanelu);
						wykonajListe();
						zdeaktywujPrzycisk(M_DRAZENIE);
						zdeaktywujPrzycisk(DRĄŻENIE_AUTOMATYCZNE);
						zdeaktywujPrzycisk(PION_DRUT);
						Interfejs.Interfejs.startWorkTimer();
						kontrolki.parametryStartowe(1*60*1000);
					}
					else 
					{
						/*
						 *   KONTYNUUJ
						 */
						lista.kontynuuj();
						wykonajListe();
					}
					// Which group is disabled after resuming depends on the panel. Drilling panels
					// lose tools and screen, WIERCENIE only tools, and all others only the screen.
					if (OpisPanelu.equals("DRAZENIE_AUTOMAT") || OpisPanelu.equals("DRAZENIE_POLAUTOMAT"))
					
					{
						lista.zdeaktywujNarzedziaEkran();
					}
					else if (OpisPanelu.equals("WIERCENIE"))
					{
						lista.zdeaktywujNarzedzia();
					}
					else
					{
						lista.zdeaktywujEkran();
					}
					aktywujPrzycisk(STOP);
					zdeaktywujPrzycisk(KONTYNUUJ);
					animacja.uruchomAnimację();
				}
				else if (MENU_GLOWNE.getActionCommand().equals(e.getActionCommand())) 
				{
					/*
					 *   MENU GLOWNE
					 */					
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, MENU_GLOWNE.getText());
					animacja.resetAnimacja();	
					usunListe();
					
					if (OpisPanelu.equals("PRZEJAZD_OS")) 
					{
						// The current head state is passed before it is reset to 0.
						lista.glowicaWyjscie(stanGlowicy);
						stanGlowicy = 0;
						glowicaLabel.setText(glowicaNazwy[stanGlowicy]);
						glowicaLabel.repaint();
						narzedzia.wyłącz(false);
						kontrolki.ustawParametryCentrowanie(false);
					} else if ((OpisPanelu.equals("PRZEJAZD") || OpisPanelu.equals("PRZEJAZD_O_WARTOSC")) && przejazdZ)
					{
						lista.przejazdOsZKoniec();
						przemaluj(POKAZ_Z, false);
					}
					// Whatever remains is cleared and executed with wykonajListeLong before the
					// panel-specific teardown.
					lista.czysc();
					wykonajListeLong();								
					
					// The centering, edge-approach and angle panels are excluded here because each
					// calls narzedzia.wyłącz(false) in its own branch below.
					if (!OpisPanelu.equals("CENTROWANIE") && !OpisPanelu.equals("MENU_CENTROWANIE") 
							&& !OpisPanelu.equals("DOJAZD_KRAWEDZ") && !OpisPanelu.equals("DOJAZD_KRAWEDZ")
							&& !OpisPanelu.equals("KAT_STOL_DETAL"))
						narzedzia.wyłącz(false, true, 400);
					
					zdeaktywujObsługę();
					czyscPolaDanych();
						
					if (OpisPanelu.equals("DRAZENIE_AUTOMAT") || OpisPanelu.equals("DRAZENIE_POLAUTOMAT") || OpisPanelu.equals("WIERCENIE"))
					{
						wycinanieReset();
					}
					
					// This condition also matches MENU_CENTROWANIE, so that panel is handled here.
					if (OpisPanelu.equals("CENTROWANIE") || OpisPanelu.equals("MENU_CENTROWANIE")) 
					{
						narzedzia.wyłącz(false);
						kontrolki.ustawParametryCentrowanie(false);
						aktywujCentrowanie();
						CentrowanieAnimacja = new JPanel();
						narysuj(CentrowanieAnimacja);
						CentrowanieAnimacja.repaint();
						repaint();
					}
					else if (OpisPanelu.equals("DOJAZD_KRAWEDZ")) 
					{
						narzedzia.wyłącz(false);
						kontrolki.ustawParametryCentrowanie(false);
						aktywujDojazd();
						DojazdAnimacja = animacja.panel(9, 65, 65, Interfejs);
						narysuj(DojazdAnimacja);
						DojazdAnimacja.repaint();
						repaint();
					} 
					else if (OpisPanelu.equals("KAT_STOL_DETAL")) 
					{
						narzedzia.wyłącz(false);
						kontrolki.ustawParametryCentrowanie(false);
						aktywujKat();
						aktywujKlawiature(1);
					}
					else if (OpisPanelu.equals("MENU_CENTROWANIE")) 
					{
						narzedzia.wyłącz(false);
						kontrolki.ustawParametryCentrowanie(false);
						aktywujPrzycisk(CENTR_OK);
						aktywujKlawiature(1);
						CentrowanieAnimacja = new JPanel();
						narysuj(CentrowanieAnimacja);
						CentrowanieAnimacja.repaint();
						repaint();
					}
					else if (OpisPanelu.equals("WIERCENIE"))
					{						
						lista.aktywujEkran();
					}
					// WIERCENIE re-enables only the tool group. Every other panel re-enables tools
					// together with the screen.
					if (!OpisPanelu.equals("WIERCENIE")) lista.aktywujNarzedziaEkran(1);
					else 
					{
						lista.aktywujNarzedzia(1);
					}
					// The screen is switched last, after all cleanup on this panel.
					Interfejs.przełączEkran("MENU_GLOWNE");
				}

				else if(POPRZEDNIE_MENU.getActionCommand().equals(e.getActionCommand()))
				{
					/*
					 *   POPRZEDNIE MENU
					 */
					String s = Interfejs.Interfejs.poprzedniPanel();
					if (OpisPanelu.equals("MENU_CENTROWANIE"))
					{
						narzedzia.wyłącz(false);
						aktywujPrzycisk(CENTR_OK);
						aktywujKlawiature(1);
						CentrowanieAnimacja = new JPanel();
						narysuj(CentrowanieAnimacja);
						CentrowanieAnimacja.repaint();
						repaint();
					} 
					else if (s.equals("DRAZENIE_AUTOMAT") || s.equals("DRAZENIE_POLAUTOMAT")) 
					{
						lista.aktywujNarzedziaEkran(1);
						narzedzia.wyłącz(false, true, 300); 
					} 
					else 
					{
						lista.aktywujNarzedziaEkran(1);
						Interfejs.lista.porzucNawlekanie();
						wykonajListe();
						narzedzia.wyłącz(false, true, 300); 
					}
				}

				else if(NAWLEKANIE_DRUTU.getActionCommand().equals(e.getActionCommand()))
				{
					/*
					 *   NAWLEKANIE_DRUTU
					 */	
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, NAWLEKANIE_DRUTU.getText());
					Interfejs.przełączEkran("NAWLEKANIE_DRUTU");
					// Tool group 4 is enabled after switching to the threading screen.
					lista.aktywujNarzedzia(4);
				}
			}
		}
	}

}
