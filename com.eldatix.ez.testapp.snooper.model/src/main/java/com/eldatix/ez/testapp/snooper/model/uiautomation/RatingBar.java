/*
 * Rating bar kind, modelled as a StaticText subtype.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation;

public interface RatingBar extends StaticText {

}
