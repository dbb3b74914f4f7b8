/*
 * Connects to a port on the local host and keeps a conversation going. It sends any Integer values
 * queued through setAsciiList, then blocks reading one object from the peer and forwards a
 * received Integer to Eksportuj.wyślij with 0 as the second argument. The queue is shared between
 * the caller of setAsciiList and the run thread, and both sides synchronize on the list itself.
 * The loop ends when the socket is closed or when an IOException, such as end of stream, closes
 * it.
 */
package pl.com.evrolor.net.client;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;

import pl.com.evrolor.sterownik.Eksportuj;

public class TestClient implements Runnable {

	/**
	 * Number is listed because deserializing an Integer also resolves its superclass descriptor.
	 */
	private static final Collection<String> ALLOWED_CLASSES = Arrays.asList(
			"java.lang.Integer", "java.lang.Number");

	private Eksportuj eksportuj;
	private int port;

	private ObjectOutputStream objectOutputStream = null;
	private ObjectInputStream objectInputStream = null;

	private Socket socket = null;

	private ArrayList<Integer> list = new ArrayList<Integer>();
	private LinkedList<Integer> recList = new LinkedList<Integer>();

	public TestClient(Eksportuj eksportuj, int port) {
		this.eksportuj = eksportuj;
		this.port = port;
	}

	@Override
	public void run() {
		try {
			socket = new Socket(InetAddress.getLocalHost(), port);
			objectOutputStream = new ObjectOutputStream(socket
					.getOutputStream());
			objectInputStream = createInputStream(socket.getInputStream());
			conversation();
		} catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void conversation() {
		try {
			while (!socket.isClosed()) {

				// wysyłanie

				synchronized (list) {
					// Each value is written and flushed as its own object, and the queue is
					// cleared while the lock is still held, so no queued value is resent or
					// skipped.
					if (list.size() > 0) {
						for (Integer i : list) {
							objectOutputStream.writeObject(i);
							objectOutputStream.flush();
						}
						list.clear();
					}
				}

				// odbiór
				Object o = null;
				try {
					// This read blocks, so values queued in the meantime are sent only after the
					// next object arrives from the peer.
					o = objectInputStream.readObject();
						if (o instanceof Integer) {
							System.out.println("ACK= "
									+ Integer.toHexString(((Integer) o)
											.intValue()));
							objectOutputStream.reset();
							recList.add((Integer) o);
						}
					// recList is cleared every pass, so it holds at most one value when it is
					// exported.
					if (recList.size() > 0)
						eksportuj.wyślij(recList, 0);
					recList.clear();
				} catch (ClassNotFoundException e) {

					e.printStackTrace();
				}

			}
			objectInputStream.close();
			objectOutputStream.reset();
			objectOutputStream.close();
			socket.close();
		} catch (IOException e1) {
			try {
				socket.close();
			} catch (Exception e) {
				System.out.println(e.getMessage());
			}
		}
	}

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
	 * Replaces the whole pending queue rather than appending to it, and always returns true.
	 */
	public boolean setAsciiList(ArrayList<Integer> newList) {
		synchronized (list) {
			list.clear();
			list.addAll(newList);
		}
		return true;
	}
}
