// Stands in for Graphiti (served by no registry): the pictogram model's EMF package, built in code and registered globally.
package org.eclipse.graphiti.mm.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * One package holds the whole model. Its objects store every feature dynamically (see
 * {@link MmObject}), so the Java classes only add typed getters.
 */
public final class MmPackage {

	/**
	 * One package and one namespace URI hold every class here, while Graphiti spreads its model
	 * over several subpackages, each with its own namespace URI, so saved diagrams name different
	 * namespaces.
	 */
	public static final String NS_URI = "urn:org.eclipse.graphiti.mm";

	public static final EPackage INSTANCE;

	static final EClass PICTOGRAM_ELEMENT, SHAPE, CONTAINER_SHAPE, DIAGRAM, PICTOGRAM_LINK;
	static final EClass GRAPHICS_ALGORITHM, RECTANGLE, ROUNDED_RECTANGLE, ELLIPSE, IMAGE, COLOR;

	static final EAttribute PE_VISIBLE, PE_ACTIVE, DIAGRAM_TYPE_ID, DIAGRAM_NAME;
	static final EAttribute GA_X, GA_Y, GA_WIDTH, GA_HEIGHT, GA_FILLED, GA_LINE_VISIBLE, GA_LINE_WIDTH,
			GA_TRANSPARENCY, RR_CORNER_WIDTH, RR_CORNER_HEIGHT, IMAGE_ID, COLOR_RED, COLOR_GREEN, COLOR_BLUE;
	static final EReference PE_GA, PE_LINK, SHAPE_CONTAINER, CS_CHILDREN, DIAGRAM_LINKS, DIAGRAM_COLORS,
			LINK_PE, LINK_BOS, GA_PE, GA_BACKGROUND, GA_FOREGROUND;

	private static final EcoreFactory F = EcoreFactory.eINSTANCE;
	private static final EcorePackage E = EcorePackage.eINSTANCE;

	static {
		EPackage p = F.createEPackage();
		p.setName("mm");
		p.setNsPrefix("mm");
		p.setNsURI(NS_URI);

		PICTOGRAM_ELEMENT = eClass(p, "PictogramElement", true, null);
		SHAPE = eClass(p, "Shape", false, PICTOGRAM_ELEMENT);
		CONTAINER_SHAPE = eClass(p, "ContainerShape", false, SHAPE);
		DIAGRAM = eClass(p, "Diagram", false, CONTAINER_SHAPE);
		PICTOGRAM_LINK = eClass(p, "PictogramLink", false, null);
		GRAPHICS_ALGORITHM = eClass(p, "GraphicsAlgorithm", true, null);
		RECTANGLE = eClass(p, "Rectangle", false, GRAPHICS_ALGORITHM);
		ROUNDED_RECTANGLE = eClass(p, "RoundedRectangle", false, GRAPHICS_ALGORITHM);
		ELLIPSE = eClass(p, "Ellipse", false, GRAPHICS_ALGORITHM);
		IMAGE = eClass(p, "Image", false, GRAPHICS_ALGORITHM);
		COLOR = eClass(p, "Color", false, null);

		PE_VISIBLE = attribute(PICTOGRAM_ELEMENT, "visible", E.getEBoolean(), "true");
		PE_ACTIVE = attribute(PICTOGRAM_ELEMENT, "active", E.getEBoolean(), "true");
		PE_GA = reference(PICTOGRAM_ELEMENT, "graphicsAlgorithm", GRAPHICS_ALGORITHM, true, false);
		GA_PE = reference(GRAPHICS_ALGORITHM, "pictogramElement", PICTOGRAM_ELEMENT, false, false);
		opposites(PE_GA, GA_PE);
		PE_LINK = reference(PICTOGRAM_ELEMENT, "link", PICTOGRAM_LINK, false, false);
		LINK_PE = reference(PICTOGRAM_LINK, "pictogramElement", PICTOGRAM_ELEMENT, false, false);
		opposites(PE_LINK, LINK_PE);
		LINK_BOS = reference(PICTOGRAM_LINK, "businessObjects", E.getEObject(), false, true);

		CS_CHILDREN = reference(CONTAINER_SHAPE, "children", SHAPE, true, true);
		SHAPE_CONTAINER = reference(SHAPE, "container", CONTAINER_SHAPE, false, false);
		opposites(CS_CHILDREN, SHAPE_CONTAINER);

		DIAGRAM_TYPE_ID = attribute(DIAGRAM, "diagramTypeId", E.getEString(), null);
		DIAGRAM_NAME = attribute(DIAGRAM, "name", E.getEString(), null);
		DIAGRAM_LINKS = reference(DIAGRAM, "pictogramLinks", PICTOGRAM_LINK, true, true);
		DIAGRAM_COLORS = reference(DIAGRAM, "colors", COLOR, true, true);

		GA_X = attribute(GRAPHICS_ALGORITHM, "x", E.getEInt(), null);
		GA_Y = attribute(GRAPHICS_ALGORITHM, "y", E.getEInt(), null);
		GA_WIDTH = attribute(GRAPHICS_ALGORITHM, "width", E.getEInt(), null);
		GA_HEIGHT = attribute(GRAPHICS_ALGORITHM, "height", E.getEInt(), null);
		GA_FILLED = attribute(GRAPHICS_ALGORITHM, "filled", E.getEBoolean(), "true");
		GA_LINE_VISIBLE = attribute(GRAPHICS_ALGORITHM, "lineVisible", E.getEBoolean(), "true");
		GA_LINE_WIDTH = attribute(GRAPHICS_ALGORITHM, "lineWidth", E.getEInt(), "1");
		GA_TRANSPARENCY = attribute(GRAPHICS_ALGORITHM, "transparency", E.getEDouble(), null);
		GA_BACKGROUND = reference(GRAPHICS_ALGORITHM, "background", COLOR, false, false);
		GA_FOREGROUND = reference(GRAPHICS_ALGORITHM, "foreground", COLOR, false, false);
		RR_CORNER_WIDTH = attribute(ROUNDED_RECTANGLE, "cornerWidth", E.getEInt(), null);
		RR_CORNER_HEIGHT = attribute(ROUNDED_RECTANGLE, "cornerHeight", E.getEInt(), null);
		IMAGE_ID = attribute(IMAGE, "id", E.getEString(), null);

		COLOR_RED = attribute(COLOR, "red", E.getEInt(), null);
		COLOR_GREEN = attribute(COLOR, "green", E.getEInt(), null);
		COLOR_BLUE = attribute(COLOR, "blue", E.getEInt(), null);

		p.setEFactoryInstance(new EFactoryImpl() {
			@Override
			public EObject create(EClass eClass) {
				return MmPackage.create(eClass);
			}
		});
		EPackage.Registry.INSTANCE.put(NS_URI, p);
		INSTANCE = p;
	}

