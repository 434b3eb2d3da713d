import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.text.NumberFormat;
import java.util.Locale;

public abstract class Punktmenge { // Mengen auf der Zeichenflaeche
  /**
   * Multiply degrees by DEG to get radians.
   */
  final double DEG = Math.PI/180;
  final static int CAP = BasicStroke.CAP_BUTT; // linien-enden
  final static int JOIN = BasicStroke.JOIN_ROUND; // linien-verbindungen
  /**
   * Dash lengths are in world units, because the strokes are used under the world transform; at
   * pix=50 the long dashes become 20 pixels with 5-pixel gaps.
   */
  final static float[] LANGGESTRICHELT = { 0.4F, 0.1F };
  final static float[] KURZGESTRICHELT = { 0.2F, 0.1F };
  final static float[] PUNKTIERT = {0.05F,0.05F};
  final static float[] STRICHPUNKT = {0.25F,0.1F,0.05F,0.1F};
  final static float[] STRICHPUNKTPUNKT = {0.25F,0.1F,0.05F,0.1F,0.05F,0.1F};

  final Canvas DUMMY = new Canvas(); // Zugriff auf Font-Metriken

  /**
   * The index is typ. Entries 0 and 1 share one solid stroke. All entries are null until
   * vorbereiten runs.
   */
  static Stroke[] stift = new Stroke[7]; // Zeichenstifte je Darstellungstyp
  static boolean änderung;
  /**
   * pix holds pixels per world unit and is 0 until vorbereiten runs.
   */
  static double pix; // Umrechnungsfaktor Weltkoordinaten/Pixel
                     // fuer Algorithmen
  static Line2D.Double linie = new Line2D.Double();
  static Ellipse2D.Double ell = new Ellipse2D.Double();

  // zentrale Zeichenreferenzen,
  // zugleich auch die Parameter-Daten der Algorithmen
  static Punkt p1,p2,p3;
  static Linie l1,l2;
  static Kreis k1,k2;
  static int typP = 0, // Standard-Darstellungstyp fuer Punkt
             typL = 1; // ... Linie

  String name; // Name (evtl. leer) zur Beschriftungsausgabe
  int typ; // Darstellungstyp zum Zeichenvorgang
  int farbe; // Darstellungsfarbe zum Zeichenvorgang
  double pos1, pos2;
       // Winkel und Abstand vom Ort zur Beschriftung

  // Konstruktor
  Punktmenge(String s,int t)
  { name = s;
    typ = t;
  } // Konstruktor(String,int)

  // parametrische Funktion:
  // Funktion: Parameter des Lotfusspunktes eines Punktes P auf der Linie bestimmen
  // Parameter: x1,y1 - Linien-Anfang
  //            x2,y2 - Linien-Ende
  //            xP,yP - Punkt
  // Rueckgabe: lambda (0 = Anfang, 1 = Ende), 0 bei Linie ohne Laenge
  static double parFP(double x1,double y1,double x2,double y2,double xP,double yP)
  { double lam;
    double dx,dy,px,py;
    double a,b,c,d,e,f,det;
    dx = x2-x1;
    dy = y2-y1;
    // LGS aus Geradenrichtung und Lotrichtung:
    // | dx  dy |  | lam |   | xP-x1 |
    // | dy -dx |  |  mu | = | yP-y1 |
    px = xP-x1; py = yP-y1;
    a = dx; b=dy; c=px;
    d = dy; e=-dx; f=py;
    // det equals -(dx^2+dy^2), so it is zero only for a line of no length. Otherwise lam =
    // (px*dx+py*dy)/(dx^2+dy^2); for (0,0)-(2,0) and P=(1,5) that gives 0.5.
    det=a*e-d*b;
    if(det!=0) lam=(c*e-f*b)/det;
    else lam=0;
    return lam;
  } // parFP(double,double,double,double,double,double)

