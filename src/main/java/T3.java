import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Base for triangle applets with three draggable corners. Each vorbereiten method creates objects,
 * and each anpassen method recomputes them from the current corners. Subclasses choose what to
 * create, recompute in anpassen and draw per zustand in zeichnenSpeziell.
 */
public abstract class T3 extends MApplet implements ActionListener, MouseListener, MouseMotionListener {
    // Fonts und Farben
    final static Font COURIER = new Font("Monospaced", Font.PLAIN, 12);
    /**
     * Farbe fuer Zeichnungen (= Linien) in der Zeichenflaeche
     */
    final static Color NORMAL = Color.blue;
    /**
     * Farbe zum Markieren von Hilfslinien und Ergebniselementen in der Zeichenflaeche
     */
    final static Color ERGEBNIS = Color.magenta;
    // Echte Welt
    /**
     * linker Rand des Zeichenbereichs in der "echten Welt"
     */
    double xMin;
    /**
     * rechter Rand des Zeichenbereichs in der "echten Welt"
     */
    double xMax;
    /**
     * unterer Rand des Zeichenbereichs in der "echten Welt"
     */
    double yMin;
    /**
     * oberer Rand des Zeichenbereichs in der "echten Welt"
     */
    double yMax;
    /**
     * Skalierungsfaktor fuer die Transformation von der "echten Welt" zum Bildschirm
     */
    double pix;
    int width0;
    /**
     * der momentane Zustand des Applets
     */
    int zustand, zustände;
    // Komponenten
    Zeichenflaeche zf;
    GBLJPanel pa;
    JComboBox co;
    JButton buReset, buWeiter;
    TextPanel tp;
    // Transformation
    /**
     * "normale" Transformation von der "echten Welt" in den Zeichenbereich
     */
    AffineTransform atf;
    /**
     * "inverse" Transformation vom Zeichenbereich in die "echte Welt"
     */
    AffineTransform inv;
    /**
     * Font fuer normale Beschriftungen in der "echten Welt"
     */
    Font font;
    // Dreieck: Ecken
    /**
     * Ecke A des Dreiecks
     */
    Punkt aa;
    /**
     * Ecke B des Dreiecks
     */
    Punkt bb;
    /**
     * Ecke C des Dreiecks
     */
    Punkt cc;
    /**
     * Indikator fuer die Ecke, die gerade mit der Maus gezogen wird (0 - keine, 1 - A, 2 - B, 3 - C)
     */
    int index;
    // Seiten e.a.
    /**
     * Seite a des Dreiecks
     */
    Linie a;
    /**
     * Seite b des Dreiecks
     */
    Linie b;
    /**
     * Seite c des Dreiecks
     */
    Linie c;
    // Mittelpunkte der Seiten
    /**
     * Mittelpunkt D der Seite a
     *
     * @see T3#a
     */
    Punkt mp_a;
    /**
     * Mittelpunkt E der Seite b
     *
     * @see T3#b
     */
    Punkt mp_b;
    /**
     * Mittelpunkt F der Seite c
     *
     * @see T3#c
     */
    Punkt mp_c;
    // Mittelparallelen
    /**
     * Mittelparallele zur Seite a des Dreiecks, aufgespannt durch die Punkte E und F
     *
     * @see T3#a
     * @see T3#mp_b
     * @see T3#mp_c
     */
    Strecke mipa_a;
    /**
     * Mittelparallele zur Seite b des Dreiecks, aufgespannt durch die Punkte F und D
     *
     * @see T3#b
     * @see T3#mp_c
     * @see T3#mp_a
     */
    Strecke mipa_b;
    /**
     * Mittelparallele zur Seite c des Dreiecks, aufgespannt durch die Punkte D und E
     *
     * @see T3#c
     * @see T3#mp_a
     * @see T3#mp_b
     */
    Strecke mipa_c;
    // Seitenhalbierenden
    /**
     * Seitenhalbierende zur Seite a des Dreiecks, aufgespannt durch den Punkt A und den Mittelpunkt der Seite a
     *
     * @see T3#aa
     * @see T3#mp_a
     */
    Linie s_a;
    /**
     * Seitenhalbierende zur Seite b des Dreiecks, aufgespannt durch den Punkt B und den Mittelpunkt der Seite b
     *
     * @see T3#bb
     * @see T3#mp_b
     */
    Linie s_b;
    /**
     * Seitenhalbierende zur Seite c des Dreiecks, aufgespannt durch den Punkt C und den Mittelpunkt der Seite c
     *
     * @see T3#cc
     * @see T3#mp_c
     */
    Linie s_c;
    /**
     * Punkt S wo sich die drei Seitenhalbierenden treffen, der Schwerpunkt des Dreiecks
     *
     * @see T3#s_a
     * @see T3#s_b
     * @see T3#s_c
     */
    Punkt ss;
    // Mittelsenkrechten
    /**
     * Mittelsenkrechte zur Seite a des Dreiecks, senkrecht auf der Verbindungsgerade der Punkte B und C, die auch den Mittelpunkt D enthaelt
     *
     * @see T3#a
     * @see T3#bb
     * @see T3#cc
     */
    Linie m_a;
    /**
     * Mittelsenkrechte zur Seite b des Dreiecks, senkrecht auf der Verbindungsgerade der Punkte C und A, die auch den Mittelpunkt E enthaelt
     *
     * @see T3#b
     * @see T3#cc
     * @see T3#aa
     */
    Linie m_b;
    /**
     * Mittelsenkrechte zur Seite c des Dreiecks
     *
     * @see T3#c
     * @see T3#aa
     * @see T3#bb
     */
    Linie m_c;
    /**
     * Punkt U, der Mittelpunkt des Umkreises des Dreiecks, Schnittpunkt der drei Mittelsenkrechten
     *
     * @see T3#m_a
     * @see T3#m_b
     * @see T3#m_c
     */
    Punkt uu;
    // Umkreis
    /**
     * Umkreis des Dreiecks
     */
    Kreis uk;
    // Hoehen
    /**
     * Hoehe zur Seite a des Dreiecks, senkrecht auf der Seite a, die durch den Punkt A geht
     *
     * @see T3#a
     * @see T3#aa
     */
    Linie h_a;
    /**
     * Hoehe zur Seite b des Dreiecks, senkrecht auf der Seite b, die durch den Punkt B geht
     *
     * @see T3#b
     * @see T3#bb
     */
    Linie h_b;
    /**
     * Hoehe zur Seite c des Dreiecks, senkrecht auf der Seite c, die durch den Punkt C geht
     *
     * @see T3#c
     * @see T3#cc
     */
    Linie h_c;
    /**
     * Punkt H, der Hoehenschnittpunkt, der Schnittpunkt von den drei Hoehen des Dreiecks
     *
     * @see T3#h_a
     * @see T3#h_b
     * @see T3#h_c
     */
    Punkt hh;
    // Winkel
    /**
     * Innenwinkel alpha des Dreiecks = Winkel BAC
     */
    Winkel alpha;
    /**
     * Innenwinkel beta des Dreiecks = Winkel CBA
     */
    Winkel beta;
    /**
     * Innenwinkel gamma des Dreiecks = Winkel ACB
     */
    Winkel gamma;
    /**
     * erster Aussenwinkel des Dreiecks bei A
     */
    Winkel alphaA1;
    /**
     * zweiter Aussenwinkel des Dreiecks bei A
     *
     * @see T3#alphaA1
     */
    Winkel alphaA2;
    /**
     * erster Aussenwinkel des Dreiecks bei B
     */
    Winkel betaA1;
    /**
     * zweiter Aussenwinkel des Dreiecks bei B
     *
     * @see T3#betaA1
     */
    Winkel betaA2;
    /**
     * erster Aussenwinkel des Dreiecks bei C
     */
    Winkel gammaA1;
    /**
     * zweiter Aussenwinkel des Dreiecks bei C
     *
     * @see T3#gammaA1
     */
    Winkel gammaA2;
    // Winkelhalbierende
    /**
     * Winkelhalbierende des Innenwinkels alpha des Dreiecks, Halbgerade von A aus
     */
    Linie w_alpha; // Winkelhalbierende von Alpha
    /**
     * Winkelhalbierende des Innenwinkels beta des Dreiecks, Halbgerade von B aus
     */
    Linie w_beta; // Winkelhalbierende von Beta
    /**
     * Winkelhalbierende des Innenwinkels gamma des Dreiecks, Halbgerade von C aus
     */
    Linie w_gamma; // Winkelhalbierende von Gamma
    /**
     * Punkt I, der Inkreismittelpunkt, der Schnittpunkt von den drei Winkelhalbierenden des Dreiecks
     *
     * @see T3#w_alpha
     * @see T3#w_beta
     * @see T3#w_gamma
     */
    Punkt ii;
    // Inkreis
    /**
     * Inkreis des Dreiecks, der die drei Seiten des Dreiecks beruehrt
     */
    Kreis ik;
    // Euler-Gerade
    /**
     * Euler-Gerade des Dreiecks, gebildet aus der Geraden durch die Punkte U, S und H
     *
     * @see T3#uu
     * @see T3#ss
     * @see T3#hh
     */
    Linie gEuler;

