/*
 * Static checks that turn a numeric machine identifier into a TypMaszyny constant and report
 * whether it has a given trait. Each method runs the same linear search over TypMaszyny.values()
 * and throws IllegalArgumentException for any number other than 1 to 4, so callers must pass a
 * valid identifier. Only STARA_XYZ passes staraGlowicaRuchZ, STARA_XYZ and NOWA pass trzyOsie,
 * NOWA passes nowaGlowica, and STARA_PROSTA passes staraGlowicaProsta; STARA passes none of them.
 */
package pl.com.evrolor.sterownik;

public abstract class WybCechMaszyny
{
	public static final boolean staraGlowicaRuchZ(int identyfikator)
	{
		TypMaszyny typ = null;
		for (TypMaszyny t: TypMaszyny.values())		// sprawdzamy czy identeyfikator zawiera się w pozwolonym przedziale
		{
			if (identyfikator == t.getIntIndetifier())
			{
				typ = t;
				break;
			}
		}

		// Example: identifier 5 matches no constant, so typ stays null and the call throws instead
		// of returning false.
		if (typ == null)
			throw new IllegalArgumentException();
		
		if (typ == TypMaszyny.STARA_XYZ) return true;
		else return false;
	}
	
	public static final boolean trzyOsie(int identyfikator)
	{
		TypMaszyny typ = null;
		for (TypMaszyny t: TypMaszyny.values())		// sprawdzamy czy identeyfikator zawiera się w pozwolonym przedziale
		{
			if (identyfikator == t.getIntIndetifier())
			{
				typ = t;
				break;
			}
		}

		if (typ == null)
			throw new IllegalArgumentException();
		
		if (typ == TypMaszyny.STARA_XYZ || typ == TypMaszyny.NOWA) return true;
		else return false;
	}
	
	public static final boolean nowaGlowica(int identyfikator)
	{
		TypMaszyny typ = null;
		for (TypMaszyny t: TypMaszyny.values())		// sprawdzamy czy identeyfikator zawiera się w pozwolonym przedziale
		{
			if (identyfikator == t.getIntIndetifier())
			{
				typ = t;
				break;
			}
		}

		if (typ == null)
			throw new IllegalArgumentException();
		
		if (typ == TypMaszyny.NOWA) return true;
		else return false;
	}
	
	public static final boolean staraGlowicaProsta(int identyfikator)
	{
		TypMaszyny typ = null;
		for (TypMaszyny t: TypMaszyny.values())		// sprawdzamy czy identeyfikator zawiera się w pozwolonym przedziale
		{
			if (identyfikator == t.getIntIndetifier())
			{
				typ = t;
				break;
			}
		}

		if (typ == null)
			throw new IllegalArgumentException();
		
		if (typ == TypMaszyny.STARA_PROSTA) return true;
		else return false;
	}
}
