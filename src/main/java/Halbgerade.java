import java.awt.Graphics2D;

/**
 * Distance clamps the foot parameter at 0 only: before (x1,y1) it measures to (x1,y1), beyond
 * (x2,y2) like a Gerade.
 */
public class Halbgerade extends Linie { // Halbgerade von (x1,y1) durch (x2,y2)
  //=======================================================Konstruktoren:
Halbgerade(int t) { super("",0,0,0,0,t); }

  //============================================================Methoden:
  // Funktion: Abstand berechnen, vor dem Anfang zum Anfang
  // Parameter: xx,yy - Position
double abstand(double xx,double yy)
{ return abstandLam(xx,yy,Math.max(0,parFP(x1,y1,x2,y2,xx,yy)));
} // abstand(double,double)

  // Funktion: Latex-Befehl liefern, Ende weit hinausgeschoben
String toLatex() { return teilstrecke(0,WEIT).toLatex(); }

  // Funktion: Halbgerade vom Anfang ueber die Zeichenflaeche zeichnen
void zeichnen(Graphics2D g,boolean text)
{ teilstrecke(0,WEIT).zeichnen(g,false);
  // Label sits at the midpoint of the two defining points, not of the drawn stretch.
  if(text) schreiben(g,name,positionBeschriftung(pix));
} // zeichnen(Graphics2D,boolean)
}
