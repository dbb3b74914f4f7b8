package pl.com.evrolor.sterownik.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import pl.com.evrolor.sterownik.Interfejs;
import pl.com.evrolor.sterownik.InterfejsGraf;
import pl.com.evrolor.sterownik.ListaKomend;

/**
 * Panel interface: the panel's buttons, its state flags and the listener
 * that reacts to button presses.
 */
public class InterfejsGraficznyPanele extends Interfejs {
	protected ListaKomend lista;
	protected Kontrolki kontrolki;
	protected Narzedzia narzedzia;

	protected JButton WIERTARKA, NAWLEKANIE_DRUTU, AKCEPTUJ, M_DRAZENIE, POMPA1, POMPA2, POMPA3, DRUT, GENERATOR,
			GŁĘBOKOŚĆ, ROZPOCZNIJ, ROZPOCZNIJ_JEDEN_OTWOR, DRĄŻENIE_AUTOMATYCZNE, JEDŹ_DO_POCZĄTKU, 
			PORZUC, KONTYNUUJ, PION_DRUT, MENU_GLOWNE, X, ZAPISZ_I_ZAKONCZ;

	private final InterfejsGraf Interfejs;
	private final String OpisPanelu;
	private boolean flagaNieWysyłajDoHKZ, flagaKoniecDrążenia, flagaCzekamNaDojazdDoPoczątku,
			flagaCzekamNaKoniecCentrowania, flagaCzyBylKoniecBloku = false, flagaCzekamNaRozpoczecieDrazenia = false,
			flagaWspieramNawlekanie;



	/**
	 * Handles all panel buttons. The button is picked by comparing action commands in order, so
	 * each button needs a distinct command and the first match wins. Every branch first logs the
	 * pressed button's text at level 1.
	 */
	class SłuchaczDrążenie implements ActionListener {
		private InterfejsGraficznyPanele Interfejs;

