/*
 * Swing button that fires its action as soon as it is pressed, and scales its three icon images to
 * its own size. The inner listener Sluchacz watches the button model and calls fireActionPerformed
 * once per press. paintComponent records the button size at the first paint. On later paints it
 * compares the main frame's height and width, as fractions of the screen, with the fractions last
 * used; a change of 0.1 or more resizes the button in proportion and rescales the icons from the
 * stored images.
 */
package pl.com.evrolor.sterownik;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Przycisk wywołujący akcję już przy wciśnięciu i skalujący swoje ikony
 */
public class MyJButton extends JButton
{
	private static final long serialVersionUID	= 1L;
	private Image				image;
	private Image				pressedImage;
	private Image				selectedImage;
	
	private final double WYSOKOSC = Toolkit.getDefaultToolkit().getScreenSize().getHeight();
	private final double SZEROKOSC = Toolkit.getDefaultToolkit().getScreenSize().getWidth();
	
	/**
	 * Fractions of the screen taken by the main frame; they start at 1, so a first later paint
	 * with the frame at 80% of the screen differs by 0.2 and triggers a resize.
	 */
	private float current_percent_h = 1f;
	private float last_percent_h = 1f;
	private float current_percent_l = 1f;
	private float last_percent_l = 1f;

	private boolean init = true;
	private final float scaleFactor = 0.85f;
	
	private int w, h; //Wymiary zapamiętane przy pierwszym rysowaniu
	
	protected Image getImage()
	{
		return image;
	}
	
	public void setImage(Image image)
	{
		this.image = image;
		setIcon(new ImageIcon(image));
	}
	
	protected Image getPressedImage()
	{
		return pressedImage;
	}
	
	public void setPressedImage(Image pressedImage)
	{
		this.pressedImage = pressedImage;
		setPressedIcon(new ImageIcon(pressedImage));
	}
	
	protected Image getSelectedImage()
	{
		return selectedImage;
	}
	
	public void setSelectedImage(Image selectedImage)
	{
		this.selectedImage = selectedImage;
		setSelectedIcon(new ImageIcon(selectedImage));
	}
	
	class Sluchacz implements ChangeListener
	{
		MyJButton	but;
		/**
		 * True while a new press may fire; cleared on firing so that further change events during
		 * the same press do not fire again.
		 */
		boolean		stan	= true;
		
		Sluchacz(MyJButton b)
		{
			but = b;
		}
		
		/**
		 * Fires when the model is both pressed and armed and stan allows it; any later event where
		 * that fails while the button is enabled sets stan again, ready for the next press.
		 */
		public void stateChanged(ChangeEvent e)
		{
			// manipulacja oznakowaniem wykonania akcji
			if (model.isPressed() && model.isArmed() && stan)
			{
				stan = false;
				fireActionPerformed(new ActionEvent(but, 0, but.getActionCommand()));
			}
			else if (model.isEnabled())
				stan = true;
		}
	}
	
	// KONSTRUKTORY
	public MyJButton()
	{
		super();
		super.addChangeListener(new Sluchacz(this));
	}
	
	public MyJButton(String text)
	{
		super(text);
		super.addChangeListener(new Sluchacz(this));
	}
	
	
	protected void paintComponent(Graphics g)
	{
		if (init == false)
		{
			// Example: a screen 1080 pixels high with a frame of 864 gives 0.8.
			current_percent_h = 	(float) (RamkaGlowna.wysokosc() / WYSOKOSC);		
			current_percent_l = 	(float) (RamkaGlowna.szerokosc() / SZEROKOSC);	
			// W razie zmiany rozdzielczosci
			if (Math.abs(last_percent_h - current_percent_h) >= 0.1f || Math.abs(last_percent_l - current_percent_l) >= 0.1f)
			{
				last_percent_h = current_percent_h;	
				last_percent_l = current_percent_l;	
				// The new size always comes from the first-paint w and h, never from the current
				// size, so repeated resizes do not build on each other.
				this.setSize(new Dimension((int) (w * current_percent_l), (int) (h * current_percent_h)));
					// Scaling starts from the images passed to the setters, which setIcon does not
					// replace, so each rescale works from the same source.
					if (image != null)
					{
						// Icon side is the smaller of 85% of the width and the full height, scaled
						// by 0.85 again: a 200x100 button gives min(170, 100) * 0.85 = 85, so an
						// 85x85 icon.
						int size = (int) (Math.min(this.getWidth() * scaleFactor, this.getHeight()) * scaleFactor);					
						setIcon(Interfejs.getScaledImage(image, size, size));
					}
					if (pressedImage != null)
					{
						int size = (int) (Math.min(this.getWidth() * scaleFactor, this.getHeight()) * scaleFactor);
						setPressedIcon(Interfejs.getScaledImage(pressedImage, size, size));
					}
					if (selectedImage != null)
					{
						int size = (int) (Math.min(this.getWidth() * scaleFactor, this.getHeight()) * scaleFactor);
						setSelectedIcon(Interfejs.getScaledImage(selectedImage, size, size));
					}
			}
			
		}
		else
		{
			// init is cleared first so this branch runs once; w and h hold the laid-out size at
			// the first paint and are the base for every later resize.
			init = false;
			w = getWidth();
			h = getHeight();
			if (image != null)
			{
				int size = (int) (Math.min(this.getWidth() * scaleFactor, this.getHeight()) * scaleFactor);
				setIcon(Interfejs.getScaledImage(image, size, size));
			}
			if (pressedImage != null)
			{
				int size = (int) (Math.min(this.getWidth() * scaleFactor, this.getHeight()) * scaleFactor);
				setPressedIcon(Interfejs.getScaledImage(pressedImage, size, size));
			}
			if (selectedImage != null)
			{
				int size = (int) (Math.min(this.getWidth() * scaleFactor, this.getHeight()) * scaleFactor);
				setSelectedIcon(Interfejs.getScaledImage(selectedImage, size, size));
			}
		}
		super.paintComponent(g);
	}
	
	public boolean isPressed()
	{
		if (model.isPressed())
			return true;
		return false;
	}
	
	public void setPressed(boolean b)
	{
		model.setPressed(b);
	}
}
