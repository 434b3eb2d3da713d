import java.awt.Color;
import java.awt.Graphics2D;

/**
 * The typen entries are indexed by typ: 0 draws nothing, 1 a filled dot, 2 a ring, 3 an upright
 * cross and 4 a diagonal cross, in both zeichnen and toLatex.
 */
public class Punkt extends Punktmenge { // Punkt
  static final String[] typen =
    {"unsichtbar","Punkt (.)","Kreis (o)","Kreuz (+)","Kreuz (x)"};

  //=========================================================Datenfelder:
  double x, // x-Koordinate
         y; // y-Koordinate

  //=======================================================Konstruktoren:
  // Funktion: echten Konstruktor aufrufen
  // Parameter: s - name des Punktes
  //            x,y - Koordinaten
  //            t - darstellungsart des punktes
Punkt(String s,double x,double y,int t)
{ super(s,t);
  this.x = x; this.y = y;
  // pos1 is the label angle in radians and pos2 the label distance in screen pixels, so by default
  // the label sits 10 pixels along angle 0 from the point.
  pos1 = 0; pos2 = 10;
} // Konstruktor(String,double,double,int)

  // Funktion: alternativen Konstruktor mit default-Parametern aufrufen
  // Parameter: s - name des Punktes
  //            t - darstellungsart des Punktes
Punkt(String s,int t) { this(s,0,0,t); }
Punkt(int t) { this("",0,0,t); }

  // Funktion: alternativen Konstruktor mit default-Parametern aufrufen
  // Parameter: x,y - Koordinaten
  // Benutzung: interne Punkte mit Operationen
Punkt(double x,double y) { this("",x,y,0); }
/**
 * Type 0 draws nothing, so these points serve as invisible temporaries for the constructions
 * below.
 */
Punkt() { this("",0,0,0); }

  //============================================================Methoden:
  // Funktion: Abstand vom Punkt bestimmen
  // Parameter: xx,yy - Koordinaten des Vergleichspunkts
  // Rueckgabe: Distanz
double abstand(double xx,double yy)
{ xx = xx-x; yy = yy-y;
  return Math.sqrt(xx*xx+yy*yy);
} // abstand()

  // Funktion: Position der Beschriftung bestimmen
  // Erwartet: pos1, pos2
  // Parameter: skal - Umrechnungsfaktor, Pixel in Welt-Koordinaten
  // Rueckgabe: Beschriftungsposition in weltkoordinaten
double[] positionBeschriftung(double skal)
{ double[] r=new double[2];
  // pos2 is in pixels and skal is pixels per world unit, so this gives a world distance; for
  // example pos2=10 and skal=50 give 0.2.
  skal = pos2/skal;
  r[0] = x+skal*Math.cos(pos1);
  r[1] = y+skal*Math.sin(pos1);
  return r;
} // positionBeschriftung(double)

  // Funktion: Beschriftungsposition relativ zum Punkt bestimmen
  // Erwartet: Koordinaten in Weltkoordinaten
  // Rueckgabe: pos1 = Winkel, pos2 = Abstand in Bildschirmkoordinaten
  void setzenPos12(double[] koord)
{ // erst in Weltkoordinaten relativ zum Punkt
  double dx = koord[0]-x, dy = koord[1]-y;
  // Winkel bestimmen
  pos1 = Math.atan2(dy,dx);
  // atan2 returns values in (-pi,pi]; this shifts pos1 into [0,2pi).
  if(pos1<0) pos1+=Math.PI*2;
  // dann Abstand bestimmen
  pos2 = Math.sqrt(dx*dx+dy*dy)*pix;
} // setzenPos12(double[])

  // Funktion: Info-Daten als String liefern
public String toString()
{ String s = super.toString();
  s += "; x="+x+"; y="+y;
  return s;
} // toString()

