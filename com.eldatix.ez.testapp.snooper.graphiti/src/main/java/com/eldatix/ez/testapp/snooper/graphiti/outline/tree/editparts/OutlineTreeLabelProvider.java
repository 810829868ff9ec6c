/*
 * Turns outline model elements into the label text and icon shown in the outline tree. getText
 * picks a fixed window caption, the EClass name for a picker wheel, or the element's type name,
 * which getFormattedText (overridable by subclasses) may decorate with the element name. getImage
 * maps the element's type to an image registry key through an ordered chain of instanceof checks
 * and looks that key up in the registry given at construction. Windows are classified by their
 * first child, and the text and icon methods apply the same tests in the same order.
 */
package com.eldatix.ez.testapp.snooper.graphiti.outline.tree.editparts;

import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiMessages;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Alert;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Button;
import com.eldatix.ez.testapp.snooper.model.uiautomation.CollectionCell;
import com.eldatix.ez.testapp.snooper.model.uiautomation.CollectionView;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Container;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HeuristicElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HorizontalScrollView;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Key;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Keyboard;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Link;
import com.eldatix.ez.testapp.snooper.model.uiautomation.NavigationBar;
import com.eldatix.ez.testapp.snooper.model.uiautomation.NumberPicker;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Pager;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Picker;
import com.eldatix.ez.testapp.snooper.model.uiautomation.PickerWheel;
import com.eldatix.ez.testapp.snooper.model.uiautomation.RadioButton;
import com.eldatix.ez.testapp.snooper.model.uiautomation.RatingBar;
import com.eldatix.ez.testapp.snooper.model.uiautomation.ScrollView;
import com.eldatix.ez.testapp.snooper.model.uiautomation.SearchBar;
import com.eldatix.ez.testapp.snooper.model.uiautomation.SecureTextField;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Spinner;
import com.eldatix.ez.testapp.snooper.model.uiautomation.StaticText;
import com.eldatix.ez.testapp.snooper.model.uiautomation.StatusBar;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Switch;
import com.eldatix.ez.testapp.snooper.model.uiautomation.TabBar;
import com.eldatix.ez.testapp.snooper.model.uiautomation.TableCell;
import com.eldatix.ez.testapp.snooper.model.uiautomation.TableGroup;
import com.eldatix.ez.testapp.snooper.model.uiautomation.TableView;
import com.eldatix.ez.testapp.snooper.model.uiautomation.TextField;
import com.eldatix.ez.testapp.snooper.model.uiautomation.TextView;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Toolbar;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;
import com.eldatix.ez.testapp.snooper.model.uiautomation.WebView;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Window;

import java.text.MessageFormat;
import java.util.List;

import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;

public class OutlineTreeLabelProvider {

	/**
	 * A constant representing the TextField's class simple name.
	 */
	private static final String TEXT_FIELD_CLASS_SIMPLE_NAME = TextField.class.getSimpleName();
	/**
	 * Registry that the keys from getImageIdFor are resolved against; this class only reads from
	 * it.
	 */
	private final ImageRegistry imageRegistry;

	public OutlineTreeLabelProvider(ImageRegistry imageRegistry) {
		this.imageRegistry = imageRegistry;
	}
	
	/**
	 * Windows, picker wheels and heuristic elements get dedicated text before the null check; a
	 * null element fails all three instanceof tests and so still reaches the missing-model message
	 * below.
	 */
	public String getText(DrawableElement element) {
		if (element instanceof Window) {
			return getTextForWindow((Window) element);
		} else if (element instanceof PickerWheel) {
			return getTextForPickerWheel();
		} else if (element instanceof HeuristicElement) {
			return getTextForHeuristicElement((HeuristicElement) element);
		}

		if (element == null) {
			return SnooperGraphitiMessages.BaseSnooperEditPart_MissingModelRepresentation;
		}
		// strip anything up to the last '.' from the EClass name
		final String clsName = element.eClass().getName();
		// lastIndexOf returns -1 when there is no dot, so substring(0) keeps the whole name:
		// "Button" stays "Button", while "a.b.Button" also yields "Button" because the cut starts
		// at index 4.
		String text = element.eClass().getName().substring(clsName.lastIndexOf(".") + 1);
		// Only Element instances carry a name, so other drawable elements keep the bare type name;
		// getFormattedText casts to Element and depends on this check.
		if (element instanceof Element) {
			text = getFormattedText(element, text);
		}
		return text;
	}

	/**
	 * Labels a heuristic element with the simple name of the class it maps to, for example
	 * "TextField", and then adds its name like any other element.
	 */
	private String getTextForHeuristicElement(HeuristicElement element) {
		return getFormattedText(element, element.getMapsTo().getSimpleName());
	}

