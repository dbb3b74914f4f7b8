package pl.com.evrolor.sterownik.gui;
import java.text.ParseException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import pl.com.evrolor.sterownik.Interfejs;
import pl.com.evrolor.sterownik.InterfejsGraf;
import pl.com.evrolor.sterownik.ListaKomend;

/**
 * This panel drives the numeric keypad and the entry fields. It turns field values into digit
 * commands in ListaKomend and enables or disables buttons by recolouring them according to
 * ColorVersion.
 */
public class InterfejsGraficznyPanele extends Interfejs
{
  /** Przyciski i lista komend **/
  protected ListaKomend lista;
  protected JButton AKCEPTUJ, GŁĘBOKOŚĆ, ROZPOCZNIJ, ROZPOCZNIJ_JEDEN_OTWOR, DRĄŻENIE_AUTOMATYCZNE,
                    JEDŹ_DO_POCZĄTKU, M_DRAZENIE, POMPA1, POMPA2, POMPA3, DRUT, GENERATOR, PION_DRUT,
                    PORZUC, POKAZ_Z, X, Y, Z, KIERUNEK;
  protected JButton JEDEN, DWA, TRZY, CZTERY, PIEC, SZESC, SIEDEM, OSIEM, DZIEWIEC, ZERO,
                    KROPKA, KAS, PLUS, MINUS;
  protected JButton[] CENTR_TYP, CENTR_MENU_TYP;
  protected JButton M_CENTROWANIE;
  protected JButton[] DOJAZD_TYP, KAT_TYP;
  protected JButton ZAPISZ_I_ZAKONCZ;

  /** Data **/
  private JFormattedTextField  xField, yField, zField, kierunek, Odcinek, Głębokość;
  private float	 xFieldValue, yFieldValue, zFieldValue, OdcinekValue;
  private int    kierunekValue;
  private int    xKoniec, yKoniec, zKoniec, OdcinekKoniec,
                 xPoczatek, yPoczatek, zPoczatek, OdcinekPoczatek, kierunekPoczatek;
  /**
   * Chooses how odczytkierunku encodes the direction: a digit when true, and '+' or '-' when
   * false.
   */
  private boolean ruchXY=true;
  
  /** Zmienne **/
  private final InterfejsGraf Interfejs; // interfejs programu
  private final String OpisPanelu; 
  /**
   * This flag is true only while PORZUC is being clicked from wykrytoKoniecKataHKZ.
   */
  private boolean flagaNieWysyłajDoHKZ;
  
