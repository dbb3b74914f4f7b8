package pl.com.evrolor.sterownik.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.text.NumberFormat;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import pl.com.evrolor.sterownik.Interfejs;
import pl.com.evrolor.sterownik.InterfejsGraf;
import pl.com.evrolor.sterownik.gui.messages.MessagesInterfejs;

public class InterfejsGraficznyPanele extends Interfejs {

	protected JButton POMOC;
	protected JButton STOP;
	protected JButton KONTYNUUJ;
	protected JButton PORZUC;
	protected JButton MENU_GLOWNE;
	protected JButton POPRZEDNIE_MENU;
	private JFormattedTextField xField;
	private JFormattedTextField yField;
	private JFormattedTextField zField;
	private JFormattedTextField kierunek;
	private JFormattedTextField Odcinek;
	private JFormattedTextField Głębokość;
	// pola edycyjne
	private boolean xFieldstate;
	private boolean yFieldstate;
	private boolean zFieldstate;
	private boolean Odcinekstate;
	private boolean Głębokośćstate;
	private boolean kierunekstate;
	//stan pol
	private float xFieldValue;
	private float yFieldValue;
	private float zFieldValue;
	private float OdcinekValue;
	private float GłębokośćValue;
	// wartosci pol
	private int xKoniec;
	private int yKoniec;
	private int zKoniec;
	private int OdcinekKoniec;
	private int GłębokośćKoniec;
	// dlugosc pola
	private int xPoczatek;
	private int yPoczatek;
	private int zPoczatek;
	private int OdcinekPoczatek;
	private int kierunekPoczatek;
	private int GłębokośćPoczatek;
	//pole, od którego zaczyna sie edycja pola
	private JLabel xFieldLabel;
        private JLabel yFieldLabel;
        private JLabel zFieldLabel;
        private JLabel kierunekLabel;
        private JLabel OdcinekLabel;
        private JLabel GłębokośćLabel;

	// labele do pol edycyjnych
	private static String xFieldString = MessagesInterfejs.getString("InterfejsGraficznyPanele.3"); //$NON-NLS-1$
	private static String yFieldString = MessagesInterfejs.getString("InterfejsGraficznyPanele.4"); //$NON-NLS-1$
	private static String zFieldString = MessagesInterfejs.getString("InterfejsGraficznyPanele.177"); //$NON-NLS-1$
	private static String OdcinekString = MessagesInterfejs.getString("InterfejsGraficznyPanele.5"); //$NON-NLS-1$
	private static String GłębokośćString = MessagesInterfejs.getString("InterfejsGraficznyPanele.6"); //$NON-NLS-1$
	private static String kierunekString = MessagesInterfejs.getString("InterfejsGraficznyPanele.7"); //$NON-NLS-1$
	// stringi do pol label
	private NumberFormat xFieldFormat;
	private NumberFormat yFieldFormat;
	private NumberFormat zFieldFormat;
	private NumberFormat OdcinekFormat;
	private NumberFormat GłębokośćFormat;
	private final InterfejsGraf Interfejs;
	private final String OpisPanelu;