  // Funktion: Punkt als Latex-Befehl string liefern
String toLatex()
{ String s="";
  // Any typ outside 1..4, including 0, gives an empty string. Ring radius 0.05; the diagonal cross
  // uses 0.05 per axis, about 0.07 along the diagonal, so it matches the 0.07 arms of the upright
  // cross.
  switch(typ)
  { case 1: // voller Kreis
    { s="\\pscircle*"; s+=klammer(x,y); s+="{0.05}";
    } break;
    case 2: // leerer Kreis
    { s="\\pscircle"; s+=klammer(x,y); s+="{0.05}";
    } break;
    case 3: // Kreuz 1
    { s="\\psline"; s+=klammer(x-0.07,y); s+=klammer(x+0.07,y); s+="\n";
      s+="\\psline"; s+=klammer(x,y-0.07); s+=klammer(x,y+0.07);
    } break;
    case 4: // Kreuz 2
    { s="\\psline"; s+=klammer(x-0.05,y-0.05); s+=klammer(x+0.05,y+0.05);
      s+="\n"; s+="\\psline"; s+=klammer(x+0.05,y-0.05);
      s+=klammer(x-0.05,y+0.05);
    } break;
  }
  return s;
} // toLatex()

  // Funktion: Punkt zeichnen
  void zeichnen(Graphics2D g,boolean text)
{ double d=3.0/pix; // halbe Groesse des Symbols
  // This overwrites the field itself, not just a local copy. Values 0..4 pass unchanged; any other
  // result draws no symbol.
  typ = typ&127; // Modus-Byte von evtl. uebriggebliebenen Falschwerten befreien
  if(typ==1) kreis(g,x,y,d,true); // Punkt
  else if(typ==2) kreis(g,x,y,d,false); // Kreis
  else if(typ==3) // Kreuz 1
  { linie(g,x-d,y,x+d,y);
    linie(g,x,y-d,x,y+d);
  } else if(typ==4) // Kreuz 2
  { linie(g,x-d,y-d,x+d,y+d);
    linie(g,x-d,y+d,x+d,y-d);
  }
  // The symbol is drawn even when the label is suppressed.
  if(!text) return; // Beschriftung?
  // Beschriftung
  double[] koord = positionBeschriftung(pix);
  // The label is forced to black, so the caller's colour is restored for the objects drawn after
  // it.
  Color c = g.getColor(); // Farbe retten
  g.setColor(Color.black);
  schreiben(g,name,koord);
  g.setColor(c);
} // zeichnen(Graphics2D,boolean)

  // Funktion: Koordinaten des Schnittpunktes zweier Geraden bestimmen
  // Parameter: L1,L2 - Geraden
  // Rueckgabe: Erfolgsstatus
  // Vorteil: parallele Geraden werden erkannt
boolean anpassenSchnittpunktGG(Linie L1,Linie L2)
{ // Koeffizienten-Tabelle der Schnittpunktgleichung
  // | (x2-x1) (x3-x4) |  | (s) |  = | (x3-x1) |
  // | (y2-y1) (y3-y4) |  | (t) |    | (y3-y1) |
  double[][] A = new double[2][2];
  double[] R = new double[2];
  // Column 0 is L1's direction and column 1 is minus L2's direction. Solving it gives L1.start +
  // s*dirL1 = L2.start + t*dirL2.
  A[0][0]=L1.x2-L1.x1; A[0][1]=L2.x1-L2.x2;
  R[0]=L2.x1-L1.x1;
  A[1][0]=L1.y2-L1.y1; A[1][1]=L2.y1-L2.y2;
  R[1]=L2.y1-L1.y1;
  R = lösungLGS2(A,R);
  // A null result means a zero determinant: the lines are parallel or identical, or one has no
  // length. x and y then keep their old values.
  if(R==null) return false;
  // Only s is needed, because the point is taken on L1.
  x = L1.x1+R[0]*(L1.x2-L1.x1);
  y = L1.y1+R[0]*(L1.y2-L1.y1);
  return true;
} // anpassenSchnittpunktGG(Linie,Linie)

  // Funktion: Koordinaten des Schnittpunktes zweier Geraden bestimmen
boolean anpassenSchnittpunktGG() { return anpassenSchnittpunktGG(l1,l2); }

