package pl.com.evrolor.sterownik.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import pl.com.evrolor.sterownik.Interfejs;
import pl.com.evrolor.sterownik.InterfejsGraf;
import pl.com.evrolor.sterownik.ListaKomend;
import pl.com.evrolor.sterownik.gui.messages.MessagesInterfejs;

/*
 * Button-panel listeners: the numeric keypad, the axis and direction selectors,
 * the Z toggle, and the drilling-function menu.
 */
public class InterfejsGraficznyPanele extends Interfejs {

    protected ListaKomend lista;
    protected JButton POKAZ_Z;
    private boolean pokazujeZ = false;

    //klawiatura
    protected JButton X, Y, Z, KIERUNEK;
    protected JButton JEDEN, DWA, TRZY, CZTERY, PIEC, SZESC, SIEDEM, OSIEM, DZIEWIEC, ZERO, KROPKA;
    protected JButton KAS;
    protected JButton PLUS, MINUS;
    protected JButton WYCINANIE_POWROT;
    protected JButton[] PRZERWIJ;
    private boolean xFieldstate, yFieldstate, zFieldstate, Odcinekstate, Głębokośćstate;
    private int xKoniec, yKoniec, zKoniec, OdcinekKoniec, GłębokośćKoniec;
    private final InterfejsGraf Interfejs;
    private boolean CzyZwrotDodatni;

    //funkcje drążenia
    private boolean flagaAwaria = false;
    
    private SluchaczKlNumeryczna słuchaczKlNumeryczna=new SluchaczKlNumeryczna();
    class SluchaczKlNumeryczna implements ActionListener{

