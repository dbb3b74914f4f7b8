/*
 * Writes log entries into one file per day of the month by redirecting System.out and System.err
 * to that day's file, and reads recent files back for transfer. The constructor may redirect at
 * once; log then builds each entry, redirects again whenever its date differs from the remembered
 * date LogDzien, and prints; setLogFileRedirection forces a redirect. LogFile, LogDzien and
 * strumien are state shared between these calls. odczytDzien produces the dd-mm-yyyy date whose
 * leading day number the other methods parse.
 */
package common.logowanie;

import common.net.FileTransferWrapper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.LinkedList;

public final class LogowanieFunkcje implements Logowanie
{
	/**
	 * File chosen by the last log or setLogFileRedirection call; a day outside 1 to 31 in log
	 * leaves it unchanged, so it stays null if no earlier call set it.
	 */
	protected File			LogFile;
	private PrintStream		strumien;			// plik, do którego przekierowano wyjście
	
	/**
	 * The folder is created first so opening a file in it can succeed; with redirection on, output
	 * goes to the file for data straight away, and that file and the next day's are emptied.
	 */
	public LogowanieFunkcje(boolean przekierowanieDoPliku, String data)
	{
		new File(LogFolder).mkdirs();			// katalog logów, jeśli go jeszcze nie ma
		this.przekierowanieDoPliku = przekierowanieDoPliku;
		if ( this.przekierowanieDoPliku )
			setLogFileOutputStream(data);
	}

	/**
	 * Field initializers run before the constructor body, so this holds today's date even during
	 * the constructor; log compares it with its date argument to detect a new day.
	 */
	protected String		LogDzien				= odczytDzien();				// aktualny dzień zapamiętany
	/**
	 * When false, entries carry no date and time, and log and setLogFileRedirection leave
	 * System.out alone.
	 */
	protected boolean przekierowanieDoPliku;
	
