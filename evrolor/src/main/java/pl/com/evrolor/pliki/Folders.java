/*
 * Shared constants: folders as relative File objects resolved against the working directory, two
 * config files inside config, a regex-escaped dot for split calls, a plain dot and a newline.
 */
package pl.com.evrolor.pliki;

import java.io.File;

public interface Folders {

	static final File folderKeys = new File("keys");
	static final File folderLib = new File("lib");
	static final File folderLog = new File("log");
	static final File folderImages = new File("images");
	static final File folderConfig = new File("config");
	static final File gprsConfigFile = new File(folderConfig, "gprs.zap");
	static final File cadConfigFile = new File(folderConfig, "settings.properties");
	static final String dotSeparator = "\\.";
	static final String dot = ".";
	
	static final String newLine = "\n";
	
	
}
