/*
 * Carries the wizard's chosen targets for generated artifacts. The environment, source folder,
 * package fragment and application path are fixed at construction. The type and method start null
 * and are filled in later through setters.
 */
package com.eldatix.ez.testapp.snooper.recording.ui.wizards.impl;

import com.eldatix.ez.testapp.environment.TestAppEnvironment;

import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.IType;

public class ArtifactsConfiguration {
  private final IPackageFragmentRoot sourceFolder;
	private final IPackageFragment packageFragment;
  private final TestAppEnvironment env;
  /**
   * Unlike the fields above, this and method are null until setType or setMethod runs, so readers
   * must handle their absence.
   */
  private IType type;
	private IMethod method;
  /**
   * Not final, but no member changes it after the constructor.
   */
  private String applicationPath;
  
	public ArtifactsConfiguration(
	    TestAppEnvironment env, 
	    IPackageFragmentRoot sourceFolder,
	    IPackageFragment packageFragment,
	    String applicationPath) {
	  this.env = env;
		this.sourceFolder = sourceFolder;
		this.packageFragment = packageFragment;
		this.applicationPath = applicationPath;
	}

  public IPackageFragmentRoot getSourceFolder() {
    return sourceFolder;
  }
  
  public IPackageFragment getPackage() {
		return packageFragment;
	}
  
	public IType getType() {
		return type;
	}

	public void setType(IType type) {
		this.type = type;
	}

	public IMethod getMethod() {
		return method;
	}

	public void setMethod(IMethod method) {
		this.method = method;
	}

  public String getApplicationPath() {
    return applicationPath;
  }

  public TestAppEnvironment getEnv() {
    return env;
  }
}
