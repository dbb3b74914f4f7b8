/*
 * Drives a GSM modem over a serial port with AT commands, to send fixed alarm texts by SMS and to
 * poll for incoming ones. otwórzPort opens and configures the port, then podlaczKonfigurujModem
 * steps a background thread through AT, the PIN checks and text mode. Only after that does
 * flagaOtwarciaPortu become true and a 30 s timer start polling unread messages. Every exchange
 * goes through one of the synchronized komunikacja overloads, so exchanges run one at a time.
 * Bodies from the service numbers are handed to sms.smsRec on the Swing thread.
 */
package pl.com.evrolor.alarmy;

import common.logowanie.LogowanieFunkcje;

import gnu.io.CommPortIdentifier;
import gnu.io.NoSuchPortException;
import gnu.io.PortInUseException;
import gnu.io.SerialPort;
import gnu.io.UnsupportedCommOperationException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedList;

import javax.swing.Timer;

import pl.com.evrolor.sterownik.ListaKomend;
import pl.com.evrolor.sterownik.gui.Zegar;

/**
 * Klasa do komunikacji z modemem GSM
 */
public class  EksportujATcommand{

	/**
	 * Filled by the polling thread in odczytSms and read later by the transferSms timer on the
	 * Swing thread; holds the bodies of accepted messages, or null when none matched.
	 */
	private String[] smsIn;	
	
	private CommPortIdentifier portId;
	public final int Pauza=0;
	private SerialPort serialPort=null;
	private OutputStream outputStream;
	private InputStream inputStream;
	private String defaultPort;    
	/**
	 * Becomes true only when the modem accepts text mode in podlaczKonfigurujModem; sending,
	 * polling and zamknijPort all check it first.
	 */
	private boolean flagaOtwarciaPortu=false;         
	static boolean outputBufferEmptyFlag=false; 
	/**
	 * Set true when the SIM asks for a PIN and the stored one is not four characters long or is
	 * rejected.
	 */
	private boolean needPin=false;
	private ListaKomend listaKomend;
	private SmsSetup sms;
	private final String COMMAND_NOT_SUPPORT="COMMAND NOT SUPPORT";
	private final String OK = "OK";
	private final String ERROR="ERROR";
	private String Pin;
	private Timer odczyt;
	private Timer transferSms;
	protected LogowanieFunkcje logowanie;
			
	/**
	 * Cleared for the length of one komunikacja call and restored after it; a call that finds it
	 * false, or finds no port, returns ERROR without writing anything.
	 */
	private boolean nadawanieWolne=true;
	/**
	 * Setup step: 1 after AT, 2 when the SIM wants a PIN, 3 after the PIN was accepted, 4 when the
	 * SIM is ready, 10 when the recheck after the PIN fails; 0 and every value the loop does not
	 * handle close the port.
	 */
	private int stan=0;


/**
 * Tresci wysylanych wiadomosci SMS
 */
	private final String[] Wiadomosci={ "Zap Bp, info: zakonczono wykonywanie funkcji.",
			                            "Zap Bp, info: glowica zatrzymana na 1mm przed koncem drazenia.",
			                            "Zap Bp, blad: wystapil blad.",
			                            "Zap Bp, blad: zerwal sie drut.",
			                            "Zap Bp, info: koniec bloku.",
			                            "Zap Bp, blad: glowica wyjechala poza obszar roboczy.",
			                            "Zap Bp, blad: wystapilo zwarcie."   
	                               };
	/**
	 * Counts successful sends and is never reset, so from the tenth success on, every successful
	 * send is followed by a delete command.
	 */
	private int LicznikSms=0;                         

	
	public EksportujATcommand(String nazwaPortu,  ListaKomend km, String pin, SmsSetup smsSetup, LogowanieFunkcje logowanie){
		defaultPort=nazwaPortu;
		listaKomend=km;
		this.logowanie=logowanie;
		Pin=pin;
		sms=smsSetup;
		
		
		// Fires every 30 s once started; it is started only when setup reaches text mode.
		odczyt = new Timer(30000, new ActionListener() {
 	         public void actionPerformed(ActionEvent evt) {
 	        	     	   
 	        	odczytSms();
     }
    });
		
		odczyt.setRepeats(true);
		
		// Its listener runs on the Swing event thread, so received texts reach the log and
		// sms.smsRec there rather than on the polling thread; it is one-shot and started by
		// odczytSms when a batch is ready.
		transferSms = new Timer(1, new ActionListener() {
			 	         public void actionPerformed(ActionEvent evt) {
			 	        	 
			 	        	for(String s: smsIn)
			 	        	{
			 	        		EksportujATcommand.this.logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 6, s);
			 	        		sms.smsRec(s);
			 	        	}
			 	        	
			 	       transferSms.stop(); 	   
			 	     }
			    });
		
