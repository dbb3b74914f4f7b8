package pl.com.evrolor.sterownik.gui.messages;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class MessagesNarzedzia {
	private MessagesNarzedzia() {
	}

	public static String POL = "pl.com.evrolor.sterownik.jezyk.messagesNarzedzia";
	public static String UKR = "pl.com.evrolor.sterownik.jezyk.messagesNarzedzia_ukr";
	public static String RUS = "pl.com.evrolor.sterownik.jezyk.messagesNarzedzia_rus";

	/**
	 * Must stay above RESOURCE_BUNDLE. Static initializers run in text order, so getBundle would
	 * otherwise receive null.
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
		// If this throws MissingResourceException, the earlier bundle remains loaded.
		RESOURCE_BUNDLE = ResourceBundle.getBundle(BundleName);
	}

	private static ResourceBundle RESOURCE_BUNDLE = ResourceBundle
			.getBundle(BundleName);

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
			// For a missing key "abc" this returns "!abc!". A null key is not caught and throws
			// NullPointerException.
			return '!' + key + '!';
		}
	}
}
