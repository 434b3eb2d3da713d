/*
 * Extends the interior-angle-bisector demo to the three excircles. After every corner drag,
 * anpassen recomputes each circle and nine perpendicular segments from the inherited excircle
 * centers. zeichnenSpeziell reveals them over twenty button steps: states 1 and 2 preview all
 * circles, steps 3 to 14 add angle and bisector groups, steps 15 to 17 add the perpendiculars for
 * one center each, and steps 18 to 20 add the circles one at a time.
 */
import java.awt.Color;
import java.awt.Graphics2D;

public class T3Ankreise extends T3WinkelhalbierendeIA {
    // Ankreise
    Kreis ak_a, ak_b, ak_c;
    Linie lot_a1, lot_a2, lot_a3, lot_b1, lot_b2, lot_b3, lot_c1, lot_c2, lot_c3;

    /**
     * The circles and segments are built before super.start(), so they already exist if the
     * inherited start runs anpassen.
     */
    public void start() {
        ak_a = new Kreis();
        ak_b = new Kreis();
        ak_c = new Kreis();
        lot_a1 = new Strecke(3);
        lot_b1 = new Strecke(3);
        lot_c1 = new Strecke(3);
        lot_a2 = new Strecke(3);
        lot_b2 = new Strecke(3);
        lot_c2 = new Strecke(3);
        lot_a3 = new Strecke(3);
        lot_b3 = new Strecke(3);
        lot_c3 = new Strecke(3);
        super.start();
        // This is set after super.start(), because T3.start resets the step count to 1.
        zustände = 20;
        // This replaces the corners and sides created by the inherited start, so anpassen must
        // follow to recompute every derived figure from the new points.
        vorbereitenDreieck(2.5, 3, 5.5, 3, 2.75, 5);
        anpassen();
    }

    void anpassen() {
        super.anpassen();
        double r;
        // die 3 Ankreise
        r = radius(mpak_a, a, b, c);
        ak_a.anpassenMittelpunktRadius(mpak_a, r);
        r = radius(mpak_b, a, b, c);
        ak_b.anpassenMittelpunktRadius(mpak_b, r);
        r = radius(mpak_c, a, b, c);
        ak_c.anpassenMittelpunktRadius(mpak_c, r);
        // die Hilfslinien
        lot_a1.anpassenLot(a, mpak_a);
        lot_a2.anpassenLot(a, mpak_b);
        lot_a3.anpassenLot(a, mpak_c);
        lot_b1.anpassenLot(b, mpak_a);
        lot_b2.anpassenLot(b, mpak_b);
        lot_b3.anpassenLot(b, mpak_c);
        lot_c1.anpassenLot(c, mpak_a);
        lot_c2.anpassenLot(c, mpak_b);
        lot_c3.anpassenLot(c, mpak_c);
    }

    // zeichnet einen Winkel mit seiner Winkelhalbierenden
    void wmh(Graphics2D g, Winkel w, Linie h, Color color) {
        // Saving and restoring the color keeps wmh from changing the color of whatever
        // zeichnenSpeziell draws next.
        Color tColor = g.getColor();
        g.setColor(color);
        w.zeichnen(g, false);
        g.setColor(Color.blue);
        h.zeichnen(g, false);
        g.setColor(tColor);
    }

    void zeichnenSpeziell(Graphics2D g) {
        // Winkel und Winkelhalbierende
        if (zustand >= 3 && zustand <= 6) wmh(g, alpha, w_alpha, Color.cyan);
        if (zustand >= 7 && zustand <= 10) wmh(g, beta, w_beta, Color.cyan);
        if (zustand >= 11 && zustand <= 14) wmh(g, gamma, w_gamma, Color.cyan);
        // Exterior angles are interleaved with the interior ones; for example, step 6 shows alpha,
        // betaA2 and gammaA1 with their bisectors together with mpak_a.
        if (zustand == 9 || zustand == 10) wmh(g, alphaA1, w_alphaA, Color.green);
        if (zustand >= 12 && zustand <= 14) wmh(g, alphaA2, w_alphaA, Color.green);
        if (zustand == 13 || zustand == 14) wmh(g, betaA1, w_betaA, Color.green);
        if (zustand >= 4 && zustand <= 6) wmh(g, betaA2, w_betaA, Color.green);
        if (zustand == 5 || zustand == 6) wmh(g, gammaA1, w_gammaA, Color.green);
        if (zustand >= 8 && zustand <= 10) wmh(g, gammaA2, w_gammaA, Color.green);
        // Lote von den Ankreismittelpunkten auf die Seiten
        g.setColor(NORMAL);
        if (zustand >= 15) {
            lot_a1.zeichnen(g, false);
            lot_b1.zeichnen(g, false);
            lot_c1.zeichnen(g, false);
        }
        if (zustand >= 16) {
            lot_a2.zeichnen(g, false);
            lot_b2.zeichnen(g, false);
            lot_c2.zeichnen(g, false);
        }
        if (zustand >= 17) {
            lot_a3.zeichnen(g, false);
            lot_b3.zeichnen(g, false);
            lot_c3.zeichnen(g, false);
        }
        // Ankreise
        g.setColor(ERGEBNIS);
        // Each center shows at step 2, at the end of its angle block (6, 10, 14) and from step 15,
        // 16 or 17 onward; each circle shows in states 1 and 2 and from step 18, 19 or 20 onward.
        if (zustand == 2 || zustand == 6 || zustand >= 15) mpak_a.zeichnen(g, false);
        if (zustand == 2 || zustand == 10 || zustand >= 16) mpak_b.zeichnen(g, false);
        if (zustand == 2 || zustand == 14 || zustand >= 17) mpak_c.zeichnen(g, false);
        if (zustand == 1 || zustand == 2 || zustand >= 18) ak_a.zeichnen(g, false);
        if (zustand == 1 || zustand == 2 || zustand >= 19) ak_b.zeichnen(g, false);
        if (zustand == 1 || zustand == 2 || zustand >= 20) ak_c.zeichnen(g, false);
    }
}
