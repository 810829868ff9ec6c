/*
 * Keeps the memento view's table in step with a recording session. It listens to the session and
 * holds its own copy of the recorded commands as the viewer input. It appends each added command
 * to that copy and hands a viewer refresh to an asynchronous executor. Clearing empties both the
 * session and the copy. The view calls unregisterSelfAsRecordingSessionListener on dispose, so the
 * session stops notifying this presenter.
 */
package com.eldatix.ez.testapp.snooper.recording.ui.view;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.runnable.AsyncRunnableExecutor;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.runnable.RunnableExecutor;
import com.eldatix.ez.testapp.snooper.recording.session.IRecordingSessionChangeListener;
import com.eldatix.ez.testapp.snooper.recording.session.SnooperRecordingSession;
import com.eldatix.ez.testapp.snooper.recording.session.commands.SnooperRecordingCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SnooperMementoPresenter implements IRecordingSessionChangeListener {

    private final SnooperMementoView snooperMementoView;
    private SnooperRecordingSession currentRecordingSession;
	private List<SnooperRecordingCommand> recordedCommands;

    public SnooperMementoPresenter(SnooperMementoView snooperMementoView) {
        this.snooperMementoView = snooperMementoView;
        // Placeholder until a session is set; setRecordingSession replaces it with a mutable copy.
        this.recordedCommands = Collections.emptyList();
    }

    /**
     * Passing the same session instance again does nothing. Switching to a new session first
     * unregisters from the old one, so only the current session notifies this presenter.
     */
    public void setRecordingSession(SnooperRecordingSession newSession) {
        if (newSession != currentRecordingSession) {
            unregisterSelfAsRecordingSessionListener();
            
            currentRecordingSession = newSession;
            currentRecordingSession.addChangeListener(this);
			// A copy of the session's commands becomes the viewer input. Later additions and
			// clears are mirrored into this copy directly rather than re-read from the session.
			recordedCommands = new ArrayList<SnooperRecordingCommand>(newSession.getRecordedCommands());
			snooperMementoView.getCommandsViewer().setInput(recordedCommands);
		}
	}

	/**
	 * Session listener callback; the viewer refresh is handed to the executor from
	 * createAsyncRunnableExecutor instead of running inline.
	 */
	public void commandAdded(SnooperRecordingCommand cmd) {
		recordedCommands.add(cmd);
		refreshView();
	}

	public void unregisterSelfAsRecordingSessionListener() {
        if (currentRecordingSession != null) {
            currentRecordingSession.removeChangeListener(this);
        }
    }

	public String getApplicationPath() {
		return currentRecordingSession.getApplicationPath();
	}

	public List<SnooperRecordingCommand> getSelectedCommands() {
        // The table holds only recorded commands, so the raw selection list is returned without a
        // per-element type check.
        return snooperMementoView.getSelection().toList();
    }
    
    /**
     * Does nothing when no session is set; otherwise it clears the session first, then the local
     * copy, then refreshes.
     */
    public void clearRecordedCommands() {
		if (currentRecordingSession != null) {
			currentRecordingSession.clearRecordedCommands();
			recordedCommands.clear();
			refreshView();
		}
	}

	public List<SnooperRecordingCommand> getRecordedCommands() {
		return recordedCommands;
	}
	
	public SnooperRecordingSession getRecordingSession() {
		return currentRecordingSession;
	}
	
    private void refreshView() {
    	createAsyncRunnableExecutor().execute(new Runnable() {
			@Override
			public void run() {
				snooperMementoView.getCommandsViewer().refresh();
			}});
    }

	/**
	 * Package-private factory that returns a new executor for each refresh, so a subclass in this
	 * package can substitute a different executor.
	 */
	RunnableExecutor createAsyncRunnableExecutor() {
		return new AsyncRunnableExecutor();
	}
}
