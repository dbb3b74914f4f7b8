package common.security;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.SecureRandom;

import javax.crypto.spec.IvParameterSpec;

/**
 * Generator wektorow iv z bibliteka BC
 *
 */
public class IVgenerator {
	
	/**
	 * AES
	 * Randomowy wektor IV zawiera zapis do pliku
	 * @return IvParameterSpec - iv
	 */
	public static IvParameterSpec ctrIvForAESrandom(SecureRandom random, String pathToFile) throws IOException
	{
		byte[] ivBytes = new byte[16];
		random.nextBytes(ivBytes);
		
		FileOutputStream out = new FileOutputStream(pathToFile);
		out.write(ivBytes);
		out.flush();
		out.close();
		
		return new IvParameterSpec(ivBytes);
		
	}
	
	/**
	 * AES
	 * Odczytuje wektor IV z przekazywanego pliku
	 * @param path - sciezka pliku IV
	 * @return IvParameterSpec - iv
	 * @throws IOException
	 */
	public static IvParameterSpec getCtrIvForAESrandom(String path) throws IOException
	{
		byte[] ivBytes = new byte[16];
		
		FileInputStream in = new FileInputStream(path);
		in.read(ivBytes);
		in.close();
		
		return new IvParameterSpec(ivBytes);
	}
	
	/**
	 * DES
	 * Bez randomizacji, bazuje na dacie.
	 * przyjmuje tablice [0] -dzien  [1]-dzien % 10  [2] miesiac   [3] miesiac % 10  [4] godzina [5] godzina % 10
	 * i do kazdego elementu dodaje stala przesuniecia; pierwszy i ostatni bajt sa stale
	 * 
	 * @param date -  tablca int [6], wartosci od 0 do 128
	 * @return IvParameterSpec
	 * @throws Exception
	 */
	public static IvParameterSpec ctrIvForDES(int[] date) throws Exception 
	{
		byte[] ivBytes = new byte[8];
		for(int i : date)
		{
			if(i < 0 || i > 128 )
			{
				throw new Exception("date: " + i);
			}
		}
		if(date.length != 6)
		{
			throw new Exception("date.lenght: " + date.length);
		}
		
		ivBytes[0] = 0x1C;
		ivBytes[1] = (byte) (0x0A + date[0]);
		ivBytes[2] = (byte) (0x28 + date[1]);
		ivBytes[3] = (byte) (0x46 + date[2]);
		ivBytes[4] = (byte) date[3];
		ivBytes[5] = (byte) (0x1E + date[4]);
		ivBytes[6] = (byte) (0x3C + date[5]);
		ivBytes[7] = (byte) 0x55;
		
		return new IvParameterSpec(ivBytes);
	}
	
}