	/**
	 * Funkcja dodaje wpis o zadanej treści do pliku .log aktualnej daty
	 */
	public boolean log(	String	 data,
					 	String	 godzina,
					 	int			 typZdarzenia,
					 	String			wiadomosc
					 	)
	{
		// The day is the text before the first '-': "05-03-2024" gives 5 and file 5.log. A date
		// without '-' or with a non-numeric day throws an unchecked exception that this method
		// does not catch.
		int dzien = Integer.parseInt(data.substring(0, data.indexOf("-")));
		switch(dzien)
		{
		case 1: LogFile = Log_1;
			break;
		case 2: LogFile = Log_2;
			break;
		case 3: LogFile = Log_3;
			break;
		case 4: LogFile = Log_4;
			break;
		case 5: LogFile = Log_5;
			break;
		case 6: LogFile = Log_6;
			break;
		case 7: LogFile = Log_7;
			break;
		case 8: LogFile = Log_8;
			break;
		case 9: LogFile = Log_9;
			break;
		case 10: LogFile = Log_10;
			break;
		case 11: LogFile = Log_11;
			break;
		case 12: LogFile = Log_12;
			break;
		case 13: LogFile = Log_13;
			break;
		case 14: LogFile = Log_14;
			break;
		case 15: LogFile = Log_15;
			break;
		case 16: LogFile = Log_16;
			break;
		case 17: LogFile = Log_17;
			break;
		case 18: LogFile = Log_18;
			break;
		case 19: LogFile = Log_19;
			break;
		case 20: LogFile = Log_20;
			break;
		case 21: LogFile = Log_21;
			break;
		case 22: LogFile = Log_22;
			break;
		case 23: LogFile = Log_23;
			break;
		case 24: LogFile = Log_24;
			break;
		case 25: LogFile = Log_25;
			break;
		case 26: LogFile = Log_26;
			break;
		case 27: LogFile = Log_27;
			break;
		case 28: LogFile = Log_28;
			break;
		case 29: LogFile = Log_29;
			break;
		case 30: LogFile = Log_30;
			break;
		case 31: LogFile = Log_31;
			break;
		}
		
		try
		{
			if ( !LogFile.exists() )
				LogFile.createNewFile();			// tworzenie pliku jesli nie istnieje

			FileReader FR = new FileReader(LogFile);		// odczyt istniejących wierszy
			BufferedReader BR = new BufferedReader( FR );

			{ // odczyt co najwyżej 8 pierwszych wierszy pliku
				String str = "", pom = "";
				boolean isMarked = false;
				for ( int k = 0 ; pom != null && k <= 7 ; k++ )
				{
					if ( k != 0 )
					{
						str += pom;		// linie są łączone
						BR.mark( str.length() );
						if ( !isMarked && str.length() > 0 )
							isMarked = true;		// zaznaczenie i zapamiętanie że na pewno nastąpi reset
					}
					pom = BR.readLine();				// linie są czytane iteracyjnie
				}
				if ( isMarked )
					BR.reset();					// powrót do ostatniego zaznaczenia
				BR.close();
			}
			
			String zdarzenie = "";
			switch ( typZdarzenia )
			{
			case Log_typ_przycisk:
				zdarzenie = Log_str_przycisk;
				break;
			case Log_typ_wyslanieHKZ:
				zdarzenie = Log_str_wyslanieHKZ;
				break;
			case Log_typ_odbiorHKZ:
				zdarzenie = Log_str_odbiorHKZ;
				break;
			case Log_typ_blad:
				zdarzenie = Log_str_blad;
				break;
			case Log_typ_wyslanieGPRS:
				zdarzenie = Log_str_wyslanieGPRS;
				break;
			case Log_typ_odbiorGPRS:
				zdarzenie = Log_str_odbiorGPRS;
				break;
			case Log_typ_inne:
				zdarzenie = Log_str_inne;
				break;
			}

			// With redirection on, date "05-03-2024", time "9:07:03", type 4 and message "x" give
			// "(05-03-2024 9:07:03) Błąd: x".
			String log;
			if ( przekierowanieDoPliku )
				log = "(" + data + " " + godzina + ") " + zdarzenie + wiadomosc;
			else
				log = zdarzenie + wiadomosc;	// tworzenie logu

			// przekierowanie (jeśli zmiana daty ) //
			if ( !LogDzien.equals( data ) )
			{
				// LogDzien is updated even when opening the file fails, so the redirect is tried
				// once per new date rather than on every call.
				try
				{
					// FileOutputStream opens without append, so the day's file is emptied before
					// new output goes to it; the previous day's file is closed.
					if ( przekierowanieDoPliku )
					{
						PrintStream ps = new PrintStream(new FileOutputStream(LogFile));		// przekierowanie wyjscia
						System.setOut( ps );
						System.setErr( ps );
						// The old stream is closed only after both system streams point to the new
						// one.
						if ( strumien != null )
							strumien.close();
						strumien = ps;
					}
				}
				catch ( FileNotFoundException e)
				{
					System.out.println("Przekierowanie nie udane");
				}
				LogDzien = data;
			}
			// Goes to the day's file when redirected; true is returned even if the redirect
			// failed.
			System.out.println( log );
			
			return true;
		}
		catch (FileNotFoundException e)
		{
			// FileNotFoundException must be caught before IOException, its superclass, for this to
			// compile.
			System.out.println("Logowanie: błąd zapisu" + e.getMessage());
			return false;
		}
		catch (IOException e)
		{
			System.out.println("Logowanie: błąd zapisu" + e.getMessage());
			return false;
		}
	}

