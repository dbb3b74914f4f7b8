package pl.com.evrolor.sterownik.gui.messages;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class MessagesKontrolkiPrzelacznik {
	public static String POL = "pl.com.evrolor.sterownik.jezyk.messagesKontrolkiPrzelacznik";
	public static String UKR = "pl.com.evrolor.sterownik.jezyk.messagesKontrolkiPrzelacznik_ukr";
	public static String RUS = "pl.com.evrolor.sterownik.jezyk.messagesKontrolkiPrzelacznik_rus";

	/**
	 * Must precede RESOURCE_BUNDLE. Static fields initialize top to bottom, so getBundle would
	 * otherwise receive null when the class loads.
	 */
	private static String BundleName = POL;

	/**
	 * Metoda kontroluje czy lokale istnieje. Jeśli lokale nie istnieje to
	 * generowany jest wyjątek:
	 * java.util.MissingResourceException.
	 * 
	 * Można ustawiać lokale w trakcie działania programu! :)
	 * 
	 * @param bundleName
	 */
	public static void setBundleName(String bundleName) {
		BundleName = bundleName;
		// If getBundle throws MissingResourceException, RESOURCE_BUNDLE keeps the previously
		// loaded bundle.
		RESOURCE_BUNDLE = ResourceBundle.getBundle(BundleName);
	}

	private static ResourceBundle RESOURCE_BUNDLE = ResourceBundle
			.getBundle(BundleName);

	private MessagesKontrolkiPrzelacznik() {
	}

	/**
	 * 
	 * @param key
	 *            - klucz wiadomości (id)
	 * @return zwraca wiadomosć lub tekst w specyficznej postaci:
	 *         {!id_wiadomości!}<br>
	 *         gdy nie znadzie wiadomości
	 */
	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// For a missing key "abc" this returns "!abc!". A null key throws NullPointerException
			// uncaught.
			return '!' + key + '!';
		}
	}
}