	/**
	 * Passes the type text and the element name as the first and second template arguments; a null
	 * or empty name leaves the type text unchanged. The Android subclass overrides this to prefer
	 * the id.
	 */
	protected String getFormattedText(DrawableElement element, String text) {
		String elementName = ((Element) element).getName();
		
		if ((elementName != null) && !elementName.isEmpty()) {
			/*
			 * Consider name if it is not empty 
			 */
			text = MessageFormat.format(SnooperGraphitiMessages.BaseSnooperEditPart_ElementNameTemplate, text, elementName);
		}
		
		return text;
	}

	/**
	 * The checks run in order, so a main app window is reported as such even if its first child is
	 * a keyboard or picker; any window matching none of the three gets the active-window caption.
	 */
	private String getTextForWindow(Window window) {
		if (window.isMainAppWindow()) {
			return SnooperGraphitiMessages.DiagramTreeEditPart_MainApplicationWindow;
		} else if (isKeyboardWindow(window)) {
			return SnooperGraphitiMessages.OutlineTreeLabelProvider_KeyboardWindow;
		} else if (isPickerWheelInputWindow(window)) {
			return SnooperGraphitiMessages.OutlineTreeLabelProvider_PickerWheelWindow;
		}
		return SnooperGraphitiMessages.DiagramTreeEditPart_ActiveApplicationWindow;
	}

	/**
	 * The caption is the PickerWheel EClass name from the model package, regardless of the
	 * element's own name.
	 */
	private String getTextForPickerWheel() {
		return UIAutomationPackage.eINSTANCE.getPickerWheel().getName();
	}

	/**
	 * Returns null when no key applies, and also when the registry has nothing stored under the
	 * key.
	 */
	public Image getImage(DrawableElement element) {
		String imageId = getImageIdFor(element);
		return imageId != null ? imageRegistry.get(imageId) : null;
	}
	

	/**
	 * Get the id of the image registry entry used to represent the given element.
	 * @param element The element we want to represent with an image.
	 * @return the element's image id, null if there is none.
	 */
	private String getImageIdFor(DrawableElement element) {
		// The first matching branch wins, so the order of these checks decides the icon for any
		// element that matches more than one type.
		if (element instanceof Window) {
			return imageIdForWindow((Window) element);
		} else if (element instanceof RadioButton) {
			// RadioButton is tested before Button so that an element matching both gets the radio
			// button icon.
			return "com.eldatix.ez.testapp.snooper:icon:radiobutton";
		} else if (element instanceof Button) {
			return "com.eldatix.ez.testapp.snooper:icon:button";
		} else if (element instanceof com.eldatix.ez.testapp.snooper.model.uiautomation.Image) {
			return "com.eldatix.ez.testapp.snooper:icon:picture";
			// Order matters: the specific scroll views are checked before the generic one
		} else if (element instanceof ScrollView) {
			if (element instanceof Pager) {
				return "com.eldatix.ez.testapp.snooper:icon:pager";
			}
			if (element instanceof HorizontalScrollView) {
				return "com.eldatix.ez.testapp.snooper:icon:scrollbar_lr";
			}
			if (element instanceof WebView) {
				return "com.eldatix.ez.testapp.snooper:icon:web:view";
			}
			return "com.eldatix.ez.testapp.snooper:icon:scrollbar_ud";
		} else if (element instanceof SearchBar) {
			return "com.eldatix.ez.testapp.snooper:icon:search:bar";
		} else if (element instanceof CollectionCell) {
			return "com.eldatix.ez.testapp.snooper:icon:collection:cell";
		} else if (element instanceof CollectionView) {
			return "com.eldatix.ez.testapp.snooper:icon:collection:view";
		} else if (element instanceof RatingBar) {
			return "com.eldatix.ez.testapp.snooper:icon:rating:bar";
		} else if (element instanceof StaticText) {
			return "com.eldatix.ez.testapp.snooper:icon:label";
		} else if (element instanceof StatusBar) {
			return "com.eldatix.ez.testapp.snooper:icon:navigation";
		} else if (element instanceof TabBar) {
			return "com.eldatix.ez.testapp.snooper:icon:tabs";
		} else if (element instanceof SecureTextField) {
			return "com.eldatix.ez.testapp.snooper:icon:securetextfield";
		} else if (element instanceof TextField) {
			return "com.eldatix.ez.testapp.snooper:icon:textfield";
		} else if (element instanceof TextView) {
			return "com.eldatix.ez.testapp.snooper:icon:docview";
		} else if (element instanceof Toolbar) {
			return "com.eldatix.ez.testapp.snooper:icon:navigation";
		} else if (element instanceof Keyboard) {
			return "com.eldatix.ez.testapp.snooper:icon:keyboard";
		} else if (element instanceof Key) {
			return "com.eldatix.ez.testapp.snooper:icon:keyboard:key";
		} else if (element instanceof SecureTextField) {
			return "com.eldatix.ez.testapp.snooper:icon:securetextfield";
		} else if (element instanceof Alert) {
			return "com.eldatix.ez.testapp.snooper:icon:alert_1";
		} else if (element instanceof TableView) {
			return "com.eldatix.ez.testapp.snooper:icon:table";
		} else if (element instanceof TableGroup) {
			return "com.eldatix.ez.testapp.snooper:icon:table:group";
		} else if (element instanceof TableCell) {
			return "com.eldatix.ez.testapp.snooper:icon:table:cell";
		} else if (element instanceof Picker) {
			return "com.eldatix.ez.testapp.snooper:icon:picker";
		} else if (element instanceof Spinner) {
			return "com.eldatix.ez.testapp.snooper:icon:picker";
		} else if (element instanceof NumberPicker) {
			return "com.eldatix.ez.testapp.snooper:icon:picker";
		} else if (element instanceof PickerWheel) {
			return "com.eldatix.ez.testapp.snooper:icon:picker:wheel";
		} else if (element instanceof NavigationBar) {
			return "com.eldatix.ez.testapp.snooper:icon:navigation";
		} else if (element instanceof CollectionView) {
			return "com.eldatix.ez.testapp.snooper:icon:view";
		} else if (element instanceof CollectionCell) {
			return "com.eldatix.ez.testapp.snooper:icon:view";
		} else if (element instanceof Switch) {
			// A null current value falls back to the default value, and the chosen string is
			// parsed with Integer.parseInt, so it has to hold a decimal integer.
			Switch switchElement = (Switch) element;
			// permit it to be unspecified for the purposes of image display
			int switchValue = Integer.parseInt(switchElement.getValue() == null ? switchElement.getDefaultValue() : switchElement.getValue());
			// Only the value 1 shows the on icon: "1" gives switch_on, while "0" or "2" give
			// switch_off.
			return switchValue == 1 ? "com.eldatix.ez.testapp.snooper:icon:switch_on" : "com.eldatix.ez.testapp.snooper:icon:switch_off";
		} else if (element instanceof Container) {
			return "com.eldatix.ez.testapp.snooper:icon:view";
		} else if (element instanceof Link) {
			return "com.eldatix.ez.testapp.snooper:icon:link";
			// Heuristic
		} else if (element instanceof HeuristicElement) {
			return getImageIdForHeuristicElement((HeuristicElement) element);
		}
		// An element matching none of the types gets no key, and getImage then returns null.
		return null;
	}