		transferSms.setRepeats(false);
	
	}
	
		
	/**
	 * Otwieranie portu szeregowego
	 * @param nazwa nazwa portu szeregowego
	 * 
	 */
		
	public void otwórzPort(String nazwa){
	
	  // A null name keeps the port given to the constructor or to the previous call.
	  if (nazwa!=null)defaultPort=nazwa;
			
	 try {
	       
	        portId = CommPortIdentifier.getPortIdentifier(defaultPort);
	        
	        logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 5, "Found port "+defaultPort);
	        // Claims the port under the owner name EvroLorSms, waiting up to 2000 ms for another
	        // owner to release it before PortInUseException is thrown.
	        serialPort = (SerialPort) portId.open("EvroLorSms",2000);
	          
	        
	        logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 5, "opening port "+serialPort.getName());


	        if (serialPort != null) 
	        {
	        	
	        	outputStream = serialPort.getOutputStream();
	        	inputStream  = serialPort.getInputStream();	        	
	       	
	        	logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 5, "1");
	        	
		        // 57600 baud, 8 data bits, one stop bit, no parity and no flow control must match
		        // the modem's serial settings.
		        serialPort.setSerialPortParams(57600, SerialPort.DATABITS_8, SerialPort.STOPBITS_1,SerialPort.PARITY_NONE); 
		        serialPort.setFlowControlMode(SerialPort.FLOWCONTROL_NONE);
		        serialPort.notifyOnDataAvailable(true); 
		              
		        logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 5, "1");
		        		        
		        // Returns at once; the modem dialogue runs on its own thread.
		        podlaczKonfigurujModem();
		        
	        }
	        else 
	        {
	        	sms.zmienStanKontrolki(false);
	        }

	        return;
	    } catch (NoSuchPortException e) {
	    	
	        logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "Port szeregowy: " + defaultPort + " jest niedostepny!");
	        return;
	    } catch (PortInUseException e) {
	    	
	    	logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "Port in use.");
	        return;
	    } catch (UnsatisfiedLinkError e){
	    	logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4,e.getMessage());
	    	return;
	    } catch (IOException e){
	    	logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4,e.getMessage());
	    	serialPort.close();
	    	return;
		} catch (UnsupportedCommOperationException e){
	    	logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4,e.getMessage());
	    	serialPort.close();
	    	return;
		}catch (Exception e){
	    	logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4,e.getMessage());
	    	if (serialPort!=null) serialPort.close();
	    	return;
	    }
	 finally
	 {
		 // Runs on every path, including success; turning the indicator on is left to the setup
		 // thread once text mode is accepted.
		 sms.zmienStanKontrolki(false);
	 }
    
}	
	
/**
 * Podlacz modem pod aktualnie otwarty port szeregowy
 */
	
