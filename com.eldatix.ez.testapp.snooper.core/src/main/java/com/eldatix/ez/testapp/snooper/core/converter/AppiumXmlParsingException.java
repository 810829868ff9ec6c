/*
 * Checked exception that carries a cause, a message, or neither.
 */
package com.eldatix.ez.testapp.snooper.core.converter;

public class AppiumXmlParsingException extends Exception {

        public AppiumXmlParsingException(Exception cause) {
                super(cause);
        }
		public AppiumXmlParsingException() {
				super();
		}
		public AppiumXmlParsingException(String messsage) {
				super(messsage);
		}

}
