package pl.com.evrolor.sterownik.gui;

import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

import pl.com.evrolor.sterownik.Interfejs;
import pl.com.evrolor.sterownik.RamkaGlowna;
import pl.com.evrolor.sterownik.gui.messages.MessagesWorkTimer;

/**
 * Klasa zawiera metody do odmierzania czasu wciśnięcia klawisza START i STOP.
 */

public class WorkTimer extends Interfejs {
	private static final long serialVersionUID = -2227179468512838812L;
	private static final String WORK = MessagesWorkTimer.getString("WorkTimer.0");  //$NON-NLS-1$
	private static final String END_OF_WORK = MessagesWorkTimer.getString("WorkTimer.1");  //$NON-NLS-1$
	private JLabel time;
	private StringBuilder timeTxt = new StringBuilder("");   //$NON-NLS-1$
	private volatile boolean done = false;
	private volatile Thread watek; // wątek rysujący; poprzedni kończy pracę, gdy start() utworzy nowy
	private Font font = new Font("SansSerif", Font.BOLD, 16);  //$NON-NLS-1$
	/**
	 * All times are whole seconds since the epoch. A stopSeconds of 0 means the timer is not
	 * paused, and a positive value marks the moment of the last stop or end. An initialSeconds of
	 * 0 means the timer has never started.
	 */
	private long initialSeconds = 0;
	private long stopSeconds = 0;
	private long differenceSeconds = 0;
	
	/**
	 * Jedyny konstruktor obiektu.
	 * Wykorzystuje pola <code>CZERWONY</code> i 
	 * <code>KREMOWY</code> z klasy <code>Interfejs</code>.
	 */
	public WorkTimer(RamkaGlowna ramka) {
		super(ramka.getLogowanie(), ramka.getPropertiesHolder(), ramka.getColorVersion());
		narysuj(this);
		time = new JLabel();
		narysuj(time);	
			
		time.setFont(font);
		time.setBackground(CZERWONY);
		time.setForeground(KREMOWY);
				
    	// Before the first start, the label shows END_OF_WORK followed by 0:00:00.
    	timeTxt = calcHMS(0);
    	
    	timeTxt.insert(0,END_OF_WORK);
    	time.setText(timeTxt.toString());
				
		setLayout(new GridLayout(1,1));
		
		setBorder(BorderFactory.createEtchedBorder());
		
		add(time);		
	}
	/**
	* Ta metoda tworzy pod-wątek, który bez ingerencji wątka wywołującego
	* pracuje w cyklu co 1 sek. Od tego momentu kiedy metoda jest wywołana.<br>
	* Działa dopóty dopóki pole <code>done</code> nie zmieni wartości z <b>false</b>
	* na <b>true</b>.<br>
	* Suma sekund jest przepisywana na format godzina:minuta:sekunda i uaktualniana
	* co 1 sekunde, a następnie wyświetlana na panelu <code>time</code>.
	*/
	public void start() {
		// Each call starts a new thread that repaints once a second until done becomes true or a
		// later call starts the next one.
		done = false; 
		
		Thread t = new Thread(new Runnable(){
			public void run() {
				while (!done && watek == Thread.currentThread()){
					paintLogic();
					try{ Thread.sleep(1000);
					} catch (InterruptedException e) {}
				}
			}
		});
		watek = t;
		t.start();	
	}
	/**
	 * Gdy metoda jest wywołana, następuje zatrzymanie zegara nadajac
	 * odpowiednią wartość dla składowej <code>done</code>. Rysuje
	 * poprawnie tylko to co do tej pory było zliczone.
	 * @return czas do tej pory policzony
	 */
	public synchronized String stop() {  		
		// The thread paints no more after this. The returned text is the last one painted, with
		// the WORK prefix, and can be up to a second old.
		done = true; // to zatrzyma pracowanie threadu 
		stopSeconds = new Date().getTime() / 1000;
		return timeTxt.toString();
	}
	/**
	 * Gdy metoda jest wywołana, następuje zatrzymanie zegara i wyswietlenie końcowego
	 * czasu, ustawiajac odpowiedni wartość dla składowej <code>done</code>. Metoda rysuje
	 * poprawny finalny czas.
	 * @return czas finalny, policzony do dzisiejszej daty i godziny
	 */
	public synchronized String end() {  		
		// po stop() praca skończyła się w chwili zatrzymania, a po end() pokazany czas zostaje
		if (!done)
			stopSeconds = new Date().getTime() / 1000;
		done = true; // to zatrzyma pracowanie threadu
		paintEnd();
		return timeTxt.toString();
	}	
	/**
	 * Gdy metoda jest wywołana, zegar ustawia się na zero, następuje zresetowanie zegara 
	 * i start. Czas narzędziowy. Gdy metoda wywoływana jest w czasie pracowania zegara
	 * dzieje się zatrzymanie zegara, ustawienie odpowiedniej wartości dla składowej 
	 * <code>done</code>. Następnie przypisanie nowej wartości dla składowej <code>initialSeconds</code>,
	 * co się równa liczbie sekund od 01.01.1970, ustawienie <code>stopSeconds</code> na zero.
	 * I wywołanie metody <code>start()</code>.
	 */
	public synchronized void resetAndStart() { 
		done = true; // to zatrzyma pracowanie threadu 
		paintReset();
		stopSeconds = 0;
		// initialSeconds is set only here, so start() expects resetAndStart() to have run at least
		// once.
		initialSeconds = new Date().getTime() / 1000; //sekundy od 01,01,1970 
		start();
	}
	
