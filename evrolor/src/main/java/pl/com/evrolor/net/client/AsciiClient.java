/*
 * Connects over TCP to the given host and port and reads an Integer mode flag from the server.
 * When encryption is on, it runs a MAC-checked password exchange through EncryptionWorker, then
 * sends the queued FileTransferWrapper list. After that it loops reading LinkedList<Integer>
 * messages. It echoes each message's first element back, drops it as a sequence number, and either
 * prints the remaining values as hex in test mode or passes them to SmsSetup. A list containing
 * END, or setCloseClient(true) from outside, ends the loop. Each handled error reports a failed
 * connection to SmsSetup outside test mode, and then run waits one second and calls
 * clickDialogButton.
 */
package pl.com.evrolor.net.client;

import common.net.FileTransferWrapper;
import common.security.EncryptionWorker;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;

import pl.com.evrolor.alarmy.SmsSetup;

public class AsciiClient implements Runnable {

	private ObjectOutputStream objectOutputStream = null;
	private ObjectInputStream objectInputStream = null;
	private EncryptionWorker ew;
	// wartość w liście wymuszająca zakończenie
	private final static Integer END = 3;
	// klasy dopuszczone do odczytu ze strumienia
	private final static Collection<String> ALLOWED_CLASSES = Arrays.asList(
			"java.lang.Integer", "java.lang.Number", "java.lang.String", "java.util.LinkedList");

	private String name;
	private int portNum;

	private Socket socket = null;
	private boolean closeClient = false;

	/**
	 * Counted up once per received list and only printed beside the received number; it is never
	 * compared against it.
	 */
	private Integer seqNum = 0;
	
	private final SmsSetup smsSetup; 
	private boolean testMode;
	/**
	 * Defaults to true, so a first object that is not an Integer, or an Integer other than 0 or 1,
	 * still leads into the encrypted handshake.
	 */
	private boolean useEncryption = true;
	// true: serwer, który na początku wysyła 0 (bez uwierzytelniania), jest odrzucany
	private final boolean wymaganeUwierzytelnienie;
	
	/**
	 * Filled once in the constructor and written as a single object after the handshake; it is
	 * sent empty when toSend is null.
	 */
	private ArrayList<FileTransferWrapper> transfer = new ArrayList<FileTransferWrapper>();

	public AsciiClient(EncryptionWorker ew, String name, int portNum, SmsSetup setup, boolean testMode, Collection<FileTransferWrapper> toSend, boolean wymaganeUwierzytelnienie) throws IOException, InterruptedException {
		this.name = name;
		this.wymaganeUwierzytelnienie = wymaganeUwierzytelnienie;
		this.portNum = portNum;
		this.testMode = testMode;
		this.smsSetup = setup;
		this.ew = ew;
		if(toSend != null){
			transfer.addAll(toSend);
		}
	}

