/*
 * Builds a bisector construction shown over seven steps. start creates three segments before the
 * inherited start and prepares inner angles and bisectors. anpassen then recomputes sides, inner
 * angles and bisector data in that order. Finally it fits each segment to one side and a common
 * point through anpassenLot.
 */
import java.awt.Color;
import java.awt.Graphics2D;

public class T3Winkelhalbierende extends T3 {
	
	Linie lot_a, lot_b, lot_c;
	
    public void start() {
               
    	lot_a = new Strecke(3);     
    	lot_b = new Strecke(3);     
    	lot_c = new Strecke(3);     
    	
        super.start();
        
        zustände = 7;
        vorbereitenInnenwinkel();
        vorbereitenWinkelhalbierende();
        anpassen();
    }
    
    void anpassen() {
    	 anpassenSeiten();
    	 anpassenInnenwinkel();
    	 anpassenWinkelhalbierendeSP();
    	 lot_a.anpassenLot(a, ii);
    	 lot_b.anpassenLot(b, ii);
    	 lot_c.anpassenLot(c, ii);
    }

    void zeichnenSpeziell(Graphics2D g) {
    	
        g.setColor(Color.cyan);
        // Steps 2–3 and 5–7 show alpha and its bisector; step 4 shows only beta's pair.
        if(zustand == 2 || zustand == 3 || zustand >= 5)  alpha.zeichnen(g, false); 
        if(zustand >= 4)     beta.zeichnen(g, false);
        if(zustand >= 6)    gamma.zeichnen(g, false);

        g.setColor(Color.blue);
        if(zustand == 2 || zustand == 3 || zustand >= 5)  w_alpha.zeichnen(g, false); 
        if(zustand >= 4)     w_beta.zeichnen(g, false);
        if(zustand >= 6)    w_gamma.zeichnen(g, false);

        if(zustand >= 4)    lot_a.zeichnen(g, false);
        if(zustand == 3 || zustand >= 5)  lot_b.zeichnen(g, false);  
        // Among the later steps, lot_c is hidden only at step 6, and lot_b only at step 4; lot_a
        // shows from step 4 on.
        if( (zustand >= 3 && zustand <= 5) || zustand == 7)  lot_c.zeichnen(g, false); 
              
        g.setColor(Color.magenta);
 		if(zustand >= 5)	ii.zeichnen(g, true);         
    }
}