        /**
         * Every call creates new labels, fields and formats and resets all states and values.
         * References to components from an earlier build go stale, and only the newest panel is
         * wired to these fields.
         */
        private void initPola(){//uniwersalna metoda inicjalizujaca pola edycyjne
		xFieldFormat = NumberFormat.getNumberInstance();
		yFieldFormat = NumberFormat.getNumberInstance();
		zFieldFormat = NumberFormat.getNumberInstance();
		OdcinekFormat = NumberFormat.getNumberInstance();
		GłębokośćFormat = NumberFormat.getNumberInstance();
		xFieldstate = false;
		yFieldstate = false;
		zFieldstate = false;
		Odcinekstate = false;
		Głębokośćstate = false;
		kierunekstate = false;
		xFieldValue = (float) 0.0;
		yFieldValue = (float) 0.0;
		zFieldValue = (float) 0.0;
		OdcinekValue = (float) 0.0;
		GłębokośćValue = (float) 0.0;
		xKoniec = 0;
		yKoniec = 0;
		zKoniec = 0;
		OdcinekKoniec = 0;
		GłębokośćKoniec = 0;
		xPoczatek = 3;
		yPoczatek = 3;
		zPoczatek = 3;
		OdcinekPoczatek = 3;
		// The direction field starts at 1 while the numeric fields start at 3.
		kierunekPoczatek = 1;
		GłębokośćPoczatek = 3;
		xFieldLabel = new JLabel(xFieldString);// etykiety
		yFieldLabel = new JLabel(yFieldString);
		zFieldLabel = new JLabel(zFieldString);
		OdcinekLabel = new JLabel(OdcinekString);
		GłębokośćLabel = new JLabel(GłębokośćString);
		kierunekLabel = new JLabel(kierunekString);
		narysuj(OdcinekLabel);
		narysuj(xFieldLabel);
		narysuj(yFieldLabel);
		narysuj(zFieldLabel);
		narysuj(kierunekLabel);
		narysuj(GłębokośćLabel);
		xField = new JFormattedTextField(xFieldFormat);
		xField.setColumns(40);
		xField.setEditable(false);
		xField.setFocusable(false); // wylaczenie pol edytowalnych
		xField.setForeground(Color.black);
		// A null value leaves the field blank until a number is set. It is read-only and takes no
		// focus, so only code can change it.
		xField.setValue(null);
		narysuj(xField);
		xFieldLabel.setLabelFor(xField);
		yField = new JFormattedTextField(yFieldFormat);
		yField.setColumns(40);
		yField.setEditable(false);
		yField.setFocusable(false);
		yField.setForeground(Color.black);
		yField.setValue(null);
		narysuj(yField);
		yFieldLabel.setLabelFor(yField);
		zField = new JFormattedTextField(zFieldFormat);
		zField.setColumns(40);
		zField.setEditable(false);
		zField.setFocusable(false);
		zField.setForeground(Color.black);
		zField.setValue(null);
		narysuj(zField);
		zFieldLabel.setLabelFor(zField);
		Odcinek = new JFormattedTextField(OdcinekFormat);
		Odcinek.setColumns(40);
		Odcinek.setEditable(false);
		Odcinek.setFocusable(false);
		Odcinek.setForeground(Color.black);
		Odcinek.setValue(null);
		narysuj(Odcinek);
		OdcinekLabel.setLabelFor(Odcinek);
		Głębokość = new JFormattedTextField(GłębokośćFormat);
		Głębokość.setColumns(40);
		Głębokość.setEditable(false);
		Głębokość.setFocusable(false);
		Głębokość.setForeground(Color.black);
		Głębokość.setValue(null);
		narysuj(Głębokość);
		GłębokośćLabel.setLabelFor(Głębokość);
		// This field has no number format, so its formatter is picked from the type of the first
		// value set.
		kierunek = new JFormattedTextField();
		kierunek.setColumns(40);
		kierunek.setEditable(false);
		kierunek.setFocusable(false);
		kierunek.setForeground(Color.black);
		kierunek.setValue(null);
		narysuj(kierunek);
		kierunekLabel.setLabelFor(kierunek);

	}//~uniwersalna metoda inicjalizująca pola
        
