package pl.com.evrolor.sterownik;

import common.logowanie.LogowanieFunkcje;

/**
 * Klasa obsługi portów szeregowych
 */
public class PortSzeregowy 
{
	protected String	port;
	protected String	defaultPort		= "COM1";
	protected LogowanieFunkcje 		logowanie;
	
	/**
	 * Konstruktor zapamiętuje obiekt logowania
	 */
	PortSzeregowy(LogowanieFunkcje logowanie)
	{
		this.logowanie = logowanie;
	}
	
	/**
	 * Funkcja modyfikująca wartość portu
	 * 
	 * @param port
	 */
	protected void ustawPortDomyslny(String port)
	{
		if (port != null)
			this.port = port;
		else
			this.port = defaultPort;
	}
	
	/**
	 * Funkcja pozwalajaca dynamicznie od razu po zmianie opcji ustawic port
	 */
	public void refreshPort(String ustawianyPort)
	{
		ustawPortDomyslny(ustawianyPort);
	}
	
	/**
	 * @return the logowanie
	 */
	public LogowanieFunkcje getLogowanie()
	{
		return logowanie;
	}
}
