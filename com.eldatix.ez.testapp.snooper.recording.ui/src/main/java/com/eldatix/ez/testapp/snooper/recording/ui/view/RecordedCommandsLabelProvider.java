/*
 * Labels each recorded-command row with the text returned by its command's getJavaStatement.
 */
package com.eldatix.ez.testapp.snooper.recording.ui.view;

import com.eldatix.ez.testapp.snooper.recording.session.commands.SnooperRecordingCommand;

import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;

public class RecordedCommandsLabelProvider extends LabelProvider implements IBaseLabelProvider {
    
    @Override
    public String getText(Object element) {
        // The assert is checked only when assertions are enabled; otherwise an element of the
        // wrong type fails at the cast below.
        assert (element instanceof SnooperRecordingCommand);
        SnooperRecordingCommand command = (SnooperRecordingCommand)element;
        return command.getJavaStatement();
    }
}
