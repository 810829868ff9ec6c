/*
 * Renders a GeneratedSnooperMethodConfiguration as Java source for a no-argument method. The
 * annotation comes first, then the modifier, return type and name, then each recorded command's
 * Java statement, then a closing brace. Instances are built through create, which fixes the line
 * separator each instance uses.
 */
package com.eldatix.ez.testapp.snooper.recording.ui.wizards.generate;

import com.eldatix.ez.testapp.snooper.recording.session.commands.SnooperRecordingCommand;

public class GeneratedSnooperMethodTemplate {
  protected static String nl;
  /**
   * The static nl is set only while the constructor runs, so the instance field NL can capture it.
   * Synchronized keeps concurrent create calls from seeing each other's separator. Resetting nl to
   * null makes a direct construction fall back to the system separator.
   */
  public static synchronized GeneratedSnooperMethodTemplate create(String lineSeparator)
  {
    nl = lineSeparator;
    GeneratedSnooperMethodTemplate result = new GeneratedSnooperMethodTemplate();
    nl = null;
    return result;
  }

  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "";
  protected final String TEXT_2 = NL;
  protected final String TEXT_3 = " ";
  protected final String TEXT_4 = " ";
  protected final String TEXT_5 = "() {";
  protected final String TEXT_6 = NL;
  protected final String TEXT_7 = NL + "}";

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
     GeneratedSnooperMethodConfiguration methodConfig = (GeneratedSnooperMethodConfiguration) argument; 
    stringBuffer.append(TEXT_1);
    // A null getter value is appended as the text "null".
    stringBuffer.append(methodConfig.getMethodAnnotation());
    stringBuffer.append(TEXT_2);
    stringBuffer.append(methodConfig.getMethodAccessModifier());
    stringBuffer.append(TEXT_3);
    stringBuffer.append(methodConfig.getMethodReturnType());
    stringBuffer.append(TEXT_4);
    stringBuffer.append(methodConfig.getMethodName());
    stringBuffer.append(TEXT_5);
     // Every statement is followed by NL. With body [a, b] and NL "\n", the tail reads "()
     // {a\nb\n\n}".
     for (SnooperRecordingCommand cmd : methodConfig.getMethodBody()) { 
    stringBuffer.append(cmd.getJavaStatement());
    stringBuffer.append(TEXT_6);
     } 
    stringBuffer.append(TEXT_7);
    return stringBuffer.toString();
  }
}
