/*
 * Loads config/settings.properties into a Properties object and typed fields. If reading or
 * parsing fails, it copies settings_back.properties over the main file once and retries, and a
 * second failure becomes FatalException. After loading, file paths are checked on disk and cleared
 * when absent. Each setter updates both its field and the shared Properties, and with store set to
 * true writes the file and copies it to the backup. readProperties, or setProp, must run before
 * any setter because prop is null until then.
 */
package pl.com.evrolor.pliki;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedList;
import java.util.Properties;

import pl.com.evrolor.exception.FatalException;
import pl.com.evrolor.sterownik.TextSize;

public final class PropertiesHolder {

	/**
	 * Every key listed in readProperties must be present in the file, or that loading pass fails.
	 */
	public final static String megacadKey = "pl.com.evrolor.megacad";
	public final static String megacadDyskKey = megacadKey + ".dysk";
	public final static String parKey = "pl.com.evrolor.par";
	public final static String gprsKey = "pl.com.evrolor.gprs";
	public final static String operatorKey = "pl.com.evrolor.operator";
	public final static String colorKey = "pl.com.evrolor.color";
	public final static String logKey = "pl.com.evrolor.log";
	public final static String portKey = "pl.com.evrolor.port";
	public final static String workKey = "pl.com.evrolor.work.continuation";
	public final static String technologyKey = "pl.com.evrolor.technology";
	public final static String wiertarkaKey = "pl.com.evrolor.wiertarka";
	public final static String rubbpKey = "pl.com.evrolor.rubbp";
	public final static String klawiaturaKey = "pl.com.evrolor.klawiatura";
	public final static String validMegaCadKey = "pl.com.evrolor.validation.megacad";
	public final static String validEvroLorKey = "pl.com.evrolor.validation.evrolor";
	public final static String typeKey = "pl.com.evrolor.type";
	public final static String langKey = "pl.com.evrolor.lang";
	public final static String verKey = "pl.com.evrolor.version";
	
	
	
	private String megacad;
	private String megacadDysk;
	private String par;
	private boolean gprs;
	private boolean klawiatura;
	private String operator;
	private String rubbp;
	private int color;
	private boolean log;
	private boolean wiertarka;
	private String port;
	private int continuation;
	private String technology;
	private String validMegaCad;
	private String validEvroLor;
	private int type;
	private int lang;
	/**
	 * Derived from lang at load time and never stored in the file.
	 */
	private TextSize textSize;
	private String version;

	private Properties prop;
	private FileInputStream in;
	private FileOutputStream out;
	
	
	