	@Override
	public void run() {
		try {
			socket = new Socket(InetAddress.getByName(name), portNum);

			objectOutputStream = new ObjectOutputStream(socket
					.getOutputStream());
			// The output stream is built first because ObjectOutputStream writes its stream header
			// on construction, while the ObjectInputStream constructor blocks until the peer's
			// header arrives.
			objectInputStream = createInputStream(socket.getInputStream());
			
			// The first object from the server selects the mode: 0 means no encryption, which is
			// rejected when authentication is required, and 1 means encryption.
			Object recInt = objectInputStream.readObject();
			
			if(recInt != null && recInt instanceof Integer){
				Integer i = (Integer) recInt;
				switch(i){
				case 0 :
					if (wymaganeUwierzytelnienie)
						throw new Exception("Authentication failed");
					useEncryption = false; break;
				case 1 : useEncryption = true; break;
				default : break;
				}
			}
			
			// obsługa uwierzytelnienia...
			
			if(useEncryption){
				
				Object rec = objectInputStream.readObject();

				if(rec != null && rec instanceof String){
					System.out.println("!!!!!!!!Mac check!!!!!!!!!");
					if(!ew.macCheck((String)rec))
						throw new Exception("Authentication failed");
					
					// jesli sygnatura jest poprawa procedujemy dalej
					String str = ew.removeMac((String)rec, "%");
					
					// Keeps the text between the first and last '%', so "%abc%" gives "abc". With
					// no '%' left, substring(0, -1) throws, and the generic handler treats that as
					// a failure.
					str = str.substring(str.indexOf("%")+1, str.lastIndexOf("%"));		
					System.out.println("!!!!!!!!Final decision!!!!!!!!!");
					// ISO-8859-1 maps each char below 256 to one byte of the same value.
					if(!ew.checkPassword(str.getBytes(StandardCharsets.ISO_8859_1), new char[] { 'c','h','a','n','g','e','_','m','e','_','1'}))
						throw new Exception("Authentication failed");
					else{
						System.out.println("!!!!!!!!encrypted password!!!!!!!!!");
						StringBuilder pass = new StringBuilder();
						// The reply is framed as %password%, and the MAC is computed over that
						// framed text and appended after it.
						pass = pass.append("%").append(ew.makePassword(new char[] { 'c','h','a','n','g','e','_','m','e','_','2'})).append("%");
						System.out.println("!!!!!!!!password with MAC!!!!!!!!!");
						pass = pass.append(ew.macSign(pass.toString()));		
						this.objectOutputStream.writeObject(pass.toString());
					}
				} else{
					throw new Exception("Authentication failed");
				}
			}		
			System.out.println("Wysyłanie logów");
			this.objectOutputStream.writeObject(transfer);
			System.out.println("Wysłano logi");
			
			Object obje = null;
			try {
				// Keeps reading until a non-null object arrives; its content is only printed, and
				// only when it is a String.
				while(obje == null)
					obje = this.objectInputStream.readObject();
				
				if(obje instanceof String)
					System.out.println(obje + "potwierdzono odbiór logów");
				
			} catch (ClassNotFoundException e1) {
				e1.printStackTrace();
			}
			
			// reset clears the stream's handle table, so later writes send objects in full rather
			// than as back-references to earlier ones.
			objectOutputStream.flush();
			objectOutputStream.reset();
			
			while (true) {

				// The flag is checked only here, so after setCloseClient(true) the loop exits only
				// once the blocking read below has returned.
				if (isCloseClient()) {
					objectOutputStream.flush();
					objectOutputStream.reset();
					objectOutputStream.close();
					objectInputStream.close();
					socket.close();
					if (!testMode)
						smsSetup.rozlaczClick();
					break;
				}
				Object obj = objectInputStream.readObject();

				LinkedList<Integer> list = null;
				
				// Only the first element is type-checked. An empty list peeks null and is ignored,
				// just like any other object.
				if (obj instanceof LinkedList<?>) {
					if (((LinkedList<?>) obj).peek() instanceof Integer)
						list = (LinkedList<Integer>) obj;
				}

				if (list != null) {
					// The first element is echoed back as the acknowledgement before it is
					// removed.
					objectOutputStream.reset();
					objectOutputStream.writeObject(list.peekFirst());
					objectOutputStream.flush();
					
					// pierwszy element to numer sekwencyjny
					int k = list.pollFirst();
					System.out.println("SeqNum: " + k + " powinno być "+ seqNum);
					seqNum++;
					
					if (testMode) {
						// END is an Integer, so remove(Object) is used, not remove(int index). It
						// drops the first value 3, so [0x41, 3, 0x42] becomes [0x41, 0x42]; the
						// remaining values are still handled in this pass and the loop closes on
						// the next one.
						if(list.remove(END))
							setCloseClient(true);
						StringBuilder print = new StringBuilder();
						for(Integer i : list){
							// Hex is written without padding or separators, so 10 and 1 print as
							// "a1".
							print.append(Integer.toHexString(i));
						}
						System.out.println(print);
					} else {
						if(list.remove(END))
							setCloseClient(true);
						if (smsSetup != null)
							smsSetup.wykonajListe(list);
					}
					list = null;
				}
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		} catch (ClassNotFoundException e) {
			if (!testMode)
				smsSetup.smsInternetNieudanePolaczenie();
			try {
				objectOutputStream.flush();
				objectOutputStream.reset();
				objectOutputStream.close();
				objectInputStream.close();
				socket.close();
			} catch (Exception ek) {
				ek.printStackTrace();
			}
			e.printStackTrace();
		} catch (UnknownHostException e) {
			if (!testMode)
				smsSetup.smsInternetNieudanePolaczenie();
			e.printStackTrace();
		} catch (IOException e) {
			if (!testMode)
				smsSetup.smsInternetNieudanePolaczenie();
			e.printStackTrace();
			try {
				if (objectOutputStream != null) {
					objectOutputStream.flush();
					objectOutputStream.reset();
					objectOutputStream.close();
				}
				if (objectInputStream != null) {
					objectInputStream.close();
				}
				if (socket != null) {
					socket.close();
				}
			} catch (Exception ek) {
				ek.printStackTrace();
			}
		} catch (Exception e) {
			if (!testMode)
				smsSetup.smsInternetNieudanePolaczenie();
			try {
				objectOutputStream.flush();
				objectOutputStream.reset();
				objectOutputStream.close();
				objectInputStream.close();
				socket.close();
			} catch (Exception ek) {
				ek.printStackTrace();
			}
			e.printStackTrace();
		}
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		smsSetup.clickDialogButton();

	}
	
	/**
	 * resolveClass is called for every class descriptor in the stream. Any name outside
	 * ALLOWED_CLASSES aborts the read with InvalidClassException, which reaches the IOException
	 * handler in run.
	 */
	private static ObjectInputStream createInputStream(InputStream in) throws IOException {
		return new ObjectInputStream(in) {
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				if (!ALLOWED_CLASSES.contains(desc.getName()))
					throw new InvalidClassException(desc.getName(), "Unsupported class");
				return super.resolveClass(desc);
			}
		};
	}
	
	/**
	 * @return the closeClient
	 */
	public boolean isCloseClient() {
		return closeClient;
	}

	/**
	 * 
	 * @param closeClient
	 *            the closeClient to set
	 */
	public void setCloseClient(boolean closeClient) {
		this.closeClient = closeClient;
	}
	
	
}
