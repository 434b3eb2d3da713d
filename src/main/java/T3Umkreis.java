/*
 * Shows a triangle construction step by step. start creates three segments, sets eight steps,
 * prepares the circle and calls anpassen. anpassen recomputes sides and circle, then joins each
 * vertex to one common point. zeichnenSpeziell picks by the current step which segments, side
 * lines and circle to draw.
 */
import java.awt.Color;
import java.awt.Graphics2D;

public class T3Umkreis extends T3 {
	
	Linie l_AU, l_BU, l_CU;
	
    public void start() {
    	
    	l_AU = new Strecke(3);        
    	l_BU = new Strecke(3);        
    	l_CU = new Strecke(3);        
    	
        super.start();
        
        zustände = 8;
    	vorbereitenUmkreis();
        
    	anpassen();        
    }
	
	void anpassen() {
		anpassenSeiten();
		anpassenUmkreis(); 
   	
    	l_AU.anpassenVerbindungslinie(aa, uu);
    	l_BU.anpassenVerbindungslinie(bb, uu);
    	l_CU.anpassenVerbindungslinie(cc, uu);
	}
		
	void zeichnenSpeziell(Graphics2D g) {
		
		g.setColor(Color.blue);
		// Step 8 shows all three segments; step 3, for example, shows only the first two, since
		// l_CU appears only at steps 2, 5 and 8.
		if( (zustand >= 2 && zustand <= 4) || (zustand == 8) ) l_AU.zeichnen(g, false);
		if( (zustand >= 2 && zustand <= 5) || (zustand == 8) ) l_BU.zeichnen(g, false);
		if( (zustand == 2 || zustand == 5) || (zustand == 8) ) l_CU.zeichnen(g, false);
		
		if( (zustand == 4) || (zustand == 7) ) m_c.zeichnen(g, false);
		if( (zustand == 5) || (zustand == 7) ) m_a.zeichnen(g, false);
		if( (zustand == 6) || (zustand == 7) ) m_b.zeichnen(g, false);	

		g.setColor(Color.magenta);
		if( zustand <= 2 || zustand >= 8) uk.zeichnen(g, false);
		if(zustand >= 2) uu.zeichnen(g, true); 
	} 
   
}
