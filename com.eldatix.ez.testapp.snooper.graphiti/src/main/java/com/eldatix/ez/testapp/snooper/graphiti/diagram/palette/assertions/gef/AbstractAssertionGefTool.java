/*
 * Base for diagram tools that record an assertion on an element with a single left click. When the
 * feature provider is set, the subclass builds an assertions advisor, which then decides both the
 * cursor shown and whether a click counts. On a qualifying button release the tool leaves its
 * initial state and clears feedback. It then looks up the element under the pointer and has the
 * subclass turn it into an interaction, which runs through an executor whose runnable is a
 * NoAppInteractionRunnable.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.assertions.gef;

import com.eldatix.ez.testapp.snooper.core.provider.Provider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.InteractionExecutor;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.AppInteractionRunnable;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.FindByFactory;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.NoAppInteractionRunnable;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.AppInteractionFactory;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.IAppInteraction;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.advisor.AssertionsGefToolInteractionAdvisor;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.SnooperGefTool;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback.IDiagramLocationProvider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.runnable.RunnableWithProgressExecutorFactory;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;

import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.SharedCursors;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.graphics.Cursor;
import org.openqa.selenium.By;

public abstract class AbstractAssertionGefTool extends SnooperGefTool {

  /**
   * The parent's setter runs first so featureProvider is in place before the advisor is built from
   * it; the advisor is replaced each time a provider is set.
   */
  @Override
  protected void setFeatureProvider(IFeatureProvider featureProvider) {
    super.setFeatureProvider(featureProvider);
    setGefToolAdvisor(getAdvisor(featureProvider, toCurrentViewerProvider(), toDiagramLocationProvider()));
  }

  /**
   * Each subclass returns its own advisor type; recordAssertion later casts the advisor back to
   * AssertionsGefToolInteractionAdvisor to call getElementAt.
   */
  protected abstract AssertionsGefToolInteractionAdvisor getAdvisor(IFeatureProvider featureProvider, 
      Provider<EditPartViewer> editPartViewerProvider, IDiagramLocationProvider diagramLocationProvider);

  /**
   * Shows the subclass's selection cursor only where the advisor accepts the current diagram
   * location, and GEF's shared "no" cursor elsewhere, so the cursor matches what a click would do.
   */
  @Override
  protected Cursor determineCursor() {
    return advisor.canInteract(getCurrentLocationOnDiagram()) ? getSelectionCursor() : SharedCursors.NO;
  }

  /**
   * Returns false on every path; the work is done as a side effect only when all three checks
   * pass.
   */
  @Override
  protected boolean handleButtonUp(int button) {
    // Right or middle releases are ignored entirely.
    if (!isLeftMouseButton(button)) {
      return false;
    }
    // The same canInteract test used for the cursor, so a release over a rejected spot does
    // nothing even if the pointer moved since the last cursor update.
    if (!advisor.canInteract(getCurrentLocationOnDiagram())) {
      return false;
    }
    // Moves from initial to terminal state only if the tool is still initial, so a release that
    // arrives after the tool has finished does not record a second assertion.
    if (stateTransition(STATE_INITIAL, STATE_TERMINAL)) {
      // Feedback is removed before recording so it is gone while the interaction runs, and
      // handleFinished comes last, after the assertion has been executed.
      feedbackProvider.removeFeedback();
      recordAssertion();
      handleFinished();
      return false;
    }
    return false;
  }

  /**
   * Turns the click location into an executed assertion: element lookup, subclass-specific
   * interaction, custom executor, then execution with a fresh empty CustomContext.
   */
  private void recordAssertion() {
    // The cast relies on the advisor being the one built by getAdvisor in setFeatureProvider.
    DrawableElement assertedElement = ((AssertionsGefToolInteractionAdvisor)advisor).getElementAt(getCurrentLocationOnDiagram());
    AppInteractionFactory appInteractionFactory = new AppInteractionFactory(featureProvider);
    IAppInteraction assertInteraction = getAssertInteraction(appInteractionFactory, assertedElement);
    InteractionExecutor assertInteractionExecutor = getInteractionExecutor(assertInteraction);
    // The executor comes from createSyncExecutor on a new RunnableWithProgressExecutorFactory.
    assertInteractionExecutor.execute(new CustomContext(), new RunnableWithProgressExecutorFactory().createSyncExecutor());
  }

  /**
   * Hook where each subclass picks which assert interaction the factory creates for the clicked
   * element.
   */
  protected abstract IAppInteraction getAssertInteraction(AppInteractionFactory appInteractionFactory, DrawableElement assertedElement);

  /**
   * Builds a Selenium By for the element through FindByFactory, using the selector factory from
   * getSelectorFactory.
   */
  protected By uniqueIdentifyElement(DrawableElement assertedElement) {
    return new FindByFactory(getSelectorFactory()).uniqueIdentifyingBy(assertedElement);
  }

  /**
   * Wraps the interaction in an InteractionExecutor whose createInteractionRunnable is overridden
   * to delegate to getNoAppInteractionRunnable, so subclasses can change the runnable by
   * overriding that method alone.
   */
  protected InteractionExecutor getInteractionExecutor(final IAppInteraction assertInteraction) {
    return new InteractionExecutor(assertInteraction, featureProvider) {

                    @Override
      protected IRunnableWithProgress createInteractionRunnable(AppInteractionRunnable.InteractionStatusListener interactionListener) {
        return getNoAppInteractionRunnable(assertInteraction, interactionListener);
      }
    };
  }

  /**
   * Builds the runnable from the interaction, the shared featureProvider and the listener the
   * executor passes in.
   */
  protected IRunnableWithProgress getNoAppInteractionRunnable(IAppInteraction assertInteraction, AppInteractionRunnable.InteractionStatusListener interactionListener) {
    return new NoAppInteractionRunnable(assertInteraction, featureProvider, interactionListener);
  }

}
