/*
 * Label that holds three alternative images, shows the one picked by index, and scales them to its
 * own size while painting. setImage stores the three images plus an array copy, oryginal, which
 * stays the scaling source while image is overwritten with scaled versions. paintComponent follows
 * the same pattern as MyJButton: it remembers the size at the first paint, then resizes in
 * proportion and rescales all three when the main frame's fraction of the screen moves by 0.1 or
 * more.
 */
package pl.com.evrolor.sterownik;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class MyJLabel extends JLabel 
{
	private static final long	serialVersionUID	= -8583218365671027733L;
	private final double WYSOKOSC = Toolkit.getDefaultToolkit().getScreenSize().getHeight();
	private final double SZEROKOSC = Toolkit.getDefaultToolkit().getScreenSize().getWidth();
	
	private float current_percent_h = 1f;
	private float last_percent_h = 1f;
	private float current_percent_l = 1f;
	private float last_percent_l = 1f;

	private boolean init = true;
	private Image [] image;
	private Image [] oryginal; //obrazki w pierwotnej rozdzielczości, źródło każdego skalowania
	private int imageNumber = 0;
	private final float scaleFactor = 0.85f;
	private int w, h; //Wymiary zapamiętane przy pierwszym rysowaniu
	
	protected Image[] getImage()
	{
		return image;
	}
	
	protected void setImage(Image[] image, int numerObrazka)
	{
		// An array whose length is not 3 is ignored and the previous images stay; an index outside
		// 0 to 2 falls back to 0.
		if (image.length == 3)
		{
			this.image = image;
			// clone copies the array but not the images, so later writes to image[i] leave
			// oryginal untouched.
			this.oryginal = image.clone();
			if (numerObrazka >= 0 && numerObrazka <= 2)
				imageNumber = numerObrazka;
			else
				imageNumber = 0;
			setIcon(new ImageIcon(image[imageNumber]));
		}
	}
	
	public void changeImage(int numer)
	{
		// Indexes outside 0 to 2 are ignored; before any setImage call image is null, so a valid
		// index throws NullPointerException.
		if (numer >= 0 && numer <= 2)
		{
			setIcon(new ImageIcon(image[numer]));
			imageNumber = numer;
		}
	}
	
	public MyJLabel()
	{
		super();
	}
	
	
	public MyJLabel(Icon image, int horizontalAlignment)
	{
		super(image, horizontalAlignment);
	}
	
	public MyJLabel(Icon image)
	{
		super(image);
	}
	
	public MyJLabel(String text, Icon icon, int horizontalAlignment)
	{
		super(text, icon, horizontalAlignment);
	}
	
	public MyJLabel(String text, int horizontalAlignment)
	{
		super(text, horizontalAlignment);
	}
	
	public MyJLabel(String text)
	{
		super(text);
	}
	
	protected void paintComponent(Graphics g)
	{

		if (init == false)
		{
			current_percent_h = 	(float) (RamkaGlowna.wysokosc() / WYSOKOSC);		
			current_percent_l = 	(float) (RamkaGlowna.szerokosc() / SZEROKOSC);	
			// 		W razie zmiany rozdzielczosci
			if (Math.abs(last_percent_h - current_percent_h) >= 0.1f || Math.abs(last_percent_l - current_percent_l) >= 0.1f)
			{
				last_percent_h = current_percent_h;	
				last_percent_l = current_percent_l;	
				this.setSize(new Dimension((int) (w * current_percent_l), (int) (h * current_percent_h)));
				if (image != null)
				{
					// Unlike the button, images are stretched to 85% of each dimension separately:
					// a 100x40 label gets 85x34 images.
					for (int i = 0; i < image.length; i++)
						image[i] = Interfejs.getScaledImage2(oryginal[i], (int) (this.getWidth() * scaleFactor), (int) (this.getHeight() * scaleFactor));
					setIcon(new ImageIcon(image[imageNumber]));
				}
					
			}
			
		}
		else
		{
			init = false;
			w = getWidth();
			h = getHeight();
			if (image != null)
			{
				for (int i = 0; i < image.length; i++)
					image[i] = Interfejs.getScaledImage2(oryginal[i], (int) (this.getWidth() * scaleFactor), (int) (this.getHeight() * scaleFactor));
				setIcon(new ImageIcon(image[imageNumber]));
			}
		}
		super.paintComponent(g);
	}
}