        /**
         * Same as initPola() but passes kolor to every narysuj call. Keep both versions in step
         * when a field is added or changed.
         */
        private void initPola(int kolor) {//uniwersalna metoda inicjalizująca pola edycyjne
            xFieldFormat = NumberFormat.getNumberInstance();
		yFieldFormat = NumberFormat.getNumberInstance();
		zFieldFormat = NumberFormat.getNumberInstance();
		OdcinekFormat = NumberFormat.getNumberInstance();
		GłębokośćFormat = NumberFormat.getNumberInstance();
		xFieldstate = false;
		yFieldstate = false;
		zFieldstate = false;
		Odcinekstate = false;
		Głębokośćstate = false;
		kierunekstate = false;
		xFieldValue = (float) 0.0;
		yFieldValue = (float) 0.0;
		zFieldValue = (float) 0.0;
		OdcinekValue = (float) 0.0;
		GłębokośćValue = (float) 0.0;
		xKoniec = 0;
		yKoniec = 0;
		zKoniec = 0;
		OdcinekKoniec = 0;
		GłębokośćKoniec = 0;
		xPoczatek = 3;
		yPoczatek = 3;
		zPoczatek = 3;
		OdcinekPoczatek = 3;
		kierunekPoczatek = 1;
		GłębokośćPoczatek = 3;
		xFieldLabel = new JLabel(xFieldString);// etykiety
		yFieldLabel = new JLabel(yFieldString);
		zFieldLabel = new JLabel(zFieldString);
		OdcinekLabel = new JLabel(OdcinekString);
		GłębokośćLabel = new JLabel(GłębokośćString);
		kierunekLabel = new JLabel(kierunekString);
		narysuj(OdcinekLabel,kolor);
		narysuj(xFieldLabel,kolor);
		narysuj(yFieldLabel,kolor);
		narysuj(zFieldLabel,kolor);
		narysuj(kierunekLabel,kolor);
		narysuj(GłębokośćLabel,kolor);
		xField = new JFormattedTextField(xFieldFormat);
		xField.setColumns(40);
		xField.setEditable(false);
		xField.setFocusable(false); // wylaczenie pol edytowalnych
		xField.setForeground(Color.black);
		xField.setValue(null);
		narysuj(xField,kolor);
		xFieldLabel.setLabelFor(xField);
		yField = new JFormattedTextField(yFieldFormat);
		yField.setColumns(40);
		yField.setEditable(false);
		yField.setFocusable(false);
		yField.setForeground(Color.black);
		yField.setValue(null);
		narysuj(yField,kolor);
		yFieldLabel.setLabelFor(yField);
		zField = new JFormattedTextField(zFieldFormat);
		zField.setColumns(40);
		zField.setEditable(false);
		zField.setFocusable(false);
		zField.setForeground(Color.black);
		zField.setValue(null);
		narysuj(zField,kolor);
		zFieldLabel.setLabelFor(zField);
		Odcinek = new JFormattedTextField(OdcinekFormat);
		Odcinek.setColumns(40);
		Odcinek.setEditable(false);
		Odcinek.setFocusable(false);
		Odcinek.setForeground(Color.black);
		Odcinek.setValue(null);
		narysuj(Odcinek,kolor);
		OdcinekLabel.setLabelFor(Odcinek);
		Głębokość = new JFormattedTextField(GłębokośćFormat);
		Głębokość.setColumns(40);
		Głębokość.setEditable(false);
		Głębokość.setFocusable(false);
		Głębokość.setForeground(Color.black);
		Głębokość.setValue(null);
		narysuj(Głębokość,kolor);
		GłębokośćLabel.setLabelFor(Głębokość);
		kierunek = new JFormattedTextField();
		kierunek.setColumns(40);
		kierunek.setEditable(false);
		kierunek.setFocusable(false);
		kierunek.setForeground(Color.black);
		kierunek.setValue(null);
		narysuj(kierunek,kolor);
		kierunekLabel.setLabelFor(kierunek);
	}//~uniwersalna metoda inicjalizująca pola edycyjne
        
