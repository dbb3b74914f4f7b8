/*
 * Stand-in for the remote-service server that pl.com.evrolor.net.client.AsciiClient talks to (Java
 * serialization over TCP). Test stand-in, not product code. It runs only the no-authentication mode:
 * it sends Integer 0, reads the ArrayList<common.net.FileTransferWrapper> of log files and stores each
 * in KATALOG, answers with a String, then sends each LISTA as LinkedList<Integer> [seq, bytes...],
 * reads the client's Integer echo, and ends with the END list [seq, 3]. Host and port come from
 * serwer.host / serwer.port in GPRS_ZAP (config/gprs.zap). Serves sessions one after another until
 * killed; prints every step, flushed.
 *
 *   java -cp common/target/classes stubs/serwer/SerwerSerwisowy.java GPRS_ZAP KATALOG [LISTA ...]
 *
 * LISTA: controller bytes separated by commas or spaces, decimal or 0x hex, e.g. "65,66" or "0x41 0x42".
 * "gotowy <port>" is printed once the server listens.
 */
import common.net.FileTransferWrapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

public class SerwerSerwisowy {

	public static void main(String[] args) throws Exception {
		Properties p = new Properties();
		try (FileInputStream in = new FileInputStream(args[0])) {
			p.load(in);
		}
		File katalog = new File(args[1]);
		List<List<Integer>> listy = new ArrayList<>();
		for (int i = 2; i < args.length; i++) {
			List<Integer> l = new ArrayList<>();
			for (String t : args[i].trim().split("[,\\s]+"))
				l.add(Integer.decode(t));
			listy.add(l);
		}
		int port = Integer.parseInt(p.getProperty("serwer.port").trim());
		try (ServerSocket ss = new ServerSocket(port, 5, InetAddress.getByName(p.getProperty("serwer.host").trim()))) {
			System.out.println("gotowy " + port);
			while (true) {
				try (Socket s = ss.accept()) {
					sesja(s, katalog, listy);
				} catch (Exception e) {
					System.out.println("koniec sesji: " + e);
				}
			}
		}
	}

	private static void sesja(Socket s, File katalog, List<List<Integer>> listy) throws Exception {
		System.out.println("polaczenie z " + s.getRemoteSocketAddress());
		ObjectOutputStream out = new ObjectOutputStream(s.getOutputStream());
		out.flush();
		ObjectInputStream in = new ObjectInputStream(s.getInputStream());
		out.writeObject(Integer.valueOf(0)); // bez uwierzytelniania
		out.flush();

		ArrayList<?> pliki = (ArrayList<?>) in.readObject();
		katalog.mkdirs();
		for (Object o : pliki) {
			FileTransferWrapper f = (FileTransferWrapper) o;
			Files.write(new File(katalog, new File(f.getFileName()).getName()).toPath(),
					f.getContent().getBytes(StandardCharsets.UTF_8));
			System.out.println("odebrano plik " + f.getFileName() + " (" + f.getContent().length() + " znakow)");
		}
		System.out.println("odebrano plikow: " + pliki.size());
		out.writeObject("Serwer: ");
		out.flush();

		int seq = 0;
		List<List<Integer>> wszystkie = new ArrayList<>(listy);
		wszystkie.add(List.of(3)); // END
		for (List<Integer> l : wszystkie) {
			LinkedList<Integer> lista = new LinkedList<>(l);
			lista.addFirst(seq++);
			out.reset();
			out.writeObject(lista);
			out.flush();
			System.out.println("wyslano liste " + lista);
			System.out.println("potwierdzenie " + in.readObject());
		}
		System.out.println("wyslano END");
	}
}
