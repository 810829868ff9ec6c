/*
 * Works out where a new test class should go, based on the Java element selected when the wizard
 * opened. It finds the project's source root whose path ends in src/test/java and pushes it to the
 * wizard view. It then picks a package: the selected package if it lies in that root, otherwise
 * one named after the project. With no selection or no such root, the view is left unchanged.
 */
package com.eldatix.ez.testapp.snooper.recording.ui.wizards;

import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaModelException;

public class CreateTestWizardLocationConfig {

	private ICreateTestWizardView wizardView;
	private IJavaElement initiallySelectedJavaElement;

	protected static final String TEST_SOURCES_FOLDER_NAME = "src/test/java";
	protected static final String DEFAULT_PACKAGE_NAME_SUFFIX = ".ui.automation.tests";

	public CreateTestWizardLocationConfig(ICreateTestWizardView wizardView, IJavaElement initiallySelectedJavaElement) {

		super();
		this.wizardView = wizardView;
		this.initiallySelectedJavaElement = initiallySelectedJavaElement;
	}

	private IPackageFragmentRoot getTestSourcePackageFragmentRoot() throws JavaModelException {

		IPackageFragmentRoot[] fragments = null;

		if (initiallySelectedJavaElement == null)
			return null;

		fragments = initiallySelectedJavaElement.getJavaProject().getPackageFragmentRoots();

		for (IPackageFragmentRoot fragment : fragments) {

			// Matching is by path suffix, so a root at /proj/src/test/java matches; the first
			// match in the project's root order wins.
			if (fragment.getPath().toString().endsWith(TEST_SOURCES_FOLDER_NAME))
				return fragment;
		}

		return null;
	}

	public void setCreateTestPackageRoot() throws JavaModelException {

		IPackageFragmentRoot testPackageRoot = getTestSourcePackageFragmentRoot();

		if (testPackageRoot != null) {
			this.wizardView.setPackageFragmentRoot(testPackageRoot, false);
		}
	}

	public void setCreateTestPackage() throws JavaModelException {

		IPackageFragmentRoot testPackageRoot = getTestSourcePackageFragmentRoot();

		if (testPackageRoot == null)
			return;

		IPackageFragment initSelectionPackage = (IPackageFragment) initiallySelectedJavaElement
				.getAncestor(IJavaElement.PACKAGE_FRAGMENT);

		// The selected package is reused only if it belongs to the test root; a package from any
		// other root, such as the main sources, falls through to the default name.
		if ((initSelectionPackage != null) && initSelectionPackage.getAncestor(IJavaElement.PACKAGE_FRAGMENT_ROOT)
				.equals(testPackageRoot)) {
			this.wizardView.setPackageFragment(initSelectionPackage, true);
		} else {

			String projectName = transformIntoValidJavaPackageName(
					this.initiallySelectedJavaElement.getJavaProject().getElementName());

			// For a project named "my-app", this creates the package "my_app.ui.automation.tests"
			// in the test root.
			this.wizardView.setPackageFragment(
					testPackageRoot.createPackageFragment(projectName + DEFAULT_PACKAGE_NAME_SUFFIX, false, null), true);
		}
	}

	String transformIntoValidJavaPackageName(String text) {

		// Every character other than an ASCII letter, digit or dot becomes an underscore, so "my
		// app-2" gives "my_app_2".
		String packageName = text.replaceAll("[^A-Za-z0-9.]", "_");

		// A name that does not start with a letter gets a leading underscore, so "2app" becomes
		// "_2app".
		if (!Character.isLetter(packageName.charAt(0)))
			packageName = "_" + packageName;

		return packageName;
	}

}
