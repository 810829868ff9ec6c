/*
 * Sends a new value for a UI element to the running app. It wraps the element and value in a
 * Graphiti custom context, picks a set-value interaction by element type, and runs it through an
 * InteractionExecutor with the runnable executor held by this object. The public constructor takes
 * that runnable executor from the factory's async method and builds the interaction factory from
 * the same feature provider.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.InteractionExecutor;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.AppInteractionFactory;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.IAppInteraction;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.runnable.RunnableWithProgressExecutor;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.runnable.RunnableWithProgressExecutorFactory;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.TextField;
import com.eldatix.ez.testapp.snooper.model.uiautomation.TextView;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.impl.CustomContext;

public class ElementValueSetter {
  private final RunnableWithProgressExecutor runnableExecutor;
  private final AppInteractionFactory appInteractionFactory;
  private final IFeatureProvider featureProvider;
  
  public ElementValueSetter(IFeatureProvider featureProvider) {
    this( featureProvider, new RunnableWithProgressExecutorFactory().createAsyncRunnableExecutor(),
        new AppInteractionFactory(featureProvider) );
  }
  
  /**
   * Package-private constructor that takes the runnable executor and the interaction factory
   * directly instead of creating them; the public constructor delegates here.
   */
  ElementValueSetter(IFeatureProvider featureProvider, 
      RunnableWithProgressExecutor runExec,
      AppInteractionFactory appInteractionFactory) {
    this.runnableExecutor = runExec;
    this.featureProvider = featureProvider;
    this.appInteractionFactory = appInteractionFactory;
  } 
  
  /**
   * Used for both setValue and setText actions
   */
  public void setValueToApp(Element uiElement, String value) {
    ICustomContext customContext = createCustomContext(uiElement, value);
    
    IAppInteraction setValueInteraction = createSetValueInteraction(uiElement);
    
    InteractionExecutor interactionExecutor = createInteractionExecutor(setValueInteraction);
    
    // The same runnable executor instance is reused for every call on this setter.
    interactionExecutor.execute(customContext, runnableExecutor);
  }

  
  
  /**
   * Package-private and non-final, so a subclass in the same package can replace how the executor
   * is built.
   */
  InteractionExecutor createInteractionExecutor(IAppInteraction setValueInteraction) {
    return new InteractionExecutor( setValueInteraction, featureProvider);
  }
  
  private ICustomContext createCustomContext( Element uiElement, String value ) {
    ICustomContext context = new CustomContext();
    // The element and value reach the interaction only through this context, under these two keys.
    context.putProperty( "SetValueInteraction.element", uiElement);
    context.putProperty( "SetValueInteraction.value", value);
    return context;
  }
  
  private IAppInteraction createSetValueInteraction( Element uiElement ) {
    // TextField and TextView both get the text-field interaction. Any other element gets the
    // generic one, including null, since instanceof is false for null.
    if (uiElement instanceof TextField) {
      return appInteractionFactory.createSetTextFieldValueInteraction();
    }
    else if (uiElement instanceof TextView) {
      return appInteractionFactory.createSetTextFieldValueInteraction();
    }
    else {
      return appInteractionFactory.createSetValueInteraction();
    }
  }
}
