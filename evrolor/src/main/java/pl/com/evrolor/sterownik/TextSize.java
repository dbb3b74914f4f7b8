/*
 * Attaches a fixed integer size to each constant: 16 for POL, 12 for UKR and RUS.
 */
package pl.com.evrolor.sterownik;

public enum TextSize
{
	POL	(16),
	UKR	(12),
	RUS	(12);
	
	private int fontSize;
	
	private TextSize(int size)
	{
		fontSize = size;
	}
	
	public int getFontSize()
	{
		return fontSize;
	}
}
