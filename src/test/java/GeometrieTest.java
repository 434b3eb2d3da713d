import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

import org.junit.Test;

// Regeln der Geometrie-Klassen, auf denen die Konstruktionen der Applets beruhen
public class GeometrieTest {
  static final double EPS = 1e-9;
  /**
   * Acute triangle, shared by the tests below.
   */
  final Punkt A = new Punkt(1, 2), B = new Punkt(7, 2), C = new Punkt(1.5, 6);

  static Linie linie(Punkt P, Punkt Q) {
    // A Gerade, so abstand measures to the infinite line.
    Linie L = new Gerade();
    L.anpassenVerbindungslinie(P, Q);
    return L;
  }

  @Test
  public void lotEndetImFusspunktOderStehtSenkrechtAufDerLinie() {
    Linie L = linie(new Punkt(0, 0), new Punkt(4, 2));
    Linie lot = new Strecke();
    // lam = (0*4 + 5*2) / 20 = 0.5 on (0,0)->(4,2).
    lot.anpassenLot(L, new Punkt(0, 5)); // neben der Linie: (x2,y2) ist der Fusspunkt (2,1)
    assertEquals(0, lot.x1, EPS); assertEquals(5, lot.y1, EPS);
    assertEquals(2, lot.x2, EPS); assertEquals(1, lot.y2, EPS);

    Punkt P = new Punkt(2, 1); // auf der Linie: Richtung senkrecht zu L
    lot.anpassenLot(L, P);
    // Zero dot product with L's direction (4,2): the Lot is perpendicular.
    assertEquals(0, (lot.x2 - lot.x1) * 4 + (lot.y2 - lot.y1) * 2, EPS);
    // The Lot must not shrink to a point.
    assertTrue(Math.hypot(lot.x2 - lot.x1, lot.y2 - lot.y1) > 0.1);
    assertEquals(0, Punktmenge.abstandPG(P, L), EPS);
    // From (0,5) to the foot (2,1): sqrt(2*2 + 4*4) = sqrt(20).
    assertEquals(Math.sqrt(20), Punktmenge.abstandPG(new Punkt(0, 5), L), EPS);
  }

  @Test
  public void winkelhalbierendeSchneidenSichImInkreismittelpunkt() {
    Linie wa = new Halbgerade(1), wb = new Halbgerade(1), wc = new Halbgerade(1);
    wa.anpassenWinkelhalbierende(B, A, C);
    wb.anpassenWinkelhalbierende(C, B, A);
    wc.anpassenWinkelhalbierende(A, C, B);
    // w_alpha beginnt in A und halbiert den Winkel, in den sie zeigt
    assertEquals(Punktmenge.winkelPPP(B, A, C) / 2, Punktmenge.winkelPPP(B, A, new Punkt(wa.x2, wa.y2)), EPS);
    Punkt I = new Punkt();
    // All three bisectors must meet in one point.
    assertTrue(I.anpassenSchnittpunktGGG(wa, wb, wc));
    // innen: im Winkel bei A und im Winkel bei B
    assertTrue(Punktmenge.winkelPPP(B, A, I) < Punktmenge.winkelPPP(B, A, C));
    assertTrue(Punktmenge.winkelPPP(C, B, I) < Punktmenge.winkelPPP(C, B, A));
    double r = Punktmenge.abstandPG(I, linie(B, C));
    assertEquals(r, Punktmenge.abstandPG(I, linie(C, A)), EPS);
    assertEquals(r, Punktmenge.abstandPG(I, linie(A, B)), EPS);
  }

  @Test
  public void mittelsenkrechteSchneidenSichImUmkreismittelpunkt() {
    Punkt U = new Punkt();
    U.anpassenUmkreismittelpunkt(A, B, C);
    double r = Punktmenge.entfernungPP(U, A);
    assertEquals(r, Punktmenge.entfernungPP(U, B), EPS);
    assertEquals(r, Punktmenge.entfernungPP(U, C), EPS);
  }