        /**
         * Only the Głębokość row is laid out, but initPola(kolor) still rebuilds every field, so
         * any x, y, z or Odcinek fields from an earlier build are dropped.
         */
        private JPanel polaFormatowalne(int kolor) {
		// metoda formatujaca panel pola glebokosci
		initPola(kolor);
		JPanel labelPane = new JPanel(); // labele
                narysuj(labelPane,kolor);
		JPanel fieldPane = new JPanel(); // pola
                narysuj(fieldPane,kolor);
		fieldPane.setLayout(new GridLayout(1, 1, 0, 0));// x*y,hgap,vgap
		// rozmieszczenie
		// pol i
		// etykiet
		labelPane.setLayout(new GridLayout(1, 1, 0, 0));
		labelPane.add(GłębokośćLabel);
		fieldPane.add(Głębokość);
		// This seven-space label only pads the right edge so fields don't touch the border.
		JLabel labelka = new JLabel("       ");
                narysuj(labelka,kolor);
		JPanel pane = new JPanel();
                narysuj(pane,kolor);
		pane.setLayout(new BorderLayout());
		pane.add(labelPane, BorderLayout.WEST);
		pane.add(fieldPane, BorderLayout.CENTER);
		pane.add(labelka, BorderLayout.EAST);

		return pane;
	}//~metoda formatująca panel pól edycyjnych

	/**
	 * version 1 builds the Odcinek row, 2 builds x and y, 4 builds x, y and z. Any other value
	 * returns an empty panel, yet initPola() has still replaced and reset every field. czyKierunek
	 * is ignored for version 1.
	 */
	private JPanel polaFormatowalne(boolean czyKierunek, int version) { // 1==odcinek
		// 2==x,y
		// 4==x,y,z
		// Uniwersalna metoda formatujaca pola tekstowe do szablonu
		// wiertnicy
		initPola();
		if (version == 2) {
			JPanel labelPane = new JPanel(); // labele
                        narysuj(labelPane);
			JPanel fieldPane = new JPanel(); // pola
                        narysuj(fieldPane);
			// rozmieszczenie pol i etykiet

			if (czyKierunek) {
				// The row count must equal the number of components added. GridLayout with a fixed
				// row count adds columns for any extras, so a third component in a 2-row grid
				// would open a second column.
				fieldPane.setLayout(new GridLayout(3, 1, 0, 10));// x*y,hgap,vgap
				labelPane.setLayout(new GridLayout(3, 1, 0, 10));// rozmieszczenie
				// The direction row is added before x and y so it lands on top.
				labelPane.add(kierunekLabel);
				fieldPane.add(kierunek);
			} else {
				fieldPane.setLayout(new GridLayout(2, 1, 0, 10));// x*y,hgap,vgap
				labelPane.setLayout(new GridLayout(2, 1, 0, 10));// rozmieszczenie
			}

			labelPane.add(xFieldLabel);
			labelPane.add(yFieldLabel);
			fieldPane.add(xField);
			fieldPane.add(yField);
			JLabel labelka = new JLabel("       ");
                        narysuj(labelka);
			JPanel pane = new JPanel();
                        narysuj(pane);
			pane.setLayout(new BorderLayout());
			pane.add(labelPane, BorderLayout.WEST);
			pane.add(fieldPane, BorderLayout.CENTER);
			pane.add(labelka, BorderLayout.EAST);

			return pane;
		}
		if (version == 4) {
			JPanel labelPane = new JPanel();
                        narysuj(labelPane);
			JPanel fieldPane = new JPanel();
                        narysuj(fieldPane);
			if (czyKierunek) {
				fieldPane.setLayout(new GridLayout(4, 1, 0, 5));// x*y,hgap,vgap
				labelPane.setLayout(new GridLayout(4, 1, 0, 5));// rozmieszczenie
				labelPane.add(kierunekLabel);
				fieldPane.add(kierunek);
			} else {
				fieldPane.setLayout(new GridLayout(3, 1, 0, 5));// x*y,hgap,vgap
				labelPane.setLayout(new GridLayout(3, 1, 0, 5));// rozmieszczenie
			}
			labelPane.add(xFieldLabel);
			labelPane.add(yFieldLabel);
			labelPane.add(zFieldLabel);
			fieldPane.add(xField);
			fieldPane.add(yField);
			fieldPane.add(zField);
			JLabel labelka = new JLabel("       ");
                        narysuj(labelka);
			JPanel pane = new JPanel();
                        narysuj(pane);
			pane.setLayout(new BorderLayout());
			pane.add(labelPane, BorderLayout.WEST);
			pane.add(fieldPane, BorderLayout.CENTER);
			pane.add(labelka, BorderLayout.EAST);

			return pane;
		}// ~x y z
		if (version == 1) {
			JPanel labelPane = new JPanel();
                        narysuj(labelPane);
			JPanel fieldPane = new JPanel();
                        narysuj(fieldPane);
			fieldPane.setLayout(new GridLayout(1, 1, 0, 0));// x*y,hgap,vgap
			// rozmieszczenie
			// pol i
			// etykiet
			labelPane.setLayout(new GridLayout(1, 1, 0, 0));
			labelPane.add(OdcinekLabel);
			fieldPane.add(Odcinek);
			JLabel labelka = new JLabel("       ");
                        narysuj(labelka);
			JPanel pane = new JPanel();
                        narysuj(pane);
			pane.setLayout(new BorderLayout());
			pane.add(labelPane, BorderLayout.WEST);
			pane.add(fieldPane, BorderLayout.CENTER);
			pane.add(labelka, BorderLayout.EAST);

			return pane;
		}
		return new JPanel();
	}// ~Formatowanie panelu pol edycyjnych

