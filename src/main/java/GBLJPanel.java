import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class GBLJPanel extends JPanel { // Panel mit GridBagLayout
GBLJPanel(Color background)
{ super(new GridBagLayout());
  setBackground(background);
} // Konstruktor(Color)

  // Funktion: Komponente in eine Zelle setzen, auf Zellbreite gedehnt
  // Parameter: c - Komponente
  //            background - Hintergrundfarbe der Komponente
  //            gridx,gridy,gridwidth - Zelle
  //            top,left,bottom,right - Abstaende zum Rand der Zelle
void add(JComponent c,Color background,int gridx,int gridy,int gridwidth,
         int top,int left,int bottom,int right)
{ GridBagConstraints gbc = new GridBagConstraints();
  // Each call builds fresh constraints, so no setting carries over from one added component to the
  // next.
  gbc.gridx = gridx; gbc.gridy = gridy; gbc.gridwidth = gridwidth;
  // Stretches the component to the full cell width, and across gridwidth columns; its height stays
  // at the preferred size.
  gbc.fill = GridBagConstraints.HORIZONTAL;
  gbc.insets = new Insets(top,left,bottom,right);
  c.setBackground(background);
  add(c,gbc);
} // add(JComponent,Color,int,int,int,int,int,int,int)
}
