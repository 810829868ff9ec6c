/*
 * Shows JDT's open-type dialog for one type chosen from the source folders of all Java projects
 * the Java model reports, and returns the picked type. Cancelling the dialog yields null. A
 * JavaModelException while building the search scope is logged through the plug-in and also yields
 * null.
 */
package com.eldatix.ez.testapp.snooper.recording.ui.wizards.impl;

import com.eldatix.ez.testapp.snooper.recording.ui.internal.SnooperRecordingUIPlugin;

import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.core.search.IJavaSearchConstants;
import org.eclipse.jdt.core.search.IJavaSearchScope;
import org.eclipse.jdt.core.search.SearchEngine;
import org.eclipse.jdt.internal.core.JavaModelManager;
import org.eclipse.jdt.internal.ui.dialogs.OpenTypeSelectionDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class JavaSourceTypeBrowser {
  private final Shell shell;

  public JavaSourceTypeBrowser(Shell shell) {
    this.shell = shell;
  }

  public IType browse() {
    try {
      // false turns off multiple selection, so getFirstResult holds the single pick.
      OpenTypeSelectionDialog selectionDialog = new OpenTypeSelectionDialog(
          shell,
          false, 
          PlatformUI.getWorkbench().getProgressService(),
          createJavaSearchScope(),
          IJavaSearchConstants.TYPE
      );
      
      return selectionDialog.open() != Window.OK ? null :
        (IType) selectionDialog.getFirstResult();
    }
    catch (JavaModelException e) {
      SnooperRecordingUIPlugin.getDefault().logError(e);
      return null;
    }
  }

  private IJavaSearchScope createJavaSearchScope() throws JavaModelException {
    IJavaProject[] projects = JavaModelManager.getJavaModelManager().getJavaModel()
        .getJavaProjects();
    // SOURCES limits the scope to source folders, leaving binaries and libraries out of the list.
    return SearchEngine.createJavaSearchScope(projects, IJavaSearchScope.SOURCES);
  }
}
