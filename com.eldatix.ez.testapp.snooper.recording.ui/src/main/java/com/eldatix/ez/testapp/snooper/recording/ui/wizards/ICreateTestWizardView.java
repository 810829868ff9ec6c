/*
 * Defines the wizard page as seen by CreateTestWizardPresenter. The setters push values in with a
 * boolean flag, and the getters supply the current selections, names, a runnable context and a
 * parent shell.
 */
package com.eldatix.ez.testapp.snooper.recording.ui.wizards;

import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jface.operation.IRunnableContext;
import org.eclipse.swt.widgets.Shell;

public interface ICreateTestWizardView {

	void setTypeName(String typeName, boolean canBeModified);

	void setPackageFragmentRoot(IPackageFragmentRoot packageParent, boolean canBeModified);

	void setPackageFragment(IPackageFragment packageFragment, boolean canBeModified);

	IJavaElement getJavaProject();

	IPackageFragment getPackageFragment();

	String getTypeName();

	IPackageFragmentRoot getPackageFragmentRoot();

	String getMethodName();

	/**
	 * The presenter runs the queued generation commands through this context.
	 */
	IRunnableContext getRunnableContext();

	Shell getShell();

}