  // Funktion: Loesung eines LGS von 2 Gleichungen mit 2 Unbekannten
  // Parameter: A - Koeffizienten-Tabelle zu den Gleichungen
  //            R - Ergebnisse der Gleichungen
  // Erwartet: A ist 2x2-Matrix, R ist Vektor mit Dimension 2
  // Rueckgabe: L - Vektor mit Loesungsgroessen:
  //                L[0] = s; L[1] = t;
  //            null, wenn keine Loesung existiert oder Lösung beliebig ist
  static double[] lösungLGS2(double[][] A,double[] R)
  { // direkte Umsetzung der Determinantenregel
    double[] L = new double[2];
    // This is Cramer's rule. The zero test is exact, so nearly parallel lines give very large
    // results instead of null.
    double det=A[0][0]*A[1][1]-A[1][0]*A[0][1];
    if(det==0) return null;
    L[0]=(R[0]*A[1][1]-R[1]*A[0][1])/det;
    L[1]=(A[0][0]*R[1]-A[1][0]*R[0])/det;
    return L;
  } // lösungLGS2(double[][],double[])

  // Funktion: Richtungsvektor
  // Parameter: L - Gerade
  // Rueckgabe: r - Vektor mit Feldern
  //                r[0] = x2-x1
  //                r[1] = y2-y1
  //            null bei Linie ohne Laenge
  static double[] richtungsvektor(Linie L)
  { double[] r=new double[2];
    r[0] = L.x2-L.x1;
    r[1] = L.y2-L.y1;
    if(r[0]==0&&r[1]==0) r=null; // kein Vektor
    return r;
  } // richtungsvektor(Linie)

  // Funktion: Verbindungsvektor aufstellen
  // Parameter: v,n - Punkte
  static double[] verbindungsvektor(Punkt v,Punkt n)
  { double[] r=new double[2];
    r[0] = n.x-v.x;
    r[1] = n.y-v.y;
    return r;
  } // verbindungsvektor(Punkt,Punkt)

  // Funktion: Skalarprodukt zweier Vektoren bestimmen
  // Parameter: a,b - Felder mit Komponenten der Vektoren
  static double skalarprodukt(double[] a,double[] b)
  { return a[0]*b[0]+a[1]*b[1];
  } // skalarprodukt(double[int],double[int])

  // Funktion: Betrag (Laenge) des Vektors bestimmen
  // Parameter: v - double-Vektor
  static double betrag(double[] v)
  { return Math.sqrt(v[0]*v[0]+v[1]*v[1]);
  } // betrag(double[int])

  // Funktion: Winkel zweier Vektoren berechnen (0 bis Pi/2)
  // Parameter: a,b - Felder mit Komponenten der Vektoren
  static double winkel(double[] a,double[] b)
  { double aa = a[0]*a[0]+a[1]*a[1];
    double bb = b[0]*b[0]+b[1]*b[1];
    // Squaring the dot product drops its sign, so the angle ignores direction and lies in
    // [0,pi/2].
    double sp = skalarprodukt(a,b); sp *= sp;
    if(aa==0||bb==0) return Double.NaN;
    return Math.acos(Math.sqrt(sp/(aa*bb)));
  } // winkel(double[],double[])

  // Funktion: Entfernung zw. zweier Punkte berechnen
  // Parameter: a,b - Ecken Verbindungslinie
  static double entfernungPP(Punkt a,Punkt b)
  { return betrag(verbindungsvektor(a,b));
  } // entfernungPP(Punkt,Punkt)

  // Funktion: Entfernung zw. zweier Punkte berechnen
  static double entfernungPP() { return entfernungPP(p1,p2); }

  // Funktion: Abstand Punkt/Gerade berechnen
  // Parameter: P - Punkt
  //            L - Gerade
  static double abstandPG(Punkt P,Linie L)
  { // Abstand Punkt-Fusspunkt berechnen
    Linie L2 = new Gerade();
    L2.anpassenLot(L,P);
    Punkt F = new Punkt();
    F.anpassenSchnittpunktGG(L,L2);
    return entfernungPP(P,F);
  } // abstandPG(Punkt,Linie)

  // Funktion: Abstand Punkt/Gerade berechnen
  static double abstandPG() { return abstandPG(p1,l1); }

