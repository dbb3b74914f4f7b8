/*
 * Creates a random AES key of a chosen bit size through the inherited Bouncy Castle key-generator
 * engine, writes its raw bytes to a file, and later reads a caller-given number of bytes back from
 * that file. keyGenAes returns false and getKey returns null when an exception occurs, so the key
 * file must exist before getKey is called.
 */
package common.security;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.SecureRandom;
import java.security.Security;

import javax.crypto.SecretKey;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jce.provider.symmetric.AES;

/**
 * Klasa generuje klucz AES i jego atrybuty
 */
public class KeyGenAes extends AES.KeyGen {
	
	public boolean keyGenAes(final String filePath, final int sizeInBits )
	{
		Security.addProvider( new BouncyCastleProvider() );
		try 
		{
			// engineInit must set the size before engineGenerateKey; 256 bits gives a raw key of
			// 32 bytes.
			engineInit(sizeInBits, new SecureRandom());
		    SecretKey skey = engineGenerateKey();
			byte[] raw = skey.getEncoded();
			
			System.out.println("AES Key lenght: " + raw.length);
			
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
	 * @param path ! conatins .bits
	 * @return klucz odczytany z pliku lub null przy bledzie
	 */
	public byte[] getKey(final String path,final int bytesLength)
	{
		// bytesLength is the size in bits divided by eight, for example 32 for a 256-bit key.
		byte[] keyBytes = new byte[bytesLength];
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
