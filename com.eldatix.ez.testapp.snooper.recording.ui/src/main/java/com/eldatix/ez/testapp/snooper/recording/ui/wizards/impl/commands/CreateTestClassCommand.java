/*
 * Resolves the test class named by typeName and stores it as the current type in the shared
 * ArtifactsConfiguration, which later commands read through getType(). An existing type is reused
 * untouched. Otherwise a new compilation unit is generated from a template, and its type is stored
 * instead.
 */
package com.eldatix.ez.testapp.snooper.recording.ui.wizards.impl.commands;

import com.eldatix.ez.testapp.snooper.core.commands.CommandExecutionException;
import com.eldatix.ez.testapp.snooper.core.commands.ICommand;
import com.eldatix.ez.testapp.snooper.recording.ui.internal.i18n.SnooperRecordingUIMessages;
import com.eldatix.ez.testapp.snooper.recording.ui.wizards.generate.GeneratedSnooperTestClassConfiguration;
import com.eldatix.ez.testapp.snooper.recording.ui.wizards.generate.GeneratedSnooperTestClassTemplate;
import com.eldatix.ez.testapp.snooper.recording.ui.wizards.impl.ArtifactsConfiguration;
import com.eldatix.ez.testapp.snooper.recording.ui.wizards.impl.JavaModelInspector;

import java.text.MessageFormat;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IType;

/**
 * An {@link ICommand} which creates java class (or open the exist one) described by wizard's settings.
 */
public class CreateTestClassCommand implements ICommand {

	private final ArtifactsConfiguration artifactsConfig;
	private final String typeName;



	/**
	 * Constructor
	 * 
	 * @param artifactsConfig
	 * @param typeName
	 */
	CreateTestClassCommand(ArtifactsConfiguration artifactsConfig, String typeName) {
		this.artifactsConfig = artifactsConfig;
		this.typeName = typeName;
	}



	@Override
	public void execute(IProgressMonitor monitor) throws CommandExecutionException {
		try {
			// The lookup is done by a fresh inspector built on the configured package.
			IType existingType = javaModelInspector().findType(typeName);
			if (existingType != null) {
				artifactsConfig.setType(existingType);
			} else {
				// The sub-task is reported only when a new class is actually created.
				monitor.subTask(MessageFormat.format(SnooperRecordingUIMessages.CreateTypeCommand_SubTaskName, typeName));
				// The file name is the type name plus .java, so LoginTest becomes LoginTest.java.
				// With force set to true, a file of that name is replaced.
				ICompilationUnit cu = artifactsConfig.getPackage().createCompilationUnit(typeName + ".java", buildContent(), true, monitor);
				// The first type declared in the generated source is taken as the test class.
				artifactsConfig.setType(cu.getTypes()[0]);
			}
		} catch (CoreException e) {
			throw new CommandExecutionException(e);
		}
	}

	JavaModelInspector javaModelInspector() {
		return new JavaModelInspector(artifactsConfig.getPackage());
	}

	GeneratedSnooperTestClassTemplate getTestClassTemplate() {
		return new GeneratedSnooperTestClassTemplate();
	}

	/**
	 * @return java code, intended to serve as the contents for newly created java type.
	 */
	private String buildContent() {
		// The template receives the package name, type name, application path and environment, and
		// its output becomes the entire content of the new file.
		GeneratedSnooperTestClassConfiguration config = new GeneratedSnooperTestClassConfiguration();
		config.setPackageName(artifactsConfig.getPackage().getElementName());
		config.setTypeName(typeName);
		config.setApplicationPath(artifactsConfig.getApplicationPath());
		config.setEnvironment(artifactsConfig.getEnv());
		return getTestClassTemplate().generate(config);
	}
}