  /** Metoda czyscPolaDanych zeruje dane i pola tekstowe na panelu **/
  private void czyscPolaDanych()
  {
	// The panel kind is chosen by exact string match. A description that matches none of these
	// strings clears nothing.
	if (OpisPanelu.equals("BAZA_DETALU")||OpisPanelu.equals("BAZA_RYSUNKU"))
	{
	  // doClick(10) holds the button pressed for 10 ms on the calling thread and fires its
	  // listeners only if it is enabled. The click comes before the resets, so the values below
	  // win over anything the listener sets.
	  X.doClick(10);
	  xKoniec=0; //  flagi
	  yKoniec=0;
	  zKoniec=0;	
	  xPoczatek=3; // flagi
	  yPoczatek=3;
	  zPoczatek=3;
	  xFieldValue=0.0f;
	  yFieldValue=0.0f;
	  zFieldValue=0.0f;
	  xField.setValue(null);
	  yField.setValue(null);
      zField.setValue(null); 
      przemaluj(KROPKA,false);
	}
	else if (OpisPanelu.equals("KAT_STOL_DETAL"))
	{
      PLUS.doClick(10);
      OdcinekKoniec=0; //  flagi
	  OdcinekPoczatek=3; // flagi zdefiniowanie początku
	  OdcinekValue=0.0f;
	  Odcinek.setValue(null);
	}
	else if (OpisPanelu.equals("PRZEJAZD"))
	{
  	  // doClick() without an argument blocks for the default press time, which is longer than the
  	  // 10 ms used for BAZA panels.
  	  X.doClick();
      xKoniec=0; //  flagi
	  yKoniec=0;
	  zKoniec=0;	
	  xPoczatek=3; // flagi
	  yPoczatek=3;
	  zPoczatek=3;
	  xFieldValue=0.0f;
	  yFieldValue=0.0f;
	  zFieldValue=0.0f;
	  xField.setValue(null);
	  yField.setValue(null);
      zField.setValue(null); 
      przemaluj(KROPKA,false);
	}
	else if (OpisPanelu.equals("PRZEJAZD_O_WARTOSC"))
	{
      // KIERUNEK is clicked before X, Y, Z and POKAZ_Z are enabled again, so the listener's
      // changes to those buttons are overridden here.
      KIERUNEK.doClick();
      aktywujPrzycisk(X,xField);
      aktywujPrzycisk(Y,yField);
      aktywujPrzycisk(Z,zField);
      aktywujPrzycisk(POKAZ_Z);
      xKoniec=0; //  flagi
	  yKoniec=0;
	  zKoniec=0;	
	  xPoczatek=3; // flagi
	  yPoczatek=3;
	  zPoczatek=3;
	  kierunekPoczatek=1;
	  xFieldValue=0.0f;
	  yFieldValue=0.0f;
	  zFieldValue=0.0f;
	  // With -1, odczytkierunku sends nothing until a direction is set.
	  kierunekValue=-1;
	  xField.setValue(null);
	  yField.setValue(null);
      zField.setValue(null); 
      przemaluj(KROPKA,false);
      kierunek.setText("");
	}
  }

