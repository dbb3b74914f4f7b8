package pl.com.evrolor.sterownik.gui.messages;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class MessagesKontrolki {
	private MessagesKontrolki() {
	}

	public static String POL = "pl.com.evrolor.sterownik.jezyk.messagesKontrolki";
	public static String UKR = "pl.com.evrolor.sterownik.jezyk.messagesKontrolki_ukr";
	public static String RUS = "pl.com.evrolor.sterownik.jezyk.messagesKontrolki_rus";

	/**
	 * Keep this above RESOURCE_BUNDLE. Static initialization follows text order, so moving it down
	 * would hand null to getBundle.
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
		// On MissingResourceException, the earlier bundle is kept.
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
			// For a missing key "abc" this returns "!abc!". A null key is not handled and throws
			// NullPointerException.
			return '!' + key + '!';
		}
	}
}