private synchronized void podlaczKonfigurujModem(){	
	
	logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 5, "2");
	Thread thread=new Thread(new Runnable()
	{
		public void run(){		 
					  
			// Up to 30 steps of 100 ms, about 3 s, for the bare AT; the == tests hold because
			// komunikacja returns the very constant or argument it was given.
			if (komunikacja("AT",30)==OK){
				stan=1;
			
			String wynik;
			// The two expected replies are tested before OK, so "SIM PIN" or "READY" wins over a
			// trailing OK in the same reply.
			if ((wynik=komunikacja("AT+CPIN?","SIM PIN","READY",30))=="SIM PIN"){
				stan=2;
				// Only a four-character PIN is sent; any other length marks the PIN as needed and
				// leaves stan at 2, which the loop below treats as failure.
				if (Pin.length()==4)
					{
					  if (komunikacja("AT+CPIN="+Pin,30) ==OK) stan=3;
					  else  setNeedPin(true);
					}
				else setNeedPin(true);
			}
			else if (wynik==COMMAND_NOT_SUPPORT||wynik=="READY") {
				// A SIM that is already unlocked, or a modem without the PIN query, goes straight
				// to text-mode setup.
				stan=4;
				setNeedPin(false);
			}		
			else stan=0;
		}

			// Only state 3 loops back, once, after rechecking the SIM; every other branch returns,
			// so the loop runs at most twice.
			while (true)			
				switch(stan){   
					case 0: sms.zmienStanKontrolki(false);
							serialPort.close();
							flagaOtwarciaPortu=false;
							return;					
					case 3:
							
						// After the PIN is entered the SIM is asked again; anything but READY
						// within about 3 s becomes state 10 and closes the port.
						if (komunikacja("AT+CPIN?","READY",30) =="READY"){
						stan=4;
					
					}			
					else stan=10;
					break;

					case 4:
				
								// AT+CMGF=1 selects text-mode SMS, which the CMGS and CMGL
								// exchanges below rely on; the wait is up to 70 steps, about 7 s.
								if (komunikacja("AT+CMGF=1",70) ==OK){
					
						sms.zmienStanKontrolki(true);
						flagaOtwarciaPortu=true;
						// Polling starts only here, after the flag is set, so odczytSms never
						// reads before setup has finished.
						odczyt.start();
				
									}

				else{						
					sms.zmienStanKontrolki(false);	
					serialPort.close();
					flagaOtwarciaPortu=false;
					return;
				}
					return;

				default:
					sms.zmienStanKontrolki(false);	
					serialPort.close();
					flagaOtwarciaPortu=false;
					return;

			}
				
		}

}
	);
thread.start();


}


/**
 * Komunikacja wysylajaca polecenie AT i czekajaca okreslony maksymalny czas na 
 * odpowiedz modemu.
 * 
 * @param at komenda AT
 * @param czas maksymalny czas oczekiwania odpowiedzi (w krokach po 100 ms)
 * @return
 *  odpowiedz modemu "ERROR", "OK", ">", "COMMAND NOT SUPPORT".
 */

private synchronized String komunikacja(String at, int czas){
	
	// Stays ERROR when nothing matches within czas steps, when the port is missing or when writing
	// fails.
	String WynikKomunikacji = ERROR;
	
	if (serialPort!=null && nadawanieWolne)
	{ 
		
		try { 
	  nadawanieWolne=false;
	  // Discards whatever is pending so that leftovers from an earlier reply cannot satisfy this
	  // command.
	  inputStream.skip(inputStream.available());
	  outputStream.write((at+"\r").getBytes());	  
	  outputStream.flush();
	  
	  byte[] bb;
	  int numChars;
	  String odbrane=new String();
	  
	  // Polls without blocking: each step reads what is available, tests the whole collected text
	  // and sleeps 100 ms, so czas 30 waits about 3 s at most.
	  for (int i=0;i<czas;i++){
		  numChars= inputStream.available();
		  if (numChars>0){	
			
			  bb=new byte[numChars];
			  inputStream.read(bb, 0, numChars);  
	    		  
			  odbrane+=new String(bb);
		  }
	    	  
	    	  // Tests run in this order, so ">" wins if OK is also present; any reply containing
	    	  // OK anywhere counts as OK.
	    	  if (odbrane.indexOf(">")!=-1) {WynikKomunikacji=">";break;}
		   	    	  
	    	  else if (odbrane.indexOf(COMMAND_NOT_SUPPORT)!=-1) {WynikKomunikacji=COMMAND_NOT_SUPPORT;break;}
		   	    	  
	    	  else if (odbrane.indexOf(OK)!=-1){WynikKomunikacji=OK;break;}
		    	
	    	  else if (odbrane.indexOf(ERROR)!=-1){WynikKomunikacji=ERROR;break;}
		  
		  
	    	  try{ 
			  Thread.sleep(100);}
	    	  catch(Exception e){logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4,"Próba naruszenia snu wątku");}  
	   	  }
		  
	  // the PIN is not written to the log
	  logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 5,"Komenda AT: "+(at.startsWith("AT+CPIN=") ? "AT+CPIN=****" : at) 
	    		  +"Wynik komunikacji:" +WynikKomunikacji);
	  	
	  }catch (IOException e) 	  {

	    logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4,"błąd podczas wysyłania AT"+e.getLocalizedMessage()+
	    		 "\n"+e.getMessage()+"\n"+e.getStackTrace());
	    
	    }
		nadawanieWolne=true;
	}
	return WynikKomunikacji;
	}