	/**
	 * Chooses the file as log does, but sends day numbers outside 1 to 31 to log.log, and
	 * redirects every time rather than only on a date change. Setting LogDzien keeps the next log
	 * call with the same date from redirecting and emptying the file again.
	 */
	@Override
	public void setLogFileRedirection(String data)
	{
		int dzien = Integer.parseInt(data.substring(0, data.indexOf("-")));
		
		switch(dzien) {
		case 1: LogFile = Log_1;
			break;
		case 2: LogFile = Log_2;
			break;
		case 3: LogFile = Log_3;
			break;
		case 4: LogFile = Log_4;
			break;
		case 5: LogFile = Log_5;
			break;
		case 6: LogFile = Log_6;
			break;
		case 7: LogFile = Log_7;
			break;
		case 8: LogFile = Log_8;
			break;
		case 9: LogFile = Log_9;
			break;
		case 10: LogFile = Log_10;
			break;
		case 11: LogFile = Log_11;
			break;
		case 12: LogFile = Log_12;
			break;
		case 13: LogFile = Log_13;
			break;
		case 14: LogFile = Log_14;
			break;
		case 15: LogFile = Log_15;
			break;
		case 16: LogFile = Log_16;
			break;
		case 17: LogFile = Log_17;
			break;
		case 18: LogFile = Log_18;
			break;
		case 19: LogFile = Log_19;
			break;
		case 20: LogFile = Log_20;
			break;
		case 21: LogFile = Log_21;
			break;
		case 22: LogFile = Log_22;
			break;
		case 23: LogFile = Log_23;
			break;
		case 24: LogFile = Log_24;
			break;
		case 25: LogFile = Log_25;
			break;
		case 26: LogFile = Log_26;
			break;
		case 27: LogFile = Log_27;
			break;
		case 28: LogFile = Log_28;
			break;
		case 29: LogFile = Log_29;
			break;
		case 30: LogFile = Log_30;
			break;
		case 31: LogFile = Log_31;
			break;
		default: LogFile = Log_Log;
		}

			try
			{
				// Opens without append, so the chosen file is emptied; the previous file is closed.
				if ( przekierowanieDoPliku )
				{
					PrintStream ps = new PrintStream(new FileOutputStream(LogFile));		// przekierowanie wyjscia
					System.setOut( ps );
					System.setErr( ps );
					if ( strumien != null )
						strumien.close();
					strumien = ps;
				}
			}
			catch ( FileNotFoundException e)
			{
				System.out.println("Przekierowanie nie udane");
			}

			LogDzien = data;
	}
	
		
	/**
	 * Redirects regardless of przekierowanieDoPliku. It empties today's file, then the next day's file. On days
	 * 28..30 it also empties 1.log, since the next day may be the 1st. An out-of-range day writes
	 * to log.log and clears nothing.
	 */
	private void setLogFileOutputStream(String data)
	{
		File file = null;
		File fileToDel = null;
		File end = null;
		
		int dzien = Integer.parseInt(data.substring(0, data.indexOf("-")));
		switch(dzien)
		{
		case 1: file = Log_1;
			break;
		case 2: file = Log_2;
			break;
		case 3: file = Log_3;
			break;
		case 4: file = Log_4;
			break;
		case 5: file = Log_5;
			break;
		case 6: file = Log_6;
			break;
		case 7: file = Log_7;
			break;
		case 8: file = Log_8;
			break;
		case 9: file = Log_9;
			break;
		case 10: file = Log_10;
			break;
		case 11: file = Log_11;
			break;
		case 12: file = Log_12;
			break;
		case 13: file = Log_13;
			break;
		case 14: file = Log_14;
			break;
		case 15: file = Log_15;
			break;
		case 16: file = Log_16;
			break;
		case 17: file = Log_17;
			break;
		case 18: file = Log_18;
			break;
		case 19: file = Log_19;
			break;
		case 20: file = Log_20;
			break;
		case 21: file = Log_21;
			break;
		case 22: file = Log_22;
			break;
		case 23: file = Log_23;
			break;
		case 24: file = Log_24;
			break;
		case 25: file = Log_25;
			break;
		case 26: file = Log_26;
			break;
		case 27: file = Log_27;
			break;
		case 28: file = Log_28;
			break;
		case 29: file = Log_29;
			break;
		case 30: file = Log_30;
			break;
		case 31: file = Log_31;
			break;
		default: file = Log_Log;
		}

		// plik następnego dnia (i ewentualnie pierwszego) jest czyszczony
		switch(dzien)
		{
		// Maps to the following day's file: day 5 clears 6.log, and day 31 wraps to 1.log.
		case 1: fileToDel = Log_2;
			break;
		case 2: fileToDel = Log_3;
			break;
		case 3: fileToDel = Log_4;
			break;
		case 4: fileToDel = Log_5;
			break;
		case 5: fileToDel = Log_6;
			break;
		case 6: fileToDel = Log_7;
			break;
		case 7: fileToDel = Log_8;
			break;
		case 8: fileToDel = Log_9;
			break;
		case 9: fileToDel = Log_10;
			break;
		case 10: fileToDel = Log_11;
			break;
		case 11: fileToDel = Log_12;
			break;
		case 12: fileToDel = Log_13;
			break;
		case 13: fileToDel = Log_14;
			break;
		case 14: fileToDel = Log_15;
			break;
		case 15: fileToDel = Log_16;
			break;
		case 16: fileToDel = Log_17;
			break;
		case 17: fileToDel = Log_18;
			break;
		case 18: fileToDel = Log_19;
			break;
		case 19: fileToDel = Log_20;
			break;
		case 20: fileToDel = Log_21;
			break;
		case 21: fileToDel = Log_22;
			break;
		case 22: fileToDel = Log_23;
			break;
		case 23: fileToDel = Log_24;
			break;
		case 24: fileToDel = Log_25;
			break;
		case 25: fileToDel = Log_26;
			break;
		case 26: fileToDel = Log_27;
			break;
		case 27: fileToDel = Log_28;
			break;
		// On the 28th this empties 29.log and 1.log; on the 30th, 31.log and 1.log.
		case 28: fileToDel = Log_29;
			end = Log_1;
			break;
		case 29: fileToDel = Log_30;
			end = Log_1;
			break;
		case 30: fileToDel = Log_31;
			end = Log_1;
			break;
		case 31: fileToDel = Log_1;
			break;
		}

			try
			{
				// Unlike the other two redirects, no earlier stream is closed here; the
				// constructor is the only caller, and strumien is still null then.
				PrintStream ps = new PrintStream(new FileOutputStream(file));
				System.setOut( ps );
				System.setErr( ps );
				strumien = ps;
			}
			catch ( FileNotFoundException e)
			{
				System.out.println("Przekierowanie nie udane");
			}

			try
			{
				// Deleting and recreating leaves an empty file; the boolean results are ignored,
				// and an exception on the first file skips the second.
				if(fileToDel != null)
				{
					fileToDel.delete();
					fileToDel.createNewFile();
				}
				if(end != null)
				{
					end.delete();
					end.createNewFile();
				}
			} catch (IOException e)
			{
				e.printStackTrace();
			}
	}

