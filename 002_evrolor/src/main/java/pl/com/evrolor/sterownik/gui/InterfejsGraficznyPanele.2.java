package pl.com.evrolor.sterownik.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import pl.com.evrolor.sterownik.Interfejs;
import pl.com.evrolor.sterownik.InterfejsGraf;
import pl.com.evrolor.sterownik.ListaKomend;

/**
 * Screen panel with the edge-approach and sharp-centring listeners. Every handler does nothing
 * while lista reports it is running, so clicks made during execution are dropped, not queued.
 */
@SuppressWarnings("serial")
public class InterfejsGraficznyPanele extends Interfejs  {

	protected ListaKomend lista;
	protected Animacja animacja;
	protected JButton PORZUC;
	protected JButton MENU_GLOWNE;
	protected JButton KROPKA;
	protected JButton CENTR_OK;
	/**
	 * A null value means no length has been entered, and CENTR_OK takes effect only when it is
	 * non-null.
	 */
	private JFormattedTextField Odcinek;
	private float OdcinekValue;
	/**
	 * OdcinekKoniec and OdcinekPoczatek are set back to 0 and 3 after every sharp-centring run.
	 */
	private int OdcinekKoniec;
	private int OdcinekPoczatek;
	private final InterfejsGraf Interfejs;

	//Rodzaj wybranego centrowania
	private int typCentrowania;
	private JPanel CentrowanieAnimacja;
	private JPanel DojazdAnimacja;
	//--------------------------------------------------------------------
	//Klasa dla dojazdów
	class Su142uchaczDojazd implements ActionListener {
		/**
		 * This field shadows the outer Interfejs field, so animacja.panel receives this panel
		 * instance, not the outer field.
		 */
		private InterfejsGraficznyPanele Interfejs;

		public Su142uchaczDojazd(InterfejsGraficznyPanele interfejs) {
			Interfejs = interfejs;
		}

		/**
		 * Each command builds its own edge-approach list, runs it, enables the operating controls
		 * and disables the approach buttons. The four checks are independent, but the commands are
		 * distinct, so at most one branch runs per event.
		 */
		public void actionPerformed(ActionEvent e) {
			if (!lista.getCzyDziala()) { //Blokada UjazdZajety
				if ("dojazdPrawa".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Dojazd do krawędzi; dojazdPrawa");
					lista.krawedzDojazdOdPrawej();
					wykonajListe();
					aktywujObsługę();
					zdeaktywujDojazd();
					// Animation panel index per direction: dojazdGora 10, dojazdLewa 11, dojazdDol
					// 12, dojazdPrawa 13. The panel is repainted before its animation starts, and
					// the whole screen is repainted last.
					DojazdAnimacja = animacja.panel(13, 65, 65, Interfejs);
					DojazdAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				}

				if ("dojazdDol".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Dojazd do krawędzi; dojazdDol");
					lista.krawedzDojazdOdDolu();
					wykonajListe();
					aktywujObsługę();
					zdeaktywujDojazd();
					DojazdAnimacja = animacja.panel(12, 65, 65, Interfejs);
					DojazdAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				}

				if ("dojazdGora".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Dojazd do krawędzi; dojazdGora");
					lista.krawedzDojazdOdGory();
					wykonajListe();
					aktywujObsługę();
					zdeaktywujDojazd();
					DojazdAnimacja = animacja.panel(10, 65, 65, Interfejs);
					DojazdAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				}
				if ("dojazdLewa".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Dojazd do krawędzi; dojazdLewa");
					lista.krawedzDojazdOdLewej();
					wykonajListe();
					aktywujObsługę();
					zdeaktywujDojazd();
					DojazdAnimacja = animacja.panel(11, 65, 65, Interfejs);
					DojazdAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				}
			}
		}
	}

//--------------------------------------------------------------------
	//Klasa dla centrowania sterownika
	private Su142uchaczCentrowanie słuchaczCentrowanie = new Su142uchaczCentrowanie(this);