  // Funktion: Koordinaten des gemeinsamen Schnittpunktes dreier Geraden
  // bestimmen, als Mittel der drei paarweisen Schnittpunkte
  // Parameter: L1,L2,L3 - drei Geraden
  // Rueckgabe: Erfolgsstatus
boolean anpassenSchnittpunktGGG(Linie L1,Linie L2,Linie L3)
{ // paarweise Schnittpunkte: ergeben gemittelten Endwert
  Punkt t1 = new Punkt(), t2 = new Punkt();
  Punkt t3 = new Punkt();
  // If any pair is parallel this returns false and x,y stay unchanged. For lines that truly meet
  // in one point all three results coincide; otherwise their average is used.
  if(!t1.anpassenSchnittpunktGG(L2,L3)) return false;
  if(!t2.anpassenSchnittpunktGG(L3,L1)) return false;
  if(!t3.anpassenSchnittpunktGG(L1,L2)) return false;
  x = (t1.x+t2.x+t3.x)/3; y = (t1.y+t2.y+t3.y)/3;
  return true;
} // anpassenSchnittpunktGGG(Linie,Linie,Linie)

  // Funktion: Koordinaten des Schnittpunktes Gerade und Kreis bestimmen
  // Parameter: L1 - Gerade
  //            K1 - Kreis
  //            m - Anzeigen welcher Schnittpunkt (Vorzeichen Wurzel)
  // Rueckgabe:  0 - kein Schnitt
  //             1 - Tangente
  //             2 - Sekante
int anpassenSchnittpunktGK(Linie L1,Kreis K1,int m)
{ double vx=L1.x2-L1.x1,vy=L1.y2-L1.y1; // Richtungsvektor Gerade
  double hx=L1.x1-K1.x,hy=L1.y1-K1.y; // Hilfsvektor Gerade-Kreismittelpunkt
  double a,b,c; // Koeffizienten der Loesungsgleichung 0=ax^2+bx+c
  double wurzel; // Term unter der Wurzel
  double t;
  a = vx*vx+vy*vy;
  b = 2*(hx*vx+hy*vy);
  c = hx*hx+hy*hy-K1.r*K1.r;

  wurzel = b*b-4*a*c;
  // With no intersection, x and y are left unchanged.
  if(wurzel<0) return 0; // keine Schnittpunkte
  // m=+1 takes the larger root t, further along from (x1,y1) toward (x2,y2); m=-1 takes the
  // smaller one.
  t = (-b+m*Math.sqrt(wurzel))/(2*a);
  x = L1.x1+t*vx; y = L1.y1+t*vy;
  // The test is exact, so a near-tangent with rounding noise reports 2.
  if(wurzel==0) return 1; // Tangente
  return 2; // Sekante
} // anpassenSchnittpunktGK(Linie,Kreis,int)

  // Funktion: Koordinaten des Schnittpunktes Gerade und Kreis bestimmen
  // Parameter: m - Anzeigen welcher Schnittpunkt (Vorzeichen Wurzel)
  // Rueckgabe: s. oben
int anpassenSchnittpunktGK(int m) { return anpassenSchnittpunktGK(l1,k1,m); }

