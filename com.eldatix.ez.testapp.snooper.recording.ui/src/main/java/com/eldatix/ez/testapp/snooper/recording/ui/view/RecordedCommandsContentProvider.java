/*
 * Supplies rows to a structured viewer from the list of recorded commands that is set as the
 * viewer input.
 */
package com.eldatix.ez.testapp.snooper.recording.ui.view;

import com.eldatix.ez.testapp.snooper.recording.session.commands.SnooperRecordingCommand;

import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class RecordedCommandsContentProvider implements IStructuredContentProvider {

    List<SnooperRecordingCommand> commands;
    
    public void dispose() {}

    @SuppressWarnings("unchecked")
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        // The new input is taken to be a List of commands and kept by reference, so changes made
        // to that list show up on the next refresh.
        commands = (List<SnooperRecordingCommand>) newInput;
    }

    public Object[] getElements(Object inputElement) {
        // Returns an empty array before any input has been set; otherwise it builds a fresh array
        // from the list on every call.
        return (commands == null)? new Object[0]
			:commands.toArray(new SnooperRecordingCommand[commands.size()]);
    }
}
