package pl.com.evrolor.sterownik.gui;
import java.awt.Color;
import java.awt.Font;
import java.text.ParseException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import pl.com.evrolor.sterownik.Interfejs;
import pl.com.evrolor.sterownik.InterfejsGraf;
import pl.com.evrolor.sterownik.ListaKomend;
import pl.com.evrolor.sterownik.gui.messages.MessagesInterfejs;

/**
 * Handles keypad entry into one active field at a time, among X, Y, Z, kierunek, Odcinek and
 * Głębokość. It also paints and registers components in one of three colour versions.
 */
@SuppressWarnings("serial")
public class InterfejsGraficznyPanele extends Interfejs {
	/**
	 * Klasa z procedurami / funkcjami używanymi w GUI panele.
	 */
	protected ListaKomend lista;                // obiekt listy
	protected JButton X;                                                        // przycisk osi X
	protected JButton Y;                                                        // przycisk osi Y
	protected JButton Z;                                                        // przycisk osi Z
	protected JButton KIERUNEK;                                                // przycisk kierunku
	protected JButton KROPKA;                                                    // przycisk kropka

	private JFormattedTextField xField;
	private JFormattedTextField yField;
	private JFormattedTextField zField;
	private JFormattedTextField kierunek;
	private JFormattedTextField Odcinek;
	private JFormattedTextField Głębokość;

	private boolean xFieldstate;
	private boolean yFieldstate;
	private boolean zFieldstate;
	private boolean Odcinekstate;
	private boolean Głębokośćstate;
	private boolean kierunekstate;
	/**
	 * These values mirror what each field displays and are changed only by the keypad methods.
	 */
	private float xFieldValue;
	private float yFieldValue;
	private float zFieldValue;
	private float OdcinekValue;
	private float GłębokośćValue;
	private int kierunekValue;

	/**
	 * Koniec is the decimal entry stage of the field. 0 means integer part, 1 means the point is
	 * set with no decimals yet, 2 means one decimal digit, 3 means two decimal digits.
	 */
	private int xKoniec;
	private int yKoniec;
	private int zKoniec;
	private int OdcinekKoniec;
	private int GłębokośćKoniec;

	/**
	 * Poczatek is the number of integer digits the field will still accept. It is spent by
	 * dodajDoPolaTxt and restored by kasujPoleTxt.
	 */
	private int xPoczatek;
	private int yPoczatek;
	private int zPoczatek;
	private int OdcinekPoczatek;
	private int GłębokośćPoczatek;
	private int kierunekPoczatek;

	/**
	 * Chooses whether odczytPolTxt sends X and Y or only Z.
	 */
	private boolean ruchXY = true;

	private final InterfejsGraf Interfejs;

	@Override
	protected void narysuj(JPanel panel, int colorVersion, boolean czyDialog) {
		/* rysowanie panelu z dopisywaniem do listy aktywnych elementów */
		if (!czyDialog) {
			// A colorVersion outside 1 to 3 keeps the current background, but the panel is still
			// registered in Elementy.
			switch (colorVersion) {
				case 1:
					panel.setBackground(POMARANCZOWY);
					break;
				case 2:
					panel.setBackground(ZIELONY);
					break;
				case 3:
					panel.setBackground(NIEBIESKI);
					break;
			}
		} else {
			switch (colorVersion) {
				case 1:
					panel.setBackground(KREMOWY2);
					break;
				case 2:
					panel.setBackground(BIALY2);
					break;
				case 3:
					panel.setBackground(BIEL2);
					break;
			}
		}
		panel.setFocusable(false);
		panel.setOpaque(true);
		// Every drawn component is added to Elementy, so calling narysuj twice adds it twice.
		Elementy.add(panel);
	}

	protected void narysuj(JOptionPane ListaKomendDialog) {
		/* rysowanie okna dialogowego oraz dopisywanie do listy aktywnych elementów */
		ListaKomendDialog.setBackground(POMARANCZOWY);
		ListaKomendDialog.setFocusable(false);
		ListaKomendDialog.setOpaque(true);
		ListaKomendDialog.setFont(new Font("SansSerif", Font.BOLD, 13));

		Elementy.add(ListaKomendDialog);
	}