  // Funktion: Koordinaten des Schnittpunktes zweier Kreise bestimmen
  // Parameter: K1,K2 - Kreise
  //            m - Anzeigen welcher Schnittpunkt (Vorzeichen Wurzel)
  // Rueckgabe: 0 - kein Schnitt
  //            1 - Beruehrung
  //            2 - Schneiden
  //            3 - Ueberdeckung
int anpassenSchnittpunktKK(Kreis K1,Kreis K2,int m)
{ // analoges Vorgehen wie anpassenSchnittpunktGK(Linie,Kreis,int)
  double dx,dy,d; // Verbindungsvektor beider Kreismittelpunkte/abstand
  double a,h; // Projektion auf den Verbindungsvektor beider Kreismittelpunkte
              // Abstand vom Mittelspunkt beider Schnittpunkte
  double mx,my; // Mittelpunkt beider Schnittpunkte
  dx = K2.x-K1.x; dy = K2.y-K1.y;
  d = Math.sqrt(dx*dx+dy*dy); // Abstand der Zentren
  // Concentric circles return before the division by d below; x and y are not changed in either
  // case.
  if(d==0) // konzentrische Kreise
  { if(K1.r==K2.r) return 3;
    else return 0;
  }
  // a is the signed distance from K2's centre to the chord, measured toward K1. Example: K1 at
  // (0,0) and K2 at (8,0), both r=5, give d=8, a=4, h=3, chord midpoint (4,0), and (4,3) for m=1.
  a = (d*d+K2.r*K2.r-K1.r*K1.r)/(2*d);

  // With no intersection, x and y are left unchanged.
  if(Math.abs(a)>K2.r) return 0; // keine Schnittpunkte
  h = Math.sqrt(K2.r*K2.r-a*a);
  mx = K2.x-a/d*dx; my = K2.y-a/d*dy;
  x = mx-m*h/d*dy; y = my+m*h/d*dx;
  if(Math.abs(a)==K2.r) return 1; // Tangente
  return 2; // Sekante
} // anpassenSchnittpunktKK(Kreis,Kreis,int)

  // siehe anpassenSchnittpunktKK(Kreis,Kreis,int)
int anpassenSchnittpunktKK(int m) { return anpassenSchnittpunktKK(k1,k2,m); }

  // Funktion: Koordinaten eines Teilungspunktes bestimmen
  // Teilt Strecke AB im Verhaeltnis angabe:1
  // Parameter: A,B - Punkte der Strecke
  //            angabe - Teilungsfaktor
  // Rueckgabe: Erfolgsstatus, wegen Division durch Null
boolean anpassenTeilungspunkt(Punkt A,Punkt B,double angabe)
{ if(Double.isInfinite(angabe)) { x = B.x; y = B.y; return true; } // am oberen
                                                       // Ende der Grenze
  if(Double.isNaN(angabe)) return false;
  // -1 would make the denominator 1+angabe zero.
  if(angabe==-1) return false;
  // The result T satisfies AT:TB = angabe:1. angabe=1 gives the midpoint, 2 gives the point two
  // thirds from A, and negative values give an outer division point.
  x = (A.x+angabe*B.x)/(1+angabe);
  y = (A.y+angabe*B.y)/(1+angabe);
  return true;
} // anpassenTeilungspunkt(Punkt,Punkt,double)

  // Funktion: Koordinaten eines Teilungspunktes bestimmen
  // Parameter: angabe - Teilungsfaktor
  // Rueckgabe: Erfolgsstatus, wegen Division durch Null
boolean anpassenTeilungspunkt(double angabe)
{ return anpassenTeilungspunkt(p1,p2,angabe);
} //anpassenTeilungspunkt(double)

  // Funktion: Koordinaten des Mittelpunktes bestimmen
  // Parameter: P1,P2 - verbundene Punkte
void anpassenMittelpunkt(Punkt P1,Punkt P2)
{ x = (P1.x+P2.x)/2;
  y = (P1.y+P2.y)/2;
} // anpassenMittelpunkt(Punkt,Punkt)

  // Funktion: Koordinaten des Hoehenschnittpunktes im Dreieck bestimmen
  // Parameter: P1,P2,P3 - verbundene Punkte
void anpassenHöhenschnittpunkt(Punkt P1,Punkt P2,Punkt P3)
{ // trilineare Koordinaten sind hier die Kehrwerte der Kosinusse der Winkel
  // The orthocentre has trilinears sec A : sec B : sec C. winkelPPP may return either w or 2pi-w
  // depending on orientation, but the cosine is the same for both.
  double w1,w2,w3;
  w1 = winkelPPP(P2,P1,P3);
  w2 = winkelPPP(P3,P2,P1);
  w3 = winkelPPP(P1,P3,P2);
  anpassenTrilineareKoordinaten(P1,P2,P3,1/Math.cos(w1),1/Math.cos(w2),1/Math.cos(w3));
} // anpassenHöhenschnittpunkt(Punkt,Punkt,Punkt)

