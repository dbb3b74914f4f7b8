/*
 * Declares the shared vocabulary for day-of-month log rotation: a log folder, one file per
 * calendar day 1 to 31 plus a fallback log.log, seven event-type codes each paired by name with a
 * Polish prefix, and the two operations an implementation supplies. LogowanieFunkcje picks the
 * file from the day number at the start of a date string and writes entries through System.out.
 */
package common.logowanie;

import java.io.File;

public interface Logowanie {

    String		LogFolder				= "log//";		// katalog do zapisu logow

    /**
     * Indexed by day of month; 31 files cover the longest month, so a given day number always maps
     * to the same file, whatever the month.
     */
    File		Log_1					= new File( LogFolder + "1.log" );
    File		Log_2					= new File( LogFolder + "2.log" );
    File		Log_3					= new File( LogFolder + "3.log" );
    File		Log_4					= new File( LogFolder + "4.log" );
    File		Log_5					= new File( LogFolder + "5.log" );
    File		Log_6					= new File( LogFolder + "6.log" );
    File		Log_7					= new File( LogFolder + "7.log" );
    File		Log_8					= new File( LogFolder + "8.log" );
    File		Log_9					= new File( LogFolder + "9.log" );
    File		Log_10					= new File( LogFolder + "10.log" );
    File		Log_11					= new File( LogFolder + "11.log" );
    File		Log_12					= new File( LogFolder + "12.log" );
    File		Log_13					= new File( LogFolder + "13.log" );
    File		Log_14					= new File( LogFolder + "14.log" );
    File		Log_15					= new File( LogFolder + "15.log" );
    File		Log_16					= new File( LogFolder + "16.log" );
    File		Log_17					= new File( LogFolder + "17.log" );
    File		Log_18					= new File( LogFolder + "18.log" );
    File		Log_19					= new File( LogFolder + "19.log" );
    File		Log_20					= new File( LogFolder + "20.log" );
    File		Log_21					= new File( LogFolder + "21.log" );
    File		Log_22					= new File( LogFolder + "22.log" );
    File		Log_23					= new File( LogFolder + "23.log" );
    File		Log_24					= new File( LogFolder + "24.log" );
    File		Log_25					= new File( LogFolder + "25.log" );
    File		Log_26					= new File( LogFolder + "26.log" );
    File		Log_27					= new File( LogFolder + "27.log" );
    File		Log_28					= new File( LogFolder + "28.log" );
    File		Log_29					= new File( LogFolder + "29.log" );
    File		Log_30					= new File( LogFolder + "30.log" );
    File		Log_31					= new File( LogFolder + "31.log" );
    /**
     * Used by the implementation when the day number falls outside 1 to 31.
     */
    File		Log_Log					= new File( LogFolder + "log.log" );

    /**
     * Codes matched by the switch in log; any other value gives an empty prefix.
     */
    int			Log_typ_przycisk		= 1;
    int			Log_typ_wyslanieHKZ		= 2;
    int			Log_typ_odbiorHKZ		= 3;
    int			Log_typ_blad			= 4;
    int			Log_typ_wyslanieGPRS	= 5;
    int			Log_typ_odbiorGPRS		= 6;
    int			Log_typ_inne			= 7;

    String		Log_str_przycisk		= "Wciśnięto przycisk: ";
    String		Log_str_wyslanieHKZ		= "Wysłano do HKZ: ";
    String		Log_str_odbiorHKZ		= "Odebrano z HKZ: ";
    String		Log_str_blad			= "Błąd: ";
    String		Log_str_wyslanieGPRS	= "Wysłano przez GPRS: ";
    String		Log_str_odbiorGPRS		= "Odebrano z GPRS: ";
    String		Log_str_inne			= "Inne zdarzenie: ";

    /**
     * The date must begin with the day number followed by '-', as in "05-03-2024"; returns false
     * when file access fails.
     */
    public abstract boolean log( String		 data,			// data
					 	 	 	 String		 godzina,		// godzina
					 	 	 	 int			 typZdarzenia,	// typ zdarzenia
					 	 	 	 String			wiadomosc		// wiadomość, szczegóły
					 	 	   );

    public abstract void setLogFileRedirection(String day);

}
