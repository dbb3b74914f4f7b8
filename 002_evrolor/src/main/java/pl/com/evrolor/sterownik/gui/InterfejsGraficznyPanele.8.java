package pl.com.evrolor.sterownik.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import pl.com.evrolor.sterownik.Interfejs;
import pl.com.evrolor.sterownik.InterfejsGraf;
import pl.com.evrolor.sterownik.ListaKomend;
import pl.com.evrolor.sterownik.gui.messages.MessagesInterfejs;

public class InterfejsGraficznyPanele extends Interfejs {
  protected ListaKomend lista;
  protected Animacja animacja;
  protected JButton BAZ_AUT;
  protected JButton BAZ_PODST;
  protected JButton BAZ_RYS;
  protected JButton GLOWICA;
  protected JButton POKAZ_Z;
  /**
   * True while the Z view is shown; every move or basing action switches back to XY first.
   */
  private boolean pokazujeZ = false;
  /**
   * Records whether the last coordinate or value move was along the Z axis.
   */
  private boolean przejazdZ = false;
  protected JLabel glowicaLabel;
  private final String[] glowicaNazwy = {
    MessagesInterfejs.getString("InterfejsGraficznyPanele.0"),
    MessagesInterfejs.getString("InterfejsGraficznyPanele.1"), //$NON-NLS-1$
    MessagesInterfejs.getString("InterfejsGraficznyPanele.2") //$NON-NLS-1$
  };
   /** Zakres wartości 0 - 2 */ 
  private int stanGlowicy = 0;
  protected JButton X;
  protected JButton Y;
  protected JButton Z;
  protected JButton KIERUNEK;
  protected JButton KROPKA;
  protected JButton JEDZ_WARTOSC;
  protected JButton JEDZ_WSPOLRZEDNE;
  protected JButton PRZYWROC_BAZE_FIZYCZNA;
  protected JButton JEDZ_PION;
  private JFormattedTextField xField;
  private JFormattedTextField yField; 
  private JFormattedTextField zField;
  private JFormattedTextField kierunek;
  private float xFieldValue;
  private float yFieldValue;
  private float zFieldValue;
  /**
   * -1 marks that no direction has been entered.
   */
  private int kierunekValue;
  private int xKoniec;
  private int yKoniec;
  private int zKoniec;
  private int xPoczatek;
  private int yPoczatek;
  private int zPoczatek;
  private int kierunekPoczatek;
  private boolean ruchXY = true;
  private final InterfejsGraf Interfejs;

