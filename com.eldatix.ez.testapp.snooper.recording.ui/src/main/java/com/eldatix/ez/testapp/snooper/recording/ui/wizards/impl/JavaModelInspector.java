/*
 * Looks up types, methods and fields by simple name inside one package fragment.
 * findTypeCompilationUnit scans the fragment's compilation units for one declaring the type, and
 * findType turns that unit into an IType. The method and field lookups build on findType,
 * returning null or false at the first missing step.
 */
package com.eldatix.ez.testapp.snooper.recording.ui.wizards.impl;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IField;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.core.Signature;

public class JavaModelInspector {
  private final IPackageFragment packageFragment;

  public JavaModelInspector(IPackageFragment packageFragment) {
    this.packageFragment = packageFragment;
  }
  
  public IMethod findMethod(String typeName, String methodName) throws JavaModelException {
    IType type = findType(typeName);
    return type == null ? null : findMethod(type, methodName);
  }
  
  protected IMethod findMethod(IType type, String methodName) throws JavaModelException {
    // Returns the first method whose name matches, in the order getMethods reports them, ignoring
    // parameters.
    IMethod[] methods = type.getMethods();
    
    for (IMethod method : methods) {
      if (method.getElementName().equals(methodName)) {
        return method;
      }
    }
    
    return null;
  }

  public IMethod findMethodWithoutParameters(String typeName, String methodName)
      throws JavaModelException {
    // findType runs twice here, so the package is scanned twice on success.
    return findType(typeName) == null ? null
        : findMethodWithoutParameters(findType(typeName), methodName);
  }
  
  protected IMethod findMethodWithoutParameters(IType type, String methodName) throws JavaModelException {
    IMethod foundMethod = findMethod(type, methodName);
    // Only the first name match is tested. If that match has parameters, the result is null even
    // when a parameterless overload follows.
    return foundMethod != null && foundMethod.getNumberOfParameters() == 0 ? foundMethod : null;
  }
  
  public IType findType(String typeName) throws JavaModelException {
    ICompilationUnit cu = findTypeCompilationUnit(typeName);
    return cu == null ? null : cu.getType(typeName);
  }

  public ICompilationUnit findTypeCompilationUnit(String typeName)
      throws JavaModelException {
    // A null or absent fragment means nothing can be found, so the result is null instead of an
    // exception.
    if (packageFragment == null || !packageFragment.exists()) {
      return null;
    }
    
    ICompilationUnit[] compilationUnits = packageFragment
        .getCompilationUnits();
    
    for (ICompilationUnit cu : compilationUnits) {
      // getType returns a handle whether or not the type exists, so exists() decides. The first
      // unit in scan order wins.
      IType type = cu.getType(typeName);
      
      if (type.exists()) {
        return cu;
      }
    }
    
    return null;
  }
  
  public boolean existsFieldInType(String typeName, String fieldName, Class<?> fieldJavaType) throws JavaModelException {
    IType type = findType(typeName);
    
    if (type == null) {
      return false;
    }
    
    IField field = type.getField(fieldName);
    if (!field.exists()) {
      return false;
    }
    
    // Compares simple names only. A field with signature "QString;" has the simple name String, so
    // it matches String.class.
    return fieldJavaType.getSimpleName().equals(Signature.getSignatureSimpleName(field.getTypeSignature()));
  }
}