        public void actionPerformed(ActionEvent e) {
            // Every keypad click is dropped while the list reports it is running. Clicks are not
            // queued, so nothing typed during a run takes effect afterwards.
            if(!lista.getCzyDziala()){
                // Buttons are matched by action command, not by event source, so each button needs
                // a distinct command. The checks are separate ifs, so two buttons sharing a
                // command would both run.
                if(X.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,X.getText());
                    wybierzX();
                }
                if(Y.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,Y.getText());
                    wybierzY();
                }
                if(Z.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,Z.getText());
                    wybierzZ();
                }
                if(KIERUNEK.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,KIERUNEK.getText());
                    wybierzKierunek();
                }
                if(JEDEN.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,JEDEN.getText());
                    dodajDoPolaTxt(1);
                }
                if(DWA.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,DWA.getText());
                    dodajDoPolaTxt(2);
                }
                if(TRZY.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,TRZY.getText());
                    dodajDoPolaTxt(3);
                }
                if(CZTERY.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,CZTERY.getText());
                    dodajDoPolaTxt(4);
                }
                if(PIEC.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,PIEC.getText());
                    dodajDoPolaTxt(5);
                }
                if(SZESC.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,SZESC.getText());
                    dodajDoPolaTxt(6);
                }
                if(SIEDEM.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,SIEDEM.getText());
                    dodajDoPolaTxt(7);
                }
                if(OSIEM.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,OSIEM.getText());
                    dodajDoPolaTxt(8);
                }
                if(DZIEWIEC.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,DZIEWIEC.getText());
                    dodajDoPolaTxt(9);
                }
                if(ZERO.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,ZERO.getText());
                    dodajDoPolaTxt(0);
                }
                if(KROPKA.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,KROPKA.getText());
                    // The dot goes only to the first field whose state flag is set, checked in the
                    // order x, y, z, Odcinek, Głębokość. With no flag set, nothing is recorded,
                    // but the dot button is still repainted.
                    if(xFieldstate){
                        xKoniec=1;
                    }else if(yFieldstate){
                        yKoniec=1;
                    }else if(zFieldstate){
                        zKoniec=1;
                    }else if(Odcinekstate){
                        OdcinekKoniec=1;}
                    else if(Głębokośćstate){
                        GłębokośćKoniec=1;
                    }
                    przemaluj(KROPKA,true);

                }
                // PLUS and MINUS are painted as a mutually exclusive pair. CzyZwrotDodatni keeps
                // the chosen sign and stays false until PLUS is pressed.
                if(PLUS.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,PLUS.getText());
                    przemaluj(PLUS,true);
                    przemaluj(MINUS,false);
                    CzyZwrotDodatni=true;
                }
                if(MINUS.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,MINUS.getText());
                    przemaluj(PLUS,false);
                    przemaluj(MINUS,true);
                    CzyZwrotDodatni=false;
                }
                if(KAS.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,KAS.getText());
                    kasujPoleTxt();
                }
                // pokazujeZ records which view the list was last switched to, so each press
                // alternates between the Z view and the XY view. The view command is queued on the
                // list and executed before the button's colour and label change.
                if(POKAZ_Z.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,POKAZ_Z.getText());
                    if(!pokazujeZ){
                        pokazujeZ=true; 
                        lista.pokazZ(); 
                        wykonajListeExtraLong();
                        przemaluj(POKAZ_Z,true);
                        POKAZ_Z.setText(MessagesInterfejs.getString("InterfejsGraficznyPanele.185")); 
                    }else {
                        pokazujeZ=false; 
                        lista.pokazXY(); 
                        wykonajListeExtraLong();
                        przemaluj(POKAZ_Z,false);
                        POKAZ_Z.setText(MessagesInterfejs.getString("InterfejsGraficznyPanele.184")); 
                    }
                }
            }
        }   
    }

    private SluchaczFunkcjeDrazenia słuchaczFunkcjeDrążenie = new SluchaczFunkcjeDrazenia(this);
    class SluchaczFunkcjeDrazenia implements ActionListener{
        private InterfejsGraficznyPanele Interfejs;

        public SluchaczFunkcjeDrazenia(final InterfejsGraficznyPanele i){
            Interfejs=i;
        }

        public void actionPerformed(ActionEvent e) {
            if(!lista.getCzyDziala()){
                if(WYCINANIE_POWROT.getActionCommand().equals(e.getActionCommand())){
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,WYCINANIE_POWROT.getText());
                    // A pending failure flag is cleared by this return. The interrupt buttons are
                    // then activated on both paths.
                    if(flagaAwaria){
                        aktywujPrzycisk(PRZERWIJ[0]); 
                        aktywujPrzycisk(PRZERWIJ[1]); 
                        aktywujPrzycisk(PRZERWIJ[2]); 
                        flagaAwaria=false;
                    }
                    aktywujPrzycisk(PRZERWIJ[1]); 
                    aktywujPrzycisk(PRZERWIJ[0]); 
                    aktywujPrzycisk(PRZERWIJ[2]); 
                    // The screen is switched back to the drilling type that InterfejsGraf
                    // currently reports before the tools are reactivated.
                    lista.zdeaktywujEkran(); 
                    // Inside this class, Interfejs names the held panel, so Interfejs.Interfejs
                    // reaches the panel's own InterfejsGraf field.
                    Interfejs.przełączEkran(Interfejs.Interfejs.getKtoreDrazenie()); 
                    lista.aktywujNarzedzia(1); 
                }else if("program".equals(e.getActionCommand())){// drążenie programu
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,"Menu drążenie; program"); 
                    // The return and interrupt buttons are disabled before the drilling commands
                    // are sent. In this class, only the return branch enables them again.
                    zdeaktywujPrzycisk(WYCINANIE_POWROT); 
                    zdeaktywujPrzycisk(PRZERWIJ[1]); 
                    zdeaktywujPrzycisk(PRZERWIJ[0]); 
                    zdeaktywujPrzycisk(PRZERWIJ[2]); 
                    // funkcjeDr is sent and executed first. After a one-second pause, the specific
                    // drilling command follows with the longer execution.
                    lista.funkcjeDr(); 
                    wykonajListe(); 
                    // The sleep blocks the thread delivering the event, which for Swing listeners
                    // is the event dispatch thread, so the window does not repaint for that
                    // second. An interrupt is only printed, and the sequence still continues.
                    try { Thread.sleep(1000); } catch (InterruptedException e1) {e1.printStackTrace();}
                    lista.program(); 
                    wykonajListeLong(); 
                }else if("segment".equals(e.getActionCommand())){// drążenie segmentu
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,"Menu drążenie; segment"); 
                    zdeaktywujPrzycisk(WYCINANIE_POWROT); 
                    zdeaktywujPrzycisk(PRZERWIJ[1]); 
                    zdeaktywujPrzycisk(PRZERWIJ[0]); 
                    zdeaktywujPrzycisk(PRZERWIJ[2]); 
                    lista.funkcjeDr(); 
                    wykonajListe(); 
                    try { Thread.sleep(1000); } catch (InterruptedException e1) {e1.printStackTrace();}
                    lista.segment(); 
                    wykonajListeLong(); 
                }else if("blok".equals(e.getActionCommand())){// drążenie bloku
                    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1,"Menu drążenie; blok"); 
                    zdeaktywujPrzycisk(WYCINANIE_POWROT); 
                    zdeaktywujPrzycisk(PRZERWIJ[1]); 
                    zdeaktywujPrzycisk(PRZERWIJ[0]); 
                    zdeaktywujPrzycisk(PRZERWIJ[2]); 
                    lista.funkcjeDr(); 
                    wykonajListe(); 
                    try { Thread.sleep(1000); } catch (InterruptedException e1) {e1.printStackTrace();}
                    lista.blok(); 
                    wykonajListeLong();  
                }
            }
        }
    }
    
    private SluchaczDrazenia słuchaczDrążenie=new SluchaczDrazenia(this);
    class SluchaczDrazenia implements ActionListener{
        private InterfejsGraficznyPanele Interfejs;
        
        public SluchaczDrazenia(final InterfejsGraficznyPanele i){
            Interfejs=i;
        }

    }
}
