package common.security;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Security;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Bouncy Castle provider. <br/>
 * Do odpowiedniej komunikacji musze istniec popieranie plikow contains in this package
 */


public class EncryptionWorker 
{
	//pola klasy
	private final String aesKeyPath;
	private final String desKeyPath;
	private final String desHashKeyPath;
	private final String ivAesPath; //sciezka do pliku z wektorem iv

	private KeyGenAes keyGenAes;
	private KeyGenDes keyGenDes;
		
	private SecureRandom random = new SecureRandom();
	
	public EncryptionWorker(final String aesKeyPath, final String desKeyPath, final String desHashKeyPath, final String ivAesPath)
	{
		this.aesKeyPath = aesKeyPath;
		this.desKeyPath = desKeyPath;
		this.desHashKeyPath = desHashKeyPath;
		this.ivAesPath = ivAesPath;
		
		keyGenAes = new KeyGenAes();
		keyGenDes = new KeyGenDes();
	}
	
	/**
	 * Metoda odczytuje plik i zwraca jego zdeszyfrowana zawartosc jako String
	 * Odszyfrowuje plik AESem
	 * @param path : sciezka do pliku, ktory ma zostac odczytany
	 * @return : zawartosc pliku odszyfrowana
	 */
	public String readFile(final String path, final String...regexAndReplacement) throws Exception
	{
		LinkedList<Byte> bytesBuffer = new LinkedList<Byte>();
		try 
		{
			FileInputStream in = new FileInputStream(path);
			int value;
			while((value = in.read()) != -1)
			{
				bytesBuffer.add((byte) value);
			}
			in.close();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			return null;
		}
		
		byte[] bytes = new byte[bytesBuffer.size()];
		
		int i = 0;
		for(Byte b : bytesBuffer)
		{
			bytes[i++] = b;
		}
		
		String ret = decryptAes(bytes, 256, 32);
		
		if(regexAndReplacement.length == 3)
		{
			ret = ret.replaceAll(regexAndReplacement[0], regexAndReplacement[1]);
			ret = ret.substring(0, ret.lastIndexOf(regexAndReplacement[2]) + 1);
		}
		else if(regexAndReplacement.length == 1)
		{
			ret = ret.substring(0, ret.lastIndexOf(regexAndReplacement[0]) + 1);
		}
		
		return ret;
	}
	