	/**
	 * Compares simple names rather than classes: a mapping to any class whose simple name is
	 * "TextField" gets the text field icon, and every other mapping gets the label icon.
	 */
	private String getImageIdForHeuristicElement(HeuristicElement element) {
		return TEXT_FIELD_CLASS_SIMPLE_NAME.equals(element.getMapsTo().getSimpleName()) ? "com.eldatix.ez.testapp.snooper:icon:textfield" : "com.eldatix.ez.testapp.snooper:icon:label";
	}

	/**
	 * Uses the same three window tests as getTextForWindow, so the recognised window kinds share
	 * the generic view icon and every other window gets the document view icon.
	 */
	private String imageIdForWindow(Window window) {
		if (window.isMainAppWindow() 
			|| isKeyboardWindow(window) 
			|| isPickerWheelInputWindow(window)) {
			return "com.eldatix.ez.testapp.snooper:icon:view";
		}
		// Any other popup window
		return "com.eldatix.ez.testapp.snooper:icon:docview";
	}

	/**
	 * Verify that the first child of the window is a keyboard.
	 * @param window The window under which we will seek a Keyboard.
	 * @return true only if the first item is a keyboard, false otherwise.
	 */
	private boolean isKeyboardWindow(Window window) {
		List<HierarchyItem> children = window.getChildren();
		// The isEmpty check keeps get(0) from failing on a window with no children; only the first
		// child is examined, so a keyboard at a later position does not count.
		if (!children.isEmpty() && children.get(0) instanceof Keyboard) {
			return true;
		}
		return false;
	}

	/**
	 * Verify that the first child of the window is a picker.
	 * @param window The window under which we will seek a Picker.
	 * @return true only if the first item is a Picker, false otherwise.
	 */
	private boolean isPickerWheelInputWindow(Window window) {
		List<HierarchyItem> children = window.getChildren();
		// Same first-child rule as isKeyboardWindow, testing for a Picker; a window without
		// children is never a picker window.
		if (!children.isEmpty() && children.get(0) instanceof Picker) {
			return true;
		}
		return false;
	}

}
