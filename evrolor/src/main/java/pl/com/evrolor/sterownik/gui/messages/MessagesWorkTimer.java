package pl.com.evrolor.sterownik.gui.messages;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * 
 * Wielojęzyczne komunikaty dla modułu "Work Timer"
 * 
 */
public class MessagesWorkTimer {
	private MessagesWorkTimer() {
	}

	/**
	 * POL is loaded when the class initializes. UKR and RUS take effect through setBundleName.
	 */
	public static String POL = "pl.com.evrolor.sterownik.jezyk.messagesWorkTimer";
	public static String UKR = "pl.com.evrolor.sterownik.jezyk.messagesWorkTimer_ukr";
	public static String RUS = "pl.com.evrolor.sterownik.jezyk.messagesWorkTimer_rus";

	/**
	 * Must stay above RESOURCE_BUNDLE. Static fields initialize in text order, so getBundle would
	 * otherwise get null.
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
		// On MissingResourceException, the old bundle remains in use.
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
			// For a missing key "abc" this returns "!abc!". A null key throws
			// NullPointerException, uncaught.
			return '!' + key + '!';
		}
	}
}