	protected void narysuj(JLayeredPane ListaKomendDialog) {
		/* rysowanie panelu warstwowego oraz dopisywanie do listy aktywnych elementów */
		ListaKomendDialog.setBackground(POMARANCZOWY);
		ListaKomendDialog.setFocusable(false);
		ListaKomendDialog.setOpaque(true);
		Elementy.add(ListaKomendDialog);
	}

	protected void narysuj(JTextArea linia) {
		/* rysowanie pola tekstowego z dopisywaniem do listy aktywnych elementów */
		linia.setBackground(POMARANCZOWY);
		linia.setFont(new Font("SansSerif", Font.BOLD, 14));
		linia.setFocusable(false);
		linia.setEditable(false);
		linia.setLineWrap(true);
		Elementy.add(linia);
	}

	@Override
	protected void narysuj(JTextArea linia, int colorVersion) {
		/* rysowanie pola tekstowego z dopisywaniem do listy aktywnych elementów */
		switch (colorVersion) {
			case 1:
				linia.setBackground(KREMOWY2);
				break;
			case 2:
				linia.setBackground(BIALY2);
				break;
			case 3:
				linia.setBackground(BIEL2);
				break;
		}
		linia.setFont(new Font("SansSerif", Font.BOLD, 14));
		linia.setFocusable(false);
		linia.setEditable(false);
		linia.setLineWrap(true);
		Elementy.add(linia);
	}

	@Override
	protected void narysuj(JFormattedTextField textField) {
		/* rysowanie pola edycyjnego z dopisywaniem do listy aktywnych elementów */
		textField.setOpaque(true);
		textField.setBackground(KREMOWY);
		textField.setFont(new Font("SansSerif", Font.PLAIN, 14));
		Elementy.add(textField);
	}

	protected void narysuj(JFormattedTextField textField, int colorVersion) {
		/* rysowanie pola edycyjnego z dopisywaniem do listy aktywnych elementów */
		textField.setOpaque(true);
		switch (colorVersion) {
			case 1:
				textField.setBackground(KREMOWY);
				break;
			case 2:
				textField.setBackground(BIALY);
				break;
			case 3:
				textField.setBackground(BIEL);
				break;
		}
		textField.setFont(new Font("SansSerif", Font.PLAIN, 14));
		Elementy.add(textField);
	}

