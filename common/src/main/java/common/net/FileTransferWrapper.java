/*
 * Immutable, serializable pair of a file name and its text content, both fixed at construction;
 * the fixed serialVersionUID keeps serialized forms compatible while the fields stay unchanged.
 */
package common.net;

import java.io.Serializable;

/**
 * Plik (nazwa i zawartość) przesyłany do serwera serwisowego.
 */
public class FileTransferWrapper implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String fileName;
	private final String content;

	public FileTransferWrapper(String fileName, String content) {
		this.fileName = fileName;
		this.content = content;
	}

	public String getFileName() {
		return fileName;
	}

	public String getContent() {
		return content;
	}
}