    /**
     * Called after every accepted corner move; it must recompute every element the subclass draws.
     */
    abstract void anpassen();

    abstract void zeichnenSpeziell(Graphics2D g);

    public void start() {
        super.start();
        // zustände stays 1 until a subclass raises it after calling super.start().
        zustand = 1;
        zustände = 1;
        // Oberflaeche
        Container contentPane = getContentPane();
        // Drawing area width in pixels. It equals (xMax - xMin) * pix = 8 * 50, so changing the
        // world range or the scale needs this changed too.
        width0 = 400;
        zf = new Zeichenflaeche(this);
        zf.setBounds(0, 0, width0, height);
        zf.setBackground(BG);
        contentPane.add(zf);
        pa = new GBLJPanel(PAN);
        pa.setBounds(width0, 0, width - width0, height);
        co = new JComboBox();
        for (int i = 0; i < 4; i++) {
            co.addItem(text0(i));
        }
        buReset = new JButton(text0(4));
        pa.add(buReset, Color.cyan, 0, 1, 1, 10, 10, 0, 10);
        buWeiter = new JButton(text0(5));
        pa.add(buWeiter, Color.yellow, 0, 2, 1, 10, 10, 0, 10);
        tp = new TextPanel(200, 150, text(1));
        tp.setMaximumSize(new Dimension(200, 150));
        pa.add(tp, Color.white, 0, 3, 1, 10, 10, 0, 10);
        JLabel label = new JLabel("©  A. Muster 2004");
        pa.add(label, PAN, 0, 10, 1, 10, 10, 10, 10);
        contentPane.add(pa);
        // Koordinaten
        xMin = 0.0;
        xMax = 8.0;
        yMin = 0.0;
        yMax = 8.0;
        pix = 50.0;
        // Dreieck: Ecken
        index = 0;
        // Vorbereiten
        vorbereitenTransformation();
        // The corners are given counterclockwise: cross product 6 * 4 - (-5.5) * 0 = 24 > 0.
        // mouseDragged keeps this order for every later move.
        vorbereitenDreieck(1, 2, 7, 2, 1.5, 6);
        anpassenSeiten();
        // Listener
        co.addActionListener(this);
        buReset.addActionListener(this);
        buWeiter.addActionListener(this);
        removeMouseListener(this); // nach erneutem start() nicht doppelt
        removeMouseMotionListener(this);
        // indexEcke and mouseDragged read event positions as pixels of the drawing area. This
        // lines up because the area is placed at (0, 0).
        addMouseListener(this);
        addMouseMotionListener(this); // Maus
    }