	/**
	 * Erases one step of the active field. The blocks are ordered 0/1, then 2, then 3, so one call
	 * undoes exactly one step and never cascades. Example: 12.53 (Koniec 3) becomes
	 * floor(125.3)/10 = 12.5 (Koniec 2), then 12 (Koniec 1), then the point is dropped (Koniec 0),
	 * then floor(12/10) = 1.
	 */
	private void kasujPoleTxt() {
		if (xFieldstate) {
			if (xKoniec == 1 || xKoniec == 0) {
				if (xKoniec == 1) {
					xKoniec = 0;
					przemaluj(KROPKA, false);
				} else if (xPoczatek < 3) {
					xFieldValue = (float) Math.floor(xFieldValue / 10);
					// A value of zero empties the field instead of showing 0.
					if (xFieldValue == 0)
						xField.setValue(null);
					else
						xField.setValue(xFieldValue);
					// Each erased integer digit gives one digit back to the Poczatek budget, but
					// only while it is below 3.
					xPoczatek++;
				}
			}
			if (xKoniec == 2) {
				xFieldValue = (int) xFieldValue;
				xField.setValue(xFieldValue);
				xKoniec = 1;
			}
			if (xKoniec == 3) {
				xFieldValue = (float) Math.floor((xFieldValue) * 10);
				xFieldValue /= 10;
				xField.setValue(xFieldValue);
				xKoniec = 2;
			}
		} else if (yFieldstate) {//y

			if (yKoniec == 0 || yKoniec == 1) {
				if (yKoniec == 1) {
					yKoniec = 0;
					przemaluj(KROPKA, false);
				} else if (yPoczatek < 3) {
					yFieldValue = (float) Math.floor(yFieldValue / 10);
					if (yFieldValue == 0)
						yField.setValue(null);
					else
						yField.setValue(yFieldValue);
					yPoczatek++;
				}
			}
			if (yKoniec == 2) {
				yFieldValue = (int) yFieldValue;
				yField.setValue(yFieldValue);
				yKoniec = 1;
			}
			if (yKoniec == 3) {
				yFieldValue = (float) Math.floor((yFieldValue) * 10);
				yFieldValue /= 10;
				yField.setValue(yFieldValue);
				yKoniec = 2;
			}
		} else if (zFieldstate) {//z

			if (zKoniec == 0 || zKoniec == 1) {
				if (zKoniec == 1) {
					zKoniec = 0;
					przemaluj(KROPKA, false);
				} else if (zPoczatek < 3) {
					zFieldValue = (float) Math.floor(zFieldValue / 10);
					if (zFieldValue == 0)
						zField.setValue(null);
					else
						zField.setValue(zFieldValue);
					zPoczatek++;
				}
			}
			if (zKoniec == 2) {
				zFieldValue = (int) zFieldValue;
				zField.setValue(zFieldValue);
				zKoniec = 1;
			}
			if (zKoniec == 3) {
				zFieldValue = (float) Math.floor((zFieldValue) * 10);
				zFieldValue /= 10;
				zField.setValue(zFieldValue);
				zKoniec = 2;
			}
		} else if (kierunekstate) {
			// Only the first erase clears the direction. kierunekValue becomes -1 and the field is
			// reopened for exactly one new digit.
			if (kierunekPoczatek == 0) {
				kierunek.setText("");
				kierunekValue = -1;
				kierunekPoczatek = 1;
			}
		} else if (Odcinekstate) {
			if (OdcinekKoniec == 1 || OdcinekKoniec == 0) {
				if (OdcinekKoniec == 1) {
					OdcinekKoniec = 0;
					przemaluj(KROPKA, false);
				} else if (OdcinekPoczatek < 3) {

					OdcinekValue = (float) Math.floor(OdcinekValue / 10);
					if (OdcinekValue == 0)
						Odcinek.setValue(null);
					else
						Odcinek.setValue(OdcinekValue);
					OdcinekPoczatek++;
				}
			}
			if (OdcinekKoniec == 2) {
				OdcinekValue = (int) OdcinekValue;
				Odcinek.setValue(OdcinekValue);
				OdcinekKoniec = 1;
			}
			if (OdcinekKoniec == 3) {
				OdcinekValue = (float) Math.floor(OdcinekValue * 10);
				OdcinekValue /= 10;
				Odcinek.setValue(OdcinekValue);
				OdcinekKoniec = 2;
			}
		} else if (Głębokośćstate) {

			if (GłębokośćKoniec == 1 || GłębokośćKoniec == 0) {
				if (GłębokośćKoniec == 1) {
					GłębokośćKoniec = 0;
					przemaluj(KROPKA, false);
				} else if (GłębokośćPoczatek < 3) {

					GłębokośćValue = (float) Math.floor(GłębokośćValue / 10);
					if (GłębokośćValue == 0)
						Głębokość.setValue(null);
					else
						Głębokość.setValue(GłębokośćValue);
					GłębokośćPoczatek++;
				}
			}
			if (GłębokośćKoniec == 2) {
				GłębokośćValue = (int) GłębokośćValue;
				Głębokość.setValue(GłębokośćValue);
				GłębokośćKoniec = 1;
			}
			if (GłębokośćKoniec == 3) {
				GłębokośćValue = (float) Math.floor(GłębokośćValue * 10);
				GłębokośćValue /= 10;
				Głębokość.setValue(GłębokośćValue);
				GłębokośćKoniec = 2;
			}
		}
	}

