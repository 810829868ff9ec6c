/*
 * Wraps a Graphiti CreateContext that carries the snooper registry and the source Appium XML
 * element as properties. toAddContext turns a newly built EMF object into an AddContext for the
 * diagram. Position, size and property calls pass straight to the wrapped context. toAddContext
 * reads the stored XML element's children, so setAutomationElement must be called first.
 */
package com.eldatix.ez.testapp.snooper.graphiti.provider.contexts;

import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.GraphitiServiceProvider;
import com.eldatix.ez.testapp.snooper.graphiti.registry.AbstractSnooperRegistry;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Application;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Location;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Rect;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.ICreateContext;
import org.eclipse.graphiti.features.context.impl.AddContext;
import org.eclipse.graphiti.features.context.impl.CreateContext;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.services.ILinkService;

public class SnooperCreateContext implements ICreateContext {
	/**
	 * Public, unlike the other keys, so code that holds only the AddContext can read the Boolean
	 * stored under it.
	 */
	public static final String SNOOPER_AUTOMATION_ELEMENT_HAS_CHILDREN = "snooper.automation.xml.element.haschildren";
	private static final String SNOOPER_AUTOMATION_ELEMENT = "snooper.automation.xml.element";
	private static final String SNOOPER_REGISTRY = "snooper.registry";
	/**
	 * Holds the coordinates and every property, including the registry and the element, in one
	 * map.
	 */
	private final CreateContext createContext;
	private final Diagram diagram;

	/**
	 * Package-private, so instances come from this package, which is where
	 * GenericCreateContextBuilder makes them.
	 */
	SnooperCreateContext(Diagram diagram) {
		this.diagram = diagram;
		// createCreateContext is overridable and runs before any subclass field is assigned.
		this.createContext = createCreateContext();
	}

	protected CreateContext createCreateContext() {
		return new CreateContext();
	}

	public IAddContext toAddContext(EObject newObject) {
		AddContext addContext = createAddContext();
		addContext.setNewObject(newObject);
		// Uses the per-object lookup; the no-argument getTargetContainer always returns null.
		addContext.setTargetContainer(getTargetContainer(newObject));
		addContext.putProperty(SNOOPER_AUTOMATION_ELEMENT_HAS_CHILDREN,
				automationElementHasChildren());

		// Only drawable elements get a position and size, and other objects keep the AddContext
		// defaults. For example, location (10, 20) with a rect of 100 by 50 gives an add at (10,
		// 20) sized 100 by 50.
		if (newObject instanceof DrawableElement) {
			DrawableElement element = (DrawableElement) newObject;
			Location location = element.getLocation();
			addContext.setLocation(location.getX(), location.getY());

			Rect rect = element.getRect();
			addContext.setSize(rect.getWidth(), rect.getHeight());
		}

		return addContext;
	}

	/**
	 * True when the stored XML element has one or more children, false for an empty child list.
	 */
	private boolean automationElementHasChildren() {
		if (getAutomationElement().getChildren().size() > 0) {
			return true;
		}
		return false;
	}

	protected AddContext createAddContext() {
		return new AddContext();
	}

	/**
	 * A hierarchy item goes into the first pictogram element linked to its Application ancestor,
	 * so a button under a window under an application lands in the application's shape. Other
	 * objects go into the first child of the diagram's first child shape.
	 */
	protected ContainerShape getTargetContainer(EObject object) {
		if (object instanceof HierarchyItem) {
			HierarchyItem hierarchy = (HierarchyItem) object;
			HierarchyItem application = getApplicationForElement(hierarchy);
			// the owning application must already be drawn in the diagram
			return (ContainerShape) getLinkService().getPictogramElements(
					diagram, application).get(0);
		} else {
			// Requires the diagram's first child to be a container shape whose own first child is
			// also a container shape.
			return (ContainerShape) ((ContainerShape) diagram.getChildren().get(0)).getChildren().get(0);
		}
	}

	protected ILinkService getLinkService() {
		return GraphitiServiceProvider.instance().getService().getLinkService();
	}

	/**
	 * Follows getParent links up to the first Application, counting the item itself. A null parent
	 * reached first raises IllegalArgumentException.
	 */
	private HierarchyItem getApplicationForElement(HierarchyItem hierarchy) {
		if (hierarchy == null) {
			throw new IllegalArgumentException(
					"hierachy element cannot be null");
		}

		if (hierarchy instanceof Application) {
			return hierarchy;
		}

		return getApplicationForElement(hierarchy.getParent());
	}

	public void setSnooperRegistry(AbstractSnooperRegistry registry) {
		this.createContext.putProperty(SNOOPER_REGISTRY, registry);
	}

	public AbstractSnooperRegistry getSnooperRegistry() {
		return (AbstractSnooperRegistry) this.createContext
				.getProperty(SNOOPER_REGISTRY);
	}

	public void setAutomationElement(AppiumXmlObject uiAutomationElement) {
		this.createContext.putProperty(SNOOPER_AUTOMATION_ELEMENT,
				uiAutomationElement);
	}

	public AppiumXmlObject getAutomationElement() {
		return (AppiumXmlObject) this.createContext
				.getProperty(SNOOPER_AUTOMATION_ELEMENT);
	}

	public int getWidth() {
		return this.createContext.getWidth();
	}

	public void setWidth(int width) {
		this.createContext.setWidth(width);
	}

	public int getHeight() {
		return this.createContext.getHeight();
	}

	public void setHeight(int height) {
		this.createContext.setHeight(height);
	}

	public int getX() {
		return this.createContext.getX();
	}

	public void setX(int x) {
		this.createContext.setX(x);
	}

	public int getY() {
		return this.createContext.getY();
	}

	public void setY(int y) {
		this.createContext.setY(y);
	}

	public Object putProperty(Object key, Object value) {
		return this.createContext.putProperty(key, value);
	}

	public Object getProperty(Object key) {
		return this.createContext.getProperty(key);
	}

	public List<Object> getPropertyKeys() {
		return this.createContext.getPropertyKeys();
	}

	public Connection getTargetConnection() {
		return null;
	}

	public ContainerShape getTargetContainer() {
		return null;
	}

	protected Diagram getDiagram() {
		return this.diagram;
	}
}
