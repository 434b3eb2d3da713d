/*
 * Starts the four applets the way a host does, walks each through its steps with the Weiter
 * button, and then drags triangle corners with synthetic mouse events to check the geometry.
 * durchklicken checks the text shown at every step and the layout of drawing area and panel. It
 * also renders the last step into an image and ends with Neustart, so the tests that follow begin
 * again in step 1. maus turns world coordinates into pixels with the applet's own transform atf,
 * so the drag tests do not depend on the scale.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

// Die vier Applets, wie der Host sie startet; braucht ein Display (xvfb-run)
public class AppletTest {
  /**
   * Tolerance for exact geometric identities; corner positions after a drag are compared with 0.02
   * instead, because the mouse position is rounded to whole pixels.
   */
  static final double EPS = 1e-9;

  // Funktion: Applet wie der Host starten
  static <A extends T3> A starten(A t) {
    // The size must be set before start(), since MApplet.start reads getSize() into width and
    // height.
    t.setSize(600, 400);
    t.init();
    t.start();
    return t;
  }

  // Funktion: Applet starten, mit "Weiter" alle Schritte durchgehen,
  // mit "Neustart" zurueck
  static <A extends T3> A durchklicken(A t, int schritte) {
    starten(t);
    // start() found this row by class name: entry 0 is the name, entries 1 to schritte are the
    // step texts.
    String[] texte = TextM14.allTexts[t.iApplet];
    assertEquals(t.getClass().getName(), texte[0]);
    assertEquals(schritte, t.zustände);
    assertEquals(schritte + 1, texte.length);
    assertEquals("Neustart", t.buReset.getText());
    assertEquals("Weiter", t.buWeiter.getText());
    t.getContentPane().doLayout();
    assertEquals(new Rectangle(0, 0, 400, 400), t.zf.getBounds());
    assertEquals(new Rectangle(400, 0, 200, 400), t.pa.getBounds());
    for (int i = 1; i <= schritte; i++) {
      // Step 1 is the state directly after start(), so clicking begins with step 2.
      if (i > 1) t.buWeiter.doClick();
      int k = i;
      while (texte[k].equals("#")) k--;
      assertEquals(i, t.zustand);
      assertArrayEquals(new TextPanel(200, 150, texte[k]).text, t.tp.text);
      // Weiter stays enabled in every step but the last.
      assertEquals(i < schritte, t.buWeiter.isEnabled());
    }
    // letzter Schritt: Konstruktion (blau) und Ergebnis (magenta) gezeichnet
    BufferedImage bild = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
    // The component gets the size of the image, so its painting covers the same 400x400 pixels.
    t.zf.setSize(400, 400);
    t.zf.paint(bild.getGraphics());
    int blau = 0, magenta = 0;
    for (int x = 0; x < 400; x++)
      for (int y = 0; y < 400; y++) {
        if (bild.getRGB(x, y) == Color.blue.getRGB()) blau++;
        if (bild.getRGB(x, y) == Color.magenta.getRGB()) magenta++;
      }
    // More than 100 blue pixels and at least one magenta pixel.
    assertTrue(blau > 100 && magenta > 0);
    t.buReset.doClick();
    assertEquals(1, t.zustand);
    assertArrayEquals(new TextPanel(200, 150, texte[1]).text, t.tp.text);
    assertTrue(t.buWeiter.isEnabled());
    return t;
  }

  // Funktion: Maus an Weltposition (x,y) druecken (id = MOUSE_PRESSED) oder ziehen
  static void maus(T3 t, int id, double x, double y) {
    // The pixel is rounded to an int, so the corner lands near (x,y), not exactly on it.
    Point2D p = t.atf.transform(new Point2D.Double(x, y), null);
    MouseEvent e = new MouseEvent(t, id, 0, 0, (int) Math.round(p.getX()), (int) Math.round(p.getY()), 1, false);
    if (id == MouseEvent.MOUSE_PRESSED) t.mousePressed(e); else t.mouseDragged(e);
  }

  // Funktion: Ecke P nach (x,y) ziehen
  static void ziehen(T3 t, Punkt P, double x, double y) {
    maus(t, MouseEvent.MOUSE_PRESSED, P.x, P.y);
    maus(t, MouseEvent.MOUSE_DRAGGED, x, y);
    assertEquals(x, P.x, 0.02);
    assertEquals(y, P.y, 0.02);
  }

  // Funktion: Abstand eines Punktes von den drei Seitengeraden, gleich r
  static void gleicherAbstand(T3 t, Punkt P, double r) {
    assertEquals(r, Punktmenge.abstandPG(P, GeometrieTest.linie(t.bb, t.cc)), EPS);
    assertEquals(r, Punktmenge.abstandPG(P, GeometrieTest.linie(t.cc, t.aa)), EPS);
    assertEquals(r, Punktmenge.abstandPG(P, GeometrieTest.linie(t.aa, t.bb)), EPS);
  }

  @Test
  public void umkreis() {
    T3Umkreis t = durchklicken(new T3Umkreis(), 8);
    ziehen(t, t.cc, 3, 7);
    assertEquals(t.uk.r, Punktmenge.entfernungPP(t.uu, t.aa), EPS);
    assertEquals(t.uk.r, Punktmenge.entfernungPP(t.uu, t.bb), EPS);
    assertEquals(t.uk.r, Punktmenge.entfernungPP(t.uu, t.cc), EPS);
    assertEquals(t.uu.x, t.uk.x, EPS);
    // Because start() empties the content pane, a second start must leave exactly the two
    // components and one listener of each kind.
    t.stop(); t.start(); // Seite verlassen und wieder aufrufen: neu aufgebaut, nicht ueber dem alten
    assertArrayEquals(new Object[] {t.zf, t.pa}, t.getContentPane().getComponents());
    assertEquals(1, t.getMouseListeners().length);
    assertEquals(1, t.getMouseMotionListeners().length);
  }

  @Test
  public void winkelhalbierende() {
    T3Winkelhalbierende t = durchklicken(new T3Winkelhalbierende(), 7);
    ziehen(t, t.aa, 2, 1);
    double r = Punktmenge.abstandPG(t.ii, t.a);
    gleicherAbstand(t, t.ii, r);
    // The foot of the perpendicular lies at distance r from I, so it is a point of the incircle.
    assertEquals(r, Punktmenge.entfernungPP(t.ii, new Punkt(t.lot_b.x2, t.lot_b.y2)), EPS); // Lot endet auf b
  }

  @Test
  public void winkelhalbierendeInnenUndAussen() {
    T3WinkelhalbierendeIA t = durchklicken(new T3WinkelhalbierendeIA(), 11);
    ziehen(t, t.bb, 6, 2.5);
    gleicherAbstand(t, t.ii, Punktmenge.abstandPG(t.ii, t.a));
    gleicherAbstand(t, t.mpak_a, Punktmenge.abstandPG(t.mpak_a, t.a));
    gleicherAbstand(t, t.mpak_b, Punktmenge.abstandPG(t.mpak_b, t.b));
    gleicherAbstand(t, t.mpak_c, Punktmenge.abstandPG(t.mpak_c, t.c));
  }

  @Test
  public void ankreise() {
    T3Ankreise t = durchklicken(new T3Ankreise(), 20);
    ziehen(t, t.cc, 4, 6);
    gleicherAbstand(t, t.mpak_a, t.ak_a.r);
    gleicherAbstand(t, t.mpak_b, t.ak_b.r);
    gleicherAbstand(t, t.mpak_c, t.ak_c.r);
    assertEquals(t.ak_b.r, Punktmenge.entfernungPP(t.mpak_b, new Punkt(t.lot_c2.x2, t.lot_c2.y2)), EPS); // Lot endet auf c
  }

  @Test
  public void eckeBleibtBeiUngueltigemZiehen() {
    // Every rejected drag must leave C exactly where it was, hence the tolerance 0.
    T3Umkreis t = starten(new T3Umkreis());
    double x = t.cc.x, y = t.cc.y;
    maus(t, MouseEvent.MOUSE_PRESSED, x, y);
    maus(t, MouseEvent.MOUSE_DRAGGED, 3, 1);     // unter AB: im Uhrzeigersinn
    maus(t, MouseEvent.MOUSE_DRAGGED, 1.05, 2.05); // Seite b zu kurz
    maus(t, MouseEvent.MOUSE_DRAGGED, 6.95, 2.05); // Seite a zu kurz
    maus(t, MouseEvent.MOUSE_DRAGGED, 3, 8.5);   // ausserhalb der Zeichenflaeche
    assertEquals(x, t.cc.x, 0); assertEquals(y, t.cc.y, 0);
    // After the release, drags without a new press do nothing.
    t.mouseReleased(null);
    maus(t, MouseEvent.MOUSE_DRAGGED, 3, 7);     // nach dem Loslassen
    maus(t, MouseEvent.MOUSE_PRESSED, 4, 4);     // keine Ecke getroffen
    maus(t, MouseEvent.MOUSE_DRAGGED, 3, 7);
    assertEquals(x, t.cc.x, 0); assertEquals(y, t.cc.y, 0);
    ziehen(t, t.bb, 7, 2.4);
    maus(t, MouseEvent.MOUSE_PRESSED, x, y);
    maus(t, MouseEvent.MOUSE_DRAGGED, 4, 2.2);   // auf die Seite AB: kein Dreieck mehr
    assertEquals(x, t.cc.x, 0); assertEquals(y, t.cc.y, 0);
  }
}