		@Override
		public void actionPerformed(ActionEvent e) {
			// Every press is ignored while the command list is still running, so the button state
			// only changes between list runs.
			if (!lista.getCzyDziala()) {
				if (POMPA1.getActionCommand().equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, POMPA1.getText());
					// A pump press that arrives while drilling is waiting to start first switches
					// the tools off and clears the wait, so this happens only on the first such
					// press.
					if (flagaCzekamNaRozpoczecieDrazenia) {
						narzedzia.wyłącz(true);
						flagaCzekamNaRozpoczecieDrazenia = false;
					}
					narzedzia.włączPompe(1);
					if (OpisPanelu.equals("DRAZENIE_POLAUTOMAT")) {
						if (narzedzia.getStanDrutu() == 0) {
							aktywujPrzycisk(DRUT);
							zdeaktywujPrzycisk(NAWLEKANIE_DRUTU);
						}
					} else if (OpisPanelu.equals("WIERCENIE")) {
						if (narzedzia.getStanWiertarki() == 0) {
							aktywujPrzycisk(WIERTARKA);
						}
					}
				} else if (POMPA2.getActionCommand().equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, POMPA2.getText());
					if (flagaCzekamNaRozpoczecieDrazenia) {
						narzedzia.wyłącz(true);
						flagaCzekamNaRozpoczecieDrazenia = false;
					}
					narzedzia.włączPompe(2);
					if (OpisPanelu.equals("DRAZENIE_POLAUTOMAT")) {
						if (narzedzia.getStanDrutu() == 0) {
							aktywujPrzycisk(DRUT);
							zdeaktywujPrzycisk(NAWLEKANIE_DRUTU);
						}
					} else if (OpisPanelu.equals("WIERCENIE")) {
						if (narzedzia.getStanWiertarki() == 0) {
							aktywujPrzycisk(WIERTARKA);
						}
					}
				} else if (POMPA3.getActionCommand().equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, POMPA3.getText());
					if (flagaCzekamNaRozpoczecieDrazenia) {
						narzedzia.wyłącz(true);
						flagaCzekamNaRozpoczecieDrazenia = false;
					}
					narzedzia.włączPompe(3);
					if (OpisPanelu.equals("DRAZENIE_POLAUTOMAT")) {
						if (narzedzia.getStanDrutu() == 0) {
							aktywujPrzycisk(DRUT);
							zdeaktywujPrzycisk(NAWLEKANIE_DRUTU);
						}
					} else if (OpisPanelu.equals("WIERCENIE")) {
						if (narzedzia.getStanWiertarki() == 0) {
							aktywujPrzycisk(WIERTARKA);
						}
						// Only pump 3 on the drilling panel also locks depth entry and the return
						// to the start and offers abandon.
						zdeaktywujPrzycisk(JEDŹ_DO_POCZĄTKU);
						zdeaktywujPrzycisk(GŁĘBOKOŚĆ);
						aktywujPrzycisk(PORZUC);
					}
				} else if (DRUT.getActionCommand().equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, DRUT.getText());
					narzedzia.włączDrut();
					if (narzedzia.getStanGeneratora() == 0) {
						aktywujPrzycisk(GENERATOR);
					}
					zdeaktywujPrzycisk(DRUT);
				} else if (WIERTARKA.getActionCommand().equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, WIERTARKA.getText());
					narzedzia.włączWiertarke();
					if (narzedzia.getStanGeneratora() == 0) {
						aktywujPrzycisk(GENERATOR);
					}
					zdeaktywujPrzycisk(WIERTARKA);
				} else if (GENERATOR.getActionCommand().equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, GENERATOR.getText());
					if (!kontrolki.czySpiek()) {
						narzedzia.włączGenerator();
					} else {
						narzedzia.włączGeneratorSpiek();
					}
					// Start is offered only when continue is disabled. Drilling additionally gets
					// the single-hole start.
					if (!KONTYNUUJ.isEnabled()) {
						aktywujPrzycisk(ROZPOCZNIJ);
						if (OpisPanelu.equals("WIERCENIE")) {
							aktywujPrzycisk(ROZPOCZNIJ_JEDEN_OTWOR);
						}
					}
					zdeaktywujPrzycisk(GENERATOR);
					// The generator stays enabled only when its state reads 0, so a running
					// generator is never started twice.
					lista.aktywujNarzedzia(2);
				} else if (M_DRAZENIE.getActionCommand().equals(e.getActionCommand())) {
					// The screen is deactivated before switching to the drilling menu. The list is
					// then stopped and the stop command executed.
					lista.zdeaktywujEkran();
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, M_DRAZENIE.getText());
					Interfejs.przełączEkran("MENU_DRAZENIE");
					lista.stop();
					wykonajListe();
				} else if (AKCEPTUJ.getActionCommand().equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, AKCEPTUJ.getText());
					// With this flag set, nothing is queued for sending, but the buttons below
					// still switch as after a normal acceptance.
					if (!flagaNieWysyłajDoHKZ) {
						// The end-of-block acceptance is used once, then the flag drops back to
						// the normal acceptance.
						if (!flagaCzyBylKoniecBloku) {
							lista.akceptacjaPoczątku();
						} else {
							lista.akceptacjaPoczątkuKoniecBloku();
							flagaCzyBylKoniecBloku = false;
						}
						wykonajListe();
					}
					aktywujPrzycisk(POMPA1);
					aktywujPrzycisk(POMPA2);
					aktywujPrzycisk(POMPA3);
					zdeaktywujPrzycisk(M_DRAZENIE);
					zdeaktywujPrzycisk(AKCEPTUJ);
					if (flagaWspieramNawlekanie) {
						aktywujPrzycisk(NAWLEKANIE_DRUTU);
					}
					zdeaktywujPrzycisk(JEDŹ_DO_POCZĄTKU);
					aktywujPrzycisk(PION_DRUT);
					zdeaktywujPrzycisk(MENU_GLOWNE);
					// This clears the wait set when the return to the start was requested, so
					// acceptance ends that wait.
					flagaCzekamNaDojazdDoPoczątku = false;
					if (OpisPanelu.equals("WIERCENIE")) {
						zdeaktywujPrzycisk(GŁĘBOKOŚĆ);
						aktywujPrzycisk(PORZUC);
					} else {
						informacja();
					}
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 7, "OpisPanelu: " + OpisPanelu);
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 7, "flagaCzekamNaDojazdDoPoczątku: " + flagaCzekamNaDojazdDoPoczątku);
				} else if (GŁĘBOKOŚĆ.getActionCommand().equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, GŁĘBOKOŚĆ.getText());
					wprowadźGłębokość();
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 7, "OpisPanelu: " + OpisPanelu);
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 7, "flagaCzekamNaDojazdDoPoczątku: " + flagaCzekamNaDojazdDoPoczątku);
				} else if (ROZPOCZNIJ.getActionCommand().equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, ROZPOCZNIJ.getText());
					if (OpisPanelu.equals("WIERCENIE")) {
						lista.startWiercenie(OpisPanelu);
					} else {
						// Cutting starts with 60000 here, while automatic drilling below uses
						// 240000.
						kontrolki.parametryStartowe(60000);
						lista.startWycinanie(OpisPanelu);
					}
					wykonajListe();
					// Drilling is saved only after the start commands have been executed.
					zapiszDrazenie();
					zdeaktywujPrzycisk(ROZPOCZNIJ);
					if (OpisPanelu.equals("WIERCENIE")) {
						zdeaktywujPrzycisk(ROZPOCZNIJ_JEDEN_OTWOR);
					}
					zdeaktywujPrzycisk(MENU_GLOWNE);
					if (PION_DRUT.isEnabled()) {
						zdeaktywujPrzycisk(PION_DRUT);
					}
					if (ZAPISZ_I_ZAKONCZ.isEnabled()) {
						zdeaktywujPrzycisk(ZAPISZ_I_ZAKONCZ);
					}
					if (M_DRAZENIE.isEnabled()) {
						zdeaktywujPrzycisk(M_DRAZENIE);
					}
					aktywujObsługę();
					kontrolki.setOPRACOWYWANY_PARdrążę();

					// Every start path restarts the work timer from zero.
					Interfejs.Interfejs.resetAndStartWorkTimer();
				} else if (ROZPOCZNIJ_JEDEN_OTWOR.getActionCommand().equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, ROZPOCZNIJ_JEDEN_OTWOR.getText());
					lista.startWiercenieJeden(OpisPanelu);
					wykonajListe();
					zapiszDrazenie();
					zdeaktywujPrzycisk(ROZPOCZNIJ);
					if (OpisPanelu.equals("WIERCENIE")) {
						zdeaktywujPrzycisk(ROZPOCZNIJ_JEDEN_OTWOR);
					}
					zdeaktywujPrzycisk(MENU_GLOWNE);
					if (PION_DRUT.isEnabled()) {
						zdeaktywujPrzycisk(PION_DRUT);
					}
					if (ZAPISZ_I_ZAKONCZ.isEnabled()) {
						zdeaktywujPrzycisk(ZAPISZ_I_ZAKONCZ);
					}
					if (M_DRAZENIE.isEnabled()) {
						zdeaktywujPrzycisk(M_DRAZENIE);
					}
					aktywujObsługę();
					kontrolki.setOPRACOWYWANY_PARdrążę();

					Interfejs.Interfejs.resetAndStartWorkTimer();
				} else if (PION_DRUT.getActionCommand().equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, PION_DRUT.getText());
					if (!flagaNieWysyłajDoHKZ) {
						lista.zakończPionuj();
						wykonajListe();
					}
					// The cutting reset and locking of its buttons are skipped when an end of
					// block was reached.
					if (!flagaCzyBylKoniecBloku) {
						wycinanieReset();
						zdeaktywujPrzycisk(DRĄŻENIE_AUTOMATYCZNE);
						zdeaktywujPrzycisk(AKCEPTUJ);
						zdeaktywujPrzycisk(JEDŹ_DO_POCZĄTKU);
					}
					resetDrazenie();
					narzedzia.wyłącz(false, true);
					lista.zdeaktywujNarzedzia();
					// Without end of drilling, the operator may abandon. Otherwise the main menu
					// returns and the flag is consumed.
					if (!flagaKoniecDrążenia) {
						aktywujPrzycisk(PORZUC);
						zdeaktywujPrzycisk(KONTYNUUJ);
					} else {
						aktywujPrzycisk(MENU_GLOWNE);
						flagaKoniecDrążenia = false;
						kontrolki.setOPRACOWYWANY_PAR();
					}
				} else if (ZAPISZ_I_ZAKONCZ.getActionCommand().equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, ZAPISZ_I_ZAKONCZ.getText());
					// Order matters: stop and flush the list, save technology and drilling, turn
					// the tools off, and only then end the work.
					lista.stop();
					wykonajListe();
					kontrolki.zapiszTechno();
					zapiszDrazenie();
					narzedzia.wyłącz(false, true);
					zakonczPrace();
				} else if (DRĄŻENIE_AUTOMATYCZNE.getActionCommand().equals(e.getActionCommand())) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, DRĄŻENIE_AUTOMATYCZNE.getText());
					kontrolki.parametryStartowe(240000);
					lista.wycinanieAutomatyczne();
					wykonajListe();
					zapiszDrazenie();
					zdeaktywujPrzycisk(DRĄŻENIE_AUTOMATYCZNE);
					zdeaktywujPrzycisk(M_DRAZENIE);
					zdeaktywujPrzycisk(MENU_GLOWNE);
					// From here the panel waits for centring to finish before further steps.
					flagaCzekamNaKoniecCentrowania = true;
					aktywujObsługę();
					kontrolki.setOPRACOWYWANY_PARdrążę();
					Interfejs.Interfejs.resetAndStartWorkTimer();
				} else if (JEDŹ_DO_POCZĄTKU.getActionCommand().equals(e.getActionCommand()) ) {
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, JEDŹ_DO_POCZĄTKU.getText());
					// The flag is set before the command is queued so the wait is already recorded
					// when the list runs.
					flagaCzekamNaDojazdDoPoczątku = true;
					lista.jedźDoPoczątku(OpisPanelu);
					wykonajListe();
					zdeaktywujPrzycisk(M_DRAZENIE);
					zdeaktywujPrzycisk(AKCEPTUJ);
					zdeaktywujPrzycisk(JEDŹ_DO_POCZĄTKU);
					aktywujObsługę();
					aktywujPrzycisk(PORZUC);
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 7, "OpisPanelu: " + OpisPanelu);
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 7, "flagaCzekamNaDojazdDoPoczątku: " + flagaCzekamNaDojazdDoPoczątku);
				}
			}
		}
	}
}