	class Su142uchaczCentrowanie implements ActionListener {
		private InterfejsGraficznyPanele Interfejs;

		public Su142uchaczCentrowanie(InterfejsGraficznyPanele interfejs) {
			Interfejs = interfejs;
		}

	}
	private Su142uchaczCentrowanieOstre słuchaczCentrowanieOstre = new Su142uchaczCentrowanieOstre(this);

	//--------------------------------------------------------------------
	//Klasa dla centrowania ostrego
	class Su142uchaczCentrowanieOstre implements ActionListener {
		private InterfejsGraficznyPanele Interfejs;

		public Su142uchaczCentrowanieOstre(InterfejsGraficznyPanele interfejs) {
			Interfejs = interfejs;
		}

		/**
		 * Sharp centring has two stages. CENTR_OK confirms the entered length, then a corner
		 * button runs the centring.
		 */
		public void actionPerformed(ActionEvent e) {
			if (!lista.getCzyDziala()) { //Blokada UjazdZajety
				//ETAP PIERWSZY - zatwierdzenie przyciskiem CENTR_OK
				if (CENTR_OK.getActionCommand().equals(e.getActionCommand())) {
					// Without a value nothing changes, so the corner buttons stay off until a
					// length is entered.
					if (Interfejs.Odcinek.getValue() != null) {
						logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,
								"CentrowanieOstre; " + CENTR_OK.getText());
						przemaluj(KROPKA, false); //przywrócenie początkowego koloru
						// This locks the keypad, CENTR_OK and the main menu so the length cannot
						// change mid-sequence. Only PORZUC and the corner buttons stay active.
						zdeaktywujKlawiature(1);
						zdeaktywujPrzycisk(CENTR_OK);
						zdeaktywujPrzycisk(MENU_GLOWNE);
						aktywujPrzycisk(PORZUC);
						aktywujCentrOstre();
					}
				}


				//ETAP DRUGI
				else {
					// Any command other than CENTR_OK reaches this branch, and commands with no
					// matching branch are ignored.
					if ("LG. n.G".equals(e.getActionCommand())) {
						logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; LG. n.G");
						// The length is read before the list is built and before the field is
						// cleared at the end of the branch.
						odczytOdcinka();
						lista.centrOstreNaRoguZewLGnajG();
						wykonajListe();
						// All eight corner variants set type 1 and use animation panel 5. They
						// differ only in the lista method they call.
						typCentrowania = 1; //Centrowanie awaryjne
						aktywujObsługę();
						zdeaktywujCentrOstre();
						CentrowanieAnimacja = animacja.panel(5, 65, 65, Interfejs);
						CentrowanieAnimacja.repaint();
						animacja.uruchomAnimację();
						repaint();
						// Clearing the field returns the handler to stage one. A null value blocks
						// CENTR_OK until a new length is typed.
						OdcinekKoniec = 0;
						OdcinekPoczatek = 3;
						OdcinekValue = 0.0f;
						Odcinek.setValue(null);
					}

					else if ("LG. n.L".equals(e.getActionCommand())) {
						logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "LG. n.L");
						odczytOdcinka();
						lista.centrOstreNaRoguZewLGnajL();
						wykonajListe();
						typCentrowania = 1; //Centrowanie awaryjne
						aktywujObsługę();
						zdeaktywujCentrOstre();
						CentrowanieAnimacja = animacja.panel(5, 65, 65, Interfejs);
						CentrowanieAnimacja.repaint();
						animacja.uruchomAnimację();
						repaint();
						OdcinekKoniec = 0;
						OdcinekPoczatek = 3;
						OdcinekValue = 0.0f;
						Odcinek.setValue(null);
					}

					else if ("PG. n.G".equals(e.getActionCommand())) {
						logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "PG. n.G");
						odczytOdcinka();
						lista.centrOstreNaRoguZewPGnajG();
						wykonajListe();
						typCentrowania = 1; //Centrowanie awaryjne
						aktywujObsługę();
						zdeaktywujCentrOstre();
						CentrowanieAnimacja = animacja.panel(5, 65, 65, Interfejs);
						CentrowanieAnimacja.repaint();
						animacja.uruchomAnimację();
						repaint();
						OdcinekKoniec = 0;
						OdcinekPoczatek = 3;
						OdcinekValue = 0.0f;
						Odcinek.setValue(null);
					}

