// Stand-in fuer den Applet-Host eines Browsers (kein Teil des Produkts):
// erzeugt das Applet, gibt ihm die Groesse 600x400, ruft init() und start()
// wie ein Host auf und zeigt es in einem Fenster; Schliessen beendet das Programm.
// Aufruf: java -cp target/classes stubs/AppletViewer.java T3Umkreis
import java.awt.Dimension;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

@SuppressWarnings("removal")
public class AppletViewer {
  public static void main(String[] args) throws Exception {
    Class<?> k = Class.forName(args[0]);
    SwingUtilities.invokeAndWait(() -> {
      try {
        JApplet applet = (JApplet) k.getDeclaredConstructor().newInstance();
        applet.setSize(600, 400);
        applet.setPreferredSize(new Dimension(600, 400));
        applet.init();
        applet.start();
        JFrame f = new JFrame(args[0]);
        // Closing exits without calling stop() or destroy(), unlike a browser host.
        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        f.add(applet);
        f.pack();
        f.setVisible(true);
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException(e);
      }
    });
  }
}