  // Funktion: Abstand Gerade/Gerade berechnen
  // Achtung: nur bei parallelen Geraden sinnvoll
  // Parameter: L1,L2 - die  Geraden
  // Rueckgabe: -1 bei Linie ohne Laenge, -2 bei nicht parallelen Geraden
  static double abstandGG(Linie L1,Linie L2)
  { // erst den Winkel bestimmen
    // dabei parallele Geraden nur ein Winkel von 0 Grad
    double[] v1=richtungsvektor(L1);
    double[] v2=richtungsvektor(L2);
    // The return values -1 and -2 cannot be confused with a distance, which is never negative.
    if(v1==null||v2==null) return -1;
    double wi=Math.abs(winkel(v1,v2));
    if(wi>Math.PI/2) wi=Math.PI-wi;
    // "0", aber doch etwas Toleranz wg. Rundungsfehler
    System.out.println(wi);
    // The tolerance is 1e-8 radians.
    if(wi>1E-8) return -2; // nicht parallel
    // Konvention: Fusspunkt der Abstandsermittlung ist P1
    Punkt P1 = new Punkt();
    // The distance is measured from L1's start point to the foot of the perpendicular on L2.
    P1.x = L1.x1; P1.y = L1.y1;
    // Abstand Punkt-Fusspunkt berechnen
    Linie L = new Gerade();
    L.anpassenLot(L1,P1);
    Punkt F = new Punkt();
    F.anpassenSchnittpunktGG(L2,L);
    return entfernungPP(P1,F);
  } // abstandGG(Linie,Linie)

  // Funktion: Abstand Gerade/Gerade berechnen
  static double abstandGG() { return abstandGG(l1,l2); }

  // Funktion: Winkel positiv zwischen 3 Punkten bestimmen
  // Parameter: P2 - Ecke, verbundene Punkte P1-P2 und P2-P3
  static double winkelPPP(Punkt P1, Punkt P2, Punkt P3)
  { // erst die einzelnen Winkel bestimmen
    double wi1 = Math.atan2(P1.y-P2.y,P1.x-P2.x);
    double wi2 = Math.atan2(P3.y-P2.y,P3.x-P2.x);
    // Differenz in den Bereich [0,2*Pi) bringen
    double tpi = 2*Math.PI;
    // The difference is shifted by whole turns into [0,2pi); for example -pi/2 gives
    // floor(-0.25)=-1 and so 3pi/2.
    wi2 = wi2-wi1;
    int n = (int)Math.floor(wi2/tpi);
    wi2 = wi2-n*tpi;
    return wi2;
  } // winkelPPP(Punkt,Punkt,Punkt)

  // Funktion: Winkel zwischen 3 Punkten bestimmen
  static double winkelPPP() { return winkelPPP(p1,p2,p3); }

  //==========================================
  // Funktion: die aktualisierbaren Parameter setzen
  // Parameter: g - Grafik-Kontext
  static void vorbereiten(Graphics2D g)
  { pix = g.getTransform().getScaleX(); // entspricht Pixel pro Wert auf x-Achse
    float sw = (float)(1.0/pix);
    stift[0]=stift[1]=new BasicStroke(sw);
    // (float)(1.0/pix): eine Pixel-Linie in Weltkoordinaten breit!
    stift[2] = new BasicStroke(sw, CAP, JOIN, 1, LANGGESTRICHELT,0);
    stift[3] = new BasicStroke(sw, CAP, JOIN, 1, KURZGESTRICHELT,0);
    stift[4] = new BasicStroke(sw, CAP, JOIN, 1, PUNKTIERT,0);
    stift[5] = new BasicStroke(sw, CAP, JOIN, 1, STRICHPUNKT,0);
    stift[6] = new BasicStroke(sw, CAP, JOIN, 1, STRICHPUNKTPUNKT,0);
  } // vorbereiten(Graphics2D)

  //=================================================Zeichen-Methoden:
  // Funktion: Eigenschaften als String liefern
  public String toString()
  { String s = "";
    s += getClass().getName()+":";
    // name must not be null; an empty name prints as "-".
    s += " name="+(name.equals("")?"-":name);
    s += "; typ="+typ;
    return s;
  } // toString()