	private MmPackage() {
	}

	/** Makes an object of one of the package's concrete classes, as the package's factory does. */
	static EObject create(EClass eClass) {
		if (eClass == SHAPE) {
			return new ShapeImpl();
		} else if (eClass == CONTAINER_SHAPE) {
			return new ContainerShapeImpl();
		} else if (eClass == DIAGRAM) {
			return new DiagramImpl();
		} else if (eClass == PICTOGRAM_LINK) {
			return new PictogramLinkImpl();
		} else if (eClass == RECTANGLE) {
			return new RectangleImpl();
		} else if (eClass == ROUNDED_RECTANGLE) {
			return new RoundedRectangleImpl();
		} else if (eClass == ELLIPSE) {
			return new EllipseImpl();
		} else if (eClass == IMAGE) {
			return new ImageImpl();
		} else if (eClass == COLOR) {
			return new ColorImpl();
		}
		throw new IllegalArgumentException("Not a concrete class of " + NS_URI + ": " + eClass.getName());
	}

	private static EClass eClass(EPackage p, String name, boolean isAbstract, EClass superType) {
		EClass c = F.createEClass();
		c.setName(name);
		c.setAbstract(isAbstract);
		if (superType != null) {
			c.getESuperTypes().add(superType);
		}
		p.getEClassifiers().add(c);
		return c;
	}

	private static EAttribute attribute(EClass owner, String name, EClassifier type, String defaultValue) {
		EAttribute a = F.createEAttribute();
		a.setName(name);
		a.setEType(type);
		a.setDefaultValueLiteral(defaultValue);
		owner.getEStructuralFeatures().add(a);
		return a;
	}

	private static EReference reference(EClass owner, String name, EClass type, boolean containment, boolean many) {
		EReference r = F.createEReference();
		r.setName(name);
		r.setEType(type);
		r.setContainment(containment);
		r.setUpperBound(many ? -1 : 1);
		owner.getEStructuralFeatures().add(r);
		return r;
	}

	/** Pairs two references; a reference opposite a containment is the (transient) container. */
	private static void opposites(EReference a, EReference b) {
		a.setEOpposite(b);
		b.setEOpposite(a);
		b.setTransient(a.isContainment());
	}
}
