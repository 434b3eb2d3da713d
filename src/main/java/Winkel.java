/*
 * Represents an angle as a filled sector of radius 0.5 at a vertex (x, y), with start direction w0
 * and opening wi in degrees. It is set from three points, from two intersecting lines, or as an
 * exterior angle. zeichnen fills and outlines it, toLatex writes it as a \psarc command, and
 * abstand measures to a point inside it.
 */
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Arc2D;

public class Winkel extends Punktmenge {
  	double x, y, w0, wi;     

   	Winkel(String name, double x, double y, double w0, double wi) {
    	super(name, 0);
      	this.x = x;
      	this.y = y;
      	this.w0 = w0;
      	this.wi = wi;
   	}

   	Winkel(double x, double y) { 
      	this("", x, y, 0, 0);
   	}

   	Winkel() { 
      	this("", 0, 0, 0, 0);
   	}

   	double abstand(double xx, double yy) {
      	// Distance is measured to a point 0.25 from the vertex along the middle direction; w0 = 0
      	// and wi = 90 put it at 45 degrees, near (x + 0.177, y + 0.177).
      	double a = (w0 + wi / 2) * DEG;
      	double ux = x + 0.25 * Math.cos(a);   // 0.25: Mittelpunkt der Fläche
      	double uy = y + 0.25 * Math.sin(a);
      	double dx = xx - ux;
      	double dy = yy - uy;
      	return Math.sqrt(dx * dx + dy * dy);
   	}

   	double[] positionBeschriftung(double skal) {
    	return new double[] {x, y};
   	}
   	
   	void setzenPos12(double[] koord) {   		// Nur wegen Oberklasse Punktmenge erforderlich
   		// hier nicht verwendbar
   	}

   	public String toString() {
      	String s = super.toString();
      	s = s + "; x=" + x + "; y=" + y;
      	s = s + "; w0=" + w0 + "; wi=" + wi;
      	return s;
   	}

   	String toLatex() {
   		String s = "\\psarc" + klammer(x, y) + "{0.5}";
   		s += klammer(w0);
   		double wa = w0 + wi;
   		// An end angle past 360 is wrapped back; w0 = 300 and wi = 100 give 40.
   		if(wa > 360) wa = wa - 360;
      	s += klammer(wa);
      	return s;
   	}

   	void zeichnen(Graphics2D g, boolean beschriftet) {
      Color c = g.getColor();  
      g.setStroke(stift[typ]);
	  double r = 0.5;
	  // The start is set to 360 - w0 - wi with extent wi, so the sector is the span w0 to w0 + wi
	  // mirrored across the x-axis.
	  Arc2D.Double arc = new Arc2D.Double(x-r, y-r, 2*r, 2*r, 360-w0-wi, wi, Arc2D.PIE);
      g.fill(arc);
      g.setColor(Color.black);  // Farbe festlegen
      g.draw(arc);
      g.setColor(c);
   	}

   	void anpassenPPP(Punkt p1, Punkt p2, Punkt p3) {
      	x = p2.x;
      	y = p2.y; 
      	// w0 is the direction from the vertex p2 toward p1, between -180 and 180 degrees.
      	w0 = Math.atan2(p1.y - p2.y, p1.x - p2.x) / DEG;
      	wi = winkelPPP(p1, p2, p3) / DEG; 
	}

	void anpassenPPP() {
		anpassenPPP(p1, p2, p3);
	}

	void anpassenGG(Linie l1, Linie l2) {
		// Berechnung des Schnittpunktes v der beiden Linien l1 und l2
      	Punkt v = new Punkt();
      	v.anpassenSchnittpunktGG(l1, l2);	 
      	x = v.x;
      	y = v.y;
         // Berechnen des Winkels w1 der ersten Linie zur x-Achse
		double x1 = l1.x1;
        double y1 = l1.y1;
		double x2 = l1.x2;
      	double y2 = l1.y2;
      	double w1 = Math.atan2(y2 - y1, x2 - x1);
      	if(w1 < 0) w1 += 2 * Math.PI;
 		// Berechnen des Winkels w2 der zweiten Linie zur x-Achse
		x1 = l2.x1;
      	y1 = l2.y1;
      	x2 = l2.x2;
      	y2 = l2.y2;
      	double w2 = Math.atan2(y2 - y1, x2 - x1);
      	if(w2 < 0) w2 += 2 * Math.PI;
		// Bestimmung des Winkels zwischen beiden Linien und der Orientierung
       	w0 = w1 / DEG;
      	// wi is the turn from the first line's direction to the second, folded below 180 because a
      	// line's direction is fixed only up to a half turn. For example, w1 = 30 and w2 = 250
      	// degrees give 220, which folds to 40.
      	wi = (w2 - w1) / DEG;	
      	if(wi < 0) wi += 360;
		if(wi >= 180) {
			wi -= 180; 
 		}
	}

	void anpassenGG() {
		anpassenGG(l1, l2);
	}

	void anpassenAußenwinkel(Punkt p1, Punkt p2, Punkt p3, boolean links) {
		Punkt m = new Punkt();
		if(links) {
			// m comes from p1 and p2 with ratio -2 and stands in for p1, so the angle runs from p3
			// at p2 to m. The other branch builds m from p3 and p2 and swaps the roles.
			m.anpassenTeilungspunkt(p1, p2, -2);
			anpassenPPP(p3, p2, m);
		} else {
			m.anpassenTeilungspunkt(p3, p2, -2);
			anpassenPPP(m, p2, p1);
		}
	}  
}
