/*
 * Adds to the compilation unit of one named type the imports that the code generated for a list of
 * recorded commands needs. execute first gathers every required class name from all recorded
 * commands and imports each one, then gathers the static import names and imports those. Each
 * import is created only when the unit is found and does not already declare it. Core failures
 * from either phase are wrapped in CommandExecutionException.
 */
package com.eldatix.ez.testapp.snooper.recording.ui.wizards.impl.commands;

import com.eldatix.ez.testapp.snooper.core.commands.CommandExecutionException;
import com.eldatix.ez.testapp.snooper.core.commands.ICommand;
import com.eldatix.ez.testapp.snooper.recording.session.commands.SnooperRecordingCommand;
import com.eldatix.ez.testapp.snooper.recording.ui.wizards.impl.JavaModelInspector;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.Flags;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.JavaModelException;

public class AddRequiredImportsCommand implements ICommand {

	private final IPackageFragment packageFragment;
	private final String typeName;
	/**
	 * Only the reference is stored, and it is read in list order when execute runs.
	 */
	private final List<SnooperRecordingCommand> recordedCommands;



	public AddRequiredImportsCommand(IPackageFragment packageFragment, String typeName, List<SnooperRecordingCommand> recordedCommands) {
		this.packageFragment = packageFragment;
		this.typeName = typeName;
		this.recordedCommands = recordedCommands;
	}



	@Override
	public void execute(IProgressMonitor monitor) throws CommandExecutionException {
		try {
			// A failure here ends execute before the static phase begins, so no static imports are
			// attempted.
			for (String requiredClass : getMethodRequiredClasses()) {
				addImportToCompilationUnit(requiredClass, monitor);
			}
		} catch (CoreException e) {
			throw new CommandExecutionException(e);
		}
		try {
			for (String requiredStaticMethod : getMethodRequiredStaticMethods()) {
				addStaticImportToCompilationUnit(requiredStaticMethod, monitor);
			}
		} catch (CoreException e) {
			throw new CommandExecutionException(e);
		}
	}



	/**
	 * A new inspector is built on each call, so every import below repeats the type lookup.
	 */
	protected JavaModelInspector javaModelInspector() {
		return new JavaModelInspector(packageFragment);
	}



	/**
	 * Names are collected in recorded-command order with duplicates kept. For example, two
	 * commands that both need the same class yield it twice, and the exists check in
	 * addImportToCompilationUnit is what keeps it from being declared a second time.
	 */
	private List<String> getMethodRequiredClasses() {
		final List<String> requiredClasses = new LinkedList<String>();
		for (SnooperRecordingCommand command : recordedCommands) {
			for (String requiredClass : command.getRequiredClasses()) {
				requiredClasses.add(requiredClass);
			}
		}
		return requiredClasses;
	}



	private List<String> getMethodRequiredStaticMethods() {
		final List<String> requiredStaticMethods = new LinkedList<String>();
		for (SnooperRecordingCommand command : recordedCommands) {
			for (String requiredStaticMethod : command.getRequiredStaticImportMethods()) {
				requiredStaticMethods.add(requiredStaticMethod);
			}
		}
		return requiredStaticMethods;
	}



	private void addImportToCompilationUnit(String requiredClass, IProgressMonitor monitor) throws JavaModelException {
		final ICompilationUnit compUnit = javaModelInspector().findTypeCompilationUnit(typeName);
		// When the type is not found the unit is null, and the import is skipped without an error.
		if (compUnit != null && !compUnit.getImport(requiredClass).exists()) {
			compUnit.createImport(requiredClass, null, monitor);
		}
	}



	private void addStaticImportToCompilationUnit(String requiredStaticMethod, IProgressMonitor monitor) throws JavaModelException {
		final ICompilationUnit compUnit = javaModelInspector().findTypeCompilationUnit(typeName);
		if (compUnit != null && !compUnit.getImport(requiredStaticMethod).exists()) {
			// Flags.AccStatic makes this a static import, and the null sibling leaves its
			// placement to JDT.
			compUnit.createImport(requiredStaticMethod, null, Flags.AccStatic, monitor);
		}
	}
}
