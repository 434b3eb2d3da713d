import java.awt.Graphics2D;

/**
 * abstand uses the unclamped foot parameter, so it measures to the infinite line, on both sides of
 * the two points.
 */
public class Gerade extends Linie { // Gerade durch (x1,y1) und (x2,y2)
  //=======================================================Konstruktoren:
Gerade(int t) { super("",0,0,0,0,t); }
Gerade() { this(typL); }

  //============================================================Methoden:
  // Funktion: Abstand von der Geraden berechnen
  // Parameter: xx,yy - Position
double abstand(double xx,double yy)
{ return abstandLam(xx,yy,parFP(x1,y1,x2,y2,xx,yy));
} // abstand(double,double)

  // Funktion: Latex-Befehl liefern, Enden weit hinausgeschoben
String toLatex() { return teilstrecke(-WEIT,WEIT).toLatex(); }

  // Funktion: Gerade ueber die ganze Zeichenflaeche zeichnen
void zeichnen(Graphics2D g,boolean text)
{ teilstrecke(-WEIT,WEIT).zeichnen(g,false);
  // The name is written once, at the midpoint of the two defining points, not of the long drawn
  // stretch.
  if(text) schreiben(g,name,positionBeschriftung(pix));
} // zeichnen(Graphics2D,boolean)
}
