package com.eldatix.ez.testapp.snooper.recording.ui.wizards.impl.commands;

import com.eldatix.ez.testapp.snooper.core.commands.ICommand;
import com.eldatix.ez.testapp.snooper.recording.session.commands.SnooperRecordingCommand;
import com.eldatix.ez.testapp.snooper.recording.ui.wizards.impl.ArtifactsConfiguration;

import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.IMethod;

/**
 * An {@link ICommand} which creates a method within compilation unit of type {@code artifactsConfig.getType()} based on provided arguments
 * and stores the new method in the artifacts configuration.
 */
public class CreateMethodCommand extends CreateHelperMethodCommand implements ICommand {

	/**
	 * Constructor
	 * 
	 * @param artifactsConfig
	 * @param methodAnnotation
	 * @param methodAccessModifier
	 * @param methodReturnType
	 * @param methodName
	 * @param recordedCommands
	 */
	CreateMethodCommand(ArtifactsConfiguration artifactsConfig, String methodAnnotation, String methodAccessModifier, String methodReturnType,
			String methodName, List<SnooperRecordingCommand> recordedCommands) {
		// Same arguments as the helper command; only createMethod differs.
		super(artifactsConfig, methodAnnotation, methodAccessModifier, methodReturnType, methodName, recordedCommands);
	}

	/**
	 * Creates a method within compilation unit of type {@code type} on supplied arguments.
	 * 
	 * @param monitor {@link IProgressMonitor}
	 * @return New method.
	 * @throws CoreException When something unexpected happens during java code model manipulation.
	 */
	@Override
	protected IMethod createMethod(IProgressMonitor monitor) throws CoreException {
		// superclass method creates the method.
		IMethod method = super.createMethod(monitor);
		// remember the newly created method in the artifacts configuration
		artifactsConfig.setMethod(method);
		// Storing the method is what lets OpenJavaEditorCommand open it later. If several of these
		// commands run, the last one decides which method is stored.
		return method;
	}
}
