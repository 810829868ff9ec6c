/*
 * Eclipse view that shows the recorded commands of a session in a table. createPartControl builds
 * the table, attaches the content and label providers, creates the presenter and installs a
 * context menu. setRecordingSession then passes the session to the presenter, which sets the table
 * input. The context menu is rebuilt each time it opens and offers a copy action only when rows
 * are selected. Disposing the view detaches the presenter from its session.
 */
package com.eldatix.ez.testapp.snooper.recording.ui.view;

import com.eldatix.ez.testapp.snooper.recording.session.SnooperRecordingSession;
import com.eldatix.ez.testapp.snooper.recording.ui.view.commands.CopyCommandsAction;

import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

public class SnooperMementoView extends ViewPart {
    public static final String VIEW_ID = "com.eldatix.ez.testapp.snooper.views.recording.mementoview";

    protected TableViewer commandsViewer;

    private SnooperMementoPresenter presenter;

	/**
	 * The viewer must exist before the providers are set and before createContextMenu reads its
	 * control, so initCommandsViewer runs first.
	 */
	public void createPartControl(Composite parent) {
        initCommandsViewer(parent);
        commandsViewer.setContentProvider(new RecordedCommandsContentProvider());
        commandsViewer.setLabelProvider(new RecordedCommandsLabelProvider());
        
        presenter = new SnooperMementoPresenter(this);
        
        createContextMenu();
    }

	/**
	 * Protected so that a subclass can build the table with another style or supply a different
	 * viewer.
	 */
	protected void initCommandsViewer(Composite parent) {
        commandsViewer = new TableViewer(parent);
    }

	/**
	 * Depends on createPartControl having run, because that is where the presenter is created.
	 */
	public void dispose() {
        presenter.unregisterSelfAsRecordingSessionListener();
        super.dispose();
    }

	public void setFocus() {
        
    }

    /**
     * After the presenter updates the input, the whole shell is laid out again with caches flushed
     * and all descendants included.
     */
    public void setRecordingSession(SnooperRecordingSession session) {
        presenter.setRecordingSession(session);
        getSite().getShell().layout(true, true);
    }
    
    private MenuManager createMenuManager() {
        MenuManager menuManager = new MenuManager();
        menuManager.addMenuListener(new IMenuListener() {
            public void menuAboutToShow(IMenuManager manager) {
                // The selection is checked each time the menu opens, so the copy action appears
                // only when at least one row is selected.
                if (!commandsViewer.getSelection().isEmpty()) {
                    manager.add(new CopyCommandsAction(presenter));
                }
            }});
        // The menu is emptied before every showing, so the listener above rebuilds its contents
        // from the current selection.
        menuManager.setRemoveAllWhenShown(true);
        return menuManager;
	}

    protected void createContextMenu() {
        MenuManager menuManager = createMenuManager();
        getCommandsViewerControl().setMenu(menuManager.createContextMenu(getCommandsViewerControl()));
    }

	private Control getCommandsViewerControl() {
    	return getCommandsViewer().getControl();
	}
	
	protected Display getDisplay() {
        return PlatformUI.getWorkbench().getDisplay();
    }
    
	public Viewer getCommandsViewer() {
		return commandsViewer;
	}

	/**
	 * A TableViewer reports a structured selection, which makes this cast hold.
	 */
	public IStructuredSelection getSelection() {
		return (IStructuredSelection) commandsViewer.getSelection();
	}

	/**
	 * Lets a different presenter be injected after createPartControl; dispose then unregisters the
	 * injected presenter.
	 */
	public void setPresenter(SnooperMementoPresenter presenter) {
		this.presenter = presenter;
	}
	
	public SnooperMementoPresenter getPresenter() {
		return presenter;
	}
}