  // Funktion: Punktmenge als Latex-Befehlszeile liefern
  abstract String toLatex();
  // Funktion: Wert als geklammerter Latex-Text liefern
  String klammer(double wert)
  { NumberFormat nf = NumberFormat.getNumberInstance(Locale.ENGLISH);
    nf.setMinimumFractionDigits(5);
    nf.setMaximumFractionDigits(5);
    return "{"+nf.format(wert)+"}";
  } // klammer(double)
  // Funktion: 2 Werte als geklammerter Latex-Koordinatentext liefern
  String klammer(double x,double y)
  { NumberFormat nf = NumberFormat.getNumberInstance(Locale.ENGLISH);
    nf.setMinimumFractionDigits(5);
    nf.setMaximumFractionDigits(5);
    // For example (1,-0.5) gives "(1.00000,-0.50000)".
    return "("+nf.format(x)+","+nf.format(y)+")";
  } // klammer(double,double)

  // Funktion: Abstand berechnen
  // Parameter: x,y - Position
  abstract double abstand(double x,double y);

  // Funktion: Position der Beschriftung bestimmen
  // Parameter: skal - Umrechnungsfaktor, Pixel in Welt-Koordinaten
  // Rueckgabe: Beschriftungsposition in weltkoordinaten
  abstract double[] positionBeschriftung(double skal);

  // Funktion: Beschriftungsposition relativ zum Objekt bestimmen
  abstract void setzenPos12(double[] koord);

  // Funktion: Test, ob das Objekt eine der zentralen Referenzen ist
  boolean aktiv()
  { return this==p1||this==p2||this==p3||this==l1||this==l2||this==k1||this==k2;
  }

  // Funktion: Zeichnen
  // Parameter: g - Grafik-Kontext
  //            text = anzeige von Beschriftung
  abstract void zeichnen(Graphics2D g,boolean text);

  // Funktion: FontMetrics liefern
  FontMetrics getFontMetrics(Graphics2D g)
  { return DUMMY.getFontMetrics(g.getFont());
  } // getFontMetrics(Graphics2D)

  // Funktion: String zeichnen
  // Parameter: g - Grafik-Kontext
  //            s - Text
  //            c - Mittelpunkt der Beschriftung, Position rechnet sich die
                 // Methode aus
  void schreiben(Graphics2D g,String s,double[] c)
  { Rectangle2D bounds = getFontMetrics(g).getStringBounds(s,g);
    // Text zentrieren und etwas nach oben versetzen
    c[0] -= bounds.getWidth()/2d;
    // This modifies the caller's array in place. The 5-pixel shift is converted to world units
    // with the x scale.
    c[1] -= 5d/g.getTransform().getScaleX();
    g.drawString(s,(float)c[0],(float)c[1]);
  } // schreiben(Graphics2D,String)

  // Funktion: Linie zeichnen
  // Parameter: g - Grafik-Kontext
  //            x1,y1 - Startpunkt
  //            x2,y2 - Endpunkt
  static void linie(Graphics2D g,double x1,double y1,double x2,double y2)
  { linie.x1 = x1; linie.y1 = y1;
    linie.x2 = x2; linie.y2 = y2;
    g.draw(linie);
  } // linie(Graphics2D,double,double,double,double)

  // Funktion: Rechteck-Rand zeichnen
  // Parameter: g - Grafik-Kontext
  //            x1,y1,x2,y2 - zwei Punkte der Diagonalen
  static void rahmen(Graphics2D g,double x1,double y1,double x2,double y2)
  { g.setColor(Color.black); g.setStroke(stift[JOIN]);
    linie(g,x1,y1, x1,y2);
    linie(g,x2,y1, x2,y2);
    linie(g,x1,y1, x2,y1);
    linie(g,x1,y2, x2,y2);
  } // rahmen(Graphics2D,double,double,double,double)

  // Funktion: Kreis zeichnen
  // Parameter: g - Grafik-Kontext
  //            mx,my - Mittelpunkt
  //            r - Radius
  //            gef - Anzeigen, ob gefuellt gezeichnet oder nicht
  //                  (Punkt oder Kreis)
  static void kreis(Graphics2D g,double mx,double my,double r,boolean gef)
  { ell.x = mx-r; ell.y = my-r;
    ell.width = ell.height = 2*r;
    if(gef) g.fill(ell);
    else g.draw(ell);
  } // kreis(Graphics2D,double,double,double,boolean)

  // Funktion: zentrale Zeichenreferenzen zuruecksetzen
  static void löschenReferenzen() { p1=p2=p3=null; l1=l2=null; k1=k2=null; }
}
