package com.eldatix.ez.testapp.snooper.recording.ui.wizards.impl.commands;

import com.eldatix.ez.testapp.snooper.core.commands.ICommand;
import com.eldatix.ez.testapp.snooper.recording.session.commands.SnooperRecordingCommand;
import com.eldatix.ez.testapp.snooper.recording.ui.wizards.impl.ArtifactsConfiguration;

import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IPackageFragment;

/**
 * Creates the commands of the generation wizard, all sharing one ArtifactsConfiguration. Some
 * commands read what earlier ones stored there. The type must be set by the type command before
 * the method, format, editing and save commands run. The editor command needs the method stored by
 * a method command.
 */
public class CreateArtifactCommandFactory {

	private final ArtifactsConfiguration artifactsConfig;



	/**
	 * Constructor
	 * 
	 * @param artifactsConfig ArtifactsConfiguration instance holding the working java objects.
	 */
	public CreateArtifactCommandFactory(ArtifactsConfiguration artifactsConfig) {
		this.artifactsConfig = artifactsConfig;
	}



	/**
	 * Creates {@link ICommand} which creates the package described by wizard's settings.
	 * 
	 * @return the command
	 */
	public ICommand createCreatePackageCommand() {
		// Must run before the type command, which creates the compilation unit in this package.
		return new CreatePackageCommand(artifactsConfig);
	}



	/**
	 * Creates {@link ICommand} which creates java class (or open the exist one) described by wizard's settings.
	 * 
	 * @return the command
	 */
	public ICommand createCreateTypeCommand(String typeName) {
		return new CreateTestClassCommand(artifactsConfig, typeName);
	}



	/**
	 * Creates {@link ICommand} which creates a method within compilation unit of type {@code type}.
	 * 
	 * @param methodAnnotation Method annotation to use.
	 * @param methodAccessModifier Access modifier for new method.
	 * @param methodReturnType Return type of new method that's part of java code generation.
	 * @param methodName Name of new method. Wrong name may cause creation of method to abort.
	 * @param recordedCommands List of recorded commands to transform.
	 * @return the command creating the new method.
	 * @throws CoreException When something unexpected happens during java code model manipulation.
	 */
	public ICommand createCreateMethodCommand(String methodAnnotation, String methodAccessModifier, String methodReturnType, String methodName,
			List<SnooperRecordingCommand> recordedCommands) throws CoreException {
		return new CreateMethodCommand(artifactsConfig, methodAnnotation, methodAccessModifier, methodReturnType, methodName, recordedCommands);
	}



	/**
	 * Creates {@link ICommand} which creates a method within compilation unit of type {@code type}.
	 * 
	 * @param methodAnnotation Method annotation to use.
	 * @param methodAccessModifier Access modifier for new method.
	 * @param methodReturnType Return type of new method that's part of java code generation.
	 * @param methodName Name of new method. Wrong name may cause creation of method to abort.
	 * @param recordedCommands List of recorded commands to transform.
	 * @return the command creating the new method.
	 * @throws CoreException When something unexpected happens during java code model manipulation.
	 */
	public ICommand createCreateHelperMethodCommand(String methodAnnotation, String methodAccessModifier, String methodReturnType, String methodName,
			List<SnooperRecordingCommand> recordedCommands) throws CoreException {
		return new CreateHelperMethodCommand(artifactsConfig, methodAnnotation, methodAccessModifier, methodReturnType, methodName, recordedCommands);
	}



	/**
	 * Creates {@link ICommand} which collects all required imports for code generated for recorded {@link SnooperRecordingCommand}s and adds
	 * them to the java class described by wizard's settings.
	 * 
	 * @param packageFragment Package containing the test class
	 * @param typeName Name of the test class
	 * @param recordedCommands List of recorded commands to transform.
	 * @return the command
	 */
	public ICommand createAddRequiredImportsCommand(IPackageFragment packageFragment, String typeName, List<SnooperRecordingCommand> recordedCommands) {
		// Works from the package and type name, not from artifactsConfig, so it does not depend on
		// the type having been stored there.
		return new AddRequiredImportsCommand(packageFragment, typeName, recordedCommands);
	}



	/**
	 * Creates {@link ICommand} which opens created (or existing) java class in appropriate editor, {@see JavaUI#openInEditor(IJavaElement)}.
	 * 
	 * @return the command
	 */
	public ICommand createOpenJavaEditorCommand() {
		return new OpenJavaEditorCommand(artifactsConfig);
	}



	/**
	 * Creates {@link ICommand} which formats to the code style the java class described by wizard's settings.
	 * 
	 * @return the command
	 */
	public ICommand createFormatCodeCommand() {
		return new FormatCompilationUnitCodeCommand(artifactsConfig);
	}



	/**
	 * Creates {@link ICommand} which performs becomeWorkingCopy() on java class described by wizard's settings.
	 * 
	 * @return the command
	 */
	public ICommand createStartEditingCompilationUnitCommand() {
		// Pairs with the save command: edits made between the two go to the working copy and reach
		// disk only when it is committed.
		return new StartEditingCompilationUnitCommand(artifactsConfig);
	}



	/**
	 * Creates {@link ICommand} which performs reconcile(NO_AST,false,null) and commitWorkingCopy() on java class described by wizard's
	 * settings and finally discardWorkingCopy()
	 * 
	 * @return the command
	 */
	public ICommand createSaveCompilationUnitCommand() {
		return new SaveCompilationUnitCommand(artifactsConfig);
	}

}
