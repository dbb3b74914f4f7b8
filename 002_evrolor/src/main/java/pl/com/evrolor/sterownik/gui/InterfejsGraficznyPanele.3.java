package pl.com.evrolor.sterownik.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JPanel;
import pl.com.evrolor.sterownik.Interfejs;
import pl.com.evrolor.sterownik.InterfejsGraf;
import pl.com.evrolor.sterownik.ListaKomend;

/**
 * Swing view of the controller that holds the command list, the animation and the centring state
 * that the centring buttons update.
 */
@SuppressWarnings("serial")
public class InterfejsGraficznyPanele extends Interfejs {

	/**
	 * Shared command list. The centring listener fills it with a centring sequence and reads its
	 * running flag before acting on any button.
	 */
	protected ListaKomend lista;
	protected Animacja animacja;

	protected JButton M_CENTROWANIE;

	private final InterfejsGraf Interfejs;

	/**
	 * Set to 0 after slot or hole centring (wsp. X, wsp. Y, otwór) and to 1 after every corner or
	 * side centring. No other value is assigned here.
	 */
	private int typCentrowania;

	/**
	 * Replaced with a new panel from animacja on every centring choice. Only the otwór branch
	 * empties the previous panel first.
	 */
	private JPanel CentrowanieAnimacja;

	/** Handles the buttons that choose the centring mode. */
	class SłuchaczCentrowanie implements ActionListener {

		/**
		 * Inside this listener the name Interfejs refers to this field, not to the outer
		 * InterfejsGraf field of the same name, so the menu switch at the end goes through this
		 * one.
		 */
		private InterfejsGraficznyPanele Interfejs;

