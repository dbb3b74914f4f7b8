/*
 * Creates a random DES key with Bouncy Castle's lightweight generator, writes its raw bytes to a
 * file, and reads eight bytes back from that file. keyGenDes returns true on success and false
 * after any exception. getKey returns null when the file cannot be opened or read, so the key must
 * be generated before it is read.
 */
package common.security;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.SecureRandom;
import java.security.Security;

import org.bouncycastle.crypto.KeyGenerationParameters;
import org.bouncycastle.crypto.generators.DESKeyGenerator;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class KeyGenDes 
{
	public boolean keyGenDes(final String filePath)
	{
		Security.addProvider( new BouncyCastleProvider() );
		try 
		{
			DESKeyGenerator gen = new DESKeyGenerator();
			// A strength of 64 bits yields an eight-byte key, the same length that getKey reads
			// back.
			gen.init(new KeyGenerationParameters(new SecureRandom(),64));
		    
			byte[] raw = gen.generateKey();
			
			System.out.println("DES Key lenght: " + raw.length);
			
			FileOutputStream out = new FileOutputStream(filePath);
			out.write(raw);
			out.flush();
			out.close();
			
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	/**
	 * 
	 * @param path - sciezka do pliku z kluczem
	 * @return klucz odczytany z pliku lub null przy bledzie
	 */
	public byte[] getKey(final String path)
	{
		byte[] keyBytes = new byte[8];
		try 
		{
			FileInputStream in = new FileInputStream(path);
			in.read(keyBytes);
			in.close();
			return keyBytes;
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
		return null;
	}

}
