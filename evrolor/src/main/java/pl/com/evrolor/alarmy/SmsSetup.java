package pl.com.evrolor.alarmy;

import common.logowanie.LogowanieFunkcje;
import common.security.EncryptionWorker;

import java.awt.BorderLayout;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.LinkedList;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import pl.com.evrolor.net.client.AsciiClient;
import pl.com.evrolor.pliki.Folders;
import pl.com.evrolor.pliki.PropertiesHolder;
import pl.com.evrolor.sterownik.InterfejsGraf;
import pl.com.evrolor.sterownik.Kolory;
import pl.com.evrolor.sterownik.ListaKomend;
import pl.com.evrolor.sterownik.gui.Zegar;
import pl.com.evrolor.sterownik.gui.messages.MessagesRamka;

/**
 * Powiadamianie SMS, komendy SMS i połączenie serwisowe GPRS. Panel z kontrolką stanu modemu
 * (kliknięta przy zamkniętym porcie otwiera modem ponownie, po odrzuceniu PIN-u pyta o nowy) i
 * przyciskiem połączenia serwisowego. Ustawienia w config/gprs.zap (plik Properties).
 */
public class SmsSetup extends JPanel implements Kolory {

	private static final long serialVersionUID = 1L;

	// z ilu ostatnich dni logi są wysyłane do serwera
	private static final int DNI_LOGOW = 7;

	private final ListaKomend lista;
	private final InterfejsGraf interfejsGraf;
	private final PropertiesHolder ph;
	private final LogowanieFunkcje logowanie;
	private final Properties ustawienia = new Properties();
	private final String[] numeryPowiadomien;

	private final JButton kontrolka = new JButton("GSM");
	private final JButton polacz = new JButton("GPRS");
	private JButton przyciskDialogu;

	private final EksportujATcommand eksport;

	public SmsSetup(ListaKomend lista, InterfejsGraf interfejsGraf, PropertiesHolder ph, LogowanieFunkcje logowanie) {
		this.lista = lista;
		this.interfejsGraf = interfejsGraf;
		this.ph = ph;
		this.logowanie = logowanie;

		try (FileInputStream in = new FileInputStream(Folders.gprsConfigFile)) {
			ustawienia.load(in);
		} catch (IOException e) {
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "Ustawienia GPRS: " + e.getMessage());
		}
		String numery = ustawienia.getProperty("powiadamianie.numery", "").trim();
		numeryPowiadomien = numery.isEmpty() ? new String[0] : numery.split("\\s*,\\s*");

		kontrolka.setBackground(CZERWONY);
		kontrolka.addActionListener(e -> otworzModem());
		polacz.addActionListener(e -> polaczClick());
		add(kontrolka);
		add(polacz);

		eksport = new EksportujATcommand(ustawienia.getProperty("modem.port"), lista,
				ustawienia.getProperty("modem.pin", ""), this, logowanie);
		eksport.otwórzPort(null);
	}

	private void otworzModem() {
		if (eksport.getFlagaOtwarciaPortu()) return;
		if (eksport.isNeedPin()) {
			String pin = JOptionPane.showInputDialog(this, MessagesRamka.getString("SmsSetup.0"));
			if (pin == null) return;
			eksport.setPin(pin);
		}
		eksport.otwórzPort(null);
	}

	/**
	 * Początek sesji serwisowej: skrypt operatora zestawia łącze, karta GPRS zastępuje panele, a po
	 * czasie polaczenie.czekaj klient serwera rusza we własnym wątku.
	 */
	private void polaczClick() {
		try {
			NetworkConnectionUtils.connect(ph.getOperator());
		} catch (Exception e) {
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "Połączenie GPRS: " + e);
			JOptionPane.showMessageDialog(this, MessagesRamka.getString("SmsSetup.1"));
			return;
		}
		polacz.setEnabled(false);
		interfejsGraf.setEnabled(false);

		JDialog dialog = new JDialog(SwingUtilities.getWindowAncestor(this), "GPRS");
		przyciskDialogu = new JButton("OK");
		przyciskDialogu.addActionListener(e -> dialog.dispose());
		dialog.add(new JLabel(MessagesRamka.getString("SmsSetup.2")), BorderLayout.CENTER);
		dialog.add(przyciskDialogu, BorderLayout.SOUTH);
		dialog.pack();
		dialog.setLocationRelativeTo(interfejsGraf);
		dialog.setVisible(true);

		Timer start = new Timer(Integer.parseInt(ustawienia.getProperty("polaczenie.czekaj", "0")), e -> {
			try {
				new Thread(new AsciiClient(new EncryptionWorker(klucz("aes"), klucz("des"), klucz("desmac"), klucz("aesiv")),
						ustawienia.getProperty("serwer.host"), Integer.parseInt(ustawienia.getProperty("serwer.port")),
						this, false, LogowanieFunkcje.getLogFilesContent(DNI_LOGOW),
						Boolean.parseBoolean(ustawienia.getProperty("serwer.uwierzytelnianie", "true")))).start();
			} catch (IOException | InterruptedException ex) {
				smsInternetNieudanePolaczenie();
				clickDialogButton();
			}
		});
		start.setRepeats(false);
		start.start();
	}

	private static String klucz(String nazwa) {
		return new File(Folders.folderKeys, nazwa).getPath();
	}

	/**
	 * Koniec sesji: skrypt rozłączający operatora i powrót z karty GPRS.
	 */
	public void rozlaczClick() {
		try {
			NetworkConnectionUtils.closeConnection(ph.getOperator());
		} catch (Exception e) {
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "Rozłączenie GPRS: " + e);
		}
		SwingUtilities.invokeLater(() -> {
			interfejsGraf.setEnabled(true);
			polacz.setEnabled(true);
		});
	}

	/**
	 * Nieudane połączenie albo sesja: łącze jest zamykane jak po zwykłym końcu, a operator
	 * dostaje komunikat.
	 */
	public void smsInternetNieudanePolaczenie() {
		logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "Nieudane połączenie serwisowe GPRS");
		rozlaczClick();
		SwingUtilities.invokeLater(() -> JOptionPane.showMessageDialog(interfejsGraf, MessagesRamka.getString("SmsSetup.3")));
	}

	public void clickDialogButton() {
		SwingUtilities.invokeLater(() -> przyciskDialogu.doClick());
	}

	/**
	 * Lista komend od serwera (bez numeru i znaku końca) do sterownika.
	 */
	public void wykonajListe(LinkedList<Integer> list) {
		if (!list.isEmpty()) lista.wyślij(list, lista.odstepShortMillis, lista.SMS_SETUP);
	}

	public void zmienStanKontrolki(boolean stan) {
		SwingUtilities.invokeLater(() -> kontrolka.setBackground(stan ? ZIELONY : CZERWONY));
	}

	/**
	 * SMS od numeru serwisowego: jego treść to komendy dla sterownika.
	 */
	public void smsRec(String sms) {
		lista.wykonajSms(sms);
	}

	public String getSerwisNumer1() {
		return ustawienia.getProperty("serwis.numer1");
	}

	public String getSerwisNumer2() {
		return ustawienia.getProperty("serwis.numer2");
	}

	public boolean czyPowiadamiac() {
		return Boolean.parseBoolean(ustawienia.getProperty("powiadamianie"));
	}

	/**
	 * Wysyła wiadomość o numerze kod (0-6, kolejność jak w EksportujATcommand) na numery
	 * powiadomień; blokuje do końca wysyłania.
	 */
	public void powiadom(int kod) {
		eksport.wyslijSms(kod, numeryPowiadomien);
	}
}
