// Stands in for Graphiti (served by no registry): an RGB color held by a diagram.
package org.eclipse.graphiti.mm.algorithms.styles;

import org.eclipse.emf.ecore.EObject;

public interface Color extends EObject {

	int getRed();

	void setRed(int red);

	int getGreen();

	void setGreen(int green);

	int getBlue();

	void setBlue(int blue);
}