    String text(int i) {
        // "#" verweist auf den vorhergehenden Text
        String s = TextM14.allTexts[iApplet][i];
        // Walks back over "#" entries to the nearest real text. Entry i must exist, and a real
        // text must come before index 0 is passed, or the array index goes out of bounds.
        for (; s.equals("#"); s = TextM14.allTexts[iApplet][--i]) ;
        return s;
    }

    String text0(int i) {
        return TextM14.commonTexts[i];
    }

    void vorbereitenTransformation() {
        // First pass without translation, used only to derive the font. With pix 50 the inverse
        // scales by 1/50 and flips y back, so 12-point glyphs drawn under atf come out 12 pixels
        // high and upright. A translation here would also shift every glyph.
        atf = new AffineTransform(pix, 0, 0, -pix, 0, 0);
        try {
            inv = atf.createInverse();
        } catch (NoninvertibleTransformException exc) {
            // The determinant is -pix * pix, so this is reached only when pix is 0; the identity
            // keeps inv usable.
            inv = new AffineTransform();
        }
        font = COURIER.deriveFont(inv);
        // World to pixel: x' = pix * (x - xMin), y' = pix * (yMax - y). With pix 50 and the range
        // 0..8, world (0, 8) maps to pixel (0, 0) and world (8, 0) to pixel (400, 400).
        atf = new AffineTransform(pix, 0, 0, -pix, -pix * xMin, pix * yMax);
        try {
            inv = atf.createInverse();
        } catch (NoninvertibleTransformException exc) {
            inv = new AffineTransform();
        }
    }

