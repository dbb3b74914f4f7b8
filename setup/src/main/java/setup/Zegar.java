package setup;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.text.DecimalFormat;
import java.util.Calendar;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

public class Zegar extends Interfejs {
	private static final long serialVersionUID = 1L;
	protected DecimalFormat tflz, tf, rok;
	private Font font = new Font("SansSerif", Font.BOLD, 14);
	protected volatile boolean done = false;
	private JLabel Dzien, Godzina;

	Zegar() {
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
		setLayout(new GridLayout(1, 2));
		setBorder(BorderFactory.createEtchedBorder());
		add(Dzien);
		add(Godzina);
	}

	/**
	 * Włącz zegar.
	 */
	public void ZegarStart() {
		// The loop checks done once per pass, so after ZegarStop it ends within about a second.
		// Since done is never reset, a later start gets a thread that exits at once.
		// "#0" leaves the hour unpadded while "00" pads minutes and seconds, giving 9:05:07; the
		// year is padded to four digits.
		tf = new DecimalFormat("#0");
		tflz = new DecimalFormat("00");
		rok = new DecimalFormat("0000");
		new Thread(new Runnable() {
			public void run() {
				while (!done) {
					odczyt();
					repaint();
					try {
						// An interrupt only cuts the pause short; the loop keeps running until
						// done is set.
						Thread.sleep(1000);
					} catch (InterruptedException ex) {
					}
				}
			}
		}).start();
	}

	/**
	 * Wyłącz zegar.
	 */
	public void ZegarStop() {
		done = true;
	}

	/**
	 * Odczytuj aktualny czas.
	 */
	public void odczyt() {
		Calendar myCal = Calendar.getInstance();
		StringBuffer sb = new StringBuffer(), buffer = new StringBuffer();

		sb.append(tf.format(myCal.get(Calendar.HOUR_OF_DAY)));
		sb.append(':');
		sb.append(tflz.format(myCal.get(Calendar.MINUTE)));
		sb.append(':');
		sb.append(tflz.format(myCal.get(Calendar.SECOND)));
		Godzina.setText(sb.toString());
		Godzina.repaint();

		buffer.append(rok.format(myCal.get(Calendar.YEAR)));
		buffer.append('-');
		// Calendar.MONTH liczy miesiące od zera
		buffer.append(tflz.format(myCal.get(Calendar.MONTH) + 1));
		buffer.append('-');
		buffer.append(tflz.format(myCal.get(Calendar.DATE)));
		Dzien.setText(buffer.toString());
		Dzien.repaint();
	}

	@Override
	public void actionPerformed(ActionEvent e) {

	}

	@Override
	public Dimension getPreferredSize() {
		return new Dimension(100, 30);
	}

	@Override
	public Dimension getMinimumSize() {
		return new Dimension(50, 10);
	}

}
