package com.eldatix.ez.testapp.snooper.recording.ui.wizards.impl.commands;

import com.eldatix.ez.testapp.snooper.core.commands.CommandExecutionException;
import com.eldatix.ez.testapp.snooper.core.commands.ICommand;
import com.eldatix.ez.testapp.snooper.recording.session.commands.SnooperRecordingCommand;
import com.eldatix.ez.testapp.snooper.recording.ui.internal.i18n.SnooperRecordingUIMessages;
import com.eldatix.ez.testapp.snooper.recording.ui.wizards.generate.GeneratedSnooperMethodConfiguration;
import com.eldatix.ez.testapp.snooper.recording.ui.wizards.generate.GeneratedSnooperMethodTemplate;
import com.eldatix.ez.testapp.snooper.recording.ui.wizards.impl.ArtifactsConfiguration;
import com.eldatix.ez.testapp.snooper.recording.ui.wizards.impl.JavaModelInspector;

import java.text.MessageFormat;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.JavaModelException;

/**
 * Generates a method from the recorded commands and adds it to artifactsConfig.getType(). Unlike
 * CreateMethodCommand, it does not store the new method in artifactsConfig.
 */
public class CreateHelperMethodCommand implements ICommand {

	protected final ArtifactsConfiguration artifactsConfig;

	private final String methodAnnotation;
	private final String methodAccessModifier;
	private final String methodReturnType;
	private final String methodName;
	private final List<SnooperRecordingCommand> recordedCommands;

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
	CreateHelperMethodCommand(ArtifactsConfiguration artifactsConfig, String methodAnnotation, String methodAccessModifier, String methodReturnType,
			String methodName, List<SnooperRecordingCommand> recordedCommands) {
		this.artifactsConfig = artifactsConfig;
		this.methodAnnotation = methodAnnotation;
		this.methodAccessModifier = methodAccessModifier;
		this.methodReturnType = methodReturnType;
		this.methodName = methodName;
		this.recordedCommands = recordedCommands;
	}

	/**
	 * @see {@link ICommand#execute(IProgressMonitor)}
	 */
	@Override
	public void execute(IProgressMonitor monitor) throws CommandExecutionException {
		// methodName fills the message's first argument.
		monitor.subTask(MessageFormat.format(SnooperRecordingUIMessages.CreateMethodCommand_SubTaskName, methodName));
		try {
			createMethod(monitor);
		} catch (CoreException e) {
			throw new CommandExecutionException(e);
		}
	}

	/**
	 * Creates a method within compilation unit of type {@code type} on supplied arguments.
	 * 
	 * @param monitor {@link IProgressMonitor}
	 * @return New method.
	 * @throws CoreException When something unexpected happens during java code model manipulation.
	 */
	protected IMethod createMethod(IProgressMonitor monitor) throws CoreException {
		// A null sibling appends the method at the end of the type. With force true, an existing
		// method with the same signature is replaced instead of causing a JavaModelException.
		return artifactsConfig.getType().createMethod(getMethodImplementation(), null, true, monitor);
	}

	/**
	 * @return Returns code block (as String) for method to create in destination test class (with all inner code.)
	 * @throws CoreException
	 */
	private String getMethodImplementation() throws CoreException {
		// The whole method source, including annotation and signature, comes from the template, so
		// its text must be valid for createMethod.
		return getMethodTemplate().generate(getMethodConfiguration());
	}

	/**
	 * @return {@link GeneratedSnooperMethodConfiguration} instance initialized with given data.
	 * @throws JavaModelException
	 */
	private GeneratedSnooperMethodConfiguration getMethodConfiguration() throws JavaModelException {
		final GeneratedSnooperMethodConfiguration config = new GeneratedSnooperMethodConfiguration();
		config.setMethodAnnotation(methodAnnotation);
		config.setMethodAccesssModifier(methodAccessModifier);
		config.setMethodReturnType(methodReturnType);
		config.setMethodName(methodName);
		config.setMethodBody(recordedCommands);
		return config;
	}

	/**
	 * Package-private factories so a subclass in this package can supply other instances.
	 */
	JavaModelInspector javaModelInspector() {
		return new JavaModelInspector(artifactsConfig.getPackage());
	}

	GeneratedSnooperMethodTemplate getMethodTemplate() {
		return new GeneratedSnooperMethodTemplate();
	}
}
