/*
 * Defines the program's shared palette as constants, plus three integer codes for choosing a
 * colour version and one shared component list. Base colours are built from RGB values, and the
 * variants come from AWT's Color.darker() and brighter(), which return new colours with each
 * component scaled by a fixed factor. RamkaGlowna compares the configured colour code with
 * Pomarańcz to decide whether components must be recoloured.
 */
package pl.com.evrolor.sterownik;

import java.awt.Color;
import java.util.LinkedList;

import javax.swing.JComponent;

/**
 * Interfejs użytkownika - zdefiniowanie kolorów
 */
public interface Kolory 
{
	public static final Color KREMOWY				= new Color(255, 248, 231);
	/**
	 * darker() multiplies each component by 0.7 and truncates, so (255, 248, 231) becomes (178,
	 * 173, 161).
	 */
	public static final Color KREMOWY_DARKER		= KREMOWY.darker();
	public static final Color POMARANCZOWY			= new Color(255, 127, 0);
	public static final Color POMARANCZOWY_BRIGHTER	= POMARANCZOWY.brighter();
	/**
	 * brighter() divides each component by 0.7 and caps it at 255, and a zero component stays
	 * zero, so (117, 108, 0) becomes (167, 154, 0).
	 */
	public static final Color POMARANCZOWY_BRIGHTER2= new Color(117, 108, 0).brighter();
	public static final Color ZOLTY					= new Color(255, 245, 112);
	public static final Color ZOLTY_DARKER			= ZOLTY.darker();
	public static final Color CZERWONY				= new Color(213, 0, 0);
	public static final Color CZERWONY_DARKER		= CZERWONY.darker();
	public static final Color KREMOWY2				= new Color(255, 193, 51);
	public static final Color ZIELONY				= new Color(58, 179, 29);
	public static final Color ZIELONY_BRIGHTER		= ZIELONY.brighter();	
	public static final Color ZIELONY_BRIGHTER2		= new Color(30, 91, 15).brighter();	
	public static final Color BIALY					= new Color(221, 249, 215);
	public static final Color BIALY_DARKER			= BIALY.darker();
	public static final Color BIALY2				= new Color(168, 230, 29);
	public static final Color BIALY2_DARKER			= BIALY2.darker();
	
	public static final Color POMARANCZOWY1			= new Color(255, 120, 0);
	public static final Color NIEBIESKI				= new Color(128, 128, 255);
	public static final Color NIEBIESKI_BRIGHTER	= NIEBIESKI.brighter();
	public static final Color NIEBIESKI_BRIGHTER2	= new Color(40, 40, 255).brighter();
	public static final Color BIEL					= new Color(223, 250, 253);
	public static final Color BIEL_DARKER			= BIEL.darker();
	public static final Color BIEL2					= new Color(153,153,204);
	public static final Color BIEL2_DARKER			= BIEL2.darker();
	
	
	public static final Color ZOLTY1				= new Color(47,54,153);
	
	public static final Color ZIELONY_DARKER		= ZIELONY.darker();
	public static final Color POMARANCZOWY_DARKER	= POMARANCZOWY.darker();
	public static final Color NIEBIESKI_DARKER		= NIEBIESKI.darker();
	public static final Color ZIELONY_NIESTANDARDOWY= new Color(30,93,15);
	
	/**
	 * Pomarańcz is the default version, and RamkaGlowna skips all setColor calls for it; any other
	 * code is passed to every component's setColor.
	 */
	public static final int	Pomarańcz = 1;
	public static final int Zieleń = 2;
	public static final int Niebieski = 3;
	
	/**
	 * Interface fields are implicitly static, so this is one list for the whole program; only the
	 * reference is final, and its contents can change.
	 */
	public static final LinkedList<JComponent> Elementy = new LinkedList<JComponent>();
}
