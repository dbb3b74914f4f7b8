package pl.com.evrolor.sterownik.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import pl.com.evrolor.sterownik.Interfejs;
import pl.com.evrolor.sterownik.InterfejsGraf;
import pl.com.evrolor.sterownik.ListaKomend;

public class InterfejsGraficznyPanele extends Interfejs
{
    protected ListaKomend lista;
    protected Kontrolki kontrolki;
    protected Narzedzia narzedzia;
    
    // Ekran menu
    protected JButton PRZEJAZD;
    protected JButton PRZEJAZD_WARTOSC;
    protected JButton PRZEJAZD_OS;
    protected JButton PRZEJAZD_KRANCOWKI;
    protected JButton CENT_AUT;
    protected JButton DOJAZD;
    protected JButton KAT_STOL_DETAL;
    protected JButton PION_AUT;
    protected JButton BAZ_DETALU;
    protected JButton BAZ_RYSUNKU;
    protected JButton WIERCENIE;
    protected JButton PROGR_K;
    protected JButton DRAZENIE_AUTOMAT;
    protected JButton DRAZENIE_POLAUTOMAT;
    protected JButton ZAKONCZ;
    
    private final InterfejsGraf Interfejs;
    
	/**
	 * This is built during field initialisation with a reference to this panel. The button fields
	 * are read only when a click arrives.
	 */
	private Su142uchaczMenuGu142uf3wne słuchaczMenuGłówne=new Su142uchaczMenuGu142uf3wne(this);
	// Odpowiedzialny za wywolanie komend po kliknieciu w przycisk glownego menu
    class Su142uchaczMenuGu142uf3wne implements ActionListener
    {
    	@SuppressWarnings("unused")
		private InterfejsGraficznyPanele Interfejs;
        public Su142uchaczMenuGu142uf3wne(InterfejsGraficznyPanele interfejs)
        {
		    this.Interfejs = interfejs;
        }
        
        public void actionPerformed(ActionEvent e)
        {
            // Menu clicks are ignored entirely while the command list is running, so no screen
            // change can interrupt it.
            if(!lista.getCzyDziala())
            {
                // Every button except ZAKONCZ switches the tools off first. ZAKONCZ does its own
                // shutdown with wyłącz(false, true) after saving.
                if(!e.getActionCommand().equals(ZAKONCZ.getActionCommand()))
				{
					narzedzia.wyłącz(true);
				}
	
				// Buttons are matched by action command in this order, and the first match wins. A
				// JButton with no explicit command reports its text, so two buttons with the same
				// label would both take the earlier branch.
				if (PRZEJAZD.getActionCommand().equals(e.getActionCommand()))
				{
				    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, PRZEJAZD.getText());
					// Inside this listener, Interfejs is the inner-class field (the panel passed
					// to the constructor), which hides the outer InterfejsGraf field of the same
					// name.
					Interfejs.przełączEkran("PRZEJAZD");
                    lista.aktywujNarzedzia(4);
				}
	
				else if (PRZEJAZD_WARTOSC.getActionCommand().equals(e.getActionCommand()))
				{
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, PRZEJAZD_WARTOSC.getText());
					Interfejs.przełączEkran("PRZEJAZD_O_WARTOSC");
                    lista.aktywujNarzedzia(4);
				}
	
				else if (PRZEJAZD_OS.getActionCommand().equals(e.getActionCommand()))
				{
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, PRZEJAZD_OS.getText());
				    // The axis, centring, edge-approach and table-angle screens all set the
				    // centring parameters before their screen is shown.
				    kontrolki.ustawParametryCentrowanie(true);
					Interfejs.przełączEkran("PRZEJAZD_OS");
				}
	
				else if (PRZEJAZD_KRANCOWKI.getActionCommand().equals(e.getActionCommand()))
				{
					logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, PRZEJAZD_KRANCOWKI.getText());
					Interfejs.przełączEkran("PRZEJAZD_KRANCOWKI");
				}
	
				else if (CENT_AUT.getActionCommand().equals(e.getActionCommand()))
				{
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, CENT_AUT.getText());
				    kontrolki.ustawParametryCentrowanie(true);
					Interfejs.przełączEkran("CENTROWANIE");
				}
	
				else if (DOJAZD.getActionCommand().equals(e.getActionCommand()))
				{
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, DOJAZD.getText());
				    kontrolki.ustawParametryCentrowanie(true);
					Interfejs.przełączEkran("DOJAZD_KRAWEDZ");
				}
	
				else if (KAT_STOL_DETAL.getActionCommand().equals(e.getActionCommand()))
				{
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, KAT_STOL_DETAL.getText());
				    kontrolki.ustawParametryCentrowanie(true);
					Interfejs.przełączEkran("KAT_STOL_DETAL");
				}
	
				else if (PION_AUT.getActionCommand().equals(e.getActionCommand()))
				{
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, PION_AUT.getText());
					Interfejs.przełączEkran("PIONOWANIE");
				}
	
				else if (BAZ_DETALU.getActionCommand().equals(e.getActionCommand()))
				{
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, BAZ_DETALU.getText());
					Interfejs.przełączEkran("BAZA_DETALU");
				}
				
				else if (BAZ_RYSUNKU.getActionCommand().equals(e.getActionCommand()))
				{
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, BAZ_RYSUNKU.getText());
					Interfejs.przełączEkran("BAZA_RYSUNKU");
				}
	
				else if (WIERCENIE.getActionCommand().equals(e.getActionCommand()))
				{
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, WIERCENIE.getText());
                    // The screen is deactivated and the list rewound and run before the drilling
                    // screen is shown.
                    lista.zdeaktywujEkran();
				    lista.wróćDoPP();
                    wykonajListe();
					Interfejs.przełączEkran("WIERCENIE");
                    
				}
				else if (PROGR_K.getActionCommand().equals(e.getActionCommand()))
                {
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, PROGR_K.getText());
                    menu();
                }
				else if (DRAZENIE_AUTOMAT.getActionCommand().equals(e.getActionCommand()))
				{
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, DRAZENIE_AUTOMAT.getText());
					Interfejs.przełączEkran("DRAZENIE_AUTOMAT");
				}
				
				else if (DRAZENIE_POLAUTOMAT.getActionCommand().equals(e.getActionCommand()))
				{
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, DRAZENIE_POLAUTOMAT.getText());
					Interfejs.przełączEkran("DRAZENIE_POLAUTOMAT");
				}
	
				else if (ZAKONCZ.getActionCommand().equals(e.getActionCommand()))
				{
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, ZAKONCZ.getText());
				    // Shutdown order: rewind, stop and run the list, save both parameter sets,
				    // switch the tools off, and only then end work, so nothing is saved after
				    // zakonczPrace.
				    lista.wróćDoPP();
                    lista.stop();
				    wykonajListe();
					kontrolki.zapiszTechno();
					zapiszDrazenie();
					narzedzia.wyłącz(false, true);
					zakonczPrace();
				}
            }
        }
    }
    
	private Su142uchaczMenuObsluga słuchaczMenuObsluga=new Su142uchaczMenuObsluga(this);
	class Su142uchaczMenuObsluga implements ActionListener
    {
		@SuppressWarnings("unused")
		private InterfejsGraficznyPanele Interfejs;
        public Su142uchaczMenuObsluga(InterfejsGraficznyPanele interfejs)
        {
		    this.Interfejs = interfejs;
        }
        
        public void actionPerformed(ActionEvent e)
        {
        }
    }
}
