/*
 * Specialises the assertion tool for height assertions. It contributes the command name, the
 * height assertion cursor, a HeightAssertionGefToolInteractionAdvisor for hit-testing, and the
 * factory call that builds the assert-height interaction. Clicking, state changes and execution
 * all come from AbstractAssertionGefTool.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.assertions.gef;

import com.eldatix.ez.testapp.snooper.core.provider.Provider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.cursors.EldaTixCustomCursors;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.AppInteractionFactory;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.IAppInteraction;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.advisor.AssertionsGefToolInteractionAdvisor;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.advisor.HeightAssertionGefToolInteractionAdvisor;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.SnooperDiagramCoordinatesResolver;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback.IDiagramLocationProvider;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;

import org.eclipse.gef.EditPartViewer;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.swt.graphics.Cursor;

public class HeightAssertionGefTool extends AbstractAssertionGefTool {

  /**
   * Command name constant, returned by getCommandName; the other assertion tools use the same
   * "command.<kind>.assertion" pattern.
   */
  public static final String COMMAND_NAME = "command.height.assertion";

  protected String getCommandName() {
    return COMMAND_NAME;
  }

  /**
   * Cursor that determineCursor in the base class shows wherever the advisor accepts the location.
   */
  @Override
  protected Cursor getSelectionCursor() {
    return EldaTixCustomCursors.heightAssertionCursor;
  }

  /**
   * Called from the base setFeatureProvider with the providers it passes in.
   */
  @Override
  protected AssertionsGefToolInteractionAdvisor getAdvisor(IFeatureProvider featureProvider, Provider<EditPartViewer> editPartViewerProvider,
    IDiagramLocationProvider diagramLocationProvider) {
    // The anonymous Provider calls coordinatesResolver() on each get(), so the advisor reads the
    // tool's resolver when it needs it rather than capturing one when it is built.
    return new HeightAssertionGefToolInteractionAdvisor(featureProvider,
            editPartViewerProvider, diagramLocationProvider, new Provider<SnooperDiagramCoordinatesResolver>() {
              @Override
              public SnooperDiagramCoordinatesResolver get() {
                return coordinatesResolver();
              }
            });
  }

  /**
   * Called by recordAssertion with the element found under the pointer at release.
   */
  @Override
  protected IAppInteraction getAssertInteraction(AppInteractionFactory appInteractionFactory,
      DrawableElement assertedElement) {
    return appInteractionFactory.createAssertHeightInteraction(assertedElement);
  }

}
