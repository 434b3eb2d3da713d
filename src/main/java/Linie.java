public abstract class Linie extends Punktmenge { // Basis von Strecke, Gerade, Halbgerade
  /**
   * With the world 0..8 used by the test transform, 24 units reach three drawing widths beyond the
   * first point.
   */
  final static double WEIT = 24; // Zeichenlaenge von Gerade und Halbgerade:
                                 // dreimal die Zeichenflaeche

  //=========================================================Datenfelder:
  double x1,y1, // erster Punkt (Anfang)
         x2,y2; // zweiter Punkt (Ende)

  //=======================================================Konstruktoren:
  // Funktion: echten Konstruktor aufrufen
  // Parameter: s - Name der Linie
  //            x1,y1,x2,y2 - zwei Punkte der Linie
  //            t - Darstellungsart der Linie
Linie(String s,double x1,double y1,double x2,double y2,int t)
{ super(s,t);
  this.x1 = x1; this.y1 = y1;
  this.x2 = x2; this.y2 = y2;
  pos1 = 0; pos2 = 10;
} // Konstruktor(String,double,double,double,double,int)

  //============================================================Methoden:
  // Funktion: Linie durch zwei Punkte legen
  // Parameter: A,B - Punkte, (x1,y1) = A, (x2,y2) = B
void anpassenVerbindungslinie(Punkt A,Punkt B)
{ x1 = A.x; y1 = A.y;
  x2 = B.x; y2 = B.y;
} // anpassenVerbindungslinie(Punkt,Punkt)

  // Funktion: Mittelsenkrechte einer Strecke bestimmen
  // Parameter: A,B - Enden der Strecke
void anpassenMittelsenkrechte(Punkt A,Punkt B)
{ double dx = B.x-A.x, dy = B.y-A.y;
  x1 = (A.x+B.x)/2; y1 = (A.y+B.y)/2;
  // Second point is AB turned 90 degrees counterclockwise from the midpoint. Example: A (0,0), B
  // (4,2) gives (2,1) and (0,5).
  x2 = x1-dy; y2 = y1+dx;
} // anpassenMittelsenkrechte(Punkt,Punkt)

  // Funktion: Lot auf eine Linie durch einen Punkt bestimmen
  // Parameter: L - Linie
  //            P - Punkt, (x1,y1) = P, (x2,y2) = Lotfusspunkt auf L
  // Liegt P auf L, ist (x2,y2) der senkrecht zu L verschobene Punkt P
void anpassenLot(Linie L,Punkt P)
{ double dx = L.x2-L.x1, dy = L.y2-L.y1;
  // Foot parameter on L. Example: L from (0,0) to (4,2), P = (0,5) gives foot (2,1).
  double lam = parFP(L.x1,L.y1,L.x2,L.y2,P.x,P.y);
  x1 = P.x; y1 = P.y;
  x2 = L.x1+lam*dx; y2 = L.y1+lam*dy;
  // P lies on L, so the foot equals P and the Lot would have no direction; use P shifted
  // perpendicular to L by L's own length instead.
  if(Math.sqrt((x2-x1)*(x2-x1)+(y2-y1)*(y2-y1))<1e-10)
  { x2 = x1-dy; y2 = y1+dx; }
} // anpassenLot(Linie,Punkt)

  // Funktion: Parallele in festem Abstand bestimmen
  // Parameter: L - Linie
  //            d - Abstand, positiv links von der Richtung (x1,y1)->(x2,y2)
void anpassenParalleleAbstand(Linie L,double d)
{ double dx = L.x2-L.x1, dy = L.y2-L.y1;
  // Scales the normal so the shift is exactly d. Example: L (0,0)->(2,0), d = 1 gives n = 0.5 and
  // the copy (0,1)->(2,1). L's points must differ.
  double n = d/Math.sqrt(dx*dx+dy*dy);
  x1 = L.x1-n*dy; y1 = L.y1+n*dx;
  x2 = L.x2-n*dy; y2 = L.y2+n*dx;
} // anpassenParalleleAbstand(Linie,double)

  // Funktion: Winkelhalbierende bestimmen, von S aus in den Winkel hinein
  // Parameter: P1,S,P3 - Winkel bei S wie in winkelPPP(P1,S,P3)
void anpassenWinkelhalbierende(Punkt P1,Punkt S,Punkt P3)
{ double w = Math.atan2(P1.y-S.y,P1.x-S.x)+winkelPPP(P1,S,P3)/2;
  x1 = S.x; y1 = S.y;
  // Second point one unit from S, so teilstrecke and abstand get a direction.
  x2 = S.x+Math.cos(w); y2 = S.y+Math.sin(w);
} // anpassenWinkelhalbierende(Punkt,Punkt,Punkt)

  // Funktion: Teil der Linie als Strecke liefern
  // Parameter: t1,t2 - Entfernungen der Enden von (x1,y1) in Richtung (x2,y2)
Strecke teilstrecke(double t1,double t2)
{ double d = Math.sqrt((x2-x1)*(x2-x1)+(y2-y1)*(y2-y1));
  // Unit vector, so t1, t2 are distances. The two points must differ: with d = 0 every coordinate
  // becomes NaN.
  double ux = (x2-x1)/d, uy = (y2-y1)/d;
  return new Strecke(name,x1+t1*ux,y1+t1*uy,x1+t2*ux,y1+t2*uy,typ);
} // teilstrecke(double,double)

  // Funktion: Abstand zum Punkt der Linie mit Parameter lam bestimmen
  // Parameter: xx,yy - Position
  //            lam - Parameter (0 = (x1,y1), 1 = (x2,y2))
double abstandLam(double xx,double yy,double lam)
{ double ox = xx-(x1+lam*(x2-x1)), oy = yy-(y1+lam*(y2-y1));
  return Math.sqrt(ox*ox+oy*oy);
} // abstandLam(double,double,double)

  // Funktion: Bezugspunkt der Beschriftung mit pos1, pos2 einer Punktmenge liefern
  // Parameter: m - Punktmenge
  //            x,y - Bezugspunkt (Mittelpunkt von Linie oder Kreis)
static Punkt bezug(Punktmenge m,double x,double y)
{ Punkt M = new Punkt(x,y);
  // Carries this set's label offsets so the label rules of Punkt apply around (x,y).
  M.pos1 = m.pos1; M.pos2 = m.pos2;
  return M;
} // bezug(Punktmenge,double,double)

  // Funktion: Beschriftungsposition einer Punktmenge relativ zum Bezugspunkt setzen
  // Parameter: m - Punktmenge
  //            x,y - Bezugspunkt
  //            koord - Position in Weltkoordinaten
static void setzenPos12(Punktmenge m,double x,double y,double[] koord)
{ Punkt M = new Punkt(x,y);
  M.setzenPos12(koord);
  // Writes the offsets computed by Punkt back into m.
  m.pos1 = M.pos1; m.pos2 = M.pos2;
} // setzenPos12(Punktmenge,double,double,double[])

  // Funktion: Position der Beschriftung bestimmen, relativ zum Mittelpunkt
  // Parameter: skal - Umrechnungsfaktor, Pixel in Welt-Koordinaten
double[] positionBeschriftung(double skal)
{ return bezug(this,(x1+x2)/2,(y1+y2)/2).positionBeschriftung(skal);
} // positionBeschriftung(double)

  // Funktion: Beschriftungsposition relativ zum Mittelpunkt bestimmen
void setzenPos12(double[] koord) { setzenPos12(this,(x1+x2)/2,(y1+y2)/2,koord); }
}