  // Funktion: Koordinaten des Schwerpunktes im Dreieck bestimmen
  // Parameter: P1,P2,P3 - Ecken
void anpassenSchwerpunkt(Punkt P1,Punkt P2,Punkt P3)
{ x = (P1.x+P2.x+P3.x)/3;
  y = (P1.y+P2.y+P3.y)/3;
} // anpassenSchwerpunkt(Punkt,Punkt,Punkt)

  // Funktion: Koordinaten des Umkreismittelpunktes im Dreieck bestimmen
  // Parameter: P1,P2,P3 - Ecken
void anpassenUmkreismittelpunkt(Punkt P1,Punkt P2,Punkt P3)
{ // Schnitt der Mittelsenkrechten
  // For collinear corners the bisectors are parallel; the failure result is ignored and x,y keep
  // their old values.
  Linie L1 = new Gerade();
  Linie L2 = new Gerade();
  Linie L3 = new Gerade();
  L1.anpassenMittelsenkrechte(P2,P3);
  L2.anpassenMittelsenkrechte(P3,P1);
  L3.anpassenMittelsenkrechte(P1,P2);
  anpassenSchnittpunktGGG(L1,L2,L3);
} // anpassenUmkreismittelpunkt(Punkt,Punkt,Punkt)

  // Funktion: Koordinaten eines Punktes nach Spiegelung an einer Gerade bestimmen
  // Parameter: L1 - Gerade
  //            P1 - zu spiegelnder Punkt
void anpassenAchsenspiegelung(Linie L1,Punkt P1)
{ // erst Lot auf die Gerade durch P1 bestimmen
  Linie L2 = new Gerade();
  L2.anpassenLot(L1,P1);
  // Fusspunkt bestimmen
  Punkt F = new Punkt();
  F.anpassenSchnittpunktGG(L1,L2);
  // The mirror image is 2F-P; for example F=(1,0) and P=(1,2) give (1,-2).
  x = 2*F.x-P1.x;
  y = 2*F.y-P1.y;
} // anpassenAchsenspiegelung(Linie,Punkt)
  // Funktion: mit den internen Feldern
void anpassenAchsenspiegelung() { anpassenAchsenspiegelung(l1,p1); }

  // Funktion: Koordinaten eines Punktes an einem Punkt gespiegelt bestimmen
  // Parameter: A - Spiegelpunkt
  //            B - zu spiegelnder Punkt
void anpassenPunktspiegelung(Punkt A,Punkt B)
{ x = 2*A.x-B.x; y = 2*A.y-B.y;
} // anpassenPunktspiegelung(Punkt,Punkt)

  // Funktion: Koordinaten eines Punktes an einem Punkt gespiegelt bestimmen
  // Parameter: P1,P2
void anpassenPunktspiegelung() { anpassenPunktspiegelung(p1,p2); }

  // Funktion: Beruehrpunkt einer Tangente/Kreis bestimmen
  // Parameter: L1 - Tangente
  //            C1 - Kreis
void anpassenBerührpunktGK(Linie L1,Kreis C1)
{ Punkt H1 = new Punkt(C1.x,C1.y);
  // Lot auf die Tangente durch den Kreismittelpunkt
  Linie L2 = new Gerade();
  // The radius is not used; the result is the foot of the perpendicular from the centre, whether
  // or not L1 actually touches the circle.
  L2.anpassenLot(L1,H1);
  // Fusspunkt bestimmen
  Punkt F = new Punkt();
  F.anpassenSchnittpunktGG(L1,L2);
  x = F.x;
  y = F.y;
} // anpassenBerührpunktGK(Linie,Kreis)