	private void dodajDoPolaTxt(float wartosc) {
		float vl;
		// The else-if chain gives x, y, z and kierunek precedence over Odcinek and Głębokość if
		// several state flags are true at once. The wybierz methods never clear the last two.
		if (xFieldstate) {

			// The state checks run from 2 down to 1 so that a single digit advances only one
			// decimal place. If 1 were tested first, the same call would also match the 2 block
			// and add a second decimal. Example: 12 with Koniec 1, then digit 5, gives 12.5 and
			// Koniec 2; then digit 3 gives 12.53 and Koniec 3. At Koniec 3 no block matches, so
			// further digits are ignored.
			if (xKoniec == 2) {

				vl = wartosc / 100;
				xFieldValue = xFieldValue + vl;
				xField.setValue(xFieldValue);
				xKoniec = 3;
			}
			if (xKoniec == 1) {
				vl = wartosc / 10;
				xFieldValue = xFieldValue + vl;
				xField.setValue(xFieldValue);
				xKoniec = 2;
			}

			// Integer digits are accepted only before the point and only while Poczatek is above
			// zero. Each digit shifts the value left: 12 followed by 7 gives 127.
			if (xKoniec == 0 && xPoczatek > 0) {
				xFieldValue = (xFieldValue * 10) + wartosc;
				xField.setValue(xFieldValue);
				xPoczatek--;
			}
		} else if (yFieldstate) {
			if (yKoniec == 2) {
				vl = wartosc / 100;
				yFieldValue = yFieldValue + vl;
				yField.setValue(yFieldValue);
				yKoniec = 3;
			}
			if (yKoniec == 1) {
				vl = wartosc / 10;
				yFieldValue = yFieldValue + vl;
				yField.setValue(yFieldValue);
				yKoniec = 2;
			}

			if (yKoniec == 0 && yPoczatek > 0) {

				yFieldValue = (yFieldValue * 10) + wartosc;
				yField.setValue(yFieldValue);
				yPoczatek--;
			}
		} else if (zFieldstate) {
			if (zKoniec == 2) {

				vl = wartosc / 100;
				zFieldValue = zFieldValue + vl;
				zField.setValue(zFieldValue);
				zKoniec = 3;
			}
			if (zKoniec == 1) {
				vl = wartosc / 10;
				zFieldValue = zFieldValue + vl;
				zField.setValue(zFieldValue);
				zKoniec = 2;
			}

			if (zKoniec == 0 && zPoczatek > 0) {

				zFieldValue = (zFieldValue * 10) + wartosc;
				zField.setValue(zFieldValue);
				zPoczatek--;
			}
		} else if (kierunekstate) {
			if (kierunekPoczatek == 1) {
				// Digits 0 and 5 carry no direction and are ignored. Any accepted digit closes the
				// field, so later digits do nothing until it is erased.
				if (wartosc != 0 && wartosc != 5) {
					kierunekValue = (int) wartosc;
					kierunekPoczatek = 0;
					// Each direction enables the axis buttons it uses and moves the selection to
					// the first enabled one. For 2 and 8 that is Y, and for all others it is X.
					// Directions 4 and 6 leave only X enabled.
					switch (kierunekValue) {
						case 1:
							kierunek.setText(MessagesInterfejs.getString("InterfejsGraficznyPanele.93"));
							aktywujPrzycisk(X, xField);
							aktywujPrzycisk(Y, yField);
							zdeaktywujPrzycisk(Z, zField);
							wybierzX();
							break;

						case 2:

							kierunek.setText(MessagesInterfejs.getString("InterfejsGraficznyPanele.94"));
							zdeaktywujPrzycisk(X, xField);
							aktywujPrzycisk(Y, yField);
							aktywujPrzycisk(Z, zField);
							wybierzY();
							break;
						case 3:
							kierunek.setText(MessagesInterfejs.getString("InterfejsGraficznyPanele.95"));
							aktywujPrzycisk(X, xField);
							aktywujPrzycisk(Y, yField);
							zdeaktywujPrzycisk(Z, zField);
							wybierzX();
							break;
						case 4:
							kierunek.setText(MessagesInterfejs.getString("InterfejsGraficznyPanele.96"));
							aktywujPrzycisk(X, xField);
							zdeaktywujPrzycisk(Y, yField);
							zdeaktywujPrzycisk(Z, zField);
							wybierzX();
							break;
						case 6:
							kierunek.setText(MessagesInterfejs.getString("InterfejsGraficznyPanele.97"));
							aktywujPrzycisk(X, xField);
							zdeaktywujPrzycisk(Y, yField);
							zdeaktywujPrzycisk(Z, zField);
							wybierzX();
							break;
						case 7:
							kierunek.setText(MessagesInterfejs.getString("InterfejsGraficznyPanele.98"));
							aktywujPrzycisk(X, xField);
							aktywujPrzycisk(Y, yField);
							zdeaktywujPrzycisk(Z, zField);
							wybierzX();
							break;
						case 8:
							kierunek.setText(MessagesInterfejs.getString("InterfejsGraficznyPanele.99"));
							zdeaktywujPrzycisk(X, xField);
							aktywujPrzycisk(Y, yField);
							aktywujPrzycisk(Z, zField);
							wybierzY();
							break;
						case 9:
							kierunek.setText(MessagesInterfejs.getString("InterfejsGraficznyPanele.100"));
							aktywujPrzycisk(X, xField);
							aktywujPrzycisk(Y, yField);
							zdeaktywujPrzycisk(Z, zField);
							wybierzX();
							break;
					}
				}
			}
		} else if (Odcinekstate) {
			if (OdcinekKoniec == 2) {

				vl = wartosc / 100;
				OdcinekValue = OdcinekValue + vl;
				Odcinek.setValue(OdcinekValue);
				OdcinekKoniec = 3;
			}
			if (OdcinekKoniec == 1) {
				vl = wartosc / 10;
				OdcinekValue = OdcinekValue + vl;
				Odcinek.setValue(OdcinekValue);
				OdcinekKoniec = 2;
			}
			if (OdcinekKoniec == 0 && OdcinekPoczatek > 0) {
				OdcinekValue = (OdcinekValue * 10) + wartosc;
				Odcinek.setValue(OdcinekValue);
				OdcinekPoczatek--;
			}
		} else if (Głębokośćstate) {
			if (GłębokośćKoniec == 2) {

				vl = wartosc / 100;
				GłębokośćValue = GłębokośćValue + vl;
				Głębokość.setValue(GłębokośćValue);
				GłębokośćKoniec = 3;
			}
			if (GłębokośćKoniec == 1) {
				vl = wartosc / 10;
				GłębokośćValue = GłębokośćValue + vl;
				Głębokość.setValue(GłębokośćValue);
				GłębokośćKoniec = 2;
			}
			if (GłębokośćKoniec == 0 && GłębokośćPoczatek > 0) {

				GłębokośćValue = (GłębokośćValue * 10) + wartosc;
				Głębokość.setValue(GłębokośćValue);
				GłębokośćPoczatek--;
			}
		}
	}