					else if ("PG. n.P".equals(e.getActionCommand())) {
						logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "PG. n.P");
						odczytOdcinka();
						lista.centrOstreNaRoguZewPGnajP();
						wykonajListe();
						typCentrowania = 1; //Centrowanie awaryjne
						aktywujObsługę();
						zdeaktywujCentrOstre();
						CentrowanieAnimacja = animacja.panel(5, 65, 65, Interfejs);
						CentrowanieAnimacja.repaint();
						animacja.uruchomAnimację();
						repaint();
						OdcinekKoniec = 0;
						OdcinekPoczatek = 3;
						OdcinekValue = 0.0f;
						Odcinek.setValue(null);
					}

					else if ("LD. n.D".equals(e.getActionCommand())) {
						logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "LD. n.D");
						odczytOdcinka();
						lista.centrOstreNaRoguZewLDnajD();
						wykonajListe();
						typCentrowania = 1; //Centrowanie awaryjne
						aktywujObsługę();
						zdeaktywujCentrOstre();
						CentrowanieAnimacja = animacja.panel(5, 65, 65, Interfejs);
						CentrowanieAnimacja.repaint();
						animacja.uruchomAnimację();
						repaint();
						OdcinekKoniec = 0;
						OdcinekPoczatek = 3;
						OdcinekValue = 0.0f;
						Odcinek.setValue(null);
					}

					else if ("LD. n.L".equals(e.getActionCommand())) {
						logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; LD. n.L");
						odczytOdcinka();
						lista.centrOstreNaRoguZewLDnajL();
						wykonajListe();
						typCentrowania = 1; //Centrowanie awaryjne
						aktywujObsługę();
						zdeaktywujCentrOstre();
						CentrowanieAnimacja = animacja.panel(5, 65, 65, Interfejs);
						CentrowanieAnimacja.repaint();
						animacja.uruchomAnimację();
						repaint();
						OdcinekKoniec = 0;
						OdcinekPoczatek = 3;
						OdcinekValue = 0.0f;
						Odcinek.setValue(null);
					}

					else if ("PD. n.D".equals(e.getActionCommand())) {
						logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; PD. n.D");
						odczytOdcinka();
						lista.centrOstreNaRoguZewPDnajD();
						wykonajListe();
						typCentrowania = 1; //Centrowanie awaryjne
						aktywujObsługę();
						zdeaktywujCentrOstre();
						CentrowanieAnimacja = animacja.panel(5, 65, 65, Interfejs);
						CentrowanieAnimacja.repaint();
						animacja.uruchomAnimację();
						repaint();
						OdcinekKoniec = 0;
						OdcinekPoczatek = 3;
						OdcinekValue = 0.0f;
						Odcinek.setValue(null);
					}

					else if ("PD. n.P".equals(e.getActionCommand())) {
						logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; PD. n.P");
						odczytOdcinka();
						lista.centrOstreNaRoguZewPDnajP();
						wykonajListe();
						typCentrowania = 1; //Centrowanie awaryjne
						aktywujObsługę();
						zdeaktywujCentrOstre();
						CentrowanieAnimacja = animacja.panel(5, 65, 65, Interfejs);
						CentrowanieAnimacja.repaint();
						animacja.uruchomAnimację();
						repaint();
						OdcinekKoniec = 0;
						OdcinekPoczatek = 3;
						OdcinekValue = 0.0f;
						Odcinek.setValue(null);
					}
				}
			}
		}
	}
}
