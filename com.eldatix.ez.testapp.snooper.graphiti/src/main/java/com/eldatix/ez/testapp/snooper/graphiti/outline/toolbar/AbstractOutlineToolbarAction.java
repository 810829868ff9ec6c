package com.eldatix.ez.testapp.snooper.graphiti.outline.toolbar;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperPreferences;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.PreservingSelectionRunnableWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.runnable.RunnableWithProgressExecutor;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.runnable.RunnableWithProgressExecutorFactory;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Base class for those actions which enable the user select one
 * rendering method at time.
 */
public abstract class AbstractOutlineToolbarAction extends Action {

	/**
	 * Property indicating the action is going to be pre-selected.
	 */
	static final String PRE_SELECTED = "EZTestApp.outlineViewAction.preselected";

	/**
	 * Property indicating the action is going to be de-selected.
	 */
	static final String DESELECTED = "EZTestApp.outlineViewAction.deselected";

	private final SnooperFeatureProviderWrapper fpWrapper;

	private final ImageDescriptor imageDescriptor;

	private final String tooltipText;

	private final RunnableWithProgressExecutorFactory executorFactory;

	/**
	 * Modifies the internally kept Snooper preference according to the
	 * state of the action.
	 * 
	 * @param snooperPreferences
	 * @param checked
	 */
	protected abstract void modifySnooperPreferences(
			SnooperPreferences snooperPreferences, boolean checked);

	/**
	 * Reads the state of the action from the internal Snooper preferences.
	 * 
	 * @param snooperPreferences
	 * @return the state of the Action
	 */
	protected abstract boolean isChecked(SnooperPreferences snooperPreferences);

	/**
	 * Constructs the action with the defining parameters. 
	 * 
	 * @param fpWrapper
	 * @param imageDescriptor
	 * @param tooltipText
	 */
	public AbstractOutlineToolbarAction(
			SnooperFeatureProviderWrapper fpWrapper,
			ImageDescriptor imageDescriptor, String tooltipText)
	{
		// The public constructor always uses a new default executor factory. The package-private
		// one lets another factory be supplied.
		this(new RunnableWithProgressExecutorFactory(), fpWrapper,
				imageDescriptor, tooltipText);
	}

	/**
	 * Constructs the action with the defining parameters and a given
	 * executor factory.
	 * 
	 * @param executorFactory
	 * @param fpWrapper
	 * @param imageDescriptor
	 * @param tooltipText
	 */
	AbstractOutlineToolbarAction(
			RunnableWithProgressExecutorFactory executorFactory,
			SnooperFeatureProviderWrapper fpWrapper,
			ImageDescriptor imageDescriptor, String tooltipText)
	{
		// Assign all four fields before the setChecked call below, because it uses the executor
		// factory and the feature provider wrapper. The subclass isChecked(SnooperPreferences)
		// runs during construction, so it must not rely on subclass fields.
		this.executorFactory = executorFactory;
		this.fpWrapper = fpWrapper;
		this.imageDescriptor = imageDescriptor;
		this.tooltipText = tooltipText;
		// The JFace checked state starts false, so this call does work only when the preference is
		// true. It then schedules an update that fires PRE_SELECTED and writes the same value
		// back. Listeners added after construction get those events only if the runnable runs
		// after they are added.
		setChecked(isChecked(getSnooperPreferences()));
	}

	/**
	 * Each action toggles on its own as a check box. Exclusivity between the show actions comes
	 * from OutlineViewActionPropertyChangeListener.
	 */
	public int getStyle() {
		return AS_CHECK_BOX;
	}

	public ImageDescriptor getImageDescriptor() {
		return imageDescriptor;
	}

	public String getToolTipText() {
		return tooltipText;
	}

	private SnooperPreferences getSnooperPreferences() {
		return fpWrapper.getGraphitiService().getSnooperPreferences();
	}

	protected SnooperFeatureProviderWrapper getFpWrapper() {
		return fpWrapper;
	}


	/**
	 * This compares against the JFace state, not the preference. PRE_SELECTED is fired before the
	 * state changes so listeners can uncheck the rival actions first. DESELECTED is fired after,
	 * so a listener testing whether any action is still checked already sees this one as
	 * unchecked.
	 */
	@Override
	public void setChecked(final boolean checked) {
		// nothing to do if the state does not change
		if(checked == isChecked()){
			return;
		}
		IRunnableWithProgress runnable = new IRunnableWithProgress() {
			
			public void run(IProgressMonitor monitor)
					throws InvocationTargetException, InterruptedException
			{
				if(checked){
					// inform other action that some action is going to become checked 
					firePropertyChange(PRE_SELECTED, false, true);
				}
				
				setCheckedInternally(checked);

				if(!checked){
					// inform other action that some action has become unchecked 
					firePropertyChange(DESELECTED, true, false);
				}
			}
		};
		
		// we execute the action asynchronously as a runnable preserving the selection
		RunnableWithProgressExecutor executor = getExecutorFactory().createAsyncRunnableExecutor();
		executor.execute(createSelectionPreservingRunnableWrapper(runnable));
	}

	/**
	 * Returns the executor factory.
	 * 
	 * @return the executor factory
	 */
	protected RunnableWithProgressExecutorFactory getExecutorFactory() {
		return executorFactory;
	}

	/**
	 * Creates a {@link PreservingSelectionRunnableWrapper} with a given  
	 * {@link IRunnableWithProgress}
	 * 
	 * @param runnable
	 * @return an instance of {@link PreservingSelectionRunnableWrapper}
	 */
	protected PreservingSelectionRunnableWrapper createSelectionPreservingRunnableWrapper(
			IRunnableWithProgress runnable)
	{
		return new PreservingSelectionRunnableWrapper(runnable,
				fpWrapper.getFeatureProvider());
	}

	/**
	 * Calls the setChecked of JFace Action class and modifies the
	 * internal Snooper preference.
	 * 
	 * @param checked
	 */
	public void setCheckedInternally(boolean checked) {
		// This changes state without firing PRE_SELECTED or DESELECTED, which is why the listener
		// uses it on the other actions. Going through setChecked would send new events back to the
		// listener.
		super.setChecked(checked);
		modifySnooperPreferences(getSnooperPreferences(), checked);
	}

}