	private synchronized void paintLogic() {
		if (done) return; // po stop() lub end() nic nie liczy, by nie zgubić chwili zatrzymania
		calcDiff();
        timeTxt = calcHMS(differenceSeconds);
        timeTxt.insert(0,WORK);
    	time.setText(timeTxt.toString());
    	repaint();
    }
	
	/**
	 * Rysowanie ustawienia licznika na zero.
	 */
	private void paintReset() {
        timeTxt = calcHMS(0);
        timeTxt.insert(0,WORK);
    	time.setText(timeTxt.toString());
    	repaint();
    }
	
	/**
	 * Rysowanie czasu końcowego.
	 */
	private void paintEnd() {
		// czas od startu do zatrzymania; zegar, który nie ruszył, pokazuje zero
        timeTxt = calcHMS(initialSeconds > 0 ? stopSeconds - initialSeconds : 0);
        timeTxt.insert(0,END_OF_WORK);
    	time.setText(timeTxt.toString());
    	repaint();
    }
	
	/**
	 * Liczenie sekund od ostatniego zatrzymania zegara do tej chwili.
	 */
	private void calcDiff() {
		// When resuming after stop(), the paused span is added to initialSeconds so it is not
		// counted. For example, started at 1000, stopped at 1060 and resumed at 1100 gives
		// initialSeconds 1040 and a shown time of 0:01:00.
		if (stopSeconds > 0) {
			initialSeconds = initialSeconds + calcElapsedSecond();			
			stopSeconds = 0;			
		}		
		long currentSeconds = new Date().getTime() / 1000; // sekundy od 1970-01-01 00:00:00
		differenceSeconds = currentSeconds - initialSeconds;		
	}
	
	/**
	 * Liczenie sekund od _pipitu zegara zatrzymania w sekundach od 01.01.1970.
	 * @return <code>Long</code> z liczb_ sekund.
	 */
	private long calcElapsedSecond() {
		long currentSeconds = new Date().getTime() / 1000; // sekundy od 1970-01-01 00:00:00
		return currentSeconds - stopSeconds;
	}
	/**
	 * Metoda zamien_ja Long w formacie <b>hh:mm:ss</b> one d__ umieszczone w
	 * obiekcie <code>StringBuilder</code>.  
	 * @return obiekt <code>StringBuilder</code> z czasem w formacie <b>hh:mm:ss</b>
	 */
    private StringBuilder calcHMS(long timeInSeconds) {
    	
    	StringBuilder sb = new StringBuilder("");  //$NON-NLS-1$
    	
    	long hours, minutes, seconds;
        // For example, 3725 s gives 1 h, 2 min and 5 s, shown as "1:02:05". Hours are neither
        // padded nor capped at 24, so 90000 s gives "25:00:00".
        hours = timeInSeconds / 3600;
        timeInSeconds = timeInSeconds - (hours * 3600);
        minutes = timeInSeconds / 60;
        timeInSeconds = timeInSeconds - (minutes * 60);
        seconds = timeInSeconds;
        // <10 - dodaje zero na początek
        sb.append(hours);
        sb.append(':');
        if(minutes < 10) sb.append(0);
        sb.append(minutes);
        sb.append(':');
        if(seconds < 10) sb.append(0);
        sb.append(seconds);
         
        return sb;
    }
    
    public void actionPerformed(ActionEvent e) {}
	
}