	/**
	 * Each add re-parents the shared button, because a Swing component has only one parent, so
	 * building another control row takes STOP, KONTYNUUJ and the rest out of any row built
	 * earlier. The buttons must exist before this call, since adding a null component throws.
	 */
	private JPanel ObslugaProgramu() {
		JPanel pane = new JPanel(new GridLayout(1, 5, 5, 5)); //Panel
		//obslugi
                narysuj(pane);
		pane.setBorder(BorderFactory.createTitledBorder(
				BorderFactory.createEtchedBorder(), MessagesInterfejs.getString("InterfejsGraficznyPanele.71"), TitledBorder.LEADING, //$NON-NLS-1$
				TitledBorder.TOP, new Font("SansSerif",2 ,12))); // 5 przyciskow
		pane.add(STOP);
		pane.add(KONTYNUUJ);
		pane.add(PORZUC);
		pane.add(POMOC);
		pane.add(MENU_GLOWNE);

		// This leaves the row idle right after it is built, before any operation starts.
		zdeaktywujObsługę();

		return pane;

	}// ~zwykla ramka

	/**
	 * The row is three groups of two: STOP and KONTYNUUJ, the caller's panel and PORZUC, then
	 * POMOC and one menu button. returnMainMenu picks MENU_GLOWNE over POPRZEDNIE_MENU.
	 */
	private JPanel ObslugaProgramu(JPanel jpanel, boolean returnMainMenu) {
		JPanel pane = new JPanel();
		
		JPanel cont = new JPanel(new GridLayout(1, 2, 5, 0));
                JPanel panel = new JPanel(new GridLayout(1, 2, 5, 0));
		JPanel panelPanelu = new JPanel(new GridLayout(1, 2, 5, 0));
                narysuj(pane);
                narysuj(cont );
                narysuj(panel );
                narysuj(panelPanelu );
		pane.setBorder(BorderFactory.createTitledBorder(
				BorderFactory.createEtchedBorder(), MessagesInterfejs.getString("InterfejsGraficznyPanele.72"), TitledBorder.LEADING, //$NON-NLS-1$
				TitledBorder.TOP, new Font("SansSerif", 2, 12))); //$NON-NLS-1$
		cont.add(STOP);
		cont.add(KONTYNUUJ);
		panelPanelu.add(jpanel);
		panelPanelu.add(PORZUC);
		panel.add(POMOC);
		if (returnMainMenu) {
			panel.add(MENU_GLOWNE);
		}
		else {
			panel.add(POPRZEDNIE_MENU);
		}
		pane.setLayout(new GridLayout(1, 3, 5, 0));
		pane.add(cont);
		pane.add(panelPanelu);
		pane.add(panel);

		zdeaktywujObsługę();

		return pane;

	}// ~nestandardowa ramka