	/**
	 * Funkcja zwracająca aktualną datę systemową
	 * @return data w formacie dd-mm-rrrr
	 */
	public static String odczytDzien()
	{
		// Calendar.MONTH counts from 0, hence the +1: 5 March 2024 gives "05-03-2024", with the
		// day first so the '-' parsing elsewhere finds it.
		Calendar myCal = Calendar.getInstance();
		DecimalFormat dwieCyfry = new DecimalFormat("00");
		DecimalFormat czteryCyfry = new DecimalFormat("0000");

		StringBuffer buffer = new StringBuffer();
		buffer.append(dwieCyfry.format(myCal.get(Calendar.DAY_OF_MONTH)));
		buffer.append('-');
		buffer.append(dwieCyfry.format(myCal.get(Calendar.MONTH) + 1));
		buffer.append('-');
		buffer.append(czteryCyfry.format(myCal.get(Calendar.YEAR)));

		return buffer.toString();
	}

	/**
	 * Funkcja zwracająca aktualną godzinę systemową
	 * @return godzina w formacie gg:mm:ss
	 */
	public static String odczytGodzina()
	{
		Calendar myCal = Calendar.getInstance();
		// Hours are not padded but minutes and seconds are: 9:07:03, but 14:07:03.
		DecimalFormat bezZera = new DecimalFormat("#0");
		DecimalFormat dwieCyfry = new DecimalFormat("00");

		StringBuffer sb = new StringBuffer();
		sb.append(bezZera.format(myCal.get(Calendar.HOUR_OF_DAY)));
		sb.append(':');
		sb.append(dwieCyfry.format(myCal.get(Calendar.MINUTE)));
		sb.append(':');
		sb.append(dwieCyfry.format(myCal.get(Calendar.SECOND)));

		return sb.toString();
	}

	/**
	 * Returns the text of up to ileOstatnichDni daily files, newest first, each as its file name
	 * and content with lines ending in CRLF. Missing files are skipped, a count of 0 or less gives
	 * an empty list, and a count above 31 reads files again.
	 */
	public static LinkedList<FileTransferWrapper> getLogFilesContent(int ileOstatnichDni)
	{
		Calendar myCal = Calendar.getInstance();
		String endOfLine = "\r\n";
	
		int day = myCal.get(Calendar.DAY_OF_MONTH);
		LinkedList<FileTransferWrapper> listWrapper = new LinkedList<FileTransferWrapper>();
		for(int i=0; i< ileOstatnichDni;i++)
		{
			if(day<=0) day = 31;
			// Starts with today's file: on the 5th a count of 3 reads 5.log, 4.log and 3.log.
			// After 1.log it restarts at 31.
			File f = new File(LogFolder + (day--) + ".log");
			if(f.exists())
			{
				try
				{
					// A read failure is printed and only that file is left out; the loop
					// continues.
					BufferedReader br = new BufferedReader(new FileReader(f));
					StringBuilder sb = new StringBuilder();
					String str;

					while ((str = br.readLine()) != null) {
						sb.append(str).append(endOfLine);
					}
					
					br.close();
					// Only the bare name such as "5.log" is stored, not the folder.
					listWrapper.add(new FileTransferWrapper(f.getName(), sb.toString()));
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return listWrapper;
	}
	
}