  // H liegt auf den drei Hoehen: HA steht senkrecht auf BC usw.
  static void höhenschnittpunktPrüfen(Punkt P, Punkt Q, Punkt R) {
    Punkt H = new Punkt();
    H.anpassenHöhenschnittpunkt(P, Q, R);
    Punkt[] e = {P, Q, R};
    for (int i = 0; i < 3; i++) {
      double[] h = Punktmenge.verbindungsvektor(H, e[i]);
      // For i = 0, H->P against Q->R, and so on cyclically.
      double[] s = Punktmenge.verbindungsvektor(e[(i + 1) % 3], e[(i + 2) % 3]);
      assertEquals(0, Punktmenge.skalarprodukt(h, s), EPS);
    }
  }

  @Test
  public void höhenschnittpunktSpitzUndStumpfwinklig() {
    höhenschnittpunktPrüfen(A, B, C); // spitzwinklig: H innen
    // At C the vectors (-1,-1) and (5,-1) have dot product -4, so the angle is obtuse.
    höhenschnittpunktPrüfen(new Punkt(1, 1), new Punkt(7, 1), new Punkt(2, 2)); // stumpf bei C: H aussen
  }

  @Test
  public void halbgeradeMisstVorDemAnfangZumAnfang() {
    Linie h = new Halbgerade(1);
    h.anpassenVerbindungslinie(new Punkt(0, 0), new Punkt(1, 0));
    // Before the start the nearest point is (0,0): sqrt(9+16) = 5.
    assertEquals(5, h.abstand(-3, 4), EPS); // vor dem Anfang
    assertEquals(4, h.abstand(9, 4), EPS);  // hinter (x2,y2) wie eine Gerade
    assertEquals(4, linie(new Punkt(0, 0), new Punkt(1, 0)).abstand(-3, 4), EPS); // Gerade: ohne Anfang
  }

  // Funktion: Pixel (x,y) oder ein Nachbar darueber/darunter gezeichnet?
  static boolean gezeichnet(BufferedImage bild, int x, int y) {
    // Checks one row up and down, since the line may land on a neighbouring pixel row.
    for (int i = y - 1; i <= y + 1; i++) if (bild.getRGB(x, i) == Color.white.getRGB()) return true;
    return false;
  }

  @Test
  public void geradeUndHalbgeradeReichenUeberDieZeichenflaeche() {
    BufferedImage bild = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = bild.createGraphics();
    // 50 pixels per unit, y flipped: world y = 6 is row 100, y = 2 is row 300.
    g.transform(new AffineTransform(50, 0, 0, -50, 0, 400)); // wie T3: Welt 0..8
    Punktmenge.vorbereiten(g);
    g.setColor(Color.white);
    linie(new Punkt(3, 6), new Punkt(4, 6)).zeichnen(g, false);       // Zeile 100
    Linie h = new Halbgerade(1);
    h.anpassenVerbindungslinie(new Punkt(3, 2), new Punkt(4, 2));
    h.zeichnen(g, false);                                             // Zeile 300
    Kreis k = new Kreis();
    k.anpassenMittelpunktRadius(new Punkt(4, 4), 1);
    k.zeichnen(g, false);
    // Pixels 2 and 397 are near both edges, so the Gerade spans the full width.
    assertTrue(gezeichnet(bild, 2, 100) && gezeichnet(bild, 397, 100));
    // The Halbgerade starts at x = 3 (pixel 150), so pixel 100 must stay blank.
    assertTrue(gezeichnet(bild, 397, 300) && !gezeichnet(bild, 100, 300));
    // Centre (4,4) is pixel (200,200); radius 1 is 50 pixels, so (250,200) lies on the line.
    assertTrue(gezeichnet(bild, 250, 200) && !gezeichnet(bild, 200, 200)); // Kreislinie, nicht gefuellt
  }
}