	/**
	 * Metoda odczytuje plik i zwraca jego zdeszyfrowana zawartosc jako String
	 * Odszyfrowuje plik DESem
	 * @param path : sciezka do pliku, ktory ma zostac odczytany
	 * @return : zawartosc pliku odszyfrowana
	 */
	public String readFileDes(final String path, final String...regexAndReplacement ) throws Exception
	{
		LinkedList<Byte> bytesBuffer = new LinkedList<Byte>();
		try 
		{
			FileInputStream in = new FileInputStream(path);
			int value;
			while((value = in.read()) != -1)
			{
				bytesBuffer.add((byte) value);
			}
			in.close();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			return null;
		}
		
		byte[] bytes = new byte[bytesBuffer.size()];
		
		int i = 0;
		for(Byte b : bytesBuffer)
		{
			bytes[i++] = b;
		}
		
		// wektor IV zapisany przez writeFileDes na początku pliku
		String ret = decryptDes(Arrays.copyOfRange(bytes, 8, bytes.length), new IvParameterSpec(bytes, 0, 8));
		
		if(regexAndReplacement.length == 3)
		{
			ret = ret.replaceAll(regexAndReplacement[0], regexAndReplacement[1]);
			ret = ret.substring(0, ret.lastIndexOf(regexAndReplacement[2]) + 1);
		}
		else if(regexAndReplacement.length == 1)
		{
			ret = ret.substring(0, ret.lastIndexOf(regexAndReplacement[0]) + 1);
		}
		
		return ret;
	}
	/**
	 * Metoda odczytuje plik i zwraca jego niezmieniona zawartosc jako String
	 * @param path : sciezka do pliku, ktory ma zostac odczytany
	 * @return : zawartosc pliku bez zmiany
	 */
	public String readFileNoDecryption(final String path)
	{
		StringBuilder builder = new StringBuilder();
		try
		{
			BufferedReader in = new BufferedReader(new FileReader(path));
			String line;
			int turns = 0;
			while((line = in.readLine()) != null)
			{
				if(turns > 0)
				{
					builder.append("\n");
				}
				builder.append(line);
				turns++;
			}
			in.close();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
		
		return builder.toString();
	}
	
	/**
	 * Metoda ma zapisać jawnego plik do już zaszyfrowacnego pliku meotda szyfruje plik AESem przy pomocy zapisanego klucza
	 * @param path : sciezka do pliku, ktory ma zostac zaszyfrowany
	 * @param data : zawartosc , ktora ma zostac zapisana
	 */
	public void writeFile(final String path, final String data) throws Exception
	{
		byte[] encrypted = encryptAes(data, 256, 32);
		
		try 
		{
			FileOutputStream out = new FileOutputStream(path);
			out.write(encrypted);
			out.flush();
			out.close();
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Metoda ma zapisać jawnego plik do już zaszyfrowacnego pliku meotda szyfruje plik DESem przy pomocy zapisanego klucza
	 * @param path : sciezka do pliku, ktory ma zostac zaszyfrowany
	 * @param data : zawartosc , ktora ma zostac zapisana
	 */
	public void writeFileDes(final String path, final String data) throws Exception
	{
		byte[] iv = new byte[8]; // losowy wektor IV każdego zapisu, zapisywany na początku pliku
		random.nextBytes(iv);
		byte[] encrypted = encryptDes(data, new IvParameterSpec(iv));
		
		try 
		{
			FileOutputStream out = new FileOutputStream(path);
			out.write(iv);
			out.write(encrypted);
			out.flush();
			out.close();
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Metoda ma zapisać jawnego plik do pliku bez robienia czegolwiek poza zapisem
	 * @param path : sciezka do pliku
	 * @param data : zawartosc jaka ma byc zawarta w pliku
	 */
	public void writeFileNoEncryption(final String path, final String data)
	{
		try
		{
			BufferedWriter out = new BufferedWriter(new FileWriter(path));
			out.write(data);
			out.flush();
			out.close();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Metoda zwraca zaszyfrowane zrobione w nastepujacy sposób: 
	 * password = "*password--DataDnia&"
	 * Szyfrowanie DESem
	 * @param password : 8 znakowe bazowe haslo z ktorego zrobione jest zaszyfrowane
	 * @return password : zaszyfrowane haslo
	 */
	public String makePassword(final char[] password) throws Exception
	{
		if(password.length != 8)
		{
			return null;
		}
		
		Character[] date = getDate();
		
		Character [] end = new Character[]{'*', '&'};
		
		LinkedList<Character> list = new LinkedList<Character>();
		list.add(end[0]);
		for(char ch : password)
		{
			list.add(ch);
		}
		list.addAll(Arrays.asList(date));
		list.add(end[1]);
		
		char[] chars = new char[list.size()];
		for(int i = 0; i < chars.length; i++)
		{
			chars[i] = list.poll();
		}
		
		int [] tab = getDateTab(); //user encryptDES
		return new String(encryptDes(new String(chars), IVgenerator.ctrIvForDES(tab)), StandardCharsets.ISO_8859_1);
	}
	
	/**
	 * Metoda sprawdza czy haslo o postaci  '*password--DataDnia&' jest zgodne z postacią nalezonego hasla
	 * @param rec : zaszyfrowany tekst , ktory ma byc scrayfowany
	 * @param localPass : przekazwyane do sprawdzenia haslo
	 * @return TRUE jesli haslo poprawne
	 * 		   FALSE jesli haslo nieporpawne
	 */
	public boolean checkPassword(final byte[] rec,final char[] localPass) throws Exception
	{
		if(localPass.length != 8)
		{
			return false;
		}
		
		int [] tab = getDateTab();
		String plainText = decryptDes(rec, IVgenerator.ctrIvForDES(tab));
		
		int start = plainText.indexOf("*");
		int end = plainText.indexOf("&");
		
		if(start == -1 || end == -1)
		{
			return false;
		}
		
		String plainPass = plainText.substring(start + 1,end);
		char[] recPass = plainPass.substring(0, 8).toCharArray();
		char[] recDate = plainPass.substring(8, 16).toCharArray();
		Character [] date = getDate();
		
		for(int m = 0; m < recPass.length; m++)
		{
			if(recPass[m] != localPass[m])
			{
				return false;
			}
		}
		for(int m = 0; m < recDate.length; m++)
		{
			if(recDate[m] != date[m])
			{
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Zwraca date jako tablice Character
	 * @return : daat
	 */
	private Character[] getDate()
	{
		Calendar c = Calendar.getInstance();
		Date d = c.getTime();
		
		DateFormat df = new SimpleDateFormat("dd.MM."); // jak krótki format polski, niezależnie od ustawień regionalnych
		String data = df.format(d);
		data = data.substring(0, data.lastIndexOf(".") + 1);
		data = data.concat(String.format("%02d", c.get(Calendar.HOUR_OF_DAY)));
		
		char[] chars = data.toCharArray();
		Character[] ch = new Character[chars.length];
		
		int i = 0;
		for(char c2 : chars)
		{
			ch[i++] = c2;
		}
		return ch;
		
	}
	
	private int [] getDateTab()
	{
		Calendar c = Calendar.getInstance();
		
		int day = c.get(Calendar.DAY_OF_MONTH);
		int month = c.get(Calendar.MONTH);
		int hour = c.get(Calendar.HOUR_OF_DAY);
		
		int[] tab = new int[6];
		tab[0] = day;
		tab[1] = day % 10;
		tab[2] = month;
		tab[3] = month % 10;
		tab[4] = hour;
		tab[5] = hour % 10;
		
		return tab;
	}
	
	/**
	 * Metoda zwraca zaszyfrowaną wiadomosc tekstowa tryb CTR szyfrowanie AES bibloteka BC
	 * @param data : tekst jawy do zaszyfrowania
	 * @param keySizeBits : rozmiar klucza w bitach
	 * @param keySizeBytes : rozmiar klucza w bajtach
	 * @return : zaszyfrowanay text
	 * @throws Exception : przy bledzie
	 */
	private byte[] encryptAes(final String data, final int keySizeBits, final int keySizeBytes) throws Exception
	{
		
		Security.addProvider(new org.bouncycastle.jce.provider.BouncyCastleProvider());

		//jesli nie istnieje plik z bazowym kluczem!
		if(!new File(aesKeyPath + Integer.toString(keySizeBits)).exists())
		{
			keyGenAes.keyGenAes(aesKeyPath + Integer.toString(keySizeBits), keySizeBits);
		}
		
		byte[] keyBytes = keyGenAes.getKey(aesKeyPath + Integer.toString(keySizeBits), keySizeBytes);
		SecretKeySpec key = new SecretKeySpec(keyBytes,"AES");
		
		IvParameterSpec ivSpec = IVgenerator.ctrIvForAESrandom(random, ivAesPath);
		
		Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding", "BC");

		System.out.println("input length : " + data.length());
		
		byte[] plainBytes = data.getBytes();
		cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);
		
		// wektor IV na początku szyfrogramu: każdy plik odczytywany jest z własnym wektorem
		byte[] cipherText = new byte[16 + cipher.getOutputSize(plainBytes.length)];
		System.arraycopy(ivSpec.getIV(), 0, cipherText, 0, 16);
		int ctLength = cipher.update(plainBytes, 0, plainBytes.length, cipherText, 16);
	    ctLength += cipher.doFinal(cipherText, 16 + ctLength);
	    
	    System.out.println("cipher: " + new String(cipherText) + " bytes: " + ctLength + " cipherle " + cipherText.length);
	    
	    return cipherText;
	}
	
	/**
	 * Metoda zwraca odszyfrowaną wiadomosc tekstowa tryb CTR szyfrowanie AES bibloteka BC
	 * @param data : tekst szyfrowy do odszyfrowania
	 * @param keySizeBits : rozmiar klucza w bitach
	 * @param keySizeBytes : rozmiar klucza w bajtach
	 * @return : odszyfrowanay text
	 * @throws Exception : przy bledzie
	 */
	private String decryptAes(final byte[] data, final int keySizeBits, final int keySizeBytes) throws Exception
	{
		Security.addProvider(new org.bouncycastle.jce.provider.BouncyCastleProvider());

		byte[] keyBytes = keyGenAes.getKey(aesKeyPath + Integer.toString(keySizeBits), keySizeBytes);
		SecretKeySpec key = new SecretKeySpec(keyBytes,"AES");
		
		IvParameterSpec ivSpec = new IvParameterSpec(data, 0, 16); // zapisany przez encryptAes
		
		Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding", "BC");

		int ctLength = data.length - 16;
		System.out.println("cipherText : " + new String(data));
		
		cipher.init( Cipher.DECRYPT_MODE, key, ivSpec );
		byte[] plainText = new byte[cipher.getOutputSize( ctLength )];
		int ptLength = cipher.update( data, 16, ctLength, plainText, 0 );
		ptLength += cipher.doFinal( plainText, ptLength );
		System.out.println("plain bytes: " + ptLength);
		
		return new String(plainText);
		
   }
	
	/**
	 * Metoda zwraca zaszyfrowaną wiadomosc tekstowa DES bibloteka BC
	 * @param data :tekst jawy do zaszyfrowania
	 * @param ivSpec : wektor iv
	 * @return : zaszyfrowanay text
	 * @throws Exception : przy bledzie
	 */
	private byte[] encryptDes(final String data, final IvParameterSpec ivSpec) throws Exception
	{
		Security.addProvider(new org.bouncycastle.jce.provider.BouncyCastleProvider());

		if(!new File(desKeyPath).exists())
		{
			keyGenDes.keyGenDes(desKeyPath);
		}
		
		byte[] keyBytes = keyGenDes.getKey(desKeyPath);
		SecretKeySpec key = new SecretKeySpec(keyBytes,"DES");
		
		Cipher cipher = Cipher.getInstance("DES/CTR/NoPadding", "BC");

		System.out.println("input length : " + data.length());
		
		byte[] plainBytes = data.getBytes();
		cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);
		
		byte[] cipherText = new byte[cipher.getOutputSize(plainBytes.length)];
		int ctLength = cipher.update(plainBytes, 0, plainBytes.length, cipherText, 0);
	    ctLength += cipher.doFinal(cipherText, ctLength);
	    
	    System.out.println("cipher: " + new String(cipherText) + " bytes: " + ctLength + " cipherle " + cipherText.length);
	    
	    return cipherText;
	}
	
	/**
	 * Metoda zwraca odszyfrowaną wiadomosc tekstowa DES bibloteka BC
	 * @param data : tekst szyfrowy do odszyfrowania
	 * @param ivSpec : wektor iv
	 * @return : odszyfrowanay text
	 * @throws Exception : przy bledzie
	 */
	private String decryptDes(final byte[] data, final IvParameterSpec ivSpec) throws Exception
	{
		Security.addProvider(new org.bouncycastle.jce.provider.BouncyCastleProvider());

		byte[] keyBytes = keyGenDes.getKey(desKeyPath);
		SecretKeySpec key = new SecretKeySpec(keyBytes,"DES");
		Cipher cipher = Cipher.getInstance("DES/CTR/NoPadding", "BC");
		
		int ctLength = data.length;
		System.out.println("cipherText : " + new String(data));
		
		cipher.init( Cipher.DECRYPT_MODE, key, ivSpec );
		byte[] plainText = new byte[cipher.getOutputSize( ctLength )];
		int ptLength = cipher.update( data, 0, ctLength, plainText, 0 );
		ptLength += cipher.doFinal( plainText, ptLength );
		System.out.println("plain bytes: " + ptLength);
		
		return new String(plainText);
   }
	
	/**
	 * Metoda zwraca podpis MAC (DES) wiadomosci
	 * @param input - wiadomosc
	 * @throws Exception
	 */
	public  String macSign(String input) throws Exception
	{
		Security.addProvider(new org.bouncycastle.jce.provider.BouncyCastleProvider());
		if(!new File(desHashKeyPath).exists())
		{
			keyGenDes.keyGenDes(desHashKeyPath);
		}
		byte[] macKeyBytes = keyGenDes.getKey(desHashKeyPath);
		
		Mac mac = Mac.getInstance("DES", "BC");
		Key macKey = new SecretKeySpec(macKeyBytes, "DES");
		
		System.out.println("input length : " + input.length());
		
		mac.init(macKey);
		mac.update(input.getBytes(StandardCharsets.ISO_8859_1));
		
		return new String(mac.doFinal(), StandardCharsets.ISO_8859_1);
	}
	/**
	 * Metoda sprawdza czy mac powstał w wyniku działania 'macSign'
	 * @param input - wiadomosc
	 * @return 'true' jeśli zgodny 'false' w przeciwnym wypadku
	 * @throws Exception
	 */
	public boolean macCheck(String input) throws Exception
	{
		Security.addProvider(new org.bouncycastle.jce.provider.BouncyCastleProvider());
		
		Mac mac = Mac.getInstance("DES", "BC");
        
		byte[] macKeyBytes =  keyGenDes.getKey(desHashKeyPath);
		
        Key macKey = new SecretKeySpec(macKeyBytes, "DES");
        
        System.out.println("input length : " + input.length());
        
        byte[] bytes = input.getBytes(StandardCharsets.ISO_8859_1);
        int messageLength = bytes.length - mac.getMacLength();
        
        mac.init(macKey);
        mac.update(bytes, 0, messageLength);
        
        byte[] messageHash = new byte[mac.getMacLength()];
        System.arraycopy(bytes, messageLength, messageHash, 0, messageHash.length);
        
        return MessageDigest.isEqual(mac.doFinal(), messageHash);
	}
	/**
	 * Metoda usuwa dołączony podpisem z wiadomosci, podpis musi pochodzic z 'macSign'
	 * @param input - wiadomosc z podpisem
	 * @param lastSign - znak, przed ktorym wiadomosc jest obcinana
	 * @return wiadomosc bez podpisu
	 * @throws Exception
	 */
	public String removeMac(String input, String lastSign) throws Exception
	{
		Security.addProvider(new org.bouncycastle.jce.provider.BouncyCastleProvider());
		
		Mac mac = Mac.getInstance("DES", "BC");  
        
        byte[] inputbytes = input.getBytes(StandardCharsets.ISO_8859_1);
        int messageLength = inputbytes.length - mac.getMacLength();
        byte[] bytes = new byte[messageLength];
        
        for(int i = 0; i < messageLength; i++)
        {
        	bytes[i] = inputbytes[i];
        }
        
        String ret = new String(bytes, StandardCharsets.ISO_8859_1);
        return ret.substring(0, ret.lastIndexOf(lastSign));
	}
}