	private void wybierzX() {
		xFieldstate = true;
		yFieldstate = false;
		zFieldstate = false;
		kierunekstate = false;
		xField.setBackground(ZOLTY);
		yField.setBackground(KREMOWY);
		zField.setBackground(KREMOWY);
		kierunek.setBackground(KREMOWY);
		przemaluj(X, true);
		przemaluj(Y, false);
		przemaluj(Z, false);
		przemaluj(KIERUNEK, false);
		// The point button is shown pressed only if this field already has its decimal point
		// (Koniec above 0).
		if (xKoniec > 0)
			przemaluj(KROPKA, true);
		else
			przemaluj(KROPKA, false);
	}

	private void wybierzY() {
		xFieldstate = false;
		yFieldstate = true;
		zFieldstate = false;
		kierunekstate = false;
		xField.setBackground(KREMOWY);
		yField.setBackground(ZOLTY);
		zField.setBackground(KREMOWY);
		kierunek.setBackground(KREMOWY);
		przemaluj(X, false);
		przemaluj(Y, true);
		przemaluj(Z, false);
		przemaluj(KIERUNEK, false);
		if (yKoniec > 0)
			przemaluj(KROPKA, true);
		else
			przemaluj(KROPKA, false);
	}

	private void wybierzZ() {
		xFieldstate = false;
		yFieldstate = false;
		zFieldstate = true;
		kierunekstate = false;
		xField.setBackground(KREMOWY);
		yField.setBackground(KREMOWY);
		zField.setBackground(ZOLTY);
		kierunek.setBackground(KREMOWY);
		przemaluj(X, false);
		przemaluj(Y, false);
		przemaluj(Z, true);
		przemaluj(KIERUNEK, false);
		if (zKoniec > 0)
			przemaluj(KROPKA, true);
		else
			przemaluj(KROPKA, false);
	}

	private void wybierzKierunek() {
		xFieldstate = false;
		yFieldstate = false;
		zFieldstate = false;
		kierunekstate = true;
		xField.setBackground(KREMOWY);
		yField.setBackground(KREMOWY);
		zField.setBackground(KREMOWY);
		kierunek.setBackground(ZOLTY);
		przemaluj(X, false);
		przemaluj(Y, false);
		przemaluj(Z, false);
		przemaluj(KIERUNEK, true);
		// The direction field takes no decimal point, so KROPKA is always released here.
		przemaluj(KROPKA, false);
	}