	/**
	 * With wersja 1 the row is the three pairs, with the caller's button next to PORZUC. With
	 * wersja 2 there are no STOP and KONTYNUUJ buttons. Any other value returns an empty panel
	 * without resetting button states.
	 */
	private JPanel ObslugaProgramu(JButton button, int wersja) {
		if (wersja == 1) {
			JPanel pane = new JPanel();
			JPanel cont = new JPanel(new GridLayout(1, 2, 5, 0));
			JPanel panel = new JPanel(new GridLayout(1, 2, 5, 0));
			JPanel jpanel = new JPanel(new GridLayout(1, 2, 5, 0));
                        narysuj(pane);
                        narysuj(cont);
                        narysuj(panel);
                        narysuj(jpanel);
			pane.setBorder(BorderFactory.createTitledBorder(BorderFactory
					.createEtchedBorder(), MessagesInterfejs.getString("InterfejsGraficznyPanele.73"), TitledBorder.LEADING, //$NON-NLS-1$
					TitledBorder.TOP, new Font("SansSerif", 2, 12))); //$NON-NLS-1$
			pane.setLayout(new GridLayout(1, 3, 5, 0));
			cont.add(STOP);
			cont.add(KONTYNUUJ);
			jpanel.add(button);
			jpanel.add(PORZUC);
			panel.add(POMOC);
			panel.add(MENU_GLOWNE);
			pane.add(cont);
			pane.add(jpanel);
			pane.add(panel);
			zdeaktywujObsługę();

			return pane;
		}
		if (wersja == 2) {
			JPanel pane = new JPanel();
                        narysuj(pane);
			pane.setBorder(BorderFactory.createTitledBorder(BorderFactory
					.createEtchedBorder(), MessagesInterfejs.getString("InterfejsGraficznyPanele.74"), TitledBorder.LEADING, //$NON-NLS-1$
					TitledBorder.TOP, new Font("SansSerif", 2, 12))); //$NON-NLS-1$
			pane.setLayout(new GridLayout(1, 4, 5, 0));
			pane.add(button);
			pane.add(PORZUC);
			pane.add(POMOC);
			pane.add(MENU_GLOWNE);
			zdeaktywujObsługę();
			return pane;
		}

		return new JPanel();

	}

	/**
	 * With wersja 1 there are seven cells for the seven buttons. With wersja 2 the row has five
	 * buttons and no STOP or KONTYNUUJ. Any other value returns an empty panel and leaves button
	 * states unchanged.
	 */
	private JPanel ObslugaProgramu(JButton button1, JButton button2, int wersja) {
		if (wersja == 1) {
			JPanel cont = new JPanel(new GridLayout(1, 7, 5, 0));
                        narysuj(cont);
			cont.setBorder(BorderFactory.createTitledBorder(BorderFactory
					.createEtchedBorder(), MessagesInterfejs.getString("InterfejsGraficznyPanele.73"), TitledBorder.LEADING, //$NON-NLS-1$
					TitledBorder.TOP, new Font("SansSerif", 2, 12))); //$NON-NLS-1$
			cont.add(STOP);
			cont.add(KONTYNUUJ);
			cont.add(button1);
			cont.add(button2);
			cont.add(PORZUC);
			cont.add(POMOC);
			cont.add(MENU_GLOWNE);
			zdeaktywujObsługę();

			return cont;
		}
		if (wersja == 2) {
			JPanel pane = new JPanel();
                        narysuj(pane);
			pane.setBorder(BorderFactory.createTitledBorder(BorderFactory
					.createEtchedBorder(), MessagesInterfejs.getString("InterfejsGraficznyPanele.74"), TitledBorder.LEADING, //$NON-NLS-1$
					TitledBorder.TOP, new Font("SansSerif", 2, 12))); //$NON-NLS-1$
			pane.setLayout(new GridLayout(1, 5, 5, 0));
			pane.add(button1);
			pane.add(button2);
			pane.add(PORZUC);
			pane.add(POMOC);
			pane.add(MENU_GLOWNE);
			zdeaktywujObsługę();
			return pane;
		}

		return new JPanel();// zly wybor
	}

