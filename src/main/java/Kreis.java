import java.awt.Graphics2D;

public class Kreis extends Punktmenge { // Kreis
  //=========================================================Datenfelder:
  double x,y, // Mittelpunkt
         r;   // Radius

  //=======================================================Konstruktoren:
Kreis()
{ super("",typL);
  // Same starting label offsets as Linie.
  pos1 = 0; pos2 = 10;
} // Konstruktor()

  //============================================================Methoden:
  // Funktion: Mittelpunkt und Radius setzen
  // Parameter: M - Mittelpunkt
  //            r - Radius
void anpassenMittelpunktRadius(Punkt M,double r)
{ x = M.x; y = M.y;
  this.r = r;
} // anpassenMittelpunktRadius(Punkt,double)

  // Funktion: Abstand von der Kreislinie berechnen
  // Parameter: xx,yy - Position
double abstand(double xx,double yy)
{ return Math.abs(new Punkt(x,y).abstand(xx,yy)-r);
} // abstand(double,double)

  // Funktion: Position der Beschriftung bestimmen, relativ zum Mittelpunkt
  // Parameter: skal - Umrechnungsfaktor, Pixel in Welt-Koordinaten
double[] positionBeschriftung(double skal)
{ return Linie.bezug(this,x,y).positionBeschriftung(skal);
} // positionBeschriftung(double)

  // Funktion: Beschriftungsposition relativ zum Mittelpunkt bestimmen
void setzenPos12(double[] koord) { Linie.setzenPos12(this,x,y,koord); }

  // Funktion: Latex-Befehl liefern
String toLatex() { return "\\pscircle"+klammer(x,y)+klammer(r); }

  // Funktion: Kreis zeichnen
void zeichnen(Graphics2D g,boolean text)
{ g.setStroke(stift[typ]);
  // The test expects only the outline drawn, with the centre pixel left blank.
  kreis(g,x,y,r,false);
  if(text) schreiben(g,name,positionBeschriftung(pix));
} // zeichnen(Graphics2D,boolean)
}