/**
 * Komunikacja wysylajaca polecenie AT i czekajaca okreslony maksymalny czas na 
 * odpowiedz modemu; opcjonalnie zwraca cala otrzymana zawartosc.
 * 
 * @param at komenda AT
 * @param calaOdpowiedz czy zwrocic cala odebrana zawartosc
 * @param czas maksymalny czas oczekiwania odpowiedzi (w krokach po 100 ms)
 * @return
 *  cala odpowiedz modemu albo "ERROR", "OK", ">", "COMMAND NOT SUPPORT".
 */

private synchronized String komunikacja(String at,boolean calaOdpowiedz, int czas){
	
	// With calaOdpowiedz true nothing ends the loop early: it runs all czas steps and returns the
	// whole collected text, so a 10-step call takes about 1 s.
	String WynikKomunikacji = ERROR;
	
	if (serialPort!=null && nadawanieWolne)
	{ 
		
		try { 
	  nadawanieWolne=false;
	  inputStream.skip(inputStream.available());
	  outputStream.write((at+"\r").getBytes());	  
	  outputStream.flush();
	  
	  byte[] bb;
	  int numChars;
	  StringBuilder odbrane=new StringBuilder();
	  
	  for (int i=0;i<czas;i++){
		  numChars= inputStream.available();
		  if (numChars>0){	
			
			  bb=new byte[numChars];
			  inputStream.read(bb, 0, numChars);
			  odbrane.append(new String(bb));
			  System.out.println(odbrane);
		  }
	    	  if(!calaOdpowiedz)
	    	  {
	    	   if (odbrane.indexOf(">")!=-1) {WynikKomunikacji=">";break;}
		   	    	  
	    	   else if (odbrane.indexOf(COMMAND_NOT_SUPPORT)!=-1) {WynikKomunikacji=COMMAND_NOT_SUPPORT;break;}
		   	    	  
	    	   else if (odbrane.indexOf(OK)!=-1){WynikKomunikacji=OK;break;}
		    	
	    	   else if (odbrane.indexOf(ERROR)!=-1){WynikKomunikacji=ERROR;break;}
	    	  }
	    	  else
	    		  {WynikKomunikacji=odbrane.toString();}
	    	try{  
		  Thread.sleep(100);}
	    	catch(Exception e){
	    		System.out.println("Próba naruszenia snu wątku");
	    		}
		  
		  
	   	  }
	  // Unlike the two-argument form, this form reports on standard output, not through logowanie.
	  System.out.println("Komenda AT: "+at +"Wynik komunikacji:" +WynikKomunikacji); 
	  	
	  }catch (IOException e) 	  {

	    System.out.println("błąd podczas wysyłania AT"+e.getLocalizedMessage()+
	    		 "\n"+e.getMessage()+"\n"+e.getStackTrace());
	    
	    }
		nadawanieWolne=true;
	}
	return WynikKomunikacji;
	}