	/**
	 * Like the two-button version, but the caller's panel takes the second extra cell. The grid
	 * sizes of 7 and 5 must match the number of components added.
	 */
	private JPanel ObslugaProgramu(JPanel panel, JButton button, int wersja) {

		if (wersja == 1) {
			JPanel cont = new JPanel(new GridLayout(1, 7, 5, 0));
                        narysuj(cont);
			cont.setBorder(BorderFactory.createTitledBorder(BorderFactory
					.createEtchedBorder(), MessagesInterfejs.getString("InterfejsGraficznyPanele.73"), TitledBorder.LEADING, //$NON-NLS-1$
					TitledBorder.TOP, new Font("SansSerif", 2, 12))); //$NON-NLS-1$
			cont.add(STOP);
			cont.add(KONTYNUUJ);
			cont.add(button);
			cont.add(panel);
			cont.add(PORZUC);
			cont.add(POMOC);
			cont.add(MENU_GLOWNE);

			zdeaktywujObsługę();

			return cont;
		}
		if (wersja == 2) {
			JPanel pane = new JPanel();
                        narysuj(pane);
			pane.setBorder(BorderFactory.createTitledBorder(BorderFactory
					.createEtchedBorder(), MessagesInterfejs.getString("InterfejsGraficznyPanele.74"), TitledBorder.LEADING, //$NON-NLS-1$
					TitledBorder.TOP, new Font("SansSerif", 2, 12))); //$NON-NLS-1$
			pane.setLayout(new GridLayout(1, 5, 5, 0));
			pane.add(button);
			pane.add(panel);
			pane.add(PORZUC);
			pane.add(POMOC);
			pane.add(MENU_GLOWNE);
			zdeaktywujObsługę();

			return pane;
		}

		return new JPanel();// zly wybor
	}

	/**
	 * This is the idle state: run controls off and both menu buttons on. Each builder calls it
	 * last, so a new control row starts with nothing running. POPRZEDNIE_MENU is enabled even in
	 * rows that never add it.
	 */
	private void zdeaktywujObsługę() {
		zdeaktywujPrzycisk(STOP);
		zdeaktywujPrzycisk(KONTYNUUJ);
		zdeaktywujPrzycisk(PORZUC);
		aktywujPrzycisk(MENU_GLOWNE);
		aktywujPrzycisk(POPRZEDNIE_MENU);
	}
	/**
	 * Unlike zdeaktywujObsługę, this also disables both menu buttons, which leaves no enabled
	 * button in the row.
	 */
	public void zdeaktywujObsługę2() {
		zdeaktywujPrzycisk(STOP);
		zdeaktywujPrzycisk(KONTYNUUJ);
		zdeaktywujPrzycisk(PORZUC);
		zdeaktywujPrzycisk(MENU_GLOWNE);
		zdeaktywujPrzycisk(POPRZEDNIE_MENU);
	}

	/**
	 * This is the running state. PORZUC stays disabled only for the three panel descriptions
	 * compared here by exact string. OpisPanelu must not be null, or equals throws. KONTYNUUJ is
	 * not touched, so it keeps whatever state it had.
	 */
	private void aktywujObsługę() {
		aktywujPrzycisk(STOP);
		// Names outside these three strings leave PORZUC enabled while running.
		if ( (OpisPanelu.equals("DRAZENIE_POLAUTOMAT")) ||  (OpisPanelu.equals("DRAZENIE_AUTOMAT")) ||  (OpisPanelu.equals("WIERCENIE"))) {
			zdeaktywujPrzycisk(PORZUC);
		}
		else {
			aktywujPrzycisk(PORZUC);
		}
		zdeaktywujPrzycisk(MENU_GLOWNE);
		zdeaktywujPrzycisk(POPRZEDNIE_MENU);
	}
}
