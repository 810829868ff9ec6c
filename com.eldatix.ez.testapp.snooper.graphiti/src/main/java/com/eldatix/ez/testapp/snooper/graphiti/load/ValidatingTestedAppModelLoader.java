/*
 * Validates each hierarchy item currently in the snooper diagram with the EMF validation service
 * and records the results on the diagram behavior. loadApplication ignores its arguments and
 * collects items by walking the diagram, so it sees only pictograms that earlier loaders created.
 * Earlier validation data is cleared first, which drops stale results from a previous load.
 */
package com.eldatix.ez.testapp.snooper.graphiti.load;

import com.eldatix.ez.testapp.snooper.core.converter.AppiumXmlParsingException;
import com.eldatix.ez.testapp.snooper.core.diagram.features.ICreateFeatureExecutor;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.core.model.traverser.IModelLoader;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.behaviors.SnooperDiagramBehavior;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;

import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.validation.model.EvaluationMode;
import org.eclipse.emf.validation.model.IConstraintStatus;
import org.eclipse.emf.validation.service.IBatchValidator;
import org.eclipse.emf.validation.service.ITraversalStrategy;
import org.eclipse.emf.validation.service.ModelValidationService;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.services.Graphiti;

public class ValidatingTestedAppModelLoader implements IModelLoader<AppiumXmlObject> {

    private final SnooperDiagramBehavior snooperBehavior;

    public ValidatingTestedAppModelLoader(SnooperDiagramBehavior snooperBehavior) {
        this.snooperBehavior = snooperBehavior;
    }

    @Override
    public void loadApplication(AppiumXmlObject modelElement,
            ICreateFeatureExecutor featureExecutor,
            Map<String, Object> modelLoadingSettings)
            throws AppiumXmlParsingException {
        validate();
    }

    private void validate() {
        Diagram diagram = getDiagram();

        IBatchValidator validator = (IBatchValidator) getValidationService().newValidator( EvaluationMode.BATCH );
        // The Flat strategy validates only the given object, not its contents. Since each
        // collected item is validated on its own, children are not checked twice.
        validator.setTraversalStrategy( new ITraversalStrategy.Flat() );

        snooperBehavior.clearValidationData();
        for (HierarchyItem hierarchyItem : getHierarchyItemsCollector().collectHierarchyItems(diagram)) {
            IStatus validationStatus = validator.validate( hierarchyItem );
            // Only IConstraintStatus results are stored; any other status returned by validate is
            // discarded.
            if (validationStatus instanceof IConstraintStatus) {
                snooperBehavior.addValidationData( (IConstraintStatus) validationStatus );
            }
        }
    }


    private Diagram getDiagram() {
        return snooperBehavior.getDiagramContainer().getDiagramTypeProvider().getDiagram();
    }
    /**
     * getValidationService
     * @return ModelValidationService
     */
    /* default */ ModelValidationService getValidationService() {
        return ModelValidationService.getInstance();
    }

    /**
     * getHierarchyItemsCollector
     * @return HierarchyItemsCollector
     */
    /* default */ HierarchyItemsCollector getHierarchyItemsCollector() {
        // A new collector is created on each call, bound to Graphiti's link service, which
        // resolves pictograms to their business objects.
        return new HierarchyItemsCollector(Graphiti.getLinkService());
    }
}
