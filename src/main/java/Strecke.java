import java.awt.Graphics2D;

public class Strecke extends Linie { // Strecke
  //=======================================================Konstruktoren:
Strecke(String s,double x1,double y1,double x2,double y2,int t)
{ super(s,x1,y1,x2,y2,t);
} // Konstruktor(String,double,double,double,double,int)

Strecke(int t) { this("",0,0,0,0,t); }
Strecke() { this("",0,0,0,0,typL); }

  //============================================================Methoden:
  // Funktion: Abstand berechnen
  // Parameter: xx,yy - Position
  double abstand(double xx,double yy)
{
  // Clamping lam to [0,1] measures to the nearest point of the segment, including its ends. For
  // (0,0)-(2,0) and the point (3,4), lam 1.5 becomes 1 and the distance is sqrt(17), about 4.12.
  double lam = parFP(x1,y1,x2,y2,xx,yy);
  if(lam<0) lam = 0;
  if(lam>1) lam = 1;
  double ox = x1 + lam*(x2-x1);
  double oy = y1 + lam*(y2-y1);
  ox = xx-ox; oy = yy-oy;
  return Math.sqrt(ox*ox+oy*oy);
} // abstand(double,double)

  // Funktion: Latex-Befehl liefern
String toLatex()
{ if(typ==0) return ""; // nicht anzeigen
  // Linie
  String s="\\psline[linestyle=";
  // Types 2 and 3 both become dashed, and 4 to 6 dotted.
  switch(typ)
  { case 1: s+="solid]"; break;
    case 2: case 3: s+="dashed]"; break;
    case 4: case 5: case 6: s+="dotted]"; break;
  }
  s+=klammer(x1,y1); s+=klammer(x2,y2); // ohne Pfeile!
  return s;
} // toLatex()

  // Funktion: Strecke zeichnen
void zeichnen(Graphics2D g,boolean text)
{
  // Linie
  g.setStroke(stift[typ]);
  // typ must be 0..6, and vorbereiten must already have filled stift.
  linie(g,x1,y1,x2,y2);
  // Beschriftung
  if(!text) return;
  double[] koord = positionBeschriftung(pix);
  schreiben(g,name,koord);
} // zeichnen(Graphics2D,boolean)
}