	public void readProperties() throws FatalException {
		LinkedList<String> list = new LinkedList<>();
		// prop is created once, so on the second pass the backup's values are loaded over any
		// entries kept from the first load.
		prop = new Properties();
		// i jest przejściem; i = 0 -> normalny odczyt i =1 -> po odczycie bckup
		for (int i = 0; i < 2; i++) {
			try {
				list.clear();
				in = new FileInputStream(new File(FileWorker.folderConfig, "settings.properties"));
				prop.load(in);
				list.add(prop.getProperty(megacadKey));
				list.add(prop.getProperty(megacadDyskKey));
				list.add(prop.getProperty(rubbpKey));
				list.add(prop.getProperty(klawiaturaKey));
				list.add(prop.getProperty(parKey));
				list.add(prop.getProperty(gprsKey));
				list.add(prop.getProperty(operatorKey));
				list.add(prop.getProperty(colorKey));
				list.add(prop.getProperty(logKey));
				list.add(prop.getProperty(wiertarkaKey));
				list.add(prop.getProperty(portKey));
				list.add(prop.getProperty(workKey));
				list.add(prop.getProperty(technologyKey));
				list.add(prop.getProperty(validMegaCadKey));
				list.add(prop.getProperty(validEvroLorKey));
				list.add(prop.getProperty(typeKey));
				list.add(prop.getProperty(langKey));
				list.add(prop.getProperty(verKey));
				in.close();
				// A missing key throws FatalException inside the try. The catch below handles it
				// like any other error, so on the first pass it triggers the restore from backup.
				for (String k : list) {
					if (k == null) {
						list = new LinkedList<String>();
						throw new FatalException();
					}
				}
				// The polls must follow the order of the adds above; for example, the eighth value
				// goes to color.
				megacad = list.poll();
				megacadDysk = list.poll();
				rubbp = list.poll();
				// Boolean.valueOf gives true only for "true" in any case and false for any other
				// text, without error. Integer.parseInt on non-numeric text throws, which sends
				// this pass to the backup path.
				klawiatura = Boolean.valueOf(list.poll());
				par = list.poll();
				gprs = Boolean.valueOf(list.poll());
				operator = list.poll();
				color = Integer.parseInt(list.poll());
				log = Boolean.valueOf(list.poll());
				wiertarka = Boolean.valueOf(list.poll());
				port = list.poll();
				continuation = Integer.parseInt(list.poll());
				technology = list.poll();
				validMegaCad = list.poll();
				validEvroLor = list.poll();
				type = Integer.parseInt(list.poll());
				lang = Integer.parseInt(list.poll());
				textSize = calculateTextSize(lang);
				version = list.poll();
				break;
			} catch (Exception e) {
				// On the first pass the backup is copied over the main file and the loop retries.
				// If that copy fails, the copy error, with the read error set as its cause, is
				// wrapped at once.
				if (i == 0)
					try {
						FileWorker.copy(new File(FileWorker.folderConfig, "settings_back.properties"), new File(FileWorker.folderConfig, "settings.properties"));
					} catch (IOException e1) {
						throw new FatalException(e1.initCause(e));
					}
				else
					throw new FatalException(e);
			}
		}
		// The drive letter and path are joined with a colon, so "D" and "\x" give "D:\x". If that
		// file is absent, both fields become null.
		File file = new File(megacadDysk + ":" + megacad);
		if(!file.exists()){
			megacad = null;
			megacadDysk = null;
		}
		// rubbp is resolved against the megacad file's parent folder even when that file was not
		// found; a null parent resolves rubbp on its own. It is replaced by the absolute path only
		// if that file exists, and otherwise stays as read.
		File rubbpfile = new File(file.getParent(), rubbp);
		if(rubbpfile.exists()){
			rubbp = rubbpfile.getAbsolutePath();
		}
		file = new File(par);
		if(!file.exists()){
			par = null;
		}
	}

	/**
	 * Writes prop, not the fields, with an empty comment header, then copies the result to the
	 * backup so both files match. If writing fails, the backup is left untouched.
	 */
	public void storeProperties() throws IOException {
		out = new FileOutputStream(new File(FileWorker.folderConfig, "settings.properties"));
		prop.store(out, "");
		out.close();
		FileWorker.copy(new File(FileWorker.folderConfig, "settings.properties"), new File(FileWorker.folderConfig, "settings_back.properties"));
	}
	
