/*
 * Mutable holder for the parts of one generated method: its name, annotation, access modifier,
 * return type and the recorded commands forming its body. GeneratedSnooperMethodTemplate reads it
 * through the getters when rendering the method.
 */
package com.eldatix.ez.testapp.snooper.recording.ui.wizards.generate;

import com.eldatix.ez.testapp.snooper.recording.session.commands.SnooperRecordingCommand;

import java.util.List;

public class GeneratedSnooperMethodConfiguration {
	private String methodName;
	/**
	 * The setter stores the caller's list reference as given. The template iterates this list, so
	 * it must be non-null before generation.
	 */
	private List<SnooperRecordingCommand> methodBody;
	private String methodAnnotation;
	private String methodAccessModifier;
	private String methodReturnType;

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public String getMethodName() {
		return methodName;
	}

	public List<SnooperRecordingCommand> getMethodBody() {
		return methodBody;
	}

	public void setMethodBody(List<SnooperRecordingCommand> methodStatements) {
		this.methodBody = methodStatements;
	}

	public void setMethodAnnotation(String methodAnnotation) {
		this.methodAnnotation = methodAnnotation;
	}

	public String getMethodAnnotation() {
		return methodAnnotation;
	}

	public void setMethodAccesssModifier(String methodAccessModifier) {
		this.methodAccessModifier = methodAccessModifier;
	}

	public String getMethodAccessModifier() {
		return methodAccessModifier;
	}

	public void setMethodReturnType(String methodReturnType) {
		this.methodReturnType = methodReturnType;
	}

	public String getMethodReturnType() {
		return methodReturnType;
	}

}