  /** Metoda odczytOdcinka przekazuje znaki wartości pola Odcinek do listy komend **/
  private void odczytOdcinka()
  {
    double x = 0;
    int poleXdl = 0;
    char poleX[] = null; 
        
    try 
    {
      // The null test comes before commitEdit, so text typed into a field that has no value yet is
      // neither committed nor sent.
      if (Odcinek.getValue()!=null)
  	  {
        Odcinek.commitEdit();
  	    x = ((Number)Odcinek.getValue()).floatValue();
  	    // The value is sent as its Float.toString text. For example, 12.5 gives "12.5", which
  	    // sends 49, 50, a dot and 53.
  	    poleX=new Float(x).toString().toCharArray(); // array znaków  
  	    poleXdl=new Float(x).toString().length();
  	  }
    } 
    catch (ParseException e) 
    {
        logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "value not set "+"xField");
    }
    if (poleXdl!=0) // nawigacja od lewej strony do prawej
    {
      for (int i=0;i<poleXdl;i++)
      {
        sprawdzWarunek(poleX[i]);
      }
    }
    else return;
  }
  
  /** Metoda odczytGłębokość przekazuje znaki wartości pola Głębokość do listy komend **/
  private void odczytGłębokość()
  {
    double x = 0;
    int poleXdl = 0;
    char poleX[] = null; 
        
    try 
    {
      // The null test comes before commitEdit, so a field without a value sends nothing.
      if (Głębokość.getValue()!=null)
      {
        Głębokość.commitEdit();
        x = ((Number)Głębokość.getValue()).floatValue();
        poleX=new Float(x).toString().toCharArray(); // array znaków  
        poleXdl=new Float(x).toString().length();
      }
    } 
    catch (ParseException e) 
    {
        logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "value not set "+"Głębokość");
    }
    if (poleXdl!=0)
    {
      for (int i=0;i<poleXdl;i++)
      {
        sprawdzWarunek(poleX[i]);
      }
    }
    else return;    
  }
  
  /** Metoda sprawdzWarunek dodaje do listy komend cyfrę lub kropkę odpowiadającą znakowi **/
  private void sprawdzWarunek(char cyfra)
  {
    // Only the digits 0 to 9 and '.' produce a command. Digits go as their character codes (48 to
    // 57), and the dot goes through Kjopka. Any other character, such as '-' or the 'E' of an
    // exponent, is dropped.
    String str = new Character(cyfra).toString();
    // dodaj zero
    if (str.equals("0")) 
    {
      ((ListaKomend) lista).dodajNum(48); // zero
    }
    // dodaj jeden
    if (str.equals("1")) 
    {
      ((ListaKomend) lista).dodajNum(49); // jeden
    }    
    // dodaj dwa 
    if (str.equals("2")) 
    {
      ((ListaKomend) lista).dodajNum(50); // dwa
    } 
    // dodaj trzy
    if (str.equals("3")) 
    {
      ((ListaKomend) lista).dodajNum(51); // trzy
    }    
    // dodaj cztery
    if (str.equals("4")) 
    {
      ((ListaKomend) lista).dodajNum(52); // cztery
    }
    // dodaj pięć 
    if (str.equals("5")) 
    {	  
      ((ListaKomend) lista).dodajNum(53); // pięć
    }    
    // dodaj sześc 
    if (str.equals("6")) 
    {	  
      ((ListaKomend) lista).dodajNum(54); // sześć
    }
    // dodaj siedem
    if (str.equals("7")) 
    {
      ((ListaKomend) lista).dodajNum(55); // siedem
    } 
    // dodaj osiem
    if (str.equals("8")) 
    {
      ((ListaKomend) lista).dodajNum(56); // osiem
    } 
    // dodaj dziewięc 
    if (str.equals("9")) 
    {
      ((ListaKomend) lista).dodajNum(57); // dziewięć
    } 
    // dodaj .
    if (str.equals(".")) 
    {
      ((ListaKomend) lista).Kjopka(); // kropka
    } 
  }
  
  /** Metoda odczytkierunku dodaje do listy komend kierunek ruchu **/
  private void odczytkierunku()
  {
    if (ruchXY)
    {
      // Only the first character of the number is sent. For example, 8 becomes '8' and adds code
      // 56. After czyscPolaDanych, kierunekValue is -1, so the character is '-', which
      // sprawdzWarunek ignores, and nothing is added.
      char wartosc=Integer.toString(kierunekValue).charAt(0);
      sprawdzWarunek(wartosc);
    }
    else
    {
      // Outside XY movement only 2 and 8 are sent, as the character codes of '-' (45) and '+'
      // (43). Every other value adds nothing.
      switch(kierunekValue)
      {
        case 2: ((ListaKomend) lista).dodajNum(45);// minus
                break;
        case 8: ((ListaKomend) lista).dodajNum(43); // plus
                break;
      }
    }
  }

  /** Metoda zdeaktywujPrzycisk zamienia przycisk i pole na nieaktywne **/
  private void zdeaktywujPrzycisk(JButton przycisk,JFormattedTextField pole)
  {
    // Both helpers ignore null, so a panel without a given field or button can pass null here.
    zdeaktywujPrzycisk(przycisk);
    zdeaktywujPole(pole);
  }
  
  /** Metoda aktywujPrzycisk zamienia przycisk i pole na aktywne **/
  private void aktywujPrzycisk(JButton przycisk,JFormattedTextField pole)
  {
    aktywujPrzycisk(przycisk);
    aktywujPole(pole);
  }
 
  /** Metoda zdeaktywujKlawiature wyłącza przyciski klawiatury numerycznej **/
  private void zdeaktywujKlawiature(int Typ)
  {
    switch(Typ)
    {
      case 1:	
	      zdeaktywujPrzycisk(JEDEN);
	      zdeaktywujPrzycisk(DWA);
	      zdeaktywujPrzycisk(TRZY);
	      zdeaktywujPrzycisk(CZTERY);
	      zdeaktywujPrzycisk(PIEC);
	      zdeaktywujPrzycisk(SZESC);
	      zdeaktywujPrzycisk(SIEDEM);
	      zdeaktywujPrzycisk(OSIEM);
	      zdeaktywujPrzycisk(DZIEWIEC);
	      zdeaktywujPrzycisk(ZERO);
	      zdeaktywujPrzycisk(PLUS);
	      zdeaktywujPrzycisk(MINUS);
	      zdeaktywujPrzycisk(KROPKA);
	      zdeaktywujPrzycisk(KAS);
      // Case 1 has no break and falls through into case 2, so type 1 also disables X and Y. Type 2
      // alone leaves PLUS and MINUS as they were. Any other type changes nothing.
      case 2: 
	      zdeaktywujPrzycisk(JEDEN);
	      zdeaktywujPrzycisk(DWA);
	      zdeaktywujPrzycisk(TRZY);
	      zdeaktywujPrzycisk(CZTERY);
	      zdeaktywujPrzycisk(PIEC);
	      zdeaktywujPrzycisk(SZESC);
	      zdeaktywujPrzycisk(SIEDEM);
	      zdeaktywujPrzycisk(OSIEM);
	      zdeaktywujPrzycisk(DZIEWIEC);
	      zdeaktywujPrzycisk(ZERO);
    	  zdeaktywujPrzycisk(X);
    	  zdeaktywujPrzycisk(Y);
	      zdeaktywujPrzycisk(KROPKA);
	      zdeaktywujPrzycisk(KAS);
	      break;
    }
  }
  
  /** Metoda aktywuj Klawiature włącza podstawową lub dodaje cała klawiaturę numeryczna **/
  private void aktywujKlawiature(int Typ)
  {
    switch(Typ)
    {
      case 2: 
        aktywujPrzycisk(JEDEN);
        aktywujPrzycisk(DWA);
        aktywujPrzycisk(TRZY);
        aktywujPrzycisk(CZTERY);
        aktywujPrzycisk(PIEC);
        aktywujPrzycisk(SZESC);
        aktywujPrzycisk(SIEDEM);
        aktywujPrzycisk(OSIEM);
        aktywujPrzycisk(DZIEWIEC);
        aktywujPrzycisk(ZERO);
        aktywujPrzycisk(X);
        aktywujPrzycisk(Y);
        aktywujPrzycisk(KROPKA);
        aktywujPrzycisk(KAS);
      // Case 2 falls through into case 1, so type 2 also enables PLUS and MINUS. Type 1 never
      // touches X and Y. Any other type changes nothing.
      case 1:
        aktywujPrzycisk(JEDEN);
        aktywujPrzycisk(DWA);
        aktywujPrzycisk(TRZY);
        aktywujPrzycisk(CZTERY);
        aktywujPrzycisk(PIEC);
        aktywujPrzycisk(SZESC);
        aktywujPrzycisk(SIEDEM);
        aktywujPrzycisk(OSIEM);
        aktywujPrzycisk(DZIEWIEC);
        aktywujPrzycisk(ZERO);
        aktywujPrzycisk(PLUS);
        aktywujPrzycisk(MINUS);
        aktywujPrzycisk(KROPKA);
        aktywujPrzycisk(KAS);
        break;
    }
  }
  
  /** Metoda zdeaktywujCentrowanie zamienia przyciski na nieaktywne **/
  private void zdeaktywujCentrowanie()
  {
    zdeaktywujPrzycisk(M_CENTROWANIE);
    // Every button in CENTR_TYP is switched. The array must not be null, though single elements
    // may be.
    for (int i=0;i<CENTR_TYP.length;i++) zdeaktywujPrzycisk(CENTR_TYP[i]);
  }

  /** Metoda aktywujCentrowanie zamienia przyciski na aktywne **/
  private void aktywujCentrowanie()
  {
    aktywujPrzycisk(M_CENTROWANIE);
    for (int i=0;i<CENTR_TYP.length;i++) aktywujPrzycisk(CENTR_TYP[i]);  
  }

  /** Metoda zdeaktywujDojazd zamienia przyciski na nieaktywne **/
  private void zdeaktywujDojazd()
  {
    for (int i=0;i<DOJAZD_TYP.length;i++) zdeaktywujPrzycisk(DOJAZD_TYP[i]);  
  }

  /** Metoda aktywujDojazd zamienia przyciski na aktywne **/
  private void aktywujDojazd()
  {
    for (int i=0;i<DOJAZD_TYP.length;i++) aktywujPrzycisk(DOJAZD_TYP[i]);  
  }

  /** Metoda zdeaktywujKat zamienia przyciski na nieaktywne **/
  private void zdeaktywujKat()
  {
    for (int i=0;i<KAT_TYP.length;i++) zdeaktywujPrzycisk(KAT_TYP[i]);  
  }

  /** Metoda aktywujKat zamienia przyciski na aktywne **/
  private void aktywujKat()
  {
    for (int i=0;i<KAT_TYP.length;i++) aktywujPrzycisk(KAT_TYP[i]);  
  }

  /** Metoda zdeaktywujCentrOstre zamienia przyciski na nieaktywne **/
  private void zdeaktywujCentrOstre()
  {
    for (int i=0;i<CENTR_MENU_TYP.length;i++) zdeaktywujPrzycisk(CENTR_MENU_TYP[i]);  
  }

  /** Metoda aktywujCentrOstre zamienia przyciski na aktywne **/
  private void aktywujCentrOstre()
  {
    for (int i=0;i<CENTR_MENU_TYP.length;i++) aktywujPrzycisk(CENTR_MENU_TYP[i]);  
  }

  /** Metoda aktywujPole zamienia pole tekstowe na aktywne **/
  private void aktywujPole(JFormattedTextField pole)
  {
    if (pole!=null)
    {
      // If ColorVersion is outside 1 to 3, the background stays as it is, but the field is still
      // shown.
      switch(ColorVersion)
      {
        case (1) : pole.setBackground(KREMOWY); break;
        case (2) : pole.setBackground(BIALY); break;
        case (3) : pole.setBackground(BIEL); break;
      }
      pole.setVisible(true); // włącza widoczność pola
    }
  }
  
 /** Metoda zdeaktywujPole zamienia pole tekstowe na nieaktywne **/
  private void zdeaktywujPole(JFormattedTextField pole)
  {
    if (pole!=null)
    {
      switch(ColorVersion)
      {
        case (1) : pole.setBackground(POMARANCZOWY); break;
        case (2) : pole.setBackground(ZIELONY); break;
        case (3) : pole.setBackground(NIEBIESKI); break;
      }
      pole.setVisible(false); // wyłącza widoczność pola
      // Clearing the value after hiding means odczytOdcinka and odczytGłębokość send nothing for
      // this field.
      pole.setValue(null);
    }
  }
  
  /** Metoda zdeaktywujPrzycisk zamienia przycisk na nieaktywny **/
  protected void zdeaktywujPrzycisk(JButton przycisk)
  {
    if (przycisk!=null)
    {
      // A button whose background equals its foreground is left completely alone: no colour change
      // and no disabling.
      if (przycisk.getBackground().equals(przycisk.getForeground())==true) return;
      switch(ColorVersion)
      {
          case (1) : 
            // Yellow backgrounds map to the BRIGHTER2 shade and all others to BRIGHTER. If
            // ColorVersion is outside 1 to 3, the colour is kept but the button is still disabled.
            if (przycisk.getBackground().equals(ZOLTY_DARKER))
            przycisk.setBackground(POMARANCZOWY_BRIGHTER2);
            else if (przycisk.getBackground().equals(KREMOWY_DARKER))
            przycisk.setBackground(POMARANCZOWY_BRIGHTER);
            else if (przycisk.getBackground().equals(KREMOWY))
              przycisk.setBackground(POMARANCZOWY_BRIGHTER);
            else if (przycisk.getBackground().equals(ZOLTY))
              przycisk.setBackground(POMARANCZOWY_BRIGHTER2);
            else przycisk.setBackground(POMARANCZOWY_BRIGHTER);
            break;
          case (2) : 
            if (przycisk.getBackground().equals(ZOLTY_DARKER))
              przycisk.setBackground(ZIELONY_BRIGHTER2);
            else if (przycisk.getBackground().equals(KREMOWY_DARKER))
              przycisk.setBackground(ZIELONY_BRIGHTER);
            else if (przycisk.getBackground().equals(KREMOWY))
              przycisk.setBackground(ZIELONY_BRIGHTER);
            else if (przycisk.getBackground().equals(ZOLTY))
              przycisk.setBackground(ZIELONY_BRIGHTER2);
            else przycisk.setBackground(ZIELONY_BRIGHTER);
            break;
          case (3) : 
            if (przycisk.getBackground().equals(ZOLTY_DARKER))
              przycisk.setBackground(NIEBIESKI_BRIGHTER2);
            else if (przycisk.getBackground().equals(KREMOWY_DARKER))
              przycisk.setBackground(NIEBIESKI_BRIGHTER);
            else if (przycisk.getBackground().equals(KREMOWY))
              przycisk.setBackground(NIEBIESKI_BRIGHTER);
            else if (przycisk.getBackground().equals(ZOLTY))
              przycisk.setBackground(NIEBIESKI_BRIGHTER2);
            else przycisk.setBackground(NIEBIESKI_BRIGHTER);         
            break;                    
      }
      przycisk.setEnabled(false); // wyłącza przycisk
      przycisk.setFocusable(false); // wyłącza przycisk
    }
  }
  
  /** Metoda aktywujPrzycisk zamienia przycisk na aktywny **/
  protected void aktywujPrzycisk(JButton przycisk)
  {	  
    if (przycisk!=null)
    {
      if (przycisk.getBackground().equals(przycisk.getForeground())==true) return;
      switch(ColorVersion)
      { 
        case (1) : 
          // The colour depends on focus and on whether the border is the raised or lowered bevel
          // returned by BorderFactory. Any other border gets the plain colour.
          if ( przycisk.isFocusOwner()&&przycisk.getBorder().equals(BorderFactory.createRaisedBevelBorder()))
            przycisk.setBackground(KREMOWY_DARKER);
          else if ( przycisk.isFocusOwner()&&przycisk.getBorder().equals(BorderFactory.createLoweredBevelBorder()))
            przycisk.setBackground(ZOLTY_DARKER);
          else if ( !przycisk.isFocusOwner()&&przycisk.getBorder().equals(BorderFactory.createRaisedBevelBorder()))
            przycisk.setBackground(KREMOWY);
          else if ( !przycisk.isFocusOwner()&&przycisk.getBorder().equals(BorderFactory.createLoweredBevelBorder()))
            przycisk.setBackground(ZOLTY);
          else przycisk.setBackground(KREMOWY);
          break;
        case (2) : 
          if ( przycisk.isFocusOwner()&&przycisk.getBorder().equals(BorderFactory.createRaisedBevelBorder()))
            przycisk.setBackground(BIALY_DARKER);
          else if ( przycisk.isFocusOwner()&&przycisk.getBorder().equals(BorderFactory.createLoweredBevelBorder()))
            przycisk.setBackground(ZOLTY_DARKER);
          else if ( !przycisk.isFocusOwner()&&przycisk.getBorder().equals(BorderFactory.createRaisedBevelBorder()))
            przycisk.setBackground(BIALY);
          else if ( !przycisk.isFocusOwner()&&przycisk.getBorder().equals(BorderFactory.createLoweredBevelBorder()))
            przycisk.setBackground(ZOLTY);
          else przycisk.setBackground(BIALY);
          break;
        case (3) : 
          if ( przycisk.isFocusOwner()&&przycisk.getBorder().equals(BorderFactory.createRaisedBevelBorder()))
            przycisk.setBackground(BIEL_DARKER);
          else if ( przycisk.isFocusOwner()&&przycisk.getBorder().equals(BorderFactory.createLoweredBevelBorder()))
            przycisk.setBackground(ZOLTY_DARKER);
          else if ( !przycisk.isFocusOwner()&&przycisk.getBorder().equals(BorderFactory.createRaisedBevelBorder()))
            przycisk.setBackground(BIEL);
          else if ( !przycisk.isFocusOwner()&&przycisk.getBorder().equals(BorderFactory.createLoweredBevelBorder()))
            przycisk.setBackground(ZOLTY);           
          else przycisk.setBackground(BIEL);
          break;                    
      }
      przycisk.setEnabled(true); // włącza przycisk
      przycisk.setFocusable(true); // włącza przycisk
    }
  }
  
  /** przełączEkran - przełącza ekran interfejsu na podany typ **/
  private void przełączEkran(String typ)
  {
    Interfejs.przełącz(typ);
  }
 
    /** Metoda wycinanieReset przywraca wstępne ustawienia funkcji wycinania**/
  public void wycinanieReset()
  {
    aktywujPrzycisk(DRĄŻENIE_AUTOMATYCZNE);
    aktywujPrzycisk(JEDŹ_DO_POCZĄTKU);
    // For WIERCENIE, GŁĘBOKOŚĆ and POMPA3 stay enabled in both reset variants, and
    // ROZPOCZNIJ_JEDEN_OTWOR is disabled.
    if (OpisPanelu.equals("WIERCENIE")) 
    {
      aktywujPrzycisk(GŁĘBOKOŚĆ);
      aktywujPrzycisk(POMPA3);
      zdeaktywujPrzycisk(ROZPOCZNIJ_JEDEN_OTWOR);
    }
    else zdeaktywujPrzycisk(POMPA3);
    aktywujPrzycisk(AKCEPTUJ);
    zdeaktywujPrzycisk(ROZPOCZNIJ);
    zdeaktywujPrzycisk(POMPA1);
    zdeaktywujPrzycisk(POMPA2);
    zdeaktywujPrzycisk(DRUT);
    zdeaktywujPrzycisk(GENERATOR);
    zdeaktywujPrzycisk(PION_DRUT);
    zdeaktywujPrzycisk(ZAPISZ_I_ZAKONCZ);
    zdeaktywujPrzycisk(M_DRAZENIE);
  } 
  
  /** Metoda wycinanieReset2 przywraca wstępne ustawienia funkcji wycinania po rozpoczęciu**/
  public void wycinanieReset2()
  {
    // Unlike wycinanieReset, this disables AKCEPTUJ, DRĄŻENIE_AUTOMATYCZNE and JEDŹ_DO_POCZĄTKU
    // and enables PION_DRUT. ZAPISZ_I_ZAKONCZ is left unchanged.
    zdeaktywujPrzycisk(DRĄŻENIE_AUTOMATYCZNE);
    zdeaktywujPrzycisk(JEDŹ_DO_POCZĄTKU);
    if (OpisPanelu.equals("WIERCENIE")) 
    {
      aktywujPrzycisk(GŁĘBOKOŚĆ);
      zdeaktywujPrzycisk(ROZPOCZNIJ_JEDEN_OTWOR);
      aktywujPrzycisk(POMPA3);
    }
    else zdeaktywujPrzycisk(POMPA3);
    zdeaktywujPrzycisk(AKCEPTUJ);
    zdeaktywujPrzycisk(ROZPOCZNIJ);
    zdeaktywujPrzycisk(POMPA1);
    zdeaktywujPrzycisk(POMPA2);
    zdeaktywujPrzycisk(DRUT);
    zdeaktywujPrzycisk(GENERATOR);
    zdeaktywujPrzycisk(M_DRAZENIE);
    aktywujPrzycisk(PION_DRUT);
  } 
  
  /* 
   * Funkca wykrytoKoniecKataHKZ uruchamiana jest gdy HKZ wykryła zakończenie funkcji kąta.
   */
  public void wykrytoKoniecKataHKZ ()
  {
    // doClick runs PORZUC's listeners on this thread before returning, so they see this flag as
    // true and can tell a call from here apart from a user press. The flag is cleared again before
    // koniecFunkcjiKat runs.
    flagaNieWysyłajDoHKZ=true; // ustaw zmienną flagaNieWysyłajDoHKZ , aby program wiedział, ze funkcja została
                               // wywołana przez HKZ ,a nie przez użytkownika 
    PORZUC.doClick();          // wykonaj przycisk PORZUC
    flagaNieWysyłajDoHKZ=false;// wyłącz zmienną flagaNieWysyłajDoHKZ
    koniecFunkcjiKat(); 
  }
}