	/**
	 * Swallows the IOException so setters never throw on it; after a failed store the change
	 * exists only in memory.
	 */
	private void privateStoreProperties(){
		try {
			storeProperties();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	// settery i gettery
	
	public synchronized String getMegacad() {
		return megacad;
	}

	/**
	 * The value must not be null, because Properties rejects null with NullPointerException after
	 * the field has already been assigned. This also applies to the other string setters.
	 */
	public synchronized void setMegacad(String megacad, boolean store) {
		this.megacad = megacad;
		prop.setProperty(megacadKey, this.megacad);
		if(store)
			privateStoreProperties();
	}

	public synchronized String getPar() {
		return par;
	}

	public synchronized void setPar(String par, boolean store) {
		this.par = par;
		prop.setProperty(parKey, this.par);
		if(store)
			privateStoreProperties();
	}

	public synchronized boolean isGprs() {
		return gprs;
	}

	public synchronized void setGprs(boolean gprs, boolean store) {
		this.gprs = gprs;
		prop.setProperty(gprsKey, Boolean.toString(this.gprs));
		if(store)
			privateStoreProperties();
	}

	public synchronized String getOperator() {
		return operator;
	}

	public synchronized void setOperator(String operator, boolean store) {
		this.operator = operator;
		prop.setProperty(operatorKey, this.operator);
		if(store)
			privateStoreProperties();
	}

	public synchronized int getColor() {
		return color;
	}

	public synchronized void setColor(int color, boolean store) {
		this.color = color;
		prop.setProperty(colorKey, Integer.toString(this.color));
		if(store)
			privateStoreProperties();
	}

	public synchronized boolean isLog() {
		return log;
	}

	public synchronized void setLog(boolean log, boolean store) {
		this.log = log;
		prop.setProperty(logKey, Boolean.toString(this.log));
		if(store)
			privateStoreProperties();
	}

	public synchronized int getType() {
		return type;
	}

	public synchronized void setType(int type, boolean store) {
		this.type = type;
		prop.setProperty(typeKey, Integer.toString(type));
		if(store)
			privateStoreProperties();
	}

	public synchronized int getLang() {
		return lang;
	}

	/**
	 * textSize is not recalculated here and keeps the value computed at load until the next
	 * readProperties.
	 */
	public synchronized void setLang(int lang, boolean store) {
		this.lang = lang;
		prop.setProperty(langKey, Integer.toString(lang));
		if(store)
			privateStoreProperties();
	}

	public synchronized String getPort() {
		return port;
	}

	public synchronized void setPort(String port, boolean store) {
		this.port = port;
		prop.setProperty(portKey, this.port);
		if(store)
			privateStoreProperties();
	}

	public synchronized int getContinuation() {
		return continuation;
	}

	public synchronized void setContinuation(int continuation, boolean store) {
		this.continuation = continuation;
		prop.setProperty(workKey, Integer.toString(this.continuation));
		if(store)
			privateStoreProperties();
	}

	public synchronized String getTechnology() {
		return technology;
	}

	public synchronized void setTechnology(String technology, boolean store) {
		this.technology = technology;
		prop.setProperty(technologyKey, this.technology);
		if(store)
			privateStoreProperties();
	}

	/**
	 * Returns the live Properties instance, so changes made through it are written by the next
	 * store.
	 */
	public synchronized Properties getProp() {
		return prop;
	}

	public synchronized void setProp(Properties prop) {
		this.prop = prop;
	}

	public synchronized FileInputStream getIn() {
		return in;
	}

	public synchronized void setIn(FileInputStream in) {
		this.in = in;
	}

	public synchronized FileOutputStream getOut() {
		return out;
	}

	public synchronized void setOut(FileOutputStream out) {
		this.out = out;
	}

	/**
	 * This accessor and the ones after it are not synchronized, unlike those above.
	 */
	public void setMegacadDysk(String megacadDysk, boolean store) {
		this.megacadDysk = megacadDysk;
		prop.setProperty(megacadDyskKey, this.megacadDysk);
		if(store)
			privateStoreProperties();
	}
	
	public String getMegacadDysk() {
		return megacadDysk;
	}

	public void setWiertarka(boolean wiertarka, boolean store) {
		this.wiertarka = wiertarka;
		prop.setProperty(wiertarkaKey, Boolean.toString(this.wiertarka));
		if(store)
			privateStoreProperties();
	}
	
	public boolean isWiertarka() {
		return wiertarka;
	}

	public void setRubbp(String rubbp, boolean store) {
		this.rubbp = rubbp;
		prop.setProperty(rubbpKey, rubbp);
		if(store)
			privateStoreProperties();
	}

	public String getRubbp() {
		return rubbp;
	}

	public void setKlawiatura(boolean klawiatura, boolean store) {
		this.klawiatura = klawiatura;
		prop.setProperty(klawiaturaKey, Boolean.toString(this.klawiatura));
		if(store)
			privateStoreProperties();
	}
	
	public boolean isKlawiatura() {
		return klawiatura;
	}

	public String getValidMegaCad() {
		return validMegaCad;
	}

	public void setValidMegaCad(String validMegaCad, boolean store) {
		this.validMegaCad = validMegaCad;
		prop.setProperty(validMegaCadKey, this.validMegaCad);
		if(store)
			privateStoreProperties();
	}

	public String getValidEvroLor() {
		// Every ';' is returned as ':', so "a;b" becomes "a:b"; the stored value keeps its ';'.
		return validEvroLor.replaceAll(";", ":");
	}

	public void setValidEvroLor(String validEvroLor, boolean store) {
		this.validEvroLor = validEvroLor;
		prop.setProperty(validEvroLorKey, this.validEvroLor);
		if(store)
			privateStoreProperties();
	}
	
	/**
	 * Values other than 0, 1 and 2 fall back to POL, so 5 gives POL.
	 */
	public TextSize calculateTextSize(int lang){
		switch(lang){
			case 0 : return TextSize.POL; 
			case 1 : return TextSize.UKR; 
			case 2 : return TextSize.RUS; 
			default: return TextSize.POL;
		}
	}

	public TextSize getTextSize() {
		return textSize;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version, boolean store) {
		this.version = version;
		prop.setProperty(verKey, this.version);
		if(store)
			privateStoreProperties();
	}
}
