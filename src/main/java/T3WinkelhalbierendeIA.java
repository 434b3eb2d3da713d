/*
 * Extends the bisector construction with exterior angles and their bisectors over eleven steps.
 * start prepares angles and bisectors, runs the inherited start, places a fixed triangle and calls
 * anpassen. anpassen recomputes sides, inner angles, inner bisectors and exterior angles. It then
 * fits each exterior bisector from the inner bisector and its vertex. Each further point is the
 * intersection of one inner bisector with the two exterior bisectors at the other vertices.
 * zeichnenSpeziell adds one piece per step.
 */
import java.awt.Color;
import java.awt.Graphics2D;

public class T3WinkelhalbierendeIA extends T3 {
	
	Linie w_alphaA, w_betaA, w_gammaA;
	Punkt mpak_a, mpak_b, mpak_c;
	
    public void start() {

    	vorbereitenInnenwinkel();
    	vorbereitenAußenwinkel();
	    vorbereitenWinkelhalbierende();
	    w_alphaA = new Gerade(1);     
	    w_betaA = new Gerade(1);     
	    w_gammaA = new Gerade(1);  	  
    	mpak_a = new Punkt(1);     
    	mpak_b = new Punkt(1);   
    	mpak_c = new Punkt(1);   

    	super.start();
        
        zustände = 11;
        // The vertices are (2.5, 3), (5.5, 3) and (2.75, 5); the method below hands them on to
        // vorbereitenDreieckG.
        vorbereitenDreieck(2.5, 3.0, 5.5, 3.0, 2.75, 5);	
        anpassen();
     }
    
    void vorbereitenDreieck(double x1, double y1, double x2, double y2, double x3, double y3) {
        vorbereitenDreieckG(x1, y1, x2, y2, x3, y3);
    }

    void anpassen() {
    	anpassenSeiten();
    	anpassenInnenwinkel();
    	anpassenWinkelhalbierendeSP();
    	anpassenAußenwinkel();
    	w_alphaA.anpassenLot(w_alpha, aa);
    	w_betaA.anpassenLot(w_beta, bb);
    	w_gammaA.anpassenLot(w_gamma, cc);
    	// Each point needs exterior lines from two other vertices, so these calls must follow all
    	// three anpassenLot calls above.
    	mpak_a.anpassenSchnittpunktGGG(w_alpha, w_betaA, w_gammaA);		
    	mpak_b.anpassenSchnittpunktGGG(w_beta, w_gammaA, w_alphaA);		
    	mpak_c.anpassenSchnittpunktGGG(w_gamma, w_alphaA, w_betaA);		
    }
    
    void zeichnenSpeziell(Graphics2D g) {
        // Innenwinkel, Außenwinkel
    	g.setColor(Color.cyan);
        if(zustand >= 2)  alpha.zeichnen(g, false); 
        if(zustand >= 3)   beta.zeichnen(g, false);
        if(zustand >= 4)  gamma.zeichnen(g, false);
    	g.setColor(Color.green);
        // Each exterior angle is drawn as two parts, added at steps 5, 6 and 7 in turn.
        if(zustand >= 5) { alphaA1.zeichnen(g, false); alphaA2.zeichnen(g, false); }
        if(zustand >= 6) {  betaA1.zeichnen(g, false);   betaA2.zeichnen(g, false); }
        if(zustand >= 7) { gammaA1.zeichnen(g, false); gammaA2.zeichnen(g, false); }
        // Winkelhalbierende
        g.setColor(Color.blue);
        if(zustand >= 2)  w_alpha.zeichnen(g, false); 
        if(zustand >= 3)   w_beta.zeichnen(g, false);
        if(zustand >= 4)  w_gamma.zeichnen(g, false);
        if(zustand >= 5)  w_alphaA.zeichnen(g, false); 
        if(zustand >= 6)   w_betaA.zeichnen(g, false);
        if(zustand >= 7)  w_gammaA.zeichnen(g, false);
        // Ergebnis
        g.setColor(Color.magenta);
        // Steps 8 to 11 add the result points one by one, so all four are visible only at step 11.
        if(zustand >= 8)	ii.zeichnen(g, false);  
        if(zustand >= 9)    mpak_a.zeichnen(g, false); 
        if(zustand >= 10)   mpak_b.zeichnen(g, false); 
        if(zustand >= 11)  mpak_c.zeichnen(g, false); 
     }
}