    void vorbereitenEcken(double x1, double y1, double x2, double y2, double x3, double y3) {
        aa = new Punkt("A", x1, y1, 1);
        bb = new Punkt("B", x2, y2, 1);
        cc = new Punkt("C", x3, y3, 1);
    }

    /**
     * The sides are Strecke objects; vorbereitenDreieckG uses Gerade objects instead.
     */
    void vorbereitenDreieck(double x1, double y1, double x2, double y2, double x3, double y3) {
        vorbereitenEcken(x1, y1, x2, y2, x3, y3);
        a = new Strecke(1);
        b = new Strecke(1);
        c = new Strecke(1);
    }

    void vorbereitenDreieckG(double x1, double y1, double x2, double y2, double x3, double y3) {
        vorbereitenEcken(x1, y1, x2, y2, x3, y3);
        a = new Gerade(1);
        b = new Gerade(1);
        c = new Gerade(1);
    }

    void vorbereitenSeitenmittelpunkte() {
        mp_a = new Punkt("D", 1);
        mp_b = new Punkt("E", 1);
        mp_c = new Punkt("F", 1);
    }

    void vorbereitenMittelparallelen() {
        mipa_a = new Strecke(1);
        mipa_b = new Strecke(1);
        mipa_c = new Strecke(1);
    }

    /**
     * The medians end at the side midpoints, so these are created here too.
     */
    void vorbereitenSeitenhalbierende() {
        vorbereitenSeitenmittelpunkte();
        s_a = new Strecke(1);
        s_b = new Strecke(1);
        s_c = new Strecke(1);
        ss = new Punkt("S", 1);
    }

    void vorbereitenMittelsenkrechten() {
        m_a = new Gerade(1);
        m_b = new Gerade(1);
        m_c = new Gerade(1);
        uu = new Punkt("U", 1);
    }

    void vorbereitenUmkreis() {
        vorbereitenMittelsenkrechten();
        uk = new Kreis();
    }

    void vorbereitenHöhen() {
        h_a = new Gerade(1);
        h_b = new Gerade(1);
        h_c = new Gerade(1);
        hh = new Punkt("H", 1);
    }

    void vorbereitenInnenwinkel() {
        alpha = new Winkel();
        beta = new Winkel();
        gamma = new Winkel();
    }

    void vorbereitenAußenwinkel() {
        alphaA1 = new Winkel();
        alphaA2 = new Winkel();
        betaA1 = new Winkel();
        betaA2 = new Winkel();
        gammaA1 = new Winkel();
        gammaA2 = new Winkel();
    }

    void vorbereitenWinkelhalbierende() {
        w_alpha = new Halbgerade(1);
        w_beta = new Halbgerade(1);
        w_gamma = new Halbgerade(1);
        ii = new Punkt("I", 1);
    }

    void vorbereitenInkreis() {
        vorbereitenWinkelhalbierende();
        ik = new Kreis();
    }