	@Override
	protected void przemaluj(JButton przycisk, boolean focus) {
		/* Przemalowanie przycisków na aktywne / nieaktywne */
		if (przycisk != null) {
			// A button whose background equals its foreground is left untouched, so that colour
			// pair keeps it out of this repainting.
			if (przycisk.getBackground().equals(przycisk.getForeground())) {
				return;
			}
			if (focus) {
				if (przycisk.isFocusOwner()) {
					przycisk.setBackground(ZOLTY_DARKER);
					przycisk.setForeground(Color.WHITE);
				} else {
					przycisk.setBackground(ZOLTY);
					przycisk.setForeground(CZERWONY);
				}
				przycisk.setBorder(BorderFactory.createLoweredBevelBorder());
			}
			else {
				if (przycisk.isFocusOwner()) {
					// For a colorVersion outside 1 to 3 the colours stay as they are, but the
					// border is still switched.
					switch (ColorVersion) {
						case 1:

							przycisk.setBackground(KREMOWY_DARKER);
							przycisk.setForeground(Color.white);
							break;
						case 2:
							przycisk.setBackground(BIALY_DARKER);
							przycisk.setForeground(Color.white);
							break;
						case 3:
							przycisk.setBackground(BIEL_DARKER);
							przycisk.setForeground(Color.white);
							break;
					}
				} else {
					switch (ColorVersion) {
						case 1:
							przycisk.setBackground(KREMOWY);
							przycisk.setForeground(Color.black);
							break;
						case 2:
							przycisk.setBackground(BIALY);
							przycisk.setForeground(Color.black);
							break;
						case 3:
							przycisk.setBackground(BIEL);
							przycisk.setForeground(Color.black);
							break;
					}
				}

				przycisk.setBorder(BorderFactory.createRaisedBevelBorder());
			}
			repaint();
		}
	}

	public void wykonajListe() {
		lista.wyślij(30);
	}

	public void wykonajListeLong() {
		lista.wyślij(50);
	}

	public void wykonajListeExtraLong() {
		lista.wyślij(500);
	}

	public void usunListe() {
		lista.wyczysc();
	}
	/**
	 * Reads the three fields and feeds their text character by character to sprawdzWarunek.
	 * Float.toString always adds a fraction, so 12 is sent as "12.0".
	 */
	private void odczytPolTxt() {
		double x = 0;
		float y = 0, z = 0;
		int poleXdl = 0, poleYdl = 0, poleZdl = 0;
		char poleX[] = null;
		char poleY[] = null;
		char poleZ[] = null;
		try {
			// commitEdit runs only for a field that already holds a value. On a ParseException x
			// stays 0 and its length stays 0, so nothing is sent for that axis.
			if (xField.getValue() != null) {
				xField.commitEdit();
				x = ((Number) (xField.getValue())).floatValue();
				poleX = (new Float(x)).toString().toCharArray();
				poleXdl = (new Float(x)).toString().length();
			}
		} catch (ParseException ex) {
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "value not set xField");
		}
		try {
			if (yField.getValue() != null) {
				yField.commitEdit();
				y = ((Number) (yField.getValue())).floatValue();
				poleY = (new Float(y)).toString().toCharArray();
				poleYdl = (new Float(y)).toString().length();
			}
		} catch (ParseException ex) {
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "value not set yField");
		}
		try {
			if (zField.getValue() != null) {
				zField.commitEdit();
				z = ((Number) (zField.getValue())).floatValue();
				poleZ = (new Float(z)).toString().toCharArray();
				poleZdl = (new Float(z)).toString().length();
			}
		} catch (ParseException ex) {
			logowanie.log(Zegar.odczytDzien(), Zegar.odczytGodzina(), 4, "value not set zField");
		}
		// In XY mode Z is never read into the list. osY is issued only when Y has text, before its
		// characters. In the other mode only Z is sent.
		if (ruchXY) {

			for (int i = 0; i < poleXdl; i++) {
				sprawdzWarunek(poleX[i]);

			}

			if (poleYdl != 0) {
				lista.osY();
				for (int i = 0; i < poleYdl; i++) {
					sprawdzWarunek(poleY[i]);

				}
			}
		} else {
			for (int i = 0; i < poleZdl; i++) {
				sprawdzWarunek(poleZ[i]);

			}

		}
	}
}
