/*
 * Machine types, each carrying a distinct numeric identifier from 1 to 4, used to look them up by
 * number.
 */
package pl.com.evrolor.sterownik;

/**
 * Określa typ maszyny
 */
public enum TypMaszyny
{
	NOWA		(1),
	STARA		(2),
	STARA_PROSTA(3),
	STARA_XYZ	(4);
	
	private int	intIndetifier;
	
	public synchronized int getIntIndetifier()
	{
		return intIndetifier;
	}
	
	private TypMaszyny(int val)
	{
		intIndetifier = val;
	}
}