  // Funktion: Beruehrpunkt zweier Kreise bestimmen
  // Parameter: C1,C2 - Kreise
void anpassenBerührpunktKK(Kreis C1,Kreis C2)
{ // Beruehrpunkt liegt auf der Verbindungslinie der Mittelpunkte
  // The touching point lies r_big from the larger centre, toward the smaller one. This covers both
  // outer touching and inner touching. With equal radii, C1 is used.
  Punkt H1,H2; // Hilfspunkte im Mittelpunkt der Kreise
  // Groesseren Kreis nehmen, andernfalls wechseln
  if(C1.r>=C2.r) { H1 = new Punkt(C1.x,C1.y); H2 = new Punkt(C2.x,C2.y); }
  else  { H1 = new Punkt(C2.x,C2.y); H2 = new Punkt(C1.x,C1.y); }
  Linie L = new Gerade();
  L.anpassenVerbindungslinie(H1,H2);
  // versichern, dass die Verbindungslinie nicht zu kurz ist
  double vx = L.x2-L.x1;
  double vy = L.y2-L.y1;
  // If the centres coincide there is no direction, and x,y stay unchanged.
  if(Math.sqrt(vx*vx+vy*vy)<1e-10) return;
  double a = Math.atan2(vy,vx);
  // groesseren Kreis-Radius nehmen
  double r;
  if(C1.r>=C2.r) r = C1.r;
  else r = C2.r;

  x = H1.x+r*Math.cos(a); y = H1.y+r*Math.sin(a);
} // anpassenBerührpunktKK(Kreis,Kreis)
  // Funktion: trilineare Koordinaten im Dreieck zu (absoluten) Koordinaten
  // Dieser Algorithmus ist nicht gerade einfach!
  // Ich versuche zuerst mit den trilinearen den parallelen Geraden bestimmen,
  // die sich schneiden. Duch verbinden dieser Schnittpunkte mit den
  // entgegengesetzten Ecken erhalte ich Ecken-Linien (Ceva-Trippel) fuer das
  // Dreieck, deren Schnittpunkt der gesuchte Punkt ist.
  //
  //   Punkt A
  //    /   \
  // .  /  x  \ .
  //   ---------
  //  B   .     C
  // .           .
  // Parameter: A,B,C - Eckpunkte des Dreiecks
  //            a,b,c - Parameter der trilinearen Koordinaten
void anpassenTrilineareKoordinaten(Punkt A,Punkt B,Punkt C,
                                   double a,double b,double c)
{ // Dreiecksseiten
  Linie La = new Gerade();
  Linie Lb = new Gerade();
  Linie Lc = new Gerade();
  La.anpassenVerbindungslinie(B,C);
  Lb.anpassenVerbindungslinie(C,A);
  Lc.anpassenVerbindungslinie(A,B);
  // drei parallele Geraden mit a- bzw. b- bzw. c-fachem Abstand bestimmen
  Linie t1 = new Gerade();
  Linie t2 = new Gerade();
  Linie t3 = new Gerade();
  // Only the ratios a:b:c matter. The points whose distances to the two sides at a vertex keep a
  // fixed ratio form a line through that vertex.
  t1.anpassenParalleleAbstand(La,a); t2.anpassenParalleleAbstand(Lb,b); t3.anpassenParalleleAbstand(Lc,c); // Abstand
  // absolute Koordinaten der Schnittpunkte bestimmen
  Punkt S1 = new Punkt();
  Punkt S2 = new Punkt();
  // S1 lies on the cevian through A and S2 on the one through B. The cevian through C would pass
  // through the same point.
  S1.anpassenSchnittpunktGG(t2,t3);
  S2.anpassenSchnittpunktGG(t1,t3);
  // Ecken-Linien bestimmen (Ceva-Trippel)
  Linie Ca = new Gerade();
  Linie Cb = new Gerade();
  Ca.anpassenVerbindungslinie(A,S1);
  Cb.anpassenVerbindungslinie(B,S2);
  // Schnittpunkt des Ceva-Paars ist Zielpunkt.
  // Dazu noch C/t3 verwenden, um den letzten zu bestimmen waere doppelt gemoppelt
  anpassenSchnittpunktGG(Ca,Cb);
} // anpassenTrilineareKoordinaten(Punkt,Punkt,Punkt,double,double,double)
}
