/*
 * Checked exception whose message always says that settings.properties and its backup are both
 * missing, optionally wrapping the underlying cause.
 */
package pl.com.evrolor.exception;

public class FatalException extends Exception {

	private static final long serialVersionUID = 8152040982893221951L;
	private static final String message = "missing settings.properties and its backup!!!";
	
	public FatalException(){
		super(message);
	}
	
	public FatalException(Throwable cause){
		super(message, cause);
	}
}
