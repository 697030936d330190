// Stand-in for the host framework's GridBagLayout helper.
package css.core.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

public class GridBagAdder
{
	public static void add(Container container, Component component, int gridx, int gridy, double weightx, double weighty,
		int gridwidth, int gridheight, int anchor, int fill, int top, int left, int bottom, int right, int pad)
	{
		container.add(component, new GridBagConstraints(gridx, gridy, gridwidth, gridheight, weightx, weighty, anchor, fill,
			new Insets(top, left, bottom, right), pad, pad));
	}
}
