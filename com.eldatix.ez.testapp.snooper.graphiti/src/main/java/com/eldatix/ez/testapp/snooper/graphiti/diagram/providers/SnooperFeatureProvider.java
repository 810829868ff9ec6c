/*
 * Decides which Graphiti features the Snooper diagram offers in each context. Add and direct-edit
 * requests are dispatched on the type of the business object, and fall back to
 * DefaultFeatureProvider when no type matches. Create features are a fixed list built from the
 * model classes of UIAutomationPackage. Custom features are built once, with some included only
 * when the environment reports an iOS application, and are then cached and filtered per call by
 * canExecute. Delete, move, resize and remove are replaced by features that are never available,
 * so users cannot change shapes structurally. Platform checks go through
 * SnooperFeatureProviderWrapper.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.providers;

import com.eldatix.ez.testapp.snooper.core.model.HierarchyInspector;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.add.AddApplicationFeature;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.add.AddDrawableElementFeature;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.create.CreateApplicationFeature;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.create.CreateHierarchyItemFeature;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.create.CreateTableViewFeature;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.create.pickerwheel.CreatePickerWheelWithFiniteValuesFeature;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.create.pickerwheel.CreatePickerWheelWithRangedValuesFeature;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.directedit.DirectEditHeuristicElementFeature;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.directedit.DirectEditMultilineFeature;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.directedit.DirectEditNumberPickerFeature;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.directedit.DirectEditPickerWheelWithFiniteValuesFeature;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.directedit.DirectEditPickerWheelWithRangedValuesFeature;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.directedit.DirectEditTextFeature;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.SnooperDomainFeature;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.SnooperDomainFeatureFactory;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiMessages;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Application;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HeuristicElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.NumberPicker;
import com.eldatix.ez.testapp.snooper.model.uiautomation.PickerWheelWithFiniteValues;
import com.eldatix.ez.testapp.snooper.model.uiautomation.PickerWheelWithRangedValues;
import com.eldatix.ez.testapp.snooper.model.uiautomation.TextField;
import com.eldatix.ez.testapp.snooper.model.uiautomation.TextView;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.IAddFeature;
import org.eclipse.graphiti.features.ICreateFeature;
import org.eclipse.graphiti.features.IDeleteFeature;
import org.eclipse.graphiti.features.IDirectEditingFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IMoveShapeFeature;
import org.eclipse.graphiti.features.IRemoveFeature;
import org.eclipse.graphiti.features.IResizeShapeFeature;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.IDeleteContext;
import org.eclipse.graphiti.features.context.IDirectEditingContext;
import org.eclipse.graphiti.features.context.IMoveShapeContext;
import org.eclipse.graphiti.features.context.IRemoveContext;
import org.eclipse.graphiti.features.context.IResizeShapeContext;
import org.eclipse.graphiti.features.custom.ICustomFeature;
import org.eclipse.graphiti.features.impl.DefaultMoveShapeFeature;
import org.eclipse.graphiti.features.impl.DefaultRemoveFeature;
import org.eclipse.graphiti.features.impl.DefaultResizeShapeFeature;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.ui.features.DefaultDeleteFeature;
import org.eclipse.graphiti.ui.features.DefaultFeatureProvider;

public class SnooperFeatureProvider extends DefaultFeatureProvider {

	/**
	 * Cache of every custom feature this provider offers. It is null until the first private
	 * getCustomFeatures() call and is never reset in this class, so the iOS check behind it runs
	 * only once per provider.
	 */
	private List<ICustomFeature> customFeatures;

	public SnooperFeatureProvider(IDiagramTypeProvider dtp) {
		super(dtp);
	}

	@Override
	public IAddFeature getAddFeature(IAddContext context) {
		// The type of the object being added selects the feature. Application is tested first, so
		// it wins over a type that matches both checks.
		Object newObject = context.getNewObject();
		if (newObject instanceof Application) {
		    return new AddApplicationFeature(this);
		}
		if (newObject instanceof DrawableElement) {
			// Passes the element's concrete runtime class, so one feature class serves every
			// drawable element kind; the raw Class cast lets that class fit the constructor's
			// parameter.
			return new AddDrawableElementFeature(this, (Class) newObject.getClass());
		}
		// Any other object goes to Graphiti's default add-feature lookup.
		return super.getAddFeature(context);
	}

	@Override
	public ICustomFeature[] getCustomFeatures(ICustomContext context) {
	    return getApplicableCustomFeatures(context);
	}

	/**
	 * Three utility features from a fresh factory, in the order refresh-all, landscape, portrait.
	 * Each call creates new feature instances and a new array.
	 */
	public SnooperDomainFeature[] getApplicationCommonUtilityFeatures() {
		SnooperDomainFeatureFactory f = snooperDomainFeatureFactory();
		return Arrays.asList(f.createRefreshAllFeature(),
							 f.createSetOrientationToLandscapeFeature(),
							 f.createSetOrientationToPortraitFeature()).toArray(new SnooperDomainFeature[0]);
	}

	/**
	 * Android device-button features in the order back, home, menu. The helper below fills the
	 * list, and each call copies it into a new array.
	 */
	public SnooperDomainFeature[] getAndroidDeviceInteractionFeatures() {
		SnooperDomainFeatureFactory f = snooperDomainFeatureFactory();
		List<SnooperDomainFeature> androidDeviceInteraction = new ArrayList<SnooperDomainFeature>();
		addAndroidApplicationCommonUtilityFeatures(f, androidDeviceInteraction);
		return androidDeviceInteraction.toArray(new SnooperDomainFeature[0]);
	}

	/**
	 * Appends to the list instead of replacing it, so anything the caller's list already held
	 * stays in front.
	 */
	private void addAndroidApplicationCommonUtilityFeatures(SnooperDomainFeatureFactory f, List<SnooperDomainFeature> applicationCommonUtilityFeatures) {
		applicationCommonUtilityFeatures.add(f.createBackFeature());
		applicationCommonUtilityFeatures.add(f.createHomeFeature());
		applicationCommonUtilityFeatures.add(f.createMenuFeature());
	}

	/**
	 * Keeps the cached order. For example, with the cache [click, key press, tap] and a context
	 * where only tap can execute, the result is [tap].
	 */
	private ICustomFeature[] getApplicableCustomFeatures(ICustomContext context) {
	    List<ICustomFeature> result = new ArrayList<ICustomFeature>(2);
	    // This no-argument getCustomFeatures() is the private cache accessor, not the public
	    // Graphiti overload above.
	    for (ICustomFeature currentFeature : getCustomFeatures()) {
	        if (currentFeature.canExecute(context)) {
	            result.add(currentFeature);
	        }
	    }
	    return result.toArray(new ICustomFeature[0]);
	}

	/**
	 * Returns a fresh array on each call, so callers cannot change the cached list through it.
	 */
	private ICustomFeature[] getCustomFeatures() {
	    if (customFeatures == null) {
	        // The list must be assigned before initializeCustomFeatures runs, because that method
	        // clears it and adds to it.
	        customFeatures = new ArrayList<ICustomFeature>();
	        initializeCustomFeatures();
	    }
	    return customFeatures.toArray(new ICustomFeature[0]);
	}

    /**
     * The order is fixed. On iOS the list is link URL, button click, key press, scroll, tap (five
     * features); otherwise it is button click, key press, tap (three). Clearing first makes sure
     * the list holds only these.
     */
    private void initializeCustomFeatures() {
        SnooperDomainFeatureFactory f = snooperDomainFeatureFactory();
        customFeatures.clear();
        // The iOS check appears twice in this method, and each call builds a new wrapper and reads
        // the environment again.
        if (isSnoopingIOSApplication()) {
            customFeatures.add(f.createDisplayIOSLinkUrlFeature());
        }
        customFeatures.add(f.createButtonClickFeature());
        customFeatures.add(f.createKeyboardKeyPressFeature());
        if (isSnoopingIOSApplication()) {
            customFeatures.add(f.createScrollFeature());
        }
        customFeatures.add(f.createTapFeature());
    }

	/**
	 * Reads the environment at call time through a new wrapper around this provider.
	 */
	private boolean isSnoopingIOSApplication() {
	    return new SnooperFeatureProviderWrapper(this).getEnvironment().isIOSApplication();
	}

	/**
	 * Public Android check that takes the same wrapper route as isAndroid below.
	 */
	public boolean isSnoopingAndroidApplication() {
        return new SnooperFeatureProviderWrapper(this).getEnvironment().isAndroidApplication();
    }

	/**
	 * Package-private. Each call creates a new factory bound to this provider, so callers get
	 * fresh feature instances.
	 */
	SnooperDomainFeatureFactory snooperDomainFeatureFactory() {
        return new SnooperDomainFeatureFactory(this);
    }

	@Override
	public ICreateFeature[] getCreateFeatures() {
        // Shared package instance; each getter returns the EClass handed to its create feature,
        // together with a localized feature name.
        UIAutomationPackage ePackage = UIAutomationPackage.eINSTANCE;
	    // A new array of new features on each call. Table views and both kinds of picker wheel use
	    // dedicated feature classes; every other element kind uses the generic hierarchy-item
	    // feature.
	    return new ICreateFeature[] {
				new CreateApplicationFeature(this),
				new CreateHierarchyItemFeature(ePackage.getWindow(), this, SnooperGraphitiMessages.SnooperFeatureProvider_CreateWindowFeatureName),
				new CreateHierarchyItemFeature(ePackage.getScrollView(), this, SnooperGraphitiMessages.SnooperFeatureProvider_CreateScrollViewFeatureName),
				new CreateHierarchyItemFeature(ePackage.getStatusBar(), this, SnooperGraphitiMessages.SnooperFeatureProvider_CreateStatusBarFeatureName),
				new CreateHierarchyItemFeature(ePackage.getStaticText(), this, SnooperGraphitiMessages.SnooperFeatureProvider_CreateLabelFeatureName),
				new CreateHierarchyItemFeature(ePackage.getTextField(), this, SnooperGraphitiMessages.SnooperFeatureProvider_CreateTextFieldFeatureName),
				new CreateHierarchyItemFeature(ePackage.getTextView(), this, SnooperGraphitiMessages.SnooperFeatureProvider_CreateTextViewFeatureName),
				new CreateHierarchyItemFeature(ePackage.getButton(), this, SnooperGraphitiMessages.SnooperFeatureProvider_CreateButtonFeatureName),
				new CreateHierarchyItemFeature(ePackage.getTabBar(), this, SnooperGraphitiMessages.SnooperFeatureProvider_CreateTabbedBarFeatureName),
				new CreateHierarchyItemFeature(ePackage.getToolbar(), this, SnooperGraphitiMessages.SnooperFeatureProvider_CreateToolbarFeatureName),
				new CreateHierarchyItemFeature(ePackage.getImage(), this, SnooperGraphitiMessages.SnooperFeatureProvider_CreateImageFeatureName),
				new CreateHierarchyItemFeature(ePackage.getKeyboard(), this, SnooperGraphitiMessages.SnooperFeatureProvider_CreateKeyboardFeatureName),
				new CreateHierarchyItemFeature(ePackage.getKey(), this, SnooperGraphitiMessages.SnooperFeatureProvider_CreateKeyFeatureName),
				new CreateHierarchyItemFeature(ePackage.getSecureTextField(), this, SnooperGraphitiMessages.SnooperFeatureProvider_CreateSecureTextFieldFeature),
				new CreateHierarchyItemFeature(ePackage.getAlert(), this, SnooperGraphitiMessages.SnooperFeatureProvider_CreateAlertFeature),
				new CreateTableViewFeature(this),
				new CreateHierarchyItemFeature(ePackage.getTableCell(), this, SnooperGraphitiMessages.SnooperFeatureProvider_CreateTableCellFeature),
				new CreateHierarchyItemFeature(ePackage.getTableGroup(), this, SnooperGraphitiMessages.SnooperFeatureProvider_CreateTableGroupFeature),
				new CreateHierarchyItemFeature(ePackage.getPicker(), this, SnooperGraphitiMessages.SnooperFeatureProvider_CreatePickerFeature),
				new CreateHierarchyItemFeature(ePackage.getSpinner(), this, SnooperGraphitiMessages.SnooperFeatureProvider_CreateSpinnerFeature),
				new CreateHierarchyItemFeature(ePackage.getSwitch(), this, SnooperGraphitiMessages.SnooperFeatureProvider_CreateSwitchFeature),
				new CreatePickerWheelWithFiniteValuesFeature(this, SnooperGraphitiMessages.SnooperFeatureProvider_CreatePickerWheelWithFiniteValuesFeature),
				new CreatePickerWheelWithRangedValuesFeature(this, SnooperGraphitiMessages.SnooperFeatureProvider_CreatePickerWheelWithRangedValuesFeature),
				new CreateHierarchyItemFeature(ePackage.getNavigationBar(), this, SnooperGraphitiMessages.SnooperFeatureProvider_CreateNavigationBarFeature),
				new CreateHierarchyItemFeature(ePackage.getSearchBar(), this, SnooperGraphitiMessages.SnooperFeatureProvider_CreateSearchBarFeature),
				new CreateHierarchyItemFeature(ePackage.getCollectionView(), this, SnooperGraphitiMessages.SnooperFeatureProvider_CreateCollectionViewFeature),
				new CreateHierarchyItemFeature(ePackage.getCollectionCell(), this, SnooperGraphitiMessages.SnooperFeatureProvider_CreateCollectionViewEntryFeature),
				new CreateHierarchyItemFeature(ePackage.getContainer(), this, SnooperGraphitiMessages.SnooperFeatureProvider_CreateContainer),
				new CreateHierarchyItemFeature(ePackage.getHorizontalScrollView(), this, SnooperGraphitiMessages.SnooperFeatureProvider_HorizontalScrollView),
				new CreateHierarchyItemFeature(ePackage.getPager(), this, SnooperGraphitiMessages.SnooperFeatureProvider_CreatePager),
				new CreateHierarchyItemFeature(ePackage.getRadioButton(), this, SnooperGraphitiMessages.SnooperFeatureProvider_CreateRadioButton),
				new CreateHierarchyItemFeature(ePackage.getRatingBar(), this, SnooperGraphitiMessages.SnooperFeatureProvider_CreateRatingBar),
				new CreateHierarchyItemFeature(ePackage.getWebView(), this, SnooperGraphitiMessages.SnooperFeatureProvider_CreateWebView),
				new CreateHierarchyItemFeature(ePackage.getLink(), this, SnooperGraphitiMessages.SnooperFeatureProvider_CreateLink),
				new CreateHierarchyItemFeature(ePackage.getNumberPicker(), this, SnooperGraphitiMessages.SnooperFeatureProvider_CreateNumberPicker),
				new CreateHierarchyItemFeature(ePackage.getHeuristicElement(), this, SnooperGraphitiMessages.SnooperFeatureProvider_CreateHeuristicElement)
		};
	}

	@Override
	public IDeleteFeature getDeleteFeature(IDeleteContext context) {
		// Deletion is refused in every context: the returned feature reports that it cannot delete
		// and is not available.
		return new CannotDeleteFeature(this);
	}

	@Override
	public IMoveShapeFeature getMoveShapeFeature(IMoveShapeContext context) {
		// Moving is refused in every context, so shapes keep the positions they were given.
		return new MoveNotAllowedFeature(this);
	}

	/**
	 * Resizing is refused in every context, so shapes keep their sizes.
	 */
	@Override
	public IResizeShapeFeature getResizeShapeFeature(IResizeShapeContext context) {
		return new CannotResizeFeature(this);
	}

	/**
	 * Removing a shape from the diagram is refused in every context.
	 */
	@Override
	public IRemoveFeature getRemoveFeature(IRemoveContext context) {
		return new CannotRemoveFeature(this);
	}

	/**
	 * Overrides both canMoveShape and isAvailable to return false, so the action is neither
	 * offered nor executable; the three classes below follow the same pattern.
	 */
	private static class MoveNotAllowedFeature extends DefaultMoveShapeFeature {

		public MoveNotAllowedFeature(IFeatureProvider fp) {
			super(fp);
		}

		@Override
		public boolean canMoveShape(IMoveShapeContext context) {
			return false;
		}

		@Override
		public boolean isAvailable(IContext context) {
			return false;
		}
	}


	/**
	 * Returns false from both canDelete and isAvailable.
	 */
	private static class CannotDeleteFeature extends DefaultDeleteFeature {

		public CannotDeleteFeature(IFeatureProvider fp) {
			super(fp);
		}

		@Override
		public boolean canDelete(IDeleteContext context) {
			return false;
		}

		@Override
		public boolean isAvailable(IContext context) {
			return false;
		}
	}

	/**
	 * Returns false from both canRemove and isAvailable.
	 */
	private static class CannotRemoveFeature extends DefaultRemoveFeature {

		public CannotRemoveFeature(IFeatureProvider fp) {
			super(fp);
		}

		@Override
		public boolean canRemove(IRemoveContext context) {
			return false;
		}

		@Override
		public boolean isAvailable(IContext context) {
			return false;
		}
	}

	/**
	 * Returns false from both canResizeShape and isAvailable.
	 */
	private static class CannotResizeFeature extends DefaultResizeShapeFeature {

		public CannotResizeFeature(IFeatureProvider fp) {
			super(fp);
		}

		@Override
		public boolean canResizeShape(IResizeShapeContext context) {
			return false;
		}

		@Override
		public boolean isAvailable(IContext context) {
			return false;
		}
	}

	@Override
	public IDirectEditingFeature getDirectEditingFeature(IDirectEditingContext context) {
	    // The first matching business-object type wins. A TextField goes through a further step
	    // that depends on platform and hierarchy.
	    PictogramElement pe = context.getPictogramElement();
	    Object businessObject = getBusinessObjectForPictogramElement(pe);
	    if (businessObject instanceof PickerWheelWithFiniteValues) {
	        return new DirectEditPickerWheelWithFiniteValuesFeature(this);
	    }
	    if (businessObject instanceof TextField) {
	        return getDirectEditingFeatureForTextField((TextField) businessObject);
	    }
	    if (businessObject instanceof TextView) {
	        return new DirectEditMultilineFeature(this);
	    }
	    if (businessObject instanceof PickerWheelWithRangedValues) {
	        return new DirectEditPickerWheelWithRangedValuesFeature(this);
	    }
	    if (businessObject instanceof HeuristicElement) {
	        // Only this editor is handed the business object itself.
	        return new DirectEditHeuristicElementFeature(this, (HeuristicElement)businessObject);
	    }
	    // Elements of any other type fall back to Graphiti's default direct-editing lookup.
	    return super.getDirectEditingFeature(context);
	}

    /**
     * A text field inside a NumberPicker on Android gets the number-picker editor; every other
     * text field gets the plain text editor.
     */
    private IDirectEditingFeature getDirectEditingFeatureForTextField(TextField businessObject) {
        if (isInAndroidNumberPicker(businessObject)) {
            return new DirectEditNumberPickerFeature(this);
        }
        return new DirectEditTextFeature(this);
    }

    private boolean isInAndroidNumberPicker(TextField businessObject) {
        // Outside Android the hierarchy is never inspected, so, for example, on iOS every text
        // field uses the plain text editor.
        if (!isAndroid()) {
            return false;
        }
        // HierarchyInspector makes the decision, with NumberPicker as the container type it looks
        // for.
        return new HierarchyInspector().isInContainer(businessObject, NumberPicker.class);
    }

    /**
     * Same check as isSnoopingAndroidApplication, used on the text-field path.
     */
    private boolean isAndroid() {
        return new SnooperFeatureProviderWrapper(this).getEnvironment().isAndroidApplication();
    }

}