    class Su142uchaczJazdy implements ActionListener { 
      @Override
      public void actionPerformed(ActionEvent e) { 
        // Every button is ignored while the command list is still running, so nothing can be
        // queued or cleared in the middle of a move.
        if (!lista.getCzyDziala()) {
          if (GLOWICA.getActionCommand().equals(e.getActionCommand())) {
            logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, GLOWICA.getText());
            lista.glowica();
            wykonajListe();
            // The head state cycles 0 → 1 → 2 → 0 and indexes glowicaNazwy, which has three
            // entries; a value outside 0-2 matches no case and stays unchanged.
            switch (stanGlowicy) {
            case 0:
              stanGlowicy = 1;
              break;
            case 1:
              stanGlowicy = 2;
              break;
            case 2:
              stanGlowicy = 0;
              break;
              
            }
            glowicaLabel.setText(glowicaNazwy[stanGlowicy]);
            glowicaLabel.repaint();
          }
          if (JEDZ_WSPOLRZEDNE.getActionCommand().equals(e.getActionCommand())) {
            logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, JEDZ_WSPOLRZEDNE.getText());
            // With Z and at least one of X or Y filled, ruchXYZ takes over; otherwise a filled Z
            // alone selects a Z-axis move and anything else an XY move.
            if (zField.getValue()!=null && (xField.getValue()!=null || yField.getValue()!=null)) ruchXYZ(); else {
              if (zField.getValue()!=null) {
                ruchXY = false;
              }else {
                ruchXY = true;
              }
              // The view is switched back to XY before the move is queued.
              if (pokazujeZ) {
                pokazujeZ = false;
                lista.pokazXY();
                wykonajListe();
                przemaluj(POKAZ_Z,false);
                POKAZ_Z.setText(MessagesInterfejs.getString("InterfejsGraficznyPanele.184")); //$NON-NLS-1$
              }
              // Fields are read here, before the commands are queued and before the fields and
              // stored values are cleared below.
              odczytPolTxt();
              if (ruchXY) {
                lista.przejazdNaWsp();
                przejazdZ = false;
              } else {
                lista.przejazdNaWspOsZ();
                przejazdZ = true;
              }
              // Reset so the next action starts from an XY move unless Z alone is filled again.
              ruchXY = true;
              wykonajListe();
              // End and start markers and stored values are reset together with the fields, so the
              // next entry starts from empty input.
              xKoniec = 0;
              yKoniec = 0;
              zKoniec = 0;        
              xPoczatek = 3;
              yPoczatek = 3; 
              zPoczatek = 3;
              xFieldValue = 0;
              yFieldValue = 0; 
              zFieldValue = 0;
              xField.setValue(null);
              yField.setValue(null);
              zField.setValue(null);
              przemaluj(KROPKA,false);
              // The simulated click runs after the fields are cleared, so its listener sees empty
              // input.
              X.doClick();
              aktywujObsługę();
              zdeaktywujPrzycisk(X,xField);
              zdeaktywujPrzycisk(Y,yField);
              zdeaktywujPrzycisk(Z,zField);
              zdeaktywujPrzycisk(JEDZ_WSPOLRZEDNE);
              zdeaktywujPrzycisk(POKAZ_Z);         
              zdeaktywujKlawiature(2);
              animacja.uruchomAnimację();
            }
          }
          if (JEDZ_WARTOSC.getActionCommand().equals(e.getActionCommand())) {
            logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, JEDZ_WARTOSC.getText());
            // -1 means no direction has been entered, so the direction button is pressed instead
            // of moving; a completed move sets it back to -1.
            if (kierunekValue==-1) KIERUNEK.doClick(); else {
              if (zField.getValue()!=null && (xField.getValue()!=null || yField.getValue()!=null)) ruchXYZ(); else {
                if (zField.getValue()!=null) {
                  ruchXY = false;
                } else{
                  ruchXY = true;
                } 
                if (pokazujeZ) {
                  pokazujeZ = false;
                  lista.pokazXY();
                  wykonajListe();
                  przemaluj(POKAZ_Z,false);
                  POKAZ_Z.setText(MessagesInterfejs.getString("InterfejsGraficznyPanele.184")); //$NON-NLS-1$ 
                }
                // The direction is read before the coordinate fields, matching the order of the
                // move commands below.
                odczytkierunku();
                odczytPolTxt();
                if (ruchXY) {
                  lista.przejazdOwartosc();
                  przejazdZ = false;
                }else {
                  lista.przejazdOwartoscOsZ();
                  przejazdZ = true;
                }
                ruchXY = true;
                wykonajListe();
                xKoniec = 0;
                yKoniec = 0;
                zKoniec = 0;        
                xPoczatek = 3;
                yPoczatek = 3; 
                zPoczatek = 3;
                kierunekPoczatek = 1;
                xFieldValue = 0;
                yFieldValue = 0; 
                zFieldValue = 0;
                kierunekValue = -1;
                xField.setValue(null);
                yField.setValue(null);
                zField.setValue(null);
                przemaluj(KROPKA,false);
                KIERUNEK.doClick();
                kierunek.setText("");
                zdeaktywujPrzycisk(X,xField);
                zdeaktywujPrzycisk(Y,yField);
                zdeaktywujPrzycisk(Z,zField);
                zdeaktywujPrzycisk(KIERUNEK,kierunek);
                zdeaktywujPrzycisk(JEDZ_WARTOSC);
                zdeaktywujPrzycisk(POKAZ_Z);    
                zdeaktywujKlawiature(2);
                aktywujObsługę();
                animacja.uruchomAnimację();
              }
            }
          }
          if (JEDZ_PION.getActionCommand().equals(e.getActionCommand())) {
            logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, JEDZ_PION.getText());
            lista.pion();
            wykonajListe();
            aktywujObsługę();
            zdeaktywujPrzycisk(JEDZ_PION);
            animacja.uruchomAnimację();
          }
          if (BAZ_AUT.getActionCommand().equals(e.getActionCommand())) {
            logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, BAZ_AUT.getText());
            lista.bazowanieFizyczne();
            wykonajListe();
            aktywujObsługę();
            zdeaktywujPrzycisk(BAZ_AUT);
            animacja.uruchomAnimację();
          }
          if (BAZ_RYS.getActionCommand().equals(e.getActionCommand())) {
            logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, BAZ_RYS.getText());
            // The 10 ms simulated press on X happens before the fields are checked, so its
            // listener runs first.
            X.doClick(10);
            if (zField.getValue()!=null && (xField.getValue()!=null || yField.getValue()!=null)) bazowanieXYZ();  else {
              if (zField.getValue()!=null) {
                ruchXY = false; 
              }else {
                ruchXY = true;
              }
              if (pokazujeZ) {
                pokazujeZ = false;
                lista.pokazXY();
                wykonajListe();
                przemaluj(POKAZ_Z,false);
                POKAZ_Z.setText(MessagesInterfejs.getString("InterfejsGraficznyPanele.184")); //$NON-NLS-1$
              }
              odczytPolTxt();
              if (ruchXY) {
                lista.bazowanieRysunkowe();
              }else {
                lista.bazowanieRysunkoweOsZ();
              }
              ruchXY = true;
              wykonajListe();
              // Only X and Y are cleared here; the Z field and its stored values keep their
              // contents, unlike basing by BAZ_PODST.
              xKoniec = 0;
              yKoniec = 0;     
              xPoczatek = 3;
              yPoczatek = 3; 
              xFieldValue = 0;
              yFieldValue = 0; 
              xField.setValue(null);
              yField.setValue(null);
              przemaluj(KROPKA,false);
            }
          }
          if (BAZ_PODST.getActionCommand().equals(e.getActionCommand())) {
            logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 1, BAZ_PODST.getText());
            X.doClick(10);
            if (zField.getValue()!=null && (xField.getValue()!=null || yField.getValue()!=null)) bazowanieXYZ(); else {
              if (zField.getValue()!=null) {
                ruchXY = false; 
              }else {
                ruchXY = true;
              }
              if (pokazujeZ) {
                pokazujeZ = false;
                lista.pokazXY();
                wykonajListe();
                przemaluj(POKAZ_Z,false);
                POKAZ_Z.setText(MessagesInterfejs.getString("InterfejsGraficznyPanele.184")); //$NON-NLS-1$
              }
              odczytPolTxt();
              if (ruchXY) {
                lista.bazowaniePodstawowe();
              }else {
                lista.bazowaniePodstawoweOsZ();
              }
              ruchXY = true;
              wykonajListe();
              xKoniec = 0;
              yKoniec = 0;
              zKoniec = 0;
              xPoczatek = 3;
              yPoczatek = 3; 
              zPoczatek = 3;
              xFieldValue = 0;
              yFieldValue = 0; 
              zFieldValue = 0;
              xField.setValue(null);
              yField.setValue(null);
              zField.setValue(null);
              przemaluj(KROPKA,false);
            }
          }
          if (PRZYWROC_BAZE_FIZYCZNA.getActionCommand().equals(e.getActionCommand())) {
            // Queued commands are discarded before the return to the physical base is queued, so
            // it runs on its own.
            lista.porzuc();
            lista.powrotDoBazyFizycznej();
            wykonajListe();      
          }
        }
      }
    }
  /**
   * One listener instance serves all buttons and dispatches by action command, so each button
   * needs its own command; two buttons sharing one would run both branches.
   */
  private Su142uchaczJazdy słuchaczJazdy = new Su142uchaczJazdy(); 
}