/**
 * Komunikacja wysylajaca polecenie AT i oczekujaca okreslony maksymalny czas na odpowiedz
 * zawierajaca okreslony String. Przerywa takze, gdy w odpowiedzi wystapi ">",
 * "COMMAND NOT SUPPORT", "OK" lub "ERROR".
 * 
 * @param at komenda AT
 * @param odp oczekiwana odpowiedz
 * @param czas maksymalny czas oczekiwania odpowiedzi (w krokach po 100 ms)
 * @return
 *   komunikat modemu "ERROR", "OK", ">", "COMMAND NOT SUPPORT" lub odp.
 */

private synchronized String komunikacja(String at,String odp, int czas){
	
	String WynikKomunikacji = ERROR;
	
	if (serialPort!=null && nadawanieWolne)
	{ 
		
		try { 
	  nadawanieWolne=false;
	  inputStream.skip(inputStream.available());
	  outputStream.write((at+"\r").getBytes());	  
	  outputStream.flush();
	  
	  byte[] bb;
	  int numChars;
	  StringBuilder odbrane=new StringBuilder();
	  
	  for (int i=0;i<czas;i++){
		  numChars= inputStream.available();
		  if (numChars>0){	
			  
			  bb=new byte[numChars];
			  inputStream.read(bb, 0, numChars);
			  odbrane.append(new String(bb));
				    		 	    		  
		  }
		  // The expected reply is tested before the fixed ones, so "+CPIN: READY" followed by OK
		  // returns "READY" rather than OK.
		  if (odbrane.indexOf(odp)!=-1){WynikKomunikacji=odp;break;}
		  
		  else if (odbrane.indexOf(">")!=-1) {WynikKomunikacji=">";break;}
		   	    	  
		  else if (odbrane.indexOf(COMMAND_NOT_SUPPORT)!=-1) {WynikKomunikacji=COMMAND_NOT_SUPPORT;break;}
		   	    	  
		  else if (odbrane.indexOf(OK)!=-1){WynikKomunikacji=OK;break;}
		   	    	  
		  else if (odbrane.indexOf(ERROR)!=-1){WynikKomunikacji=ERROR;break;}
		    	
	    	try{  
		  Thread.sleep(100);}
	    	catch(Exception e){
	    		System.out.println("Próba naruszenia snu wątku"); 
	    		}
		  
		  
	   	  }
	  System.out.println("Komenda AT: "+at +"Wynik komunikacji:" +WynikKomunikacji);
	  	
	  }catch (IOException e) 	  {

	    System.out.println("błąd podczas wysyłania AT"+e.getLocalizedMessage()+
	    		 "\n"+e.getMessage()+"\n"+e.getStackTrace());
	    
	    }
		nadawanieWolne=true;
	}
	return WynikKomunikacji;
	}

/**
 * Komunikacja wysylajaca polecenie AT i oczekujaca jednej z dwoch odpowiedzi
 * 
 * @param at komenda AT
 * @param odp1 pierwsza oczekiwana odpowiedz
 * @param odp2 druga oczekiwana odpowiedz
 * @param czas maksymalny czas oczekiwania odpowiedzi (w krokach po 100 ms)
 * @return
 *  komunikat modemu "ERROR", "OK", ">", "COMMAND NOT SUPPORT", odp1 lub odp2.
 */

