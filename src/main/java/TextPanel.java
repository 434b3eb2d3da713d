/*
 * Displays multi-line text in a fixed-size bordered panel, with named Greek letters and raised or
 * lowered parts. setzenText splits the text at newlines and replaces each \(name) with its Greek
 * character once, up front. paint then centers the block by its widest line and passes each line
 * to schreiben. schreiben draws it in pieces, recursing for each ^ or _ part with a 4-pixel
 * vertical shift.
 */
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class TextPanel extends JPanel {
    int breite, höhe;
    int pos[];
    String text[];
    final Font HELV = new Font("SansSerif", Font.BOLD, 12);
    /**
     * Widths are measured with this font's metrics, and paint draws with HELV, so the two agree.
     */
    final FontMetrics fm = getFontMetrics(HELV);
     
     TextPanel(int breite, int höhe, String text) { 
       setBorder(BorderFactory.createEtchedBorder());
       this.breite = breite;
       this.höhe    = höhe;
       setzenText(text);
   	}

   	public Dimension getMinimumSize()  {
     	return new Dimension(breite, höhe);
   	}

   	public Dimension getPreferredSize()  {
     	return new Dimension(breite, höhe);
   	}

   	int setzenText(String s) {
      StringTokenizer st = new StringTokenizer(s, "\n");
      // Consecutive newlines yield no empty tokens, so blank lines are dropped; z is the number of
      // nonempty lines, which is also returned.
      int z = st.countTokens();  
      text = new String [z];
      int i = 0;
      while(st.hasMoreTokens()) text[i++] = auswertung(st.nextToken());    
      return z;
   	}

   	// ***  Auswertung von Griechischen Buchstaben ***

   	String[] griechischGroß = { "Alpha", "Beta", "Gamma", "Delta", "Epsilon", "Zeta", "Eta", "Theta", "Iota", "Kappa", 
                           "Lambda", "My", "Ny", "Xi", "Omikron", "Pi", "Rho", "Schluss-Sigma", "Sigma", "Tau", "Ypsilon", "Phi", "Chi", "Psi", "Omega" };
   	/**
   	 * Each table's index is the offset from its base character, so the entry at position 17 keeps
   	 * the later names aligned.
   	 */
   	String[] griechischKlein = { "alpha", "beta", "gamma", "delta", "epsilon", "zeta", "eta", "theta", "iota", "kappa", 
                           "lambda", "my", "ny", "xi", "omikron", "pi", "rho", "Schluss-sigma", "sigma", "tau", "ypsilon", "phi", "chi", "psi", "omega"};

   	char zeichen(String s, String[] namen, char basis) {
      int i;
      // Returns '\0' for an unknown name; "gamma", for example, is found at index 2 and becomes
      // basis + 2.
      for(i = 0; i < namen.length; i++) if(s.equals(namen[i])) break; 
      return (i < namen.length) ? (char)(basis + i) : '\0';    
   	}

   	String auswertung(String s) {
	   	StringBuffer sb = new StringBuffer();
      	int i = 0;
      	while(true) {
      		int j = s.indexOf("\\(", i);
      		if(j < 0) return new String(sb.append(s.substring(i)));	
      		sb.append(s.substring(i, j));
      		int k = s.indexOf(")", j + 2);
      		// Without a closing parenthesis the rest is kept verbatim, backslash included.
      		if(k < 0) return new String(sb.append(s.substring(j)));
			i = k + 1;
			String z = s.substring(j + 2, k);
			char c = zeichen(z, griechischGroß, '\u0391');  // Alpha großgeschrieben
         if(c > '\0') { sb.append(c); continue; }
			c = zeichen(z, griechischKlein, '\u03b1');
			// An unknown name adds nothing, so the whole \(...) sequence vanishes from the output.
			if(c > '\0') sb.append(c);
      	}
   	}

   	// ***  Hochstellen, Tiefstellen von Texten ***

   	String inhalt(String s, int i) {
   		String z = "";
   		int klammer = 1;
   		// The content is the single character after the marker unless it is '('. In that case
   		// nested parentheses are counted up to the matching ')', so "x^(a(b))" gives "a(b)".
   		// Without a match, the content runs to the end of the string.
   		char c = s.charAt(i + 1);
   		if(c != '(') return z + c; 
   		int k;
		for(k = i + 2; k < s.length(); k++)	{
			c = s.charAt(k);
			if(c == '(') klammer++; else if(c == ')') klammer--; 
			if(klammer == 0) break;
		}		
   		return s.substring(i + 2, k);	
   	}
   	
   	void schreiben(Graphics g, String s, int x, int y) {
   		int p1 = s.indexOf("^");
		int p2 = s.indexOf("_");
		// Whichever of ^ and _ comes first is handled here. The text before it is drawn on the
		// baseline, the marked content 4 pixels up, and the remainder recursively on the baseline.
		if((p1 >= 0) && ((p2 < 0) || (p2 > p1))) {
			String rest = s.substring(0, p1);
			int bhoch = fm.stringWidth(rest);
   			g.drawString(rest, x, y);     
   			String hoch = inhalt(s, p1);
   			int bpot = fm.stringWidth(hoch);
   			int xnew = x + bhoch;
   			schreiben(g, hoch, xnew, y - 4);
   			int l = hoch.length();
			// Skips the content plus both parentheses when bracketed: for "x^(ab)c", p1 is 1 and l
			// becomes 4, so the remainder starts at index 6, "c".
			if(s.charAt(p1 + 1) == '(') l += 2;
			schreiben(g, s.substring(p1 + 1 + l), xnew + bpot, y); 
		} else if((p2 >= 0) && ((p1 < 0) || (p1 > p2))) {
			String rest = s.substring(0, p2);
			int btief = fm.stringWidth(rest);
   			g.drawString(rest, x, y);     
   			String tief = inhalt(s, p2);
   			int bpot = fm.stringWidth(tief);
   			int xnew = x + btief;   			
			schreiben(g, tief, xnew, y + 4); 
			int l = tief.length();
			if(s.charAt(p2 + 1) == '(') l += 2;
			schreiben(g, s.substring(p2 + 1 + l), xnew + bpot, y); 
		} else {
   			g.drawString(s, x, y);     
   		}
   	}

   	public void paint(Graphics g) {
      super.paint(g);
      int breite = 0;
      int anz = text.length;
      for(int i = 0; i < anz; i++) breite = Math.max(breite, fm.stringWidth(text[i]));
      // The widths include the ^, _ and bracket characters, although schreiben does not draw them.
      int x = (getWidth() - breite) / 2;
      g.setColor(getForeground());
      g.setFont(HELV);
      // Lines sit 20 pixels apart, the first baseline at y = 20.
      for(int i = 0; i < anz; i++)	schreiben(g, text[i], x, 20 + 20 * i); 
   	}
}
