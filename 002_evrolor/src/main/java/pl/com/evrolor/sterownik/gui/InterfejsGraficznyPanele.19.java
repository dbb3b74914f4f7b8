package pl.com.evrolor.sterownik.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.Timer;
import pl.com.evrolor.sterownik.Interfejs;
import pl.com.evrolor.sterownik.InterfejsGraf;
import pl.com.evrolor.sterownik.ListaKomend;
import pl.com.evrolor.sterownik.gui.messages.MessagesInterfejs;

public class InterfejsGraficznyPanele extends Interfejs {

	protected ListaKomend lista;
	protected JButton NAWLEKANIE_DRUTU, AKCEPTUJ, JEDŹ_DO_POCZĄTKU, M_DRAZENIE, POMPA1, POMPA2, POMPA3, PION_DRUT, STOP, PORZUC, MENU_GLOWNE;
	protected JButton POKAZ_Z, WYCINANIE_POWROT, KAT_OK;

	private boolean przejazdZ = false;
	private final InterfejsGraf Interfejs;
	private final String OpisPanelu;
	private boolean flagaKoniecDrążenia, flagaCzekamNaDojazdDoPoczątku;
	private JDialog[] dialog            = new JDialog[20];

	/**
	 *  Otwiera okienko z czterema przyciskami wyboru dalszego postępowania
	 *  po przejeździe bloku.
	 */
	private void przejazdKolejnyBlok() {

		// The dialog is built only once and kept in dialog[2]. Later calls just show it again, so
		// its text and button handlers stay as set up on the first call.
		if (dialog[2] == null) {
			JButton przyciski[] = new JButton[4];

			przyciski[0] = new JButton (MessagesInterfejs.getString("InterfejsGraficznyPanele.110")); //$NON-NLS-1$
			przyciski[1] = new JButton (MessagesInterfejs.getString("InterfejsGraficznyPanele.111")); //$NON-NLS-1$
			przyciski[2] = new JButton (MessagesInterfejs.getString("InterfejsGraficznyPanele.112")); //$NON-NLS-1$
			przyciski[3] = new JButton (MessagesInterfejs.getString("InterfejsGraficznyPanele.194")); //$NON-NLS-1$

			for(int i = 0; i < przyciski.length; i++)
				narysuj(przyciski[i], ColorVersion);

			BorderLayout layoutPionowy = new BorderLayout();
			layoutPionowy.setVgap(5);
			JPanel glowny = new JPanel(layoutPionowy);
			narysuj(glowny, ColorVersion);
			glowny.setBackground(Color.gray);
			glowny.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

			JLabel obrazek = new JLabel(getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//windows-info.png"), 45, 45));  //$NON-NLS-1$
			JTextArea text = new JTextArea(MessagesInterfejs.getString("InterfejsGraficznyPanele.113") + MessagesInterfejs.getString("InterfejsGraficznyPanele.114") + MessagesInterfejs.getString("InterfejsGraficznyPanele.115") + MessagesInterfejs.getString("InterfejsGraficznyPanele.116") + MessagesInterfejs.getString("InterfejsGraficznyPanele.117")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			narysuj(obrazek, ColorVersion, 2);
			narysuj(text, ColorVersion);
			text.setFont(text.getFont().deriveFont(Font.BOLD));

			// A two-by-two grid holds the four choice buttons, filled row by row.
			JPanel przyciskiPanel = new JPanel(new GridLayout(2, 2, 5, 5));
			narysuj(przyciskiPanel, ColorVersion);
			przyciskiPanel.add(przyciski[0]);
			przyciskiPanel.add(przyciski[1]);
			przyciskiPanel.add(przyciski[2]);
			przyciskiPanel.add(przyciski[3]);
			przyciskiPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(), BorderFactory.createEmptyBorder(5, 5, 5, 5)));

			BorderLayout layoutPoziomy = new BorderLayout();
			layoutPoziomy.setHgap(5);
			JPanel tekstWideo = new JPanel(layoutPoziomy);
			narysuj(tekstWideo, ColorVersion, true);
			tekstWideo.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(), BorderFactory.createEmptyBorder(5, 5, 5, 5)));
			tekstWideo.add(obrazek, BorderLayout.WEST);
			tekstWideo.add(text, BorderLayout.CENTER);

