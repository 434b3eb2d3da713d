import java.awt.Color;

import javax.swing.JApplet;

public abstract class MApplet extends JApplet { // Basis der Applets
  final static Color BG = new Color(255,255,224);  // Hintergrund der Zeichenflaeche
  final static Color PAN = new Color(224,236,255); // Hintergrund des Bedienfelds
  int width, height; // Groesse des Applets, vom Host gesetzt
  int iApplet; // Zeile der Texte in TextM14.allTexts

  // Funktion: Oberflaeche vorbereiten und Texte des Applets suchen
public void start()
{ getContentPane().removeAll(); // bei erneutem start() die alten Komponenten weg
  getContentPane().setLayout(null); // Komponenten mit setBounds
  // Size is read on every start(), after the host has set it.
  width = getSize().width;
  height = getSize().height;
  String s = getClass().getName();
  // The class name must be in column 0 of some row; otherwise the loop runs off the end with
  // ArrayIndexOutOfBoundsException.
  for(iApplet = 0; !TextM14.allTexts[iApplet][0].equals(s); iApplet++) ;
} // start()
}
