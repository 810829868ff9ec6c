/*
 * Instance wrapper around JDT's JavaConventionsUtil checks for type and method names. Each returns
 * an IStatus judged in the context of the given Java element.
 */
package com.eldatix.ez.testapp.snooper.recording.ui.wizards.impl;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.internal.corext.util.JavaConventionsUtil;

public class JavaConventionsValidator {
  public IStatus validateJavaTypeName(String typeName, IJavaElement javaElement) {
    return JavaConventionsUtil.validateJavaTypeName(typeName, javaElement);
  }
  
  public IStatus validateMethodName(String methodName, IJavaElement javaElemenent) {
    return JavaConventionsUtil.validateMethodName(methodName, javaElemenent);
  }
}
