/*
 * Opens per-operator helper executables from the scripts folder through the desktop's default
 * handler: operator name plus Y.exe to connect, plus N.exe to disconnect.
 */
package pl.com.evrolor.alarmy;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;

class NetworkConnectionUtils {


    public static void closeConnection(String gprsOperator) throws IOException {


            Desktop desktop = Desktop.getDesktop();
            File script = new File("scripts//" + gprsOperator + "N.exe");
            desktop.open(script);

    }

    public static void connect(String gprsOperator) throws IOException {

        // A null operator makes connect do nothing.
        if (gprsOperator != null) {

                Desktop desktop = Desktop.getDesktop();
                File script = new File("scripts//" + gprsOperator + "Y.exe");
                System.out.println(script.getPath());
                desktop.open(script);


        }

    }
}