			glowny.add(tekstWideo, BorderLayout.CENTER);
			glowny.add(przyciskiPanel, BorderLayout.SOUTH);

			// The dialog is modal, and its owner is a new JFrame that is never shown. The
			// setVisible(true) call below does not return until a button hides the dialog.
			dialog[2] = new JDialog(new JFrame(), MessagesInterfejs.getString("InterfejsGraficznyPanele.118"), true); //$NON-NLS-1$
			final int SZEROKOSC = 425;
			final int WYSOKOSC = 375;
			Rectangle ksztalt = new Rectangle(SZEROKOSC, WYSOKOSC);
			dialog[2].setMinimumSize(new Dimension(ksztalt.width, ksztalt.height));
			dialog[2].setPreferredSize(new Dimension(ksztalt.width, ksztalt.height));
			// This centres the dialog on the screen. On a 1920x1080 screen x = 960 - 212 = 748 and
			// y = 540 - 187 = 353, because the halves of 425 and 375 are integer divisions.
			dialog[2].setLocation((int)(Toolkit.getDefaultToolkit().getScreenSize().getWidth() / 2 - SZEROKOSC / 2), (int)(Toolkit.getDefaultToolkit().getScreenSize().getHeight() / 2 - WYSOKOSC / 2));
			dialog[2].setResizable(false);
			dialog[2].setIconImage(Toolkit.getDefaultToolkit().getImage("obrazki//zap bp.jpg"));  //$NON-NLS-1$
			dialog[2].setContentPane(glowny);
			// Closing from the title bar does nothing, so the dialog can only be left through one
			// of its buttons.
			dialog[2].setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
			dialog[2].addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent we) {
				}});

			przyciski[0].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e){
					// This marks a pending return to the start. The end-of-function dialog then
					// treats its next finish as that return and not as the end of drilling.
					flagaCzekamNaDojazdDoPoczątku = true;
					lista.następnyBlok(OpisPanelu);
					wykonajListe();
					zdeaktywujPrzycisk(AKCEPTUJ);
					zdeaktywujPrzycisk(JEDŹ_DO_POCZĄTKU);
					aktywujObsługę();
					aktywujPrzycisk(PORZUC);
					zdeaktywujPrzycisk(MENU_GLOWNE);
					dialog[2].setVisible(false);
					requestFocus();
				}
			});

			przyciski[1].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e){
					flagaCzekamNaDojazdDoPoczątku = true;
					lista.powtórzBlokOdPoczątku(OpisPanelu);
					wykonajListe();
					zdeaktywujPrzycisk(M_DRAZENIE);
					zdeaktywujPrzycisk(AKCEPTUJ);
					zdeaktywujPrzycisk(JEDŹ_DO_POCZĄTKU);
					aktywujObsługę();
					aktywujPrzycisk(PORZUC);
					dialog[2].setVisible(false);
					requestFocus();
				}
			});

			przyciski[2].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e){
					// Unlike the first two choices, this one runs no list. It only re-enables the
					// pump buttons and clears the pending-return flag.
					aktywujPrzycisk(POMPA1);
					aktywujPrzycisk(POMPA2);
					aktywujPrzycisk(POMPA3);
					zdeaktywujPrzycisk(M_DRAZENIE);
					zdeaktywujPrzycisk(AKCEPTUJ);
					zdeaktywujPrzycisk(JEDŹ_DO_POCZĄTKU);
					aktywujPrzycisk(PORZUC);
					flagaCzekamNaDojazdDoPoczątku = false;
					dialog[2].setVisible(false);
					requestFocus();
				}
			});

			przyciski[3].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e){
					zdeaktywujPrzycisk(AKCEPTUJ);
					zdeaktywujPrzycisk(NAWLEKANIE_DRUTU);
					zdeaktywujPrzycisk(JEDŹ_DO_POCZĄTKU);
					zdeaktywujPrzycisk(MENU_GLOWNE);
					aktywujPrzycisk(PION_DRUT);
					flagaCzekamNaDojazdDoPoczątku = false;
					dialog[2].setVisible(false);
					requestFocus();
				}
			});

			// Every listener must be attached before this point, because showing the modal dialog
			// blocks here until it is hidden.
			dialog[2].pack();
			dialog[2].setVisible(true);
		}
		else {
			if (dialog[2].isVisible() == false) {
				dialog[2].setVisible(true);
			}
		}
	}

	/**
	 * Wyświetla dialog końca funkcji; dla części paneli po 3 s sam naciska przycisk dialogu.
	 */
	private void koniecFunkcji() {
		// The dialog is built only once and kept in dialog[3]. Later calls just show it again.
		if (dialog[3] == null) {
			final JButton przyciski[] = new JButton[1];

			przyciski[0] = new JButton (MessagesInterfejs.getString("InterfejsGraficznyPanele.119")); //$NON-NLS-1$
			narysuj(przyciski[0], ColorVersion);

			BorderLayout layoutPionowy = new BorderLayout();
			layoutPionowy.setVgap(5);
			JPanel glowny = new JPanel(layoutPionowy);
			narysuj(glowny, ColorVersion);
			glowny.setBackground(Color.gray);
			glowny.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

			JLabel obrazek = new JLabel (getScaledImage(Toolkit.getDefaultToolkit().getImage("obrazki//windows-info.png"), 45, 45));  //$NON-NLS-1$
			JTextArea text = new JTextArea (MessagesInterfejs.getString("InterfejsGraficznyPanele.120")); //$NON-NLS-1$
			narysuj(obrazek, ColorVersion, 2);
			narysuj(text, ColorVersion);
			text.setFont(text.getFont().deriveFont(Font.BOLD));

			// The grid leaves room for two buttons, but only one is added.
			JPanel przyciskiPanel = new JPanel(new GridLayout(1, 2, 5, 0));
			narysuj(przyciskiPanel, ColorVersion);
			przyciskiPanel.add(przyciski[0]);
			przyciskiPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(), BorderFactory.createEmptyBorder(5, 5, 5, 5)));

			BorderLayout layoutPoziomy = new BorderLayout();
			layoutPoziomy.setHgap(5);
			JPanel tekstWideo = new JPanel(layoutPoziomy);
			narysuj(tekstWideo, ColorVersion, true);
			tekstWideo.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(), BorderFactory.createEmptyBorder(5, 5, 5, 5)));
			tekstWideo.add(obrazek, BorderLayout.WEST);
			tekstWideo.add(text, BorderLayout.CENTER);

			glowny.add(tekstWideo, BorderLayout.CENTER);
			glowny.add(przyciskiPanel, BorderLayout.SOUTH);

			dialog[3] = new JDialog(new JFrame(), MessagesInterfejs.getString("InterfejsGraficznyPanele.121"), true); //$NON-NLS-1$ //$NON-NLS-2$
			final int SZEROKOSC = 400;
			final int WYSOKOSC = 200;
			Rectangle ksztalt = new Rectangle(SZEROKOSC, WYSOKOSC);
			dialog[3].setMinimumSize(new Dimension(ksztalt.width, ksztalt.height));
			dialog[3].setPreferredSize(new Dimension(ksztalt.width, ksztalt.height));
			dialog[3].setLocation((int)(Toolkit.getDefaultToolkit().getScreenSize().getWidth() / 2 - SZEROKOSC / 2), (int)(Toolkit.getDefaultToolkit().getScreenSize().getHeight() / 2 - WYSOKOSC / 2));
			dialog[3].setResizable(false);
			dialog[3].setIconImage(Toolkit.getDefaultToolkit().getImage("obrazki//zap bp.jpg")); //$NON-NLS-1$
			// The dialog is kept above other windows so the operator sees the end of the function.
			dialog[3].setAlwaysOnTop(true);
			dialog[3].setContentPane(glowny);
			dialog[3].setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
			dialog[3].addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent we) {
				}});

			// This is a one-shot 3000 ms Swing timer. It presses the button on the event dispatch
			// thread, so the same handler runs as for a manual press.
			Timer timer = new Timer(3000, new ActionListener() {
				public void actionPerformed(ActionEvent event){
					przyciski[0].doClick();
				}
			});
			timer.setRepeats(false);

			// Dla tych paneli dialog czeka na decyzję operatora, bez samoczynnego zamknięcia
			if (!(OpisPanelu.equals("DRAZENIE_AUTOMAT") || OpisPanelu.equals("DRAZENIE_POLAUTOMAT") || OpisPanelu.equals("KAT_STOL_DETAL") || OpisPanelu.equals("CENTROWANIE") || OpisPanelu.equals("MENU_CENTROWANIE")|| OpisPanelu.equals("WIERCENIE")))
				timer.start();

			przyciski[0].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e){
					dialog[3].setVisible(false);
					requestFocus();
					// Both drilling panels stop the list and run it. MENU_GLOWNE and STOP are then
					// disabled whichever way the flag is set.
					if (OpisPanelu.equals("DRAZENIE_POLAUTOMAT") || OpisPanelu.equals("DRAZENIE_AUTOMAT")) {
						lista.stop();
						wykonajListe();
						zdeaktywujPrzycisk(MENU_GLOWNE);
						zdeaktywujPrzycisk(STOP);
						// When the flag is false, this finish is the end of drilling and
						// flagaKoniecDrążenia is set. When it is true, this is the return to the
						// start asked for in the block dialog: AKCEPTUJ is offered again and the
						// flag is cleared.
						if (flagaCzekamNaDojazdDoPoczątku == false) {
							aktywujPrzycisk(PION_DRUT);
							flagaKoniecDrążenia = true;
						}
						else {
							aktywujPrzycisk(AKCEPTUJ);
							zdeaktywujPrzycisk(JEDŹ_DO_POCZĄTKU);
							aktywujPrzycisk(PION_DRUT);
							flagaCzekamNaDojazdDoPoczątku = false;
						}
					}
					else if (OpisPanelu.equals("WIERCENIE")) {
						lista.czysc();
						wykonajListe();
						if (flagaCzekamNaDojazdDoPoczątku == false) {
							flagaKoniecDrążenia = true;
						}
						else {
							flagaCzekamNaDojazdDoPoczątku = false;
						}
						// The list screen is deactivated after the list runs, whichever branch was
						// taken.
						lista.zdeaktywujEkran();
					}
					else if (OpisPanelu.equals("MENU_DRAZENIE")) {
						lista.aktywujEkran();
						aktywujPrzycisk(WYCINANIE_POWROT);
						Interfejs.wyłączDrążenieWpoprzednimPanelu();
						lista.zdeaktywujEkran();
					}
					else if (OpisPanelu.equals("PIONOWANIE")){
						lista.pionKoniec();
						wykonajListe();
					}

					else if (OpisPanelu.equals("PRZEJAZD") || OpisPanelu.equals("PRZEJAZD_O_WARTOSC")) {
						// After a Z-axis travel, the list ends that travel and POKAZ_Z is
						// repainted as off. Otherwise the list is only cleared.
						if (przejazdZ) {
							lista.przejazdOsZKoniec();
							przemaluj(POKAZ_Z, false);
						}
						else lista.czysc();
						wykonajListe();
					}
					else if (OpisPanelu.equals("KAT_STOL_DETAL")) {
						// This panel runs no list. It re-enables keypad 1 and KAT_OK and turns off
						// the angle input.
						aktywujKlawiature(1);
						aktywujPrzycisk(KAT_OK);
						zdeaktywujKat();
					}
					// przy nawlekaniu drutu nic więcej się nie wykonuje
					else if (OpisPanelu.equals("NAWLEKANIE_DRUTU")) {
					}

					else {
						lista.czysc();
						wykonajListe();
					}


					if (timer.isRunning())      // Jeśli się operator wyrobi, zatrzymaj zegar
						timer.stop();
				}
			});

			dialog[3].pack();
			dialog[3].setVisible(true);
		}
		else {
			if (dialog[3].isVisible() == false) {
				dialog[3].setVisible(true);
			}
		}
	}

} // koniec klasy InterfejsGraficznyPanele
