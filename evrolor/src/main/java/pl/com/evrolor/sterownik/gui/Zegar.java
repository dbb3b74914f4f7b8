package pl.com.evrolor.sterownik.gui;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.text.DecimalFormat;
import java.util.Calendar;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

import pl.com.evrolor.sterownik.Interfejs;
import pl.com.evrolor.sterownik.RamkaGlowna;

/**
 * Klasa zegara systemowego. Informacj_ o aktualnym czasie pobiera z
 * <code>Calendar</code> i przypisuje ją do Stringow składowych
 * <code>DzienTxt</code> i <code>GodzinaTxt</code>.
 */
public class Zegar extends Interfejs {
	private static final long serialVersionUID = 1L;
	/**
	 * Format dwucyfrowy z zerem wiodacym: XX .
	 */
	protected DecimalFormat tflz; 
	/**
	 * Format godzin bez zera wiodacego.
	 */
	protected DecimalFormat tf;
	/**
	 * Format roku: xxxx .
	 */
	protected DecimalFormat rok;
	private Font font = new Font("SansSerif", Font.BOLD, 18);  //$NON-NLS-1$
	/**
	 * Boolean wykorzystywana do tworzenia wątka (<code>Thread</code>)
	 * z odpowiednią aktualizacja zegara. Dopóki wartości jest <b>false</b>
	 * thread działa, ustawiając <b>true</b> odstępuje od pracy.
	 */
	protected boolean done = false;
	private JLabel Dzien, Godzina;	
	private String DzienTxt = null;
	private String GodzinaTxt = null;
	
	/**
	 * Jedyny konstruktor. Ustawia parametry dla 2 label'i odpowiedzialnych
	 * za wyświetlanie dzisiejszego dnia i godziny.
	 */
	public Zegar(RamkaGlowna ramka) {	
		super(ramka.getLogowanie(), ramka.getPropertiesHolder(), ramka.getColorVersion());
		narysuj(this);
		Dzien = new JLabel();
		Godzina = new JLabel();
		narysuj(Dzien);
		narysuj(Godzina);
		
		Dzien.setFont(font);
		Godzina.setFont(font);
		Dzien.setBackground(CZERWONY);
		Dzien.setForeground(KREMOWY);
		Godzina.setBackground(CZERWONY);
		Godzina.setForeground(KREMOWY);
		
		setLayout(new GridLayout(1,2));
		setBorder(BorderFactory.createEtchedBorder()); 
		add(Dzien);
		add(Godzina);			
	} // konstruktor
	
	/**
	* Metoda <code>ZegarStart()</code> tworzy pod-wątek, który
	* bez ingerencji wątka wywołującego pracuje w cyklu co 1 sek.<br>
	* Działa dopóty dopóki pole <code>done</code> nie zmieni wartości z 
	* <b>false</b> na <b>true</b>. 
	*/
	public void ZegarStart() {
        // The formats are created here rather than in the constructor, so odczyt() must not run
        // before ZegarStart().
        tf 		 =  new DecimalFormat("#0"); //$NON-NLS-1$
        tflz 	=  new DecimalFormat("00"); //$NON-NLS-1$
        rok 	 =  new DecimalFormat("0000"); //$NON-NLS-1$
		
		// This repaints once a second until ZegarStop(). done is never reset to false, so a
		// ZegarStart() after ZegarStop() starts a thread that ends at once.
		Thread t = new Thread(new Runnable(){
			public void run() {
				while (!done){
					odczyt();
					repaint();
					try{ Thread.sleep(1000);
					} catch (InterruptedException e) {}
				}
			}
		});
		t.start();	
		
	}
	
	/**
	 * Metoda ZegarStop() zmienia wartość <code>done</code>.
	 */
	public void ZegarStop() {
		done = true; // to zatrzyma pracowanie threadu z methody run()
	}
		
	/**
	 * metoda dla efektywniejszego działania kopiuje "na raz" dzienna godzina
	 */
	public void odczyt() {
		
		// One Calendar instance feeds both labels, so the time and the date come from the same
		// instant, even across midnight.
		Calendar myCal = Calendar.getInstance();
		StringBuffer sb = new StringBuffer();
		// The hour has no leading zero but minutes and seconds do, e.g. "9:05:07". The date is
		// day-month-year, with a two-digit day and month and a four-digit year.
		StringBuffer buffer = new StringBuffer();
		
		// GODZINA
		sb.append(tf.format(myCal.get(Calendar.HOUR_OF_DAY)));
		sb.append(':');
		sb.append(tflz.format(myCal.get(Calendar.MINUTE)));
		sb.append(':');
		sb.append(tflz.format(myCal.get(Calendar.SECOND)));
		GodzinaTxt = sb.toString();
		Godzina.setText(GodzinaTxt);		
		Godzina.repaint();
		
		// DZIEN W KALENDARZYKU 
		buffer.append(tflz.format(myCal.get(Calendar.DAY_OF_MONTH)));
		buffer.append('-');
		buffer.append(tflz.format(myCal.get(Calendar.MONTH)+1)); // miesiace w Calendar liczone od 0
		buffer.append('-');
		buffer.append(rok.format(myCal.get(Calendar.YEAR)));
		DzienTxt = buffer.toString();
		Dzien.setText(DzienTxt);
		Dzien.repaint();
	}
			
	/**
	 * Metoda dla efektywniejszego działania kopiuje "na raz" systemowy dzień.
	 */
	public static String odczytDzien() {
		
		// These static variants create their own formats, so they work without an instance and
		// without ZegarStart().
		Calendar myCal = Calendar.getInstance();		
		DecimalFormat tflzs =  new DecimalFormat("00"); //$NON-NLS-1$
		DecimalFormat roks 	 =  new DecimalFormat("0000"); //$NON-NLS-1$
		
		final StringBuffer buffer = new StringBuffer();
		buffer.append(tflzs.format(myCal.get(Calendar.DAY_OF_MONTH)));
		buffer.append('-');
		buffer.append(tflzs.format(myCal.get(Calendar.MONTH)+1)); // miesiace w Calendar liczone od 0
		buffer.append('-');
		buffer.append(roks.format(myCal.get(Calendar.YEAR)));
		return buffer.toString();
	}
	
	/**
	 * Metoda dla efektywniejszego działania kopiuje "na raz" dzienna godzina.
	 */
	public static String odczytGodzina() {
		Calendar myCal = Calendar.getInstance();
		DecimalFormat tfs 	 =  new DecimalFormat("#0");	 //$NON-NLS-1$
		DecimalFormat tflzs =  new DecimalFormat("00"); //$NON-NLS-1$
		
		StringBuffer sb = new StringBuffer();
		sb.append(tfs.format(myCal.get(Calendar.HOUR_OF_DAY)));
		sb.append(':');
		sb.append(tflzs.format(myCal.get(Calendar.MINUTE)));
		sb.append(':');
		sb.append(tflzs.format(myCal.get(Calendar.SECOND)));
		return sb.toString();
	}
	
	/**
	 * Both getters return null until odczyt() has run once.
	 */
	public String getDzien() { return DzienTxt; }
	public String getGodzina() { return GodzinaTxt; }
	
	public Dimension getPreferredSize() {
		return new Dimension(100, 30);
	}
	public Dimension getMinimumSize() {
		return new Dimension(50, 10);
	}
		
	public void actionPerformed(ActionEvent e) {}
	
}