private synchronized String komunikacja(String at, String odp1, String odp2, int czas){
	
	String WynikKomunikacji = ERROR;
	
	if (serialPort!=null && nadawanieWolne)
	{ 
		
		try { 
	  nadawanieWolne=false;
	  inputStream.skip(inputStream.available());
	  outputStream.write((at+"\r").getBytes());	  
	  outputStream.flush();
	  
	  byte[] bb;
	  int numChars;
	  StringBuilder odbrane=new StringBuilder();
	  
	  for (int i=0;i<czas;i++){
		  numChars= inputStream.available();
		  if (numChars>0){	
			
			  bb=new byte[numChars];
			  inputStream.read(bb, 0, numChars);
			  odbrane.append(new String(bb));
	    		 	    		  
		  }
		  // odp1 takes precedence over odp2: with both "SIM PIN" and "READY" present, "SIM PIN" is
		  // returned.
		  if (odbrane.indexOf(odp1)!=-1){WynikKomunikacji=odp1;break;}
		  
		  if (odbrane.indexOf(odp2)!=-1){WynikKomunikacji=odp2;break;}
		  
		  else if (odbrane.indexOf(">")!=-1) {WynikKomunikacji=">";break;}
		   	    	  
		  else if (odbrane.indexOf(COMMAND_NOT_SUPPORT)!=-1) {WynikKomunikacji=COMMAND_NOT_SUPPORT;break;}
		   	    	  
		  else if (odbrane.indexOf(OK)!=-1){WynikKomunikacji=OK;break;}
		   	    	  
		  else if (odbrane.indexOf(ERROR)!=-1){WynikKomunikacji=ERROR;break;}
		    	
	    	try{  
		  Thread.sleep(100);}
	    	catch(Exception e){
	    		System.out.println("Próba naruszenia snu wątku"); 
	    		}
		  
		  
	   	  }
	  System.out.println("Komenda AT: "+at +"Wynik komunikacji:" +WynikKomunikacji);
	  	
	  }catch (IOException e) 	  {

	    System.out.println("błąd podczas wysyłania AT"+e.getLocalizedMessage()+
	    		 "\n"+e.getMessage()+"\n"+e.getStackTrace());
	    
	    }
		nadawanieWolne=true;
	}
	return WynikKomunikacji;
	}
	
	/**
	 * Does nothing until the modem is set up; otherwise it reads on a fresh thread so the Swing
	 * timer that calls it is not held for the roughly 1 s read.
	 */
	private void odczytSms(){
		
		
		if(flagaOtwarciaPortu){
	 				   
		Thread thread=new Thread(new Runnable()
		{
			public void run(){
				
			 smsIn=przetworzOdebrane(komunikacja("AT+CMGL=\"REC UNREAD\"",true,10));
			  
			 if (smsIn!=null)
			 {
			 // If the timer is still pending from an earlier batch it is not restarted, and that
			 // pending run reads the latest smsIn.
			 if(!transferSms.isRunning())transferSms.start();
				
			 }
				
			}
			
		});
     
	thread.start();
		     	    
		}
	}
		
	
	
	
	/**
	 * Pairs each +CMGL header line with the line after it as the body, keeping bodies only from
	 * senders whose number ends with one of the two service numbers. Example: lines `+CMGL: 1,"REC
	 * UNREAD","+4811122233",,"..."`, `STOP`, `OK` with service number 22233 give {"STOP"}. Returns
	 * null for null input or when nothing matches.
	 */
	private String[] przetworzOdebrane(String str){
		
		LinkedList<String> dane=new LinkedList<String>();
		
		String num1=sms.getSerwisNumer1();
		String num2=sms.getSerwisNumer2();
		
		if (str==null) return null;
		
		String[] linie=str.split("\r?\n");
		
		// Stops before the last line, so a header there, having no body, is ignored; a one-line
		// reply such as ERROR yields nothing.
		for (int i=0;i<linie.length-1;i++){
			
			String nadawca=nadawcaSms(linie[i]);
			if (nadawca==null) continue;
			
			boolean war1=(num1!=null) && !num1.isEmpty() && nadawca.endsWith(num1);
			boolean war2=(num2!=null) && !num2.isEmpty() && nadawca.endsWith(num2);
			
			// Suffix match: service number 22233 accepts sender +4811122233; a null or empty
			// service number matches nothing.
			if (war1 || war2) dane.add(linie[i+1]);
			
			// Skips the body line after any header, matched or not, so a body is never read as a
			// header.
			i++;
		}
		
		if (dane.isEmpty()) return null;
		
		return dane.toArray(new String[0]);
	
	}
	
	/**
	 * Zwraca numer nadawcy z naglowka +CMGL albo null, gdy linia nie jest naglowkiem
	 */
	private String nadawcaSms(String linia){
		// Splitting on quotes puts the sender in the fourth piece: `+CMGL: 1,"REC
		// UNREAD","+4811122233",...` gives "+CMGL: 1,", "REC UNREAD", ",", "+4811122233".
		String l=linia.trim();
		if (!l.startsWith("+CMGL:")) return null;
		String[] pola=l.split("\"");
		if (pola.length<4) return null;
		return pola[3].trim();
	}
		
	/**
	 * Wysyla wskazana wiadomosc na podany numer
	 */
	
	private boolean SmsNadaj(int tresc, String numer) {
		
		// Seven texts exist, indexes 0 to 6; any other index, or a port not yet set up, sends
		// nothing and returns false.
		if ( !flagaOtwarciaPortu || tresc<0 ||tresc>6 ) 
			{ 
				return false;
			}
		
		String txt=Wiadomosci[tresc];
		
		 // The modem must answer AT+CMGS with the ">" prompt, within about 10 s, before the text
		 // may be sent.
		 if (komunikacja("AT+CMGS=\""+numer+"\"",100)==">")
		    	{
                // Character 26 (Ctrl-Z) ends the message body in text mode; OK within about 10 s
                // means the modem accepted it.
                if (komunikacja(txt+ ((char) 26),100)==OK)
                    { LicznikSms++;
                      // The result of the delete command is not checked and does not change the
                      // returned true.
                      if (LicznikSms>=10) {komunikacja("AT+CMGD=1, 3",40);}
					
                      return true;
                     }
               else return false;           	
		    	}
		 
		 return false;
	}
	
	/**
	 * Runs the send on a new thread but joins it, so the caller blocks until the exchange ends;
	 * the success flag is dropped.
	 */
	public void wyslijSms(int tresc, String numer)
	{
		
		Thread thread=new Thread(new Runnable()  {
		 
			  public void run(){ 		  
							
			  SmsNadaj(tresc,numer);
			  }
			});
		
		thread.start();
		
		try { 
			  thread.join();}
			catch(InterruptedException e){
				System.out.println("Jakiś paskudny watek przerwal prace wysylania"); 
			}
		
         			
	}
	
	/**
	 * Sends to each number in order and stops at the first failure, leaving later numbers unsent;
	 * it blocks the caller until done, like the single-number form.
	 */
	public void wyslijSms(int tresc, String[] numer)
	{
		
		Thread thread=new Thread(new Runnable()  {
		 
			  public void run(){ 		  
							
				boolean flag=true;
				
			    for(int i=0;i<numer.length;i++){					  
			       
			    	flag=SmsNadaj(tresc,numer[i]);
					if (!flag)break;
				}
			    
				
  
			  }
			});
		
		thread.start();
		
		try { 
			  thread.join();}
			catch(InterruptedException e){
				System.out.println("Jakiś paskudny watek przerwal prace wysylania"); 
			}
		
         			
	}
	
	
	
	/**
	 * Zamkniecie portu szeregowego 
	 */
	
	public void zamknijPort()
	{    
		// Only a fully set-up port is closed here; the setup thread closes the port itself on its
		// failure paths.
		if(flagaOtwarciaPortu)
		{ 
 				logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 2, "closing port "+serialPort.getName());
 				serialPort.close();
	            flagaOtwarciaPortu=false;
	            sms.zmienStanKontrolki(false);
		}
		
	}
	/**
	 * Stan otwarcia portu
	 * @return
	 * True - Port otwarty
	 * False - Port zamkniety
	 */
	
	public boolean getFlagaOtwarciaPortu(){
		return flagaOtwarciaPortu;
	}
	
	/**
	 * The PIN is read when setup runs, so a new one takes effect on the next otwórzPort.
	 */
	public void setPin(String haslo){
		Pin=haslo;
	}
	
	public void setNeedPin(boolean needPin){
		this.needPin = needPin;
	}
    public boolean isNeedPin(){
    	return needPin;
    	}
}