		@Override
		public void actionPerformed(ActionEvent e) {
			// Every button is ignored while the list is running, so a click during a run is
			// dropped rather than queued or allowed to replace the current sequence.
			if (lista.getCzyDziala() == false) { 
				// Each branch follows the same order: log, build the sequence into lista, run it,
				// record the centring type, switch button states, then rebuild and start the
				// animation. The sequence has to be built before wykonajListe so that the run uses
				// it. Commands are matched by exact string equality.
				if ("wsp. X".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; wsp. X");
					lista.centrWszczelinieX();
					wykonajListe();
					typCentrowania = 0;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					// The first panel argument depends on the group of modes: 8 for slot and hole,
					// 5 for outer corners, 4 for inner corners, 7 for outer sides and 6 for inner
					// sides. All modes pass the same 65 and 65.
					CentrowanieAnimacja = animacja.panel(8, 65, 65, Interfejs);
					CentrowanieAnimacja.repaint();
					repaint();
					animacja.uruchomAnimację();
				} else if ("wsp. Y".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; wsp. Y");
					lista.centrWszczelinieY();
					wykonajListe();
					typCentrowania = 0;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(8, 65, 65, Interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("otwór".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; otwór");
					lista.centrWszczelinieXY();
					wykonajListe();
					typCentrowania = 0;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					// The old panel's children are removed before the reference is replaced, and
					// revalidate then lays out the new panel.
					CentrowanieAnimacja.removeAll();
					CentrowanieAnimacja = animacja.panel(8, 65, 65, Interfejs);
					CentrowanieAnimacja.repaint();
					CentrowanieAnimacja.revalidate();
					animacja.uruchomAnimację();
				} else if ("LG. n.G".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; LG. n.G");
					lista.centrNaRoguZewLGnajG();
					wykonajListe();
					typCentrowania = 1;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(5, 65, 65, Interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("LG. n.L".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "LG. n.L");
					lista.centrNaRoguZewLGnajL();
					wykonajListe();
					typCentrowania = 1;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(5, 65, 65, Interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("PG. n.G".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "PG. n.G");
					lista.centrNaRoguZewPGnajG();
					wykonajListe();
					typCentrowania = 1;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(5, 65, 65, Interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("PG. n.P".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "PG. n.P");
					lista.centrNaRoguZewPGnajP();
					wykonajListe();
					typCentrowania = 1;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(5, 65, 65, Interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("LD. n.D".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "LD. n.D");
					lista.centrNaRoguZewLDnajD();
					wykonajListe();
					typCentrowania = 1;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(5, 65, 65, Interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("LD. n.L".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; PD. n.D");
					lista.centrNaRoguZewLDnajL();
					wykonajListe();
					typCentrowania = 1;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(5, 65, 65, Interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "LD. n.L");
				} else if ("PD. n.D".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; PD. n.D");
					lista.centrNaRoguZewPDnajD();
					wykonajListe();
					typCentrowania = 1;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(5, 65, 65, Interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("PD. n.P".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; PD. n.P");
					lista.centrNaRoguZewPDnajP();
					wykonajListe();
					typCentrowania = 1;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(5, 65, 65, Interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("LG".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; LG");
					lista.centrWroguWewLG();
					wykonajListe();
					typCentrowania = 1;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(4, 65, 65, Interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("PG".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; PG");
					lista.centrWroguWewPG();
					wykonajListe();
					typCentrowania = 1;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(4, 65, 65, Interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("PD".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; PD");
					lista.centrWroguWewPD();
					wykonajListe();
					typCentrowania = 1;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(4, 65, 65, Interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("LD".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; LD");
					lista.centrWroguWewLD();
					wykonajListe();
					typCentrowania = 1;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(4, 65, 65, Interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("L n.G".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; L n.G");
					lista.centrNaBokuZewLnajG();
					wykonajListe();
					typCentrowania = 1;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(7, 65, 65, Interfejs);
					animacja.uruchomAnimację();
					repaint();
				} else if ("L n.D".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; L n.D");
					lista.centrNaBokuZewLnajD();
					wykonajListe();
					typCentrowania = 1;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(7, 65, 65, Interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("P n.G".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; P n.G");
					lista.centrNaBokuZewPnajG();
					wykonajListe();
					typCentrowania = 1;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(7, 65, 65, Interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("P n.D".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; P n.D");
					lista.centrNaBokuZewPnajD();
					wykonajListe();
					typCentrowania = 1;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(7, 65, 65, Interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("G n.L".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; G n.L");
					lista.centrNaBokuZewGnajL();
					wykonajListe();
					typCentrowania = 1;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(7, 65, 65, Interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("G n.P".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; G n.P");
					lista.centrNaBokuZewGnajP();
					wykonajListe();
					typCentrowania = 1;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(7, 65, 65, Interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("D n.L".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; D n.L");
					lista.centrNaBokuZewDnajL();
					wykonajListe();
					typCentrowania = 1;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(7, 65, 65, Interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("D n.P".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; D n.P");
					lista.centrNaBokuZewDnajP();
					wykonajListe();
					typCentrowania = 1;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(7, 65, 65, Interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("L".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; L");
					lista.centrNaBokuWewL();
					wykonajListe();
					typCentrowania = 1;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(6, 65, 65, Interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("P".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; P");
					lista.centrNaBokuWewP();
					wykonajListe();
					typCentrowania = 1;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(6, 65, 65, Interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("G".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; G");
					lista.centrNaBokuWewG();
					wykonajListe();
					typCentrowania = 1;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(6, 65, 65, Interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if ("D".equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, "Centrowanie; D");
					lista.centrNaBokuWewD();
					wykonajListe();
					typCentrowania = 1;
					aktywujObsługę();
					zdeaktywujCentrowanie();
					CentrowanieAnimacja = animacja.panel(6, 65, 65, Interfejs);
					CentrowanieAnimacja.repaint();
					animacja.uruchomAnimację();
					repaint();
				} else if (M_CENTROWANIE.getActionCommand().equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, M_CENTROWANIE.getText());
					Interfejs.przełączEkran("MENU_CENTROWANIE");
				}
			}
		}
	}
}