    /**
     * Distance in pixels, not world units, between the screen position of p and the pixel (x, y).
     */
    double entfernung(Punkt p, int x, int y) {
        Point2D.Double p0 = new Point2D.Double(p.x, p.y);
        Point2D pixel = atf.transform(p0, null);
        double xx = pixel.getX();
        double yy = pixel.getY();
        double dx = xx - x;
        double dy = yy - y;
        return Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Averages the three distances from u, so rounding errors in the centre are spread evenly; for
     * an exact circumcentre all three are equal.
     */
    double radius(Punkt u, Punkt a, Punkt b, Punkt c) {
        return (Punktmenge.entfernungPP(u, a) + Punktmenge.entfernungPP(u, b) + Punktmenge.entfernungPP(u, c)) / 3.0;
    }

    /**
     * Same averaging, over the distances from u to the three sides.
     */
    double radius(Punkt u, Linie a, Linie b, Linie c) {
        return (Punktmenge.abstandPG(u, a) + Punktmenge.abstandPG(u, b) + Punktmenge.abstandPG(u, c)) / 3.0;
    }

    double umfang() {
        return Punktmenge.entfernungPP(bb, cc) + Punktmenge.entfernungPP(cc, aa) + Punktmenge.entfernungPP(aa, bb);
    }

    /**
     * Returns 1, 2 or 3 for the corner nearest the pixel, or 0 when even the nearest is 10 pixels
     * or more away. On equal distances the earlier corner wins, because the comparison is strict.
     */
    int indexEcke(int x, int y) {
        double dmin = 1e100;
        int index = 0;
        double d;
        d = entfernung(aa, x, y);
        if (d < dmin) {
            dmin = d;
            index = 1;
        }
        d = entfernung(bb, x, y);
        if (d < dmin) {
            dmin = d;
            index = 2;
        }
        d = entfernung(cc, x, y);
        if (d < dmin) {
            dmin = d;
            index = 3;
        }
        return dmin < 10.0 ? index : 0;
    }

    void anpassenSeiten() {
        a.anpassenVerbindungslinie(bb, cc);
        b.anpassenVerbindungslinie(cc, aa);
        c.anpassenVerbindungslinie(aa, bb);
    }

    void anpassenSeitenmittelpunkte() {
        mp_a.anpassenMittelpunkt(bb, cc);
        mp_b.anpassenMittelpunkt(cc, aa);
        mp_c.anpassenMittelpunkt(aa, bb);
    }

    void anpassenMittelparallelen() {
        anpassenSeitenmittelpunkte();
        mipa_a.anpassenVerbindungslinie(mp_b, mp_c);
        mipa_b.anpassenVerbindungslinie(mp_c, mp_a);
        mipa_c.anpassenVerbindungslinie(mp_a, mp_b);
    }

    /**
     * The midpoints must be current before the medians are fitted to them.
     */
    void anpassenSeitenhalbierende() {
        anpassenSeitenmittelpunkte();
        s_a.anpassenVerbindungslinie(aa, mp_a);
        s_b.anpassenVerbindungslinie(bb, mp_b);
        s_c.anpassenVerbindungslinie(cc, mp_c);
        ss.anpassenSchwerpunkt(aa, bb, cc);
    }

    void anpassenMittelsenkrechten() {
        m_a.anpassenMittelsenkrechte(bb, cc);
        m_b.anpassenMittelsenkrechte(cc, aa);
        m_c.anpassenMittelsenkrechte(aa, bb);
        uu.anpassenSchnittpunktGGG(m_a, m_b, m_c);
    }

    /**
     * Takes the centre from the three points directly rather than from intersecting perpendicular
     * bisectors, so it serves any point triple passed in.
     */
    void anpassenUmkreis(Punkt u, Kreis uk, Punkt a, Punkt b, Punkt c) {
        u.anpassenUmkreismittelpunkt(a, b, c);
        uk.anpassenMittelpunktRadius(u, radius(u, a, b, c));
    }

    void anpassenUmkreis() {
        anpassenMittelsenkrechten();
        double r = radius(uu, aa, bb, cc);
        uk.anpassenMittelpunktRadius(uu, r);
    }

    /**
     * The altitudes are perpendiculars to the sides, so anpassenSeiten must have run after the
     * last corner change.
     */
    void anpassenHöhen() {
        h_a.anpassenLot(a, aa);
        h_b.anpassenLot(b, bb);
        h_c.anpassenLot(c, cc);
        hh.anpassenSchnittpunktGGG(h_a, h_b, h_c);
    }

    /**
     * The vertex is the middle argument; alpha is the angle at A between B and C.
     */
    void anpassenInnenwinkel() {
        alpha.anpassenPPP(bb, aa, cc);
        beta.anpassenPPP(cc, bb, aa);
        gamma.anpassenPPP(aa, cc, bb);
    }

    /**
     * The flag selects which of the two exterior angles at the middle vertex is adjusted.
     */
    void anpassenAußenwinkel() {
        alphaA1.anpassenAußenwinkel(bb, aa, cc, true);
        alphaA2.anpassenAußenwinkel(bb, aa, cc, false);
        betaA1.anpassenAußenwinkel(cc, bb, aa, true);
        betaA2.anpassenAußenwinkel(cc, bb, aa, false);
        gammaA1.anpassenAußenwinkel(aa, cc, bb, true);
        gammaA2.anpassenAußenwinkel(aa, cc, bb, false);
    }

    void anpassenWinkelhalbierende() {
        w_alpha.anpassenWinkelhalbierende(bb, aa, cc);
        w_beta.anpassenWinkelhalbierende(cc, bb, aa);
        w_gamma.anpassenWinkelhalbierende(aa, cc, bb);
    }

    void anpassenWinkelhalbierendeSP() {
        anpassenWinkelhalbierende();
        ii.anpassenSchnittpunktGGG(w_alpha, w_beta, w_gamma);
    }

    void anpassenInkreis() {
        anpassenWinkelhalbierendeSP();
        double r = radius(ii, a, b, c);
        ik.anpassenMittelpunktRadius(ii, r);
    }

    void zeichnenEcken(Graphics2D g, boolean kreuz) {
        aa.zeichnen(g, kreuz);
        bb.zeichnen(g, kreuz);
        cc.zeichnen(g, kreuz);
    }

    void zeichnenSeitenmittelpunkte(Graphics2D g, boolean kreuz) {
        mp_a.zeichnen(g, kreuz);
        mp_b.zeichnen(g, kreuz);
        mp_c.zeichnen(g, kreuz);
    }

    void zeichnenMittelparallelen(Graphics2D g, boolean pfeil) {
        mipa_a.zeichnen(g, pfeil);
        mipa_b.zeichnen(g, pfeil);
        mipa_c.zeichnen(g, pfeil);
    }

    void zeichnenSeitenhalbierende(Graphics2D g, boolean pfeil) {
        s_a.zeichnen(g, pfeil);
        s_b.zeichnen(g, pfeil);
        s_c.zeichnen(g, pfeil);
    }

    void zeichnenSeitenhalbierendeSP(Graphics2D g, boolean kreuz) {
        zeichnenSeitenhalbierende(g, kreuz);
        ss.zeichnen(g, kreuz);
    }

    void zeichnenMittelsenkrechten(Graphics2D g, boolean pfeil) {
        m_a.zeichnen(g, pfeil);
        m_b.zeichnen(g, pfeil);
        m_c.zeichnen(g, pfeil);
    }

    void zeichnenMittelsenkrechtenSP(Graphics2D g, boolean kreuz) {
        zeichnenMittelsenkrechten(g, kreuz);
        uu.zeichnen(g, kreuz);
    }

    void zeichnenHöhen(Graphics2D g, boolean pfeil) {
        h_a.zeichnen(g, pfeil);
        h_b.zeichnen(g, pfeil);
        h_c.zeichnen(g, pfeil);
    }

    void zeichnenHöhenSP(Graphics2D g, boolean kreuz) {
        zeichnenHöhen(g, kreuz);
        hh.zeichnen(g, kreuz);
    }

    void zeichnenInnenwinkel(Graphics2D g, boolean pfeil) {
        alpha.zeichnen(g, pfeil);
        beta.zeichnen(g, pfeil);
        gamma.zeichnen(g, pfeil);
    }

    void zeichnenAußenwinkel(Graphics2D g, boolean pfeil) {
        alphaA1.zeichnen(g, pfeil);
        alphaA2.zeichnen(g, pfeil);
        betaA1.zeichnen(g, pfeil);
        betaA2.zeichnen(g, pfeil);
        gammaA1.zeichnen(g, pfeil);
        gammaA2.zeichnen(g, pfeil);
    }

    void zeichnenWinkelhalbierende(Graphics2D g, boolean pfeil) {
        w_alpha.zeichnen(g, pfeil);
        w_beta.zeichnen(g, pfeil);
        w_gamma.zeichnen(g, pfeil);
    }

    void zeichnenWinkelhalbierendeSP(Graphics2D g, boolean kreuz) {
        zeichnenWinkelhalbierende(g, kreuz);
        ii.zeichnen(g, kreuz);
    }

    /**
     * The path is left open, and fill closes it implicitly. The fill colour comes from the caller.
     */
    void dreieck(Graphics2D g, Punkt a, Punkt b, Punkt c) {
        GeneralPath dreieck = new GeneralPath();
        dreieck.moveTo(a.x, a.y);
        dreieck.lineTo(b.x, b.y);
        dreieck.lineTo(c.x, c.y);
        g.fill(dreieck);
    }

    /**
     * Any source other than the combo box and the reset button advances the state, capped at
     * zustände. The Weiter button is disabled on the last state.
     */
    public void actionPerformed(ActionEvent evt) {
        Object q = evt.getSource();
        if (q == co) {
            co.setSelectedIndex(0);
        } else if (q == buReset) {
            zustand = 1;
        } else {
            zustand = Math.min(zustand + 1, zustände);
        }
        tp.setzenText(text(zustand));
        buWeiter.setEnabled(zustand < zustände);
        zf.repaint();
        pa.repaint();
    }

    public void mousePressed(MouseEvent e) {
        index = indexEcke(e.getX(), e.getY());
    }

    public void mouseReleased(MouseEvent e) {
        index = 0;
    }

    /**
     * Acts only while a corner grabbed in mousePressed is held; mouseReleased clears index.
     */
    public void mouseDragged(MouseEvent e) {
        if (index == 0) return;
        int xPixel = e.getX(), yPixel = e.getY();
        Point2D.Double p = new Point2D.Double(xPixel, yPixel);
        // inv turns the mouse pixel into world coordinates.
        Point2D welt = inv.transform(p, null);
        double x1, y1, x2, y2, x3, y3;
        x1 = aa.x;
        y1 = aa.y;
        x2 = bb.x;
        y2 = bb.y;
        x3 = cc.x;
        y3 = cc.y;
        double x = welt.getX(), y = welt.getY();
        // A position on or outside the border is dropped, not clamped, so the corner stays where
        // it was.
        if (x <= xMin || x >= xMax || y <= yMin || y >= yMax) return;
        switch (index) {
            case 1:
                x1 = x;
                y1 = y;
                break;
            case 2:
                x2 = x;
                y2 = y;
                break;
            case 3:
                x3 = x;
                y3 = y;
                break;
        }
        double s = 0.01; // minimales Quadrat der Seitenlaenge
        // These locals a, b, c shadow the side fields for the rest of this method. (a, b) runs
        // from A to B, (c, d) from A to C, and (u, v) from B to C.
        double a = x2 - x1, b = y2 - y1, c = x3 - x1, d = y3 - y1, u = x3 - x2, v = y3 - y2;
        // dx * dx + dy * dy >= s
        if (a * a + b * b < s) return;
        // A squared length of 0.01 means each side stays at least 0.1 world units long, which is 5
        // pixels at pix 50.
        if (c * c + d * d < s) return;
        // The cross product below must stay positive, so A, B, C keep their counterclockwise
        // order. A move that would make the corners collinear or flip their order is ignored.
        if (u * u + v * v < s) return;
        // Det.: (x2 - x1, y2 - y1) x (x3 - x2, y3 - y2) > 0, ueber den Rundungsfehlern der Umrechnung
        if (a * v - u * b <= 1e-9) return;
        // Ecken setzen und Dreieck anpassen
        switch (index) {
            case 1:
                aa.x = x1;
                aa.y = y1;
                break;
            case 2:
                bb.x = x2;
                bb.y = y2;
                break;
            case 3:
                cc.x = x3;
                cc.y = y3;
                break;
        }
        // Dependent elements are recomputed only after the corner is written back. Rejected moves
        // return earlier and leave the whole figure unchanged.
        anpassen();
        repaint();
    }

    public void mouseClicked(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mouseMoved(MouseEvent e) {
    }

    /**
     * Draws in world coordinates. owner.atf is applied before the clip, so the clip rectangle is
     * given in world units.
     */
    static class Zeichenflaeche extends JPanel {
        private final T3 owner;

        Zeichenflaeche(T3 owner) {
            this.owner = owner;
        }

        public void paint(Graphics g) {
            super.paint(g);
            Graphics2D g2 = (Graphics2D) g;
            // Koordinaten und Font
            g2.transform(owner.atf);
            g2.clip(new Rectangle2D.Double(owner.xMin, owner.yMin, owner.xMax - owner.xMin, owner.yMax - owner.yMin));
            g2.setFont(owner.font);
            Punktmenge.vorbereiten(g2);
            // Dreieck und Details
            g2.setColor(Color.white);
            // Order matters: the white fill first, then the subclass details, then the black
            // sides, and the red corners last so they stay on top.
            owner.dreieck(g2, owner.aa, owner.bb, owner.cc); // aa, bb, cc
            owner.zeichnenSpeziell(g2); // Details
            g2.setColor(Color.black);
            owner.a.zeichnen(g2, false);
            owner.b.zeichnen(g2, false);
            owner.c.zeichnen(g2, false);
            g2.setColor(Color.red);
            owner.zeichnenEcken(g2, true); // aa, bb, cc
        }
    }
}
